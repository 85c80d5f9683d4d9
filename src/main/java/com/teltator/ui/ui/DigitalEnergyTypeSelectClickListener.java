/*
 * Routes clicks on the digital energy device type screen to one of four static handlers, passing
 * the activity and the view. kind 0 is the find-device button, 1 is QR scanning and 2 is Wi-Fi
 * settings; every other value goes to Bluetooth discovery.
 */
package com.teltator.ui.ui;

import android.view.View;

public final class DigitalEnergyTypeSelectClickListener implements View.OnClickListener {
    public final DeviceTypeSelectDigitalEnergyActivity activity;
    public final int kind;

    public DigitalEnergyTypeSelectClickListener(DeviceTypeSelectDigitalEnergyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                DeviceTypeSelectDigitalEnergyActivity.onFindDeviceButtonClick(activity, v);
                break;
            case 1:
                DeviceTypeSelectDigitalEnergyActivity.onScanQrClick(activity, v);
                break;
            case 2:
                DeviceTypeSelectDigitalEnergyActivity.onWifiSettingsClick(activity, v);
                break;
            default:
                DeviceTypeSelectDigitalEnergyActivity.onBleDiscoverClick(activity, v);
                break;
        }
    }
}
