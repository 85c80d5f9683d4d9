/*
 * Routes clicks to one of three static HSSmartFragment handlers according to the $selector given
 * at construction, passing the stored fragment and the clicked view.
 */
package com.braritro.solaxhomestorage.ui.fragment;

import android.view.View;

public final class SmartFragmentActionListener implements View.OnClickListener {
    public final int $selector;
    public final HSSmartFragment fragment;

    public SmartFragmentActionListener(HSSmartFragment fragment, int selector) {
        this.$selector = selector;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$selector) {
            case 0:
                HSSmartFragment.onSiteIconClick$lambda$1(this.fragment, view);
                return;
            case 1:
                HSSmartFragment.onAddDeviceClick$lambda$3(this.fragment, view);
                return;
            // Selectors other than 0 and 1, for example 2, call onTouTipsClick$lambda$9.
            default:
                HSSmartFragment.onTouTipsClick$lambda$9(this.fragment, view);
                return;
        }
    }
}
