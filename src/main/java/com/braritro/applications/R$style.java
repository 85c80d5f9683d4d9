/*
 * Holds style resource identifiers as static constants; the class is not instantiable.
 */
package com.braritro.applications;

public final class R$style {
   public static final int fire_item_text = 2132083928;
   public static final int fire_left_cl = 2132083929;

   private R$style() {
   }
}
