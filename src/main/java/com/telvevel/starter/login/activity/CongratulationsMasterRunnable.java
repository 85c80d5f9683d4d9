/*
 * Runnable that shows or dismisses the loading state of a CongratulationsMasterActivity through
 * the activity's static UI helpers, depending on the mode.
 */
package com.telvevel.starter.login.activity;

public final class CongratulationsMasterRunnable implements Runnable {
    public final int mode;
    public final CongratulationsMasterActivity activity;

    public CongratulationsMasterRunnable(CongratulationsMasterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Mode 0 shows loading, and every other mode dismisses it.
        switch (this.mode) {
            case 0:
                CongratulationsMasterActivity.showLoadingOnUi(this.activity);
                break;
            default:
                CongratulationsMasterActivity.dismissLoadingOnUi(this.activity);
        }

    }
}
