/*
 * Forwards clicks to the primary or secondary navigation handler of
 * CompanyAccountAddAccountActivity, passing the stored activity and the clicked view, as chosen by
 * the index fixed at construction.
 */
package com.teltator.installer.account.ui.activity;

import android.view.View;

public final class CompanyAddAccountNavListener implements View.OnClickListener {
   public final int index;
   public final CompanyAccountAddAccountActivity activity;

   public CompanyAddAccountNavListener(CompanyAccountAddAccountActivity activity, int index) {
      super();
      this.index = index;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // Only index 0 reaches the primary handler. Any other value goes to the secondary one.
      if (this.index != 0) {
         CompanyAccountAddAccountActivity.handleSecondaryNav(this.activity, view);
      } else {
         CompanyAccountAddAccountActivity.handlePrimaryNav(this.activity, view);
      }

   }
}
