/*
 * Maps dimension names to fixed int identifiers, one public static final int per name, with no
 * state and no methods beyond a private constructor. Code elsewhere reads a field by name to get
 * its int; nothing here computes or resolves anything, so there is no call order to keep. Values
 * rise strictly from the first field to the last, and every one starts with the hexadecimal digits
 * 0x7f07, so no two names share an id. Every field is a compile-time constant, so other classes
 * get the literal value copied in when they are compiled, and a changed value here reaches them
 * only after they are recompiled.
 */
package com.obraren.tool.statistics;

/**
 * Declared final and paired with the private constructor at the bottom, so the class can be
 * neither subclassed nor instantiated; it is used only through static access such as
 * R$dimen.abc_switch_padding, which yields the int directly with no object and no lookup.
 */
public final class R$dimen {

  /**
   * The smallest value in the class is on this first field. Any new entry needs a value not
   * already used here; otherwise two names would carry one id, and code keyed on the int could no
   * longer tell them apart.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f07000e;

  public static final int abc_action_bar_content_inset_with_nav = 0x7f07000f;

  public static final int abc_action_bar_default_height_material = 0x7f070010;

  public static final int abc_action_bar_default_padding_end_material = 0x7f070011;

  public static final int abc_action_bar_default_padding_start_material = 0x7f070012;

  public static final int abc_action_bar_elevation_material = 0x7f070013;

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070014;

  public static final int abc_action_bar_overflow_padding_end_material = 0x7f070015;

  public static final int abc_action_bar_overflow_padding_start_material = 0x7f070016;

  public static final int abc_action_bar_stacked_max_height = 0x7f070017;

  public static final int abc_action_bar_stacked_tab_max_width = 0x7f070018;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070019;

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07001a;

  public static final int abc_action_button_min_height_material = 0x7f07001b;

  public static final int abc_action_button_min_width_material = 0x7f07001c;

  public static final int abc_action_button_min_width_overflow_material = 0x7f07001d;

  public static final int abc_alert_dialog_button_bar_height = 0x7f07001e;

  public static final int abc_alert_dialog_button_dimen = 0x7f07001f;

  public static final int abc_button_inset_horizontal_material = 0x7f070020;

  public static final int abc_button_inset_vertical_material = 0x7f070021;

  public static final int abc_button_padding_horizontal_material = 0x7f070022;

  public static final int abc_button_padding_vertical_material = 0x7f070023;

  public static final int abc_cascading_menus_min_smallest_width = 0x7f070024;

  public static final int abc_config_prefDialogWidth = 0x7f070025;

  public static final int abc_control_corner_material = 0x7f070026;

  public static final int abc_control_inset_material = 0x7f070027;

  public static final int abc_control_padding_material = 0x7f070028;

  public static final int abc_dialog_corner_radius_material = 0x7f070029;

  /**
   * The four fixed-size dialog fields from here to abc_dialog_fixed_width_minor take the
   * consecutive values 0x7f07002a through 0x7f07002d. Major and minor variants are separate names
   * with separate ids, and nothing here relates one to the other, so code choosing between them
   * has to pick the field itself.
   */
  public static final int abc_dialog_fixed_height_major = 0x7f07002a;

  public static final int abc_dialog_fixed_height_minor = 0x7f07002b;

  public static final int abc_dialog_fixed_width_major = 0x7f07002c;

  public static final int abc_dialog_fixed_width_minor = 0x7f07002d;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07002e;

  public static final int abc_dialog_list_padding_top_no_title = 0x7f07002f;

  public static final int abc_dialog_min_width_major = 0x7f070030;

  public static final int abc_dialog_min_width_minor = 0x7f070031;

  public static final int abc_dialog_padding_material = 0x7f070032;

  public static final int abc_dialog_padding_top_material = 0x7f070033;

  public static final int abc_dialog_title_divider_material = 0x7f070034;

