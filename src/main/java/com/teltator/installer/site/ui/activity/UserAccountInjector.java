/*
 * Lets the generated component inject fields into a UserAccountActivity.
 */
package com.teltator.installer.site.ui.activity;

public interface UserAccountInjector {
    void inject(UserAccountActivity activity);
}
