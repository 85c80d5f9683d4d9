/*
 * Relays an activity result back to DongleSnScanActivity, keeping only the returned Intent.
 */
package com.braritro.commonbusinesslib.scan.ui;

import android.content.Intent;

import activityresult.ActivityResultHelper;

public final class DongleSnScanResultCallback implements ActivityResultHelper.ResultCallback {
    public final DongleSnScanActivity activity;

    public DongleSnScanResultCallback(DongleSnScanActivity dongleSnScanActivity) {
        this.activity = dongleSnScanActivity;
    }

    @Override // activityresult.ActivityResultHelper.ResultCallback
    public final void callBack(int requestCode, int resultCode, Intent intent) {
        // Request and result codes are dropped, so onScanResult cannot tell results apart by code.
        DongleSnScanActivity.onScanResult(this.activity, intent);
    }
}
