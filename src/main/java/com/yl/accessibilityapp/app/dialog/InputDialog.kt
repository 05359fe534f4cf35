/*
 * Shows a bottom dialog with a title and one text field, configured through setContent before it
 * is shown. onViewCreated applies the texts, preselects the prefilled text and raises the keyboard
 * after 300 ms. Save trims the input and rejects an empty result with a toast. Otherwise it passes
 * the text to onConfirm and closes, while cancel calls onCancel and closes. The three texts
 * survive recreation in a string array in the saved state.
 */
package com.yl.accessibilityapp.app.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.InputDialogBinding
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.app.utils.KeyboardUtils
import com.yl.accessibilityapp.app.utils.Toaster

/**
 * 通用输入弹窗
 */
class InputDialog : BaseBottomDialog() {
    // ViewBinding
    private val binding by lazy { InputDialogBinding.inflate(layoutInflater) }

    /**
     * These must be set through setContent before the view is created. A null value keeps the
     * layout's default. A dialog recreated after a rotation or process death gets the texts back
     * from its saved state (the typed text comes back with the views); the caller's callback is
     * gone, so its buttons then only close it.
     */
    private var title: String? = null
    private var message: String? = null
    private var hintText: String? = null
    private var callback: InputCallback? = null
    override fun getHorizontalMarginDp() = 50f
    /**
     * Values are only read in onViewCreated, so calling this after the view exists does not change
     * what is shown.
     */
    fun setContent(title: String?, message: String?, hintText: String?, callback: InputCallback?) {
        this.title = title
        this.message = message
        this.hintText = hintText
        this.callback = callback
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog)
        // The indexes 0, 1, 2 must match the title, message, hintText order written in
        // onSaveInstanceState.
        savedInstanceState?.getStringArray("content")?.let { setContent(it[0], it[1], it[2], null) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArray("content", arrayOf(title, message, hintText))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        title?.let {
            binding.tvTitle.text = it
        }
        message?.let {
            // message is the prefilled editable text, not a separate label; selectAll below
            // selects it, so typing replaces it.
            binding.etInput.setText(it)
        }
        hintText?.let {
            binding.etInput.hint = it
        }
        binding.tvCancel.setOnClickListener { onCancelClick(it) }
        binding.tvSave.setOnClickListener { onConfirmClick(it) }
        binding.etInput.selectAll()
        // 延迟弹出键盘
        binding.etInput.postDelayed({ focusContent() }, 300)
    }

    fun onCancelClick(view: View) {
        callback?.onCancel()
        // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
        // state.
        dismissAllowingStateLoss()
    }

    fun onConfirmClick(view: View) {
        // Trimming turns "  ab " into "ab"; input of only spaces becomes empty, gets the toast and
        // keeps the dialog open.
        val newName = binding.etInput.text.toString().trim()
        if (TextUtils.isEmpty(newName)) {
            Toaster.show("输入的内容为空，请重新输入")
            return
        }
        callback?.onConfirm(newName)
        dismissAllowingStateLoss()
    }

    private fun focusContent() {
        KeyboardUtils.showSoftInput(binding.etInput)
    }

    /**
     * Only onConfirm must be implemented; onCancel defaults to doing nothing.
     */
    abstract class InputCallback {
        abstract fun onConfirm(newName: String)
        open fun onCancel() {}
    }

    companion object InputDialogHelper {
        fun show(
            context: Context?,
            title: String?,
            message: String?,
            hintText: String?,
            callback: InputCallback?
        ) {
            // A null or non-FragmentActivity context shows nothing.
            if (context !is FragmentActivity) return
            InputDialog().apply {
                setContent(title, message, hintText, callback)
            }.show(context.supportFragmentManager, "InputDialog")
        }
    }
}
