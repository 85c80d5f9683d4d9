/*
 * Declares int identifier constants, one per name, listed in character order of name. Their values
 * rise strictly down the list, so no two share a number. Each is a compile-time constant, so code
 * compiled against it copies the number in and sees a changed value only after it is recompiled.
 */
package com.braritro.home;

public final class R$drawable {
    /**
     * Adjacent names can take adjacent values, as 2131231000 and 2131231001 here, while the next
     * name jumps to 2131231556.
     */
    public static final int bg_rank_bottom = 2131231000;
    public static final int bg_rank_container = 2131231001;
    public static final int ic_btn_circle_bg_plant_overview = 2131231556;
    public static final int ic_btn_lift_rise = 2131231611;
    public static final int ic_btn_plant_overview_chassis = 2131231648;
    public static final int ic_btn_ranking_next = 2131231656;
    public static final int ic_btn_search = 2131231666;
    public static final int ic_btn_yield_indicator = 2131231706;
    public static final int ic_item_down = 2131231809;
    public static final int ic_message_all_read = 2131231876;
    public static final int ic_message_read_enable = 2131231877;
    /**
     * The ic_message_ names come before the ic_msg_ names because 'e' sorts before 's'.
     * ic_msg_alarm_read comes before its longer form ic_msg_alarm_read_no.
     */
    public static final int ic_msg_alarm_read = 2131231886;
    public static final int ic_msg_alarm_read_no = 2131231887;
    public static final int ic_msg_web_read = 2131231888;
    public static final int ic_msg_web_unread = 2131231889;
    public static final int ic_rank_more = 2131231942;
    public static final int img_bg_co2_emission_reduction = 2131232063;
    public static final int img_bg_standard_coal_saved = 2131232068;
    public static final int img_co2_emission_reduction = 2131232075;
    public static final int img_home_backgroud_down = 2131232106;
    public static final int img_home_backgroud_up = 2131232107;
    public static final int img_installed_capacity = 2131232110;
    public static final int img_installed_power = 2131232111;
    public static final int img_rank_first = 2131232299;
    public static final int img_rank_second = 2131232300;
    public static final int img_rank_third = 2131232301;
    public static final int img_standard_coal_saved = 2131232322;
    public static final int img_total_charge = 2131232327;
    public static final int img_total_discharge = 2131232329;
    public static final int img_total_generation = 2131232330;
    public static final int img_trophy = 2131232333;
    public static final int layer_tab_home_rank_indicator = 2131232359;

    /**
     * With a private constructor and a final class, the static fields are the only way to use this
     * class.
     */
    private R$drawable() {
    }
}
