/*
 * Runnable that, when run, passes the stored activity to one of two static callbacks on
 * CLSwitchEndUserActivity$switchAccount$1$1, chosen by the action code fixed at construction.
 */
package com.braritro.mine.ui.activity;

public final class SwitchAccountRunnable implements Runnable {
    public final int action;
    public final CLSwitchEndUserActivity activity;

    public SwitchAccountRunnable(CLSwitchEndUserActivity cLSwitchEndUserActivity, int i) {
        this.action = i;
        this.activity = cLSwitchEndUserActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                CLSwitchEndUserActivity$switchAccount$1$1.runRefreshSuccess(this.activity);
                return;
            // Any action other than 0 falls here and runs the refresh-complete callback.
            default:
                CLSwitchEndUserActivity$switchAccount$1$1.runRefreshComplete(this.activity);
                return;
        }
    }
}
