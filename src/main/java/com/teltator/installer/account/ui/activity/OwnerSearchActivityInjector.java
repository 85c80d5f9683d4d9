package com.teltator.installer.account.ui.activity;

/**
 * Hilt's member injector for OwnerSearchActivity: the component sets its injected fields.
 */
public interface OwnerSearchActivityInjector {
   void injectOwnerSearchActivity(OwnerSearchActivity activity);
}
