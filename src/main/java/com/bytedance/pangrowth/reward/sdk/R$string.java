/*
 * Holds int identifiers for string resources as compile-time constants in a final class that
 * cannot be instantiated, so callers name each text by a field rather than a raw number, and the
 * values rise with the alphabetical order of the field names rather than with the grouping used in
 * this file.
 */
package com.bytedance.pangrowth.reward.sdk;

// ============================================================
// String resources
// ============================================================
public final class R$string {

    // --- General strings ---
    public static final int app_name = 2131820596;
    /**
     * Each field is static final with a literal initializer, so the Java compiler copies the value
     * into every class that reads it; changing a number here has no effect on callers that are
     * already compiled until they are rebuilt against this class.
     */
    public static final int description = 2131820664;
    /**
     * Values do not follow source order: description (2131820664) is lower than just_now
     * (2131820717) because d sorts before j, and app_name at 2131820596 falls between
     * abc_toolbar_collapse_description at 2131820587 and appbar_scrolling_view_behavior at
     * 2131820600, both declared further down.
     */
    public static final int just_now = 2131820717;
    /**
     * Because the values rise strictly with the names, no two fields in this class share a number,
     * so each id read from here identifies one name only.
     */
    public static final int minutes_ago = 2131820776;
    public static final int hours_ago = 2131820708;
    /**
     * No field fills the three numbers between hours_ago at 2131820708 and ijkplayer_dummy at
     * 2131820712, so the values are not a dense index from zero and cannot be used directly to
     * size or index an array.
     */
    public static final int empty = 2131820667;

    // --- Reward strings ---
    public static final int reward_luckycat_award_coin = 2131820839;
    /**
     * The three reward_luckycat_award_ fields sit on consecutive values 2131820839, 2131820840 and
     * 2131820841 because coin sorts before toast_content, which sorts before toast_string.
     */
    public static final int reward_luckycat_award_toast_content = 2131820840;
    public static final int reward_luckycat_award_toast_string = 2131820841;

    // --- Miscellaneous ---
    public static final int ijkplayer_dummy = 2131820712;
    /**
     * zeus_plugin_test_report holds 2131821115, the largest value in the class, since z sorts
     * after every other name, including the ttdp_ group that ends at 2131821102.
     */
    public static final int zeus_plugin_test_report = 2131821115;

    // --- ActionBar / Toolbar ---
    public static final int abc_action_bar_home_description = 2131820561;
    /**
     * The abc_ fields hold the lowest values, each number from 2131820561 through 2131820587 once,
     * 27 fields in a row, because no other name here sorts before abc_.
     */
    public static final int abc_action_bar_up_description = 2131820562;
    public static final int abc_action_menu_overflow_description = 2131820563;
    public static final int abc_action_mode_done = 2131820564;
    public static final int abc_activity_chooser_view_see_all = 2131820565;
    public static final int abc_activitychooserview_choose_application = 2131820566;
    /**
     * abc_capital_off and abc_capital_on are neighbours at 2131820567 and 2131820568 because off
     * sorts before on.
     */
    public static final int abc_capital_off = 2131820567;
    public static final int abc_capital_on = 2131820568;
    public static final int abc_menu_alt_shortcut_label = 2131820569;
    public static final int abc_menu_ctrl_shortcut_label = 2131820570;
    public static final int abc_menu_delete_shortcut_label = 2131820571;
    public static final int abc_menu_enter_shortcut_label = 2131820572;
    public static final int abc_menu_function_shortcut_label = 2131820573;
    public static final int abc_menu_meta_shortcut_label = 2131820574;
    public static final int abc_menu_shift_shortcut_label = 2131820575;
    public static final int abc_menu_space_shortcut_label = 2131820576;
    public static final int abc_menu_sym_shortcut_label = 2131820577;
    public static final int abc_prepend_shortcut_label = 2131820578;
    /**
     * abc_search_hint (2131820579) precedes every abc_searchview_ field because after search one
     * name has an underscore and the others a v, and underscore is lower than any lowercase letter
     * in ASCII; the same rule puts app_name before appbar_scrolling_view_behavior.
     */
    public static final int abc_search_hint = 2131820579;
    public static final int abc_searchview_description_clear = 2131820580;
    public static final int abc_searchview_description_query = 2131820581;
    public static final int abc_searchview_description_search = 2131820582;
    public static final int abc_searchview_description_submit = 2131820583;
    public static final int abc_searchview_description_voice = 2131820584;
    public static final int abc_shareactionprovider_share_with = 2131820585;
    public static final int abc_shareactionprovider_share_with_application = 2131820586;
    public static final int abc_toolbar_collapse_description = 2131820587;

