package com.teltator.installer.device.ui.activity;

import android.view.View;

/**
 * Runs one of two InputRegistrationNumActivity click actions, chosen by id: leaving the field, or confirming it.
 */
public final class InputRegistrationNumSecondClickListener implements View.OnClickListener {
  // Selects which activity action this listener runs.
  public final int id;

  public final InputRegistrationNumActivity activity;

  public InputRegistrationNumSecondClickListener(InputRegistrationNumActivity activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  @Override
  public void onClick(View view) {
    switch (id) {
      case 0: {
        activity.getViewBinding().etEnterYourRegistrationNumber.clearFocus();
        activity.hideSoftKeyboard();
        break;
      }
      // Any id other than 0, including negatives, sends the number.
      default: {
        activity.getPresenter().saleAddNotRelation(activity.getViewBinding().etEnterYourRegistrationNumber.getText().toString());
        break;
      }
    }
  }
}
