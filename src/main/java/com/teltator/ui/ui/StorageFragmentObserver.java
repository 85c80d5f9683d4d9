/*
 * Follows the same Function1-plus-kind pattern as CallbackObserver, covering the configuration
 * loading and bind-Sn updates plus the site detail, site list and site events of the home-storage
 * fragments. On each change, the stored callback and the new value go to the static helper picked
 * by kind. The two classes number their cases separately, so kind 0 means a loading update here
 * but a scan error there; a kind must be used with the class whose table it was chosen from.
 */
package com.teltator.ui.ui;

import androidx.lifecycle.Observer;

import com.braritro.solaxhomestorage.ui.fragment.HSDeviceFragment;
import com.braritro.solaxhomestorage.ui.fragment.HSHomeFragment;
import com.braritro.solaxhomestorage.ui.fragment.HSSmartFragment;
import com.braritro.solaxhomestorage.ui.fragment.smart.HSSmartApplicationsFragment;
import com.braritro.solaxhomestorage.ui.fragment.smart.HSSmartExplorationFragment;

import kotlin.jvm.functions.Function1;

public final class StorageFragmentObserver implements Observer {
    public final Function1 callback;
    /**
     * Values 0 to 7 map in order to the cases below; any other value, including a negative one,
     * reaches HSSmartExplorationFragment.dispatchObservedValue.
     */
    public final int kind;

    public StorageFragmentObserver(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                ConfigurationActivity.invokeLoadingObserver(callback, value);
                break;
            case 1:
                ConfigurationActivity.invokeBindSnObserver(callback, value);
                break;
            case 2:
                HSDeviceFragment.forwardSiteDetailValue(callback, value);
                break;
            case 3:
                HSDeviceFragment.forwardSiteListValue(callback, value);
                break;
            case 4:
                HSHomeFragment.dispatchSiteEvent(callback, value);
                break;
            case 5:
                HSHomeFragment.dispatchNoSiteEvent(callback, value);
                break;
            case 6:
                HSSmartFragment.dispatchSiteDetailEvent(callback, value);
                break;
            case 7:
                HSSmartApplicationsFragment.invokeSiteChange(callback, value);
                break;
            default:
                HSSmartExplorationFragment.dispatchObservedValue(callback, value);
                break;
        }
    }
}
