package com.yl.accessibilityapp.app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.TaskMoreOperationBinding
import com.yl.accessibilityapp.app.utils.Analytics

/**
 * Bottom sheet offering edit, delete and cancel for one item; source is attached to every
 * analytics event so clicks can be told apart by the screen that opened it. The defaults are what
 * a sheet recreated after a rotation or process death gets: its caller's callback is gone, so edit
 * and delete then only close it.
 */
class MoreOperationDialog(
    private val source: String = "",
    private val callback: MoreOperationCallback? = null
) : BaseBottomDialog() {

    /**
     * Inflated on first access from onCreateView, so every listener below works on that same view
     * tree.
     */
    private val binding: TaskMoreOperationBinding by lazy {
        TaskMoreOperationBinding.inflate(layoutInflater)
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvEditName.setOnClickListener { onEditClicked(binding.tvEditName) }
        binding.tvDelete.setOnClickListener { onDeleteClicked(binding.tvDelete) }
        binding.tvCancel.setOnClickListener { onCancelClicked(binding.tvCancel) }
    }


    /**
     * Dismissed before the callback runs, so anything the callback opens appears over a dialog
     * already closing.
     */
    private fun onDeleteClicked(view: View) {
        Analytics.logEvent("more_item_delete", source = source)
        dismissAllowingStateLoss()
        callback?.onDelete()
    }

    private fun onEditClicked(view: View) {
        Analytics.logEvent("more_item_edit", source = source)
        dismissAllowingStateLoss()
        callback?.onEdit()
    }

    private fun onCancelClicked(view: View) {
        Analytics.logEvent("more_item_cancel", source = source)
        dismissAllowingStateLoss()
        dismissAllowingStateLoss()
    }

    abstract class MoreOperationCallback {
        abstract fun onEdit()
        abstract fun onDelete()
    }

    companion object {
        fun show(context: Context?, source: String, callback: MoreOperationCallback) {
            // The fragment manager comes from a FragmentActivity; any other context, including
            // null, shows nothing.
            if (context !is FragmentActivity) return
            MoreOperationDialog(source, callback).show(
                context.supportFragmentManager, "ScriptTaskFlowMoreOperationDialog"
            )
        }
    }

}