  /**
   * These dark and light variants differ by one in value (0x7f070035 and 0x7f070036) but are
   * otherwise independent constants. The unprefixed disabled_alpha_material_dark and _light
   * further down hold other ids (0x7f0704dc, 0x7f0704dd), so swapping one pair for the other
   * changes which entry a caller refers to.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f070035;

  public static final int abc_disabled_alpha_material_light = 0x7f070036;

  public static final int abc_dropdownitem_icon_width = 0x7f070037;

  public static final int abc_dropdownitem_text_padding_left = 0x7f070038;

  public static final int abc_dropdownitem_text_padding_right = 0x7f070039;

  public static final int abc_edit_text_inset_bottom_material = 0x7f07003a;

  public static final int abc_edit_text_inset_horizontal_material = 0x7f07003b;

  public static final int abc_edit_text_inset_top_material = 0x7f07003c;

  public static final int abc_floating_window_z = 0x7f07003d;

  public static final int abc_list_item_height_large_material = 0x7f07003e;

  public static final int abc_list_item_height_material = 0x7f07003f;

  public static final int abc_list_item_height_small_material = 0x7f070040;

  public static final int abc_list_item_padding_horizontal_material = 0x7f070041;

  public static final int abc_panel_menu_list_width = 0x7f070042;

  public static final int abc_progress_bar_height_material = 0x7f070043;

  public static final int abc_search_view_preferred_height = 0x7f070044;

  public static final int abc_search_view_preferred_width = 0x7f070045;

  public static final int abc_seekbar_track_background_height_material = 0x7f070046;

  public static final int abc_seekbar_track_progress_height_material = 0x7f070047;

  /**
   * This field is 0x7f070048 and the next is 0x7f07004c, so the three values between them have no
   * name in this class. Ids here are unique but not contiguous, and deriving one field from
   * another by adding an offset can land on a value that no name carries.
   */
  public static final int abc_select_dialog_padding_start_material = 0x7f070048;

  public static final int abc_switch_padding = 0x7f07004c;

  /**
   * The eighteen text-size fields from here through abc_text_size_title_material_toolbar run
   * without a hole, 0x7f07004d to 0x7f07005e. Stepping by value past 0x7f07005e reaches
   * action_bar_size, not another text size.
   */
  public static final int abc_text_size_body_1_material = 0x7f07004d;

  public static final int abc_text_size_body_2_material = 0x7f07004e;

  public static final int abc_text_size_button_material = 0x7f07004f;

  public static final int abc_text_size_caption_material = 0x7f070050;

  public static final int abc_text_size_display_1_material = 0x7f070051;

  public static final int abc_text_size_display_2_material = 0x7f070052;

  public static final int abc_text_size_display_3_material = 0x7f070053;

  public static final int abc_text_size_display_4_material = 0x7f070054;

  public static final int abc_text_size_headline_material = 0x7f070055;

  public static final int abc_text_size_large_material = 0x7f070056;

  public static final int abc_text_size_medium_material = 0x7f070057;

  public static final int abc_text_size_menu_header_material = 0x7f070058;

  public static final int abc_text_size_menu_material = 0x7f070059;

  public static final int abc_text_size_small_material = 0x7f07005a;

  public static final int abc_text_size_subhead_material = 0x7f07005b;

  public static final int abc_text_size_subtitle_material_toolbar = 0x7f07005c;

  public static final int abc_text_size_title_material = 0x7f07005d;

  public static final int abc_text_size_title_material_toolbar = 0x7f07005e;

  /**
   * action_bar_size (0x7f07005f) and abc_action_bar_default_height_material (0x7f070010) are
   * distinct ids, so moving a reference from one to the other picks a different entry even though
   * the names look alike.
   */
  public static final int action_bar_size = 0x7f07005f;

  /**
   * The ad_style corner pair sits at 0x7f070060 and 0x7f070061, straight after action_bar_size
   * with no hole. The 10 and 15 are part of the identifiers only; this class gives those digits no
   * numeric role.
   */
  public static final int ad_style_10_corner = 0x7f070060;

  public static final int ad_style_15_corner = 0x7f070061;

  /**
   * This field ends the first dense run at 0x7f070062. The next field jumps to 0x7f070335, a
   * difference of 0x2d3 (723), so 722 values between them have no name in this class.
   */
  public static final int appcompat_dialog_background_inset = 0x7f070062;

  public static final int cardview_compat_inset_shadow = 0x7f070335;

  public static final int cardview_default_elevation = 0x7f070336;

  public static final int cardview_default_radius = 0x7f070337;

  /**
   * These compat_ button inset and padding names mirror abc_button_inset_horizontal_material and
   * its neighbours at 0x7f070020 to 0x7f070023, yet they hold 0x7f070340 to 0x7f070343. Matching
   * suffixes do not mean matching ids, so each family is reached only through its own fields.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f070340;

  public static final int compat_button_inset_vertical_material = 0x7f070341;

  public static final int compat_button_padding_horizontal_material = 0x7f070342;

  public static final int compat_button_padding_vertical_material = 0x7f070343;

  public static final int compat_control_corner_material = 0x7f070344;

  public static final int compat_notification_large_icon_max_height = 0x7f070345;

  public static final int compat_notification_large_icon_max_width = 0x7f070346;

  /**
   * default_dimension at 0x7f0704ac follows 0x7f070346 on the previous field, a jump of 0x166
   * (358). The class attaches no behaviour to this name; it is another distinct id like the rest.
   */
  public static final int default_dimension = 0x7f0704ac;

  /**
   * The design_ fields, together with the two disabled_alpha entries after them, fill 0x7f0704ad
   * through 0x7f0704dd with one hole. design_bottom_navigation_item_min_width is 0x7f0704b5 and
   * design_bottom_navigation_margin is 0x7f0704b7, so 0x7f0704b6 carries no name here.
   */
  public static final int design_appbar_elevation = 0x7f0704ad;

