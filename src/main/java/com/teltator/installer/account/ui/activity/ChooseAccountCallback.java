package com.teltator.installer.account.ui.activity;

/**
 * Single-method interface, so it can be a lambda. It receives the activity itself.
 */
public interface ChooseAccountCallback {
   void onAccountSelected(ChooseAccountActivity activity);
}
