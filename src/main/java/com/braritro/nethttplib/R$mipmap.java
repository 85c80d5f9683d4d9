/*
 * Integer resource identifiers for the standard and round launcher icon mipmaps.
 */
package com.braritro.nethttplib;

public final class R$mipmap {
    public static final int ic_launcher = 2131755124;
    public static final int ic_launcher_round = 2131755126;

    private R$mipmap() {
    }
}
