/*
 * Routes a click to a static MeFragment handler, chosen by the index given when the listener was
 * built.
 */
package com.teltator.installer.main.ui.fragment;

import android.view.View;

public final class MeClickListener
implements View.OnClickListener {
    public final int index;
    public final MeFragment fragment;

    public MeClickListener(MeFragment meFragment, int n) {
        this.index = n;
        this.fragment = meFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                MeFragment.openMessageCenter(this.fragment, view);
                break;
            }
            case 1: {
                MeFragment.openCompanyAccount(this.fragment, view);
                break;
            }
            case 2: {
                MeFragment.openSettings(this.fragment, view);
                break;
            }
            // Any index outside 0 to 2, for example 3 or 9, asks to confirm logout.
            default: {
                MeFragment.confirmLogout(this.fragment, view);
            }
        }
    }
}
