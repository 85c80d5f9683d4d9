/*
 * Forwards each lifecycle Observer change to one of eight static helpers chosen by kind, handing
 * it the stored Kotlin Function1 and the new value. The value arrives as a raw Object, so kind
 * must match the helper the callback was written for. The helpers belong to the configuration,
 * pairing and home-storage screens.
 */
package com.teltator.ui.ui;

import androidx.lifecycle.Observer;

import com.braritro.solaxhomestorage.ui.fragment.HSDeviceFragment;
import com.braritro.solaxhomestorage.ui.fragment.HSHomeFragment;
import com.braritro.solaxhomestorage.ui.fragment.HSSmartFragment;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
    public final Function1 callback;
    /**
     * Values 0 to 6 pick the cases below in order; any other value reaches
     * HSSmartFragment.dispatchNoSiteEvent.
     */
    public final int kind;

    public CallbackObserver(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                ConfigurationActivity.invokeScanErrorObserver(callback, value);
                break;
            case 1:
                ConfigurationActivity.invokeScanSuccessObserver(callback, value);
                break;
            case 2:
                DevicePairingActivity.invokeStepObserver(callback, value);
                break;
            case 3:
                HSDeviceFragment.forwardCurrentSiteValue(callback, value);
                break;
            case 4:
                HSDeviceFragment.forwardObservedValue(callback, value);
                break;
            case 5:
                HSHomeFragment.dispatchSiteListEvent(callback, value);
                break;
            case 6:
                HSSmartFragment.dispatchSiteEvent(callback, value);
                break;
            default:
                HSSmartFragment.dispatchNoSiteEvent(callback, value);
                break;
        }
    }
}
