/*
 * Holds the layout identifier that FragmentApplicationsPowerBinding inflates.
 */
package com.braritro.applications;

public final class R$layout {
   public static final int fragment_applications_power = 2131558699;

   private R$layout() {
   }
}
