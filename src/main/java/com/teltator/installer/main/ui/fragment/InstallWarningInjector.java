/*
 * Contract that the component is cast to when it injects an InstallWarningFragment.
 */
package com.teltator.installer.main.ui.fragment;

public interface InstallWarningInjector {
  void inject(InstallWarningFragment fragment);
}
