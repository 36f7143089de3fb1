/*
 * Holds a fixed table of named int constants and nothing else, so the whole contract of this class
 * is the mapping from each name to its number. Callers read a field by name and get a literal
 * value that is fixed when they are compiled. The class cannot be instantiated or subclassed, so
 * reading these static fields is its only use. In the order listed, names run in ascending
 * character-code order and each value is greater than the one before, rising from 2131230729 to
 * 2131232497.
 */
package com.bytedance.sdk.dp.dpsdk_lite;

/**
 * Declared final and given only a private constructor, so no code outside this class can extend it
 * or create an instance. Every member is static, so there is no per-instance state and nothing has
 * to be set up before a field is read.
 */
public final class R$drawable {
   /**
    * Each field is a static final int set from a literal, which makes it a constant variable in
    * Java. Classes that read it have the number built into their own code when they are compiled,
    * so a changed value here reaches them only after they are compiled again. The same property
    * lets these names serve as case labels in a switch statement.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;
   public static final int abc_action_bar_item_background_material = 2131230730;
   public static final int abc_btn_borderless_material = 2131230731;
   public static final int abc_btn_check_material = 2131230732;
   /**
    * Names that sort next to each other do not always get adjacent values. abc_btn_check_material
    * is 2131230732 and this field is 2131230734, a step of two, so code must not derive one
    * identifier by adding an offset to another.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;
   public static final int abc_btn_colored_material = 2131230736;
   public static final int abc_btn_default_mtrl_shape = 2131230737;
   public static final int abc_btn_radio_material = 2131230738;
   /**
    * Another step of two, from 2131230738 for abc_btn_radio_material to 2131230740 here. Through
    * the run that follows, each next name adds exactly one again.
    */
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;
   /**
    * The suffixes 00001 and 00012 are part of the names only. The values still follow sorted
    * order, 2131230742 and then 2131230743.
    */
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
   /**
    * In each _dark/_light pair in this class, the _dark name sorts first because 'd' is below 'l'.
    * For example, 2131230763 here is followed by 2131230764 for the light twin.
    */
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
    * Step of three here: abc_spinner_textfield_background_material holds 2131230791 and this field
    * holds 2131230794.
    */
   public static final int abc_switch_thumb_material = 2131230794;
   public static final int abc_switch_track_mtrl_alpha = 2131230795;
   public static final int abc_tab_indicator_material = 2131230796;
   public static final int abc_tab_indicator_mtrl_alpha = 2131230797;
   public static final int abc_text_cursor_material = 2131230798;
   /**
    * Step of four, from abc_text_cursor_material at 2131230798 to 2131230802 here. This is the
    * widest gap between neighbours inside the abc_ prefix.
    */
   public static final int abc_textfield_activated_mtrl_alpha = 2131230802;
   public static final int abc_textfield_default_mtrl_alpha = 2131230803;
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131230804;
   public static final int abc_textfield_search_default_mtrl_alpha = 2131230805;
   public static final int abc_textfield_search_material = 2131230806;
   /**
    * 2131230807 is the largest value with the abc_ prefix. The next field starts the notification_
    * names, 1134 higher.
    */
   public static final int abc_vector_test = 2131230807;
   /**
    * From here through notify_panel_notification_icon_bg, the values rise by exactly one per
    * field, 2131231941 to 2131231952, twelve constants in all.
    */
   public static final int notification_action_background = 2131231941;
   public static final int notification_bg = 2131231942;
   /**
    * A name that is a prefix of another sorts first. notification_bg_low is 2131231943, one below
    * notification_bg_low_normal and two below notification_bg_low_pressed.
    */
   public static final int notification_bg_low = 2131231943;
   public static final int notification_bg_low_normal = 2131231944;
   public static final int notification_bg_low_pressed = 2131231945;
   public static final int notification_bg_normal = 2131231946;
   public static final int notification_bg_normal_pressed = 2131231947;
   public static final int notification_icon_background = 2131231948;
   public static final int notification_template_icon_bg = 2131231949;
   public static final int notification_template_icon_low_bg = 2131231950;
   public static final int notification_tile_bg = 2131231951;
   /**
    * notify_panel_ sorts after every notification_ name because 'y' is greater than 'i' at the
    * sixth letter. That keeps it last in this group, with the group's highest value, 2131231952.
    */
   public static final int notify_panel_notification_icon_bg = 2131231952;
   /**
    * The two tooltip_frame_ constants, 2131232285 and 2131232286, sit 333 above the previous
    * group. The size of the gap between name groups carries nothing a caller can rely on.
    */
   public static final int tooltip_frame_dark = 2131232285;
   public static final int tooltip_frame_light = 2131232286;
   /**
    * Start of the ttdp_ names, which run to the end of the class; the first value, 2131232307, is
    * 21 above tooltip_frame_light. The 190 fields from here step by one, except for a single step
    * of two before ttdp_report_btn_background_selector.
    */
   public static final int ttdp_ad_close = 2131232307;
   public static final int ttdp_ad_logo = 2131232308;
   public static final int ttdp_ad_play = 2131232309;
   public static final int ttdp_author_draw_mix_enter_icon = 2131232310;
   public static final int ttdp_author_header_bg = 2131232311;
   public static final int ttdp_author_like = 2131232312;
   public static final int ttdp_avatar_live_pendant = 2131232313;
   /**
    * ttdp_back, ttdp_back1 and ttdp_back_author are three separate constants, 2131232314 to
    * 2131232316. The digit '1' (code 49) sorts before the underscore (code 95), so back1 precedes
    * back_author.
    */
   public static final int ttdp_back = 2131232314;
   public static final int ttdp_back1 = 2131232315;
   public static final int ttdp_back_author = 2131232316;
   public static final int ttdp_back_author_pack = 2131232317;
   public static final int ttdp_background_author_draw_mix_item = 2131232318;
   public static final int ttdp_background_banner_title = 2131232319;
   public static final int ttdp_background_bubble = 2131232320;
   public static final int ttdp_background_comment_count = 2131232321;
   public static final int ttdp_background_comment_view = 2131232322;
   public static final int ttdp_background_empty_card = 2131232323;
   public static final int ttdp_background_enter_live_btn = 2131232324;
   public static final int ttdp_background_enter_live_btn_inner = 2131232325;
   public static final int ttdp_background_expand_text = 2131232326;
   public static final int ttdp_background_grid_card = 2131232327;
   public static final int ttdp_background_privacy_dialog = 2131232328;
   public static final int ttdp_background_push = 2131232329;
   public static final int ttdp_background_search = 2131232330;
   public static final int ttdp_background_search_word = 2131232331;
   public static final int ttdp_background_tab = 2131232332;
   public static final int ttdp_banner_default_indicator = 2131232333;
   public static final int ttdp_banner_select_indicator = 2131232334;
   public static final int ttdp_block_author = 2131232335;
   public static final int ttdp_block_icon_white = 2131232336;
   public static final int ttdp_browser_progress_style = 2131232337;
   public static final int ttdp_close = 2131232338;
   public static final int ttdp_close1 = 2131232339;
   public static final int ttdp_comment = 2131232340;
   public static final int ttdp_comment_icon = 2131232341;
   public static final int ttdp_comment_input_icon = 2131232342;
   public static final int ttdp_default_follow_item_avatar = 2131232343;
   public static final int ttdp_delete_comment_layout_bg = 2131232344;
   public static final int ttdp_detail_video_ad_text_bg = 2131232345;
   public static final int ttdp_dialog_close = 2131232346;
   public static final int ttdp_dislike_arrow_down_popup = 2131232347;
   public static final int ttdp_dislike_arrow_up_popup = 2131232348;
   public static final int ttdp_dislike_dialog_bg = 2131232349;
   public static final int ttdp_dislike_item_icon = 2131232350;
   public static final int ttdp_dislike_label_bg = 2131232351;
   public static final int ttdp_down = 2131232352;
   public static final int ttdp_draw_ad_coupon_bg = 2131232353;
   public static final int ttdp_draw_ad_coupon_divider = 2131232354;
   public static final int ttdp_draw_ad_coupon_rmb = 2131232355;
   public static final int ttdp_draw_follow_succ = 2131232356;
   public static final int ttdp_draw_follow_succ_arrow = 2131232357;
   public static final int ttdp_draw_item_ringtone_title_bg = 2131232358;
   public static final int ttdp_draw_item_video_ad_big_card_bg = 2131232359;
   public static final int ttdp_draw_item_video_ad_btn_bg = 2131232360;
   public static final int ttdp_draw_item_video_ad_btn_bg_blue = 2131232361;
   public static final int ttdp_draw_item_video_ad_small_card_bg = 2131232362;
   public static final int ttdp_draw_mix_dialog_bg = 2131232363;
   public static final int ttdp_draw_mix_enter_icon = 2131232364;
   public static final int ttdp_draw_mix_expand_icon = 2131232365;
   public static final int ttdp_draw_mix_icon = 2131232366;
   public static final int ttdp_draw_mix_inner_layout_bg = 2131232367;
   public static final int ttdp_draw_progress = 2131232368;
   public static final int ttdp_draw_progress_blue = 2131232369;
   public static final int ttdp_draw_progress_drag = 2131232370;
   public static final int ttdp_draw_progress_drag_blue = 2131232371;
   public static final int ttdp_draw_share_layout_bg = 2131232372;
   public static final int ttdp_draw_thumb_dragged = 2131232373;
   public static final int ttdp_draw_thumb_normal = 2131232374;
   public static final int ttdp_edit_cursor = 2131232375;
   /**
    * The numeric parts of these names sort as text, not as numbers. ttdp_emoji_106 at 2131232376
    * comes before ttdp_emoji_28 at 2131232377 because '1' is less than '2'.
    */
   public static final int ttdp_emoji_106 = 2131232376;
   public static final int ttdp_emoji_28 = 2131232377;
   public static final int ttdp_emoji_52 = 2131232378;
   public static final int ttdp_emoji_65 = 2131232379;
   public static final int ttdp_emoji_96 = 2131232380;
   public static final int ttdp_enter_live = 2131232381;
   public static final int ttdp_fav_invalid_layout_bg = 2131232382;
   public static final int ttdp_feed_bg_follow_sky_live_tag = 2131232383;
   public static final int ttdp_follow_no = 2131232384;
   public static final int ttdp_follow_nodata_arrow1 = 2131232385;
   public static final int ttdp_follow_nodata_arrow2 = 2131232386;
   public static final int ttdp_follow_yes = 2131232387;
   public static final int ttdp_gird_divider = 2131232388;
   /**
    * ttdp_go_to_watch_video_background, 2131232389, precedes ttdp_goto_watch_arrow_left,
    * 2131232390, because the underscore's code 95 is lower than 't' at 116. The two spellings are
    * distinct fields and cannot be swapped.
    */
   public static final int ttdp_go_to_watch_video_background = 2131232389;
   public static final int ttdp_goto_watch_arrow_left = 2131232390;
   public static final int ttdp_goto_watch_arrow_right = 2131232391;
   public static final int ttdp_grid_dislike = 2131232392;
   public static final int ttdp_grid_item_bg = 2131232393;
   public static final int ttdp_guide_arrow = 2131232394;
   public static final int ttdp_guide_function_demo = 2131232395;
   public static final int ttdp_guide_hand = 2131232396;
   public static final int ttdp_head = 2131232397;
   public static final int ttdp_icon_empty_favourite_video = 2131232398;
   public static final int ttdp_icon_empty_follow_list = 2131232399;
   public static final int ttdp_icon_enter_live_room_arrow_right = 2131232400;
   public static final int ttdp_icon_enter_live_room_btn = 2131232401;
   public static final int ttdp_icon_like = 2131232402;
   public static final int ttdp_layer_bottom_progress = 2131232403;
   public static final int ttdp_like = 2131232404;
   public static final int ttdp_like_big = 2131232405;
   public static final int ttdp_like_finger = 2131232406;
   public static final int ttdp_like_gesture = 2131232407;
   public static final int ttdp_like_yes = 2131232408;
   public static final int ttdp_link_anchor_1 = 2131232409;
   public static final int ttdp_link_anchor_2 = 2131232410;
   public static final int ttdp_link_anchor_3 = 2131232411;
   public static final int ttdp_live_sale_tag = 2131232412;
   public static final int ttdp_loading_light = 2131232413;
   public static final int ttdp_logo_pangle = 2131232414;
   public static final int ttdp_menu_author = 2131232415;
   public static final int ttdp_menu_author_pack = 2131232416;
   public static final int ttdp_mix_like = 2131232417;
   public static final int ttdp_more_left = 2131232418;
   public static final int ttdp_music_avatar_default = 2131232419;
   public static final int ttdp_music_bk = 2131232420;
   public static final int ttdp_music_note1 = 2131232421;
   public static final int ttdp_music_note2 = 2131232422;
   public static final int ttdp_music_note3 = 2131232423;
   public static final int ttdp_news_detail_ic_more = 2131232424;
   public static final int ttdp_news_detail_video_ic_more = 2131232425;
   public static final int ttdp_news_dislike = 2131232426;
   public static final int ttdp_news_dislike_close_icon = 2131232427;
   public static final int ttdp_news_error_image = 2131232428;
   public static final int ttdp_news_favor = 2131232429;
   public static final int ttdp_news_item_bg = 2131232430;
   public static final int ttdp_news_like = 2131232431;
   public static final int ttdp_news_list_video_play = 2131232432;
   public static final int ttdp_news_related_video_duration_bg = 2131232433;
   public static final int ttdp_news_share = 2131232434;
   public static final int ttdp_news_toast_bg = 2131232435;
   public static final int ttdp_news_unfavor = 2131232436;
   public static final int ttdp_news_unlike = 2131232437;
   public static final int ttdp_news_video_duration_bg = 2131232438;
   public static final int ttdp_news_video_pause = 2131232439;
   public static final int ttdp_news_video_play = 2131232440;
   public static final int ttdp_note = 2131232441;
   public static final int ttdp_play = 2131232442;
   public static final int ttdp_progress = 2131232443;
   /**
    * This is the lone step of two among the ttdp_ names: ttdp_progress holds 2131232443 and this
    * field holds 2131232445. No constant here has the value 2131232444.
    */
   public static final int ttdp_report_btn_background_selector = 2131232445;
   public static final int ttdp_report_item_radio_btn = 2131232446;
   public static final int ttdp_report_link_guide_bg = 2131232447;
   public static final int ttdp_report_link_guide_icons = 2131232448;
   public static final int ttdp_report_radio = 2131232449;
   public static final int ttdp_report_radio_select = 2131232450;
   public static final int ttdp_ringtone = 2131232451;
   public static final int ttdp_ringtone_shop = 2131232452;
   public static final int ttdp_search = 2131232453;
   public static final int ttdp_search2 = 2131232454;
   public static final int ttdp_shape_author2_follow = 2131232455;
   public static final int ttdp_shape_author2_follow_yes = 2131232456;
   public static final int ttdp_shape_author2_item_bottom_bg = 2131232457;
   public static final int ttdp_shape_author2_item_video_bg = 2131232458;
   public static final int ttdp_shape_draw_bottom_bg = 2131232459;
   public static final int ttdp_shape_draw_box_tab_bg = 2131232460;
   public static final int ttdp_shape_draw_comment_bg = 2131232461;
   public static final int ttdp_shape_draw_error_btn = 2131232462;
   public static final int ttdp_shape_draw_error_btn_white_bg = 2131232463;
   public static final int ttdp_shape_enter_live_room_btn = 2131232464;
   public static final int ttdp_shape_follow_nodata_btn1 = 2131232465;
   public static final int ttdp_shape_follow_nodata_btn2 = 2131232466;
   public static final int ttdp_shape_guide_step = 2131232467;
   public static final int ttdp_shape_item_follow_no = 2131232468;
   public static final int ttdp_shape_item_follow_yes = 2131232469;
   public static final int ttdp_shape_layer_bottom_bg = 2131232470;
   public static final int ttdp_shape_layer_error_bg = 2131232471;
   public static final int ttdp_shape_meiyou_bg = 2131232472;
   public static final int ttdp_shape_radius_4_solid_80000000 = 2131232473;
   public static final int ttdp_shape_ringtone_shop = 2131232474;
   public static final int ttdp_shape_toast = 2131232475;
   public static final int ttdp_shape_toast_draw = 2131232476;
   public static final int ttdp_shape_video_card_bottom_bg = 2131232477;
   public static final int ttdp_share = 2131232478;
   public static final int ttdp_share_copylink = 2131232479;
   public static final int ttdp_share_dislike = 2131232480;
   public static final int ttdp_share_mine = 2131232481;
   public static final int ttdp_share_privacy_setting = 2131232482;
   public static final int ttdp_share_report = 2131232483;
   public static final int ttdp_share_to_others = 2131232484;
   public static final int ttdp_swipe_shadow_bottom = 2131232485;
   public static final int ttdp_swipe_shadow_left = 2131232486;
   public static final int ttdp_swipe_shadow_right = 2131232487;
   public static final int ttdp_text_chain_hot = 2131232488;
   public static final int ttdp_user_avatar = 2131232489;
   public static final int ttdp_video_card_empty = 2131232490;
   public static final int ttdp_video_card_item_ad_bg = 2131232491;
   public static final int ttdp_video_fullscreen = 2131232492;
   public static final int ttdp_video_fullscreen_no = 2131232493;
   public static final int ttdp_video_progress = 2131232494;
   public static final int ttdp_video_replay = 2131232495;
   public static final int ttdp_watch_video_icon = 2131232496;
   /**
    * Last and largest value in the class, 2131232497. Across all fields the values span 1768 from
    * 2131230729, well inside the positive int range that ends at 2147483647.
    */
   public static final int ttdp_write_icon = 2131232497;

   /**
    * Private and empty so that no instance can be created from outside. Because the class holds
    * only static fields, an instance would carry no data anyway.
    */
   private R$drawable() {
   }
}
