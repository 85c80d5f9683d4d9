/*
 * Holds int resource ids for two colors as static constants.
 */
package com.braritro.alarm;

public final class R$color {
  public static final int color_aram_red = 0x7f060032;
  public static final int color_bg_green = 0x7f060033;

  private R$color() {}
}
