/*
 * Packages a fragment, a string and a pairing result callback so that one of two static routines
 * can run later, wherever this Runnable is posted.
 */
package com.braritro.commonbusinesslib.plant.ui.fragment;

import com.teltator.ui.protocol.IUiPairResultCallback;

public final class AddPlantDeviceSdkRunnable implements Runnable {
    public final int index;
    public final AddPlantDeviceMasterFragment fragment;
    public final String value;
    /**
     * The values are captured at construction because run() takes no arguments; both branches
     * receive the same three.
     */
    public final IUiPairResultCallback callback;

    public AddPlantDeviceSdkRunnable(AddPlantDeviceMasterFragment addPlantDeviceMasterFragment, String str, IUiPairResultCallback iUiPairResultCallback, int index) {
        this.index = index;
        this.fragment = addPlantDeviceMasterFragment;
        this.value = str;
        this.callback = iUiPairResultCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 goes to the first routine, and every other index goes to the second.
        switch (this.index) {
            case 0:
                AddPlantDeviceMasterFragment$initSDK$1.runPairCallback(this.fragment, this.value, this.callback);
                return;
            default:
                AddPlantDeviceMasterFragment$initSDK$3.runPairCallback(this.fragment, this.value, this.callback);
                return;
        }
    }
}
