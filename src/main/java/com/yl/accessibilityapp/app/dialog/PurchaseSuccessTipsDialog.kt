/*
 * Shows a centered purchase-success dialog with a close icon and a right-hand button. Opening the
 * view logs a view event. Each button dismisses the dialog and logs its own click event.
 */
package com.yl.accessibilityapp.app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.yl.accessibilityapp.app.utils.Analytics
import app.binding.PurchaseSuccessBinding

/** The default lets the system recreate it after a rotation or process death. */
class PurchaseSuccessTipsDialog(listener: PurchaseSuccessListener? = null) : BaseBottomDialog() {
    /**
     * Inflated on first access, which happens in onCreateView; onViewCreated then reuses the same
     * binding to wire the buttons.
     */
    private val binding: PurchaseSuccessBinding by lazy { PurchaseSuccessBinding.inflate(layoutInflater) }

    /**
     * These override the base dialog's placement hooks: the window is centered with a 30 dp margin
     * on each side.
     */
    override fun getGravity(): Int = Gravity.CENTER
    override fun getHorizontalMarginDp(): Float = 30f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Analytics.trackView("renew_purchase_success")
        binding.ucIvDialogPurchaseSuccessClose.setOnClickListener {
            // dismissAllowingStateLoss does not throw if the activity has already saved its state.
            // A tap that lands late in the lifecycle can still close the dialog.
            dismissAllowingStateLoss()
            Analytics.trackClick("renew_purchase_success_close")
        }
        binding.ucTvDialogPurchaseSuccessRight.setOnClickListener {
            dismissAllowingStateLoss()
            Analytics.trackClick("renew_purchase_success_bind")
        }
    }

    abstract class PurchaseSuccessListener

    companion object {
        fun show(activity: AppCompatActivity?, listener: PurchaseSuccessListener?) {
            // A null or finishing activity returns without showing anything, so no fragment
            // transaction is committed on a dying activity.
            if (activity == null || activity.isFinishing) return
            PurchaseSuccessTipsDialog(listener).show(activity.supportFragmentManager, "PurchaseSuccessTipsDialog")
        }
    }
}
