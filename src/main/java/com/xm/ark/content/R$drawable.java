/*
 * Holds integer IDs for drawable resources as one public static final int per drawable, so code
 * can name a drawable by constant instead of by string. Every value shown here has the form
 * 0x7f08xxxx, which follows the Android resource ID layout 0xPPTTEEEE: 0x7f is the package byte,
 * 0x08 the type byte shared by all entries, and the low 16 bits are the entry index. The class
 * holds no state and cannot be instantiated, so it is only read through static field access. The
 * entry indices have many gaps, so an ID must be taken from its named constant and never worked
 * out from a neighbour.
 */
package com.xm.ark.content;

/**
 * Declared final with only static constants, so it cannot be subclassed and carries no per-object
 * data; all 678 fields sit in one flat namespace.
 */
public final class R$drawable {
	/**
	 * The private constructor stops any instance from being created, because every member is
	 * static and an instance would hold nothing.
	 */
	private R$drawable() {}

	/**
	 * Each constant is a compile-time constant, so javac copies the literal value into any class
	 * that reads it rather than reading this field at run time. Changing a value here only reaches
	 * callers that are recompiled against the new class. Worked decoding for this first entry:
	 * 0x7f080009 splits into package 0x7f, type 0x08 and entry 0x0009, which is index 9. Entries 0
	 * to 8 of the same type have no constant in this class.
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

	public static final int abc_star_black_48dp = 0x7f080048;

	public static final int abc_star_half_black_48dp = 0x7f080049;

	public static final int abc_switch_thumb_material = 0x7f08004a;

	public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;

	public static final int abc_tab_indicator_material = 0x7f08004c;

	public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;

	public static final int abc_text_cursor_material = 0x7f08004e;

	public static final int abc_text_select_handle_left_mtrl = 0x7f08004f;

	public static final int abc_text_select_handle_middle_mtrl = 0x7f080050;

	public static final int abc_text_select_handle_right_mtrl = 0x7f080051;

	public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;

	public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;

	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;

	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;

	public static final int abc_textfield_search_material = 0x7f080056;

	/**
	 * Runs from index 0x0009 (9) here up to 0x0057 (87) with no gaps: 79 constants for 79
	 * consecutive indices. The next constant jumps to 0x0065, so this run can be walked by offset,
	 * but the code after it cannot.
	 */
	public static final int abc_vector_test = 0x7f080057;

	/**
	 * Index 0x0065 is 101, so indices 88 to 100, thirteen in all, have no constant between the
	 * previous field and this one.
	 */
	public static final int avd_hide_password = 0x7f080065;

	public static final int avd_show_password = 0x7f080066;

	/**
	 * Skips 0x0067 after the previous field, one of many single-index holes that make offset
	 * arithmetic on these IDs unreliable.
	 */
	public static final int bd_bg_square_round_corner_blue = 0x7f080068;

	public static final int bd_progress_bar_horizontal_blue = 0x7f080069;

	/**
	 * Jumps from index 0x0069 (105) to 0x007e (126), leaving 20 indices without a constant.
	 */
	public static final int bg_copy_item_button = 0x7f08007e;

	public static final int bg_copy_item_content = 0x7f08007f;

	public static final int bg_dialog_edit_item_content = 0x7f080086;

	public static final int bg_dialog_item = 0x7f080087;

	/**
	 * Indices 0x0088 to 0x008b, four values, are skipped after the previous field.
	 */
	public static final int bg_dialog_save_button = 0x7f08008c;

	/**
	 * Two indices, 0x008d and 0x008e, are skipped before this one.
	 */
	public static final int bg_item_server_select = 0x7f08008f;

	public static final int bg_item_server_unselect = 0x7f080090;

	/**
	 * Moves from 0x0090 (144) to 0x00a9 (169), a gap of 24 indices.
	 */
	public static final int bkg_ad_style_16 = 0x7f0800a9;

	public static final int bkg_ad_style_19 = 0x7f0800aa;

	public static final int bkg_ad_style_25 = 0x7f0800ab;

	/**
	 * Index 0x00ac is skipped, so the digit suffixes in these names do not line up with
	 * consecutive IDs.
	 */
	public static final int bkg_adstyle_23 = 0x7f0800ad;

	public static final int bkg_adstyle_27 = 0x7f0800ae;

	public static final int bkg_adstyle_28 = 0x7f0800af;

	public static final int bkg_adstyle_splash = 0x7f0800b0;

	public static final int bkg_btn_ad_style_21 = 0x7f0800b1;

	public static final int bkg_corner_12_green = 0x7f0800b2;

	public static final int bkg_corner_12_white = 0x7f0800b3;

	/**
	 * Jumps from 0x00b3 (179) to 0x00c1 (193), leaving 13 indices out.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f0800c1;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c2;

	public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c3;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c4;

	/**
	 * Indices 0x00c5 and 0x00c6 are skipped before this field.
	 */
	public static final int btn_radio_off_mtrl = 0x7f0800c7;

	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800c8;

	public static final int btn_radio_on_mtrl = 0x7f0800c9;

	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800ca;

	/**
	 * Moves from 0x00ca (202) to 0x00d0 (208), a gap of five.
	 */
	public static final int business_common_energy_tip_bg = 0x7f0800d0;

	public static final int business_common_error_btn_refresh = 0x7f0800d1;

	/**
	 * Jumps from 0x00d1 (209) to 0x00ef (239), leaving 29 indices without a constant.
	 */
	public static final int common_gradient_left_26ccff_right_0090ff = 0x7f0800ef;

	public static final int common_gradient_left_fb6d13_right_ff4219 = 0x7f0800f0;

	/**
	 * Indices 0x00f1 to 0x00f3, three values, are skipped. The run from here through 0x00fd is
	 * contiguous, ten constants for ten indices.
	 */
	public static final int content_sdk_bg_app_info = 0x7f0800f4;

	public static final int content_sdk_bg_download = 0x7f0800f5;

