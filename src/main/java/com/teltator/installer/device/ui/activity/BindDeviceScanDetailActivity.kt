/*
 * Scans a code with the camera and binds the scanned value as a device once the user confirms.
 * initData builds the scanner view and the CaptureManager around it. initView then sizes the
 * layout and calls initEvent, which sets the decode callback and starts decoding. Each decoded
 * value opens BindDeviceDialogFragment. Confirming calls presenter.saleAddNotRelation, whose
 * outcome returns through bindResult, and cancelling schedules restartScan. Lifecycle, key and
 * permission events are forwarded to capture, and the scan bar animation runs while the window has
 * focus.
 */
package com.teltator.installer.device.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.view.KeyEvent
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.Size
import com.teltator.installer.R
import com.teltator.installer.databinding.ActivityDeviceBindDetailBinding
import com.teltator.installer.device.contract.DeviceBindConstract
import com.teltator.installer.device.presenter.DeviceBindPresenter
import com.teltator.installer.device.ui.fragment.BindDeviceDialogFragment
import com.braritro.commonui.utils.ScreenUtils
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonui.view.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import scanner.CaptureManager
import javax.inject.Inject

class BindDeviceScanDetailActivity :
    Hilt_BindDeviceScanDetailActivity<ActivityDeviceBindDetailBinding>(R.layout.activity_device_bind_detail),
    DeviceBindConstract.View {

    /**
     * Zxing 扫码视图
     */
    var barcodeScannerView: DecoratedBarcodeView? = null

    /**
     * 相机扫码封装类
     */
    var capture: CaptureManager? = null
    /**
     * Dialog for the latest scan, replaced on every decode, so that bindResult can dismiss it.
     */
    private var dialog: BindDeviceDialogFragment? = null


    /**
     * Attached in initData and detached in onDestroy; binding outcomes come back through
     * bindResult.
     */
    @Inject
    lateinit var presenter: DeviceBindPresenter


    /**
     * 检查设备是否有闪光灯
     */
    private fun hasFlash(): Boolean {
        // When this returns false, switchLight exits before toggling lightOpen, so the flag stays
        // false.
        return applicationContext.packageManager
            .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }


    private fun initEvent() {
        // Safe call: if capture is still null, no callback is set and startDecode below does
        // nothing.
        capture?.callback = object : CaptureManager.CaptureCallback {
            override fun callBack(requestCode: Int, resultCode: Int, intent: Intent?) {
                val result =
                    IntentIntegrator.parseActivityResult(requestCode, resultCode, intent)

                // Cancelled or undecoded results end here without a dialog, and decoding is not
                // restarted on this path.
                if (result == null || result.contents == null) {
                    return
                }
                val sn: String = result.contents ?: ""
                // 弹窗确认后调用绑定接口

                dialog = BindDeviceDialogFragment.newInstance(sn).apply {
                    // Confirming sends the scanned text to the presenter; the result arrives in
                    // bindResult.
                    setBindFunction {
                        presenter.saleAddNotRelation(sn)
                    }
                    setCancelFunction {
                        restartScan()
                    }
                }
                dialog?.show(this@BindDeviceScanDetailActivity.supportFragmentManager)
            }
        }
        capture?.startDecode()
        viewBinding.ivQrcodeClose.setOnClickListener {
            finish()
        }
        viewBinding.ivQrcodeLight.setOnClickListener { switchLight() }
        viewBinding.ivKeyboardInput.setOnClickListener {
            startActivity(
                Intent(
                    this@BindDeviceScanDetailActivity,
                    InputRegistrationNumActivity::class.java
                )
            )
            this@BindDeviceScanDetailActivity.overridePendingTransition(0, 0)
        }

        // Tied to this activity's lifecycle; any Boolean posted under this key closes the page,
        // whatever its value.
        LiveEventBus.get("bind_device_scan_page_close", Boolean::class.java).observe(
            this
        ) {
            finish()
        }
    }


    private fun startAnim() {
        viewBinding.ivQrcodeScanbar.clearAnimation()
        // The bar moves only vertically, starting 10dp below the close icon's bottom. It ends
        // where its own bottom edge sits 10dp above the hint's top. For example, with close top
        // 40, height 24, 10dp = 30px, hint top 900 and bar height 6, it runs from 94 to 864. These
        // view positions are only valid after layout.
        val animation2 = TranslateAnimation(
            0f,
            0f,
            viewBinding.ivQrcodeClose.top * 1.0f + viewBinding.ivQrcodeClose.height + ScreenUtils.dpToPx(
                this,
                10f
            ),
            viewBinding.tvMiddleHint.top * 1.0f - ScreenUtils.dpToPx(
                this,
                10f
            ) - (viewBinding.ivQrcodeScanbar.height)
        )
        // One pass takes TIME ms, then it jumps back to the top and repeats until stopAnim clears
        // it.
        animation2.duration = TIME.toLong()
        animation2.repeatMode = Animation.RESTART
        animation2.repeatCount = Animation.INFINITE
        animation2.interpolator = LinearInterpolator()
        viewBinding.ivQrcodeScanbar.startAnimation(animation2)
    }

    override fun showError(errorMsg: String) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    private fun stopAnim() {
        viewBinding.ivQrcodeScanbar.clearAnimation()
    }

    private fun switchLight() {
        if (!hasFlash()) {
            return
        }
        // lightOpen records the requested torch state and is not read back from the camera.
        lightOpen = !lightOpen
        if (lightOpen) {
            barcodeScannerView?.setTorchOn()
        } else {
            barcodeScannerView?.setTorchOff()
        }
    }


    private var lightOpen = false

    /**
     * Success shows a toast and finishes. Either way, the dialog is dismissed and decoding is
     * rescheduled.
     */
    override fun bindResult(success: Boolean) {
        if (success) {
            val message = getString(R.string.string_setup_successfully)
            ToastUtils.showSucceedMsg(this, message)
            finish()
        }
        dialog?.dismiss()
        restartScan()
    }

    /**
     * 初始化
     *
     * @return DecoratedBarcodeView
     */
    @SuppressLint("MissingInflatedId")
    fun initializeContent(): DecoratedBarcodeView? {
        return findViewById(R.id.zxing_barcode_scanner)
    }

    override fun initData() {
        // The presenter is attached before any scan can call saleAddNotRelation.
        presenter.attachView(this)
        barcodeScannerView = initializeContent()
        capture = CaptureManager(this, barcodeScannerView)
    }

    override fun initView() {
        // The header is pushed below the status bar, and the scanner's framing rectangle is set to
        // the full screen width and height.
        val layoutParams = viewBinding.clHead.layoutParams as ConstraintLayout.LayoutParams
        val rect =
            Size(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this))
        layoutParams.topMargin += StatusBarUtil.getStatusBarHeight(this)
        barcodeScannerView?.barcodeView?.framingRectSize = rect
        viewBinding.clHead.layoutParams = layoutParams
        // Runs last, after the layout params and framing size are set.
        initEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        capture!!.onDestroy()
        stopAnim()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view handles the key first; default Activity handling runs only if it
        // returns false.
        return barcodeScannerView!!.onKeyDown(keyCode, event)
                || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // onResume restarts capture, but the scan bar animation resumes only when window focus
        // returns.
        capture!!.onPause()
        stopAnim()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        capture!!.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        capture!!.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Restarted on focus gain because startAnim reads view positions that exist only after
        // layout.
        if (hasFocus) {
            startAnim()
        }
    }

    fun restartScan() {
        // Decoding resumes after 1000 ms; setResult(0) is Activity.RESULT_CANCELED.
        Handler().postDelayed({
            runOnUiThread {
                capture?.startDecode()
            }
        }, 1000)
        setResult(0, this@BindDeviceScanDetailActivity.intent)
    }

    override fun getBinding(): ActivityDeviceBindDetailBinding {
        return ActivityDeviceBindDetailBinding.inflate(layoutInflater)
    }

    private companion object {
        /**
         * Duration in milliseconds of one scan bar pass.
         */
        private val TIME = 3000
    }
}
