/*
 * Integer resource identifiers for named colours, held as compile-time constants in a class whose
 * private constructor blocks instantiation.
 */
package com.braritro.nethttplib;

public final class R$color {
    public static final int black = 2131099681;
    public static final int purple_200 = 2131100582;
    public static final int purple_500 = 2131100583;
    public static final int purple_700 = 2131100584;
    public static final int teal_200 = 2131100943;
    public static final int teal_700 = 2131100944;
    public static final int white = 2131100973;

    private R$color() {
    }
}
