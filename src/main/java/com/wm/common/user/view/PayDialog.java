/*
 * Builds and shows a payment dialog, anchored to the bottom of the screen, for buying a VIP type
 * through one of two AccountAdapter objects. A create overload must run first. It inflates one of
 * two layouts, stores the chosen method in payWay, and wires one click listener to the close
 * button, the confirm button and the two method rows. It also fills in the amount and the button
 * text. Row taps change payWay and refresh the check icons through changePayWay, while the confirm
 * tap closes the dialog and hands the order to the adapter that matches payWay.
 */
package com.wm.common.user.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.wm.common.AppResources;
import com.wm.common.CommonConfig;
import com.wm.common.user.AccountAdapter;
import com.wm.common.user.UserInfoManager;
import com.wm.common.user.UserManager;
import com.wm.common.util.DialogUtils;
import com.wm.common.util.ToastUtil;

import java.text.DecimalFormat;
import java.util.Map;

/**
 * 支付
 */
public final class PayDialog {
    /**
     * These are the values of payWay. changePayWay and the confirm tap compare only against these
     * two, so any other value leaves both icons unchanged and pays with neither adapter.
     */
    private static final int CHOOSE_PAY_ALI = 1;
    private static final int CHOOSE_PAY_WX = 2;

    public ImageView aliChoose;
    public ImageView wxChoose;
    /**
     * Each dialog's own selection, which its icons show and its confirm tap pays with.
     */
    public int payWay = CHOOSE_PAY_ALI;

    /**
     * Every instance shares these flags, and they are read only at the end of create. Changing
     * them affects dialogs created afterwards, not dialogs already built.
     */
    public static boolean aliPayVisible = true;
    public static boolean weixinVisible = true;

    private AlertDialog payDialog;
    private View payDialogView;
    private View wxBtn;
    private View aliBtn;

    /**
     * @param vipType      vip类型，1:月会员，3:季度会员，6:半年会员,12:年会员,24两年会员, 13:永久会员,-1:天会员,-3:3天会员
     * @param callback     回调监听
     * @param canChoosePay 是否可以选择支付方式
     */
    public final PayDialog create(final Activity activity, final String vipType,
                                  final AccountAdapter weixinAccount, final AccountAdapter aliAccount,
                                  final UserManager.Callback callback,
                                  final String orderSource,
                                  final Map<String, String> extraData,
                                  int canChoosePay) {
        // Delegates with price 0, so the amount shown comes from the configured price for vipType.
        // payInfo is empty and doubling is off.
        create(activity, vipType, 0, weixinAccount, aliAccount, callback, orderSource, extraData, "", canChoosePay, false);
        return this;
    }

    /**
     * @param vipType           vip类型，1:月会员，3:季度会员，6:半年会员,12:年会员,24两年会员, 13:永久会员,-1:天会员,-3:3天会员
     * @param callback          回调监听
     * @param isSupportDoubling 是否支持双旦活动
     */
    public final PayDialog create(final Activity activity, final String vipType,
                                  final AccountAdapter weixinAccount, final AccountAdapter aliAccount,
                                  final UserManager.Callback callback,
                                  final String orderSource,
                                  final Map<String, String> extraData,
                                  boolean isSupportDoubling) {
        // Uses the same defaults as above, but always picks the selectable layout (canChoosePay 0)
        // and passes the doubling flag through.
        create(activity, vipType, 0, weixinAccount, aliAccount, callback, orderSource, extraData, "", 0, isSupportDoubling);
        return this;
    }

