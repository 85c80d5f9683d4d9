/*
 * Holds int resource ids for five layouts; three of them are passed to LayoutInflater.inflate by
 * the binding classes' inflate methods.
 */
package com.braritro.alarm;

public final class R$layout {
  public static final int activity_alarm_search = 0x7f0d0024;
  public static final int activity_aram_detail_cause = 0x7f0d0027;
  public static final int cl_fragment_alarm = 0x7f0d00c6;
  public static final int item_aram_fragment_home = 0x7f0d01b1;
  public static final int item_search_result = 0x7f0d01fc;

  private R$layout() {}
}
