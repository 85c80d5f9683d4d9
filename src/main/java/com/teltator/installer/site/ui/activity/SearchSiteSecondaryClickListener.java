/*
 * Click listener that sends each click to one of two static SearchSiteActivity handlers, passing
 * its activity and the view. The selector set at construction picks the handler.
 */
package com.teltator.installer.site.ui.activity;

import android.view.View;

public final class SearchSiteSecondaryClickListener implements View.OnClickListener {
    public final int selector;
    public final SearchSiteActivity activity;

    public SearchSiteSecondaryClickListener(SearchSiteActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 runs the back handler. Every other value, for example 1, runs the
        // delete-history handler.
        switch (this.selector) {
            case 0:
                SearchSiteActivity.onBackClick(activity, view);
                return;
            default:
                SearchSiteActivity.onDeleteHistoryClick(activity, view);
        }
    }
}
