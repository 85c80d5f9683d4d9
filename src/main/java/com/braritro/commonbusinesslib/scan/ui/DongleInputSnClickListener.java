/*
 * Sends clicks on two buttons of DongleInputSnActivity to its static handlers, chosen by the index
 * fixed at construction.
 */
package com.braritro.commonbusinesslib.scan.ui;

import android.view.View;

public final class DongleInputSnClickListener implements View.OnClickListener {
    public final int index;
    public final DongleInputSnActivity activity;

    public DongleInputSnClickListener(DongleInputSnActivity dongleInputSnActivity, int index) {
        this.index = index;
        this.activity = dongleInputSnActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 selects the first handler; any other value, not just 1, selects the second.
        switch (this.index) {
            case 0:
                DongleInputSnActivity.onFirstButtonClick(this.activity, view);
                return;
            default:
                DongleInputSnActivity.onSecondButtonClick(this.activity, view);
                return;
        }
    }
}
