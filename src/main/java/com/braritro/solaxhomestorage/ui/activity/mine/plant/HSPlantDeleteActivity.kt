/*
 * Deletes a plant after the user confirms with a verification code. initDataBeforeView reads the
 * station id and name from the intent, plus the current user's id, contact and verify type (2
 * selects the phone path), and initDataAfterView then shows those in the prompt and wires the
 * buttons. The send button requests a code. On success, changSendEnable swaps the button for a
 * 60-second countdown until the timer finishes. Confirm posts DelSiteReq with the typed code. On
 * success it sets result 32 and closes the screen.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.plant

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.view.launchWithLoading
import com.braritro.commonbusinesslib.phonenum.net.req.GetPhoneCodeReq
import com.braritro.commonbusinesslib.phonenum.utils.VerifyTypeUtils
import com.braritro.commonbusinesslib.settings.account.net.RepositoryUnionUserAccount
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.GetSmsCodeReq
import com.braritro.nethttplib.utils.parseData
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.ActivityMineStoragePlantdeleteBinding
import com.braritro.solaxhomestorage.net.RepositoryMePlantClientHs
import com.braritro.solaxhomestorage.net.req.DelSiteReq

class HSPlantDeleteActivity : BaseWindowInsetActivity<ActivityMineStoragePlantdeleteBinding>(R.layout.activity_mine_storage_plantdelete),
    View.OnClickListener {

    private val accountRepository by lazy { RepositoryUnionUserAccount() }
    private val plantRepository by lazy { RepositoryMePlantClientHs() }
    /**
     * Set only by a successful phone-code response; on the other path it stays null and is still
     * passed to DelSiteReq.
     */
    private var verificationCodeNum: String? = null
    private var zoneCode: String? = null
    /**
     * Holds the phone number when verifyTypes is 2, otherwise the email address; empty when no
     * user is stored.
     */
    private lateinit var email: String
    /**
     * Stays 1 until initDataBeforeView overwrites it; initDataAfterView reads this and the
     * lateinit email, so it must run after initDataBeforeView or email access throws.
     */
    private var verifyTypes = 1
    private lateinit var stationId: String
    private lateinit var stationName: String
    private lateinit var userId: String

    override fun getBinding(): ActivityMineStoragePlantdeleteBinding {
        return ActivityMineStoragePlantdeleteBinding.inflate(layoutInflater)
    }

    override fun initDataAfterView() {
        viewBinding.titleBar.ivTitleBarBack.setOnClickListener { finish() }

        viewBinding.titleBar.tvTitleBarTitle.setText(R.string.string_me_delete_plant)

        if (verifyTypes == 2) {
            viewBinding.verification.text = getString(R.string.string_me_complete_the_verification_phone_tips, email)
        } else {
            viewBinding.verification.text = getString(R.string.string_me_complete_the_verification_tips, email)
        }

        viewBinding.actionSend.setOnClickListener(this)
        viewBinding.confirm.setOnClickListener(this)

        // Confirm is enabled only while the code field is non-empty; clearing the field disables
        // it again.
        viewBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewBinding.confirm.isEnabled = s.toString().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun initDataBeforeView() {
        stationId = intent.getStringExtra(IntentConstant.STATION_ID_TAG) ?: ""
        stationName = intent.getStringExtra(IntentConstant.STATION_NAME_TAG) ?: ""
        userId = HSLocalUserManager.getV5User()?.userId ?: ""
        verifyTypes = VerifyTypeUtils.getVerifyType(HSLocalUserManager.getV5User()?.verifyTypes)
        if (verifyTypes == 2) {
            email = HSLocalUserManager.getV5User()?.phone ?: ""
            zoneCode = HSLocalUserManager.getV5User()?.zoneCode
        } else {
            email = HSLocalUserManager.getV5User()?.email ?: ""
        }

    }


    override fun onClick(v: View?) {
        when (v) {
            // The double-click guard keeps a quick second tap from sending a second code request.
            viewBinding.actionSend -> {
                if (ClickUtils.isDoubleClick()) return
                if (verifyTypes == 2) {
                    gotoPhoneSendCode()
                } else {
                    gotoSendCode()
                }
            }
            viewBinding.confirm -> {
                if (ClickUtils.isDoubleClick()) return
                gotoDelete()
            }
        }
    }


    /**
     * Guards countDownTimer against being started twice; set in changSendEnable and cleared only
     * in onFinish.
     */
    var taskIsRunning = false

    var TotalTime = 60 * 1000L
    /**
     * Ticks once a second for 60 s; each tick shows whole seconds left modulo 60, e.g. 45500 ms
     * gives 45 and "45s".
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(TotalTime, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000 % 60
            val time = String.format("%02d", seconds)
            viewBinding.second.text = "${time}s"
        }

        override fun onFinish() {
            taskIsRunning = false
            changSendEnable(true)
        }
    }

    /**
     * false hides the send button, shows the countdown and starts the timer unless it is already
     * running; true restores the send button and is called from onFinish.
     */
    fun changSendEnable(isEnable: Boolean) {
        if (isEnable) {
            viewBinding.actionSend.isVisible = true
            viewBinding.second.isVisible = false
        } else {
            viewBinding.actionSend.isVisible = false
            viewBinding.second.isVisible = true
            if (!taskIsRunning) {
                taskIsRunning = true
                countDownTimer.start()
            }
        }
    }

    private fun gotoPhoneSendCode() {
        showLoading()
        // Uses the phone number in email and zoneCode, both filled only on the phone path in
        // initDataBeforeView.
        val getPhoneCodeReq = GetPhoneCodeReq(2, 10, zoneCode, userId, email)
        launchWithLoading {
            accountRepository.getPhoneCode(getPhoneCodeReq).parseData(this@HSPlantDeleteActivity) {
                onSuccess = { _, res, _ ->
                    changSendEnable(false)
                    verificationCodeNum = res?.verificationCodeNum
                }
                onComplete = {
                    dismissLoading()
                }
            }
        }
    }

    private fun gotoSendCode() {
        showLoading()
        // Sends the address or phone held in email together with the station name.
        val getSmsCodeReq = GetSmsCodeReq(10, email, stationName)
        launchWithLoading {
            accountRepository.getSmsCode(getSmsCodeReq).parseData(this@HSPlantDeleteActivity) {
                onSuccess = { _, _, _ ->
                    changSendEnable(false)
                }
                onComplete = {
                    dismissLoading()
                }
            }
        }
    }

    private fun gotoDelete() {
        // Reads the field at tap time; the TextWatcher only lets this run with a non-empty code.
        val verificationCode = viewBinding.etCode.text.toString()
        val req = DelSiteReq(
            verifyTypes,
            stationId,
            verificationCode,
            HSLocalUserManager.getV5User()?.userId ?: "",
            verificationCodeNum
        )
        launchWithLoading {
            plantRepository.delSite(req).parseData(this@HSPlantDeleteActivity) {
                // A running countdown is stopped before finishing, and result 32 signals the
                // caller that deletion succeeded.
                onSuccess = { _, _, _ ->
                    if (taskIsRunning) {
                        countDownTimer?.cancel()
                    }
                    showToastSuccess(getString(com.braritro.commonui.R.string.toast_success))
                    setResult(32)
                    finish()
                }
            }
        }
    }


    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b1)
    }

    override fun onDestroy() {
        // Cancels a running countdown so its ticks no longer touch the views after the activity is
        // destroyed.
        if (taskIsRunning) countDownTimer.cancel()
        super.onDestroy()
    }
}
