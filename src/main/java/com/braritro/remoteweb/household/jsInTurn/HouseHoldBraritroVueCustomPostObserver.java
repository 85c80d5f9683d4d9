/*
 * LiveData Observer that routes each emitted value, along with the stored HouseHoldBraritroVueMsg,
 * to one of five static HouseHoldBraritroVueMsg handlers chosen by kind. Kinds 0 to 2 expect a
 * JSPostData value; 3 and every other value expect a JsPostCustomData. The cast is made inside
 * onChanged, so an observer whose kind does not match the type of the observed stream fails with a
 * ClassCastException when a value arrives.
 */
package com.braritro.remoteweb.household.jsInTurn;

import androidx.lifecycle.Observer;

public final class HouseHoldBraritroVueCustomPostObserver implements Observer {
    public final int kind;
    public final HouseHoldBraritroVueMsg braritroVueMsg;

    // Forwards the event to the handler selected by kind.
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                HouseHoldBraritroVueMsg.onPostMessage(this.braritroVueMsg, (JSPostData) obj);
                return;
            case 1:
                HouseHoldBraritroVueMsg.onPostCommand(this.braritroVueMsg, (JSPostData) obj);
                return;
            case 2:
                HouseHoldBraritroVueMsg.onPostQuery(this.braritroVueMsg, (JSPostData) obj);
                return;
            case 3:
                HouseHoldBraritroVueMsg.onCustomPostRequest(this.braritroVueMsg, (JsPostCustomData) obj);
                return;
            // Any kind of 4 or more, or below 0, reaches dispatchStopDownloadFirm.
            default:
                HouseHoldBraritroVueMsg.dispatchStopDownloadFirm(this.braritroVueMsg, (JsPostCustomData) obj);
                return;
        }
    }

    public HouseHoldBraritroVueCustomPostObserver(HouseHoldBraritroVueMsg houseHoldBraritroVueMsg, int kind) {
        this.kind = kind;
        this.braritroVueMsg = houseHoldBraritroVueMsg;
    }
}
