/*
 * Sends a view click to a static InstallWarningFragment handler, picked by the index given at
 * construction.
 */
package com.teltator.installer.main.ui.fragment;

import android.view.View;

public final class InstallWarningClickListener
implements View.OnClickListener {
    public final int index;
    public final InstallWarningFragment fragment;

    public InstallWarningClickListener(InstallWarningFragment installWarningFragment, int n) {
        this.index = n;
        this.fragment = installWarningFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                InstallWarningFragment.showResolvedToast(this.fragment, view);
                break;
            }
            case 1: {
                InstallWarningFragment.onStartDateClick(this.fragment, view);
                break;
            }
            // Every index except 0 and 1 applies the filter, so index 2 and any out-of-range value
            // behave alike.
            default: {
                InstallWarningFragment.applyFilter(this.fragment, view);
            }
        }
    }
}
