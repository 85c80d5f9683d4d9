/*
 * Has the same shape as PairStepActionClickListener but is bound to the other set of error dialog
 * handlers. kind 0, 1 and 2 open Five, Nine and Thirteen, and any other value opens Seventeen. The
 * same number picks different dialogs in the two classes; for example, kind 0 opens Three there
 * and Five here.
 */
package com.teltator.ui.ui;

import android.view.View;

import com.teltator.ui.bean.PairStepDataBean;

public final class PairStepClickListener implements View.OnClickListener {
    public final PairStepDataBean bean;
    public final DevicePairingActivity activity;
    public final int kind;

    public PairStepClickListener(PairStepDataBean bean, DevicePairingActivity activity, int kind) {
        this.bean = bean;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                DevicePairingActivity.openPairErrorDialogFive(bean, activity, v);
                break;
            case 1:
                DevicePairingActivity.openPairErrorDialogNine(bean, activity, v);
                break;
            case 2:
                DevicePairingActivity.openPairErrorDialogThirteen(bean, activity, v);
                break;
            default:
                DevicePairingActivity.openPairErrorDialogSeventeen(bean, activity, v);
                break;
        }
    }
}
