/*
 * Dispatches a click to one of two static HsSearchActivity handlers. The $selector given to the
 * constructor picks which one, and the stored activity and the clicked view are passed through.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.plant;

import android.view.View;

public final class SearchActivityClickListener implements View.OnClickListener {
    public final int $selector;
    public final HsSearchActivity activity;

    public SearchActivityClickListener(HsSearchActivity activity, int selector) {
        this.$selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$selector) {
            case 0:
                HsSearchActivity.onSearchClicked$lambda$3(this.activity, view);
                return;
            // Any selector but 0, such as 1, falls to this branch and calls
            // onDeleteHistoryClicked$lambda$4.
            default:
                HsSearchActivity.onDeleteHistoryClicked$lambda$4(this.activity, view);
                return;
        }
    }
}
