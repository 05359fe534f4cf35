package accessibility.ui

import com.yl.accessibilityapp.accessibility.adapter.FlowItem
import com.yl.accessibilityapp.app.utils.LogUtils

/**
 * Turns the choose dialog's confirmation into an item copy on the list dialog, logging the chosen
 * target, then passing it with the captured item.
 */
class ItemCopyListener(private val dialog: TaskFlowListFloatDialog, private val taskItem: FlowItem.TaskItem) : TaskFlowActionChooseDialog.ActionCallback() {

    override fun onConfirm(copyItem: TaskFlowCopyItem) {
        LogUtils.logDebug("onItemCopy", "onSave", copyItem.toString())
        dialog.handleItemCopy(taskItem, copyItem)
    }
}
