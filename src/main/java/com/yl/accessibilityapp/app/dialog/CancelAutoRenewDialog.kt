/*
 * Bottom dialog that asks the user to confirm turning off auto-renewal, showing the membership
 * expiry date taken from AuthManager. show() builds it with a listener and adds it to an
 * activity's fragment manager. onViewCreated wires the two buttons, and each button logs its
 * click, closes the dialog and then calls the matching listener method.
 */
package com.yl.accessibilityapp.app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.DialogCancelAutoRenewBindingBase
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.app.auth.AuthManager
import com.yl.accessibilityapp.app.utils.Analytics

/**
 * The listener is given through the constructor and is called after the dialog is dismissed. A
 * dialog recreated after a rotation or process death has none, so its buttons then only close it.
 */
class CancelAutoRenewDialog(
    private val listener: CancelRenewListener? = null,
) : BaseBottomDialog() {

    /**
     * Inflated on first access from onCreateView, and the same binding is then reused by
     * onViewCreated.
     */
    private val binding: DialogCancelAutoRenewBindingBase by lazy {
        DialogCancelAutoRenewBindingBase.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog)
        // Back presses and outside taps do nothing, so the dialog closes only through its two
        // buttons.
        isCancelable = false
        Analytics.trackPage("CancelAutoRenewDialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.confirmButton.setOnClickListener { onConfirmClicked(it) }
        binding.cancelButton.setOnClickListener { onCancelClicked(it) }
        // The expiry date is read each time the view is created, so a recreated view shows the
        // value current at that moment.
        binding.titleText.text = "关闭后您的会员权益将于" + AuthManager.getInstance().getTimeExpireDate() + "到期，到期后不再自动扣费"
    }

    private fun onCancelClicked(view: View) {
        Analytics.logEvent("click_cancel", "CancelAutoRenewDialog")
        // Dismissing with state loss allowed avoids an exception if the click lands after the
        // activity saved its state. The listener is called only after dismissal is requested.
        dismissAllowingStateLoss()
        listener?.onCancel()
    }

    private fun onConfirmClicked(view: View) {
        Analytics.logEvent("click_confirm", "CancelAutoRenewDialog")
        dismissAllowingStateLoss()
        listener?.onConfirm()
    }

    abstract class CancelRenewListener {
        abstract fun onCancel()
        abstract fun onConfirm()
    }

    companion object {
        fun show(context: Context?, listener: CancelRenewListener) {
            // A null context or one that is not a FragmentActivity means the dialog is silently
            // not shown.
            if (context !is FragmentActivity) return
            CancelAutoRenewDialog(listener).show(
                context.supportFragmentManager, "CancelAutoRenewDialog"
            )
        }
    }
}
