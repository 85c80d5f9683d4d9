/*
 * Declares the no-argument inject call used by Hilt_ResidentialSiteDetailActivity.
 */
package com.teltator.installer.site.ui.activity;

public interface ResidentialSiteDetailInjector {
    void inject();
}
