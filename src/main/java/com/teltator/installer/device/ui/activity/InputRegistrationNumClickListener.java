package com.teltator.installer.device.ui.activity;

import android.view.View;

/**
 * Runs one of two InputRegistrationNumActivity click actions, chosen by id: back, or clearing the field.
 */
public final class InputRegistrationNumClickListener implements View.OnClickListener {
  // Selects which activity action this listener runs.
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
        activity.finish();
        break;
      }
      // Any id other than 0, including negatives, clears the field.
      default: {
        activity.getViewBinding().etEnterYourRegistrationNumber.setText("");
        break;
      }
    }
  }
}
