/*
 * Holds a single int constant, dp_456, in a final class that cannot be instantiated.
 */
package com.braritro.plant;

public final class R$dimen {
    public static final int dp_456 = 2131165745;

    private R$dimen() {
    }
}
