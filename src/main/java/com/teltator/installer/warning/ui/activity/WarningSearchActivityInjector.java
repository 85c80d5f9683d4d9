/*
 * Single injection entry point that Hilt_WarningSearchActivity.inject() casts to and calls.
 */
package com.teltator.installer.warning.ui.activity;

public interface WarningSearchActivityInjector {
    void injectWarningSearchActivity(WarningSearchActivity warningSearchActivity);
}
