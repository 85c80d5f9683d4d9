/*
 * Holds five attribute ID constants in a final class that cannot be instantiated, so they are read
 * only as static fields.
 */
package com.braritro.plant;

public final class R$attr {
    public static final int backgroundColor = 2130968659;
    public static final int lineColor = 2130969471;
    public static final int lineHeadIcon = 2130969473;
    public static final int lineHeadTitle = 2130969474;
    public static final int progressColor = 2130969771;

    private R$attr() {
    }
}
