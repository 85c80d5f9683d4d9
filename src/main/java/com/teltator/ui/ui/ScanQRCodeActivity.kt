/*
 * Runs a QR-code scanning screen: a CaptureManager drives the DecoratedBarcodeView, and each
 * decoded text is trimmed and passed to AddRegistrationNumPresenter.verifySN. On success the
 * scanner pauses and a device-result dialog opens. That dialog either binds the serial through the
 * presenter or hands off to HelpUtilDE, and dismissing it or a failed bind resumes scanning. On
 * verification failure an optional toast is shown and decoding restarts after one second. The
 * shared isCancelDestroy flag decides whether destroying the screen reports a pairing cancel;
 * camera permission, torch and the scan-bar animation are handled alongside.
 */
package com.teltator.ui.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.Size
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.braritro.commonui.utils.ScreenUtils
import com.braritro.common.util.StatusBarUtil
import com.teltator.ui.base.utils.ToastUtils
import com.teltator.ui.bean.PermissionBean
import com.teltator.ui.databinding.ActivityScanQrcodeBinding
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.presenter.AddRegistrationNumPresenter
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus
import com.teltator.ui.utils.HelpUtilDE
import com.teltator.ui.utils.SystemUtil
import com.teltator.ui.view.CenterTitleDialog
import com.teltator.ui.view.DeviceVerifyResultDialogFragment
import com.teltator.ui.view.PowerBottomPermissionDialog
import app.network.PermissionUtils
import scanner.CaptureManager
import handler.MainThreadHandler
import org.apache.commons.compress.archivers.sevenz.SdkUtils
import java.util.ArrayList

class ScanQRCodeActivity : BasePowerActivity<ActivityScanQrcodeBinding>(R.layout.activity_scan_qrcode) {

    /**
     * Created in onCreate; the lifecycle overrides dereference it with !!, so onCreate must have
     * run before them.
     */
    var capture: CaptureManager? = null
    var barcodeScannerView: DecoratedBarcodeView? = null

    /**
     * Local record of torch state; only switchLight flips it, and only on devices that report a
     * flash.
     */
    private var lightOpen: Boolean = false
    /**
     * True means onDestroy sends a pair-cancel message. It is cleared when opening manual input or
     * after a successful bind, and set back to true on every onResume.
     */
    var isCancelDestroy = true

    /**
     * Matched in onRequestPermissionsResult; results with any other code are forwarded to the
     * capture manager.
     */
    private val CAMERA_REQUEST_CODE = 114
    private var addRegistrationNumPresenter: AddRegistrationNumPresenter? = null

    /**
     * Built lazily on the first showPromptDialog call and reused afterwards.
     */
    private var mPromptDialog: CenterTitleDialog? = null

    override fun getBinding(): ActivityScanQrcodeBinding {
        return ActivityScanQrcodeBinding.inflate(layoutInflater)
    }

    /**
     * Returns the scanner view by id from the activity layout, or null if the id is not found.
     */
    @SuppressLint("MissingInflatedId")
    fun initializeContent(): DecoratedBarcodeView? {
        return findViewById(R.id.zxing_barcode_scanner)
    }

    /**
     * Does nothing when the camera permission is already held; otherwise marks the capture manager
     * as waiting before showing the explanation dialog.
     */
    private fun checkPermissions() {
        if (!PermissionUtils.hasCameraPermission(this)) {
            capture?.waitingPermission = true
            val permissionList = arrayListOf<PermissionBean>(
                PermissionBean(
                    R.mipmap.ic_permission_camera,
                    getString(R.string.string_pair_camera_permission),
                    getString(R.string.string_pair_camera_permission_desc))
            )
            showPermissionDialog(
                permissionList)
        }
    }


