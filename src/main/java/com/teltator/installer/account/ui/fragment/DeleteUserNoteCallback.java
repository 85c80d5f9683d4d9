package com.teltator.installer.account.ui.fragment;

/**
 * The implementer receives the dialog fragment instance as its only argument.
 */
public interface DeleteUserNoteCallback {
    void notifyDelete(DeleteUserNoteDialogFragment deleteUserNoteDialogFragment);
}
