/*
 * Hilt_InstallLanugageBottomDialog casts its generated component to this interface to inject the
 * dialog.
 */
package com.teltator.installer.language.ui;

public interface InstallLanugageBottomDialogInjector {
    /**
     * Called at most once per dialog, on its first attach.
     */
    void injectInstallLanugageBottomDialog(InstallLanugageBottomDialog installLanugageBottomDialog);
}
