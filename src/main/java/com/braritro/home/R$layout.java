/*
 * Declares int identifier constants in character order of name, with values that rise strictly
 * down the list. Since they are compile-time constants, their numbers are copied into callers when
 * those callers compile. The private constructor blocks instances.
 */
package com.braritro.home;

public final class R$layout {
    /**
     * activity_message_detail and activity_message_list sit next to each other by name and take
     * adjacent values, 2131558544 and 2131558545.
     */
    public static final int activity_message_detail = 2131558544;
    public static final int activity_message_list = 2131558545;
    public static final int fragment_home_message = 2131558737;
    public static final int fragment_home_power = 2131558738;
    public static final int fragment_rank_alarm = 2131558759;
    public static final int fragment_rank_charge = 2131558760;
    public static final int fragment_rank_discharge = 2131558761;
    public static final int fragment_rank_revenue = 2131558762;
    public static final int include_home_dashboard = 2131558802;
    public static final int include_home_environmental_value = 2131558803;
    public static final int include_home_head = 2131558804;
    public static final int include_home_plant_overview = 2131558805;
    public static final int include_home_rankings = 2131558806;
    public static final int item_dashboard = 2131558847;
    public static final int item_home_message = 2131558866;
    public static final int item_revenue = 2131558899;
    public static final int layout_cl_popwindow_message_type = 2131558929;

    private R$layout() {
    }
}
