package com.wm.common.user;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.wm.common.AppResources;
import com.wm.common.user.auth.util.AuthUtil;
import com.wm.common.user.bean.BaseBean;
import com.wm.common.util.LoadingUtil;
import com.wm.common.util.NetUtil;
import com.wm.common.util.ToastUtil;

import java.util.HashMap;

/**
 * Closes the signed-in account: after the user confirms, the server deletes it and the login is
 * cleared here. The result is RESULT_OK once the account is gone.
 */
public class UnregisterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.wm_activity_unregister);
        ((TextView) findViewById(AppResources.id.tv_title)).setText(AppResources.string.wm_unregister_title);
        findViewById(AppResources.id.tv_back).setOnClickListener(v -> finish());
        String companyName = getIntent().getStringExtra("companyName");
        ((TextView) findViewById(AppResources.id.tv_content)).setText(
                getString(AppResources.string.wm_unregister_content, companyName == null ? "" : companyName));
        findViewById(AppResources.id.tv_sure).setOnClickListener(v -> unregister());
    }

    private void unregister() {
        if (!UserInfoManager.isLogin()) {
            ToastUtil.show(getString(AppResources.string.wm_login_first));
            return;
        }
        NetUtil.post(Api.UNREGISTER, null, AuthManager.signedAccountParams(new HashMap<>()), new NetUtil.Callback() {
            @Override
            public void onStart() {
                LoadingUtil.showLoading(UnregisterActivity.this, getString(AppResources.string.wm_loading));
            }

            @Override
            public void onSuccess(String result) {
                LoadingUtil.dismissLoading();
                BaseBean bean = AuthUtil.parseCodeResult(result);
                ToastUtil.show(bean.getMsg());
                if (bean.isSucc()) {
                    UserManager.getInstance().logout();
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(String error) {
                LoadingUtil.dismissLoading();
                ToastUtil.show(getString(AppResources.string.wm_network_error));
            }
        });
    }
}
