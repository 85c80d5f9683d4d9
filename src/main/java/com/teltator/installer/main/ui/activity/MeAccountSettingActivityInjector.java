/*
 * Hilt_MeAccountSettingActivity casts its generated component to this to inject
 * MeAccountSettingActivity.
 */
package com.teltator.installer.main.ui.activity;

public interface MeAccountSettingActivityInjector {
  void injectMeAccountSettingActivity(MeAccountSettingActivity meAccountSettingActivity);
}
