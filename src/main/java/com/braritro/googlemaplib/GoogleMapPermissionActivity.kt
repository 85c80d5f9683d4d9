/*
 * Serves as the base screen for map activities, adding language-adjusted context, a themed window
 * background, a single loading dialog and a location permission flow. enableMyLocation is the
 * entry point: it asks for fine and coarse location or shows a rationale sheet. Once either
 * permission is granted, it turns on the my-location layer of mGoogleMap and calls the subclass's
 * initMapAfterPermission. A denied result sets permissionDenied, and onResumeFragments turns that
 * flag into a denied dialog. Subclasses must assign mGoogleMap before the granted path for the
 * layer to switch on.
 */
package com.braritro.googlemaplib

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.braritro.commonui.R
import com.braritro.commonui.toast.MMLoading
import com.braritro.language.MultiLanguageHelper

abstract class GoogleMapPermissionActivity : AppCompatActivity() {

    /**
     * When this is still null on the granted path, the layer step is skipped but
     * initMapAfterPermission still runs.
     */
    var mGoogleMap: GoogleMap? = null
    /**
     * Set by a denied permission result and cleared once the error dialog is shown in
     * onResumeFragments.
     */
    private var permissionDenied = false
    /**
     * Ensures initMapAfterPermission runs only on the first granted pass of this instance; later
     * grants only re-enable the layer.
     */
    private var initMap = true
    private var mmLoading: MMLoading? = null
    private fun setWindowColor() {
        // A color resource resolves to a drawable here, so the window background becomes a flat
        // fill of that color.
        val color = ContextCompat.getDrawable(this, R.color.color_power_theme_b2)
        window.setBackgroundDrawable(color)
    }

    override fun attachBaseContext(newBase: Context?) {
        // Every base context is wrapped with the chosen language configuration; a null base is
        // passed on as null.
        super.attachBaseContext(newBase?.let { MultiLanguageHelper.modifyContextLanguageConfig(it) })
    }

    /**
     * Returns true when either provider is on; for example, GPS off with network on still gives
     * true.
     */
    open fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(LOCATION_SERVICE) as LocationManager
        //GPS
        val gpsEnabled = locationManager.isProviderEnabled(
            LocationManager.GPS_PROVIDER
        )
        //network provider
        val networkEnabled = locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
        //enabled if either provider is on
        return gpsEnabled || networkEnabled
    }

    /**
     * Each call dismisses any existing loading dialog and builds a fresh one, so at most one is
     * tracked at a time. Neither the back key nor an outside tap can cancel it.
     */
    fun showLoading() {
        if (null == mmLoading) {
            mmLoading = MMLoading.Builder(this)
                .setMessage("Loading")
                .setCancelable(false)
                .setCancelOutside(false)
                .create()
        } else {
            mmLoading?.dismiss()
            mmLoading = MMLoading.Builder(this)
                .setMessage("Loading")
                .setCancelable(false)
                .setCancelOutside(false)
                .create()
        }
        mmLoading?.show()
    }

    /**
     * Only hides the dialog; the instance is kept and replaced on the next showLoading.
     */
    fun dismissLoading() {
        if (null != mmLoading) {
            if (mmLoading!!.isShowing) {
                mmLoading?.dismiss()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowColor()
    }

    /**
     * Enables the My Location layer if the fine location permission has been granted.
     */
    @SuppressLint("MissingPermission")
    fun enableMyLocation() {

        // 1. Check if permissions are granted, if so, enable the my location layer
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 2. Request directly unless a permission rationale should be shown
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                && !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                // Reached only when neither location permission is held and neither needs a
                // rationale; the answer arrives in onRequestPermissionsResult with code 1.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    LOCATION_PERMISSION_REQUEST_CODE
                )
            } else {
                // Display a dialog with rationale.
                PermissionUtils.getPermissionHintDialog(
                    this, LOCATION_PERMISSION_REQUEST_CODE,
                    true
                )
                    .show(supportFragmentManager)
            }
        } else {
            // Runs when at least one of fine or coarse location is granted, since the request
            // branch needs both to be missing.
            mGoogleMap?.run {
                isMyLocationEnabled = true
            }
            // The subclass hook is called with the default force = false.
            if (initMap) {
                initMap = false
                initMapAfterPermission()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results for any other request code go to the superclass untouched.
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }

        // Either grant is enough; for example, fine denied with coarse granted takes this branch,
        // and enableMyLocation then re-checks and reaches its granted path.
        if (PermissionUtils.isPermissionGranted(
                permissions,
                grantResults,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) || PermissionUtils.isPermissionGranted(
                permissions,
                grantResults,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            // Enable the my location layer if the permission has been granted.
            enableMyLocation()
        } else {
            // Permission was denied. Display an error message
            // Display the missing permission error dialog when the fragments resume.
            permissionDenied = true
        }
    }

    /**
     * The dialog waits for this callback rather than the result callback, so its fragment
     * transaction runs once fragments have resumed.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()

        if (permissionDenied) {
            // Permission was not granted, display error dialog.
            showMissingPermissionError()
            // Cleared so that a single denial produces exactly one dialog.
            permissionDenied = false
        }
    }

    /**
     * Displays a dialog with error message explaining that the location permission is missing.
     */
    fun showMissingPermissionError() {
        // Passing true lets the dialog finish this activity when the user chooses to leave.
        PermissionUtils.PermissionDeniedDialog.newInstance(true)
            .show(supportFragmentManager)
    }

    /**
     * init map
     */
    abstract fun initMapAfterPermission(force: Boolean = false)

    /**
     * The same request code is used to send the request, to match the result, and to build the
     * rationale sheet.
     */
    companion object {
        /**
         * Request code for location permission request.
         *
         * @see .onRequestPermissionsResult
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
    }
}
