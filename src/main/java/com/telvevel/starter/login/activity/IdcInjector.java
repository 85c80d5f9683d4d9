/*
 * Hilt_IdcActivity casts its component to this type and calls inject with itself.
 */
package com.telvevel.starter.login.activity;

public interface IdcInjector {
    void inject(IdcActivity activity);
}