  public static final int design_bottom_navigation_active_item_max_width = 0x7f0704ae;

  public static final int design_bottom_navigation_active_item_min_width = 0x7f0704af;

  public static final int design_bottom_navigation_active_text_size = 0x7f0704b0;

  public static final int design_bottom_navigation_elevation = 0x7f0704b1;

  public static final int design_bottom_navigation_height = 0x7f0704b2;

  public static final int design_bottom_navigation_icon_size = 0x7f0704b3;

  public static final int design_bottom_navigation_item_max_width = 0x7f0704b4;

  public static final int design_bottom_navigation_item_min_width = 0x7f0704b5;

  public static final int design_bottom_navigation_margin = 0x7f0704b7;

  public static final int design_bottom_navigation_shadow_height = 0x7f0704b8;

  public static final int design_bottom_navigation_text_size = 0x7f0704b9;

  public static final int design_bottom_sheet_elevation = 0x7f0704ba;

  public static final int design_bottom_sheet_modal_elevation = 0x7f0704bb;

  public static final int design_bottom_sheet_peek_height_min = 0x7f0704bc;

  public static final int design_fab_border_width = 0x7f0704bd;

  public static final int design_fab_elevation = 0x7f0704be;

  public static final int design_fab_image_size = 0x7f0704bf;

  /**
   * design_fab_size_mini and design_fab_size_normal are adjacent ids (0x7f0704c0, 0x7f0704c1) but
   * stand for separate entries. Code that picks a size from a flag has to map each case to its own
   * field, because nothing here links the two arithmetically.
   */
  public static final int design_fab_size_mini = 0x7f0704c0;

  public static final int design_fab_size_normal = 0x7f0704c1;

  public static final int design_fab_translation_z_hovered_focused = 0x7f0704c2;

  public static final int design_fab_translation_z_pressed = 0x7f0704c3;

  public static final int design_navigation_elevation = 0x7f0704c4;

  public static final int design_navigation_icon_padding = 0x7f0704c5;

  public static final int design_navigation_icon_size = 0x7f0704c6;

  public static final int design_navigation_item_horizontal_padding = 0x7f0704c7;

  public static final int design_navigation_item_icon_padding = 0x7f0704c8;

  public static final int design_navigation_max_width = 0x7f0704c9;

  public static final int design_navigation_padding_bottom = 0x7f0704ca;

  public static final int design_navigation_separator_vertical_padding = 0x7f0704cb;

  public static final int design_snackbar_action_inline_max_width = 0x7f0704cc;

  public static final int design_snackbar_action_text_color_alpha = 0x7f0704cd;

  public static final int design_snackbar_background_corner_radius = 0x7f0704ce;

  public static final int design_snackbar_elevation = 0x7f0704cf;

  public static final int design_snackbar_extra_spacing_horizontal = 0x7f0704d0;

  public static final int design_snackbar_max_width = 0x7f0704d1;

  public static final int design_snackbar_min_width = 0x7f0704d2;

  public static final int design_snackbar_padding_horizontal = 0x7f0704d3;

  public static final int design_snackbar_padding_vertical = 0x7f0704d4;

  public static final int design_snackbar_padding_vertical_2lines = 0x7f0704d5;

  public static final int design_snackbar_text_size = 0x7f0704d6;

  public static final int design_tab_max_width = 0x7f0704d7;

  public static final int design_tab_scrollable_min_width = 0x7f0704d8;

  public static final int design_tab_text_size = 0x7f0704d9;

  public static final int design_tab_text_size_2line = 0x7f0704da;

  public static final int design_textinput_caption_translate_y = 0x7f0704db;

  public static final int disabled_alpha_material_dark = 0x7f0704dc;

  public static final int disabled_alpha_material_light = 0x7f0704dd;

  /**
   * fastscroll_default_thickness opens a new run at 0x7f0705d8, 0xfb (251) above the 0x7f0704dd
   * before it. The run continues with no hole through item_touch_helper_swipe_escape_velocity at
   * 0x7f0705e5, fourteen fields in all.
   */
  public static final int fastscroll_default_thickness = 0x7f0705d8;

  public static final int fastscroll_margin = 0x7f0705d9;

  public static final int fastscroll_minimum_range = 0x7f0705da;

  public static final int highlight_alpha_material_colored = 0x7f0705db;

  public static final int highlight_alpha_material_dark = 0x7f0705dc;

  public static final int highlight_alpha_material_light = 0x7f0705dd;

  public static final int hint_alpha_material_dark = 0x7f0705de;

  public static final int hint_alpha_material_light = 0x7f0705df;

  public static final int hint_pressed_alpha_material_dark = 0x7f0705e0;