	public static final int content_sdk_bg_duration = 0x7f0800f6;

	public static final int content_sdk_bg_new = 0x7f0800f7;

	public static final int content_sdk_ic_ad = 0x7f0800f8;

	public static final int content_sdk_ic_close = 0x7f0800f9;

	public static final int content_sdk_ic_logo_baidu = 0x7f0800fa;

	public static final int content_sdk_ic_logo_baidu2 = 0x7f0800fb;

	public static final int content_sdk_ic_ls_lock = 0x7f0800fc;

	public static final int content_sdk_ic_video_play = 0x7f0800fd;

	/**
	 * One of the largest jumps in the class: from 0x00fd (253) to 0x0144 (324), leaving 70 indices
	 * out.
	 */
	public static final int corners_12_solid_ffffff = 0x7f080144;

	/**
	 * Moves from 0x0144 (324) to 0x015b (347), skipping 22 indices.
	 */
	public static final int corners_8_solid_ffffff = 0x7f08015b;

	/**
	 * Indices 0x015c and 0x015d are skipped; the next few IDs from 0x015e to 0x0163 are
	 * consecutive.
	 */
	public static final int default_android_icon = 0x7f08015e;

	public static final int design_fab_background = 0x7f08015f;

	public static final int design_ic_visibility = 0x7f080160;

	public static final int design_ic_visibility_off = 0x7f080161;

	public static final int design_password_eye = 0x7f080162;

	public static final int design_snackbar_background = 0x7f080163;

	/**
	 * Jumps from 0x0163 (355) to 0x016b (363), a gap of seven.
	 */
	public static final int dubug_tool_page_title_arrow = 0x7f08016b;

	/**
	 * Moves from 0x016b (363) to 0x018a (394), a gap of 30. This group runs to 0x01a2 with 24
	 * constants over 25 indices.
	 */
	public static final int gdt_ic_back = 0x7f08018a;

	public static final int gdt_ic_browse = 0x7f08018b;

	public static final int gdt_ic_download = 0x7f08018c;

	public static final int gdt_ic_enter_fullscreen = 0x7f08018d;

	public static final int gdt_ic_exit_fullscreen = 0x7f08018e;

	public static final int gdt_ic_express_back_to_port = 0x7f08018f;

	public static final int gdt_ic_express_close = 0x7f080190;

	public static final int gdt_ic_express_enter_fullscreen = 0x7f080191;

	public static final int gdt_ic_express_pause = 0x7f080192;

	public static final int gdt_ic_express_play = 0x7f080193;

	public static final int gdt_ic_express_volume_off = 0x7f080194;

	public static final int gdt_ic_express_volume_on = 0x7f080195;

	public static final int gdt_ic_native_back = 0x7f080196;

	public static final int gdt_ic_native_download = 0x7f080197;

	public static final int gdt_ic_native_volume_off = 0x7f080198;

	public static final int gdt_ic_native_volume_on = 0x7f080199;

	public static final int gdt_ic_pause = 0x7f08019a;

	public static final int gdt_ic_play = 0x7f08019b;

	public static final int gdt_ic_progress_thumb_normal = 0x7f08019c;

	public static final int gdt_ic_replay = 0x7f08019d;

	public static final int gdt_ic_seekbar_background = 0x7f08019e;

	public static final int gdt_ic_seekbar_progress = 0x7f08019f;

	/**
	 * Index 0x01a0 is the single hole in this group, between the previous field at 0x019f and this
	 * one at 0x01a1.
	 */
	public static final int gdt_ic_volume_off = 0x7f0801a1;

	public static final int gdt_ic_volume_on = 0x7f0801a2;

	/**
	 * Jumps from 0x01a2 (418) to 0x0232 (562), leaving 143 indices out, the largest gap in the
	 * class.
	 */
	public static final int ic_launcher_background = 0x7f080232;

	/**
	 * Moves from 0x0232 (562) to 0x0248 (584), skipping 21 indices; the four IDs from 0x0248 to
	 * 0x024b are consecutive.
	 */
	public static final int ic_mtrl_checked_circle = 0x7f080248;

	public static final int ic_mtrl_chip_checked_black = 0x7f080249;

	public static final int ic_mtrl_chip_checked_circle = 0x7f08024a;

	public static final int ic_mtrl_chip_close_circle = 0x7f08024b;

	/**
	 * Jumps from 0x024b (587) to 0x027d (637), a gap of 49.
	 */
	public static final int ic_stat_bd_notif_download = 0x7f08027d;

	/**
	 * Moves from 0x027d (637) to 0x02b5 (693), a gap of 55.
	 */
	public static final int icon_arrow_right = 0x7f0802b5;

	/**
	 * Moves from 0x02b5 (693) to 0x02cc (716), skipping 22 indices.
	 */
	public static final int icon_close = 0x7f0802cc;

	/**
	 * Jumps from 0x02cc (716) to 0x0321 (801), leaving 84 indices out.
	 */
	public static final int icon_select = 0x7f080321;

	/**
	 * Moves from 0x0321 (801) to 0x0337 (823), skipping 21 indices; this field and the next are
	 * consecutive.
	 */
	public static final int icon_switch_close = 0x7f080337;

	public static final int icon_switch_open = 0x7f080338;

	/**
	 * Jumps from 0x0338 (824) to 0x0372 (882), a gap of 57. The group with this prefix runs to
	 * 0x043e and has 182 constants spread over 205 indices, so 23 indices inside it have no
	 * constant.
	 */
	public static final int ksad_ad_dislike_bottom = 0x7f080372;

	public static final int ksad_ad_dislike_gray = 0x7f080373;

	public static final int ksad_ad_dislike_white = 0x7f080374;

	public static final int ksad_ad_hand = 0x7f080375;

	/**
	 * Index 0x0376 is skipped between the previous field and this one.
	 */
	public static final int ksad_api_default_app_icon = 0x7f080377;

