/*
 * Hilt_InstallMainActivity casts its generated component to this to inject InstallMainActivity.
 */
package com.teltator.installer.main.ui.activity;

public interface InstallMainActivityInjector {
  void injectInstallMainActivity(InstallMainActivity installMainActivity);
}
