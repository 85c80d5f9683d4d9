/*
 * Sends a click to a static SearchDeviceActivity handler with the activity and view: id 0 calls
 * onSearchClick, and any other id calls onSiteTypeClick.
 */
package com.teltator.installer.device.ui.activity;

import android.view.View;

public final class SearchDeviceClickListener implements View.OnClickListener {
  // Selects which activity handler this listener invokes.
  public final int id;

  public final SearchDeviceActivity activity;

  public SearchDeviceClickListener(SearchDeviceActivity activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  @Override
  public void onClick(View view) {
    switch (id) {
      case 0: {
        SearchDeviceActivity.onSearchClick(activity, view);
        break;
      }
      default: {
        SearchDeviceActivity.onSiteTypeClick(activity, view);
        break;
      }
    }
  }
}
