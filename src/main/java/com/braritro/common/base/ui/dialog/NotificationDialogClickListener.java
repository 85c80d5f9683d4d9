/*
 * Sends a click to a static NotificationPlusDialog handler with the stored dialog and the clicked
 * view; type 0 reaches onJpushCancelClick, and any other type, negatives included, reaches
 * onCancelClick.
 */
package com.braritro.common.base.ui.dialog;

import android.view.View;

public final class NotificationDialogClickListener implements View.OnClickListener {
    public final NotificationPlusDialog dialog;
    public final int type;

    public NotificationDialogClickListener(NotificationPlusDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                NotificationPlusDialog.onJpushCancelClick(dialog, view);
                break;
            default:
                NotificationPlusDialog.onCancelClick(dialog, view);
                break;
        }
    }
}
