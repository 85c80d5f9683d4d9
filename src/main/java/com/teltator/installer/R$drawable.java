/*
 * Maps each drawable name to a fixed int, so other code can read these identifiers by name instead
 * of by number. Every member is a public static final int set from a literal, which makes each one
 * a compile-time constant that javac copies into any class that uses it. A changed value therefore
 * reaches those classes only after they are recompiled. The class keeps no state and has no
 * methods, so no call order matters. All 289 values are distinct.
 */
package com.teltator.installer;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. Its constants are reached only as static fields, such as R$drawable.appicon.
 */
public final class R$drawable {
  /**
   * At 2131230936 this is the smallest value in the class. Apart from one pair further down,
   * values rise in the order they are declared. Because these are constant expressions, they can
   * also serve as case labels in a switch over an int.
   */
  public static final int appicon = 2131230936;
  
  /**
   * The values are not evenly spaced. appicon is 2131230936 but this constant is 2131230940, so
   * the three numbers in between belong to no name here. Code must look up each name rather than
   * derive one value from another by adding an offset.
   */
  public static final int arrow_flod_down = 2131230940;
  
  public static final int arrow_flod_up = 2131230941;
  
  public static final int background_corner_border = 2131230944;
  
  public static final int baseline_more_horiz = 2131230945;
  
  public static final int baseline_more_horiz_24 = 2131230946;
  
  public static final int bg_arrow_expand = 2131230953;
  
  public static final int bg_filter_option_selected = 2131230977;
  
  public static final int bg_line = 2131230982;
  
  public static final int bg_line_f1_70 = 2131230983;
  
  public static final int bg_line_l1 = 2131230984;
  
  public static final int bg_line_l1_next = 2131230985;
  
  public static final int bg_line_l2 = 2131230986;
  
  /**
   * The four switch constants run consecutively from 2131231007 to 2131231010. That adjacency is
   * not a rule of the class: other related names, such as the navigation pairs further down, are
   * not contiguous.
   */
  public static final int bg_switch_common_thumb = 2131231007;
  
  public static final int bg_switch_common_track = 2131231008;
  
  public static final int bg_switch_common_track_selected = 2131231009;
  
  public static final int bg_switch_common_track_unselected = 2131231010;
  
  public static final int bg_warning_filter_option_selected = 2131231021;
  
  public static final int button_next_ava_image = 2131231042;
  
  public static final int button_next_unava_image = 2131231043;
  
  public static final int button_pre_ava_image = 2131231044;
  
  public static final int button_round_corners_bg = 2131231045;
  
  public static final int button_round_corners_bg_alpha = 2131231046;
  
  public static final int card_round_corners_bg = 2131231047;
  
  public static final int chart_marker_bg = 2131231049;
  
  public static final int chart_time_select_bg = 2131231050;
  
  public static final int chart_time_selected_bg = 2131231051;
  
  public static final int chart_time_selector = 2131231052;
  
  public static final int custom_info_bubble = 2131231139;
  
  public static final int custom_radio_button_text_color = 2131231140;
  
  public static final int custom_spinner_background = 2131231141;
  
  public static final int date_select_image = 2131231142;
  
  public static final int date_setting_select_linear_bg = 2131231143;
  
  public static final int device_chip_circle_shape = 2131231152;
  
  public static final int device_configuration_ava = 2131231153;
  
  public static final int device_configuration_none = 2131231154;
  
  public static final int device_configuration_unava = 2131231155;
  
  /**
   * The nine device_network constants take the unbroken run 2131231156 to 2131231164. They are
   * grouped by kind in 4g, lan, wifi order, and within each kind the order is ava, none, unava.
   */
  public static final int device_network_4g_ava = 2131231156;
  
  public static final int device_network_4g_none = 2131231157;
  
  public static final int device_network_4g_unava = 2131231158;
  
  public static final int device_network_lan_ava = 2131231159;
  
  public static final int device_network_lan_none = 2131231160;
  
  public static final int device_network_lan_unava = 2131231161;
  
  public static final int device_network_wifi_ava = 2131231162;
  
  public static final int device_network_wifi_none = 2131231163;
  
  public static final int device_network_wifi_unava = 2131231164;
  
  public static final int device_update_image = 2131231165;
  
