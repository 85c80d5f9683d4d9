/*
 * Runnable that carries a Function0 and an int kind and, when run, passes the function to one of
 * two static handlers: kind 0 goes to the HouseHoldActivity$initLiveBusMsg$2 handler and every
 * other value goes to the WebDialogActivity$initLiveBusMsg$1 handler.
 */
package com.braritro.remoteweb.household;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable implements Runnable {
    public final int kind;
    public final Function0 function;

    // Dispatches to the task selected by kind.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HouseHoldActivity$initLiveBusMsg$2.runExec(this.function);
                return;
            default:
                WebDialogActivity$initLiveBusMsg$1.invokeCallback(this.function);
                return;
        }
    }

    public Function0Runnable(Function0 function, int kind) {
        this.kind = kind;
        this.function = function;
    }
}
