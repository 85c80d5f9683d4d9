/*
 * Holds a fixed table of named int ids, one public static final int per name, with no logic,
 * shared state or required call order. Code needing an id reads the constant by name. Read top to
 * bottom, the values only rise, from 2132017152 to 2132019405, and no two are equal. The numbering
 * has holes, so an id can be compared for equality or used as a switch label, but it cannot be
 * found by counting from a neighbouring line.
 */
package com.teltator.installer;

/**
 * The class is final and has only a private constructor, so it works purely as a static namespace.
 * Every field is a compile-time constant, so javac copies its literal value into any class that
 * uses it. Editing a value here therefore changes only classes compiled afterwards, and classes
 * compiled earlier keep the old number.
 */
public final class R$string {

    /**
     * The first block has no breaks from 2132017152 up to Toggle_warning. Each line is one more
     * than the line before it, so Academy_myAcademy is Academy_more + 1, and the 130th value is
     * 2132017152 + 129 = 2132017281. A name added by hand inside this run would collide with the
     * value already on the next line.
     */
    public static final int Academy_more = 2132017152;
    public static final int Academy_myAcademy = 2132017153;
    public static final int Account_account_details = 2132017154;
    public static final int Account_change = 2132017155;
    /**
     * Names sort in ASCII order, and the numbers follow that order. Account_companyAccount
     * (2132017156) comes before Account_company_details (2132017157) because uppercase 'A' is 65
     * and underscore is 95.
     */
    public static final int Account_companyAccount = 2132017156;
    public static final int Account_company_details = 2132017157;
    public static final int Account_continue = 2132017158;
    public static final int Account_editCompanyAccount = 2132017159;
    public static final int Account_organization = 2132017160;
    public static final int Account_person = 2132017161;
    public static final int Account_shortName_placeholder = 2132017162;
    public static final int Account_tel = 2132017163;
    public static final int Account_transferAccount = 2132017164;
    public static final int Account_type_firm = 2132017165;
    public static final int Account_view = 2132017166;

    /**
     * Adapter_Box at 2132017167 and string_adapter_box at 2132017571 differ only in case and
     * prefix, yet they are separate ids 404 apart. Java names are case-sensitive, so the caller
     * must spell the one it wants exactly.
     */
    public static final int Adapter_Box = 2132017167;
    public static final int AddAccount_list_phone = 2132017168;
    public static final int AddSite_addUser_title = 2132017169;
    public static final int AddSite_siteInfo_list_location = 2132017170;
    public static final int AddSite_siteInfo_list_siteName = 2132017171;
    public static final int AddSite_siteInfo_list_timeZone = 2132017172;

    public static final int Alert_btn_cancel = 2132017173;
    public static final int Alert_btn_deleteSite = 2132017174;
    public static final int Alert_content_before_sendCode = 2132017175;
    public static final int Alert_content_before_sendCode_withoutEmail = 2132017176;
    public static final int Alert_content_sendCode = 2132017177;
    public static final int Alert_content_sendCode_withoutEmail = 2132017178;
    /**
     * The four warning ids run 2132017179 to 2132017182, so the trailing digit n matches
     * 2132017178 + n. That link holds only while this run stays unbroken, and nothing in the class
     * enforces it.
     */
    public static final int Alert_content_transferUserwarning1 = 2132017179;
    public static final int Alert_content_transferUserwarning2 = 2132017180;
    public static final int Alert_content_transferUserwarning3 = 2132017181;
    public static final int Alert_content_transferUserwarning4 = 2132017182;
    public static final int Alert_title_note = 2132017183;
    public static final int Alert_unbind = 2132017184;
    public static final int Alert_unbind_btnTitle = 2132017185;
    public static final int Alert_unbind_placeholder = 2132017186;
    public static final int Alert_unbind_text = 2132017187;
    public static final int Api_result_format_error = 2132017188;
    /**
     * Battery_turn_off (2132017189) comes just before Battery_turn_on (2132017190) only because
     * 'f' sorts before 'n'. Nothing here ties the two together as a pair.
     */
    public static final int Battery_turn_off = 2132017189;
    public static final int Battery_turn_on = 2132017190;
    /**
     * The Change_password_ ids (2132017191 to 2132017196) are distinct from string_change_password
     * at 2132017684, which is 488 higher. Swapping one for the other still compiles, because both
     * are plain int.
     */
    public static final int Change_password_confirm_hint = 2132017191;
    public static final int Change_password_current = 2132017192;
    public static final int Change_password_current_hint = 2132017193;
    public static final int Change_password_new = 2132017194;
    public static final int Change_password_new_hint = 2132017195;
    public static final int Change_password_title = 2132017196;

