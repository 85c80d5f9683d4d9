/*
 * Declares a single callback with no arguments and no result.
 */
package com.teltator.installer.account.ui.activity;

public interface ActionCallback {
   void onActionPerformed();
}
