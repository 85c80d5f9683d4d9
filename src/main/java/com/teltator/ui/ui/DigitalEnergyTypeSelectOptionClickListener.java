/*
 * A companion dispatcher for the same digital energy screen, covering back, the find-device icon,
 * Bluetooth permission, Wi-Fi scan and search. kind 0 to 3 pick the handlers in that order, and
 * any other value runs onSearchClick. Its numbering is separate from
 * DigitalEnergyTypeSelectClickListener, so kind 0 means back here but the find-device button
 * there.
 */
package com.teltator.ui.ui;

import android.view.View;

public final class DigitalEnergyTypeSelectOptionClickListener implements View.OnClickListener {
    public final DeviceTypeSelectDigitalEnergyActivity activity;
    public final int kind;

    public DigitalEnergyTypeSelectOptionClickListener(DeviceTypeSelectDigitalEnergyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                DeviceTypeSelectDigitalEnergyActivity.onBackClick(activity, v);
                break;
            case 1:
                DeviceTypeSelectDigitalEnergyActivity.onFindDeviceIconClick(activity, v);
                break;
            case 2:
                DeviceTypeSelectDigitalEnergyActivity.onBlePermissionClick(activity, v);
                break;
            case 3:
                DeviceTypeSelectDigitalEnergyActivity.onWifiScanClick(activity, v);
                break;
            default:
                DeviceTypeSelectDigitalEnergyActivity.onSearchClick(activity, v);
                break;
        }
    }
}
