/*
 * Hilt_SettingInstallActivity casts its generated component to this to inject
 * SettingInstallActivity.
 */
package com.teltator.installer.main.ui.activity;

public interface SettingInstallActivityInjector {
  void injectSettingInstallActivity(SettingInstallActivity settingInstallActivity);
}
