/*
 * Holds a fixed table of named int constants, one per drawable entry, so other code can refer to
 * each entry by name instead of by number. Each field is public static final with a literal
 * initializer, which makes it a compile-time constant that Java copies into every class that reads
 * it. A changed value therefore reaches those classes only when they are recompiled. Nothing
 * changes after class loading, no field depends on another, and there is nothing to call in any
 * order. The names run in ASCII sort order and the values rise strictly with them, from 0x7f080009
 * to 0x7f08061e, so no two fields share a value.
 */
package com.xm.ark.content.base;

/**
 * Being final with only a private constructor, the type cannot be subclassed or instantiated from
 * outside, so it works purely as a namespace. Every member is read statically, as in
 * R$drawable.icon_close, and the class holds no instance state.
 */
public final class R$drawable {

    /**
     * This is the first of 74 constants with the abc_ prefix, whose values run from 0x7f080009 to
     * 0x7f080057. That span holds 79 values, so five of them are used by no field here:
     * 0x7f080048, 0x7f080049, and 0x7f08004f to 0x7f080051. In decimal this first value is
     * 2131230729.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;

    public static final int abc_action_bar_item_background_material = 0x7f08000a;

    public static final int abc_btn_borderless_material = 0x7f08000b;

    public static final int abc_btn_check_material = 0x7f08000c;

    public static final int abc_btn_check_material_anim = 0x7f08000d;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;

    public static final int abc_btn_colored_material = 0x7f080010;

    public static final int abc_btn_default_mtrl_shape = 0x7f080011;

    public static final int abc_btn_radio_material = 0x7f080012;

    public static final int abc_btn_radio_material_anim = 0x7f080013;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;

    public static final int abc_cab_background_internal_bg = 0x7f080018;

    public static final int abc_cab_background_top_material = 0x7f080019;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;

    public static final int abc_control_background_material = 0x7f08001b;

    public static final int abc_dialog_material_background = 0x7f08001c;

    public static final int abc_edit_text_material = 0x7f08001d;

    public static final int abc_ic_ab_back_material = 0x7f08001e;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;

    public static final int abc_ic_clear_material = 0x7f080020;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;

    public static final int abc_ic_go_search_api_material = 0x7f080022;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;

    public static final int abc_ic_menu_overflow_material = 0x7f080025;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;

    public static final int abc_ic_search_api_material = 0x7f080029;

    public static final int abc_ic_voice_search_api_material = 0x7f08002a;

    public static final int abc_item_background_holo_dark = 0x7f08002b;

    public static final int abc_item_background_holo_light = 0x7f08002c;

    public static final int abc_list_divider_material = 0x7f08002d;

    public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;

    public static final int abc_list_focused_holo = 0x7f08002f;

    public static final int abc_list_longpressed_holo = 0x7f080030;

    public static final int abc_list_pressed_holo_dark = 0x7f080031;

    public static final int abc_list_pressed_holo_light = 0x7f080032;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080036;

    public static final int abc_list_selector_holo_dark = 0x7f080037;

    public static final int abc_list_selector_holo_light = 0x7f080038;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;

    public static final int abc_popup_background_mtrl_mult = 0x7f08003a;

    public static final int abc_ratingbar_indicator_material = 0x7f08003b;

    public static final int abc_ratingbar_material = 0x7f08003c;

    public static final int abc_ratingbar_small_material = 0x7f08003d;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;

    public static final int abc_seekbar_thumb_material = 0x7f080043;

    public static final int abc_seekbar_tick_mark_material = 0x7f080044;

    public static final int abc_seekbar_track_material = 0x7f080045;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;

    public static final int abc_spinner_textfield_background_material = 0x7f080047;

    /**
     * Adjacent names need not have adjacent values. abc_spinner_textfield_background_material is
     * 0x7f080047 and this field is 0x7f08004a, a step of 3, so code must never derive one
     * identifier by adding an offset to another. Always name the field itself.
     */
    public static final int abc_switch_thumb_material = 0x7f08004a;

    public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;

    public static final int abc_tab_indicator_material = 0x7f08004c;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;

    public static final int abc_text_cursor_material = 0x7f08004e;

