/*
 * Holds named int constants, one per string key, with no methods and no mutable state, so callers
 * only read them as static fields. The names are listed in alphabetical order and the values rise
 * with them. The values are not packed one after another, so a key has to be found by its name,
 * not by counting from a neighbour.
 */
package com.braritro.solaxhomestorage;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated and its fields are all it offers. Each field is a public static final int set from
 * a literal, which makes it a compile-time constant. javac copies the number into every class that
 * uses it, so changing a value here has no effect on callers until they are recompiled. The
 * constants are also legal as case labels in a switch.
 */
public final class R$string {
    /**
     * These first three keys have no string_ prefix. The step from 2132017343 to 2132017362 skips
     * eighteen values, so no neighbour in this list can be assumed to differ by exactly one.
     */
    public static final int consumeenergy = 2132017343;
    public static final int feedinenergy = 2132017362;
    public static final int feedinpower = 2132017363;
    /**
     * A single key, then the string_action_ group at 2132017557 to 2132017559 and 2132017567. The
     * jump from delete to save leaves the seven values 2132017560 to 2132017566 unused.
     */
    public static final int string_about_to_full = 2132017546;
    public static final int string_action_cancel = 2132017557;
    public static final int string_action_confirm = 2132017558;
    public static final int string_action_delete = 2132017559;
    public static final int string_action_save = 2132017567;
    /**
     * The string_device_ group runs from 2132017790 to 2132017819 in short runs separated by
     * skips. For example, 2132017798 through 2132017805 has no gaps, but the next key is
     * 2132017808.
     */
    public static final int string_device_add_device = 2132017790;
    public static final int string_device_description_tt = 2132017794;
    public static final int string_device_event_tt = 2132017795;
    /**
     * Each string_device_guide_tip key is followed at once by its _hightlight keys, each one
     * higher: tip1 is 2132017798 and tip1_hightlight1 is 2132017799. Tip2 at 2132017800 is
     * followed by its two _hightlight keys at 2132017801 and 2132017802.
     */
    public static final int string_device_guide_tip1 = 2132017798;
    public static final int string_device_guide_tip1_hightlight1 = 2132017799;
    public static final int string_device_guide_tip2 = 2132017800;
    public static final int string_device_guide_tip2_hightlight1 = 2132017801;
    public static final int string_device_guide_tip2_hightlight2 = 2132017802;
    public static final int string_device_instruction_tt = 2132017803;
    public static final int string_device_intelligent = 2132017804;
    public static final int string_device_no_device = 2132017805;
    public static final int string_device_period_tt = 2132017808;
    public static final int string_device_tou = 2132017812;
    public static final int string_device_tou_description = 2132017813;
    public static final int string_device_weather_guard = 2132017816;
    public static final int string_device_weather_guard_close_success = 2132017817;
    public static final int string_device_weather_guard_open_success = 2132017818;
    public static final int string_device_weather_guard_tips = 2132017819;
    /**
     * In the string_home_ group, 2132017849 stands alone. Nine consecutive values, 2132017859 to
     * 2132017867, hold the low_temperature names, and 2132017885 follows after a gap.
     */
    public static final int string_home_ai_growth_earnings_tt = 2132017849;
    public static final int string_home_low_temperature_battery_heat = 2132017859;
    /**
     * The base heat_gears key at 2132017860 comes before its _high, _low and _middle variants at
     * 2132017861 to 2132017863. The variants follow letter order, so their values say nothing
     * about any ordering by level.
     */
    public static final int string_home_low_temperature_heat_gears = 2132017860;
    public static final int string_home_low_temperature_heat_gears_high = 2132017861;
    public static final int string_home_low_temperature_heat_gears_low = 2132017862;
    public static final int string_home_low_temperature_heat_gears_middle = 2132017863;
    public static final int string_home_low_temperature_limit = 2132017864;
    public static final int string_home_low_temperature_limit_suggest = 2132017865;
    public static final int string_home_low_temperature_limit_suggest_highlight_word = 2132017866;
    public static final int string_home_low_temperature_limit_tips = 2132017867;
    public static final int string_home_sevice_offline_tips = 2132017885;
    /**
     * A single key at 2132017916, between the home and main groups, with gaps on both sides.
     */
    public static final int string_kwp = 2132017916;
    /**
     * The string_main_ group spans 2132017958 to 2132018041: 83 constants over 84 numbers. Its
     * only hole is 2132018004, between string_main_house_load at 2132018003 and
     * string_main_house_other_loads at 2132018005.
     */
    public static final int string_main_access_grid_connected_metering_device = 2132017958;
    public static final int string_main_access_meter_tip_one = 2132017959;
    public static final int string_main_access_meter_tip_two = 2132017960;
    public static final int string_main_add_plant = 2132017961;
    public static final int string_main_battery_analysis = 2132017962;
    public static final int string_main_charging = 2132017963;
    public static final int string_main_check = 2132017964;
    public static final int string_main_co2_reduction = 2132017965;
    public static final int string_main_connect = 2132017966;
    public static final int string_main_consumed = 2132017967;
    public static final int string_main_consumed_today = 2132017968;
    public static final int string_main_create_plant = 2132017969;
    public static final int string_main_create_plant_tip = 2132017970;
    public static final int string_main_discharging = 2132017971;
    public static final int string_main_earning_today = 2132017972;
    public static final int string_main_earning_total = 2132017973;
    public static final int string_main_earning_yesterday = 2132017974;
    public static final int string_main_environmental_benefits = 2132017975;
    public static final int string_main_equivalent_planted = 2132017976;
    public static final int string_main_estimated_full_charge_tt = 2132017977;
    public static final int string_main_estimated_usage_tt = 2132017978;
    public static final int string_main_evcharge_not_support_livedata = 2132017979;
    public static final int string_main_flow_detail = 2132017980;
    public static final int string_main_flow_detail_heat_pump = 2132017981;
    public static final int string_main_flow_detail_other_inverter = 2132017982;
    public static final int string_main_flow_detail_smart_meter = 2132017983;
    public static final int string_main_flow_generator = 2132017984;
    public static final int string_main_flow_others = 2132017985;
    public static final int string_main_flow_others_tip = 2132017986;
    public static final int string_main_guide_tip1 = 2132017987;
    public static final int string_main_guide_tip1_hightlight1 = 2132017988;
    public static final int string_main_guide_tip2 = 2132017989;
    public static final int string_main_guide_tip2_hightlight1 = 2132017990;
    public static final int string_main_guide_tip2_hightlight2 = 2132017991;
    public static final int string_main_guide_tip3 = 2132017992;
    public static final int string_main_guide_tip4 = 2132017993;
    public static final int string_main_guide_tip4_hightlight2 = 2132017994;
    public static final int string_main_hour = 2132017995;
    public static final int string_main_house_battery = 2132017996;
    public static final int string_main_house_evc = 2132017997;
    public static final int string_main_house_gen = 2132017998;
    public static final int string_main_house_grid = 2132017999;
    public static final int string_main_house_grid_export = 2132018000;
    public static final int string_main_house_grid_import = 2132018001;
    public static final int string_main_house_heap_dump = 2132018002;
    public static final int string_main_house_load = 2132018003;
    /**
     * Because 2132018004 is skipped just above, string_main_house_load plus one gives a value that
     * no constant here holds. Keys should be taken by name rather than by adding offsets.
     */
    public static final int string_main_house_other_loads = 2132018005;
    public static final int string_main_house_solar = 2132018006;
    public static final int string_main_ignore = 2132018007;
    public static final int string_main_import = 2132018008;
    public static final int string_main_no_meter = 2132018009;
    public static final int string_main_no_meter_data = 2132018010;
    public static final int string_main_no_set_price = 2132018011;
    public static final int string_main_no_storage_battery = 2132018012;
    public static final int string_main_offline = 2132018013;
    public static final int string_main_offline_reason = 2132018014;
    public static final int string_main_offline_reason_desc = 2132018015;
    public static final int string_main_plant_defalut = 2132018016;
    public static final int string_main_plant_lack_grid_tips = 2132018017;
    public static final int string_main_plant_vpp = 2132018018;
    public static final int string_main_power_source_diesel_generator = 2132018019;
    public static final int string_main_power_source_other_generator = 2132018020;
    public static final int string_main_power_source_solar_inverter = 2132018021;
    public static final int string_main_power_source_title = 2132018022;
    public static final int string_main_save_standard_coal = 2132018023;
    public static final int string_main_scan = 2132018024;
    public static final int string_main_select_ev_charge = 2132018025;
    public static final int string_main_standby = 2132018026;
    public static final int string_main_t = 2132018027;
    public static final int string_main_t_1k = 2132018028;
    public static final int string_main_toast_bms_cold = 2132018029;
    public static final int string_main_toast_bms_warm = 2132018030;
    public static final int string_main_toast_cosume_today_description = 2132018031;
    public static final int string_main_toast_earn_description = 2132018032;
    public static final int string_main_toast_environment_description = 2132018033;
    public static final int string_main_toast_environment_description_new = 2132018034;
    public static final int string_main_toast_heat_pump_environment_description = 2132018035;
    public static final int string_main_today = 2132018036;
    public static final int string_main_total = 2132018037;
    public static final int string_main_tree = 2132018038;
    public static final int string_main_water_heater = 2132018039;
    public static final int string_main_yield = 2132018040;
    public static final int string_main_yield_today = 2132018041;
    /**
     * The string_me_ group runs from 2132018203 to 2132018415 with 207 constants. It skips
     * 2132018283, 2132018330, 2132018370 and 2132018379 to 2132018381, so six of the 213 numbers
     * in its span are unused.
     */
    public static final int string_me_about = 2132018203;
    public static final int string_me_about_braritro_power = 2132018204;
    public static final int string_me_access_time = 2132018205;
    public static final int string_me_account_cancellation = 2132018206;
    public static final int string_me_account_cancellation_contains_other_plant = 2132018207;
    public static final int string_me_account_deleted = 2132018208;
    public static final int string_me_account_information = 2132018209;
    public static final int string_me_account_ownership = 2132018210;
    public static final int string_me_account_password = 2132018211;
    public static final int string_me_address = 2132018212;
    public static final int string_me_after_sales_information = 2132018213;
    public static final int string_me_agent = 2132018214;
    public static final int string_me_all = 2132018215;
    public static final int string_me_all_select = 2132018216;
    /**
     * Month keys sit where the alphabet puts them, not in calendar order. string_me_jan is
     * 2132018293 while string_me_feb is 2132018270, so walking these values in numeric order does
     * not give the months in sequence.
     */
    public static final int string_me_apr = 2132018217;
    public static final int string_me_associated_user_name = 2132018218;
    public static final int string_me_aug = 2132018219;
    public static final int string_me_basic_information = 2132018220;
    public static final int string_me_bind = 2132018221;
    public static final int string_me_bind_new_email = 2132018222;
    public static final int string_me_bind_new_email_tips = 2132018223;
    public static final int string_me_by_date = 2132018224;
    public static final int string_me_by_week = 2132018225;
    public static final int string_me_cancel_account_confirm_tips = 2132018226;
    public static final int string_me_cancel_account_confirm_title = 2132018227;
    public static final int string_me_cancel_account_notice_tips = 2132018228;
    public static final int string_me_cancel_account_notice_title = 2132018229;
    public static final int string_me_cancel_account_title = 2132018230;
    public static final int string_me_cancel_household_and_commercial_tips = 2132018231;
    public static final int string_me_cancellation = 2132018232;
    public static final int string_me_change_emai_tips = 2132018233;
    public static final int string_me_change_email = 2132018234;
    public static final int string_me_change_password = 2132018235;
    public static final int string_me_change_pic = 2132018236;
    public static final int string_me_company_name = 2132018237;
    public static final int string_me_complete_the_verification = 2132018238;
    public static final int string_me_complete_the_verification_phone_tips = 2132018239;
    public static final int string_me_complete_the_verification_tips = 2132018240;
    public static final int string_me_confirm_password = 2132018241;
    public static final int string_me_confirm_quit_desc = 2132018242;
    public static final int string_me_confirm_remove_member = 2132018243;
    public static final int string_me_connecting = 2132018244;
    public static final int string_me_contact_number = 2132018245;
    public static final int string_me_copy_invite_code = 2132018246;
    public static final int string_me_copy_success = 2132018247;
    public static final int string_me_copyright = 2132018248;
    public static final int string_me_country = 2132018249;
    public static final int string_me_country_region = 2132018250;
    public static final int string_me_creat_invite_code = 2132018251;
    public static final int string_me_creat_invite_code_tips = 2132018252;
    public static final int string_me_create_intite_code_time = 2132018253;
    public static final int string_me_critical = 2132018254;
    public static final int string_me_current_end_user = 2132018255;
    public static final int string_me_current_location = 2132018256;
    public static final int string_me_current_plant_tt = 2132018257;
    public static final int string_me_dec = 2132018258;
    public static final int string_me_delete_account = 2132018259;
    public static final int string_me_delete_plant = 2132018260;
    public static final int string_me_delete_plant_tip = 2132018261;
    public static final int string_me_dst = 2132018262;
    public static final int string_me_edit_plant = 2132018263;
    public static final int string_me_email = 2132018264;
    public static final int string_me_email_error_tip = 2132018265;
    public static final int string_me_email_sent_successfully = 2132018266;
    public static final int string_me_end_user = 2132018267;
    public static final int string_me_enter_verification_code = 2132018268;
    public static final int string_me_enter_verification_code_tips = 2132018269;
    public static final int string_me_feb = 2132018270;
    /**
     * Weekday keys are likewise spread alphabetically, from string_me_fri at 2132018271 to
     * string_me_wed at 2132018413. Sorting them by value gives fri, mon, sat, sun, thur, tue, wed
     * rather than the order of the week.
     */
    public static final int string_me_fri = 2132018271;
    public static final int string_me_get_verification_code = 2132018272;
    public static final int string_me_go_to_bind = 2132018273;
    public static final int string_me_guide_tip1 = 2132018274;
    public static final int string_me_guide_tip1_hightlight2 = 2132018275;
    public static final int string_me_guide_tip2 = 2132018276;
    public static final int string_me_guide_tip2_hightlight1 = 2132018277;
    public static final int string_me_guide_tip2_hightlight2 = 2132018278;
    public static final int string_me_guide_tip3 = 2132018279;
    public static final int string_me_guide_tip3_hightlight3 = 2132018280;
    public static final int string_me_help_feedback = 2132018281;
    public static final int string_me_holidays = 2132018282;
    /**
     * 2132018283 is skipped between string_me_holidays and this key. It is the first of the six
     * holes in the string_me_ group.
     */
    public static final int string_me_input_code_inexistence_tips = 2132018284;
    public static final int string_me_input_invite_code = 2132018285;
    public static final int string_me_installed_capacity = 2132018286;
    public static final int string_me_installed_capacity_kwp = 2132018287;
    public static final int string_me_installer = 2132018288;
    public static final int string_me_invite_code = 2132018289;
    public static final int string_me_invite_code_tt = 2132018290;
    public static final int string_me_invite_new_members = 2132018291;
    public static final int string_me_invite_path = 2132018292;
    public static final int string_me_jan = 2132018293;
    public static final int string_me_join = 2132018294;
    public static final int string_me_join_a_new_plant = 2132018295;
    public static final int string_me_join_new_plant_tips = 2132018296;
    public static final int string_me_join_path_des = 2132018297;
    public static final int string_me_join_path_tt = 2132018298;
    public static final int string_me_join_plant = 2132018299;
    public static final int string_me_join_plant_tips = 2132018300;
    public static final int string_me_join_plant_titile = 2132018301;
    public static final int string_me_joined_successfully = 2132018302;
    public static final int string_me_jul = 2132018303;
    public static final int string_me_jun = 2132018304;
    public static final int string_me_language = 2132018305;
    public static final int string_me_layout = 2132018306;
    public static final int string_me_location = 2132018307;
    public static final int string_me_log_out = 2132018308;
    public static final int string_me_make_sure_to_logout = 2132018309;
    public static final int string_me_manager = 2132018310;
    public static final int string_me_manager_desc = 2132018311;
    public static final int string_me_manufacturer = 2132018312;
    public static final int string_me_mar = 2132018313;
    public static final int string_me_may = 2132018314;
    public static final int string_me_message_center = 2132018315;
    public static final int string_me_modify_success = 2132018316;
    public static final int string_me_mon = 2132018317;
    public static final int string_me_negative = 2132018318;
    public static final int string_me_new = 2132018319;
    public static final int string_me_new_email_address = 2132018320;
    public static final int string_me_new_member = 2132018321;
    public static final int string_me_new_password = 2132018322;
    public static final int string_me_next = 2132018323;
    public static final int string_me_nickname = 2132018324;
    public static final int string_me_nmi = 2132018325;
    public static final int string_me_nmi_bind_tips = 2132018326;
    public static final int string_me_nmi_is_invalid = 2132018327;
    public static final int string_me_nmi_unbind_code = 2132018328;
    public static final int string_me_nmi_unbind_tips = 2132018329;
    /**
     * 2132018330 is skipped between string_me_nmi_unbind_tips and this key.
     */
    public static final int string_me_no_setting = 2132018331;
    public static final int string_me_normal = 2132018332;
    public static final int string_me_notes_on_cancellation = 2132018333;
    public static final int string_me_notes_on_cancellation_tips = 2132018334;
    public static final int string_me_notes_on_deletion = 2132018335;
    public static final int string_me_notes_on_deletion_tips = 2132018336;
    public static final int string_me_nov = 2132018337;
    public static final int string_me_oct = 2132018338;
    public static final int string_me_ordinary_member = 2132018339;
    public static final int string_me_ordinary_member_desc = 2132018340;
    public static final int string_me_original_password = 2132018341;
    public static final int string_me_password_format_error = 2132018342;
    public static final int string_me_permissions = 2132018343;
    public static final int string_me_permissions_marksure_tips = 2132018344;
    public static final int string_me_permissions_tip = 2132018345;
    public static final int string_me_phone = 2132018346;
    public static final int string_me_photovoltaic_power = 2132018347;
    public static final int string_me_plant = 2132018348;
    public static final int string_me_plant_management = 2132018349;
    public static final int string_me_plant_member = 2132018350;
    public static final int string_me_plant_name = 2132018351;
    public static final int string_me_plant_name_tt = 2132018352;
    public static final int string_me_plant_plant_authority = 2132018353;
    public static final int string_me_plant_share = 2132018354;
    public static final int string_me_plantname_or_username = 2132018355;
    public static final int string_me_please_select_member_authority = 2132018356;
    public static final int string_me_positive = 2132018357;
    public static final int string_me_profile_picture = 2132018358;
    public static final int string_me_quit_plant = 2132018359;
    public static final int string_me_quit_plant_title = 2132018360;
    public static final int string_me_refusal = 2132018361;
    public static final int string_me_region = 2132018362;
    public static final int string_me_reinvite = 2132018363;
    public static final int string_me_remove_member = 2132018364;
    public static final int string_me_remove_member_desc = 2132018365;
    public static final int string_me_resend = 2132018366;
    public static final int string_me_rfid_card_management = 2132018367;
    public static final int string_me_sat = 2132018368;
    public static final int string_me_second_refresh = 2132018369;
    /**
     * 2132018370 is skipped between string_me_second_refresh and this key.
     */
    public static final int string_me_select_commercial_plant = 2132018371;
    public static final int string_me_select_end_user_plant = 2132018372;
    public static final int string_me_send = 2132018373;
    public static final int string_me_sep = 2132018374;
    public static final int string_me_set_default = 2132018375;
    public static final int string_me_setting = 2132018376;
    public static final int string_me_setting_alarm_noti = 2132018377;
    public static final int string_me_setting_message_noti = 2132018378;
    /**
     * The three values 2132018379 to 2132018381 are skipped before this key. It is the widest hole
     * in the string_me_ group.
     */
    public static final int string_me_share_copied_successfully = 2132018382;
    public static final int string_me_share_copy_share_code_toast = 2132018383;
    public static final int string_me_share_owner = 2132018384;
    public static final int string_me_share_plant = 2132018385;
    public static final int string_me_share_remove = 2132018386;
    public static final int string_me_share_status_commoner = 2132018387;
    public static final int string_me_share_status_invalid = 2132018388;
    public static final int string_me_share_status_inviting = 2132018389;
    public static final int string_me_share_status_manager = 2132018390;
    public static final int string_me_share_status_owner = 2132018391;
    public static final int string_me_sn_num_tt = 2132018392;
    public static final int string_me_storage_capacity = 2132018393;
    public static final int string_me_storage_capacity_kwh = 2132018394;
    public static final int string_me_sun = 2132018395;
    public static final int string_me_super_admin = 2132018396;
    public static final int string_me_sure_to_unbind_tips = 2132018397;
    public static final int string_me_switch_account = 2132018398;
    public static final int string_me_switch_commercial = 2132018399;
    public static final int string_me_tariff_configuration = 2132018400;
    public static final int string_me_temperature_unit = 2132018401;
    public static final int string_me_thur = 2132018402;
    public static final int string_me_time_zone = 2132018403;
    public static final int string_me_toast_second_refresh_toggle = 2132018404;
    public static final int string_me_tue = 2132018405;
    public static final int string_me_unbind = 2132018406;
    public static final int string_me_unbound = 2132018407;
    public static final int string_me_user_name = 2132018408;
    public static final int string_me_verification_code = 2132018409;
    public static final int string_me_version = 2132018410;
    public static final int string_me_version_update = 2132018411;
    public static final int string_me_warning = 2132018412;
    public static final int string_me_wed = 2132018413;
    public static final int string_me_week = 2132018414;
    public static final int string_me_withdraw_invitation = 2132018415;
    /**
     * From here to string_plant_open the keys are sparse, with steps as large as 2132018454 to
     * 2132018775. Only string_plant_generation_number and string_plant_genetrator, at 2132018923
     * and 2132018924, are adjacent.
     */
    public static final int string_mine_current_comercial = 2132018420;
    public static final int string_mine_switch_end_user = 2132018445;
    public static final int string_more_than_24_hours = 2132018454;
    public static final int string_placeholder_default_value = 2132018775;
    public static final int string_plant_account = 2132018779;
    public static final int string_plant_close = 2132018826;
    public static final int string_plant_generation_number = 2132018923;
    public static final int string_plant_genetrator = 2132018924;
    public static final int string_plant_new_pv_tip = 2132018987;
    public static final int string_plant_open = 2132019008;
    /**
     * The string_server_ and string_service_ keys form one unbroken run from 2132019200 to
     * 2132019221. string_service_user_handbook follows at 2132019224, after 2132019222 and
     * 2132019223 are skipped.
     */
    public static final int string_server_after_sales_service = 2132019200;
    public static final int string_server_application = 2132019201;
    public static final int string_server_check = 2132019202;
    public static final int string_server_document = 2132019203;
    public static final int string_server_email_subscription = 2132019204;
    public static final int string_server_feedback = 2132019205;
    public static final int string_server_help_center = 2132019206;
    public static final int string_server_live_data = 2132019207;
    public static final int string_server_local_access = 2132019208;
    public static final int string_server_third_party_ecosystem = 2132019209;
    public static final int string_server_tips = 2132019210;
    public static final int string_server_videos = 2132019211;
    public static final int string_server_warranty_management = 2132019212;
    public static final int string_server_we_provide = 2132019213;
    public static final int string_service_feedback = 2132019214;
    public static final int string_service_guide_tip1 = 2132019215;
    public static final int string_service_guide_tip1_hightlight1 = 2132019216;
    public static final int string_service_guide_tip2 = 2132019217;
    public static final int string_service_guide_tip2_hightlight1 = 2132019218;
    public static final int string_service_guide_tip3 = 2132019219;
    public static final int string_service_hot_line = 2132019220;
    public static final int string_service_plan = 2132019221;
    public static final int string_service_user_handbook = 2132019224;
    /**
     * A single string_settings_ key at 2132019225, directly after the service run, followed by a
     * gap up to 2132019238.
     */
    public static final int string_settings_message_subcription = 2132019225;
    /**
     * The string_smart_ group is the longest unbroken run: 44 constants from 2132019238 to
     * 2132019281 with no skipped value. Within this group alone, each next name in alphabetical
     * order is exactly one higher.
     */
    public static final int string_smart_action = 2132019238;
    public static final int string_smart_add_smart_module = 2132019239;
    public static final int string_smart_add_smart_module_des = 2132019240;
    public static final int string_smart_application_tou_des = 2132019241;
    public static final int string_smart_applications = 2132019242;
    public static final int string_smart_applied = 2132019243;
    public static final int string_smart_auto_scene = 2132019244;
    public static final int string_smart_auto_scene_des = 2132019245;
    public static final int string_smart_automation = 2132019246;
    public static final int string_smart_can_enable = 2132019247;
    public static final int string_smart_configurable = 2132019248;
    public static final int string_smart_current_schedule_policy = 2132019249;
    public static final int string_smart_days = 2132019250;
    public static final int string_smart_deleted = 2132019251;
    public static final int string_smart_exploration = 2132019252;
    public static final int string_smart_exploration_des = 2132019253;
    public static final int string_smart_has_seted = 2132019254;
    public static final int string_smart_increase_earning = 2132019255;
    public static final int string_smart_increase_earning_unit = 2132019256;
    public static final int string_smart_intelligence = 2132019257;
    public static final int string_smart_intelligent_operation = 2132019258;
    public static final int string_smart_new_automation = 2132019259;
    public static final int string_smart_overview = 2132019260;
    public static final int string_smart_scene_exploration_tou_tips = 2132019261;
    public static final int string_smart_scene_i_know = 2132019262;
    public static final int string_smart_scene_no_automation = 2132019263;
    public static final int string_smart_scene_tips = 2132019264;
    public static final int string_smart_schedule = 2132019265;
    public static final int string_smart_schedule_close_guide_tips = 2132019266;
    public static final int string_smart_schedule_close_tips = 2132019267;
    public static final int string_smart_schedule_exploration_tou_tips = 2132019268;
    /**
     * The eight string_smart_schedule_strategy_ keys are consecutive, from 2132019269 to
     * 2132019276, in the alphabetical order of their suffixes.
     */
    public static final int string_smart_schedule_strategy_force_charge = 2132019269;
    public static final int string_smart_schedule_strategy_force_discharge = 2132019270;
    public static final int string_smart_schedule_strategy_grid_priority = 2132019271;
    public static final int string_smart_schedule_strategy_max_buy = 2132019272;
    public static final int string_smart_schedule_strategy_max_sell = 2132019273;
    public static final int string_smart_schedule_strategy_self_consumption = 2132019274;
    public static final int string_smart_schedule_strategy_standby = 2132019275;
    public static final int string_smart_schedule_strategy_storage_priority = 2132019276;
    public static final int string_smart_schedule_task = 2132019277;
    public static final int string_smart_schedule_tips = 2132019278;
    public static final int string_smart_schedule_tou_open_tips = 2132019279;
    public static final int string_smart_tou_des = 2132019280;
    public static final int string_smart_try_it_now = 2132019281;
    /**
     * The tab bar keys take 2132019296 to 2132019299. string_tabbar_service follows at 2132019301,
     * leaving 2132019300 unused between string_tabbar_me and it.
     */
    public static final int string_tabbar_device = 2132019296;
    public static final int string_tabbar_devices = 2132019297;
    public static final int string_tabbar_home = 2132019298;
    public static final int string_tabbar_me = 2132019299;
    public static final int string_tabbar_service = 2132019301;
    /**
     * The six string_unit_main_ keys are consecutive, 2132019324 to 2132019329, and close the
     * list. This makes 2132019329 the largest value declared here and 2132017343 the smallest.
     */
    public static final int string_unit_main_g = 2132019324;
    public static final int string_unit_main_kg = 2132019325;
    public static final int string_unit_main_kw = 2132019326;
    public static final int string_unit_main_kwh = 2132019327;
    public static final int string_unit_main_money_signal = 2132019328;
    public static final int string_unit_main_percent = 2132019329;

    /**
     * Being private and empty, this constructor blocks instantiation from outside. The fields are
     * all static, so none of them needs an instance.
     */
    private R$string() {
    }
}
