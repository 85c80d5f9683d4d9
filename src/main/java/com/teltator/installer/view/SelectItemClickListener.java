/*
 * Adapts one View.OnClickListener into four click paths. The constructor stores a listener and an
 * integer, and each click passes that listener and the clicked view to a static handler on
 * AddSiteSelectItem or AddPlantSelectItem, picked by the integer.
 */
package com.teltator.installer.view;

import android.view.View;

import com.braritro.plant.ui.view.AddPlantSelectItem;

public final class SelectItemClickListener implements View.OnClickListener {
    // Selects which select-item handler receives the click
    public final int classId;
    public final View.OnClickListener listener;

    public SelectItemClickListener(View.OnClickListener onClickListener, int i) {
        this.classId = i;
        this.listener = onClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                AddSiteSelectItem.onContentClick(this.listener, view);
                return;
            case 1:
                AddSiteSelectItem.onIconClick(this.listener, view);
                return;
            case 2:
                AddPlantSelectItem.onContentClick(this.listener, view);
                return;
            // Any value other than 0, 1 or 2, such as 3 or -1, lands here.
            default:
                AddPlantSelectItem.onSelectClick(this.listener, view);
                return;
        }
    }
}
