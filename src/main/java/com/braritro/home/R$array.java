/*
 * Holds two int identifier constants; the private constructor blocks instances.
 */
package com.braritro.home;

public final class R$array {
    public static final int home_message_type = 2130903061;
    public static final int home_message_tab_list = 2130903060;
    private R$array() {
    }
}
