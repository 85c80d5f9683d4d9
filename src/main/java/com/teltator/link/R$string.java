/*
 * Holds int constants that identify Android string resources for the pairing screens, one number
 * per text entry, so callers can refer to a text by a compile-time number. The class only groups
 * these numbers: it has no state and no methods, and it cannot be instantiated. Across both groups
 * of fields, the values rise in the same order as the field names sort character by character.
 * Every value shown is distinct, so each name maps to exactly one entry.
 */
package com.teltator.link;

/**
 * The class is final, so no subclass can add or hide entries, and every member is static.
 */
public final class R$string {

    /**
     * Each field is a constant variable under Java's rules, because it is a static final primitive
     * with a constant initializer. The compiler therefore copies its number into every class that
     * reads it, and changing a value here reaches those classes only after they are recompiled.
     */
    public static final int string_pair_4g = 2132018489;
    /**
     * access_point (2132018490) comes before access_point_tips (2132018491) because a name that is
     * a prefix of another sorts first and so gets the smaller value.
     */
    public static final int string_pair_access_point = 2132018490;
    public static final int string_pair_access_point_tips = 2132018491;

    /**
     * access_point_wifi_lan_2 is 2132018492 and adapter_box in the later group is 2132018493,
     * because "acc" sorts before "ada". The two groups interleave numerically even though they are
     * declared apart.
     */
    public static final int string_pair_access_point_wifi_lan_2 = 2132018492;

    /**
     * add_device (2132018496) follows add (2132018495) from the later group because the shorter
     * prefix sorts first. A duplicated value would make two names resolve to the same entry.
     */
    public static final int string_pair_add_device = 2132018496;
    public static final int string_pair_add_device_tips = 2132018497;
    public static final int string_pair_alarm_delete_history_tips = 2132018498;
    public static final int string_pair_apn = 2132018499;
    public static final int string_pair_apply_all = 2132018500;
    public static final int string_pair_ble_activation_recommend = 2132018501;
    public static final int string_pair_ble_activation_recommend_hint = 2132018502;

    /**
     * ble_device_not_found (2132018507) follows the connect_error entries at 2132018503 to
     * 2132018506 because 'c' sorts before 'n'. It precedes not_found_suggestion_tips at
     * 2132018508.
     */
    public static final int string_pair_ble_device_not_found = 2132018507;

    /**
     * The four ble_permission names in the later group (2132018510 to 2132018513) come before
     * hint_one and hint_two here, because "after" and "before" sort ahead of "one" and "two".
     */
    public static final int string_pair_ble_permission_hint_one = 2132018514;
    public static final int string_pair_ble_permission_hint_two = 2132018515;

    /**
     * The largest value in the class, 2132018765, is below Integer.MAX_VALUE (2147483647), so
     * every value is a positive int and none overflows.
     */
    public static final int string_pair_cancel = 2132018518;
    public static final int string_pair_cat_m = 2132018519;
    public static final int string_pair_check = 2132018520;
    public static final int string_pair_check_all = 2132018521;

    public static final int string_pair_choose_device_model = 2132018523;

    public static final int string_pair_common_search_history = 2132018525;
    /**
     * config (2132018526) and config_title (2132018527) come before configuration (2132018528)
     * because '_' (95) sorts before 'u' (117) at the seventh character.
     */
    public static final int string_pair_config = 2132018526;
    public static final int string_pair_config_title = 2132018527;

    public static final int string_pair_configuration_process_exit_tips = 2132018529;
    public static final int string_pair_configuration_process_exit_warning = 2132018530;
    public static final int string_pair_confirm = 2132018531;
    public static final int string_pair_connect = 2132018532;

    /**
     * connect_to_devies_wifi (2132018536) lies between connect_to_device_to_the_operator_network
     * (2132018535) and connect_to_telvevel_success (2132018537). Its position is decided by the
     * name exactly as written, because "devic" sorts before "devie". Renaming a field would not
     * change its number.
     */
    public static final int string_pair_connect_to_devies_wifi = 2132018536;

    public static final int string_pair_continue = 2132018541;
    public static final int string_pair_dangle = 2132018542;

