package com.teltator.installer.device.ui.activity;

import android.view.View;

/**
 * Routes clicks to one of two static handlers on InputRegistrationNumActivity, chosen by id.
 */
public final class InputRegistrationNumClickListener implements View.OnClickListener {
  // Selects which activity handler this listener invokes.
  public final int id;

  public final InputRegistrationNumActivity activity;

  public InputRegistrationNumClickListener(InputRegistrationNumActivity activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  @Override
  public void onClick(View view) {
    switch (id) {
      case 0: {
        InputRegistrationNumActivity.onBackClick(activity, view);
        break;
      }
      // Any id other than 0, including negatives, goes to the clear handler.
      default: {
        InputRegistrationNumActivity.onClearClick(activity, view);
        break;
      }
    }
  }
}
