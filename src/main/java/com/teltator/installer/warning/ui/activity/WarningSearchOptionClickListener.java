/*
 * Dispatches clicks on the time, reset, confirm and close controls to static WarningSearchActivity
 * handlers, passing along the stored activity and the clicked view. The classId fixed at
 * construction picks the handler.
 */
package com.teltator.installer.warning.ui.activity;

import android.view.View;

public final class WarningSearchOptionClickListener implements View.OnClickListener {
    // Selects which activity handler receives the click
    public final int classId;
    public final WarningSearchActivity activity;

    public WarningSearchOptionClickListener(WarningSearchActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                WarningSearchActivity.onStartTimeClick(this.activity, view);
                return;
            case 1:
                WarningSearchActivity.onEndTimeClick(this.activity, view);
                return;
            case 2:
                WarningSearchActivity.onResetClick(this.activity, view);
                return;
            case 3:
                WarningSearchActivity.onConfirmClick(this.activity, view);
                return;
            // Cases cover 0 through 3, so any other classId, for example 4, reaches the close
            // handler.
            default:
                WarningSearchActivity.onCloseClick(this.activity, view);
                return;
        }
    }
}
