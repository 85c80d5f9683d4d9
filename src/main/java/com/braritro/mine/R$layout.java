/*
 * Holds the layout resource ids this module inflates, numbered in the same name-sorted way:
 * activity_check_email_power in com.braritro.login.R.layout is 2131558449, just below
 * activity_cl_setting here at 2131558457.
 */
package com.braritro.mine;

public final class R$layout {
    public static final int activity_cl_setting = 2131558457;
    public static final int activity_mine_accounts_security = 2131558546;
    public static final int activity_mine_info_edit_adress = 2131558549;
    public static final int activity_mine_info_edit_password = 2131558550;
    public static final int activity_mine_info_edit_security = 2131558551;
    public static final int activity_region = 2131558570;
    public static final int activity_switch_end_user = 2131558588;
    public static final int fragment_cl_mine = 2131558702;
    public static final int fragment_mine_power = 2131558747;
    public static final int include_no_data_for_now = 2131558818;
    public static final int item_region = 2131558895;
    /**
     * item_region and item_region_adapter are consecutive ids for two separate layouts, and
     * swapping them inflates the wrong one without any compile error.
     */
    public static final int item_region_adapter = 2131558896;
    public static final int view_pickerview_options = 2131559154;

    private R$layout() {
    }
}
