/*
 * Holds int resource ids for drawables as static final constants, which the compiler copies into
 * any code that reads them.
 */
package com.braritro.alarm;

public final class R$drawable {
  public static final int bg_aram_detail_pic = 0x7f0800e8;
  public static final int bg_edit_alarm_search = 0x7f0800fc;
  public static final int ic_alarm_listdata_no_data = 0x7f08030f;
  public static final int ic_alarm_search_no_data = 0x7f080311;
  public static final int ic_btn_alarm_decorators = 0x7f080334;
  public static final int ic_btn_device_name = 0x7f08034d;
  public static final int ic_btn_plant_name = 0x7f08039f;
  public static final int ic_btn_setting = 0x7f0803b7;
  public static final int ic_btn_sn = 0x7f0803bf;
  public static final int ic_btn_time = 0x7f0803c8;
  public static final int icon_aram_detail_large = 0x7f080513;

  /**
   * Private so the class serves only as a namespace and is never instantiated.
   */
  private R$drawable() {}
}
