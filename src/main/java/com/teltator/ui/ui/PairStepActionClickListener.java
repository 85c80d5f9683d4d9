/*
 * Opens one of four pair-error dialog handlers for a pairing step, passing the step's data bean,
 * the activity and the clicked view. kind 0, 1 and 2 choose the Three, Seven and Eleven handlers,
 * and any other value opens Fifteen. The bean is fixed at construction, so the handler always
 * receives the step captured then, never a later one.
 */
package com.teltator.ui.ui;

import android.view.View;

import com.teltator.ui.bean.PairStepDataBean;

public final class PairStepActionClickListener implements View.OnClickListener {
    public final PairStepDataBean bean;
    public final DevicePairingActivity activity;
    public final int kind;

    public PairStepActionClickListener(PairStepDataBean bean, DevicePairingActivity activity, int kind) {
        this.bean = bean;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                DevicePairingActivity.openPairErrorDialogThree(bean, activity, v);
                break;
            case 1:
                DevicePairingActivity.openPairErrorDialogSeven(bean, activity, v);
                break;
            case 2:
                DevicePairingActivity.openPairErrorDialogEleven(bean, activity, v);
                break;
            default:
                DevicePairingActivity.openPairErrorDialogFifteen(bean, activity, v);
                break;
        }
    }
}
