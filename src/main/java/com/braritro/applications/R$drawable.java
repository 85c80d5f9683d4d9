/*
 * Holds integer drawable resource identifiers as static constants for lookup through the
 * platform's resource APIs. The private constructor keeps the class from being instantiated, so
 * only its fields are read.
 */
package com.braritro.applications;

public final class R$drawable {
   public static final int cl_ic_application_bar = 2131231075;
   public static final int ic_application_elet = 2131231514;
   public static final int ic_application_email = 2131231515;
   public static final int ic_application_feedback = 2131231516;
   public static final int ic_application_online_chart = 2131231517;
   public static final int ic_application_remote_setting = 2131231518;
   public static final int ic_application_second_data = 2131231519;
   public static final int ic_application_use_help = 2131231520;
   public static final int ic_warranty = 2131232006;
   public static final int shape_application_item = 2131232534;

   private R$drawable() {
   }
}