    /**
     * @param vipType      vip类型，1:月会员，3:季度会员，6:半年会员,12:年会员,24两年会员, 13:永久会员,-1:天会员,-3:3天会员,-7:7天会员
     * @param price        价格，不大于0时按会员类型取配置价格
     * @param callback     回调监听
     * @param canChoosePay 1:仅微信支付布局，0:可选择支付方式的布局
     */
    public final PayDialog create(final Activity activity, final String vipType, double price,
                                  final AccountAdapter weixinAccount, final AccountAdapter aliAccount,
                                  final UserManager.Callback callback,
                                  final String orderSource,
                                  final Map<String, String> extraData,
                                  String payInfo,
                                  int canChoosePay, boolean isSupportDoubling) {
        // 按是否可选支付方式加载布局
        if (canChoosePay == 1) {
            // The WeChat-only layout starts on WX and the selectable layout starts on Alipay. The
            // visibility flags applied at the end of create can still override this choice.
            payWay = CHOOSE_PAY_WX;
            payDialogView = LayoutInflater.from(activity).inflate(AppResources.layout.wm_dialog_wxpay, null);
        } else if (canChoosePay == 0) {
            payWay = CHOOSE_PAY_ALI;
            payDialogView = LayoutInflater.from(activity).inflate(AppResources.layout.wm_dialog_pay, null);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setView(payDialogView);
        payDialog = builder.create();
        // Both icons are looked up whichever layout was inflated, and changePayWay uses them
        // straight away.
        aliChoose = payDialogView.findViewById(AppResources.id.iv_ali_choice);
        wxChoose = payDialogView.findViewById(AppResources.id.iv_wx_choice);
        //初始化默认支付方式
        changePayWay();
        // One listener serves all four clickable views and tells them apart by id. It captures the
        // create arguments, so a later confirm tap pays with the values given here.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == AppResources.id.iv_close) {
                    DialogUtils.safeDismissDialog(payDialog);
                } else if (view.getId() == AppResources.id.rl_ali) {
                    payWay = CHOOSE_PAY_ALI;
                    changePayWay();
                } else if (view.getId() == AppResources.id.rl_wx) {
                    payWay = CHOOSE_PAY_WX;
                    changePayWay();
                } else if (view.getId() == AppResources.id.tv_sure) {
                    // The dialog closes before the permanent-VIP check, so a permanent member sees
                    // the toast with the dialog already gone, and no payment starts.
                    DialogUtils.safeDismissDialog(payDialog);
                    if (UserInfoManager.isPermanentVip()) {
                        ToastUtil.show(activity.getString(AppResources.string.wm_pay_dialog_permanent_vip_tip));
                        return;
                    }
                    // If the adapter for the chosen method is null, the tap only closes the
                    // dialog. The adapter receives the caller's price, not the sureMoney shown
                    // below, so with the delegating overloads it receives 0.
                    if (payWay == CHOOSE_PAY_ALI) {
                        if (aliAccount != null) {
                            aliAccount.pay(activity, vipType, price, callback, orderSource, extraData, payInfo, isSupportDoubling);
                        }
                    } else if (payWay == CHOOSE_PAY_WX) {
                        if (weixinAccount != null) {
                            weixinAccount.pay(activity, vipType, price, callback, orderSource, extraData, payInfo, isSupportDoubling);
                        }
                    }
                }
            }
        };
        // 默认的价格设置
        double sureMoney = price;
        // Only a price of zero or less is replaced. For example, price 0 with vipType "12" shows
        // getOneYearPrice(). A type missing from the switch keeps the original price. The result
        // is formatted with two decimals, so 19.9 is displayed as 19.90.
        if(sureMoney <= 0) {
            switch (vipType){
                case "-1":{
                    sureMoney = CommonConfig.getInstance().getOneDayPrice();
                } break;
                case "-3":{
                    sureMoney = CommonConfig.getInstance().getThreeDaysPrice();
                } break;
                case "1":{
                    sureMoney = CommonConfig.getInstance().getOneMonthPrice();
                } break;
                case "6":{
                    sureMoney = CommonConfig.getInstance().getSixMonthsPrice();
                } break;
                case "3":{
                    sureMoney = CommonConfig.getInstance().getThreeMonthsPrice();
                } break;
                case "12":{
                    sureMoney = CommonConfig.getInstance().getOneYearPrice();
                } break;
                case "24":{
                    sureMoney = CommonConfig.getInstance().getTwoYearsPrice();
                } break;
                case "13":{
                    sureMoney = CommonConfig.getInstance().getPermanentPrice();
                } break;
                case "-7":{
                    sureMoney = CommonConfig.getInstance().getSevenDaysPrice();
                } break;
            }
        }
        // 价格信息设置
        ((TextView) payDialogView.findViewById(AppResources.id.tv_pay_money)).setText(
                activity.getString(AppResources.string.wm_pay_dialog_amount, new DecimalFormat("0.00").format(sureMoney))
        );
        payDialogView.findViewById(AppResources.id.iv_close).setOnClickListener(onClickListener);
        // 确认文案
        TextView btnSure = payDialogView.findViewById(AppResources.id.tv_sure);
        // The button text is chosen from the login state when create runs, and this code does not
        // refresh it later.
        btnSure.setText(activity.getString(UserInfoManager.isLogin() ? AppResources.string.wm_pay_dialog_pay : AppResources.string.wm_pay_dialog_login_pay));
        btnSure.setOnClickListener(onClickListener);
        // 一些额外UI处理
        wxBtn = payDialogView.findViewById(AppResources.id.rl_wx);
        aliBtn = payDialogView.findViewById(AppResources.id.rl_ali);
        wxBtn.setOnClickListener(onClickListener);
        aliBtn.setOnClickListener(onClickListener);
        // The flags are applied in this order. If both are false, both rows are hidden and payWay
        // ends as Alipay, the last value forced.
        setAlipayVisible(aliPayVisible);
        setWeixinVisible(weixinVisible);
        return this;
    }

    /**
     * Only updates the two icons from payWay and never changes payWay itself. It needs aliChoose
     * and wxChoose, which create has already looked up.
     */
    private void changePayWay() {
        if (payWay == CHOOSE_PAY_ALI) {
            aliChoose.setImageResource(AppResources.drawable.wm_ic_pay_choose);
            wxChoose.setImageResource(AppResources.drawable.wm_ic_pay_no_choose);
        } else if (payWay == CHOOSE_PAY_WX) {
            aliChoose.setImageResource(AppResources.drawable.wm_ic_pay_no_choose);
            wxChoose.setImageResource(AppResources.drawable.wm_ic_pay_choose);
        }
    }

    /**
     * Does nothing before create, because payDialog is still null then.
     */
    public final void dismiss() {
        if (payDialog != null) {
            DialogUtils.safeDismissDialog(payDialog);
        }
    }

    /**
     * Hiding the Alipay row switches the selection to WeChat, so the confirm tap uses the method
     * still on screen. Showing the row leaves payWay unchanged. This method uses aliBtn, so create
     * must have run first.
     */
    public final PayDialog setAlipayVisible(boolean isShow) {
        if (!isShow) {
            payWay = CHOOSE_PAY_WX;
            changePayWay();
        }
        aliBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Mirrors setAlipayVisible: hiding the WeChat row forces Alipay, and showing it keeps the
     * current choice. wxBtn must already be set by create.
     */
    public final PayDialog setWeixinVisible(boolean isShow) {
        if (!isShow) {
            payWay = CHOOSE_PAY_ALI;
            changePayWay();
        }
        wxBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }


    /**
     * Does nothing before create. The window is fetched after show(), then anchored to the bottom,
     * stretched to full width with content height, and given a transparent background.
     */
    public final void show() {
        if (payDialog != null) {
            payDialog.show();
            Window window = payDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    /**
     * Shortest form: it uses the configured price, the selectable layout, an empty payInfo, and
     * doubling off.
     */
    public final PayDialog create(final Activity activity, final String vipType,
                                  final AccountAdapter weixinAccount,
                                  final AccountAdapter aliAccount,
                                  final UserManager.Callback callback, final String orderSource,
                                  final Map<String, String> extraData) {
        create(activity, vipType, 0, weixinAccount, aliAccount, callback, orderSource, extraData, "", 0, false);
        return this;
    }
}
