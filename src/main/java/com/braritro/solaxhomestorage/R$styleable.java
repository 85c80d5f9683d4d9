/*
 * Describes three custom view attribute sets. Each set is an int array of attribute identifiers,
 * followed by index constants that give each attribute's position in that array. The pairing only
 * works if every index equals the position of its identifier. The arrays hold 16, 34 and 5
 * entries, with indices running 0 to 15, 0 to 33 and 0 to 4 without gaps.
 */
package com.braritro.solaxhomestorage;

public final class R$styleable {
    /**
     * No instances are possible, so the arrays and indices are reached only as static members.
     */
    private R$styleable() {}

    /**
     * The identifiers are in ascending numeric order, and the index constants follow them:
     * cpb_background_progressbar_color at index 0 names the first element, 0x7f0401a7, and
     * cpb_start_angle at index 15 names the last, 0x7f0401b6.
     */
    public static final int[] CircularProgressBar = { 0x7f0401a7, 0x7f0401a8, 0x7f0401a9, 0x7f0401aa, 0x7f0401ab, 0x7f0401ac, 0x7f0401ad, 0x7f0401ae, 0x7f0401af, 0x7f0401b0, 0x7f0401b1, 0x7f0401b2, 0x7f0401b3, 0x7f0401b4, 0x7f0401b5, 0x7f0401b6 };
    public static final int CircularProgressBar_cpb_background_progressbar_color = 0;
    public static final int CircularProgressBar_cpb_background_progressbar_color_direction = 1;
    public static final int CircularProgressBar_cpb_background_progressbar_color_end = 2;
    public static final int CircularProgressBar_cpb_background_progressbar_color_start = 3;
    public static final int CircularProgressBar_cpb_background_progressbar_width = 4;
    public static final int CircularProgressBar_cpb_indeterminate_mode = 5;
    /**
     * Indices are plain ints with no type tying them to their array. Using this 6 on the
     * ShadowLayout array compiles, but it reads hl_cornerRadius_leftTop instead.
     */
    public static final int CircularProgressBar_cpb_progress = 6;
    public static final int CircularProgressBar_cpb_progress_direction = 7;
    public static final int CircularProgressBar_cpb_progress_max = 8;
    public static final int CircularProgressBar_cpb_progressbar_color = 9;
    public static final int CircularProgressBar_cpb_progressbar_color_direction = 10;
    public static final int CircularProgressBar_cpb_progressbar_color_end = 11;
    public static final int CircularProgressBar_cpb_progressbar_color_start = 12;
    public static final int CircularProgressBar_cpb_progressbar_width = 13;
    public static final int CircularProgressBar_cpb_round_border = 14;
    public static final int CircularProgressBar_cpb_start_angle = 15;

    /**
     * Element 0, 0x7f040120, stands apart from the run 0x7f0402ab to 0x7f0402cb that fills
     * positions 1 to 33, giving 1 + 33 = 34 entries to match indices 0 to 33.
     */
    public static final int[] ShadowLayout = { 0x7f040120, 0x7f0402ab, 0x7f0402ac, 0x7f0402ad, 0x7f0402ae, 0x7f0402af, 0x7f0402b0, 0x7f0402b1, 0x7f0402b2, 0x7f0402b3, 0x7f0402b4, 0x7f0402b5, 0x7f0402b6, 0x7f0402b7, 0x7f0402b8, 0x7f0402b9, 0x7f0402ba, 0x7f0402bb, 0x7f0402bc, 0x7f0402bd, 0x7f0402be, 0x7f0402bf, 0x7f0402c0, 0x7f0402c1, 0x7f0402c2, 0x7f0402c3, 0x7f0402c4, 0x7f0402c5, 0x7f0402c6, 0x7f0402c7, 0x7f0402c8, 0x7f0402c9, 0x7f0402ca, 0x7f0402cb };
    /**
     * clickable has no hl_ prefix, yet it sits at index 0 and so pairs with the lone first
     * identifier 0x7f040120.
     */
    public static final int ShadowLayout_clickable = 0;
    public static final int ShadowLayout_hl_angle = 1;
    public static final int ShadowLayout_hl_bindTextView = 2;
    public static final int ShadowLayout_hl_centerColor = 3;
    public static final int ShadowLayout_hl_cornerRadius = 4;
    public static final int ShadowLayout_hl_cornerRadius_leftBottom = 5;
    public static final int ShadowLayout_hl_cornerRadius_leftTop = 6;
    public static final int ShadowLayout_hl_cornerRadius_rightBottom = 7;
    public static final int ShadowLayout_hl_cornerRadius_rightTop = 8;
    public static final int ShadowLayout_hl_endColor = 9;
    public static final int ShadowLayout_hl_layoutBackground = 10;
    public static final int ShadowLayout_hl_layoutBackground_clickFalse = 11;
    public static final int ShadowLayout_hl_layoutBackground_true = 12;
    public static final int ShadowLayout_hl_shadowColor = 13;
    public static final int ShadowLayout_hl_shadowHidden = 14;
    public static final int ShadowLayout_hl_shadowHiddenBottom = 15;
    public static final int ShadowLayout_hl_shadowHiddenLeft = 16;
    public static final int ShadowLayout_hl_shadowHiddenRight = 17;
    public static final int ShadowLayout_hl_shadowHiddenTop = 18;
    public static final int ShadowLayout_hl_shadowLimit = 19;
    public static final int ShadowLayout_hl_shadowOffsetX = 20;
    public static final int ShadowLayout_hl_shadowOffsetY = 21;
    public static final int ShadowLayout_hl_shadowSymmetry = 22;
    public static final int ShadowLayout_hl_shapeMode = 23;
    public static final int ShadowLayout_hl_startColor = 24;
    public static final int ShadowLayout_hl_strokeColor = 25;
    public static final int ShadowLayout_hl_strokeColor_true = 26;
    public static final int ShadowLayout_hl_strokeWith = 27;
    public static final int ShadowLayout_hl_stroke_dashGap = 28;
    public static final int ShadowLayout_hl_stroke_dashWidth = 29;
    /**
     * The text attributes close the list. hl_text_true at 33 is the final index, one less than the
     * array length of 34, so a new attribute must both extend the array and take a position the
     * other indices stay consistent with.
     */
    public static final int ShadowLayout_hl_text = 30;
    public static final int ShadowLayout_hl_textColor = 31;
    public static final int ShadowLayout_hl_textColor_true = 32;
    public static final int ShadowLayout_hl_text_true = 33;

    /**
     * The first identifier, 0x1010160, lies outside the 0x7f04 range of the others and pairs with
     * android_maxLength at index 0. The array stays ascending because that identifier is the
     * smallest value.
     */
    public static final int[] hsCodeInputView = { 0x1010160, 0x7f040098, 0x7f040099, 0x7f04009c, 0x7f04009d };
    public static final int hsCodeInputView_android_maxLength = 0;
    public static final int hsCodeInputView_borderHeight = 1;
    public static final int hsCodeInputView_borderImage = 2;
    public static final int hsCodeInputView_borderSpacing = 3;
    /**
     * borderHeight, borderImage, borderSpacing and borderWidth take indices 1 to 4 in the same
     * order as their identifiers, so borderWidth at 4 is the last of the five slots.
     */
    public static final int hsCodeInputView_borderWidth = 4;
}
