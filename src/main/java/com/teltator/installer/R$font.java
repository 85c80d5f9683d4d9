/*
 * Maps seven font names to fixed int constants in a final class that cannot be instantiated, so
 * they are read only as static fields.
 */
package com.teltator.installer;

public final class R$font {
  public static final int bold_manrope = 2131296256;
  
  public static final int medium_roboto = 2131296260;
  
  public static final int open_sans_bold = 2131296261;
  
  public static final int open_sans_semibold = 2131296262;
  
  public static final int regular_roboto = 2131296264;
  
  public static final int roboto_bold = 2131296265;
  
  public static final int semibold_manrope = 2131296266;
  
  private R$font() {}
}
