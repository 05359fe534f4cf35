/*
 * Shows a full-screen overlay that lets the user pick where a copy or move of a task or task group
 * should land in a script task flow. The static show() wraps the chosen source in a dialog and
 * adds it to the given WindowManager; the init block then wires the buttons and fills a
 * RecyclerView with target entries built from taskFlow.flowItemList. Tapping a list entry only
 * records it in selectedItem and shows its text. Save passes that entry to
 * ActionCallback.onConfirm, while cancel or a tap on the backdrop reports onDismiss. Every exit
 * path removes the view from the same WindowManager that show() added it to.
 */
package accessibility.ui

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.yl.accessibilityapp.accessibility.adapter.FlowItem
import com.yl.accessibilityapp.accessibility.floatwindow.dialog.TaskFlowActionItemType
import com.yl.accessibilityapp.accessibility.script.model.ScriptFlowItem
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskFlow
import app.binding.ItemTaskFlowCopyChooseBinding
import app.binding.TaskFlowCopyChooseBinding
import app.common.ToastUtils
import com.yl.accessibilityapp.app.utils.Analytics
import com.yl.accessibilityapp.app.utils.LogUtils

/**
 * Holds the source being copied or moved, whether it is a group, and the action type, and uses
 * them only to decide which target entries appear in the list.
 */
