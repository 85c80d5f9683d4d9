package com.teltator.installer.site.ui.fragment;

/**
 * Single-method callback that receives the SiteDetailWarningFragment the warning concerns.
 */
public interface SiteDetailWarningCallback {

    void onSiteDetailWarning(SiteDetailWarningFragment fragment);
}
