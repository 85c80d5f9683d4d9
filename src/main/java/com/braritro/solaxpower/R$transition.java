package com.braritro.solaxpower;

/**
 * Holds one transition resource identifier in a class that cannot be instantiated.
 */
public final class R$transition {
    public static final int fabtransition = 2132213760;

    private R$transition() {
    }
}
