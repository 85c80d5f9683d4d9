/*
 * Runnable that reports a verity outcome to a CongratulationsMasterActivity by calling its succeed
 * or failed handler, according to the mode given at construction.
 */
package com.telvevel.starter.login.activity;

public final class CongratulationsMasterSecondaryRunnable implements Runnable {
    public final int mode;
    public final CongratulationsMasterActivity activity;

    public CongratulationsMasterSecondaryRunnable(CongratulationsMasterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only mode 0 counts as success, and any other value runs the failure handler.
        switch (this.mode) {
            case 0:
                CongratulationsMasterActivity.handleVeritySucceed(this.activity);
                break;
            default:
                CongratulationsMasterActivity.handleVerityFailed(this.activity);
        }

    }
}