    /**
     * Common_alert_title_note (2132017197) and Alert_title_note (2132017183) are two ids 14 apart.
     * The compiler cannot tell them apart, so a wrong choice shows up only in what the running
     * code produces.
     */
    public static final int Common_alert_title_note = 2132017197;
    public static final int Common_btn_apply = 2132017198;
    public static final int Common_btn_clear = 2132017199;
    public static final int Common_btn_confirm = 2132017200;
    public static final int Common_btn_done = 2132017201;
    public static final int Common_btn_next = 2132017202;
    public static final int Common_btn_save = 2132017203;
    public static final int Common_email = 2132017204;
    public static final int Common_title_filter = 2132017205;
    /**
     * Common_units_kw (2132017207) comes before Common_units_kw_upper (2132017208) because a name
     * that is a prefix of a longer one sorts first in ASCII order.
     */
    public static final int Common_units_gwh = 2132017206;
    public static final int Common_units_kw = 2132017207;
    public static final int Common_units_kw_upper = 2132017208;
    public static final int Common_unknown = 2132017209;

    /**
     * Device_arm_version through Device_dsp_version take 2132017210 to 2132017216. The version
     * names among the string_ entries, such as string_lcd_version at 2132017921, have their own
     * separate ids.
     */
    public static final int Device_arm_version = 2132017210;
    public static final int Device_bi_version = 2132017211;
    public static final int Device_bms_version = 2132017212;
    public static final int Device_charger_version = 2132017213;
    public static final int Device_config_version = 2132017214;
    public static final int Device_datahub_version = 2132017215;
    public static final int Device_dsp_version = 2132017216;
    /**
     * Device_list_update (2132017217) sits between Device_dsp_version and Device_model_version by
     * spelling alone. Position in this table reflects only name order, not any meaning of the
     * entries.
     */
    public static final int Device_list_update = 2132017217;
    public static final int Device_model_version = 2132017218;
    public static final int Device_plug_status = 2132017219;
    public static final int Device_update_category = 2132017220;
    public static final int Device_update_current_version = 2132017221;
    public static final int Device_update_equipment_classification = 2132017222;
    public static final int Device_update_note = 2132017223;
    public static final int Device_update_registrationNo = 2132017224;
    public static final int Device_update_reset = 2132017225;
    public static final int Device_update_sn = 2132017226;
    public static final int Device_update_toast_category = 2132017227;
    public static final int Device_update_version = 2132017228;
    public static final int Device_update_version_list_title = 2132017229;
    public static final int Device_update_versions_empty = 2132017230;
    /**
     * Device_upgrade_status_downloading and Device_upgrade_status_timeout are 2132017231 and
     * 2132017232. string_upgrading, at 2132019344, is 2112 higher and is not interchangeable with
     * either.
     */
    public static final int Device_upgrade_status_downloading = 2132017231;
    public static final int Device_upgrade_status_timeout = 2132017232;

    /**
     * The EVCharger_update_plugStatus_ ids (2132017233 to 2132017235) precede
     * EV_charging_noRecords (2132017236) because 'C' is 67 and '_' is 95 in ASCII.
     */
    public static final int EVCharger_update_plugStatus_charging = 2132017233;
    public static final int EVCharger_update_plugStatus_off = 2132017234;
    public static final int EVCharger_update_plugStatus_on = 2132017235;
    public static final int EV_charging_noRecords = 2132017236;

    /**
     * The Error_ names follow the EV_ names because lowercase 'r' (114) is above 'V' (86). Their
     * ids run from 2132017237 to 2132017240.
     */
    public static final int Error_incorrectAccountInput = 2132017237;
    public static final int Error_incorrectPwdInput = 2132017238;
    public static final int Error_theSerialNumberInputError = 2132017239;
    public static final int Error_verificationCode = 2132017240;

    public static final int Home_item_networkSetting = 2132017241;
    public static final int Home_item_service = 2132017242;

