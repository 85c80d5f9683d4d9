/*
 * Routes clicks on HSDeviceFragment to one of four static handlers, selected by the $selector
 * fixed at construction. The stored fragment and the clicked view are passed on.
 */
package com.braritro.solaxhomestorage.ui.fragment;

import android.view.View;

public final class DeviceFragmentActionListener implements View.OnClickListener {
    public final int $selector;
    public final HSDeviceFragment fragment;

    public DeviceFragmentActionListener(HSDeviceFragment fragment, int selector) {
        this.$selector = selector;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$selector) {
            case 0:
                HSDeviceFragment.onIntelligenceTabClick$lambda$7(this.fragment, view);
                return;
            case 1:
                HSDeviceFragment.onStormToggleClick$lambda$10(this.fragment, view);
                return;
            case 2:
                HSDeviceFragment.onTouClick$lambda$8(this.fragment, view);
                return;
            // Any selector not 0, 1 or 2, for example 3 or a negative value, calls
            // onSitePopClick$lambda$4.
            default:
                HSDeviceFragment.onSitePopClick$lambda$4(this.fragment, view);
                return;
        }
    }
}
