package com.teltator.installer.account.ui.activity;

/**
 * Hilt's member injector for CompanyAccountAddAccountActivity: the component sets its injected fields.
 */
public interface CompanyAccountAddAccountActivityInjector {
   void injectCompanyAccountAddAccountActivity(CompanyAccountAddAccountActivity activity);
}
