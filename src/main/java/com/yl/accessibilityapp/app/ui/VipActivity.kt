/*
 * Shows a paid membership screen where the user picks a plan, logs in if needed, and then either
 * pays once through WeChat or Alipay or signs an auto-renew agreement. onCreate wires the
 * listeners and shows the VIP state. When AuthState.isVip2() is true, it also starts a countdown
 * in CountdownViewModel: each tick rewrites a tip text, and the end resets the plan view. Login
 * info arrives as a flow that is collected into the login bar for the activity's lifetime. The
 * plan listener stores the chosen plan in selectedItem, and startPurchase reads it later, so
 * buying without a selection stops with a toast.
 */
package com.yl.accessibilityapp.app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.window.SimpleLoginCallback
import com.wm.alipay.AliManager
import com.wm.common.privacy.WebActivity
import com.wm.common.user.UserManager
import com.wm.netpoweranalysis.NetpowerAnalysisCore
import com.wm.weixin.WxManager
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.app.AppNavigator
import com.yl.accessibilityapp.app.auth.AuthManager
import com.yl.accessibilityapp.app.auth.LoginDialogHelper
import com.yl.accessibilityapp.app.dialog.PurchaseSuccessTipsDialog
import com.yl.accessibilityapp.app.dialog.RenewalProtocolConfirmDialog
import com.yl.accessibilityapp.app.utils.Analytics
import com.yl.accessibilityapp.app.utils.AutoRenewUtil
import com.yl.accessibilityapp.app.utils.LogUtils
import com.yl.accessibilityapp.app.utils.Toaster
import com.yl.accessibilityapp.app.viewmodel.CountdownViewModel
import com.yl.accessibilityapp.app.widget.LoginBarView
import com.yl.accessibilityapp.app.widget.VipItemsView
import app.binding.ActivityVipBindingBase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import model.VipItemViewModel
import state.AuthState

/**
 * Vip付费页面
 * */
@SuppressLint("SetTextI18n")
class VipActivity : BaseActivity() {

    /**
     * 页面布局绑定
     * */
    private val binding: ActivityVipBindingBase by lazy {
        // The binding is inflated on first access, which is setContentView in onCreate, and it
        // receives this activity before being returned.
        ActivityVipBindingBase.inflate(layoutInflater).also {
            it.setActivity(this)
        }
    }

    /**
     * 倒计时ViewModel
     * */
    private val viewModel by viewModels<CountdownViewModel>()

    /**
     * 当前选中的会员套餐
     * */
    private var selectedItem: VipItemViewModel? = null

    /**
     * 来源渠道
     * */
    private var source: String = ""

    /**
     * start puts source into the intent even when it is null or empty; onCreate later turns both
     * cases into "--".
     */
    companion object {

        /**
         * 启动页面
         *
         * @param context - 上下文
         * @param source - 来源渠道
         */
        fun start(context: Context?, source: String?) {
            val intent = Intent(context, VipActivity::class.java)
            intent.putExtra("key_source", source)
            // SINGLE_TOP reuses an instance already on top of the stack instead of stacking a
            // second copy. NEW_TASK is added for any non-Activity context, null included, because
            // starting an activity from outside an activity requires a task.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // With a null context the intent is built but nothing is started.
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set first so every binding view exists before the listeners and state setup
        // below touch it.
        setContentView(binding.root)

        // 获取渠道（若未传递则默认"--"）
        source = intent.getStringExtra("key_source").let { if (it.isNullOrEmpty()) "--" else it }
        // A launch without a source is tracked as "--" rather than as an empty string.
        Analytics.trackPage("VipActivity", source)

        // 处理边缘到边缘
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { view, windowInsets ->
            applyInsets(view, windowInsets)
        }

        // 返回键：记录事件并关闭页面
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is enabled from creation and bound to this activity's lifecycle, so
            // system back always logs the event with the source before closing.
            override fun handleOnBackPressed() {
                Analytics.trackEvent("on_back_pressed", "VipActivity", source)
                closePage()
            }
        })

