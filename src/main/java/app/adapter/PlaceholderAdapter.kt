/*
 * Supplies exactly one empty placeholder row, using the empty record layout. It binds no data and
 * does not depend on the item list.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import app.binding.ItemHomeRecordEmptyBinding

/**
 * 空白占位
 */
class PlaceholderAdapter : BaseQuickAdapter<Void, PlaceholderAdapter.PlaceholderViewHolder>() {
    /**
     * Always one row, regardless of the items, so the placeholder shows even with an empty list.
     */
    override fun getItemCount(items: List<Void>): Int {
        return 1
    }
    
    inner class PlaceholderViewHolder(val binding: ItemHomeRecordEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): PlaceholderViewHolder {
        /**
         * Not attached to the parent here, because RecyclerView adds the row itself.
         */
        val binding = ItemHomeRecordEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceholderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int, item: Void?) {
        // 空白占位不绑定数据
    }
}
