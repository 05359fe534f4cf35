/*
 * Two-button tip dialog showing a title and a message. The companion helpers fill in a default
 * title and default button texts, and all of them end in show(). show() creates the dialog and
 * calls setContent before adding it under the tag TipsDialog, so the fields are set before
 * onViewCreated reads them. The four texts are saved as a string array in a fixed order and read
 * back by index in onCreate. Each button calls the callback first and then closes the dialog.
 */
package com.yl.accessibilityapp.app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.TipsDialogBinding
import com.yl.accessibilityapp.R

/**
 * setContent must run before the view is created, because title and message are lateinit and are
 * read in onViewCreated. A dialog recreated after a rotation or process death gets its texts back
 * from its saved state; the caller's callback is gone, so both buttons then only close it.
 */
class TipsDialog : BaseBottomDialog() {

    private lateinit var title: String
    private lateinit var message: String
    private var cancelText = ""
    /**
     * When null, the confirm button keeps the text from its layout, because onViewCreated
     * overwrites it only when a value is present.
     */
    private var confirmText: String? = null
    private var callback: TipsCallback? = null

    fun setContent(
        title: String,
        message: String,
        cancelText: String,
        confirmText: String?,
        callback: TipsCallback?
    ) {
        this.title = title
        this.message = message
        this.cancelText = cancelText
        this.confirmText = confirmText
        this.callback = callback
    }

    private val binding: TipsDialogBinding by lazy {
        TipsDialogBinding.inflate(layoutInflater)
    }

    override fun getHorizontalMarginDp(): Float = 30f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog)
        // Indices follow the order written in onSaveInstanceState: title, message, cancel text,
        // confirm text. The fourth entry is null when no confirm text was given, and no callback
        // is restored.
        savedInstanceState?.getStringArray("content")?.let { setContent(it[0], it[1], it[2], it[3], null) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The order here must match the indices onCreate reads back. Both title and message must
        // already be set by setContent at this point.
        outState.putStringArray("content", arrayOf(title, message, cancelText, confirmText))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvTitle.text = title
        binding.tvContent.text = message
        binding.tvCancel.text = cancelText
        confirmText?.apply {
            binding.tvConfirm.text = this
        }
        binding.tvCancel.setOnClickListener { onCancelClicked(binding.tvCancel) }
        binding.tvConfirm.setOnClickListener { onConfirmClicked(binding.tvConfirm) }
    }

    private fun onCancelClicked(view: View) {
        // The callback is invoked before dismissal is requested. With no callback, the button only
        // closes the dialog.
        callback?.onCancel()
        dismissAllowingStateLoss()
    }

    private fun onConfirmClicked(view: View) {
        callback?.onConfirm()
        dismissAllowingStateLoss()
    }

    abstract class TipsCallback {
        open fun onCancel() {}
        /**
         * Empty by default, so callers need only implement onConfirm.
         */
        abstract fun onConfirm()
    }

    companion object {
        fun showMessage(
            context: Context?,
            message: String,
            callback: TipsCallback?,
        ) {
            // Supplies a fixed title, and showTitled then supplies fixed cancel and confirm labels
            // before reaching show.
            showTitled(context, "提示", message, callback)
        }

        fun showTitled(
            context: Context?,
            title: String,
            message: String,
            callback: TipsCallback?,
        ) {
            show(context, title, message, "取消", "确定", callback)
        }

        fun show(
            context: Context?,
            title: String,
            message: String,
            cancelText: String,
            confirmText: String?,
            callback: TipsCallback?
        ) {
            // Nothing is shown for a null context or one that is not a FragmentActivity.
            if (context !is FragmentActivity) return
            TipsDialog().also {
                // Content is set before show is called, so the lateinit fields are filled by the
                // time the view is created.
                it.setContent(
                    title = title,
                    message = message,
                    cancelText = cancelText,
                    confirmText = confirmText,
                    callback = callback
                )
            }.show(context.supportFragmentManager, "TipsDialog")
        }
    }
}
