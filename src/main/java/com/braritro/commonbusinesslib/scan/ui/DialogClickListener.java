/*
 * Routes view clicks for thirty different classes to their static click handlers through a single
 * listener type. The caller stores the owning object and an index; on click, the switch casts the
 * object to the class that the index stands for and passes it on with the clicked view. The
 * mapping from index to class is positional, so inserting or renumbering a case changes which
 * handler every listener built with a higher index reaches.
 */
package com.braritro.commonbusinesslib.scan.ui;

import android.view.View;

import com.braritro.commonbusinesslib.settings.about.activity.MeshUploadLogActivity;
import com.braritro.commonui.dialog.BaseBottomPicDialog;
import com.braritro.commonui.dialog.CenterPromptDialog;
import com.braritro.commonui.dialog.HsPermissionDialog;
import com.braritro.commonui.dialog.InputDialog;
import com.braritro.commonui.dialog.PlantFirmwareCloseDialog;
import com.braritro.commonui.dialog.PrivacySecurityDialog;
import com.braritro.commonui.dialog.SearchDeleteDialogFragment;
import com.braritro.commonui.dialog.TitleDialog;
import com.braritro.commonui.dialog.TitleLineDialog;
import com.braritro.commonui.edittext.EditTextSearch;
import com.braritro.dokit.BraritroDoKitActivity;
import com.braritro.googlemaplib.dialog.GoogleNosupportDialog;
import com.braritro.home.ui.fragment.CLHomeFragment;
import com.braritro.home.view.CLMessageTypePopWindow;
import com.braritro.mine.ui.activity.CLSwitchEndUserActivity;
import com.braritro.plant.ui.activity.maintenance.CLMaintenanceEmsActivity;
import com.braritro.plant.ui.activity.maintenance.CLMaintenancePocketActivity;
import com.braritro.plant.ui.activity.maintenance.upgrade.DeviceUpgradeRemarkActivity;
import com.braritro.plant.ui.dialog.DataTypeBottomTwoDialog;
import com.braritro.plant.ui.dialog.EmsBottomTowDialog;
import com.braritro.plant.ui.fragment.plantdetail.detaildata.CLSubDetailNewStatisticsFragment;
import com.braritro.solaxhomestorage.ui.activity.mine.account.HSSwitchCommercialActivity;
import com.braritro.solaxhomestorage.ui.activity.mine.account.HsEditAccountActivity;
import com.braritro.solaxhomestorage.ui.activity.mine.share.HSJoinPlantActivity;
import com.braritro.solaxhomestorage.ui.activity.mine.share.HSPlantListShareActivity;
import com.braritro.solaxhomestorage.ui.activity.mine.share.HSShareMemberListActivity;
import com.braritro.solaxhomestorage.ui.dialog.HsPlantShareBottomDialog;
import com.braritro.solaxhomestorage.ui.dialog.HsSmartScheduleCloseTipsDialog;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Must match the concrete type of target as listed in the switch; nothing checks this when the
     * listener is built.
     */
    public final int index;
    /**
     * Typed Object because the cases cast it to thirty different classes; a wrong pairing only
     * throws ClassCastException at click time.
     */
    public final Object target;

    /**
     * Stores references only; no handler runs and no cast happens until a click arrives.
     */
    public DialogClickListener(Object obj, int index) {
        this.index = index;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            // Index 0 reaches the scan activity's third-button handler, while its first and second
            // buttons go through DongleSnScanClickListener instead.
            case 0:
                DongleSnScanActivity.onThirdButtonClick((DongleSnScanActivity) this.target, view);
                return;
            case 1:
                // Index 1 is the one case taken from the settings package.
                MeshUploadLogActivity.onViewClick((MeshUploadLogActivity) this.target, view);
                return;
            case 2:
                // Indexes 2 to 10 cover the dialog classes of the common dialog package, each
                // through its onViewClick handler.
                BaseBottomPicDialog.onViewClick((BaseBottomPicDialog) this.target, view);
                return;
            case 3:
                CenterPromptDialog.onViewClick((CenterPromptDialog) this.target, view);
                return;
            case 4:
                HsPermissionDialog.onViewClick((HsPermissionDialog) this.target, view);
                return;
            case 5:
                InputDialog.onViewClick((InputDialog) this.target, view);
                return;
            case 6:
                PlantFirmwareCloseDialog.onViewClick((PlantFirmwareCloseDialog) this.target, view);
                return;
            case 7:
                PrivacySecurityDialog.onViewClick((PrivacySecurityDialog) this.target, view);
                return;
            case 8:
                SearchDeleteDialogFragment.onViewClick((SearchDeleteDialogFragment) this.target, view);
                return;
            case 9:
                TitleDialog.onViewClick((TitleDialog) this.target, view);
                return;
            case 10:
                TitleLineDialog.onViewClick((TitleLineDialog) this.target, view);
                return;
            case 11:
                // Index 11 targets the search edit-text widget rather than a screen or dialog.
                EditTextSearch.onViewClick((EditTextSearch) this.target, view);
                return;
            case 12:
                BraritroDoKitActivity.onViewClick((BraritroDoKitActivity) this.target, view);
                return;
            case 13:
                GoogleNosupportDialog.onViewClick((GoogleNosupportDialog) this.target, view);
                return;
            case 14:
                // Indexes 14 and 15 belong to the home module, and 16 to 22 to the mine and plant
                // modules.
                CLHomeFragment.onViewClick((CLHomeFragment) this.target, view);
                return;
            case 15:
                CLMessageTypePopWindow.onViewClick((CLMessageTypePopWindow) this.target, view);
                return;
            case 16:
                CLSwitchEndUserActivity.onViewClick((CLSwitchEndUserActivity) this.target, view);
                return;
            case 17:
                CLMaintenanceEmsActivity.onViewClick((CLMaintenanceEmsActivity) this.target, view);
                return;
            case 18:
                CLMaintenancePocketActivity.onViewClick((CLMaintenancePocketActivity) this.target, view);
                return;
            case 19:
                DeviceUpgradeRemarkActivity.onViewClick((DeviceUpgradeRemarkActivity) this.target, view);
                return;
            case 20:
                DataTypeBottomTwoDialog.onViewClick((DataTypeBottomTwoDialog) this.target, view);
                return;
            case 21:
                EmsBottomTowDialog.onViewClick((EmsBottomTowDialog) this.target, view);
                return;
            case 22:
                CLSubDetailNewStatisticsFragment.onViewClick((CLSubDetailNewStatisticsFragment) this.target, view);
                return;
            case 23:
                // Indexes 23 to 28 and the default case all target classes from one package,
                // grouped at the end.
                HSSwitchCommercialActivity.onViewClick((HSSwitchCommercialActivity) this.target, view);
                return;
            case 24:
                HsEditAccountActivity.onViewClick((HsEditAccountActivity) this.target, view);
                return;
            case 25:
                HSJoinPlantActivity.onViewClick((HSJoinPlantActivity) this.target, view);
                return;
            case 26:
                HSPlantListShareActivity.onViewClick((HSPlantListShareActivity) this.target, view);
                return;
            case 27:
                HSShareMemberListActivity.onViewClick((HSShareMemberListActivity) this.target, view);
                return;
            case 28:
                // Unlike the other cases, this one calls onShareViewClick. That keeps it apart
                // from the two share-type handlers that PlantDialogClickListener and
                // PlantShareDialogClickListener use for the same dialog class.
                HsPlantShareBottomDialog.onShareViewClick((HsPlantShareBottomDialog) this.target, view);
                return;
            // Any index outside 0 to 28 lands here, so a mistyped index shows up as a
            // ClassCastException unless the target really is this dialog.
            default:
                HsSmartScheduleCloseTipsDialog.onViewClick((HsSmartScheduleCloseTipsDialog) this.target, view);
                return;
        }
    }
}
