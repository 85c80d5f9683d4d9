/*
 * Maps image resource names to fixed int identifiers, one static final field per image, all within
 * 2131755055 to 2131755169. That range lies above every layout and menu value in this document, so
 * an int taken from here cannot equal one taken from those classes. The class holds no state and
 * is never instantiated, so callers only read the constants.
 */
package com.teltator.link;

/**
 * Declared final with a private constructor, which leaves only static access to the fields.
 */
public final class R$mipmap {
    /**
     * javac inlines these compile-time constants into the classes that read them, so editing a
     * number here needs those readers rebuilt before they see the new value.
     */
    public static final int ic_btn_ap_connected = 2131755055;
    public static final int ic_btn_ap_connecting = 2131755056;
    public static final int ic_btn_ap_unconnected = 2131755057;
    public static final int ic_btn_apply_copy = 2131755058;
    public static final int ic_btn_back = 2131755059;
    public static final int ic_btn_cancel = 2131755060;
    public static final int ic_btn_cloud_connected = 2131755061;
    public static final int ic_btn_cloud_connecting = 2131755062;
    public static final int ic_btn_cloud_unconnect = 2131755063;
    public static final int ic_btn_configure_select_normal = 2131755064;
    public static final int ic_btn_configure_unselected = 2131755065;
    public static final int ic_btn_connected = 2131755066;
    public static final int ic_btn_connecting = 2131755067;
    public static final int ic_btn_device_add_success = 2131755068;
    public static final int ic_btn_device_connect_normal = 2131755069;
    /**
     * Numbering skips here: ic_btn_device_connect_normal is 2131755069 and this field is
     * 2131755071, so no field in this class holds 2131755070.
     */
    public static final int ic_btn_inputcode_add_normal = 2131755071;
    public static final int ic_btn_inputcode_cancel_normal = 2131755072;
    public static final int ic_btn_inputcode_delete_normal = 2131755073;
    public static final int ic_btn_inputcode_scan_normal = 2131755074;
    public static final int ic_btn_net_configure_back_normal = 2131755076;
    public static final int ic_btn_net_connected = 2131755077;
    public static final int ic_btn_net_connecting = 2131755078;
    public static final int ic_btn_net_unconnect = 2131755079;
    public static final int ic_btn_next = 2131755080;
    public static final int ic_btn_pairing_4g_normal = 2131755081;
    public static final int ic_btn_pairing_lan_normal = 2131755082;
    public static final int ic_btn_pairing_net_connecting = 2131755083;
    public static final int ic_btn_pairing_wifi_connecting = 2131755084;
    public static final int ic_btn_pairing_wifi_normal = 2131755085;
    public static final int ic_btn_password_normal = 2131755086;
    public static final int ic_btn_registration_num_delete_normal = 2131755087;
    public static final int ic_btn_scan_add_normal = 2131755088;
    /**
     * Another gap, from 2131755088 above to 2131755104 here, a step of 16; the values still rise
     * with the alphabetical order of the names.
     */
    public static final int ic_btn_status_checked = 2131755104;
    public static final int ic_btn_status_checking = 2131755105;
    public static final int ic_btn_status_uncheck = 2131755106;
    public static final int ic_btn_wifi_change_normal = 2131755108;
    public static final int ic_btn_wifi_connected = 2131755109;
    public static final int ic_btn_wifi_connecting = 2131755110;
    public static final int ic_btn_wifi_normal = 2131755111;
    public static final int ic_btn_wifi_scan_select = 2131755112;
    public static final int ic_btn_wifi_unconnected = 2131755113;
    public static final int ic_dialog_close = 2131755119;
    public static final int ic_failed_prompt = 2131755120;
    public static final int ic_guide_one = 2131755121;
    public static final int ic_guide_three = 2131755122;
    public static final int ic_guide_two = 2131755123;
    public static final int ic_launcher = 2131755124;
    /**
     * 2131755125 is skipped between ic_launcher and this field, so code cannot assume that numbers
     * are consecutive.
     */
    public static final int ic_launcher_round = 2131755126;
    public static final int ic_normal_prompt = 2131755129;
    public static final int ic_pair_back = 2131755130;
    public static final int ic_permission_ble = 2131755131;
    public static final int ic_permission_camera = 2131755132;
    public static final int ic_permission_location = 2131755133;
    public static final int ic_question_mask = 2131755134;
    public static final int ic_scan = 2131755135;
    /**
     * The step of 26 from ic_scan's 2131755135 to 2131755161 here is the widest in this class, and
     * the range ends at 2131755169 below.
     */
    public static final int img_ble_not_grant = 2131755161;
    public static final int img_wifi_not_grant = 2131755169;

    /**
     * Private, so the class is never instantiated.
     */
    private R$mipmap() {
    }
}
