/*
 * Holds integer view identifiers as static constants. FragmentApplicationsPowerBinding.bind looks
 * up all seventeen of them, in the order declared here. Spellings such as cl_dubug and cl_surpport
 * are the names that code refers to, so they must be kept exactly as they are.
 */
package com.braritro.applications;

public final class R$id {
   public static final int cl_dubug = 2131362082;
   public static final int cl_elect = 2131362084;
   public static final int cl_help = 2131362112;
   public static final int cl_surpport = 2131362248;
   public static final int iv_title_decoration = 2131362982;
   public static final int ll_email_aboard = 2131363211;
   public static final int ll_help = 2131363213;
   public static final int ll_price = 2131363239;
   public static final int ll_second_data = 2131363242;
   public static final int ll_service = 2131363243;
   public static final int ll_warranty = 2131363256;
   public static final int tv_application = 2131364026;
   public static final int tv_debug = 2131364196;
   public static final int tv_elect = 2131364276;
   public static final int tv_help = 2131364366;
   public static final int tv_surpport = 2131364839;
   public static final int view_statsbar = 2131365129;

   private R$id() {
   }
}
