/*
 * Holds identifiers of four theme styles; the two that share a prefix differ by one, 2132083332
 * and 2132083333.
 */
package com.telvevel.starter;

public final class R$style {
    public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 2132083321;
    public static final int Theme_MasterBraritro = 2132083332;
    public static final int Theme_MasterBraritro_Starting = 2132083333;
    public static final int Theme_BraritroMasterApplication = 2132083411;

    private R$style() {
    }
}
