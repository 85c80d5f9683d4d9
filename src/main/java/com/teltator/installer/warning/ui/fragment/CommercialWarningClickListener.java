/*
 * Forwards a click to the static filter, search or reset handler of CommercialWarningFragment,
 * chosen by classId, together with the stored fragment and the clicked view.
 */
package com.teltator.installer.warning.ui.fragment;

import android.view.View;

public final class CommercialWarningClickListener implements View.OnClickListener {
    // Selects which fragment handler receives the click
    public final int classId;
    public final CommercialWarningFragment fragment;

    public CommercialWarningClickListener(CommercialWarningFragment commercialWarningFragment, int i) {
        this.classId = i;
        this.fragment = commercialWarningFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                CommercialWarningFragment.onFilterClick(this.fragment, view);
                return;
            case 1:
                CommercialWarningFragment.onSearchClick(this.fragment, view);
                return;
            // There are only two explicit cases, so any classId except 0 and 1, for example 2 or
            // 7, resets.
            default:
                CommercialWarningFragment.onResetClick(this.fragment, view);
                return;
        }
    }
}
