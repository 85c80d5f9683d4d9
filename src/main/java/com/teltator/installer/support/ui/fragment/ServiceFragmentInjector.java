/*
 * Declares the hook that injects dependencies into a ServiceFragment.
 */
package com.teltator.installer.support.ui.fragment;

public interface ServiceFragmentInjector {
    void injectInto(ServiceFragment fragment);
}
