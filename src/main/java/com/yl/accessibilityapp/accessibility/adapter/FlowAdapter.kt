/*
 * Shows a script flow as a flat RecyclerView list of group headers, tasks inside groups and
 * root-level tasks, and turns row taps into callbacks that carry the row and its current adapter
 * position. All rows come from FlowItemList. Each change edits the shared ScriptTaskFlow through
 * it, calls rebuildItems and submits a fresh copy, and DiffUtil then works out which rows to
 * insert, remove or rebind. The view type is the enum ordinal, which onCreateViewHolder maps back
 * to pick one of three bindings. Expand state is kept on the ScriptTaskGroup model, not in the
 * adapter, so each rebuild reads it from there.
 */
package com.yl.accessibilityapp.accessibility.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.FlowListItemBinding
import app.binding.FlowListRootItemBinding
import app.binding.HeaderAccessibilityTaskFlowListItemBinding
import com.yl.accessibilityapp.accessibility.script.model.ScriptFlowItem
import com.yl.accessibilityapp.app.auth.AuthManager

/**
 * The callbacks only report taps and this adapter changes no data on a tap, so the list changes
 * only when one of the mutating methods below or reloadAndRefresh runs.
 */
class FlowAdapter(
    private val dataSource: FlowItemList,
    private val onGroupExpandToggle: (FlowItem, Int) -> Unit,
    private val onGroupDelete: (FlowItem, Int) -> Unit,
    private val onGroupSettings: (FlowItem, Int) -> Unit,
    private val onGroupCopy: (FlowItem, Int) -> Unit,
    private val onGroupMove: (FlowItem, Int) -> Unit,

    private val onItemDelete: (FlowItem, Int) -> Unit, // 项目删除回调 (item, position)
    private val onItemCopy: (FlowItem, Int) -> Unit,   // 项目复制回调
    private val onItemMove: (FlowItem, Int) -> Unit    // 项目移动回调
) : ListAdapter<FlowItem, RecyclerView.ViewHolder>(FlowItemDiffCallback()) {

    // 重新加载数据并刷新列表
    fun reloadAndRefresh() {
        // Rebuilding first matters because getItems alone returns the rows as last flattened, so a
        // model change made without rebuildItems would not appear.
        dataSource.rebuildItems()
        // getItems hands out a new list on each call, and ListAdapter skips a submit of the same
        // list instance, so each call here triggers a diff against the rows on screen.
        submitList(dataSource.getItems())
    }

    // 刷新列表
    fun refreshItems() {
        // Submits without rebuilding, so only changes already flattened into rows by rebuildItems
        // appear.
        submitList(dataSource.getItems())
    }

    // 切换组展开状态（直接操作 ScriptTaskGroup）
    fun toggleGroupExpanded(taskGroup: FlowItem.TaskGroup) {
        // The group is found by identity in the flow, so a row whose group has left the flow does
        // nothing.
        val group = dataSource.getTaskFlow().taskGroupList.find { it === taskGroup.taskGroup }
        group?.let {
            // Flips the flag on the model; the rebuild copies it into the header row and adds or
            // leaves out the children, e.g. collapsing a group with 2 tasks drops those 2 rows
            // while later rows keep their numbers.
            it.isExpand = !it.isExpand
            reloadAndRefresh()
        }
    }

    // 新增脚本组并刷新列表
    fun addTaskGroup() {
        // The new group becomes visible only through the rebuild that follows.
        dataSource.createTaskGroup()
        reloadAndRefresh()
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal comes back as viewType in onCreateViewHolder, which turns it into the enum
        // again.
        return getItem(position).viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = FlowItemViewType.fromValue(viewType)
        val inflater = LayoutInflater.from(parent.context)
        // One binding per row type: group header, task inside a group, or task at root level.
        return when (type) {
            FlowItemViewType.TYPE_GROUP_TITLE -> {
                GroupTitleViewHolder(
                    HeaderAccessibilityTaskFlowListItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }

            FlowItemViewType.TYPE_GROUP_TASK_ITEM -> {
                TaskItemViewHolder(FlowListItemBinding.inflate(inflater, parent, false))
            }

            FlowItemViewType.TYPE_ROOT_TASK_ITEM -> {
                RootTaskItemViewHolder(FlowListRootItemBinding.inflate(inflater, parent, false))
            }
        }
    }

    /**
     * Listeners read the row's position when clicked, so a row that moved without being rebound
     * reports where it is now.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Each branch binds only when the row's class matches the holder; otherwise the holder
        // keeps what it showed before.
        when (holder) {
            is RootTaskItemViewHolder -> {
                if (item is FlowItem.TaskItem) {
                    // Both icons show a selected state when AuthManager reports VIP2; the tap
                    // handlers are attached either way.
                    holder.binding.copyIcon.isSelected = AuthManager.getInstance().isVip2()
                    holder.binding.moveIcon.isSelected = AuthManager.getInstance().isVip2()
                    // The number counts across the whole flow, including hidden tasks of collapsed
                    // groups, e.g. "3. " followed by the type name.
                    holder.binding.nameText.text = "${item.index}. ${item.taskItem.typeName}"
                    holder.binding.deleteIcon.setOnClickListener {
                        onItemDelete(item, holder.bindingAdapterPosition)
                    }
                    holder.binding.copyIcon.setOnClickListener {
                        onItemCopy(item, holder.bindingAdapterPosition)
                    }
                    holder.binding.moveIcon.setOnClickListener {
                        onItemMove(item, holder.bindingAdapterPosition)
                    }
                }
            }

            is GroupTitleViewHolder -> {
                if (item is FlowItem.TaskGroup) {
                    val name = item.taskGroup.name
                    // The count is every task in the group and is shown even while collapsed, e.g.
                    // 组1（2项）.
                    holder.binding.tvGroupName.text = "${name}（${item.childCount}项）"
                    // The arrow sits at 0 degrees when expanded and turns -90 degrees when
                    // collapsed.
                    holder.binding.ivArrow.rotation = if (item.isExpanded) 0f else -90f
                    // A tap anywhere else on the header reports an expand toggle; the icons below
                    // take their own taps.
                    holder.binding.root.setOnClickListener {
                        onGroupExpandToggle.invoke(item, holder.bindingAdapterPosition)
                    }
                    holder.binding.ivGroupSettings.setOnClickListener {
                        onGroupSettings.invoke(item, holder.bindingAdapterPosition)
                    }
                    holder.binding.ivGroupDelete.setOnClickListener {
                        onGroupDelete.invoke(item, holder.bindingAdapterPosition)
                    }
                    holder.binding.ivGroupCopy.setOnClickListener {
                        onGroupCopy.invoke(item, holder.bindingAdapterPosition)
                    }
                    holder.binding.ivGroupMove.setOnClickListener {
                        onGroupMove.invoke(item, holder.bindingAdapterPosition)
                    }
                }
            }

            is TaskItemViewHolder -> {
                if (item is FlowItem.TaskItem) {
                    holder.binding.nameText.text = "${item.index}. ${item.taskItem.typeName}"
                    holder.binding.deleteIcon.setOnClickListener {
                        onItemDelete(item, holder.bindingAdapterPosition)
                    }
                    holder.binding.copyIcon.setOnClickListener {
                        onItemCopy(item, holder.bindingAdapterPosition)
                    }
                    holder.binding.moveIcon.setOnClickListener {
                        onItemMove(item, holder.bindingAdapterPosition)
                    }
                }
            }
        }
    }

    // 删除组：从数据源移除并重新组织
    fun removeTaskGroup(group: FlowItem.TaskGroup) {
        // Checks identity first, so a stale row whose group was already removed is ignored.
        val targetGroup = dataSource.getTaskFlow().taskGroupList.find { it === group.taskGroup }
        targetGroup?.let {
            // Removal goes through a flow entry built from the group by
            // ScriptFlowItem.toTaskGroupItem, not through the row itself.
            dataSource.getTaskFlow().remove(ScriptFlowItem.toTaskGroupItem(group.taskGroup))
            reloadAndRefresh()
        }
    }

    // 删除组内项目：从数据源移除并重新组织
    fun removeTaskItem(item: FlowItem.TaskItem) {
        // Searches the flow's taskItemList by identity; if the task is gone, nothing is removed or
        // refreshed.
        val targetItem = dataSource.getTaskFlow().taskItemList.find { it === item.taskItem }
        targetItem?.let {
            dataSource.getTaskFlow().removeTaskItem(it)
            reloadAndRefresh()
        }
    }

    // DiffUtil 实现
    class FlowItemDiffCallback : DiffUtil.ItemCallback<FlowItem>() {
        override fun areItemsTheSame(oldItem: FlowItem, newItem: FlowItem): Boolean {
            return isSameItem(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: FlowItem, newItem: FlowItem): Boolean {
            return isSameContent(oldItem, newItem)
        }

        // 内容比较：整体相等且关键字段一致
        fun isSameContent(oldItem: FlowItem, newItem: FlowItem): Boolean {
            // Data-class equality already compares every constructor field, so a changed index,
            // parentGroup, isExpanded or childCount marks the row for rebinding.
            if (oldItem != newItem) {
                return false
            }
            if (oldItem is FlowItem.TaskGroup && newItem is FlowItem.TaskGroup) {
                return oldItem.childCount == newItem.childCount && oldItem.isExpanded == newItem.isExpanded
            }
            if (oldItem is FlowItem.TaskItem && newItem is FlowItem.TaskItem) {
                return oldItem.taskItem.uniqueId == newItem.taskItem.uniqueId &&
                        oldItem.taskItem == newItem.taskItem &&
                        oldItem.viewType == newItem.viewType &&
                        oldItem.index == newItem.index
            }
            return false
        }

        // 同一项判断：同一组/脚本对象且 uniqueId 一致
        fun isSameItem(oldItem: FlowItem, newItem: FlowItem): Boolean {
            // Headers are the same row only when both wrap the same ScriptTaskGroup instance with
            // equal uniqueId.
            if (oldItem is FlowItem.TaskGroup && newItem is FlowItem.TaskGroup) {
                if (oldItem.taskGroup === newItem.taskGroup &&
                    oldItem.taskGroup.uniqueId == newItem.taskGroup.uniqueId
                ) {
                    return true
                }
            } else if (oldItem is FlowItem.TaskItem && newItem is FlowItem.TaskItem) {
                // Tasks must also keep their viewType and the same parentGroup instance, so moving
                // a task to another group or to root is diffed as a removal plus an insert.
                if (oldItem.taskItem.uniqueId == newItem.taskItem.uniqueId &&
                    oldItem.taskItem == newItem.taskItem &&
                    oldItem.viewType == newItem.viewType &&
                    oldItem.parentGroup === newItem.parentGroup
                ) {
                    return true
                }
            }
            // A header compared with a task row is never the same item.
            return false
        }
    }

    // ViewHolder 实现
    class GroupTitleViewHolder(val binding: HeaderAccessibilityTaskFlowListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class TaskItemViewHolder(val binding: FlowListItemBinding) : RecyclerView.ViewHolder(binding.root)
    class RootTaskItemViewHolder(val binding: FlowListRootItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
