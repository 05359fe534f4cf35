/*
 * Shows one row for each task flow, with the task's name and its last edit time formatted from
 * updateTime. Each row has three tap targets: the whole content opens the task, the use button
 * edits it, and the more icon deletes it. Each tap is forwarded to the optional listener along
 * with the position captured at bind time. The last row gets a rounded bottom background, and
 * every other row gets plain white.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskFlow
import com.yl.accessibilityapp.app.utils.DateFormatter
import app.binding.HomeRecordBinding

/**
 * 任务项：编辑、查看、删除（可选）
 */
class ScriptTaskAdapter(private val listener: TaskItemListener?) :
    BaseQuickAdapter<ScriptTaskFlow, ScriptTaskAdapter.TaskViewHolder>() {

    /**
     * Callers must implement all three callbacks, and each one receives the task and its adapter
     * position.
     */
    abstract class TaskItemListener {
        abstract fun onItemEdit(task: ScriptTaskFlow, pos: Int)
        abstract fun onItemClick(task: ScriptTaskFlow, pos: Int)
        abstract fun onItemDelete(task: ScriptTaskFlow, pos: Int)
    }

    inner class TaskViewHolder(val binding: HomeRecordBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): TaskViewHolder {
        val binding = HomeRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskViewHolder(binding)
    }

    /**
     * These three handlers do nothing when no listener was given.
     */
    private fun handleItemClick(self: ScriptTaskAdapter, task: ScriptTaskFlow, pos: Int, view: View) {
        self.listener?.onItemClick(task, pos)
    }
    
    private fun handleEditClick(self: ScriptTaskAdapter, task: ScriptTaskFlow, pos: Int, view: View) {
        self.listener?.onItemEdit(task, pos)
    }
    
    private fun handleDeleteClick(self: ScriptTaskAdapter, task: ScriptTaskFlow, pos: Int, view: View) {
        self.listener?.onItemDelete(task, pos)
    }
    
    override fun onBindViewHolder(holder: TaskViewHolder, position: Int, task: ScriptTaskFlow?) {
        // position 从 0 开始计数
        if (task != null) {
            holder.binding.includedContent.taskFlowName.text = task.name
            holder.binding.includedContent.taskFlowUpdateTime.text =
                "最后编辑：" + DateFormatter.formatMillis(task.updateTime)

            // The position is captured when the row is bound, so it can be stale if items shift
            // without a rebind.
            holder.binding.includedContent.root.setOnClickListener { view ->
                handleItemClick(this, task, position, view)
            }

            holder.binding.includedContent.taskUse.setOnClickListener { view ->
                handleEditClick(this, task, position, view)
            }

            holder.binding.includedContent.moreIcon.setOnClickListener { view ->
                handleDeleteClick(this, task, position, view)
            }
        }

        if (itemCount - 1 == position) {
            // 最后一个需要更改背景为 shape_bottom_white_12
            holder.binding.root.setBackgroundResource(R.drawable.shape_bottom_white_12)
        } else {
            holder.binding.root.setBackgroundColor(Color.WHITE)
        }
    }

}
