/*
 * Holds one int identifier constant; the private constructor blocks instances.
 */
package com.braritro.home;

public final class R$string {
    public static final int string_main_total = 2132018037;

    private R$string() {
    }
}
