/*
 * Passes each value from a lifecycle Observer to one of two static Boolean handlers on
 * BaseIsolaxMainWithPermissionActivity, chosen by the constructor's id.
 */
package com.teltator.installer.core.base;

import androidx.lifecycle.Observer;

public final class BaseIsolaxBooleanObserver implements Observer {
    // Selects which state handler receives the observed value.
    public final int handlerId;
    public final BaseIsolaxMainWithPermissionActivity activity;

    public BaseIsolaxBooleanObserver(BaseIsolaxMainWithPermissionActivity baseIsolaxMainWithPermissionActivity, int i) {
        this.handlerId = i;
        this.activity = baseIsolaxMainWithPermissionActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.handlerId) {
            case 0:
                // The cast is not checked at compile time. A non-Boolean value throws
                // ClassCastException here, while null passes through to the handler.
                BaseIsolaxMainWithPermissionActivity.onStartObserveStateChanged(this.activity, (Boolean) obj);
                return;
            default:
                BaseIsolaxMainWithPermissionActivity.onObservedFlagChanged(this.activity, (Boolean) obj);
                return;
        }
    }
}
