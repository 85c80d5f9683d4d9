/*
 * Binds one MeAccountSettingActivity and a kind, and on click calls the matching static handler
 * with that activity and the view.
 */
package com.teltator.installer.main.ui.activity;

import android.view.View;

/** Routes click events to MeAccountSettingActivity handlers by kind. */
public final class MeAccountSettingClickListener implements android.view.View.OnClickListener {
    public final int kind;
    /**
     * Handed unchanged to each handler as its first argument.
     */
    public final MeAccountSettingActivity activity;

    /**
     * This numbering is separate from MeAccountSettingActionClickListener's, so kind 1 here means
     * the superior dealer handler but there the logout handler.
     */
    public MeAccountSettingClickListener(MeAccountSettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (kind) {
            case 0: MeAccountSettingActivity.onDefaultIconClick(activity, v); break;
            case 1: MeAccountSettingActivity.onSuperiorDealerClick(activity, v); break;
            case 2: MeAccountSettingActivity.onCopyClick(activity, v); break;
            case 3: MeAccountSettingActivity.onEditUserInfoClick(activity, v); break;
            case 4: MeAccountSettingActivity.onContactPersonClick(activity, v); break;
            case 5: MeAccountSettingActivity.onChangePhoneClick(activity, v); break;
            // Kind 6 and any value without a case, such as 9 or -1, reach onCountryClick.
            default: MeAccountSettingActivity.onCountryClick(activity, v); break;
        }
    }
}
