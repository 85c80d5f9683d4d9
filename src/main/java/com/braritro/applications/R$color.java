/*
 * Holds a color resource identifier as a static constant; the class cannot be instantiated.
 */
package com.braritro.applications;

public final class R$color {
   public static final int color_application_air_detail_bg1 = 2131099697;

   private R$color() {
   }
}
