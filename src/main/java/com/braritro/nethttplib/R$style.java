/*
 * Integer resource identifier for the single app theme style, held as a constant.
 */
package com.braritro.nethttplib;

public final class R$style {
    public static final int Theme_Solaxmasterappandroid = 2132083415;

    private R$style() {
    }
}
