/*
 * Holds one public static final int per name, grouped by name prefix (bg_, common_line_, ic_,
 * img_, pair_prompt, roat_anim, shape_), with no methods and no mutable state. Every initializer
 * is a constant expression, so Java treats each field as a constant variable and copies its number
 * into any class that reads it when that class is compiled. A value edited here therefore reaches
 * callers only after they are recompiled too. Fields are listed in character order of name, and
 * their values rise strictly down the list, so no two names share a number.
 */
package com.teltator.link;

/**
 * Final and closed by a private constructor, so the class is never subclassed or instantiated and
 * serves only as a namespace of constants read statically, such as R$drawable.ic_search.
 */
public final class R$drawable {
  /**
   * The bg_ constants span 2131230954 to 2131231019. Neighbours in name order are not always one
   * apart: bg_check_unselect is 2131230964 but bg_dialog_bottom is 2131230967, so no constant can
   * be derived from another by adding an offset.
   */
  public static final int bg_b1_corner_16 = 2131230954;

  public static final int bg_b1_corner_16_size_340 = 2131230955;

  public static final int bg_btn_choose_device_add = 2131230956;

  public static final int bg_btn_delete = 2131230957;

  public static final int bg_btn_pair_mode_normal = 2131230958;

  public static final int bg_btn_retry_unselected = 2131230959;

  public static final int bg_btn_turn_on = 2131230960;

  public static final int bg_card_scan = 2131230961;

  public static final int bg_check_select = 2131230962;

  /**
   * bg_check_select, bg_check_selector and bg_check_unselect hold 2131230962, 2131230963 and
   * 2131230964, consecutive because no other name sorts between them.
   */
  public static final int bg_check_selector = 2131230963;

  public static final int bg_check_unselect = 2131230964;

  public static final int bg_dialog_bottom = 2131230967;

  public static final int bg_dialog_bottom_content = 2131230968;

  public static final int bg_dialog_device_add_success = 2131230969;

  public static final int bg_dialog_find_device_b4_c2 = 2131230970;

  public static final int bg_dialog_find_device_shape = 2131230971;

  public static final int bg_edit_search = 2131230973;

  public static final int bg_error_dialog = 2131230976;

  public static final int bg_find_device_content = 2131230978;

  public static final int bg_inputcode_card = 2131230981;

  public static final int bg_pair_card = 2131230988;

  public static final int bg_pair_progress_point_connected = 2131230989;

  public static final int bg_pairing_sorted = 2131230990;

  public static final int bg_pairing_unsorted = 2131230991;

  public static final int bg_permission_content = 2131230993;

  public static final int bg_popup_window_bottom = 2131230994;

  public static final int bg_registration_card = 2131231002;

  public static final int bg_shape_cloud_t7 = 2131231003;

  public static final int bg_switch_common_thumb = 2131231007;

  /**
   * The three bg_switch_common_track names share a stem and take 2131231008, 2131231009 and
   * 2131231010; the bare name sorts before its _selected and _unselected forms because a shorter
   * prefix compares first.
   */
  public static final int bg_switch_common_track = 2131231008;

  public static final int bg_switch_common_track_selected = 2131231009;

  public static final int bg_switch_common_track_unselected = 2131231010;

  public static final int bg_verify_result_dialog = 2131231019;

  /**
   * The only common_line_ names are common_line_l1 and common_line_l2, at 2131231135 and
   * 2131231136, between the bg_ and ic_ blocks.
   */
  public static final int common_line_l1 = 2131231135;

  public static final int common_line_l2 = 2131231136;

  /**
   * The ic_ constants span 2131231532 to 2131231987. The ic_btn_ names come first, ordered by the
   * text after that prefix, because 'b' sorts before the 'l', 'p', 'q', 'r', 's' and 't' that
   * begin the other ic_ suffixes; digits sort before letters, which puts ic_btn_4g ahead of
   * ic_btn_back.
   */
  public static final int ic_btn_4g = 2131231532;

  public static final int ic_btn_back = 2131231548;

  public static final int ic_btn_cancel = 2131231550;

  public static final int ic_btn_close = 2131231557;

  public static final int ic_btn_collapse_top = 2131231558;

  public static final int ic_btn_delete = 2131231563;

  public static final int ic_btn_edit_delete = 2131231570;

  public static final int ic_btn_expend = 2131231578;

  public static final int ic_btn_item_right = 2131231604;

  public static final int ic_btn_lan = 2131231607;

