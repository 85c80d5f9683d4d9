/*
 * Drives a phone-number change screen. It toggles password visibility, runs a 60-second resend
 * countdown, and calls two account repositories to fetch user info and country lists, check the
 * password, send an SMS code and update the phone. Each network call runs inside launch, parses
 * its response with parseData against the view's toast context, and reports success back to the
 * view. Every call except the code request also dismisses the loading indicator in setOnComplete.
 * verificationCodeNum is shared state: getVerifyCodeByPhone stores it and updatePhoneByPhoneVerify
 * sends it back, so a code must be requested before the phone-verified update.
 */
package com.braritro.commonbusinesslib.phonenum

import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import com.braritro.common.BraritroApplication
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.data.net.req.UpdatePhoneReq
import com.braritro.common.util.ClickUtils
import com.braritro.commonbusinesslib.phonenum.interfaces.IChangePhoneNumPresenter
import com.braritro.commonbusinesslib.phonenum.interfaces.IChangePhoneNumView
import com.braritro.commonbusinesslib.phonenum.net.RepositoryMasterChangePhoneClientHs
import com.braritro.commonbusinesslib.phonenum.net.req.GetPhoneCodeReq
import com.braritro.commonbusinesslib.settings.account.net.RepositoryUnionUserAccount
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.CheckPasswordReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdateUserPhoneReq
import com.braritro.commonui.R
import com.braritro.nethttplib.utils.parseData

class ChangePhoneNumPresenter(view: IChangePhoneNumView) :
    BasePresenter<IChangePhoneNumView>(view), IChangePhoneNumPresenter {
    private val mApiService by lazy {
        RepositoryMasterChangePhoneClientHs()
    }
    private val mUnionUserApiService by lazy {
        RepositoryUnionUserAccount()
    }
    /**
     * Blocks a second countdown while one is running. Only showSendCode sets it, and only the
     * timer's onFinish clears it.
     */
    var taskIsRunning: Boolean = false
    private var totalTime: Long = 60 * 1000

    private var verificationCodeNum = ""

    /**
     * The timer is built once at construction from totalTime, so changing totalTime afterwards
     * does not change the countdown length. It ticks once per second.
     */
    private val countDownTimer = object : CountDownTimer(totalTime, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Keeps only the seconds part, e.g. 45300 ms gives 45 and is shown as "00:45"; the
            // 60-second total never needs a minutes field.
            val remainSeconds = millisUntilFinished / 1000 % 60
            this@ChangePhoneNumPresenter.view?.sendCodeCountDown("00:".plus(String.format("%02d", remainSeconds)))
        }

        override fun onFinish() {
            taskIsRunning = false
            this@ChangePhoneNumPresenter.view?.sendCodeFinished()
        }

    }

    /**
     * Only HideReturnsTransformationMethod counts as visible, so any other method, including none,
     * is treated as hidden and the first tap reveals the text. The cursor position is read first
     * and restored last so it does not move.
     */
    override fun changeEye(etConfirmPassword: EditText, ivConfirmPasswordEye: ImageView) {
        val selection: Int = etConfirmPassword.selectionStart
        if (etConfirmPassword.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
            etConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            ivConfirmPasswordEye.setImageResource(R.drawable.ic_master_eye_close)
        } else {
            etConfirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            ivConfirmPasswordEye.setImageResource(R.drawable.ic_master_eye_open)
        }
        etConfirmPassword.setSelection(selection)
    }

    override fun getUserInfo() {
        view?.showLoading()
        launch {
            // A null model skips the view callback, but the loading indicator is still dismissed.
            mUnionUserApiService.getUserInfo().parseData(view?.getToastContext()) {
                setOnSuccess { _, model, _ ->
                    model?.let {
                        view?.getVerifyTypeSuccess(it)
                    }
                }
                setOnComplete {
                    view?.dismissLoading()
                }
            }
        }
    }

    override fun showSendCode() {
        // Rapid repeat taps, as judged by ClickUtils.isDoubleClick, are ignored entirely.
        if (ClickUtils.isDoubleClick()) {
            return
        }
        if (!taskIsRunning) {
            taskIsRunning = true
            // The countdown starts before the view requests the code, so it runs even if sending
            // later fails.
            countDownTimer.start()
            view?.reqSendCode()
        }
    }

    override fun doCheckPassword(content: String) {
        launch {
            view?.showLoading()
            mUnionUserApiService.checkPassword(CheckPasswordReq(content))
                .parseData(view?.getToastContext()) {
                    setOnSuccess { _, _, _ ->
                        view?.checkPwdSuccess()
                    }
                    setOnComplete {
                        view?.dismissLoading()
                    }
                }
        }
    }

    override fun getCountryList(verifyType: Int) {
        launch {
            view?.showLoading()
            mApiService.getCountryList(verifyType).parseData(view?.getToastContext()) {
                setOnSuccess { _, list, _ ->
                    list?.let {
                        view?.getCountryListSuccess(it)
                    }
                }
                setOnComplete {
                    view?.dismissLoading()
                }
            }
        }
    }

    /**
     * Shows no loading indicator and has no completion handler. On success it stores the returned
     * code number, or an empty string when the model or field is null.
     */
    override fun getVerifyCodeByPhone(phone: String, zoneCode: String, userId: String) {

        launch {
            mUnionUserApiService.getPhoneCode(GetPhoneCodeReq(2, 13, zoneCode, userId, phone))
                .parseData(view?.getToastContext()) {
                    setOnSuccess { _, model, _ ->
                        verificationCodeNum = model?.verificationCodeNum ?: ""
                        view?.showToastSuccess(
                            BraritroApplication.context.getString(R.string.string_master_sended_successfully)
                        )

                    }

                }
        }
    }

    /**
     * Stops pending ticks so no further countdown callbacks reach the view; onFinish does not run,
     * so taskIsRunning is left as it was.
     */
    override fun onPresentDestroy() {
        countDownTimer.cancel()
    }

    /**
     * Changes the phone with only the number and zone code, without any SMS code or password.
     */
    override fun updatePhoneByEmail(phone: String, zoneCode: String) {
        launch {
            view?.showLoading()
            mUnionUserApiService.updateUserPhone(UpdateUserPhoneReq(phone, zoneCode))
                .parseData(view?.getToastContext()) {
                    setOnSuccess { _, _, _ ->
                        view?.updatePhoneSuccess(phone, zoneCode)
                    }
                    setOnComplete {
                        view?.dismissLoading()
                    }
                }
        }
    }

    override fun updatePhoneByPhoneVerify(
        verificationCode: String,
        zoneCode: String,
        phone: String,
        password: String
    ) {
        launch {
            view?.showLoading()
            // verificationCodeNum comes from the latest successful getVerifyCodeByPhone and stays
            // empty if none has succeeded.
            val req = UpdatePhoneReq(
                verificationCode, "2", verificationCodeNum,
                phone, zoneCode, password
            )
            mUnionUserApiService.updatePhoneByPhoneVerify(req).parseData(view?.getToastContext()) {
                // Reports the new phone and zone code to the view, then shows the same success
                // string used after sending a code.
                setOnSuccess { _, _, _ ->
                    view?.updatePhoneSuccess(phone, zoneCode)
                    view?.showToastSuccess(
                        BraritroApplication.context.getString(R.string.string_master_sended_successfully)
                    )
                }
                setOnComplete {
                    view?.dismissLoading()
                }
            }
        }
    }

}
