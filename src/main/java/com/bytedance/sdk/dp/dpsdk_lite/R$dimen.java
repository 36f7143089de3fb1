/*
 * Holds a fixed table of named int constants, one per dimension entry, with nothing to compute or
 * call. Each value is a compile-time constant that the Java compiler copies into any class that
 * reads it, so editing a number here changes nothing in already compiled callers until they are
 * rebuilt too. The names run in alphabetical order and the values rise strictly in the same order,
 * so no two constants share a value. The class cannot be instantiated or subclassed, so callers
 * only ever read the static fields by name.
 */
package com.bytedance.sdk.dp.dpsdk_lite;

/**
 * Declared final and given only a private constructor, so the class serves purely as a namespace
 * for the constants below and never as an object or a base type.
 */
public final class R$dimen {

    /**
     * The constants from here on use the abc_ prefix and take values from 2131165198 upward in
     * name order; keep any added entry in that order so the table stays sorted both ways.
     */
    public static final int abc_action_bar_content_inset_material = 2131165198;
    public static final int abc_action_bar_content_inset_with_nav = 2131165199;
    public static final int abc_action_bar_default_height_material = 2131165200;
    public static final int abc_action_bar_default_padding_end_material = 2131165201;
    public static final int abc_action_bar_default_padding_start_material = 2131165202;
    public static final int abc_action_bar_elevation_material = 2131165203;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165204;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165205;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165206;
    public static final int abc_action_bar_stacked_max_height = 2131165207;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165208;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165209;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165210;
    public static final int abc_action_button_min_height_material = 2131165211;
    public static final int abc_action_button_min_width_material = 2131165212;
    public static final int abc_action_button_min_width_overflow_material = 2131165213;
    public static final int abc_alert_dialog_button_bar_height = 2131165214;
    public static final int abc_alert_dialog_button_dimen = 2131165215;
    public static final int abc_button_inset_horizontal_material = 2131165216;
    public static final int abc_button_inset_vertical_material = 2131165217;
    public static final int abc_button_padding_horizontal_material = 2131165218;
    public static final int abc_button_padding_vertical_material = 2131165219;
    public static final int abc_cascading_menus_min_smallest_width = 2131165220;
    public static final int abc_config_prefDialogWidth = 2131165221;
    public static final int abc_control_corner_material = 2131165222;
    public static final int abc_control_inset_material = 2131165223;
    public static final int abc_control_padding_material = 2131165224;
    public static final int abc_dialog_corner_radius_material = 2131165225;
    public static final int abc_dialog_fixed_height_major = 2131165226;
    public static final int abc_dialog_fixed_height_minor = 2131165227;
    public static final int abc_dialog_fixed_width_major = 2131165228;
    public static final int abc_dialog_fixed_width_minor = 2131165229;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165230;
    public static final int abc_dialog_list_padding_top_no_title = 2131165231;
    public static final int abc_dialog_min_width_major = 2131165232;
    public static final int abc_dialog_min_width_minor = 2131165233;
    public static final int abc_dialog_padding_material = 2131165234;
    public static final int abc_dialog_padding_top_material = 2131165235;
    public static final int abc_dialog_title_divider_material = 2131165236;
    public static final int abc_disabled_alpha_material_dark = 2131165237;
    public static final int abc_disabled_alpha_material_light = 2131165238;
    public static final int abc_dropdownitem_icon_width = 2131165239;
    public static final int abc_dropdownitem_text_padding_left = 2131165240;
    public static final int abc_dropdownitem_text_padding_right = 2131165241;
    public static final int abc_edit_text_inset_bottom_material = 2131165242;
    public static final int abc_edit_text_inset_horizontal_material = 2131165243;
    public static final int abc_edit_text_inset_top_material = 2131165244;
    /**
     * This value and the next one, abc_list_item_padding_horizontal_material at 2131165249, differ
     * by four rather than one, so callers must never reach one constant by adding an offset to
     * another.
     */
    public static final int abc_floating_window_z = 2131165245;
    public static final int abc_list_item_padding_horizontal_material = 2131165249;
    public static final int abc_panel_menu_list_width = 2131165250;
    public static final int abc_progress_bar_height_material = 2131165251;
    public static final int abc_search_view_preferred_height = 2131165252;
    public static final int abc_search_view_preferred_width = 2131165253;
    public static final int abc_seekbar_track_background_height_material = 2131165254;
    public static final int abc_seekbar_track_progress_height_material = 2131165255;
    public static final int abc_select_dialog_padding_start_material = 2131165256;
    /**
     * The same holds here: abc_select_dialog_padding_start_material is 2131165256 while
     * abc_switch_padding is 2131165260, a step of four, which is why each entry must be looked up
     * by its own field.
     */
    public static final int abc_switch_padding = 2131165260;
    public static final int abc_text_size_body_1_material = 2131165261;
    public static final int abc_text_size_body_2_material = 2131165262;
    public static final int abc_text_size_button_material = 2131165263;
    public static final int abc_text_size_caption_material = 2131165264;
    public static final int abc_text_size_display_1_material = 2131165265;
    public static final int abc_text_size_display_2_material = 2131165266;
    public static final int abc_text_size_display_3_material = 2131165267;
    public static final int abc_text_size_display_4_material = 2131165268;
    public static final int abc_text_size_headline_material = 2131165269;
    public static final int abc_text_size_large_material = 2131165270;
    public static final int abc_text_size_medium_material = 2131165271;
    public static final int abc_text_size_menu_header_material = 2131165272;
    public static final int abc_text_size_menu_material = 2131165273;
    public static final int abc_text_size_small_material = 2131165274;
    public static final int abc_text_size_subhead_material = 2131165275;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165276;
    public static final int abc_text_size_title_material = 2131165277;
    public static final int abc_text_size_title_material_toolbar = 2131165278;
    /**
     * The compat_ group starts far above the last abc_ value of 2131165278, jumping to 2131166016,
     * so the numeric distance between groups carries no meaning a caller can rely on.
     */
    public static final int compat_button_inset_horizontal_material = 2131166016;
    public static final int compat_button_inset_vertical_material = 2131166017;
    public static final int compat_button_padding_horizontal_material = 2131166018;
    public static final int compat_button_padding_vertical_material = 2131166019;
    public static final int compat_control_corner_material = 2131166020;
    public static final int compat_notification_large_icon_max_height = 2131166021;
    public static final int compat_notification_large_icon_max_width = 2131166022;
    /**
     * Plain entries without a group prefix, such as disabled_alpha_material_dark, are sorted in
     * with the prefixed ones by their full name, which puts them between the compat_ and
     * fastscroll_ groups here.
     */
    public static final int disabled_alpha_material_dark = 2131166428;
    public static final int disabled_alpha_material_light = 2131166429;
    public static final int fastscroll_default_thickness = 2131166680;
    public static final int fastscroll_margin = 2131166681;
    public static final int fastscroll_minimum_range = 2131166682;
    public static final int highlight_alpha_material_colored = 2131166683;
    public static final int highlight_alpha_material_dark = 2131166684;
    public static final int highlight_alpha_material_light = 2131166685;
    public static final int hint_alpha_material_dark = 2131166686;
    public static final int hint_alpha_material_light = 2131166687;
    public static final int hint_pressed_alpha_material_dark = 2131166688;
    public static final int hint_pressed_alpha_material_light = 2131166689;
    /**
     * Values in this group go 2131166691 to 2131166693 right after the hint_ group ends at
     * 2131166689, again skipping one number, so the run of constants is not contiguous across
     * group borders.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166691;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166692;
    public static final int item_touch_helper_swipe_escape_velocity = 2131166693;
    public static final int mohist_utility_large_pad_min_height = 2131166920;
    public static final int mohist_utility_large_pad_min_width = 2131166921;
    /**
     * The notification_ entries form one unbroken run from 2131167117 to 2131167131, fifteen
     * constants each one higher than the last.
     */
    public static final int notification_action_icon_size = 2131167117;
    public static final int notification_action_text_size = 2131167118;
    public static final int notification_big_circle_margin = 2131167119;
    public static final int notification_content_margin_start = 2131167120;
    public static final int notification_large_icon_height = 2131167121;
    public static final int notification_large_icon_width = 2131167122;
    public static final int notification_main_column_padding_top = 2131167123;
    public static final int notification_media_narrow_margin = 2131167124;
    public static final int notification_right_icon_size = 2131167125;
    public static final int notification_right_side_padding_top = 2131167126;
    public static final int notification_small_icon_background_padding = 2131167127;
    public static final int notification_small_icon_size_as_large = 2131167128;
    public static final int notification_subtext_size = 2131167129;
    public static final int notification_top_pad = 2131167130;
    public static final int notification_top_pad_large_text = 2131167131;
    /**
     * The subtitle_ and tooltip_ groups are separate runs; subtitle_ ends at 2131167231 and
     * tooltip_ begins at 2131167278.
     */
    public static final int subtitle_corner_radius = 2131167228;
    public static final int subtitle_outline_width = 2131167229;
    public static final int subtitle_shadow_offset = 2131167230;
    public static final int subtitle_shadow_radius = 2131167231;
    public static final int tooltip_corner_radius = 2131167278;
    public static final int tooltip_horizontal_padding = 2131167279;
    public static final int tooltip_margin = 2131167280;
    public static final int tooltip_precise_anchor_extra_offset = 2131167281;
    public static final int tooltip_precise_anchor_threshold = 2131167282;
    public static final int tooltip_vertical_padding = 2131167283;
    public static final int tooltip_y_offset_non_touch = 2131167284;
    public static final int tooltip_y_offset_touch = 2131167285;
    /**
     * The ttdp_ group is one unbroken run: it starts at 2131167286, one above
     * tooltip_y_offset_touch, and ends at 2131167420, giving 135 constants with no gaps.
     */
    public static final int ttdp_author2_cover_height = 2131167286;
    public static final int ttdp_comment_goto_icon_size = 2131167287;
    /**
     * Many ttdp_ entries come in pairs where the name ending in _xl is exactly one higher than its
     * plain partner, for example 2131167287 and 2131167288 here; the pairing is only a result of
     * alphabetical order, so refer to each field by name and do not derive one from the other.
     */
    public static final int ttdp_comment_goto_icon_size_xl = 2131167288;
    public static final int ttdp_comment_other = 2131167289;
    public static final int ttdp_default_loading_side = 2131167290;
    public static final int ttdp_dimen_grid_item_height = 2131167291;
    public static final int ttdp_dimen_report_btn_height = 2131167292;
    public static final int ttdp_dimen_report_btn_text_size = 2131167293;
    public static final int ttdp_dimen_report_btn_width = 2131167294;
    public static final int ttdp_dimen_report_et_limit_text_size = 2131167295;
    public static final int ttdp_dimen_report_split_line_height = 2131167296;
    public static final int ttdp_dimen_report_text_size = 2131167297;
    public static final int ttdp_dislike_detail_default_bar_height = 2131167298;
    public static final int ttdp_dislike_dialog_arrow_shift = 2131167299;
    public static final int ttdp_dislike_dialog_max_width = 2131167300;
    public static final int ttdp_dislike_dialog_radius = 2131167301;
    public static final int ttdp_dislike_dialog_tobar_space = 2131167302;
    public static final int ttdp_dislike_feed_item_horizontal_margin = 2131167303;
    public static final int ttdp_dislike_list_item_horizontal_outside_padding = 2131167304;
    public static final int ttdp_home_page_cover_offset = 2131167305;
    public static final int ttdp_home_page_title_height = 2131167306;
    public static final int ttdp_input_hint_text_size = 2131167307;
    public static final int ttdp_input_hint_text_size_xl = 2131167308;
    public static final int ttdp_input_icon_pen_size = 2131167309;
    public static final int ttdp_input_icon_pen_size_xl = 2131167310;
    public static final int ttdp_iv_input_text_size = 2131167311;
    public static final int ttdp_iv_input_text_size_xl = 2131167312;
    public static final int ttdp_iv_submit_icon_size = 2131167313;
    public static final int ttdp_native_ad_button_radius = 2131167314;
    public static final int ttdp_native_ad_click_area_radius = 2131167315;
    public static final int ttdp_news_big_image_height = 2131167316;
    public static final int ttdp_news_channel_text_size = 2131167317;
    public static final int ttdp_news_comment_margin_left = 2131167318;
    public static final int ttdp_news_detail_favor_img_height = 2131167319;
    public static final int ttdp_news_detail_favor_img_height_xl = 2131167320;
    public static final int ttdp_news_detail_favor_img_width = 2131167321;
    public static final int ttdp_news_detail_favor_img_width_xl = 2131167322;
    public static final int ttdp_news_detail_like_divide_line_height = 2131167323;
    public static final int ttdp_news_detail_like_divide_line_width = 2131167324;
    public static final int ttdp_news_detail_like_img_height = 2131167325;
    public static final int ttdp_news_detail_like_img_height_xl = 2131167326;
    public static final int ttdp_news_detail_like_layout_height = 2131167327;
    public static final int ttdp_news_detail_like_margin = 2131167328;
    public static final int ttdp_news_detail_like_text_size = 2131167329;
    public static final int ttdp_news_detail_search_text_item_size = 2131167330;
    public static final int ttdp_news_detail_search_text_item_size_xl = 2131167331;
    public static final int ttdp_news_detail_search_title = 2131167332;
    public static final int ttdp_news_detail_search_title_xl = 2131167333;
    public static final int ttdp_news_detail_share_img_height = 2131167334;
    public static final int ttdp_news_detail_share_img_height_xl = 2131167335;
    public static final int ttdp_news_detail_share_img_width = 2131167336;
    public static final int ttdp_news_detail_share_img_width_xl = 2131167337;
    public static final int ttdp_news_detail_text_sub_title = 2131167338;
    public static final int ttdp_news_detail_text_sub_title_xl = 2131167339;
    public static final int ttdp_news_detail_text_title = 2131167340;
    public static final int ttdp_news_detail_text_title_xl = 2131167341;
    public static final int ttdp_news_detail_video_ad_title = 2131167342;
    public static final int ttdp_news_detail_video_ad_title_xl = 2131167343;
    public static final int ttdp_news_detail_video_close_ad = 2131167344;
    public static final int ttdp_news_detail_video_close_ad_xl = 2131167345;
    public static final int ttdp_news_detail_video_name_title = 2131167346;
    public static final int ttdp_news_detail_video_name_title_xl = 2131167347;
    public static final int ttdp_news_detail_video_pt_time = 2131167348;
    public static final int ttdp_news_detail_video_pt_time_xl = 2131167349;
    public static final int ttdp_news_detail_video_title = 2131167350;
    public static final int ttdp_news_detail_video_title_xl = 2131167351;
    public static final int ttdp_news_detail_video_view_more = 2131167352;
    public static final int ttdp_news_detail_video_view_more_xl = 2131167353;
    public static final int ttdp_news_dislike_height = 2131167354;
    public static final int ttdp_news_dislike_margin_right = 2131167355;
    public static final int ttdp_news_dislike_width = 2131167356;
    public static final int ttdp_news_error_toast_width = 2131167357;
    public static final int ttdp_news_image_rect_round_radius = 2131167358;
    public static final int ttdp_news_item_divider_height = 2131167359;
    public static final int ttdp_news_no_network_icon_height = 2131167360;
    public static final int ttdp_news_no_network_icon_width = 2131167361;
    public static final int ttdp_news_no_network_text_margin_top = 2131167362;
    public static final int ttdp_news_no_network_text_size = 2131167363;
    public static final int ttdp_news_no_update_toast_width = 2131167364;
    public static final int ttdp_news_small_image_layout_height = 2131167365;
    public static final int ttdp_news_small_image_margin_left = 2131167366;
    public static final int ttdp_news_small_image_width = 2131167367;
    public static final int ttdp_news_small_image_width_xl = 2131167368;
    public static final int ttdp_news_small_video_duration_bg_height = 2131167369;
    public static final int ttdp_news_small_video_duration_bg_height_xl = 2131167370;
    public static final int ttdp_news_source_margin_bottom = 2131167371;
    public static final int ttdp_news_source_margin_top = 2131167372;
    public static final int ttdp_news_source_text_size = 2131167373;
    public static final int ttdp_news_source_text_size_xl = 2131167374;
    public static final int ttdp_news_three_image_height = 2131167375;
    public static final int ttdp_news_three_image_height_xl = 2131167376;
    public static final int ttdp_news_three_image_margin_left = 2131167377;
    public static final int ttdp_news_title_margin_left = 2131167378;
    public static final int ttdp_news_title_margin_top = 2131167379;
    public static final int ttdp_news_title_text_size = 2131167380;
    public static final int ttdp_news_title_text_size_xl = 2131167381;
    public static final int ttdp_news_toast_height = 2131167382;
    public static final int ttdp_news_toast_layout_height = 2131167383;
    public static final int ttdp_news_toast_text_size = 2131167384;
    public static final int ttdp_news_toast_text_size_xl = 2131167385;
    public static final int ttdp_news_update_toast_width = 2131167386;
    public static final int ttdp_news_video_duration_bg_height = 2131167387;
    public static final int ttdp_news_video_duration_bg_width = 2131167388;
    public static final int ttdp_news_video_duration_bg_width_xl = 2131167389;
    public static final int ttdp_news_video_duration_margin_bottom = 2131167390;
    public static final int ttdp_news_video_duration_margin_right = 2131167391;
    public static final int ttdp_news_video_duration_text_size = 2131167392;
    public static final int ttdp_news_video_duration_text_size_xl = 2131167393;
    public static final int ttdp_news_video_play_size = 2131167394;
    public static final int ttdp_refresh_load_more_text_size_xl = 2131167395;
    public static final int ttdp_status_text_view_size = 2131167396;
    public static final int ttdp_status_text_view_size_xl = 2131167397;
    public static final int ttdp_toast_text_size_default = 2131167398;
    public static final int ttdp_toast_text_size_xl = 2131167399;
    public static final int ttdp_tv_comment_count_text_size = 2131167400;
    public static final int ttdp_tv_comment_count_text_size_xl = 2131167401;
    public static final int ttdp_video_card_dislike_height = 2131167402;
    public static final int ttdp_video_card_dislike_width = 2131167403;
    public static final int ttdp_video_card_footer_width = 2131167404;
    public static final int ttdp_video_card_item_divider_width = 2131167405;
    public static final int ttdp_video_card_item_height = 2131167406;
    public static final int ttdp_video_card_item_offset = 2131167407;
    public static final int ttdp_video_card_item_shadow_height = 2131167408;
    public static final int ttdp_video_card_item_width = 2131167409;
    public static final int ttdp_video_card_iv_margin_top = 2131167410;
    public static final int ttdp_video_card_iv_round_radius = 2131167411;
    public static final int ttdp_video_card_load_text_size = 2131167412;
    public static final int ttdp_video_card_margin = 2131167413;
    public static final int ttdp_video_card_margin_bottom = 2131167414;
    public static final int ttdp_video_card_refresh_anim_height = 2131167415;
    public static final int ttdp_video_card_refresh_anim_width = 2131167416;
    public static final int ttdp_video_card_refresh_text_margin_left = 2131167417;
    /**
     * Because every field here is a static final int with a constant initializer and all values
     * differ, any of them can serve as a case label in a switch statement without clashing with
     * another.
     */
    public static final int ttdp_video_card_text_size = 2131167418;
    public static final int ttdp_video_card_text_size_xl = 2131167419;
    /**
     * Last constant in the table; a new entry sorting after this name would need a value above
     * 2131167420 to keep the ascending order intact.
     */
    public static final int ttdp_video_single_card_item_shadow_height = 2131167420;

    /**
     * The private constructor has an empty body and exists so that no code outside this class can
     * create an instance; the class itself never calls it.
     */
    private R$dimen() {
    }
}
