/*
 * Provides a fixed table of named int constants, one per field, with no behaviour of its own, so
 * other code reads the fields statically. Each field is a static final int set to a literal, which
 * makes it a compile-time constant. Java copies such values into every class that references them,
 * so a changed value takes effect in callers only after those callers are recompiled too.
 */
package com.braritro.solaxhomestorage;

/**
 * The class is final and its constructor is private, so it can neither be subclassed nor
 * instantiated. Values rise strictly in declaration order, from 2130968728 to 2130969291, so no
 * two fields share a number.
 */
public final class R$attr {
    public static final int borderHeight = 2130968728;
    public static final int borderImage = 2130968729;
    /**
     * The value jumps from 2130968729 to 2130968732 here, so the numbers are not contiguous and no
     * field can be found by adding an offset to a neighbour.
     */
    public static final int borderSpacing = 2130968732;
    public static final int borderWidth = 2130968733;
    public static final int clickable = 2130968864;
    /**
     * The cpb_ fields fill 2130968999 through 2130969014 with no gap: 16 values for the 16 fields.
     * Because they are constants, they can serve as switch case labels, and since they are
     * distinct such labels cannot clash.
     */
    public static final int cpb_background_progressbar_color = 2130968999;
    public static final int cpb_background_progressbar_color_direction = 2130969000;
    public static final int cpb_background_progressbar_color_end = 2130969001;
    public static final int cpb_background_progressbar_color_start = 2130969002;
    public static final int cpb_background_progressbar_width = 2130969003;
    public static final int cpb_indeterminate_mode = 2130969004;
    public static final int cpb_progress = 2130969005;
    public static final int cpb_progress_direction = 2130969006;
    public static final int cpb_progress_max = 2130969007;
    public static final int cpb_progressbar_color = 2130969008;
    public static final int cpb_progressbar_color_direction = 2130969009;
    public static final int cpb_progressbar_color_end = 2130969010;
    public static final int cpb_progressbar_color_start = 2130969011;
    public static final int cpb_progressbar_width = 2130969012;
    public static final int cpb_round_border = 2130969013;
    public static final int cpb_start_angle = 2130969014;
    /**
     * The hl_ fields run from 2130969259 to 2130969291 without a gap: 2130969291 - 2130969259 + 1
     * = 33 values for the 33 fields down to hl_text_true.
     */
    public static final int hl_angle = 2130969259;
    public static final int hl_bindTextView = 2130969260;
    public static final int hl_centerColor = 2130969261;
    public static final int hl_cornerRadius = 2130969262;
    public static final int hl_cornerRadius_leftBottom = 2130969263;
    public static final int hl_cornerRadius_leftTop = 2130969264;
    public static final int hl_cornerRadius_rightBottom = 2130969265;
    public static final int hl_cornerRadius_rightTop = 2130969266;
    public static final int hl_endColor = 2130969267;
    public static final int hl_layoutBackground = 2130969268;
    public static final int hl_layoutBackground_clickFalse = 2130969269;
    public static final int hl_layoutBackground_true = 2130969270;
    public static final int hl_shadowColor = 2130969271;
    public static final int hl_shadowHidden = 2130969272;
    public static final int hl_shadowHiddenBottom = 2130969273;
    public static final int hl_shadowHiddenLeft = 2130969274;
    public static final int hl_shadowHiddenRight = 2130969275;
    public static final int hl_shadowHiddenTop = 2130969276;
    public static final int hl_shadowLimit = 2130969277;
    public static final int hl_shadowOffsetX = 2130969278;
    public static final int hl_shadowOffsetY = 2130969279;
    public static final int hl_shadowSymmetry = 2130969280;
    public static final int hl_shapeMode = 2130969281;
    public static final int hl_startColor = 2130969282;
    public static final int hl_strokeColor = 2130969283;
    public static final int hl_strokeColor_true = 2130969284;
    public static final int hl_strokeWith = 2130969285;
    public static final int hl_stroke_dashGap = 2130969286;
    public static final int hl_stroke_dashWidth = 2130969287;
    public static final int hl_text = 2130969288;
    public static final int hl_textColor = 2130969289;
    public static final int hl_textColor_true = 2130969290;
    public static final int hl_text_true = 2130969291;

    /**
     * The constructor is empty and private, which only blocks construction; every member is
     * reached statically.
     */
    private R$attr() {
    }
}
