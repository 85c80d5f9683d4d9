/*
 * Injection entry point Hilt_BindDeviceScanDetailActivity calls once per activity instance.
 */
package com.teltator.installer.device.ui.activity;

public interface BindDeviceScanDetailInjector {
  void injectBindDeviceScanDetail(BindDeviceScanDetailActivity activity);
}
