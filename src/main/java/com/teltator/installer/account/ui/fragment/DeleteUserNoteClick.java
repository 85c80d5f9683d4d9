/*
 * Forwards clicks to static handlers on a DeleteUserNoteDialogFragment. The id set in the
 * constructor fixes which handler runs for the whole life of the listener.
 */
package com.teltator.installer.account.ui.fragment;

import android.view.View;

public final class DeleteUserNoteClick implements View.OnClickListener {
    // Selects which dialog click handler this listener forwards to.
    public final int handlerId;
    public final DeleteUserNoteDialogFragment fragment;

    public DeleteUserNoteClick(DeleteUserNoteDialogFragment deleteUserNoteDialogFragment, int i) {
        this.handlerId = i;
        this.fragment = deleteUserNoteDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 calls onDismissClick and every other id calls onConfirmClick. Both receive the
        // clicked view unchanged.
        switch (this.handlerId) {
            case 0:
                DeleteUserNoteDialogFragment.onDismissClick(this.fragment, view);
                return;
            default:
                DeleteUserNoteDialogFragment.onConfirmClick(this.fragment, view);
                return;
        }
    }
}
