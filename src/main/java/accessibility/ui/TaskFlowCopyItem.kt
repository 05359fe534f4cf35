/*
 * Mutable target for a copy or move, naming a group and/or item, with flags and a description.
 */
package accessibility.ui

import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskGroup
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskItem

data class TaskFlowCopyItem(
    var taskGroup: ScriptTaskGroup? = null,
    var taskItem: ScriptTaskItem? = null,
    var groupCopy: Boolean = false,
    var itemCopy: Boolean = false,
    var desc: String = ""
) {
    /**
     * Omits both flags, so log lines don't show them.
     */
    override fun toString(): String {
        return "TaskFlowCopyItem(taskGroup=$taskGroup, taskItem=$taskItem, desc='$desc')"
    }
}