    /**
     * The step from abc_text_cursor_material (0x7f08004e) to here (0x7f080052) is 4, another case
     * where a field's position in the list does not fix its exact value.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;

    public static final int abc_textfield_search_material = 0x7f080056;

    public static final int abc_vector_test = 0x7f080057;

    /**
     * The values jump from 0x7f080057 to 0x7f080065 when the prefix changes from abc_ to avd_.
     * Sorting still holds across the jump, so a value's size shows where its name falls
     * alphabetically but nothing more.
     */
    public static final int avd_hide_password = 0x7f080065;

    public static final int avd_show_password = 0x7f080066;

    /**
     * Because each field is a constant expression, it can serve as a case label in a switch, for
     * example case R$drawable.bg_dialog_item:. A non-final or computed field could not be used
     * that way.
     */
    public static final int bg_copy_item_button = 0x7f08007e;

    public static final int bg_copy_item_content = 0x7f08007f;

    public static final int bg_dialog_edit_item_content = 0x7f080086;

    public static final int bg_dialog_item = 0x7f080087;

    public static final int bg_dialog_save_button = 0x7f08008c;

    public static final int bg_item_server_select = 0x7f08008f;

    public static final int bg_item_server_unselect = 0x7f080090;

    /**
     * The digits in these names belong to the identifier text and are not an index.
     * bkg_ad_style_25 (0x7f0800ab) comes before bkg_adstyle_23 (0x7f0800ad) because the underscore
     * sorts before the letter s.
     */
    public static final int bkg_ad_style_16 = 0x7f0800a9;

    public static final int bkg_ad_style_19 = 0x7f0800aa;

    public static final int bkg_ad_style_25 = 0x7f0800ab;

    public static final int bkg_adstyle_23 = 0x7f0800ad;

    public static final int bkg_adstyle_27 = 0x7f0800ae;

    public static final int bkg_adstyle_28 = 0x7f0800af;

    public static final int bkg_adstyle_splash = 0x7f0800b0;

    public static final int bkg_btn_ad_style_21 = 0x7f0800b1;

    public static final int bkg_corner_12_green = 0x7f0800b2;

    public static final int bkg_corner_12_white = 0x7f0800b3;

    public static final int btn_checkbox_checked_mtrl = 0x7f0800c1;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c2;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c3;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c4;

    public static final int btn_radio_off_mtrl = 0x7f0800c7;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800c8;

    public static final int btn_radio_on_mtrl = 0x7f0800c9;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800ca;

    public static final int business_common_energy_tip_bg = 0x7f0800d0;

    public static final int business_common_error_btn_refresh = 0x7f0800d1;

    public static final int common_gradient_left_26ccff_right_0090ff = 0x7f0800ef;

    public static final int common_gradient_left_fb6d13_right_ff4219 = 0x7f0800f0;

    /**
     * The names sort as text, not as numbers. corners_12_solid_ffffff (0x7f080144) therefore
     * precedes corners_8_solid_ffffff (0x7f08015b), since the character 1 sorts before 8.
     */
    public static final int corners_12_solid_ffffff = 0x7f080144;

    public static final int corners_8_solid_ffffff = 0x7f08015b;

    public static final int default_android_icon = 0x7f08015e;

    public static final int design_fab_background = 0x7f08015f;

    public static final int design_ic_visibility = 0x7f080160;

    public static final int design_ic_visibility_off = 0x7f080161;

    public static final int design_password_eye = 0x7f080162;

    public static final int design_snackbar_background = 0x7f080163;

    public static final int dubug_tool_page_title_arrow = 0x7f08016b;

    /**
     * The ic_mtrl_ entries precede every icon_ entry because the underscore sorts before the
     * letter o. Their last value, 0x7f08024b, is well below the first icon_ value, 0x7f0802b5.
     */
    public static final int ic_mtrl_checked_circle = 0x7f080248;

    public static final int ic_mtrl_chip_checked_black = 0x7f080249;

    public static final int ic_mtrl_chip_checked_circle = 0x7f08024a;

    public static final int ic_mtrl_chip_close_circle = 0x7f08024b;

    public static final int icon_arrow_right = 0x7f0802b5;

    public static final int icon_close = 0x7f0802cc;

