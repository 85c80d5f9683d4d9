/*
 * Shared click listeners that forward a click to one of seven static handlers spread over several
 * activities and fragments, picked only by kind. No other state is kept and the view is passed
 * through unchanged, so one instance can serve any number of views.
 */
package com.teltator.installer.main.ui.activity;

import android.view.View;

import com.teltator.installer.main.ui.fragment.AllWarningFragment;
import com.teltator.ui.ui.LanAndForthGenerationSuccessActivity;
import com.teltator.ui.ui.PairDeviceAPGuideActivity;
import com.teltator.ui.ui.PairResultFromCloudActivity;
import com.braritro.solaxhomestorage.ui.fragment.HSHomeFragment;
import com.braritro.solaxhomestorage.ui.fragment.HSSmartFragment;

/** Shared click listeners that dispatch, by kind, to static handlers of several activities and fragments. */
public final class ActivityClickListeners implements android.view.View.OnClickListener {
    /**
     * Each constant's kind, 0 to 6, must match the case of its handler in onClick; renumbering
     * either side misroutes clicks.
     */
    public static final ActivityClickListeners productDetailsListener = new ActivityClickListeners(0);
    public static final ActivityClickListeners allWarningListener = new ActivityClickListeners(1);
    public static final ActivityClickListeners lanAndForthListener = new ActivityClickListeners(2);
    public static final ActivityClickListeners pairDeviceApListener = new ActivityClickListeners(3);
    public static final ActivityClickListeners pairResultCloudListener = new ActivityClickListeners(4);
    public static final ActivityClickListeners homeFragmentListener = new ActivityClickListeners(5);
    public static final ActivityClickListeners smartFragmentListener = new ActivityClickListeners(6);

    public final int kind;

    /**
     * Kind is fixed at construction, and the constants above already cover every handler.
     */
    public ActivityClickListeners(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (kind) {
            case 0: MeDeviceSettingTemplateDetailsProductActivity.onDoneClick(v); break;
            case 1: AllWarningFragment.onAlarmSettingClick(v); break;
            case 2: LanAndForthGenerationSuccessActivity.onHomeButtonClick(v); break;
            case 3: PairDeviceAPGuideActivity.onExitClick(v); break;
            case 4: PairResultFromCloudActivity.onCloseAllClick(v); break;
            case 5: HSHomeFragment.onWifiGuideClick(v); break;
            // Kind 6 and every value without a case, such as 7 or -1, end here.
            default: HSSmartFragment.postDeviceGuideClick(v); break;
        }
    }
}
