package com.yl.accessibilityapp.app.ui.fragment

/**
 * The list holds exactly one of the template or flow adapters. The contains checks keep repeated
 * emissions from adding an adapter twice. When the list is empty, submitList is skipped, so the
 * detached flowAdapter keeps its old items.
 */
suspend fun emptyStateLambda(fragment: HomeFragment) {
    fragment.viewModel.allRecordFlows.collect { states ->
        if (states.isEmpty()) {
            if (fragment.listAdapter.afterAdapterList.contains(fragment.flowAdapter)) {
                fragment.listAdapter.removeAdapter(fragment.flowAdapter)
            }

            if (!fragment.listAdapter.afterAdapterList.contains(fragment.templateAdapter)) {
                fragment.listAdapter.addAfterAdapter(fragment.templateAdapter)
            }
        } else {
            if (fragment.listAdapter.afterAdapterList.contains(fragment.templateAdapter)) {
                fragment.listAdapter.removeAdapter(fragment.templateAdapter)
            }

            if (!fragment.listAdapter.afterAdapterList.contains(fragment.flowAdapter)) {
                fragment.listAdapter.addAfterAdapter(fragment.flowAdapter)
            }

            fragment.flowAdapter.submitList(states)
        }
    }
}
