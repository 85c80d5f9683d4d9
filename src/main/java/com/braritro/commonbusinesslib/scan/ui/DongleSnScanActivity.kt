/*
 * Scans a dongle serial number with the camera, has a presenter verify it, and then either binds
 * the device or goes back to scanning. Setup builds the presenter and wraps the layout's barcode
 * view in a CaptureManager. The manager's callback passes each decoded result to
 * forwardScanActivityResult, which trims it and calls verifySN. The presenter answers through
 * getDongleSNSuccess, which pauses the camera and shows a result dialog, or through dongleSnFail,
 * which shows a toast and restarts decoding after one second via mSafeHandler. A missing camera
 * permission leads to a request dialog, and a denial leads to a prompt that closes the screen.
 */
package com.braritro.commonbusinesslib.scan.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.Size
import com.teltator.ui.bean.PermissionBean
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.utils.HelpUtil
import com.teltator.ui.utils.SystemUtil
import com.teltator.ui.view.CenterTitleDialog
import com.teltator.ui.view.DeviceVerifyResultDialogFragment
import com.teltator.ui.view.PowerBottomPermissionDialog
import app.network.PermissionUtils
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.base.ui.BaseActivity
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.databinding.ActivityDongleSnScanBinding
import com.braritro.commonbusinesslib.scan.net.res.DongleInfoRes
import com.braritro.commonbusinesslib.scan.presenter.DongleSnScanPresenter
import com.braritro.commonbusinesslib.scan.ui.interfaces.IDongleSnScanView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.util.ScreenUtils
import handler.MainThreadHandler
import scanner.CaptureManager