class TaskFlowActionChooseDialog(
    context: Context,
    private val windowManager: WindowManager,
    private val taskFlow: ScriptTaskFlow,
    private val sourceItem: FlowItem,
    private val isGroupSource: Boolean,
    private val actionItemType: TaskFlowActionItemType,
    private val callback: ActionCallback
) : FloatDialogBase(context) {
    /**
     * Stays null until a list row is tapped; onSaveClick refuses to confirm while it is null, so
     * the user must pick a row before the dialog can close through Save.
     */
    private var selectedItem: TaskFlowCopyItem? = null

    /**
     * Built lazily and first read inside init, so the layout is inflated into this view during
     * construction and attached to it.
     */
    private val binding by lazy {
        inflateBinding(context)
    }
    /**
     * Lazy so that it is created when init assigns it to rvItems; the lambda sends row taps back
     * to onItemSelected.
     */
    private val itemAdapter by lazy {
        createItemAdapter()
    }

    private fun inflateBinding(context: Context): TaskFlowCopyChooseBinding {
        return TaskFlowCopyChooseBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun createItemAdapter(): ItemAdapter {
        return ItemAdapter {
            onItemSelected(it)
        }
    }

    /**
     * Closes the overlay before notifying the caller, so onDismiss runs after the view has already
     * been removed.
     */
    private fun onCancelClick(view: View) {
        Analytics.trackEvent(
            "click_cancel",
            "AccessibilityTaskFlowActionChooseFloatDialog",
            actionItemType.name.lowercase()
        )
        dismiss()
        callback.onDismiss()
    }

    /**
     * Fires for taps on the layout root that no child view handles, so tapping the backdrop acts
     * like Cancel, including the onDismiss callback.
     */
    private fun onEmptyAreaClick(view: View) {
        Analytics.trackEvent(
            "click_empty_area",
            "AccessibilityTaskFlowActionChooseFloatDialog",
            actionItemType.name.lowercase()
        )
        dismiss()
        callback.onDismiss()
    }

    /**
     * On success the caller gets onConfirm but not onDismiss, so callers that clean up in
     * onDismiss must also handle that work in onConfirm.
     */
    private fun onSaveClick(view: View) {
        Analytics.trackEvent(
            "save",
            "AccessibilityTaskFlowActionChooseFloatDialog",
            actionItemType.name.lowercase()
        )
        val chosenItem = selectedItem
        if (chosenItem != null) {
            LogUtils.logDebug("onSave", "onSuccess", view.toString())
            callback.onConfirm(chosenItem)
            dismiss()
        } else {
            LogUtils.logDebug("onSave", "onFailure", view)
            ToastUtils.show("请选择${actionItemType.label}位置")
        }

    }

    /**
     * The list is hidden again by onItemSelected, so each tap on the target field reopens it for
     * one choice.
     */
    private fun showItemList(view: View) {
        binding.rvItems.visibility = View.VISIBLE
    }

    /**
     * Runs after selectedItem is initialised, because that property is declared above this block,
     * so loadItems starts with no selection.
     */
    init {
        Analytics.trackScreen(
            "AccessibilityTaskFlowActionChooseFloatDialog",
            actionItemType.name.lowercase()
        )
        binding.tvCancel.setOnClickListener {
            onCancelClick(it)
        }
        binding.root.setOnClickListener {
            onEmptyAreaClick(it)
        }
        binding.tvSave.setOnClickListener {
            onSaveClick(it)
        }
        binding.rvItems.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = itemAdapter
        }
        binding.tvCopyTarget.setOnClickListener {
            showItemList(it)
        }

        // Both labels reuse the action type's label, so one layout serves copy and move.
        binding.tvTitle.text = "${actionItemType.label}位置"

        binding.tvActionPrefix.text = "${actionItemType.label}到："
        // Fills the adapter once at construction; the list is never rebuilt, so later changes to
        // taskFlow do not show until a new dialog is made.
        loadItems()
    }

    /**
     * Removes this view from the WindowManager passed to the constructor, which must be the same
     * one that show() added it to.
     */
    private fun dismiss() {
        windowManager.removeView(this)
    }

    private fun onItemSelected(actionItem: TaskFlowCopyItem) {
        selectedItem = actionItem
        LogUtils.logDebug("onSave", "ItemAdapter", actionItem.toString())
        binding.tvCopyTarget.text = actionItem.desc
        // INVISIBLE keeps the list's layout space, so the surrounding views do not shift when it
        // hides.
        binding.rvItems.visibility = View.INVISIBLE
    }

    /**
     * Builds copy targets. A "before" entry is added only for the first top-level element and for
     * the first task of each group; every other gap is covered by the preceding element's "after"
     * entry. Entries whose text says "before" carry groupCopy = true, and group "in" entries carry
     * itemCopy = true.
     */
    private fun loadCopyItems() {
        val items = arrayListOf<TaskFlowCopyItem>()
        // A group being copied can only land between top-level elements, so groups contribute only
        // before and after entries here and their tasks are not offered as targets.
        if (isGroupSource) {
            // Running task number across root tasks and tasks inside groups
            var taskIndex = 0
            taskFlow.flowItemList.forEachIndexed { position, flowItem ->
                when (flowItem) {
                    is ScriptFlowItem.RootTaskItem -> {
                        taskIndex++
                        if (position == 0) {
                            items.add(TaskFlowCopyItem().also { action ->
                                action.groupCopy = true
                                action.taskItem = flowItem.taskItem
                                action.desc =
                                    "${actionItemType.label}到第${taskIndex}${flowItem.taskItem.typeName}前面"
                            })
                        }
                        items.add(TaskFlowCopyItem().also { action ->
                            action.taskItem = flowItem.taskItem
                            action.desc =
                                "${actionItemType.label}到第${taskIndex}${flowItem.taskItem.typeName}后面"
                        })
                    }

                    is ScriptFlowItem.TaskGroupItem -> {
                        // Advances the counter past each task inside the group, so root task
                        // labels continue the global numbering. For example, with [root A, group G
                        // with 2 tasks, root B], B is labelled the 4th task.
                        val iterator = flowItem.group.taskItemList.iterator()
                        while (iterator.hasNext()) {
                            taskIndex++
                            iterator.next()
                        }
                        if (position == 0) {
                            items.add(TaskFlowCopyItem().also { action ->
                                action.taskGroup = flowItem.group
                                action.groupCopy = true
                                action.desc = "${actionItemType.label}到${flowItem.group.name}前面"
                            })
                        }
                        items.add(TaskFlowCopyItem().also { action ->
                            action.taskGroup = flowItem.group
                            action.desc = "${actionItemType.label}到${flowItem.group.name}后面"
                        })
                    }
                }
            }
        } else {
            var taskIndex = 0
            taskFlow.flowItemList.forEachIndexed { position, flowItem ->
                when (flowItem) {
                    is ScriptFlowItem.RootTaskItem -> {
                        taskIndex++
                        if (position == 0) {
                            items.add(TaskFlowCopyItem().also { action ->
                                action.groupCopy = true
                                action.taskItem = flowItem.taskItem
                                action.desc =
                                    "${actionItemType.label}到第${taskIndex}${flowItem.taskItem.typeName}前面"
                            })
                        }
                        items.add(TaskFlowCopyItem().also { action ->
                            action.taskItem = flowItem.taskItem
                            action.desc =
                                "${actionItemType.label}到第${taskIndex}${flowItem.taskItem.typeName}后面"
                        })
                    }

                    is ScriptFlowItem.TaskGroupItem -> {
                        if (position == 0) {
                            items.add(TaskFlowCopyItem().also { action ->
                                action.taskGroup = flowItem.group
                                action.groupCopy = true
                                action.desc = "${actionItemType.label}到${flowItem.group.name}前面"
                            })
                        }
                        // The "in" entry names the group and has no taskItem, so the caller must
                        // decide where inside the group the task lands.
                        items.add(TaskFlowCopyItem().also { action ->
                            action.taskGroup = flowItem.group
                            action.desc = "${actionItemType.label}到${flowItem.group.name}中"
                            action.itemCopy = true
                        })
                        // For [group G with t1 and t2, root R] this produces: before G, into G,
                        // before G-1st, after G-1st, after G-2nd, after G; R then becomes the 3rd
                        // task.
                        val iterator = flowItem.group.taskItemList.iterator()
                        var index = 0
                        while (iterator.hasNext()) {
                            val taskItem = iterator.next()
                            taskIndex++
                            if (index == 0) {
                                items.add(TaskFlowCopyItem().also { action ->
                                    action.taskItem = taskItem
                                    action.taskGroup = flowItem.group
                                    action.groupCopy = true
                                    action.desc =
                                        "${actionItemType.label}到${flowItem.group.name}-第${taskIndex}${taskItem.typeName}前面"
                                })
                            }
                            items.add(TaskFlowCopyItem().also { action ->
                                action.taskItem = taskItem
                                action.taskGroup = flowItem.group
                                action.desc =
                                    "${actionItemType.label}到${flowItem.group.name}-第${taskIndex}${taskItem.typeName}后面"
                            })
                            index++
                        }
                        // Closes each group with an "after group" entry, which also serves as the
                        // "before" slot for the next top-level element.
                        items.add(TaskFlowCopyItem().also { action ->
                            action.taskGroup = flowItem.group
                            action.desc =
                                "${actionItemType.label}到${flowItem.group.name}后面"
                        })
                    }
                }
            }
        }
        // Sends the finished list to the adapter in one call, replacing whatever it held.
        itemAdapter.submitList(items)
    }


    /**
     * Builds move targets in the same shape as the copy targets but leaves out entries that are
     * anchored on the item being moved. Comparisons use reference identity (!==), so only the
     * exact source object is left out, and an equal but distinct object still appears.
     */
    private fun loadMoveItems() {
        val items = arrayListOf<TaskFlowCopyItem>()

        if (isGroupSource) {
            var taskIndex = 0
            taskFlow.flowItemList.forEachIndexed { position, flowItem ->
                val currentGroup =
                    ((sourceItem as? FlowItem.TaskGroup)?.taskGroup)
                when (flowItem) {
                    is ScriptFlowItem.RootTaskItem -> {
                        taskIndex++
                        if (position == 0) {
                            items.add(TaskFlowCopyItem().also { action ->
                                action.taskItem = flowItem.taskItem
                                action.groupCopy = true
                                action.desc =
                                    "${actionItemType.label}到第${taskIndex}${flowItem.taskItem.typeName}前面"
                            })
                        }
                        items.add(TaskFlowCopyItem().also { action ->
                            action.taskItem = flowItem.taskItem
                            action.desc =
                                "${actionItemType.label}到第${taskIndex}${flowItem.taskItem.typeName}后面"
                        })
                    }

                    is ScriptFlowItem.TaskGroupItem -> {
                        val iterator = flowItem.group.taskItemList.iterator()
                        while (iterator.hasNext()) {
                            taskIndex++
                            iterator.next()
                        }
                        if (position == 0) {
                            // When the moved group is first in the flow it gets no "before" entry,
                            // so the list then has no entry for the very first slot.
                            if (currentGroup !== flowItem.group) {
                                items.add(TaskFlowCopyItem().also { action ->
                                    action.taskGroup = flowItem.group
                                    action.groupCopy = true
                                    action.desc = "${actionItemType.label}到${flowItem.group.name}前面"
                                })
                            }
                        }
                        if (currentGroup !== flowItem.group) {
                            items.add(TaskFlowCopyItem().also { action ->
                                action.taskGroup = flowItem.group
                                action.desc = "${actionItemType.label}到${flowItem.group.name}后面"
                            })
                        }
                    }
                }
            }
        } else {

            // Null when the source is a group, in which case no task is excluded.
            val currentItem =
                ((sourceItem as? FlowItem.TaskItem)?.taskItem)
            var taskIndex = 0
            taskFlow.flowItemList.forEachIndexed { position, flowItem ->
                when (flowItem) {
                    is ScriptFlowItem.RootTaskItem -> {
                        taskIndex++
                        if (position == 0) {
                            // Skips the moved task's own before and after slots, because placing a
                            // task next to itself would leave the order unchanged.
                            if (currentItem !== flowItem.taskItem) {
                                items.add(TaskFlowCopyItem().also { action ->
                                    action.taskItem = flowItem.taskItem
                                    action.groupCopy = true
                                    action.desc =
                                        "${actionItemType.label}到第${taskIndex}${flowItem.taskItem.typeName}前面"
                                })
                            }
                        }
                        if (currentItem !== flowItem.taskItem) {
                            items.add(TaskFlowCopyItem().also { action ->
                                action.taskItem = flowItem.taskItem
                                action.desc =
                                    "${actionItemType.label}到第${taskIndex}${flowItem.taskItem.typeName}后面"
                            })
                        }
                    }

                    is ScriptFlowItem.TaskGroupItem -> {
                        if (position == 0) {
                            items.add(TaskFlowCopyItem().also { action ->
                                action.taskGroup = flowItem.group
                                action.groupCopy = true
                                action.desc = "${actionItemType.label}到${flowItem.group.name}前面"
                            })
                        }
                        // Group "in" entries are always offered for a moving task, even when the
                        // task already belongs to that group.
                        items.add(TaskFlowCopyItem().also { action ->
                            action.taskGroup = flowItem.group
                            action.desc = "${actionItemType.label}到${flowItem.group.name}中"
                            action.itemCopy = true
                        })
                        val iterator = flowItem.group.taskItemList.iterator()
                        var index = 0
                        while (iterator.hasNext()) {
                            val taskItem = iterator.next()
                            taskIndex++
                            if (index == 0) {
                                // Uses the same identity test as currentItem, so the moved task's
                                // slots inside a group are dropped in the same way as its
                                // top-level ones.
                                if ((sourceItem as? FlowItem.TaskItem)?.taskItem !== taskItem) {
                                    items.add(TaskFlowCopyItem().also { action ->
                                        action.taskGroup = flowItem.group
                                        action.taskItem = taskItem
                                        action.groupCopy = true
                                        action.desc =
                                            "${actionItemType.label}到${flowItem.group.name}-第${taskIndex}${taskItem.typeName}前面"
                                    })
                                }
                            }
                            if ((sourceItem as? FlowItem.TaskItem)?.taskItem !== taskItem) {
                                items.add(TaskFlowCopyItem().also { action ->
                                    action.taskGroup = flowItem.group
                                    action.taskItem = taskItem
                                    action.desc =
                                        "${actionItemType.label}到${flowItem.group.name}-第${taskIndex}${taskItem.typeName}后面"
                                })
                            }
                            index++
                        }
                        // The "after group" entry is kept even when the moved task is the group's
                        // last task.
                        items.add(TaskFlowCopyItem().also { action ->
                            action.taskGroup = flowItem.group
                            action.desc =
                                "${actionItemType.label}到${flowItem.group.name}后面"
                        })
                    }
                }
            }
        }
        itemAdapter.submitList(items)
    }

    /**
     * The when statement covers both action types and loads the matching list once.
     */
    private fun loadItems() {
        when (actionItemType) {
            TaskFlowActionItemType.COPY -> {
                loadCopyItems()
            }

            TaskFlowActionItemType.MOVE -> {
                loadMoveItems()
            }
        }
    }

    /**
     * Simple list adapter that shows each entry's desc and passes taps back to the callback given
     * by the dialog.
     */
    private inner class ItemAdapter(private val clickCallback: (TaskFlowCopyItem) -> Unit) :
        BaseQuickAdapter<TaskFlowCopyItem, ItemAdapter.ItemViewHolder>() {

        private fun onItemClick(item: TaskFlowCopyItem, view: View) {
            clickCallback.invoke(item)
        }

        /**
         * BaseQuickAdapter can pass a null item, and such rows are left unbound.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int, item: TaskFlowCopyItem?) {
            if (item == null) {
                return
            }
            holder.binding.textView.text = item.desc
            // The listener is replaced on every bind so that it captures the item currently shown
            // in this recycled holder.
            holder.binding.root.setOnClickListener {
                onItemClick(item, it)
            }
        }

        /**
         * Inflates without attaching to the parent, because RecyclerView attaches item views
         * itself.
         */
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = ItemTaskFlowCopyChooseBinding.inflate(LayoutInflater.from(context), parent, false)
            return ItemViewHolder(binding)
        }

        inner class ItemViewHolder(val binding: ItemTaskFlowCopyChooseBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * onDismiss defaults to a no-op, so callers only have to implement onConfirm.
     */
    abstract class ActionCallback {
        open fun onDismiss() {
        }

        abstract fun onConfirm(item: TaskFlowCopyItem)
    }

    companion object {
        /**
         * Full-screen translucent params anchored top-left. TYPE_ACCESSIBILITY_OVERLAY windows can
         * only be added through an accessibility service's WindowManager.
         */
        fun createLayoutParams(): WindowManager.LayoutParams {
            return WindowManager.LayoutParams().apply {
                type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
                format = PixelFormat.TRANSLUCENT
                // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen's decor bounds, so
                // the backdrop covers the whole display.
                flags =
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.START or Gravity.TOP
                // layoutInDisplayCutoutMode exists only from API 28, hence the version check; with
                // SHORT_EDGES the overlay also draws into cutout areas.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }

        }

        /**
         * The only entry point: it builds the dialog and adds it to the window. The dialog stays
         * visible until a cancel, a backdrop tap or a successful save removes it.
         */
        fun show(
            context: Context,
            windowManager: WindowManager,
            taskFlow: ScriptTaskFlow,
            sourceItem: FlowItem,
            actionItemType: TaskFlowActionItemType,
            callback: ActionCallback
        ) {
            // Because the when is used as an expression it must cover every FlowItem subtype, so a
            // new subtype will not compile until it is handled here.
            val isGroupSource = when (sourceItem) {
                is FlowItem.TaskGroup -> true
                is FlowItem.TaskItem -> false
            }
            val dialog = TaskFlowActionChooseDialog(
                context,
                windowManager,
                taskFlow,
                sourceItem,
                isGroupSource,
                actionItemType,
                callback
            )
            windowManager.addView(dialog, createLayoutParams())
        }
    }
}
