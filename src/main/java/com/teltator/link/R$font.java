/*
 * Holds six int constants named by typeface and weight, in the same final, non-instantiable form
 * as the drawable constants, inlined into callers at compile time.
 */
package com.teltator.link;

public final class R$font {
  public static final int bold_opensans = 2131296257;

  public static final int light_opensans = 2131296259;

  public static final int medium_roboto = 2131296260;

  public static final int regular_opensans = 2131296263;

  public static final int regular_roboto = 2131296264;

  public static final int roboto_bold = 2131296265;

  private R$font() {}
}
