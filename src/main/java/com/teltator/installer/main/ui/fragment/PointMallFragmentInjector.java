/*
 * Contract that the component is cast to when it injects a PointMallFragment.
 */
package com.teltator.installer.main.ui.fragment;

public interface PointMallFragmentInjector {
  void inject(PointMallFragment fragment);
}
