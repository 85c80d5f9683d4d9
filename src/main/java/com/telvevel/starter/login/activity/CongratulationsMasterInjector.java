/*
 * Hilt_CongratulationsMasterActivity casts its component to this type and calls inject with
 * itself.
 */
package com.telvevel.starter.login.activity;

public interface CongratulationsMasterInjector {
    void inject(CongratulationsMasterActivity activity);
}
