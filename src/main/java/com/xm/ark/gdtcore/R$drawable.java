/*
 * Declares one int constant per drawable resource name, and callers read these fields wherever a
 * drawable id is expected. The class has no state and no behaviour beyond a private constructor,
 * so it is used only through its static fields. Down the table, names ascend alphabetically,
 * values ascend strictly, and no two fields share a value.
 */
package com.xm.ark.gdtcore;

/**
 * Being final and having only a private constructor, the class can be neither subclassed nor
 * instantiated, so its fields are reached only through the class name.
 */
public final class R$drawable {
    /**
     * Nothing in the class calls this constructor, so no instance of the class ever exists.
     */
    private R$drawable() {
    }

    /**
     * Each field is a primitive static final initialised with a literal, so it is a compile-time
     * constant. The Java compiler copies its value into every class that references it, and a
     * value changed here reaches those classes only when they are recompiled. Being constants, the
     * fields can also serve as case labels in a switch statement.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;
    public static final int abc_action_bar_item_background_material = 2131230730;
    public static final int abc_btn_borderless_material = 2131230731;
    public static final int abc_btn_check_material = 2131230732;
    public static final int abc_btn_check_material_anim = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;
    public static final int abc_btn_colored_material = 2131230736;
    public static final int abc_btn_default_mtrl_shape = 2131230737;
    public static final int abc_btn_radio_material = 2131230738;
    public static final int abc_btn_radio_material_anim = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;
    public static final int abc_cab_background_internal_bg = 2131230744;
    public static final int abc_cab_background_top_material = 2131230745;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230746;
    public static final int abc_control_background_material = 2131230747;
    public static final int abc_dialog_material_background = 2131230748;
    public static final int abc_edit_text_material = 2131230749;
    public static final int abc_ic_ab_back_material = 2131230750;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230751;
    public static final int abc_ic_clear_material = 2131230752;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230753;
    public static final int abc_ic_go_search_api_material = 2131230754;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;
    public static final int abc_ic_menu_overflow_material = 2131230757;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230759;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;
    public static final int abc_ic_search_api_material = 2131230761;
    public static final int abc_ic_voice_search_api_material = 2131230762;
    public static final int abc_item_background_holo_dark = 2131230763;
    public static final int abc_item_background_holo_light = 2131230764;
    public static final int abc_list_divider_material = 2131230765;
    public static final int abc_list_divider_mtrl_alpha = 2131230766;
    public static final int abc_list_focused_holo = 2131230767;
    public static final int abc_list_longpressed_holo = 2131230768;
    public static final int abc_list_pressed_holo_dark = 2131230769;
    public static final int abc_list_pressed_holo_light = 2131230770;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
    public static final int abc_list_selector_background_transition_holo_light = 2131230772;
    public static final int abc_list_selector_disabled_holo_dark = 2131230773;
    public static final int abc_list_selector_disabled_holo_light = 2131230774;
    public static final int abc_list_selector_holo_dark = 2131230775;
    public static final int abc_list_selector_holo_light = 2131230776;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
    public static final int abc_popup_background_mtrl_mult = 2131230778;
    public static final int abc_ratingbar_indicator_material = 2131230779;
    public static final int abc_ratingbar_material = 2131230780;
    public static final int abc_ratingbar_small_material = 2131230781;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
    public static final int abc_seekbar_thumb_material = 2131230787;
    public static final int abc_seekbar_tick_mark_material = 2131230788;
    public static final int abc_seekbar_track_material = 2131230789;
    public static final int abc_spinner_mtrl_am_alpha = 2131230790;
    public static final int abc_spinner_textfield_background_material = 2131230791;
    /**
     * The value jumps by three from the previous field, so ids are not contiguous. Code must not
     * derive one id from another by adding an offset or iterate over a numeric range expecting
     * each step to be a declared field.
     */
    public static final int abc_switch_thumb_material = 2131230794;
    public static final int abc_switch_track_mtrl_alpha = 2131230795;
    public static final int abc_tab_indicator_material = 2131230796;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230797;
    public static final int abc_text_cursor_material = 2131230798;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_material = 2131230806;
    public static final int abc_vector_test = 2131230807;
    /**
     * Another gap appears here, from 2131230807 to 2131230821. Gaps of varying size recur through
     * the rest of the table, so any value between two neighbours may have no field at all.
     */
    public static final int avd_hide_password = 2131230821;
    public static final int avd_show_password = 2131230822;
    public static final int bg_copy_item_button = 2131230846;
    public static final int bg_copy_item_content = 2131230847;
    public static final int bg_dialog_edit_item_content = 2131230854;
    public static final int bg_dialog_item = 2131230855;
    public static final int bg_dialog_save_button = 2131230860;
    public static final int bg_item_server_select = 2131230863;
    public static final int bg_item_server_unselect = 2131230864;
    public static final int bkg_ad_style_16 = 2131230889;
    public static final int bkg_ad_style_19 = 2131230890;
    public static final int bkg_ad_style_25 = 2131230891;
    public static final int bkg_adstyle_23 = 2131230893;
    public static final int bkg_adstyle_27 = 2131230894;
    public static final int bkg_adstyle_28 = 2131230895;
    public static final int bkg_adstyle_splash = 2131230896;
    public static final int bkg_btn_ad_style_21 = 2131230897;
    public static final int bkg_corner_12_green = 2131230898;
    public static final int bkg_corner_12_white = 2131230899;
    public static final int btn_checkbox_checked_mtrl = 2131230913;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230914;
    public static final int btn_checkbox_unchecked_mtrl = 2131230915;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230916;
    public static final int btn_radio_off_mtrl = 2131230919;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230920;
    public static final int btn_radio_on_mtrl = 2131230921;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230922;
    public static final int business_common_energy_tip_bg = 2131230928;
    public static final int business_common_error_btn_refresh = 2131230929;
    /**
     * These names carry digits and letters as plain text. Code that looks a field up by name must
     * use the exact spelling declared here, since nothing maps a variant spelling to the same
     * value.
     */
    public static final int common_gradient_left_26ccff_right_0090ff = 2131230959;
    public static final int common_gradient_left_fb6d13_right_ff4219 = 2131230960;
    public static final int corners_12_solid_ffffff = 2131231044;
    public static final int corners_8_solid_ffffff = 2131231067;
    public static final int default_android_icon = 2131231070;
    public static final int design_fab_background = 2131231071;
    public static final int design_ic_visibility = 2131231072;
    public static final int design_ic_visibility_off = 2131231073;
    public static final int design_password_eye = 2131231074;
    public static final int design_snackbar_background = 2131231075;
    public static final int dubug_tool_page_title_arrow = 2131231083;
    public static final int gdt_ic_back = 2131231114;
    public static final int gdt_ic_browse = 2131231115;
    public static final int gdt_ic_download = 2131231116;
    public static final int gdt_ic_enter_fullscreen = 2131231117;
    public static final int gdt_ic_exit_fullscreen = 2131231118;
    public static final int gdt_ic_express_back_to_port = 2131231119;
    public static final int gdt_ic_express_close = 2131231120;
    public static final int gdt_ic_express_enter_fullscreen = 2131231121;
    public static final int gdt_ic_express_pause = 2131231122;
    public static final int gdt_ic_express_play = 2131231123;
    public static final int gdt_ic_express_volume_off = 2131231124;
    public static final int gdt_ic_express_volume_on = 2131231125;
    public static final int gdt_ic_native_back = 2131231126;
    public static final int gdt_ic_native_download = 2131231127;
    public static final int gdt_ic_native_volume_off = 2131231128;
    public static final int gdt_ic_native_volume_on = 2131231129;
    public static final int gdt_ic_pause = 2131231130;
    public static final int gdt_ic_play = 2131231131;
    public static final int gdt_ic_progress_thumb_normal = 2131231132;
    public static final int gdt_ic_replay = 2131231133;
    public static final int gdt_ic_seekbar_background = 2131231134;
    public static final int gdt_ic_seekbar_progress = 2131231135;
    public static final int gdt_ic_video_detail_close = 2131231136;
    public static final int gdt_ic_volume_off = 2131231137;
    public static final int gdt_ic_volume_on = 2131231138;
    /**
     * Distinct values let a single switch over a drawable id use any mix of these fields as labels
     * without a duplicate-label compile error.
     */
    public static final int ic_mtrl_checked_circle = 2131231304;
    public static final int ic_mtrl_chip_checked_black = 2131231305;
    public static final int ic_mtrl_chip_checked_circle = 2131231306;
    public static final int ic_mtrl_chip_close_circle = 2131231307;
    public static final int icon_arrow_right = 2131231413;
    public static final int icon_close = 2131231436;
    public static final int icon_select = 2131231521;
    public static final int icon_switch_close = 2131231543;
    public static final int icon_switch_open = 2131231544;
    public static final int ls_sdk_notiy = 2131231847;
    public static final int material_ic_calendar_black_24dp = 2131231854;
    public static final int material_ic_clear_black_24dp = 2131231855;
    public static final int material_ic_edit_black_24dp = 2131231856;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231857;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231860;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231861;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231862;
    public static final int mtrl_dialog_background = 2131231907;
    public static final int mtrl_dropdown_arrow = 2131231908;
    public static final int mtrl_ic_arrow_drop_down = 2131231909;
    public static final int mtrl_ic_arrow_drop_up = 2131231910;
    public static final int mtrl_ic_cancel = 2131231911;
    public static final int mtrl_ic_error = 2131231912;
    public static final int mtrl_popupmenu_background = 2131231914;
    public static final int mtrl_popupmenu_background_dark = 2131231915;
    public static final int mtrl_tabs_default_indicator = 2131231916;
    public static final int navigation_empty_icon = 2131231925;
    public static final int notification_action_background = 2131231941;
    public static final int notification_bg = 2131231942;
    public static final int notification_bg_low = 2131231943;
    public static final int notification_bg_low_normal = 2131231944;
    public static final int notification_bg_low_pressed = 2131231945;
    public static final int notification_bg_normal = 2131231946;
    public static final int notification_bg_normal_pressed = 2131231947;
    public static final int notification_icon_background = 2131231948;
    public static final int notification_template_icon_bg = 2131231949;
    public static final int notification_template_icon_low_bg = 2131231950;
    public static final int notification_tile_bg = 2131231951;
    public static final int notify_panel_notification_icon_bg = 2131231952;
    /**
     * Fields sharing a name prefix sit together only because of the alphabetical order. The values
     * show no grouping beyond that, so a prefix says nothing about the range a value falls in.
     */
    public static final int scene_ad_logout_btn = 2131232064;
    public static final int scene_ad_logout_btn_cancel = 2131232065;
    public static final int scene_ad_logout_btn_red_stroke = 2131232066;
    public static final int scene_bg_shake_anim = 2131232085;
    public static final int scene_native_ad_styles_10_btn_bg = 2131232086;
    public static final int scene_native_ad_styles_11_btn_bg = 2131232087;
    public static final int scene_native_ad_styles_28_btn_bg = 2131232088;
    public static final int scene_native_ad_styles_5_btn_bg = 2131232089;
    public static final int scene_native_ad_styles_7_btn_bg = 2131232090;
    public static final int scene_native_ad_styles_8_btn_bg = 2131232091;
    public static final int sceneadsdk_bkg_adstyle_14 = 2131232093;
    public static final int sceneadsdk_bkg_adstyle_28 = 2131232094;
    public static final int sceneadsdk_bkg_corner_12_white = 2131232095;
    public static final int sceneadsdk_bkg_suanming_btn = 2131232096;
    public static final int sceneadsdk_bkg_weather_picture_big_ad_btn = 2131232097;
    public static final int sceneadsdk_day_reward_progressbar_bg = 2131232098;
    public static final int sceneadsdk_default_indicator = 2131232099;
    public static final int sceneadsdk_default_selected_indicator = 2131232100;
    public static final int sceneadsdk_download_ad_btn_bg = 2131232101;
    public static final int sceneadsdk_download_ad_count_down_close = 2131232102;
    public static final int sceneadsdk_download_notification_progressbar_bg = 2131232103;
    public static final int sceneadsdk_interction_countdown_time_bg_2 = 2131232105;
    public static final int sceneadsdk_interction_style_2_btn_bg = 2131232106;
    public static final int sceneadsdk_interction_style_3_btn_bg = 2131232107;
    public static final int sceneadsdk_interction_style_4_btn_bg = 2131232108;
    public static final int sceneadsdk_loading_anim = 2131232110;
    public static final int sceneadsdk_mask_adstyle_15 = 2131232111;
    public static final int sceneadsdk_naive_interction_ad_click_btn_bg = 2131232113;
    public static final int sceneadsdk_naive_interction_ad_container_bg = 2131232114;
    public static final int sceneadsdk_naive_interction_ad_countdown_time_bg = 2131232115;
    public static final int sceneadsdk_native_ad_style_6_btn_bg = 2131232116;
    public static final int sceneadsdk_native_ad_style_locker2_btn_bg = 2131232117;
    public static final int sceneadsdk_notification_btn_shape = 2131232118;
    public static final int sceneadsdk_progress_loading_bg = 2131232119;
    public static final int sceneadsdk_splash_ad_countdown_time_bg = 2131232121;
    public static final int sceneadsdk_video_ad_floating_bg = 2131232122;
    public static final int sceneadsdk_zhike_download_notification_progressbar_bg = 2131232130;
    public static final int scenesdk_ad_text_tag_bg = 2131232131;
    public static final int scenesdk_common_confirm_dialog_bg = 2131232133;
    public static final int scenesdk_common_webview_progress_bg = 2131232135;
    public static final int scenesdk_day_reward_continue_btn_1_bg = 2131232136;
    public static final int scenesdk_day_reward_dialog_contuine_btn_2_bg = 2131232137;
    public static final int scenesdk_day_reward_dialog_finish_btn_bg = 2131232138;
    public static final int scenesdk_day_reward_dialog_give_up_bg = 2131232139;
    public static final int scenesdk_default_native_ad_btn_bg_2 = 2131232140;
    public static final int scenesdk_default_native_ad_btn_bg_3 = 2131232141;
    public static final int scenesdk_full_reward_download_text_bg = 2131232142;
    public static final int scenesdk_full_reward_download_xuanfu_redpoint_bg = 2131232143;
    public static final int scenesdk_interaction_style_11_bg = 2131232146;
    public static final int scenesdk_interaction_style_11_btn_bg = 2131232147;
    public static final int scenesdk_interaction_style_11_countdown_bg = 2131232148;
    public static final int scenesdk_interaction_style_13_cancel_btn_bg = 2131232149;
    public static final int scenesdk_interaction_style_13_confirm_btn_bg = 2131232150;
    public static final int scenesdk_interction_style_5_countdown_bg = 2131232151;
    public static final int scenesdk_interction_style_7_ad_info_bg = 2131232152;
    public static final int scenesdk_native_style_no_banner_btn_bg = 2131232154;
    public static final int scenesdk_native_style_no_banner_container_bg = 2131232155;
    public static final int scenesdk_news_fragment_bg = 2131232156;
    public static final int scenesdk_reward_download_giveup_container_bg = 2131232157;
    public static final int scenesdk_reward_download_giveup_container_cancel_btn = 2131232158;
    public static final int scenesdk_reward_download_giveup_container_ok_btn = 2131232159;
    public static final int scenesdk_reward_download_task_item_downloading_btn_bg = 2131232160;
    public static final int scenesdk_reward_download_task_item_get_reward_btn_btn_bg = 2131232161;
    public static final int scenesdk_reward_download_task_item_install_btn_bg = 2131232162;
    public static final int scenesdk_reward_download_task_list_bg = 2131232163;
    public static final int scenesdk_web_activity_common_web_task_view_bg = 2131232164;
    public static final int scenesdk_webview_button_more_list_redpoint = 2131232165;
    public static final int scenesdk_white_bg = 2131232166;
    public static final int scenesdk_zhike_ad_splash_1_countdown_bg = 2131232168;
    public static final int scenesdk_zhike_download_confirm_dialog_bg = 2131232169;
    public static final int scenesdk_zhike_download_confirm_dialog_cancal_btn_bg = 2131232170;
    public static final int scenesdk_zhike_download_confirm_dialog_ok_btn_bg = 2131232171;
    public static final int scenesdk_zhike_download_notication_puse_btn_bg = 2131232172;
    public static final int scenesdk_zhike_reward_feed_ad_btn_bg = 2131232173;
    public static final int scenesdk_zhike_reward_feed_ad_countdown_bg = 2131232174;
    public static final int scenesdk_zhike_reward_feed_ad_top_bg = 2131232175;
    public static final int scenesdk_zhike_reward_feed_top_btn_bg = 2131232176;
    public static final int scenesdk_zhike_reward_feed_top_line_bg = 2131232177;
    public static final int scenesdk_zhike_reward_video_btn_bg = 2131232178;
    public static final int scenesdk_zhike_reward_video_countdown_bg = 2131232179;
    public static final int scenesdk_zhike_reward_video_result_bg = 2131232180;
    public static final int scenesdk_zhike_reward_video_skip_bg = 2131232181;
    public static final int scenesdk_zhike_reward_video_tag_bg = 2131232182;
    public static final int scenesdk_zhike_reward_video_view_bg = 2131232183;
    /**
     * This is the largest value in the table. Because values ascend with declaration order, a
     * field inserted after it would need a larger value to keep that order.
     */
    public static final int test_custom_background = 2131232270;
    public static final int tooltip_frame_dark = 2131232285;
    public static final int tooltip_frame_light = 2131232286;
}
