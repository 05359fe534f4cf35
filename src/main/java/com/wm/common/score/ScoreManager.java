package com.wm.common.score;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wm.common.CommonConfig;
import com.wm.common.AppResources;
import com.wm.common.feedback.FeedbackManager;
import com.wm.common.util.DialogUtils;
import com.wm.common.util.ToastUtil;

public final class ScoreManager {
    private static final String PKG_MK_OPPO = "com.oppo.market";
    private static final String PKG_MK_HEYTAP = "com.heytap.market";
    /**
     * This is the minimum store version code for the comment deep link. getVersionCode results
     * below it, including -1 for a missing package, make toScoreOppo give up.
     */
    private static final int SUPPORT_MK_VERSION = 84000;
    private static final String COMMENT_DEEPLINK_PREFIX = "oaps://mk/developer/comment?pkg=";

    private ScoreManager() {
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first initialised, which is the first
     * getInstance call, and JVM class initialisation runs that only once across threads.
     */
    public static final class ScoreManagerHolder {
        private static final ScoreManager INSTANCE = new ScoreManager();

        private ScoreManagerHolder() {

        }
    }

    public static ScoreManager getInstance() {
        return ScoreManagerHolder.INSTANCE;
    }

    /**
     * Returns the installed version code of pkg, or -1 when the package is not found. From API 28
     * (P) on it reads the long version code, and before that the int field.
     */
    private long getVersionCode(Activity activity, String pkg) {
        long versionCode = -1L;
        try {
            PackageInfo packageInfo = activity.getPackageManager().
                    getPackageInfo(pkg , PackageManager.GET_META_DATA);
            if (packageInfo != null) {
                versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ?
                        packageInfo.getLongVersionCode() : packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    /**
     * Starts ACTION_VIEW on uri, limited to pkg. Any exception, such as no matching activity, is
     * printed and turned into false so toScoreOppo's caller can fall back.
     */
    private boolean jumpApp(Activity activity, Uri uri, String pkg) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setPackage(pkg);
            intent.setData(uri);
            activity.startActivityForResult(intent, 100);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses the comment link when the store's version code is at least 160036301 and the details
     * link otherwise. Exceptions are caught inside, so toScore's fallback to toScoreCommon never
     * runs for this branch.
     */
    private void toScoreHonor(Activity activity) {
        try {
            PackageInfo packageInfo =
                    activity.getPackageManager().getPackageInfo("com.hihonor.appmarket", 0);
            long longVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ?
                    packageInfo.getLongVersionCode() : packageInfo.versionCode;
            String marketUrl = "";
            if (longVersion >= 160036301L) {
                marketUrl = "market://comment?id=" + activity.getPackageName();
            } else {
                marketUrl = "market://details?id=" + activity.getPackageName();
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(marketUrl));
            intent.setPackage("com.hihonor.appmarket");
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no try/catch here. If nothing handles the intent, the exception reaches toScore,
     * which then calls toScoreCommon; toScoreMeizu and toScoreVivo behave the same way.
     */
    private void toScoreHuawei(Activity activity) {
        Intent intent = new Intent("com.huawei.appmarket.intent.action.AppDetail");
        intent.setPackage("com.huawei.appmarket");
        intent.putExtra("APP_PACKAGENAME", activity.getPackageName());
        activity.startActivity(intent);
    }

    private void toScoreMeizu(Activity activity) {
        Uri uri = Uri.parse("mstore://details").buildUpon()
                .appendQueryParameter("package_name", activity.getPackageName())
                .appendQueryParameter("source_apkname", activity.getPackageName()).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.meizu.mstore");
        activity.startActivity(intent);
    }

    private boolean toScoreOppo(Activity activity) {
        String commentUri = COMMENT_DEEPLINK_PREFIX + activity.getPackageName();
        String market = PKG_MK_HEYTAP;
        // The first package that reaches SUPPORT_MK_VERSION is used. If neither does, false is
        // returned and toScore falls back to toScoreCommon.
        if (getVersionCode(activity, PKG_MK_HEYTAP) >= SUPPORT_MK_VERSION) {
            market = PKG_MK_HEYTAP;
        } else if (getVersionCode(activity, PKG_MK_OPPO) >= SUPPORT_MK_VERSION) {
            market = PKG_MK_OPPO;
        } else {
            return false;
        }
        return jumpApp(activity, Uri.parse(commentUri), market);
    }

    private void toScoreVivo(Activity activity) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName() + "&th_name=need_comment");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.bbk.appstore");
        activity.startActivity(intent);
    }

    public final AlertDialog showScoreDialog(Activity activity, Callback callback) {
        View dialogView = LayoutInflater.from(activity).inflate(AppResources.layout.wm_dialog_score, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(dialogView).create();
        // The dialog is shown only when CommonConfig allows it. It is returned either way, so a
        // caller can still show it later.
        if (CommonConfig.getInstance().isShowScoreDialog()) {
            dialog.show();
        }
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (null != window) {
            window.setFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON,
                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
            // The transparent window background leaves only the inflated layout visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is 70% of the activity's display width, so a 1080 px screen gives 756 px.
            params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.7);
            window.setAttributes(params);
        }
        // Each branch dismisses through DialogUtils.safeDismissDialog and then notifies callback
        // if one was given. The confirm and complain branches start their navigation before
        // dismissing.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == AppResources.id.tv_cancel) {
                    DialogUtils.safeDismissDialog(dialog);
                    if (callback != null) {
                        callback.cancel();
                    }
                } else if (v.getId() == AppResources.id.iv_close) {
                    DialogUtils.safeDismissDialog(dialog);
                    if (callback != null) {
                        callback.close();
                    }
                } else if (v.getId() == AppResources.id.btn_sure) {
                    toScore(activity);
                    DialogUtils.safeDismissDialog(dialog);
                    if (callback != null) {
                        callback.score();
                    }
                } else if (v.getId() == AppResources.id.tv_complain) {
                    FeedbackManager.getInstance().toFeedback(activity);
                    DialogUtils.safeDismissDialog(dialog);
                    if (callback != null) {
                        callback.feedback();
                    }
                }
            }
        };
        dialogView.findViewById(AppResources.id.tv_cancel).setOnClickListener(listener);
        dialogView.findViewById(AppResources.id.btn_sure).setOnClickListener(listener);
        dialogView.findViewById(AppResources.id.tv_complain).setOnClickListener(listener);
        dialogView.findViewById(AppResources.id.iv_close).setOnClickListener(listener);
        TextView tvContent = dialogView.findViewById(AppResources.id.tv_content);
        tvContent.setText(activity.getString(AppResources.string.wm_score_dialog_content));
        TextView tvBtnSure = dialogView.findViewById(AppResources.id.btn_sure);
        // Subject types 1 to 4 each pick a confirm-button background, and any other value keeps
        // the layout's default. Type 4 also switches the button text to black.
        switch (CommonConfig.getInstance().getSubjectType()) {
            case 1:
                tvBtnSure.setBackgroundResource(AppResources.drawable.wm_bg_green_28f_radius_8);
                break;
            case 2:
                tvBtnSure.setBackgroundResource(AppResources.drawable.wm_bg_orange_28f_radius_8);
                break;
            case 3:
                tvBtnSure.setBackgroundResource(AppResources.drawable.wm_bg_purple_28f_radius_8);
                break;
            case 4:
                tvBtnSure.setBackgroundResource(AppResources.drawable.wm_bg_yellow_28f_radius_8);
                //暖黄色背景下字体修改为黑色
                tvBtnSure.setTextColor(CommonConfig.getInstance().getContext().getResources().getColor(AppResources.color.black));
                break;
        }
        return dialog;
    }

    /**
     * Brand matching ignores case, and three brand strings share the toScoreOppo branch. Any
     * unmatched brand, and any exception a helper lets escape, ends in toScoreCommon.
     */
    public final void toScore(Activity activity) {
        try {
            if (Build.BRAND.equalsIgnoreCase("huawei")) {
                toScoreHuawei(activity);
            } else if (Build.BRAND.equalsIgnoreCase("honor")) {
                toScoreHonor(activity);
            } else if (Build.BRAND.equalsIgnoreCase("vivo")) {
                toScoreVivo(activity);
            } else if (Build.BRAND.equalsIgnoreCase("oppo")
                    || Build.BRAND.equalsIgnoreCase("realme")
                    || Build.BRAND.equalsIgnoreCase("OnePlus")) {
                if (!toScoreOppo(activity)) {
                    toScoreCommon(activity);
                }
            } else if (Build.BRAND.equalsIgnoreCase("meizu")) {
                toScoreMeizu(activity);
            } else {
                toScoreCommon(activity);
            }
        } catch (Exception e) {
            toScoreCommon(activity);
        }
    }


    public final void toScoreCommon(Activity activity) {
        String prefix = "";
        if ("honor".equalsIgnoreCase(CommonConfig.getInstance().getFlavor())) {
            prefix = "honor";
        }
        Uri uri = Uri.parse(prefix + "market://details?id=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(activity.getString(AppResources.string.wm_no_market_installed));
        }
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the outcomes it
     * needs. showScoreDialog calls cancel for tv_cancel, close for iv_close, score for btn_sure
     * and feedback for tv_complain, each after dismissing.
     */
    public interface Callback {
        default void cancel() {

        }

        default void close() {

        }

        default void feedback() {

        }

        default void score() {

        }
    }
}
