/*
 * LiveData Observer that forwards each value to one of four HouseHoldBraritroVueMsg handlers
 * picked by kind: 0 and 2 take JSPostData, 1 takes a JSONObject, and every other kind takes a
 * JsPostCustomData. The value is cast before the call, so the kind given at construction must
 * match the type the observed stream emits.
 */
package com.braritro.remoteweb.household.jsInTurn;

import androidx.lifecycle.Observer;

import org.json.JSONObject;

public final class HouseHoldBraritroVuePostObserver implements Observer {
    public final int kind;
    public final HouseHoldBraritroVueMsg braritroVueMsg;

    // Forwards the event to the handler selected by kind.
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                HouseHoldBraritroVueMsg.onPostData(this.braritroVueMsg, (JSPostData) obj);
                return;
            case 1:
                HouseHoldBraritroVueMsg.dispatchMaintain(this.braritroVueMsg, (JSONObject) obj);
                return;
            case 2:
                HouseHoldBraritroVueMsg.onPostRequest(this.braritroVueMsg, (JSPostData) obj);
                return;
            // Kind 3 and every kind outside 0 to 2 end here.
            default:
                HouseHoldBraritroVueMsg.onCustomPost(this.braritroVueMsg, (JsPostCustomData) obj);
                return;
        }
    }

    public HouseHoldBraritroVuePostObserver(HouseHoldBraritroVueMsg houseHoldBraritroVueMsg, int kind) {
        this.kind = kind;
        this.braritroVueMsg = houseHoldBraritroVueMsg;
    }
}
