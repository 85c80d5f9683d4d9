/*
 * Hilt_SuperiorDealerChangeActivity casts its generated component to this to inject
 * SuperiorDealerChangeActivity.
 */
package com.teltator.installer.main.ui.activity;

public interface SuperiorDealerChangeActivityInjector {
  void injectSuperiorDealerChangeActivity(
      SuperiorDealerChangeActivity superiorDealerChangeActivity);
}
