/*
 * Holds integer resource identifiers for the package's mipmap images as public static final int
 * constants. They sit in a final class that cannot be instantiated. Callers pass these values to
 * Android resource lookups rather than doing arithmetic on them. Each value follows the Android
 * 0xPPTTEEEE layout: the top byte 0x7f is the package, the next byte 0x0e is the resource type
 * shared by every entry here, and the low 16 bits are the entry index. Because each field is a
 * constant variable, the Java compiler copies its value into every class that reads it, so a
 * changed value reaches a caller only once that caller is recompiled.
 */
package com.xm.ark.content.csj;

/** @noinspection ALL*/ public final class R$mipmap {
  /**
   * As an example, 0x7f0e0002 splits into package byte 0x7f, type byte 0x0e and entry index
   * 0x0002, so this is entry 2 of the mipmap type.
   */
  public static final int default_scene_tag_icon = 0x7f0e0002;

  public static final int dialog_privacy_agreement_again_close = 0x7f0e0003;

  public static final int dialog_privacy_agreement_again_close2 = 0x7f0e0004;

  /**
   * Printed as a Java int, 0x7f0e0005 appears as 2131623941 (0x7f000000 is 2130706432, 0x0e0000
   * adds 917504, and the index adds 5); it is positive because the top bit is clear.
   */
  public static final int energy_bottle = 0x7f0e0005;

  public static final int energy_close_hand = 0x7f0e0006;

  public static final int energy_close_icon = 0x7f0e0007;

  public static final int energy_close_tip = 0x7f0e0008;

  public static final int gdt_ic_express_close = 0x7f0e0009;

  public static final int hy_ad_close = 0x7f0e000a;

  /**
   * Entry indexes rise in declaration order but skip values, here jumping from 0x000a to 0x000e.
   * An index therefore cannot be derived from a field's position in the class.
   */
  public static final int ic_launcher = 0x7f0e000e;

  public static final int icon_close_gray = 0x7f0e0017;

  public static final int icon_common_back_black = 0x7f0e0019;

  public static final int icon_common_back_white = 0x7f0e001a;

  public static final int icon_right_red = 0x7f0e0027;

  public static final int noti_icon = 0x7f0e003e;

  public static final int scene_ad_sdk__general_winning_close = 0x7f0e0045;

  public static final int sceneadsdk_banner_ad_style_1_close = 0x7f0e0055;

  public static final int sceneadsdk_bg_button_style28 = 0x7f0e0056;

  /**
   * Every value in the class is distinct and strictly greater than the one before it. Any two
   * fields can therefore be told apart by value alone, for example as case labels in a switch over
   * a resource id.
   */
  public static final int sceneadsdk_common_network_error_pic = 0x7f0e0058;

  public static final int sceneadsdk_common_network_reload_pic = 0x7f0e0059;

  public static final int sceneadsdk_csj_ad_tag = 0x7f0e005a;

  public static final int sceneadsdk_csj_ad_tag2 = 0x7f0e005b;

  public static final int sceneadsdk_download_ad_close = 0x7f0e005d;

  public static final int sceneadsdk_ic_right = 0x7f0e005e;

  public static final int sceneadsdk_interction_style_2_img_bg = 0x7f0e005f;

  public static final int sceneadsdk_interction_style_3_img_bg = 0x7f0e0060;

  /**
   * The six loading entries take consecutive indexes 0x0062 through 0x0067. Code should still name
   * each field rather than add an offset to the first one, because the resource build assigns
   * these indexes and they can shift when resources change.
   */
  public static final int sceneadsdk_loading_1 = 0x7f0e0062;

  public static final int sceneadsdk_loading_2 = 0x7f0e0063;

  public static final int sceneadsdk_loading_3 = 0x7f0e0064;

  public static final int sceneadsdk_loading_4 = 0x7f0e0065;

  public static final int sceneadsdk_loading_5 = 0x7f0e0066;

  public static final int sceneadsdk_loading_6 = 0x7f0e0067;

  public static final int sceneadsdk_native_interction_bg = 0x7f0e0069;

  public static final int sceneadsdk_native_interction_close_img = 0x7f0e006a;

  public static final int sceneadsdk_native_interction_close_img_2 = 0x7f0e006b;

  public static final int sceneadsdk_native_interction_title_img = 0x7f0e006c;

  public static final int sceneadsdk_news_coin_icon = 0x7f0e006d;

  public static final int sceneadsdk_news_redpack_icon = 0x7f0e006e;

  public static final int sceneadsdk_news_redpack_light = 0x7f0e006f;

  public static final int sceneadsdk_news_reward_progress_bg = 0x7f0e0070;

  public static final int sceneadsdk_set_up_back = 0x7f0e0072;

  public static final int sceneadsdk_setting_arow = 0x7f0e0073;

  public static final int sceneadsdk_web_task_progress_bg = 0x7f0e007e;

  public static final int sceneadsdk_web_task_progress_end = 0x7f0e007f;

  public static final int scenesdk_day_rewad_progress_text_bg = 0x7f0e0095;

  public static final int scenesdk_day_reward_complete_layout_2_close_btn = 0x7f0e0096;

  public static final int scenesdk_day_reward_complete_layout_2_to_bg = 0x7f0e0097;

  public static final int scenesdk_day_reward_detail_coin = 0x7f0e0098;

  public static final int scenesdk_day_reward_dialog_bg = 0x7f0e0099;

  public static final int scenesdk_day_reward_dialog_close_btn = 0x7f0e009a;

  public static final int scenesdk_day_reward_dialog_coin = 0x7f0e009b;

  public static final int scenesdk_day_reward_dialog_little_icon = 0x7f0e009c;

  public static final int scenesdk_day_reward_icon = 0x7f0e009d;

  public static final int scenesdk_day_reward_icon_bottom = 0x7f0e009e;

  public static final int scenesdk_extra_reward_detail_count_bg = 0x7f0e009f;

  public static final int scenesdk_feed_ad_close_btn = 0x7f0e00a0;

  public static final int scenesdk_full_reward_download_coin1 = 0x7f0e00a1;

  public static final int scenesdk_full_reward_download_coin2 = 0x7f0e00a2;

  public static final int scenesdk_full_reward_download_hand = 0x7f0e00a3;

  public static final int scenesdk_full_reward_download_layout_bg_2 = 0x7f0e00a4;

  public static final int scenesdk_full_reward_download_redpack = 0x7f0e00a5;

  public static final int scenesdk_full_reward_download_xuanfu = 0x7f0e00a6;

  public static final int scenesdk_interaction_style_11_close_btn = 0x7f0e00a7;

  public static final int scenesdk_interaction_style_12_bg = 0x7f0e00a8;

  public static final int scenesdk_interaction_style_12_button = 0x7f0e00a9;

  public static final int scenesdk_interaction_style_12_close = 0x7f0e00aa;

  public static final int scenesdk_interaction_style_12_title = 0x7f0e00ab;

  public static final int scenesdk_interction_style_5_bg = 0x7f0e00ac;

  public static final int scenesdk_interction_style_5_bg_light = 0x7f0e00ad;

  public static final int scenesdk_interction_style_5_btn = 0x7f0e00ae;

  public static final int scenesdk_interction_style_5_close_btn = 0x7f0e00af;

  public static final int scenesdk_interction_style_7_bg = 0x7f0e00b0;

  public static final int scenesdk_interction_style_7_btn_bg = 0x7f0e00b1;

  public static final int scenesdk_interction_style_7_close_btn = 0x7f0e00b2;

  public static final int scenesdk_interction_style_8_bg = 0x7f0e00b3;

  public static final int scenesdk_interction_style_8_close_btn = 0x7f0e00b4;

  public static final int scenesdk_interction_style_9_bg = 0x7f0e00b5;

  public static final int scenesdk_interction_style_9_btn_bg = 0x7f0e00b6;

  public static final int scenesdk_interction_style_9_close_btn = 0x7f0e00b7;

  public static final int scenesdk_interction_style_9_light = 0x7f0e00b8;

  public static final int scenesdk_little_download_fo_light = 0x7f0e00bc;

  public static final int scenesdk_reward_download_close_btn = 0x7f0e00be;

  public static final int scenesdk_reward_download_progress_img = 0x7f0e00bf;

  public static final int scenesdk_reward_download_title_tag = 0x7f0e00c0;

  public static final int scenesdk_setting_pop_window_bg = 0x7f0e00c5;

  public static final int scenesdk_splash_style_default_icon = 0x7f0e00d1;

  public static final int scenesdk_video_home_list_item_ad_tag = 0x7f0e00d2;

  public static final int scenesdk_webview_action_bar_back = 0x7f0e00d3;

  public static final int scenesdk_webview_action_bar_cancel = 0x7f0e00d4;

  public static final int scenesdk_webview_action_bar_more = 0x7f0e00d5;

  public static final int scenesdk_webview_button_more = 0x7f0e00d6;

  public static final int scenesdk_webview_button_redpoint = 0x7f0e00d7;

  public static final int scenesdk_webview_task_red_envelope_big = 0x7f0e00d8;

  public static final int scenesdk_webview_task_red_envelope_small = 0x7f0e00d9;

  public static final int scenesdk_webview_task_view_star = 0x7f0e00da;

  public static final int scenesdk_zhike_reward_ad_tag_1 = 0x7f0e00db;

  public static final int scenesdk_zhike_reward_ad_tag_2 = 0x7f0e00dc;

  public static final int scenesdk_zhike_reward_ad_tag_3 = 0x7f0e00dd;

  public static final int scenesdk_zhike_reward_ad_top_info_bg = 0x7f0e00de;

  public static final int scenesdk_zhike_reward_feed_ad_top_shade = 0x7f0e00df;

  public static final int scenesdk_zhike_reward_video_close_icon = 0x7f0e00e0;

  public static final int scenesdk_zhike_reward_video_open = 0x7f0e00e1;

  public static final int scenesdk_zhike_reward_video_redpacket = 0x7f0e00e2;

  public static final int scenesdk_zhike_reward_video_star = 0x7f0e00e3;

  /**
   * This entry carries the highest index, 0x00eb, even though its name breaks the alphabetical run
   * of the fields above it. The fields are ordered by numeric value, not by name.
   */
  public static final int obraren_adsdk_icon = 0x7f0e00eb;

  /**
   * Blocks instantiation, so all access goes through the static fields.
   */
  private R$mipmap() {
  }
}
