package com.wm.common;

/**
 * The resources the SDK code names, taken from the app's R (the SDK is built into the app).
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class layout {
        public static final int wm_activity_customer_service = com.yl.accessibilityapp.R.layout.wm_activity_customer_service;
        public static final int wm_activity_find_account = com.yl.accessibilityapp.R.layout.wm_activity_find_account;
        public static final int wm_activity_unregister = com.yl.accessibilityapp.R.layout.wm_activity_unregister;
        public static final int wm_activity_web = com.yl.accessibilityapp.R.layout.wm_activity_web;
        public static final int wm_dialog_bind_phone = com.yl.accessibilityapp.R.layout.wm_dialog_bind_phone;
        public static final int wm_dialog_login2 = com.yl.accessibilityapp.R.layout.wm_dialog_login2;
        public static final int wm_dialog_pay = com.yl.accessibilityapp.R.layout.wm_dialog_pay;
        public static final int wm_dialog_policy_description = com.yl.accessibilityapp.R.layout.wm_dialog_policy_description;
        public static final int wm_dialog_policy_disagree = com.yl.accessibilityapp.R.layout.wm_dialog_policy_disagree;
        public static final int wm_dialog_policy_update_and_check = com.yl.accessibilityapp.R.layout.wm_dialog_policy_update_and_check;
        public static final int wm_dialog_score = com.yl.accessibilityapp.R.layout.wm_dialog_score;
        // Both pay layouts hold the same views; PayDialog picks the default way itself.
        public static final int wm_dialog_wxpay = com.yl.accessibilityapp.R.layout.wm_dialog_pay;
        public static final int wm_layout_permission_item = com.yl.accessibilityapp.R.layout.wm_layout_permission_item;
    }

    public static final class id {
        public static final int account_login = com.yl.accessibilityapp.R.id.account_login;
        public static final int account_login_third_first = com.yl.accessibilityapp.R.id.account_login_third_first;
        public static final int btn_last_login = com.yl.accessibilityapp.R.id.btn_last_login;
        public static final int btn_login = com.yl.accessibilityapp.R.id.btn_login;
        public static final int btn_login_one_key = com.yl.accessibilityapp.R.id.btn_login_one_key;
        public static final int btn_sure = com.yl.accessibilityapp.R.id.btn_sure;
        public static final int divider_phone_number = com.yl.accessibilityapp.R.id.divider_phone_number;
        public static final int et_input_phone_number = com.yl.accessibilityapp.R.id.et_input_phone_number;
        public static final int et_second_value_input = com.yl.accessibilityapp.R.id.et_second_value_input;
        public static final int iv_ali_choice = com.yl.accessibilityapp.R.id.iv_ali_choice;
        public static final int iv_ali_login = com.yl.accessibilityapp.R.id.iv_ali_login;
        public static final int iv_clear_phone_number = com.yl.accessibilityapp.R.id.iv_clear_phone_number;
        public static final int iv_close = com.yl.accessibilityapp.R.id.iv_close;
        public static final int iv_login_by_one_key = com.yl.accessibilityapp.R.id.iv_login_by_one_key;
        public static final int iv_login_by_qq = com.yl.accessibilityapp.R.id.iv_login_by_qq;
        public static final int iv_login_by_weibo = com.yl.accessibilityapp.R.id.iv_login_by_weibo;
        public static final int iv_login_honor = com.yl.accessibilityapp.R.id.iv_login_honor;
        public static final int iv_login_huawei = com.yl.accessibilityapp.R.id.iv_login_huawei;
        public static final int iv_login_xiaomi = com.yl.accessibilityapp.R.id.iv_login_xiaomi;
        public static final int iv_qq_login = com.yl.accessibilityapp.R.id.iv_qq_login;
        public static final int iv_qr_code = com.yl.accessibilityapp.R.id.iv_qr_code;
        public static final int iv_weibo_login = com.yl.accessibilityapp.R.id.iv_weibo_login;
        public static final int iv_wx_choice = com.yl.accessibilityapp.R.id.iv_wx_choice;
        public static final int iv_wx_login = com.yl.accessibilityapp.R.id.iv_wx_login;
        public static final int ll_disagree = com.yl.accessibilityapp.R.id.ll_disagree;
        public static final int ll_input_phone_number = com.yl.accessibilityapp.R.id.ll_input_phone_number;
        public static final int ll_last_login = com.yl.accessibilityapp.R.id.ll_last_login;
        public static final int ll_login_by_other = com.yl.accessibilityapp.R.id.ll_login_by_other;
        public static final int ll_one_key_login = com.yl.accessibilityapp.R.id.ll_one_key_login;
        public static final int ll_other_login_way = com.yl.accessibilityapp.R.id.ll_other_login_way;
        public static final int ll_phone_input = com.yl.accessibilityapp.R.id.ll_phone_input;
        public static final int local_phone_number_divider = com.yl.accessibilityapp.R.id.local_phone_number_divider;
        public static final int permission_container = com.yl.accessibilityapp.R.id.permission_container;
        public static final int rl_ali = com.yl.accessibilityapp.R.id.rl_ali;
        public static final int rl_disagree3 = com.yl.accessibilityapp.R.id.rl_disagree3;
        public static final int rl_login_by_ali = com.yl.accessibilityapp.R.id.rl_login_by_ali;
        public static final int rl_login_by_honor = com.yl.accessibilityapp.R.id.rl_login_by_honor;
        public static final int rl_login_by_hw = com.yl.accessibilityapp.R.id.rl_login_by_hw;
        public static final int rl_login_by_wx = com.yl.accessibilityapp.R.id.rl_login_by_wx;
        public static final int rl_login_by_xiaomi = com.yl.accessibilityapp.R.id.rl_login_by_xiaomi;
        public static final int rl_one_key_login = com.yl.accessibilityapp.R.id.rl_one_key_login;
        public static final int rl_password_verification_login = com.yl.accessibilityapp.R.id.rl_password_verification_login;
        public static final int rl_wx = com.yl.accessibilityapp.R.id.rl_wx;
        public static final int second_value_divider = com.yl.accessibilityapp.R.id.second_value_divider;
        public static final int sw_recommend = com.yl.accessibilityapp.R.id.sw_recommend;
        public static final int tv_agree = com.yl.accessibilityapp.R.id.tv_agree;
        public static final int tv_agree3 = com.yl.accessibilityapp.R.id.tv_agree3;
        public static final int tv_back = com.yl.accessibilityapp.R.id.tv_back;
        public static final int tv_cancel = com.yl.accessibilityapp.R.id.tv_cancel;
        public static final int tv_complain = com.yl.accessibilityapp.R.id.tv_complain;
        public static final int tv_content = com.yl.accessibilityapp.R.id.tv_content;
        public static final int tv_disagree = com.yl.accessibilityapp.R.id.tv_disagree;
        public static final int tv_disagree3 = com.yl.accessibilityapp.R.id.tv_disagree3;
        public static final int tv_err_msg = com.yl.accessibilityapp.R.id.tv_err_msg;
        public static final int tv_headlin = com.yl.accessibilityapp.R.id.tv_headlin;
        public static final int tv_last_login_account = com.yl.accessibilityapp.R.id.tv_last_login_account;
        public static final int tv_last_login_change = com.yl.accessibilityapp.R.id.tv_last_login_change;
        public static final int tv_last_login_way = com.yl.accessibilityapp.R.id.tv_last_login_way;
        public static final int tv_local_phone_number = com.yl.accessibilityapp.R.id.tv_local_phone_number;
        public static final int tv_login_by_one_key = com.yl.accessibilityapp.R.id.tv_login_by_one_key;
        public static final int tv_login_by_password = com.yl.accessibilityapp.R.id.tv_login_by_password;
        public static final int tv_login_by_sms = com.yl.accessibilityapp.R.id.tv_login_by_sms;
        public static final int tv_login_type_one = com.yl.accessibilityapp.R.id.tv_login_type_one;
        public static final int tv_login_type_two = com.yl.accessibilityapp.R.id.tv_login_type_two;
        public static final int tv_pay_money = com.yl.accessibilityapp.R.id.tv_pay_money;
        public static final int tv_permission_desc = com.yl.accessibilityapp.R.id.tv_permission_desc;
        public static final int tv_permission_name = com.yl.accessibilityapp.R.id.tv_permission_name;
        public static final int tv_pre_phone_number = com.yl.accessibilityapp.R.id.tv_pre_phone_number;
        public static final int tv_private_protocol_tips = com.yl.accessibilityapp.R.id.tv_private_protocol_tips;
        public static final int tv_second_value_input = com.yl.accessibilityapp.R.id.tv_second_value_input;
        public static final int tv_send_verification_code = com.yl.accessibilityapp.R.id.tv_send_verification_code;
        public static final int tv_sure = com.yl.accessibilityapp.R.id.tv_sure;
        public static final int tv_title = com.yl.accessibilityapp.R.id.tv_title;
        public static final int web_view = com.yl.accessibilityapp.R.id.web_view;
        public static final int wm_layout_pop = com.yl.accessibilityapp.R.id.wm_layout_pop;
    }

    public static final class string {
        public static final int wm_auth_tips = com.yl.accessibilityapp.R.string.wm_auth_tips;
        public static final int wm_captcha_title = com.yl.accessibilityapp.R.string.wm_captcha_title;
        public static final int wm_captcha_verify_input_true_phone = com.yl.accessibilityapp.R.string.wm_captcha_verify_input_true_phone;
        public static final int wm_code = com.yl.accessibilityapp.R.string.wm_code;
        public static final int wm_content_generation_agreement = com.yl.accessibilityapp.R.string.wm_content_generation_agreement;
        public static final int wm_customer_service_title = com.yl.accessibilityapp.R.string.wm_customer_service_title;
        public static final int wm_find_account_title = com.yl.accessibilityapp.R.string.wm_find_account_title;
        public static final int wm_get_code_again_after = com.yl.accessibilityapp.R.string.wm_get_code_again_after;
        public static final int wm_input_pwd_hint = com.yl.accessibilityapp.R.string.wm_input_pwd_hint;
        public static final int wm_last_login_way = com.yl.accessibilityapp.R.string.wm_last_login_way;
        public static final int wm_loading = com.yl.accessibilityapp.R.string.wm_loading;
        public static final int wm_login = com.yl.accessibilityapp.R.string.wm_login;
        public static final int wm_login_by_verify = com.yl.accessibilityapp.R.string.wm_login_by_verify;
        public static final int wm_login_dialog_change_login = com.yl.accessibilityapp.R.string.wm_login_dialog_change_login;
        public static final int wm_login_fill_verification_code = com.yl.accessibilityapp.R.string.wm_login_fill_verification_code;
        public static final int wm_login_first = com.yl.accessibilityapp.R.string.wm_login_first;
        public static final int wm_login_input_phone_number = com.yl.accessibilityapp.R.string.wm_login_input_phone_number;
        public static final int wm_login_one_key = com.yl.accessibilityapp.R.string.wm_login_one_key;
        public static final int wm_login_password = com.yl.accessibilityapp.R.string.wm_login_password;
        public static final int wm_login_private_protocol_tips = com.yl.accessibilityapp.R.string.wm_login_private_protocol_tips;
        public static final int wm_login_private_protocol_tips_contains_content_generation = com.yl.accessibilityapp.R.string.wm_login_private_protocol_tips_contains_content_generation;
        public static final int wm_login_private_protocol_tips_one_key = com.yl.accessibilityapp.R.string.wm_login_private_protocol_tips_one_key;
        public static final int wm_login_verification_code = com.yl.accessibilityapp.R.string.wm_login_verification_code;
        public static final int wm_login_way_not_supported = com.yl.accessibilityapp.R.string.wm_login_way_not_supported;
        public static final int wm_login_with_this_account = com.yl.accessibilityapp.R.string.wm_login_with_this_account;
        public static final int wm_network_error = com.yl.accessibilityapp.R.string.wm_network_error;
        public static final int wm_no_market_installed = com.yl.accessibilityapp.R.string.wm_no_market_installed;
        public static final int wm_password = com.yl.accessibilityapp.R.string.wm_password;
        public static final int wm_pay_dialog_amount = com.yl.accessibilityapp.R.string.wm_pay_dialog_amount;
        public static final int wm_pay_dialog_login_pay = com.yl.accessibilityapp.R.string.wm_pay_dialog_login_pay;
        public static final int wm_pay_dialog_pay = com.yl.accessibilityapp.R.string.wm_pay_dialog_pay;
        public static final int wm_pay_dialog_permanent_vip_tip = com.yl.accessibilityapp.R.string.wm_pay_dialog_permanent_vip_tip;
        public static final int wm_phone = com.yl.accessibilityapp.R.string.wm_phone;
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
        public static final int wm_privacy_tips_pop = com.yl.accessibilityapp.R.string.wm_privacy_tips_pop;
        public static final int wm_score_dialog_content = com.yl.accessibilityapp.R.string.wm_score_dialog_content;
        public static final int wm_terms_of_service = com.yl.accessibilityapp.R.string.wm_terms_of_service;
        public static final int wm_unregister_content = com.yl.accessibilityapp.R.string.wm_unregister_content;
        public static final int wm_unregister_title = com.yl.accessibilityapp.R.string.wm_unregister_title;
        public static final int wm_update_dialog_cancel = com.yl.accessibilityapp.R.string.wm_update_dialog_cancel;
        public static final int wm_user_protocol = com.yl.accessibilityapp.R.string.wm_user_protocol;
        public static final int wm_vip_overdue_content = com.yl.accessibilityapp.R.string.wm_vip_overdue_content;
        public static final int wm_vip_overdue_renew = com.yl.accessibilityapp.R.string.wm_vip_overdue_renew;
        public static final int wm_vip_overdue_title = com.yl.accessibilityapp.R.string.wm_vip_overdue_title;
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
        public static final int wm_bg_blue_28f_radius_8 = com.yl.accessibilityapp.R.drawable.wm_bg_blue_28f_radius_8;
        public static final int wm_bg_gray_radius_8 = com.yl.accessibilityapp.R.drawable.wm_bg_gray_radius_8;
        public static final int wm_bg_green_28f_radius_8 = com.yl.accessibilityapp.R.drawable.wm_bg_green_28f_radius_8;
        public static final int wm_bg_orange_28f_radius_8 = com.yl.accessibilityapp.R.drawable.wm_bg_orange_28f_radius_8;
        public static final int wm_bg_purple_28f_radius_8 = com.yl.accessibilityapp.R.drawable.wm_bg_purple_28f_radius_8;
        public static final int wm_bg_transparent = com.yl.accessibilityapp.R.drawable.wm_bg_transparent;
        public static final int wm_bg_yellow_28f_radius_8 = com.yl.accessibilityapp.R.drawable.wm_bg_yellow_28f_radius_8;
        public static final int wm_ic_pay_choose = com.yl.accessibilityapp.R.drawable.wm_ic_pay_choose;
        public static final int wm_ic_pay_no_choose = com.yl.accessibilityapp.R.drawable.wm_ic_pay_no_choose;
        public static final int wm_selector_green_agree = com.yl.accessibilityapp.R.drawable.wm_selector_green_agree;
        public static final int wm_selector_orange_agree = com.yl.accessibilityapp.R.drawable.wm_selector_orange_agree;
        public static final int wm_selector_purple_agree = com.yl.accessibilityapp.R.drawable.wm_selector_purple_agree;
        public static final int wm_selector_yellow_agree = com.yl.accessibilityapp.R.drawable.wm_selector_yellow_agree;
    }

    public static final class color {
        public static final int black = com.yl.accessibilityapp.R.color.black;
        public static final int blue_28f = com.yl.accessibilityapp.R.color.blue_28f;
        public static final int blue_login_dialog = com.yl.accessibilityapp.R.color.blue_login_dialog;
        public static final int wm_color_green = com.yl.accessibilityapp.R.color.wm_color_green;
        public static final int wm_color_orange = com.yl.accessibilityapp.R.color.wm_color_orange;
        public static final int wm_color_purple = com.yl.accessibilityapp.R.color.wm_color_purple;
        public static final int wm_color_yellow = com.yl.accessibilityapp.R.color.wm_color_yellow;
    }

    public static final class anim {
        public static final int wm_shake = com.yl.accessibilityapp.R.anim.wm_shake;
    }

    public static final class array {
        public static final int wm_login_way_names = com.yl.accessibilityapp.R.array.wm_login_way_names;
    }
}
