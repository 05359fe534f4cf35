/*
 * Shows a full-screen accessibility overlay with cancel and save buttons. show builds the view and
 * adds it to the window manager, and construction logs a page view. Either button removes the view
 * first, then notifies the callback.
 */
package accessibility.ui

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.binding.AccessibilityTipsBinding
import com.yl.accessibilityapp.app.utils.Analytics

class AccessibilityTipsFloatDialog(
    context: Context,
    private val windowManager: WindowManager,
    var callback: DialogCallback,
    private val source: String
) : FloatDialogBase(context) {

    /**
     * Inflated on first access, which the init block triggers, attaching the layout directly to
     * this view.
     */
    private val binding by lazy {
        AccessibilityTipsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    abstract class DialogCallback {

        abstract fun onSave()

        /**
         * Optional hook with an empty default; only cancel calls it, while save calls onSave
         * alone.
         */
        open fun onDismiss() {

        }
    }

    companion object {
        fun createLayoutParams(): WindowManager.LayoutParams {
            val params = WindowManager.LayoutParams()

            // 设置悬浮窗口长宽数据
            params.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
            params.format = PixelFormat.TRANSLUCENT
            // Not-touch-modal lets touches outside the view's bounds reach windows behind;
            // no-limits lets it extend past screen edges.
            params.flags = (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.START or Gravity.TOP

            return params
        }

        /**
         * The overlay type requires a context and window manager from a running accessibility
         * service.
         */
        fun show(context: Context, windowManager: WindowManager, source: String, callback: DialogCallback) {
            val floatDialog = AccessibilityTipsFloatDialog(context, windowManager, callback, source)
            windowManager.addView(floatDialog, createLayoutParams())
        }
    }

    init {
        Analytics.trackPage("AccessibilityTipsFloatDialog", source)
        binding.tvCancel.setOnClickListener(this::onCancelClick)
        binding.tvSave.setOnClickListener(this::onSaveClick)
    }

    private fun onCancelClick(view: View) {
        Analytics.trackEvent("click_cancel", "AccessibilityTipsFloatDialog")
        // The overlay is already off screen when the callback runs.
        windowManager.removeView(this)
        callback.onDismiss()
    }

    private fun onSaveClick(view: View) {
        Analytics.trackEvent("click_save", "AccessibilityTipsFloatDialog")
        windowManager.removeView(this)
        callback.onSave()
    }
}