	public static final int ksad_arrow_left = 0x7f080378;

	public static final int ksad_author_icon_bg = 0x7f080379;

	public static final int ksad_click_wave_bg = 0x7f08037a;

	public static final int ksad_compliance_view_bg = 0x7f08037b;

	public static final int ksad_compliance_white_bg = 0x7f08037c;

	public static final int ksad_coupon_dialog_action_btn_bg = 0x7f08037d;

	public static final int ksad_coupon_dialog_bg = 0x7f08037e;

	public static final int ksad_default_app_icon = 0x7f08037f;

	public static final int ksad_download_progress_mask_bg = 0x7f080380;

	public static final int ksad_draw_bottom_bg = 0x7f080381;

	public static final int ksad_draw_card_close = 0x7f080382;

	public static final int ksad_draw_card_white_bg = 0x7f080383;

	public static final int ksad_draw_concert_light_bg = 0x7f080384;

	public static final int ksad_draw_convert_light_press = 0x7f080385;

	public static final int ksad_draw_convert_light_unpress = 0x7f080386;

	public static final int ksad_draw_convert_normal_bg = 0x7f080387;

	public static final int ksad_draw_download_progress = 0x7f080388;

	public static final int ksad_feed_app_download_before_bg = 0x7f080389;

	public static final int ksad_feed_download_progress = 0x7f08038a;

	public static final int ksad_feed_immerse_image_bg = 0x7f08038b;

	/**
	 * Indices 0x038c to 0x038e, three values, are skipped before this field.
	 */
	public static final int ksad_ic_arrow_right = 0x7f08038f;

	public static final int ksad_ic_arrow_right_main_color = 0x7f080390;

	public static final int ksad_ic_clock = 0x7f080391;

	public static final int ksad_ic_clock_grey = 0x7f080392;

	public static final int ksad_ic_default_user_avatar = 0x7f080393;

	public static final int ksad_ic_fire = 0x7f080394;

	public static final int ksad_ic_reflux_recommend = 0x7f080395;

	public static final int ksad_ic_rotate_line = 0x7f080396;

	public static final int ksad_ic_rotate_phone = 0x7f080397;

	public static final int ksad_ic_shake_hand = 0x7f080398;

	public static final int ksad_ic_shake_phone = 0x7f080399;

	public static final int ksad_icon_auto_close = 0x7f08039a;

	/**
	 * Indices 0x039b and 0x039c are skipped.
	 */
	public static final int ksad_install_dialog_bg = 0x7f08039d;

	public static final int ksad_install_tips_bg = 0x7f08039e;

	public static final int ksad_install_tips_bottom_bg = 0x7f08039f;

	public static final int ksad_install_tips_btn_install_bg = 0x7f0803a0;

	public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f0803a1;

	public static final int ksad_install_tips_ic_close = 0x7f0803a2;

	/**
	 * Indices 0x03a3 and 0x03a4 are skipped before this field.
	 */
	public static final int ksad_interstitial_actionbar_app_progress = 0x7f0803a5;

	public static final int ksad_interstitial_btn_bg = 0x7f0803a6;

	public static final int ksad_interstitial_btn_voice = 0x7f0803a7;

	public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f0803a8;

	public static final int ksad_interstitial_close = 0x7f0803a9;

	/**
	 * Four indices, 0x03aa to 0x03ad, are skipped between the previous field and this one.
	 */
	public static final int ksad_interstitial_intercept_dialog_bg = 0x7f0803ae;

	public static final int ksad_interstitial_left_arrow = 0x7f0803af;

	public static final int ksad_interstitial_left_slide_bg = 0x7f0803b0;

	public static final int ksad_interstitial_mute = 0x7f0803b1;

	public static final int ksad_interstitial_playable_timer_bg = 0x7f0803b2;

	public static final int ksad_interstitial_right_arrow = 0x7f0803b3;

	public static final int ksad_interstitial_right_slide_bg = 0x7f0803b4;

	public static final int ksad_interstitial_toast_bg = 0x7f0803b5;

	public static final int ksad_interstitial_toast_logo = 0x7f0803b6;

	public static final int ksad_interstitial_unmute = 0x7f0803b7;

	public static final int ksad_interstitial_video_play = 0x7f0803b8;

	public static final int ksad_jinniu_light_sweep = 0x7f0803b9;

	public static final int ksad_ksad_reward_btn_blue_bg = 0x7f0803ba;

	public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0803bb;

	public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0803bc;

	public static final int ksad_live_icon_corner_badge_bg = 0x7f0803bd;

	public static final int ksad_live_top_back = 0x7f0803be;

	/**
	 * Index 0x03bf is skipped.
	 */
	public static final int ksad_logo_gray = 0x7f0803c0;

	public static final int ksad_logo_white = 0x7f0803c1;

	public static final int ksad_main_color_card_bg = 0x7f0803c2;

	public static final int ksad_message_toast_2_bg = 0x7f0803c3;

	public static final int ksad_message_toast_bg = 0x7f0803c4;

	public static final int ksad_native_video_duration_bg = 0x7f0803c5;

	public static final int ksad_navi_back_selector = 0x7f0803c6;

	public static final int ksad_navi_close_selector = 0x7f0803c7;

	public static final int ksad_navigation_back = 0x7f0803c8;

	public static final int ksad_navigation_back_pressed = 0x7f0803c9;

	public static final int ksad_navigation_close = 0x7f0803ca;

	public static final int ksad_navigation_close_pressed = 0x7f0803cb;

	public static final int ksad_notification_control_btn_bg_checked = 0x7f0803cc;

	public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0803cd;

	public static final int ksad_notification_default_icon = 0x7f0803ce;

	public static final int ksad_notification_install_bg = 0x7f0803cf;

	public static final int ksad_notification_progress = 0x7f0803d0;

	public static final int ksad_notification_small_icon = 0x7f0803d1;

	public static final int ksad_page_close = 0x7f0803d2;

