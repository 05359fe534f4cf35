/*
 * Shows the app's privacy-consent dialogs and stores the user's answer through SPUtil under the
 * keys declared below. Each dialog builds its body in a SpannableStringBuilder and notes the start
 * and end offset of each link name as it is appended. It then attaches clickable, colored spans
 * that open the user protocol, privacy policy or content-generation page in WebActivity.
 * Disagreeing leads, by configured style, to a toast, finishing the activity or a chain of
 * confirmation dialogs. The one shared instance keeps custom texts from the
 * setPolicyDescriptionDialog builders and the isInvalidate flag that link taps share with the
 * consent-checkbox listener.
 */
package com.wm.common.privacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.wm.common.AppResources;
import com.wm.common.CommonConfig;
import com.wm.common.analysis.BriefAnalysisManager;
import com.wm.common.bean.PermissionBean;
import com.wm.common.user.UserManager;
import com.wm.common.user.auth.view.PrivacyReadCountDown;
import com.wm.common.user.view.captcha.Utils;
import com.wm.common.util.DialogUtils;
import com.wm.common.util.LogUtil;
import com.wm.common.util.SPUtil;
import com.wm.common.util.ToastUtil;

import java.util.List;

public final class PrivacyManager {
    /**
     * Key of the policy version the user last accepted. It is compared with the remote version,
     * and both are read with default 1, so a device that never stored either sees no newer
     * version. Agreeing in the check or update dialog copies the remote value here.
     */
    private static final String LOCAL_PRIVACY_POLICY_VERSION = "localPrivacyPolicyVersion";
    /**
     * Key of the newest known policy version; this class only reads it, always with default 1.
     * Example: remote 3 and local 2 makes hasNewVersion true in showPolicyUpdateAndCheckDialog.
     */
    public static final String REMOTE_PRIVACY_POLICY_VERSION = "remotePrivacyPolicyVersion";
    

    /**
     * Set true when the user accepts in the check dialog, the update dialog or the alternative-row
     * agree button of showDisagreeDialog3. While it is false, a check call for a user who has not
     * agreed and may stay after disagreeing shows the check dialog again.
     */
    private static final String IS_PRIVACY_POLICY_UPDATE_AGREE = "isPrivacyPolicyUpdateAgree";
    /**
     * Read with default true and never written in this class. True makes the disagree buttons of
     * the description and check dialogs keep the user in the flow (toast, exit or confirmation by
     * style); false lets them dismiss and report onCancel.
     */
    private static final String IS_EXIT_WHEN_DISAGREE_PRIVACY_POLICY = "isExitWhenDisagreePrivacyPolicy";

    /**
     * Main consent flag, read by hasAgreePrivacyPolicy with default false. The agree handlers of
     * the description, check, update and disagree-confirmation dialogs set it true; confirmed
     * withdrawal in showCancelDialog and the confirmNum 2 or 3 disagree path of
     * showDisagreeDialog3 set it false.
     */
    public static final String IS_PRIVACY_POLICY_AGREE = "isPrivacyPolicyAgree";
    /**
     * Read with default false, in update mode only: when true and a newer version exists,
     * showUpdateDialog is shown; when false no dialog appears and the callback is not called.
     */
    public static final String IS_SHOW_UPDATE_PRIVACY_POLICY = "isShowUpdatePrivacyPolicy";
    /**
     * Integer companion to the consent flag: written as 1 whenever consent is stored and as 2 when
     * it is withdrawn; this class never reads it.
     */
    public static final String IS_DISAGREEINGPOLICY ="is_disagreeingPolicy";


    /**
     * Values compared with CommonConfig.getPolicyDialogStyle in the disagree handlers: 0 shows a
     * toast and keeps the dialog open, 1 dismisses it and finishes the activity, 2 dismisses it
     * and opens a confirmation dialog. Any other value makes the disagree tap do nothing.
     */
    public static final int POLICY_STYLE_DISAGREE_ONLY_NOTICE = 0;
    public static final int POLICY_STYLE_DISAGREE_EXIT_APP = 1;
    public static final int POLICY_STYLE_DISAGREE_SHOW_CONFIRM_DIALOG = 2;

    /**
     * Read with default true by showPolicyUpdateAndCheckDialog, which then writes false, so only
     * the first call on a device sees true; that first call does not show the version dialog
     * unless the stay-after-disagree override applies.
     */
    private static final String IS_FIRST_LAUNCHER = "isFirstLauncher";

    /**
     * Texts for showPolicyDescriptionDialog, used only while isOneDialog1 is true; all are set
     * together by setPolicyDescriptionDialogone.
     */
    private String headlin1;

    /**
     * Headlines for the disagree confirmations built by showDisagreeConfirmDialogTwo2 (set 2) and
     * showDisagreeConfirmDialogFunction2 (set 3), used when their flags are true.
     */
    private String headlin2;
    private String headlin3;
    private String subtitle1;

    /**
     * Body parts per set: the head text opens the message, the middle text follows the fixed
     * update_content_1 string inside the range that links to the privacy policy, and the boom text
     * closes it. Set 1 has no middle part and uses its boom text only when a permissions list is
     * configured.
     */
    private String headtextContent1;
    private String headtextContent2;
    private String headtextContent3;
    private String middleContent2;
    private String middleContent3;

    private String boomtextContent1;
    private String boomtextContent2;
    private String boomtextContent3;

    /**
     * Button labels per set; agree1 is handed to the read countdown of the description dialog
     * rather than set straight on the button.
     */
    private String agree1;
    private String agree2;
    private String agree3;
    private String disagree1;
    private String disagree2;
    private String disagree3;
    /**
     * When true, the matching dialog uses the custom texts above instead of resource strings; each
     * flag stays set on the shared instance until its builder is called again.
     */
    private boolean isOneDialog1 = false;
    private boolean isOneDialog2 = false;
    private boolean isOneDialog3 = false;
    /**
     * Set by a tap on a link span inside the consent-checkbox text and cleared by the checkbox
     * listener, which then skips one toggle so opening a link does not also tick or untick
     * consent.
     */
    private boolean isInvalidate = false;

    /**
     * Returns the one instance, created when PrivacyManagerHolder is first initialized; the JVM's
     * class-initialization rules make that creation lazy and run it once.
     */
    public static PrivacyManager getInstance() {
        return PrivacyManager.PrivacyManagerHolder.INSTANCE;
    }

    /**
     * Holder whose static field is initialized only when getInstance first touches it.
     */
    public static final class PrivacyManagerHolder {
        private static final PrivacyManager INSTANCE = new PrivacyManager();

        private PrivacyManagerHolder() {
        }
    }

    /**
     * Private, so getInstance is the only way to reach the manager and the custom texts and
     * isInvalidate live in a single object.
     */
    private PrivacyManager() {
    }

    public final void privacyPolicyCheckAndInitThirdSdk(SdkInitListener listener) {
        // Delegates with fromType 0.
        privacyPolicyCheckAndInitThirdSdk(listener, 0);
    }

    /**
     * Adapts the SDK listener to a PrivacyCheckListener and hands it to privacyPolicyCheck, which
     * calls back only when consent is stored; otherwise nothing happens. initThirdsSdk forwards
     * the same fromType to listener.initThirdSdk.
     */
    public final void privacyPolicyCheckAndInitThirdSdk(SdkInitListener listener, int fromType) {
        privacyPolicyCheck(new AbstractPrivacyCheckListener() {
            @Override
            public void initThirdsSdk() {
                if (listener != null) {
                    listener.initThirdSdk(fromType);
                }
            }

            @Override
            public boolean isInitAnalysis() {
                // With no listener, analysis initialization is reported as wanted.
                if (listener == null) {
                    return true;
                }
                return listener.isInitAnalysisSdk();
            }
        }, fromType);
    }
    
