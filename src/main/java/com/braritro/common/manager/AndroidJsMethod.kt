/*
 * Handles JSON messages from web page script and acts on their "event" field. "closePage" finishes
 * the activity with RESULT_OK, "nativeRefresh" reloads the web view, and "openUrl" hands the raw
 * message to the optional listener. The activity and web view are held weakly, so these actions do
 * nothing once they are collected.
 */
package com.braritro.common.manager

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.braritro.baselib.utils.LogUtils
import java.lang.ref.WeakReference
import org.json.JSONObject

class AndroidJsMethod constructor(activity: Activity?, webView: WebView, private var lis:PowerJsListener? = null) {
    private val TAG = "AndroidJsMethod"
    private var mContext:WeakReference<Activity>? = WeakReference(activity)
    private var mWebView:WeakReference<WebView>? =  WeakReference(webView)
    // 关闭页面
    private val EVENT_CLOSE_PAGE = "closePage"

    private val EVENT_NATIVE_REFRESH = "nativeRefresh"

    private val EVENT_OPEN_URL = "openUrl"

    @JavascriptInterface
    fun postMessage(message: String?) {
        LogUtils.d(TAG, "message====$message")
        try {
            // Malformed JSON or a missing or non-string event throws here, while unknown events
            // fall through and are ignored.
            val event = JSONObject(message).get("event") as String
            if (EVENT_CLOSE_PAGE == event){
                // The result is set before finish so that it goes back with the closing activity.
                mContext?.get()?.setResult(Activity.RESULT_OK)
                mContext?.get()?.finish()
            }else if(EVENT_NATIVE_REFRESH == event){
                // The reload is posted to the web view because JavascriptInterface calls arrive on
                // a background thread.
                mWebView?.get()?.post { mWebView?.get()?.reload() }
            }else if(EVENT_OPEN_URL == event){
                lis?.onJsEvent(message)
            }
        }catch (e: Exception){
            // Any failure is rethrown as an unchecked RuntimeException.
            throw  RuntimeException(e)
        }
    }

   interface PowerJsListener{
       // 打开链接事件的原始消息
       fun onJsEvent(url: String?)
   }


}
