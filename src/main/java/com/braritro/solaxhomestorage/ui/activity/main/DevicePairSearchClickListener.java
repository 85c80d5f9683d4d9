/*
 * Routes clicks to one of two static handlers on HsDevicePairSearchActivity, chosen by the
 * $selector value fixed at construction, and passes each one the stored activity and the clicked
 * view.
 */
package com.braritro.solaxhomestorage.ui.activity.main;

import android.view.View;

public final class DevicePairSearchClickListener implements View.OnClickListener {
    public final int $selector;
    public final HsDevicePairSearchActivity activity;

    public DevicePairSearchClickListener(HsDevicePairSearchActivity activity, int selector) {
        this.$selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$selector) {
            case 0:
                HsDevicePairSearchActivity.onSearchClick$lambda$3(this.activity, view);
                return;
            // Every selector other than 0 lands here, so 1 or any other value calls
            // onDeleteHistoryClick$lambda$4.
            default:
                HsDevicePairSearchActivity.onDeleteHistoryClick$lambda$4(this.activity, view);
                return;
        }
    }
}