        // Assigning flags replaces every existing paint flag with just underline and anti-alias,
        // rather than adding to them.
        binding.purchaseButton.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        binding.vipItemsView.setOnVipItemSelectedListener(object : VipItemsView.OnVipItemSelectedListener {
            override fun onVipItemSelected(vipItem: VipItemViewModel) {
                // Stores the plan that startPurchase will read; a later selection overwrites an
                // earlier one.
                selectedItem = vipItem
                binding.payTypeGroup.visibility = 1
                binding.autoRenewLayout.visibility = 1
                Analytics.trackEvent("vip_item", "VipActivity", vipItem.id)
            }
        })

        // 设置用户信息监听器
        binding.loginBarView.userInfoListener = object : LoginBarView.UserInfoListener() {
            @SuppressLint("SetTextI18n", "StringFormatInvalid")
            override fun onClick() {
                Analytics.trackEvent("mine_login", "VipActivity")
                val authManager = AuthManager.getInstance()
                // A logged-in user only gets a toast. Otherwise the login dialog's success runs
                // AuthRefreshCallback, which asks AuthManager to refresh the auth state.
                if (authManager.isLogin) {
                    Toaster.show("您已登录")
                    return
                }
                LoginDialogHelper.showLoginDialog(authManager, this@VipActivity, AuthRefreshCallback())
            }
        }

        setupVipState()
        setupAgreementLink()

