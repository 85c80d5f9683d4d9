/*
 * Routes a click to one of four static InstallWarningFragment handlers, chosen by the index fixed
 * at construction, so one class can serve several buttons.
 */
package com.teltator.installer.main.ui.fragment;

import android.view.View;

public final class InstallWarningButtonListener
implements View.OnClickListener {
    public final int index;
    public final InstallWarningFragment fragment;

    public InstallWarningButtonListener(InstallWarningFragment installWarningFragment, int n) {
        this.index = n;
        this.fragment = installWarningFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                InstallWarningFragment.openWarningSearch(this.fragment, view);
                break;
            }
            case 1: {
                InstallWarningFragment.openFilterDrawer(this.fragment, view);
                break;
            }
            case 2: {
                InstallWarningFragment.onEndDateClick(this.fragment, view);
                break;
            }
            // Any index other than 0, 1 or 2, negative ones included, falls through to
            // resetFilter; for example, index 3 or 7 both reset the filter.
            default: {
                InstallWarningFragment.resetFilter(this.fragment, view);
            }
        }
    }
}
