/*
 * Follows the same dispatch scheme as GlobalDataChangeObserver but with its own table. Ids 0 to 14
 * select fixed screen handlers, and any other id goes to MasterLoginActivity.onEventStateChanged.
 * Each call casts the stored target and the emitted value to the types that id expects. The id,
 * the target and the observed source must match, or a ClassCastException is thrown on the first
 * value.
 */
package com.teltator.installer.core.base;

import androidx.lifecycle.Observer;

import com.teltator.installer.device.ui.activity.BindDeviceScanDetailActivity;
import com.teltator.installer.main.ui.activity.InstallMainActivity;
import com.teltator.installer.site.ui.activity.ResidentialSiteDetailActivity;
import com.braritro.alarm.ui.fragement.CLAlarmFilterDisplayFragment;
import com.braritro.commonbusinesslib.scan.ui.DongleSnScanActivity;
import com.braritro.plant.ui.activity.maintenance.CLBaseMaintenanceActivity;
import com.braritro.plant.ui.fragment.CLPlantFilterDisplayFragment;
import com.braritro.plant.ui.fragment.plantdetail.CLDetailDataFragment;
import com.braritro.remoteweb.household.HouseHoldActivity;
import com.braritro.solaxhomestorage.ui.activity.main.HSMainActivity;
import com.braritro.solaxhomestorage.ui.activity.mine.share.HSPlantListShareActivity;
import com.braritro.solaxhomestorage.ui.fragment.HSDeviceFragment;
import com.braritro.solaxhomestorage.ui.fragment.mine.plant.HsFilterDisplayFragment;
import com.telvevel.starter.login.activity.MasterLoginActivity;

public final class GlobalStateChangeObserver implements Observer {
    // Selects which handler receives the observed value; target is cast accordingly.
    public final int handlerId;
    /**
     * Held as Object and cast per case. Ids 0 and 1 accept any subclass of BaseActivity or
     * BaseFragment, while the other cases need the named screen type or a subclass of it.
     */
    public final Object target;

    public GlobalStateChangeObserver(Object obj, int i) {
        this.handlerId = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Case 13 takes an Integer value, and cases 5, 7, 8, 11 and 14 take a String. All other
        // cases take a Boolean.
        switch (this.handlerId) {
            case 0:
                // Ids 0 and 1 reach handlers on the base classes, so any screen extending
                // BaseActivity or BaseFragment can be observed without a case of its own.
                BaseActivity.onDialogShowStateChanged((BaseActivity) this.target, (Boolean) obj);
                return;
            case 1:
                BaseFragment.onDialogShowStateChanged((BaseFragment) this.target, (Boolean) obj);
                return;
            case 2:
                BindDeviceScanDetailActivity.onEventStateChanged((BindDeviceScanDetailActivity) this.target, (Boolean) obj);
                return;
            case 3:
                InstallMainActivity.onEventStateChanged((InstallMainActivity) this.target, (Boolean) obj);
                return;
            case 4:
                ResidentialSiteDetailActivity.onTabChangedStateChanged((ResidentialSiteDetailActivity) this.target, (Boolean) obj);
                return;
            case 5:
                // CLAlarmFilterDisplayFragment, CLPlantFilterDisplayFragment and
                // HsFilterDisplayFragment each take a String through onFilterDataChanged, under
                // ids 5, 8 and 14.
                CLAlarmFilterDisplayFragment.onFilterDataChanged((CLAlarmFilterDisplayFragment) this.target, (String) obj);
                return;
            case 6:
                DongleSnScanActivity.onViewModelStateChanged((DongleSnScanActivity) this.target, (Boolean) obj);
                return;
            case 7:
                CLBaseMaintenanceActivity.onPresenterMessageChanged((CLBaseMaintenanceActivity) this.target, (String) obj);
                return;
            case 8:
                CLPlantFilterDisplayFragment.onFilterDataChanged((CLPlantFilterDisplayFragment) this.target, (String) obj);
                return;
            case 9:
                // CLDetailDataFragment also appears in GlobalDataChangeObserver, where id 8 passes
                // it an Integer. Here id 9 passes it a Boolean.
                CLDetailDataFragment.onEventStateChanged((CLDetailDataFragment) this.target, (Boolean) obj);
                return;
            case 10:
                HouseHoldActivity.onEventStateChanged((HouseHoldActivity) this.target, (Boolean) obj);
                return;
            case 11:
                HSMainActivity.onObservedMessageChanged((HSMainActivity) this.target, (String) obj);
                return;
            case 12:
                HSPlantListShareActivity.onViewModelStateChanged((HSPlantListShareActivity) this.target, (Boolean) obj);
                return;
            case 13:
                HSDeviceFragment.onSignalTwoChanged((HSDeviceFragment) this.target, (Integer) obj);
                return;
            case 14:
                HsFilterDisplayFragment.onFilterDataChanged((HsFilterDisplayFragment) this.target, (String) obj);
                return;
            // Unlisted ids, such as 15 or -1, fall through to this case.
            default:
                MasterLoginActivity.onEventStateChanged((MasterLoginActivity) this.target, (Boolean) obj);
                return;
        }
    }
}
