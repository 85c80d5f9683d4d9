/*
 * Each MasterCodeInputView_ index names its attribute's position in the MasterCodeInputView array,
 * so index 3 yields R$attr.borderSpacing.
 */
package com.telvevel.starter;

public final class R$styleable {
    public static final int MasterCodeInputView_android_maxLength = 0;
    public static final int MasterCodeInputView_borderHeight = 1;
    public static final int MasterCodeInputView_borderImage = 2;
    public static final int MasterCodeInputView_borderSpacing = 3;
    public static final int MasterCodeInputView_borderWidth = 4;
    /**
     * As an array this is not a compile-time constant, and reordering it would break the matching
     * indexes above.
     */
    public static final int[] MasterCodeInputView = {android.R.attr.maxLength, R$attr.borderHeight, R$attr.borderImage, R$attr.borderSpacing, R$attr.borderWidth};

    private R$styleable() {
    }
}
