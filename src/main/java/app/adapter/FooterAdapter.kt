/*
 * Supplies exactly one row that shows the record header layout, whatever the item list holds. It
 * only inflates the view and binds no data, so the row looks the same every time.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import app.binding.ItemHomeRecordHeaderBinding

/**
 * 固定单项视图，不绑定数据
 */
class FooterAdapter : BaseQuickAdapter<Void, FooterAdapter.FooterViewHolder>() {
    /**
     * Always reports one row, even when the item list is empty.
     */
    override fun getItemCount(items: List<Void>): Int {
        return 1
    }
    
    inner class FooterViewHolder(val binding: ItemHomeRecordHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): FooterViewHolder {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself.
         */
        val binding = ItemHomeRecordHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FooterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int, item: Void?) {
        // 不绑定数据
    }
}