    /**
     * 是否有闪光灯
     */
    private fun hasFlash(): Boolean {
        return applicationContext.packageManager
            .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    /**
     * Delayed decode restarts are posted here so onDestroy can drop any that are still pending.
     */
    private var mSafeHandler: MainThreadHandler = MainThreadHandler(Looper.getMainLooper())
    /**
     * Order matters: the presenter and scanner view must exist before CaptureManager is built, and
     * the callback is set before startDecode so the first result reaches verifySN.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setDarkMode(this)
        addRegistrationNumPresenter = AddRegistrationNumPresenter(this)
        barcodeScannerView = initializeContent()
        capture = CaptureManager(this, barcodeScannerView)

        capture?.callback = object : CaptureManager.CaptureCallback{
            override fun callBack(requestCode: Int, resultCode: Int, data: Intent?) {
                val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
                // A null result or null contents is ignored, so verifySN is never called with it.
                if (result != null && result.contents != null) {
                    val content = result.contents ?: ""
                    // Whitespace is trimmed before verifying, so " AB12 \n" is sent as "AB12".
                    addRegistrationNumPresenter?.verifySN(content.trim(), this@ScanQRCodeActivity::verifySNSuccess, this@ScanQRCodeActivity::verifySNFail)
                }
            }


        }

        capture?.startDecode()
        initData()
        checkPermissions()
    }

    /**
     * 扫码成功后，重新开始
     */
    fun reStartDecode() {
        // Waits 1000 ms on the main-looper handler; runOnUiThread then runs the restart at once
        // because the handler is already on the UI thread.
        mSafeHandler.postDelayed(Runnable {
            runOnUiThread {
                capture?.startDecode()
            }
        }, 1000)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun verifySNSuccess(model: DeviceModel, sn: String) {
        // Keeps the camera from decoding more codes while the result dialog is open; the dialog's
        // dismiss or a failed bind resumes it.
        barcodeScannerView?.pause()
        showDeviceResultDialog(sn, model)

    }

    fun verifySNFail(code: String?, message: String) {
        // A code of "20" or an empty message suppresses the toast, but decoding restarts in every
        // case.
        if(!TextUtils.equals(code,"20")){
            if(message.isNotEmpty()) {
                ToastUtils.showMsg(this,message)
            }
        }
        reStartDecode()
    }



    override fun onPause() {
        super.onPause()
        capture!!.onPause()
        // The scan-bar animation is restarted only when the window regains focus.
        stopAnim()
    }

    override fun onDestroy() {
        super.onDestroy()
        SdkUtils.log("ScanQRCodeActivity", "onDestroy")
        capture!!.onDestroy()
        stopAnim()
        // Removes pending restarts so startDecode is not called after the capture manager is
        // destroyed.
        mSafeHandler.removeCallbacksAndMessages(null)
        if (isCancelDestroy) {
            onPairCancel()
        }
    }

    override fun onResume() {
        super.onResume()
        capture!!.onResume()
        // Re-arms cancel reporting when returning from the manual-input screen.
        isCancelDestroy = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults with the camera code falls to the else branch. The permission is
        // re-checked directly instead of reading grantResults.
        if(requestCode == CAMERA_REQUEST_CODE && grantResults.isNotEmpty()){

            if (PermissionUtils.hasCameraPermission(this)){
               capture?.onResume()
            } else {
                showPromptDialog()
            }
        } else{
            capture!!.onRequestPermissionsResult(requestCode, grantResults)
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view sees keys first; super runs only when the scanner does not consume the
        // key.
        return barcodeScannerView!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    /**
     * The animation reads view tops and heights, which are laid out by the time focus arrives.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            startAnim()
        }
    }

    override fun initData() {
        // Sets the framing rectangle to the full screen width and height.
        if (barcodeScannerView != null) {
            barcodeScannerView
                ?.barcodeView
                ?.setFramingRectSize(Size(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this)))
        }
        var layoutParams =
            viewBinding.ivQrcodeClose.layoutParams as ConstraintLayout.LayoutParams
        // Adds the status-bar height to the existing margin, so calling initData again would add
        // it twice.
        layoutParams.topMargin += StatusBarUtil.getStatusBarHeight(this)
        viewBinding.ivQrcodeClose.layoutParams = layoutParams

        viewBinding.ivQrcodeInput.setOnClickListener {
            // Keeps leaving for the input screen from counting as a pairing cancel; the IS_DE flag
            // and brand id are forwarded unchanged.
            isCancelDestroy = false
            Intent(this, InputRegistrationNumActivity::class.java).apply {
                putExtra("IS_DE", this@ScanQRCodeActivity.intent.getBooleanExtra("IS_DE", false))
                val brandId = this@ScanQRCodeActivity.intent.getStringExtra("DEVICE_BRAND_ID_DE")
                putExtra("DEVICE_BRAND_ID_DE", brandId)
            }.also {
                startActivity(it)
            }
        }

        viewBinding.ivQrcodeClose.setOnClickListener {
            SdkUtils.log("ScanQRCodeActivity", "finish")
            finish()
        }

        viewBinding.ivQrcodeLight.setOnClickListener {
            switchLight()
        }
    }

    private fun stopAnim() {
        viewBinding.ivQrcodeScanbar.clearAnimation()
    }

    private fun startAnim() {
        viewBinding.ivQrcodeScanbar.clearAnimation()

        // Both values are Y offsets from the bar's laid-out position. For example, a close button
        // at top 50 px, 40 px high, with 10 dp = 30 px gives startY 120. A hint at top 900 and a
        // 20 px bar give endY 850, so the bar's bottom stops 10 dp above the hint.
        val startY = (viewBinding.ivQrcodeClose.top + viewBinding.ivQrcodeClose.height + ScreenUtils.dpToPx(this,
            10f)) * 1.0f
        val endY = (viewBinding.tvMiddleHint.top -ScreenUtils.dpToPx(this,10f) - viewBinding.ivQrcodeScanbar.height) * 1.0f
        val translateAnimation = TranslateAnimation(0f, 0f, startY, endY)
        translateAnimation.duration = 3000L
        // Runs linearly for 3 s and restarts from the top indefinitely until stopAnim clears it.
        translateAnimation.repeatMode = Animation.RESTART
        translateAnimation.repeatCount = Animation.INFINITE
        translateAnimation.interpolator = LinearInterpolator();
        viewBinding.ivQrcodeScanbar.startAnimation(translateAnimation)
    }

    private fun switchLight() {
        if (!hasFlash()) {
            return
        }
        if (!lightOpen) {
            lightOpen = true
            barcodeScannerView?.setTorchOn()
        } else {
            lightOpen = false
            barcodeScannerView?.setTorchOff()
        }
    }

    /**
     * 展示设备信息验证结果
     */
    private fun showDeviceResultDialog(sn:String,model: DeviceModel
    ) {
        val brandId = intent.getStringExtra("DEVICE_BRAND_ID_DE")
        DeviceVerifyResultDialogFragment.newInstance(sn, model)
            .apply {
                setBindFunction {
                    // && binds tighter than ||, so bindSN runs when neither the model nor the
                    // IS_DE extra is set, or whenever a brand id exists. For example, with isDe
                    // true and brandId null, the code goes to HelpUtilDE instead.
                    if (!model.isDe && !this@ScanQRCodeActivity.intent.getBooleanExtra("IS_DE", false) || brandId != null) {
                        addRegistrationNumPresenter?.bindSN(
                            PairDeviceInfo(sn, model), brandId,
                            this@ScanQRCodeActivity.intent.getStringExtra("DEVICE_MODEL_ID_DE"), {
                                // A successful bind clears the cancel flag; a failed one resumes
                                // the scanner and restarts decoding.
                                isCancelDestroy = false
                            }, {
                                barcodeScannerView?.resume()
                                reStartDecode()
                            })
                    } else {
                        HelpUtilDE.goChooseBrandWithSn(sn,model, this@ScanQRCodeActivity)
                    }
                }
                // Closing the dialog without binding returns to scanning.
                setDismissFunction {
                        barcodeScannerView?.resume()
                        reStartDecode()
                    }
            }
            .show(supportFragmentManager, "deviceVerifyResult")
    }

    private fun onPairCancel() {
        // Sends an all-UNKNOWN, NOT_PAIR result; nothing is sent when no pair-result protocol is
        // registered.
        SLPowerUiProtocolManager.INSTANCE.getPairResultProtocol()?.pairCancelMessage(
            PairResult(PairingModeEnum.UNKNOWN, "", DeviceType.UNKNOWN,
                PairStatus.NOT_PAIR, PairConfigCap.UNKNOWN
            )
        )
    }

    /**
     * 展示权限弹框
     */
    private fun showPermissionDialog(permission: ArrayList<PermissionBean>) =
        PowerBottomPermissionDialog.newInstance(permission)
            .apply {
                setOnBtnClickListener(object :
                    PowerBottomPermissionDialog.OnBtnClickListener {
                    // Continue asks the system for CAMERA with CAMERA_REQUEST_CODE; close skips
                    // the request and shows the settings prompt.
                    override fun goContinue() {
                        ActivityCompat.requestPermissions(
                            this@ScanQRCodeActivity,
                            arrayOf(Manifest.permission.CAMERA),
                            CAMERA_REQUEST_CODE
                        )
                    }

                    override fun close() {
                        showPromptDialog()
                    }
                })
            }
            .show(supportFragmentManager)

    /**
     * 权限未拿到，弹框提示
     */
    private fun showPromptDialog() {
        if (mPromptDialog == null) {
            mPromptDialog = CenterTitleDialog(this)
            mPromptDialog?.setTitleDes(
                getString(R.string.string_pair_open_system_permission,
                    getString(R.string.string_pair_camera_permission)))
            mPromptDialog?.setOnClickListener(object :
                CenterTitleDialog.OnClickListener {
                // Both buttons finish the screen; the right one first opens the app's system
                // settings.
                override fun leftBtnConfirm() {
                    mPromptDialog?.dismiss()
                    finish()
                }

                override fun rightBtnConfirm() {
                    mPromptDialog?.dismiss()
                    SystemUtil.goToAppSettings(this@ScanQRCodeActivity)
                    finish()
                }
            })
        }
        mPromptDialog?.show()
    }
}
