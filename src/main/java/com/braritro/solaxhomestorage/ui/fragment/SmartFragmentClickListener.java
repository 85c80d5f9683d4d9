/*
 * Chooses between two static HSSmartFragment handlers using the $selector set at construction, and
 * calls the chosen one with the stored fragment and the clicked view.
 */
package com.braritro.solaxhomestorage.ui.fragment;

import android.view.View;

public final class SmartFragmentClickListener implements View.OnClickListener {
    public final int $selector;
    public final HSSmartFragment fragment;

    public SmartFragmentClickListener(HSSmartFragment fragment, int selector) {
        this.$selector = selector;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$selector) {
            case 0:
                HSSmartFragment.onExecutionLogClick$lambda$8(this.fragment, view);
                return;
            // Any selector except 0, such as 1, calls onPlantNameClick$lambda$4.
            default:
                HSSmartFragment.onPlantNameClick$lambda$4(this.fragment, view);
                return;
        }
    }
}
