/*
 * LiveData Observer that passes each emitted value and the stored HouseHoldMsg to one of eleven
 * HouseHoldMsg handlers chosen by kind. Kind 0 expects a JSONObject, 1, 2 and 5 through 8 a
 * String, 3 a JsClosePageBean, 4 a JsOpenUrlBean, 9 a JSWIFIBean, and any other kind a JSPairBean.
 * The value is cast before dispatch, so pairing a kind with a LiveData of another value type
 * raises a ClassCastException on the first emission.
 */
package com.braritro.remoteweb.household.jsInTurn;

import androidx.lifecycle.Observer;

import com.braritro.remoteweb.household.bean.JSPairBean;
import com.braritro.remoteweb.household.bean.JSWIFIBean;
import com.braritro.remoteweb.household.bean.JsClosePageBean;
import com.braritro.remoteweb.household.bean.JsOpenUrlBean;

import org.json.JSONObject;

public final class HouseHoldMsgBridgeObserver implements Observer {
    public final int kind;
    public final HouseHoldMsg msg;

    // Forwards the event to the handler selected by kind.
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                HouseHoldMsg.onJsonPayload(this.msg, (JSONObject) obj);
                return;
            case 1:
                HouseHoldMsg.onTextMessage(this.msg, (String) obj);
                return;
            case 2:
                HouseHoldMsg.onTextRequest(this.msg, (String) obj);
                return;
            case 3:
                HouseHoldMsg.onClosePage(this.msg, (JsClosePageBean) obj);
                return;
            case 4:
                HouseHoldMsg.onOpenUrl(this.msg, (JsOpenUrlBean) obj);
                return;
            case 5:
                HouseHoldMsg.onTextCommand(this.msg, (String) obj);
                return;
            case 6:
                HouseHoldMsg.onTextQuery(this.msg, (String) obj);
                return;
            case 7:
                HouseHoldMsg.onTextNotice(this.msg, (String) obj);
                return;
            case 8:
                HouseHoldMsg.onTextEvent(this.msg, (String) obj);
                return;
            case 9:
                HouseHoldMsg.onWifiRequest(this.msg, (JSWIFIBean) obj);
                return;
            // Kinds of 10 or more, and negative kinds, all go to onPairJump.
            default:
                HouseHoldMsg.onPairJump(this.msg, (JSPairBean) obj);
                return;
        }
    }

    public HouseHoldMsgBridgeObserver(HouseHoldMsg houseHoldMsg, int kind) {
        this.kind = kind;
        this.msg = houseHoldMsg;
    }
}
