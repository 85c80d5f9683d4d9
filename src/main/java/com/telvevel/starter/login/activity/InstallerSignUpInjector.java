/*
 * Hilt_InstallerSignUpActivity casts its component to this type and calls inject with itself.
 */
package com.telvevel.starter.login.activity;

public interface InstallerSignUpInjector {
    void inject(InstallerSignUpActivity activity);
}
