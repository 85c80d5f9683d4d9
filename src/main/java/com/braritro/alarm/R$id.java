/*
 * Maps view ids to int constants. The binding classes pass these to ViewBindings.findChildViewById
 * to find each child view. When a view is missing, they pass the same constant to getResourceName
 * to build the error text. Each value is a compile-time constant, so callers copy it when they are
 * compiled, and changing a value here only reaches code that is recompiled.
 */
package com.braritro.alarm;

public final class R$id {
  public static final int bga_alarm_refresh_layout = 0x7f0a007b;
  public static final int btn_drawer_confirm = 0x7f0a009a;
  public static final int btn_drawer_reset = 0x7f0a009b;
  public static final int dl_fragment = 0x7f0a0230;
  public static final int et_end_time_date = 0x7f0a026a;
  public static final int et_start_time_date = 0x7f0a028e;
  public static final int include_empty = 0x7f0a030f;
  public static final int include_history_common = 0x7f0a0312;
  public static final int include_title = 0x7f0a0321;
  public static final int include_viewpager_tab = 0x7f0a0323;
  public static final int iv_device_name = 0x7f0a0399;
  public static final int iv_device_time = 0x7f0a039b;
  public static final int iv_device_tips = 0x7f0a039c;
  public static final int iv_plant_name = 0x7f0a0456;
  public static final int iv_plant_status = 0x7f0a0459;
  public static final int iv_search_edittext = 0x7f0a047e;
  public static final int iv_serial_sn_no = 0x7f0a0485;
  public static final int iv_title_bar_add = 0x7f0a04a0;
  /**
   * ActivityAlarmSearchBinding stores the binding for the view with this id in its field named
   * titleBarSearch.
   */
  public static final int layout_title = 0x7f0a04fd;
  /**
   * ClFragmentAlarmBinding.bind looks up linear_start_date, ll_drawer_btn, sift_container,
   * sift_tablayout, title_tool_bar, the three tv_drawer ids, tv_title_bar and v_line only to
   * confirm they exist, and keeps no field for them.
   */
  public static final int linear_start_date = 0x7f0a055e;
  public static final int ll_drawer_btn = 0x7f0a058a;
  public static final int rl_drawer_level_list = 0x7f0a06b2;
  public static final int rl_drawer_list = 0x7f0a06b3;
  public static final int rv_alarm = 0x7f0a06da;
  public static final int sift_container = 0x7f0a0761;
  public static final int sift_tablayout = 0x7f0a0762;
  public static final int tab_layout = 0x7f0a07c2;
  public static final int title_tool_bar = 0x7f0a0857;
  public static final int tv_device_name = 0x7f0a0980;
  public static final int tv_drawer_level = 0x7f0a09aa;
  public static final int tv_drawer_time = 0x7f0a09ab;
  public static final int tv_drawer_title = 0x7f0a09ac;
  public static final int tv_error_no = 0x7f0a09d4;
  public static final int tv_item_aram_device_sn = 0x7f0a0a3f;
  public static final int tv_item_aram_device_sn_content = 0x7f0a0a40;
  public static final int tv_item_aram_device_type_content = 0x7f0a0a41;
  public static final int tv_item_aram_plant_name = 0x7f0a0a42;
  public static final int tv_item_aram_plant_name_content = 0x7f0a0a43;
  public static final int tv_item_aram_report_time_content = 0x7f0a0a44;
  public static final int tv_item_aram_status = 0x7f0a0a45;
  public static final int tv_item_aram_title = 0x7f0a0a46;
  public static final int tv_item_aram_title_code = 0x7f0a0a47;
  public static final int tv_item_eliminate = 0x7f0a0a4b;
  public static final int tv_plant_name = 0x7f0a0b3c;
  public static final int tv_time = 0x7f0a0bfc;
  public static final int tv_title_bar = 0x7f0a0c06;
  public static final int v_line = 0x7f0a0c7b;
  /**
   * ActivityAlarmSearchBinding.bind requires a view with this id but keeps no field for it.
   */
  public static final int view_line = 0x7f0a0ce4;
  public static final int view_line_bottom = 0x7f0a0ce7;
  public static final int view_line_title = 0x7f0a0cef;
  public static final int view_statsbar = 0x7f0a0d09;
  public static final int webview_aram_detail_big = 0x7f0a0d24;

  /**
   * Private so the class is never instantiated and only holds constants.
   */
  private R$id() {}
}
