/*
 * A second dispatcher for the same device type selection screen. It maps kind 0 to 3 to QR
 * scanning, Wi-Fi settings, the dongle menu toggle and closing. Any value below 0 or above 3
 * reaches onFindDeviceButtonClicked. The numbering is separate from DeviceTypeSelectClickListener,
 * so kind 0 here opens the QR scanner but means back there.
 */
package com.teltator.ui.ui;

import android.view.View;

public final class DeviceTypeSelectOptionClickListener implements View.OnClickListener {
    public final DeviceTypeSelectActivity activity;
    public final int kind;

    public DeviceTypeSelectOptionClickListener(DeviceTypeSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                DeviceTypeSelectActivity.openScanQrCode(activity, v);
                break;
            case 1:
                DeviceTypeSelectActivity.openWifiSettings(activity, v);
                break;
            case 2:
                DeviceTypeSelectActivity.toggleDongleMenu(activity, v);
                break;
            case 3:
                DeviceTypeSelectActivity.onCloseClicked(activity, v);
                break;
            default:
                DeviceTypeSelectActivity.onFindDeviceButtonClicked(activity, v);
                break;
        }
    }
}
