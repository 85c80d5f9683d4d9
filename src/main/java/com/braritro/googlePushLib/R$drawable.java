/*
 * Holds one int drawable identifier in a class that cannot be instantiated.
 */
package com.braritro.googlePushLib;

public final class R$drawable {
  public static final int ic_notification = 2131231900;

  private R$drawable() {
  }
}
