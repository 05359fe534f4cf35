/*
 * Screen with one switch that mirrors the user's auto-renew signing state. The state is queried on
 * create and again on every resume, and status 2 or 3 turns the switch on. Because the switch's
 * listener also fires on programmatic changes, switchChecked stores the last queried state so the
 * listener can ignore the check that follows a query. Turning the switch on sends the user to the
 * VIP page, or shows a toast for permanent members. Turning it off queries again, asks for
 * confirmation, cancels the signing and closes the screen on success.
 */
package com.yl.accessibilityapp.app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.base.BaseActivity
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.app.AppNavigator
import com.yl.accessibilityapp.app.auth.AuthManager
import com.yl.accessibilityapp.app.dialog.CancelAutoRenewDialog
import com.yl.accessibilityapp.app.utils.Analytics
import com.yl.accessibilityapp.app.utils.AutoRenewUtil
import com.yl.accessibilityapp.app.utils.LogUtils
import com.yl.accessibilityapp.app.utils.Toaster
import app.binding.ActivityAutoRenewSubscribeManageBinding

class AutoRenewSubscribeManageActivity : BaseActivity() {

    private val binding: ActivityAutoRenewSubscribeManageBinding by lazy {
        ActivityAutoRenewSubscribeManageBinding.inflate(layoutInflater)
    }
    /**
     * This is always assigned before the switch's isChecked is set. When the listener then fires
     * with checked=true, it sees true here and returns early instead of reopening the VIP page.
     */
    private var switchChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Analytics.trackScreen("AutoRenewSubscribeManageActivity")
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val sys = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the sides and bottom by the system-bar insets and leaves the top at 0.
            v.setPadding(sys.left, 0, sys.right, sys.bottom)
            insets
        }
        setupSwitch()
    }

    /**
     * Runs from setupSwitch during onCreate and again from onResume. The switch therefore picks up
     * a signing made on the VIP page when the user comes back.
     */
    fun checkSignStatus() {
        AutoRenewUtil.queryAutoRenewInfo(object : AutoRenewUtil.SignInfoCallback {
            override fun onNoSignInfo() {
                switchChecked = false
                binding.autoRenewSwitch.isChecked = false
            }

            override fun onSignInfo(signId: Int, signStatus: Int) {
                // 签约状态为 2 或 3 时开关显示为已开启
                if (signStatus == 2 || signStatus == 3) {
                    switchChecked = true
                    binding.autoRenewSwitch.isChecked = true
                } else {
                    switchChecked = false
                    binding.autoRenewSwitch.isChecked = false
                }
            }
        })
    }

    private fun setupSwitch() {
        binding.ivTopBack.setOnClickListener {
            Analytics.trackClick("Back", "AutoRenewSubscribeManageActivity")
            finish()
        }
        checkSignStatus()
        // Fires for taps and for programmatic isChecked changes alike.
        binding.autoRenewSwitch.setOnCheckedChangeListener { _, checked ->
            Analytics.logEvent("check_auto_renew_switch", checked.toString())
            if (checked) {
                // Already signed, so this is the echo of a query result and nothing more happens.
                if (switchChecked) return@setOnCheckedChangeListener
                if (AuthManager.getInstance().isPermanentVip()) {
                    Toaster.show("您已是永久会员！")
                    // Both branches flip the switch back off at once. It only shows as on after a
                    // later query, for example in onResume after a purchase, reports status 2 or
                    // 3.
                    binding.autoRenewSwitch.isChecked = false
                } else {
                    AppNavigator.openVip(this, "auto_renew_switch")
                    binding.autoRenewSwitch.isChecked = false
                }
            } else {
                // Permanent members have nothing to cancel, so turning the switch off stops here.
                if (AuthManager.getInstance().isPermanentVip()) return@setOnCheckedChangeListener
                // Queried again so the cancel uses a fresh signing id and only proceeds while the
                // status is still 2 or 3.
                AutoRenewUtil.queryAutoRenewInfo(object : AutoRenewUtil.SignInfoCallback {
                    override fun onNoSignInfo() {
                        LogUtils.logInfo("AutoRenewSubscribeManageActivity", "onNoSigning")
                    }

                    override fun onSignInfo(id: Int, signStatus: Int) {
                        if (signStatus == 2 || signStatus == 3) {
                            Analytics.logEvent("click_cancel_sign_auto", "AutoRenewManageActivity")
                            CancelAutoRenewDialog.show(this@AutoRenewSubscribeManageActivity, object : CancelAutoRenewDialog.CancelRenewListener() {
                                override fun onCancel() {
                                    // Declining restores the switch to on. The listener then sees
                                    // checked=true with switchChecked still true and returns.
                                    binding.autoRenewSwitch.isChecked = true
                                }

                                override fun onConfirm() {
                                    AutoRenewUtil.cancelAutoRenew(id, object : AutoRenewUtil.AutoRenewCallback {
                                        override fun onSuccess2(msg: String) {
                                            Toaster.show("已为您关闭自动续费")
                                            Analytics.logEvent("unsign_auto_renew_success", "AutoRenewManageActivity")
                                            // On success the screen closes, and the next resume of
                                            // a caller sees the new state. On failure only a toast
                                            // appears and the switch stays off.
                                            finish()
                                        }

                                        override fun onFailure() {
                                            Toaster.showStringRes(R.string.string_cancel_auto_renew_error_tips)
                                        }
                                    })
                                }
                            })
                        } else {
                            LogUtils.logInfo("AutoRenewSubscribeManageActivity", "onCancelSign else", "signStatus", signStatus)
                        }
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        checkSignStatus()
    }

    companion object {
        fun start(activity: Activity?) {
            // A null activity makes this a no-op.
            activity?.startActivity(Intent(activity, AutoRenewSubscribeManageActivity::class.java))
        }
    }
}