	public static final int ksad_photo_video_play_icon_2 = 0x7f0803d3;

	public static final int ksad_play_again_dialog_img = 0x7f0803d4;

	public static final int ksad_play_again_dialog_img_bg = 0x7f0803d5;

	public static final int ksad_playable_pre_tips_bg = 0x7f0803d6;

	public static final int ksad_reward_apk_stars_divider = 0x7f0803d7;

	public static final int ksad_reward_apk_tags_divider = 0x7f0803d8;

	public static final int ksad_reward_call_bg = 0x7f0803d9;

	public static final int ksad_reward_card_bg = 0x7f0803da;

	public static final int ksad_reward_card_close = 0x7f0803db;

	public static final int ksad_reward_card_tag_bg = 0x7f0803dc;

	public static final int ksad_reward_card_tag_white_bg = 0x7f0803dd;

	public static final int ksad_reward_deep_task_icon_bg = 0x7f0803de;

	public static final int ksad_reward_deep_task_view_bg = 0x7f0803df;

	public static final int ksad_reward_follow_add = 0x7f0803e0;

	public static final int ksad_reward_follow_arrow_down = 0x7f0803e1;

	public static final int ksad_reward_gift = 0x7f0803e2;

	public static final int ksad_reward_install_btn_bg = 0x7f0803e3;

	public static final int ksad_reward_jinniu_close = 0x7f0803e4;

	public static final int ksad_reward_live_action_bottom_bg = 0x7f0803e5;

	public static final int ksad_reward_live_app_download_bg = 0x7f0803e6;

	public static final int ksad_reward_live_download_progress = 0x7f0803e7;

	public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f0803e8;

	public static final int ksad_reward_live_end_bottom_bg = 0x7f0803e9;

	public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f0803ea;

	public static final int ksad_reward_open_land_page_time_bg = 0x7f0803eb;

	public static final int ksad_reward_order_card_coupon_divider = 0x7f0803ec;

	public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f0803ed;

	public static final int ksad_reward_origrin_live_button_bg = 0x7f0803ee;

	public static final int ksad_reward_preload = 0x7f0803ef;

	/**
	 * Indices 0x03f0 and 0x03f1 are skipped before this field.
	 */
	public static final int ksad_reward_red_right_arrow = 0x7f0803f2;

	public static final int ksad_reward_reflux_recommand = 0x7f0803f3;

	public static final int ksad_reward_reflux_title_close = 0x7f0803f4;

	public static final int ksad_reward_step_big_icon_forground = 0x7f0803f5;

	public static final int ksad_reward_step_icon_bg_unchecked = 0x7f0803f6;

	public static final int ksad_reward_step_icon_checked = 0x7f0803f7;

	public static final int ksad_reward_task_dialog_bg = 0x7f0803f8;

	public static final int ksad_sdk_logo = 0x7f0803f9;

	public static final int ksad_seekbar_btn_slider = 0x7f0803fa;

	public static final int ksad_seekbar_btn_slider_gray = 0x7f0803fb;

	public static final int ksad_shake_center_bg = 0x7f0803fc;

	public static final int ksad_shake_layout_bg = 0x7f0803fd;

	public static final int ksad_shake_tips_bg = 0x7f0803fe;

	public static final int ksad_shake_tips_icon_bg = 0x7f0803ff;

	public static final int ksad_skip_view_bg = 0x7f080400;

	public static final int ksad_splash_actionbar_bg = 0x7f080401;

	public static final int ksad_splash_bg_slide = 0x7f080402;

	/**
	 * Moves from 0x0402 to 0x0408, skipping five indices.
	 */
	public static final int ksad_splash_float_white_bg = 0x7f080408;

	public static final int ksad_splash_hand = 0x7f080409;

	public static final int ksad_splash_hand_lb = 0x7f08040a;

	public static final int ksad_splash_hand_lt = 0x7f08040b;

	public static final int ksad_splash_hand_rb = 0x7f08040c;

	public static final int ksad_splash_hand_rt = 0x7f08040d;

	public static final int ksad_splash_logo = 0x7f08040e;

	public static final int ksad_splash_logo_bg = 0x7f08040f;

	public static final int ksad_splash_mute = 0x7f080410;

	public static final int ksad_splash_mute_pressed = 0x7f080411;

	public static final int ksad_splash_side_bg = 0x7f080412;

	public static final int ksad_splash_sound_selector = 0x7f080413;

	public static final int ksad_splash_unmute = 0x7f080414;

	public static final int ksad_splash_unmute_pressed = 0x7f080415;

	public static final int ksad_splash_vplus_close = 0x7f080416;

	/**
	 * Index 0x0417 is skipped.
	 */
	public static final int ksad_star_checked = 0x7f080418;

	public static final int ksad_star_half = 0x7f080419;

	public static final int ksad_star_unchecked = 0x7f08041a;

	public static final int ksad_tips_card_bg = 0x7f08041b;

	public static final int ksad_toast_corner_bg = 0x7f08041c;

	public static final int ksad_toast_text = 0x7f08041d;

	public static final int ksad_video_actionbar_app_progress = 0x7f08041e;

	public static final int ksad_video_actionbar_cover_bg = 0x7f08041f;

	public static final int ksad_video_actionbar_cover_normal = 0x7f080420;

	public static final int ksad_video_actionbar_cover_pressed = 0x7f080421;

	public static final int ksad_video_actionbar_h5_bg = 0x7f080422;

	public static final int ksad_video_app_12_bg = 0x7f080423;

	public static final int ksad_video_app_16_bg = 0x7f080424;

	public static final int ksad_video_app_20_bg = 0x7f080425;

	public static final int ksad_video_btn_bg = 0x7f080426;

	public static final int ksad_video_closedialog_bg = 0x7f080427;

	public static final int ksad_video_install_bg = 0x7f080428;

	public static final int ksad_video_play_165 = 0x7f080429;

	public static final int ksad_video_play_176 = 0x7f08042a;

