package com.teltator.installer.account.ui.activity;

/**
 * Hilt's member injector for OwnerManagerActivity: the component sets its injected fields.
 */
public interface OwnerManagerActivityInjector {
   void injectOwnerManagerActivity(OwnerManagerActivity activity);
}
