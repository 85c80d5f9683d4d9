/*
 * Sends clicks to static CommercialWarningFragment handlers for start time, end time, confirm or
 * close, passing the stored fragment and the clicked view. The classId chosen at construction
 * picks the handler.
 */
package com.teltator.installer.warning.ui.fragment;

import android.view.View;

public final class CommercialWarningOptionClickListener implements View.OnClickListener {
    // Selects which fragment handler receives the click
    public final int classId;
    public final CommercialWarningFragment fragment;

    public CommercialWarningOptionClickListener(CommercialWarningFragment commercialWarningFragment, int i) {
        this.classId = i;
        this.fragment = commercialWarningFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                CommercialWarningFragment.onStartTimeClick(this.fragment, view);
                return;
            case 1:
                CommercialWarningFragment.onEndTimeClick(this.fragment, view);
                return;
            case 2:
                CommercialWarningFragment.onConfirmClick(this.fragment, view);
                return;
            // Values other than 0, 1 and 2, such as 3, fall to the close handler.
            default:
                CommercialWarningFragment.onCloseClick(this.fragment, view);
                return;
        }
    }
}
