/*
 * Holds one int color resource identifier in a class that cannot be instantiated.
 */
package com.braritro.solaxpower;

public final class R$color {
    public static final int selector_bottom_navigation_color = 2131100936;

    private R$color() {
    }
}
