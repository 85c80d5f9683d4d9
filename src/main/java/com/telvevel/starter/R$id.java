/*
 * Maps view names to the integer ids views are found by, each one a compile-time constant that is
 * inlined into any class reading it. The list is in name order and the values climb strictly with
 * it, from 2131361912 to 2131365130, so every constant here is distinct. Names group by prefix,
 * and within a prefix the numbering often runs consecutively but breaks without notice.
 */
package com.telvevel.starter;

public final class R$id {
    /**
     * Email and phone variants of a control are separate ids: here 2131361912 and 2131361913, and
     * later tv_reg_email 2131364714 and tv_reg_phone 2131364715.
     */
    public static final int bg_reg_email = 2131361912;
    public static final int bg_reg_phone = 2131361913;
    public static final int btn_sign_up = 2131361960;
    /**
     * cl_account and cl_account_username differ by one, 2131362022 and 2131362023, so a longer
     * name built on a shorter one still gets its own value.
     */
    public static final int cl_account = 2131362022;
    public static final int cl_account_username = 2131362023;
    public static final int cl_bg = 2131362042;
    /**
     * The cl_ ids run from 2131362022 to 2131362268 with frequent gaps, such as 2131362042 to
     * 2131362062, so no cl_ id can be computed from another.
     */
    public static final int cl_confirm_password = 2131362062;
    public static final int cl_email = 2131362085;
    public static final int cl_household = 2131362116;
    public static final int cl_install = 2131362131;
    public static final int cl_language = 2131362148;
    public static final int cl_new_password = 2131362169;
    public static final int cl_old_password = 2131362179;
    /**
     * cl_password, cl_password_changed and cl_password_changed_success take three consecutive
     * values, 2131362191 to 2131362193.
     */
    public static final int cl_password = 2131362191;
    public static final int cl_password_changed = 2131362192;
    public static final int cl_password_changed_success = 2131362193;
    public static final int cl_phone = 2131362199;
    public static final int cl_phone_email = 2131362200;
    public static final int cl_power = 2131362210;
    public static final int cl_qrcode = 2131362214;
    public static final int cl_reg_type = 2131362218;
    public static final int cl_remember_me = 2131362222;
    public static final int cl_send_message = 2131362235;
    public static final int cl_user_agreement = 2131362268;
    /**
     * The et_ ids run from 2131362393 to 2131362450. The same suffix under another prefix is a
     * different id: et_pws_title is 2131362439 while tv_pws_title is 2131364700.
     */
    public static final int et_abn = 2131362393;
    public static final int et_account = 2131362394;
    public static final int et_code = 2131362396;
    public static final int et_company = 2131362397;
    public static final int et_confirm_password = 2131362399;
    public static final int et_contact_user = 2131362402;
    public static final int et_email = 2131362409;
    public static final int et_enter_your_email = 2131362412;
    public static final int et_enter_your_user = 2131362415;
    public static final int et_new_password = 2131362429;
    public static final int et_old_password = 2131362431;
    public static final int et_parent_dealer_organization_number = 2131362434;
    public static final int et_password = 2131362435;
    public static final int et_phone = 2131362436;
    public static final int et_pws_confirm_title = 2131362438;
    public static final int et_pws_title = 2131362439;
    public static final int et_registration_no = 2131362440;
    public static final int et_username = 2131362449;
    public static final int et_verification = 2131362450;
    /**
     * include_title at 2131362593 stands alone, 143 above the last et_ id and 91 below the first
     * iv_ id.
     */
    public static final int include_title = 2131362593;
    public static final int iv_close = 2131362684;
    public static final int iv_company_query = 2131362687;
    /**
     * iv_confirm_password_eye, iv_create_password_eye, iv_old_password_eye and iv_password_eye are
     * four distinct ids spread from 2131362691 to 2131362889; choose by exact name, because no
     * value pattern links them.
     */
    public static final int iv_confirm_password_eye = 2131362691;
    public static final int iv_create_password_eye = 2131362702;
    /**
     * Each iv_ icon that has a _choose partner sits one below it, as iv_email 2131362731 and
     * iv_email_choose 2131362732 do; household, industrial, phone and power follow the same
     * pattern.
     */
    public static final int iv_email = 2131362731;
    public static final int iv_email_choose = 2131362732;
    public static final int iv_household = 2131362778;
    public static final int iv_household_choose = 2131362779;
    public static final int iv_industrial = 2131362787;
    public static final int iv_industrial_choose = 2131362788;
    public static final int iv_item_check = 2131362793;
    public static final int iv_language_next = 2131362813;
    public static final int iv_login_bg = 2131362825;
    public static final int iv_need_tag_email = 2131362857;
    public static final int iv_need_tag_phone = 2131362858;
    public static final int iv_old_password_eye = 2131362875;
    public static final int iv_password_changed = 2131362888;
    public static final int iv_password_eye = 2131362889;
    public static final int iv_phone = 2131362895;
    public static final int iv_phone_choose = 2131362896;
    public static final int iv_power = 2131362907;
    public static final int iv_power_choose = 2131362908;
    public static final int iv_qrcode = 2131362911;
    public static final int iv_remember_me = 2131362918;
    public static final int iv_send_message_select = 2131362947;
    /**
     * iv_title_bar_back at 2131362977 and tv_title_bar_title at 2131364872 share a middle part but
     * lie far apart, because ordering goes by full name.
     */
    public static final int iv_title_bar_back = 2131362977;
    public static final int iv_user_agreement_select = 2131363000;
    public static final int iv_user_input = 2131363004;
    public static final int iv_user_next = 2131363005;
    public static final int layout_bottom_action = 2131363034;
    public static final int line_demo = 2131363095;
    public static final int line_local = 2131363098;
    public static final int ll_code = 2131363205;
    public static final int ll_phone = 2131363238;
    public static final int lottie_splash = 2131363261;
    /**
     * The navigation_ ids are 2131363358 and then 2131363360 through 2131363363, with 2131363359
     * unassigned here, so they cannot be treated as one contiguous block of five.
     */
    public static final int navigation_device = 2131363358;
    public static final int navigation_me = 2131363360;
    public static final int navigation_plant = 2131363361;
    public static final int navigation_service = 2131363362;
    public static final int navigation_warning = 2131363363;
    public static final int rl_bottom_list = 2131363497;
    public static final int root_splash = 2131363534;
    public static final int rv_region = 2131363589;
    public static final int sc_content = 2131363617;
    /**
     * The tv_ ids form the longest run, 2131363962 to 2131364939; tv_abn at 2131363962 and et_abn
     * at 2131362393 show that a shared suffix carries no shared value.
     */
    public static final int tv_abn = 2131363962;
    public static final int tv_account_tips = 2131363971;
    public static final int tv_account_type = 2131363972;
    public static final int tv_account_type_title = 2131363973;
    public static final int tv_account_username = 2131363974;
    public static final int tv_action_cancel = 2131363984;
    public static final int tv_action_save = 2131363986;
    public static final int tv_action_send = 2131363987;
    public static final int tv_authentication_information = 2131364047;
    public static final int tv_back_to_login = 2131364050;
    public static final int tv_bottom_title = 2131364087;
    public static final int tv_cancel = 2131364093;
    public static final int tv_change_password = 2131364100;
    public static final int tv_code_title = 2131364130;
    public static final int tv_company_title = 2131364138;
    public static final int tv_complete = 2131364139;
    public static final int tv_confirm = 2131364143;
    public static final int tv_congratulations = 2131364146;
    public static final int tv_congratulations_tips = 2131364147;
    public static final int tv_contact_user_title = 2131364160;
    public static final int tv_country = 2131364163;
    public static final int tv_country_des = 2131364164;
    public static final int tv_country_title = 2131364167;
    public static final int tv_create_new_password = 2131364170;
    public static final int tv_demo = 2131364205;
    public static final int tv_email = 2131364278;
    public static final int tv_email_des = 2131364279;
    public static final int tv_email_modify_tips = 2131364281;
    public static final int tv_email_modify_title = 2131364282;
    public static final int tv_email_tips = 2131364285;
    public static final int tv_email_title = 2131364286;
    public static final int tv_finish = 2131364326;
    public static final int tv_forgot_password = 2131364334;
    public static final int tv_forgot_password_tip = 2131364335;
    public static final int tv_got_it = 2131364350;
    public static final int tv_household = 2131364369;
    public static final int tv_household_des = 2131364370;
    /**
     * tv_idc, tv_idc_des and tv_idc_title occupy 2131364381 to 2131364383 in a row, because the
     * _des and _title forms sort right after the bare name.
     */
    public static final int tv_idc = 2131364381;
    public static final int tv_idc_des = 2131364382;
    public static final int tv_idc_title = 2131364383;
    public static final int tv_industrial = 2131364392;
    public static final int tv_industrial_des = 2131364393;
    public static final int tv_item_sift = 2131364437;
    public static final int tv_item_tag = 2131364439;
    public static final int tv_language = 2131364456;
    public static final int tv_language_value = 2131364457;
    /**
     * tv_loacal at 2131364466 and tv_local at 2131364473 are two ids with different values, and
     * the exact spelling is part of the name a caller must match.
     */
    public static final int tv_loacal = 2131364466;
    public static final int tv_local = 2131364473;
    public static final int tv_login = 2131364477;
    public static final int tv_mine_address = 2131364521;
    public static final int tv_modyfiy = 2131364565;
    public static final int tv_more = 2131364567;
    public static final int tv_next = 2131364583;
    public static final int tv_pair = 2131364631;
    public static final int tv_parent_company_title = 2131364635;
    public static final int tv_password_changed_tips = 2131364637;
    /**
     * tv_password_changed_tips through tv_password_match_tips are 2131364637 to 2131364639, then
     * tv_password_tips jumps to 2131364641, skipping 2131364640.
     */
    public static final int tv_password_confirm_tips = 2131364638;
    public static final int tv_password_match_tips = 2131364639;
    public static final int tv_password_tips = 2131364641;
    /**
     * The five tv_phone ids run unbroken from 2131364652 to 2131364656.
     */
    public static final int tv_phone = 2131364652;
    public static final int tv_phone_des = 2131364653;
    public static final int tv_phone_index = 2131364654;
    public static final int tv_phone_tips = 2131364655;
    public static final int tv_phone_title = 2131364656;
    public static final int tv_power = 2131364680;
    public static final int tv_power_des = 2131364681;
    public static final int tv_pws_confirm_tips = 2131364697;
    public static final int tv_pws_confirm_title = 2131364698;
    public static final int tv_pws_tips = 2131364699;
    public static final int tv_pws_title = 2131364700;
    public static final int tv_qrcode_tips = 2131364701;
    public static final int tv_reg_email = 2131364714;
    public static final int tv_reg_phone = 2131364715;
    public static final int tv_reset_password = 2131364732;
    public static final int tv_send_code = 2131364752;
    /**
     * tv_send_message_tips1 and tv_send_message_tips2 are separate constants, 2131364753 and
     * 2131364754, and the digit is part of the name rather than an index.
     */
    public static final int tv_send_message_tips1 = 2131364753;
    public static final int tv_send_message_tips2 = 2131364754;
    public static final int tv_send_num = 2131364755;
    public static final int tv_service = 2131364759;
    public static final int tv_service_title = 2131364764;
    public static final int tv_sign_up = 2131364773;
    public static final int tv_tips = 2131364866;
    public static final int tv_title = 2131364869;
    public static final int tv_title_bar_title = 2131364872;
    public static final int tv_user_agreement_des = 2131364915;
    public static final int tv_user_login = 2131364917;
    public static final int tv_user_title = 2131364920;
    public static final int tv_username_title = 2131364921;
    public static final int tv_verification_tip = 2131364924;
    public static final int tv_welcome = 2131364939;
    /**
     * v_line and view_line name different ids, 2131364987 and 2131365092, so the short form is not
     * an alias.
     */
    public static final int v_line = 2131364987;
    public static final int view_gap = 2131365081;
    public static final int view_line = 2131365092;
    /**
     * view_statusbar, at 2131365130, holds the largest value in this class.
     */
    public static final int view_statusbar = 2131365130;

    /**
     * The private constructor blocks instantiation, so reading the constants is the class's only
     * use.
     */
    private R$id() {
    }
}
