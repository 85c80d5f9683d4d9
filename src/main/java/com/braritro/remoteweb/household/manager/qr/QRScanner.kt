/*
 * Serves scanner actions sent by the page. execute moves each action onto the UI thread. run
 * checks camera permission for the actions that need it; those actions wait in pending until
 * onRequestPermissionResult replays or fails them, so the host must forward permission results
 * there. preview creates one BarcodeView lazily, and later actions share it until destroy removes
 * it. Only one scan callback is outstanding at a time: a new scan, cancelScan or destroy fails the
 * earlier one with error 6.
 */
package com.braritro.remoteweb.household.manager.qr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.journeyapps.barcodescanner.BarcodeView
import org.json.JSONArray
import org.json.JSONObject

/**
 * The page's QR scanner: a camera preview (zxing's BarcodeView) put behind the web view, which
 * turns transparent while the preview shows. Actions: prepare, show, hide, scan, cancelScan,
 * pausePreview, resumePreview, enableLight, disableLight, openSettings, getStatus, destroy.
 * Error codes as QRScanManager.convertToMsg reads them (1 denied, 5 camera unavailable,
 * 6 canceled, 7 no light, 8 no settings).
 */
class QRScanner(private val activity: Activity, private val webCallback: QrWebCallback) {

    /**
     * Null until preview creates it, and null again after destroy; status reports prepared from
     * it.
     */
    private var barcodeView: BarcodeView? = null
    /**
     * Actions held while the permission request is open, replayed in arrival order.
     */
    private val pending = mutableListOf<Pair<String, CallbackContext>>()
    /**
     * The callback of the scan in progress; status reports scanning while it is set.
     */
    private var scanCallback: CallbackContext? = null
    private var showing = false
    private var lightOn = false
    /**
     * Stays true after a refusal; destroy does not clear it.
     */
    private var denied = false

    fun execute(action: String, args: JSONArray, callbackContext: CallbackContext) {
        // args is not used; the action runs on the UI thread because it adds, shows and changes
        // views.
        activity.runOnUiThread { run(action, callbackContext) }
    }

    private fun hasCamera() =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun run(action: String, callback: CallbackContext) {
        // Only the four actions in CAMERA_ACTIONS need the permission; hide, pause, resume and the
        // others run without it.
        if (action in CAMERA_ACTIONS && !hasCamera()) {
            pending += action to callback
            // One request at a time: actions that arrive while it is open wait for its answer.
            if (pending.size == 1) {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE)
            }
            return
        }
        when (action) {
            "prepare" -> {
                preview()
                callback.success(status())
            }
            "show" -> {
                preview()
                showing = true
                webCallback.setBackgroundColor(Color.TRANSPARENT)
                webCallback.bringToFront()
                callback.success(status())
            }
            "hide" -> {
                showing = false
                webCallback.setBackgroundColor(Color.WHITE)
                callback.success(status())
            }
            "scan" -> {
                // An earlier scan that has not finished is failed with 6 before its callback is
                // replaced.
                scanCallback?.error(6)
                scanCallback = callback
                // decodeSingle delivers one result; clearing scanCallback first makes status
                // report not scanning when the page receives the text.
                preview().decodeSingle { result ->
                    scanCallback = null
                    callback.success(result.text)
                }
            }
            "cancelScan" -> {
                barcodeView?.stopDecoding()
                scanCallback?.error(6)
                scanCallback = null
                callback.success(status())
            }
            "pausePreview" -> {
                barcodeView?.pause()
                callback.success(status())
            }
            "resumePreview" -> {
                barcodeView?.resume()
                callback.success(status())
            }
            "enableLight", "disableLight" -> {
                val view = barcodeView
                if (view == null) {
                    // The torch belongs to the preview's camera, so before prepare, show or scan
                    // there is nothing to switch.
                    callback.error(7)
                } else {
                    // One branch serves both actions: for example, disableLight sets lightOn to
                    // false and turns the torch off.
                    lightOn = action == "enableLight"
                    view.setTorch(lightOn)
                    callback.success(status())
                }
            }
            "openSettings" -> try {
                // Opens the system details page for this app; if no activity can handle it,
                // startActivity throws and the page gets error 8.
                activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
                callback.success(status())
            } catch (e: Exception) {
                callback.error(8)
            }
            "getStatus" -> callback.success(status())
            "destroy" -> {
                destroy()
                callback.success(status())
            }
            else -> callback.error(0)
        }
    }

    private fun preview(): BarcodeView {
        // Adds the preview full size to the web view's parent and starts the camera with resume;
        // bringToFront keeps the web view above it.
        return barcodeView ?: BarcodeView(activity).also {
            barcodeView = it
            webCallback.parentAddView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            it.resume()
            webCallback.bringToFront()
        }
    }

    private fun destroy() {
        // Decoding and the camera are stopped before the view is removed from its parent.
        barcodeView?.let {
            it.stopDecoding()
            it.pause()
            (it.parent as? ViewGroup)?.removeView(it)
        }
        barcodeView = null
        // A scan still waiting is failed with 6, so its page callback does not wait forever.
        scanCallback?.error(6)
        scanCallback = null
        showing = false
        lightOn = false
        webCallback.setBackgroundColor(Color.WHITE)
    }

    private fun status(): String = JSONObject().apply {
        put("authorized", hasCamera())
        put("denied", denied)
        put("prepared", barcodeView != null)
        put("scanning", scanCallback != null)
        put("previewing", barcodeView?.isPreviewActive == true)
        put("showing", showing)
        put("lightEnabled", lightOn)
        // Always true here, whatever the platform.
        put("canOpenSettings", true)
    }.toString()

    fun onRequestPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results of other permission requests are not for this scanner.
        if (requestCode != REQUEST_CODE) return
        // Copied and cleared first, so an action that queues again during the replay starts a new
        // request.
        val calls = pending.toList()
        pending.clear()
        // An empty grantResults, as when the dialog is dismissed, counts as a refusal.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            calls.forEach { (action, callback) -> run(action, callback) }
        } else {
            denied = true
            calls.forEach { it.second.error(1) }
        }
    }

    companion object {
        /** The code QRScanManager.getQrPermissionRequestCode names. */
        private const val REQUEST_CODE = 145
        /**
         * The actions that open the camera; the others only read or change the preview once it
         * exists.
         */
        private val CAMERA_ACTIONS = setOf("prepare", "show", "scan", "enableLight")
    }
}