	public static final int ksad_video_player_back_btn = 0x7f08042b;

	public static final int ksad_video_player_exit_fullscreen_btn = 0x7f08042c;

	public static final int ksad_video_player_fullscreen_btn = 0x7f08042d;

	public static final int ksad_video_player_pause_btn = 0x7f08042e;

	public static final int ksad_video_player_pause_center = 0x7f08042f;

	public static final int ksad_video_player_play_btn = 0x7f080430;

	public static final int ksad_video_progress = 0x7f080431;

	public static final int ksad_video_progress_normal = 0x7f080432;

	public static final int ksad_video_reward_deep_task_icon = 0x7f080433;

	public static final int ksad_video_reward_icon = 0x7f080434;

	public static final int ksad_video_skip_icon = 0x7f080435;

	public static final int ksad_video_sound_close = 0x7f080436;

	public static final int ksad_video_sound_open = 0x7f080437;

	public static final int ksad_video_sound_selector = 0x7f080438;

	public static final int ksad_web_exit_intercept_dialog_bg = 0x7f080439;

	public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f08043a;

	public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f08043b;

	/**
	 * Indices 0x043c and 0x043d are skipped. This is the last constant of its prefix group, at
	 * index 0x043e (1086).
	 */
	public static final int ksad_web_tip_bar_close_button = 0x7f08043e;

	/**
	 * Jumps from 0x043e (1086) to 0x0467 (1127), a gap of 40.
	 */
	public static final int ls_sdk_notiy = 0x7f080467;

	/**
	 * Moves from 0x0467 (1127) to 0x046e (1134), a gap of six.
	 */
	public static final int material_ic_calendar_black_24dp = 0x7f08046e;

	public static final int material_ic_clear_black_24dp = 0x7f08046f;

	public static final int material_ic_edit_black_24dp = 0x7f080470;

	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080471;

	/**
	 * Indices 0x0472 and 0x0473 are skipped, so this field is not the next ID after the previous
	 * one even though the two names are adjacent.
	 */
	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080474;

	public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080475;

	public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080476;

	/**
	 * Jumps from 0x0476 (1142) to 0x04a3 (1187), leaving 44 indices out.
	 */
	public static final int mtrl_dialog_background = 0x7f0804a3;

	public static final int mtrl_dropdown_arrow = 0x7f0804a4;

	public static final int mtrl_ic_arrow_drop_down = 0x7f0804a5;

	public static final int mtrl_ic_arrow_drop_up = 0x7f0804a6;

	public static final int mtrl_ic_cancel = 0x7f0804a7;

	public static final int mtrl_ic_error = 0x7f0804a8;

	/**
	 * Index 0x04a9 is skipped.
	 */
	public static final int mtrl_popupmenu_background = 0x7f0804aa;

	public static final int mtrl_popupmenu_background_dark = 0x7f0804ab;

	public static final int mtrl_tabs_default_indicator = 0x7f0804ac;

	/**
	 * Moves from 0x04ac (1196) to 0x04b5 (1205), a gap of eight.
	 */
	public static final int navigation_empty_icon = 0x7f0804b5;

	/**
	 * Moves from 0x04b5 (1205) to 0x04c5 (1221), skipping 15 indices; the run from here to 0x04d0
	 * is consecutive.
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
	 * Jumps from 0x04d0 (1232) to 0x0540 (1344), leaving 111 indices without a constant.
	 */
	public static final int scene_ad_logout_btn = 0x7f080540;

	public static final int scene_ad_logout_btn_cancel = 0x7f080541;

	public static final int scene_ad_logout_btn_red_stroke = 0x7f080542;

	/**
	 * Moves from 0x0542 (1346) to 0x0556 (1366), skipping 19 indices. The digits in these names do
	 * not follow the ID order: the name with 28 sits at 0x0558, before the names with 5 and 7.
	 */
	public static final int scene_native_ad_styles_10_btn_bg = 0x7f080556;

	public static final int scene_native_ad_styles_11_btn_bg = 0x7f080557;

	public static final int scene_native_ad_styles_28_btn_bg = 0x7f080558;

	public static final int scene_native_ad_styles_5_btn_bg = 0x7f080559;

	public static final int scene_native_ad_styles_7_btn_bg = 0x7f08055a;

	public static final int scene_native_ad_styles_8_btn_bg = 0x7f08055b;

	/**
	 * Index 0x055c is skipped.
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

	/**
	 * Index 0x0568 is skipped.
	 */
	public static final int sceneadsdk_interction_countdown_time_bg_2 = 0x7f080569;

	public static final int sceneadsdk_interction_style_2_btn_bg = 0x7f08056a;

	public static final int sceneadsdk_interction_style_3_btn_bg = 0x7f08056b;

	public static final int sceneadsdk_interction_style_4_btn_bg = 0x7f08056c;

	public static final int sceneadsdk_kuaishow_ks_ad_tag = 0x7f08056d;

	public static final int sceneadsdk_loading_anim = 0x7f08056e;

	public static final int sceneadsdk_mask_adstyle_15 = 0x7f08056f;

	public static final int sceneadsdk_module_csj_ad_tag = 0x7f080570;

	public static final int sceneadsdk_naive_interction_ad_click_btn_bg = 0x7f080571;

	public static final int sceneadsdk_naive_interction_ad_container_bg = 0x7f080572;

	public static final int sceneadsdk_naive_interction_ad_countdown_time_bg = 0x7f080573;

	public static final int sceneadsdk_native_ad_style_6_btn_bg = 0x7f080574;

	public static final int sceneadsdk_native_ad_style_locker2_btn_bg = 0x7f080575;

	public static final int sceneadsdk_notification_btn_shape = 0x7f080576;

	public static final int sceneadsdk_progress_loading_bg = 0x7f080577;

	/**
	 * Index 0x0578 is skipped.
	 */
	public static final int sceneadsdk_splash_ad_countdown_time_bg = 0x7f080579;