@Route(path = "/commonBusinessLib/DongleSnScanActivity")
class DongleSnScanActivity :
    BaseActivity<ActivityDongleSnScanBinding>(R.layout.activity_dongle_sn_scan),
    IDongleSnScanView {
    /**
     * Torch state, starting false; switchLight flips it only when the device reports a camera
     * flash.
     */
    private var lightOpen: Boolean = false
    private var mDongleScanPresenter: DongleSnScanPresenter?=null
    /**
     * Request code used in showPermissionDialog; onRequestPermissionsResult handles this code
     * itself and hands other codes to the capture manager.
     */
    private val CAMERA_REQUEST_CODE = 114
    /**
     * Assigned in initDataAfterView; onResume, onPause and onDestroy dereference it with !!, so
     * they rely on that method having run first.
     */
    var capture: CaptureManager? = null
    var barcodeScannerView: DecoratedBarcodeView? = null
    private var mPromptDialog: CenterTitleDialog?=null
    /**
     * Main-looper handler for delayed decode restarts; onDestroy clears all its pending messages
     * so no queued restart fires after teardown.
     */
    private val mSafeHandler: MainThreadHandler = MainThreadHandler(Looper.getMainLooper())


    override fun initDataBeforeView() {
    }

    fun initData() {
        // Makes the whole screen the framing area, e.g. a 1080x2340 px screen gives a 1080x2340
        // frame.
        barcodeScannerView?.barcodeView?.framingRectSize =
                Size(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this))

        //顶部按钮Margin
        val layoutParams: ConstraintLayout.LayoutParams =
                viewBinding.closeImage.layoutParams as ConstraintLayout.LayoutParams
        // Adds the status bar height to the close button's margin so it sits below the bar, e.g.
        // 16 px plus a 63 px status bar gives 79 px.
        layoutParams.topMargin =
                layoutParams.topMargin + StatusBarUtil.getStatusBarHeight(this)
        viewBinding.closeImage.layoutParams = layoutParams

        viewBinding.inputImage.setOnClickListener { onManualInputClick(it) }//手动输入
        viewBinding.closeImage.setOnClickListener {
            LogUtils.i("DongleSnScanActivity", "finish")
            finish()
        }//返回
        viewBinding.lightImage.setOnClickListener { onLightClick(it) }//闪光灯
    }

    override fun initDataAfterView() {
        // The presenter is created first because scan results and view callbacks are routed
        // through it.
        mDongleScanPresenter = DongleSnScanPresenter(this)

        barcodeScannerView = initializeContent()
        capture = CaptureManager(
            this,
            barcodeScannerView
        )
        // Decoded results reach this callback in activity-result form and are parsed by
        // forwardScanActivityResult.
        capture?.callback = object : CaptureManager.CaptureCallback {
            override fun callBack(requestCode: Int, resultCode: Int, data: Intent?) {
                forwardScanActivityResult(requestCode, resultCode, data)
            }
        }
        // Decoding starts before the permission check; if the camera permission is missing,
        // checkPermissions then sets waitingPermission on the manager.
        capture?.decode()

        // Must follow the assignment of barcodeScannerView above, because initData sets that
        // view's framing size.
        initData()
        checkPermissions()
        observerEvent()
    }

    private fun observerEvent() {
        //关闭扫码页
        LiveEventBus.get("js_js_close_scan_event", Boolean::class.java)
                .observe(this) {
                    // Any value posted on this event closes the screen, true or false; observing
                    // with this activity ties the subscription to its lifecycle.
                    onCloseEvent(it)
                }
    }

    @SuppressLint("MissingInflatedId")
    fun initializeContent(): DecoratedBarcodeView? {
        // Null if the layout has no view with this id; most later calls then skip it through ?.,
        // but onKeyDown uses !!.
        return findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner)
    }

    private fun checkPermissions() {
        if (!PermissionUtils.hasCameraPermission(this)) {
            // Marks the capture manager as waiting, after which onRequestPermissionsResult resumes
            // it once the permission is granted.
            capture?.waitingPermission = true
            val permissionBeans = arrayOf(
                    PermissionBean(
                            com.teltator.link.R.mipmap.ic_permission_camera,
                            getString(com.teltator.link.R.string.string_pair_camera_permission),
                            getString(com.teltator.link.R.string.string_pair_camera_permission_desc)
                    )
            )
            showPermissionDialog(arrayListOf(*permissionBeans))
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Runs on focus because startAnim reads laid-out view positions; it restarts each time
            // focus returns, and onPause stops it.
            startAnim()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view gets the key first; only keys it does not consume reach the default
        // handling.
        return barcodeScannerView!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }


    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("DongleSnScanActivity", "onDestroy")
        this.capture!!.onDestroy()
        stopAnim()
        this.mSafeHandler.removeCallbacksAndMessages(null);
    }

    override fun onPause() {
        super.onPause()
        this.capture!!.onPause()
        stopAnim()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a non-empty result for the camera code is handled here; an empty grantResults
        // array, which Android delivers when a request is interrupted, goes to the capture manager
        // instead.
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.isNotEmpty()) {
            // Reads the current permission instead of grantResults; a grant resumes capture and a
            // denial shows the settings prompt.
            if (PermissionUtils.hasCameraPermission(this)) {
                this.capture?.onResume()
            } else {
                showPromptDialog()
            }
        } else {
            this.capture!!.onRequestPermissionsResult(requestCode, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        this.capture!!.onResume()
    }


    private fun onManualInputClick(view: View?) {
        startActivity(
                Intent(
                        this, DongleInputSnActivity::class.java
                )
        )
    }


    private fun onLightClick(view: View?) {
        switchLight()
    }

    private fun onCloseEvent(value: Boolean?) {
        finish()
    }

    private fun runRestartDecode() {
        // Posts decode to the UI thread; when called from mSafeHandler it is already on the main
        // looper.
        runOnUiThread(Runnable {
            this.capture?.decode()
        })
    }

    private fun hasFlash(): Boolean {
        return applicationContext.packageManager
                .hasSystemFeature("android.hardware.camera.flash")
    }


    private fun forwardScanActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult returns null for request codes that are not its own; when the result
        // or its contents are null, nothing is verified and decoding is not restarted here.
        val result: IntentResult? =
                IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null && result.contents != null) {
            val contents = result.contents ?: ""
            mDongleScanPresenter?.verifySN(contents.trim())
        }
    }

    private fun showDeviceResultDialog(sn: String, model: DeviceModel) {
        val competentResultDialogFragment =
                DeviceVerifyResultDialogFragment.newInstance(sn, model, true)

        // Binding reports the serial to the presenter and closes the screen.
        competentResultDialogFragment.setBindFunction {
            mDongleScanPresenter?.bindSuccess(sn)
            finish()
        }
        // Dismissal resumes the preview paused in getDongleSNSuccess and schedules a new decode
        // one second later.
        competentResultDialogFragment.setDismissFunction {
            barcodeScannerView?.resume()
            reStartDecode()
        }
        competentResultDialogFragment.show(supportFragmentManager, "deviceVerifyResult")

    }

    private fun showPermissionDialog(permissionBean: ArrayList<PermissionBean>) {
        val permissionDialog = PowerBottomPermissionDialog.newInstance(permissionBean)
        permissionDialog.setOnBtnClickListener(object : PowerBottomPermissionDialog.OnBtnClickListener {
            override fun goContinue() {
                //去开启权限
                ActivityCompat.requestPermissions(
                        this@DongleSnScanActivity,
                        arrayOf(Manifest.permission.CAMERA),
                        CAMERA_REQUEST_CODE
                )
            }

            // Declining goes straight to the prompt, whose two buttons both finish the activity.
            override fun close() {
                showPromptDialog()
            }
        })
        permissionDialog.show(supportFragmentManager)
    }

    private fun showPromptDialog() {
        // The prompt is built once and reused; later calls only show it again.
        if (mPromptDialog == null) {
            mPromptDialog = CenterTitleDialog(this)
            mPromptDialog?.setTitleDes(
                getString(
                    com.teltator.link.R.string.string_pair_open_system_permission, getString(
                        com.teltator.link.R.string.string_pair_camera_permission
                    )
                )
            )
            mPromptDialog?.let {
                it.setOnClickListener(object : CenterTitleDialog.OnClickListener {
                    override fun leftBtnConfirm() {
                        mPromptDialog?.dismiss()
                        finish()
                    }

                    override fun rightBtnConfirm() {
                        mPromptDialog?.dismiss()
                        SystemUtil.goToAppSettings(this@DongleSnScanActivity)
                        finish()
                    }
                })
            }
        }
        mPromptDialog?.show()
    }

    private fun startAnim() {
        viewBinding.scanBarImage.clearAnimation()
        // Start is 10 dp below the close button, e.g. top 80 + height 60 + 30 px = 170 px. End is
        // 10 dp above the hint text minus the bar height, e.g. 1500 - 30 - 20 = 1450 px.
        // TranslateAnimation treats both as pixel offsets from the bar's laid-out position.
        val screenStartY =
                (viewBinding.closeImage.top + viewBinding.closeImage.height + ScreenUtils.dpToPx(
                        this,
                        10F
                )) * 1.0F
        val screenEndY =
                (viewBinding.middleHintText.top - ScreenUtils.dpToPx(
                        this,
                        10F
                ) - viewBinding.scanBarImage.height) * 1.0F
        val animation: TranslateAnimation = TranslateAnimation(
                0F, 0F, screenStartY, screenEndY
        )
        // Each 3-second linear sweep jumps back to the start and repeats until cleared.
        animation.duration = 3000
        animation.repeatMode = Animation.RESTART
        animation.repeatCount = Animation.INFINITE
        animation.interpolator = LinearInterpolator()
        viewBinding.scanBarImage.startAnimation(animation)
    }

    private fun stopAnim() {
        // Nothing is cleared while finishing, and any exception from clearing is ignored.
        if (isFinishing) {
            return
        }
        try {
            viewBinding.scanBarImage.clearAnimation()
        } catch (ignore: Exception) {
        }

    }

    private fun switchLight() {
        // Without a flash the toggle is skipped and lightOpen keeps its value.
        if (!hasFlash()) {
            return
        }

        lightOpen = !lightOpen

        if (lightOpen) {
            this.barcodeScannerView?.setTorchOn()
        } else {
            this.barcodeScannerView?.setTorchOff()
        }
    }


    override fun getDongleSNSuccess(originSn: String, info: DongleInfoRes?) {
        // The camera stays paused while the result dialog is open; only dismissing the dialog
        // resumes it.
        this.barcodeScannerView?.pause()
        var orderWsn = originSn
        // An empty scanned serial falls back to the server's wsn, or to an empty string when info
        // is null.
        if (originSn.isEmpty()) {
            orderWsn = info?.wsn ?: ""
        }
        // Missing info fields default to category 0, an unknown device type, no Bluetooth and an
        // empty network type; isOdm is true only when the ODM switch and odmIsDigitalEnergy are
        // both set.
        showDeviceResultDialog(
            orderWsn, HelpUtil.getDeviceModel(
                info?.category ?: 0, info?.deviceType
                    ?: DeviceType.UNKNOWN.type, info?.bluetoothCap ?: false,
                info?.networkType ?: "", DeviceType.UNKNOWN,
                isOdm = AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.odmIsDigitalEnergy
            )
        )
    }

    /**
     * A failure leaves the preview running and retries decoding after the one-second delay.
     */
    override fun dongleSnFail(msg: String) {
        showToastFailure(msg)
        reStartDecode()
    }

    private fun reStartDecode() {
        // After 1000 ms, runRestartDecode calls decode again on the UI thread.
        mSafeHandler.postDelayed({
            runRestartDecode()
        }, 1000)
    }

    override fun getBinding(): ActivityDongleSnScanBinding {
        // Each call inflates a new binding from the layout inflater.
        return ActivityDongleSnScanBinding.inflate(layoutInflater)
    }


}