    /**
     * default_dns (2132018555) follows the de_ entries at 2132018545 to 2132018554 because '_'
     * sorts before 'f'.
     */
    public static final int string_pair_default_dns = 2132018555;
    public static final int string_pair_default_gateway = 2132018556;
    public static final int string_pair_delete = 2132018557;
    public static final int string_pair_device_4g_config_confirm_tips = 2132018558;

    public static final int string_pair_device_add_success_tips = 2132018563;

    /**
     * device_binded_successfully (2132018567) precedes its confirm variants. After "confirm_"
     * these sort by the next character, '4', 'l', 's' and then 't', giving 4g_step2 2132018568,
     * lan_step2 2132018569, step1 2132018570 and tips 2132018571.
     */
    public static final int string_pair_device_binded_successfully = 2132018567;

    public static final int string_pair_device_binded_successfully_confirm_lan_step2_tips = 2132018569;

    public static final int string_pair_device_binded_successfully_confirm_tips = 2132018571;
    public static final int string_pair_device_communication_detection = 2132018572;
    public static final int string_pair_device_config_confirm_tips = 2132018573;

    public static final int string_pair_device_connect = 2132018577;

    public static final int string_pair_device_connection = 2132018581;
    /**
     * datahub_config_confirm_tips (2132018582) has parallel names: 4g (2132018558), plain
     * (2132018573) and lan (2132018590). Their gaps are 15, 9 and 8, so no variant's value can be
     * derived from another's by a fixed offset.
     */
    public static final int string_pair_device_datahub_config_confirm_tips = 2132018582;

    public static final int string_pair_device_found = 2132018585;
    public static final int string_pair_device_hotspot_connection = 2132018586;

    public static final int string_pair_device_lan_config_confirm_tips = 2132018590;
    public static final int string_pair_device_lan_tips = 2132018591;

    public static final int string_pair_device_network_configure = 2132018595;

    public static final int string_pair_device_not_start = 2132018597;

    /**
     * registration_in_the_cloud (2132018602) sits between param_error_title (2132018601) and
     * response_error_suggestion (2132018603) from the later group.
     */
    public static final int string_pair_device_registration_in_the_cloud = 2132018602;

    public static final int string_pair_device_sure_nearby = 2132018608;
    public static final int string_pair_device_sure_powered = 2132018609;
    public static final int string_pair_device_sure_wireless_on = 2132018610;

    public static final int string_pair_direct_connect_device = 2132018617;
    public static final int string_pair_discover_device = 2132018618;

    /**
     * ecc_suggest_1 and ecc_suggest_2 (2132018620, 2132018621) follow ecc (2132018619). Numeric
     * suffixes sort by character, not by number, so "_10" would sort before "_2".
     */
    public static final int string_pair_ecc_suggest_1 = 2132018620;
    public static final int string_pair_ecc_suggest_2 = 2132018621;

    public static final int string_pair_enter_apn = 2132018623;
    public static final int string_pair_enter_default_dns = 2132018624;
    public static final int string_pair_enter_default_gateway = 2132018625;
    public static final int string_pair_enter_ip_address = 2132018626;
    public static final int string_pair_enter_standby_dns = 2132018627;
    public static final int string_pair_enter_subnetmask = 2132018628;
    /**
     * error, error_code and error_detail_title run 2132018629 to 2132018631, directly followed by
     * ev_charger and ev_charger_g2 (2132018632, 2132018633) in the later group.
     */
    public static final int string_pair_error = 2132018629;
    public static final int string_pair_error_code = 2132018630;
    public static final int string_pair_error_detail_title = 2132018631;

    public static final int string_pair_exit = 2132018634;
    public static final int string_pair_exit_config_tips = 2132018635;
    /**
     * The hint suffixes sort alphabetically rather than by meaning, so "three" (2132018637) gets a
     * smaller value than "two" (2132018638).
     */
    public static final int string_pair_find_device_hint_one = 2132018636;
    public static final int string_pair_find_device_hint_three = 2132018637;
    public static final int string_pair_find_device_hint_two = 2132018638;
    public static final int string_pair_finish = 2132018639;
    public static final int string_pair_finish_connect_popup_hint = 2132018640;
    public static final int string_pair_finish_connect_popup_title = 2132018641;

    /**
     * five_generation_next (2132018643) follows five_generation_hint_tips (2132018642). Next comes
     * for (2132018644), and then forth_retry_tips (2132018645), because "for" is a prefix of
     * "forth".
     */
    public static final int string_pair_five_generation_next = 2132018643;
    public static final int string_pair_for = 2132018644;