    /**
     * Language (2132017243) has no group prefix and lands between Home_ and Login_ purely by ASCII
     * order.
     */
    public static final int Language = 2132017243;
    public static final int Login_error_incorrect_password = 2132017244;
    public static final int Login_error_locked = 2132017245;
    public static final int Me_about = 2132017246;
    public static final int Menu_edit = 2132017247;
    public static final int Menu_site = 2132017248;
    public static final int Menu_transferUser = 2132017249;
    public static final int Navi_title_news_details = 2132017250;
    /**
     * Send_code (2132017251) and Send_code_tryAgain (2132017252) are adjacent under the
     * prefix-first rule. Each is still a separate id that must be named on its own.
     */
    public static final int Send_code = 2132017251;
    public static final int Send_code_tryAgain = 2132017252;
    public static final int Service_hotLine = 2132017253;
    public static final int Service_warranty = 2132017254;
    public static final int Tab_academy = 2132017255;
    public static final int Tab_me = 2132017256;

    /**
     * The Toast_ names cover 24 consecutive ids, from 2132017257 to 2132017280.
     */
    public static final int Toast_account_password_error = 2132017257;
    public static final int Toast_account_transfer_error_max = 2132017258;
    public static final int Toast_add_success = 2132017259;
    public static final int Toast_delete_success = 2132017260;
    public static final int Toast_device_bind_failure = 2132017261;
    public static final int Toast_device_updating = 2132017262;
    public static final int Toast_device_upgrade_error_offline = 2132017263;
    public static final int Toast_error_unknown = 2132017264;
    public static final int Toast_failure = 2132017265;
    public static final int Toast_format_email = 2132017266;
    public static final int Toast_format_password = 2132017267;
    public static final int Toast_input_error_empty = 2132017268;
    public static final int Toast_input_must = 2132017269;
    public static final int Toast_load_failure = 2132017270;
    public static final int Toast_not_sendCode = 2132017271;
    public static final int Toast_site_bindDevice_error_max = 2132017272;
    public static final int Toast_success = 2132017273;
    public static final int Toast_token_expired = 2132017274;
    public static final int Toast_token_requestError = 2132017275;
    public static final int Toast_transferSiteToVirtualUser = 2132017276;
    public static final int Toast_transferSite_forbidden = 2132017277;
    public static final int Toast_transferSite_success = 2132017278;
    public static final int Toast_transfer_failure = 2132017279;
    public static final int Toast_transfer_selectedUsersNotBelongToOneOragnization = 2132017280;

    /**
     * At 2132017281 this is the last value of the unbroken first run, and the largest id here
     * whose name starts with an uppercase letter. The next declaration is 266 higher.
     */
    public static final int Toggle_warning = 2132017281;

    /**
     * The string_ names begin at 2132017547, 266 above Toggle_warning. From here on, the values
     * still rise but with holes: string_account_user_error is 2132017552 and string_adapter_box is
     * 2132017571, a step of 19.
     */
    public static final int string_access_time = 2132017547;
    public static final int string_account = 2132017548;
    public static final int string_account_information = 2132017549;
    public static final int string_account_name = 2132017550;
    public static final int string_account_type = 2132017551;
    public static final int string_account_user_error = 2132017552;
    /**
     * string_adapter_box and string_adapter_box_version take 2132017571 and 2132017572, following
     * the same prefix-first order.
     */
    public static final int string_adapter_box = 2132017571;
    public static final int string_adapter_box_version = 2132017572;
    public static final int string_add_business_error = 2132017573;
    public static final int string_add_dev_error = 2132017574;
    public static final int string_add_device = 2132017575;
    public static final int string_add_end_user_error = 2132017576;
    public static final int string_add_end_user_exist = 2132017577;
    public static final int string_add_end_user_init = 2132017578;
    public static final int string_add_quality = 2132017579;
    /**
     * string_add_quality is 2132017579 and this line is 2132017581. No constant in the class holds
     * 2132017580, so a lookup by that number matches no name here.
     */
    public static final int string_add_sys_role_user_error = 2132017581;
    public static final int string_add_sys_user_error = 2132017582;
    public static final int string_address = 2132017583;
    public static final int string_agent_name_error = 2132017584;
    public static final int string_alarm = 2132017586;

