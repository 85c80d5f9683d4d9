/*
 * Holds three int drawable identifiers as static constants; the private constructor blocks
 * instantiation.
 */
package com.braritro.googlemaplib;

public final class R$drawable {
  public static final int gps_point = 2131231186;

  public static final int ic_googlemap_mark = 2131231797;

  public static final int iv_googlemap_location = 2131232354;

  private R$drawable() {
  }
}
