/*
 * Defers one of two fragment UI updates that use a captured string, so the update can be posted as
 * a Runnable. The selector field is final and only the constructors set it, so the constructor
 * used fixes the action.
 */
package com.teltator.installer.site.ui.fragment;

public final class SiteDetailDeleteRunnable implements Runnable {
    public final int selector;
    public final SiteDetailDeleteCurrentSiteFragment fragment;
    public final String value;

    public SiteDetailDeleteRunnable(SiteDetailDeleteCurrentSiteFragment fragment, String str) {
        // The (fragment, string) argument order yields selector 0, which shows an error toast.
        this.selector = 0;
        this.fragment = fragment;
        this.value = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selector = this.selector;
        SiteDetailDeleteCurrentSiteFragment siteDetailDeleteCurrentSiteFragment = this.fragment;
        String str = this.value;
        switch (selector) {
            case 0:
                SiteDetailDeleteCurrentSiteFragment.showErrorToast(siteDetailDeleteCurrentSiteFragment, str);
                break;
            default:
                // Only the second constructor reaches this branch.
                SiteDetailDeleteCurrentSiteFragment.showHintText(str, siteDetailDeleteCurrentSiteFragment);
                break;
        }
    }

    public SiteDetailDeleteRunnable(String str, SiteDetailDeleteCurrentSiteFragment fragment) {
        // The (string, fragment) argument order selects the hint-text branch.
        this.selector = 1;
        this.value = str;
        this.fragment = fragment;
    }
}
