/*
 * One row of the flattened flow list: a task row that knows its group (null at root) and running
 * number, or a group header with its expand state and child count.
 */
package com.yl.accessibilityapp.accessibility.adapter

import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskGroup
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskItem

sealed class FlowItem(
    open val viewType: FlowItemViewType
) {

    data class TaskItem(
        val taskItem: ScriptTaskItem,
        var parentGroup: ScriptTaskGroup?,
        override var viewType: FlowItemViewType,
        var index: Int
    ) : FlowItem(viewType)

    data class TaskGroup(
        val taskGroup: ScriptTaskGroup,
        var isExpanded: Boolean,
        override var viewType: FlowItemViewType,
        var childCount: Int
    ) : FlowItem(viewType)

}
