/*
 * Android styleable tables for custom views: each int[] lists the attribute resource ids a view
 * declares, and each View_attribute int is that attribute's position in the array. Code that reads
 * attributes through one of these arrays uses the matching index constant to pick a value. The
 * SdkWheelView array is filled in a static initializer rather than an array literal, with the same
 * result.
 */
package com.teltator.link;

public final class R$styleable {
    /**
     * Each index must equal the position of its attribute in the matching array below; for
     * example, PowerCustomButton_isPowerEnabled = 4 selects R.attr.isPowerEnabled, the fifth
     * element of PowerCustomButton.
     */
    public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
    public static final int FullscreenAttrs_fullscreenTextColor = 1;
    public static final int PowerCustomButton_buttonText = 0;
    public static final int PowerCustomButton_cornerRadius = 1;
    public static final int PowerCustomButton_disabledBackgroundColor = 2;
    public static final int PowerCustomButton_disabledTextColor = 3;
    public static final int PowerCustomButton_isPowerEnabled = 4;
    public static final int PowerCustomButton_normalBackgroundColor = 5;
    public static final int PowerCustomButton_normalTextColor = 6;
    public static final int PowerCustomButton_powerHeight = 7;
    public static final int PowerCustomButton_powerTextSize = 8;
    public static final int PowerPairingView_currentProcessIndex = 0;
    public static final int PowerSortView_currentIndex = 0;
    public static final int SdkWheelView_sdk_wheelview_dividerColor = 0;
    public static final int SdkWheelView_sdk_wheelview_dividerWidth = 1;
    public static final int SdkWheelView_sdk_wheelview_gravity = 2;
    public static final int SdkWheelView_sdk_wheelview_lineSpacingMultiplier = 3;
    public static final int SdkWheelView_sdk_wheelview_textColorCenter = 4;
    public static final int SdkWheelView_sdk_wheelview_textColorOut = 5;
    public static final int SdkWheelView_sdk_wheelview_textSize = 6;
    
    
    public static final int[] FullscreenAttrs = {R.attr.fullscreenBackgroundColor, R.attr.fullscreenTextColor};
    public static final int[] PowerCustomButton = {R.attr.buttonText, R.attr.cornerRadius, R.attr.disabledBackgroundColor, R.attr.disabledTextColor, R.attr.isPowerEnabled, R.attr.normalBackgroundColor, R.attr.normalTextColor, R.attr.powerHeight, R.attr.powerTextSize};
    public static final int[] PowerPairingView = {R.attr.currentProcessIndex};
    public static final int[] PowerSortView = {R.attr.currentIndex};
    /**
     * Declared final without an initializer, so the static block below must assign it exactly
     * once.
     */
    public static final int[] SdkWheelView;

    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private R$styleable() {
    }

    static {
        // The element order must match the SdkWheelView_* indices 0 to 6 above, or reads would
        // return the wrong attribute.
        int[] attrs = new int[7];
        attrs[0] = R.attr.sdk_wheelview_dividerColor;
        attrs[1] = R.attr.sdk_wheelview_dividerWidth;
        attrs[2] = R.attr.sdk_wheelview_gravity;
        attrs[3] = R.attr.sdk_wheelview_lineSpacingMultiplier;
        attrs[4] = R.attr.sdk_wheelview_textColorCenter;
        attrs[5] = R.attr.sdk_wheelview_textColorOut;
        attrs[6] = R.attr.sdk_wheelview_textSize;
        SdkWheelView = attrs;
    }
}
