/*
 * Dispatches clicks from the device type selection screen to five static handlers on
 * DeviceTypeSelectActivity, chosen by kind, and passes each the activity and the view.
 */
package com.teltator.ui.ui;

import android.view.View;

public final class DeviceTypeSelectClickListener implements View.OnClickListener {
    public final DeviceTypeSelectActivity activity;
    /**
     * 0 maps to back, 1 to the Bluetooth permission handler, 2 to startWifiSnScan and 3 to
     * Bluetooth discovery; any other value, not just 4, runs onFindDeviceClicked.
     */
    public final int kind;

    public DeviceTypeSelectClickListener(DeviceTypeSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                DeviceTypeSelectActivity.onBackClicked(activity, v);
                break;
            case 1:
                DeviceTypeSelectActivity.onBlePermissionClicked(activity, v);
                break;
            case 2:
                DeviceTypeSelectActivity.startWifiSnScan(activity, v);
                break;
            case 3:
                DeviceTypeSelectActivity.openBleDiscover(activity, v);
                break;
            default:
                DeviceTypeSelectActivity.onFindDeviceClicked(activity, v);
                break;
        }
    }
}
