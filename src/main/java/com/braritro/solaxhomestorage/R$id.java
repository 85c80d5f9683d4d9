/*
 * Holds a fixed table of named int identifiers, one public static final field per name, with no
 * behaviour, state or methods of its own. Other code reads the fields by name; nothing here
 * computes, changes or stores anything at run time. The values rise strictly in the same order as
 * the names sort, so no two names share a value, and every value is a positive int from 2131361891
 * to 2131365148. Because each field is a compile-time constant, code that uses one gets the number
 * copied into its own compiled form instead of reading this class when it runs.
 */
package com.braritro.solaxhomestorage;

/**
 * Being final, with only a private constructor, the class can't be subclassed or instantiated from
 * outside, so it acts only as a namespace for the constants below, which are read statically, as
 * in R$id.tv_title. Since every field is a constant expression, it can also serve as a case label
 * in a switch. Changing a number here without recompiling the code that uses it leaves the old
 * number copied in that code.
 */
public final class R$id{
  /**
   * Names follow ASCII order and values rise with them. appbar_aram_title is 2131361891 and the
   * next entry, bga_plant_refresh_layout, is 2131361917, a jump of 26. Neighbours are therefore
   * not one apart, and one identifier can't be worked out from another by adding an offset.
   */
  public static final int appbar_aram_title = 2131361891;
  public static final int bga_plant_refresh_layout = 2131361917;
  public static final int bga_refresh_intelligent = 2131361918;
  public static final int bga_refresh_layout = 2131361919;
  /**
   * bga_refresh_layout is 2131361919 and btn_account_switch is 2131361933, 14 apart, while the
   * three bga_ entries above run 2131361917, 2131361918 and 2131361919 with no gap. Runs of
   * consecutive values appear in places, but the table gives no rule that makes them hold, so code
   * should not assume adjacency.
   */
  public static final int btn_account_switch = 2131361933;
  public static final int cl_about = 2131362021;
  public static final int cl_account = 2131362022;
  public static final int cl_ai_growth_earn_space = 2131362030;
  public static final int cl_application_smart_schedule = 2131362031;
  public static final int cl_aram_head = 2131362033;
  public static final int cl_base_info = 2131362036;
  public static final int cl_basic_information = 2131362037;
  public static final int cl_confirm_password = 2131362062;
  public static final int cl_device = 2131362074;
  public static final int cl_empty = 2131362086;
  public static final int cl_evc_card = 2131362095;
  public static final int cl_exploration = 2131362096;
  public static final int cl_gears_high = 2131362101;
  public static final int cl_gears_low = 2131362102;
  public static final int cl_gears_middle = 2131362103;
  public static final int cl_increase_earning = 2131362118;
  public static final int cl_intelligent_operation = 2131362135;
  public static final int cl_item_application_scene = 2131362138;
  public static final int cl_item_scene = 2131362139;
  public static final int cl_local_access = 2131362156;
  public static final int cl_manager_members = 2131362158;
  public static final int cl_message_center = 2131362162;
  public static final int cl_new_password = 2131362169;
  public static final int cl_nick_name = 2131362170;
  public static final int cl_no_site_bg = 2131362173;
  public static final int cl_normal_members = 2131362175;
  public static final int cl_online_container = 2131362180;
  public static final int cl_password_original = 2131362194;
  public static final int cl_plant_detail_title_bar = 2131362202;
  public static final int cl_plant_manager = 2131362204;
  public static final int cl_plant_permission = 2131362206;
  public static final int cl_plant_share = 2131362207;
  public static final int cl_plant_share_space = 2131362208;
  public static final int cl_relevancy_name = 2131362221;
  public static final int cl_scene_template_add = 2131362230;
  public static final int cl_schedule_card = 2131362231;
  public static final int cl_schedule_equipment = 2131362232;
  public static final int cl_setting = 2131362238;
  public static final int cl_smart_schedule = 2131362243;
  public static final int cl_title = 2131362252;
  public static final int cl_top_earning = 2131362258;
  public static final int cl_top_flow_earning = 2131362259;
  /**
   * cl_tou sorts after cl_top_flow_earning because at the fifth character 'u' follows 'p'. Its
   * value, 2131362265, is correspondingly larger than 2131362259.
   */
  public static final int cl_tou = 2131362265;
  /**
   * This is the first entry after the cl_ names. Its value, 2131362303, is 38 above cl_tou, which
   * again shows that the gaps between entries have no fixed size.
   */
  public static final int cp_battery = 2131362303;
  public static final int dashLine = 2131362311;
  public static final int dialog_loading_view = 2131362340;
  public static final int et_code = 2131362396;
  public static final int et_confirm_password_email = 2131362400;
  public static final int et_enter_your_content = 2131362411;
  public static final int et_enter_your_email = 2131362412;
  public static final int et_mine_edite_new = 2131362424;
  public static final int et_new_password = 2131362429;
  public static final int et_original_password = 2131362433;
  /**
   * guideline_6 comes before guideline_end because the digit '6' sorts before the letter 'e' in
   * ASCII. Its value, 2131362519, is one below guideline_end's 2131362520, and guideline_start
   * follows at 2131362522.
   */
  public static final int guideline_6 = 2131362519;
  public static final int guideline_end = 2131362520;
  public static final int guideline_start = 2131362522;
  public static final int hs_house_charging_view = 2131362535;
  public static final int hs_power_flow_view = 2131362536;
  public static final int hs_power_loads_content = 2131362537;
  public static final int hs_power_rect_view = 2131362538;
  public static final int icon_refresh = 2131362552;
  public static final int include_empty = 2131362575;
  public static final int include_history_common = 2131362578;
  public static final int include_pin = 2131362585;
  public static final int include_service_provider = 2131362591;
  public static final int include_smart_schedule = 2131362592;
  public static final int include_title = 2131362593;
  public static final int include_viewpager_tab = 2131362595;
  public static final int indicator = 2131362599;
  /**
   * The name has two underscores after iv. It sorts ahead of iv_about because '_' (0x5F) precedes
   * 'a' (0x61), and its value, 2131362638, is accordingly below iv_about's 2131362640. It is a
   * separate name from any single-underscore spelling, so references must use it exactly as
   * written.
   */
  public static final int iv__original_password_delete = 2131362638;
  public static final int iv__original_password_eye = 2131362639;
  public static final int iv_about = 2131362640;
  public static final int iv_action = 2131362644;
  public static final int iv_add = 2131362645;
  public static final int iv_add_plant = 2131362647;
  public static final int iv_application_scene_empty = 2131362652;
  public static final int iv_arrow = 2131362656;
  public static final int iv_back = 2131362658;
  public static final int iv_battery_no_storage = 2131362662;
  public static final int iv_benefit_tips = 2131362663;
  public static final int iv_bg = 2131362665;
  public static final int iv_bottom2left_power = 2131362670;
  public static final int iv_bottom2right_power = 2131362671;
  public static final int iv_bottom2top_power = 2131362672;
  public static final int iv_check = 2131362677;
  /**
   * iv_check, iv_check1 and iv_check2 hold 2131362677, 2131362678 and 2131362679. Digits sort
   * after the end of the shorter name, so the plain name comes first.
   */
  public static final int iv_check1 = 2131362678;
  public static final int iv_check2 = 2131362679;
  public static final int iv_confirm_password_delete = 2131362690;
  public static final int iv_confirm_password_eye = 2131362691;
  public static final int iv_consumed_today_tips = 2131362698;
  public static final int iv_content = 2131362701;
  public static final int iv_delete = 2131362708;
  public static final int iv_device = 2131362711;
  public static final int iv_device_type = 2131362717;
  public static final int iv_earn_tips = 2131362726;
  public static final int iv_earning_icon = 2131362727;
  public static final int iv_evc_card = 2131362744;
  public static final int iv_guide_1 = 2131362769;
  public static final int iv_guide_2 = 2131362770;
  public static final int iv_head = 2131362774;
  public static final int iv_header = 2131362776;
  public static final int iv_high = 2131362777;
  public static final int iv_hs_placeholder = 2131362780;
  public static final int iv_image_left = 2131362783;
  public static final int iv_image_right = 2131362784;
  public static final int iv_indicate = 2131362786;
  public static final int iv_installed_capacity = 2131362790;
  public static final int iv_item_adapter_check = 2131362792;
  public static final int iv_item_pic = 2131362799;
  public static final int iv_item_plant_location = 2131362800;
  public static final int iv_item_plant_sn_num = 2131362801;
  /**
   * These three entries hold consecutive values, 2131362814 to 2131362816. The same pattern shows
   * in the bottom2 trio (2131362670 to 2131362672), the right2 trio (2131362929 to 2131362931) and
   * the top2 trio (2131362987 to 2131362989). Each trio is separated from the next by other names.
   */
  public static final int iv_left2bottom_power = 2131362814;
  public static final int iv_left2right_power = 2131362815;
  public static final int iv_left2top_power = 2131362816;
  public static final int iv_load2detail = 2131362822;
  public static final int iv_load2detail_up = 2131362823;
  public static final int iv_low = 2131362826;
  public static final int iv_low_temperature_warn = 2131362827;
  public static final int iv_member = 2131362837;
  public static final int iv_member_next = 2131362838;
  public static final int iv_message_center = 2131362842;
  public static final int iv_middle = 2131362844;
  public static final int iv_mine_edite_close = 2131362845;
  public static final int iv_msg = 2131362854;
  public static final int iv_new_password_delete = 2131362866;
  public static final int iv_new_password_eye = 2131362867;
  public static final int iv_next = 2131362868;
  public static final int iv_no_meter = 2131362871;
  public static final int iv_one = 2131362876;
  public static final int iv_permission = 2131362892;
  public static final int iv_plant_manager = 2131362901;
  public static final int iv_plant_share = 2131362904;
  public static final int iv_plant_triangle = 2131362906;
  public static final int iv_right2bottom_power = 2131362929;
  public static final int iv_right2left_power = 2131362930;
  public static final int iv_right2top_power = 2131362931;
  public static final int iv_scene_end = 2131362933;
  public static final int iv_scene_end_more = 2131362934;
  public static final int iv_scene_explore_cancel = 2131362935;
  public static final int iv_scene_start = 2131362936;
  public static final int iv_scene_start_more = 2131362937;
  public static final int iv_schedule_equipment = 2131362938;
  public static final int iv_schedule_overview = 2131362939;
  public static final int iv_second_refresh = 2131362944;
  public static final int iv_select = 2131362946;
  public static final int iv_setting = 2131362950;
  public static final int iv_smart_schedule_tips = 2131362954;
  public static final int iv_storage_capacity = 2131362965;
  public static final int iv_storm = 2131362966;
  public static final int iv_storm_warn_tips = 2131362967;
  public static final int iv_tips = 2131362975;
  public static final int iv_title_bar_add = 2131362976;
  public static final int iv_title_bar_back = 2131362977;
  public static final int iv_title_bar_more = 2131362979;
  public static final int iv_title_bar_search = 2131362980;
  public static final int iv_title_tag = 2131362984;
  public static final int iv_toggle = 2131362985;
  public static final int iv_top2bottom_power = 2131362987;
  public static final int iv_top2left_power = 2131362988;
  public static final int iv_top2right_power = 2131362989;
  public static final int iv_top_bg = 2131362990;
  public static final int iv_tou_bg = 2131362991;
  public static final int iv_tou_insert_pic = 2131362992;
  public static final int iv_transition = 2131362993;
  public static final int iv_triangle = 2131362994;
  public static final int iv_two = 2131362996;
  public static final int iv_user_contact = 2131363001;
  public static final int iv_user_feedback = 2131363002;
  public static final int iv_user_handbook = 2131363003;
  public static final int iv_user_service_plan = 2131363006;
  public static final int iv_weather = 2131363009;
  public static final int iv_weather_bg = 2131363010;
  public static final int iv_wifi_status = 2131363016;
  public static final int iv_yield_tips = 2131363018;
  /**
   * The layout_ entries cover 2131363030 to 2131363081, but not every number in that range
   * appears. For example, layout_root is 2131363056, layout_save_coal is 2131363058 and
   * layout_server_feedback is 2131363060, so 2131363057 and 2131363059 match no name in this
   * table.
   */
  public static final int layout_battery_analysis = 2131363030;
  public static final int layout_battery_energy = 2131363031;
  public static final int layout_benefit = 2131363032;
  public static final int layout_benefit_tips = 2131363033;
  public static final int layout_content = 2131363035;
  public static final int layout_des = 2131363036;
  public static final int layout_earn = 2131363037;
  public static final int layout_eco_email = 2131363038;
  public static final int layout_ecosystem = 2131363039;
  public static final int layout_email_subscription = 2131363040;
  public static final int layout_ev_charger = 2131363041;
  public static final int layout_event = 2131363042;
  public static final int layout_gap = 2131363043;
  public static final int layout_help_center = 2131363044;
  public static final int layout_history_earn = 2131363045;
  public static final int layout_instruction = 2131363046;
  public static final int layout_intelligent = 2131363047;
  public static final int layout_live_data = 2131363048;
  public static final int layout_local_login = 2131363049;
  public static final int layout_middle_action = 2131363050;
  public static final int layout_no_meter_connected = 2131363051;
  public static final int layout_no_plant = 2131363052;
  public static final int layout_one = 2131363053;
  public static final int layout_period = 2131363054;
  public static final int layout_reduction = 2131363055;
  public static final int layout_root = 2131363056;
  public static final int layout_save_coal = 2131363058;
  public static final int layout_server_feedback = 2131363060;
  public static final int layout_service_hot_line = 2131363061;
  public static final int layout_service_plan = 2131363062;
  public static final int layout_status_low_temperature = 2131363063;
  public static final int layout_status_no_meter = 2131363064;
  public static final int layout_storm_title = 2131363065;
  public static final int layout_sub_tools_bar = 2131363066;
  public static final int layout_tabs = 2131363067;
  public static final int layout_tips = 2131363068;
  public static final int layout_title = 2131363069;
  public static final int layout_title_bar = 2131363070;
  public static final int layout_tools_bar = 2131363071;
  public static final int layout_tools_top = 2131363072;
  public static final int layout_top = 2131363073;
  public static final int layout_total_earn = 2131363074;
  public static final int layout_tree_planted = 2131363075;
  public static final int layout_two = 2131363076;
  public static final int layout_user_handbook = 2131363077;
  public static final int layout_warranty_management = 2131363078;
  public static final int layout_weather_warn = 2131363079;
  public static final int layout_yesterday_earn = 2131363080;
  public static final int layout_yield_consume = 2131363081;
  /**
   * line1 and line2 come before line_change_password because the digits '1' and '2' sort before
   * '_'. Their values, 2131363091 and 2131363092, are below line_change_password's 2131363094.
   */
  public static final int line1 = 2131363091;
  public static final int line2 = 2131363092;
  public static final int line_change_password = 2131363094;
  public static final int line_email = 2131363096;
  public static final int line_full_name = 2131363097;
  public static final int line_region = 2131363099;
  public static final int ll_change_info = 2131363201;
  public static final int ll_code = 2131363205;
  public static final int ll_item_bg = 2131363218;
  public static final int ll_new_automation = 2131363231;
  public static final int ll_new_password = 2131363232;
  public static final int ll_notes_on_deletion = 2131363233;
  public static final int ll_original_password = 2131363234;
  public static final int ll_password = 2131363237;
  public static final int ll_veify = 2131363253;
  public static final int ll_verify_tool = 2131363254;
  /**
   * nav_bottom, at 2131363347, is 93 above ll_verify_tool's 2131363254, which is the widest single
   * jump in this part of the table.
   */
  public static final int nav_bottom = 2131363347;
  public static final int power_status_view = 2131363448;
  /**
   * pressed and selected have no prefix before an underscore, but they still sort by their letters
   * among the other names. pressed falls between power_status_view and
   * refresh_layout_applications, and selected falls between scroll_view_explore and
   * sv_intelligent.
   */
  public static final int pressed = 2131363453;
  public static final int refresh_layout_applications = 2131363475;
  public static final int refresh_layout_explore = 2131363476;
  public static final int ripple = 2131363491;
  public static final int rv_add_device = 2131363544;
  public static final int rv_add_plant = 2131363545;
  public static final int rv_applications = 2131363547;
  public static final int rv_device = 2131363563;
  public static final int rv_loads = 2131363578;
  public static final int rv_member = 2131363579;
  public static final int rv_one_content = 2131363581;
  public static final int rv_plant = 2131363585;
  public static final int rv_region = 2131363589;
  public static final int rv_storm_warn = 2131363602;
  public static final int rv_template = 2131363603;
  public static final int rv_two_content = 2131363607;
  public static final int scene_switch = 2131363624;
  public static final int scroll_view = 2131363632;
  public static final int scroll_view_explore = 2131363633;
  public static final int selected = 2131363669;
  public static final int sv_intelligent = 2131363746;
  public static final int tab_device = 2131363768;
  public static final int tab_home = 2131363769;
  public static final int tab_intelligent = 2131363770;
  public static final int tab_iv_device = 2131363772;
  public static final int tab_iv_home = 2131363773;
  public static final int tab_iv_intelligent = 2131363774;
  public static final int tab_iv_me = 2131363775;
  public static final int tab_iv_service = 2131363777;
  public static final int tab_layout = 2131363778;
  public static final int tab_me = 2131363779;
  public static final int tab_service = 2131363781;
  public static final int tab_tv_device = 2131363784;
  public static final int tab_tv_home = 2131363785;
  public static final int tab_tv_intelligent = 2131363786;
  public static final int tab_tv_me = 2131363787;
  public static final int tab_tv_service = 2131363789;
  public static final int text_account_type = 2131363827;
  public static final int text_email = 2131363846;
  /**
   * The tv_ entries run from here to tv_yield_total_string at 2131364967, the longest block in the
   * table. Names inside it follow the same ASCII order, so a lookup by value lands between its
   * alphabetical neighbours.
   */
  public static final int tv_access_time = 2131363966;
  public static final int tv_access_time_value = 2131363967;
  public static final int tv_account = 2131363968;
  public static final int tv_account_password = 2131363969;
  public static final int tv_action = 2131363983;
  public static final int tv_action_cancel = 2131363984;
  public static final int tv_action_confirm = 2131363985;
  public static final int tv_action_send = 2131363987;
  /**
   * tv_address is 2131364002, and tv_address_detail, tv_address_detail_value and tv_address_value
   * follow at 2131364003, 2131364005 and 2131364008. A shorter name comes before any longer name
   * that starts with it, because a prefix sorts first.
   */
  public static final int tv_address = 2131364002;
  public static final int tv_address_detail = 2131364003;
  public static final int tv_address_detail_value = 2131364005;
  public static final int tv_address_value = 2131364008;
  public static final int tv_application = 2131364026;
  public static final int tv_application_schedule = 2131364027;
  public static final int tv_application_schedule_overview = 2131364028;
  public static final int tv_application_schedule_policy = 2131364029;
  public static final int tv_application_schedule_policy_status = 2131364030;
  public static final int tv_application_schedule_tasks = 2131364031;
  public static final int tv_bar_title = 2131364051;
  public static final int tv_battery_no_storage = 2131364059;
  public static final int tv_battery_percent = 2131364060;
  public static final int tv_battery_percent_unit = 2131364061;
  public static final int tv_battery_status = 2131364062;
  public static final int tv_battery_surplus = 2131364067;
  public static final int tv_benefit_tips = 2131364072;
  public static final int tv_bottom_title = 2131364087;
  public static final int tv_cancel = 2131364093;
  public static final int tv_change_password = 2131364100;
  public static final int tv_change_username = 2131364101;
  public static final int tv_change_username_tip = 2131364102;
  public static final int tv_check = 2131364116;
  public static final int tv_co2 = 2131364125;
  public static final int tv_configurable = 2131364141;
  public static final int tv_confirm = 2131364143;
  public static final int tv_confirm_password = 2131364144;
  public static final int tv_confirm_title = 2131364145;
  public static final int tv_consumed_title = 2131364153;
  public static final int tv_consumed_today = 2131364154;
  public static final int tv_consumed_today_string = 2131364155;
  public static final int tv_content = 2131364161;
  public static final int tv_content_value = 2131364162;
  public static final int tv_country = 2131364163;
  public static final int tv_country_value = 2131364168;
  public static final int tv_current_value = 2131364181;
  public static final int tv_current_value_unit = 2131364182;
  public static final int tv_default = 2131364198;
  public static final int tv_delete_account = 2131364202;
  public static final int tv_delete_plant = 2131364203;
  public static final int tv_demo_logout = 2131364206;
  public static final int tv_des = 2131364207;
  public static final int tv_description_title = 2131364209;
  public static final int tv_description_value = 2131364210;
  public static final int tv_device_name = 2131364224;
  public static final int tv_device_sn = 2131364225;
  public static final int tv_device_sn_num = 2131364226;
  public static final int tv_device_status = 2131364229;
  public static final int tv_earn_today = 2131364269;
  public static final int tv_earn_today_tips = 2131364270;
  public static final int tv_earning_text = 2131364271;
  public static final int tv_earning_value = 2131364272;
  public static final int tv_earning_value_unit = 2131364273;
  public static final int tv_edit_plant = 2131364275;
  public static final int tv_email = 2131364278;
  public static final int tv_email_value = 2131364287;
  public static final int tv_empty_des = 2131364288;
  public static final int tv_enabled = 2131364296;
  public static final int tv_estimated_time = 2131364312;
  public static final int tv_estimated_time_tips = 2131364313;
  public static final int tv_event_title = 2131364316;
  public static final int tv_event_value = 2131364317;
  public static final int tv_exit_plant = 2131364319;
  public static final int tv_exploration = 2131364320;
  public static final int tv_exploration_des = 2131364321;
  public static final int tv_firmware_update = 2131364327;
  public static final int tv_firmware_update_value = 2131364328;
  public static final int tv_first_letter = 2131364329;
  public static final int tv_flexible_exports = 2131364332;
  public static final int tv_full_name = 2131364343;
  public static final int tv_full_name_value = 2131364344;
  public static final int tv_gotit = 2131364351;
  public static final int tv_help_center = 2131364367;
  public static final int tv_hs_place_hint = 2131364373;
  public static final int tv_hs_plant_title = 2131364376;
  public static final int tv_ignore = 2131364384;
  public static final int tv_increase_earning = 2131364389;
  public static final int tv_increase_earning_unit = 2131364390;
  public static final int tv_installed_capacity = 2131364399;
  public static final int tv_installed_capacity_unit = 2131364400;
  public static final int tv_installed_capacity_value = 2131364401;
  public static final int tv_instruction_title = 2131364402;
  public static final int tv_instruction_value = 2131364403;
  public static final int tv_intelligent_day = 2131364406;
  public static final int tv_intelligent_day_unit = 2131364407;
  public static final int tv_invite_members = 2131364409;
  public static final int tv_item_adapter_sift = 2131364412;
  public static final int tv_item_device_title = 2131364426;
  public static final int tv_item_name = 2131364429;
  public static final int tv_item_plant_name = 2131364430;
  public static final int tv_item_plant_placeholder = 2131364431;
  public static final int tv_item_plant_sn_num = 2131364432;
  public static final int tv_item_plant_sn_num_placeholder = 2131364433;
  public static final int tv_item_plant_sub_title = 2131364434;
  public static final int tv_item_plant_title = 2131364435;
  public static final int tv_item_sub_name = 2131364438;
  public static final int tv_item_title = 2131364440;
  public static final int tv_join = 2131364444;
  public static final int tv_join_plants = 2131364445;
  public static final int tv_loads = 2131364472;
  public static final int tv_local_access = 2131364474;
  public static final int tv_low_temperature_tips = 2131364481;
  public static final int tv_manager_members = 2131364485;
  public static final int tv_manager_members_tips = 2131364486;
  public static final int tv_member_flag = 2131364513;
  public static final int tv_member_me = 2131364514;
  public static final int tv_member_name = 2131364515;
  public static final int tv_message_red = 2131364518;
  public static final int tv_mine_address = 2131364521;
  public static final int tv_mine_address_title = 2131364522;
  public static final int tv_msg_red = 2131364570;
  public static final int tv_new_password = 2131364578;
  public static final int tv_next = 2131364583;
  public static final int tv_nick_name = 2131364584;
  public static final int tv_nick_name_value = 2131364585;
  /**
   * tv_nmi, tv_nmi_tip, tv_nmi_title and tv_nmi_value hold the consecutive values 2131364586 to
   * 2131364589. tv_nmi_tip precedes tv_nmi_title because after "ti" the letter 'p' sorts before
   * 't'.
   */
  public static final int tv_nmi = 2131364586;
  public static final int tv_nmi_tip = 2131364587;
  public static final int tv_nmi_title = 2131364588;
  public static final int tv_nmi_value = 2131364589;
  public static final int tv_no_meter = 2131364591;
  public static final int tv_no_meter_bottom = 2131364592;
  public static final int tv_no_meter_top = 2131364593;
  public static final int tv_no_price_set_tips = 2131364594;
  public static final int tv_normal_members = 2131364596;
  public static final int tv_normal_members_tips = 2131364597;
  public static final int tv_notes = 2131364601;
  public static final int tv_notes_tips = 2131364602;
  public static final int tv_notice_tips = 2131364605;
  public static final int tv_one_title = 2131364611;
  public static final int tv_password_original = 2131364640;
  public static final int tv_period_title = 2131364644;
  public static final int tv_period_value = 2131364645;
  public static final int tv_permissions = 2131364649;
  public static final int tv_permissions_tips = 2131364650;
  public static final int tv_phone = 2131364652;
  public static final int tv_phone_value = 2131364657;
  public static final int tv_plant_layout = 2131364665;
  public static final int tv_plant_manage = 2131364666;
  public static final int tv_plant_member = 2131364667;
  public static final int tv_plant_name = 2131364668;
  public static final int tv_plant_permission = 2131364672;
  public static final int tv_plant_permission_value = 2131364673;
  public static final int tv_plant_status = 2131364675;
  public static final int tv_reduction = 2131364710;
  public static final int tv_reduction_unit = 2131364711;
  public static final int tv_refresh_tips = 2131364713;
  public static final int tv_region = 2131364716;
  public static final int tv_region_value = 2131364719;
  public static final int tv_reinvite = 2131364724;
  public static final int tv_relevancy_name = 2131364725;
  public static final int tv_relevancy_name_value = 2131364726;
  public static final int tv_remove_member = 2131364728;
  public static final int tv_role = 2131364737;
  public static final int tv_save = 2131364738;
  public static final int tv_save_coal = 2131364739;
  public static final int tv_save_coal_unit = 2131364740;
  public static final int tv_scene_des = 2131364742;
  public static final int tv_scene_title = 2131364743;
  public static final int tv_second = 2131364747;
  public static final int tv_set_default = 2131364765;
  public static final int tv_share_code = 2131364768;
  public static final int tv_share_code_status = 2131364769;
  public static final int tv_share_code_tips = 2131364770;
  public static final int tv_sign_out = 2131364772;
  public static final int tv_smart_action = 2131364779;
  public static final int tv_smart_schedule = 2131364780;
  public static final int tv_smart_schedule_close_guide = 2131364781;
  public static final int tv_smart_schedule_close_hint = 2131364782;
  public static final int tv_smart_schedule_close_title = 2131364783;
  public static final int tv_smart_schedule_configurable = 2131364784;
  public static final int tv_smart_schedule_des = 2131364785;
  public static final int tv_smart_schedule_know = 2131364786;
  public static final int tv_source_name = 2131364803;
  public static final int tv_storage_capacity = 2131364828;
  public static final int tv_storage_capacity_unit = 2131364829;
  public static final int tv_storage_capacity_value = 2131364830;
  public static final int tv_suggest = 2131364831;
  public static final int tv_suggest_tips = 2131364835;
  public static final int tv_switch_to_commercial = 2131364841;
  public static final int tv_tab_device = 2131364849;
  public static final int tv_tab_intelligence = 2131364850;
  public static final int tv_tariff_configuration = 2131364853;
  public static final int tv_temperature = 2131364855;
  public static final int tv_temperature_unit = 2131364856;
  public static final int tv_time_zone = 2131364863;
  public static final int tv_time_zone_value = 2131364864;
  public static final int tv_tips = 2131364866;
  public static final int tv_tips_content_one = 2131364867;
  public static final int tv_tips_content_two = 2131364868;
  public static final int tv_title = 2131364869;
  public static final int tv_title_bar_title = 2131364872;
  public static final int tv_title_input = 2131364874;
  public static final int tv_total_earn = 2131364887;
  public static final int tv_tou = 2131364891;
  public static final int tv_tou_des = 2131364892;
  public static final int tv_tou_title = 2131364893;
  public static final int tv_tree_planted = 2131364894;
  public static final int tv_tree_planted_unit = 2131364895;
  public static final int tv_try_it_now = 2131364896;
  public static final int tv_two_title = 2131364897;
  public static final int tv_unit = 2131364901;
  public static final int tv_unit_today = 2131364904;
  public static final int tv_unit_total = 2131364905;
  public static final int tv_unit_yesterday = 2131364906;
  public static final int tv_user_first = 2131364916;
  public static final int tv_verification = 2131364923;
  public static final int tv_verify_tool = 2131364925;
  public static final int tv_verify_tool_value = 2131364926;
  public static final int tv_vpp = 2131364931;
  public static final int tv_weather_guard = 2131364938;
  public static final int tv_wifi_status = 2131364948;
  public static final int tv_with_draw_reinvite = 2131364950;
  public static final int tv_yesterday_earn = 2131364956;
  public static final int tv_yield_title = 2131364960;
  public static final int tv_yield_today = 2131364961;
  public static final int tv_yield_today_string = 2131364965;
  public static final int tv_yield_total = 2131364966;
  public static final int tv_yield_total_string = 2131364967;
  /**
   * v_divider (2131364979), view_divide (2131365070) and view_divider (2131365071) are three
   * different values. Code comparing an identifier against one of them will not match the others,
   * so the exact constant has to be used.
   */
  public static final int v_divider = 2131364979;
  public static final int v_line = 2131364987;
  public static final int v_line_access_time = 2131364991;
  public static final int v_line_address = 2131364992;
  public static final int v_line_address_detail = 2131364993;
  public static final int v_line_country = 2131364997;
  public static final int v_line_firmware_update = 2131365002;
  public static final int v_line_installed_capacity = 2131365003;
  public static final int v_line_nmi = 2131365007;
  public static final int v_line_region = 2131365010;
  public static final int v_line_storage_capacity = 2131365011;
  public static final int v_line_time_zone = 2131365013;
  public static final int v_next = 2131365018;
  /**
   * v_status is the last of the v_ names. view_account_placeholder follows at 2131365056, 31
   * higher, because "vi" sorts after "v_".
   */
  public static final int v_status = 2131365025;
  public static final int view_account_placeholder = 2131365056;
  public static final int view_battery_progress = 2131365059;
  public static final int view_bg = 2131365061;
  public static final int view_divide = 2131365070;
  public static final int view_divider = 2131365071;
  public static final int view_gear_top = 2131365082;
  public static final int view_hor_line = 2131365087;
  public static final int view_line = 2131365092;
  public static final int view_line_one = 2131365100;
  public static final int view_line_smart_schedule = 2131365102;
  public static final int view_line_two = 2131365104;
  public static final int view_normal_member_line = 2131365108;
  public static final int view_pager = 2131365114;
  public static final int view_scroll_tools_bottom = 2131365120;
  public static final int view_seperate = 2131365126;
  public static final int view_statsbar = 2131365129;
  public static final int view_tools_bar_bg = 2131365134;
  public static final int view_top = 2131365135;
  /**
   * This is the last and largest value, 2131365148. All values lie between this and 2131361891,
   * above zero and below Integer.MAX_VALUE (2147483647), so 0 or -1 used as a "none" marker never
   * equals any constant here.
   */
  public static final int vp_power_status = 2131365148;

  /**
   * The private constructor, together with the final class, blocks instantiation from outside, so
   * the constants are reachable only through the class name.
   */
  private R$id() {}
}
