/*
 * Holds int ID constants for three animation resources; the class cannot be instantiated.
 */
package com.teltator.link;

public final class R$anim {
    public static final int rotate = 2130772030;
    public static final int slide_in_from_bottom = 2130772031;
    public static final int slide_out_to_bottom = 2130772036;

    private R$anim() {
    }
}
