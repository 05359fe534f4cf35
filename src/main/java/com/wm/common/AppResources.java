package com.wm.common;

/**
 * The resources the SDK code names, taken from the app's R (the SDK is built into the app).
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class layout {
        public static final int wm_activity_web = com.yl.accessibilityapp.R.layout.wm_activity_web;
        public static final int wm_dialog_policy_description = com.yl.accessibilityapp.R.layout.wm_dialog_policy_description;
        public static final int wm_dialog_policy_disagree = com.yl.accessibilityapp.R.layout.wm_dialog_policy_disagree;
        public static final int wm_dialog_policy_update_and_check = com.yl.accessibilityapp.R.layout.wm_dialog_policy_update_and_check;
        public static final int wm_dialog_score = com.yl.accessibilityapp.R.layout.wm_dialog_score;
        public static final int wm_layout_permission_item = com.yl.accessibilityapp.R.layout.wm_layout_permission_item;
    }

    public static final class id {
        public static final int btn_sure = com.yl.accessibilityapp.R.id.btn_sure;
        public static final int iv_close = com.yl.accessibilityapp.R.id.iv_close;
        public static final int ll_disagree = com.yl.accessibilityapp.R.id.ll_disagree;
        public static final int permission_container = com.yl.accessibilityapp.R.id.permission_container;
        public static final int rl_disagree3 = com.yl.accessibilityapp.R.id.rl_disagree3;
        public static final int sw_recommend = com.yl.accessibilityapp.R.id.sw_recommend;
        public static final int tv_agree = com.yl.accessibilityapp.R.id.tv_agree;
        public static final int tv_agree3 = com.yl.accessibilityapp.R.id.tv_agree3;
        public static final int tv_back = com.yl.accessibilityapp.R.id.tv_back;
        public static final int tv_cancel = com.yl.accessibilityapp.R.id.tv_cancel;
        public static final int tv_complain = com.yl.accessibilityapp.R.id.tv_complain;
        public static final int tv_content = com.yl.accessibilityapp.R.id.tv_content;
        public static final int tv_disagree = com.yl.accessibilityapp.R.id.tv_disagree;
        public static final int tv_disagree3 = com.yl.accessibilityapp.R.id.tv_disagree3;
        public static final int tv_headlin = com.yl.accessibilityapp.R.id.tv_headlin;
        public static final int tv_permission_desc = com.yl.accessibilityapp.R.id.tv_permission_desc;
        public static final int tv_permission_name = com.yl.accessibilityapp.R.id.tv_permission_name;
        public static final int tv_private_protocol_tips = com.yl.accessibilityapp.R.id.tv_private_protocol_tips;
        public static final int tv_title = com.yl.accessibilityapp.R.id.tv_title;
        public static final int web_view = com.yl.accessibilityapp.R.id.web_view;
        public static final int wm_layout_pop = com.yl.accessibilityapp.R.id.wm_layout_pop;
    }

    public static final class string {
        public static final int wm_content_generation_agreement = com.yl.accessibilityapp.R.string.wm_content_generation_agreement;
        public static final int wm_login_private_protocol_tips = com.yl.accessibilityapp.R.string.wm_login_private_protocol_tips;
        public static final int wm_login_private_protocol_tips_contains_content_generation = com.yl.accessibilityapp.R.string.wm_login_private_protocol_tips_contains_content_generation;
        public static final int wm_no_market_installed = com.yl.accessibilityapp.R.string.wm_no_market_installed;
        public static final int wm_privacy_dialog_agree = com.yl.accessibilityapp.R.string.wm_privacy_dialog_agree;
        public static final int wm_privacy_dialog_agree_and_enter = com.yl.accessibilityapp.R.string.wm_privacy_dialog_agree_and_enter;
        public static final int wm_privacy_dialog_cancel_confirm = com.yl.accessibilityapp.R.string.wm_privacy_dialog_cancel_confirm;
        public static final int wm_privacy_dialog_cancel_content = com.yl.accessibilityapp.R.string.wm_privacy_dialog_cancel_content;
        public static final int wm_privacy_dialog_cancel_title = com.yl.accessibilityapp.R.string.wm_privacy_dialog_cancel_title;
        public static final int wm_privacy_dialog_check_content_1 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_check_content_1;
        public static final int wm_privacy_dialog_check_content_2 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_check_content_2;
        public static final int wm_privacy_dialog_check_content_3 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_check_content_3;
        public static final int wm_privacy_dialog_content_1 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_content_1;
        public static final int wm_privacy_dialog_content_2 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_content_2;
        public static final int wm_privacy_dialog_content_3 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_content_3;
        public static final int wm_privacy_dialog_content_4 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_content_4;
        public static final int wm_privacy_dialog_disagree3 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_disagree3;
        public static final int wm_privacy_dialog_disagree_agree = com.yl.accessibilityapp.R.string.wm_privacy_dialog_disagree_agree;
        public static final int wm_privacy_dialog_disagree_and_exit = com.yl.accessibilityapp.R.string.wm_privacy_dialog_disagree_and_exit;
        public static final int wm_privacy_dialog_disagree_content_0 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_disagree_content_0;
        public static final int wm_privacy_dialog_disagree_content_1 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_disagree_content_1;
        public static final int wm_privacy_dialog_disagree_content_2 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_disagree_content_2;
        public static final int wm_privacy_dialog_disagree_content_3 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_disagree_content_3;
        public static final int wm_privacy_dialog_disagree_content_4 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_disagree_content_4;
        public static final int wm_privacy_dialog_disagree_content_5 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_disagree_content_5;
        public static final int wm_privacy_dialog_disagree_content_6 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_disagree_content_6;
        public static final int wm_privacy_dialog_disagree_exit = com.yl.accessibilityapp.R.string.wm_privacy_dialog_disagree_exit;
        public static final int wm_privacy_dialog_disagree_temporarily = com.yl.accessibilityapp.R.string.wm_privacy_dialog_disagree_temporarily;
        public static final int wm_privacy_dialog_disagree_text = com.yl.accessibilityapp.R.string.wm_privacy_dialog_disagree_text;
        public static final int wm_privacy_dialog_disagree_tip = com.yl.accessibilityapp.R.string.wm_privacy_dialog_disagree_tip;
        public static final int wm_privacy_dialog_disagree_title_1 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_disagree_title_1;
        public static final int wm_privacy_dialog_disagree_title_2 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_disagree_title_2;
        public static final int wm_privacy_dialog_disagree_title_3 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_disagree_title_3;
        public static final int wm_privacy_dialog_login_content = com.yl.accessibilityapp.R.string.wm_privacy_dialog_login_content;
        public static final int wm_privacy_dialog_login_content_contains_content_generation = com.yl.accessibilityapp.R.string.wm_privacy_dialog_login_content_contains_content_generation;
        public static final int wm_privacy_dialog_title = com.yl.accessibilityapp.R.string.wm_privacy_dialog_title;
        public static final int wm_privacy_dialog_update_content_1 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_update_content_1;
        public static final int wm_privacy_dialog_update_content_2 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_update_content_2;
        public static final int wm_privacy_dialog_update_content_3 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_update_content_3;
        public static final int wm_privacy_dialog_update_content_4 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_update_content_4;
        public static final int wm_privacy_dialog_update_content_new_1 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_update_content_new_1;
        public static final int wm_privacy_dialog_update_content_new_2 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_update_content_new_2;
        public static final int wm_privacy_dialog_update_content_new_3 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_update_content_new_3;
        public static final int wm_privacy_dialog_update_content_new_4 = com.yl.accessibilityapp.R.string.wm_privacy_dialog_update_content_new_4;
        public static final int wm_privacy_dialog_update_title_new = com.yl.accessibilityapp.R.string.wm_privacy_dialog_update_title_new;
        public static final int wm_privacy_policy = com.yl.accessibilityapp.R.string.wm_privacy_policy;
        public static final int wm_privacy_tips = com.yl.accessibilityapp.R.string.wm_privacy_tips;
        public static final int wm_score_dialog_content = com.yl.accessibilityapp.R.string.wm_score_dialog_content;
        public static final int wm_update_dialog_cancel = com.yl.accessibilityapp.R.string.wm_update_dialog_cancel;
        public static final int wm_user_protocol = com.yl.accessibilityapp.R.string.wm_user_protocol;
    }

    public static final class drawable {
        public static final int setting_button_thumb_green = com.yl.accessibilityapp.R.drawable.setting_button_thumb_green;
        public static final int setting_button_thumb_orange = com.yl.accessibilityapp.R.drawable.setting_button_thumb_orange;
        public static final int setting_button_thumb_purple = com.yl.accessibilityapp.R.drawable.setting_button_thumb_purple;
        public static final int setting_button_thumb_yellow = com.yl.accessibilityapp.R.drawable.setting_button_thumb_yellow;
        public static final int setting_button_track_green = com.yl.accessibilityapp.R.drawable.setting_button_track_green;
        public static final int setting_button_track_orange = com.yl.accessibilityapp.R.drawable.setting_button_track_orange;
        public static final int setting_button_track_purple = com.yl.accessibilityapp.R.drawable.setting_button_track_purple;
        public static final int setting_button_track_yellow = com.yl.accessibilityapp.R.drawable.setting_button_track_yellow;
        public static final int wm_bg_gray_radius_8 = com.yl.accessibilityapp.R.drawable.wm_bg_gray_radius_8;
        public static final int wm_bg_green_28f_radius_8 = com.yl.accessibilityapp.R.drawable.wm_bg_green_28f_radius_8;
        public static final int wm_bg_orange_28f_radius_8 = com.yl.accessibilityapp.R.drawable.wm_bg_orange_28f_radius_8;
        public static final int wm_bg_purple_28f_radius_8 = com.yl.accessibilityapp.R.drawable.wm_bg_purple_28f_radius_8;
        public static final int wm_bg_transparent = com.yl.accessibilityapp.R.drawable.wm_bg_transparent;
        public static final int wm_bg_yellow_28f_radius_8 = com.yl.accessibilityapp.R.drawable.wm_bg_yellow_28f_radius_8;
        public static final int wm_selector_green_agree = com.yl.accessibilityapp.R.drawable.wm_selector_green_agree;
        public static final int wm_selector_orange_agree = com.yl.accessibilityapp.R.drawable.wm_selector_orange_agree;
        public static final int wm_selector_purple_agree = com.yl.accessibilityapp.R.drawable.wm_selector_purple_agree;
        public static final int wm_selector_yellow_agree = com.yl.accessibilityapp.R.drawable.wm_selector_yellow_agree;
    }

    public static final class color {
        public static final int black = com.yl.accessibilityapp.R.color.black;
        public static final int blue_28f = com.yl.accessibilityapp.R.color.blue_28f;
        public static final int wm_color_green = com.yl.accessibilityapp.R.color.wm_color_green;
        public static final int wm_color_orange = com.yl.accessibilityapp.R.color.wm_color_orange;
        public static final int wm_color_purple = com.yl.accessibilityapp.R.color.wm_color_purple;
        public static final int wm_color_yellow = com.yl.accessibilityapp.R.color.wm_color_yellow;
    }

    public static final class anim {
        public static final int wm_shake = com.yl.accessibilityapp.R.anim.wm_shake;
    }
}
