/*
 * Routes clicks to the primary or secondary click handler of ChooseOwnerActivity, passing the
 * owning activity and the clicked view, according to a fixed index.
 */
package com.teltator.installer.account.ui.activity;

import android.view.View;

public final class ChooseOwnerClickListener implements View.OnClickListener {
   public final int index;
   public final ChooseOwnerActivity activity;

   public ChooseOwnerClickListener(ChooseOwnerActivity activity, int index) {
      super();
      this.index = index;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // Only index 0 reaches the primary handler. Every other value goes to the secondary one.
      if (this.index != 0) {
         ChooseOwnerActivity.handleSecondaryClick(this.activity, view);
      } else {
         ChooseOwnerActivity.handlePrimaryClick(this.activity, view);
      }

   }
}
