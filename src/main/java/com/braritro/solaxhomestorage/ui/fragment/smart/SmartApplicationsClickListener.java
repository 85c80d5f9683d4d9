/*
 * Routes a click to one of two static handlers on HSSmartApplicationsFragment, picked by the
 * action code fixed at construction, so one listener class can serve two views.
 */
package com.braritro.solaxhomestorage.ui.fragment.smart;

import android.view.View;

public final class SmartApplicationsClickListener implements View.OnClickListener {
    public final int action;
    public final HSSmartApplicationsFragment fragment;

    public SmartApplicationsClickListener(HSSmartApplicationsFragment hSSmartApplicationsFragment, int i) {
        this.action = i;
        this.fragment = hSSmartApplicationsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 calls touSettingClick$lambda$1; any other value, such as 1 or -1, falls to the
        // default branch and calls intelligentMonitoringClick$lambda$0, each with the stored
        // fragment and the clicked view.
        switch (this.action) {
            case 0:
                HSSmartApplicationsFragment.touSettingClick$lambda$1(this.fragment, view);
                return;
            default:
                HSSmartApplicationsFragment.intelligentMonitoringClick$lambda$0(this.fragment, view);
                return;
        }
    }
}
