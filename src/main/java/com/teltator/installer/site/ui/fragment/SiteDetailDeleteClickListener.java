/*
 * Routes clicks from the two buttons of the delete-current-site fragment through one listener
 * class. The selector given at construction picks the action, and the fragment passed in receives
 * the call.
 */
package com.teltator.installer.site.ui.fragment;

import android.view.View;

public final class SiteDetailDeleteClickListener implements View.OnClickListener {
    public final int selector;
    public final SiteDetailDeleteCurrentSiteFragment fragment;

    public SiteDetailDeleteClickListener(SiteDetailDeleteCurrentSiteFragment siteDetailDeleteCurrentSiteFragment, int selector) {
        this.selector = selector;
        this.fragment = siteDetailDeleteCurrentSiteFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 cancels, and every other value deletes, not only 1.
        switch (this.selector) {
            case 0:
                SiteDetailDeleteCurrentSiteFragment.onCancelClicked(this.fragment, view);
                break;
            default:
                SiteDetailDeleteCurrentSiteFragment.onDeleteClicked(this.fragment, view);
                break;
        }
    }
}