    public static final int string_pair_gateway = 2132018646;
    public static final int string_pair_go_check = 2132018647;
    public static final int string_pair_go_setting = 2132018648;

    public static final int string_pair_got_it = 2132018651;

    public static final int string_pair_how_to_find_device = 2132018655;
    public static final int string_pair_how_to_find_device_hint = 2132018656;
    public static final int string_pair_identified_device = 2132018657;

    public static final int string_pair_ip_address = 2132018659;

    /**
     * lan_dchp_diference_tips (2132018660) precedes lan_dhcp_difference (2132018661) because "dc"
     * sorts before "dh". The two names differ in their letters, so a reference to one never
     * reaches the other's text.
     */
    public static final int string_pair_lan_dhcp_difference = 2132018661;
    public static final int string_pair_lan_not_support_prompt = 2132018662;

    /**
     * last (2132018669) sits between lan_router_error_title (2132018668) and ld_battery
     * (2132018670).
     */
    public static final int string_pair_last = 2132018669;

    public static final int string_pair_manually_add = 2132018676;

    public static final int string_pair_nb_iot = 2132018679;
    public static final int string_pair_network_configuration_successful = 2132018680;

    public static final int string_pair_next = 2132018682;
    public static final int string_pair_no_permission_prompt = 2132018683;

    public static final int string_pair_ok = 2132018685;

    /**
     * open_ap_already (2132018687) follows open (2132018686). open_system_permission (2132018692)
     * falls between open_location_switch (2132018691) and open_wifi (2132018693).
     */
    public static final int string_pair_open_ap_already = 2132018687;
    public static final int string_pair_open_ble = 2132018688;
    public static final int string_pair_open_ecc_hotspot = 2132018689;
    public static final int string_pair_open_location_desc = 2132018690;
    public static final int string_pair_open_location_switch = 2132018691;

    /**
     * The base, _android and _ios variants each hold their own value (2132018693 to 2132018695).
     * Nothing in this class chooses between them.
     */
    public static final int string_pair_open_wifi = 2132018693;
    public static final int string_pair_open_wifi_android = 2132018694;
    public static final int string_pair_open_wifi_ios = 2132018695;

    public static final int string_pair_password = 2132018696;
    public static final int string_pair_permission_got_it = 2132018697;

    public static final int string_pair_permission_title_tips = 2132018699;
    public static final int string_pair_please_choose_one_device_to_add = 2132018700;
    /**
     * please_enter (2132018701) precedes the later group's please_enter_apn through
     * please_enter_ip_address (2132018702 to 2132018706). please_enter_enter_subnetmask sorts
     * before ip_address because 'e' comes before 'i'.
     */
    public static final int string_pair_please_enter = 2132018701;

    public static final int string_pair_please_enter_the_registration_number_in_capital_letters = 2132018707;

    public static final int string_pair_please_select_a_device = 2132018710;
    public static final int string_pair_pocket_dongle = 2132018711;

    public static final int string_pair_pocket_lan = 2132018713;

    /**
     * Among the pocket names, wifi_4g_m (2132018715) precedes wifi_lan (2132018716) because '4'
     * sorts before 'l'. wifi_lan_v2_name (2132018717) then sorts between wifi_lan and wifi_plus
     * (2132018718).
     */
    public static final int string_pair_pocket_wifi_4g_m = 2132018715;
    public static final int string_pair_pocket_wifi_lan = 2132018716;

    public static final int string_pair_pocket_wifi_plus = 2132018718;

    public static final int string_pair_pocket_wifi_version_two = 2132018723;

