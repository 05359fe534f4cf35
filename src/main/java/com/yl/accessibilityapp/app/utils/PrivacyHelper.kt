/*
 * Wraps the privacy-policy manager singleton: it checks consent, holds back work until consent is
 * given, starts third-party SDK setup, and opens the policy dialogs and web pages. Each method
 * that takes an Activity returns without doing anything when that Activity is null. Dialog results
 * come back through private Callback subclasses built on PrivacyCallbackAdapter. Depending on the
 * dialog, these run a deferred Runnable, log the user out after withdrawal, or start SDK setup
 * after acceptance.
 */
package com.yl.accessibilityapp.app.utils

import android.app.Activity
import android.content.Context
import com.wm.common.CommonConfig
import com.wm.common.privacy.PrivacyManager
import com.yl.accessibilityapp.app.auth.AuthManager
import com.yl.accessibilityapp.app.App
import com.yl.accessibilityapp.app.AppSdkInitListener

/**
 * 隐私政策辅助类
 *
 * 封装 PrivacyManager 的常用操作
 */
object PrivacyHelper {

    /**
     * 检查隐私协议是否已同意
     *
     * @return true 已同意，false 未同意
     */
    fun isPrivacyAgreed(): Boolean =
        PrivacyManager.getInstance().hasAgreePrivacyPolicy()

    /**
     * 检查隐私协议，未同意则弹窗等待用户确认，同意后执行 [runnable]
     *
     * @param context Context（仅 Activity 时弹窗）
     * @param runnable 同意后需要执行的逻辑
     */
    fun runIfAgreed(context: Context?, runnable: Runnable?) {
        // When consent already exists, the runnable runs at once on the caller's thread.
        if (PrivacyManager.getInstance().hasAgreePrivacyPolicy()) {
            runnable?.run()
            return
        }
        context ?: return
        // A non-Activity context cannot host the dialog, so in that case the runnable is dropped
        // without running.
        if (context is Activity) {
            PrivacyManager.getInstance().showFunctionDialog(context, RunnableSureCallback(runnable))
        }
    }

    /**
     * 检查隐私协议并初始化第三方 SDK
     *
     * @param impl AppSdkInitListener 实例
     */
    fun checkPolicyAndInitSdk(impl: AppSdkInitListener) {
        PrivacyManager.getInstance().privacyPolicyCheckAndInitThirdSdk(impl)
    }

    /**
     * 弹出隐私协议更新弹窗
     *
     * @param activity Activity
     * @param callback 回调
     */
    fun showPolicyUpdateDialog(activity: Activity?, callback: PrivacyManager.Callback?) {
        activity ?: return
        PrivacyManager.getInstance().showPolicyUpdateDialog(activity, callback)
    }

    /**
     * 弹出隐私协议解释弹窗
     *
     * @param activity Activity
     */
    fun showPolicyDescriptionDialog(activity: Activity?) {
        activity ?: return
        // Sets the dialog's texts before showing it, including a title made from the configured
        // app name plus the policy label; acceptance is handled by PolicyAcceptCallback.
        PrivacyManager.getInstance().setPolicyDescriptionDialogthere(
            "您需要同意本隐私政策才能使用完整功能和服务",
            "您可再次查看",
            CommonConfig.getInstance().appName + "隐私政策",
            "全文",
            "同意并进入完整模式",
            "暂不同意",
            true
        ).showFunctionDialog(activity, PolicyAcceptCallback(activity))
    }

    /**
     * 弹出隐私撤回提示
     *
     * @param activity Activity
     * @param callback 回调
     */
    fun showPolicyCancelDialog(activity: Activity?, callback: PrivacyManager.Callback?) {
        activity ?: return
        // Wraps the caller's callback so that a withdrawal shows a toast and logs out before the
        // caller receives onSure.
        PrivacyManager.getInstance().showPolicyCancelDialog(activity, PolicyCancelCallback(callback))
    }

    /**
     * 查看隐私政策 Web 页
     *
     * @param activity Activity
     */
    fun openPrivacyPolicyWeb(activity: Activity?) {
        activity ?: return
        PrivacyManager.getInstance().toPrivacyPolicyWeb(activity)
    }

    /**
     * 查看用户协议 Web 页
     *
     * @param activity Activity
     */
    fun openUserProtocolWeb(activity: Activity?) {
        activity ?: return
        PrivacyManager.getInstance().toUserProtocolWeb(activity)
    }

    /** onCancel 默认空实现的 Callback */
    abstract class PrivacyCallbackAdapter : PrivacyManager.Callback {
        /**
         * Lets subclasses implement only onSure when declining needs no action.
         */
        override fun onCancel() {}
    }

    /** 同意后执行 Runnable 的回调 */
    private class RunnableSureCallback(
        private val runnable: Runnable?
    ) : PrivacyCallbackAdapter() {
        override fun onSure() {
            runnable?.run()
        }
    }

    /** 同意（协议撤回）回调 */
    private class PolicyCancelCallback(
        private val callback: PrivacyManager.Callback?
    ) : PrivacyCallbackAdapter() {
        override fun onSure() {
            // The logout runs before the caller's onSure, so the caller already sees the
            // logged-out state.
            Toaster.show("您已撤回隐私协议")
            AuthManager.getInstance().logout()
            callback?.onSure()
        }

        override fun onCancel() {
            callback?.onCancel()
        }
    }

    /** 同意（政策解释）回调 */
    private class PolicyAcceptCallback(
        private val activity: Activity?
    ) : PrivacyCallbackAdapter() {
        override fun onSure() {
            activity?.run {
                // The Activity serves only as a non-null check here; SDK setup uses the
                // application instance from App.peekInstance().
                AppSdkInitListener(App.peekInstance()).initThirdSdk(1)
                Toaster.show("您现在可以使用完整的功能了（部分功能可能需要付费才能使用）")
            }
        }
    }
}
