/*
 * A loading dialog whose binding receives this instance as its dialog variable, so layout
 * expressions can read its loading flag and message. newInstance sets both before the dialog is
 * shown. Because they are observable fields, later set calls can also update a layout that
 * observes them.
 */
package com.yl.accessibilityapp.app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import app.binding.LoadingDialogBinding
import com.yl.accessibilityapp.R

/**
 * 加载中弹窗
 */
class LoadingDialog2 : DialogFragment() {

    // DataBinding
    private val binding by lazy { createBinding() }
    val loading = ObservableBoolean(false)
    var message = ObservableField("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_App_LoadingDialog)
        // Whether the user can dismiss it is showLoading's cancelable, set before it is shown;
        // DialogFragment keeps it when the dialog is recreated.
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    private fun createBinding(): LoadingDialogBinding {
        // Inflated once, lazily, on first access in onCreateView.
        return LoadingDialogBinding.inflate(layoutInflater).also {
            it.dialog = this
        }
    }

    companion object {
        fun newInstance(message: String, loading: Boolean): LoadingDialog2 {
            return LoadingDialog2().apply {
                // These are plain fields, not fragment arguments, so a recreated instance starts
                // with "" and false.
                this.message.set(message)
                this.loading.set(loading)
            }
        }
    }
}
