/*
 * Injection entry point Hilt_DeviceUpdateActivity calls once per activity instance.
 */
package com.teltator.installer.device.ui.activity;

public interface DeviceUpdateInjector {
  void injectDeviceUpdate(DeviceUpdateActivity activity);
}
