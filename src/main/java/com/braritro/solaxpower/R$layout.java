/*
 * Holds the two layout identifiers that the binding classes' inflate methods load.
 */
package com.braritro.solaxpower;

public final class R$layout {
    public static final int activity_main_power = 2131558518;
    public static final int layout_empty_view = 2131558937;

    private R$layout() {
    }
}