	public static final int sceneadsdk_video_ad_floating_bg = 0x7f08057a;

	/**
	 * Moves from 0x057a (1402) to 0x0582 (1410), a gap of seven.
	 */
	public static final int sceneadsdk_zhike_download_notification_progressbar_bg = 0x7f080582;

	public static final int scenesdk_ad_text_tag_bg = 0x7f080583;

	/**
	 * Index 0x0584 is skipped; index 0x0586 is skipped after this field as well.
	 */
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
	 * Indices 0x0590 and 0x0591 are skipped.
	 */
	public static final int scenesdk_interaction_style_11_bg = 0x7f080592;

	public static final int scenesdk_interaction_style_11_btn_bg = 0x7f080593;

	public static final int scenesdk_interaction_style_11_countdown_bg = 0x7f080594;

	public static final int scenesdk_interaction_style_13_cancel_btn_bg = 0x7f080595;

	public static final int scenesdk_interaction_style_13_confirm_btn_bg = 0x7f080596;

	public static final int scenesdk_interction_style_5_countdown_bg = 0x7f080597;

	public static final int scenesdk_interction_style_7_ad_info_bg = 0x7f080598;

	/**
	 * Index 0x0599 is skipped.
	 */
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
	 * Index 0x05a7 is skipped. From here to 0x05b7 the IDs are consecutive.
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
	 * Jumps from 0x05b7 (1463) to 0x060e (1550), leaving 86 indices out.
	 */
	public static final int test_custom_background = 0x7f08060e;

	/**
	 * Moves from 0x060e (1550) to 0x0615 (1557), a gap of six.
	 */
	public static final int tm_ic_back = 0x7f080615;

	public static final int tm_ic_back_bold = 0x7f080616;

	public static final int tm_progressbar_bg = 0x7f080617;

	/**
	 * Moves from 0x0617 to 0x061d, skipping five indices.
	 */
	public static final int tooltip_frame_dark = 0x7f08061d;

	public static final int tooltip_frame_light = 0x7f08061e;

	/**
	 * Indices 0x061f and 0x0620 are skipped. From here to the last field the IDs run from 0x0621
	 * to 0x06f1 with no gaps: 209 constants for 209 indices, so within this run alone an index
	 * equals 0x0621 plus the field's position in it.
	 */
	public static final int tt_appdownloader_action_bg = 0x7f080621;

	public static final int tt_appdownloader_action_new_bg = 0x7f080622;

	public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080623;

	public static final int tt_appdownloader_detail_download_success_bg = 0x7f080624;

	public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080625;

	public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080626;

	public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f080627;

	/**
	 * Continues straight on from the previous field at 0x0627; the prefix changes but the
	 * numbering does not break.
	 */
	public static final int ttdownloader_bg_appinfo_btn = 0x7f080628;

	public static final int ttdownloader_bg_appinfo_dialog = 0x7f080629;

	public static final int ttdownloader_bg_button_blue_corner = 0x7f08062a;

	public static final int ttdownloader_bg_kllk_btn1 = 0x7f08062b;

	public static final int ttdownloader_bg_kllk_btn2 = 0x7f08062c;

	public static final int ttdownloader_bg_transparent = 0x7f08062d;

	public static final int ttdownloader_bg_white_corner = 0x7f08062e;

	public static final int ttdownloader_dash_line = 0x7f08062f;

	public static final int ttdownloader_icon_back_arrow = 0x7f080630;

	public static final int ttdownloader_icon_download = 0x7f080631;

	public static final int ttdownloader_icon_yes = 0x7f080632;

	/**
	 * Continues from 0x0632 with no gap. The group with this prefix runs to the end of the class
	 * at 0x06f1.
	 */
	public static final int ttdp_ad_close = 0x7f080633;

	public static final int ttdp_ad_logo = 0x7f080634;

	public static final int ttdp_ad_play = 0x7f080635;

	public static final int ttdp_author_draw_mix_enter_icon = 0x7f080636;

	public static final int ttdp_author_header_bg = 0x7f080637;

	public static final int ttdp_author_like = 0x7f080638;

	public static final int ttdp_avatar_live_pendant = 0x7f080639;

	public static final int ttdp_back = 0x7f08063a;

	public static final int ttdp_back1 = 0x7f08063b;

	public static final int ttdp_back_author = 0x7f08063c;

	public static final int ttdp_back_author_pack = 0x7f08063d;

	public static final int ttdp_background_author_draw_mix_item = 0x7f08063e;

	public static final int ttdp_background_banner_title = 0x7f08063f;

	public static final int ttdp_background_bubble = 0x7f080640;

	public static final int ttdp_background_comment_count = 0x7f080641;

	public static final int ttdp_background_comment_view = 0x7f080642;

	public static final int ttdp_background_empty_card = 0x7f080643;

	public static final int ttdp_background_enter_live_btn = 0x7f080644;

	public static final int ttdp_background_enter_live_btn_inner = 0x7f080645;

	public static final int ttdp_background_expand_text = 0x7f080646;

	public static final int ttdp_background_grid_card = 0x7f080647;

	public static final int ttdp_background_privacy_dialog = 0x7f080648;

	public static final int ttdp_background_push = 0x7f080649;

	public static final int ttdp_background_search = 0x7f08064a;

	public static final int ttdp_background_search_word = 0x7f08064b;

	public static final int ttdp_background_tab = 0x7f08064c;

	public static final int ttdp_banner_default_indicator = 0x7f08064d;

	public static final int ttdp_banner_select_indicator = 0x7f08064e;

	public static final int ttdp_block_author = 0x7f08064f;

	public static final int ttdp_block_icon_white = 0x7f080650;

	public static final int ttdp_browser_progress_style = 0x7f080651;

	public static final int ttdp_close = 0x7f080652;

	public static final int ttdp_close1 = 0x7f080653;

	public static final int ttdp_comment = 0x7f080654;

	public static final int ttdp_comment_icon = 0x7f080655;

