/*
 * Supplies the int ids that views in this module's layouts carry, so code can find a view by a
 * fixed constant.
 */
package com.braritro.mine;

/**
 * Holds the view ids used by findViewById and view bindings in this module. The values rise with
 * the names. For example, cl_about is 2131362021 and cl_account is 2131362022, so a number
 * reflects a name's sort position in the whole table and says nothing about the view itself. Some
 * names carry the same value in other modules. include_title is 2131362593 here and in
 * com.braritro.login.R.id, so one included layout id can be shared across modules. Renaming or
 * renumbering it on one side only breaks that match. Ids must stay unique within one layout, or
 * findViewById returns whichever view it finds first.
 */
public final class R$id {
	/**
	 * Each value is strictly larger than the one declared before it, so no two constants in this
	 * class collide.
	 */
	public static final int bga_refresh_layout = 2131361919;
	public static final int btn_account_switch = 2131361933;
	public static final int cl_about = 2131362021;
	public static final int cl_account = 2131362022;
	public static final int cl_create_a_template = 2131362066;
	public static final int cl_head_view = 2131362111;
	public static final int cl_message_center = 2131362162;
	public static final int cl_policy = 2131362209;
	public static final int cl_setting = 2131362238;
	/**
	 * cl_setting, cl_setting_local and cl_setting_login take 2131362238, 2131362239 and
	 * 2131362240, so names that share a prefix end up adjacent.
	 */
	public static final int cl_setting_local = 2131362239;
	public static final int cl_setting_login = 2131362240;
	public static final int cl_tariff_template = 2131362251;
	public static final int et_mine_edite_new = 2131362424;
	public static final int et_new = 2131362428;
	public static final int et_new_password = 2131362429;
	public static final int et_new_password_again = 2131362430;
	public static final int et_old_password = 2131362431;
	public static final int et_order = 2131362432;
	public static final int guideline_end = 2131362520;
	public static final int guideline_start = 2131362522;
	public static final int include_title = 2131362593;
	public static final int iv_about = 2131362640;
	public static final int iv_cancel_user = 2131362674;
	/**
	 * iv_head and iv_header differ only by a suffix and map to 2131362774 and 2131362776;
	 * confusing the two still compiles and silently targets the other view.
	 */
	public static final int iv_head = 2131362774;
	public static final int iv_header = 2131362776;
	public static final int iv_item_adapter_check = 2131362792;
	public static final int iv_message_center = 2131362842;
	public static final int iv_mine_edite_close = 2131362845;
	public static final int iv_mine_email = 2131362846;
	public static final int iv_mine_password = 2131362847;
	public static final int iv_mine_placeholder = 2131362848;
	public static final int iv_mine_switch = 2131362849;
	public static final int iv_mine_username = 2131362850;
	public static final int iv_no_data_for_now = 2131362870;
	public static final int iv_setting = 2131362950;
	public static final int iv_tariff_template = 2131362973;
	public static final int ll_account_delete = 2131363186;
	public static final int ll_base = 2131363192;
	public static final int ll_item_bg = 2131363218;
	public static final int ll_layout_new = 2131363220;
	public static final int ll_layout_order = 2131363221;
	public static final int ns_scroll = 2131363381;
	/**
	 * options1 to options3 and optionspicker are consecutive, 2131363390 to 2131363393, because a
	 * digit sorts before a letter.
	 */
	public static final int options1 = 2131363390;
	public static final int options2 = 2131363391;
	public static final int options3 = 2131363392;
	public static final int optionspicker = 2131363393;
	public static final int rv_region = 2131363589;
	public static final int text_account_type = 2131363827;
	public static final int text_email = 2131363846;
	public static final int tv_account = 2131363968;
	public static final int tv_action_cancel = 2131363984;
	public static final int tv_action_confirm = 2131363985;
	public static final int tv_action_send = 2131363987;
	public static final int tv_app_notice = 2131364022;
	public static final int tv_app_notice_tips = 2131364023;
	public static final int tv_app_notice_value = 2131364024;
	public static final int tv_bar_title = 2131364051;
	public static final int tv_cancel_user_title = 2131364094;
	/**
	 * The ordering holds across modules: tv_check_email_tip in com.braritro.login.R.id is
	 * 2131364117, just below tv_code here at 2131364128, and tv_resend there at 2131364729 sits
	 * below tv_role here at 2131364737.
	 */
	public static final int tv_code = 2131364128;
	public static final int tv_code_error = 2131364129;
	public static final int tv_create_a_template = 2131364169;
	public static final int tv_demo_logout = 2131364206;
	public static final int tv_item_adapter_sift = 2131364412;
	public static final int tv_item_title = 2131364440;
	public static final int tv_message_red = 2131364518;
	public static final int tv_mine_accounts = 2131364520;
	public static final int tv_mine_address = 2131364521;
	public static final int tv_mine_email = 2131364525;
	public static final int tv_mine_email_title = 2131364526;
	public static final int tv_mine_language = 2131364528;
	public static final int tv_mine_language_type = 2131364529;
	public static final int tv_mine_logout = 2131364530;
	public static final int tv_mine_password = 2131364531;
	public static final int tv_mine_password_title = 2131364532;
	public static final int tv_mine_place_hint = 2131364533;
	public static final int tv_mine_policy_private = 2131364534;
	public static final int tv_mine_policy_third = 2131364535;
	public static final int tv_mine_policy_user = 2131364536;
	public static final int tv_mine_preferences = 2131364537;
	public static final int tv_mine_subscribe = 2131364540;
	public static final int tv_mine_subscribe_value = 2131364541;
	/**
	 * tv_mine_temp and tv_mine_temp_value are 2131364544 and 2131364546, not one apart, so a value
	 * can't be worked out from a neighbour's and must be taken from its constant.
	 */
	public static final int tv_mine_temp = 2131364544;
	public static final int tv_mine_temp_value = 2131364546;
	public static final int tv_mine_unit = 2131364547;
	public static final int tv_mine_unit_value = 2131364548;
	public static final int tv_mine_username = 2131364549;
	public static final int tv_mine_username_title = 2131364550;
	public static final int tv_mine_version = 2131364551;
	public static final int tv_mine_version_value = 2131364552;
	public static final int tv_name = 2131364572;
	public static final int tv_new_error = 2131364577;
	public static final int tv_new_title = 2131364580;
	public static final int tv_no_data_for_now = 2131364590;
	public static final int tv_notice_setting = 2131364603;
	public static final int tv_notice_setting_value = 2131364604;
	public static final int tv_old_password = 2131364609;
	/**
	 * tv_older follows tv_old_password, 2131364610 after 2131364609, because an underscore sorts
	 * before a letter.
	 */
	public static final int tv_older = 2131364610;
	public static final int tv_please_create_template_first = 2131364679;
	public static final int tv_role = 2131364737;
	public static final int tv_switch_to_end_user = 2131364842;
	public static final int tv_tip = 2131364865;
	public static final int tv_user_first = 2131364916;
	public static final int v_line = 2131364987;
	public static final int v_line_email = 2131365001;
	public static final int v_line_language = 2131365004;
	public static final int v_line_mine_policy_private = 2131365005;
	public static final int v_line_mine_policy_user = 2131365006;
	public static final int v_line_username = 2131365014;
	public static final int v_line_version = 2131365015;
	public static final int v_next = 2131365018;
	/**
	 * view_account_placeholder comes after every v_ name for the same reason, since v_ sorts
	 * before vi.
	 */
	public static final int view_account_placeholder = 2131365056;
	public static final int view_line = 2131365092;
	public static final int view_notice_line = 2131365109;
	public static final int view_statsbar = 2131365129;

	/**
	 * The private constructor keeps the class a holder of constants only.
	 */
	private R$id() {
	}
}
