/*
 * Holds identifiers of four custom attributes, which R$styleable.MasterCodeInputView lists by
 * reference right after android.R.attr.maxLength.
 */
package com.telvevel.starter;

public final class R$attr {
    public static final int borderHeight = 2130968728;
    public static final int borderImage = 2130968729;
    public static final int borderSpacing = 2130968732;
    public static final int borderWidth = 2130968733;

    private R$attr() {
    }
}