    /**
     * string_alarm is 2132017586 and this line is 29 higher. The alarm names that follow are
     * spaced unevenly at 8, 2, 14, 2 and 4 apart, running from 2132017615 to 2132017645.
     */
    public static final int string_alarm_happen_time = 2132017615;
    public static final int string_alarm_module_type_error = 2132017623;
    public static final int string_alarm_no_more_tips = 2132017625;
    public static final int string_alarm_resolved_tips = 2132017639;
    public static final int string_alarm_search_tips = 2132017641;
    public static final int string_alarm_time_error = 2132017645;
    public static final int string_ammeter = 2132017653;
    public static final int string_app_settings = 2132017655;

    /**
     * string_arc_version through string_business_not_exist take 17 consecutive values, from
     * 2132017665 to 2132017681.
     */
    public static final int string_arc_version = 2132017665;
    public static final int string_associate = 2132017666;
    public static final int string_authorization_info = 2132017667;
    public static final int string_authorization_plant_permission = 2132017668;
    public static final int string_basic_info = 2132017669;
    public static final int string_battery_box_exist = 2132017670;
    public static final int string_battery_box_sn_not_void = 2132017671;
    public static final int string_battery_capacity = 2132017672;
    public static final int string_battery_data_error = 2132017673;
    public static final int string_battery_sn_exist = 2132017674;
    public static final int string_battery_sn_not_void = 2132017675;
    public static final int string_bi = 2132017676;
    public static final int string_bind = 2132017677;
    public static final int string_bind_device = 2132017678;
    public static final int string_business_activate_error = 2132017679;
    public static final int string_business_init_error = 2132017680;
    public static final int string_business_not_exist = 2132017681;
    /**
     * This value, 2132017684, is three above string_business_not_exist (2132017681), so 2132017682
     * and 2132017683 sit unassigned between them.
     */
    public static final int string_change_password = 2132017684;
    public static final int string_channel_management = 2132017685;
    public static final int string_charge_alarm_list_error = 2132017686;
    public static final int string_charger_plugged = 2132017687;
    public static final int string_choose_super_administator = 2132017690;
    public static final int string_code_error = 2132017691;
    public static final int string_commercial = 2132017693;
    public static final int string_commercial_site = 2132017694;
    /**
     * At 2132017731 this is 37 above string_commercial_site (2132017694), and string_company_email
     * follows 30 further on, at 2132017761.
     */
    public static final int string_common_functions = 2132017731;
    public static final int string_company_email = 2132017761;
    public static final int string_company_information = 2132017762;
    public static final int string_company_name = 2132017763;
    public static final int string_company_name_exit = 2132017764;
    public static final int string_company_phone_number = 2132017765;
    public static final int string_confirm_password = 2132017766;
    /**
     * string_confirm_password is 2132017766 and this line is 2132017768. One skipped value can sit
     * between two names that look adjacent.
     */
    public static final int string_contact_number = 2132017768;
    public static final int string_contact_phone_number = 2132017769;
    public static final int string_copy_success = 2132017770;
    public static final int string_country = 2132017771;
    public static final int string_create = 2132017772;
    public static final int string_create_account = 2132017773;
    public static final int string_create_site = 2132017774;
    public static final int string_create_user = 2132017775;
    public static final int string_critical = 2132017776;
    public static final int string_daily_addition_of_sit = 2132017777;
    public static final int string_data_perms = 2132017778;

    /**
     * string_debug_tool starts at 2132017782, four above string_data_perms (2132017778). The run
     * then continues without a break up to 2132017787.
     */
    public static final int string_debug_tool = 2132017782;
    public static final int string_del_site_error = 2132017783;
    public static final int string_del_user_error = 2132017784;
    public static final int string_delay_code_not_exist = 2132017785;
    public static final int string_delete = 2132017786;
    public static final int string_delete_all_hsitory_record = 2132017787;
    public static final int string_device = 2132017789;
    public static final int string_device_bind = 2132017791;
    public static final int string_device_category_not_exist = 2132017793;
    public static final int string_device_found = 2132017796;
    public static final int string_device_found_tips = 2132017797;

    /**
     * These two are 2132017806 and 2132017807, one id per case. Code handling an offline device
     * and code handling an absent one must each name its own constant.
     */
    public static final int string_device_not_exist = 2132017806;
    public static final int string_device_offline_or_not_exist = 2132017807;

