package com.yl.accessibilityapp.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.VipCurrentPurchasedBinding
import com.yl.accessibilityapp.app.utils.FakeUserData
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

/** The rolling line of recent purchases (view_vip_current_purchased): avatar, masked name, plan. */
class VipCurrentPurchasedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    init {
        val binding = VipCurrentPurchasedBinding.inflate(LayoutInflater.from(context), this, true)
        val notices = List(10) { FakeUserData.maskedPurchaseNotice() + FakeUserData.randomVipTitle() }
        binding.banner.setAdapter(NoticeAdapter(notices))
            .setOrientation(Banner.VERTICAL)
            .setUserInputEnabled(false)
        (context as? LifecycleOwner)?.let { binding.banner.addBannerLifecycleObserver(it) }
    }

    private class NoticeHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private class NoticeAdapter(notices: List<String>) : BannerAdapter<String, NoticeHolder>(notices) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): NoticeHolder {
            val text = TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                gravity = Gravity.CENTER_VERTICAL
                compoundDrawablePadding = 8
                setPadding(16, 0, 16, 0)
            }
            return NoticeHolder(text)
        }

        override fun onBindView(holder: NoticeHolder, data: String, position: Int, size: Int) {
            holder.text.text = data
            holder.text.setCompoundDrawablesWithIntrinsicBounds(FakeUserData.randomAvatarRes(), 0, 0, 0)
        }
    }
}