  public static final int divider_horizontal = 2131231167;
  
  public static final int divider_horizontal_10 = 2131231168;
  
  public static final int dst_selector_color = 2131231169;
  
  public static final int dst_setting_chip_bg = 2131231170;
  
  public static final int edit_icon = 2131231172;
  
  public static final int edittext_round_corners2_bg = 2131231174;
  
  public static final int edittext_round_corners_bg = 2131231175;
  
  public static final int edittext_round_corners_bg2 = 2131231176;
  
  public static final int home_capacity_image = 2131231190;
  
  public static final int home_chart_chip_state = 2131231191;
  
  public static final int home_chart_chip_stroke_state = 2131231192;
  
  public static final int home_device_bg = 2131231193;
  
  public static final int home_site_capacity_bg = 2131231196;
  
  public static final int home_site_image = 2131231197;
  
  public static final int home_warning_all_image = 2131231199;
  
  public static final int home_warning_happening_image = 2131231200;
  
  public static final int hs_bg_pop_shade = 2131231213;
  
  /**
   * Between hs_ic_device_control at 2131231258 and hs_ic_triangle at 2131231458 lies a gap of 200,
   * the widest between neighbouring declarations. Names that sit side by side therefore say
   * nothing about how close their numbers are.
   */
  public static final int hs_ic_device_control = 2131231258;
  
  public static final int hs_ic_triangle = 2131231458;
  
  public static final int ic_account = 2131231497;
  
  public static final int ic_account_setting = 2131231500;
  
  public static final int ic_btn_about = 2131231533;
  
  public static final int ic_btn_add_home = 2131231536;
  
  public static final int ic_btn_address = 2131231538;
  
  public static final int ic_btn_checking_failed = 2131231555;
  
  public static final int ic_btn_copy = 2131231559;
  
  public static final int ic_btn_data_overview_device = 2131231561;
  
  public static final int ic_btn_data_overview_site = 2131231562;
  
  public static final int ic_btn_edit_clear = 2131231569;
  
  public static final int ic_btn_edit_head = 2131231571;
  
  public static final int ic_btn_email = 2131231575;
  
  public static final int ic_btn_facebook = 2131231579;
  
  public static final int ic_btn_feedback = 2131231580;
  
  public static final int ic_btn_fold_down = 2131231583;
  
  public static final int ic_btn_history_delete = 2131231589;
  
  public static final int ic_btn_history_edit_delete = 2131231590;
  
  public static final int ic_btn_home_chart_tips = 2131231592;
  
  public static final int ic_btn_home_info = 2131231593;
  
  public static final int ic_btn_input_arrow_right = 2131231598;
  
  public static final int ic_btn_install_message = 2131231599;
  
  public static final int ic_btn_install_new_message = 2131231600;
  
  public static final int ic_btn_item_selected = 2131231605;
  
  public static final int ic_btn_lament = 2131231606;
  
  public static final int ic_btn_language = 2131231608;
  
  public static final int ic_btn_location = 2131231612;
  
  public static final int ic_btn_logout = 2131231615;
  
  public static final int ic_btn_maintenance = 2131231616;
  
  public static final int ic_btn_me_setting = 2131231624;
  
  public static final int ic_btn_menu_delete = 2131231625;
  
  public static final int ic_btn_menu_edit = 2131231626;
  
  public static final int ic_btn_must_be_filled_out = 2131231631;
  
  public static final int ic_btn_muti_account = 2131231632;
  
  public static final int ic_btn_network_config = 2131231636;
  
  public static final int ic_btn_personal_info = 2131231644;
  
  public static final int ic_btn_privacy_agreement = 2131231653;
  
  public static final int ic_btn_radio_unselected = 2131231655;
  
  public static final int ic_btn_search_device_type = 2131231667;
  
  public static final int ic_btn_selected = 2131231668;
  
  public static final int ic_btn_setting = 2131231671;
  
  public static final int ic_btn_site_add = 2131231673;
  
  public static final int ic_btn_site_filter = 2131231674;
  
  public static final int ic_btn_site_filter_selected = 2131231675;
  
  public static final int ic_btn_site_input_search = 2131231676;
  
  public static final int ic_btn_site_search = 2131231677;
  
  public static final int ic_btn_site_type_sign = 2131231678;
  
