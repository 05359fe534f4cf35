/*
 * Sealed entry of a script flow, which is either a single root task item or a task group; the
 * companion functions wrap each kind and are static for Java callers.
 */
package com.yl.accessibilityapp.accessibility.script.model

sealed class ScriptFlowItem {
    companion object {
        @JvmStatic
        fun toRootTaskItem(taskItem: ScriptTaskItem): RootTaskItem {
            return RootTaskItem(taskItem)
        }

        @JvmStatic
        fun toTaskGroupItem(group: ScriptTaskGroup): TaskGroupItem {
            return TaskGroupItem(group)
        }
    }

    data class RootTaskItem(val taskItem: ScriptTaskItem) : ScriptFlowItem()
    data class TaskGroupItem(val group: ScriptTaskGroup) : ScriptFlowItem()
}