  public static final int ic_btn_more_right = 2131231630;

  public static final int ic_btn_oval_step = 2131231640;

  public static final int ic_btn_password_tips = 2131231643;

  public static final int ic_btn_scan = 2131231665;

  /**
   * ic_btn_step_fail, ic_btn_step_success and ic_btn_step_three hold 2131231682, 2131231683 and
   * 2131231684, consecutive in name order.
   */
  public static final int ic_btn_step_fail = 2131231682;

  public static final int ic_btn_step_success = 2131231683;

  public static final int ic_btn_step_three = 2131231684;

  public static final int ic_btn_wifi = 2131231701;

  public static final int ic_btn_wifi_change = 2131231702;

  public static final int ic_btn_wifi_tips = 2131231703;

  /**
   * ic_launcher_background, at 2131231817, is the first ic_ name after the ic_btn_ run, which ends
   * at ic_btn_wifi_tips with 2131231703.
   */
  public static final int ic_launcher_background = 2131231817;

  public static final int ic_pair_btn_warning = 2131231910;

  public static final int ic_pair_white_back = 2131231911;

  public static final int ic_prompt_dot = 2131231937;

  public static final int ic_question_prompt = 2131231941;

  public static final int ic_round_delete = 2131231949;

  public static final int ic_search = 2131231953;

  public static final int ic_suggestion = 2131231976;

  public static final int ic_tips = 2131231982;

  public static final int ic_toast_bg_c6 = 2131231987;

  /**
   * The img_ constants span 2131232069 here to img_wifi_open_prompt at 2131232346, the largest
   * block in the class; within it the img_pair_ subgroups below are each packed into consecutive
   * values.
   */
  public static final int img_ble_permission_hint_one = 2131232069;

  public static final int img_ble_permission_hint_one_device = 2131232070;

  public static final int img_ble_permission_hint_two = 2131232071;

  public static final int img_ble_scan_not_found = 2131232072;

  public static final int img_btn_shadow = 2131232073;

  public static final int img_connect_cloud = 2131232077;

  public static final int img_connect_lan = 2131232078;

  public static final int img_dashed = 2131232079;

  public static final int img_device_cloud_connecting = 2131232084;

  public static final int img_device_connect_background = 2131232085;

  public static final int img_device_connect_failed = 2131232086;

  public static final int img_device_connect_success = 2131232087;

  public static final int img_device_connect_wifi = 2131232088;

  public static final int img_device_schematic = 2131232091;

  public static final int img_error_details = 2131232097;

  public static final int img_finish_pair_bg = 2131232100;

  public static final int img_finish_pair_tips = 2131232101;

  public static final int img_guide_ecc = 2131232104;

  public static final int img_lan_ip_prompt = 2131232115;

  public static final int img_manual_connect_device_diagram = 2131232118;

  public static final int img_net_configure_wifi_schematic = 2131232124;

  public static final int img_open_ecc_schematic = 2131232130;

  /**
   * The six img_pair_ble_discover_ names take 2131232136 through 2131232141 with no gaps.
   */
  public static final int img_pair_ble_discover_adapter_g3 = 2131232136;

  public static final int img_pair_ble_discover_ev_charge_g2 = 2131232137;

  public static final int img_pair_ble_discover_pocket_unknow = 2131232138;

  public static final int img_pair_ble_discover_wifi_lan_two = 2131232139;

  public static final int img_pair_ble_discover_wifi_v4 = 2131232140;

  public static final int img_pair_ble_discover_xhub = 2131232141;

  public static final int img_pair_datahub_failed_diagram = 2131232142;

  public static final int img_pair_datahub_success_diagram = 2131232143;

  public static final int img_pair_dc_charge_failed_diagram = 2131232144;

  public static final int img_pair_dc_charge_success_diagram = 2131232145;

  public static final int img_pair_default_failed_diagram = 2131232146;

  public static final int img_pair_ecc_failed_diagram = 2131232147;

  public static final int img_pair_ecc_success_diagram = 2131232148;

  /**
   * The 38 img_pair_home_ names take every value from 2131232149 to 2131232186. Suffixes are not
   * the same set across the home, scan, result_connect and verify groups, and their spelling
   * differs between groups. For example, heat_pump appears under img_pair_home_ (2131232168),
   * img_pair_scan_ (2131232230), img_pair_result_connect_ (2131232199) and img_pair_verify_
   * (2131232250), but img_pair_home_de_battery has no img_pair_scan_ match, and
   * img_pair_home_wifi_version_second sits beside img_pair_scan_wifi_version_two. Code that pairs
   * groups by suffix must not assume a counterpart exists.
   */
  public static final int img_pair_home_adapter_box = 2131232149;

