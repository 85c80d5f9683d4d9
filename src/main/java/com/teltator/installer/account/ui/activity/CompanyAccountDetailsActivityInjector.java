package com.teltator.installer.account.ui.activity;

/**
 * Hilt's member injector for CompanyAccountDetailsActivity: the component sets its injected fields.
 */
public interface CompanyAccountDetailsActivityInjector {
   void injectCompanyAccountDetailsActivity(CompanyAccountDetailsActivity activity);
}
