/*
 * Holds int ID constants for thirty-seven color resources as static fields of a final class that
 * cannot be instantiated or subclassed. Fields are listed by name and their values climb in the
 * same order, from 2131099705 to 2131100947. No value here falls inside the ranges used by the
 * anim, attr or dimen classes, so an ID read from one class never equals one from another. Because
 * each field is a constant variable, it can serve as a case label in a switch, and its number is
 * copied into reading classes when they compile.
 */
package com.teltator.link;

public final class R$color {
    /**
     * Names sort as plain text, not by their numeric suffix, so the b group comes before d, f, k
     * and so on.
     */
    public static final int color_cloud_theme_b1 = 2131099705;
    public static final int color_cloud_theme_b2 = 2131099706;
    public static final int color_cloud_theme_b3 = 2131099707;
    public static final int color_cloud_theme_b4 = 2131099712;
    public static final int color_cloud_theme_b5 = 2131099713;
    public static final int color_cloud_theme_d1 = 2131099721;
    public static final int color_cloud_theme_f1 = 2131099723;
    public static final int color_cloud_theme_f2 = 2131099724;
    public static final int color_cloud_theme_f3 = 2131099725;
    public static final int color_cloud_theme_f7 = 2131099729;
    public static final int color_cloud_theme_f8 = 2131099730;
    public static final int color_cloud_theme_k1 = 2131099731;
    public static final int color_cloud_theme_l1 = 2131099732;
    public static final int color_cloud_theme_l2 = 2131099733;
    public static final int color_cloud_theme_o1 = 2131099735;
    public static final int color_cloud_theme_o2 = 2131099736;
    public static final int color_cloud_theme_o3 = 2131099739;
    public static final int color_cloud_theme_p1 = 2131099745;
    public static final int color_cloud_theme_p2 = 2131099746;
    public static final int color_cloud_theme_p4 = 2131099748;
    public static final int color_cloud_theme_s1 = 2131099749;
    public static final int color_cloud_theme_t1 = 2131099751;
    /**
     * t10 sits between t1 and t2: comparing "t10" with "t2", the third character '1' is lower than
     * '2', so t10 comes first and gets the smaller ID, 2131099752 against 2131099760.
     */
    public static final int color_cloud_theme_t10 = 2131099752;
    public static final int color_cloud_theme_t2 = 2131099760;
    public static final int color_cloud_theme_t3 = 2131099761;
    public static final int color_cloud_theme_t4 = 2131099762;
    public static final int color_cloud_theme_t5 = 2131099763;
    public static final int color_cloud_theme_t6 = 2131099764;
    public static final int color_cloud_theme_t7 = 2131099766;
    public static final int color_cloud_theme_t8 = 2131099769;
    public static final int color_cloud_theme_t9 = 2131099771;
    public static final int color_cloud_theme_w1 = 2131099772;
    public static final int color_cloud_theme_w2 = 2131099775;
    /**
     * Names starting "color_pair" follow every "color_cloud" name, since "p" sorts after "c" at
     * the seventh character.
     */
    public static final int color_pair_k1 = 2131099797;
    public static final int color_pair_k1_light = 2131099798;
    public static final int color_pair_k1_medium = 2131099799;
    /**
     * transparent is last by name and carries the largest value in the class.
     */
    public static final int transparent = 2131100947;

    private R$color() {
    }
}
