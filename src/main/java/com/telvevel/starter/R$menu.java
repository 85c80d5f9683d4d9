/*
 * Holds the single identifier of a menu resource as a compile-time int constant.
 */
package com.telvevel.starter;

public final class R$menu {
    public static final int nav_menu = 2131689474;

    private R$menu() {
    }
}