        // lifecycleScope cancels this collection when the activity is destroyed. Each emitted
        // AuthInfo is bound to the login bar through AuthInfoCollector.
        lifecycleScope.launch {
            AuthManager.getInstance().getAuthInfo().collect(AuthInfoCollector(this@VipActivity))
        }
    }

    /**
     * 应用边缘到边缘
     * */
    private fun applyInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // systemBars covers the status and navigation bars. The top padding stays 0 so content
        // draws under the status bar, while the left, right and bottom padding keep content clear
        // of the bars.
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // 应用安全区域
        view.setPadding(
            insets.left,  // 左边距
            0,            // 上边距（不需要顶部padding）
            insets.right, // 右边距
            insets.bottom // 底部边距（安全区域）
        )
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }

    /**
     * 点击返回按钮，关闭页面
     */
    fun handleBack() {
        // handleBack logs "Back", while system back logs "on_back_pressed"; both then close
        // through closePage.
        Analytics.trackEvent("Back", "VipActivity", source)
        closePage()
    }

    /**
     * 关闭页面
     * */
    fun closePage() {
        finish()
    }

    /**
     * 设置自动续费协议
     */
    private fun setupAgreementLink() {
        // The link text is located inside the full string, and both spans cover startIndex up to
        // but not including endIndex. For example, a link text of length 5 found at index 10
        // styles characters 10 through 14.
        val fullText = resources.getString(R.string.string_auto_alipay)
        val linkText = resources.getString(R.string.string_auto_alipay_link)

        // 找到链接文本的起始和结束位置
        val startIndex = fullText.indexOf(linkText)
        val endIndex = startIndex + linkText.length

        val spannableString = SpannableString(fullText).apply {
            // 设置下划线
            setSpan(
                UnderlineSpan(),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 设置文字颜色：#C58937
            setSpan(
                ForegroundColorSpan(Color.parseColor("#C58937")),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.autoRenewTipText.text = spannableString
        // The whole text view is clickable, not just the underlined range. A click opens the local
        // agreement page with an empty title.
        binding.autoRenewTipText.setOnClickListener { view ->
            openAgreement("", "auto_renew/auto_renew_alipay.html", view)
        }
    }

    /**
     * 打开自动续费协议
     * */
    private fun openAgreement(title: String, url: String, view: View) {
        Analytics.trackEvent("click_auto_renew_tip", "VipActivity", source)
        // The web page opens with the given title, null as the third argument, and the relative
        // page path.
        WebActivity.toWeb(this, title, null, url)
    }

    /**
     * 设置VIP状态和倒计时
     */
    private fun setupVipState() {
        // 更新VIP状态（立即执行）
        binding.vipItemsView.updateVipState(AuthState.isVip2())

        // 处理倒计时逻辑
        if (AuthState.isVip2()) {

            // 获取当前剩余时长
            val expireTime = AuthState.getTimeExpireDate()
            // Remaining time is in milliseconds; an expiry 90,000 ms after now gives 90,000.
            val remainingDuration = expireTime - System.currentTimeMillis()

            // The tip is shown only in the VIP branch and gets its text on the first tick.
            binding.permanentVipTipText.visibility = View.VISIBLE

            // 设置回调
            viewModel.onTick = { millisUntilFinished ->
                updateCountdown(millisUntilFinished)
            }
            // Both callbacks are assigned before the countdown starts, so no tick or finish event
            // goes unhandled.
            viewModel.onFinished = {
                onCountdownFinished()
            }

            // 开始倒计时
            viewModel.setDuration(remainingDuration)
            // setDuration sets the duration and startCountdown runs it; the order matters.
            viewModel.startCountdown()
        }
    }

    /**
     * 更新UI上的倒计时显示
     */
    private fun updateCountdown(millisUntilFinished: Long) {
        // The ViewModel can outlive this activity and its callbacks capture it, so a tick arriving
        // after destruction must not touch the views.
        if (isDestroyed) return

        val formattedTime = viewModel.formatTime(millisUntilFinished)
        // If formatTime returns "01:30", the tip reads "01:30后将关闭永久会员套餐".
        binding.permanentVipTipText.text = "${formattedTime}后将关闭永久会员套餐"
    }

    /**
     * 倒计时结束后的操作
     */
    private fun onCountdownFinished() {
        if (isDestroyed) return

        // INVISIBLE keeps the tip's layout space. The plan view is then switched back to its
        // non-VIP state.
        binding.permanentVipTipText.visibility = View.INVISIBLE
        binding.vipItemsView.updateVipState(false)
    }

    /**
     * 打开客户服务
     */
    @SuppressLint("SetTextI18n")
    fun openCustomerService() {
        // A logged-in user goes straight to chat. Otherwise chat opens only after the dialog
        // reports a successful login.
        Analytics.trackEvent("KF", "VipActivity", source)
        val authManager = AuthManager.getInstance()
        if (authManager.isLogin) {
            AppNavigator.openImChat(this)
            return
        }

        // 先去登录
        LoginDialogHelper.showLoginDialog(authManager,
            this,
            object : SimpleLoginCallback() {
                override fun onSuccess() {
                    AppNavigator.openImChat(this@VipActivity)
                }
            })
    }

    /**
     * 点击开通会员事件，登录后直接去购买
     */
    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    fun onPurchaseClick() {
        // startPurchase runs either at once for a logged-in user or only after a successful login
        // from the dialog.
        Analytics.trackEvent("OnPurchase", "VipActivity", source)
        val authManager = AuthManager.getInstance()
        if (!authManager.isLogin) {
            LoginDialogHelper.showLoginDialog(authManager,
                this,
                object : SimpleLoginCallback() {
                    override fun onSuccess() {
                        startPurchase()
                    }
                })
            return
        }

        // 发起交易
        startPurchase()
    }

    /**
     * 打开会员服务条款
     * */
    fun openPrivacy() {
        Analytics.trackEvent("VipPrivacy", "VipActivity", source)
        AppNavigator.openMembershipTerms(this)
    }

    /**
     * 发起自动续费签约支付
     * */
    fun pay2(item: VipItemViewModel) {
        // Starts the sign flow with the plan's price in both amount positions and the plan's
        // productId. The result returns through a PurchaseCallback bound to this item and
        // activity.
        AutoRenewUtil.startAutoRenewSign(
            this,
            item.price.value,
            item.price.value,
            item.productId,
            null,
            PurchaseCallback(item, this)
        )
    }

    private class AuthInfoCollector(
        private val activity: VipActivity
    ) : FlowCollector<AuthManager.AuthInfo> {

        /**
         * Logs the login flag, then binds the whole AuthInfo to the login bar.
         */
        override suspend fun emit(value: AuthManager.AuthInfo) {
            LogUtils.logDebug("VipActivity", "getAuthInfo", value.isLogin)
            activity.binding.loginBarView.bindAuthInfo(value)
        }
    }

    /**
     * 发起购买流程
     *
     * 购买前检测，已经是永久会员的用户，不能再进入支付流程
     */
    private fun startPurchase() {
        // Checks run in order: permanent VIP, then a selected plan, then the payment type. The
        // trackFlow markers realPurchase1, realPurchase2 and purchase record how far each attempt
        // got.
        Analytics.trackFlow("realPurchase1", "VipActivity", source)
        if (AuthManager.getInstance().isPermanentVip2) {
            Toaster.show("您已经是永久会员，无需重复购买。")
            return
        }
        Analytics.trackFlow("realPurchase2", "VipActivity", source)
        val item = selectedItem
        if (item == null) {
            Toaster.show("请选择购买类型")
            return
        }
        Analytics.trackFlow("purchase", "VipActivity", source)
        // 非自动续费流程，直接去支付
        if (!item.isAutoRenew) {
            val price = item.price.value
            val productId = item.productId
            val analysisMap = NetpowerAnalysisCore.getInstance().payAnalysisHashMap()
            if (binding.wxPayButton.isChecked) {
                WxManager.getInstance().pay(this, productId, price, paymentListener, source, analysisMap, "", false)
            } else {
                AliManager.getInstance().pay(this, productId, price, paymentListener, source, analysisMap, "", false)
            }
            return
        }

        // 自动续费流程
        Analytics.trackFlow("auto_renew_purchase", "VipActivity", source)
        // Auto-renew proceeds only after the user agrees in the dialog. The plan is captured in
        // item, so a selection change made while the dialog is open does not change what is paid
        // for.
        RenewalProtocolConfirmDialog.show(this, source, object : RenewalProtocolConfirmDialog.Listener() {
            override fun onAgree() {
                Analytics.trackFlow("auto_renew_real_purchase", "VipActivity", source)
                this@VipActivity.pay2(item)
            }
        })
    }

    /**
     * 登录成功后刷新认证状态
     * */
    private class AuthRefreshCallback : SimpleLoginCallback() {

        override fun onSuccess() {
            // Only the auth state refresh runs after login; the action the user first tapped is
            // not resumed.
            AuthManager.getInstance().refreshAuthState()
        }
    }

    /**
     * 支付回调
     * */
    private class PurchaseCallback(
        private val item: VipItemViewModel,
        private val activity: VipActivity
    ) : AutoRenewUtil.AutoRenewCallback {

        // AutoRenewUtil calls back on its payment thread; the UI work goes to the main thread.
        override fun onSuccess2(tradeNo: String) = activity.runOnUiThread {
            // The purchase is tracked before the finishing check, so it is recorded even if the
            // activity is already going away.
            val subscribeType = AutoRenewUtil.mapSubscribeTypeToPeriod(item.id)
            Analytics.trackPurchase(subscribeType!!, item.price.value, tradeNo, activity.source)
            if (activity.isFinishing || activity.isDestroyed) return@runOnUiThread

            // 出现购买提示窗口
            PurchaseSuccessTipsDialog.show(activity, null)
            // 刷新用户信息
            AuthManager.getInstance().updateUserInfo()
        }

        /**
         * A failure only shows the cancellation toast.
         */
        override fun onFailure() = activity.runOnUiThread {
            Toaster.show("您已取消支付")
        }
    }

    /**
     * 购买监听器
     * */
    private val paymentListener = object : UserManager.Callback {
        override fun onSuccess() {
            // When the activity is already finishing, this returns early, so the toast and the
            // auth refresh are skipped too.
            if (isFinishing) return
            finish()
            Toaster.show("VIP购买成功！")
            AuthManager.getInstance().refreshAuthState()
        }

        override fun onCancel() {
            if (isFinishing || isDestroyed) return
        }

        override fun onError() {
            // The error toast is shown whatever state the activity is in.
            Toaster.show("VIP购买失败！")
        }
    }
}
