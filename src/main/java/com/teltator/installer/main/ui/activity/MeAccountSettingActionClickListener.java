/*
 * Binds one MeAccountSettingActivity and a kind, and on click calls the matching static handler
 * with that activity and the view.
 */
package com.teltator.installer.main.ui.activity;

import android.view.View;

/** Routes click events to further MeAccountSettingActivity handlers by kind. */
public final class MeAccountSettingActionClickListener implements android.view.View.OnClickListener {
    public final int kind;
    /**
     * Handed unchanged to each handler as its first argument.
     */
    public final MeAccountSettingActivity activity;

    /**
     * This numbering is separate from MeAccountSettingClickListener's, so kind 0 here means the
     * back handler but there the default icon handler.
     */
    public MeAccountSettingActionClickListener(MeAccountSettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (kind) {
            case 0: MeAccountSettingActivity.onBackClick(activity, v); break;
            case 1: MeAccountSettingActivity.onLogoutClick(activity, v); break;
            case 2: MeAccountSettingActivity.onImageClick(activity, v); break;
            case 3: MeAccountSettingActivity.onCompanyNameClick(activity, v); break;
            case 4: MeAccountSettingActivity.onEmailClick(activity, v); break;
            case 5: MeAccountSettingActivity.onDepartmentPhoneClick(activity, v); break;
            // Kind 6 and any value without a case, such as 9 or -1, reach onSuperAdminClick.
            default: MeAccountSettingActivity.onSuperAdminClick(activity, v); break;
        }
    }
}
