/*
 * Handles a click inside a pairing-screen AlertDialog by passing the dialog, the activity and the
 * view to one of two static handlers. kind 0 reaches dismissWifiGuideAndExit, and every other
 * value reaches confirmExitPair.
 */
package com.teltator.ui.ui;

import android.app.AlertDialog;
import android.view.View;

public final class DevicePairingDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final DevicePairingActivity activity;
    public final int kind;

    public DevicePairingDialogClickListener(AlertDialog dialog, DevicePairingActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                DevicePairingActivity.dismissWifiGuideAndExit(dialog, activity, v);
                break;
            default:
                DevicePairingActivity.confirmExitPair(dialog, activity, v);
                break;
        }
    }
}
