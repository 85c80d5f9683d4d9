/*
 * Hilt member injector that sets DeviceFragment's injected fields.
 */
package com.teltator.installer.device.ui.fragment;

public interface DeviceFragmentInjector {
    void inject(DeviceFragment fragment);
}
