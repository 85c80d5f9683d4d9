/*
 * Forwards clicks from the action views of DeviceGuideActivity to its static handlers, picking the
 * handler by an index set at construction. Each view gets its own instance, which holds only that
 * index and the activity passed on to the handler.
 */
package com.braritro.commonbusinesslib.deviceconfig;

import android.view.View;

public final class DeviceGuideActionClickListener implements View.OnClickListener {
    public final int index;
    public final DeviceGuideActivity activity;

    public DeviceGuideActionClickListener(DeviceGuideActivity deviceGuideActivity, int index) {
        this.index = index;
        this.activity = deviceGuideActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0 to 3 each select their own handler; every other value, whether 4 or negative,
        // falls to the fifth one.
        switch (this.index) {
            case 0:
                DeviceGuideActivity.onFirstActionClick(this.activity, view);
                return;
            case 1:
                DeviceGuideActivity.onSecondActionClick(this.activity, view);
                return;
            case 2:
                DeviceGuideActivity.onThirdActionClick(this.activity, view);
                return;
            case 3:
                DeviceGuideActivity.onFourthActionClick(this.activity, view);
                return;
            default:
                DeviceGuideActivity.onFifthActionClick(this.activity, view);
                return;
        }
    }
}