    public static final int icon_select = 0x7f080321;

    public static final int icon_switch_close = 0x7f080337;

    public static final int icon_switch_open = 0x7f080338;

    public static final int ls_sdk_notiy = 0x7f080467;

    public static final int material_ic_calendar_black_24dp = 0x7f08046e;

    public static final int material_ic_clear_black_24dp = 0x7f08046f;

    public static final int material_ic_edit_black_24dp = 0x7f080470;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080471;

    /**
     * The right arrow, at 0x7f080474, follows the left arrow, at 0x7f080471, by a step of 3. A
     * direction-paired lookup must name both fields rather than compute one from the other.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080474;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080475;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080476;

    public static final int mtrl_dialog_background = 0x7f0804a3;

    public static final int mtrl_dropdown_arrow = 0x7f0804a4;

    public static final int mtrl_ic_arrow_drop_down = 0x7f0804a5;

    public static final int mtrl_ic_arrow_drop_up = 0x7f0804a6;

    public static final int mtrl_ic_cancel = 0x7f0804a7;

    public static final int mtrl_ic_error = 0x7f0804a8;

    /**
     * mtrl_popupmenu_background sits at 0x7f0804aa, two above mtrl_ic_error at 0x7f0804a8. The
     * dark variant on the next field is the only one of the pair whose value is exactly one
     * higher.
     */
    public static final int mtrl_popupmenu_background = 0x7f0804aa;

    public static final int mtrl_popupmenu_background_dark = 0x7f0804ab;

    public static final int mtrl_tabs_default_indicator = 0x7f0804ac;

    public static final int navigation_empty_icon = 0x7f0804b5;

    /**
     * These 11 notification_ fields take the consecutive values 0x7f0804c5 through 0x7f0804cf with
     * no skips. notify_panel_notification_icon_bg follows at 0x7f0804d0 because notifi sorts
     * before notify.
     */
    public static final int notification_action_background = 0x7f0804c5;

    public static final int notification_bg = 0x7f0804c6;

    public static final int notification_bg_low = 0x7f0804c7;

    public static final int notification_bg_low_normal = 0x7f0804c8;

    public static final int notification_bg_low_pressed = 0x7f0804c9;

    public static final int notification_bg_normal = 0x7f0804ca;

    public static final int notification_bg_normal_pressed = 0x7f0804cb;

    public static final int notification_icon_background = 0x7f0804cc;

    public static final int notification_template_icon_bg = 0x7f0804cd;

    public static final int notification_template_icon_low_bg = 0x7f0804ce;

    public static final int notification_tile_bg = 0x7f0804cf;

    public static final int notify_panel_notification_icon_bg = 0x7f0804d0;

    /**
     * The scene_ad_ and scene_native_ fields come before every sceneadsdk_ field because the
     * underscore after scene sorts before the letter a. This keeps their values, 0x7f080540 to
     * 0x7f08055b, below the sceneadsdk_ range.
     */
    public static final int scene_ad_logout_btn = 0x7f080540;

    public static final int scene_ad_logout_btn_cancel = 0x7f080541;

    public static final int scene_ad_logout_btn_red_stroke = 0x7f080542;

    /**
     * Style numbers in these six names sort as text, so styles_28 (0x7f080558) comes before
     * styles_5 (0x7f080559). A lookup keyed by style number has to map each number to its field
     * explicitly, not rely on value order.
     */
    public static final int scene_native_ad_styles_10_btn_bg = 0x7f080556;

    public static final int scene_native_ad_styles_11_btn_bg = 0x7f080557;

    public static final int scene_native_ad_styles_28_btn_bg = 0x7f080558;

    public static final int scene_native_ad_styles_5_btn_bg = 0x7f080559;

    public static final int scene_native_ad_styles_7_btn_bg = 0x7f08055a;

    public static final int scene_native_ad_styles_8_btn_bg = 0x7f08055b;

    /**
     * The sceneadsdk_ fields span 0x7f08055d to 0x7f080582. Within that span the values
     * 0x7f080568, 0x7f08056d, 0x7f080570, 0x7f080578 and 0x7f08057b to 0x7f080581 belong to no
     * field in this class.
     */
    public static final int sceneadsdk_bkg_adstyle_14 = 0x7f08055d;

