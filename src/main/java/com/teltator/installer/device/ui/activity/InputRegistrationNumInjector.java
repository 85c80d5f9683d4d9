/*
 * Injection entry point Hilt_InputRegistrationNumActivity calls once per activity instance.
 */
package com.teltator.installer.device.ui.activity;

public interface InputRegistrationNumInjector {
  void injectInputRegistrationNum(InputRegistrationNumActivity activity);
}
