/*
 * Holds int view identifiers for this package. The bind methods of ActivityPowerGoogleMapBinding
 * and DialogNotSupportBinding pass these constants to ViewBindings.findChildViewById and, when a
 * child is missing, to getResourceName for the error message, so each value must match the ID on
 * the view in the inflated layout. The private constructor keeps the class from being
 * instantiated.
 */
package com.braritro.googlemaplib;

public final class R$id {
  public static final int btn_googlemap_cancle = 2131361955;

  public static final int btn_got_it = 2131361956;

  public static final int cl_bottom_sheep = 2131362045;

  public static final int cl_content = 2131362065;

  public static final int ed_search_edittext = 2131362373;

  public static final int googlemap_title = 2131362509;

  public static final int iv_google_location = 2131362761;

  public static final int iv_map_address_point = 2131362830;

  public static final int iv_timeout = 2131362974;

  public static final int ll_map_search_data = 2131363223;

  public static final int ll_search_top = 2131363241;

  public static final int map_google = 2131363266;

  public static final int map_title_bottom_line = 2131363267;

  public static final int ml_status = 2131363305;

  public static final int rl_bottom_list = 2131363497;

  public static final int tv_ct_title = 2131364175;

  public static final int tv_location_sub_title = 2131364475;

  public static final int tv_location_title = 2131364476;

  public static final int tv_map_confirm = 2131364490;

  public static final int tv_map_search_cancel = 2131364491;

  public static final int v_line = 2131364987;

  private R$id() {
  }
}
