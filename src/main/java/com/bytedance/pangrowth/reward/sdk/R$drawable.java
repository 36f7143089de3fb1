/*
 * Holds one public static final int per drawable resource, mapping each name to the ID that
 * Android resource calls take; there are no methods and no state beyond these constants. A caller
 * reads a field such as ttdp_close and passes the number to a platform call like
 * Resources.getDrawable or ImageView.setImageResource, which does the loading, since the field
 * holds no image itself. Each value follows Android's 0xPPTTEEEE ID layout: 0x7f as the package
 * byte, 0x08 as the type byte for every entry here, and an entry index in the low 16 bits.
 */
package com.bytedance.pangrowth.reward.sdk;

/**
 * Every field is a compile-time constant, so Java copies the literal into each class that reads it
 * when that class is compiled. Editing a value here therefore changes nothing in callers that are
 * not rebuilt. The private constructor at the end keeps the class from being instantiated, leaving
 * it a plain holder of names.
 */
public final class R$drawable {
  /**
   * First of 79 abc_ entries whose IDs run without a break from 0x7f080009 to 0x7f080057, since
   * 0x57 - 0x09 + 1 = 0x4f = 79. In this class a name that sorts later carries a higher ID, so the
   * fields are listed in ID order. A caller that stores one of these numbers keeps only the int,
   * not the name, and can map it back only by comparing it against these fields.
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

  /**
   * The digit suffixes belong to the resource name only and play no part in the ID. The ID is
   * simply the next entry index, 0x16, after abc_btn_radio_to_on_mtrl_015 at 0x15.
   */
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
   * Last entry of the unbroken abc_ run. The next value, avd_hide_password, jumps from index 0x57
   * to 0x65, a step of 14 rather than 1. No ID here can be computed by adding an offset to a
   * neighbour's value; each must be taken from its own field.
   */
  public static final int abc_vector_test = 0x7f080057;

  /**
   * avd_hide_password and avd_show_password sit at consecutive indices 0x65 and 0x66. Code that
   * switches between the two still has to name each field, because this adjacency is a property of
   * these two values and not a rule of the table.
   */
  public static final int avd_hide_password = 0x7f080065;

  public static final int avd_show_password = 0x7f080066;

  /**
   * The four btn_checkbox_ entries take indices 0xc1 to 0xc4, and the btn_radio_ entries resume at
   * 0xc7. Names that share a btn_ prefix are therefore not guaranteed to form one contiguous block
   * of IDs.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800c1;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c2;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c3;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c4;

  public static final int btn_radio_off_mtrl = 0x7f0800c7;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800c8;

  public static final int btn_radio_on_mtrl = 0x7f0800c9;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800ca;

  /**
   * The design_ entries occupy 0x15f to 0x163. Like every value in this class they are positive,
   * because the top byte 0x7f keeps the int's sign bit clear, and none equals 0. A caller can
   * therefore use 0 or a negative number as a "no drawable" marker without colliding with any
   * field here.
   */
  public static final int design_fab_background = 0x7f08015f;

  public static final int design_ic_visibility = 0x7f080160;

  public static final int design_ic_visibility_off = 0x7f080161;

  public static final int design_password_eye = 0x7f080162;

  public static final int design_snackbar_background = 0x7f080163;

  /**
   * The index leaps from 0x163 to 0x249 here. The size of such gaps carries nothing a caller can
   * rely on; only the exact value paired with each name is meaningful.
   */
  public static final int ic_mtrl_chip_checked_black = 0x7f080249;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08024a;

  public static final int ic_mtrl_chip_close_circle = 0x7f08024b;

  /**
   * mtrl_tabs_default_indicator at 0x4ac and navigation_empty_icon at 0x4b5 stand alone, 9 indices
   * apart. Since both are plain ints, comparing two IDs with == is how code tests whether a stored
   * ID refers to a given drawable here.
   */
  public static final int mtrl_tabs_default_indicator = 0x7f0804ac;

  public static final int navigation_empty_icon = 0x7f0804b5;

  /**
   * The notification_ and notify_ entries form one run from 0x4c5 to 0x4d0. That is twelve values,
   * since 0x4d0 - 0x4c5 + 1 = 12, and twelve fields are listed through
   * notify_panel_notification_icon_bg.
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
   * After notify_panel_notification_icon_bg at 0x4d0 the index jumps to 0x61d, a gap of 0x14d =
   * 333. tooltip_frame_dark and tooltip_frame_light then sit side by side at 0x61d and 0x61e, so
   * choosing the dark or light frame takes an explicit pick between the two fields, not
   * arithmetic.
   */
  public static final int tooltip_frame_dark = 0x7f08061d;

  public static final int tooltip_frame_light = 0x7f08061e;

  /**
   * From here to the end of the class the indices are unbroken. The 7 tt_appdownloader_ entries
   * (0x621 to 0x627), the 11 ttdownloader_ entries (0x628 to 0x632) and the 191 ttdp_ entries
   * (0x633 to 0x6f1) add up to 209, matching 0x6f1 - 0x621 + 1 = 0xd1 = 209.
   */
  public static final int tt_appdownloader_action_bg = 0x7f080621;

  public static final int tt_appdownloader_action_new_bg = 0x7f080622;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080623;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f080624;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080625;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080626;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f080627;

  /**
   * ttdownloader_ names sort after tt_appdownloader_ because the underscore after tt (0x5f) comes
   * before the letter d (0x64). The IDs follow that same character order, with 0x628 coming right
   * after 0x627.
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
   * First ttdp_ entry. ttdp_back1 lands right after ttdp_back and before ttdp_back_author because
   * the digit 1 sorts before the underscore, and their IDs 0x63a, 0x63b and 0x63c keep that order;
   * ttdp_close and ttdp_close1 follow the same pattern at 0x652 and 0x653.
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
   * The emoji entries follow character order, not numeric order: ttdp_emoji_106 at 0x678 comes
   * before ttdp_emoji_28 at 0x679 because '1' sorts before '2'. Code that expects a larger number
   * in the name to give a larger ID would pair these fields wrongly.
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
   * Last and highest ID in the class. Every drawable ID listed here lies between 0x7f080009 and
   * 0x7f0806f1, so a value outside that range cannot match any of these fields.
   */
  public static final int ttdp_write_icon = 0x7f0806f1;

  /**
   * Private and empty so the class cannot be instantiated; all access goes through the static
   * fields, which need no object.
   */
  private R$drawable() {
  }
}
