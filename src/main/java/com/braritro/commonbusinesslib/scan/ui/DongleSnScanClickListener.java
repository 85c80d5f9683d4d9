/*
 * Sends clicks on two buttons of DongleSnScanActivity to its static handlers by index; a third
 * button of the same activity is routed through DialogClickListener at index 0.
 */
package com.braritro.commonbusinesslib.scan.ui;

import android.view.View;

public final class DongleSnScanClickListener implements View.OnClickListener {
    public final int index;
    public final DongleSnScanActivity activity;

    public DongleSnScanClickListener(DongleSnScanActivity dongleSnScanActivity, int index) {
        this.index = index;
        this.activity = dongleSnScanActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every index except 0 runs the second handler.
        switch (this.index) {
            case 0:
                DongleSnScanActivity.onFirstButtonClick(this.activity, view);
                return;
            default:
                DongleSnScanActivity.onSecondButtonClick(this.activity, view);
                return;
        }
    }
}