	public static final int ttdp_comment_input_icon = 0x7f080656;

	public static final int ttdp_default_follow_item_avatar = 0x7f080657;

	public static final int ttdp_delete_comment_layout_bg = 0x7f080658;

	public static final int ttdp_detail_video_ad_text_bg = 0x7f080659;

	public static final int ttdp_dialog_close = 0x7f08065a;

	public static final int ttdp_dislike_arrow_down_popup = 0x7f08065b;

	public static final int ttdp_dislike_arrow_up_popup = 0x7f08065c;

	public static final int ttdp_dislike_dialog_bg = 0x7f08065d;

	public static final int ttdp_dislike_item_icon = 0x7f08065e;

	public static final int ttdp_dislike_label_bg = 0x7f08065f;

	public static final int ttdp_down = 0x7f080660;

	public static final int ttdp_draw_ad_coupon_bg = 0x7f080661;

	public static final int ttdp_draw_ad_coupon_divider = 0x7f080662;

	public static final int ttdp_draw_ad_coupon_rmb = 0x7f080663;

	public static final int ttdp_draw_follow_succ = 0x7f080664;

	public static final int ttdp_draw_follow_succ_arrow = 0x7f080665;

	public static final int ttdp_draw_item_ringtone_title_bg = 0x7f080666;

	public static final int ttdp_draw_item_video_ad_big_card_bg = 0x7f080667;

	public static final int ttdp_draw_item_video_ad_btn_bg = 0x7f080668;

	public static final int ttdp_draw_item_video_ad_btn_bg_blue = 0x7f080669;

	public static final int ttdp_draw_item_video_ad_small_card_bg = 0x7f08066a;

	public static final int ttdp_draw_mix_dialog_bg = 0x7f08066b;

	public static final int ttdp_draw_mix_enter_icon = 0x7f08066c;

	public static final int ttdp_draw_mix_expand_icon = 0x7f08066d;

	public static final int ttdp_draw_mix_icon = 0x7f08066e;

	public static final int ttdp_draw_mix_inner_layout_bg = 0x7f08066f;

	public static final int ttdp_draw_progress = 0x7f080670;

	public static final int ttdp_draw_progress_blue = 0x7f080671;

	public static final int ttdp_draw_progress_drag = 0x7f080672;

	public static final int ttdp_draw_progress_drag_blue = 0x7f080673;

	public static final int ttdp_draw_share_layout_bg = 0x7f080674;

	public static final int ttdp_draw_thumb_dragged = 0x7f080675;

	public static final int ttdp_draw_thumb_normal = 0x7f080676;

	public static final int ttdp_edit_cursor = 0x7f080677;

	/**
	 * The numbers in these five names do not follow the ID order: 106 comes first at 0x0678, then
	 * 28, 52, 65 and 96, so the IDs follow the names sorted as text, not as numbers.
	 */
	public static final int ttdp_emoji_106 = 0x7f080678;

	public static final int ttdp_emoji_28 = 0x7f080679;

	public static final int ttdp_emoji_52 = 0x7f08067a;

	public static final int ttdp_emoji_65 = 0x7f08067b;

	public static final int ttdp_emoji_96 = 0x7f08067c;

	public static final int ttdp_enter_live = 0x7f08067d;

	public static final int ttdp_fav_invalid_layout_bg = 0x7f08067e;

	public static final int ttdp_feed_bg_follow_sky_live_tag = 0x7f08067f;

	public static final int ttdp_follow_no = 0x7f080680;

	public static final int ttdp_follow_nodata_arrow1 = 0x7f080681;

	public static final int ttdp_follow_nodata_arrow2 = 0x7f080682;

	public static final int ttdp_follow_yes = 0x7f080683;

	public static final int ttdp_gird_divider = 0x7f080684;

	public static final int ttdp_go_to_watch_video_background = 0x7f080685;

	public static final int ttdp_goto_watch_arrow_left = 0x7f080686;

	public static final int ttdp_goto_watch_arrow_right = 0x7f080687;

	public static final int ttdp_grid_dislike = 0x7f080688;

	public static final int ttdp_grid_item_bg = 0x7f080689;

	public static final int ttdp_guide_arrow = 0x7f08068a;

	public static final int ttdp_guide_function_demo = 0x7f08068b;

	public static final int ttdp_guide_hand = 0x7f08068c;

	public static final int ttdp_head = 0x7f08068d;

	public static final int ttdp_icon_empty_favourite_video = 0x7f08068e;

	public static final int ttdp_icon_empty_follow_list = 0x7f08068f;

	public static final int ttdp_icon_enter_live_room_arrow_right = 0x7f080690;

	public static final int ttdp_icon_enter_live_room_btn = 0x7f080691;

	public static final int ttdp_icon_like = 0x7f080692;

	public static final int ttdp_layer_bottom_progress = 0x7f080693;

	public static final int ttdp_like = 0x7f080694;

	public static final int ttdp_like_big = 0x7f080695;

	public static final int ttdp_like_finger = 0x7f080696;

	public static final int ttdp_like_gesture = 0x7f080697;

	public static final int ttdp_like_yes = 0x7f080698;

	public static final int ttdp_link_anchor_1 = 0x7f080699;

	public static final int ttdp_link_anchor_2 = 0x7f08069a;

	public static final int ttdp_link_anchor_3 = 0x7f08069b;

	public static final int ttdp_live_sale_tag = 0x7f08069c;

	public static final int ttdp_loading_light = 0x7f08069d;

	public static final int ttdp_logo_pangle = 0x7f08069e;

	public static final int ttdp_menu_author = 0x7f08069f;

	public static final int ttdp_menu_author_pack = 0x7f0806a0;

	public static final int ttdp_mix_like = 0x7f0806a1;

	public static final int ttdp_more_left = 0x7f0806a2;

	public static final int ttdp_music_avatar_default = 0x7f0806a3;

	public static final int ttdp_music_bk = 0x7f0806a4;

