package com.teltator.installer.site.ui.fragment;

/**
 * Hilt's member injector for SiteDetailWarningFragment: the component sets its injected fields.
 */
public interface SiteDetailWarningFragmentInjector {

    void injectSiteDetailWarningFragment(SiteDetailWarningFragment fragment);
}
