/*
 * Lets the generated component inject fields into a ResidentialSiteInfoActivity.
 */
package com.teltator.installer.site.ui.activity;

public interface ResidentialSiteInfoInjector {
    void inject(ResidentialSiteInfoActivity activity);
}
