/*
 * Hilt_CountryRegionActivity casts its generated component to this to inject
 * CountryRegionActivity.
 */
package com.teltator.installer.main.ui.activity;

public interface CountryRegionActivityInjector {
  void injectCountryRegionActivity(CountryRegionActivity countryRegionActivity);
}
