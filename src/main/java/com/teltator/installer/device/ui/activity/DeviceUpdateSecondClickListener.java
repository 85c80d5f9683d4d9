/*
 * Routes a click to a static DeviceUpdateActivity handler by id, passing the activity and clicked
 * view: 0 goes to onBackClick, 1 to onSelectVersionClick, and every other value, such as 2 or -1,
 * to onResetClick.
 */
package com.teltator.installer.device.ui.activity;

import android.view.View;

public final class DeviceUpdateSecondClickListener implements View.OnClickListener {
  // Selects which activity handler this listener invokes.
  public final int id;

  public final DeviceUpdateActivity activity;

  public DeviceUpdateSecondClickListener(DeviceUpdateActivity activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  @Override
  public void onClick(View view) {
    switch (id) {
      case 0: {
        DeviceUpdateActivity.onBackClick(activity, view);
        break;
      }
      case 1: {
        DeviceUpdateActivity.onSelectVersionClick(activity, view);
        break;
      }
      default: {
        DeviceUpdateActivity.onResetClick(activity, view);
        break;
      }
    }
  }
}
