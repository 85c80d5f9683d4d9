/*
 * Lets the generated component inject fields into a GetAreaListActivity.
 */
package com.teltator.installer.site.ui.activity;

public interface GetAreaListInjector {
    void inject(GetAreaListActivity activity);
}
