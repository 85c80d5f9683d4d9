package com.teltator.installer.site.ui.fragment;

/**
 * Hilt's member injector for SiteDetailDeleteCurrentSiteFragment: the component sets its injected fields.
 */
public interface SiteDetailDeleteCurrentSiteFragmentInjector {

    void injectSiteDetailDeleteCurrentSiteFragment(SiteDetailDeleteCurrentSiteFragment fragment);
}
