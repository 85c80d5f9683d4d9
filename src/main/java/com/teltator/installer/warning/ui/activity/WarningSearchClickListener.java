/*
 * Turns one of four WarningSearchActivity handlers into a View.OnClickListener. The stored
 * activity and the clicked view are passed to the static back, search, clear or filter handler
 * chosen by classId.
 */
package com.teltator.installer.warning.ui.activity;

import android.view.View;

public final class WarningSearchClickListener implements View.OnClickListener {
    // Selects which activity handler receives the click
    public final int classId;
    public final WarningSearchActivity activity;

    public WarningSearchClickListener(WarningSearchActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                WarningSearchActivity.onBackClick(this.activity, view);
                return;
            case 1:
                WarningSearchActivity.onSearchClick(this.activity, view);
                return;
            case 2:
                WarningSearchActivity.onClearClick(this.activity, view);
                return;
            // Every classId other than 0, 1 or 2 runs the filter handler, so 3 and any
            // out-of-range value behave the same.
            default:
                WarningSearchActivity.onFilterClick(this.activity, view);
                return;
        }
    }
}
