/*
 * Holds named int constants for arrays in a final class that is read only through its static
 * fields; each value is a compile-time constant, so Java copies it into the code that reads it.
 */
package com.braritro.plant;

public final class R$array {
    public static final int ammeter_wifi_power_type = 2130903040;
    public static final int array_add_device_type_of_device = 2130903041;
    public static final int array_plant_charging_mode = 2130903049;
    public static final int array_plant_status = 2130903050;
    public static final int array_plant_status_installer = 2130903051;
    public static final int array_plant_type = 2130903052;
    public static final int month = 2130903065;
    public static final int number_month = 2130903067;
    public static final int plant_battery_status_condition_list = 2130903068;
    public static final int plant_detail_data_tab = 2130903069;
    public static final int plant_detail_tab_list = 2130903070;
    public static final int plant_detail_tab_list_demo = 2130903071;
    public static final int plant_device_type_tab_list = 2130903072;
    public static final int plant_system_list = 2130903073;
    public static final int strategy_battery_runstatus = 2130903078;

    /**
     * Private and empty, so no instance can ever be made.
     */
    private R$array() {
    }
}
