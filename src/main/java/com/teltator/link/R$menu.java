/*
 * Holds one compile-time int constant used as a menu resource identifier.
 */
package com.teltator.link;

public final class R$menu {
    public static final int menu_pair_way = 2131689473;

    private R$menu() {
    }
}
