/*
 * Routes one click to one of ten static handlers, chosen by kind, and passes each the stored
 * target, the adapter position and the clicked view. All three fields are final, so a listener
 * cannot be pointed somewhere else, and a different position or handler needs a new instance.
 * target is cast to the type that owns the chosen handler, so it must match kind or the click
 * throws ClassCastException.
 */
package com.teltator.ui.ext.adapter;

import android.view.View;

import com.teltator.ui.view.PowerBottomModeDialogFragment;
import com.braritro.common.base.adapter.BaseItemWithSelectAdapter;
import com.braritro.common.base.adapter.BaseRVAdapter;
import com.braritro.common.base.adapter.EmptyAdapter;
import com.braritro.common.base.adapter.SearchPowerHistoryAdapter;
import com.braritro.plant.adapter.PlantDetailsDeviceRvAdapter;
import com.braritro.solaxpower.CLMainActivity;
import com.telvevel.starter.view.dialog.language.LanguageMasterAdapter;

public final class AdapterClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * The position captured at construction is passed unchanged, so it stays the same even if the
     * item later moves in the list.
     */
    public final int position;
    /**
     * Values 0 through 8 select the cases below in order; any other value, including a negative
     * one, falls through to the LanguageMasterAdapter handler.
     */
    public final int kind;

    public AdapterClickListener(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                BleDiscoverDeviceAdapter.handleItemClick((BleDiscoverDeviceAdapter) target, position, v);
                break;
            case 1:
                DeviceTypeAdapter.handleItemClick((DeviceTypeAdapter) target, position, v);
                break;
            case 2:
                PowerBottomModeDialogFragment.onItemClicked((PowerBottomModeDialogFragment) target, position, v);
                break;
            case 3:
                BaseItemWithSelectAdapter.handleSelectClick((BaseItemWithSelectAdapter) target, position, v);
                break;
            case 4:
                BaseRVAdapter.dispatchItemClick((BaseRVAdapter) target, position, v);
                break;
            case 5:
                EmptyAdapter.dispatchItemClick((EmptyAdapter) target, position, v);
                break;
            case 6:
                SearchPowerHistoryAdapter.dispatchSearchItemClick((SearchPowerHistoryAdapter) target, position, v);
                break;
            case 7:
                PlantDetailsDeviceRvAdapter.onMaintenanceClick((PlantDetailsDeviceRvAdapter) target, position, v);
                break;
            case 8:
                CLMainActivity.onTabClicked((CLMainActivity) target, position, v);
                break;
            default:
                LanguageMasterAdapter.onSelectClicked((LanguageMasterAdapter) target, position, v);
                break;
        }
    }
}
