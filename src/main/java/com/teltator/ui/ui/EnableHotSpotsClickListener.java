/*
 * Passes a click on the hotspot-enable screen to onBackTapped when kind is 0 and to onSwitchTapped
 * for any other kind, together with the activity and the view.
 */
package com.teltator.ui.ui;

import android.view.View;

public final class EnableHotSpotsClickListener implements View.OnClickListener {
    public final EccEnableHotSpotsActivity activity;
    public final int kind;

    public EnableHotSpotsClickListener(EccEnableHotSpotsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                EccEnableHotSpotsActivity.onBackTapped(activity, v);
                break;
            default:
                EccEnableHotSpotsActivity.onSwitchTapped(activity, v);
                break;
        }
    }
}
