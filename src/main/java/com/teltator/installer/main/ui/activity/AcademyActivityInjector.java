/*
 * Hilt_AcademyActivity casts its generated component to this to inject AcademyActivity.
 */
package com.teltator.installer.main.ui.activity;

public interface AcademyActivityInjector {
  void injectAcademyActivity(AcademyActivity academyActivity);
}
