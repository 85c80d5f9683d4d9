package com.teltator.installer.account.ui.activity;

/**
 * Hilt's member injector for ChooseAccountActivity: the component sets its injected fields.
 */
public interface ChooseAccountActivityInjector {
   void injectChooseAccountActivity(ChooseAccountActivity activity);
}
