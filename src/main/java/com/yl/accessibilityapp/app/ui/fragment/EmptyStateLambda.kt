package com.yl.accessibilityapp.app.ui.fragment

/**
 * The list holds exactly one of the empty or flow adapters. The contains checks keep repeated
 * emissions from adding an adapter twice. When the list is empty, submitList is skipped, so the
 * detached flowAdapter keeps its old items.
 */
suspend fun emptyStateLambda(fragment: HomeFragment) {
    fragment.viewModel.allRecordFlows.collect { states ->
        if (states.isEmpty()) {
            if (fragment.listAdapter.afterAdapterList.contains(fragment.flowAdapter)) {
                fragment.listAdapter.removeAdapter(fragment.flowAdapter)
            }

            if (!fragment.listAdapter.afterAdapterList.contains(fragment.emptyAdapter)) {
                fragment.listAdapter.addAfterAdapter(fragment.emptyAdapter)
            }
        } else {
            if (fragment.listAdapter.afterAdapterList.contains(fragment.emptyAdapter)) {
                fragment.listAdapter.removeAdapter(fragment.emptyAdapter)
            }

            if (!fragment.listAdapter.afterAdapterList.contains(fragment.flowAdapter)) {
                fragment.listAdapter.addAfterAdapter(fragment.flowAdapter)
            }

            fragment.flowAdapter.submitList(states)
        }
    }
}
