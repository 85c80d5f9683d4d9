/*
 * Runs QRScanner actions for a web page and turns their outcomes into QrWebCallback calls, with
 * numeric errors changed into text by convertToMsg. The scanner is built once on the first
 * dealWithAction and then reused, while the web callback is replaced on every call, so results go
 * to the latest caller. onDestroy drops both, so the next action builds a fresh scanner.
 * Permission results reach the scanner only while one exists.
 */
package com.braritro.remoteweb.household.manager

import android.app.Activity
import com.braritro.remoteweb.household.manager.qr.CallbackContext
import com.braritro.remoteweb.household.manager.qr.QRScanner
import com.braritro.remoteweb.household.manager.qr.QrWebCallback
import org.json.JSONArray
import org.json.JSONException

/**
 * 扫描所用的工具
 */
class QRScanManager {
    private var mQrScanner: QRScanner? = null

    internal var mWebExecCallback: QrWebCallback? = null

    fun dealWithAction(activity: Activity, action: String, callback: QrWebCallback) {
        mWebExecCallback = callback
        // Later calls reuse the scanner tied to the first Activity and callback, even when a
        // different Activity is passed.
        if (mQrScanner == null) {
            mQrScanner = QRScanner(activity, callback)
        }

        // Every action runs with an empty argument list.
        val args = JSONArray()
        mQrScanner?.execute(action, args, object : CallbackContext {
            override fun success(result: String) {
                // The success and error paths read the field rather than the parameter, so after
                // onDestroy they go nowhere.
                mWebExecCallback?.onSuccess(action, result)
            }

            override fun error(error: Int) {
                mWebExecCallback?.onError(action, error, convertToMsg(error))
            }
        })
    }

    fun onDestroy() {
        mWebExecCallback = null
        mQrScanner = null
    }

    /**
     * Codes 0 to 8 map to fixed messages, so 6 gives "Scan was canceled.", and any code outside
     * that range gets the invalid-code message.
     */
    internal fun convertToMsg(error: Int): String {
        val resultMsg = when (error) {
            0 -> "QRScanner experienced an unexpected error."
            1 -> "The user denied camera access."
            2 -> "Camera access is restricted."
            3 -> "The back camera is unavailable."
            4 -> "The front camera is unavailable."
            5 -> "The camera is unavailable."
            6 -> "Scan was canceled."
            7 -> "The device light is unavailable."
            8 -> "The device is unable to open settings."
            else -> "QRScanner returned an invalid error code."
        }

        return resultMsg
    }

    fun getQrPermissionRequestCode(): Int {
        return 145
    }

    @Throws(JSONException::class)
    fun onRequestPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        mQrScanner?.onRequestPermissionResult(requestCode, permissions, grantResults)
    }

    companion object {
        @Volatile
        private var instance: QRScanManager? = null
        fun getInstance(): QRScanManager {
            // Uses the same double-checked locking singleton pattern as HouseHoldPairManager.
            return instance ?: synchronized(this) {
                instance ?: QRScanManager().also { instance = it }
            }
        }
    }
}
