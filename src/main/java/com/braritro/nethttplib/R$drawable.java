/*
 * Integer resource identifiers for the launcher icon's background and foreground drawables.
 */
package com.braritro.nethttplib;

public final class R$drawable {
    public static final int ic_launcher_background = 2131231817;
    public static final int ic_launcher_foreground = 2131231818;

    private R$drawable() {
    }
}