    /**
     * Builds and shows the first-consent dialog and returns it already visible. The body is an
     * intro, the user-protocol link, a separator, the privacy-policy link, optionally a second
     * separator and the content-generation link, then a permissions paragraph with one row per
     * configured permission. Agree needs the consent checkbox (tvPrivateProtocolTips) selected; it
     * stores consent and calls onSure. Disagree follows the exit flag and dialog style.
     */
    public final AlertDialog showPolicyDescriptionDialog(final Activity activity, final Callback callback) {
        View dialogView = LayoutInflater.from(activity).inflate(AppResources.layout.wm_dialog_policy_description, null);
        final AlertDialog pdDialog = new AlertDialog.Builder(activity)
                .setView(dialogView)
                .create();

        if (pdDialog.getWindow() != null) {
            pdDialog.getWindow().setBackgroundDrawableResource(AppResources.drawable.wm_bg_transparent);
        }
        // Not cancelable, so back presses and outside taps leave it open; it closes only through
        // the button handlers below.
        pdDialog.setCancelable(false);
        pdDialog.show();


        TextView contentTv = dialogView.findViewById(AppResources.id.tv_content);
        
        TextView titleTv = dialogView.findViewById(AppResources.id.tv_title);
        TextView disagreeTv = dialogView.findViewById(AppResources.id.tv_disagree);
        TextView headline=dialogView.findViewById(AppResources.id.tv_headlin);
        final View popView = dialogView.findViewById(AppResources.id.wm_layout_pop);
        // With custom set 1 active, the disagree label and headline come from the set; otherwise
        // the layout's own texts stay.
        if (isOneDialog1){
            disagreeTv.setText(disagree1);
            headline.setText(headlin1);
        }
        // Custom mode uses subtitle1 as the title; the default title is a resource string
        // formatted with the app name.
        titleTv.setText(isOneDialog1?subtitle1:activity.getString(AppResources.string.wm_privacy_dialog_title, CommonConfig.getInstance().getAppName()));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Opening paragraph: the custom head text followed by the update_content_1 string, or
        // content_1 formatted with the app name.
        spannableStringBuilder.append(isOneDialog1?headtextContent1+activity.getString(AppResources.string.wm_privacy_dialog_update_content_1):activity.getString(AppResources.string.wm_privacy_dialog_content_1, CommonConfig.getInstance().getAppName()));
        int privateProtocolStart;
        int privateProtocolEnd;
        int privacyPolicyStart;
        int privacyPolicyEnd;
        int contentGenerationStart;
        int contentGenerationEnd;

        // Each link range is the builder length just before and just after its name is appended,
        // so offsets match the text exactly whatever the strings' lengths. Example: a 20-character
        // intro and a 6-character protocol name give the range 20 to 26, and the privacy-policy
        // range begins right after the separator.
        privateProtocolStart = spannableStringBuilder.length();
        spannableStringBuilder.append(activity.getString(AppResources.string.wm_user_protocol));
        privateProtocolEnd = spannableStringBuilder.length();

        // content_2 is the separator placed between link names; it is appended again before the
        // content-generation link.
        spannableStringBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_content_2));

        privacyPolicyStart = spannableStringBuilder.length();
        spannableStringBuilder.append(activity.getString(AppResources.string.wm_privacy_policy));
        privacyPolicyEnd = spannableStringBuilder.length();
        // Without content generation the range stays 0 to 0, which setSpan treats as no link
        // because it adds that pair only when both ends are non-zero.
        if (CommonConfig.getInstance().isShowContentGeneration()) {
            spannableStringBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_content_2));
            contentGenerationStart = spannableStringBuilder.length();
            spannableStringBuilder.append(activity.getString(AppResources.string.wm_content_generation_agreement));
            contentGenerationEnd = spannableStringBuilder.length();
        } else {
            contentGenerationStart = 0;
            contentGenerationEnd = 0;
        }

        //add permission
        List<PermissionBean> permissionList = CommonConfig.getInstance().getPermissions();

        // The list must be non-null. An empty list skips the rows and appends content_3 with an
        // empty second argument instead of the tips and content_4.
        if (permissionList.size() > 0) {
            // Custom tips get a leading newline so they start on their own line; null or empty
            // tips add nothing.
            String customizeTips = CommonConfig.getInstance().getCustomTips();
            if (TextUtils.isEmpty(customizeTips)) {
                customizeTips = "";
            } else {
                customizeTips = "\n" + customizeTips;
            }
            // Closing paragraph: custom mode appends update_content_4 plus boomtextContent1;
            // default mode formats content_3 with the app name and the tips followed by content_4.
            spannableStringBuilder.append(isOneDialog1?activity.getString(AppResources.string.wm_privacy_dialog_update_content_4)+boomtextContent1:activity.getString(AppResources.string.wm_privacy_dialog_content_3, CommonConfig.getInstance().getAppName(), customizeTips + activity.getString(AppResources.string.wm_privacy_dialog_content_4)));
            LinearLayout permissionContainer = dialogView.findViewById(AppResources.id.permission_container);
            // One row per permission, numbered from 1, so the first row reads "1." followed by the
            // permission name.
            for (int i = 0; i < permissionList.size(); i++) {
                PermissionBean permission = permissionList.get(i);
                // Inflated against the container without attaching, so the row gets the
                // container's layout params, then added explicitly below.
                View permissionItemView = LayoutInflater.from(activity).inflate(AppResources.layout.wm_layout_permission_item, permissionContainer, false);

                TextView tvPermissionName = permissionItemView.findViewById(AppResources.id.tv_permission_name);
                TextView tvPermissionDes = permissionItemView.findViewById(AppResources.id.tv_permission_desc);
                Switch swRecommend = permissionItemView.findViewById(AppResources.id.sw_recommend);
                tvPermissionName.setText((i + 1) + "." + permission.getPermissionName());
                tvPermissionDes.setText(permission.getPermissionMessage());
                permissionContainer.addView(permissionItemView);
                // Only ad-personalization permissions reveal the switch; for the others it keeps
                // the layout's visibility.
                if (permission.isAdPersonalized()) {
                    swRecommend.setVisibility(View.VISIBLE);
                }
                // The listener is attached before setChecked, so the initial sync may invoke it;
                // it then stores the inverse of the checked state, which is the value just read,
                // leaving the stored state unchanged.
                swRecommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checked means personalized ads stay on, so the stored "closed" state is
                        // its inverse.
                        UserManager.getInstance().setCloseAdPersonalizedState(!isChecked);
                    }
                });
                swRecommend.setChecked(!UserManager.getInstance().isCloseAdPersonalizedState());
                // Subject types 1 to 4 pick the green, orange, purple or yellow switch drawables;
                // any other type keeps the layout's default switch look.
                switch (CommonConfig.getInstance().getSubjectType()) {
                    case 1:
                        swRecommend.setThumbResource(AppResources.drawable.setting_button_thumb_green);
                        swRecommend.setTrackResource(AppResources.drawable.setting_button_track_green);
                        break;
                    case 2:
                        swRecommend.setThumbResource(AppResources.drawable.setting_button_thumb_orange);
                        swRecommend.setTrackResource(AppResources.drawable.setting_button_track_orange);
                        break;
                    case 3:
                        swRecommend.setThumbResource(AppResources.drawable.setting_button_thumb_purple);
                        swRecommend.setTrackResource(AppResources.drawable.setting_button_track_purple);
                        break;
                    case 4:
                        swRecommend.setThumbResource(AppResources.drawable.setting_button_thumb_yellow);
                        swRecommend.setTrackResource(AppResources.drawable.setting_button_track_yellow);
                        break;

                }
            }
        } else {
            spannableStringBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_content_3, CommonConfig.getInstance().getAppName(), ""));
        }
        // Spans are attached to the builder before it is handed to setText, so the shown text
        // carries the links.
        setSpan(activity, contentTv, spannableStringBuilder, privateProtocolStart, privateProtocolEnd, privacyPolicyStart, privacyPolicyEnd, contentGenerationStart, contentGenerationEnd);
        contentTv.setText(spannableStringBuilder);
        
        final TextView tvPrivateProtocolTips = dialogView.findViewById(AppResources.id.tv_private_protocol_tips);
        // With the checkbox hidden it is preselected, so the agree check below passes without user
        // action.
        if (CommonConfig.getInstance().isHideAgreeCheckBox()) {
            tvPrivateProtocolTips.setVisibility(View.GONE);
            tvPrivateProtocolTips.setSelected(true);
        }
        // Tapping the tips text toggles consent and hides the reminder bubble. A tap that first
        // hit a link span inside the same text has set isInvalidate; this listener then resets the
        // flag and skips one toggle.
        tvPrivateProtocolTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isInvalidate){
                    isInvalidate = false;
                    return;
                }
                tvPrivateProtocolTips.setSelected(!tvPrivateProtocolTips.isSelected());
                popView.setVisibility(View.GONE);
            }
        });
        // The checkbox text comes from one of two string resources, the one naming the
        // content-generation agreement when that agreement is enabled.
        tvPrivateProtocolTips.setText(CommonConfig.getInstance().isShowContentGeneration() ? AppResources.string.wm_login_private_protocol_tips_contains_content_generation : AppResources.string.wm_login_private_protocol_tips);
        // Must follow setText because initProtocolClickAndTextColor reads the view's current text
        // to find where the link names sit.
        initProtocolClickAndTextColor(activity, tvPrivateProtocolTips);

        // One listener serves both buttons and branches on the tapped view's id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == AppResources.id.tv_disagree) {
                    // With the exit flag (default true) the dialog style decides; with it false
                    // the dialog closes and onCancel reports the refusal.
                    if (SPUtil.getBoolean(IS_EXIT_WHEN_DISAGREE_PRIVACY_POLICY, true)) {
                        switch (CommonConfig.getInstance().getPolicyDialogStyle()) {
                            // Only a toast; the dialog stays open and the callback is not called.
                            case POLICY_STYLE_DISAGREE_ONLY_NOTICE:
                                ToastUtil.show(activity.getString(AppResources.string.wm_privacy_dialog_disagree_tip, CommonConfig.getInstance().getAppName()));
                                break;
                            // The activity finishes without the callback being called.
                            case POLICY_STYLE_DISAGREE_EXIT_APP:
                                DialogUtils.safeDismissDialog(pdDialog);
                                activity.finish();
                                break;
                            // Hands the same callback to the second-level confirmation, whose own
                            // buttons decide between onSure and onCancel.
                            case POLICY_STYLE_DISAGREE_SHOW_CONFIRM_DIALOG:
                                DialogUtils.safeDismissDialog(pdDialog);
                                showDisagreeConfirmDialogTwo2(activity, callback);
                                break;
                        }
                    } else {
                        DialogUtils.safeDismissDialog(pdDialog);
                        if (callback != null) {
                            callback.onCancel();
                        }

                    }

                } else if (view.getId() == AppResources.id.tv_agree) {
                    // Without the checkbox selected, the checkbox shakes and the reminder bubble
                    // appears; the dialog stays open and nothing is stored.
                    if (!tvPrivateProtocolTips.isSelected()) {
                        Animation shakeAnimation = AnimationUtils.loadAnimation(activity, AppResources.anim.wm_shake);
                        tvPrivateProtocolTips.startAnimation(shakeAnimation);
                        popView.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Consent is stored before onSure so code run by the callback already sees it.
                    // The local policy version is not written here; showPolicyUpdateAndCheckDialog
                    // copies it on its first call when consent exists.
                    DialogUtils.safeDismissDialog(pdDialog);
                    SPUtil.putBoolean(IS_PRIVACY_POLICY_AGREE, true);
                    SPUtil.putInt(IS_DISAGREEINGPOLICY, 1);
                    if (callback != null) {
                        callback.onSure();
                    }
                }
            }
        };
        TextView disagreeTextView = dialogView.findViewById(AppResources.id.tv_disagree);
        // The exit style relabels the disagree button with the text that also mentions exiting.
        if (CommonConfig.getInstance().getPolicyDialogStyle() == POLICY_STYLE_DISAGREE_EXIT_APP) {
            disagreeTextView.setText(activity.getString(AppResources.string.wm_privacy_dialog_disagree_and_exit));
        }
        disagreeTextView.setOnClickListener(listener);
        TextView agreeBtn = dialogView.findViewById(AppResources.id.tv_agree);
        agreeBtn.setOnClickListener(listener);

        // The newer look gives disagree a gray rounded background with 15 dp above and 10 dp
        // below, and colors the agree button by subject type; yellow also switches its text to
        // black.
        if (CommonConfig.getInstance().isUseNewSubject()) {
            disagreeTextView.setBackgroundResource(AppResources.drawable.wm_bg_gray_radius_8);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) disagreeTextView.getLayoutParams();
            marginLayoutParams.topMargin = Utils.dp2px(activity, 15);
            marginLayoutParams.bottomMargin = Utils.dp2px(activity, 10);
            disagreeTextView.setLayoutParams(marginLayoutParams);
            switch (CommonConfig.getInstance().getSubjectType()) {
                case 1:
                    agreeBtn.setBackgroundResource(AppResources.drawable.wm_selector_green_agree);
                    break;
                case 2:
                    agreeBtn.setBackgroundResource(AppResources.drawable.wm_selector_orange_agree);
                    break;
                case 3:
                    agreeBtn.setBackgroundResource(AppResources.drawable.wm_selector_purple_agree);
                    break;
                case 4:
                    agreeBtn.setBackgroundResource(AppResources.drawable.wm_selector_yellow_agree);
                    agreeBtn.setTextColor(CommonConfig.getInstance().getContext().getResources().getColor(AppResources.color.black));
                    break;
            }
        }


        // Both branches build the countdown with agreeBtn, the custom flag and agree1; it is
        // started only once the dialog is showing.
        PrivacyReadCountDown privacyReadCountDown;
        if (isOneDialog1){
             privacyReadCountDown = new PrivacyReadCountDown(activity, agreeBtn,isOneDialog1,agree1);
        }else {
            privacyReadCountDown = new PrivacyReadCountDown(activity, agreeBtn,isOneDialog1,agree1);
        }
        privacyReadCountDown.start();
        return pdDialog;
    }



    /**
     * A null listener is ignored, and without stored consent the listener is never called, so a
     * caller must run the check again after consent is given, as the alternative agree button of
     * showDisagreeDialog3 does.
     */
    public final void privacyPolicyCheck(PrivacyCheckListener listener, int fromType) {
        if (listener == null) {
            return;
        }
        if (hasAgreePrivacyPolicy()) {
            listener.onPrivacyAgree(fromType);
        }

    }


    /**
     * Makes the link names inside the checkbox text clickable. It reads the text trimmed, finds
     * the first occurrence of each of the three names with indexOf, using -1 for a missing one,
     * and hands the positions to sectionClick, which sets that same trimmed text back so the
     * offsets stay valid.
     */
    private void initProtocolClickAndTextColor(final Activity mActivity, final TextView tv_xieyi) {
        final String privacy_xieyi = tv_xieyi.getText().toString().trim();

        // 获取用户协议
        String privateProtocol = mActivity.getString(AppResources.string.wm_user_protocol);
        int privateProtocolStart = -1;
        int privateProtocolEnd = -1;

        // Only the first occurrence is linked; a name that appears twice gets one link.
        if (privacy_xieyi.contains(privateProtocol)) {
            privateProtocolStart = privacy_xieyi.indexOf(privateProtocol);
            privateProtocolEnd = privateProtocolStart + privateProtocol.length();
            // Logs the matched substring at error level under the login_dialog2 tag.
            LogUtil.e("login_dialog2", "privateProtocol:" + privacy_xieyi.substring(privateProtocolStart, privateProtocolEnd));
        }

        // 获取隐私政策
        String privacyPolicy = mActivity.getString(AppResources.string.wm_privacy_policy);
        int privacyPolicyStart = -1;
        int privacyPolicyEnd = -1;

        if (privacy_xieyi.contains(privacyPolicy)) {
            privacyPolicyStart = privacy_xieyi.indexOf(privacyPolicy);
            privacyPolicyEnd = privacyPolicyStart + privacyPolicy.length();
            LogUtil.e("login_dialog2", "privacyPolicy:" + privacy_xieyi.substring(privacyPolicyStart, privacyPolicyEnd));
        }

        // 获取内容生成
        String contentGeneration = mActivity.getString(AppResources.string.wm_content_generation_agreement);
        int contentGenerationStart = -1;
        int contentGenerationEnd = -1;

        if (privacy_xieyi.contains(contentGeneration)) {
            contentGenerationStart = privacy_xieyi.indexOf(contentGeneration);
            contentGenerationEnd = contentGenerationStart + contentGeneration.length();
            LogUtil.e("login_dialog2", "contentGeneration:" + privacy_xieyi.substring(contentGenerationStart, contentGenerationEnd));
        }


        // Spans go in the order user protocol, privacy policy, content generation, matching the
        // three position pairs that follow. Each span sets isInvalidate so the tips view ignores
        // the same tap.
        sectionClick(mActivity, tv_xieyi, privacy_xieyi, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                isInvalidate = true;
                // Goes through getInstance, which is this same object.
                PrivacyManager.getInstance().toUserProtocolWeb(mActivity);
            }
        }, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                isInvalidate = true;
                PrivacyManager.getInstance().toPrivacyPolicyWeb(mActivity);
            }
        }, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                isInvalidate = true;
                PrivacyManager.getInstance().toContentGenerationWeb(mActivity);
            }
        }, privateProtocolStart, privateProtocolEnd, privacyPolicyStart, privacyPolicyEnd, contentGenerationStart, contentGenerationEnd);
    }

    /**
     * Opens the content-generation agreement in WebActivity with the configured URL and file name,
     * titled with the agreement's string resource.
     */
    public final void toContentGenerationWeb(Activity activity) {
        WebActivity.toWeb(activity, CommonConfig.getInstance().getContentGenerationUrl(), activity.getString(AppResources.string.wm_content_generation_agreement),CommonConfig.getInstance().getContentGenerationFileName());
    }

    /**
     * Same as above for the user protocol, with its own URL, title and file name.
     */
    public final void toUserProtocolWeb(Activity activity) {
        WebActivity.toWeb(activity, CommonConfig.getInstance().getProtocolUrl(), activity.getString(AppResources.string.wm_user_protocol),CommonConfig.getInstance().getProtocolFileName());
    }

    /**
     * Same as above for the privacy policy.
     */
    public final void toPrivacyPolicyWeb(Activity activity) {
        WebActivity.toWeb(activity, CommonConfig.getInstance().getPolicyUrl(), activity.getString(AppResources.string.wm_privacy_policy),CommonConfig.getInstance().getPolicyFileName());
    }


    /**
     * Applies clickable and theme-colored spans to a fresh copy of the given text and sets it on
     * the view. The first pair is applied without a -1 check, so the text must contain the
     * user-protocol name; the second and third pairs are skipped when either end is -1, and their
     * clickable spans also when null.
     */
    private void sectionClick(Activity mActivity, TextView tv_xieyi, final String privacy_xieyi,
                              ClickableSpan userProtocolSpan,
                              ClickableSpan privacyPolicySpan,
                              ClickableSpan contentGenerationSpan,
                              int positionStart, int positionEnd,
                              int positionStart2, int positionEnd2,
                              int positionStart3, int positionEnd3
    ) {
        int theme;
        // Subject types 1 to 4 map to green, orange, purple and yellow; anything else uses
        // blue_28f. setSpan and setUpdateSpan repeat the same mapping.
        switch (CommonConfig.getInstance().getSubjectType()) {
            case 1:
                theme = AppResources.color.wm_color_green;
                break;
            case 2:
                theme = AppResources.color.wm_color_orange;
                break;
            case 3:
                theme = AppResources.color.wm_color_purple;
                break;
            case 4:
                theme = AppResources.color.wm_color_yellow;
                break;
            default:
                theme = AppResources.color.blue_28f;
                break;
        }

        // A new builder is used so the spans attach to the plain string and then replace whatever
        // the view showed.
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        ssb.append(privacy_xieyi);

        ssb.setSpan(userProtocolSpan, positionStart, positionEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (positionStart2 != -1 && positionEnd2 != -1 && privacyPolicySpan != null) {
            ssb.setSpan(privacyPolicySpan, positionStart2, positionEnd2, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (positionStart3 != -1 && positionEnd3 != -1 && contentGenerationSpan != null) {
            ssb.setSpan(contentGenerationSpan, positionStart3, positionEnd3, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Each linked range also gets a ForegroundColorSpan in the theme color; the first is again
        // set unconditionally.
        ssb.setSpan(new ForegroundColorSpan(CommonConfig.getInstance().getContext().getResources().getColor(theme)), positionStart, positionEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (positionStart2 != -1 && positionEnd2 != -1) {
            ssb.setSpan(new ForegroundColorSpan(CommonConfig.getInstance().getContext().getResources().getColor(theme)), positionStart2, positionEnd2, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (positionStart3 != -1 && positionEnd3 != -1) {
            ssb.setSpan(new ForegroundColorSpan(CommonConfig.getInstance().getContext().getResources().getColor(theme)), positionStart3, positionEnd3, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tv_xieyi.setText(ssb);//设置文本
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());//使链接可点击
        tv_xieyi.setHighlightColor(mActivity.getResources().getColor(android.R.color.transparent));//取消背景高亮色
    }

    /**
     * Adds link and color spans directly to the caller's builder; the caller still sets the text.
     * A 0, 0 pair means no link: the content-generation pair is then skipped, while the protocol
     * and policy pairs are set regardless, over an empty range. The protocol click span is
     * exclusive at both ends and the others inclusive, which matters only if text were later
     * inserted at a range edge.
     */
    private void setSpan(final Activity activity, TextView textView, SpannableStringBuilder spannableStringBuilder, int privateStart, int privateEnd, int policyStart, int policyEnd, int contentGenerationStart, int contentGenerationEnd) {
        int theme;
        switch (CommonConfig.getInstance().getSubjectType()) {
            case 1:
                theme = AppResources.color.wm_color_green;
                break;
            case 2:
                theme = AppResources.color.wm_color_orange;
                break;
            case 3:
                theme = AppResources.color.wm_color_purple;
                break;
            case 4:
                theme = AppResources.color.wm_color_yellow;
                break;
            default:
                theme = AppResources.color.blue_28f;
                break;
        }

        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toUserProtocolWeb(activity);
            }
        }, privateStart, privateEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(CommonConfig.getInstance().getContext().getResources().getColor(theme)), privateStart, privateEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toPrivacyPolicyWeb(activity);
            }
        }, policyStart, policyEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(CommonConfig.getInstance().getContext().getResources().getColor(theme)), policyStart, policyEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        if (contentGenerationStart != 0 && contentGenerationEnd != 0) {
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    toContentGenerationWeb(activity);
                }
            }, contentGenerationStart, contentGenerationEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(CommonConfig.getInstance().getContext().getResources().getColor(theme)), contentGenerationStart, contentGenerationEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // Enables taps on the spans; without a movement method ClickableSpan.onClick is not
        // delivered.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Same theme mapping as setSpan, but both ranges open the privacy-policy page, matching
     * showUpdateDialog where both linked names are the privacy-policy string. All spans here are
     * inclusive at both ends.
     */
    private void setUpdateSpan(final Activity activity, TextView textView, SpannableStringBuilder spannableStringBuilder, int privateStart, int privateEnd, int policyStart, int policyEnd) {
        int theme;
        switch (CommonConfig.getInstance().getSubjectType()) {
            case 1:
                theme = AppResources.color.wm_color_green;
                break;
            case 2:
                theme = AppResources.color.wm_color_orange;
                break;
            case 3:
                theme = AppResources.color.wm_color_purple;
                break;
            case 4:
                theme = AppResources.color.wm_color_yellow;
                break;
            default:
                theme = AppResources.color.blue_28f;
                break;
        }

        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toPrivacyPolicyWeb(activity);
            }
        }, privateStart, privateEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(CommonConfig.getInstance().getContext().getResources().getColor(theme)), privateStart, privateEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toPrivacyPolicyWeb(activity);
            }
        }, policyStart, policyEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(CommonConfig.getInstance().getContext().getResources().getColor(theme)), policyStart, policyEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        textView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Result of a consent dialog. onSure usually follows agreement or means no dialog was needed,
     * but in showCancelDialog it follows confirmed withdrawal; onCancel follows a refusal or a
     * kept decision.
     */
    public interface Callback {
        void onSure();

        void onCancel();
    }

    /**
     * Decides whether a check or update dialog is needed. Normally it is needed when this is not
     * the first call and the remote version exceeds the local one; example: remote 3, local 2,
     * second call, check mode shows the check dialog. If the user may stay after disagreeing and
     * has not agreed, that decision is replaced by "check mode and update not yet accepted".
     * Returns the shown dialog or null.
     */
    private AlertDialog showPolicyUpdateAndCheckDialog(final Activity activity, final boolean isUpdate, final Callback callback) {
        boolean isFirstLauncher = SPUtil.getBoolean(IS_FIRST_LAUNCHER, true);
        // Both versions default to 1, so with nothing stored there is no newer version.
        boolean hasNewVersion = SPUtil.getInt(REMOTE_PRIVACY_POLICY_VERSION, 1) > SPUtil.getInt(LOCAL_PRIVACY_POLICY_VERSION, 1);
        boolean needShow = !isFirstLauncher && hasNewVersion;
        // 未同意且不同意时不退出：仅检查模式下、尚未同意更新时才弹出
        boolean notAgreedAndStayed = !SPUtil.getBoolean(IS_EXIT_WHEN_DISAGREE_PRIVACY_POLICY, true)
                && !SPUtil.getBoolean(IS_PRIVACY_POLICY_AGREE, false);
        // In update mode this is always false, so the override above then suppresses the dialog.
        boolean checkNotAgreed = !isUpdate && !SPUtil.getBoolean(IS_PRIVACY_POLICY_UPDATE_AGREE, false);
        if (notAgreedAndStayed) {
            // Example: exit flag false, consent false, check mode and no update acceptance stored
            // make needShow true even on the first call.
            needShow = checkNotAgreed;
        }
        AlertDialog dialog;
        if (needShow) {
            // Check mode always builds the check dialog; update mode needs
            // IS_SHOW_UPDATE_PRIVACY_POLICY as well, otherwise the result is null.
            if (!isUpdate) {
                dialog = createPolicyUpdateAndCheckDialog(activity, isUpdate, callback);
            } else if (SPUtil.getBoolean(IS_SHOW_UPDATE_PRIVACY_POLICY, false)) {
                dialog = showUpdateDialog(activity, callback);
            } else {
                dialog = null;
            }
        } else {
            dialog = null;
        }
        // The first call only records that launch has happened and, if consent exists, marks the
        // current remote version as accepted, so a later call does not ask about it again.
        if (isFirstLauncher) {
            SPUtil.putBoolean(IS_FIRST_LAUNCHER, false);
            if (SPUtil.getBoolean(IS_PRIVACY_POLICY_AGREE)) {
                SPUtil.putInt(LOCAL_PRIVACY_POLICY_VERSION, SPUtil.getInt(REMOTE_PRIVACY_POLICY_VERSION, 1));
            }
        }
        // In check mode with nothing to show, the caller proceeds at once through onSure. In
        // update mode the callback is called only from the dialog, so a null result means no
        // callback at all.
        if (!needShow && !isUpdate && callback != null) {
            callback.onSure();
        }
        return dialog;
    }

    /**
     * Builds and shows the check or update dialog with both link names opening their own pages and
     * no content-generation link. Disagree either only toasts (exit flag true) or closes with
     * onCancel; agree records the version and consent flags and calls onSure.
     */
    private AlertDialog createPolicyUpdateAndCheckDialog(final Activity activity, final boolean isUpdate, final Callback callback) {
        View dialogView = LayoutInflater.from(activity).inflate(AppResources.layout.wm_dialog_policy_update_and_check, null);
        final AlertDialog puacDialog = new AlertDialog.Builder(activity)
                .setView(dialogView)
                .create();
        puacDialog.setCancelable(false);
        puacDialog.show();
        if (puacDialog.getWindow() != null) {
            // Screen size is taken from the application context's display metrics.
            DisplayMetrics displayMetrics = CommonConfig.getInstance().getContext().getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;
            if (screenWidth < screenHeight) {
                // 竖屏，高度自适应
                puacDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            } else {
                // 横屏，高度占据80%
                int height = screenHeight * 8 / 10;
                // Integer math multiplies first: a 1080-pixel-high screen gives 8640 / 10 = 864
                // pixels.
                puacDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, height);
            }
        }


        TextView contentTv = dialogView.findViewById(AppResources.id.tv_content);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        int privateStart;
        int privateEnd;
        int policyStart;
        int policyEnd;
        // Update text uses the update_content strings and check text the check_content strings;
        // both record the protocol and policy ranges the same way.
        if (isUpdate) {
            spannableStringBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_update_content_1));
            privateStart = spannableStringBuilder.length();
            spannableStringBuilder.append(activity.getString(AppResources.string.wm_user_protocol));
            privateEnd = spannableStringBuilder.length();
            spannableStringBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_update_content_2));
            policyStart = spannableStringBuilder.length();
            spannableStringBuilder.append(activity.getString(AppResources.string.wm_privacy_policy));
            policyEnd = spannableStringBuilder.length();
            spannableStringBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_update_content_3));
        } else {
            spannableStringBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_check_content_1));
            privateStart = spannableStringBuilder.length();
            spannableStringBuilder.append(activity.getString(AppResources.string.wm_user_protocol));
            privateEnd = spannableStringBuilder.length();
            spannableStringBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_check_content_2));
            policyStart = spannableStringBuilder.length();
            spannableStringBuilder.append(activity.getString(AppResources.string.wm_privacy_policy));
            policyEnd = spannableStringBuilder.length();
            spannableStringBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_check_content_3));
        }
        // 0, 0 for the third pair leaves out the content-generation link.
        setSpan(activity, contentTv, spannableStringBuilder, privateStart, privateEnd, policyStart, policyEnd, 0, 0);
        contentTv.setText(spannableStringBuilder);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == AppResources.id.tv_disagree) {
                    // With the exit flag true, disagreeing only shows a toast and the
                    // non-cancelable dialog stays, so agreeing is the only way to close it.
                    if (SPUtil.getBoolean(IS_EXIT_WHEN_DISAGREE_PRIVACY_POLICY, true)) {
                        ToastUtil.show(activity.getString(AppResources.string.wm_privacy_dialog_disagree_tip, CommonConfig.getInstance().getAppName()));
                    } else {
                        DialogUtils.safeDismissDialog(puacDialog);
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }

                } else if (view.getId() == AppResources.id.tv_agree) {
                    // Copies the remote version to local so the same version is not offered again,
                    // then stores consent, state 1 and update acceptance before onSure.
                    DialogUtils.safeDismissDialog(puacDialog);
                    SPUtil.putInt(LOCAL_PRIVACY_POLICY_VERSION, SPUtil.getInt(REMOTE_PRIVACY_POLICY_VERSION, 1));
                    SPUtil.putBoolean(IS_PRIVACY_POLICY_AGREE, true);
                    SPUtil.putInt(IS_DISAGREEINGPOLICY,1);
                    SPUtil.putBoolean(IS_PRIVACY_POLICY_UPDATE_AGREE, true);
                    if (callback != null) {
                        callback.onSure();
                    }
                }
            }
        };
        dialogView.findViewById(AppResources.id.tv_disagree).setOnClickListener(listener);
        dialogView.findViewById(AppResources.id.tv_agree).setOnClickListener(listener);
        return puacDialog;
    }

    /**
     * Asks the user to confirm withdrawing consent, using the disagree layout with its default
     * button row hidden and the alternative row shown. The cancel text goes on tv_agree3, which
     * closes with onCancel and leaves consent as stored; the confirm text goes on tv_disagree3,
     * which clears consent, writes state 2 and then calls onSure.
     */
    private AlertDialog showCancelDialog(final Activity activity, String title, String content, String cancel, String confirm, final Callback callback) {
        View dialogView = LayoutInflater.from(activity).inflate(AppResources.layout.wm_dialog_policy_disagree, null);
        final AlertDialog pdDialog = new AlertDialog.Builder(activity)
                .setView(dialogView)
                .create();

        if (pdDialog.getWindow() != null) {
            pdDialog.getWindow().setBackgroundDrawableResource(AppResources.drawable.wm_bg_transparent);
        }
        pdDialog.setCancelable(false);
        pdDialog.show();


        TextView titleTv = dialogView.findViewById(AppResources.id.tv_title);
        TextView contentTv = dialogView.findViewById(AppResources.id.tv_content);
        LinearLayout psdLayout = dialogView.findViewById(AppResources.id.ll_disagree);
        RelativeLayout psdLayout3 = dialogView.findViewById(AppResources.id.rl_disagree3);
        TextView agreeTv3 = dialogView.findViewById(AppResources.id.tv_agree3);
        TextView disagreeTv3 = dialogView.findViewById(AppResources.id.tv_disagree3);

        titleTv.setText(title);
        contentTv.setText(content);
        agreeTv3.setText(cancel);
        disagreeTv3.setText(confirm);

        psdLayout.setVisibility(View.GONE);
        psdLayout3.setVisibility(View.VISIBLE);
        disagreeTv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.safeDismissDialog(pdDialog);
                SPUtil.putBoolean(IS_PRIVACY_POLICY_AGREE, false);
                SPUtil.putInt(IS_DISAGREEINGPOLICY,2);
                if (callback != null) {
                    callback.onSure();
                }

            }
        });
        agreeTv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.safeDismissDialog(pdDialog);
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });

        return pdDialog;
    }

    /**
     * First disagree confirmation. The link range starts after content_1 and runs through
     * content_3, so the app-name text, the policy name and content_3 together open the privacy
     * policy; example: a 15-character content_1 and 40 linked characters give the range 15 to 55.
     * confirmNum 1 makes its disagree button open showDisagreeConfirmDialog2.
     */
    private void showDisagreeConfirmDialog1(final Activity activity, final Callback callback) {
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        contentBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_disagree_content_1));
        int clickStart = contentBuilder.length();
        contentBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_disagree_content_2, CommonConfig.getInstance().getAppName()));
        contentBuilder.append(activity.getString(AppResources.string.wm_privacy_policy));
        contentBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_disagree_content_3));
        int clickEnd = contentBuilder.length();
        contentBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_disagree_content_4));
        String title = activity.getString(AppResources.string.wm_privacy_dialog_disagree_title_1, CommonConfig.getInstance().getAppName());
        String agreeText = activity.getString(AppResources.string.wm_privacy_dialog_agree);
        String disagreeText = activity.getString(AppResources.string.wm_privacy_dialog_disagree_text);
        showDisagreeDialog(activity, title, contentBuilder, agreeText, disagreeText, 1, callback, clickStart, clickEnd);
    }

    /**
     * Second confirmation with the same link range plus a closing content_5; confirmNum 2 makes
     * its disagree button finish the activity.
     */
    private void showDisagreeConfirmDialog2(final Activity activity, final Callback callback) {
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        contentBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_disagree_content_1));
        int clickStart = contentBuilder.length();
        contentBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_disagree_content_2, CommonConfig.getInstance().getAppName()));
        contentBuilder.append(activity.getString(AppResources.string.wm_privacy_policy));
        contentBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_disagree_content_3));
        int clickEnd = contentBuilder.length();
        contentBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_disagree_content_4));
        contentBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_disagree_content_5, CommonConfig.getInstance().getAppName()));
        String title = activity.getString(AppResources.string.wm_privacy_dialog_disagree_title_2);
        String agreeText = activity.getString(AppResources.string.wm_privacy_dialog_disagree_agree);
        String disagreeText = activity.getString(AppResources.string.wm_privacy_dialog_disagree_exit);
        showDisagreeDialog(activity, title, contentBuilder, agreeText, disagreeText, 2, callback, clickStart, clickEnd);
    }


    /**
     * Shows a disagree-layout dialog with the default button row. The click range is passed as the
     * policy pair of setSpan, so it opens the privacy policy, with 0, 0 for the other pairs. Agree
     * stores consent with state 1 and calls onSure; disagree follows confirmNum: 1 opens the
     * second confirmation, 2 finishes the activity, any other value only closes the dialog without
     * a callback.
     */
    private void showDisagreeDialog(final Activity activity, String title, SpannableStringBuilder contentBuilder, String agreeText, String disagreeText, final int confirmNum, final Callback callback, int clickStart, int clickEnd) {
        View dialogView = LayoutInflater.from(activity).inflate(AppResources.layout.wm_dialog_policy_disagree, null);
        final AlertDialog pdDialog = new AlertDialog.Builder(activity)
                .setView(dialogView)
                .create();

        if (pdDialog.getWindow() != null) {
            pdDialog.getWindow().setBackgroundDrawableResource(AppResources.drawable.wm_bg_transparent);
        }
        pdDialog.setCancelable(false);
        pdDialog.show();


        TextView titleTv = dialogView.findViewById(AppResources.id.tv_title);
        TextView contentTv = dialogView.findViewById(AppResources.id.tv_content);
        TextView agreeTv = dialogView.findViewById(AppResources.id.tv_agree);
        TextView disagreeTv = dialogView.findViewById(AppResources.id.tv_disagree);

        titleTv.setText(title);
        setSpan(activity, contentTv, contentBuilder, 0, 0, clickStart, clickEnd, 0, 0);
        contentTv.setText(contentBuilder);
        agreeTv.setText(agreeText);
        disagreeTv.setText(disagreeText);

        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.safeDismissDialog(pdDialog);
                SPUtil.putBoolean(IS_PRIVACY_POLICY_AGREE, true);
                SPUtil.putInt(IS_DISAGREEINGPOLICY,1);
                if (callback != null) {
                    callback.onSure();
                }
            }
        });
        disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.safeDismissDialog(pdDialog);
                if (confirmNum == 1) {
                    showDisagreeConfirmDialog2(activity, callback);
                } else {
                    if (confirmNum == 2) {
                        activity.finish();
                    }
                }
            }
        });
    }

    /**
     * Like showDisagreeDialog but switches to the alternative button row and wires both rows. The
     * agree label goes on both rows' agree buttons, while only the alternative row gets the
     * disagree label. Agree on the default row also initializes BriefAnalysisManager; agree on the
     * alternative row also stores update acceptance and reruns the SDK check. Disagree on the
     * alternative row with confirmNum 2 or 3 withdraws consent and calls onCancel.
     */
    private void showDisagreeDialog3(final Activity activity, String title, SpannableStringBuilder contentBuilder, String agreeText, String disagreeText, final int confirmNum, final Callback callback, int clickStart, int clickEnd) {
        View dialogView = LayoutInflater.from(activity).inflate(AppResources.layout.wm_dialog_policy_disagree, null);
        final AlertDialog pdDialog = new AlertDialog.Builder(activity)
                .setView(dialogView)
                .create();

        if (pdDialog.getWindow() != null) {
            pdDialog.getWindow().setBackgroundDrawableResource(AppResources.drawable.wm_bg_transparent);
        }
        pdDialog.setCancelable(false);
        pdDialog.show();

        TextView titleTv = dialogView.findViewById(AppResources.id.tv_title);
        TextView contentTv = dialogView.findViewById(AppResources.id.tv_content);
        final TextView agreeTv = dialogView.findViewById(AppResources.id.tv_agree);
        final TextView disagreeTv = dialogView.findViewById(AppResources.id.tv_disagree);
        LinearLayout psdLayout = dialogView.findViewById(AppResources.id.ll_disagree);
        RelativeLayout psdLayout3 = dialogView.findViewById(AppResources.id.rl_disagree3);
        TextView agreeTv3 = dialogView.findViewById(AppResources.id.tv_agree3);
        TextView disagreeTv3 = dialogView.findViewById(AppResources.id.tv_disagree3);
        titleTv.setText(title);

        setSpan(activity, contentTv, contentBuilder, 0, 0, clickStart, clickEnd, 0, 0);
        contentTv.setText(contentBuilder);
        agreeTv.setText(agreeText);
        agreeTv3.setText(agreeText);
        disagreeTv3.setText(disagreeText);
        psdLayout.setVisibility(View.GONE);
        psdLayout3.setVisibility(View.VISIBLE);
        // The newer look gives the alternative disagree button a gray background and a 15 dp top
        // margin, and colors both agree buttons by subject type; yellow also turns their text
        // black.
        if (CommonConfig.getInstance().isUseNewSubject()){
            disagreeTv3.setBackgroundResource(AppResources.drawable.wm_bg_gray_radius_8);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) disagreeTv3.getLayoutParams();
            marginLayoutParams.topMargin = Utils.dp2px(activity,15);
            disagreeTv3.setLayoutParams(marginLayoutParams);
            switch (CommonConfig.getInstance().getSubjectType()) {
                case 1:
                    agreeTv.setBackgroundResource(AppResources.drawable.wm_selector_green_agree);
                    agreeTv3.setBackgroundResource(AppResources.drawable.wm_selector_green_agree);
                    break;
                case 2:
                    agreeTv.setBackgroundResource(AppResources.drawable.wm_selector_orange_agree);
                    agreeTv3.setBackgroundResource(AppResources.drawable.wm_selector_orange_agree);

                    break;
                case 3:
                    agreeTv.setBackgroundResource(AppResources.drawable.wm_selector_purple_agree);
                    agreeTv3.setBackgroundResource(AppResources.drawable.wm_selector_purple_agree);
                    break;
                case 4:
                    agreeTv.setBackgroundResource(AppResources.drawable.wm_selector_yellow_agree);
                    agreeTv3.setBackgroundResource(AppResources.drawable.wm_selector_yellow_agree);
                    agreeTv.setTextColor(CommonConfig.getInstance().getContext().getResources().getColor(AppResources.color.black));
                    agreeTv3.setTextColor(CommonConfig.getInstance().getContext().getResources().getColor(AppResources.color.black));
                    break;
            }

        }
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.safeDismissDialog(pdDialog);
                // Analysis is initialized before consent is stored and before onSure runs.
                BriefAnalysisManager.getInstance().init();
                SPUtil.putBoolean(IS_PRIVACY_POLICY_AGREE, true);
                SPUtil.putInt(IS_DISAGREEINGPOLICY,1);
                if (callback != null) {
                    callback.onSure();
                }
                

            }
        });
        disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.safeDismissDialog(pdDialog);
                if (confirmNum == 1) {
                    showDisagreeConfirmDialog2(activity, callback);
                } else {
                    if (confirmNum == 2) {
                        activity.finish();
                    }
                }

            }
        });

        agreeTv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent, state 1 and update acceptance are all stored before onSure.
                DialogUtils.safeDismissDialog(pdDialog);
                SPUtil.putBoolean(IS_PRIVACY_POLICY_AGREE, true);
                SPUtil.putInt(IS_DISAGREEINGPOLICY,1);
                SPUtil.putBoolean(IS_PRIVACY_POLICY_UPDATE_AGREE, true);
                SPUtil.getBoolean(IS_EXIT_WHEN_DISAGREE_PRIVACY_POLICY, true);
                if (callback != null) {
                    callback.onSure();
                }
                // Runs after onSure; since consent was just stored, privacyPolicyCheck reaches
                // onPrivacyAgree with fromType 1, and the listener given here does nothing for
                // initThirdSdk and answers false for analysis.
                privacyPolicyCheckAndInitThirdSdk(new SdkInitListener() {
                    @Override
                    public void initThirdSdk(int fromType) {
                    }
                    @Override
                    public boolean isInitAnalysisSdk() {
                        return false;
                    }
                }, 1);

            }
        });
        disagreeTv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.safeDismissDialog(pdDialog);
                // confirmNum 1 chains to showDisagreeConfirmDialog2, which uses showDisagreeDialog
                // rather than this method. 2 and 3 both withdraw consent, write state 2 and call
                // onCancel; other values only close the dialog.
                if (confirmNum == 1) {
                    showDisagreeConfirmDialog2(activity, callback);
                } else  {
                    if (confirmNum == 2) {
                        SPUtil.putBoolean(IS_PRIVACY_POLICY_AGREE, false);
                        SPUtil.putInt(IS_DISAGREEINGPOLICY,2);
                        if (callback != null) {
                            callback.onCancel();
                        }
                    } else {
                        if (confirmNum == 3) {
                            SPUtil.putBoolean(IS_PRIVACY_POLICY_AGREE, false);
                            SPUtil.putInt(IS_DISAGREEINGPOLICY,2);
                            if (callback != null) {
                                callback.onCancel();
                            }
                        }
                    }
                }


            }
        });

    }

    /**
     * Check mode: calls onSure directly and returns null when no dialog is needed.
     */
    public final AlertDialog showPolicyCheckDialog(Activity activity, Callback callback) {
        return showPolicyUpdateAndCheckDialog(activity, false, callback);
    }

    /**
     * Update mode: returns null without calling the callback when no dialog is needed.
     */
    public final AlertDialog showPolicyUpdateDialog(Activity activity, Callback callback) {
        return showPolicyUpdateAndCheckDialog(activity, true, callback);
    }

    /**
     * Withdrawal confirmation with texts formatted with the app name; showCancelDialog decides
     * which button calls which callback method.
     */
    public final AlertDialog showPolicyCancelDialog(Activity activity, Callback callback) {
        return showCancelDialog(activity,
                activity.getString(AppResources.string.wm_privacy_dialog_cancel_title),
                activity.getString(AppResources.string.wm_privacy_dialog_cancel_content, CommonConfig.getInstance().getAppName()),
                activity.getString(AppResources.string.wm_update_dialog_cancel),
                activity.getString(AppResources.string.wm_privacy_dialog_cancel_confirm),
                callback);
    }

    /**
     * False until some agree handler has stored consent, and false again after a withdrawal.
     */
    public final boolean hasAgreePrivacyPolicy() {
        return SPUtil.getBoolean(IS_PRIVACY_POLICY_AGREE, false);
    }
    
    


    /**
     * Update dialog on the description layout, with a "new version" title and body. The body
     * repeats the privacy-policy name as both links, colored and opening the privacy policy
     * through setUpdateSpan. The checkbox keeps the layout's text, which
     * initProtocolClickAndTextColor scans, so that text must contain the user-protocol name. Agree
     * needs the checkbox selected, then records the remote version and every consent flag before
     * onSure.
     */
    private AlertDialog showUpdateDialog(final Activity activity, final Callback callback) {
        View dialogView = LayoutInflater.from(activity).inflate(AppResources.layout.wm_dialog_policy_description, null);
        final AlertDialog pdDialog = new AlertDialog.Builder(activity)
                .setView(dialogView)
                .create();

        if (pdDialog.getWindow() != null) {
            pdDialog.getWindow().setBackgroundDrawableResource(AppResources.drawable.wm_bg_transparent);
        }
        pdDialog.setCancelable(false);
        pdDialog.show();
        
        // Landscape also removes the layout's padding before capping the height at 80 % of the
        // screen, e.g. 2000 pixels high gives 1600.
        if (pdDialog.getWindow() != null) {
            DisplayMetrics displayMetrics = CommonConfig.getInstance().getContext().getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;
            if (screenWidth < screenHeight) {
                // 竖屏，高度自适应
                pdDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            } else {
                // 横屏，高度占据80%
                dialogView.setPadding(0,0,0,0);
                int height = screenHeight * 8 / 10;
                pdDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, height);
            }
        }

        TextView contentTv = dialogView.findViewById(AppResources.id.tv_content);
        TextView titleTv = dialogView.findViewById(AppResources.id.tv_title);
        titleTv.setText(activity.getString(AppResources.string.wm_privacy_dialog_update_title_new, CommonConfig.getInstance().getAppName()));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        int protocolStart;
        int protocolEnd;
        int privacyStart;
        int privacyEnd;
        spannableStringBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_update_content_new_1, CommonConfig.getInstance().getAppName()));
        spannableStringBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_update_content_new_2,CommonConfig.getInstance().getAppName()));
           protocolStart = spannableStringBuilder.length();
            spannableStringBuilder.append(activity.getString(AppResources.string.wm_privacy_policy));
            protocolEnd = spannableStringBuilder.length();
            spannableStringBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_update_content_new_3));
            privacyStart = spannableStringBuilder.length();
            spannableStringBuilder.append(activity.getString(AppResources.string.wm_privacy_policy));
            privacyEnd = spannableStringBuilder.length();
        spannableStringBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_update_content_new_4,CommonConfig.getInstance().getAppName()));

        setUpdateSpan(activity, contentTv, spannableStringBuilder, protocolStart, protocolEnd, privacyStart, privacyEnd);

        contentTv.setText(spannableStringBuilder);
        final TextView tvPrivateProtocolTips = dialogView.findViewById(AppResources.id.tv_private_protocol_tips);
        // Same guarded toggle as in the description dialog, but there is no reminder bubble to
        // hide.
        tvPrivateProtocolTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isInvalidate){
                    isInvalidate = false;
                    return;
                }
                tvPrivateProtocolTips.setSelected(!tvPrivateProtocolTips.isSelected());
            }
        });
        initProtocolClickAndTextColor(activity, tvPrivateProtocolTips);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == AppResources.id.tv_disagree) {
                    // Unlike the description dialog there is no exit-flag check here; the style
                    // alone decides, and style 2 leads to showDisagreeConfirmDialog1.
                    switch (CommonConfig.getInstance().getPolicyDialogStyle()) {
                        case POLICY_STYLE_DISAGREE_ONLY_NOTICE:
                            ToastUtil.show(activity.getString(AppResources.string.wm_privacy_dialog_disagree_tip, CommonConfig.getInstance().getAppName()));
                            break;
                        case POLICY_STYLE_DISAGREE_EXIT_APP:
                            DialogUtils.safeDismissDialog(pdDialog);
                            activity.finish();
                            break;
                        case POLICY_STYLE_DISAGREE_SHOW_CONFIRM_DIALOG:
                            DialogUtils.safeDismissDialog(pdDialog);
                            showDisagreeConfirmDialog1(activity, callback);
                            break;
                    }
                } else if (view.getId() == AppResources.id.tv_agree) {
                    // An unticked checkbox only shows a reminder toast; the dialog stays open.
                    if (!tvPrivateProtocolTips.isSelected()) {
                        ToastUtil.show(activity.getString(AppResources.string.wm_privacy_tips));
                        return;
                    }
                    DialogUtils.safeDismissDialog(pdDialog);
                    SPUtil.putInt(LOCAL_PRIVACY_POLICY_VERSION, SPUtil.getInt(REMOTE_PRIVACY_POLICY_VERSION, 1));
                    SPUtil.putBoolean(IS_PRIVACY_POLICY_AGREE, true);
                    SPUtil.putInt(IS_DISAGREEINGPOLICY,1);
                    SPUtil.putBoolean(IS_PRIVACY_POLICY_UPDATE_AGREE, true);
                    if (callback != null) {
                        callback.onSure();
                    }
                }
            }
        };
        TextView disagreeTextView = dialogView.findViewById(AppResources.id.tv_disagree);
        if (CommonConfig.getInstance().getPolicyDialogStyle() == POLICY_STYLE_DISAGREE_EXIT_APP) {
            disagreeTextView.setText(activity.getString(AppResources.string.wm_privacy_dialog_disagree_and_exit));
        }
        disagreeTextView.setOnClickListener(listener);
        TextView agree = dialogView.findViewById(AppResources.id.tv_agree);
        agree.setOnClickListener(listener);
        // Uses the two-argument countdown, so no custom label is applied.
        PrivacyReadCountDown privacyReadCountDown = new PrivacyReadCountDown(activity,agree);
        privacyReadCountDown.start();
        return pdDialog;
    }

    /**
     * Builds the third disagree confirmation, from set 3 when isOneDialog3 is true, and shows it
     * through showDisagreeDialog3 with confirmNum 3. Custom mode links update_content_1,
     * middleContent3 and content_3 to the privacy policy. It always returns null, so
     * showFunctionDialog never hands back the dialog it shows.
     */
    private AlertDialog showDisagreeConfirmDialogFunction2(final Activity activity, final Callback callback) {
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        contentBuilder.append(isOneDialog3?headtextContent3:activity.getString(AppResources.string.wm_privacy_dialog_disagree_content_1));
        int clickStart = contentBuilder.length();
        if (!isOneDialog3) {
            contentBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_disagree_content_2, CommonConfig.getInstance().getAppName()));
            contentBuilder.append(activity.getString(AppResources.string.wm_privacy_policy));
        }else {
            contentBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_update_content_1) + middleContent3);
        }
        contentBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_disagree_content_3));
        int clickEnd = contentBuilder.length();
        contentBuilder.append(isOneDialog3?boomtextContent3:activity.getString(AppResources.string.wm_privacy_dialog_disagree_content_4));
        String title = isOneDialog3?headlin3:activity.getString(AppResources.string.wm_privacy_dialog_disagree_title_3, CommonConfig.getInstance().getAppName());
        String agreeText = isOneDialog3?agree3:activity.getString(AppResources.string.wm_privacy_dialog_agree_and_enter);
        String disagreeText = isOneDialog3?disagree3:activity.getString(AppResources.string.wm_privacy_dialog_disagree_temporarily);
        showDisagreeDialog3(activity, title, contentBuilder, agreeText, disagreeText, 3, callback, clickStart, clickEnd);
        return null;
    }

    /**
     * Confirmation opened when the description dialog's disagree uses style 2. Default text adds
     * content_0 before content_1 and content_4 to content_6 after the link; custom set 2 uses its
     * head, middle and boom texts. confirmNum 2 makes the alternative disagree button withdraw
     * consent and call onCancel.
     */
    private void showDisagreeConfirmDialogTwo2(final Activity activity, final Callback callback) {
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        if (isOneDialog2){
            contentBuilder.append(headtextContent2);
        }else {
            contentBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_disagree_content_0));
            contentBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_disagree_content_1));
        }
        // The link starts right after the opening text in either mode and ends after content_3.
        int clickStart = contentBuilder.length();
        if (!isOneDialog2) {
            contentBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_disagree_content_2, CommonConfig.getInstance().getAppName()));
            contentBuilder.append(activity.getString(AppResources.string.wm_privacy_policy));
        }else {
            contentBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_update_content_1) + middleContent2);
        }
        contentBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_disagree_content_3));
        int clickEnd = contentBuilder.length();
        if (isOneDialog2){
            contentBuilder.append(boomtextContent2);
        }else {
            contentBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_disagree_content_4));
            contentBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_disagree_content_5, CommonConfig.getInstance().getAppName()));
            contentBuilder.append(activity.getString(AppResources.string.wm_privacy_dialog_disagree_content_6));
        }
        String title = isOneDialog2?headlin2:activity.getString(AppResources.string.wm_privacy_dialog_disagree_title_1, CommonConfig.getInstance().getAppName());
        String agreeText = isOneDialog2?agree2:activity.getString(AppResources.string.wm_privacy_dialog_disagree_agree);
        String disagreeText = isOneDialog2?disagree2:activity.getString(AppResources.string.wm_privacy_dialog_disagree3);
        showDisagreeDialog3(activity, title, contentBuilder, agreeText, disagreeText, 2, callback, clickStart, clickEnd);
    }

    /**
     * Stores set 1 for showPolicyDescriptionDialog and returns this for chaining. The values live
     * on the shared instance, so they apply to every later description dialog until replaced.
     */
    public final PrivacyManager setPolicyDescriptionDialogone(String headlin1,String subtitle1,
                                                              String headtextContent1, String boomtextContent1,
                                                              String agree1, String disagree1,boolean isOneDialog1) {
        this.headlin1=headlin1;
        this.subtitle1=subtitle1;
        this.headtextContent1=headtextContent1;
        this.boomtextContent1=boomtextContent1;
        this.agree1=agree1;
        this.disagree1=disagree1;
        this.isOneDialog1=isOneDialog1;
        return this;
    }
    /**
     * Stores set 2 for showDisagreeConfirmDialogTwo2; chained and kept like set 1.
     */
    public final PrivacyManager setPolicyDescriptionDialogtwo(String headlin2,String headtextContent2,String middleContent2,
                                                              String boomtextContent2,
                                                              String agree2, String disagree2,boolean isOneDialog2) {
        this.headlin2=headlin2;
        this.headtextContent2=headtextContent2;
        this.middleContent2=middleContent2;
        this.boomtextContent2=boomtextContent2;
        this.agree2=agree2;
        this.disagree2=disagree2;
        this.isOneDialog2=isOneDialog2;
        return this;
    }
    /**
     * Stores set 3 for showDisagreeConfirmDialogFunction2; chained and kept like set 1.
     */
    public final PrivacyManager setPolicyDescriptionDialogthere(String headlin3,String headtextContent3,String middleContent3,
                                                                String boomtextContent3,
                                                                String agree3, String disagree3,boolean isOneDialog3) {
        this.headlin3=headlin3;
        this.headtextContent3=headtextContent3;
        this.middleContent3=middleContent3;
        this.boomtextContent3=boomtextContent3;
        this.agree3=agree3;
        this.disagree3=disagree3;
        this.isOneDialog3=isOneDialog3;
        return this;
    }

    /**
     * Always returns null while still showing the dialog, because
     * showDisagreeConfirmDialogFunction2 does.
     */
    public final AlertDialog showFunctionDialog(Activity activity, Callback callback) {
        return showDisagreeConfirmDialogFunction2(activity, callback);
    }




    /**
     * Asks for agreement before login on the disagree layout, showing the alternative button row.
     * Unlike the other dialogs it stores nothing itself: agree buttons on both rows call onSure
     * and disagree buttons onCancel.
     */
    public final void showAgreeBeforeLoginDialog(final Activity activity, final Callback callback) {
        View dialogView = LayoutInflater.from(activity).inflate(AppResources.layout.wm_dialog_policy_disagree, null);
        final AlertDialog pdDialog = new AlertDialog.Builder(activity)
                .setView(dialogView)
                .create();

        if (pdDialog.getWindow() != null) {
            pdDialog.getWindow().setBackgroundDrawableResource(AppResources.drawable.wm_bg_transparent);
        }
        pdDialog.setCancelable(false);
        pdDialog.show();

        TextView contentTv = dialogView.findViewById(AppResources.id.tv_content);
        TextView agreeTv = dialogView.findViewById(AppResources.id.tv_agree);
        TextView disagreeTv = dialogView.findViewById(AppResources.id.tv_disagree);
        LinearLayout psdLayout = dialogView.findViewById(AppResources.id.ll_disagree);
        RelativeLayout psdLayout3 = dialogView.findViewById(AppResources.id.rl_disagree3);
        TextView agreeTv3 = dialogView.findViewById(AppResources.id.tv_agree3);
        TextView disagreeTv3 = dialogView.findViewById(AppResources.id.tv_disagree3);

        // The body is one string resource, the variant naming the content-generation agreement
        // when that agreement is enabled.
        String info = CommonConfig.getInstance().isShowContentGeneration() ? activity.getString(AppResources.string.wm_privacy_dialog_login_content_contains_content_generation) : activity.getString(AppResources.string.wm_privacy_dialog_login_content);
        String agreeText = activity.getString(AppResources.string.wm_privacy_dialog_disagree_agree);
        String disagreeText = activity.getString(AppResources.string.wm_privacy_dialog_disagree_temporarily);
        String privateProtocol = activity.getString(AppResources.string.wm_user_protocol);
        String privacyPolicy = activity.getString(AppResources.string.wm_privacy_policy);
        String contentGeneration = activity.getString(AppResources.string.wm_content_generation_agreement);
        int positionStart, positionEnd, positionStart2, positionEnd2, positionStart3, positionEnd3;
        // Each link name is found by its first occurrence, and a missing one becomes 0, 0.
        // Example: the protocol name at index 8 with length 6 gives 8 to 14. A content-generation
        // name at index 0 would be skipped by setSpan's non-zero check.
        if (info.contains(privateProtocol)) {
            positionStart = info.indexOf(privateProtocol);
            positionEnd = positionStart + privateProtocol.length();
        } else {
            positionStart = 0;
            positionEnd = 0;
        }
        if (info.contains(privacyPolicy)) {
            positionStart2 = info.indexOf(privacyPolicy);
            positionEnd2 = positionStart2 + privacyPolicy.length();
        } else {
            positionStart2 = 0;
            positionEnd2 = 0;
        }
        if (info.contains(contentGeneration)) {
            positionStart3 = info.indexOf(contentGeneration);
            positionEnd3 = positionStart3 + contentGeneration.length();
        } else {
            positionStart3 = 0;
            positionEnd3 = 0;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(info);
        setSpan(activity, contentTv, ssb, positionStart, positionEnd, positionStart2, positionEnd2, positionStart3, positionEnd3);
        contentTv.setText(ssb);
        agreeTv.setText(agreeText);
        agreeTv3.setText(agreeText);
        disagreeTv3.setText(disagreeText);
        psdLayout.setVisibility(View.GONE);
        psdLayout3.setVisibility(View.VISIBLE);
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.safeDismissDialog(pdDialog);
                if (callback != null) {
                    callback.onSure();
                }
            }
        });
        disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.safeDismissDialog(pdDialog);
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });

        agreeTv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.safeDismissDialog(pdDialog);
                if (callback != null) {
                    callback.onSure();
                }

            }
        });
        disagreeTv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.safeDismissDialog(pdDialog);
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        // The newer look colors both agree buttons by subject type with rounded backgrounds; the
        // disagree buttons keep the layout's look, and yellow also turns the agree text black.
        if (CommonConfig.getInstance().isUseNewSubject()) {
            switch (CommonConfig.getInstance().getSubjectType()) {
                case 1:
                    agreeTv.setBackgroundResource(AppResources.drawable.wm_bg_green_28f_radius_8);
                    agreeTv3.setBackgroundResource(AppResources.drawable.wm_bg_green_28f_radius_8);
                    break;
                case 2:
                    agreeTv.setBackgroundResource(AppResources.drawable.wm_bg_orange_28f_radius_8);
                    agreeTv3.setBackgroundResource(AppResources.drawable.wm_bg_orange_28f_radius_8);

                    break;
                case 3:
                    agreeTv.setBackgroundResource(AppResources.drawable.wm_bg_purple_28f_radius_8);
                    agreeTv3.setBackgroundResource(AppResources.drawable.wm_bg_purple_28f_radius_8);
                    break;
                case 4:
                    agreeTv.setBackgroundResource(AppResources.drawable.wm_bg_yellow_28f_radius_8);
                    agreeTv3.setBackgroundResource(AppResources.drawable.wm_bg_yellow_28f_radius_8);
                    agreeTv.setTextColor(CommonConfig.getInstance().getContext().getResources().getColor(AppResources.color.black));
                    agreeTv3.setTextColor(CommonConfig.getInstance().getContext().getResources().getColor(AppResources.color.black));
                    break;
            }
        }
    }
}
