/*
 * Full-screen QR scanner. onCreate casts the layout's barcodeScanner view to DecoratedBarcodeView,
 * wraps it in a CaptureManager set up from the launching intent and starts decoding. Later
 * lifecycle, permission and key callbacks are passed to that view or manager, so both must be set
 * in onCreate before those callbacks run. A scan bar sweeps between the close icon and the middle
 * hint while the window has focus. The flashlight button toggles the torch only on devices with a
 * camera flash.
 */
package com.teltator.installer.login.ui

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.Size
import com.teltator.installer.R
import com.teltator.installer.core.base.BaseActivity
import com.teltator.installer.databinding.ActivityInstallScanQrcodeBinding
import com.braritro.commonui.utils.ScreenUtils
import com.braritro.common.util.StatusBarUtil

/**
 * 扫码
 */
class ScanQRCodeActivity : BaseActivity<ActivityInstallScanQrcodeBinding>(R.layout.activity_install_scan_qrcode) {

    var barcodeScannerView: DecoratedBarcodeView? = null
    var capture: CaptureManager? = null
    /**
     * Torch state as last set by switchLight; it starts off.
     */
    private var lightOpen = false

    private fun hasFlash(): Boolean {
        return applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    private fun startAnim() {
        viewBinding?.scanBar?.clearAnimation()

        // Start of the sweep, 10 dp below the close icon's bottom; times(1.0f) turns the sum into
        // a Float. With top 40 px, height 48 px and 10 dp = 30 px, start is 118f.
        val start = (viewBinding.closeIcon.top + viewBinding.closeIcon.height).plus(
            ScreenUtils.dpToPx(this, 10f)
        )
            .times(1.0f)

        // End of the sweep: the bar's bottom edge stops 10 dp above the middle hint. Both values
        // are pixel deltas added to the bar's laid-out position.
        val end = (
            viewBinding.middleHint.top - ScreenUtils.dpToPx(
                this,
                10f,
            ) - viewBinding.scanBar.height
            )
            .times(1.0f)


        val animation = TranslateAnimation(
            0f,
            0f,
            start,
            end
        )

        // Moves from start to end at constant speed over 3 s, then jumps back and repeats until
        // cleared.
        animation.duration = 3000
        animation.repeatMode =Animation.RESTART
        animation.repeatCount = Animation.INFINITE
        animation.interpolator = LinearInterpolator()
        viewBinding.scanBar.startAnimation(animation)
    }

    private fun stopAnim() {
        viewBinding?.scanBar?.clearAnimation()
    }

    override fun getBinding(): ActivityInstallScanQrcodeBinding {
        return ActivityInstallScanQrcodeBinding.inflate(layoutInflater)
    }

    override fun initView() {

        // Sizes the framing rect to the full screen, or does nothing while barcodeScannerView is
        // still null.
        barcodeScannerView?.barcodeView?.setFramingRectSize(
            Size(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this))
        )

        val closeIcon = viewBinding.closeIcon
        val layoutParams = closeIcon.layoutParams as ConstraintLayout.LayoutParams
        // Adds the status bar height to the current margin, so the close icon sits below the
        // status bar.
        layoutParams.topMargin =
            layoutParams.topMargin + StatusBarUtil.getStatusBarHeight(this)
        viewBinding.closeIcon.layoutParams = layoutParams

        viewBinding.inputIcon.setOnClickListener {
            finish()
        }
        viewBinding.closeIcon.setOnClickListener {
            finish()
        }
        viewBinding.lightIcon.setOnClickListener {
            switchLight()
        }
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.teltator.installer.utils.StatusBarUtil.darkMode(this)

        barcodeScannerView = initializeContent(viewBinding.barcodeScanner)
        capture = CaptureManager(this, barcodeScannerView)
        capture!!.initializeFromIntent(intent, savedInstanceState)
        capture?.decode()


    }

    @SuppressLint("MissingInflatedId")
    fun initializeContent(view :View): DecoratedBarcodeView? {
        // Throws ClassCastException if the bound view is not a DecoratedBarcodeView, so the result
        // is never null.
        return view as DecoratedBarcodeView;
    }

    override fun onResume() {
        super.onResume()
        capture!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture!!.onPause()
        stopAnim()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture!!.onDestroy()
        stopAnim()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        capture!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The barcode view handles key events first; only keys it does not consume reach the
        // default handling.
        if (barcodeScannerView!!.onKeyDown(keyCode, event )) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Restarts the sweep each time focus returns. startAnim clears any running animation
        // first.
        if (hasFocus) {
            startAnim()
        }

    }

    private fun switchLight() {
        // Without a flash, a tap does nothing and lightOpen stays unchanged.
        if (hasFlash()) {
            lightOpen = !lightOpen
            if (lightOpen) {
                barcodeScannerView?.setTorchOn()
            } else {
                barcodeScannerView?.setTorchOff()
            }
        }
    }
}
