/*
 * Shows a non-cancelable bottom feedback form with a message field and a contact field, and posts
 * its contents to the feedback server. Sending first checks login when requireLogin is set: it
 * opens the login dialog and re-enters the same check after a successful login. It then validates
 * the message, shows a loading dialog and posts the form through HttpUtil. Any server answer or
 * network error closes both the loading dialog and the form, with a success or failure toast. Each
 * close goes through dismiss, which also resets the host activity's soft input mode to always
 * hidden.
 */
package com.yl.accessibilityapp.app.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.binding.DialogFeedbackBindingBase
import com.wm.common.CommonConfig
import com.wm.common.feedback.FeedbackManager
import com.wm.common.user.UserManager
import com.wm.common.util.AppInfoUtil
import com.wm.common.util.HttpUtil
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.app.auth.LoginDialogHelper
import com.yl.accessibilityapp.app.utils.Analytics
import com.yl.accessibilityapp.app.utils.KeyboardUtils
import com.yl.accessibilityapp.app.utils.Toaster
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.json.JSONException
import org.json.JSONObject

/**
 * 意见反馈弹窗
 * 使用 DialogFeedbackBindingBase
 * A dialog recreated after a rotation or process death gets show()'s defaults.
 */
class FeedbackDialog(
    private val initialText: String? = null,
    private val functionName: String = "",
    private val requireLogin: Boolean = true,
    private val callback: FeedbackCallback? = null
) : BaseBottomDialog() {

    abstract class FeedbackCallback
    // DataBinding
    private val binding by lazy { DialogFeedbackBindingBase.inflate(layoutInflater) }
    override fun getHorizontalMarginDp() = 35f
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before DialogFragment builds the dialog, for the theme
        // to apply.
        setStyle(STYLE_NORMAL, R.style.BottomShareSheetDialogTheme)
        // Back press and outside taps do nothing, so the form closes only through the cancel
        // button, a failed submit or a server answer.
        isCancelable = false
        Analytics.trackScreen("FeedbackDialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialText?.let {
            binding.titleText.text = it
        }
        // 点击关闭按钮
        binding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }
        binding.submitButton.setOnClickListener { onSendClick(it) }
        // 延迟弹出键盘
        binding.feedbackInput.postDelayed({ showKeyboard() }, 300)
    }

    fun onCancelClick(view: View) {
        Analytics.trackEvent("click_cancel", "FeedbackDialog")
        dismiss()
    }

    fun onSendClick(view: View) {
        submitWithLoginCheck()
        Analytics.trackEvent("click_send", "FeedbackDialog")
    }

    private fun showKeyboard() {
        KeyboardUtils.showSoftInput(binding.feedbackInput)
    }

    private fun submitWithLoginCheck() {
        // Cancel and error leave the form open with its text intact. The return keeps an anonymous
        // user from submitting before the login result arrives.
        if (requireLogin && !com.yl.accessibilityapp.app.auth.AuthManager.instance.isLogin()) {
            LoginDialogHelper.showLoginDialog(
                com.yl.accessibilityapp.app.auth.AuthManager.instance,
                activity, object : UserManager.Callback {
                    override fun onSuccess() {
                        // 登录成功后继续发送反馈
                        submitWithLoginCheck()
                    }

                    override fun onCancel() {}
                    override fun onError() {}
                })
            return
        }
        // Only exceptions thrown synchronously by validation, the loading dialog, building the
        // params or starting the post land here; they close the form without a toast.
        try {
            submitFeedback()
        } catch (e: Exception) {
            dismiss()
        }
    }

    /**
     * 提交意见反馈
     */
    private fun submitFeedback() {
        // An empty message shows a toast and keeps the form open, with no loading dialog shown.
        if (!validateInput()) return
        showLoading("正在提交反馈信息...")
        postFeedback()
    }

    /**
     * 显示进度对话框
     */
    private fun showLoading(message: String) {
        // Uses the base dialog's showLoading overload with a 30-second timeout.
        showLoading(message, timeout = 30.toDuration(DurationUnit.SECONDS))
    }

    /**
     * 隐藏加载提示
     */
    private fun hideLoading() {
        dismissLoadingDialog()
        // Closing the form itself here means every answer, success or failure, ends the feedback
        // session.
        dismiss()
    }

    /**
     * 提交数据
     */
    private fun postFeedback() {
        // The dialog, and the loading dialog it holds, stay open until hideLoading on the answer.
        val params_fb: MutableMap<String, String> = HashMap()
        params_fb["product_name"] = CommonConfig.getInstance().appName
        params_fb["package_name"] = CommonConfig.getInstance().context.packageName
        params_fb["device_type"] = AppInfoUtil.getDeviceType()
        params_fb["product_type"] = "Android"
        // Builds comments as account, then "==", then an optional "#name#：" tag, then the message.
        // Example: account "a", functionName "ocr", text "hi" gives "a==#ocr#：hi"; logged out with
        // no function name it gives "==hi".
        val sb = StringBuilder()
        if (com.yl.accessibilityapp.app.auth.AuthManager.instance.isLogin()) {
            sb.append(com.yl.accessibilityapp.app.auth.AuthManager.instance.loginAccount)
        }
        sb.append("==")
        if (TextUtils.isEmpty(functionName)) {
            sb.append("")
        } else {
            // The colon after the closing # is the full-width "：", not the ASCII colon.
            sb.append("#").append(functionName).append("#：")
        }
        sb.append(binding.feedbackInput.text.toString())
        params_fb["comments"] = sb.toString()
        // Device default locale and local time zone, to the second.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        params_fb["comments_date"] = format.format(Date())
        params_fb["feedback_email"] = binding.contactInput.text.toString()
        params_fb["device_id"] = "null"
        params_fb["product_version"] =
            AppInfoUtil.getVersionName(CommonConfig.getInstance().context)
        params_fb["region"] = AppInfoUtil.getRegionCode()
        params_fb["product_language"] = AppInfoUtil.getLanguageCode()
        // Every parameter is a String, so the flag is sent as the text "false".
        params_fb["sendEmail"] = false.toString()
        HttpUtil.post(FeedbackManager.getInstance().feedbackUrl, null, params_fb,
            object : HttpUtil.Callback {
                override fun onStart() {
                }

                override fun onSuccess(data: String) {
                    // The "-1" default makes unparsable JSON, or JSON without a "code" field
                    // (getString throws), count as a failure. Android's getString coerces a
                    // numeric code 200 to "200".
                    var json_result = "-1"
                    try {
                        val rootObject = JSONObject(data)
                        json_result = rootObject.getString("code")
                    } catch (ignored: JSONException) {
                    }
                    if (TextUtils.equals(json_result, "200")) {
                        hideLoading()
                        Toaster.show("反馈成功")
                        callback
                    } else {
                        hideLoading()
                        Toaster.show("反馈失败")
                        callback
                    }
                }

                // A network error takes the same path as a non-200 answer.
                override fun onError() {
                    hideLoading()
                    Toaster.show("反馈失败")
                    callback
                }
            })
    }

    /**
     * 校验输入
     */
    private fun validateInput(): Boolean {
        // Only feedbackInput must be non-empty. contactInput may be blank and is sent as
        // feedback_email.
        val email = binding.contactInput.text.toString()
        // The message is not trimmed, so a message of only spaces passes the check.
        val content = binding.feedbackInput.text.toString()
        if (TextUtils.isEmpty(content)) {
            Toaster.show("反馈内容不能为空")
            return false
        }
        return true
    }

    /**
     * Every close path in this class ends here, so the soft input mode is reset after each one.
     */
    override fun dismiss() {
        super.dismiss()
        restoreSoftInputMode()
    }

    /**
     * 恢复键盘状态
     */
    private fun restoreSoftInputMode() {
        // Does nothing if the dialog is no longer attached to an activity.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    companion object {
        fun show(
            context: Context?, initialText: String? = null, functionName: String? = null,
            requireLogin: Boolean = true, callback: FeedbackCallback? = null
        ) {
            // A null or non-FragmentActivity context shows nothing, with no error.
            if (context !is FragmentActivity) return

            // A null functionName becomes "", which leaves out the "#…#：" tag in the comments.
            FeedbackDialog(
                initialText,
                functionName ?: "",
                requireLogin,
                callback
            ).show(context.supportFragmentManager, "FeedbackDialog")
        }
    }
}
