/*
 * Shows a scan diagram chosen by device type and lets the user either open the QR-code scanner or
 * go to manual registration-number entry, passing the brand and model extras it received on to
 * whichever page opens. A flag that onResume sets and each handled exit (back, cancel icon, scan,
 * next) clears decides in onDestroy whether a pairing-cancel result is sent. So only a destroy
 * that no handled exit has come before since the last resume reports the pairing as cancelled.
 */
package com.teltator.ui.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.databinding.ActivityAddRegistrationNumBinding
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus
import com.teltator.ui.utils.PairDeviceIconModel

class AddRegistrationNumActivity :
    BasePowerActivity<ActivityAddRegistrationNumBinding>(R.layout.activity_add_registration_num),
    View.OnClickListener {

    companion object {
        const val TAG = "AddRegistrationNumActivity"

        const val DELAY_TIMES = 1000L

        private const val PAIR_DEVICE_INFO_LIST_KEY = "PAIR_DEVICE_INFO_LIST_KEY"
        private const val IS_AUTO_CONNECT = "IS_AUTO_CONNECT"
    }

    // When true, destroying the page reports the pairing as cancelled
    private var isCancelDestroy = true

    /**
     * Sends all three clickable views to onClick, which picks the action by view id, so the ids
     * matched there must be the ids these views have in the layout.
     */
    fun initView() {
        viewBinding.apply {
            registrationNextButton.setOnClickListener(this@AddRegistrationNumActivity)
            cancelIcon.setOnClickListener(this@AddRegistrationNumActivity)
            scanLayout.setOnClickListener(this@AddRegistrationNumActivity)
        }
    }

    override fun getBinding(): ActivityAddRegistrationNumBinding =
        ActivityAddRegistrationNumBinding.inflate(layoutInflater)

    override fun initData() {
        // The helper maps the inherited passedDeviceType to a drawable resource id for the
        // diagram.
        val resourceId = PairDeviceIconModel.getDeviceScanImageResource(passedDeviceType)
        viewBinding.diagramImage.setImageResource(resourceId)
    }

    /**
     * Finishes directly without calling super, and clears the flag first so that leaving this way
     * is not reported as a cancel.
     */
    override fun onBackPressed() {
        isCancelDestroy = false
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Clearing the flag keeps a destroy while the scanner is on top from sending a cancel,
            // and onResume sets it again if the user comes back.
            R.id.cl_scan -> {
                isCancelDestroy = false
                val intent = Intent(this@AddRegistrationNumActivity, ScanQRCodeActivity::class.java)
                // Both ids are copied through unchanged, so if the incoming intent lacks one, the
                // next page also reads it as null.
                intent.putExtra("DEVICE_BRAND_ID_DE", getIntent().getStringExtra("DEVICE_BRAND_ID_DE"))
                intent.putExtra("DEVICE_MODEL_ID_DE", getIntent().getStringExtra("DEVICE_MODEL_ID_DE"))
                startActivity(intent)
            }

            // Closing through the cancel icon also skips the cancel report, just like back.
            R.id.iv_cancel -> {
                isCancelDestroy = false
                finish()
            }

            R.id.btn_registration_next -> {
                isCancelDestroy = false
                val intent = Intent(this, InputRegistrationNumActivity::class.java)
                intent.putExtra("DEVICE_BRAND_ID_DE", getIntent().getStringExtra("DEVICE_BRAND_ID_DE"))
                intent.putExtra("DEVICE_MODEL_ID_DE", getIntent().getStringExtra("DEVICE_MODEL_ID_DE"))
                startActivity(intent)
            }
        }
    }

    /**
     * Looks up the input method manager.
     */
    private fun hideSoft() {
        val mInputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    override fun onDestroy() {
        // True after a resume with no handled exit since, for example when the system destroys the
        // page or something else finishes it.
        if (isCancelDestroy) {
            onPairCancel()
        }
        super.onDestroy()
    }

    private fun onPairCancel() {
        // The result carries unknown mode, type and config cap, an empty id and NOT_PAIR status.
        // If the manager holds no pair-result protocol, the ?. call sends nothing.
        SLPowerUiProtocolManager.INSTANCE.getPairResultProtocol()?.pairCancelMessage(
            PairResult(
                PairingModeEnum.UNKNOWN,
                "",
                DeviceType.UNKNOWN,
                PairStatus.NOT_PAIR,
                PairConfigCap.UNKNOWN
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Sets the flag again each time the page returns to the foreground, undoing the clear made
        // when a child page was opened.
        isCancelDestroy = true
    }
}
