package accessibility.ui

import com.yl.accessibilityapp.accessibility.adapter.FlowItem
import com.yl.accessibilityapp.app.utils.LogUtils

/**
 * Turns the choose dialog's confirmation into an item move on the list dialog, logging the chosen
 * target, then passing it with the captured item.
 */
class ItemMoveListener(private val dialog: TaskFlowListFloatDialog, private val taskItem: FlowItem.TaskItem) : TaskFlowActionChooseDialog.ActionCallback() {

    override fun onConfirm(moveItem: TaskFlowCopyItem) {
        LogUtils.logDebug("onItemMove", "onSave", moveItem.toString())
        dialog.handleItemMove(taskItem, moveItem)
    }
}
