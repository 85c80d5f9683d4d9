package com.telvevel.starter;

/**
 * Hilt_BraritroMasterApplication casts its generated component to this type to inject the
 * Application.
 */
public interface BraritroMasterApplicationInjector {
    void injectBraritroMasterApplication();
}
