/*
 * Routes a click to a static SearchDeviceActivity handler chosen by id, passing the activity and
 * clicked view: 0 runs onBackClick, and every other value, negatives included, runs
 * showDeleteHistoryDialog.
 */
package com.teltator.installer.device.ui.activity;

import android.view.View;

public final class SearchDeviceSecondClickListener implements View.OnClickListener {
  // Selects which activity handler this listener invokes.
  public final int id;

  public final SearchDeviceActivity activity;

  public SearchDeviceSecondClickListener(SearchDeviceActivity activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  @Override
  public void onClick(View view) {
    switch (id) {
      case 0: {
        SearchDeviceActivity.onBackClick(activity, view);
        break;
      }
      default: {
        SearchDeviceActivity.showDeleteHistoryDialog(activity, view);
        break;
      }
    }
  }
}
