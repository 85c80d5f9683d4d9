/*
 * Runnable that carries an activity and a string and, when run, passes the string to a static
 * helper on one of five activity classes, chosen by an integer mode fixed at construction.
 */
package com.telvevel.starter.login.activity;

import com.braritro.common.base.ui.BaseActivity;

public final class BaseActivityStringRunnable implements Runnable {
    public final int mode;
    public final BaseActivity activity;
    public final String text;

    public BaseActivityStringRunnable(BaseActivity activity, String text, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.text = text;
    }

    // The mode selects which activity type receives the text.
    @Override
    public final void run() {
        // Modes 0 to 3 map in order to the first four cases, and any other value, negative or
        // large, falls to the InstallerSignUpActivity case. The stored activity must be the type
        // that its case casts to, or run throws ClassCastException.
        switch (this.mode) {
            case 0:
                CongratulationsMasterActivity.showErrorToast((CongratulationsMasterActivity)this.activity, this.text);
                break;
            case 1:
                EndUserSignUpActivity.postShowToastFailure((EndUserSignUpActivity)this.activity, this.text);
                break;
            case 2:
                IdcActivity.showErrorFromLambda((IdcActivity)this.activity, this.text);
                break;
            case 3:
                IdcCountryActivity.showMessage((IdcCountryActivity)this.activity, this.text);
                break;
            default:
                InstallerSignUpActivity.showErrorOnUi((InstallerSignUpActivity)this.activity, this.text);
        }

    }
}
