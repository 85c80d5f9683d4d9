/*
 * Holds Android resource IDs for this package's styles and themes. Views, dialogs and activities
 * apply them by passing the ID to calls such as setTheme or a Dialog constructor.
 */
package com.braritro.plant;

public final class R$style {
    public static final int NoActionBar_FullScreen = 2132083025;
    public static final int Style_DaylightSaveTimeItem = 2132083166;
    public static final int TabLayoutSelectTextStyle = 2132083168;
    public static final int TabLayoutUnSelectTextStyle = 2132083172;
    public static final int Theme_CLH5Transparent = 2132083323;
    public static final int Theme_FullScreen = 2132083331;
    public static final int UpgradeProgressBarStyle = 2132083535;
    /**
     * The five item_energy_ styles have consecutive IDs from 2132083939 to 2132083943, but each is
     * a separate style.
     */
    public static final int item_energy_cl = 2132083939;
    public static final int item_energy_des = 2132083940;
    public static final int item_energy_soc = 2132083941;
    public static final int item_energy_unit = 2132083942;
    public static final int item_energy_value = 2132083943;
    public static final int item_plant_setting_ll = 2132083945;
    public static final int item_plant_setting_txt = 2132083946;

    private R$style() {
    }
}
