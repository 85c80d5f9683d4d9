/*
 * Holds a flat table of named int constants, so that other code can refer to each identifier by
 * name and never has to write the number itself. The table has 656 members, and every one is a
 * public static final int with a literal initialiser. The class therefore keeps no state and has
 * no behaviour, and nothing in it needs to be called in any order. Each value is ten digits long
 * and begins with 213136, which places all of them between 2131360000 and 2131369999. So none of
 * them is zero or negative, and an int left at its default of 0 never equals any name here.
 */
package com.braritro.plant;

/**
 * The dollar sign is an ordinary Java identifier character, so this is a top-level class whose
 * simple name is R$id, not a class nested inside a class R. Java source refers to these members as
 * R$id.name. The class is final, so no subclass can add to the table or shadow any of its names.
 */
public final class R$id {
    /**
     * Each field here is a constant variable, because it is static, final, of type int and set
     * from a literal. javac copies the number straight into every class that reads it. If a value
     * is changed here, classes that are already compiled keep the old number until they are
     * rebuilt. The same rule is what allows any of these names to serve as a case label in a
     * switch.
     */
    public static final int add_plant_basic_fragment = 2131361874;
    /**
     * The three add_plant_*_fragment values are consecutive: 2131361874, 2131361875 and
     * 2131361876. The appbar_title value that comes next is 2131361892, sixteen higher.
     * Neighbouring names in this listing therefore cannot be assumed to differ by one.
     */
    public static final int add_plant_data_fragment = 2131361875;
    public static final int add_plant_plant_fragment = 2131361876;
    public static final int appbar_title = 2131361892;
    /**
     * bga_alarm_refresh_layout, bga_device_refresh_layout and bga_plant_refresh_layout run from
     * 2131361915 to 2131361917. bga_refresh_layout is 2131361919, which is two above the plant
     * entry, not one. The value of any entry must be read from its own line and cannot be worked
     * out from the entries around it.
     */
    public static final int bga_alarm_refresh_layout = 2131361915;
    public static final int bga_device_refresh_layout = 2131361916;
    public static final int bga_plant_refresh_layout = 2131361917;
    public static final int bga_refresh_layout = 2131361919;
    public static final int bp_arm = 2131361930;
    /**
     * btnCancel (2131361931) and btnSubmit (2131361932) come before every btn_ name, both in the
     * listing and in value. The reason is that an uppercase C and an uppercase S, at 0x43 and
     * 0x53, compare lower than the underscore at 0x5F.
     */
    public static final int btnCancel = 2131361931;
    public static final int btnSubmit = 2131361932;
    /**
     * The three btn_ct_ entries are consecutive: cancel is 2131361941, check is 2131361942 and
     * confirm is 2131361943. Each is a separate constant, so wiring one name where another was
     * meant compiles without complaint but names a different value.
     */
    public static final int btn_ct_cancel = 2131361941;
    public static final int btn_ct_check = 2131361942;
    public static final int btn_ct_confirm = 2131361943;
    public static final int btn_drawer_confirm = 2131361946;
    public static final int btn_drawer_reset = 2131361947;
    /**
     * btn_edite_plant_edite must be referenced with exactly this spelling. Any other spelling does
     * not resolve against this class and fails to compile.
     */
    public static final int btn_edite_plant_edite = 2131361948;
    public static final int btn_upgrade_cancel = 2131361964;
    public static final int btn_upgrade_confirm = 2131361965;
    public static final int cbox_add_plant_data_no = 2131362001;
    public static final int cbox_add_plant_data_yes = 2131362002;
    public static final int cl_acq_setting = 2131362024;
    public static final int cl_ai = 2131362029;
    /**
     * cl_aram (2131362032) and cl_arm (2131362034) differ by one letter and by two in value. Using
     * one in place of the other compiles and quietly refers to the other identifier.
     */
    public static final int cl_aram = 2131362032;
    public static final int cl_arm = 2131362034;
    public static final int cl_average_temperature = 2131362035;
    public static final int cl_basic_information = 2131362037;
    public static final int cl_battery = 2131362038;
    public static final int cl_battery_content_head = 2131362040;
    public static final int cl_battery_content_run_status = 2131362041;
    public static final int cl_bg = 2131362042;
    public static final int cl_card = 2131362046;
    public static final int cl_center = 2131362047;
    /**
     * cl_center_pv (2131362048) follows cl_center (2131362047) by exactly one, because the longer
     * name sorts right after its prefix. The two remain unrelated constants, and neither value is
     * derived from the other.
     */
    public static final int cl_center_pv = 2131362048;
    public static final int cl_charge = 2131362051;
    public static final int cl_charging_switch = 2131362052;
    public static final int cl_common_load = 2131362056;
    public static final int cl_config_all = 2131362059;
    public static final int cl_config_view = 2131362060;
    public static final int cl_content = 2131362065;
    public static final int cl_create_a_template = 2131362066;
    public static final int cl_ct_ammeter = 2131362067;
    /**
     * cl_ct_settting is referenced with exactly this spelling. Its value, 2131362068, lies one
     * below cl_dailyPVYield and one above cl_ct_ammeter.
     */
    public static final int cl_ct_settting = 2131362068;
    /**
     * cl_dailyPVYield, at 2131362069, sorts between cl_ct_settting (2131362068) and
     * cl_data_overview (2131362070). Comparing "dai" with "dat" puts the i (0x69) before the t
     * (0x74), and the uppercase letters later in the name play no part in that comparison.
     */
    public static final int cl_dailyPVYield = 2131362069;
    public static final int cl_data_overview = 2131362070;
    public static final int cl_demand_control = 2131362073;
    public static final int cl_diagram = 2131362078;
    public static final int cl_dongle_setting = 2131362081;
    public static final int cl_ems_registration_no_value = 2131362087;
    public static final int cl_energy_flow = 2131362089;
    public static final int cl_esp_load = 2131362093;
    public static final int cl_ev_charge = 2131362094;
    public static final int cl_external_pv = 2131362097;
    public static final int cl_first = 2131362098;
    public static final int cl_grid = 2131362104;
    /**
     * cl_head (2131362108) and cl_head1 (2131362109) are adjacent. A name with a trailing digit is
     * its own constant and is not an index into a series beginning at cl_head.
     */
    public static final int cl_head = 2131362108;
    public static final int cl_head1 = 2131362109;
    public static final int cl_hybid_pv = 2131362117;
    /**
     * The eleven cl_inside_ names, from cl_inside_battery to cl_inside_other_pv, occupy the eleven
     * consecutive values 2131362120 to 2131362130 with no gap. For example, cl_inside_grid is
     * 2131362120 + 5 = 2131362125. This run is one of the few places where position and value line
     * up.
     */
    public static final int cl_inside_battery = 2131362120;
    /**
     * cl_inside_esp_load (2131362121) and cl_esp_load (2131362093) are distinct values. The same
     * holds for every cl_inside_x and its matching cl_x, such as cl_inside_grid 2131362125 and
     * cl_grid 2131362104.
     */
    public static final int cl_inside_esp_load = 2131362121;
    public static final int cl_inside_ev_charge = 2131362122;
    public static final int cl_inside_evc = 2131362123;
    public static final int cl_inside_external_pv = 2131362124;
    public static final int cl_inside_grid = 2131362125;
    public static final int cl_inside_hybid_pv = 2131362126;
    public static final int cl_inside_load = 2131362127;
    public static final int cl_inside_mega_pv = 2131362128;
    public static final int cl_inside_other_load = 2131362129;
    public static final int cl_inside_other_pv = 2131362130;
    public static final int cl_install_image = 2131362132;
    public static final int cl_insulation_resistance = 2131362134;
    /**
     * cl_last is 2131362150, sixteen above cl_insulation_resistance at 2131362134. As with
     * appbar_title, the gap means the number of entries between two names does not predict how far
     * apart their values are.
     */
    public static final int cl_last = 2131362150;
    public static final int cl_legend = 2131362151;
    public static final int cl_limit_control = 2131362152;
    public static final int cl_load = 2131362155;
    public static final int cl_loop_number = 2131362157;
    public static final int cl_max_charge_view = 2131362159;
    public static final int cl_mega_pv = 2131362160;
    public static final int cl_mode_view = 2131362163;
    public static final int cl_model_setting = 2131362164;
    public static final int cl_net_config_view = 2131362168;
    public static final int cl_online_container = 2131362180;
    public static final int cl_other_load = 2131362186;
    public static final int cl_other_pv = 2131362187;
    public static final int cl_outside_setting = 2131362188;
    public static final int cl_param_setting = 2131362190;
    public static final int cl_password_view = 2131362195;
    public static final int cl_pcs_switch = 2131362196;
    public static final int cl_plant_detail_title_bar = 2131362202;
    public static final int cl_plant_details_head = 2131362203;
    public static final int cl_power_view = 2131362211;
    public static final int cl_pv = 2131362212;
    public static final int cl_rechargeable_and_dischargeable_capacity = 2131362216;
    public static final int cl_reservation_view = 2131362223;
    public static final int cl_restart_view = 2131362226;
    public static final int cl_soh = 2131362244;
    public static final int cl_space = 2131362245;
    public static final int cl_store = 2131362247;
    public static final int cl_system_view = 2131362249;
    public static final int cl_tab = 2131362250;
    public static final int cl_title = 2131362252;
    public static final int cl_title_bar = 2131362253;
    public static final int cl_top_inside_pv = 2131362260;
    public static final int cl_upgrade_view = 2131362266;
    /**
     * dl_fragment (2131362352) is the only dl_ entry. It is also more than eighty above the last
     * cl_ entry, cl_upgrade_view at 2131362266.
     */
    public static final int dl_fragment = 2131362352;
    public static final int ed_add_plant_item_input = 2131362369;
    public static final int ed_address_detail_input = 2131362371;
    public static final int ed_address_input = 2131362372;
    public static final int energy_all = 2131362386;
    public static final int energy_flow_view = 2131362387;
    public static final int fl_cell_details = 2131362470;
    public static final int fl_histogram = 2131362483;
    public static final int goto_energy_detail = 2131362510;
    /**
     * guideline1 and guideline2 are 2131362517 and 2131362518. The digit suffix determines the
     * order of the listing but has no other meaning to the code in this class.
     */
    public static final int guideline1 = 2131362517;
    public static final int guideline2 = 2131362518;
    /**
     * The include_ block runs from include_acq at 2131362568 to include_viewpager_tab at
     * 2131362595. There are gaps within it, such as include_ammeter at 2131362569 followed by
     * include_charging at 2131362573. A value in this block is therefore not include_acq plus the
     * entry's position in the list.
     */
    public static final int include_acq = 2131362568;
    public static final int include_ammeter = 2131362569;
    public static final int include_charging = 2131362573;
    public static final int include_empty = 2131362575;
    public static final int include_ems = 2131362576;
    public static final int include_evc = 2131362577;
    public static final int include_history_common = 2131362578;
    public static final int include_information_basic = 2131362579;
    public static final int include_information_data = 2131362580;
    public static final int include_information_plant = 2131362581;
    public static final int include_inverter = 2131362582;
    public static final int include_maintenance_head = 2131362583;
    public static final int include_parallax = 2131362584;
    public static final int include_pin = 2131362585;
    public static final int include_plant_data_pv = 2131362586;
    public static final int include_pocket = 2131362588;
    public static final int include_scrollview = 2131362589;
    public static final int include_service_provider = 2131362591;
    public static final int include_title = 2131362593;
    public static final int include_viewpager_tab = 2131362595;
    public static final int indicator_pv = 2131362600;
    /**
     * The nine item_add_plant_ names form a consecutive run from 2131362607 (address) to
     * 2131362615 (time). Because address_detail sorts directly after address, it takes 2131362608.
     */
    public static final int item_add_plant_address = 2131362607;
    public static final int item_add_plant_address_detail = 2131362608;
    public static final int item_add_plant_data = 2131362609;
    public static final int item_add_plant_kw = 2131362610;
    public static final int item_add_plant_kwh = 2131362611;
    public static final int item_add_plant_name = 2131362612;
    public static final int item_add_plant_power = 2131362613;
    public static final int item_add_plant_region = 2131362614;
    public static final int item_add_plant_time = 2131362615;
    /**
     * iv__hybid_pv_mask has a double underscore and is listed first among the iv_ names, at
     * 2131362637. The second underscore (0x5F) compares below every lowercase letter. This
     * constant is unrelated to iv_hybid_pv, which is 2131362781.
     */
    public static final int iv__hybid_pv_mask = 2131362637;
    public static final int iv_acq_control = 2131362643;
    public static final int iv_ai = 2131362649;
    public static final int iv_aram_ems_pic_large = 2131362653;
    public static final int iv_arm_new = 2131362655;
    public static final int iv_battery_load = 2131362660;
    public static final int iv_battery_mask = 2131362661;
    /**
     * iv_bettery (2131362664) must be spelled exactly as it is here. It is not the same constant
     * as iv_battery_load (2131362660) or iv_battery_mask (2131362661).
     */
    public static final int iv_bettery = 2131362664;
    public static final int iv_big_temp = 2131362666;
    public static final int iv_center_inverter = 2131362675;
    public static final int iv_center_pv = 2131362676;
    public static final int iv_choose_tag = 2131362680;
    public static final int iv_cl_detail_wifi_status = 2131362681;
    public static final int iv_cl_wifi_status = 2131362682;
    public static final int iv_close = 2131362684;
    public static final int iv_config_view = 2131362688;
    public static final int iv_ct_view = 2131362703;
    public static final int iv_delete = 2131362708;
    public static final int iv_demand_control = 2131362709;
    public static final int iv_detail_load = 2131362710;
    public static final int iv_device_icon = 2131362712;
    public static final int iv_donge_hybrid = 2131362725;
    public static final int iv_earning_tips = 2131362728;
    public static final int iv_edit_name_guide = 2131362730;
    public static final int iv_empty_pic = 2131362734;
    public static final int iv_ems_box = 2131362735;
    public static final int iv_ems_detail = 2131362736;
    /**
     * The four iv_energy_flow_ names are consecutive, with battery, grid, load and pv at
     * 2131362737 through 2131362740.
     */
    public static final int iv_energy_flow_battery = 2131362737;
    public static final int iv_energy_flow_grid = 2131362738;
    public static final int iv_energy_flow_load = 2131362739;
    public static final int iv_energy_flow_pv = 2131362740;
    public static final int iv_esp_load = 2131362742;
    public static final int iv_esp_load_mask = 2131362743;
    public static final int iv_evc_mask = 2131362745;
    public static final int iv_expend = 2131362746;
    public static final int iv_external_mega = 2131362747;
    public static final int iv_external_pv = 2131362748;
    public static final int iv_external_pv_mask = 2131362749;
    public static final int iv_fold = 2131362754;
    public static final int iv_fold_total = 2131362755;
    public static final int iv_gif = 2131362760;
    /**
     * The five iv_goto_ names are consecutive, running from max_charge at 2131362762 to upgrade at
     * 2131362766.
     */
    public static final int iv_goto_max_charge = 2131362762;
    public static final int iv_goto_mode = 2131362763;
    public static final int iv_goto_reservation = 2131362764;
    public static final int iv_goto_system = 2131362765;
    public static final int iv_goto_upgrade = 2131362766;
    public static final int iv_grid = 2131362767;
    public static final int iv_grid_question = 2131362768;
    public static final int iv_hybid_pv = 2131362781;
    public static final int iv_img = 2131362785;
    public static final int iv_installed_capacity = 2131362790;
    public static final int iv_inverter_analysis = 2131362791;
    public static final int iv_item_check = 2131362793;
    public static final int iv_item_pic = 2131362799;
    public static final int iv_item_plant_location = 2131362800;
    public static final int iv_item_plant_sn_num = 2131362801;
    public static final int iv_limit_control = 2131362818;
    public static final int iv_line = 2131362819;
    public static final int iv_load = 2131362821;
    public static final int iv_marker_display = 2131362831;
    public static final int iv_max_charge_view = 2131362832;
    public static final int iv_mega = 2131362833;
    public static final int iv_mega_pv = 2131362834;
    public static final int iv_micro_cabinet = 2131362843;
    public static final int iv_mode_view = 2131362851;
    public static final int iv_model_setting = 2131362852;
    public static final int iv_no_data_for_now = 2131362870;
    public static final int iv_other_pv = 2131362881;
    public static final int iv_other_pv_mask = 2131362882;
    public static final int iv_outside_control = 2131362883;
    public static final int iv_pack = 2131362885;
    public static final int iv_panelbox = 2131362886;
    public static final int iv_param_setting = 2131362887;
    public static final int iv_password_view = 2131362890;
    public static final int iv_pcs_icon = 2131362891;
    public static final int iv_pic = 2131362900;
    public static final int iv_plant_share = 2131362904;
    public static final int iv_plant_status = 2131362905;
    public static final int iv_power = 2131362907;
    public static final int iv_power_view = 2131362909;
    public static final int iv_pv = 2131362910;
    public static final int iv_reservation_view = 2131362919;
    public static final int iv_restart_view = 2131362921;
    public static final int iv_result = 2131362922;
    public static final int iv_revenue_total = 2131362928;
    public static final int iv_search_edittext = 2131362942;
    public static final int iv_setting_view = 2131362951;
    public static final int iv_status = 2131362956;
    public static final int iv_status_bg = 2131362957;
    public static final int iv_storage_capacity = 2131362965;
    public static final int iv_switch_loading = 2131362970;
    public static final int iv_switch_status = 2131362971;
    public static final int iv_system_view = 2131362972;
    public static final int iv_timeout = 2131362974;
    /**
     * The iv_title_bar_ entries are not contiguous. add is 2131362976 and back is 2131362977, but
     * search jumps to 2131362980, and iv_title_more is 2131362983.
     */
    public static final int iv_title_bar_add = 2131362976;
    public static final int iv_title_bar_back = 2131362977;
    public static final int iv_title_bar_search = 2131362980;
    public static final int iv_title_more = 2131362983;
    public static final int iv_triangle = 2131362994;
    public static final int iv_upgrade_close = 2131362997;
    public static final int iv_upgrade_view = 2131362998;
    public static final int iv_weather = 2131363009;
    public static final int iv_wifi_status = 2131363016;
    public static final int iv_working_value = 2131363017;
    public static final int layout_title = 2131363069;
    public static final int layout_title_bar = 2131363070;
    /**
     * The ll_ block starts at ll_base with 2131363192. That is well over a hundred above the last
     * name before it, layout_title_bar at 2131363070.
     */
    public static final int ll_base = 2131363192;
    public static final int ll_battery_current = 2131363193;
    public static final int ll_battery_voltage = 2131363194;
    public static final int ll_btn = 2131363198;
    public static final int ll_charging = 2131363202;
    public static final int ll_chart_empty = 2131363203;
    public static final int ll_discharge = 2131363209;
    public static final int ll_drawer_btn = 2131363210;
    public static final int ll_item = 2131363217;
    /**
     * The four cell entries, ll_maximum_cell_temperature, ll_maximum_cell_voltage,
     * ll_minimum_cell_temperature and ll_minimum_cell_voltage, take the consecutive values
     * 2131363225 to 2131363228. Within each pair, temperature sorts ahead of voltage.
     */
    public static final int ll_maximum_cell_temperature = 2131363225;
    public static final int ll_maximum_cell_voltage = 2131363226;
    public static final int ll_minimum_cell_temperature = 2131363227;
    public static final int ll_minimum_cell_voltage = 2131363228;
    public static final int ll_tab_content = 2131363248;
    public static final int ll_upgrade_content = 2131363251;
    public static final int ll_upgrade_loading = 2131363252;
    public static final int ll_voltage = 2131363255;
    public static final int ml_status = 2131363305;
    public static final int ns_host = 2131363380;
    /**
     * options1, options2 and options3 are 2131363390, 2131363391 and 2131363392. optionspicker
     * follows at 2131363393, because "optionsp" sorts after the digit-suffixed names: p (0x70) is
     * above the digits (0x31 to 0x33).
     */
    public static final int options1 = 2131363390;
    public static final int options2 = 2131363391;
    public static final int options3 = 2131363392;
    public static final int optionspicker = 2131363393;
    public static final int pb_ammeter = 2131363410;
    public static final int pb_battery_amount = 2131363411;
    public static final int pb_loading = 2131363418;
    public static final int pcs_detail_page = 2131363419;
    public static final int plant_detail_page = 2131363443;
    public static final int progress_bar = 2131363455;
    public static final int revenue_indicator_view = 2131363481;
    public static final int rl_battery = 2131363495;
    public static final int rl_battery_information_overview = 2131363496;
    public static final int rl_content = 2131363498;
    public static final int rl_drawer_list = 2131363507;
    /**
     * rl_mainenance (2131363512), rl_maintenance (2131363513) and rlayout_maintenance (2131363533)
     * are three separate constants. Each name resolves only to its own value.
     */
    public static final int rl_mainenance = 2131363512;
    public static final int rl_maintenance = 2131363513;
    public static final int rl_plant_data = 2131363526;
    public static final int rl_plant_overview = 2131363527;
    public static final int rl_plant_total = 2131363528;
    public static final int rl_power_report_overview = 2131363529;
    public static final int rl_select = 2131363530;
    public static final int rl_upgrade_content = 2131363531;
    public static final int rlayout_maintenance = 2131363533;
    public static final int round_load = 2131363536;
    /**
     * rv is 2131363542, and rv_aram follows at 2131363548.
     */
    public static final int rv = 2131363542;
    public static final int rv_aram = 2131363548;
    public static final int rv_device_list = 2131363564;
    public static final int rv_list = 2131363577;
    public static final int rv_pack_info = 2131363583;
    public static final int rv_plant = 2131363585;
    public static final int rv_search_display = 2131363592;
    public static final int rv_select_photo = 2131363594;
    public static final int rv_sheet = 2131363595;
    public static final int rv_template_time = 2131363604;
    public static final int sc_pcs_switch = 2131363619;
    public static final int sc_toggle = 2131363620;
    public static final int sc_view = 2131363621;
    public static final int sift_container = 2131363681;
    /**
     * The tabs form a regular grid of twelve consecutive values starting at 2131363754. For tab
     * number n from 1 to 4, tabn is 2131363754 + 3(n−1), tabn_iv is one more than that, and
     * tabn_tv is two more. For example, tab3_tv = 2131363754 + 6 + 2 = 2131363762. The pattern
     * ends with tab4_tv at 2131363765, since tab_layout is 2131363778.
     */
    public static final int tab1 = 2131363754;
    public static final int tab1_iv = 2131363755;
    public static final int tab1_tv = 2131363756;
    public static final int tab2 = 2131363757;
    public static final int tab2_iv = 2131363758;
    public static final int tab2_tv = 2131363759;
    public static final int tab3 = 2131363760;
    public static final int tab3_iv = 2131363761;
    public static final int tab3_tv = 2131363762;
    public static final int tab4 = 2131363763;
    public static final int tab4_iv = 2131363764;
    public static final int tab4_tv = 2131363765;
    public static final int tab_layout = 2131363778;
    public static final int temperature_line_chart = 2131363814;
    public static final int title_empty = 2131363920;
    /**
     * tvTitle (2131363960), tv_title (2131364869) and tv_title_bar_title (2131364872) are three
     * distinct constants, even though they differ only in case and underscores. tvTitle comes
     * before tv_ac because an uppercase T (0x54) compares below the underscore (0x5F).
     */
    public static final int tvTitle = 2131363960;
    public static final int tv_ac = 2131363963;
    /**
     * Each accumulated quantity takes three consecutive values, in the order bare name, then
     * _unit, then _value. For charging capacity these are 2131363975, 2131363976 and 2131363977,
     * and discharge capacity continues with 2131363978 to 2131363980.
     */
    public static final int tv_accumulated_charging_capacity = 2131363975;
    public static final int tv_accumulated_charging_capacity_unit = 2131363976;
    public static final int tv_accumulated_charging_capacity_value = 2131363977;
    public static final int tv_accumulated_discharge_capacity = 2131363978;
    public static final int tv_accumulated_discharge_capacity_unit = 2131363979;
    public static final int tv_accumulated_discharge_capacity_value = 2131363980;
    public static final int tv_acq_control = 2131363982;
    public static final int tv_add_plant_base_title = 2131363991;
    public static final int tv_add_plant_data_hint = 2131363992;
    public static final int tv_add_plant_data_tilte = 2131363993;
    public static final int tv_add_plant_item_location = 2131363996;
    public static final int tv_add_plant_item_tilte = 2131363997;
    public static final int tv_address_detail_tilte = 2131364004;
    public static final int tv_address_location = 2131364006;
    public static final int tv_address_tilte = 2131364007;
    public static final int tv_ai = 2131364010;
    public static final int tv_alarm = 2131364011;
    public static final int tv_ap_title = 2131364017;
    public static final int tv_ap_value = 2131364018;
    /**
     * The tv_arm_ names run consecutively from 2131364039 to 2131364046. The order is alphabetical
     * rather than by screen layout, so tv_arm_version_value is the last of them, not one placed
     * next to tv_arm_title.
     */
    public static final int tv_arm_new_version = 2131364039;
    public static final int tv_arm_new_version_value = 2131364040;
    public static final int tv_arm_progress = 2131364041;
    public static final int tv_arm_status = 2131364042;
    public static final int tv_arm_title = 2131364043;
    public static final int tv_arm_upgrading = 2131364044;
    public static final int tv_arm_version = 2131364045;
    public static final int tv_arm_version_value = 2131364046;
    public static final int tv_average_temperature_value = 2131364049;
    public static final int tv_battery = 2131364053;
    public static final int tv_battery_current = 2131364056;
    public static final int tv_battery_current_value = 2131364057;
    public static final int tv_battery_name = 2131364058;
    public static final int tv_battery_status = 2131364062;
    public static final int tv_battery_status_endtime = 2131364063;
    public static final int tv_battery_status_starttime = 2131364064;
    public static final int tv_battery_status_time_separate = 2131364065;
    public static final int tv_battery_status_title = 2131364066;
    public static final int tv_battery_unit = 2131364068;
    public static final int tv_battery_value = 2131364069;
    public static final int tv_battery_voltage = 2131364070;
    public static final int tv_battery_voltage_value = 2131364071;
    public static final int tv_bms_sn = 2131364081;
    public static final int tv_bms_sn_value = 2131364082;
    public static final int tv_bottom_timer_title = 2131364086;
    public static final int tv_btn_confirm = 2131364089;
    public static final int tv_btn_reset = 2131364090;
    public static final int tv_c = 2131364091;
    public static final int tv_cell_go = 2131364095;
    public static final int tv_center_pv_unit = 2131364096;
    public static final int tv_center_pv_value = 2131364097;
    public static final int tv_charge_iv = 2131364104;
    public static final int tv_charge_title = 2131364105;
    public static final int tv_charge_title_unit = 2131364106;
    public static final int tv_charge_title_value = 2131364107;
    /**
     * The charge entries follow the same triple pattern. tv_charge_today, tv_charge_today_unit and
     * tv_charge_today_value are 2131364108 to 2131364110, and the total triple continues at
     * 2131364111 to 2131364113.
     */
    public static final int tv_charge_today = 2131364108;
    public static final int tv_charge_today_unit = 2131364109;
    public static final int tv_charge_today_value = 2131364110;
    public static final int tv_charge_total = 2131364111;
    public static final int tv_charge_total_unit = 2131364112;
    public static final int tv_charge_total_value = 2131364113;
    public static final int tv_charging_title = 2131364114;
    public static final int tv_charging_value = 2131364115;
    public static final int tv_common_load_unit = 2131364132;
    public static final int tv_common_load_value = 2131364133;
    public static final int tv_config_device = 2131364140;
    public static final int tv_connect_status = 2131364148;
    public static final int tv_content = 2131364161;
    public static final int tv_create_a_template = 2131364169;
    public static final int tv_ct_goto = 2131364173;
    public static final int tv_ct_tips = 2131364174;
    public static final int tv_ct_title = 2131364175;
    public static final int tv_current_conversion = 2131364177;
    public static final int tv_current_conversion_title = 2131364178;
    public static final int tv_current_electricity = 2131364180;
    /**
     * tv_dailyPVYield, its _unit and its _value are 2131364183 to 2131364185. As with the cl_
     * entry, they sort ahead of tv_data (2131364189) because i comes before t.
     */
    public static final int tv_dailyPVYield = 2131364183;
    public static final int tv_dailyPVYield_unit = 2131364184;
    public static final int tv_dailyPVYield_value = 2131364185;
    public static final int tv_data = 2131364189;
    public static final int tv_data_update_time_value = 2131364191;
    public static final int tv_delete = 2131364201;
    public static final int tv_demand_control = 2131364204;
    public static final int tv_device_model = 2131364222;
    public static final int tv_device_model_value = 2131364223;
    public static final int tv_device_name = 2131364224;
    public static final int tv_device_sn = 2131364225;
    public static final int tv_device_sn_value = 2131364227;
    public static final int tv_device_state = 2131364228;
    public static final int tv_device_status = 2131364229;
    public static final int tv_device_tab = 2131364230;
    public static final int tv_discharge_iv = 2131364251;
    public static final int tv_discharge_title = 2131364252;
    /**
     * The discharge today and total triples occupy 2131364253 to 2131364258 without a gap,
     * matching the charge block's layout.
     */
    public static final int tv_discharge_today = 2131364253;
    public static final int tv_discharge_today_unit = 2131364254;
    public static final int tv_discharge_today_value = 2131364255;
    public static final int tv_discharge_total = 2131364256;
    public static final int tv_discharge_total_unit = 2131364257;
    public static final int tv_discharge_total_value = 2131364258;
    public static final int tv_discharge_value = 2131364259;
    public static final int tv_dischargeable_capacity_value = 2131364260;
    public static final int tv_dischargeable_title = 2131364261;
    public static final int tv_dongle_setting = 2131364264;
    public static final int tv_dongle_setting_back = 2131364265;
    public static final int tv_drawer_title = 2131364268;
    public static final int tv_edit_name = 2131364274;
    public static final int tv_electricity_select = 2131364277;
    public static final int tv_empty_hint = 2131364289;
    public static final int tv_ems_center = 2131364291;
    public static final int tv_ems_detail_cause = 2131364292;
    public static final int tv_ems_registration_no = 2131364293;
    public static final int tv_ems_registration_no_value = 2131364294;
    public static final int tv_ems_title = 2131364295;
    public static final int tv_esp_load_unit = 2131364310;
    public static final int tv_esp_load_value = 2131364311;
    public static final int tv_ev_charger_unit = 2131364314;
    public static final int tv_ev_charger_value = 2131364315;
    public static final int tv_external_pv_unit = 2131364322;
    public static final int tv_external_pv_value = 2131364323;
    public static final int tv_fix_content = 2131364330;
    public static final int tv_flexible_export = 2131364331;
    public static final int tv_grid = 2131364352;
    /**
     * tv_grid_des (2131364353) and tv_gride_des (2131364360) are separate constants seven apart.
     * Both must be referenced with their exact spelling.
     */
    public static final int tv_grid_des = 2131364353;
    public static final int tv_grid_power_unit = 2131364354;
    public static final int tv_grid_power_value = 2131364355;
    public static final int tv_grid_real_time_power = 2131364356;
    public static final int tv_grid_title = 2131364357;
    public static final int tv_grid_unit = 2131364358;
    public static final int tv_grid_value = 2131364359;
    public static final int tv_gride_des = 2131364360;
    public static final int tv_hard_version = 2131364362;
    public static final int tv_hard_version_value = 2131364363;
    public static final int tv_head_title = 2131364364;
    public static final int tv_head_total = 2131364365;
    public static final int tv_histogram = 2131364368;
    public static final int tv_hybid_pv_unit = 2131364379;
    public static final int tv_hybid_pv_value = 2131364380;
    public static final int tv_index = 2131364391;
    public static final int tv_install_image = 2131364395;
    public static final int tv_installed_capacity = 2131364399;
    public static final int tv_installed_capacity_unit = 2131364400;
    public static final int tv_installed_capacity_value = 2131364401;
    public static final int tv_insulation_resistance = 2131364404;
    public static final int tv_insulation_resistance_value = 2131364405;
    public static final int tv_item_device_title = 2131364426;
    public static final int tv_item_plant_name = 2131364430;
    public static final int tv_item_plant_placeholder = 2131364431;
    public static final int tv_item_plant_sn_num = 2131364432;
    public static final int tv_item_plant_sn_num_placeholder = 2131364433;
    public static final int tv_item_plant_sub_title = 2131364434;
    public static final int tv_item_plant_title = 2131364435;
    public static final int tv_item_sift = 2131364437;
    public static final int tv_item_title = 2131364440;
    public static final int tv_limit_control = 2131364460;
    public static final int tv_live_data = 2131364465;
    public static final int tv_load_power_unit = 2131364467;
    public static final int tv_load_power_value = 2131364468;
    public static final int tv_load_real_time_power = 2131364469;
    public static final int tv_load_unit = 2131364470;
    public static final int tv_load_value = 2131364471;
    public static final int tv_loop_number = 2131364479;
    public static final int tv_loop_number_value = 2131364480;
    public static final int tv_maintenance = 2131364482;
    public static final int tv_maintenance_key = 2131364483;
    public static final int tv_maintenance_value = 2131364484;
    public static final int tv_marker_unit = 2131364496;
    public static final int tv_marker_value = 2131364497;
    public static final int tv_max_charge_view = 2131364501;
    public static final int tv_max_vol_title = 2131364502;
    public static final int tv_max_vol_unit = 2131364503;
    public static final int tv_max_vol_value = 2131364504;
    /**
     * The maximum and minimum cell temperature and voltage entries each come as a name, _unit and
     * _value triple. For example, tv_maximum_cell_voltage_value is 2131364508 + 2 = 2131364510.
     */
    public static final int tv_maximum_cell_temperature = 2131364505;
    public static final int tv_maximum_cell_temperature_unit = 2131364506;
    public static final int tv_maximum_cell_temperature_value = 2131364507;
    public static final int tv_maximum_cell_voltage = 2131364508;
    public static final int tv_maximum_cell_voltage_unit = 2131364509;
    public static final int tv_maximum_cell_voltage_value = 2131364510;
    public static final int tv_mega_pv_unit = 2131364511;
    public static final int tv_mega_pv_value = 2131364512;
    /**
     * The minimum triples start at 2131364553, which is well above the maximum triples that end at
     * 2131364510, because names such as tv_mega_pv fall alphabetically between them.
     */
    public static final int tv_minimum_cell_temperature = 2131364553;
    public static final int tv_minimum_cell_temperature_unit = 2131364554;
    public static final int tv_minimum_cell_temperature_value = 2131364555;
    public static final int tv_minimum_cell_voltage = 2131364556;
    public static final int tv_minimum_cell_voltage_unit = 2131364557;
    public static final int tv_minimum_cell_voltage_value = 2131364558;
    public static final int tv_mode = 2131364559;
    public static final int tv_mode_title = 2131364560;
    public static final int tv_mode_value = 2131364561;
    public static final int tv_mode_view = 2131364562;
    public static final int tv_model_setting = 2131364563;
    public static final int tv_model_setting_type = 2131364564;
    public static final int tv_name = 2131364572;
    public static final int tv_new_version = 2131364581;
    public static final int tv_new_version_tag = 2131364582;
    public static final int tv_no_data_for_now = 2131364590;
    public static final int tv_other_load_unit = 2131364619;
    public static final int tv_other_load_value = 2131364620;
    public static final int tv_other_pv_unit = 2131364621;
    public static final int tv_other_pv_value = 2131364622;
    public static final int tv_outside_control = 2131364623;
    public static final int tv_param_setting = 2131364634;
    public static final int tv_password = 2131364636;
    public static final int tv_password_tips = 2131364641;
    public static final int tv_password_title = 2131364642;
    public static final int tv_plant_add_device = 2131364660;
    public static final int tv_plant_data = 2131364661;
    public static final int tv_plant_data_pv = 2131364662;
    public static final int tv_plant_electrovalence = 2131364663;
    public static final int tv_plant_information = 2131364664;
    public static final int tv_plant_name = 2131364668;
    public static final int tv_plant_tab_title = 2131364676;
    public static final int tv_please_create_template_first = 2131364679;
    public static final int tv_power_device = 2131364682;
    public static final int tv_power_goto = 2131364683;
    public static final int tv_pv_power_unit = 2131364694;
    public static final int tv_pv_power_value = 2131364695;
    public static final int tv_pv_real_time_power = 2131364696;
    public static final int tv_real_time_battery_status = 2131364706;
    public static final int tv_rechargeable_capacity_value = 2131364707;
    public static final int tv_rechargeable_title = 2131364708;
    public static final int tv_refresh_select = 2131364712;
    public static final int tv_register_no_title = 2131364720;
    public static final int tv_register_no_value = 2131364721;
    public static final int tv_remaining_capacity = 2131364727;
    public static final int tv_reservation_device = 2131364730;
    public static final int tv_restart = 2131364734;
    public static final int tv_restart_device = 2131364735;
    public static final int tv_serial_no = 2131364758;
    public static final int tv_setting_goto = 2131364766;
    public static final int tv_setting_title = 2131364767;
    public static final int tv_sheet = 2131364771;
    /**
     * tv_slaveNum (2131364778) sorts before tv_sn (2131364787) because l comes before n. Its
     * uppercase N has no effect on that order.
     */
    public static final int tv_slaveNum = 2131364778;
    public static final int tv_sn = 2131364787;
    public static final int tv_sn_title = 2131364790;
    public static final int tv_sn_value = 2131364791;
    public static final int tv_soc = 2131364792;
    public static final int tv_soc_value = 2131364793;
    public static final int tv_soft_version = 2131364794;
    public static final int tv_soft_version_value = 2131364795;
    public static final int tv_software_version = 2131364796;
    public static final int tv_software_version_value = 2131364797;
    public static final int tv_soh = 2131364798;
    public static final int tv_soh_value = 2131364799;
    public static final int tv_sta_title = 2131364804;
    public static final int tv_sta_value = 2131364805;
    public static final int tv_status = 2131364813;
    public static final int tv_status_tips = 2131364814;
    public static final int tv_status_title = 2131364815;
    public static final int tv_status_value = 2131364816;
    public static final int tv_storage_capacity = 2131364828;
    public static final int tv_storage_capacity_unit = 2131364829;
    public static final int tv_storage_capacity_value = 2131364830;
    public static final int tv_switch_status = 2131364840;
    public static final int tv_system_device = 2131364843;
    public static final int tv_system_title = 2131364844;
    public static final int tv_system_value = 2131364845;
    public static final int tv_tab_name = 2131364851;
    public static final int tv_temp_title = 2131364854;
    public static final int tv_temperature = 2131364855;
    public static final int tv_time = 2131364860;
    public static final int tv_time_select = 2131364862;
    public static final int tv_time_zone = 2131364863;
    public static final int tv_title = 2131364869;
    public static final int tv_title_bar_title = 2131364872;
    /**
     * The tv_total_battery_current_ names break the usual triple order. _value is 2131364880, and
     * _value_unit follows it at 2131364881, because that name extends _value.
     */
    public static final int tv_total_battery_current = 2131364879;
    public static final int tv_total_battery_current_value = 2131364880;
    public static final int tv_total_battery_current_value_unit = 2131364881;
    public static final int tv_total_battery_voltage = 2131364882;
    public static final int tv_total_battery_voltage_unit = 2131364883;
    public static final int tv_total_battery_voltage_value = 2131364884;
    public static final int tv_total_earnings_title = 2131364888;
    public static final int tv_total_earnings_unit = 2131364889;
    public static final int tv_total_earnings_value = 2131364890;
    public static final int tv_type = 2131364898;
    public static final int tv_unicode_index = 2131364900;
    public static final int tv_unit = 2131364901;
    /**
     * tv_unitTile (2131364902) comes directly after tv_unit (2131364901) because it extends that
     * name. It is still its own constant and is not tv_unit plus an offset.
     */
    public static final int tv_unitTile = 2131364902;
    public static final int tv_upgrade = 2131364908;
    public static final int tv_upgrade_device = 2131364909;
    public static final int tv_upgrade_time = 2131364910;
    public static final int tv_upgrade_title = 2131364911;
    public static final int tv_v = 2131364922;
    public static final int tv_voltage = 2131364927;
    public static final int tv_voltage_conversion_ratio = 2131364928;
    public static final int tv_voltage_conversion_ratio_title = 2131364929;
    public static final int tv_voltage_title = 2131364930;
    public static final int tv_vpp = 2131364931;
    public static final int tv_weather = 2131364937;
    public static final int tv_wifi_status = 2131364948;
    public static final int tv_wifi_tip = 2131364949;
    public static final int tv_work_title = 2131364951;
    public static final int tv_work_value = 2131364952;
    public static final int tv_working_title = 2131364953;
    public static final int tv_working_value = 2131364954;
    public static final int tv_yesterday_earnings_title = 2131364957;
    public static final int tv_yesterday_earnings_unit = 2131364958;
    public static final int tv_yesterday_earnings_value = 2131364959;
    public static final int v_ai = 2131364977;
    public static final int v_earnings = 2131364982;
    public static final int v_earnings_line = 2131364983;
    public static final int v_flexible_export = 2131364985;
    public static final int v_line = 2131364987;
    public static final int v_line_1 = 2131364989;
    public static final int v_line_2 = 2131364990;
    public static final int v_line_current_conversion = 2131364999;
    public static final int v_live_data = 2131365016;
    public static final int v_margin = 2131365017;
    /**
     * v_one is 2131365019 and v_tow is 2131365026. These names are spelled as they appear here,
     * and the two values are not adjacent.
     */
    public static final int v_one = 2131365019;
    public static final int v_password_tips = 2131365021;
    public static final int v_tow = 2131365026;
    public static final int v_vpp = 2131365028;
    public static final int view_ac = 2131365055;
    public static final int view_ammeter_analysis = 2131365057;
    public static final int view_battery = 2131365058;
    public static final int view_battery_status_direct = 2131365060;
    public static final int view_device_status_circle = 2131365068;
    public static final int view_electricity_report = 2131365073;
    public static final int view_empty = 2131365075;
    public static final int view_grid = 2131365084;
    public static final int view_indicator = 2131365088;
    public static final int view_inverter_analysis = 2131365089;
    public static final int view_line = 2131365092;
    public static final int view_line1 = 2131365093;
    public static final int view_line_pv = 2131365101;
    /**
     * view_pager is 2131365114, and view_plant_tab_nav follows at 2131365117. Name order matches
     * value order here, but the gaps between the two vary.
     */
    public static final int view_pager = 2131365114;
    public static final int view_plant_tab_nav = 2131365117;
    public static final int view_statsbar = 2131365129;
    public static final int voltage_bar_chart = 2131365145;
    public static final int vp_pv = 2131365149;
    public static final int web_elec_third = 2131365152;
    public static final int webview_ems_detail = 2131365157;
    /**
     * yield_web holds the largest value, 2131365179, which leaves 2147483647 − 2131365179 =
     * 16118468 below Integer.MAX_VALUE. Any arithmetic across two of these ints overflows, since
     * even the smallest, 2131361874, doubles to 4262723748. From 2131361874 to 2131365179 the
     * range spans 3306 integers, of which only 656 are named here.
     */
    public static final int yield_web = 2131365179;

    /**
     * The constructor is private and its body is empty, so no code outside this class can create
     * an instance. Because every field is static, an instance would have held no data in any case.
     */
    private R$id() {
    }
}