    /**
     * registration_input_hint (2132018725) follows reconnect (2132018724) because "rec" sorts
     * before "reg".
     */
    public static final int string_pair_registration_input_hint = 2132018725;
    public static final int string_pair_retry = 2132018726;
    public static final int string_pair_scan = 2132018727;
    public static final int string_pair_scan_enter_input_hint = 2132018728;
    public static final int string_pair_scan_switch_light = 2132018729;
    public static final int string_pair_scan_the_qr_code_as_instructed = 2132018730;
    public static final int string_pair_scan_tips = 2132018731;
    public static final int string_pair_search_nearby_devices = 2132018733;
    public static final int string_pair_select_network = 2132018734;
    public static final int string_pair_select_network_subtitle = 2132018735;
    public static final int string_pair_skip = 2132018736;
    /**
     * The three sn_ entries are separate constants with adjacent values (2132018737 to
     * 2132018739), one per outcome name.
     */
    public static final int string_pair_sn_has_been_used = 2132018737;
    public static final int string_pair_sn_is_illegal = 2132018738;
    public static final int string_pair_sn_is_invalid = 2132018739;
    public static final int string_pair_standby_dns = 2132018740;

    public static final int string_pair_subnetmask = 2132018744;

    public static final int string_pair_suggestion = 2132018746;

    public static final int string_pair_tips = 2132018748;
    public static final int string_pair_turn_ble_switch = 2132018749;
    public static final int string_pair_turn_on_ble = 2132018750;
    public static final int string_pair_wifi = 2132018751;
    public static final int string_pair_wifi_activation_recommend = 2132018752;
    public static final int string_pair_wifi_activation_recommend_hint = 2132018753;

    /**
     * wifi_connect_tips (2132018756) follows wifi_configuration_2_4GHz (2132018754) and
     * wifi_configuration_connect_tips (2132018755), because "conf" sorts before "conn".
     */
    public static final int string_pair_wifi_connect_tips = 2132018756;
    public static final int string_pair_wifi_connect_tips_2_4ghz_wifi = 2132018757;
    public static final int string_pair_wifi_local_net_permission_ios = 2132018758;
    public static final int string_pair_wifi_mode = 2132018759;
    public static final int string_pair_wifi_network = 2132018760;

    /**
     * x1_x3_hac (2132018763) comes before xhub and xrsd_core_kit (2132018764, 2132018765) because
     * the digit '1' sorts before the letters 'h' and 'r'.
     */
    public static final int string_pair_x1_x3_hac = 2132018763;


    /**
     * The only constructor is private and empty, so no instance can be created from outside the
     * class. Every use is a static field read such as R$string.string_pair_ok.
     */
    private R$string() {
    }

    /**
     * This is the only field without the string_pair_ prefix. Its value, 2132017792, is lower than
     * every other value here, in line with "string_device" sorting before "string_pair".
     */
    public static final int string_device_binded_successfully_confirm_4g_step3_tips = 2132017792;

    /**
     * A static constant's value does not depend on where it is declared, so splitting the fields
     * into two groups around the constructor changes no number.
     */
    public static final int string_pair_adapter_box = 2132018493;
    public static final int string_pair_adapter_box_g3 = 2132018494;
    public static final int string_pair_add = 2132018495;

    public static final int string_pair_ble_device_connect_error_suggestion = 2132018503;
    public static final int string_pair_ble_device_connect_error_suggestion_tips = 2132018504;

    public static final int string_pair_ble_device_connect_error_suggestion_two = 2132018505;
    public static final int string_pair_ble_device_connect_error_title = 2132018506;
    public static final int string_pair_ble_device_not_found_suggestion_tips = 2132018508;
    public static final int string_pair_ble_device_wifi_pair_hint = 2132018509;
    public static final int string_pair_ble_permission = 2132018510;
    public static final int string_pair_ble_permission_desc = 2132018511;
    public static final int string_pair_ble_permission_hint_after_12 = 2132018512;
    public static final int string_pair_ble_permission_hint_before_12 = 2132018513;
    public static final int string_pair_camera_permission = 2132018516;
    public static final int string_pair_camera_permission_desc = 2132018517;
    public static final int string_pair_checking_the_device_status = 2132018522;
    public static final int string_pair_close = 2132018524;
    public static final int string_pair_configuration = 2132018528;
    public static final int string_pair_connect_ap_failed = 2132018533;
    public static final int string_pair_connect_the_device_to_the_router = 2132018534;
    public static final int string_pair_connect_to_device_to_the_operator_network = 2132018535;
    public static final int string_pair_connect_to_telvevel_success = 2132018537;
    public static final int string_pair_connecting_device = 2132018538;
    public static final int string_pair_connecting_to_telvevel_server = 2132018539;
    public static final int string_pair_connecting_wifi = 2132018540;
    /**
     * datahub (2132018543) directly precedes the de_ entries because 'a' sorts before 'e'.
     */
    public static final int string_pair_datahub = 2132018543;
    public static final int string_pair_dc_charger = 2132018544;
    public static final int string_pair_de_adaptbox = 2132018545;
    public static final int string_pair_de_battery = 2132018546;
    public static final int string_pair_de_corekit = 2132018547;
    public static final int string_pair_de_datahub = 2132018548;
    public static final int string_pair_de_dongle = 2132018549;
    public static final int string_pair_de_ecc = 2132018550;
    public static final int string_pair_de_ems = 2132018551;
    public static final int string_pair_de_evc = 2132018552;
    public static final int string_pair_de_heatpump = 2132018553;
    public static final int string_pair_de_xhub = 2132018554;
    /**
     * The four device_access entries (2132018559 to 2132018562) come before
     * device_add_success_tips (2132018563) because "acc" sorts before "add".
     */
    public static final int string_pair_device_access_exception_sug_tips = 2132018559;
    public static final int string_pair_device_access_fail = 2132018560;
    public static final int string_pair_device_access_success = 2132018561;
    public static final int string_pair_device_accessing = 2132018562;