    public static final int string_device_search_hint = 2132017809;
    public static final int string_device_sn_exist = 2132017810;
    public static final int string_device_tips_des = 2132017811;
    public static final int string_device_tt = 2132017814;
    public static final int string_device_update = 2132017815;
    public static final int string_directly_battery = 2132017820;
    public static final int string_distributor = 2132017821;
    public static final int string_dpt_business_not_exist = 2132017824;
    public static final int string_dst = 2132017825;
    public static final int string_ecc_plc_version = 2132017826;
    public static final int string_edit_account = 2132017827;
    public static final int string_edit_plant = 2132017828;
    public static final int string_electricity_price_not_set_error = 2132017829;
    public static final int string_eliminate = 2132017830;
    public static final int string_email_format_error = 2132017831;
    /**
     * string_email_format_error is 2132017831 and string_end_time is 2132017833, one more hole
     * inside what reads as a continuous list.
     */
    public static final int string_end_time = 2132017833;
    public static final int string_enter = 2132017834;
    public static final int string_evcharger = 2132017835;
    public static final int string_expert = 2132017836;
    public static final int string_facebook_group = 2132017837;
    public static final int string_feedback = 2132017838;
    public static final int string_flexible_control_registration = 2132017839;
    public static final int string_gateway_tab = 2132017841;
    public static final int string_get_model_list_error = 2132017842;
    public static final int string_go_to_bind = 2132017843;
    public static final int string_gold = 2132017844;
    public static final int string_graph_error = 2132017847;
    /**
     * At 2132017894 this is 47 above string_graph_error (2132017847), one of the wider holes among
     * the string_ names.
     */
    public static final int string_homeuser = 2132017894;
    /**
     * string_identical_site_name through string_is_delete_site take 17 consecutive values, from
     * 2132017899 to 2132017915.
     */
    public static final int string_identical_site_name = 2132017899;
    public static final int string_in_common_use_service = 2132017900;
    public static final int string_input_registration_no = 2132017901;
    public static final int string_input_site_name_and_serial_number = 2132017902;
    public static final int string_install_account = 2132017903;
    public static final int string_install_image = 2132017904;
    public static final int string_install_image_tips = 2132017905;
    public static final int string_install_server_email_subscription = 2132017906;
    public static final int string_installed_power_capacity_kwh = 2132017907;
    public static final int string_installed_power_kw = 2132017908;
    public static final int string_installer = 2132017909;
    public static final int string_intelligent_operation = 2132017910;
    public static final int string_inverter = 2132017911;
    public static final int string_inverter_alarm_list_error = 2132017912;
    public static final int string_inverter_sn_not_null = 2132017913;
    public static final int string_is_activate = 2132017914;
    public static final int string_is_delete_site = 2132017915;
    public static final int string_layout = 2132017919;
    public static final int string_lcd_screen = 2132017920;
    public static final int string_lcd_version = 2132017921;
    public static final int string_live_data = 2132017922;

    public static final int string_local_access = 2132017928;
    public static final int string_log_out = 2132017930;
    public static final int string_log_out_make_sure = 2132017931;
    /**
     * This id is 2132017936, while Login_error_incorrect_password is 2132017244. Names worded
     * alike can be 692 apart.
     */
    public static final int string_login_email_repeat_error = 2132017936;
    public static final int string_login_error = 2132017940;
    public static final int string_login_lock = 2132017941;
    public static final int string_login_name = 2132017942;
    public static final int string_login_password_error = 2132017946;

    /**
     * At 2132018256 this is 310 above string_login_password_error (2132017946), and
     * string_menu_delete_site follows a further 160 on, at 2132018416.
     */
    public static final int string_me_current_location = 2132018256;

