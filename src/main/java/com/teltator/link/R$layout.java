/*
 * Maps layout names to fixed int identifiers held as compile-time constants, so other code can
 * refer to a layout by field name instead of by raw number. The class keeps no state and is never
 * instantiated, so reading a field needs no call order.
 */
package com.teltator.link;

/**
 * Being final, together with the private constructor below, leaves the class usable only through
 * its static fields.
 */
public final class R$layout {
    /**
     * Every value is a compile-time constant, so javac copies the number into each class that
     * reads it, and a changed number takes effect there only after those classes are recompiled.
     */
    public static final int activity_add_registration_num = 2131558435;
    /**
     * Values are distinct and rise in the same order as the alphabetical names, with gaps:
     * 2131558435 above is followed by 2131558444 here, a step of 9, so no value can be worked out
     * from its neighbour.
     */
    public static final int activity_ble_discover_device = 2131558444;
    public static final int activity_choose_device_brand = 2131558451;
    public static final int activity_configuration = 2131558461;
    public static final int activity_device_type_select = 2131558475;
    public static final int activity_device_type_select_digital_energy = 2131558476;
    public static final int activity_enable_hot_spots = 2131558483;
    public static final int activity_five_generations_wifi_lan = 2131558486;
    public static final int activity_forth_generation_result = 2131558488;
    public static final int activity_input_registration_num = 2131558509;
    public static final int activity_lan_and_forth_generation_success = 2131558514;
    public static final int activity_manual_connect_wifi = 2131558526;
    public static final int activity_pairing = 2131558564;
    public static final int activity_scan_qrcode = 2131558575;
    public static final int center_title_dialog = 2131558597;
    public static final int dialog_ble_permission_prompt = 2131558623;
    public static final int dialog_center = 2131558632;
    public static final int dialog_device_add_success = 2131558641;
    public static final int dialog_device_verify_result = 2131558643;
    public static final int dialog_error_details = 2131558644;
    public static final int dialog_find_device_prompt = 2131558645;
    public static final int dialog_finish_device_connection = 2131558646;
    public static final int dialog_midway_exit_device_connection = 2131558665;
    public static final int dialog_permission_hint = 2131558669;
    public static final int dialog_progress_loading = 2131558680;
    public static final int dialog_toast = 2131558685;
    public static final int dialog_wifi_permission_prompt = 2131558692;
    public static final int fragment_network_config = 2131558748;
    public static final int include_ble_search_top = 2131558796;
    public static final int include_dialog_lan_error = 2131558799;
    public static final int include_network_configuration_4g = 2131558815;
    public static final int include_network_configuration_lan = 2131558816;
    public static final int include_network_configuration_wifi = 2131558817;
    public static final int include_pairing_step = 2131558821;
    public static final int item_choose_model_device = 2131558839;
    public static final int item_device_type = 2131558853;
    public static final int item_discover_device = 2131558856;
    public static final int item_guide = 2131558864;
    public static final int item_identified_device = 2131558870;
    public static final int item_ip_address = 2131558871;
    public static final int item_network_configuration_4g = 2131558878;
    public static final int item_permission = 2131558886;
    /**
     * Steps can be large: 2131558886 above jumps to 2131559047 here, a difference of 161.
     */
    public static final int pop_network_configuration = 2131559047;
    public static final int toolbar2_layout = 2131559104;
    public static final int toolbar_layout = 2131559109;
    public static final int view_barcode_scanner = 2131559121;
    public static final int view_dialog_wheel = 2131559129;
    public static final int view_pairing_item = 2131559151;
    /**
     * This is the highest layout value, 2131559152, and every layout identifier stays below the
     * single menu value 2131689473.
     */
    public static final int view_pairing_sort = 2131559152;

    /**
     * Private, so no instance is ever created and the fields are reached only statically.
     */
    private R$layout() {
    }
}
