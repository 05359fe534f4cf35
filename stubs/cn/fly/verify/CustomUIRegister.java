package cn.fly.verify;

import android.view.View;

import java.util.List;

/** Stand-in (see FlyVerify): views the app adds to the SDK's login page, which never opens here. */
public final class CustomUIRegister {
    private CustomUIRegister() {
    }

    public static void addCustomizedUi(List<View> views, CustomViewClickListener clickListener) {
    }
}
