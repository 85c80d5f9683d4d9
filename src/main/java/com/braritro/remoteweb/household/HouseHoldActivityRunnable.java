/*
 * Runnable that holds a HouseHoldActivity and a kind code; when run, kind 0 calls
 * applyStatusBarMargin on that activity and any other kind calls the
 * HouseHoldActivity$initLiveBusMsg$1 handler with it.
 */
package com.braritro.remoteweb.household;

public final class HouseHoldActivityRunnable implements Runnable {
    public final int kind;
    public final HouseHoldActivity activity;

    // Dispatches to the task selected by kind.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HouseHoldActivity.applyStatusBarMargin(this.activity);
                return;
            // Any kind other than 0, negative values included, lands here.
            default:
                HouseHoldActivity$initLiveBusMsg$1.runWithActivity(this.activity);
                return;
        }
    }

    public HouseHoldActivityRunnable(HouseHoldActivity houseHoldActivity, int kind) {
        this.kind = kind;
        this.activity = houseHoldActivity;
    }
}
