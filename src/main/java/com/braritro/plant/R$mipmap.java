/*
 * Holds the Android resource ID for the solid_down_arrow mipmap image.
 */
package com.braritro.plant;

public final class R$mipmap {
    public static final int solid_down_arrow = 2131755185;

    private R$mipmap() {
    }
}
