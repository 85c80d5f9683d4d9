package com.teltator.installer.warning.ui.activity;

import android.view.View;

/**
 * Routes clicks to WarningSearchActivity's static handlers by classId, so one class can back
 * several views.
 */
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
        int i = this.classId;
        WarningSearchActivity warningSearchActivity = this.activity;
        // Ids 0 to 2 map to back, search and clear. Any other value, not only 3, reaches the
        // filter handler.
        switch (i) {
            case 0:
                WarningSearchActivity.onBackClick(warningSearchActivity, view);
                return;
            case 1:
                WarningSearchActivity.onSearchClick(warningSearchActivity, view);
                return;
            case 2:
                WarningSearchActivity.onClearClick(warningSearchActivity, view);
                return;
            default:
                WarningSearchActivity.onFilterClick(warningSearchActivity, view);
                return;
        }
    }
}