  public static final int img_pair_home_adapter_g3 = 2131232150;

  public static final int img_pair_home_datahub = 2131232151;

  public static final int img_pair_home_dc_charge = 2131232152;

  /**
   * The img_pair_home_de_ names, from de_adapt_box at 2131232153 to de_pocket at 2131232162, sort
   * between img_pair_home_dc_charge and img_pair_home_ecc because "de" follows "dc" and precedes
   * "ec".
   */
  public static final int img_pair_home_de_adapt_box = 2131232153;

  public static final int img_pair_home_de_ammeter = 2131232154;

  public static final int img_pair_home_de_battery = 2131232155;

  public static final int img_pair_home_de_bi = 2131232156;

  public static final int img_pair_home_de_datahub = 2131232157;

  public static final int img_pair_home_de_ecc = 2131232158;

  public static final int img_pair_home_de_ems = 2131232159;

  public static final int img_pair_home_de_evc = 2131232160;

  public static final int img_pair_home_de_heatpump = 2131232161;

  public static final int img_pair_home_de_pocket = 2131232162;

  public static final int img_pair_home_ecc = 2131232163;

  public static final int img_pair_home_ems = 2131232164;

  public static final int img_pair_home_ev_charger = 2131232165;

  public static final int img_pair_home_ev_charger_g2 = 2131232166;

  public static final int img_pair_home_four_generation_version_three = 2131232167;

  public static final int img_pair_home_heat_pump = 2131232168;

  public static final int img_pair_home_lan = 2131232169;

  public static final int img_pair_home_lan_version_three = 2131232170;

  public static final int img_pair_home_ld51 = 2131232171;

  public static final int img_pair_home_micro_inv = 2131232172;

  public static final int img_pair_home_wifi_4gm = 2131232173;

  public static final int img_pair_home_wifi_corekit = 2131232174;

  public static final int img_pair_home_wifi_lan = 2131232175;

  public static final int img_pair_home_wifi_lan_two = 2131232176;

  public static final int img_pair_home_wifi_plus_1 = 2131232177;

  public static final int img_pair_home_wifi_plus_2 = 2131232178;

  public static final int img_pair_home_wifi_v3_p = 2131232179;

  public static final int img_pair_home_wifi_v4 = 2131232180;

  public static final int img_pair_home_wifi_version_second = 2131232181;

  public static final int img_pair_home_wifi_version_three = 2131232182;

  public static final int img_pair_home_wifi_version_three_e = 2131232183;

  /**
   * img_pair_home_wifi_xhub (2131232184) and img_pair_home_xhub (2131232185) are separate
   * constants with distinct values; only the first carries the wifi_ segment.
   */
  public static final int img_pair_home_wifi_xhub = 2131232184;

  public static final int img_pair_home_xhub = 2131232185;

  public static final int img_pair_home_xrsd_core_kit = 2131232186;

  /**
   * The three img_pair_hotspot_guide_ names take 2131232187 to 2131232189, sorting after
   * img_pair_home_ because 't' follows 'm' in "ho".
   */
  public static final int img_pair_hotspot_guide_access_point_ecc = 2131232187;

  public static final int img_pair_hotspot_guide_wifi_lan_2 = 2131232188;

  public static final int img_pair_hotspot_guide_wifi_v4 = 2131232189;

  /**
   * The 26 img_pair_result_connect_ names take 2131232190 to 2131232215 without gaps. They are
   * followed by img_pair_result_default_success_diagram at 2131232216 and the three
   * img_pair_result_device_bind_ names at 2131232217 to 2131232219, because "connect" sorts before
   * "default" and "default" before "device".
   */
  public static final int img_pair_result_connect_adapter_box = 2131232190;

  public static final int img_pair_result_connect_adapter_g3 = 2131232191;

  public static final int img_pair_result_connect_datahub = 2131232192;

  public static final int img_pair_result_connect_dc_charge = 2131232193;

  public static final int img_pair_result_connect_ecc = 2131232194;

  public static final int img_pair_result_connect_ems = 2131232195;

  public static final int img_pair_result_connect_ev_charger = 2131232196;

