/*
 * Dispatches clicks for three unrelated targets through one listener whose three stored objects
 * change meaning with the index.
 */
package com.braritro.commonbusinesslib.plant.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import com.braritro.plant.adapter.DeviceUpgradeAdapter;
import com.braritro.plant.net.res.DeviceVersion;
import com.braritro.solaxhomestorage.ui.dialog.HsPlantShareBottomDialog;

public final class PlantDialogClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Target, first and second are typed Object so that each case can cast them. Index 0 expects a
     * PlantTypeBottomDialog and two ImageViews, index 1 a DeviceUpgradeAdapter, its ViewHolder and
     * a DeviceVersion, and any other index an HsPlantShareBottomDialog and two ImageViews.
     */
    public final Object target;
    public final Object first;
    public final Object second;

    public PlantDialogClickListener(Object obj, Object obj2, Object obj3, int index) {
        this.index = index;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A mismatch between the index and the stored types surfaces as ClassCastException only
        // when the view is clicked.
        switch (this.index) {
            case 0:
                PlantTypeBottomDialog.onFirstTypeClick((PlantTypeBottomDialog) this.target, (ImageView) this.first, (ImageView) this.second, view);
                return;
            case 1:
                DeviceUpgradeAdapter.onVersionItemClick((DeviceUpgradeAdapter) this.target, (DeviceUpgradeAdapter.ViewHolder) this.first, (DeviceVersion) this.second, view);
                return;
            default:
                HsPlantShareBottomDialog.onFirstShareTypeClick((HsPlantShareBottomDialog) this.target, (ImageView) this.first, (ImageView) this.second, view);
                return;
        }
    }
}
