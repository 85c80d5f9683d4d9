/*
 * Hilt_IdcCountryActivity casts its component to this type and calls inject with itself.
 */
package com.telvevel.starter.login.activity;

public interface IdcCountryInjector {
    void inject(IdcCountryActivity activity);
}
