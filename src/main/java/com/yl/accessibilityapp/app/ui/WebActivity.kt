package com.yl.accessibilityapp.app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseActivity
import app.binding.ActivityWebViewBindingBase

/** Shows a web page under a title bar with a back button; the spinner turns while it loads. */
class WebActivity : BaseActivity() {

    private val binding by lazy { ActivityWebViewBindingBase.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleText.text = intent.getStringExtra(EXTRA_TITLE)
        binding.backButton.setOnClickListener { finish() }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                binding.progressIndicator.visibility = View.GONE
            }
        }
        intent.getStringExtra(EXTRA_URL)?.let { binding.webView.loadUrl(it) }
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        fun start(activity: Activity?, url: String, title: String) {
            activity ?: return
            activity.startActivity(Intent(activity, WebActivity::class.java)
                .putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title))
        }
    }
}
