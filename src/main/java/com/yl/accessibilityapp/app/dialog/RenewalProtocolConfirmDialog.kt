/*
 * Bottom dialog that shows the auto-renew agreement, a page bundled in the app's assets, in a
 * WebView under a title built from the app name. The close, decline (tvDegree) and agree buttons
 * each do three steps in order: log an event tagged with the entry source, dismiss the dialog,
 * then call the matching Listener method. The show() factory is the only path that sets both the
 * listener and the source, and it sets them before the dialog is shown. The listener and source
 * therefore hold their values by the time onViewCreated logs the page and wires the buttons.
 */
package com.yl.accessibilityapp.app.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.app.utils.Analytics
import app.binding.RenewalProtocolConfirmBinding
import java.util.Locale

/**
 * 自动续费协议确认弹窗（WebView 加载本地 HTML）。
 */
class RenewalProtocolConfirmDialog : BaseBottomDialog() {

    private val binding: RenewalProtocolConfirmBinding by lazy {
        RenewalProtocolConfirmBinding.inflate(layoutInflater)
    }

    /**
     * Set only through show(). If it is null, the buttons still log and dismiss but nothing is
     * notified.
     */
    private var listener: Listener? = null

    /** 入口来源标识，用于埋点区分调用场景。 */
    private var source: String? = null

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logged every time the view is created; source may be null if show() was given none.
        Analytics.trackPage("RenewalProtocolConfirmDialog", source)
        // The "%s%s" format joins the app name and the agreement suffix with no separator, e.g.
        // app name "X" gives "X自动续费协议".
        val title = String.format(
            Locale.CHINESE,
            "%s%s",
            getString(R.string.app_name),
            "自动续费协议",
        )
        binding.tvTitle.text = title

        binding.webView.setBackgroundColor(Color.WHITE)

        // JavaScript and DOM storage let the bundled page's scripts run. Wide viewport plus
        // overview mode scale the page to the view width, and pinch zoom stays available.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
        }
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning false lets the WebView load http/https links itself. Every other scheme
            // returns true, which cancels that navigation, so a link such as "tel:" does nothing.
            // The initial loadUrl below does not pass through this check.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return if (url.startsWith("http://") || url.startsWith("https://")) {
                    false
                } else {
                    true
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The progress bar shows while a page loads and becomes INVISIBLE on finish, which
                // keeps its layout space so the content does not shift.
                binding.pbLoading.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.pbLoading.visibility = View.INVISIBLE
            }
        }

        // Consuming the long click stops the WebView from starting text selection or its context
        // menu.
        binding.webView.setOnLongClickListener { true }
        binding.webView.loadUrl("file:///android_asset/auto_renew/auto_renew_alipay.html")

        binding.ivClose.setOnClickListener {
            Analytics.trackEvent("renew_protocol_close", "RenewalProtocolConfirmDialog", source)
            // The dialog is dismissed before the listener runs, so a callback must not rely on
            // this dialog still being attached.
            dismissAllowingStateLoss()
            listener?.onClose()
        }
        binding.tvDegree.setOnClickListener {
            Analytics.trackEvent("renew_protocol_degree", "RenewalProtocolConfirmDialog", source)
            dismissAllowingStateLoss()
            listener?.onDegree()
        }
        binding.tvAgree.setOnClickListener {
            Analytics.trackEvent("renew_protocol_agree", "RenewalProtocolConfirmDialog", source)
            dismissAllowingStateLoss()
            listener?.onAgree()
        }
    }

    /**
     * Private; only show() calls it. That keeps the listener from being changed after the dialog
     * exists.
     */
    private fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setSource(source: String?) {
        this.source = source
    }

    /**
     * onClose and onDegree default to doing nothing. onAgree is abstract, so every listener has to
     * handle agreement.
     */
    abstract class Listener {
        open fun onClose() {}

        open fun onDegree() {}

        abstract fun onAgree()
    }

    companion object {
        /**
         * @param source 入口来源标识，用于埋点区分调用场景
         */
        fun show(activity: AppCompatActivity?, source: String?, listener: Listener?) {
            // A null or finishing activity returns without showing, so no fragment is committed on
            // a dying activity.
            if (activity == null || activity.isFinishing) return
            val dialog = RenewalProtocolConfirmDialog()
            dialog.setListener(listener)
            dialog.setSource(source)
            dialog.show(activity.supportFragmentManager, "RenewalProtocolConfirmDialog")
        }
    }
}
