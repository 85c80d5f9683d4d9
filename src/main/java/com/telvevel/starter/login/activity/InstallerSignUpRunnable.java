/*
 * Runnable that calls either navigateToCongratulationOnUi or hideLoadingOnUi on an
 * InstallerSignUpActivity, depending on its mode.
 */
package com.telvevel.starter.login.activity;

public final class InstallerSignUpRunnable implements Runnable {
    public final int mode;
    public final InstallerSignUpActivity activity;

    public InstallerSignUpRunnable(InstallerSignUpActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Mode 0 navigates, and all other modes hide loading.
        switch (this.mode) {
            case 0:
                InstallerSignUpActivity.navigateToCongratulationOnUi(this.activity);
                break;
            default:
                InstallerSignUpActivity.hideLoadingOnUi(this.activity);
        }

    }
}
