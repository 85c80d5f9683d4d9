/*
 * On the QR scan screen, kind 0 routes a click to onManualInputClick and every other kind to
 * onLightClick, and each handler receives the activity and the view.
 */
package com.teltator.ui.ui;

import android.view.View;

public final class ScanQRCodeClickListener implements View.OnClickListener {
    public final ScanQRCodeActivity activity;
    public final int kind;

    public ScanQRCodeClickListener(ScanQRCodeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ScanQRCodeActivity.onManualInputClick(activity, v);
                break;
            default:
                ScanQRCodeActivity.onLightClick(activity, v);
                break;
        }
    }
}
