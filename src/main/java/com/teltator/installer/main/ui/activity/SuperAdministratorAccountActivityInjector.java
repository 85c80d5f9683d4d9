/*
 * Hilt_SuperAdministratorAccountActivity casts its generated component to this to inject
 * SuperAdministratorAccountActivity.
 */
package com.teltator.installer.main.ui.activity;

public interface SuperAdministratorAccountActivityInjector {
  void injectSuperAdministratorAccountActivity(
      SuperAdministratorAccountActivity superAdministratorAccountActivity);
}
