/*
 * Holds the Android resource ID of the string_me_copy_success text.
 */
package com.braritro.plant;

public final class R$string {
    public static final int string_me_copy_success = 2132018247;

    private R$string() {
    }
}
