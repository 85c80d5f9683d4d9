/*
 * Lists drawable constants, one public static final int per name, sorted by name with values that
 * rise in that same order. Nothing here computes or changes them: the class is final, its
 * constructor is private, and each field is a compile-time constant that Java copies into every
 * reader, so a new value reaches other code only when that code is recompiled. The values rise but
 * are not contiguous, so code cannot step from one name to the next by adding one.
 */
package com.braritro.plant;

public final class R$drawable {
    /**
     * bg_ammeter_blue and bg_ammter_blue, three lines down, are separate constants with separate
     * values (2131230948 and 2131230951), so reading one name never gives the other's value.
     */
    public static final int bg_ammeter_blue = 2131230948;
    public static final int bg_ammeter_ct_failed = 2131230949;
    public static final int bg_ammeter_ct_succeed = 2131230950;
    public static final int bg_ammter_blue = 2131230951;
    public static final int bg_detail_data_statics = 2131230966;
    public static final int bg_ems_detail = 2131230975;
    public static final int bg_password_tab = 2131230992;
    public static final int bg_upgrade_dialog = 2131231018;
    public static final int bg_white_to_gray = 2131231022;
    public static final int cl_flow_dotted_line_arrow = 2131231069;
    public static final int cl_ic_battery = 2131231076;
    public static final int cl_overview_grid = 2131231096;
    public static final int cl_overview_load = 2131231097;
    public static final int cl_overview_pv = 2131231098;
    public static final int cl_plant_data_bg = 2131231100;
    /**
     * Each tab icon below comes in a plain form and a _select form whose values differ by exactly
     * one, for example cl_plant_tab_alarm at 2131231101 and cl_plant_tab_alarm_select at
     * 2131231102; the pairing shows only in the names and values, and nothing in this class links
     * the two.
     */
    public static final int cl_plant_tab_alarm = 2131231101;
    public static final int cl_plant_tab_alarm_select = 2131231102;
    public static final int cl_plant_tab_data = 2131231103;
    public static final int cl_plant_tab_data_select = 2131231104;
    public static final int cl_plant_tab_equipment = 2131231105;
    public static final int cl_plant_tab_equipment_select = 2131231106;
    public static final int cl_plant_tab_system = 2131231107;
    public static final int cl_plant_tab_system_select = 2131231108;
    public static final int defult_plant_empty = 2131231145;
    public static final int defult_plant_station = 2131231146;
    public static final int dialog_loading_blue = 2131231166;
    public static final int ic_alter = 2131231509;
    public static final int ic_alternate_passwords = 2131231510;
    public static final int ic_ammeter_ct = 2131231511;
    public static final int ic_ammeter_setting = 2131231512;
    public static final int ic_ammeter_wifi_power = 2131231513;
    public static final int ic_bg_celue = 2131231526;
    public static final int ic_bg_gray = 2131231527;
    public static final int ic_bg_green = 2131231528;
    public static final int ic_bind_fail = 2131231529;
    /**
     * The ic_btn_ values are not consecutive: ic_btn_back is 2131231548 and
     * ic_btn_battery_information is 2131231549, but ic_btn_charge at 2131231553 is followed by
     * ic_btn_discharge at 2131231567, a gap of 14, so no entry's value can be derived from its
     * neighbour's.
     */
    public static final int ic_btn_ammeter_analysis = 2131231544;
    public static final int ic_btn_back = 2131231548;
    public static final int ic_btn_battery_information = 2131231549;
    public static final int ic_btn_cells = 2131231552;
    public static final int ic_btn_charge = 2131231553;
    public static final int ic_btn_discharge = 2131231567;
    public static final int ic_btn_electricity_report = 2131231574;
    public static final int ic_btn_flow_point = 2131231582;
    public static final int ic_btn_guide = 2131231586;
    public static final int ic_btn_inverter_analysis = 2131231601;
    public static final int ic_btn_inverter_marker = 2131231602;
    public static final int ic_btn_inverter_marker_point = 2131231603;
    public static final int ic_btn_max_charge = 2131231623;
    public static final int ic_btn_mode = 2131231627;
    public static final int ic_btn_net_config = 2131231634;
    public static final int ic_btn_net_config_wifi = 2131231635;
    public static final int ic_btn_pack = 2131231641;
    public static final int ic_btn_password = 2131231642;
    public static final int ic_btn_plant_work_mode = 2131231649;
    public static final int ic_btn_power_report = 2131231650;
    public static final int ic_btn_pv_tips = 2131231654;
    public static final int ic_btn_reservation = 2131231659;
    public static final int ic_btn_restart = 2131231660;
    public static final int ic_btn_serialport = 2131231669;
    public static final int ic_btn_system = 2131231685;
    public static final int ic_btn_template = 2131231686;
    public static final int ic_btn_template_add = 2131231687;
    public static final int ic_btn_upgrade = 2131231693;
    public static final int ic_btn_version_selected = 2131231699;
    /**
     * The selected and unselected work mode icons are separate constants, 2131231704 and
     * 2131231705; choosing between them is left to the code that reads these fields.
     */
    public static final int ic_btn_work_mode_selected = 2131231704;
    public static final int ic_btn_work_mode_unselected = 2131231705;
    public static final int ic_calendar_tou_item_mark = 2131231707;
    public static final int ic_close = 2131231722;
    public static final int ic_co2 = 2131231723;
    public static final int ic_daily_pv_yield = 2131231726;
    public static final int ic_edite = 2131231738;
    public static final int ic_elec_region = 2131231739;
    public static final int ic_elliptical_blue = 2131231741;
    public static final int ic_ems_box = 2131231747;
    public static final int ic_ems_box_center_grey = 2131231748;
    public static final int ic_ems_box_center_yellow = 2131231749;
    public static final int ic_ems_device = 2131231750;
    public static final int ic_energy_aelio = 2131231751;
    /**
     * The eleven ic_energy_battery_ levels are sorted as text, not as numbers, so _100
     * (2131231754) sits between _10 (2131231753) and _20 (2131231755). A level cannot be turned
     * into a value by arithmetic: for level 30, the _0 value plus 30 divided by 10 gives
     * 2131231755, which is the _20 entry, so each level has to be looked up by its own name.
     */
    public static final int ic_energy_battery_0 = 2131231752;
    public static final int ic_energy_battery_10 = 2131231753;
    public static final int ic_energy_battery_100 = 2131231754;
    public static final int ic_energy_battery_20 = 2131231755;
    public static final int ic_energy_battery_30 = 2131231756;
    public static final int ic_energy_battery_40 = 2131231757;
    public static final int ic_energy_battery_50 = 2131231758;
    public static final int ic_energy_battery_60 = 2131231759;
    public static final int ic_energy_battery_70 = 2131231760;
    public static final int ic_energy_battery_80 = 2131231761;
    public static final int ic_energy_battery_90 = 2131231762;
    /**
     * ic_energy_battery_aelio, _split and _trene share the prefix but carry no level; they
     * directly follow _90 and take the values 2131231763 to 2131231765.
     */
    public static final int ic_energy_battery_aelio = 2131231763;
    public static final int ic_energy_battery_split = 2131231764;
    public static final int ic_energy_battery_trene = 2131231765;
    /**
     * ic_energy_bettery is a separate constant at 2131231766 and is not part of the
     * ic_energy_battery_ set above.
     */
    public static final int ic_energy_bettery = 2131231766;
    public static final int ic_energy_detail_bg = 2131231767;
    public static final int ic_energy_detail_load = 2131231768;
    public static final int ic_energy_detail_load_fdc = 2131231769;
    public static final int ic_energy_eps_load = 2131231770;
    /**
     * ic_energy_flow_1 and ic_energy_flow_2 are adjacent values, 2131231771 and 2131231772, and
     * ic_energy_flow_bg follows at 2131231773.
     */
    public static final int ic_energy_flow_1 = 2131231771;
    public static final int ic_energy_flow_2 = 2131231772;
    public static final int ic_energy_flow_bg = 2131231773;
    public static final int ic_energy_generator = 2131231774;
    public static final int ic_energy_grid = 2131231775;
    public static final int ic_energy_load = 2131231776;
    public static final int ic_energy_mega = 2131231777;
    public static final int ic_energy_micro_cabinet = 2131231778;
    public static final int ic_energy_other_pv = 2131231779;
    public static final int ic_energy_overview_bg = 2131231780;
    public static final int ic_energy_panelbox = 2131231781;
    public static final int ic_energy_pv = 2131231782;
    public static final int ic_energy_pv_not_exit = 2131231783;
    public static final int ic_error = 2131231785;
    public static final int ic_green_location = 2131231798;
    public static final int ic_inverter_power = 2131231808;
    public static final int ic_item_tou_strategy = 2131231811;
    public static final int ic_left_triangle = 2131231820;
    public static final int ic_line_gap = 2131231821;
    public static final int ic_loading_blue = 2131231824;
    public static final int ic_m1_line_yellow = 2131231827;
    public static final int ic_manual_ems_device = 2131231831;
    public static final int ic_marker_blue = 2131231832;
    public static final int ic_n4_bg = 2131231894;
    public static final int ic_n4_bg_m1_stroke = 2131231895;
    public static final int ic_n4_line_gray = 2131231896;
    public static final int ic_new = 2131231897;
    /**
     * The six ic_overview_ constants run from 2131231903 to 2131231908 without gaps, in name
     * order.
     */
    public static final int ic_overview_charge = 2131231903;
    public static final int ic_overview_discharge = 2131231904;
    public static final int ic_overview_feed = 2131231905;
    public static final int ic_overview_gird = 2131231906;
    public static final int ic_overview_tree = 2131231907;
    public static final int ic_overview_yield = 2131231908;
    public static final int ic_pack = 2131231909;
    public static final int ic_plant_ai = 2131231916;
    public static final int ic_plant_charge_mode = 2131231917;
    public static final int ic_plant_discharge_mode = 2131231918;
    public static final int ic_plant_load_update = 2131231919;
    public static final int ic_plant_location = 2131231920;
    public static final int ic_plant_off_grid = 2131231921;
    public static final int ic_plant_on_grid = 2131231922;
    public static final int ic_plant_temp = 2131231929;
    public static final int ic_power_exclamation = 2131231932;
    public static final int ic_right_triangle = 2131231946;
    /**
     * The unchecked and checked round icons are adjacent values, 2131231950 and 2131231951, with
     * ic_round_point next at 2131231952.
     */
    public static final int ic_round_gray_unchecked = 2131231950;
    public static final int ic_round_orang_checked = 2131231951;
    public static final int ic_round_point = 2131231952;
    public static final int ic_succeed = 2131231974;
    public static final int ic_temp = 2131231977;
    public static final int ic_three = 2131231979;
    public static final int ic_timer = 2131231980;
    public static final int ic_turn_off = 2131231995;
    /**
     * The upgrade state icons are not contiguous: ic_upgrade_error and ic_upgrade_succeed are
     * 2131231997 and 2131231998, but ic_upgrading jumps to 2131232001.
     */
    public static final int ic_upgrade_error = 2131231997;
    public static final int ic_upgrade_succeed = 2131231998;
    public static final int ic_upgrading = 2131232001;
    public static final int ic_version_new = 2131232003;
    public static final int ic_warming = 2131232004;
    public static final int ic_white_close = 2131232009;
    public static final int icon_ai = 2131232018;
    public static final int icon_cell_go = 2131232029;
    public static final int icon_checked = 2131232030;
    public static final int icon_ems_cause = 2131232032;
    public static final int icon_ems_data = 2131232033;
    public static final int icon_error = 2131232034;
    public static final int icon_location = 2131232035;
    public static final int icon_right = 2131232046;
    public static final int img_acq_control = 2131232054;
    public static final int img_bg_energy_flow = 2131232065;
    public static final int img_bg_manual_head = 2131232066;
    public static final int img_bg_plant_details = 2131232067;
    public static final int img_demand_control = 2131232083;
    public static final int img_energy_flow_point = 2131232096;
    public static final int img_inverter_charging = 2131232112;
    public static final int img_inverter_discharging = 2131232113;
    public static final int img_limit_control = 2131232116;
    public static final int img_manual_operation = 2131232119;
    public static final int img_model_setting = 2131232122;
    public static final int img_no_data_for_now = 2131232126;
    public static final int img_output_control = 2131232134;
    public static final int img_outside_control = 2131232135;
    public static final int img_param_setting = 2131232275;
    public static final int img_temperature = 2131232324;
    public static final int img_tou = 2131232332;
    public static final int img_upgrade_device = 2131232342;
    public static final int layer_list_upgrade_progressbar = 2131232357;
    public static final int layer_tab_battery_status_indicator = 2131232358;
    public static final int pb_pd_sp_download = 2131232456;
    public static final int select_check_box = 2131232480;
    public static final int select_color_b2_40_or_b2 = 2131232484;
    public static final int select_dot_white_gary = 2131232485;
    public static final int select_elcr_bg = 2131232487;
    public static final int select_error_right = 2131232488;
    public static final int select_n3_a2_6 = 2131232495;
    public static final int select_n3_a2_round = 2131232496;
    public static final int select_right_back_enable = 2131232498;
    public static final int select_right_tag_enable = 2131232499;
    public static final int select_shape_round_b1_m1_90 = 2131232500;
    public static final int selector_filter_tab_item = 2131232510;
    /**
     * The selset_tab_plant_ names use alarm, data, equipment and system, the same four words as
     * the cl_plant_tab_ pairs above, at consecutive values 2131232523 to 2131232526; nothing in
     * this class ties the two groups together beyond their names.
     */
    public static final int selset_tab_plant_alarm = 2131232523;
    public static final int selset_tab_plant_data = 2131232524;
    public static final int selset_tab_plant_equipment = 2131232525;
    public static final int selset_tab_plant_system = 2131232526;
    public static final int shape_bg_a2_c6 = 2131232535;
    public static final int shape_common_round_solid_b1_90 = 2131232597;
    public static final int shape_common_round_solid_m1_90 = 2131232598;
    public static final int shape_gradient_m1 = 2131232614;
    public static final int shape_solid_a1_c2 = 2131232678;
    public static final int shape_solid_a2_8_c6 = 2131232683;
    public static final int shape_solid_a2_8_stroke_a2_c4 = 2131232684;
    public static final int shape_solid_a2_c2 = 2131232685;
    public static final int shape_solid_a2_c4 = 2131232686;
    public static final int shape_solid_a4_c2 = 2131232693;
    public static final int shape_solid_b1_stroke = 2131232702;
    /**
     * The shape_ constants are sorted as text, so the digits in a name do not order them
     * numerically: shape_solid_b2_c20 at 2131232713 comes before shape_solid_b2_c4 at 2131232716
     * and shape_solid_b2_c50 at 2131232717.
     */
    public static final int shape_solid_b2_c20 = 2131232713;
    public static final int shape_solid_b2_c4 = 2131232716;
    public static final int shape_solid_b2_c50 = 2131232717;
    public static final int shape_solid_b2_c6 = 2131232718;
    public static final int shape_solid_b2_c6_transport = 2131232720;
    public static final int shape_solid_b2_c6_xx = 2131232721;
    public static final int shape_solid_b3_tl_c10_tr_c10 = 2131232738;
    public static final int shape_solid_f2_c50 = 2131232758;
    public static final int shape_solid_n4_12 = 2131232782;
    public static final int shape_solid_plant_data_c4 = 2131232792;
    /**
     * The eleven weather_ constants take consecutive values from 2131232871 to 2131232881 in name
     * order, with weather_404 between weather_400 and weather_500; the number in a name does not
     * appear in its value, so turning such a number into one of these constants needs an explicit
     * table keyed by name.
     */
    public static final int weather_100 = 2131232871;
    public static final int weather_200 = 2131232872;
    public static final int weather_300 = 2131232873;
    public static final int weather_400 = 2131232874;
    public static final int weather_404 = 2131232875;
    public static final int weather_500 = 2131232876;
    public static final int weather_600 = 2131232877;
    public static final int weather_700 = 2131232878;
    public static final int weather_800 = 2131232879;
    public static final int weather_900 = 2131232880;
    public static final int weather_950 = 2131232881;

    /**
     * Private and empty, so the class cannot be instantiated and its fields are only read as
     * static constants.
     */
    private R$drawable() {
    }
}
