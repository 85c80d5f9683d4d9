/*
 * Holds the Android resource ID of the add_plant_fragment navigation graph.
 */
package com.braritro.plant;

public final class R$navigation {
    public static final int add_plant_fragment = 2131820544;

    private R$navigation() {
    }
}
