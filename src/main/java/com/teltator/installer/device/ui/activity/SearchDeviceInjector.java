/*
 * Injection entry point Hilt_SearchDeviceActivity calls once per activity instance.
 */
package com.teltator.installer.device.ui.activity;

public interface SearchDeviceInjector {
  void injectSearchDevice(SearchDeviceActivity activity);
}
