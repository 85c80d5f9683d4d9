/*
 * Adapts lifecycle Observer updates to two static handlers that take only the new value and no
 * owner object.
 */
package com.braritro.commonbusinesslib.plant.ui.activity;

import androidx.lifecycle.Observer;

import com.braritro.common.data.user.bean.RemovePushBean;
import com.braritro.remoteweb.household.bean.JsClosePageBean;
import com.telvevel.starter.login.activity.MasterLoginActivity;

public final class PlantActivityObserver implements Observer {
    /**
     * The listener holds no state but its index, so one shared instance per index can serve every
     * subscription.
     */
    public static final PlantActivityObserver closePageObserver = new PlantActivityObserver(0);
    public static final PlantActivityObserver removePushObserver = new PlantActivityObserver(1);
    public final int index;

    public PlantActivityObserver(int index) {
        this.index = index;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Index 0 expects a JsClosePageBean and every other index a RemovePushBean; a value of
        // another type throws ClassCastException here.
        switch (this.index) {
            case 0:
                PlantEditMasterActivity.onClosePage((JsClosePageBean) obj);
                return;
            default:
                MasterLoginActivity.onRemovePush((RemovePushBean) obj);
                return;
        }
    }
}