    public static final int sceneadsdk_bkg_adstyle_28 = 0x7f08055e;

    public static final int sceneadsdk_bkg_corner_12_white = 0x7f08055f;

    public static final int sceneadsdk_bkg_suanming_btn = 0x7f080560;

    public static final int sceneadsdk_bkg_weather_picture_big_ad_btn = 0x7f080561;

    public static final int sceneadsdk_day_reward_progressbar_bg = 0x7f080562;

    public static final int sceneadsdk_default_indicator = 0x7f080563;

    public static final int sceneadsdk_default_selected_indicator = 0x7f080564;

    public static final int sceneadsdk_download_ad_btn_bg = 0x7f080565;

    public static final int sceneadsdk_download_ad_count_down_close = 0x7f080566;

    public static final int sceneadsdk_download_notification_progressbar_bg = 0x7f080567;

    public static final int sceneadsdk_interction_countdown_time_bg_2 = 0x7f080569;

    public static final int sceneadsdk_interction_style_2_btn_bg = 0x7f08056a;

    public static final int sceneadsdk_interction_style_3_btn_bg = 0x7f08056b;

    public static final int sceneadsdk_interction_style_4_btn_bg = 0x7f08056c;

    public static final int sceneadsdk_loading_anim = 0x7f08056e;

    public static final int sceneadsdk_mask_adstyle_15 = 0x7f08056f;

    public static final int sceneadsdk_naive_interction_ad_click_btn_bg = 0x7f080571;

    public static final int sceneadsdk_naive_interction_ad_container_bg = 0x7f080572;

    public static final int sceneadsdk_naive_interction_ad_countdown_time_bg = 0x7f080573;

    public static final int sceneadsdk_native_ad_style_6_btn_bg = 0x7f080574;

    public static final int sceneadsdk_native_ad_style_locker2_btn_bg = 0x7f080575;

    public static final int sceneadsdk_notification_btn_shape = 0x7f080576;

    public static final int sceneadsdk_progress_loading_bg = 0x7f080577;

    public static final int sceneadsdk_splash_ad_countdown_time_bg = 0x7f080579;

    public static final int sceneadsdk_video_ad_floating_bg = 0x7f08057a;

    public static final int sceneadsdk_zhike_download_notification_progressbar_bg = 0x7f080582;

    /**
     * This is the first of 47 scenesdk_ fields, running from 0x7f080583 to 0x7f0805b7. Those 53
     * possible values include six that no field here uses: 0x7f080584, 0x7f080586, 0x7f080590,
     * 0x7f080591, 0x7f080599 and 0x7f0805a7.
     */
    public static final int scenesdk_ad_text_tag_bg = 0x7f080583;

    public static final int scenesdk_common_confirm_dialog_bg = 0x7f080585;

    public static final int scenesdk_common_webview_progress_bg = 0x7f080587;

    public static final int scenesdk_day_reward_continue_btn_1_bg = 0x7f080588;

    public static final int scenesdk_day_reward_dialog_contuine_btn_2_bg = 0x7f080589;

    public static final int scenesdk_day_reward_dialog_finish_btn_bg = 0x7f08058a;

    public static final int scenesdk_day_reward_dialog_give_up_bg = 0x7f08058b;

    public static final int scenesdk_default_native_ad_btn_bg_2 = 0x7f08058c;

    public static final int scenesdk_default_native_ad_btn_bg_3 = 0x7f08058d;

    public static final int scenesdk_full_reward_download_text_bg = 0x7f08058e;

    public static final int scenesdk_full_reward_download_xuanfu_redpoint_bg = 0x7f08058f;

    /**
     * Three fields share the interaction_style_11 stem with different suffixes, at 0x7f080592,
     * 0x7f080593 and 0x7f080594. Code that styles one such view may need all three, each
     * referenced by its own name.
     */
    public static final int scenesdk_interaction_style_11_bg = 0x7f080592;

    public static final int scenesdk_interaction_style_11_btn_bg = 0x7f080593;

    public static final int scenesdk_interaction_style_11_countdown_bg = 0x7f080594;

    public static final int scenesdk_interaction_style_13_cancel_btn_bg = 0x7f080595;

