/*
 * Integer resource identifier for the app name string, held as a constant.
 */
package com.braritro.nethttplib;

public final class R$string {
    public static final int app_name = 2132017311;

    private R$string() {
    }
}