  public static final int hint_pressed_alpha_material_light = 0x7f0705e1;

  public static final int interction_2_ad_close_btn_margin_top = 0x7f0705e2;

  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0705e3;

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0705e4;

  public static final int item_touch_helper_swipe_escape_velocity = 0x7f0705e5;

  /**
   * The three material_emphasis fields take 0x7f0706b3 to 0x7f0706b5, after a jump of 0xce (206)
   * from 0x7f0705e5. The next field, material_text_view_test_line_height, skips ahead again to
   * 0x7f0706c0.
   */
  public static final int material_emphasis_disabled = 0x7f0706b3;

  public static final int material_emphasis_high_type = 0x7f0706b4;

  public static final int material_emphasis_medium = 0x7f0706b5;

  /**
   * The two test line-height names are ordinary public constants like the rest. Nothing in this
   * class limits who may reference them.
   */
  public static final int material_text_view_test_line_height = 0x7f0706c0;

  public static final int material_text_view_test_line_height_override = 0x7f0706c1;

  /**
   * These two fields, 0x7f0706c8 and 0x7f0706c9, are followed directly by the mtrl_alert_dialog
   * inset fields at 0x7f0706ca, so they head a run that flows into the mtrl_ block with no break.
   */
  public static final int mohist_utility_large_pad_min_height = 0x7f0706c8;

  public static final int mohist_utility_large_pad_min_width = 0x7f0706c9;

  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0706ca;

  public static final int mtrl_alert_dialog_background_inset_end = 0x7f0706cb;

  public static final int mtrl_alert_dialog_background_inset_start = 0x7f0706cc;

  public static final int mtrl_alert_dialog_background_inset_top = 0x7f0706cd;

  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0706ce;

  public static final int mtrl_badge_horizontal_edge_offset = 0x7f0706cf;

  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0706d0;

  public static final int mtrl_badge_radius = 0x7f0706d1;

  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0706d2;

  public static final int mtrl_badge_text_size = 0x7f0706d3;

  /**
   * mtrl_badge_text_size ends at 0x7f0706d3 and this field is 0x7f0706d6, which leaves 0x7f0706d4
   * and 0x7f0706d5 unnamed. Any code that walks ids by value has to allow for such holes.
   */
  public static final int mtrl_badge_with_text_radius = 0x7f0706d6;

  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0706d7;

  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0706d8;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0706d9;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0706da;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0706db;

  public static final int mtrl_bottomappbar_height = 0x7f0706dc;

  public static final int mtrl_btn_corner_radius = 0x7f0706dd;

  public static final int mtrl_btn_dialog_btn_min_width = 0x7f0706de;

  public static final int mtrl_btn_disabled_elevation = 0x7f0706df;

  public static final int mtrl_btn_disabled_z = 0x7f0706e0;

  public static final int mtrl_btn_elevation = 0x7f0706e1;

  public static final int mtrl_btn_focused_z = 0x7f0706e2;

  public static final int mtrl_btn_hovered_z = 0x7f0706e3;

  public static final int mtrl_btn_icon_btn_padding_left = 0x7f0706e4;

  public static final int mtrl_btn_icon_padding = 0x7f0706e5;

  public static final int mtrl_btn_inset = 0x7f0706e6;

  public static final int mtrl_btn_letter_spacing = 0x7f0706e7;

  /**
   * The button group has three single-value holes. 0x7f0706e8 lies between mtrl_btn_letter_spacing
   * and this field, 0x7f0706ee lies between mtrl_btn_pressed_z and mtrl_btn_stroke_size, and
   * 0x7f0706f5 lies between mtrl_btn_z and the first calendar field.
   */
  public static final int mtrl_btn_padding_bottom = 0x7f0706e9;

  public static final int mtrl_btn_padding_left = 0x7f0706ea;

  public static final int mtrl_btn_padding_right = 0x7f0706eb;

  public static final int mtrl_btn_padding_top = 0x7f0706ec;

  public static final int mtrl_btn_pressed_z = 0x7f0706ed;

  public static final int mtrl_btn_stroke_size = 0x7f0706ef;

  public static final int mtrl_btn_text_btn_icon_padding = 0x7f0706f0;

  public static final int mtrl_btn_text_btn_padding_left = 0x7f0706f1;

  public static final int mtrl_btn_text_btn_padding_right = 0x7f0706f2;

  public static final int mtrl_btn_text_size = 0x7f0706f3;

  public static final int mtrl_btn_z = 0x7f0706f4;

  /**
   * The calendar fields from here to mtrl_calendar_year_width cover 0x7f0706f6 through 0x7f07071e
   * with no hole, forty-one values. The card fields continue straight on from 0x7f07071f.
   */
  public static final int mtrl_calendar_action_height = 0x7f0706f6;

  public static final int mtrl_calendar_action_padding = 0x7f0706f7;

