/*
 * Runnable that keeps a WebDialogActivity and a kind code; on run, kind 0 applies the status bar
 * margin to that activity and every other kind passes it to the WebDialogActivity$initLiveBusMsg$1
 * handler.
 */
package com.braritro.remoteweb.household;

public final class WebDialogActivityRunnable implements Runnable {
    public final int kind;
    public final WebDialogActivity activity;

    // Dispatches to the task selected by kind.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WebDialogActivity.applyStatusBarMargin(this.activity);
                return;
            // Every non-zero kind takes this branch.
            default:
                WebDialogActivity$initLiveBusMsg$1.runWithActivity(this.activity);
                return;
        }
    }

    public WebDialogActivityRunnable(WebDialogActivity webDialogActivity, int kind) {
        this.kind = kind;
        this.activity = webDialogActivity;
    }
}
