package accessibility.ui

import com.yl.accessibilityapp.accessibility.adapter.FlowItem
import com.yl.accessibilityapp.app.utils.LogUtils

/**
 * Turns the choose dialog's confirmation into a group move on the list dialog, logging the chosen
 * target, then passing it with the captured group.
 */
class GroupMoveListener(private val dialog: TaskFlowListFloatDialog, private val groupItem: FlowItem.TaskGroup) : TaskFlowActionChooseDialog.ActionCallback() {

    override fun onConfirm(copyItem: TaskFlowCopyItem) {
        LogUtils.logDebug("onGroupMove", "onSave", copyItem.toString())
        dialog.handleGroupMove(groupItem, copyItem)
    }
}
