package com.yl.accessibilityapp.app.ui.fragment

import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskFlow
import kotlinx.coroutines.flow.FlowCollector

internal class RecordCountCollector(
        private val fragment: HomeFragment,
    ) : FlowCollector<List<ScriptTaskFlow>> {
        /**
         * "Show more" appears only with five or more records, until it is clicked. Exactly four
         * hides it. Until then the grid shows the first four.
         */
        override suspend fun emit(value: List<ScriptTaskFlow>) {
            fragment.moreToggleAdapter.setVisible(value.size > 4 && !fragment.templatesExpanded)
            fragment.templateListAdapter.submitList(if (fragment.templatesExpanded) value else value.take(4))
        }
    }