  public static final int ic_btn_tips = 2131231690;
  
  public static final int ic_btn_usage_agreement = 2131231696;
  
  public static final int ic_btn_user_guide = 2131231697;
  
  public static final int ic_btn_user_managerment = 2131231698;
  
  public static final int ic_btn_warning = 2131231700;
  
  /**
   * ic_company_account (2131231724) and ic_compay_account (2131231725) are two separate constants
   * with different values. A reference must use the exact spelling of the one it needs, because
   * each name resolves only to its own number.
   */
  public static final int ic_company_account = 2131231724;
  
  public static final int ic_compay_account = 2131231725;
  
  public static final int ic_delete = 2131231727;
  
  public static final int ic_device_count = 2131231728;
  
  public static final int ic_device_setting_template = 2131231730;
  
  public static final int ic_device_status_fault = 2131231731;
  
  public static final int ic_device_status_normal = 2131231732;
  
  public static final int ic_device_status_offline = 2131231733;
  
  public static final int ic_devices = 2131231734;
  
  public static final int ic_equipment_repair = 2131231784;
  
  public static final int ic_filter = 2131231787;
  
  public static final int ic_filter_option_checked = 2131231788;
  
  public static final int ic_filter_option_warning_checked = 2131231789;
  
  public static final int ic_hot_line = 2131231804;
  
  /**
   * ic_insatller_succeed and ic_installer_failed stand at 2131231805 and 2131231807, with
   * ic_install_power between them at 2131231806. Renaming either field would stop any source that
   * names it from compiling.
   */
  public static final int ic_insatller_succeed = 2131231805;
  
  public static final int ic_install_power = 2131231806;
  
  public static final int ic_installer_failed = 2131231807;
  
  public static final int ic_language = 2131231816;
  
  public static final int ic_launcher_background = 2131231817;
  
  public static final int ic_launcher_foreground = 2131231818;
  
  public static final int ic_location = 2131231826;
  
  public static final int ic_news = 2131231898;
  
  public static final int ic_note = 2131231899;
  
  public static final int ic_online_chat = 2131231902;
  
  public static final int ic_q_and_a = 2131231938;
  
  public static final int ic_right_arrow = 2131231944;
  
  public static final int ic_rma = 2131231947;
  
  public static final int ic_selected = 2131231961;
  
  public static final int ic_toast_bg_n5_c3_2 = 2131231989;
  
  public static final int ic_toast_installer_bg_n5_c3_2 = 2131231991;
  
  public static final int ic_upgrade_successful = 2131231999;
  
  public static final int ic_upgradeable = 2131232000;
  
  public static final int ic_warranty_review = 2131232007;
  
  public static final int icon_account_icon = 2131232014;
  
  public static final int icon_add = 2131232015;
  
  public static final int icon_add1 = 2131232016;
  
  public static final int icon_agent = 2131232017;
  
  public static final int icon_arrow_collapse = 2131232026;
  
  public static final int icon_arrow_expand = 2131232027;
  
  public static final int icon_device = 2131232031;
  
  public static final int icon_right_arrow = 2131232047;
  
  public static final int icon_site_info_location = 2131232048;
  
  public static final int icon_update = 2131232049;
  
  public static final int icon_warning = 2131232050;
  
  public static final int icon_warning_white = 2131232051;
  
  public static final int image_filter = 2131232052;
  
  public static final int img_empty_history = 2131232095;
  
  public static final int img_house_bg = 2131232108;
  
  public static final int img_keyboard_input = 2131232114;
  
  /**
   * The img_plant constants fill 2131232279 to 2131232289 without a gap, eleven values for eleven
   * names. img_plant_flexible_exports opens the run even though its name sorts before
   * img_plant_head.
   */
  public static final int img_plant_flexible_exports = 2131232279;
  
  public static final int img_plant_head = 2131232280;
  
  public static final int img_plant_service_add_device = 2131232281;
  
  public static final int img_plant_service_bg = 2131232282;
  
  public static final int img_plant_service_elec_price_setting = 2131232283;
  
  public static final int img_plant_service_layout = 2131232284;
  
  public static final int img_plant_service_live_data = 2131232285;
  
  public static final int img_plant_service_tou = 2131232286;
  
