/*
 * Routes a click to one of two CLSearchPlantActivity handlers chosen by index: 0 calls
 * onDeleteHistoryClick and any other value calls onSearchClick.
 */
package com.braritro.plant.ui.activity;

import android.view.View;

public final class CLSearchPlantClickListener implements View.OnClickListener {
    public final int index;
    public final CLSearchPlantActivity activity;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                CLSearchPlantActivity.onDeleteHistoryClick(activity, view);
                return;
            // Any index other than 0 falls through to onSearchClick, so an unexpected value starts
            // a search.
            default:
                CLSearchPlantActivity.onSearchClick(activity, view);
        }
    }

    public CLSearchPlantClickListener(CLSearchPlantActivity activity, int index) {
        super();
        this.index = index;
        this.activity = activity;
    }
}
