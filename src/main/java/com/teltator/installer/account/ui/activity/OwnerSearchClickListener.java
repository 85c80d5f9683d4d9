/*
 * Sends clicks to the primary or secondary static click handler of OwnerSearchActivity, passing
 * the stored activity and the clicked view, according to the index set at construction.
 */
package com.teltator.installer.account.ui.activity;

import android.view.View;

public final class OwnerSearchClickListener implements View.OnClickListener {
   public final int index;
   public final OwnerSearchActivity activity;

   public OwnerSearchClickListener(OwnerSearchActivity activity, int index) {
      super();
      this.index = index;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // Only index 0 selects the primary handler. Any other value goes to the secondary one.
      if (this.index != 0) {
         OwnerSearchActivity.handleSecondaryClick(this.activity, view);
      } else {
         OwnerSearchActivity.handlePrimaryClick(this.activity, view);
      }

   }
}
