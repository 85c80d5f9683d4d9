/*
 * Holds two int layout identifiers, each passed to inflate by the matching binding class.
 */
package com.braritro.googlemaplib;

public final class R$layout {
  public static final int activity_power_google_map = 2131558568;

  public static final int dialog_not_support = 2131558666;

  private R$layout() {
  }
}