  public static final int img_pair_result_connect_ev_charger_g2 = 2131232197;

  public static final int img_pair_result_connect_four_generation_version_three = 2131232198;

  public static final int img_pair_result_connect_heat_pump = 2131232199;

  public static final int img_pair_result_connect_lan_version_three = 2131232200;

  public static final int img_pair_result_connect_ld51 = 2131232201;

  public static final int img_pair_result_connect_micro_inv = 2131232202;

  /**
   * img_pair_result_connect_unknown (2131232203) and img_pair_verify_result_unknown (2131232270)
   * are the only _unknown names, one in each of those two groups.
   */
  public static final int img_pair_result_connect_unknown = 2131232203;

  public static final int img_pair_result_connect_wifi_four_generation_m = 2131232204;

  public static final int img_pair_result_connect_wifi_lan = 2131232205;

  public static final int img_pair_result_connect_wifi_lan_v2 = 2131232206;

  public static final int img_pair_result_connect_wifi_plus_1 = 2131232207;

  public static final int img_pair_result_connect_wifi_plus_2 = 2131232208;

  public static final int img_pair_result_connect_wifi_v4 = 2131232209;

  public static final int img_pair_result_connect_wifi_version_three = 2131232210;

  public static final int img_pair_result_connect_wifi_version_three_e = 2131232211;

  public static final int img_pair_result_connect_wifi_version_three_p = 2131232212;

  public static final int img_pair_result_connect_wifi_version_two = 2131232213;

  public static final int img_pair_result_connect_xhub = 2131232214;

  public static final int img_pair_result_connect_xrsd_core_kit = 2131232215;

  public static final int img_pair_result_default_success_diagram = 2131232216;

  public static final int img_pair_result_device_bind_ems = 2131232217;

  public static final int img_pair_result_device_bind_gateway = 2131232218;

  public static final int img_pair_result_device_bind_pocket = 2131232219;

  /**
   * The 27 img_pair_scan_ names take 2131232220 to 2131232246. img_pair_scan_guide, at 2131232229,
   * sits among the other suffixes purely by name order.
   */
  public static final int img_pair_scan_adapter_box = 2131232220;

  public static final int img_pair_scan_adapter_g3 = 2131232221;

  public static final int img_pair_scan_datahub = 2131232222;

  public static final int img_pair_scan_dc_charge = 2131232223;

  public static final int img_pair_scan_ecc = 2131232224;

  public static final int img_pair_scan_ems = 2131232225;

  public static final int img_pair_scan_ev_charger = 2131232226;

  public static final int img_pair_scan_ev_charger_g2 = 2131232227;

  public static final int img_pair_scan_four_generation_version_three = 2131232228;

  public static final int img_pair_scan_guide = 2131232229;

  public static final int img_pair_scan_heat_pump = 2131232230;

  public static final int img_pair_scan_lan = 2131232231;

  public static final int img_pair_scan_lan_version_three = 2131232232;

  public static final int img_pair_scan_ld51 = 2131232233;

  public static final int img_pair_scan_micro_inv = 2131232234;

  public static final int img_pair_scan_version_three_e = 2131232235;

  public static final int img_pair_scan_wifi_four_generation_m = 2131232236;

  public static final int img_pair_scan_wifi_lan = 2131232237;

  public static final int img_pair_scan_wifi_lan_v2 = 2131232238;

  public static final int img_pair_scan_wifi_plus = 2131232239;

  public static final int img_pair_scan_wifi_plus_1 = 2131232240;

  public static final int img_pair_scan_wifi_v4 = 2131232241;

  public static final int img_pair_scan_wifi_version_three = 2131232242;

  public static final int img_pair_scan_wifi_version_three_p = 2131232243;

  public static final int img_pair_scan_wifi_version_two = 2131232244;

  public static final int img_pair_scan_xhub = 2131232245;

  public static final int img_pair_scan_xrsd_core_kit = 2131232246;

  /**
   * The 28 img_pair_verify_ names take 2131232247 to 2131232274. Three forms mix in name order:
   * plain suffixes, pocket_ suffixes and result_ suffixes. Because "pocket" sorts before "result"
   * and "result" before "wifi", img_pair_verify_wifi_v4 comes last at 2131232274, after every
   * result_ entry.
   */
  public static final int img_pair_verify_adapter_g3 = 2131232247;

  public static final int img_pair_verify_dc_charge = 2131232248;

  public static final int img_pair_verify_default_result_wifi = 2131232249;