  public static final int mtrl_calendar_bottom_padding = 0x7f0706f8;

  public static final int mtrl_calendar_content_padding = 0x7f0706f9;

  public static final int mtrl_calendar_day_corner = 0x7f0706fa;

  public static final int mtrl_calendar_day_height = 0x7f0706fb;

  public static final int mtrl_calendar_day_horizontal_padding = 0x7f0706fc;

  public static final int mtrl_calendar_day_today_stroke = 0x7f0706fd;

  public static final int mtrl_calendar_day_vertical_padding = 0x7f0706fe;

  public static final int mtrl_calendar_day_width = 0x7f0706ff;

  public static final int mtrl_calendar_days_of_week_height = 0x7f070700;

  public static final int mtrl_calendar_dialog_background_inset = 0x7f070701;

  public static final int mtrl_calendar_header_content_padding = 0x7f070702;

  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f070703;

  public static final int mtrl_calendar_header_divider_thickness = 0x7f070704;

  public static final int mtrl_calendar_header_height = 0x7f070705;

  public static final int mtrl_calendar_header_height_fullscreen = 0x7f070706;

  public static final int mtrl_calendar_header_selection_line_height = 0x7f070707;

  public static final int mtrl_calendar_header_text_padding = 0x7f070708;

  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f070709;

  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f07070a;

  public static final int mtrl_calendar_landscape_header_width = 0x7f07070b;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f07070c;

  public static final int mtrl_calendar_month_horizontal_padding = 0x7f07070d;

  public static final int mtrl_calendar_month_vertical_padding = 0x7f07070e;

  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f07070f;

  public static final int mtrl_calendar_navigation_height = 0x7f070710;

  public static final int mtrl_calendar_navigation_top_padding = 0x7f070711;

  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070712;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070713;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070714;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070715;

  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070716;

  public static final int mtrl_calendar_text_input_padding_top = 0x7f070717;

  public static final int mtrl_calendar_title_baseline_to_top = 0x7f070718;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070719;

  public static final int mtrl_calendar_year_corner = 0x7f07071a;

  public static final int mtrl_calendar_year_height = 0x7f07071b;

  public static final int mtrl_calendar_year_horizontal_padding = 0x7f07071c;

  public static final int mtrl_calendar_year_vertical_padding = 0x7f07071d;

  public static final int mtrl_calendar_year_width = 0x7f07071e;

  public static final int mtrl_card_checked_icon_margin = 0x7f07071f;

  public static final int mtrl_card_checked_icon_size = 0x7f070720;

  public static final int mtrl_card_corner_radius = 0x7f070721;

  public static final int mtrl_card_dragged_z = 0x7f070722;

  public static final int mtrl_card_elevation = 0x7f070723;

  public static final int mtrl_card_spacing = 0x7f070724;

  public static final int mtrl_chip_pressed_translation_z = 0x7f070725;

  public static final int mtrl_chip_text_size = 0x7f070726;

  public static final int mtrl_edittext_rectangle_top_offset = 0x7f070727;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070728;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070729;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07072a;

  public static final int mtrl_extended_fab_bottom_padding = 0x7f07072b;

  public static final int mtrl_extended_fab_corner_radius = 0x7f07072c;

  public static final int mtrl_extended_fab_disabled_elevation = 0x7f07072d;

  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f07072e;

  public static final int mtrl_extended_fab_elevation = 0x7f07072f;

  public static final int mtrl_extended_fab_end_padding = 0x7f070730;

  public static final int mtrl_extended_fab_end_padding_icon = 0x7f070731;

  public static final int mtrl_extended_fab_icon_size = 0x7f070732;

  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070733;

  public static final int mtrl_extended_fab_min_height = 0x7f070734;

  public static final int mtrl_extended_fab_min_width = 0x7f070735;

  public static final int mtrl_extended_fab_start_padding = 0x7f070736;

  public static final int mtrl_extended_fab_start_padding_icon = 0x7f070737;

  public static final int mtrl_extended_fab_top_padding = 0x7f070738;

  public static final int mtrl_extended_fab_translation_z_base = 0x7f070739;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f07073a;

  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f07073b;

  public static final int mtrl_fab_elevation = 0x7f07073c;

  public static final int mtrl_fab_min_touch_target = 0x7f07073d;

  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f07073e;

  public static final int mtrl_fab_translation_z_pressed = 0x7f07073f;

  /**
   * The high and low ripple alphas form two runs of four, 0x7f070740 to 0x7f070743 and 0x7f070745
   * to 0x7f070748, with mtrl_large_touch_target at 0x7f070744 between them. The states default,
   * focused, hovered and pressed come in the same order in both runs, so the same state's high and
   * low ids differ by five, for example 0x7f070741 and 0x7f070746 for focused.
   */
  public static final int mtrl_high_ripple_default_alpha = 0x7f070740;

