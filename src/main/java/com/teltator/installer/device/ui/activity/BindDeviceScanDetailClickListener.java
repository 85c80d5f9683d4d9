/*
 * Routes a click to a static BindDeviceScanDetailActivity handler chosen by id, passing the
 * activity and clicked view: 0 runs onCloseClick, and every other value, negatives included, runs
 * onManualInputClick.
 */
package com.teltator.installer.device.ui.activity;

import android.view.View;

public final class BindDeviceScanDetailClickListener implements View.OnClickListener {
  // Selects which activity handler this listener invokes.
  public final int id;

  public final BindDeviceScanDetailActivity activity;

  public BindDeviceScanDetailClickListener(BindDeviceScanDetailActivity activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  @Override
  public void onClick(View view) {
    switch (id) {
      case 0: {
        BindDeviceScanDetailActivity.onCloseClick(activity, view);
        break;
      }
      default: {
        BindDeviceScanDetailActivity.onManualInputClick(activity, view);
        break;
      }
    }
  }
}
