/*
 * Maps integer resource names to Android resource IDs of the form 0x7f0b00xx, one constant per
 * name with no methods. Each field is an ID, not the number itself, so a value such as
 * hide_password_duration must be read through a call like Resources.getInteger.
 */
package com.bytedance.pangrowth.reward.sdk;

public final class R$integer {
  /**
   * The indices run 0x04 to 0x05, then 0x07 to 0x0d, then from 0x17 to 0x21 with further gaps, so
   * IDs cannot be stepped through by adding one.
   */
  public static final int abc_config_activityDefaultDur = 0x7f0b0004;

  public static final int abc_config_activityShortDur = 0x7f0b0005;

  public static final int app_bar_elevation_anim_duration = 0x7f0b0007;

  public static final int bottom_sheet_slide_duration = 0x7f0b0008;

  public static final int cancel_button_image_alpha = 0x7f0b0009;

  public static final int config_tooltipAnimTime = 0x7f0b000a;

  public static final int design_snackbar_text_max_lines = 0x7f0b000b;

  public static final int design_tab_indicator_anim_duration_ms = 0x7f0b000c;

  public static final int hide_password_duration = 0x7f0b000d;

  public static final int mtrl_btn_anim_delay_ms = 0x7f0b0017;

  public static final int mtrl_btn_anim_duration_ms = 0x7f0b0018;

  public static final int mtrl_chip_anim_duration = 0x7f0b001e;

  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0b001f;

  public static final int show_password_duration = 0x7f0b0020;

  public static final int status_bar_notification_info_maxnum = 0x7f0b0021;

  private R$integer() {
  }
}