    // --- Behavior / Layout ---
    public static final int appbar_scrolling_view_behavior = 2131820600;
    /**
     * Fields grouped under one heading are not neighbours in value: appbar_scrolling_view_behavior
     * is 2131820600 and bottom_sheet_behavior is 2131820606, and the numbers between them belong
     * to no field in this class.
     */
    public static final int bottom_sheet_behavior = 2131820606;

    // --- Input widgets ---
    public static final int character_counter_content_description = 2131820623;
    /**
     * character_counter_content_description at 2131820623 and character_counter_pattern at
     * 2131820625 skip 2131820624, a value that no field here holds.
     */
    public static final int character_counter_pattern = 2131820625;

    // --- FAB / bottom view ---
    public static final int fab_transformation_scrim_behavior = 2131820670;
    /**
     * The two fab_transformation_ fields differ by one, 2131820670 and 2131820671, since scrim
     * sorts before sheet on their second letters, c and h.
     */
    public static final int fab_transformation_sheet_behavior = 2131820671;
    /**
     * Although it shares the heading, this value lies 15 above fab_transformation_sheet_behavior,
     * and none of the numbers in between is declared in this class.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131820686;

    // --- Search ---
    public static final int search_menu_title = 2131820861;

    // --- Status bar ---
    public static final int status_bar_notification_info_overflow = 2131820888;

    // --- Chip / password toggle ---
    public static final int mtrl_chip_close_icon_content_description = 2131820778;
    /**
     * password_toggle_content_description (2131820812) comes just before the four path_password_
     * fields at 2131820813 to 2131820816 because pas sorts before pat.
     */
    public static final int password_toggle_content_description = 2131820812;
    public static final int path_password_eye = 2131820813;
    public static final int path_password_eye_mask_strike_through = 2131820814;
    public static final int path_password_eye_mask_visible = 2131820815;
    public static final int path_password_strike_through = 2131820816;

    // --- TT Download UI ---
    public static final int tt_appdownloader_button_cancel_download = 2131820900;
    /**
     * The tt_appdownloader_ fields hold each value from 2131820900 to 2131820948 exactly once, 49
     * fields with no gap, so any number outside that range is not one of them.
     */
    public static final int tt_appdownloader_button_queue_for_wifi = 2131820901;
    public static final int tt_appdownloader_button_start_now = 2131820902;
    public static final int tt_appdownloader_download_percent = 2131820903;
    public static final int tt_appdownloader_download_remaining = 2131820904;
    public static final int tt_appdownloader_download_unknown_title = 2131820905;
    public static final int tt_appdownloader_duration_hours = 2131820906;
    public static final int tt_appdownloader_duration_minutes = 2131820907;
    public static final int tt_appdownloader_duration_seconds = 2131820908;
    public static final int tt_appdownloader_jump_unknown_source = 2131820909;
    public static final int tt_appdownloader_label_cancel = 2131820910;
    public static final int tt_appdownloader_label_cancel_directly = 2131820911;
    public static final int tt_appdownloader_label_ok = 2131820912;
    public static final int tt_appdownloader_label_reserve_wifi = 2131820913;
    public static final int tt_appdownloader_notification_download = 2131820914;
    public static final int tt_appdownloader_notification_download_complete_open = 2131820915;
    public static final int tt_appdownloader_notification_download_complete_with_install = 2131820916;
    /**
     * complete_with_install (2131820916) sorts ahead of complete_without_install (2131820917)
     * because the character after with is an underscore in one name and o in the other.
     */
    public static final int tt_appdownloader_notification_download_complete_without_install = 2131820917;
    public static final int tt_appdownloader_notification_download_continue = 2131820918;
    public static final int tt_appdownloader_notification_download_delete = 2131820919;
    public static final int tt_appdownloader_notification_download_failed = 2131820920;
    public static final int tt_appdownloader_notification_download_install = 2131820921;
    public static final int tt_appdownloader_notification_download_open = 2131820922;
    public static final int tt_appdownloader_notification_download_pause = 2131820923;
    public static final int tt_appdownloader_notification_download_restart = 2131820924;
    public static final int tt_appdownloader_notification_download_resume = 2131820925;
    public static final int tt_appdownloader_notification_download_space_failed = 2131820926;
    public static final int tt_appdownloader_notification_download_waiting_net = 2131820927;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 2131820928;
    public static final int tt_appdownloader_notification_downloading = 2131820929;
    public static final int tt_appdownloader_notification_install_finished_open = 2131820930;
    public static final int tt_appdownloader_notification_insufficient_space_error = 2131820931;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 2131820932;
    public static final int tt_appdownloader_notification_no_internet_error = 2131820933;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131820934;
    public static final int tt_appdownloader_notification_paused_in_background = 2131820935;
    public static final int tt_appdownloader_notification_pausing = 2131820936;
    public static final int tt_appdownloader_notification_prepare = 2131820937;
    public static final int tt_appdownloader_notification_request_btn_no = 2131820938;
    public static final int tt_appdownloader_notification_request_btn_yes = 2131820939;
    public static final int tt_appdownloader_notification_request_message = 2131820940;
    public static final int tt_appdownloader_notification_request_title = 2131820941;
    /**
     * The waiting_download_complete_handler name closes the notification_ run at 2131820942, since
     * w sorts after every other word that follows notification_ here.
     */
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131820942;
    public static final int tt_appdownloader_resume_in_wifi = 2131820943;
    public static final int tt_appdownloader_tip = 2131820944;
    public static final int tt_appdownloader_wifi_recommended_body = 2131820945;
    public static final int tt_appdownloader_wifi_recommended_title = 2131820946;
    public static final int tt_appdownloader_wifi_required_body = 2131820947;
    /**
     * This last tt_appdownloader_ value, 2131820948, is followed directly by ttdp_author_desc_more
     * at 2131820949, so no gap separates the two groups.
     */
    public static final int tt_appdownloader_wifi_required_title = 2131820948;

