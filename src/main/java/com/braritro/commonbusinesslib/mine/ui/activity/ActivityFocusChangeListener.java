/*
 * Routes focus changes of input fields to handlers in two different activities, chosen by a fixed
 * index, and passes on the view and whether it gained focus.
 */
package com.braritro.commonbusinesslib.mine.ui.activity;

import android.view.View;

import com.braritro.common.base.ui.BaseWindowInsetActivity;
import com.braritro.commonbusinesslib.plant.ui.activity.PlantEditMasterActivity;

public final class ActivityFocusChangeListener implements View.OnFocusChangeListener {
    public final int index;
    /**
     * Held as the shared base type and narrowed by a cast in each case, so an activity that does
     * not match its index fails with ClassCastException on the first focus change, not when the
     * listener is built.
     */
    public final BaseWindowInsetActivity activity;

    public ActivityFocusChangeListener(BaseWindowInsetActivity baseWindowInsetActivity, int index) {
        this.index = index;
        this.activity = baseWindowInsetActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.index) {
            case 0:
                ChangePasswordActivity.onFirstInputFocusChange((ChangePasswordActivity) this.activity, view, hasFocus);
                return;
            case 1:
                ChangePasswordActivity.onSecondInputFocusChange((ChangePasswordActivity) this.activity, view, hasFocus);
                return;
            default:
                PlantEditMasterActivity.onInputFocusChange((PlantEditMasterActivity) this.activity, view, hasFocus);
                return;
        }
    }
}
