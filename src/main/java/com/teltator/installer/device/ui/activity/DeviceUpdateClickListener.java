/*
 * Sends a click to one of two static DeviceUpdateActivity handlers, passing the activity and view:
 * id 0 runs onSelectCategoryClick, and any other id runs upgradeClick.
 */
package com.teltator.installer.device.ui.activity;

import android.view.View;

public final class DeviceUpdateClickListener implements View.OnClickListener {
  // Selects which activity handler this listener invokes.
  public final int id;

  public final DeviceUpdateActivity activity;

  public DeviceUpdateClickListener(DeviceUpdateActivity activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  @Override
  public void onClick(View view) {
    switch (id) {
      case 0: {
        DeviceUpdateActivity.onSelectCategoryClick(activity, view);
        break;
      }
      default: {
        DeviceUpdateActivity.upgradeClick(activity, view);
        break;
      }
    }
  }
}
