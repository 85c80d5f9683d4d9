package com.braritro.solaxpower;

/**
 * Holds two string resource identifiers in a class that cannot be instantiated.
 */
public final class R$string {
    public static final int odm_app_name = 2132017499;
    public static final int string_tabbar_home = 2132019298;

    private R$string() {
    }
}
