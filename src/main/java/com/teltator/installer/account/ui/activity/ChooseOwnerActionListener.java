/*
 * Routes clicks to one of three static action handlers of ChooseOwnerActivity, passing the stored
 * activity and the clicked view, with the branch picked by the index stored at construction.
 */
package com.teltator.installer.account.ui.activity;

import android.view.View;

public final class ChooseOwnerActionListener implements View.OnClickListener {
   public final int index;
   public final ChooseOwnerActivity activity;

   public ChooseOwnerActionListener(ChooseOwnerActivity activity, int index) {
      super();
      this.index = index;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // Index 0 chooses the primary action and 1 the secondary. Any other value, such as 2 or -1,
      // goes to the tertiary one.
      switch (this.index) {
         case 0:
            ChooseOwnerActivity.handlePrimaryAction(this.activity, view);
            break;
         case 1:
            ChooseOwnerActivity.handleSecondaryAction(this.activity, view);
            break;
         default:
            ChooseOwnerActivity.handleTertiaryAction(this.activity, view);
      }

   }
}
