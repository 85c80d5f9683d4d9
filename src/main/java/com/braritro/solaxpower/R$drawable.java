/*
 * Holds int identifiers for drawable resources as public static final constants, so callers refer
 * to each drawable by field name rather than by number. Being compile-time constants, they can
 * also serve as switch case labels. The private constructor keeps the class from being
 * instantiated, so it acts only as a namespace. The values listed here are all distinct and ascend
 * in declaration order.
 */
package com.braritro.solaxpower;

public final class R$drawable {
    /**
     * The alarm, application, home, mine and plant groups each have select and unselect entries;
     * alarm, home, mine and plant also have a _gif entry, while the applications one is spelled
     * applications_gif, in the plural.
     */
    public static final int alarm_gif = 2131230933;
    public static final int alarm_select = 2131230934;
    public static final int alarm_unselect = 2131230935;
    public static final int application_select = 2131230937;
    public static final int application_unselect = 2131230938;
    public static final int applications_gif = 2131230939;
    public static final int bg = 2131230947;
    public static final int bg_input_cursor = 2131230979;
    public static final int bg_input_cursor_2 = 2131230980;
    public static final int bottom_bg = 2131231024;
    /**
     * bottom_nav_*_select entries exist for alarm, applications, home, mine and plant, plus a
     * plain bottom_nav_select without a tab name.
     */
    public static final int bottom_nav_alarm_select = 2131231026;
    public static final int bottom_nav_applications_select = 2131231027;
    public static final int bottom_nav_home_select = 2131231028;
    public static final int bottom_nav_mine_select = 2131231029;
    public static final int bottom_nav_plant_select = 2131231030;
    public static final int bottom_nav_select = 2131231031;
    public static final int bt_shape = 2131231032;
    public static final int bt_shape_2 = 2131231033;
    public static final int home_gif = 2131231194;
    public static final int home_select = 2131231195;
    public static final int home_unselect = 2131231198;
    /**
     * ic_btn_* entries cover alarm, applications, home, my and plant, with separate indicator
     * entries for alarm and yield.
     */
    public static final int ic_btn_alarm = 2131231539;
    public static final int ic_btn_alarm_indicator = 2131231541;
    public static final int ic_btn_applications = 2131231545;
    public static final int ic_btn_home = 2131231591;
    public static final int ic_btn_my = 2131231633;
    public static final int ic_btn_plant = 2131231646;
    public static final int ic_btn_yield_indicator = 2131231706;
    public static final int ic_launcher_background = 2131231817;
    public static final int ic_launcher_foreground = 2131231818;
    public static final int login_bg = 2131232365;
    public static final int mine_gif = 2131232388;
    public static final int mine_select = 2131232389;
    public static final int mine_unselect = 2131232390;
    public static final int plant_gif = 2131232460;
    public static final int plant_select = 2131232461;
    public static final int plant_unselect = 2131232462;
    public static final int plus = 2131232463;
    public static final int plus_x = 2131232464;
    public static final int selector_bg_edit = 2131232504;
    public static final int selector_bg_edit_2 = 2131232505;
    public static final int shape_common_frame_solid_b2 = 2131232596;
    public static final int state_list_animator_z = 2131232819;
    public static final int welcome_splash = 2131232882;

    private R$drawable() {
    }
}
