/*
 * Sends clicks to one of ten static HSHomeFragment handlers by the $selector fixed at
 * construction, handing over the stored fragment and the clicked view. Its set of handlers differs
 * from HomeFragmentActionListener's.
 */
package com.braritro.solaxhomestorage.ui.fragment;

import android.view.View;

public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int $selector;
    public final HSHomeFragment fragment;

    public HomeFragmentClickListener(HSHomeFragment fragment, int selector) {
        this.$selector = selector;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 to 8 each name a handler; for example, selector 2 calls onHomeHeaderClick.
        switch (this.$selector) {
            case 0:
                HSHomeFragment.onEnergyDateCloseClick(this.fragment, view);
                return;
            case 1:
                HSHomeFragment.onEnvDetailClick$lambda$26(this.fragment, view);
                return;
            case 2:
                HSHomeFragment.onHomeHeaderClick(this.fragment, view);
                return;
            case 3:
                HSHomeFragment.onHomeCardClick(this.fragment, view);
                return;
            case 4:
                HSHomeFragment.onHomeMenuClick(this.fragment, view);
                return;
            case 5:
                HSHomeFragment.onHomeTitleClick(this.fragment, view);
                return;
            case 6:
                HSHomeFragment.onHomeIconClick(this.fragment, view);
                return;
            case 7:
                HSHomeFragment.onHomeStatusClick(this.fragment, view);
                return;
            case 8:
                HSHomeFragment.onHomeTipsClick(this.fragment, view);
                return;
            // Selector 9 and any value outside 0 to 8 end in onInstallBackClick$lambda$11.
            default:
                HSHomeFragment.onInstallBackClick$lambda$11(this.fragment, view);
                return;
        }
    }
}
