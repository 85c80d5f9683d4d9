/*
 * Maps every layout resource of this package to an int ID. Android calls such as
 * Activity.setContentView and LayoutInflater.inflate accept that ID to pick which XML layout to
 * build. The class has no state and no behavior beyond these constants, so callers only read them
 * by name. The numbers are opaque: code should compare and pass them, not compute with them.
 */
package com.braritro.plant;

/**
 * Final, so no subclass can add or shadow layout IDs; it has no instance members and is used only
 * through its static fields.
 */
public final class R$layout {
    /**
     * Each field is a compile-time constant, so Java copies its value into every class that reads
     * it. If a number here changes, classes compiled against the old value keep using it until
     * they are rebuilt.
     */
    public static final int activity_ammeter_ct_status = 2131558437;
    /**
     * Values rise strictly from top to bottom, from 2131558437 in the first entry to 2131559164 in
     * the last. No two layouts share an ID, so a switch over these constants has no overlapping
     * cases.
     */
    public static final int activity_battery_cluster = 2131558443;
    public static final int activity_cell_details = 2131558445;
    public static final int activity_cl_energyflow = 2131558456;
    public static final int activity_device_ammeter_details = 2131558468;
    public static final int activity_device_ems_details = 2131558471;
    public static final int activity_device_pcs_details = 2131558473;
    public static final int activity_device_upgrade_remark = 2131558478;
    public static final int activity_edite_plant = 2131558481;
    public static final int activity_ems_battery_detail = 2131558482;
    public static final int activity_h5_update_and_ammeter = 2131558498;
    public static final int activity_maintenance_ammeter = 2131558519;
    public static final int activity_maintenance_charging = 2131558520;
    public static final int activity_maintenance_ems = 2131558521;
    public static final int activity_maintenance_evc = 2131558522;
    public static final int activity_maintenance_inverter = 2131558523;
    public static final int activity_maintenance_pacb = 2131558524;
    public static final int activity_maintenance_pocket = 2131558525;
    public static final int activity_new_plant_details = 2131558563;
    public static final int activity_ration_settings = 2131558569;
    public static final int activity_revenue_analysis = 2131558574;
    public static final int activity_search_plant = 2131558577;
    public static final int cl_fragment_plant = 2131558599;
    public static final int custom_plant_filter_tab_item = 2131558602;
    /**
     * The dialog_ entries are plain ints like the rest. Passing a dialog_ ID where a screen layout
     * is expected still compiles, and the mistake only shows when the wrong view hierarchy is
     * inflated.
     */
    public static final int dialog_alternate_passwords = 2131558620;
    public static final int dialog_ammeter_ct = 2131558621;
    public static final int dialog_bottom_ems = 2131558626;
    public static final int dialog_center_battery = 2131558633;
    public static final int dialog_device_upgrade_plus = 2131558642;
    public static final int dialog_item_sift = 2131558650;
    public static final int dialog_pickertime_bottom_shape = 2131558670;
    public static final int dialog_top_ems = 2131558689;
    public static final int dialog_upgrade = 2131558690;
    /**
     * fragmen_sheet (2131558694) and fragment_sheet (2131558771) are separate constants with
     * different values. Each selects its own layout, so the two names are not interchangeable.
     */
    public static final int fragmen_sheet = 2131558694;
    public static final int fragment_battery_cluster = 2131558700;
    public static final int fragment_detail_alarm = 2131558710;
    public static final int fragment_detail_data = 2131558711;
    public static final int fragment_detail_device = 2131558712;
    public static final int fragment_detail_system = 2131558713;
    /**
     * The fragment_energy_ entries and the view_energy_flow_ entries further down use similar
     * suffixes such as no_pv_all and other_pv_all, but each constant has its own ID. Pairing a
     * fragment with a flow view is decided by the code that uses them, not by this class.
     */
    public static final int fragment_energy_aelio_all = 2131558717;
    public static final int fragment_energy_aelio_no_pv = 2131558718;
    public static final int fragment_energy_aelio_with_pv = 2131558719;
    public static final int fragment_energy_no_pv_all = 2131558720;
    public static final int fragment_energy_no_pv_all_with_microcabinet = 2131558721;
    public static final int fragment_energy_normal_all = 2131558722;
    public static final int fragment_energy_normal_all_externalmaga = 2131558723;
    public static final int fragment_energy_normal_all_internalmaga = 2131558724;
    public static final int fragment_energy_normal_all_without_microcabinet = 2131558725;
    public static final int fragment_energy_other_pv_all = 2131558726;
    public static final int fragment_energy_other_pv_all_external = 2131558727;
    public static final int fragment_energy_other_pv_all_internal = 2131558728;
    public static final int fragment_filter_display = 2131558729;
    public static final int fragment_histogram = 2131558734;
    public static final int fragment_plant_detail_alarm = 2131558752;
    public static final int fragment_plant_detail_device = 2131558753;
    public static final int fragment_plant_detail_elec = 2131558754;
    public static final int fragment_plant_detail_overview = 2131558755;
    public static final int fragment_plant_detail_power_control = 2131558756;
    public static final int fragment_sheet = 2131558771;
    public static final int fragment_sub_detail_overview_new = 2131558781;
    public static final int fragment_sub_detail_statics_new = 2131558782;
    public static final int fragment_temperature = 2131558783;
    public static final int fragment_voltage = 2131558784;
    /**
     * The include_ entries are ordinary layout IDs too; nothing in this class distinguishes them
     * from the other entries.
     */
    public static final int include_battery_head = 2131558795;
    public static final int include_create_template_configuration = 2131558798;
    public static final int include_energy_flow = 2131558800;
    public static final int include_maintenance_ammeter = 2131558807;
    public static final int include_maintenance_charging = 2131558808;
    public static final int include_maintenance_common_head = 2131558809;
    public static final int include_maintenance_ems = 2131558810;
    public static final int include_maintenance_evc = 2131558811;
    public static final int include_maintenance_inverter = 2131558812;
    public static final int include_maintenance_pcab = 2131558813;
    public static final int include_maintenance_pocket = 2131558814;
    public static final int include_no_data_for_now = 2131558818;
    public static final int include_overview_plant_data = 2131558819;
    public static final int include_overview_plant_data_pv = 2131558820;
    public static final int include_plant_detail_overview_web = 2131558823;
    public static final int item_battery_cluster = 2131558834;
    public static final int item_battery_dialog = 2131558835;
    public static final int item_battery_run_status = 2131558836;
    public static final int item_bind_device = 2131558837;
    public static final int item_center_ems = 2131558838;
    public static final int item_cl_ems_detail = 2131558840;
    public static final int item_cl_plant_data_single = 2131558841;
    public static final int item_cl_plant_data_total = 2131558842;
    public static final int item_ct_check = 2131558846;
    public static final int item_device_upgrade = 2131558854;
    public static final int item_last_ems = 2131558873;
    /**
     * The field name item_matintenance must be referenced with exactly this spelling, since Java
     * resolves the constant by its identifier.
     */
    public static final int item_matintenance = 2131558876;
    public static final int item_pack_content_item = 2131558884;
    public static final int item_pcs_battery_connect = 2131558885;
    public static final int item_plant_detail_device_list_rv = 2131558887;
    public static final int item_plant_rv = 2131558889;
    public static final int item_plant_sift = 2131558890;
    public static final int item_rv_equilibrium = 2131558900;
    public static final int item_rv_sheet = 2131558901;
    public static final int item_search_device_display = 2131558905;
    public static final int item_search_plant_display = 2131558907;
    public static final int item_template_time_foot = 2131558918;
    public static final int layout_power_popwindow_edite_plant = 2131558962;
    public static final int layout_select_popwindow = 2131558964;
    public static final int tab_green_bg_layout = 2131559078;
    public static final int tab_item_layout = 2131559079;
    /**
     * The title_ entries come in parallax and pin variants that are still distinct IDs. For
     * example, title_plant_detail_parallax is 2131559102 and title_plant_detail_pin is 2131559103.
     */
    public static final int title_ammeter_detail_parallax = 2131559080;
    public static final int title_battery_detail_parallax = 2131559093;
    public static final int title_ems_detail_parallax = 2131559096;
    public static final int title_ems_detail_pin = 2131559097;
    public static final int title_ems_inverter_detail_parallax = 2131559098;
    public static final int title_manual_ems_detail_pin = 2131559099;
    public static final int title_pcs_detail_parallax = 2131559101;
    public static final int title_plant_detail_parallax = 2131559102;
    public static final int title_plant_detail_pin = 2131559103;
    public static final int upgrade_dialog = 2131559117;
    public static final int view_add_plant_select_item = 2131559118;
    public static final int view_basic_content = 2131559122;
    public static final int view_battery_information = 2131559123;
    public static final int view_data_content = 2131559127;
    /**
     * Thirteen view_energy_flow_ IDs follow, from 2131559131 to 2131559143, one per variant name;
     * choosing among them is left to calling code.
     */
    public static final int view_energy_flow_aelio = 2131559131;
    public static final int view_energy_flow_alieo_no_pv = 2131559132;
    public static final int view_energy_flow_alieo_with_pv = 2131559133;
    public static final int view_energy_flow_no_pv_all = 2131559134;
    public static final int view_energy_flow_no_pv_all_with_micro_cabinet = 2131559135;
    public static final int view_energy_flow_normal_all = 2131559136;
    public static final int view_energy_flow_normal_all_external_maga = 2131559137;
    public static final int view_energy_flow_normal_all_internal_mega = 2131559138;
    public static final int view_energy_flow_normal_without_micro_cabinet = 2131559139;
    public static final int view_energy_flow_other_pv_all = 2131559140;
    public static final int view_energy_flow_other_pv_all_external_maga = 2131559141;
    public static final int view_energy_flow_other_pv_all_internal_mega = 2131559142;
    public static final int view_energy_flow_type_two = 2131559143;
    public static final int view_inverter_analysis = 2131559146;
    public static final int view_inverter_marker = 2131559147;
    public static final int view_pickerview_options = 2131559154;
    public static final int view_plant_content = 2131559155;
    public static final int view_power_report = 2131559164;

    /**
     * The only constructor is private and empty, which keeps outside code from creating instances
     * of a class that holds nothing but constants.
     */
    private R$layout() {
    }
}
