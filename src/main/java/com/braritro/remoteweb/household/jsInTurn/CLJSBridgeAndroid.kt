/*
 * Parses JSON strings posted from a WebView's JavaScript and routes them by their "event" field. A
 * controlSlidingEvent whose data.direction is 1 is rebroadcast as the integer 1 on the
 * LiveEventBus channel of the same name. Every other named event goes to the optional listener,
 * along with its "data" object or null.
 */
package com.braritro.remoteweb.household.jsInTurn

import android.util.Log
import android.webkit.JavascriptInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONObject

class CLJSBridgeAndroid(val listener: onJsEventListener? = null) {
    private val TAG = "CLJSBridgeAndroid"

    @JavascriptInterface
    fun postMessage(data: String?) {
        // Any parse or type error, including a non-JSON string, is caught and only logged, so a
        // malformed message is dropped.
        try {
            val json = JSONObject(data)
            val eventName = if (json.has("event")) json.getString("event") else null
            if (eventName != null) {
                val jsonData = if (json.has("data")) json.getJSONObject("data") else null
                if (eventName == "controlSlidingEvent") {
                    val direction = jsonData?.getInt("direction")
                    if (direction == 1){
                        LiveEventBus.get("controlSlidingEvent",Int::class.java).post(1)
                    }
                } else {
                     listener?.onJsEventCallback(eventName, jsonData)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "postMessage failed", e)
        }
    }

    interface onJsEventListener {
        fun onJsEventCallback(eventName: String, data: JSONObject?)
    }
}
