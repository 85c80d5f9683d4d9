/*
 * Hilt_ResidentialSiteServiceFragment casts its generated component to this to inject the
 * fragment.
 */
package com.teltator.installer.site.ui.fragment;

public interface ResidentialSiteServiceFragmentInjector {
   void inject(ResidentialSiteServiceFragment fragment);
}
