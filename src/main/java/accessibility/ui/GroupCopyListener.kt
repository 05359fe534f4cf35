/*
 * Turns the choose dialog's confirmation into a group copy on the list dialog, logging the chosen
 * target, then passing it with the captured group.
 */
package accessibility.ui

import com.yl.accessibilityapp.accessibility.adapter.FlowItem
import com.yl.accessibilityapp.app.utils.LogUtils

class GroupCopyListener(private val dialog: TaskFlowListFloatDialog, private val groupItem: FlowItem.TaskGroup) : TaskFlowActionChooseDialog.ActionCallback() {

    override fun onConfirm(copyItem: TaskFlowCopyItem) {
        LogUtils.logDebug("onGroupCopy", "onSave", copyItem.toString())
        dialog.handleGroupCopy(groupItem, copyItem)
    }
}
