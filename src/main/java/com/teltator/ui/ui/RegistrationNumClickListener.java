/*
 * Sends a click on the registration number input screen to onCancelClick for kind 0 and to
 * clearRegistrationNum for any other kind, passing the activity and the view.
 */
package com.teltator.ui.ui;

import android.view.View;

public final class RegistrationNumClickListener implements View.OnClickListener {
    public final InputRegistrationNumActivity activity;
    public final int kind;

    public RegistrationNumClickListener(InputRegistrationNumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                InputRegistrationNumActivity.onCancelClick(activity, v);
                break;
            default:
                InputRegistrationNumActivity.clearRegistrationNum(activity, v);
                break;
        }
    }
}