  public static final int img_pair_verify_heat_pump = 2131232250;

  public static final int img_pair_verify_ld51 = 2131232251;

  public static final int img_pair_verify_pocket_four_generatioon_version_three = 2131232252;

  public static final int img_pair_verify_pocket_lan = 2131232253;

  public static final int img_pair_verify_pocket_lan_version_three = 2131232254;

  public static final int img_pair_verify_pocket_wifi_four_generation_m = 2131232255;

  public static final int img_pair_verify_pocket_wifi_lan = 2131232256;

  public static final int img_pair_verify_pocket_wifi_plus = 2131232257;

  public static final int img_pair_verify_pocket_wifi_plus_2 = 2131232258;

  public static final int img_pair_verify_pocket_wifi_version_three = 2131232259;

  public static final int img_pair_verify_pocket_wifi_version_three_e = 2131232260;

  public static final int img_pair_verify_pocket_wifi_version_three_p = 2131232261;

  public static final int img_pair_verify_pocket_wifi_version_two = 2131232262;

  public static final int img_pair_verify_result_adapter_box = 2131232263;

  public static final int img_pair_verify_result_datahub = 2131232264;

  public static final int img_pair_verify_result_ecc = 2131232265;

  public static final int img_pair_verify_result_ems = 2131232266;

  public static final int img_pair_verify_result_ev_charger = 2131232267;

  public static final int img_pair_verify_result_ev_charger_g2 = 2131232268;

  public static final int img_pair_verify_result_micro_inv = 2131232269;

  public static final int img_pair_verify_result_unknown = 2131232270;

  public static final int img_pair_verify_result_wifi_lan_two = 2131232271;

  public static final int img_pair_verify_result_xhub = 2131232272;

  public static final int img_pair_verify_result_xrsd_core_kit = 2131232273;

  public static final int img_pair_verify_wifi_v4 = 2131232274;

  /**
   * img_pocket_ (2131232290 to 2131232294), img_qrcode_ (2131232296 to 2131232298) and img_result_
   * (2131232303 to 2131232307) are short runs of consecutive values, separated by larger steps.
   */
  public static final int img_pocket_4g = 2131232290;

  public static final int img_pocket_lan_second_generation = 2131232291;

  public static final int img_pocket_wifi = 2131232292;

  public static final int img_pocket_wifi_4g = 2131232293;

  public static final int img_pocket_wifi_second_generation = 2131232294;

  public static final int img_qrcode_input = 2131232296;

  public static final int img_qrcode_light = 2131232297;

  public static final int img_qrcode_scanbar = 2131232298;

  public static final int img_result_4g = 2131232303;

  public static final int img_result_lan_second_generation = 2131232304;

  public static final int img_result_wifi_4g = 2131232305;

  public static final int img_result_wifi_second_generation = 2131232306;

  public static final int img_result_wifi_second_generation_plus = 2131232307;

  public static final int img_search = 2131232318;

  public static final int img_top_error_dialog = 2131232325;

  public static final int img_wifi_open_prompt = 2131232346;

  /**
   * pair_prompt (2131232455) and roat_anim (2131232473) carry none of the bg_, ic_, img_ or shape_
   * prefixes, so they sort on their own between the img_ and shape_ blocks.
   */
  public static final int pair_prompt = 2131232455;

  public static final int roat_anim = 2131232473;

  /**
   * The shape_ constants span 2131232540 to 2131232803. shape_corner_c10_solid_t1 (2131232599)
   * precedes shape_corner_c4_solid_f7 (2131232600) and shape_corner_c8_solid_t1 (2131232602)
   * because names compare character by character and '1' sorts before '4' and '8'.
   */
  public static final int shape_button_c8_solid_p1 = 2131232540;

  public static final int shape_circle_stroke_l2 = 2131232544;

  public static final int shape_corner_c10_solid_t1 = 2131232599;

  public static final int shape_corner_c4_solid_f7 = 2131232600;

  public static final int shape_corner_c4_solid_t8 = 2131232601;

  public static final int shape_corner_c8_solid_t1 = 2131232602;

  public static final int shape_empty = 2131232609;

  public static final int shape_menu = 2131232652;

  public static final int shape_solid_f1_corner_8 = 2131232756;

  public static final int shape_stroke_1_corner_8_color_f2 = 2131232803;

  /**
   * The sole constructor is private, so no code outside this class can create an instance.
   */
  private R$drawable() {}
}
