package com.wm.common.user.other.findaccount;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wm.common.AppResources;
import com.wm.common.account.ChangeThirdAccountManager;
import com.wm.common.user.AccountAdapter;
import com.wm.common.user.UserManager;
import com.wm.common.user.info.UserInfoManager;
import com.wm.common.util.SPUtil;
import com.wm.common.util.ToastUtil;

/**
 * Finds an account made with a third-party login: the user signs in with that platform again. With
 * "ifNeedChangeAccount" the found account is noted and signed out, so the next phone login takes
 * over its rights (ChangeThirdAccountManager). The result is RESULT_OK once the account is found.
 */
public class FindAccountActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.wm_activity_find_account);
        ((TextView) findViewById(AppResources.id.tv_title)).setText(AppResources.string.wm_find_account_title);
        findViewById(AppResources.id.tv_back).setOnClickListener(v -> finish());
        bind(AppResources.id.rl_login_by_wx, "showWeiXin", UserManager.ThirdLoginAdapterKey.WEIXIN);
        bind(AppResources.id.rl_login_by_ali, "showAliPay", UserManager.ThirdLoginAdapterKey.ZHIFUBAO);
        bind(AppResources.id.rl_login_by_hw, "showHuawei", UserManager.ThirdLoginAdapterKey.HUAWEI);
    }

    private void bind(int id, String showExtra, String adapterKey) {
        View entry = findViewById(id);
        entry.setVisibility(getIntent().getBooleanExtra(showExtra, false) ? View.VISIBLE : View.GONE);
        entry.setOnClickListener(v -> {
            AccountAdapter adapter = UserManager.getInstance().getAccountAdapter(adapterKey);
            if (adapter == null) {
                ToastUtil.show(getString(AppResources.string.wm_login_way_not_supported));
                return;
            }
            adapter.login(this, new UserManager.Callback() {
                @Override
                public void onSuccess() {
                    if (getIntent().getBooleanExtra("ifNeedChangeAccount", false)) {
                        SPUtil.putString(ChangeThirdAccountManager.KEY_OLD_USER_ID, UserInfoManager.getInstance().getUserId());
                        UserManager.getInstance().logout();
                    }
                    setResult(RESULT_OK);
                    finish();
                }
            });
        });
    }
}
