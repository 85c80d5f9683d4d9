package com.teltator.installer.account.ui.activity;

/**
 * Hilt's member injector for CompanyAccountActivity: the component sets its injected fields.
 */
public interface CompanyAccountActivityInjector {
   void injectCompanyAccountActivity(CompanyAccountActivity activity);
}
