/*
 * Click listener that routes each click to one of two static SearchSiteActivity handlers, passing
 * its activity and the clicked view. The selector fixed at construction chooses the handler.
 */
package com.teltator.installer.site.ui.activity;

import android.view.View;

public final class SearchSiteOnClickListener implements View.OnClickListener {
    public final int selector;
    public final SearchSiteActivity activity;

    public SearchSiteOnClickListener(SearchSiteActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 runs the search-button handler. Any other value, such as 1 or -1, runs the
        // site-type handler.
        switch (this.selector) {
            case 0:
                SearchSiteActivity.onSearchButtonClick(activity, view);
                return;
            default:
                SearchSiteActivity.onSiteTypeClick(activity, view);
        }
    }
}
