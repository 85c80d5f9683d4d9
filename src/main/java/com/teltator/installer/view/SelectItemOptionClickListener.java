/*
 * Routes clicks through one shared View.OnClickListener to title, arrow and icon handlers. The
 * integer fixed at construction picks a static method on AddSiteSelectItem or AddPlantSelectItem,
 * and that method receives the stored listener and the clicked view.
 */
package com.teltator.installer.view;

import android.view.View;

import com.braritro.plant.ui.view.AddPlantSelectItem;

public final class SelectItemOptionClickListener implements View.OnClickListener {
    // Selects which select-item handler receives the click
    public final int classId;
    public final View.OnClickListener listener;

    public SelectItemOptionClickListener(View.OnClickListener onClickListener, int i) {
        this.classId = i;
        this.listener = onClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                AddSiteSelectItem.onTitleClick(this.listener, view);
                return;
            case 1:
                AddSiteSelectItem.onArrowClick(this.listener, view);
                return;
            case 2:
                AddPlantSelectItem.onTitleClick(this.listener, view);
                return;
            case 3:
                AddPlantSelectItem.onIconClick(this.listener, view);
                return;
            // Values 0 through 3 have their own cases, so every other value, for example 4 or -1,
            // falls through to the arrow handler of AddPlantSelectItem.
            default:
                AddPlantSelectItem.onArrowClick(this.listener, view);
                return;
        }
    }
}
