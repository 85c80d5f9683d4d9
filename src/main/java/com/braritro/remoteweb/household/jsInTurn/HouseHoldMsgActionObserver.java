/*
 * LiveData Observer that hands each emitted value, together with the stored HouseHoldMsg, to one
 * of eleven HouseHoldMsg handlers selected by kind. Kinds 0, 2 and 6 through 9 expect a String, 1
 * a JSONObject, 3 a JSTokenInvalidation, 4 a JsConfirmBean and 5 a JsPageMobClickBean; every
 * remaining kind expects a String. Because the cast is made here, the kind chosen at registration
 * must agree with the value type of the observed LiveData, or onChanged throws a
 * ClassCastException.
 */
package com.braritro.remoteweb.household.jsInTurn;

import androidx.lifecycle.Observer;

import com.braritro.remoteweb.household.bean.JSTokenInvalidation;
import com.braritro.remoteweb.household.bean.JsConfirmBean;
import com.braritro.remoteweb.household.bean.JsPageMobClickBean;

import org.json.JSONObject;

public final class HouseHoldMsgActionObserver implements Observer {
    public final int kind;
    public final HouseHoldMsg msg;

    // Forwards the event to the handler selected by kind.
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                HouseHoldMsg.onActionMessage(this.msg, (String) obj);
                return;
            case 1:
                HouseHoldMsg.onActionJson(this.msg, (JSONObject) obj);
                return;
            case 2:
                HouseHoldMsg.onActionRequest(this.msg, (String) obj);
                return;
            case 3:
                HouseHoldMsg.onTokenInvalidation(this.msg, (JSTokenInvalidation) obj);
                return;
            case 4:
                HouseHoldMsg.onConfirm(this.msg, (JsConfirmBean) obj);
                return;
            case 5:
                HouseHoldMsg.onPageMobClick(this.msg, (JsPageMobClickBean) obj);
                return;
            case 6:
                HouseHoldMsg.onActionCommand(this.msg, (String) obj);
                return;
            case 7:
                HouseHoldMsg.onActionQuery(this.msg, (String) obj);
                return;
            case 8:
                HouseHoldMsg.onActionNotice(this.msg, (String) obj);
                return;
            case 9:
                HouseHoldMsg.onActionEvent(this.msg, (String) obj);
                return;
            // Every kind from 10 upward, and any negative kind, falls through to onActionResult.
            default:
                HouseHoldMsg.onActionResult(this.msg, (String) obj);
                return;
        }
    }

    public HouseHoldMsgActionObserver(HouseHoldMsg houseHoldMsg, int kind) {
        this.kind = kind;
        this.msg = houseHoldMsg;
    }
}