    public static final int string_pair_device_ap_connect_error_suggestion = 2132018564;

    public static final int string_pair_device_ap_connect_error_suggestion_tips = 2132018565;
    public static final int string_pair_device_ap_connect_error_title = 2132018566;
    public static final int string_pair_device_binded_successfully_confirm_4g_step2_tips = 2132018568;
    public static final int string_pair_device_binded_successfully_confirm_step1_tips = 2132018570;
    /**
     * Each error triple is ordered suggestion, suggestion_tips, title, for example 2132018574,
     * 2132018575 and 2132018576. The title therefore carries the highest value of its triple, not
     * the lowest.
     */
    public static final int string_pair_device_config_failed_suggestion = 2132018574;

    public static final int string_pair_device_config_failed_suggestion_tips = 2132018575;
    public static final int string_pair_device_config_failed_title = 2132018576;
    public static final int string_pair_device_connect_net_error_suggestion = 2132018578;

    public static final int string_pair_device_connect_net_error_suggestion_tips = 2132018579;
    public static final int string_pair_device_connect_net_error_title = 2132018580;

    public static final int string_pair_device_ems_net_error_suggestion = 2132018583;

    public static final int string_pair_device_forth_generation_tips = 2132018584;

    public static final int string_pair_device_invert_error_suggestion = 2132018587;

    public static final int string_pair_device_invert_error_suggestion_tips = 2132018588;
    public static final int string_pair_device_invert_error_title = 2132018589;
    public static final int string_pair_device_mqtt_error_suggestion = 2132018592;

    public static final int string_pair_device_mqtt_error_suggestion_tips = 2132018593;
    public static final int string_pair_device_mqtt_error_title = 2132018594;
    public static final int string_pair_device_networking_mode = 2132018596;

    public static final int string_pair_device_not_support_suggestion = 2132018598;

    public static final int string_pair_device_not_support_title = 2132018599;
    public static final int string_pair_device_param_error_suggestion = 2132018600;
    public static final int string_pair_device_param_error_title = 2132018601;

    public static final int string_pair_device_response_error_suggestion = 2132018603;

    public static final int string_pair_device_response_error_title = 2132018604;
    public static final int string_pair_device_router_error_suggestion = 2132018605;

    public static final int string_pair_device_router_error_suggestion_tips = 2132018606;
    public static final int string_pair_device_router_error_title = 2132018607;

    /**
     * The device_timeout entries (2132018611 to 2132018613) follow device_sure_wireless_on
     * (2132018610) because 's' sorts before 't'.
     */
    public static final int string_pair_device_timeout_suggestion = 2132018611;

    public static final int string_pair_device_timeout_suggestion_tips = 2132018612;
    public static final int string_pair_device_timeout_title = 2132018613;
    /**
     * The dhcp, dhcp_desc and dhcp_dot entries (2132018614 to 2132018616) use the same suffix
     * order as the static_ip entries further down, because bare names sort before their _desc and
     * _dot forms.
     */
    public static final int string_pair_dhcp = 2132018614;
    public static final int string_pair_dhcp_desc = 2132018615;
    public static final int string_pair_dhcp_dot = 2132018616;
    public static final int string_pair_ecc = 2132018619;
    public static final int string_pair_ems = 2132018622;