	public static final int ttdp_music_note1 = 0x7f0806a5;

	public static final int ttdp_music_note2 = 0x7f0806a6;

	public static final int ttdp_music_note3 = 0x7f0806a7;

	public static final int ttdp_news_detail_ic_more = 0x7f0806a8;

	public static final int ttdp_news_detail_video_ic_more = 0x7f0806a9;

	public static final int ttdp_news_dislike = 0x7f0806aa;

	public static final int ttdp_news_dislike_close_icon = 0x7f0806ab;

	public static final int ttdp_news_error_image = 0x7f0806ac;

	public static final int ttdp_news_favor = 0x7f0806ad;

	public static final int ttdp_news_item_bg = 0x7f0806ae;

	public static final int ttdp_news_like = 0x7f0806af;

	public static final int ttdp_news_list_video_play = 0x7f0806b0;

	public static final int ttdp_news_related_video_duration_bg = 0x7f0806b1;

	public static final int ttdp_news_share = 0x7f0806b2;

	public static final int ttdp_news_toast_bg = 0x7f0806b3;

	public static final int ttdp_news_unfavor = 0x7f0806b4;

	public static final int ttdp_news_unlike = 0x7f0806b5;

	public static final int ttdp_news_video_duration_bg = 0x7f0806b6;

	public static final int ttdp_news_video_pause = 0x7f0806b7;

	public static final int ttdp_news_video_play = 0x7f0806b8;

	public static final int ttdp_note = 0x7f0806b9;

	public static final int ttdp_play = 0x7f0806ba;

	public static final int ttdp_progress = 0x7f0806bb;

	public static final int ttdp_red_back = 0x7f0806bc;

	public static final int ttdp_report_btn_background_selector = 0x7f0806bd;

	public static final int ttdp_report_item_radio_btn = 0x7f0806be;

	public static final int ttdp_report_link_guide_bg = 0x7f0806bf;

	public static final int ttdp_report_link_guide_icons = 0x7f0806c0;

	public static final int ttdp_report_radio = 0x7f0806c1;

	public static final int ttdp_report_radio_select = 0x7f0806c2;

	public static final int ttdp_ringtone = 0x7f0806c3;

	public static final int ttdp_ringtone_shop = 0x7f0806c4;

	public static final int ttdp_search = 0x7f0806c5;

	public static final int ttdp_search2 = 0x7f0806c6;

	public static final int ttdp_shape_author2_follow = 0x7f0806c7;

	public static final int ttdp_shape_author2_follow_yes = 0x7f0806c8;

	public static final int ttdp_shape_author2_item_bottom_bg = 0x7f0806c9;

	public static final int ttdp_shape_author2_item_video_bg = 0x7f0806ca;

	public static final int ttdp_shape_draw_bottom_bg = 0x7f0806cb;

	public static final int ttdp_shape_draw_box_tab_bg = 0x7f0806cc;

	public static final int ttdp_shape_draw_comment_bg = 0x7f0806cd;

	public static final int ttdp_shape_draw_error_btn = 0x7f0806ce;

	public static final int ttdp_shape_draw_error_btn_white_bg = 0x7f0806cf;

	public static final int ttdp_shape_enter_live_room_btn = 0x7f0806d0;

	public static final int ttdp_shape_follow_nodata_btn1 = 0x7f0806d1;

	public static final int ttdp_shape_follow_nodata_btn2 = 0x7f0806d2;

	public static final int ttdp_shape_guide_step = 0x7f0806d3;

	public static final int ttdp_shape_item_follow_no = 0x7f0806d4;

	public static final int ttdp_shape_item_follow_yes = 0x7f0806d5;

	public static final int ttdp_shape_layer_bottom_bg = 0x7f0806d6;

	public static final int ttdp_shape_layer_error_bg = 0x7f0806d7;

	public static final int ttdp_shape_meiyou_bg = 0x7f0806d8;

	public static final int ttdp_shape_radius_4_solid_80000000 = 0x7f0806d9;

	public static final int ttdp_shape_ringtone_shop = 0x7f0806da;

	public static final int ttdp_shape_toast = 0x7f0806db;

	public static final int ttdp_shape_toast_draw = 0x7f0806dc;

	public static final int ttdp_shape_video_card_bottom_bg = 0x7f0806dd;

	public static final int ttdp_share = 0x7f0806de;

	public static final int ttdp_share_copylink = 0x7f0806df;

	public static final int ttdp_share_dislike = 0x7f0806e0;

	public static final int ttdp_share_mine = 0x7f0806e1;

	public static final int ttdp_share_privacy_setting = 0x7f0806e2;

	public static final int ttdp_share_report = 0x7f0806e3;

	public static final int ttdp_share_to_others = 0x7f0806e4;

	public static final int ttdp_swipe_shadow_bottom = 0x7f0806e5;

	public static final int ttdp_swipe_shadow_left = 0x7f0806e6;

	public static final int ttdp_swipe_shadow_right = 0x7f0806e7;

	public static final int ttdp_text_chain_hot = 0x7f0806e8;

	public static final int ttdp_user_avatar = 0x7f0806e9;

	public static final int ttdp_video_card_empty = 0x7f0806ea;

	public static final int ttdp_video_card_item_ad_bg = 0x7f0806eb;

	public static final int ttdp_video_fullscreen = 0x7f0806ec;

	public static final int ttdp_video_fullscreen_no = 0x7f0806ed;

	public static final int ttdp_video_progress = 0x7f0806ee;

	public static final int ttdp_video_replay = 0x7f0806ef;

	public static final int ttdp_watch_video_icon = 0x7f0806f0;

	/**
	 * Highest ID in the class at index 0x06f1 (1777). Across indices 9 to 1777 only 678 have a
	 * constant here, so the class is a partial table and the presence of one ID says nothing about
	 * its neighbours.
	 */
	public static final int ttdp_write_icon = 0x7f0806f1;

}
