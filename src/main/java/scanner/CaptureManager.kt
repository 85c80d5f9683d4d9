package scanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * zxing-android-embedded's capture manager as the scan screens use it: a decoded code goes to
 * [callback] in the form onActivityResult would get it, and the screen stays open. While
 * [waitingPermission] is set the screen is asking for the camera itself, so resuming waits for it.
 */
class CaptureManager(private val activity: Activity, barcodeView: DecoratedBarcodeView?) :
    com.journeyapps.barcodescanner.CaptureManager(activity, barcodeView) {

    interface CaptureCallback {
        fun callBack(requestCode: Int, resultCode: Int, data: Intent?)
    }

    var callback: CaptureCallback? = null
    var waitingPermission = false

    fun startDecode() = decode()

    override fun onResume() {
        if (waitingPermission && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED) {
            return
        }
        waitingPermission = false
        super.onResume()
    }

    override fun returnResult(rawResult: BarcodeResult) {
        callback?.callBack(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, resultIntent(rawResult, null))
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) =
        onRequestPermissionsResult(requestCode, arrayOf(), grantResults)
}
