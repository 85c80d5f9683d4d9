/*
 * Holds identifiers of two XML resources, which have adjacent values 2132279296 and 2132279297.
 */
package com.telvevel.starter;

public final class R$xml {
    public static final int backup_rules = 2132279296;
    public static final int data_extraction_rules = 2132279297;

    private R$xml() {
    }
}
