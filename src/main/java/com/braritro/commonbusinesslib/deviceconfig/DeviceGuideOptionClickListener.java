/*
 * Forwards clicks from the option views of DeviceGuideActivity to one of four static handlers,
 * chosen by the index given at construction alongside the activity.
 */
package com.braritro.commonbusinesslib.deviceconfig;

import android.view.View;

public final class DeviceGuideOptionClickListener implements View.OnClickListener {
    public final int index;
    public final DeviceGuideActivity activity;

    public DeviceGuideOptionClickListener(DeviceGuideActivity deviceGuideActivity, int index) {
        this.index = index;
        this.activity = deviceGuideActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0, 1 and 2 are matched; any other index, such as 3 or -1, runs the fourth handler.
        switch (this.index) {
            case 0:
                DeviceGuideActivity.onFirstOptionClick(this.activity, view);
                return;
            case 1:
                DeviceGuideActivity.onSecondOptionClick(this.activity, view);
                return;
            case 2:
                DeviceGuideActivity.onThirdOptionClick(this.activity, view);
                return;
            default:
                DeviceGuideActivity.onFourthOptionClick(this.activity, view);
                return;
        }
    }
}
