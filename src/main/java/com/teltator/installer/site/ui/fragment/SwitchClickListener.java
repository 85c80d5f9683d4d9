/*
 * Serves as one shared click listener for thirty handlers spread over screens, dialogs, a popup
 * window and an adapter view holder. The creator pairs a target object with a selector. On each
 * click, onClick casts the target to the type that selector expects and calls that type's static
 * handler with the target and the clicked view. The pair is fixed at construction, so a given
 * instance always runs the same handler. Nothing checks that the target and selector agree, so a
 * mismatched pair fails only when a click arrives.
 */
package com.teltator.installer.site.ui.fragment;

import android.view.View;

import com.teltator.installer.view.dialog.CommonDialogFragment;
import com.teltator.installer.view.popupwindow.InstallDeviceAddPopWindow;
import com.teltator.installer.warning.ui.fragment.WarningProcessedDialogFragment;
import com.teltator.ui.ext.adapter.IdentifiedDeviceAdapter;
import com.teltator.ui.ui.BleDiscoverDeviceActivity;
import com.teltator.ui.ui.DevicePairingActivity;
import com.teltator.ui.ui.InputRegistrationNumActivity;
import com.teltator.ui.ui.ManualConnectWifiActivity;
import com.teltator.ui.ui.PairDeviceAPGuideActivity;
import com.teltator.ui.ui.ScanQRCodeActivity;
import com.teltator.ui.view.BottomShowBleDialog;
import com.teltator.ui.view.BottomShowWifiDialog;
import com.teltator.ui.view.BottomWheelDialog;
import com.teltator.ui.view.CenterTitleDialog;
import com.teltator.ui.view.PowerBottomDialogFragment;
import com.teltator.ui.view.PowerBottomPermissionDialog;
import com.teltator.ui.view.PowerFindDevicePromptDialog;
import com.braritro.common.base.ui.dialog.JapanRegionBottomDialog;
import com.braritro.common.base.ui.dialog.MainPriorityDialog;
import com.braritro.common.base.ui.dialog.UpgradeAppDialog;
import com.braritro.commonbusinesslib.mine.ui.activity.ChangePasswordActivity;
import com.braritro.commonbusinesslib.mine.ui.activity.HsEditEmailActivity;
import com.braritro.commonbusinesslib.phonenum.ChangePhoneNumActivity;
import com.braritro.commonbusinesslib.phonenum.dialog.RegChooseRegionDialog;
import com.braritro.commonbusinesslib.plant.ui.fragment.PlantTypeBottomDialog;
import com.braritro.commonbusinesslib.scan.ui.DongleInputSnActivity;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Index of the handler to run: 0 to 28 are named cases, and every other value falls through to
     * the default.
     */
    public final int selector;
    /**
     * Receiver of the handler call, held as Object so one class can serve unrelated types; its
     * real type must match the selector.
     */
    public final Object target;

    /**
     * Target comes first, then selector: for example, new SwitchClickListener(dialog, 16) yields a
     * listener that calls BottomWheelDialog.onCancelClick(dialog, view).
     */
    public SwitchClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each cast runs at click time, so a target of the wrong type throws ClassCastException
        // then, not at construction.
        switch (this.selector) {
            case 0:
                // Cases 0 to 3 use fragments from this same package, which is why they need no
                // import.
                SearchHistoryDeleteDialogFragment.onConfirmClick((SearchHistoryDeleteDialogFragment) this.target, view);
                break;
            case 1:
                SiteFilterDialogFragment.onResetClick((SiteFilterDialogFragment) this.target, view);
                break;
            case 2:
                SiteVirtualDeleteFragment.dismissClick((SiteVirtualDeleteFragment) this.target, view);
                break;
            case 3:
                TransferSiteWarningDialogFragment.transferSiteClick((TransferSiteWarningDialogFragment) this.target, view);
                break;
            case 4:
                // Cases 4 to 6 reach installer view and warning classes, 7 to 20 the shared UI
                // package, and 21 onward the common libraries.
                CommonDialogFragment.onCancelClick((CommonDialogFragment) this.target, view);
                break;
            case 5:
                InstallDeviceAddPopWindow.onBindClick((InstallDeviceAddPopWindow) this.target, view);
                break;
            case 6:
                WarningProcessedDialogFragment.onConfirmClick((WarningProcessedDialogFragment) this.target, view);
                break;
            case 7:
                // Unlike the other cases, the target here is the adapter's nested ViewHolder, not
                // the adapter itself.
                IdentifiedDeviceAdapter.hideDeleteConfirm((IdentifiedDeviceAdapter.ViewHolder) this.target, view);
                break;
            case 8:
                BleDiscoverDeviceActivity.onCancelClick((BleDiscoverDeviceActivity) this.target, view);
                break;
            case 9:
                DevicePairingActivity.onExitButtonClick((DevicePairingActivity) this.target, view);
                break;
            case 10:
                InputRegistrationNumActivity.clearFocusAndHideKeyboard((InputRegistrationNumActivity) this.target, view);
                break;
            case 11:
                ManualConnectWifiActivity.openWifiSettings((ManualConnectWifiActivity) this.target, view);
                break;
            case 12:
                PairDeviceAPGuideActivity.onPairClick((PairDeviceAPGuideActivity) this.target, view);
                break;
            case 13:
                ScanQRCodeActivity.onCloseClick((ScanQRCodeActivity) this.target, view);
                break;
            case 14:
                BottomShowBleDialog.openAppSettingsClick((BottomShowBleDialog) this.target, view);
                break;
            case 15:
                BottomShowWifiDialog.onCloseClick((BottomShowWifiDialog) this.target, view);
                break;
            case 16:
                BottomWheelDialog.onCancelClick((BottomWheelDialog) this.target, view);
                break;
            case 17:
                CenterTitleDialog.onRightButtonClick((CenterTitleDialog) this.target, view);
                break;
            case 18:
                PowerBottomDialogFragment.onGoSettingClick((PowerBottomDialogFragment) this.target, view);
                break;
            case 19:
                PowerBottomPermissionDialog.onCloseClicked((PowerBottomPermissionDialog) this.target, view);
                break;
            case 20:
                PowerFindDevicePromptDialog.onGotItClicked((PowerFindDevicePromptDialog) this.target, view);
                break;
            case 21:
                JapanRegionBottomDialog.onCancelClick((JapanRegionBottomDialog) this.target, view);
                break;
            case 22:
                MainPriorityDialog.onLeftBtnClick((MainPriorityDialog) this.target, view);
                break;
            case 23:
                UpgradeAppDialog.dispatchCancelClick((UpgradeAppDialog) this.target, view);
                break;
            case 24:
                ChangePasswordActivity.onBackClick((ChangePasswordActivity) this.target, view);
                break;
            case 25:
                HsEditEmailActivity.onTitleBarBackClick((HsEditEmailActivity) this.target, view);
                break;
            case 26:
                ChangePhoneNumActivity.onCloseClick((ChangePhoneNumActivity) this.target, view);
                break;
            case 27:
                RegChooseRegionDialog.onConfirmClick((RegChooseRegionDialog) this.target, view);
                break;
            case 28:
                PlantTypeBottomDialog.confirmSelection((PlantTypeBottomDialog) this.target, view);
                break;
            // Selector 29 and any out-of-range value, such as -1 or 30, land here, so the target
            // must then be a DongleInputSnActivity.
            default:
                DongleInputSnActivity.onClearButtonClick((DongleInputSnActivity) this.target, view);
                break;
        }
    }
}