    // --- TT Draw / Short Video ---
    public static final int ttdp_author_desc_more = 2131820949;
    /**
     * The ttdp_ fields form one unbroken run of 154 values, 2131820949 through 2131821102,
     * matching their alphabetical order.
     */
    public static final int ttdp_author_loadmore_no = 2131820950;
    public static final int ttdp_author_loadmore_yes = 2131820951;
    public static final int ttdp_author_works_count = 2131820952;
    public static final int ttdp_back_tip = 2131820953;
    public static final int ttdp_block_author = 2131820954;
    public static final int ttdp_block_author_dialog_hint = 2131820955;
    /**
     * The plain name ttdp_block_author_dialog_hint (2131820955) comes before hint1, hint2 and
     * hint3 (2131820956 to 2131820958), since a name that is a prefix of another sorts first.
     */
    public static final int ttdp_block_author_dialog_hint1 = 2131820956;
    public static final int ttdp_block_author_dialog_hint2 = 2131820957;
    public static final int ttdp_block_author_dialog_hint3 = 2131820958;
    public static final int ttdp_block_author_failed = 2131820959;
    public static final int ttdp_block_author_hint1 = 2131820960;
    public static final int ttdp_block_author_hint2 = 2131820961;
    public static final int ttdp_block_author_success = 2131820962;
    public static final int ttdp_comment_add_fail = 2131820963;
    public static final int ttdp_comment_base_msg = 2131820964;
    public static final int ttdp_comment_base_msg2 = 2131820965;
    public static final int ttdp_comment_cancel = 2131820966;
    public static final int ttdp_comment_delete = 2131820967;
    public static final int ttdp_comment_delete_fail = 2131820968;
    public static final int ttdp_comment_delete_success = 2131820969;
    /**
     * ttdp_comment_delete, _fail, _success and _v2 take 2131820967 to 2131820970 in that order,
     * from the prefix rule and then f before s before v.
     */
    public static final int ttdp_comment_delete_v2 = 2131820970;
    public static final int ttdp_complete = 2131820971;
    public static final int ttdp_contract_text = 2131820972;
    public static final int ttdp_dislike_index_dislike_hint = 2131820973;
    public static final int ttdp_dislike_index_dislike_text = 2131820974;
    public static final int ttdp_dislike_toast = 2131820975;
    public static final int ttdp_dislike_video = 2131820976;
    public static final int ttdp_double_lick_to_like = 2131820977;
    public static final int ttdp_draw_ad_coupon_click_txt = 2131820978;
    public static final int ttdp_draw_ad_coupon_tips = 2131820979;
    public static final int ttdp_draw_ad_coupon_title = 2131820980;
    public static final int ttdp_draw_follow_no_body = 2131820981;
    public static final int ttdp_draw_follow_no_body_btn = 2131820982;
    public static final int ttdp_draw_follow_succ = 2131820983;
    public static final int ttdp_draw_item_native_ad_avatar_pendent = 2131820984;
    public static final int ttdp_draw_item_native_ad_click_retry_text = 2131820985;
    public static final int ttdp_draw_item_native_ad_enter_live_room = 2131820986;
    public static final int ttdp_draw_item_native_ad_enter_live_tv = 2131820987;
    public static final int ttdp_dynamic_skip = 2131820988;
    public static final int ttdp_empty_favorite_video_hint1 = 2131820989;
    public static final int ttdp_empty_favorite_video_hint2 = 2131820990;
    public static final int ttdp_empty_focus_hint1 = 2131820991;
    public static final int ttdp_empty_focus_hint2 = 2131820992;
    public static final int ttdp_expand_text = 2131820993;
    public static final int ttdp_follow_blocked_author_hint = 2131820994;
    public static final int ttdp_follow_failed_tips = 2131820995;
    public static final int ttdp_follow_hint = 2131820996;
    public static final int ttdp_follow_hint_title = 2131820997;
    public static final int ttdp_follow_part = 2131820998;
    public static final int ttdp_follow_part_hint = 2131820999;
    public static final int ttdp_follow_when_author_blocked = 2131821000;
    public static final int ttdp_go_to_watch_video = 2131821001;
    public static final int ttdp_got_it = 2131821002;
    public static final int ttdp_guest = 2131821003;
    public static final int ttdp_guide_for_follow_step1_content_1 = 2131821004;
    public static final int ttdp_guide_for_follow_step1_content_2 = 2131821005;
    public static final int ttdp_guide_for_follow_step1_title = 2131821006;
    public static final int ttdp_home_page_focus_text = 2131821007;
    public static final int ttdp_home_page_focused_text = 2131821008;
    public static final int ttdp_home_page_my_favorite_video_count = 2131821009;
    public static final int ttdp_home_page_my_focus_count = 2131821010;
    public static final int ttdp_invalid_video_hint = 2131821011;
    public static final int ttdp_network_error_hint = 2131821012;
    public static final int ttdp_news_draw_video_text = 2131821013;
    /**
     * The ttdp_news_ fields hold 16 consecutive values, 2131821013 through 2131821028.
     */
    public static final int ttdp_news_error_toast_text = 2131821014;
    public static final int ttdp_news_favor_cancel_text = 2131821015;
    public static final int ttdp_news_favor_success_text = 2131821016;
    public static final int ttdp_news_favor_text = 2131821017;
    public static final int ttdp_news_has_favor_text = 2131821018;
    public static final int ttdp_news_has_like_text = 2131821019;
    public static final int ttdp_news_like_text = 2131821020;
    public static final int ttdp_news_loading_text = 2131821021;
    public static final int ttdp_news_no_data = 2131821022;
    public static final int ttdp_news_no_network_tip = 2131821023;
    public static final int ttdp_news_no_update_toast_text = 2131821024;
    public static final int ttdp_news_share_text = 2131821025;
    public static final int ttdp_news_stick_text = 2131821026;
    public static final int ttdp_news_update_toast_text = 2131821027;
    /**
     * update_toast_text_for_recommendation (2131821028) comes right after update_toast_text
     * (2131821027) because the shorter name is its prefix.
     */
    public static final int ttdp_news_update_toast_text_for_recommendation = 2131821028;
    public static final int ttdp_next_step = 2131821029;
    public static final int ttdp_no_more_data_tip = 2131821030;
    public static final int ttdp_no_more_follow_hint1 = 2131821031;
    public static final int ttdp_no_more_follow_hint2 = 2131821032;
    public static final int ttdp_no_more_mix_data_tip = 2131821033;
    public static final int ttdp_no_more_video_hint1 = 2131821034;
    public static final int ttdp_no_more_video_hint2 = 2131821035;
    public static final int ttdp_open_live_from_micro_video_failed_hint = 2131821036;
    public static final int ttdp_privacy_desc = 2131821037;
    public static final int ttdp_red_first_tip = 2131821038;
    public static final int ttdp_report_commit = 2131821039;
    public static final int ttdp_report_fail_tip = 2131821040;
    public static final int ttdp_report_item_select_tip = 2131821041;
    public static final int ttdp_report_link_guide_known = 2131821042;
    public static final int ttdp_report_link_guide_tip = 2131821043;
    public static final int ttdp_report_link_guide_title = 2131821044;
    public static final int ttdp_report_mail = 2131821045;
    public static final int ttdp_report_no_network_tip = 2131821046;
    public static final int ttdp_report_original_correct_link_tip = 2131821047;
    public static final int ttdp_report_original_link_tip = 2131821048;
    public static final int ttdp_report_phone = 2131821049;
    public static final int ttdp_report_please_input = 2131821050;
    public static final int ttdp_report_real_name = 2131821051;
    public static final int ttdp_report_reporter_profile = 2131821052;
    public static final int ttdp_report_success_tip = 2131821053;
    public static final int ttdp_request_fail_tip = 2131821054;
    public static final int ttdp_search_related = 2131821055;
    public static final int ttdp_skip = 2131821056;
    public static final int ttdp_small_video = 2131821057;
    public static final int ttdp_str_author_page_error = 2131821058;
    /**
     * The ttdp_str_ fields run from 2131821058 to 2131821094, 37 values with no gap, and sort
     * after ttdp_skip (2131821056) and ttdp_small_video (2131821057) because k and m come before
     * t.
     */
    public static final int ttdp_str_back = 2131821059;
    public static final int ttdp_str_cancel = 2131821060;
    public static final int ttdp_str_choose = 2131821061;
    public static final int ttdp_str_clear = 2131821062;
    public static final int ttdp_str_comment_count = 2131821063;
    public static final int ttdp_str_comment_count2 = 2131821064;
    public static final int ttdp_str_comment_tag1 = 2131821065;
    public static final int ttdp_str_comment_tag2 = 2131821066;
    public static final int ttdp_str_copy_success = 2131821067;
    public static final int ttdp_str_copylink = 2131821068;
    public static final int ttdp_str_draw_comment_error = 2131821069;
    public static final int ttdp_str_draw_guide = 2131821070;
    public static final int ttdp_str_draw_more = 2131821071;
    public static final int ttdp_str_draw_ringtone = 2131821072;
    public static final int ttdp_str_error_tip1 = 2131821073;
    public static final int ttdp_str_fav_invalid_clear_msg = 2131821074;
    public static final int ttdp_str_fav_invalid_clear_title = 2131821075;
    public static final int ttdp_str_follow = 2131821076;
    public static final int ttdp_str_follow_no = 2131821077;
    public static final int ttdp_str_live_error = 2131821078;
    public static final int ttdp_str_look_more = 2131821079;
    public static final int ttdp_str_mine = 2131821080;
    public static final int ttdp_str_network_error = 2131821081;
    public static final int ttdp_str_network_error_retry = 2131821082;
    public static final int ttdp_str_no_comment_tip = 2131821083;
    public static final int ttdp_str_no_network_tip = 2131821084;
    public static final int ttdp_str_no_wifi_tip = 2131821085;
    public static final int ttdp_str_privacy_setting = 2131821086;
    public static final int ttdp_str_refresh_error_retry = 2131821087;
    public static final int ttdp_str_report = 2131821088;
    public static final int ttdp_str_retry = 2131821089;
    public static final int ttdp_str_seek_net_tip = 2131821090;
    public static final int ttdp_str_settle = 2131821091;
    public static final int ttdp_str_share_tag1 = 2131821092;
    public static final int ttdp_str_video_error = 2131821093;
    public static final int ttdp_str_video_replay = 2131821094;
    public static final int ttdp_title_personalized_recommendation = 2131821095;
    public static final int ttdp_today_hot = 2131821096;
    public static final int ttdp_unblock_author = 2131821097;
    public static final int ttdp_unblock_author_failed = 2131821098;
    public static final int ttdp_unblock_author_success = 2131821099;
    public static final int ttdp_video_card_load_text = 2131821100;
    public static final int ttdp_video_card_refresh_text = 2131821101;
    /**
     * Of the three ttdp_video_card_ fields, load_text takes 2131821100, refresh_text 2131821101
     * and plain text 2131821102, following l before r before t.
     */
    public static final int ttdp_video_card_text = 2131821102;

    /**
     * As the only constructor, this private one stops other classes from creating instances, and
     * together with the final modifier it leaves the static fields as the only way the class is
     * used.
     */
    private R$string() {}
}
