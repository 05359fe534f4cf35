package com.yl.accessibilityapp.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.VipItemsBinding
import app.binding.VipTypeItemLayoutBinding
import com.wm.common.CommonConfig
import model.VipItemViewModel

/**
 * The VIP plans in a row (view_vip_items), one vip_type_item_layout card each; a tap selects one.
 * Prices come from CommonConfig (the remote config's, else the defaults). A plan's id is the key
 * AutoRenewUtil.mapSubscribeTypeToPeriod knows; its product id is the VIP type the payment takes
 * (AutoRenewUtil.startAutoRenewSign for the auto-renew plans, the pay managers for the others).
 */
class VipItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface OnVipItemSelectedListener {
        fun onVipItemSelected(vipItem: VipItemViewModel)
    }

    private val binding = VipItemsBinding.inflate(LayoutInflater.from(context), this, true)
        .also { it.setVipItems(this) }

    private var listener: OnVipItemSelectedListener? = null

    private var items: List<VipItemViewModel> = emptyList()

    fun setOnVipItemSelectedListener(listener: OnVipItemSelectedListener?) {
        this.listener = listener
    }

    /** Shows the plans; the permanent plan is offered to VIP users only. */
    fun updateVipState(isVip: Boolean) {
        val selectedId = items.firstOrNull { it.flag.get() }?.id
        items = plans(isVip)
        binding.llPurchaseType.removeAllViews()
        for (item in items) {
            item.flag.set(item.id == selectedId)
            val card = VipTypeItemLayoutBinding.inflate(LayoutInflater.from(context), binding.llPurchaseType, true)
            card.setViewModel(item)
            card.root.setOnClickListener { select(item) }
        }
    }

    private fun select(item: VipItemViewModel) {
        items.forEach { it.flag.set(it === item) }
        listener?.onVipItemSelected(item)
    }

    private fun plans(withPermanent: Boolean): List<VipItemViewModel> {
        val config = CommonConfig.getInstance()
        val month = price(config.oneMonthPrice, config.defaultOneMonthPrice)
        fun plan(id: String, name: String, price: Double, months: Int, autoRenew: Boolean): VipItemViewModel {
            // The original price is the monthly price for as many months; the discount is the saving.
            val original = if (months > 0) month * months else price
            val saved = VipItemViewModel.Price(original - price)
            return VipItemViewModel(
                id, id.removeSuffix("_auto"), name, VipItemViewModel.Price(price),
                VipItemViewModel.Price(original).toString(), if (saved.value > 0) "省${saved}元" else "", autoRenew,
            )
        }
        return listOfNotNull(
            plan("1_auto", "连续包月", month, 1, true),
            plan("3_auto", "连续包季", price(config.threeMonthsPrice, config.defaultThreeMonthsPrice), 3, true),
            plan("12_auto", "连续包年", price(config.oneYearPrice, config.defaultOneYearPrice), 12, true),
            plan("24", "两年会员", price(config.twoYearsPrice, config.defaultTwoYearsPrice), 24, false),
            if (withPermanent) plan("13", "永久会员", price(config.permanentPrice, config.defaultPermanentPrice), 0, false) else null,
        )
    }

    /** A price the config has not set (0) is the default one. */
    private fun price(configured: Double, default: Double) = if (configured > 0) configured else default
}
