package com.teltator.installer.account.ui.fragment;

/**
 * Hilt's member injector for DeleteUserNoteDialogFragment: the component sets its injected fields.
 */
public interface DeleteUserNoteDialogFragmentInjector {
    void injectDeleteUserNoteDialogFragment(DeleteUserNoteDialogFragment deleteUserNoteDialogFragment);
}
