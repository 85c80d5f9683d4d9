/*
 * Routes a click to one of two static handlers on HSSmartExplorationFragment, chosen by the action
 * code set when the listener is built, so one class serves two views.
 */
package com.braritro.solaxhomestorage.ui.fragment.smart;

import android.view.View;

public final class SmartExplorationClickListener implements View.OnClickListener {
    public final int action;
    public final HSSmartExplorationFragment fragment;

    public SmartExplorationClickListener(HSSmartExplorationFragment hSSmartExplorationFragment, int i) {
        this.action = i;
        this.fragment = hSSmartExplorationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 calls onScheduleClick$lambda$1$1; every other value, for example 1 or 7, takes
        // the default branch and calls onTouClick$lambda$0$2, passing the fragment and the clicked
        // view.
        switch (this.action) {
            case 0:
                HSSmartExplorationFragment.onScheduleClick$lambda$1$1(this.fragment, view);
                return;
            default:
                HSSmartExplorationFragment.onTouClick$lambda$0$2(this.fragment, view);
                return;
        }
    }
}