    public static final int string_menu_delete_site = 2132018416;
    public static final int string_module = 2132018452;
    public static final int string_network_error = 2132018460;
    public static final int string_new_heat_pump = 2132018461;
    public static final int string_nmi = 2132018462;
    public static final int string_nmi_error = 2132018463;
    public static final int string_no_inverter_online = 2132018466;
    public static final int string_no_operate_permission = 2132018467;
    public static final int string_no_such_role = 2132018468;
    public static final int string_no_such_service = 2132018469;
    public static final int string_no_such_upgrade_component = 2132018470;
    public static final int string_not_support = 2132018471;
    public static final int string_notification = 2132018472;
    public static final int string_old_new_password_not_same = 2132018474;
    public static final int string_online_service_center = 2132018475;
    public static final int string_operate_too_fast = 2132018476;
    public static final int string_operation_failed = 2132018477;
    public static final int string_organization_no = 2132018478;
    public static final int string_others = 2132018481;
    public static final int string_overview = 2132018482;
    public static final int string_own_email_tips = 2132018483;
    public static final int string_owner_account = 2132018484;
    public static final int string_owner_account_search_tips = 2132018485;
    public static final int string_owner_email = 2132018486;
    public static final int string_owner_information = 2132018487;
    public static final int string_owner_management = 2132018488;

