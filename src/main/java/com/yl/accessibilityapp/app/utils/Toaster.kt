package com.yl.accessibilityapp.app.utils

import androidx.annotation.StringRes
import com.wm.common.util.ToastUtil
import com.yl.accessibilityapp.app.App

/** Short toasts, callable from any thread. */
object Toaster {

    fun show(text: String?) = ToastUtil.show(text)

    fun showStringRes(@StringRes res: Int) = show(App.requireApplication().getString(res))
}
