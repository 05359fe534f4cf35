/*
 * Routes taps on record items in the script task list to the home fragment. Plain clicks and the
 * use action both go through checkUnsavedAndOpen with different source tags. The more button opens
 * a menu whose delete and rename choices open a confirmation or input dialog that hands the task
 * flow to the fragment's callbacks. Each path first logs an analytics event.
 */
package com.yl.accessibilityapp.app.ui.fragment

import app.adapter.ScriptTaskAdapter
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskFlow
import com.yl.accessibilityapp.app.dialog.InputDialog
import com.yl.accessibilityapp.app.dialog.MoreOperationDialog
import com.yl.accessibilityapp.app.dialog.TipsDialog
import com.yl.accessibilityapp.app.utils.Analytics
import com.yl.accessibilityapp.app.utils.LogUtils

class RecordItemListener(private val fragment: HomeFragment) : ScriptTaskAdapter.TaskItemListener() {

    override fun onItemClick(taskFlow: ScriptTaskFlow, position: Int) {
        LogUtils.logInfo("LogFragment", "onItemClick", taskFlow)
        Analytics.trackEvent("record_item", "HomeFragment")
        fragment.checkUnsavedAndOpen(taskFlow,"record_item")
    }

    /**
     * Despite its name, this only opens the operations menu; deletion happens after the user picks
     * delete and confirms in the tips dialog.
     */
    override fun onItemDelete(taskFlow: ScriptTaskFlow, position: Int) {
        Analytics.trackEvent("record_item_more_click", "HomeFragment")
        MoreOperationDialog.show(
            fragment.activity,
            "HomeFragment",
            object : MoreOperationDialog.MoreOperationCallback() {
                override fun onDelete() {
                    Analytics.trackEvent("record_item_more_delete", "HomeFragment")

                    TipsDialog.showMessage(
                        fragment.activity,
                        "确认删除吗",
                        HomeFragment.DeleteConfirmCallback(fragment, taskFlow)
                    )
                }

                override fun onEdit() {
                    Analytics.trackEvent("record_item_more_edit", "HomeFragment")

                    // Prefills the current name; the rename itself is left to RenameCallback.
                    InputDialog.InputDialogHelper.show(
                        fragment.activity,
                        "编辑名称",
                        taskFlow.name,
                        "请输入名称",
                        HomeFragment.RenameCallback(fragment, taskFlow)
                    )
                }

            })
    }

    override fun onItemEdit(taskFlow: ScriptTaskFlow, position: Int) {
        LogUtils.logInfo("LogFragment", "onItemUseClick", taskFlow)
        Analytics.trackEvent("record_item_use", "HomeFragment")
        fragment.checkUnsavedAndOpen(taskFlow,"record_item_use")
    }

}