    /**
     * At 2132018766 this is 278 above string_owner_management (2132018488).
     */
    public static final int string_parameter_error = 2132018766;
    public static final int string_pass_word_error = 2132018767;
    public static final int string_password = 2132018768;
    public static final int string_password_format_error = 2132018769;
    public static final int string_pending = 2132018770;
    public static final int string_phone_number = 2132018771;
    public static final int string_placeholder_default_value = 2132018775;
    /**
     * At 2132019124 this is 349 above string_placeholder_default_value (2132018775), and
     * string_platinum follows 37 later, at 2132019161.
     */
    public static final int string_plant_tt = 2132019124;
    public static final int string_platinum = 2132019161;
    public static final int string_please_choose_your_site_type = 2132019162;
    public static final int string_points_mall = 2132019163;
    public static final int string_processed = 2132019164;
    public static final int string_professional = 2132019165;
    public static final int string_pv_capacity = 2132019168;
    public static final int string_pwd_risk = 2132019170;
    public static final int string_quality_add_error = 2132019171;
    public static final int string_quality_sn_error = 2132019172;
    public static final int string_quality_type_error = 2132019173;
    public static final int string_query_data_error = 2132019174;
    public static final int string_region = 2132019177;
    public static final int string_repeated_upgrade_operations = 2132019178;
    public static final int string_reset_password_error = 2132019179;
    public static final int string_residential = 2132019180;
    public static final int string_residential_abbr = 2132019181;
    public static final int string_residential_site = 2132019182;
    public static final int string_resolved = 2132019183;
    public static final int string_rma = 2132019184;
    public static final int string_safety_risk = 2132019185;
    public static final int string_sale_code_error = 2132019186;
    public static final int string_scan_enter_input_hint = 2132019188;
    public static final int string_scan_switch_light = 2132019189;
    public static final int string_scan_tips = 2132019190;
    public static final int string_search_alarming_placeholder = 2132019191;
    public static final int string_select_area_code = 2132019193;
    public static final int string_select_from_own_account = 2132019194;
    public static final int string_select_owner = 2132019196;
    public static final int string_self_check = 2132019197;
    public static final int string_send_email_error = 2132019198;
    public static final int string_send_mail_time_error = 2132019199;
    /**
     * At 2132019226 this is 27 above string_send_mail_time_error (2132019199).
     */
    public static final int string_setup_failure = 2132019226;
    public static final int string_setup_successfully = 2132019227;
    public static final int string_short_name = 2132019228;
    public static final int string_silver = 2132019229;
    public static final int string_site_basic_info = 2132019230;
    public static final int string_site_create_error = 2132019231;
    public static final int string_site_info = 2132019232;
    public static final int string_site_inverter_too_many = 2132019233;
    public static final int string_site_not_exit = 2132019234;
    public static final int string_site_search_hint = 2132019235;
    public static final int string_site_status = 2132019236;
    public static final int string_site_virtual_user = 2132019237;
    /**
     * At 2132019282 this is 45 above string_site_virtual_user (2132019237).
     */
    public static final int string_sn_exist_quality_blacklist = 2132019282;
    public static final int string_sn_exist_quality_control = 2132019283;
    public static final int string_sn_not_relevance_wifisn = 2132019284;
    public static final int string_sn_not_void = 2132019285;
    public static final int string_sn_relevance_wifisn_void = 2132019286;
    public static final int string_start_time = 2132019287;
    public static final int string_submit = 2132019288;
    public static final int string_super_adminstrator_account = 2132019290;
    public static final int string_superior_dealer = 2132019291;
    public static final int string_system_error = 2132019292;
    public static final int string_there_is_no_search_history = 2132019303;
    public static final int string_time_out_of_range = 2132019306;
    /**
     * string_token_empty and string_token_error (2132019313 and 2132019314) are separate from
     * Toast_token_expired and Toast_token_requestError (2132017274 and 2132017275). All four are
     * distinct values.
     */
    public static final int string_token_empty = 2132019313;
    public static final int string_token_error = 2132019314;
    public static final int string_total_battery_capacity = 2132019315;
    public static final int string_total_device = 2132019316;
    public static final int string_total_installed_capacity = 2132019317;
    public static final int string_total_plant = 2132019318;
    public static final int string_total_pv_capacity = 2132019319;
    public static final int string_tou = 2132019320;
    public static final int string_tou_template_management = 2132019321;
    public static final int string_traiff = 2132019322;
    public static final int string_transmitter_version = 2132019323;
    /**
     * string_update_bus_error through string_verify_success are 33 consecutive values, from
     * 2132019330 to 2132019362.
     */
    public static final int string_update_bus_error = 2132019330;
    public static final int string_update_dev_name_error = 2132019331;
    public static final int string_update_failed = 2132019332;
    public static final int string_update_quality = 2132019333;
    public static final int string_update_status = 2132019334;
    public static final int string_update_success = 2132019335;
    public static final int string_upgrade_done = 2132019336;
    public static final int string_upgrade_error = 2132019337;
    public static final int string_upgrade_exception = 2132019338;
    public static final int string_upgrade_failure = 2132019339;
    public static final int string_upgrade_success = 2132019340;
    public static final int string_upgrade_task_id_error = 2132019341;
    public static final int string_upgrade_version_error = 2132019342;
    public static final int string_upgradeable = 2132019343;
    public static final int string_upgrading = 2132019344;
    public static final int string_user_exit = 2132019345;
    public static final int string_user_firm_is_deleted = 2132019346;
    public static final int string_user_guide = 2132019347;
    public static final int string_user_id_error = 2132019348;
    public static final int string_user_info_error = 2132019349;
    public static final int string_user_init_error = 2132019350;
    public static final int string_user_name_and_email = 2132019351;
    public static final int string_user_no_permission = 2132019352;
    public static final int string_user_no_role = 2132019353;
    public static final int string_user_not_activate = 2132019354;
    public static final int string_user_not_agreement = 2132019355;
    public static final int string_user_not_exist = 2132019356;
    public static final int string_user_not_only = 2132019357;
    public static final int string_user_register_error = 2132019358;
    public static final int string_user_type_error = 2132019359;
    public static final int string_verification_code = 2132019360;
    public static final int string_verify_code_not_void = 2132019361;
    public static final int string_verify_success = 2132019362;
    /**
     * string_verify_success is 2132019362 and this line is 2132019364, so no name here holds
     * 2132019363.
     */
    public static final int string_warning = 2132019364;
    public static final int string_warning_eliminate_tips = 2132019365;
    public static final int string_warning_level = 2132019366;
    public static final int string_warning_tips = 2132019367;
    /**
     * The wifi names run as seven consecutive ids, from 2132019369 to 2132019375. The next line
     * then skips 2132019376.
     */
    public static final int string_wifi_bind_hint = 2132019369;
    public static final int string_wifi_sn_batch_exceeds_limits = 2132019370;
    public static final int string_wifi_sn_bind = 2132019371;
    public static final int string_wifi_sn_not_bind = 2132019372;
    public static final int string_wifi_sn_not_exist = 2132019373;
    public static final int string_wifi_sn_not_only = 2132019374;
    public static final int string_wifi_sn_status_error = 2132019375;
    public static final int string_wrong_time_format = 2132019377;
    public static final int string_wrong_time_type = 2132019378;
    public static final int string_wrong_user_type_for_add_site = 2132019379;

    /**
     * unit_kg and unit_t, at 2132019404 and 2132019405, are the two largest ids. The top value is
     * still 15464242 below Integer.MAX_VALUE (2147483647), so every value here is a positive int.
     */
    public static final int unit_kg = 2132019404;
    public static final int unit_t = 2132019405;

    /**
     * Without this private constructor, Java would add a public default one. With it, no other
     * class can create an instance, and access stays purely static.
     */
    private R$string() {}
}
