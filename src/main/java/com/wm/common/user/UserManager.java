/*
 * Acts as the process-wide entry point for account features: third-party login adapters, payment
 * and login dialogs, membership state, ad preferences, account recovery screens and usage-count
 * consumption. The single instance is created lazily through a holder class, and its constructor
 * runs init(). init() obtains each platform adapter by reflectively calling a static getInstance,
 * and stores all seven results, null ones included, in a shared key-to-adapter map. The login
 * dialogs and getAccountAdapter call checkAdapterAndInstance first, which retries creation for any
 * entry that is still null. Most of the remaining methods delegate to UserInfoManager,
 * AuthManager, AdManager or SPUtil, or start an Activity with Intent extras.
 */
package com.wm.common.user;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.wm.alipay.AliManager;
import com.wm.common.CommonConfig;
import com.wm.common.ad.AdManager;
import com.wm.common.privacy.PrivacyManager;
import com.wm.common.user.other.customerservice.CustomerServiceActivity;
import com.wm.common.user.other.findaccount.FindAccountActivity;
import com.wm.common.user.other.findaccount.FindAccountActivityV2;
import com.wm.common.user.view.OtherDialogManager;
import com.wm.common.user.view.PayDialog;
import com.wm.common.user.view.loginDialog.dialog.LoginDialog2;
import com.wm.common.user.view.loginDialog.dialog.bindPhone.BindPhoneDialog;
import com.wm.common.user.view.loginDialog.phoneAdapter.PhoneLogin;
import com.wm.common.util.AppInfoUtil;
import com.wm.common.util.SPUtil;
import com.wm.phoneLogin.PhoneLoginManager;
import com.wm.weixin.WxManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class UserManager {


    /**
     * Set by init() or by the ZHIFUBAO retry branch. It stays null when reflective creation fails,
     * and it is handed to every PayDialog as is.
     */
    private AccountAdapter alipay;

    /**
     * Besides payment and login, this adapter is the only target of shareUrl, which uses it only
     * when it also implements ShareAdapter.
     */
    private AccountAdapter weixin;

    private AccountAdapter qq;

    private AccountAdapter huawei;

    private AccountAdapter honor;

    private AccountAdapter xiaomi;

    /**
     * Created on the first successful getPhoneLogin call and then cached. A failed attempt leaves
     * it null, so the next call tries again.
     */
    private PhoneLogin phoneLogin;

    private AccountAdapter weiboAdapter;


    /**
     * 三方登录适配类key
     */
    public interface ThirdLoginAdapterKey {
        /**
         * These constant values are the keys of the adapters map. They are also the strings
         * callers must pass to getAccountAdapter.
         */
        String ZHIFUBAO = "zhifubao_adapter";
        String WEIXIN = "weixin_adapter";
        String QQ = "QQ_adapter";
        String HUAWEI = "huawei_adapter";
        String HONOR = "honor_adapter";
        String XIAOMI = "xiaomi_adapter";
        String WEIBO = "weibo_adapter";
    }

    /**
     * After init(), the map holds an entry for each of the seven keys, but any value may be null.
     * HashMap accepts null values, so an absent platform module does not prevent the map from
     * being built. The same instance is handed to LoginDialog2.
     */
    private Map<String, AccountAdapter> adapters;

    /**
     * Private, so the only instance is the one built by UserManagerHolder. init() therefore runs
     * once here, unless checkAdapterAndInstance is later called with null.
     */
    private UserManager() {
        init();
    }

    public static class UserManagerHolder {
        /**
         * The JVM initialises this holder class on the first getInstance() call, and class
         * initialisation is thread-safe. Construction is therefore lazy and happens once, with no
         * explicit locking.
         */
        private static final UserManager INSTANCE = new UserManager();

        private UserManagerHolder() {
        }
    }

    public static UserManager getInstance() {
        return UserManagerHolder.INSTANCE;
    }

    private void init() {

        // Each adapter has its own try block, so one failed platform leaves only its own field
        // null and the rest are still created. Every failure is caught as Exception and only
        // printed.
        try {
            Method method = AliManager.class.getMethod("getInstance");
            alipay = (AccountAdapter) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Method method = WxManager.class.getMethod("getInstance");
            weixin = (AccountAdapter) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // QQ, Huawei, Honor, Xiaomi and Weibo are looked up by class name rather than by class
            // literal. If such a module is not in the build, Class.forName throws
            // ClassNotFoundException, which is caught, and the field stays null.
            Class qqClass = Class.forName("com.wm.qq.QQManager");
            Method getInstanceMethod = qqClass.getMethod("getInstance");
            qq = (AccountAdapter) getInstanceMethod.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class huaweiClass = Class.forName("com.wm.huawei.HuaweiManager");
            Method getInstanceMethod = huaweiClass.getMethod("getInstance");
            huawei = (AccountAdapter) getInstanceMethod.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class honorClass = Class.forName("com.wm.honor.HonorManager");
            Method getInstanceMethod = honorClass.getMethod("getInstance");
            honor = (AccountAdapter) getInstanceMethod.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class xiaomiClass = Class.forName("com.wm.xiaomi.XiaomiManager");
            Method getInstanceMethod = xiaomiClass.getMethod("getInstance");
            xiaomi = (AccountAdapter) getInstanceMethod.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class weiboClass = Class.forName("com.wm.weibo.WeiboManager");
            Method getInstanceMethod = weiboClass.getMethod("getInstance");
            weiboAdapter = (AccountAdapter) getInstanceMethod.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The map is built only when it does not exist yet. If init() runs again while the map
        // already exists, the fields are refreshed but their new values are not copied into the
        // map.
        if (adapters == null) {
            adapters = new HashMap<>();
            adapters.put(ThirdLoginAdapterKey.ZHIFUBAO, alipay);
            adapters.put(ThirdLoginAdapterKey.WEIXIN, weixin);
            adapters.put(ThirdLoginAdapterKey.QQ, qq);
            adapters.put(ThirdLoginAdapterKey.WEIBO, weiboAdapter);
            adapters.put(ThirdLoginAdapterKey.HUAWEI, huawei);
            adapters.put(ThirdLoginAdapterKey.HONOR, honor);
            adapters.put(ThirdLoginAdapterKey.XIAOMI, xiaomi);
        }
    }

    /**
     * 确保各三方登录适配器已创建；为null时重新初始化
     */
    public void checkAdapterAndInstance(Map<String, AccountAdapter> adapters) {
        // A null argument triggers a full init(). Otherwise, each entry is handed to the per-key
        // check, which acts only on null values. Callers here always pass this.adapters. Replacing
        // the value of an existing key is not a structural change to a HashMap, so these puts
        // during iteration do not throw ConcurrentModificationException.
        if (adapters == null) {
            init();
        } else {
            Set<Map.Entry<String, AccountAdapter>> entries = adapters.entrySet();
            for (Map.Entry<String, AccountAdapter> entry : entries) {
                checkAdapterIsNullAndCreateInstance(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * 适配器为空时通过反射创建对应实例
     */
    public void checkAdapterIsNullAndCreateInstance(String key, AccountAdapter adapter) {
        // A non-null adapter is left untouched. For a null one, the matching branch recreates both
        // the field and the map entry. A key that matches no branch only ensures the map exists.
        // For example, if the Weibo module is missing, forName throws each time, the WEIBO entry
        // stays null, and it is retried on every later login dialog call.
        if (adapter == null) {
            if (this.adapters == null) {
                this.adapters = new HashMap<>();
            }
            // A single try covers all branches. Only one branch can run per call, so a failure
            // affects just the requested key. The field is assigned only after invoke and the cast
            // succeed, and the entry is put only after that, so a failure leaves both unchanged.
            try {
                if (ThirdLoginAdapterKey.ZHIFUBAO.equals(key)) {
                    Method method = AliManager.class.getMethod("getInstance");
                    alipay = (AccountAdapter) method.invoke(null);
                    this.adapters.put(ThirdLoginAdapterKey.ZHIFUBAO, alipay);
                } else if (ThirdLoginAdapterKey.WEIXIN.equals(key)) {
                    Method method = WxManager.class.getMethod("getInstance");
                    weixin = (AccountAdapter) method.invoke(null);
                    this.adapters.put(ThirdLoginAdapterKey.WEIXIN, weixin);
                } else if (ThirdLoginAdapterKey.QQ.equals(key)) {
                    Class qqClass = Class.forName("com.wm.qq.QQManager");
                    Method getInstanceMethod = qqClass.getMethod("getInstance");
                    qq = (AccountAdapter) getInstanceMethod.invoke(null);
                    this.adapters.put(ThirdLoginAdapterKey.QQ, qq);
                } else if (ThirdLoginAdapterKey.WEIBO.equals(key)) {
                    Class weiboClass = Class.forName("com.wm.weibo.WeiboManager");
                    Method getInstanceMethod = weiboClass.getMethod("getInstance");
                    weiboAdapter = (AccountAdapter) getInstanceMethod.invoke(null);
                    this.adapters.put(ThirdLoginAdapterKey.WEIBO, weiboAdapter);
                } else if (ThirdLoginAdapterKey.HUAWEI.equals(key)) {
                    Class huaweiClass = Class.forName("com.wm.huawei.HuaweiManager");
                    Method getInstanceMethod = huaweiClass.getMethod("getInstance");
                    huawei = (AccountAdapter) getInstanceMethod.invoke(null);
                    this.adapters.put(ThirdLoginAdapterKey.HUAWEI, huawei);
                } else if (ThirdLoginAdapterKey.HONOR.equals(key)) {
                    Class honorClass = Class.forName("com.wm.honor.HonorManager");
                    Method getInstanceMethod = honorClass.getMethod("getInstance");
                    honor = (AccountAdapter) getInstanceMethod.invoke(null);
                    this.adapters.put(ThirdLoginAdapterKey.HONOR, honor);
                } else if (ThirdLoginAdapterKey.XIAOMI.equals(key)) {
                    Class xiaomiClass = Class.forName("com.wm.xiaomi.XiaomiManager");
                    Method getInstanceMethod = xiaomiClass.getMethod("getInstance");
                    xiaomi = (AccountAdapter) getInstanceMethod.invoke(null);
                    this.adapters.put(ThirdLoginAdapterKey.XIAOMI, xiaomi);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 支付弹框
     *
     * @param activity      activity
     * @param subject       商品描述
     * @param price         价格
     * @param callback      回调
     * @param orderPrefix   订单前缀
     * @param extraParam    额外参数
     * @param companyServer 支付的业务方服务名
     * @param isCloseable   是否可关闭
     */
    public PayDialog getPayDialog(Activity activity, String subject, double price, Callback callback,
                                  String orderPrefix, Map<String, String> extraParam, String companyServer, boolean isCloseable) {
        // The pay dialogs read the weixin and alipay fields directly, without calling
        // checkAdapterAndInstance. They get whatever those fields hold at call time, including
        // null.
        return new PayDialog().create(activity, subject, price, weixin, alipay, callback, orderPrefix, extraParam, companyServer, 0, isCloseable);
    }

    /**
     * 支付弹框
     *
     * @param activity      activity
     * @param subject       商品描述
     * @param price         价格
     * @param callback      回调
     * @param orderPrefix   订单前缀
     * @param extraParam    额外参数
     * @param companyServer 支付的业务方服务名
     */
    public PayDialog getPayDialog(Activity activity, String subject, double price, Callback callback,
                                  String orderPrefix, Map<String, String> extraParam, String companyServer) {
        // Same as the closeable variant, but with payFlag 0 and isCloseable false.
        return new PayDialog().create(activity, subject, price, weixin, alipay, callback, orderPrefix, extraParam, companyServer, 0, false);
    }

    /**
     * 支付弹框
     *
     * @param activity    activity
     * @param subject     商品描述
     * @param price       价格
     * @param callback    回调
     * @param orderPrefix 订单前缀
     * @param extraParam  额外参数
     * @param payFlag     支付方式标志，默认0
     */
    public PayDialog getPayDialog(Activity activity, String subject, double price, Callback callback,
                                  String orderPrefix, Map<String, String> extraParam, int payFlag) {
        // With no companyServer argument, an empty string is passed in its place, together with
        // isCloseable false.
        return new PayDialog().create(activity, subject, price, weixin, alipay, callback, orderPrefix, extraParam, "", payFlag, false);
    }

    /**
     * 支付弹框
     *
     * @param activity    activity
     * @param subject     商品描述
     * @param price       价格
     * @param callback    回调
     * @param orderPrefix 订单前缀
     * @param extraParam  额外参数
     */
    public PayDialog getPayDialog(Activity activity, String subject, double price, Callback callback,
                                  String orderPrefix, Map<String, String> extraParam) {
        // All defaults together: empty companyServer, payFlag 0 and not closeable.
        return new PayDialog().create(activity, subject, price, weixin, alipay, callback, orderPrefix, extraParam, "", 0, false);
    }

    /**
     * 支付弹框
     *
     * @param activity    activity
     * @param subject     商品描述
     * @param callback    回调
     * @param orderPrefix 订单前缀
     * @param extraParam  额外参数
     * @param payFlag     支付方式标志
     */
    public PayDialog getPayDialog(Activity activity, String subject, Callback callback,
                                  String orderPrefix, Map<String, String> extraParam, int payFlag) {
        // Uses the PayDialog.create overload that takes no price, companyServer or closeable flag.
        return new PayDialog().create(activity, subject, weixin, alipay, callback, orderPrefix, extraParam, payFlag);
    }

    /**
     * 支付弹框
     *
     * @param activity    activity
     * @param subject     商品描述
     * @param callback    回调
     * @param orderPrefix 订单前缀
     * @param extraParam  额外参数
     */
    public PayDialog getPayDialog(Activity activity, String subject, Callback callback,
                                  String orderPrefix, Map<String, String> extraParam) {
        return new PayDialog().create(activity, subject, weixin, alipay, callback, orderPrefix, extraParam);
    }

    /**
     * 登录弹框
     *
     * @param activity activity
     * @param callback 登录回调
     */
    public LoginDialog2 getLoginDialog(Activity activity, Callback callback) {
        // 确保各登录适配器已创建
        checkAdapterAndInstance(adapters);
        // LoginDialog2 receives the shared adapters map itself, after any null entries have been
        // retried.
        return new LoginDialog2().create(activity, adapters, callback);

    }

    /**
     * 登录弹窗
     *
     * @param activity activity
     * @param callback 登录回调
     */
    public LoginDialog2 getLoginDialogV2(Activity activity, Callback callback) {
        checkAdapterAndInstance(adapters);
        return new LoginDialog2().create(activity, adapters, callback);
    }

    /**
     * Behaves the same as getLoginDialog and getLoginDialogV2.
     */
    public LoginDialog2 getLoginDialogV3(Activity activity, Callback callback) {
        checkAdapterAndInstance(adapters);
        return new LoginDialog2().create(activity, adapters, callback);
    }

    /** The adapter under a ThirdLoginAdapterKey; null when that platform's module is absent. */
    public AccountAdapter getAccountAdapter(String key) {
        // Null entries are retried first. The result is still null if that retry fails, or if the
        // key is not one of the ThirdLoginAdapterKey values.
        checkAdapterAndInstance(adapters);
        return adapters.get(key);
    }

    /**
     * 绑定手机号弹窗
     *
     * @param activity activity
     * @param callback 登录回调
     */
    public BindPhoneDialog getBindPhoneDialog(Activity activity, Callback callback) {
        // Unlike the login dialogs, this dialog is given no adapters.
        return new BindPhoneDialog().create(activity, callback);
    }

    /**
     * 通过反射获取手机号登录实例
     */
    public PhoneLogin getPhoneLogin() {
        // Returns the cached instance if there is one. Only the three reflective exceptions are
        // caught here, so any other failure, such as a failed cast, propagates to the caller.
        if (phoneLogin != null) return phoneLogin;
        try {
            Method getInstanceMethod = PhoneLoginManager.class.getMethod("getInstance");
            phoneLogin = (PhoneLogin) getInstanceMethod.invoke(null);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
        }
        return phoneLogin;
    }

    /**
     * 获取用户信息
     *
     * @param activity activity
     * @return 用户信息字符串
     */
    public String getUserInfo(Activity activity) {
        return UserInfoManager.getUserInfo(activity);
    }

    /**
     * 获取用户信息
     *
     * @param activity activity
     * @return 用户信息字符串
     */
    public String getUserInfoV2(Activity activity) {
        return UserInfoManager.getUserInfoV2(activity);
    }

    /**
     * 注销用户
     *
     * @param activity    activity
     * @param requestCode requestCode
     */
    public void unregister(Activity activity, int requestCode) {
        // Starts the unregister screen with no extras. The outcome arrives in the caller's
        // onActivityResult under requestCode.
        Intent intent = new Intent(activity, UnregisterActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 注销用户,带公司主体名称
     *
     * @param activity    activity
     * @param requestCode requestCode
     * @param companyName 公司主体名称
     */
    public void unregister(Activity activity, int requestCode, String companyName) {
        Intent intent = new Intent(activity, UnregisterActivity.class);
        // UnregisterActivity receives the company name under the "companyName" extra.
        intent.putExtra("companyName", companyName);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * 登出
     */
    public void logout() {
        // Logging out only clears the stored login info through UserInfoManager. The adapters and
        // the cached phoneLogin are kept.
        UserInfoManager.clearLoginInfo();
    }

    /**
     * 是否会员
     *
     * @return true会员，false非会员
     */
    public boolean isVip() {
        return UserInfoManager.isVip();
    }

    /**
     * @return true终身会员
     */
    public boolean isPermanentVip() {
        return UserInfoManager.isPermanentVip();
    }

    /**
     * 会员过期
     */
    public boolean isVipOverdue() {
        return UserInfoManager.isOverdue();
    }

    public String getVipTimeExpire() {
        return UserInfoManager.getTimeExpire();
    }


    /**
     * 是否登录
     *
     * @return true登录，false未登录
     */
    public boolean isLogin() {
        return UserInfoManager.isLogin();
    }

    /**
     * 是否展示评论
     */
    public boolean isShowComment() {
        return UserInfoManager.isShowComment();
    }

    /**
     * 是否展示开具发票
     *
     * @return true展示开具发票，false不展示
     */
    public boolean isShowInvoice() {
        return UserInfoManager.isShowInvoice();
    }

    /**
     * 会员过期时弹出会员过期续费弹窗
     *
     * @param activity    activity
     * @param activityCls 购买页面的Class
     */
    public void showVipOverdueDialogWhenOverdue(Activity activity, Class activityCls) {
        OtherDialogManager.getInstance().showVipOverdueDialogWhenOverdue(activity, activityCls);
    }

    /**
     * 广告个性化
     */
    public void setCloseAdPersonalizedState(boolean flag) {
        // The flag is persisted first and then forwarded to AdManager. isCloseAdPersonalizedState
        // reads the persisted copy, not AdManager.
        SPUtil.putBoolean("isCloseAdPersonalizedState", flag);
        AdManager.getInstance().setCloseAdPersonalizedState(flag);
    }

    /**
     * 返回广告个性化开关
     */
    public boolean isCloseAdPersonalizedState() {
        // Returns false when the preference has never been written.
        return SPUtil.getBoolean("isCloseAdPersonalizedState", false);
    }

    /**
     * 广告震动开关
     */
    public void setCloseAdShake(boolean flag) {
        // Stored under its own "wm_"-prefixed key. The getter below reads the same key, with a
        // default of false.
        SPUtil.putBoolean("wm_isCloseAdShake", flag);
        AdManager.getInstance().setCloseAdShake(flag);
    }

    /**
     * 返回广告震动开关
     */
    public boolean isCloseAdShake() {
        return SPUtil.getBoolean("wm_isCloseAdShake", false);
    }


    /**
     * 跳转微信客服页面
     *
     * @param context
     * @param imgCode 图片资源id
     */
    public void toWxCustomerService(Activity context, int imgCode) {
        // The image resource id travels under the "img_code" extra. The screen is started without
        // a request code, so no result comes back.
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        intent.putExtra("img_code", imgCode);
        context.startActivity(intent);
    }

    /**
     * 找回账号
     *
     * @param activity    activity
     * @param requestCode requestCode(在onActivityResult()取值)
     */
    public void findAccount(Activity activity, int requestCode, boolean ifNeedChangeAccount) {
        // Shows both WeChat and Alipay recovery options.
        findAccount(activity, true, true, requestCode, ifNeedChangeAccount);
    }

    /**
     * 找回账号
     * 根据自己的业务需求是否显示支持微信或是支付宝找回账号
     *
     * @param activity        activity
     * @param showWeiXin      是否支持微信找回账号
     * @param showAliPay      是否支持支付宝找回账号
     * @param requestCode     requestCode(在onActivityResult()取值)
     * @param ifNeedChangeAccount 传给页面的ifNeedChangeAccount标志
     */
    public void findAccount(Activity activity, boolean showWeiXin, boolean showAliPay, int requestCode, boolean ifNeedChangeAccount) {
        Intent intent = new Intent(activity, FindAccountActivity.class);
        // The extra keys must match what FindAccountActivity reads.
        intent.putExtra("showWeiXin", showWeiXin)
                .putExtra("showAliPay", showAliPay)
                .putExtra("ifNeedChangeAccount", ifNeedChangeAccount);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 找回账号
     * 根据自己的业务需求是否显示支持微信或是支付宝或是华为找回账号
     *
     * @param activity        activity
     * @param showWeiXin      是否支持微信找回账号
     * @param showAliPay      是否支持支付宝找回账号
     * @param showHuawei      是否支持华为找回账号
     * @param requestCode     requestCode(在onActivityResult()取值)
     * @param ifNeedChangeAccount 传给页面的ifNeedChangeAccount标志
     */
    public void findAccountV2(Activity activity, boolean showWeiXin, boolean showAliPay, boolean showHuawei, int requestCode, boolean ifNeedChangeAccount) {
        Intent intent = new Intent(activity, FindAccountActivityV2.class);
        // Uses the same extra keys as findAccount, plus "showHuawei", and opens
        // FindAccountActivityV2 instead.
        intent.putExtra("showWeiXin", showWeiXin)
                .putExtra("showAliPay", showAliPay)
                .putExtra("showHuawei", showHuawei)
                .putExtra("ifNeedChangeAccount", ifNeedChangeAccount);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 找回账号，显示微信和支付宝，不显示华为
     *
     * @param activity        activity
     * @param requestCode     requestCode(在onActivityResult()取值)
     * @param ifNeedChangeAccount 传给页面的ifNeedChangeAccount标志
     */
    public void findAccountV2(Activity activity, int requestCode, boolean ifNeedChangeAccount) {
        // Equivalent to findAccountV2(activity, true, true, false, requestCode, flag), so the
        // Huawei option is hidden.
        findAccountV2(activity, true, true, false, requestCode, ifNeedChangeAccount);
    }

    /**
     * 消耗使用次数
     *
     * @param useCount 使用的次数
     * @param kind     使用功能的名字
     */
    public void consumeUseNum(String kind, int useCount, ConsumeUseNumCallback callback) {
        // Passes kind, count and callback straight to AuthManager.
        AuthManager.consumeUseNum(kind, useCount, callback);
    }

    /**
     * 消耗一次使用次数
     *
     * @param kind 使用功能的名字
     */
    public void consumeUseNum(String kind, ConsumeUseNumCallback callback) {
        // Fixed count of one. For example, consumeUseNum("k", cb) becomes
        // AuthManager.consumeUseNum("k", 1, cb).
        AuthManager.consumeUseNum(kind, 1, callback);
    }

    /**
     * 主进程、已同意隐私政策且已登录时更新用户信息
     */
    public void updateUserInfo() {
        // The guards run in order: a non-main process, no privacy consent, or a logged-out user
        // each make the call a silent no-op.
        if (!AppInfoUtil.isMainProcess()) return;
        if (!PrivacyManager.getInstance().hasAgreePrivacyPolicy()) return;
        if (isLogin()) {
            AuthManager.updateUserInfo();
        }
    }

    /**
     * 主进程、已同意隐私政策且已登录时更新用户信息
     */
    public void updateUserInfoWithCallback(Callback callback) {
        if (!AppInfoUtil.isMainProcess()) return;
        if (!PrivacyManager.getInstance().hasAgreePrivacyPolicy()) return;
        if (isLogin()) {
            // The callback is forwarded to AuthManager together with the value 0. If any guard
            // above returns early, the callback is never invoked.
            AuthManager.updateUserInfo(callback, 0);
        }
    }

    /**
     * onError and onCancel have empty default bodies, so an implementation only has to provide
     * onSuccess.
     */
    public interface Callback {
        void onSuccess();

        default void onError() {

        }

        default void onCancel() {

        }
    }


    public void shareUrl(Activity activity, String title, String description, int wxShareType) {
        // The share link is looked up in CommonConfig's shared app links using the current flavor
        // as the key.
        String share2WxUrl = (String) CommonConfig.getInstance().getSharedAppLinks().get(CommonConfig.getInstance().getFlavor());
        // Sharing silently does nothing when no link is configured for that flavor, when no weixin
        // adapter exists, or when it does not implement ShareAdapter.
        if (TextUtils.isEmpty(share2WxUrl)) return;
        if (weixin == null) return;
        if (weixin instanceof ShareAdapter) {
            ((ShareAdapter) weixin).shareUrl(activity, share2WxUrl, title, description, wxShareType);
        }
    }
}
