/*
 * Forwards a view click to one of two static handlers on CompanyAccountFilterFragment, picked by
 * the id fixed at construction.
 */
package com.teltator.installer.account.ui.fragment;

import android.view.View;

public final class CompanyAccountFilterClick implements View.OnClickListener {
    // Selects which fragment click handler this listener forwards to.
    public final int handlerId;
    public final CompanyAccountFilterFragment fragment;

    public CompanyAccountFilterClick(CompanyAccountFilterFragment companyAccountFilterFragment, int i) {
        this.handlerId = i;
        this.fragment = companyAccountFilterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only id 0 reaches onTagBoxClick, and any other id, for example 1 or 5, runs
        // onClearAllClick. A third handler would therefore need its own new case here.
        switch (this.handlerId) {
            case 0:
                CompanyAccountFilterFragment.onTagBoxClick(this.fragment, view);
                return;
            default:
                CompanyAccountFilterFragment.onClearAllClick(this.fragment, view);
                return;
        }
    }
}
