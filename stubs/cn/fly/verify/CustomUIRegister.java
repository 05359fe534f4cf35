package cn.fly.verify;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Stand-in (see FlyVerify): views the app adds to the SDK's login page, kept for that page. */
public final class CustomUIRegister {
    private static final List<View> VIEWS = new ArrayList<>();
    private static CustomViewClickListener listener;

    private CustomUIRegister() {
    }

    public static void addCustomizedUi(List<View> views, CustomViewClickListener clickListener) {
        VIEWS.clear();
        VIEWS.addAll(views);
        listener = clickListener;
    }
}
