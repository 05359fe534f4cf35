package com.wm.common.user.other.customerservice;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.wm.common.AppResources;

/** The WeChat customer-service page: the QR code image the app passes as "img_code". */
public class CustomerServiceActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.wm_activity_customer_service);
        ((TextView) findViewById(AppResources.id.tv_title)).setText(AppResources.string.wm_customer_service_title);
        findViewById(AppResources.id.tv_back).setOnClickListener(v -> finish());
        int imgCode = getIntent().getIntExtra("img_code", 0);
        if (imgCode != 0) {
            ((ImageView) findViewById(AppResources.id.iv_qr_code)).setImageResource(imgCode);
        }
    }
}
