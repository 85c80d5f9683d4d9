/*
 * Dispatches clicks to another four static HSDeviceFragment handlers, distinct from those in
 * DeviceFragmentActionListener. The $selector chosen at construction decides which one runs for
 * the stored fragment.
 */
package com.braritro.solaxhomestorage.ui.fragment;

import android.view.View;

public final class DeviceFragmentClickListener implements View.OnClickListener {
    public final int $selector;
    public final HSDeviceFragment fragment;

    public DeviceFragmentClickListener(HSDeviceFragment fragment, int selector) {
        this.$selector = selector;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$selector) {
            case 0:
                HSDeviceFragment.onDeviceTabClick$lambda$6(this.fragment, view);
                return;
            case 1:
                HSDeviceFragment.onSiteSelectorClick$lambda$4(this.fragment, view);
                return;
            case 2:
                HSDeviceFragment.onAddDeviceClick$lambda$12(this.fragment, view);
                return;
            // Any selector other than 0 to 2, such as 3, calls onStormTipsClick$lambda$9.
            default:
                HSDeviceFragment.onStormTipsClick$lambda$9(this.fragment, view);
                return;
        }
    }
}
