/*
 * Holds int ID constants for twenty attribute resources as static fields of a final class whose
 * private constructor stops anyone creating it. Each field is a compile-time constant, so javac
 * copies its number into every class that reads it, and those classes keep the old number until
 * they are recompiled.
 */
package com.teltator.link;

public final class R$attr {
    /**
     * Values rise strictly down the list, from 2130968768 here to 2130969838 on the last field, so
     * no two attributes share an ID.
     */
    public static final int buttonText = 2130968768;
    public static final int cornerRadius = 2130968986;
    public static final int currentIndex = 2130969016;
    public static final int currentProcessIndex = 2130969017;
    public static final int disabledBackgroundColor = 2130969064;
    public static final int disabledTextColor = 2130969065;
    public static final int fullscreenBackgroundColor = 2130969233;
    public static final int fullscreenTextColor = 2130969234;
    public static final int isPowerEnabled = 2130969332;
    public static final int normalBackgroundColor = 2130969681;
    public static final int normalTextColor = 2130969682;
    public static final int powerHeight = 2130969751;
    public static final int powerTextSize = 2130969752;
    /**
     * The seven sdk_wheelview_ names sit together at the end only because names are ordered as
     * text and "s" follows "p".
     */
    public static final int sdk_wheelview_dividerColor = 2130969832;
    public static final int sdk_wheelview_dividerWidth = 2130969833;
    public static final int sdk_wheelview_gravity = 2130969834;
    public static final int sdk_wheelview_lineSpacingMultiplier = 2130969835;
    public static final int sdk_wheelview_textColorCenter = 2130969836;
    public static final int sdk_wheelview_textColorOut = 2130969837;
    public static final int sdk_wheelview_textSize = 2130969838;

    private R$attr() {
    }
}
