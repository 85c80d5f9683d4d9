/*
 * Maps string resource names to the integer identifiers that text lookups take, each a
 * compile-time constant copied into the classes that read it. The list is in name order and the
 * values climb strictly with it, from 2132017689 to 2132019312, so every constant is distinct.
 * Most names share the string_master_ prefix and run almost contiguously, while the few others lie
 * well away from that run.
 */
package com.telvevel.starter;

public final class R$string {
    /**
     * string_choose_identity_commercial_des, at 2132017689, lies 358 below the next constant
     * because its name sorts before the string_master_ block.
     */
    public static final int string_choose_identity_commercial_des = 2132017689;
    /**
     * The string_master_ block starts at 2132018047 and, apart from single skipped values, climbs
     * by one per constant up to 2132018202.
     */
    public static final int string_master_1_month = 2132018047;
    public static final int string_master_24_hours = 2132018048;
    /**
     * 2132018049 is followed by 2132018051; 2132018050 belongs to no constant here and is one of
     * five such holes in this block.
     */
    public static final int string_master_a_brand_new = 2132018049;
    /**
     * string_master_account_already_exist and its _tips form are adjacent, 2132018051 and
     * 2132018052, but name two separate texts.
     */
    public static final int string_master_account_already_exist = 2132018051;
    public static final int string_master_account_already_exist_tips = 2132018052;
    public static final int string_master_account_type = 2132018053;
    public static final int string_master_activation_failed = 2132018054;
    public static final int string_master_add_email_tip = 2132018055;
    public static final int string_master_agent = 2132018056;
    public static final int string_master_agent_installer = 2132018057;
    /**
     * string_master_already_have_an_account at 2132018058 and string_master_dont_have_acount at
     * 2132018092 are not neighbours, because related prompts are placed by name and not by
     * meaning.
     */
    public static final int string_master_already_have_an_account = 2132018058;
    public static final int string_master_cancel = 2132018059;
    public static final int string_master_change_password_tips = 2132018060;
    public static final int string_master_change_phone_account_pwd = 2132018061;
    public static final int string_master_change_phone_tips = 2132018062;
    public static final int string_master_change_phone_title = 2132018063;
    public static final int string_master_check_emai_tip = 2132018064;
    /**
     * string_master_china_idc at 2132018065, string_master_golabel_idc at 2132018115 and
     * string_master_northUs_idc at 2132018137 are spaced by name order alone.
     */
    public static final int string_master_china_idc = 2132018065;
    public static final int string_master_choose_forget_pwd_email_type = 2132018066;
    public static final int string_master_choose_forget_pwd_email_type_tips = 2132018067;
    public static final int string_master_choose_forget_pwd_phone_type = 2132018068;
    public static final int string_master_choose_forget_pwd_phone_type_tips = 2132018069;
    public static final int string_master_choose_forget_pwd_title = 2132018070;
    /**
     * The string_master_choose_forget_pwd_ texts, string_master_choose_identity and
     * string_master_choose_username run consecutively from 2132018066 to 2132018072.
     */
    public static final int string_master_choose_identity = 2132018071;
    public static final int string_master_choose_username = 2132018072;
    public static final int string_master_company_name = 2132018073;
    public static final int string_master_complete_the_certification = 2132018074;
    public static final int string_master_confirm_email_address = 2132018075;
    public static final int string_master_confirm_email_belong = 2132018076;
    public static final int string_master_confirm_email_tips = 2132018077;
    public static final int string_master_confirm_password = 2132018078;
    public static final int string_master_congratulations = 2132018079;
    public static final int string_master_congratulations_tips = 2132018080;
    public static final int string_master_contact_person = 2132018081;
    /**
     * After string_master_contact_person at 2132018081 comes string_master_country_tips at
     * 2132018083, skipping 2132018082.
     */
    public static final int string_master_country_tips = 2132018083;
    public static final int string_master_create_new_password = 2132018084;
    public static final int string_master_create_new_password_tips = 2132018085;
    /**
     * This value, 2132018087, follows 2132018085, leaving 2132018086 unused here.
     */
    public static final int string_master_current_location = 2132018087;
    public static final int string_master_demo = 2132018088;
    public static final int string_master_demo_Industry_tips = 2132018089;
    public static final int string_master_demo_installer_tips = 2132018090;
    public static final int string_master_demo_user_tips = 2132018091;
    public static final int string_master_dont_have_acount = 2132018092;
    /**
     * Error texts are scattered by name, such as string_master_error_domain at 2132018106 and
     * string_master_loginerror at 2132018132, so there is no single error range to test against.
     */
    public static final int string_master_eamil_format_incorrect = 2132018093;
    public static final int string_master_email_address = 2132018094;
    public static final int string_master_emailempty = 2132018095;
    public static final int string_master_emailsendfailed = 2132018096;
    public static final int string_master_endUser = 2132018097;
    public static final int string_master_english = 2132018098;
    public static final int string_master_enter_by_username_email_sms = 2132018099;
    public static final int string_master_enter_email = 2132018100;
    public static final int string_master_enter_user = 2132018101;
    public static final int string_master_enter_user_name = 2132018102;
    public static final int string_master_enter_user_name_or_email = 2132018103;
    public static final int string_master_enter_verification_code = 2132018104;
    /**
     * The string_master_error_ group, from buDomain to tokenId, takes five consecutive values,
     * 2132018105 to 2132018109.
     */
    public static final int string_master_error_buDomain = 2132018105;
    public static final int string_master_error_domain = 2132018106;
    public static final int string_master_error_huDomain = 2132018107;
    public static final int string_master_error_insDomain = 2132018108;
    public static final int string_master_error_tokenId = 2132018109;
    public static final int string_master_failedtoadduser = 2132018110;
    public static final int string_master_finish = 2132018111;
    public static final int string_master_forget_password = 2132018112;
    /**
     * 2132018113 is followed by 2132018115, and 2132018114 has no constant in this class.
     */
    public static final int string_master_forget_password_tip = 2132018113;
    public static final int string_master_golabel_idc = 2132018115;
    public static final int string_master_household = 2132018116;
    public static final int string_master_household_des = 2132018117;
    public static final int string_master_idc_tips = 2132018118;
    public static final int string_master_industrial = 2132018119;
    public static final int string_master_install_notice_company_tips = 2132018120;
    public static final int string_master_installer = 2132018121;
    public static final int string_master_local = 2132018122;
    public static final int string_master_log_in = 2132018123;
    /**
     * Counting string_master_log_in and string_master_loginerror at its ends, the login texts run
     * without a break from 2132018123 to 2132018132, ten values.
     */
    public static final int string_master_login_error_pwd = 2132018124;
    public static final int string_master_login_error_pwd_numunit = 2132018125;
    public static final int string_master_login_new_password = 2132018126;
    public static final int string_master_login_please_enter_the_correct_password = 2132018127;
    public static final int string_master_login_please_select_privacy = 2132018128;
    public static final int string_master_login_time_limit = 2132018129;
    public static final int string_master_login_tips = 2132018130;
    public static final int string_master_login_username_does_not_exist = 2132018131;
    public static final int string_master_loginerror = 2132018132;
    public static final int string_master_manufacturer = 2132018133;
    public static final int string_master_modify_email_address = 2132018134;
    public static final int string_master_modity_email_tips = 2132018135;
    public static final int string_master_more = 2132018136;
    public static final int string_master_northUs_idc = 2132018137;
    public static final int string_master_not_select_privacy_des = 2132018138;
    public static final int string_master_parent_company = 2132018139;
    public static final int string_master_parent_dealer_organization_number = 2132018140;
    public static final int string_master_password = 2132018141;
    public static final int string_master_password_changed_tips = 2132018142;
    /**
     * string_master_password_not_match at 2132018143 and string_master_passwords_do_not_match at
     * 2132018144 are two constants with similar names, and each refers to its own text.
     */
    public static final int string_master_password_not_match = 2132018143;
    public static final int string_master_passwords_do_not_match = 2132018144;
    public static final int string_master_phone_agreement_confirm_tip = 2132018145;
    public static final int string_master_phone_agreement_tip = 2132018146;
    public static final int string_master_phone_agreement_title = 2132018147;
    public static final int string_master_phone_cannot_be_same_as_old = 2132018148;
    public static final int string_master_phone_format_incorrect = 2132018149;
    public static final int string_master_phone_number = 2132018150;
    public static final int string_master_please_check_email = 2132018151;
    public static final int string_master_please_choose = 2132018152;
    public static final int string_master_please_complete_the_email = 2132018153;
    public static final int string_master_please_confirm_a_server = 2132018154;
    public static final int string_master_please_modify_email_first = 2132018155;
    public static final int string_master_please_obtain_a_new_verification_code = 2132018156;
    public static final int string_master_please_select_region = 2132018157;
    /**
     * string_master_please_select_your_server at 2132018158 and string_master_select_your_server
     * at 2132018176 are different texts despite the shared ending.
     */
    public static final int string_master_please_select_your_server = 2132018158;
    public static final int string_master_privacy = 2132018159;
    public static final int string_master_privacy_agreement = 2132018160;
    public static final int string_master_region = 2132018161;
    public static final int string_master_register_area_code = 2132018162;
    public static final int string_master_register_email_verification_code = 2132018163;
    public static final int string_master_register_phone_type = 2132018164;
    /**
     * The email and phone verification code texts, 2132018163 and 2132018165, are separated by
     * string_master_register_phone_type at 2132018164.
     */
    public static final int string_master_register_phone_verification_code = 2132018165;
    public static final int string_master_registration_complete = 2132018166;
    public static final int string_master_registration_no = 2132018167;
    public static final int string_master_regulations_privacy = 2132018168;
    public static final int string_master_remember_me = 2132018169;
    /**
     * string_master_repeat_password at 2132018170 and string_master_confirm_password at 2132018078
     * are separate constants.
     */
    public static final int string_master_repeat_password = 2132018170;
    public static final int string_master_reset_password = 2132018171;
    public static final int string_master_save = 2132018172;
    public static final int string_master_search = 2132018173;
    public static final int string_master_select_account_type = 2132018174;
    public static final int string_master_select_user = 2132018175;
    public static final int string_master_select_your_server = 2132018176;
    public static final int string_master_send = 2132018177;
    /**
     * string_master_sended_successfully, string_master_sign_up_successfully and
     * string_master_successfully are three different texts, at 2132018178, 2132018183 and
     * 2132018185.
     */
    public static final int string_master_sended_successfully = 2132018178;
    public static final int string_master_server = 2132018179;
    public static final int string_master_set_password = 2132018180;
    public static final int string_master_sign_pws_tips = 2132018181;
    public static final int string_master_sign_up = 2132018182;
    public static final int string_master_sign_up_successfully = 2132018183;
    public static final int string_master_solaxpower = 2132018184;
    public static final int string_master_successfully = 2132018185;
    public static final int string_master_super_admin = 2132018186;
    /**
     * After string_master_systemexception at 2132018187 the next value is 2132018189, the fifth
     * and last hole in the string_master_ block.
     */
    public static final int string_master_systemexception = 2132018187;
    public static final int string_master_the_password_format_is_wrong = 2132018189;
    public static final int string_master_user_notice = 2132018190;
    public static final int string_master_user_notice_company_tips = 2132018191;
    public static final int string_master_user_notice_tips = 2132018192;
    public static final int string_master_user_or_pwd_error = 2132018193;
    public static final int string_master_user_regulations = 2132018194;
    public static final int string_master_userandpwdexist = 2132018195;
    public static final int string_master_usernotexist = 2132018196;
    public static final int string_master_users_who_provide_services = 2132018197;
    public static final int string_master_users_who_will_or_already = 2132018198;
    public static final int string_master_verification_code = 2132018199;
    public static final int string_master_verificationcodeerror = 2132018200;
    public static final int string_master_welcome = 2132018201;
    /**
     * At 2132018202 this is the highest string_master_ value, and the string_toast_ constants that
     * follow start 1108 higher.
     */
    public static final int string_master_your_emai_is_bound_to_more_than_one_account = 2132018202;
    /**
     * The three string_toast_mater_ constants are consecutive, 2132019310 to 2132019312, and
     * 2132019312 is the largest value in the class.
     */
    public static final int string_toast_mater_error = 2132019310;
    public static final int string_toast_mater_fail = 2132019311;
    public static final int string_toast_mater_net_error = 2132019312;

    /**
     * The private constructor blocks instantiation, so the constants are the class's only use.
     */
    private R$string() {
    }
}
