/*
 * Holds the identifiers of two launcher icon mipmaps, which have adjacent values 2131755127 and
 * 2131755128.
 */
package com.telvevel.starter;

public final class R$mipmap {
    public static final int ic_master_launcher = 2131755127;
    public static final int ic_master_launcher_round = 2131755128;

    private R$mipmap() {
    }
}
