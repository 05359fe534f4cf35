package accessibility.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TaskFlowListBinding
import app.common.ToastUtils
import com.yl.accessibilityapp.accessibility.adapter.FlowAdapter
import com.yl.accessibilityapp.accessibility.adapter.FlowItem
import com.yl.accessibilityapp.accessibility.adapter.FlowItemList
import com.yl.accessibilityapp.accessibility.floatwindow.dialog.TaskFlowActionItemType
import com.yl.accessibilityapp.accessibility.script.model.ScriptFlowItem
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskFlow
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskGroup
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskItem
import com.yl.accessibilityapp.app.auth.AuthManager
import com.yl.accessibilityapp.app.utils.Analytics

/**
 * The flow's groups and tasks over other apps, opened from the bar's list button: add a group,
 * expand or collapse one, delete a group or a task, group settings, and copy or move a group or a
 * task to a position chosen in [TaskFlowActionChooseDialog] (VIP only). Closing reports an edited
 * flow through [onChanged], so the bar marks it unsaved and re-creates its tags.
 */
class TaskFlowListFloatDialog(
    context: Context,
    private val windowManager: WindowManager,
    private val taskFlow: ScriptTaskFlow,
    private val onChanged: () -> Unit,
) : FloatDialogBase(context) {

    private val binding = TaskFlowListBinding.inflate(LayoutInflater.from(context), this, true)

    val dataSource = FlowItemList(taskFlow)

    private val adapter = FlowAdapter(
        dataSource, ::onGroupExpandToggle, ::onGroupDelete, ::onGroupSettings, ::onGroupCopy,
        ::onGroupMove, ::onItemDelete, ::onItemCopy, ::onItemMove
    )
    private var edited = false

    init {
        Analytics.trackScreen(TAG)
        binding.rvTaskFlowList.layoutManager = LinearLayoutManager(context)
        binding.rvTaskFlowList.adapter = adapter
        binding.clVipBanner.visibility = if (AuthManager.getInstance().isVip2()) View.GONE else View.VISIBLE
        binding.tvAddGroup.setOnClickListener {
            Analytics.trackEvent("click_add_group", TAG)
            adapter.addTaskGroup()
            edited = true
        }
        binding.ivClose.setOnClickListener { dismiss() }
        adapter.refreshItems()
    }

    private fun dismiss() {
        windowManager.removeView(this)
        if (edited) onChanged()
    }

    private fun onGroupExpandToggle(item: FlowItem, position: Int) {
        adapter.toggleGroupExpanded(item as FlowItem.TaskGroup)
    }

    private fun onGroupDelete(item: FlowItem, position: Int) {
        adapter.removeTaskGroup(item as FlowItem.TaskGroup)
        edited = true
    }

    private fun onGroupSettings(item: FlowItem, position: Int) {
        val listener = GroupParamsListener(this, item as FlowItem.TaskGroup)
        TaskGroupSettingsDialog.show(context, windowManager, item.taskGroup.param, object : TaskGroupSettingsDialog.ParamsCallback() {
            override fun onSaved(params: ScriptTaskGroup.Param) {
                listener.onSaved(params)
                edited = true
            }
        })
    }

    private fun onGroupCopy(item: FlowItem, position: Int) =
        chooseTarget(item, TaskFlowActionItemType.COPY, GroupCopyListener(this, item as FlowItem.TaskGroup))

    private fun onGroupMove(item: FlowItem, position: Int) =
        chooseTarget(item, TaskFlowActionItemType.MOVE, GroupMoveListener(this, item as FlowItem.TaskGroup))

    private fun onItemDelete(item: FlowItem, position: Int) {
        adapter.removeTaskItem(item as FlowItem.TaskItem)
        edited = true
    }

    private fun onItemCopy(item: FlowItem, position: Int) =
        chooseTarget(item, TaskFlowActionItemType.COPY, ItemCopyListener(this, item as FlowItem.TaskItem))

    private fun onItemMove(item: FlowItem, position: Int) =
        chooseTarget(item, TaskFlowActionItemType.MOVE, ItemMoveListener(this, item as FlowItem.TaskItem))

    /** Copy and move are for VIP users; others get a toast (the banner above the list says so). */
    private fun chooseTarget(item: FlowItem, type: TaskFlowActionItemType, callback: TaskFlowActionChooseDialog.ActionCallback) {
        if (!AuthManager.getInstance().isVip2()) {
            ToastUtils.show("开通会员后可${type.label}任务")
            return
        }
        TaskFlowActionChooseDialog.show(context, windowManager, taskFlow, item, type, callback)
    }

    fun handleGroupCopy(groupItem: FlowItem.TaskGroup, copyItem: TaskFlowCopyItem) =
        placeAtRoot(copyItem, ScriptFlowItem.toTaskGroupItem(groupItem.taskGroup.deepCopy()))

    fun handleGroupMove(groupItem: FlowItem.TaskGroup, moveItem: TaskFlowCopyItem) {
        taskFlow.remove(ScriptFlowItem.toTaskGroupItem(groupItem.taskGroup))
        placeAtRoot(moveItem, ScriptFlowItem.toTaskGroupItem(groupItem.taskGroup))
    }

    fun handleItemCopy(taskItem: FlowItem.TaskItem, copyItem: TaskFlowCopyItem) =
        placeItem(copyItem, taskItem.taskItem.deepCopy())

    fun handleItemMove(taskItem: FlowItem.TaskItem, moveItem: TaskFlowCopyItem) {
        taskFlow.removeTaskItem(taskItem.taskItem)
        placeItem(moveItem, taskItem.taskItem)
    }

    /**
     * Into the target's group (at its end), or before or after a task inside it; else at the root
     * level beside the target's group or root task.
     */
    private fun placeItem(target: TaskFlowCopyItem, item: ScriptTaskItem) {
        val group = target.taskGroup
        val anchor = target.taskItem
        when {
            group != null && target.itemCopy -> group.addTaskItem(item)
            group != null && anchor != null -> {
                val index = group.indexOfItem(anchor)
                if (target.groupCopy) group.addTaskItemAt(index, item) else group.addTaskItemAfterOrLastAt(index, item)
            }
            else -> return placeAtRoot(target, ScriptFlowItem.toRootTaskItem(item))
        }
        refresh()
    }

    /** Before (groupCopy) or after the root-level group or root task the target names. */
    private fun placeAtRoot(target: TaskFlowCopyItem, flowItem: ScriptFlowItem) {
        val group = target.taskGroup
        val index = if (group != null) {
            taskFlow.getScriptTaskGroupIndex(group)
        } else {
            taskFlow.getScriptRootTaskItemIndex(target.taskItem!!)
        }
        if (target.groupCopy) taskFlow.addFlowItemAt(index, flowItem) else taskFlow.addFlowItemAfterOrLastAt(index, flowItem)
        refresh()
    }

    private fun refresh() {
        adapter.reloadAndRefresh()
        edited = true
    }

    companion object {
        private const val TAG = "AccessibilityTaskFlowListFloatDialog"

        fun show(context: Context, windowManager: WindowManager, taskFlow: ScriptTaskFlow, onChanged: () -> Unit) {
            windowManager.addView(
                TaskFlowListFloatDialog(context, windowManager, taskFlow, onChanged),
                AccessibilityTipsFloatDialog.createLayoutParams()
            )
        }
    }
}
