/*
 * A banner that names every PermissionType not yet granted and hides itself when all are granted.
 */
package com.yl.accessibilityapp.app.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.yl.accessibilityapp.R
import app.binding.PermissionTipsBinding

class PermissionTipsView @JvmOverloads constructor(
    context: Context,attrs: AttributeSet? = null,defStyleAttr: Int = 0
): FrameLayout(context,attrs,defStyleAttr){
    private val binding by lazy {
        PermissionTipsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        if (isInEditMode) {
            inflate(context, R.layout.view_permission_tips, this)
        } else {
            binding
        }
    }

    /**
     * Grant states are read only when this runs, so it must be called again after they change.
     */
    fun updateTips() {
        // For example, two ungranted types with titles A and B produce "A，B", joined by a
        // full-width comma, and the title becomes "请开启A，B".
        val tips = PermissionType.entries.filterNot { it.grant }.joinToString(separator = "，") { it.title }
        if(TextUtils.isEmpty(tips)) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            binding.tvTitle.text = "请开启$tips"
        }
    }

}
