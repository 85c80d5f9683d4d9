/*
 * Holds identifiers of two array resources, 2130903048 and 2130903064, as int constants.
 */
package com.telvevel.starter;

public final class R$array {
    public static final int array_domain_service = 2130903048;
    public static final int master_env = 2130903064;

    private R$array() {
    }
}
