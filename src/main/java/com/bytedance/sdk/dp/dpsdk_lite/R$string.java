/*
 * Holds the integer identifiers for string resources, one public constant per name, so code can
 * refer to a text entry by a named symbol instead of a raw number. Nothing is computed: the class
 * is a flat table of compile-time constants with no state and no call order, and it cannot be
 * instantiated. Names fall into prefix groups, and across the file the values rise in step with
 * the names in alphabetical order.
 */
package com.bytedance.sdk.dp.dpsdk_lite;

/**
 * Every field is a static final int set from a literal, so the Java compiler copies each value
 * into any class that reads it. A class compiled against an older copy keeps the old number until
 * it is rebuilt, so every user must be recompiled together with this table. With Android's
 * Resources.getString(int), an id that has no matching packaged string raises
 * Resources.NotFoundException, so these numbers only work with the resources they were built
 * alongside.
 */
public final class R$string {

    /**
     * The abc_ group runs from 2131820561 here to 2131820587 at abc_toolbar_collapse_description:
     * 27 names on 27 consecutive values, so each entry is exactly one above the one before it.
     */
    public static final int abc_action_bar_home_description = 2131820561;

    public static final int abc_action_bar_up_description = 2131820562;

    public static final int abc_action_menu_overflow_description = 2131820563;

    public static final int abc_action_mode_done = 2131820564;

    public static final int abc_activity_chooser_view_see_all = 2131820565;

    public static final int abc_activitychooserview_choose_application = 2131820566;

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

    public static final int abc_search_hint = 2131820579;

    public static final int abc_searchview_description_clear = 2131820580;

    public static final int abc_searchview_description_query = 2131820581;

    public static final int abc_searchview_description_search = 2131820582;

    public static final int abc_searchview_description_submit = 2131820583;

    public static final int abc_searchview_description_voice = 2131820584;

    public static final int abc_shareactionprovider_share_with = 2131820585;

    public static final int abc_shareactionprovider_share_with_application = 2131820586;

    public static final int abc_toolbar_collapse_description = 2131820587;

    /**
     * Values are not dense across the whole table: abc_toolbar_collapse_description is 2131820587
     * and this one is 2131820596, a jump of 9. An id therefore cannot be worked out from a name's
     * position, and each one must be read from its own constant.
     */
    public static final int app_name = 2131820596;

    /**
     * hours_ago, just_now and minutes_ago are separate entries with unrelated values (2131820708,
     * 2131820717 and 2131820776). Their order follows the names, not any time unit, which is why
     * just_now sits between the other two.
     */
    public static final int hours_ago = 2131820708;

    public static final int just_now = 2131820717;

    public static final int minutes_ago = 2131820776;

    /**
     * search_menu_title and status_bar_notification_info_overflow belong to neither prefix group;
     * alphabetical order places them between the abc_ and ttdp_ runs, and their values 2131820861
     * and 2131820888 are 27 apart.
     */
    public static final int search_menu_title = 2131820861;

    public static final int status_bar_notification_info_overflow = 2131820888;

    /**
     * The ttdp_ group is the largest. From 2131820949 here to 2131821102 at ttdp_video_card_text
     * it holds 154 names on 154 consecutive values with no gaps, so a number stored or hard-coded
     * for any one of these entries is valid only against this exact table.
     */
    public static final int ttdp_author_desc_more = 2131820949;

    public static final int ttdp_author_loadmore_no = 2131820950;

    public static final int ttdp_author_loadmore_yes = 2131820951;

    public static final int ttdp_author_works_count = 2131820952;

    public static final int ttdp_back_tip = 2131820953;

    public static final int ttdp_block_author = 2131820954;

    /**
     * Suffixed names such as ttdp_block_author_dialog_hint1 to hint3 are independent entries
     * (2131820956 to 2131820958), not an array to index into. The unsuffixed
     * ttdp_block_author_dialog_hint has its own value, 2131820955, so each piece must be
     * referenced through its own constant.
     */
    public static final int ttdp_block_author_dialog_hint = 2131820955;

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

    public static final int ttdp_str_back = 2131821059;

    public static final int ttdp_str_cancel = 2131821060;

    public static final int ttdp_str_choose = 2131821061;

    public static final int ttdp_str_clear = 2131821062;

    /**
     * ttdp_str_comment_count and ttdp_str_comment_count2 are likewise two unrelated constants one
     * apart (2131821063 and 2131821064). Choosing between them is the caller's decision; nothing
     * here links them.
     */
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

    public static final int ttdp_video_card_text = 2131821102;

    /**
     * zeus_plugin_test_report stands apart at 2131821115, 13 above ttdp_video_card_text, and is
     * the largest value in the table. Every value is positive and far below Integer.MAX_VALUE, so
     * none overflows its int field. No two names share a value, so each value maps back to exactly
     * one name in this class.
     */
    public static final int zeus_plugin_test_report = 2131821115;

    /**
     * The empty private constructor, together with final on the class, means no instance or
     * subclass can be made, so the fields are reached only as static members such as
     * R$string.app_name.
     */
    private R$string() {
    }
}
