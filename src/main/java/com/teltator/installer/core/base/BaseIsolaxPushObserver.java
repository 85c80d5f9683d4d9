/*
 * Delivers observed push data to BaseIsolaxMainWithPermissionActivity. Id 0 sends it to
 * onUserPushChanged as a UserPushBean, and any other id sends it to onRemovePushChanged as a
 * RemovePushBean.
 */
package com.teltator.installer.core.base;

import androidx.lifecycle.Observer;

import com.braritro.common.data.user.bean.RemovePushBean;
import com.braritro.common.data.user.bean.UserPushBean;

public final class BaseIsolaxPushObserver implements Observer {
    // Selects which push handler receives the observed value.
    public final int handlerId;
    public final BaseIsolaxMainWithPermissionActivity activity;

    public BaseIsolaxPushObserver(BaseIsolaxMainWithPermissionActivity baseIsolaxMainWithPermissionActivity, int i) {
        this.handlerId = i;
        this.activity = baseIsolaxMainWithPermissionActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each instance must observe a source of the bean type its id expects. A mismatch throws
        // ClassCastException when the first value arrives, not at registration.
        switch (this.handlerId) {
            case 0:
                BaseIsolaxMainWithPermissionActivity.onUserPushChanged(this.activity, (UserPushBean) obj);
                return;
            default:
                BaseIsolaxMainWithPermissionActivity.onRemovePushChanged(this.activity, (RemovePushBean) obj);
                return;
        }
    }
}
