package accessibility.ui

import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskGroup
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskItem

/**
 * groupCopy marks "before" targets, itemCopy marks "into group" targets; neither means "after".
 */
data class TaskFlowCopyItem(
    var taskGroup: ScriptTaskGroup? = null,
    var taskItem: ScriptTaskItem? = null,
    var groupCopy: Boolean = false,
    var itemCopy: Boolean = false, var desc: String? = null
)
