/*
 * Holds integer constants naming drawable images, one per field, for use by code that loads
 * drawables. The values rise in steps of one from 0x7f020000 to 0x7f020057, with no gaps or
 * repeats. The fields are listed in the character-code order of their names, so the order of the
 * ids matches the order of the names. Because they are static final ints, the constants are copied
 * into any class that reads them when that class is compiled, so a changed value only reaches
 * callers once they are recompiled. The class has no methods or state beyond these constants.
 */
package com.misazo.valentinebirdslivewallpaper;

/**
 * Wrapper for the drawables used in the project.
 */
public final class DrawableIds {
  /**
   * The cast_ entries take the first five ids, 0x7f020000 through 0x7f020004.
   */
  public static final int cast_ic_notification_0 = 0x7f020000;
  public static final int cast_ic_notification_1 = 0x7f020001;
  public static final int cast_ic_notification_2 = 0x7f020002;
  public static final int cast_ic_notification_connecting = 0x7f020003;
  public static final int cast_ic_notification_on = 0x7f020004;
  /**
   * The common_ entries are mostly sets of button images: a base name followed by its _disabled,
   * _focused, _normal and _pressed forms. A shorter base name sorts before its suffixed forms, so
   * the base always gets the lower id, as with 0x7f020006 before 0x7f020007.
   */
  public static final int common_full_open_on_phone = 0x7f020005;
  public static final int common_google_signin_btn_icon_dark = 0x7f020006;
  public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020007;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f020008;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f020009;
  public static final int common_google_signin_btn_icon_dark_pressed = 0x7f02000a;
  public static final int common_google_signin_btn_icon_light = 0x7f02000b;
  public static final int common_google_signin_btn_icon_light_disabled = 0x7f02000c;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f02000d;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f02000e;
  public static final int common_google_signin_btn_icon_light_pressed = 0x7f02000f;
  public static final int common_google_signin_btn_text_dark = 0x7f020010;
  public static final int common_google_signin_btn_text_dark_disabled = 0x7f020011;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f020012;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f020013;
  public static final int common_google_signin_btn_text_dark_pressed = 0x7f020014;
  public static final int common_google_signin_btn_text_light = 0x7f020015;
  public static final int common_google_signin_btn_text_light_disabled = 0x7f020016;
  public static final int common_google_signin_btn_text_light_focused = 0x7f020017;
  public static final int common_google_signin_btn_text_light_normal = 0x7f020018;
  public static final int common_google_signin_btn_text_light_pressed = 0x7f020019;
  public static final int common_ic_googleplayservices = 0x7f02001a;
  public static final int common_plus_signin_btn_icon_dark = 0x7f02001b;
  public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f02001c;
  public static final int common_plus_signin_btn_icon_dark_focused = 0x7f02001d;
  public static final int common_plus_signin_btn_icon_dark_normal = 0x7f02001e;
  public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f02001f;
  public static final int common_plus_signin_btn_icon_light = 0x7f020020;
  public static final int common_plus_signin_btn_icon_light_disabled = 0x7f020021;
  public static final int common_plus_signin_btn_icon_light_focused = 0x7f020022;
  public static final int common_plus_signin_btn_icon_light_normal = 0x7f020023;
  public static final int common_plus_signin_btn_icon_light_pressed = 0x7f020024;
  public static final int common_plus_signin_btn_text_dark = 0x7f020025;
  public static final int common_plus_signin_btn_text_dark_disabled = 0x7f020026;
  public static final int common_plus_signin_btn_text_dark_focused = 0x7f020027;
  public static final int common_plus_signin_btn_text_dark_normal = 0x7f020028;
  public static final int common_plus_signin_btn_text_dark_pressed = 0x7f020029;
  public static final int common_plus_signin_btn_text_light = 0x7f02002a;
  public static final int common_plus_signin_btn_text_light_disabled = 0x7f02002b;
  public static final int common_plus_signin_btn_text_light_focused = 0x7f02002c;
  public static final int common_plus_signin_btn_text_light_normal = 0x7f02002d;
  public static final int common_plus_signin_btn_text_light_pressed = 0x7f02002e;
  /**
   * The ground_ names sort by character code, not by number, so ground_021_hor comes before
   * ground_02_hor and ground_1_hor follows ground_12_hor. The ids follow this listed order, not
   * the digits in the names.
   */
  public static final int ground_01_hor = 0x7f02002f;
  public static final int ground_021_hor = 0x7f020030;
  public static final int ground_022_hor = 0x7f020031;
  public static final int ground_02_hor = 0x7f020032;
  public static final int ground_031_hor = 0x7f020033;
  public static final int ground_03_hor = 0x7f020034;
  public static final int ground_04_hor = 0x7f020035;
  public static final int ground_05_hor = 0x7f020036;
  public static final int ground_06_hor = 0x7f020037;
  public static final int ground_072_hor = 0x7f020038;
  public static final int ground_07_hor = 0x7f020039;
  public static final int ground_08_hor = 0x7f02003a;
  public static final int ground_09_hor = 0x7f02003b;
  public static final int ground_10_hor = 0x7f02003c;
  public static final int ground_11_hor = 0x7f02003d;
  public static final int ground_12_hor = 0x7f02003e;
  public static final int ground_1_hor = 0x7f02003f;
  public static final int ground_2_hor = 0x7f020040;
  /**
   * The four ic_plusone_ entries differ only in the size word in front of the shared _off_client
   * suffix.
   */
  public static final int ic_plusone_medium_off_client = 0x7f020041;
  public static final int ic_plusone_small_off_client = 0x7f020042;
  public static final int ic_plusone_standard_off_client = 0x7f020043;
  public static final int ic_plusone_tall_off_client = 0x7f020044;
  /**
   * launcher is at 0x7f020045, sixty-nine steps past the first id, which matches its place as the
   * seventieth field.
   */
  public static final int launcher = 0x7f020045;
  /**
   * overlay_hor and overlay_vert form a pair with adjacent ids that differ only in the suffix.
   */
  public static final int overlay_hor = 0x7f020046;
  public static final int overlay_vert = 0x7f020047;
  /**
   * places_ic_clear and places_ic_search sit next to each other, since clear sorts before search.
   */
  public static final int places_ic_clear = 0x7f020048;
  public static final int places_ic_search = 0x7f020049;
  public static final int powered_by_google_dark = 0x7f02004a;
  public static final int powered_by_google_light = 0x7f02004b;
  /**
   * The spark_ and sprite_ names are made of several tokens joined by underscores. When the
   * leading tokens match, order again goes by character, so sprite_15fr_10pr sorts before
   * sprite_15fr_9pr.
   */
  public static final int spark_1fr_71ms_7pr_tr_1ngr_1wd_heart_6 = 0x7f02004c;
  public static final int spark_3pr_200ms_tr_1gr_1nwd_pendulum_star_8 = 0x7f02004d;
  public static final int spark_3pr_201ms_tr_1gr_1nwd_pendulum_star_9 = 0x7f02004e;
  public static final int spark_7fr_350ms_5pr_tr_1gr_1wd_rotate_star_17 = 0x7f02004f;
  public static final int spark_7fr_350ms_6pr_tr_1gr_1wd_rotate_star_17 = 0x7f020050;
  public static final int spark_9fr_102ms_6pr_tr_1gr_1wd_rotate_star_12 = 0x7f020051;
  public static final int sprite_001_7fr_350ms_5pr_tr_1gr_1wd_rotate_star_17 = 0x7f020052;
  public static final int sprite_10fr_6pr_140ms_tr_2gr_1nwd_heart_3 = 0x7f020053;
  public static final int sprite_12fr_100ms_5pr_tr_3gr_1wd_firefly_4 = 0x7f020054;
  public static final int sprite_15fr_10pr_140ms_tr_2gr_1nwd_rotate_diamond_4 = 0x7f020055;
  public static final int sprite_15fr_9pr_160ms_tr_1gr_2wd_rotate_diamond_3 = 0x7f020056;
  /**
   * The last field has the highest id, 0x7f020057, which makes 88 drawable constants in all.
   */
  public static final int sprite_9fr_8pr_120ms_tr_2ngr_2wd_heart_1 = 0x7f020057;
}
