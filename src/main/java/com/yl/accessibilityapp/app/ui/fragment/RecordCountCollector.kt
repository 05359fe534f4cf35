package com.yl.accessibilityapp.app.ui.fragment

import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskFlow
import kotlinx.coroutines.flow.FlowCollector

internal class RecordCountCollector(
        private val fragment: HomeFragment,
    ) : FlowCollector<List<ScriptTaskFlow>> {
        /**
         * "Show more" appears only with five or more records. Exactly four hides it.
         */
        override suspend fun emit(value: List<ScriptTaskFlow>) {
            fragment.emptyItem.setShowMore(value.size > 4)
            fragment.flowBinder.submitList(value)
        }
    }
