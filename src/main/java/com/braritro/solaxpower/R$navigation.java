package com.braritro.solaxpower;

/**
 * Holds one navigation resource identifier in a class that cannot be instantiated.
 */
public final class R$navigation {
    public static final int nav_graph = 2131820545;

    private R$navigation() {
    }
}
