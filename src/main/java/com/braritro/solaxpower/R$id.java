/*
 * Holds int view identifiers as constants in a class that cannot be instantiated.
 * ActivityMainPowerBinding.bind and LayoutEmptyViewBinding.bind pass them to
 * ViewBindings.findChildViewById, and when a lookup fails, they are resolved back to names for the
 * error message.
 */
package com.braritro.solaxpower;

public final class R$id {
    public static final int alarm_fragment = 2131361879;
    public static final int applications_fragment = 2131361893;
    public static final int bottom = 2131361924;
    public static final int button = 2131361968;
    public static final int home_fragment = 2131362529;
    public static final int ll_tab_content = 2131363248;
    public static final int mine_fragment = 2131363302;
    public static final int nav_graph = 2131363349;
    public static final int plant_fragment = 2131363444;
    /**
     * Each tab uses three IDs: tab_* for its LinearLayout container, tab_iv_* for its
     * LottieAnimationView icon and tab_tv_* for its TextView label, across alarm, home, me, plant
     * and service.
     */
    public static final int tab_alarm = 2131363767;
    public static final int tab_home = 2131363769;
    public static final int tab_iv_alarm = 2131363771;
    public static final int tab_iv_home = 2131363773;
    public static final int tab_iv_me = 2131363775;
    public static final int tab_iv_plant = 2131363776;
    public static final int tab_iv_service = 2131363777;
    public static final int tab_me = 2131363779;
    public static final int tab_plant = 2131363780;
    public static final int tab_service = 2131363781;
    public static final int tab_tv_alarm = 2131363783;
    public static final int tab_tv_home = 2131363785;
    public static final int tab_tv_me = 2131363787;
    public static final int tab_tv_plant = 2131363788;
    public static final int tab_tv_service = 2131363789;
    public static final int tv_item_badge = 2131364424;
    public static final int tv_msg_red = 2131364570;
    public static final int view_pager = 2131365114;

    private R$id() {
    }
}
