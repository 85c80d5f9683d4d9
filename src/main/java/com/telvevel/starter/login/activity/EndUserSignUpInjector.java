/*
 * Hilt_EndUserSignUpActivity casts its component to this type and calls inject with itself.
 */
package com.telvevel.starter.login.activity;

public interface EndUserSignUpInjector {
    void inject(EndUserSignUpActivity activity);
}
