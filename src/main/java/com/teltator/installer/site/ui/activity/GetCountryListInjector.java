/*
 * Lets the generated component inject fields into a GetCountryListActivity.
 */
package com.teltator.installer.site.ui.activity;

public interface GetCountryListInjector {
    void inject(GetCountryListActivity activity);
}
