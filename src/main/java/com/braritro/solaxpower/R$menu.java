package com.braritro.solaxpower;

/**
 * Holds one menu resource identifier in a class that cannot be instantiated.
 */
public final class R$menu {
    public static final int menu_bottom_navigation = 2131689472;

    private R$menu() {
    }
}
