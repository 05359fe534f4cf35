package com.wm.common.privacy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.wm.common.AppResources;

/** A web page under a title bar: an asset page when a file name is given, otherwise the url. */
public class WebActivity extends Activity {
    static final String EXTRA_URL = "url";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_FILE_NAME = "fileName";
    static final String ASSET_BASE = "file:///android_asset/";

    public static void toWeb(Activity activity, String url, String title, String fileName) {
        Intent intent = new Intent(activity, WebActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_FILE_NAME, fileName);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.wm_activity_web);
        final TextView titleView = findViewById(AppResources.id.tv_title);
        findViewById(AppResources.id.tv_back).setOnClickListener(v -> finish());
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        titleView.setText(title);
        WebView webView = findViewById(AppResources.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        if (TextUtils.isEmpty(title)) {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String pageTitle) {
                    titleView.setText(pageTitle);
                }
            });
        }
        String fileName = getIntent().getStringExtra(EXTRA_FILE_NAME);
        webView.loadUrl(TextUtils.isEmpty(fileName) ? getIntent().getStringExtra(EXTRA_URL) : ASSET_BASE + fileName);
    }
}
