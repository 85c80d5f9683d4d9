/*
 * Routes clicks to the primary or secondary static click handler of CompanyAccountActivity,
 * handing over the stored activity and the clicked view, chosen by a fixed index.
 */
package com.teltator.installer.account.ui.activity;

import android.view.View;

public final class CompanyAccountClickListener implements View.OnClickListener {
   public final int index;
   public final CompanyAccountActivity activity;

   public CompanyAccountClickListener(CompanyAccountActivity activity, int index) {
      super();
      this.index = index;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // Only 0 selects the primary handler. Any nonzero index, positive or negative, goes to the
      // secondary one.
      if (this.index != 0) {
         CompanyAccountActivity.handleSecondaryClick(this.activity, view);
      } else {
         CompanyAccountActivity.handlePrimaryClick(this.activity, view);
      }

   }
}
