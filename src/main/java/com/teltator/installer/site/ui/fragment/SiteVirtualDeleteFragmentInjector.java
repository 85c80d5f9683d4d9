package com.teltator.installer.site.ui.fragment;

/**
 * Hilt's member injector for SiteVirtualDeleteFragment: the component sets its injected fields.
 */
public interface SiteVirtualDeleteFragmentInjector {

    void injectSiteVirtualDeleteFragment(SiteVirtualDeleteFragment fragment);
}