  public static final int img_plant_service_warning = 2131232287;
  
  public static final int img_plant_service_warning_red_point = 2131232288;
  
  public static final int img_plant_vpp = 2131232289;
  
  public static final int img_qrcode_light = 2131232297;
  
  public static final int img_residential_site_example = 2131232302;
  
  public static final int img_total_battery_capacity = 2131232326;
  
  public static final int img_total_device_bg = 2131232328;
  
  public static final int img_total_installed_capacity = 2131232331;
  
  public static final int install_ic_delete = 2131232350;
  
  public static final int install_ic_location_blue = 2131232351;
  
  public static final int install_ic_pop_bind_device = 2131232352;
  
  public static final int install_ic_pop_pair_device = 2131232353;
  
  public static final int layer_list_bg_home = 2131232355;
  
  public static final int linear_round_corners_bg2 = 2131232362;
  
  public static final int local_mode_button_bg = 2131232363;
  
  public static final int location_image = 2131232364;
  
  public static final int navigation_academy_image = 2131232428;
  
  public static final int navigation_academy_image_checked = 2131232429;
  
  public static final int navigation_alarm_image_checked = 2131232430;
  
  public static final int navigation_alarm_image_unchecked = 2131232431;
  
  public static final int navigation_device_image_checked = 2131232432;
  
  public static final int navigation_device_image_unchecked = 2131232433;
  
  /**
   * navigation_home_image is 2131232435, while the constant before it is 2131232433, so 2131232434
   * belongs to no name here. A loop stepping through this range by one would hit that unused
   * number.
   */
  public static final int navigation_home_image = 2131232435;
  
  public static final int navigation_home_image_checked = 2131232436;
  
  public static final int navigation_mall_image = 2131232437;
  
  public static final int navigation_mall_image_checked = 2131232438;
  
  public static final int navigation_me_image = 2131232439;
  
  public static final int navigation_me_image_checked = 2131232440;
  
  public static final int navigation_service_image_checked = 2131232441;
  
  public static final int navigation_service_image_unchecked = 2131232442;
  
  public static final int search_icon = 2131232475;
  
  public static final int search_round_corners2_bg = 2131232476;
  
  public static final int search_round_corners_bg = 2131232477;
  
  public static final int selector_bg_radio_button = 2131232506;
  
  public static final int selector_bottom_tab_icon = 2131232507;
  
  public static final int selector_bottom_tab_text = 2131232508;
  
  public static final int selector_selected_solid_b3_corner_52 = 2131232514;
  
  /**
   * The seven selector_tab constants occupy 2131232515 to 2131232521 in a row.
   * selector_selected_solid_b3_corner_52 at 2131232514 and selector_warning_level_bg at 2131232522
   * directly adjoin them on either side.
   */
  public static final int selector_tab_academy = 2131232515;
  
  public static final int selector_tab_alarm = 2131232516;
  
  public static final int selector_tab_device = 2131232517;
  
  public static final int selector_tab_home = 2131232518;
  
  public static final int selector_tab_me = 2131232519;
  
  public static final int selector_tab_point_mall = 2131232520;
  
  public static final int selector_tab_service = 2131232521;
  
  public static final int selector_warning_level_bg = 2131232522;
  
  public static final int shap_equipment_repair = 2131232527;
  
  public static final int shap_hot_line = 2131232528;
  
  public static final int shap_online_chat = 2131232529;
  
  public static final int shap_q_and_a = 2131232530;
  
  public static final int shap_warranty_review = 2131232531;
  
  public static final int shape_bg_account_type = 2131232536;
  
  public static final int shape_bg_company_organization = 2131232537;
  
  public static final int shape_bg_offline = 2131232538;
  
  public static final int shape_bg_online = 2131232539;
  
  public static final int shape_c18_solid_b2 = 2131232541;
  
  public static final int shape_card_bottom = 2131232542;
  
  public static final int shape_circle = 2131232543;
  
  public static final int shape_corners_50_stroke_f1_20 = 2131232603;
  
  public static final int shape_cornor_12 = 2131232604;
  
  public static final int shape_critical_label = 2131232605;
  
  public static final int shape_divider_linear = 2131232607;
  
  public static final int shape_facebook = 2131232611;
  
  public static final int shape_feedback = 2131232612;
  
