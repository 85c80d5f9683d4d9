/*
 * Holds a single int constant, select_color_green_gray, in a final class that cannot be
 * instantiated.
 */
package com.braritro.plant;

public final class R$color {
    public static final int select_color_green_gray = 2131100935;

    private R$color() {
    }
}
