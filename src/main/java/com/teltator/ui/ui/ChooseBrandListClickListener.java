/*
 * Sends a click on the brand list screen to onBackClick when kind is 0 and to onEditClick for any
 * other kind, passing the owning activity and the view.
 */
package com.teltator.ui.ui;

import android.view.View;

public final class ChooseBrandListClickListener implements View.OnClickListener {
    public final ChooseBrandListActivity activity;
    public final int kind;

    public ChooseBrandListClickListener(ChooseBrandListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ChooseBrandListActivity.onBackClick(activity, v);
                break;
            default:
                ChooseBrandListActivity.onEditClick(activity, v);
                break;
        }
    }
}
