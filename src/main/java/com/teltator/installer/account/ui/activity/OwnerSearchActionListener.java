/*
 * Sends clicks to the primary or secondary static action handler of OwnerSearchActivity, passing
 * the stored activity and the clicked view, chosen by an index fixed at construction.
 */
package com.teltator.installer.account.ui.activity;

import android.view.View;

public final class OwnerSearchActionListener implements View.OnClickListener {
   public final int index;
   public final OwnerSearchActivity activity;

   public OwnerSearchActionListener(OwnerSearchActivity activity, int index) {
      super();
      this.index = index;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // Only 0 reaches the primary action. Every other index, negatives included, takes the
      // secondary one.
      if (this.index != 0) {
         OwnerSearchActivity.handleSecondaryAction(this.activity, view);
      } else {
         OwnerSearchActivity.handlePrimaryAction(this.activity, view);
      }

   }
}
