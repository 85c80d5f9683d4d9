/*
 * Routes clicks from many unrelated screens through one listener class: a listener is built with a
 * target object and an integer kind, and each click calls the static handler chosen by that kind
 * with the target and the clicked view. Both fields are fixed at construction and never change.
 * Each kind runs exactly one handler per click. The target's runtime type must match the cast used
 * for its kind.
 */
package com.teltator.installer.site.ui.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.teltator.installer.view.dialog.CommonDialogFragment;
import com.teltator.installer.view.popupwindow.InstallDeviceAddPopWindow;
import com.teltator.installer.warning.ui.fragment.WarningProcessedDialogFragment;
import com.teltator.ui.ext.adapter.IdentifiedDeviceAdapter;
import com.teltator.ui.ui.BleDiscoverDeviceActivity;
import com.teltator.ui.ui.ChooseBrandListActivity;
import com.teltator.ui.ui.DevicePairingActivity;
import com.teltator.ui.ui.EccEnableHotSpotsActivity;
import com.teltator.ui.ui.ManualConnectWifiActivity;
import com.teltator.ui.view.BottomShowWifiDialog;
import com.teltator.ui.view.BottomWheelDialog;
import com.teltator.ui.view.CenterTitleDialog;
import com.teltator.ui.view.PowerBottomDialogFragment;
import com.teltator.ui.view.PowerBottomPermissionDialog;
import com.teltator.ui.view.PowerCenterDialogFragment;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.braritro.alarm.ui.activity.CLAlarmSearchActivity;
import com.braritro.alarm.ui.fragement.CLAlarmFragment;
import com.braritro.common.base.ui.dialog.BottomDaylightSaveTimeTipsDialogFragment;
import com.braritro.common.base.ui.dialog.JapanRegionBottomDialog;
import com.braritro.common.base.ui.dialog.MainPriorityDialog;
import com.braritro.common.base.ui.dialog.UpgradeAppDialog;

// Shared click listener; kind selects which owner's click handler runs on target
public final class DispatchingOnClickListener implements View.OnClickListener {
    /**
     * Values 0 to 28 each pick one specific handler. Any other value, including negatives and
     * numbers above 28, reaches the default branch.
     */
    public final int kind;
    /**
     * Passed unchanged to the selected handler after a cast. If its class does not match the kind,
     * the click throws ClassCastException rather than failing at construction.
     */
    public final Object target;

    /**
     * Arguments come in the order target, then kind, which is the reverse of the field order.
     * Neither value is checked here, so a wrong pairing only shows up on the first click.
     */
    public DispatchingOnClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every branch returns right after its handler, so handlers never chain. The clicked view
        // is forwarded as-is for the handler to tell apart several buttons sharing one listener.
        switch (this.kind) {
            case 0:
                PlantFragment.handleClick((PlantFragment) this.target, view);
                return;
            case 1:
                ResidentialSiteDeviceFragment.handleClick((ResidentialSiteDeviceFragment) this.target, view);
                return;
            case 2:
                ResidentialSiteServiceFragment.handleClick((ResidentialSiteServiceFragment) this.target, view);
                return;
            case 3:
                SearchHistoryDeleteDialogFragment.handleClick((SearchHistoryDeleteDialogFragment) this.target, view);
                return;
            case 4:
                SiteDetailDeleteCurrentSiteFragment.handleClick((SiteDetailDeleteCurrentSiteFragment) this.target, view);
                return;
            case 5:
                SiteVirtualDeleteFragment.handleClick((SiteVirtualDeleteFragment) this.target, view);
                return;
            case 6:
                TransferSiteWarningDialogFragment.handleClick((TransferSiteWarningDialogFragment) this.target, view);
                return;
            case 7:
                CommonDialogFragment.handleClick((CommonDialogFragment) this.target, view);
                return;
            case 8:
                InstallDeviceAddPopWindow.handleClick((InstallDeviceAddPopWindow) this.target, view);
                return;
            case 9:
                WarningProcessedDialogFragment.handleClick((WarningProcessedDialogFragment) this.target, view);
                return;
            case 10:
                // Here the target is the adapter's ViewHolder, not the adapter itself, so each row
                // holder needs its own listener instance.
                IdentifiedDeviceAdapter.handleClick((IdentifiedDeviceAdapter.ViewHolder) this.target, view);
                return;
            case 11:
                BleDiscoverDeviceActivity.handleClick((BleDiscoverDeviceActivity) this.target, view);
                return;
            case 12:
                ChooseBrandListActivity.handleClick((ChooseBrandListActivity) this.target, view);
                return;
            case 13:
                DevicePairingActivity.handleClick((DevicePairingActivity) this.target, view);
                return;
            case 14:
                // Kinds 13 and 14 both call into DevicePairingActivity, but 14 passes an
                // AlertDialog as the target. A listener for a dialog button must be built with the
                // dialog, not the activity.
                DevicePairingActivity.handleDialogClick((AlertDialog) this.target, view);
                return;
            case 15:
                EccEnableHotSpotsActivity.handleClick((EccEnableHotSpotsActivity) this.target, view);
                return;
            case 16:
                ManualConnectWifiActivity.handleClick((ManualConnectWifiActivity) this.target, view);
                return;
            case 17:
                BottomShowWifiDialog.handleClick((BottomShowWifiDialog) this.target, view);
                return;
            case 18:
                BottomWheelDialog.handleClick((BottomWheelDialog) this.target, view);
                return;
            case 19:
                CenterTitleDialog.handleClick((CenterTitleDialog) this.target, view);
                return;
            case 20:
                PowerBottomDialogFragment.handleClick((PowerBottomDialogFragment) this.target, view);
                return;
            case 21:
                PowerBottomPermissionDialog.handleClick((PowerBottomPermissionDialog) this.target, view);
                return;
            case 22:
                PowerCenterDialogFragment.handleClick((PowerCenterDialogFragment) this.target, view);
                return;
            case 23:
                // Unlike the other branches, this calls a static method named c on
                // PowerSpinnerView, with the spinner itself as target.
                PowerSpinnerView.c((PowerSpinnerView) this.target, view);
                return;
            case 24:
                CLAlarmSearchActivity.handleClick((CLAlarmSearchActivity) this.target, view);
                return;
            case 25:
                CLAlarmFragment.handleClick((CLAlarmFragment) this.target, view);
                return;
            case 26:
                BottomDaylightSaveTimeTipsDialogFragment.handleClick((BottomDaylightSaveTimeTipsDialogFragment) this.target, view);
                return;
            case 27:
                JapanRegionBottomDialog.handleClick((JapanRegionBottomDialog) this.target, view);
                return;
            case 28:
                MainPriorityDialog.handleClick((MainPriorityDialog) this.target, view);
                return;
            default:
                // Catch-all for any kind outside 0..28, for example 29 or -1. It casts the target
                // to UpgradeAppDialog, so a stray kind on another target throws
                // ClassCastException.
                UpgradeAppDialog.handleClick((UpgradeAppDialog) this.target, view);
                return;
        }
    }
}
