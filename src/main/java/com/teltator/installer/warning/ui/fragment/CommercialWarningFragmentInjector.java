/*
 * Injection entry point that Hilt_CommercialWarningFragment.inject() casts the generated component
 * to and calls.
 */
package com.teltator.installer.warning.ui.fragment;

public interface CommercialWarningFragmentInjector {
    void injectCommercialWarningFragment(CommercialWarningFragment commercialWarningFragment);
}
