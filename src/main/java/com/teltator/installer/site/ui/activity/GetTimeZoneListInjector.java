/*
 * Lets the generated component inject fields into a GetTimeZoneListActivity.
 */
package com.teltator.installer.site.ui.activity;

public interface GetTimeZoneListInjector {
    void inject(GetTimeZoneListActivity activity);
}
