/*
 * Lays out the task flow list as a grid of two tasks per row, giving each row two cells. The row
 * count is half the task count, rounded up. Each row pulls its two tasks from the item list by
 * index. Clicks on either cell go to the optional callback. The last row gets a rounded bottom
 * background and a visible bottom view.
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
import app.binding.ItemHomeTemplateBinding

/**
 * 模板列表：每行显示两个任务，点击时回调
 */
class PairedTaskAdapter(private val clickHandler: ((ScriptTaskFlow, Int) -> Unit)?) :
    BaseQuickAdapter<ScriptTaskFlow, PairedTaskAdapter.PairedTaskViewHolder>() {

    inner class PairedTaskViewHolder(val binding: ItemHomeTemplateBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): PairedTaskViewHolder {
        val binding = ItemHomeTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PairedTaskViewHolder(binding)
    }

    /**
     * Rounds up so an odd task count still gets a row for its last task. For example, 5 tasks give
     * 5 / 2 + 1 = 3 rows, and 4 tasks give 2.
     */
    override fun getItemCount(items: List<ScriptTaskFlow>): Int {
        return if (super.getItemCount(items) % 2 == 0) {
            super.getItemCount(items) / 2
        } else {
            super.getItemCount(items) / 2 + 1
        }
    }
    
    /**
     * The position passed on is the row index, not the task's index in the item list. This is the
     * same for the second cell.
     */
    private fun handleFirstClick(pairedAdapter: PairedTaskAdapter, flow: ScriptTaskFlow, position: Int, view: View) {
        pairedAdapter.clickHandler?.invoke(flow, position)
    }
    
    private fun handleSecondClick(pairedAdapter: PairedTaskAdapter, flow: ScriptTaskFlow, position: Int, view: View) {
        pairedAdapter.clickHandler?.invoke(flow, position)
    }
    
    override fun onBindViewHolder(holder: PairedTaskViewHolder, position: Int, item: ScriptTaskFlow?) {
        // Row p shows the tasks at indices 2p and 2p + 1. For example, row 2 shows tasks 4 and 5.
        val first = getItem(position * 2)
        // With an odd task count, this index is past the end on the last row, so second is null.
        val second = getItem(position * 2 + 1)

        first?.let {
            holder.binding.contentFirst.nameText.text = it.name
            holder.binding.contentFirst.descText.text = it.desc
            holder.binding.contentFirst.root.setOnClickListener { view ->
                handleFirstClick(this, it, position, view)
            }
        }

        // Hidden first so that a recycled holder from a full row does not keep showing an old
        // task. INVISIBLE rather than GONE keeps the cell's space.
        holder.binding.contentSecond.root.visibility = View.INVISIBLE
        second?.let {
            holder.binding.contentSecond.root.visibility = View.VISIBLE
            holder.binding.contentSecond.nameText.text = it.name
            holder.binding.contentSecond.descText.text = it.desc
            holder.binding.contentSecond.root.setOnClickListener { view ->
                handleSecondClick(this, it, position, view)
            }
        }

        // 已经是最后一个了，需要修改背景和bottom的显示
        if (itemCount - 1 == position) {
            // This compares against itemCount, the row count, so the styling applies to the last
            // row and not to the last task.
            holder.binding.bottomView.visibility = View.VISIBLE
            holder.binding.root.setBackgroundResource(R.drawable.shape_bottom_white_12)
        } else {
            holder.binding.bottomView.visibility = View.GONE
            holder.binding.root.setBackgroundColor(Color.WHITE)
        }

    }
}
