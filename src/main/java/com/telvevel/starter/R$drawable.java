/*
 * Maps each drawable resource name to the integer identifier that resource lookups take, one
 * public static final int per drawable. The constants are compile-time constants, so any class
 * that reads one has the number copied into it when compiled, and a changed value here reaches
 * only callers compiled afterwards. The list is in name order, and the values climb strictly with
 * it from 2131230999 to 2131232651, a range no other class in this package uses.
 */
package com.telvevel.starter;

public final class R$drawable {
    public static final int bg_private_dialog = 2131230999;
    /**
     * Consecutive names get consecutive values here, 2131231054 and 2131231055, but the next step
     * is 2131231056 to 2131231058; the sequence has gaps, so no identifier can be derived by
     * adding to a neighbour.
     */
    public static final int cl_ammeter_m3_40_dual_wired = 2131231054;
    public static final int cl_ammeter_m3_40_wired = 2131231055;
    public static final int cl_ammeter_prisma = 2131231056;
    /**
     * The _wired and _wireless variants are separate constants, 2131231058 and 2131231059, so code
     * choosing between them must name the field directly.
     */
    public static final int cl_ammeter_zt_wired = 2131231058;
    public static final int cl_ammeter_zt_wireless = 2131231059;
    /**
     * This run of eight is contiguous, 2131231087 through 2131231094, yet cl_pcab follows at
     * 2131231099, so stepping past the run by increment lands on values with no constant here.
     */
    public static final int cl_interver_x3_aelio_50 = 2131231087;
    public static final int cl_interver_x3_forth = 2131231088;
    public static final int cl_interver_x3_forth_plus = 2131231089;
    public static final int cl_interver_x3_grand = 2131231090;
    public static final int cl_interver_x3_mega_g2 = 2131231091;
    public static final int cl_interver_x3_pro_g2 = 2131231092;
    public static final int cl_interver_x3_trene_100k = 2131231093;
    public static final int cl_interver_x3_trene_100ki = 2131231094;
    public static final int cl_pcab = 2131231099;
    public static final int enable_color_f3_or_f1 = 2131231178;
    public static final int enable_master_solid_f1_c8_or_solid_b3_c8 = 2131231180;
    /**
     * The hs_ entries span 2131231225 to 2131231380 with no other prefix between them, so sorting
     * them by name and sorting them by value agree.
     */
    public static final int hs_default_list_plant = 2131231225;
    public static final int hs_ic_bg_plantdetail_top = 2131231239;
    public static final int hs_ic_device_inverter_2in1 = 2131231265;
    public static final int hs_ic_device_inverter_4in1 = 2131231266;
    /**
     * Pocket device entries run 2131231302, 2131231303 and 2131231304, then jump to 2131231307;
     * the two values in between are used by no constant in this class.
     */
    public static final int hs_ic_device_pocket_4g_3 = 2131231302;
    public static final int hs_ic_device_pocket_lan = 2131231303;
    public static final int hs_ic_device_pocket_lan_3 = 2131231304;
    public static final int hs_ic_device_pocket_wifi_2 = 2131231307;
    public static final int hs_ic_device_pocket_wifi_3 = 2131231308;
    public static final int hs_ic_device_pocket_wifi_3_e = 2131231309;
    public static final int hs_ic_device_pocket_wifi_3_p = 2131231310;
    public static final int hs_ic_device_pocket_wifi_4g = 2131231311;
    public static final int hs_ic_device_pocket_wifi_lan = 2131231312;
    public static final int hs_ic_device_wifi_lan_v2 = 2131231314;
    public static final int hs_ic_house_connecting = 2131231355;
    public static final int hs_ic_house_micro = 2131231358;
    public static final int hs_ic_house_mix = 2131231359;
    public static final int hs_ic_house_solar = 2131231360;
    public static final int hs_ic_notes = 2131231380;
    /**
     * The four ic_btn_master_ constants are contiguous, 2131231619 to 2131231622; the _selected
     * and _unselected pair differ by one only because of name order, so a caller cannot get one by
     * offsetting the other.
     */
    public static final int ic_btn_master_apple = 2131231619;
    public static final int ic_btn_master_google = 2131231620;
    public static final int ic_btn_master_login_selected = 2131231621;
    public static final int ic_btn_master_login_unselected = 2131231622;
    public static final int ic_china_launcher_background = 2131231719;
    public static final int ic_email_code = 2131231746;
    public static final int ic_filter = 2131231787;
    public static final int ic_filter_option_checked = 2131231788;
    public static final int ic_guide_step_one = 2131231800;
    public static final int ic_launcher_foreground = 2131231818;
    public static final int ic_master_already_exit_bg = 2131231833;
    public static final int ic_master_copy = 2131231835;
    public static final int ic_master_dialog_close = 2131231836;
    public static final int ic_master_email = 2131231837;
    /**
     * The entries from ic_master_forget_pwd_email at 2131231840 to ic_master_query at 2131231853
     * form one unbroken run of fourteen values.
     */
    public static final int ic_master_forget_pwd_email = 2131231840;
    public static final int ic_master_forget_pwd_phone = 2131231841;
    public static final int ic_master_household = 2131231842;
    public static final int ic_master_industrial = 2131231843;
    public static final int ic_master_installer_splash = 2131231844;
    public static final int ic_master_launcher_background = 2131231845;
    /**
     * ic_master_location 2131231846 and icon_master_location 2131232036 are different drawables
     * despite near-identical names, so swapping them selects a different resource.
     */
    public static final int ic_master_location = 2131231846;
    public static final int ic_master_login_type_index = 2131231847;
    public static final int ic_master_login_type_index_no = 2131231848;
    public static final int ic_master_logo = 2131231849;
    public static final int ic_master_msg = 2131231850;
    public static final int ic_master_pws = 2131231851;
    public static final int ic_master_qrcode = 2131231852;
    public static final int ic_master_query = 2131231853;
    public static final int ic_master_resetpws_succeed = 2131231854;
    public static final int ic_master_right_arrow = 2131231856;
    public static final int ic_master_service = 2131231858;
    /**
     * The ic_master_signup_ run skips 2131231866 between ic_master_signup_phone and
     * ic_master_signup_user, so gaps occur even inside a shared prefix.
     */
    public static final int ic_master_signup_account_type = 2131231859;
    public static final int ic_master_signup_code = 2131231860;
    public static final int ic_master_signup_company = 2131231861;
    public static final int ic_master_signup_contact = 2131231862;
    public static final int ic_master_signup_country = 2131231863;
    public static final int ic_master_signup_email = 2131231864;
    public static final int ic_master_signup_phone = 2131231865;
    public static final int ic_master_signup_user = 2131231867;
    public static final int ic_master_signup_username = 2131231868;
    public static final int ic_master_splash_bg = 2131231869;
    public static final int ic_master_splash_bg_2 = 2131231870;
    public static final int ic_master_text = 2131231871;
    public static final int ic_master_type_choose = 2131231872;
    public static final int ic_master_user = 2131231873;
    public static final int ic_master_username = 2131231874;
    public static final int ic_selected = 2131231961;
    public static final int icon_master_location = 2131232036;
    /**
     * The show and hide pair have adjacent values, 2131232044 and 2131232045; code that toggles
     * between them has to hold both constants rather than offset one from the other.
     */
    public static final int icon_pwd_hide = 2131232044;
    public static final int icon_pwd_show = 2131232045;
    public static final int icon_site_info_location = 2131232048;
    /**
     * The img_ entries are sparse, for example 2131232062 followed by 2131232098, so a numeric
     * range over them includes many values with no constant here.
     */
    public static final int img_airc_trene_215 = 2131232056;
    public static final int img_battery_hr_140 = 2131232061;
    public static final int img_battery_hr_522 = 2131232062;
    public static final int img_ev_charger = 2131232098;
    public static final int img_house_bg = 2131232108;
    public static final int img_plant_head = 2131232280;
    public static final int img_residential_site_example = 2131232302;
    public static final int img_type_ems = 2131232334;
    public static final int master_welcome_splash = 2131232377;
    public static final int select_master_checkbox_status = 2131232494;
    public static final int selector_master_btn_bg = 2131232512;
    /**
     * The shape_master_ constants run from 2131232623 to 2131232651, skipping only 2131232632 and
     * 2131232641, and end at the largest drawable value in this class.
     */
    public static final int shape_master_login_cursor = 2131232623;
    public static final int shape_master_solid_b3_c8 = 2131232624;
    public static final int shape_master_solid_b5_c12 = 2131232625;
    public static final int shape_master_solid_b5_c16 = 2131232626;
    public static final int shape_master_solid_b5_c67 = 2131232627;
    public static final int shape_master_solid_b5_c8 = 2131232628;
    public static final int shape_master_solid_b5_stroke_n2_c12 = 2131232629;
    public static final int shape_master_solid_b5_stroke_n4_c4 = 2131232630;
    public static final int shape_master_solid_b6_50_50_strok_n4_c8 = 2131232631;
    public static final int shape_master_solid_b6_stroke_f1_c12 = 2131232633;
    public static final int shape_master_solid_b6_stroke_f1_c8 = 2131232634;
    public static final int shape_master_solid_b6_stroke_f2_c8 = 2131232635;
    public static final int shape_master_solid_b6_stroke_n4_c8 = 2131232636;
    public static final int shape_master_solid_bar = 2131232637;
    public static final int shape_master_solid_bottom_b5_c12 = 2131232638;
    public static final int shape_master_solid_f1_c16 = 2131232639;
    public static final int shape_master_solid_f1_c8 = 2131232640;
    public static final int shape_master_solid_f3_c8 = 2131232642;
    public static final int shape_master_solid_f7_stroke_f7_3_c8 = 2131232643;
    public static final int shape_master_solid_n5_c8 = 2131232644;
    public static final int shape_master_solid_p1_c16 = 2131232645;
    public static final int shape_master_solid_p1_c8 = 2131232646;
    public static final int shape_master_solid_splash_signup = 2131232647;
    public static final int shape_master_solid_top_b5_c12 = 2131232648;
    public static final int shape_master_solid_top_b6_c12 = 2131232649;
    public static final int shape_master_splash_login = 2131232650;
    public static final int shape_master_stroke_n6_c50 = 2131232651;

    /**
     * With no other constructor declared, this private one blocks instantiation from outside, and
     * together with final it leaves the constants as the class's only use.
     */
    private R$drawable() {
    }
}
