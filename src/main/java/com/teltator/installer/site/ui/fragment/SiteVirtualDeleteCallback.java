package com.teltator.installer.site.ui.fragment;

/**
 * Single-method callback that receives the fragment from which the virtual-site delete was
 * requested.
 */
public interface SiteVirtualDeleteCallback {

    void onVirtualSiteDeleteRequested(SiteVirtualDeleteFragment fragment);
}
