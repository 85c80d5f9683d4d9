/*
 * Click listener that routes a click to one of two static methods on
 * CongratulationsMasterActivity, passing the stored activity and the clicked view, with the choice
 * fixed by a mode.
 */
package com.telvevel.starter.login.activity;

import android.view.View;

public final class CongratulationsClickListener implements View.OnClickListener {
    public final int mode;
    public final CongratulationsMasterActivity activity;

    public CongratulationsClickListener(CongratulationsMasterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 launches the scanner, and any other value runs the complete-certification
        // handler.
        switch (this.mode) {
            case 0:
                CongratulationsMasterActivity.launchScanner(this.activity, view);
                break;
            default:
                CongratulationsMasterActivity.onCompleteCertificationClick(this.activity, view);
        }

    }
}
