/*
 * Screen where the user types a serial by hand and verifies it. Each text change updates the
 * confirm button and the clear icon. Confirm uppercases and trims the text and asks the presenter
 * to verify it. On success the response fields become a DeviceModel shown in a result dialog. Its
 * bind action posts a close event, lets the presenter broadcast the serial and finishes the
 * screen. On failure the message is shown as a toast. The presenter is created in
 * initDataAfterView before the listeners are wired.
 */
package com.braritro.commonbusinesslib.scan.ui

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.utils.HelpUtil
import com.teltator.ui.view.DeviceVerifyResultDialogFragment
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.databinding.ActivityDongleInputSnBinding
import com.braritro.commonbusinesslib.scan.net.res.DongleInfoRes
import com.braritro.commonbusinesslib.scan.presenter.DongleSnScanPresenter
import com.braritro.commonbusinesslib.scan.ui.interfaces.IDongleSnScanView
import com.braritro.commonui.R as UiR
import com.jeremyliao.liveeventbus.LiveEventBus

class DongleInputSnActivity : BaseWindowInsetActivity<ActivityDongleInputSnBinding>(
    R.layout.activity_dongle_input_sn
), IDongleSnScanView, View.OnClickListener {

    /**
     * Stays null until initDataAfterView runs, so the safe calls below do nothing before then.
     */
    private var mDongleScanPresenter: DongleSnScanPresenter? = null

    override fun initDataBeforeView() {}


    override fun initDataAfterView() {
        mDongleScanPresenter = DongleSnScanPresenter(this)
        initView()
    }


    /**
     * 切换按钮状态
     */
    private fun changeBtnStatus() {
        // Confirm is enabled for any non-empty text, but the clear icon checks the trimmed text; "
        // " enables confirm yet hides the icon.
        val editeBtnEnable = !TextUtils.isEmpty(viewBinding.etEnterYourRegistrationNumber.text)
        viewBinding.btnConfirm.isEnabled = editeBtnEnable
        viewBinding.clearImage.visibility =
            if (viewBinding.etEnterYourRegistrationNumber.text.trim().isNotEmpty()
            ) View.VISIBLE else View.GONE
    }

    private fun showDeviceResultDialog(sn: String, deviceModel: DeviceModel) {
        DeviceVerifyResultDialogFragment
            .newInstance(sn, deviceModel, true)
            .apply {
                // Runs in order when the user binds: post the close event, broadcast the serial
                // through the presenter, then finish this screen.
                setBindFunction {
                    LiveEventBus.get(
                        "js_js_close_scan_event",
                        Boolean::class.java
                    ).post(true)
                    mDongleScanPresenter?.bindSuccess(sn)
                    finish()
                }
            }
            .show(
                supportFragmentManager, "deviceVerifyResult"
            )

    }

    /**
     * 预验证成功
     */
    override fun getDongleSNSuccess(originSn: String, res: DongleInfoRes?) {
        // originSn is the trimmed uppercase field text sent from onClick. If it is empty, the
        // response's wsn is used, then the current field text uppercased and trimmed.
        val sn = originSn.ifEmpty {
            res?.wsn ?: viewBinding.etEnterYourRegistrationNumber.text.toString().uppercase()
                .trim()
        }
        // A null response or null fields fall back to category 0, the UNKNOWN device type, no
        // Bluetooth, and a blank network type.
        val category = res?.category ?: 0
        val deviceType = res?.deviceType ?: DeviceType.UNKNOWN.type
        val bluetoothCap = res?.bluetoothCap ?: false
        val networkType = res?.networkType ?: ""
        // isOdm is true only when the ODM config switch is on and odmIsDigitalEnergy is set.
        val deviceModel: DeviceModel =
            HelpUtil.getDeviceModel(
                category,
                deviceType,
                bluetoothCap,
                networkType,
                DeviceType.UNKNOWN,
                isOdm = AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.odmIsDigitalEnergy
            )
        showDeviceResultDialog(sn, deviceModel)

    }

    fun hideSoftKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The decor view's window token is used, so the keyboard hides no matter which view holds
        // focus.
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
    }

    fun initView() {

        viewBinding.backImage.setOnClickListener {
            onBackButtonClick()
        }
        viewBinding.etEnterYourRegistrationNumber.doAfterTextChanged {
            changeBtnStatus()
        }
        viewBinding.etEnterYourRegistrationNumber.setOnFocusChangeListener { _, hasFocus ->
            onInputFocusChanged(hasFocus)
        }
        // Go, Next and Done are consumed and clear focus, which also uppercases the text through
        // the focus listener. Other actions return false so default handling continues.
        viewBinding.etEnterYourRegistrationNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_DONE) {
                onClearFocusButtonClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Tapping the content area outside the field clears focus and hides the keyboard.
        viewBinding.contentLayout.setOnClickListener {
            onClearFocusButtonClick()
        }
        viewBinding.clearImage.setOnClickListener {
            onClearButtonClick()
        }
        viewBinding.btnConfirm.setOnClickListener(this)

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_confirm -> {
                hideSoftKeyboard()
                // Writing the uppercased text back also fires doAfterTextChanged. Only then is the
                // value read and trimmed: " ab12 " shows as " AB12 " and is sent as "AB12".
                viewBinding.etEnterYourRegistrationNumber.setText(
                    viewBinding.etEnterYourRegistrationNumber.text.toString().uppercase()
                )
                val sn = viewBinding.etEnterYourRegistrationNumber.text.trim().toString()
                mDongleScanPresenter?.verifySN(sn)
            }

            else -> {}
        }
    }


    override fun getBinding(): ActivityDongleInputSnBinding {

        return ActivityDongleInputSnBinding.inflate(layoutInflater)
    }

    /**
     * msg is empty when the presenter received no failure message.
     */
    override fun dongleSnFail(msg: String) {
        showToastFailure(msg)
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, UiR.color.color_power_theme_b1)
    }

    private fun onBackButtonClick() {
        finish()
    }

    private fun onClearButtonClick() {
        viewBinding.etEnterYourRegistrationNumber.setText("")
    }

    private fun onInputFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            // Uppercasing on focus loss keeps the visible text consistent with what confirm sends.
            // setText also re-runs changeBtnStatus.
            viewBinding.etEnterYourRegistrationNumber.setText(
                viewBinding.etEnterYourRegistrationNumber.text.toString().uppercase()
            )
        }
    }

    private fun onClearFocusButtonClick() {
        viewBinding.etEnterYourRegistrationNumber.clearFocus()
        hideSoftKeyboard()
    }

}
