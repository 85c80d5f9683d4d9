/*
 * Routes clicks from views of a CompanyAccountFilterFragment to one of three static handlers on
 * that fragment, so one listener class serves several buttons. The integer given at construction
 * picks the handler.
 */
package com.teltator.installer.account.ui.fragment;

import android.view.View;

public final class CompanyAccountFilterActionClick implements View.OnClickListener {
    // Selects which fragment click handler this listener forwards to.
    public final int handlerId;
    public final CompanyAccountFilterFragment fragment;

    public CompanyAccountFilterActionClick(CompanyAccountFilterFragment companyAccountFilterFragment, int i) {
        this.handlerId = i;
        this.fragment = companyAccountFilterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 goes to onTagBoxClickAlt and id 1 goes to onCloseClick. Every other value,
        // including a negative one, falls to onConfirmClick.
        switch (this.handlerId) {
            case 0:
                CompanyAccountFilterFragment.onTagBoxClickAlt(this.fragment, view);
                return;
            case 1:
                CompanyAccountFilterFragment.onCloseClick(this.fragment, view);
                return;
            default:
                CompanyAccountFilterFragment.onConfirmClick(this.fragment, view);
                return;
        }
    }
}
