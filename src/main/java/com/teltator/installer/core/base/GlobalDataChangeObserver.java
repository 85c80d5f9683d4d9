/*
 * Lets one Observer class serve many screens. Each instance pairs a target object with an id, and
 * onChanged casts both the target and the emitted value to the types that id expects before
 * calling that screen's static handler. Ids 0 to 17 map to fixed handlers, and every other id
 * reaches MasterLoginActivity. The types are checked only at run time, so the id, the target
 * passed in and the observed source must agree.
 */
package com.teltator.installer.core.base;

import androidx.lifecycle.Observer;

import com.teltator.installer.main.ui.activity.InstallMainActivity;
import com.teltator.installer.site.ui.activity.ResidentialSiteDetailActivity;
import com.teltator.installer.site.ui.fragment.ResidentialSiteDeviceFragment;
import com.braritro.common.data.user.bean.SelectOwnerBean;
import com.braritro.commonbusinesslib.plant.ui.activity.PlantEditMasterActivity;
import com.braritro.commonbusinesslib.plant.ui.fragment.AddPlantBasicMasterFragment;
import com.braritro.home.ui.fragment.CLHomeMessageFragment;
import com.braritro.plant.ui.activity.maintenance.CLMaintenanceChargingActivity;
import com.braritro.plant.ui.fragment.plantdetail.CLDetailDataFragment;
import com.braritro.remoteweb.household.WebDialogActivity;
import com.braritro.remoteweb.household.bean.JsClosePageBean;
import com.braritro.solaxhomestorage.ui.activity.main.HSMainActivity;
import com.braritro.solaxhomestorage.ui.activity.mine.account.HSMineAccountInfoActivity;
import com.braritro.solaxhomestorage.ui.activity.mine.plant.HSPlantListActivity;
import com.braritro.solaxhomestorage.ui.activity.mine.share.HSShareMemberListActivity;
import com.braritro.solaxhomestorage.ui.fragment.HSDeviceFragment;
import com.braritro.solaxhomestorage.ui.fragment.HSSmartFragment;
import com.braritro.solaxhomestorage.ui.fragment.HsPairSearchFragment;
import com.braritro.solaxpower.CLMainActivity;
import com.telvevel.starter.login.activity.MasterLoginActivity;

public final class GlobalDataChangeObserver implements Observer {
    // Selects which handler receives the observed value; target is cast accordingly.
    public final int handlerId;
    /**
     * Typed as Object so one class can hold any screen. Because the cast happens in onChanged, a
     * wrong target shows up only when a value arrives.
     */
    public final Object target;

    /**
     * Stores the pair without checking it. For example, new GlobalDataChangeObserver(fragment, 3)
     * must be given a ResidentialSiteDeviceFragment and registered on a source of Integer values.
     */
    public GlobalDataChangeObserver(Object obj, int i) {
        this.handlerId = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Depending on the case, values arrive as Integer, String, Boolean, SelectOwnerBean or
        // JsClosePageBean. A null value is passed on to the handler, since casting null never
        // throws.
        switch (this.handlerId) {
            case 0:
                BaseDeviceRefreshFragment.onEventValueChanged((BaseDeviceRefreshFragment) this.target, (Integer) obj);
                return;
            case 1:
                InstallMainActivity.onEventMessageChanged((InstallMainActivity) this.target, (String) obj);
                return;
            case 2:
                ResidentialSiteDetailActivity.onEventStateChanged((ResidentialSiteDetailActivity) this.target, (Boolean) obj);
                return;
            case 3:
                ResidentialSiteDeviceFragment.onEventValueChanged((ResidentialSiteDeviceFragment) this.target, (Integer) obj);
                return;
            case 4:
                // Cases 4 and 5 share the SelectOwnerBean value type but differ in target. The
                // same source can therefore feed both screens through two instances with different
                // ids.
                PlantEditMasterActivity.onOwnerSelected((PlantEditMasterActivity) this.target, (SelectOwnerBean) obj);
                return;
            case 5:
                AddPlantBasicMasterFragment.onOwnerSelected((AddPlantBasicMasterFragment) this.target, (SelectOwnerBean) obj);
                return;
            case 6:
                CLHomeMessageFragment.onEventValueChanged((CLHomeMessageFragment) this.target, (Integer) obj);
                return;
            case 7:
                CLMaintenanceChargingActivity.onClosePageRequested((CLMaintenanceChargingActivity) this.target, (JsClosePageBean) obj);
                return;
            case 8:
                CLDetailDataFragment.onEventValueChanged((CLDetailDataFragment) this.target, (Integer) obj);
                return;
            case 9:
                WebDialogActivity.onEventStateChanged((WebDialogActivity) this.target, (Boolean) obj);
                return;
            case 10:
                HSMainActivity.onInitializedValueChanged((HSMainActivity) this.target, (Integer) obj);
                return;
            case 11:
                HSMineAccountInfoActivity.onViewModelStateChanged((HSMineAccountInfoActivity) this.target, (Boolean) obj);
                return;
            case 12:
                HSPlantListActivity.onViewFinalizedValueChanged((HSPlantListActivity) this.target, (Integer) obj);
                return;
            case 13:
                HSShareMemberListActivity.onViewModelStateChanged((HSShareMemberListActivity) this.target, (Boolean) obj);
                return;
            case 14:
                // HSDeviceFragment is also a target in GlobalStateChangeObserver, where id 13
                // calls onSignalTwoChanged. Here id 14 reaches onSignalOneChanged.
                HSDeviceFragment.onSignalOneChanged((HSDeviceFragment) this.target, (Integer) obj);
                return;
            case 15:
                HSSmartFragment.onEventMessageChanged((HSSmartFragment) this.target, (String) obj);
                return;
            case 16:
                HsPairSearchFragment.onDataMessageChanged((HsPairSearchFragment) this.target, (String) obj);
                return;
            case 17:
                CLMainActivity.onViewModelValueChanged((CLMainActivity) this.target, (Integer) obj);
                return;
            // Any id outside 0 to 17, such as 18 or -1, lands here. A mistyped id then fails only
            // as a ClassCastException, and only when the target is not a MasterLoginActivity.
            default:
                MasterLoginActivity.onLanguageStateChanged((MasterLoginActivity) this.target, (Boolean) obj);
                return;
        }
    }
}
