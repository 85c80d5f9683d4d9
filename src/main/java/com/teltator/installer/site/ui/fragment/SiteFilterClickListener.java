/*
 * Routes clicks from the site filter dialog to either its close handler or its apply-filter
 * handler. The selector fixed at construction picks which one, and the dialog receives the call.
 */
package com.teltator.installer.site.ui.fragment;

import android.view.View;

public final class SiteFilterClickListener implements View.OnClickListener {
    public final int selector;
    public final SiteFilterDialogFragment fragment;

    public SiteFilterClickListener(SiteFilterDialogFragment siteFilterDialogFragment, int selector) {
        this.selector = selector;
        this.fragment = siteFilterDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 closes the dialog, and any other selector applies the filter.
        switch (this.selector) {
            case 0:
                SiteFilterDialogFragment.onCloseClick(this.fragment, view);
                break;
            default:
                SiteFilterDialogFragment.onApplyFilterClick(this.fragment, view);
                break;
        }
    }
}
