/*
 * A row view that shows one PermissionType through data binding.
 */
package com.yl.accessibilityapp.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.yl.accessibilityapp.R
import app.binding.PermissionTipsItemBinding

class PermissionTipsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding by lazy {
        PermissionTipsItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * In the layout editor a plain inflate is used. Otherwise, touching the lazy binding inflates
     * the layout once and attaches it to this view.
     */
    init {
        if (isInEditMode) {
            inflate(context, R.layout.view_permission_tips_item, this)
        } else {
            binding
        }
    }

    /**
     * Rebinds the row, so calling this again with another type replaces the content shown.
     */
    fun setData(permissionType: PermissionType) {
        binding.permission = permissionType
    }
}
