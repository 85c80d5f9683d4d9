/*
 * Sends a click to a static NotificationPlusDialog handler along with the stored dialog and the
 * clicked view: type 0 calls onJpushActionClick, and every other type calls onGoogleActionClick.
 */
package com.braritro.common.base.ui.dialog;

import android.view.View;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationPlusDialog dialog;
    public final int type;

    public NotificationClickListener(NotificationPlusDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                NotificationPlusDialog.onJpushActionClick(dialog, view);
                break;
            default:
                NotificationPlusDialog.onGoogleActionClick(dialog, view);
                break;
        }
    }
}
