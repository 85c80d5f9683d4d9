/*
 * Forwards a click to one of five static MeFragment actions, selected by the index stored at
 * construction, so one class can back several views.
 */
package com.teltator.installer.main.ui.fragment;

import android.view.View;

public final class MeActionListener
implements View.OnClickListener {
    public final int index;
    public final MeFragment fragment;

    public MeActionListener(MeFragment meFragment, int n) {
        this.index = n;
        this.fragment = meFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                MeFragment.copyFirmNo(this.fragment, view);
                break;
            }
            case 1: {
                MeFragment.openAccountSetting(this.fragment, view);
                break;
            }
            case 2: {
                MeFragment.openOwnerManagement(this.fragment, view);
                break;
            }
            case 3: {
                MeFragment.openAboutPage(this.fragment, view);
                break;
            }
            // Indexes other than 0 to 3, such as 4 or -1, all open local access.
            default: {
                MeFragment.openLocalAccess(this.fragment, view);
            }
        }
    }
}
