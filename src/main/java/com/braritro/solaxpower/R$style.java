package com.braritro.solaxpower;

/**
 * Holds int identifiers for style and theme resources as constants; the private constructor blocks
 * instantiation, so the class only groups these values.
 */
public final class R$style {
    public static final int BottomNavigationViewTheme = 2132082979;
    public static final int LaunchTheme = 2132082997;
    public static final int TextLabel = 2132083299;
    public static final int Theme_BraritroPower = 2132083412;
    public static final int Theme_BraritroPower_Starting = 2132083413;
    public static final int Translucent = 2132083534;

    private R$style() {
    }
}