  public static final int mtrl_high_ripple_focused_alpha = 0x7f070741;

  public static final int mtrl_high_ripple_hovered_alpha = 0x7f070742;

  public static final int mtrl_high_ripple_pressed_alpha = 0x7f070743;

  public static final int mtrl_large_touch_target = 0x7f070744;

  public static final int mtrl_low_ripple_default_alpha = 0x7f070745;

  public static final int mtrl_low_ripple_focused_alpha = 0x7f070746;

  public static final int mtrl_low_ripple_hovered_alpha = 0x7f070747;

  public static final int mtrl_low_ripple_pressed_alpha = 0x7f070748;

  /**
   * mtrl_min_touch_target_size at 0x7f070749 is followed by mtrl_navigation_elevation at
   * 0x7f07074c, leaving 0x7f07074a and 0x7f07074b without a name.
   */
  public static final int mtrl_min_touch_target_size = 0x7f070749;

  public static final int mtrl_navigation_elevation = 0x7f07074c;

  public static final int mtrl_navigation_item_horizontal_padding = 0x7f07074d;

  public static final int mtrl_navigation_item_icon_padding = 0x7f07074e;

  public static final int mtrl_navigation_item_icon_size = 0x7f07074f;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070750;

  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070751;

  /**
   * The shape corner sizes start at 0x7f070769, 0x18 (24) above
   * mtrl_navigation_item_shape_vertical_margin at 0x7f070751, so 23 values between them have no
   * field here. From this field the shape, slider and snackbar entries fill 0x7f070769 to
   * 0x7f070779 without a hole, seventeen fields.
   */
  public static final int mtrl_shape_corner_size_large_component = 0x7f070769;

  public static final int mtrl_shape_corner_size_medium_component = 0x7f07076a;

  public static final int mtrl_shape_corner_size_small_component = 0x7f07076b;

  public static final int mtrl_slider_halo_radius = 0x7f07076c;

  public static final int mtrl_slider_label_padding = 0x7f07076d;

  public static final int mtrl_slider_label_radius = 0x7f07076e;

  public static final int mtrl_slider_label_square_side = 0x7f07076f;

  public static final int mtrl_slider_thumb_elevation = 0x7f070770;

  public static final int mtrl_slider_thumb_radius = 0x7f070771;

  public static final int mtrl_slider_track_height = 0x7f070772;

  public static final int mtrl_slider_track_side_padding = 0x7f070773;

  public static final int mtrl_slider_track_top = 0x7f070774;

  public static final int mtrl_slider_widget_height = 0x7f070775;

  /**
   * mtrl_snackbar_action_text_color_alpha (0x7f070776) and design_snackbar_action_text_color_alpha
   * (0x7f0704cd) share every word after their prefix, yet they are separate ids. The same holds
   * for the snackbar corner radius pair, 0x7f070777 against 0x7f0704ce.
   */
  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070776;

  public static final int mtrl_snackbar_background_corner_radius = 0x7f070777;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070778;

  public static final int mtrl_snackbar_margin = 0x7f070779;

  /**
   * mtrl_switch_thumb_elevation is 0x7f07077c, three above mtrl_snackbar_margin's 0x7f070779, so
   * 0x7f07077a and 0x7f07077b are unnamed. From here the textinput, toolbar, tooltip, transition
   * and notification fields run unbroken to 0x7f07079b, thirty-two fields.
   */
  public static final int mtrl_switch_thumb_elevation = 0x7f07077c;

  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f07077d;

  public static final int mtrl_textinput_box_corner_radius_small = 0x7f07077e;

  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f07077f;

  public static final int mtrl_textinput_box_stroke_width_default = 0x7f070780;

  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070781;

  public static final int mtrl_textinput_counter_margin_start = 0x7f070782;

  public static final int mtrl_textinput_end_icon_margin_start = 0x7f070783;

  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070784;

  public static final int mtrl_textinput_start_icon_margin_end = 0x7f070785;

  public static final int mtrl_toolbar_default_height = 0x7f070786;

  /**
   * mtrl_tooltip_cornerSize at 0x7f070788 and tooltip_corner_radius at 0x7f07082e are unrelated
   * ids despite their similar names. The class mixes camel-case and underscore spellings, and Java
   * requires each to be written exactly as declared.
   */
  public static final int mtrl_tooltip_arrowSize = 0x7f070787;

  public static final int mtrl_tooltip_cornerSize = 0x7f070788;

  public static final int mtrl_tooltip_minHeight = 0x7f070789;

  public static final int mtrl_tooltip_minWidth = 0x7f07078a;

  public static final int mtrl_tooltip_padding = 0x7f07078b;

  public static final int mtrl_transition_shared_axis_slide_distance = 0x7f07078c;

  public static final int notification_action_icon_size = 0x7f07078d;

  public static final int notification_action_text_size = 0x7f07078e;

