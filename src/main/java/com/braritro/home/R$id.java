/*
 * Declares int identifier constants, each public static final with a literal value. The names
 * appear in character order and the values rise strictly down the list, so every name has its own
 * number. Because each is a compile-time constant, code compiled against it copies the number in
 * at compile time. A changed value therefore reaches a caller only once that caller is recompiled,
 * and the constants can serve as switch case labels.
 */
package com.braritro.home;

/**
 * Renaming or removing a constant makes any source that names it fail to compile, while classes
 * already compiled keep the number they copied.
 */
public final class R$id {
    public static final int alarm_indicator_view = 2131361880;
    public static final int barrier1 = 2131361907;
    public static final int bga_refresh_layout = 2131361919;
    /**
     * Values that differ by one, such as 2131362011 and 2131362012 for chart_all_devices and
     * chart_total_number, belong to names with nothing listed between them. A larger step, such as
     * 2131362012 to 2131362054, spans numbers that no constant here uses.
     */
    public static final int chart_all_devices = 2131362011;
    public static final int chart_total_number = 2131362012;
    public static final int cl_co2_emission_reduction = 2131362054;
    public static final int cl_construction = 2131362064;
    public static final int cl_head_title = 2131362110;
    public static final int cl_home_dashboard = 2131362114;
    public static final int cl_home_head = 2131362115;
    public static final int cl_normal = 2131362174;
    public static final int cl_offline = 2131362178;
    public static final int cl_plant_data = 2131362201;
    public static final int cl_rank_type_next = 2131362215;
    public static final int cl_standard_coal = 2131362246;
    public static final int cl_title_bar = 2131362253;
    public static final int cl_today_revenue = 2131362255;
    public static final int cl_total_device_amount = 2131362264;
    /**
     * The name content sorts after every cl_ name because 'o' follows 'l', so its value 2131362292
     * comes after the 2131362264 of cl_total_device_amount.
     */
    public static final int content = 2131362292;
    public static final int dashboard_indicator = 2131362312;
    public static final int home_rank_view = 2131362530;
    public static final int include_empty = 2131362575;
    public static final int include_title = 2131362593;
    public static final int item_content = 2131362616;
    /**
     * item_rank_number, item_rank_plant_name, item_rank_value and item_time take four consecutive
     * values, 2131362622 through 2131362625.
     */
    public static final int item_rank_number = 2131362622;
    public static final int item_rank_plant_name = 2131362623;
    public static final int item_rank_value = 2131362624;
    public static final int item_time = 2131362625;
    public static final int item_title = 2131362627;
    public static final int item_type = 2131362633;
    public static final int iv_account_picture = 2131362642;
    public static final int iv_dashboard = 2131362704;
    public static final int iv_message = 2131362841;
    public static final int iv_msg = 2131362854;
    public static final int iv_rank_more = 2131362917;
    /**
     * iv_search sorts before iv_search_edittext because a name that is a prefix of another comes
     * first. Their values, 2131362940 and 2131362942, keep that order.
     */
    public static final int iv_search = 2131362940;
    public static final int iv_search_edittext = 2131362942;
    public static final int iv_triangle = 2131362994;
    public static final int iv_trophy = 2131362995;
    /**
     * The step from iv_trophy at 2131362995 to pb_device_amount at 2131363412 is the widest gap
     * between neighbours in this class.
     */
    public static final int pb_device_amount = 2131363412;
    public static final int revenue_indicator_view = 2131363481;
    public static final int rgb_home_refresh = 2131363484;
    public static final int rl_critical_plant = 2131363499;
    public static final int rl_lift = 2131363511;
    public static final int rl_warming_plant = 2131363532;
    public static final int rv = 2131363542;
    public static final int rv_dashboard = 2131363560;
    public static final int rv_rank = 2131363587;
    public static final int rv_rank_revenue = 2131363588;
    public static final int rv_statistics = 2131363601;
    public static final int scr_view = 2131363625;
    public static final int tab_layout = 2131363778;
    public static final int tab_title = 2131363782;
    public static final int time = 2131363908;
    public static final int title = 2131363911;
    public static final int tv_accumulated_income = 2131363981;
    public static final int tv_alarm_msg = 2131364013;
    public static final int tv_circle_total = 2131364123;
    public static final int tv_co2_reduction_value = 2131364126;
    public static final int tv_co2_text_show = 2131364127;
    public static final int tv_construction = 2131364151;
    public static final int tv_construction_value = 2131364152;
    public static final int tv_critical = 2131364171;
    public static final int tv_critical_value = 2131364172;
    public static final int tv_current_date = 2131364179;
    public static final int tv_dashboard_description = 2131364187;
    public static final int tv_dashboard_value = 2131364188;
    public static final int tv_data_overview = 2131364190;
    public static final int tv_environmental_value = 2131364303;
    public static final int tv_name = 2131364572;
    public static final int tv_normal_device = 2131364595;
    public static final int tv_normal_value = 2131364600;
    public static final int tv_number_income = 2131364606;
    public static final int tv_offline = 2131364607;
    public static final int tv_offline_value = 2131364608;
    public static final int tv_pb_title = 2131364643;
    public static final int tv_plant = 2131364659;
    public static final int tv_plant_information = 2131364664;
    public static final int tv_plant_overview = 2131364671;
    public static final int tv_rank = 2131364702;
    public static final int tv_rank_hint = 2131364703;
    public static final int tv_rank_type = 2131364704;
    public static final int tv_ranking_title = 2131364705;
    public static final int tv_standard_coal_saved = 2131364806;
    public static final int tv_standard_coal_show_text = 2131364807;
    public static final int tv_statistics = 2131364812;
    public static final int tv_today_revenue = 2131364876;
    public static final int tv_today_revenue_unit = 2131364877;
    public static final int tv_today_revenue_value = 2131364878;
    public static final int tv_total_device_amount = 2131364885;
    public static final int tv_total_device_amount_value = 2131364886;
    public static final int tv_type_select = 2131364899;
    public static final int tv_unit_income = 2131364903;
    public static final int tv_user_first = 2131364916;
    /**
     * tv_warming_count comes before tv_warning because 'm' sorts before 'n', and its value
     * 2131364932 is one less than 2131364933.
     */
    public static final int tv_warming_count = 2131364932;
    public static final int tv_warning = 2131364933;
    /**
     * A digit sorts before an underscore, so v_line, v_line1 and v_line_time fall in that order.
     * Their values 2131364987, 2131364988 and 2131365012 follow the same order.
     */
    public static final int v_line = 2131364987;
    public static final int v_line1 = 2131364988;
    public static final int v_line_time = 2131365012;
    public static final int view_construction = 2131365065;
    public static final int view_critical = 2131365066;
    public static final int view_environment_value_left = 2131365077;
    public static final int view_environment_value_medium = 2131365078;
    public static final int view_environment_value_right = 2131365079;
    public static final int view_normal = 2131365107;
    public static final int view_offline = 2131365110;
    public static final int view_separate = 2131365122;
    public static final int view_statsbar = 2131365129;
    public static final int view_warning = 2131365142;
    /**
     * vp follows every view_ name since 'p' sorts after 'i'. yield_indicator_view, last by name,
     * holds the largest value, 2131365178.
     */
    public static final int vp = 2131365146;
    public static final int yield_indicator_view = 2131365178;

    /**
     * With a private constructor and a final class, nothing can create or extend this class, and
     * callers only read its static fields.
     */
    private R$id() {
    }
}
