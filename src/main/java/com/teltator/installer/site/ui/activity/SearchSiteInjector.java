/*
 * Lets the generated component inject fields into a SearchSiteActivity.
 */
package com.teltator.installer.site.ui.activity;

public interface SearchSiteInjector {
    void inject(SearchSiteActivity activity);
}
