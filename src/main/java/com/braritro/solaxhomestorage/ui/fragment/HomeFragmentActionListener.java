/*
 * Dispatches clicks to one of eleven static HSHomeFragment handlers, picked by the $selector set
 * when the listener is created. The handler receives the stored fragment and the clicked view.
 * Because $selector is final, each instance serves exactly one handler.
 */
package com.braritro.solaxhomestorage.ui.fragment;

import android.view.View;

public final class HomeFragmentActionListener implements View.OnClickListener {
    public final int $selector;
    public final HSHomeFragment fragment;

    public HomeFragmentActionListener(HSHomeFragment fragment, int selector) {
        this.$selector = selector;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 to 9 map one-to-one to handlers; for instance, selector 6 calls
        // onAddDeviceClick$lambda$3$lambda$0.
        switch (this.$selector) {
            case 0:
                HSHomeFragment.onEnvDetailClick$lambda$5(this.fragment, view);
                return;
            case 1:
                HSHomeFragment.onEnvironmentTipClick$lambda$45(this.fragment, view);
                return;
            case 2:
                HSHomeFragment.onBatteryAnalysisClick$lambda$31$lambda$30(this.fragment, view);
                return;
            case 3:
                HSHomeFragment.onSiteOfflineClick$lambda$23(this.fragment, view);
                return;
            case 4:
                HSHomeFragment.onNewPvTipClick$lambda$20(this.fragment, view);
                return;
            case 5:
                HSHomeFragment.onSiteSharerClick$lambda$2(this.fragment, view);
                return;
            case 6:
                HSHomeFragment.onAddDeviceClick$lambda$3$lambda$0(this.fragment, view);
                return;
            case 7:
                HSHomeFragment.onSitePopClick$lambda$19(this.fragment, view);
                return;
            case 8:
                HSHomeFragment.onNoMeterClick$lambda$25(this.fragment, view);
                return;
            case 9:
                HSHomeFragment.onEarnDetailClick$lambda$28(this.fragment, view);
                return;
            // Selector 10 and every other unmatched value call onInstallBackClick$lambda$0. This
            // is a different method from the onInstallBackClick$lambda$11 reached from
            // HomeFragmentClickListener.
            default:
                HSHomeFragment.onInstallBackClick$lambda$0(this.fragment, view);
                return;
        }
    }
}
