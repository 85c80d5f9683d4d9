/*
 * Integer resource identifiers for four slide animations, kept as constants in a class that cannot
 * be instantiated.
 */
package com.braritro.nethttplib;

public final class R$anim {
    public static final int slide_in_from_left = 2130772032;
    public static final int slide_in_from_right = 2130772033;
    public static final int slide_out_from_left = 2130772034;
    public static final int slide_out_from_right = 2130772035;

    private R$anim() {
    }
}
