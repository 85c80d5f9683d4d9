package com.braritro.solaxpower;

/**
 * Holds int identifiers for launcher and splash mipmap resources; the private constructor blocks
 * instantiation, so it only groups constants.
 */
public final class R$mipmap {
    public static final int ic_launcher = 2131755124;
    public static final int ic_launcher_foreground = 2131755125;
    public static final int ic_launcher_round = 2131755126;
    public static final int splash_icon = 2131755187;

    private R$mipmap() {
    }
}
