package com.yl.accessibilityapp.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.ViewVipPrivilegeBinding

/** The VIP privileges table (view_vip_privilege). */
class VipPrivilegeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    init {
        ViewVipPrivilegeBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
