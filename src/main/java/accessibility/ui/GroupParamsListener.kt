/*
 * Forwards parameters saved in the group settings dialog to the list dialog's data source, applied
 * to the captured item's task group.
 */
package accessibility.ui

import com.yl.accessibilityapp.accessibility.adapter.FlowItem
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskGroup

class GroupParamsListener(private val dialog: TaskFlowListFloatDialog, private val groupItem: FlowItem.TaskGroup) : TaskGroupSettingsDialog.ParamsCallback() {

    override fun onSaved(params: ScriptTaskGroup.Param) {
        dialog.dataSource.updateGroupParam(groupItem.taskGroup, params)
    }
}