    public static final int scenesdk_interaction_style_13_confirm_btn_bg = 0x7f080596;

    public static final int scenesdk_interction_style_5_countdown_bg = 0x7f080597;

    public static final int scenesdk_interction_style_7_ad_info_bg = 0x7f080598;

    public static final int scenesdk_native_style_no_banner_btn_bg = 0x7f08059a;

    public static final int scenesdk_native_style_no_banner_container_bg = 0x7f08059b;

    public static final int scenesdk_news_fragment_bg = 0x7f08059c;

    public static final int scenesdk_reward_download_giveup_container_bg = 0x7f08059d;

    public static final int scenesdk_reward_download_giveup_container_cancel_btn = 0x7f08059e;

    public static final int scenesdk_reward_download_giveup_container_ok_btn = 0x7f08059f;

    public static final int scenesdk_reward_download_task_item_downloading_btn_bg = 0x7f0805a0;

    public static final int scenesdk_reward_download_task_item_get_reward_btn_btn_bg = 0x7f0805a1;

    public static final int scenesdk_reward_download_task_item_install_btn_bg = 0x7f0805a2;

    public static final int scenesdk_reward_download_task_list_bg = 0x7f0805a3;

    public static final int scenesdk_web_activity_common_web_task_view_bg = 0x7f0805a4;

    public static final int scenesdk_webview_button_more_list_redpoint = 0x7f0805a5;

    public static final int scenesdk_white_bg = 0x7f0805a6;

    /**
     * The zhike entries sit at the end of the scenesdk_ block, and their underscore-separated
     * names keep them after scenesdk_white_bg (0x7f0805a6). The run from 0x7f0805a8 to 0x7f0805b7
     * is gapless.
     */
    public static final int scenesdk_zhike_ad_splash_1_countdown_bg = 0x7f0805a8;

    public static final int scenesdk_zhike_download_confirm_dialog_bg = 0x7f0805a9;

    public static final int scenesdk_zhike_download_confirm_dialog_cancal_btn_bg = 0x7f0805aa;

    public static final int scenesdk_zhike_download_confirm_dialog_ok_btn_bg = 0x7f0805ab;

    public static final int scenesdk_zhike_download_notication_puse_btn_bg = 0x7f0805ac;

    public static final int scenesdk_zhike_reward_feed_ad_btn_bg = 0x7f0805ad;

    public static final int scenesdk_zhike_reward_feed_ad_countdown_bg = 0x7f0805ae;

    public static final int scenesdk_zhike_reward_feed_ad_top_bg = 0x7f0805af;

    public static final int scenesdk_zhike_reward_feed_top_btn_bg = 0x7f0805b0;

    public static final int scenesdk_zhike_reward_feed_top_line_bg = 0x7f0805b1;

    public static final int scenesdk_zhike_reward_video_btn_bg = 0x7f0805b2;

    public static final int scenesdk_zhike_reward_video_countdown_bg = 0x7f0805b3;

    public static final int scenesdk_zhike_reward_video_result_bg = 0x7f0805b4;

    public static final int scenesdk_zhike_reward_video_skip_bg = 0x7f0805b5;

    public static final int scenesdk_zhike_reward_video_tag_bg = 0x7f0805b6;

    public static final int scenesdk_zhike_reward_video_view_bg = 0x7f0805b7;

    /**
     * The jump from 0x7f0805b7 to 0x7f08060e keeps the rule that values only ever rise down the
     * list, even though the difference here is 87.
     */
    public static final int test_custom_background = 0x7f08060e;

    /**
     * The last two fields, 0x7f08061d and 0x7f08061e, are the largest values in the class. Even
     * the top one, 2131232286, is a positive int because its high byte 0x7f leaves the sign bit
     * clear. Ordinary signed comparisons and sorting therefore treat all of these values as
     * positive numbers.
     */
    public static final int tooltip_frame_dark = 0x7f08061d;

    public static final int tooltip_frame_light = 0x7f08061e;

    /**
     * The empty private constructor makes it a compile error for code outside this class to write
     * new R$drawable(). Since every member is static, no caller ever needs an instance.
     */
    private R$drawable() {
    }
}