    public static final int string_pair_ev_charger = 2132018632;
    public static final int string_pair_ev_charger_g2 = 2132018633;

    public static final int string_pair_five_generation_hint_tips = 2132018642;

    public static final int string_pair_forth_retry_tips = 2132018645;

    public static final int string_pair_go_setting_right_arrow = 2132018649;
    public static final int string_pair_go_to_open = 2132018650;

    public static final int string_pair_has_opened = 2132018652;

    public static final int string_pair_has_seted = 2132018653;

    public static final int string_pair_heat_pump = 2132018654;

    public static final int string_pair_ip = 2132018658;

    public static final int string_pair_lan_dchp_diference_tips = 2132018660;
    public static final int string_pair_lan_not_support_tips_one = 2132018663;
    public static final int string_pair_lan_not_support_tips_two = 2132018664;
    public static final int string_pair_lan_router_error_suggestion_dhcp = 2132018665;

    public static final int string_pair_lan_router_error_suggestion_static = 2132018666;
    public static final int string_pair_lan_router_error_suggestion_tips = 2132018667;
    public static final int string_pair_lan_router_error_title = 2132018668;

    public static final int string_pair_ld_battery = 2132018670;

    public static final int string_pair_location_permission = 2132018671;
    public static final int string_pair_location_permission_desc = 2132018672;

    public static final int string_pair_manual_configuration = 2132018673;
    public static final int string_pair_manual_connect_device_wifi_tips_1 = 2132018674;
    public static final int string_pair_manual_connect_device_wifi_tips_2 = 2132018675;

    public static final int string_pair_micro_inv = 2132018677;

    public static final int string_pair_must_input_tip = 2132018678;
    public static final int string_pair_network_deployment = 2132018681;

    public static final int string_pair_not_suppoert_add = 2132018684;

    public static final int string_pair_open = 2132018686;

    public static final int string_pair_open_system_permission = 2132018692;
    public static final int string_pair_permission_title = 2132018698;

    public static final int string_pair_please_enter_apn = 2132018702;
    public static final int string_pair_please_enter_default_dns = 2132018703;
    public static final int string_pair_please_enter_default_gateway = 2132018704;
    public static final int string_pair_please_enter_enter_subnetmask = 2132018705;
    public static final int string_pair_please_enter_ip_address = 2132018706;

    public static final int string_pair_please_enter_wifi = 2132018708;
    public static final int string_pair_please_keep_phone_close_to_equipment = 2132018709;

    /**
     * pocket_four_generation_version_three (2132018712) sits between pocket_dongle (2132018711)
     * and pocket_lan (2132018713), because "d" < "f" < "l".
     */
    public static final int string_pair_pocket_four_generation_version_three = 2132018712;

    public static final int string_pair_pocket_lan_version_three = 2132018714;

    public static final int string_pair_pocket_wifi_lan_v2_name = 2132018717;

    public static final int string_pair_pocket_wifi_v4_name = 2132018719;
    public static final int string_pair_pocket_wifi_version_three = 2132018720;

    public static final int string_pair_pocket_wifi_version_three_p = 2132018722;

    public static final int string_pair_reconnect = 2132018724;

    public static final int string_pair_search_device_tip = 2132018732;

    public static final int string_pair_static_ip = 2132018741;
    public static final int string_pair_static_ip_desc = 2132018742;
    public static final int string_pair_static_ip_dot = 2132018743;

    public static final int string_pair_successfully_connected_to_telvevel = 2132018745;

    public static final int string_pair_the_mobile_phone_access_device_is_abnormal = 2132018747;

    /**
     * This is the only field name here with uppercase letters. Java names are case-sensitive, so
     * it must be written exactly as declared.
     */
    public static final int string_pair_wifi_configuration_2_4GHz = 2132018754;
    public static final int string_pair_wifi_configuration_connect_tips = 2132018755;

    public static final int string_pair_wifi_scan = 2132018761;

    public static final int string_pair_wifi_v4_hint_tips = 2132018762;

    public static final int string_pair_xhub = 2132018764;

    public static final int string_pair_xrsd_core_kit = 2132018765;
}
