/*
 * Routes clicks to one of two static handlers on CLAlarmSearchActivity, chosen by the action code
 * fixed at construction.
 */
package com.braritro.alarm.ui.activity;

import android.view.View;

public final class AlarmSearchClickListener implements View.OnClickListener {
   public final CLAlarmSearchActivity activity;

   public final int action;

   public AlarmSearchClickListener(CLAlarmSearchActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Action 0 selects handleDeleteHistoryClick; every other value, negatives included, falls
      // through to handleSearchClick.
      switch(this.action) {
      case 0:
         CLAlarmSearchActivity.handleDeleteHistoryClick(this.activity, view);
         return;
      default:
         CLAlarmSearchActivity.handleSearchClick(this.activity, view);
      }
   }
}
