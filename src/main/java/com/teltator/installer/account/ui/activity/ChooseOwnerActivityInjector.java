package com.teltator.installer.account.ui.activity;

/**
 * Hilt's member injector for ChooseOwnerActivity: the component sets its injected fields.
 */
public interface ChooseOwnerActivityInjector {
   void injectChooseOwnerActivity(ChooseOwnerActivity activity);
}