  public static final int notification_big_circle_margin = 0x7f07078f;

  public static final int notification_content_margin_start = 0x7f070790;

  /**
   * notification_large_icon_height and _width (0x7f070791, 0x7f070792) are distinct from
   * compat_notification_large_icon_max_height and _max_width at 0x7f070345 and 0x7f070346. Picking
   * the wrong family still compiles, because every field is a plain int and any of them fits
   * wherever an int is expected.
   */
  public static final int notification_large_icon_height = 0x7f070791;

  public static final int notification_large_icon_width = 0x7f070792;

  public static final int notification_main_column_padding_top = 0x7f070793;

  public static final int notification_media_narrow_margin = 0x7f070794;

  public static final int notification_right_icon_size = 0x7f070795;

  public static final int notification_right_side_padding_top = 0x7f070796;

  public static final int notification_small_icon_background_padding = 0x7f070797;

  public static final int notification_small_icon_size_as_large = 0x7f070798;

  public static final int notification_subtext_size = 0x7f070799;

  public static final int notification_top_pad = 0x7f07079a;

  public static final int notification_top_pad_large_text = 0x7f07079b;

  /**
   * reward_notify_recycleview_height at 0x7f0707b4 sits 0x19 (25) above
   * notification_top_pad_large_text, so 24 values between them are unnamed.
   */
  public static final int reward_notify_recycleview_height = 0x7f0707b4;

  public static final int sceneadsdk_csj_banner_ad_height = 0x7f0707b5;

  public static final int sceneadsdk_interction_2_countdown_time_margin_top = 0x7f0707b6;

  public static final int sceneadsdk_interction_style4_close_btn_marginTop = 0x7f0707b7;

  public static final int sceneadsdk_interction_style4_close_btn_margin_marginRight = 0x7f0707b8;

  public static final int sceneadsdk_interction_style_2_banner_container_padding_padding_bottom = 0x7f0707b9;

  public static final int sceneadsdk_interction_style_2_banner_container_padding_top = 0x7f0707ba;

  /**
   * The nonwifi download button height takes 0x7f0707bc, skipping 0x7f0707bb after the banner
   * padding field at 0x7f0707ba. From here the fields run with no hole up to
   * scenesdk_splash_style_name_text_size at 0x7f0707f8, sixty-one fields.
   */
  public static final int sceneadsdk_nonwifi_download_btn_height = 0x7f0707bc;

  public static final int sceneadsdk_nonwifi_download_btn_width = 0x7f0707bd;

  public static final int sceneadsdk_offerwall_download_app_item_space = 0x7f0707be;

  public static final int sceneadsdk_offerwall_download_app_item_width = 0x7f0707bf;

  public static final int sceneadsdk_offerwall_headview_marginbottom = 0x7f0707c0;

  public static final int sceneadsdk_offerwall_install_app_item_laft_right_margin = 0x7f0707c1;

  public static final int sceneadsdk_progress_loading_bg_width = 0x7f0707c2;

  public static final int sceneadsdk_wheel_gift_distance = 0x7f0707c3;

  public static final int sceneadsdk_wheel_gift_size = 0x7f0707c4;

  public static final int sceneadsdk_winning_dialog_width = 0x7f0707c5;

  /**
   * The scenesdk_common fields hold 0x7f0707c6 through 0x7f0707dd. sceneadsdk and scenesdk are
   * different prefixes with different ids, so a name from one group cannot stand in for a
   * similarly named one in the other.
   */
  public static final int scenesdk_common_actionbar_back_padding_left = 0x7f0707c6;

  public static final int scenesdk_common_actionbar_back_padding_right = 0x7f0707c7;

  public static final int scenesdk_common_actionbar_height = 0x7f0707c8;

  public static final int scenesdk_common_actionbar_menu_padding_right = 0x7f0707c9;

  public static final int scenesdk_common_actionbar_menu_textsize = 0x7f0707ca;

  public static final int scenesdk_common_actionbar_title_padding_right = 0x7f0707cb;

  public static final int scenesdk_common_actionbar_title_textsize = 0x7f0707cc;

  public static final int scenesdk_common_confirm_btn_text_size = 0x7f0707cd;

  public static final int scenesdk_common_confirm_dialog_width = 0x7f0707ce;

  public static final int scenesdk_common_confirm_dilog_height = 0x7f0707cf;

  public static final int scenesdk_common_confirm_subTitle_margin_top = 0x7f0707d0;

  public static final int scenesdk_common_confirm_subtitle_text_size = 0x7f0707d1;

  public static final int scenesdk_common_confirm_title_margin_left = 0x7f0707d2;

  public static final int scenesdk_common_confirm_title_margin_top = 0x7f0707d3;

  public static final int scenesdk_common_confirm_title_text_size = 0x7f0707d4;

  public static final int scenesdk_common_web_actionbar_back_button_height = 0x7f0707d5;

