/*
 * Maps each of 241 field names to a fixed int for other code to read statically; nothing here
 * computes or changes anything at run time. Every value is a literal, so Java inlines it into the
 * classes that use it, and an edit here takes effect there only after those classes are
 * recompiled. Values rise strictly through the declaration order, from 2131231031 to 2131232672,
 * and none repeats. The numbering has gaps, so a field's value tells nothing about how many fields
 * come before it.
 */
package com.braritro.solaxhomestorage;

/**
 * The final modifier and the private constructor at the end keep this a pure holder: no subclass
 * can hide these fields, and no instance can exist. Because every value is a distinct constant,
 * any of them may appear as a switch case label without a duplicate-label error.
 */
public final class R$drawable {
    /**
     * This value stands alone at 2131231031. The next value, 2131231201, is 170 higher, so there
     * is a wide unused stretch between this field and the hs_bg_ run.
     */
    public static final int bottom_nav_select = 2131231031;
    /**
     * The hs_bg_ fields run from 2131231201 to 2131231224, and only 2131231213 is skipped, between
     * hs_bg_plant at 2131231212 and hs_bg_server_top at 2131231214. That makes 24 numbers for 23
     * fields.
     */
    public static final int hs_bg_battery_gradient = 2131231201;
    public static final int hs_bg_battery_grid = 2131231202;
    public static final int hs_bg_bottom_dialog_top = 2131231203;
    public static final int hs_bg_connect_meter = 2131231204;
    public static final int hs_bg_consume_bottom = 2131231205;
    public static final int hs_bg_earn = 2131231206;
    public static final int hs_bg_guide_content = 2131231207;
    public static final int hs_bg_home_flow_earning = 2131231208;
    public static final int hs_bg_home_flow_earning_sun = 2131231209;
    public static final int hs_bg_home_top_earning_card_normal = 2131231210;
    public static final int hs_bg_home_top_earning_card_sun = 2131231211;
    public static final int hs_bg_plant = 2131231212;
    public static final int hs_bg_server_top = 2131231214;
    public static final int hs_bg_status_btn = 2131231215;
    public static final int hs_bg_switch_common_thumb = 2131231216;
    public static final int hs_bg_switch_common_track = 2131231217;
    public static final int hs_bg_switch_common_track_selected = 2131231218;
    public static final int hs_bg_switch_common_track_unselected = 2131231219;
    public static final int hs_bg_weather_cloudy = 2131231220;
    public static final int hs_bg_weather_other = 2131231221;
    public static final int hs_bg_weather_rainy = 2131231222;
    public static final int hs_bg_weather_snow = 2131231223;
    public static final int hs_bg_weather_sunny = 2131231224;
    /**
     * The number 2131231225 goes unused between the end of the hs_bg_ run and this field. The next
     * field, hs_house_end_user, follows directly at 2131231227.
     */
    public static final int hs_gif_second_refresh = 2131231226;
    public static final int hs_house_end_user = 2131231227;
    /**
     * The hs_ic_ fields start here at 2131231229 and end at hs_ic_yield with 2131231486. That span
     * covers 2131231486 - 2131231229 + 1 = 258 numbers for 133 fields, so 125 numbers inside it
     * are skipped.
     */
    public static final int hs_ic_add = 2131231229;
    public static final int hs_ic_add_device = 2131231230;
    public static final int hs_ic_add_empty_plant = 2131231231;
    public static final int hs_ic_add_plant = 2131231232;
    public static final int hs_ic_aftersales = 2131231233;
    public static final int hs_ic_alarm_setting = 2131231234;
    public static final int hs_ic_basic_infomation = 2131231236;
    public static final int hs_ic_bg_plantdetail = 2131231237;
    public static final int hs_ic_bg_plantdetail_bottom = 2131231238;
    public static final int hs_ic_bg_plantdetail_top = 2131231239;
    public static final int hs_ic_block_cover = 2131231240;
    public static final int hs_ic_block_down = 2131231241;
    public static final int hs_ic_block_top = 2131231242;
    public static final int hs_ic_btn_contact = 2131231243;
    public static final int hs_ic_btn_feedback = 2131231244;
    public static final int hs_ic_btn_service_plan = 2131231245;
    public static final int hs_ic_btn_user_manual = 2131231246;
    public static final int hs_ic_charge = 2131231247;
    public static final int hs_ic_check = 2131231248;
    public static final int hs_ic_connect_meter_warn = 2131231249;
    public static final int hs_ic_consume = 2131231250;
    public static final int hs_ic_delete_red = 2131231253;
    public static final int hs_ic_device_control = 2131231258;
    /**
     * The value jumps by 60 here, from 2131231258 to 2131231318. This is the widest step inside
     * the hs_ic_ run; the next widest are 11, from 2131231459 to 2131231470, and 10, from
     * 2131231475 to 2131231485.
     */
    public static final int hs_ic_discharge = 2131231318;
    public static final int hs_ic_empty_device = 2131231322;
    public static final int hs_ic_error_orange = 2131231323;
    public static final int hs_ic_ev_charge_select = 2131231324;
    /**
     * From this field through hs_ic_flowchart_bg, the 15 fields take 2131231327 through 2131231341
     * with no gap between them.
     */
    public static final int hs_ic_flow_center = 2131231327;
    public static final int hs_ic_flow_detail_evc = 2131231328;
    public static final int hs_ic_flow_detail_gen = 2131231329;
    public static final int hs_ic_flow_detail_heapdump = 2131231330;
    public static final int hs_ic_flow_detail_meter = 2131231331;
    public static final int hs_ic_flow_detail_ohter_inverter = 2131231332;
    public static final int hs_ic_flow_detail_other = 2131231333;
    public static final int hs_ic_flow_detail_solar = 2131231334;
    public static final int hs_ic_flow_no_battery = 2131231335;
    public static final int hs_ic_flow_no_solar = 2131231336;
    public static final int hs_ic_flow_solar_inverter = 2131231337;
    public static final int hs_ic_flow_third_inverter = 2131231338;
    public static final int hs_ic_flow_word_bg = 2131231339;
    public static final int hs_ic_flow_word_bg_big = 2131231340;
    public static final int hs_ic_flowchart_bg = 2131231341;
    /**
     * The value jumps by 9 here, from 2131231341 to 2131231350.
     */
    public static final int hs_ic_generator_detail = 2131231350;
    public static final int hs_ic_guide_skip = 2131231351;
    public static final int hs_ic_history = 2131231352;
    /**
     * Here 2131231353 is skipped, so consecutive fields are not always one apart even inside a
     * short run.
     */
    public static final int hs_ic_home_top_currency = 2131231354;
    public static final int hs_ic_house_connecting = 2131231355;
    public static final int hs_ic_house_cover_normal = 2131231356;
    public static final int hs_ic_house_cover_sun = 2131231357;
    public static final int hs_ic_house_micro = 2131231358;
    public static final int hs_ic_house_mix = 2131231359;
    public static final int hs_ic_house_solar = 2131231360;
    public static final int hs_ic_layout = 2131231365;
    public static final int hs_ic_load_detail = 2131231366;
    public static final int hs_ic_localtion_black = 2131231368;
    public static final int hs_ic_location = 2131231369;
    public static final int hs_ic_mark = 2131231371;
    public static final int hs_ic_more = 2131231372;
    public static final int hs_ic_nmi = 2131231373;
    public static final int hs_ic_no_meter = 2131231376;
    public static final int hs_ic_no_meter_warn = 2131231377;
    public static final int hs_ic_no_storage = 2131231378;
    public static final int hs_ic_no_tariff_warn = 2131231379;
    public static final int hs_ic_notes = 2131231380;
    public static final int hs_ic_other_detail = 2131231381;
    /**
     * From this field through hs_ic_progress_forground, the 19 fields take 2131231383 through
     * 2131231401 with no gap.
     */
    public static final int hs_ic_permissions = 2131231383;
    public static final int hs_ic_plant = 2131231384;
    public static final int hs_ic_plant_manage = 2131231385;
    public static final int hs_ic_plant_share = 2131231386;
    public static final int hs_ic_planted = 2131231387;
    public static final int hs_ic_power_detail = 2131231388;
    public static final int hs_ic_power_flow_battery = 2131231389;
    public static final int hs_ic_power_flow_battery_offline = 2131231390;
    public static final int hs_ic_power_flow_gen = 2131231391;
    public static final int hs_ic_power_flow_grid = 2131231392;
    public static final int hs_ic_power_flow_load = 2131231393;
    public static final int hs_ic_power_flow_solar = 2131231394;
    public static final int hs_ic_power_flow_tips = 2131231395;
    public static final int hs_ic_power_load_arrow_down = 2131231396;
    public static final int hs_ic_power_load_arrow_up = 2131231397;
    public static final int hs_ic_power_right_arrow = 2131231398;
    public static final int hs_ic_power_right_arrow_grey = 2131231399;
    public static final int hs_ic_power_source_selected = 2131231400;
    public static final int hs_ic_progress_forground = 2131231401;
    public static final int hs_ic_radio_checked = 2131231403;
    public static final int hs_ic_radio_default_checked = 2131231404;
    public static final int hs_ic_radio_unchecked = 2131231405;
    public static final int hs_ic_reduction = 2131231406;
    public static final int hs_ic_save_coal = 2131231408;
    public static final int hs_ic_scan = 2131231409;
    public static final int hs_ic_schedule_equipment = 2131231410;
    public static final int hs_ic_schedule_overview = 2131231411;
    public static final int hs_ic_search = 2131231412;
    /**
     * The value steps by 4 here, from 2131231412 to 2131231416. The following 16 fields then run
     * contiguously up to 2131231431.
     */
    public static final int hs_ic_server_aftersale = 2131231416;
    public static final int hs_ic_server_check_flag = 2131231417;
    public static final int hs_ic_server_detail_flag = 2131231418;
    public static final int hs_ic_server_document = 2131231419;
    public static final int hs_ic_server_eco = 2131231420;
    public static final int hs_ic_server_email = 2131231421;
    public static final int hs_ic_server_evc = 2131231422;
    public static final int hs_ic_server_feadback = 2131231423;
    public static final int hs_ic_server_livedata = 2131231424;
    public static final int hs_ic_server_local_login = 2131231425;
    public static final int hs_ic_server_user_handbook = 2131231426;
    public static final int hs_ic_server_video = 2131231427;
    public static final int hs_ic_server_wm = 2131231428;
    public static final int hs_ic_service_feedback = 2131231429;
    public static final int hs_ic_service_hot_line = 2131231430;
    public static final int hs_ic_set_default = 2131231431;
    public static final int hs_ic_smart_schedule_close_warn = 2131231438;
    public static final int hs_ic_solar_detail = 2131231439;
    /**
     * Declaration order follows the values, not the spelling of the names. These two fields, at
     * 2131231440 and 2131231441, sit between hs_ic_solar_detail at 2131231439 and hs_ic_standby at
     * 2131231442, so a name-sorted listing would place them elsewhere.
     */
    public static final int hs_ic_braritro_logo_dark = 2131231440;
    public static final int hs_ic_braritro_logo_light = 2131231441;
    public static final int hs_ic_standby = 2131231442;
    public static final int hs_ic_status_offline_arrow = 2131231443;
    public static final int hs_ic_switch = 2131231447;
    public static final int hs_ic_switch_at_flow_chart = 2131231448;
    public static final int hs_ic_switch_at_house = 2131231449;
    public static final int hs_ic_temperature_down = 2131231452;
    public static final int hs_ic_temperature_down_off = 2131231453;
    public static final int hs_ic_temperature_up = 2131231454;
    public static final int hs_ic_temperature_up_off = 2131231455;
    public static final int hs_ic_tou_arrow = 2131231456;
    public static final int hs_ic_tou_bg = 2131231457;
    public static final int hs_ic_triangle_down = 2131231459;
    public static final int hs_ic_verification = 2131231470;
    public static final int hs_ic_warn_mark = 2131231471;
    public static final int hs_ic_weather_cloud = 2131231472;
    public static final int hs_ic_weather_rain = 2131231473;
    public static final int hs_ic_weather_snow = 2131231474;
    public static final int hs_ic_weather_sun = 2131231475;
    /**
     * The value jumps by 10 here, from 2131231475 to 2131231485, and this field and hs_ic_yield
     * close the hs_ic_ run.
     */
    public static final int hs_ic_yes_green = 2131231485;
    public static final int hs_ic_yield = 2131231486;
    /**
     * Together with the two fields that follow, the four hs_icon_ fields take 2131231487 through
     * 2131231492. That run continues straight on from hs_ic_yield at 2131231486, leaving no gap
     * between the groups.
     */
    public static final int hs_icon_power_blue = 2131231487;
    public static final int hs_icon_power_green = 2131231488;
    public static final int hs_icon_power_purple = 2131231489;
    public static final int hs_icon_power_yellow = 2131231490;
    public static final int hs_mine_bg = 2131231491;
    public static final int hs_pop_triangle = 2131231492;
    /**
     * The 10 ic_ fields span 2131231504 to 2131231691 with irregular steps. For example, the step
     * from 2131231597 to 2131231629 is 32, and the step to 2131231691 is 62.
     */
    public static final int ic_alarm_read = 2131231504;
    public static final int ic_alarm_unread = 2131231506;
    public static final int ic_btn_add_style2 = 2131231537;
    public static final int ic_btn_automation = 2131231547;
    public static final int ic_btn_cancel_white = 2131231551;
    public static final int ic_btn_execution_log = 2131231577;
    public static final int ic_btn_indicate_guide_end = 2131231596;
    public static final int ic_btn_indicate_guide_start = 2131231597;
    public static final int ic_btn_more = 2131231629;
    public static final int ic_btn_transition = 2131231691;
    /**
     * The value jumps by 369 here, from 2131231691 to 2131232060, which is the widest step
     * anywhere in this table.
     */
    public static final int img_application_scene_empty = 2131232060;
    public static final int img_disaster_warning = 2131232094;
    public static final int img_guide_auto_scene = 2131232102;
    public static final int img_guide_background = 2131232103;
    public static final int img_nagative_electricity_price = 2131232123;
    /**
     * The value jumps by 172 here, from 2131232123 to 2131232295.
     */
    public static final int img_power_outage_warning = 2131232295;
    /**
     * From this field through img_scene_time, the 10 fields take 2131232308 through 2131232317
     * with no gap.
     */
    public static final int img_scene_action_device = 2131232308;
    public static final int img_scene_action_scene = 2131232309;
    public static final int img_scene_add_new = 2131232310;
    public static final int img_scene_device = 2131232311;
    public static final int img_scene_execute = 2131232312;
    public static final int img_scene_explore = 2131232313;
    public static final int img_scene_explore_bg = 2131232314;
    public static final int img_scene_explore_bottom = 2131232315;
    public static final int img_scene_plant = 2131232316;
    public static final int img_scene_time = 2131232317;
    public static final int img_smart_applications_tou = 2131232319;
    public static final int img_smart_exploration_schedule = 2131232320;
    public static final int img_smart_exploration_tou = 2131232321;
    /**
     * This field sits at 2131232349, which is 198 below the first shape_cloud_ value at
     * 2131232547.
     */
    public static final int indicator_enable = 2131232349;
    /**
     * The 31 shape_cloud_ fields span 2131232547 to 2131232595. That is 49 numbers, so 18 of them
     * are unused within the run.
     */
    public static final int shape_cloud_solid_b1_c2 = 2131232547;
    public static final int shape_cloud_solid_b1_c26 = 2131232548;
    public static final int shape_cloud_solid_b1_c8 = 2131232549;
    public static final int shape_cloud_solid_b2_c15 = 2131232552;
    public static final int shape_cloud_solid_b2_c16 = 2131232553;
    public static final int shape_cloud_solid_b2_c16_bottom = 2131232554;
    public static final int shape_cloud_solid_b2_c16_top = 2131232555;
    public static final int shape_cloud_solid_b3_60_c4 = 2131232557;
    public static final int shape_cloud_solid_b3_66_c10_border = 2131232558;
    public static final int shape_cloud_solid_b4_c20 = 2131232560;
    public static final int shape_cloud_solid_black_60_c90 = 2131232561;
    public static final int shape_cloud_solid_f1_15_c1 = 2131232562;
    public static final int shape_cloud_solid_f1_c8 = 2131232563;
    public static final int shape_cloud_solid_f2_c8 = 2131232565;
    public static final int shape_cloud_solid_f2_c8_bottom = 2131232566;
    public static final int shape_cloud_solid_f2_c8_top = 2131232567;
    public static final int shape_cloud_solid_f6_c4 = 2131232572;
    public static final int shape_cloud_solid_o3_c4 = 2131232576;
    public static final int shape_cloud_solid_p2_c8 = 2131232578;
    public static final int shape_cloud_solid_t10_6_c4 = 2131232579;
    public static final int shape_cloud_solid_t1_c16 = 2131232580;
    public static final int shape_cloud_solid_t1_c32 = 2131232581;
    public static final int shape_cloud_solid_t1_c8 = 2131232582;
    public static final int shape_cloud_solid_transparent_b3_border_c18 = 2131232585;
    public static final int shape_cloud_solid_transparent_border = 2131232586;
    public static final int shape_cloud_solid_w2_c10 = 2131232589;
    public static final int shape_cloud_solid_w3_8_c2 = 2131232590;
    public static final int shape_cloud_stroke_p4_c6 = 2131232592;
    public static final int shape_cloud_stroke_p4_c90 = 2131232593;
    public static final int shape_cloud_stroke_t7_c6 = 2131232594;
    public static final int shape_cloud_stroke_t7_c90 = 2131232595;
    public static final int shape_no_meter_connected = 2131232654;
    /**
     * From this field through shape_power_flow_solar_fg, the 13 fields take 2131232656 through
     * 2131232668 with no gap. Only 2131232655 separates this run from shape_no_meter_connected.
     */
    public static final int shape_plant_status_construction = 2131232656;
    public static final int shape_plant_status_critical_alarm = 2131232657;
    public static final int shape_plant_status_general_alarm = 2131232658;
    public static final int shape_plant_status_normal = 2131232659;
    public static final int shape_plant_status_offline = 2131232660;
    public static final int shape_power_flow_battery_bg = 2131232661;
    public static final int shape_power_flow_battery_fg = 2131232662;
    public static final int shape_power_flow_grid_bg = 2131232663;
    public static final int shape_power_flow_grid_fg = 2131232664;
    public static final int shape_power_flow_loads_bg = 2131232665;
    public static final int shape_power_flow_loads_fg = 2131232666;
    public static final int shape_power_flow_solar_bg = 2131232667;
    public static final int shape_power_flow_solar_fg = 2131232668;
    /**
     * This is the largest value, 2131232672. With 2131231031 as the smallest, the 241 fields fall
     * inside a span of 1642 numbers.
     */
    public static final int shape_scene_explore = 2131232672;

    /**
     * The constructor is private and empty, which only prevents instances; every field is static
     * and is read through the class.
     */
    private R$drawable() {
    }
}
