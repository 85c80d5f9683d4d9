/*
 * Holds fixed int identifiers, one per layout, that other code passes around to choose which
 * activity, dialog, fragment, list item, included block or view to inflate. Nothing here runs. The
 * class has no state beyond compile-time constants, and each name maps to exactly one value. Names
 * fall under prefixes such as activity_, dialog_, fragment_, hs_, item_, layout_ and view_, and
 * the values grow in the order the names are listed.
 */
package com.braritro.solaxhomestorage;

public final class R$layout {
    /**
     * The private constructor and the final class stop anyone from making an instance or a
     * subclass, so every member is a static constant read through the class name.
     */
    private R$layout() {}

    /**
     * Values rise in declaration order but have gaps: 2131558497 here is followed by 2131558499 on
     * the next line. An identifier therefore can't be found by adding an offset to its neighbour,
     * so refer to each one by name.
     */
    public static final int activity_guide = 2131558497;
    public static final int activity_home_storage = 2131558499;
    public static final int activity_hsjoin_plant = 2131558504;
    public static final int activity_hsshare_member_list = 2131558505;
    public static final int activity_hsshare_memeber_info = 2131558506;
    public static final int activity_hsswitch_commercial = 2131558507;
    /**
     * activity_hsswitch_commercial at 2131558507 jumps to 2131558548 here, a gap of 41, which
     * again shows that names listed together need not have adjacent values.
     */
    public static final int activity_mine_edit_nickname = 2131558548;
    public static final int activity_mine_storage_accountinfo = 2131558553;
    public static final int activity_mine_storage_changepassword = 2131558554;
    public static final int activity_mine_storage_nmi = 2131558556;
    public static final int activity_mine_storage_plantdelete = 2131558557;
    public static final int activity_mine_storage_plantdetail = 2131558558;
    public static final int activity_mine_storage_plantlist = 2131558559;
    public static final int activity_mine_storage_region = 2131558560;
    public static final int activity_mine_storage_search = 2131558561;
    public static final int activity_plant_list_share = 2131558566;
    public static final int activity_smart_execution_log = 2131558582;
    /**
     * Dialog layouts start here. As with the activity entries, each value differs from every other
     * constant in the class, because the values strictly increase, so any one of them can serve as
     * a key, for instance as a case label in a switch on a layout identifier.
     */
    public static final int dialog_battery_status = 2131558622;
    public static final int dialog_bottom_member_share = 2131558627;
    public static final int dialog_connect_meter = 2131558640;
    public static final int dialog_low_temperature_limit = 2131558655;
    public static final int dialog_power_flow_detail = 2131558672;
    public static final int dialog_smart_schedule_close_tips = 2131558682;
    /**
     * These static final ints are set from literals, so they are compile-time constants and are
     * copied into the code that reads them. Changing a value here without rebuilding those readers
     * leaves them using the old number.
     */
    public static final int fragment_guide_first = 2131558730;
    public static final int fragment_guide_second = 2131558731;
    public static final int fragment_home_flow_view = 2131558735;
    public static final int fragment_home_house_view = 2131558736;
    public static final int fragment_home_storage_device = 2131558739;
    public static final int fragment_home_storage_main = 2131558740;
    public static final int fragment_home_storage_mine = 2131558741;
    public static final int fragment_home_storage_service = 2131558742;
    public static final int fragment_home_storage_smart = 2131558743;
    public static final int fragment_pair_search = 2131558749;
    public static final int fragment_smart_applications = 2131558778;
    public static final int fragment_smart_exploration = 2131558779;
    public static final int fragment_storage_filter_display = 2131558780;
    public static final int hs_include_application_smart_schedule = 2131558789;
    public static final int hs_item_member_share_item = 2131558790;
    public static final int hs_item_plant_list_adapter = 2131558791;
    public static final int hs_item_plant_list_share_item = 2131558792;
    public static final int hs_title_bar_with_search_and_add = 2131558793;
    /**
     * The hs_ entries above fall between fragment_ and item_ only because the list is
     * alphabetical, not because the code groups them. item_ entries continue that same single
     * ascending run.
     */
    public static final int item_add_device = 2131558829;
    public static final int item_add_plant = 2131558830;
    public static final int item_device_storm_warn = 2131558852;
    public static final int item_ev_charge_select = 2131558861;
    public static final int item_flow_detail = 2131558862;
    public static final int item_home_storage_device = 2131558867;
    public static final int item_hs_region_adapter = 2131558869;
    public static final int item_power_source = 2131558894;
    public static final int item_scene_device = 2131558902;
    public static final int item_smart_applications = 2131558912;
    public static final int item_smart_scene = 2131558913;
    public static final int item_smart_scene_add = 2131558914;
    public static final int item_storage_search_device_display = 2131558916;
    public static final int item_storage_search_plant_display = 2131558917;
    /**
     * layout_ entries carry on the ascending sequence from item_scene and item_storage without
     * reuse, so a value seen at runtime identifies exactly one name in this class.
     */
    public static final int layout_application_scene_empty = 2131558926;
    public static final int layout_home_storage_house = 2131558938;
    public static final int layout_hs_battery_progress_view = 2131558939;
    public static final int layout_hs_home_analysis = 2131558940;
    public static final int layout_hs_home_benefit = 2131558941;
    public static final int layout_hs_home_charge_view = 2131558942;
    public static final int layout_hs_home_earn = 2131558943;
    public static final int layout_hs_home_flow_view = 2131558944;
    public static final int layout_hs_home_no_plant = 2131558945;
    public static final int layout_hs_home_tools_bar = 2131558946;
    public static final int layout_hs_no_meter_connected = 2131558947;
    public static final int layout_hs_plant_status_view = 2131558948;
    public static final int layout_hs_popwindow_add_device = 2131558949;
    public static final int layout_hs_popwindow_edite_plant = 2131558950;
    public static final int layout_hs_popwindow_plant_manage = 2131558951;
    public static final int layout_hs_power_flow = 2131558952;
    public static final int layout_hs_rect_view = 2131558953;
    public static final int layout_hs_smart_no_plant = 2131558954;
    public static final int layout_hs_smart_tools_bar = 2131558955;
    /**
     * The last two entries hold the highest values in the class, 2131559144 and 2131559145, and
     * are among the few pairs that are adjacent.
     */
    public static final int view_hs_plantdetail_pin = 2131559144;
    public static final int view_hs_refresh_header_normal = 2131559145;
}