  public static final int scenesdk_common_web_actionbar_back_button_margin_left = 0x7f0707d6;

  public static final int scenesdk_common_web_actionbar_back_button_width = 0x7f0707d7;

  public static final int scenesdk_common_web_actionbar_height = 0x7f0707d8;

  public static final int scenesdk_common_web_actionbar_title_size = 0x7f0707d9;

  public static final int scenesdk_common_webview_guide_bar_back_paddingleft = 0x7f0707da;

  public static final int scenesdk_common_webview_guide_bar_back_paddingright = 0x7f0707db;

  public static final int scenesdk_common_webview_guide_bar_close_paddingleft = 0x7f0707dc;

  public static final int scenesdk_common_webview_guide_bar_close_paddingright = 0x7f0707dd;

  public static final int scenesdk_interction_style_4_banner_height = 0x7f0707de;

  public static final int scenesdk_interction_style_4_banner_margin_top = 0x7f0707df;

  public static final int scenesdk_interction_style_4_banner_width = 0x7f0707e0;

  public static final int scenesdk_pop_setting_item_height = 0x7f0707e1;

  public static final int scenesdk_pop_setting_width = 0x7f0707e2;

  public static final int scenesdk_settings_item_common_content_drawable_padding = 0x7f0707e3;

  public static final int scenesdk_settings_item_common_content_paddingRight = 0x7f0707e4;

  public static final int scenesdk_settings_item_common_contetn_textsize = 0x7f0707e5;

  public static final int scenesdk_settings_item_common_icon_size = 0x7f0707e6;

  /**
   * The splash close height is 0x7f0707e7 and the close width is 0x7f0707eb, four apart because
   * the two margins and the progress width fall between them in the listing. Related height and
   * width names are not guaranteed to be neighbours.
   */
  public static final int scenesdk_splash_style_close_height = 0x7f0707e7;

  public static final int scenesdk_splash_style_close_margin_end = 0x7f0707e8;

  public static final int scenesdk_splash_style_close_margin_top = 0x7f0707e9;

  public static final int scenesdk_splash_style_close_progress_width = 0x7f0707ea;

  public static final int scenesdk_splash_style_close_width = 0x7f0707eb;

  public static final int scenesdk_splash_style_description_margin_top = 0x7f0707ec;

  public static final int scenesdk_splash_style_description_text_size = 0x7f0707ed;

  public static final int scenesdk_splash_style_detail_height = 0x7f0707ee;

  public static final int scenesdk_splash_style_detail_margin_end = 0x7f0707ef;

  public static final int scenesdk_splash_style_detail_margin_start = 0x7f0707f0;

  public static final int scenesdk_splash_style_detail_margin_top = 0x7f0707f1;

  public static final int scenesdk_splash_style_detail_text_size = 0x7f0707f2;

  public static final int scenesdk_splash_style_icon_height = 0x7f0707f3;

  public static final int scenesdk_splash_style_icon_width = 0x7f0707f4;

  public static final int scenesdk_splash_style_name_margin_end = 0x7f0707f5;

  public static final int scenesdk_splash_style_name_margin_start = 0x7f0707f6;

  public static final int scenesdk_splash_style_name_margin_top = 0x7f0707f7;

  public static final int scenesdk_splash_style_name_text_size = 0x7f0707f8;

  /**
   * The subtitle fields take 0x7f0707fc to 0x7f0707ff, after three unnamed values that follow
   * 0x7f0707f8. test_mtrl_calendar_day_cornerSize continues at 0x7f070800 with no hole.
   */
  public static final int subtitle_corner_radius = 0x7f0707fc;

  public static final int subtitle_outline_width = 0x7f0707fd;

  public static final int subtitle_shadow_offset = 0x7f0707fe;

  public static final int subtitle_shadow_radius = 0x7f0707ff;

  public static final int test_mtrl_calendar_day_cornerSize = 0x7f070800;

  /**
   * The tooltip fields start at 0x7f07082e, 0x2e (46) above test_mtrl_calendar_day_cornerSize, and
   * run to 0x7f070835, the largest value in the class.
   */
  public static final int tooltip_corner_radius = 0x7f07082e;

  public static final int tooltip_horizontal_padding = 0x7f07082f;

  public static final int tooltip_margin = 0x7f070830;

  public static final int tooltip_precise_anchor_extra_offset = 0x7f070831;

  public static final int tooltip_precise_anchor_threshold = 0x7f070832;

  public static final int tooltip_vertical_padding = 0x7f070833;

  public static final int tooltip_y_offset_non_touch = 0x7f070834;

  public static final int tooltip_y_offset_touch = 0x7f070835;

  /**
   * This is the only constructor, and it is private, so no code outside the class can create an
   * instance. The fields are reached through the class name alone.
   */
  private R$dimen() {}
}