  public static final int shape_form = 2131232613;
  
  public static final int shape_home_chart_legend_checked = 2131232615;
  
  public static final int shape_home_chart_legend_unchecked = 2131232616;
  
  public static final int shape_master_solid_top_b6_c12 = 2131232649;
  
  public static final int shape_news_is_read_false = 2131232653;
  
  public static final int shape_oval_m2 = 2131232655;
  
  public static final int shape_search_cursor = 2131232673;
  
  public static final int shape_select_time = 2131232674;
  
  public static final int shape_selection_right_arrow = 2131232675;
  
  public static final int shape_sheet_dialog_bg = 2131232676;
  
  public static final int shape_solid_b1_c150 = 2131232697;
  
  public static final int shape_solid_b1_c4 = 2131232701;
  
  public static final int shape_solid_b2_c6_stroke_l1 = 2131232719;
  
  public static final int shape_solid_b5_c12 = 2131232745;
  
  public static final int shape_solid_f1_c6 = 2131232755;
  
  public static final int shape_solid_f2_corner_56 = 2131232759;
  
  public static final int shape_solid_f7_c4 = 2131232761;
  
  public static final int shape_solid_history = 2131232762;
  
  public static final int shape_solid_n2_corner_14 = 2131232778;
  
  public static final int shape_solid_p2_c6 = 2131232791;
  
  public static final int shape_solid_t3_corner_4 = 2131232797;
  
  public static final int shape_solid_warning_corner_4 = 2131232801;
  
  public static final int shape_solid_white_c12 = 2131232802;
  
  public static final int shape_stroke_a2_c50 = 2131232804;
  
  public static final int shape_stroke_f1_solid_b2_c4 = 2131232808;
  
  public static final int shape_stroke_l2_c24 = 2131232809;
  
  public static final int shape_stroke_l2_c4 = 2131232810;
  
  public static final int shape_swipe_delete = 2131232813;
  
  public static final int shape_swipe_device_delete = 2131232814;
  
  public static final int shape_tab_indicator = 2131232815;
  
  public static final int shape_warning_label = 2131232816;
  
  public static final int site_chip_circle_shape = 2131232817;
  
  public static final int site_date_setting_chip_state = 2131232818;
  
  public static final int tab_indicator_style = 2131232829;
  
  public static final int textview_identity_tag_corner_bg = 2131232831;
  
  public static final int textview_network_setting_border = 2131232832;
  
  /**
   * These two constants, 2131232869 and 2131232870, are declared before the textview_round group
   * yet carry larger values than every constant below them. Here declaration order does not follow
   * numeric order, and these two are the largest values in the class.
   */
  public static final int view_round_conrners_active_bg = 2131232869;
  
  public static final int view_round_conrners_inactive_bg = 2131232870;
  
  /**
   * Numbering resumes at 2131232833, directly after textview_network_setting_border at 2131232832,
   * and keeps rising through toolbar_back at 2131232846.
   */
  public static final int textview_round_corner_alpha = 2131232833;
  
  public static final int textview_round_corners_bg2 = 2131232834;
  
  public static final int textview_round_corners_bg3 = 2131232835;
  
  public static final int textview_round_corners_bg4 = 2131232836;
  
  public static final int textview_round_corners_bg4_alpha = 2131232837;
  
  public static final int textview_round_corners_bg_arrow = 2131232838;
  
  public static final int textview_round_corners_bg_ic = 2131232839;
  
  public static final int textview_round_corners_bg_ic2 = 2131232840;
  
  public static final int textview_round_corners_bg_selected = 2131232841;
  
  public static final int textview_round_corners_bg_selection = 2131232842;
  
  public static final int textview_tag_corner_bg = 2131232843;
  
  public static final int time_select_image = 2131232844;
  
  public static final int toolbar_back = 2131232846;
  
  /**
   * Although declared last, user_account_image at 2131232868 sits just below
   * view_round_conrners_active_bg at 2131232869, so the final field is not the largest. Code that
   * wants the maximum must compare values instead of taking the last declaration.
   */
  public static final int user_account_image = 2131232868;
  
  /**
   * Because this empty private constructor is the only one, no instance can be created from
   * outside the class, and no state is ever set up.
   */
  private R$drawable() {}
}
