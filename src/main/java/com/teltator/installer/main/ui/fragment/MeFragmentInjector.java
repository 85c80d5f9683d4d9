/*
 * Contract that the component is cast to when it injects a MeFragment.
 */
package com.teltator.installer.main.ui.fragment;

public interface MeFragmentInjector {
  void inject(MeFragment fragment);
}
