package model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * One VIP plan as the plan list shows it (vip_type_item_layout) and the purchase reads it.
 * [flag] tells whether the plan is the selected one.
 */
class VipItemViewModel(
    val id: String,
    val productId: String,
    name: String,
    val price: Price,
    val originalPrice: String,
    val discount: String,
    val isAutoRenew: Boolean,
) {
    val title = ObservableField(name)
    val flag = ObservableBoolean(false)

    /** A price in yuan; it shows as its plain number (68.0 shows as "68"). */
    class Price(val value: Double) {
        override fun toString(): String =
            if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
    }
}
