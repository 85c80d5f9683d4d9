package com.teltator.installer.site.ui.fragment;

/**
 * Single-method callback that receives the fragment from which deleting the current site was
 * requested.
 */
public interface SiteDetailDeleteCallback {

    void onCurrentSiteDeleteRequested(SiteDetailDeleteCurrentSiteFragment fragment);
}
