package com.teltator.installer.account.ui.activity;

/**
 * Hilt's member injector for OwnerDetailsActivity: the component sets its injected fields.
 */
public interface OwnerDetailsActivityInjector {
   void injectOwnerDetailsActivity(OwnerDetailsActivity activity);
}
