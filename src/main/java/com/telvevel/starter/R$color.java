/*
 * Holds identifiers of eight color resources as static final int constants set from literals, so
 * each reader gets the value copied in when it is compiled.
 */
package com.telvevel.starter;

public final class R$color {
    public static final int color_master_theme_b1 = 2131099781;
    public static final int color_master_theme_b3 = 2131099783;
    public static final int color_master_theme_b5 = 2131099784;
    public static final int color_master_theme_f6 = 2131099789;
    public static final int color_master_theme_n2 = 2131099793;
    public static final int color_master_theme_n4 = 2131099794;
    public static final int color_master_theme_n5 = 2131099795;
    public static final int color_master_theme_n6 = 2131099796;

    private R$color() {
    }
}
