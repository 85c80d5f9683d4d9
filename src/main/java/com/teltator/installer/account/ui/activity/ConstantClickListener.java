/*
 * Provides shared click listeners for five screens. Each one calls a static handleViewClick that
 * receives only the clicked view and no screen instance. The public constants fix indexes 0 to 4,
 * so callers can reuse them instead of creating new listeners.
 */
package com.teltator.installer.account.ui.activity;

import android.view.View;

import com.teltator.installer.main.ui.activity.SuperiorDealerChangeActivity;
import com.teltator.ui.ui.LanAndForthGenerationSuccessActivity;
import com.teltator.ui.ui.ManualConnectWifiActivity;
import com.teltator.ui.ui.PairResultFromCloudActivity;

public final class ConstantClickListener implements View.OnClickListener {
   public final int index;

   /**
    * These constants hold no reference to any screen, so one instance can serve any number of
    * views across screen instances.
    */
   public static final ConstantClickListener companyAccountDetailsClick = new ConstantClickListener(0);
   public static final ConstantClickListener superiorDealerChangeClick = new ConstantClickListener(1);
   public static final ConstantClickListener lanForthSuccessClick = new ConstantClickListener(2);
   public static final ConstantClickListener manualConnectWifiClick = new ConstantClickListener(3);
   public static final ConstantClickListener pairResultFromCloudClick = new ConstantClickListener(4);

   public ConstantClickListener(int index) {
      super();
      this.index = index;
   }

   @Override
   public void onClick(View view) {
      // Index 0 goes to CompanyAccountDetailsActivity, 1 to SuperiorDealerChangeActivity, 2 to
      // LanAndForthGenerationSuccessActivity and 3 to ManualConnectWifiActivity.
      switch (this.index) {
         case 0:
            CompanyAccountDetailsActivity.handleViewClick(view);
            break;
         case 1:
            SuperiorDealerChangeActivity.handleViewClick(view);
            break;
         case 2:
            LanAndForthGenerationSuccessActivity.handleViewClick(view);
            break;
         case 3:
            ManualConnectWifiActivity.handleViewClick(view);
            break;
         // Serves index 4 and any other value, so new ConstantClickListener(7) behaves like
         // pairResultFromCloudClick.
         default:
            PairResultFromCloudActivity.handleViewClick(view);
      }

   }
}
