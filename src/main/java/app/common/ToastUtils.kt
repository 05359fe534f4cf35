package app.common

import com.yl.accessibilityapp.app.utils.Toaster

/** Short toasts for the floating windows; they show like the app's own. */
object ToastUtils {

    fun show(text: String?) = Toaster.show(text)

    fun showMessage(text: String?) = Toaster.show(text)
}
