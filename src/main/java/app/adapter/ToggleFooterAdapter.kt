/*
 * Provides a single clickable title row whose visibility follows a flag. setVisible stores the
 * flag and rebinds row 0, and binding then shows the title or hides it while keeping its space.
 * Taps on the title call the optional callback.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import app.binding.ItemHomeTemplateHeaderBindingBase

/**
 * 模板列表中可切换显示状态的点击组件
 */
class ToggleFooterAdapter(private val clickCallback: (() -> Unit)?) :
    BaseQuickAdapter<Void, ToggleFooterAdapter.ToggleFooterViewHolder>() {
    override fun getItemCount(items: List<Void>): Int {
        return 1
    }

    inner class ToggleFooterViewHolder(val binding: ItemHomeTemplateHeaderBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Starts out false, so the title stays hidden until setVisible(true) is called.
     */
    private var visible = false

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ToggleFooterViewHolder {
        val binding = ItemHomeTemplateHeaderBindingBase.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ToggleFooterViewHolder(binding)
    }
    
    private fun handleClick(adapter: ToggleFooterAdapter, view: View) {
        adapter.clickCallback?.invoke()
    }

    override fun onBindViewHolder(holder: ToggleFooterViewHolder, position: Int, item: Void?) {
        // 不可见时仍保留占位
        holder.binding.titleText.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        // The listener is set on every bind, whether or not the title is currently shown.
        holder.binding.titleText.setOnClickListener { view ->
            handleClick(this, view)
        }
    }
    
    fun setVisible(isVisible: Boolean) {
        this.visible = isVisible
        // Row 0 is the only row, so this rebinds it and applies the new visibility.
        notifyItemChanged(0)
    }
}
