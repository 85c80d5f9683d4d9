/*
 * Presenter for an end-user sign-up screen: it requests email or phone verification codes, runs a
 * 60-second resend countdown, checks whether an account already exists and submits the final
 * sign-up, reporting each outcome back to the view. Every network method shows loading, runs the
 * request inside launch and handles the reply either through parseData callbacks or through a
 * result object. The taskIsRunning flag is shared by the code-request methods and the timer. It is
 * set when a countdown starts and cleared in onFinish, so no new code can be requested until the
 * countdown ends. onPresentDestroy cancels the timer.
 */
package com.telvevel.starter.login.persenter

import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.braritro.common.BraritroApplication
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.MD5Utils
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.PublishEmailCodeReq
import com.braritro.nethttplib.utils.parseData
import com.telvevel.starter.login.activity.interfaces.IEndUserSignUpView
import com.telvevel.starter.login.net.master.CLRepositoryMasterLoginClient
import com.telvevel.starter.login.net.v5.CLRepositoryV5LoginClient
import com.telvevel.starter.login.persenter.interfaces.IEndUserSignUpPresenter

import com.solaryaan.R

class EndUserSignUpPresenter(view: IEndUserSignUpView) : BasePresenter<IEndUserSignUpView>(view), IEndUserSignUpPresenter {
    /**
     * The V5 client serves only the existence check, and the other client serves code requests and
     * sign-up. Both are created lazily, on the first request that uses them.
     */
    private val repositoryV5 by lazy { CLRepositoryV5LoginClient() }
    private val repository by lazy { CLRepositoryMasterLoginClient() }
    var registerVerifyType: Int = 1
    /**
     * True from countDown until the timer's onFinish. While it is true, reqEmailRegCode and
     * reqPhoneReqCode return without sending anything.
     */
    var taskIsRunning: Boolean = false
    var TotalTime = 60000L
    /**
     * Null until a phone code request succeeds. It then holds the second value passed to that
     * success callback.
     */
    var verificationCodeNum: String? = null

    /**
     * The flag check keeps a countdown that is already running from being started again.
     */
    fun countDown() {
        if (!taskIsRunning) {
            taskIsRunning = true
            countDownTimer.start()
        }
    }

    /**
     * Fixed at 60000 ms with 1 s ticks. One timer is created with the presenter and reused for
     * every countdown.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000L, 1000) {
        override fun onFinish() {
            taskIsRunning = false
            getView()?.sendCodeFinished()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Converts the remaining time to whole seconds. For example, 59400 ms becomes 59 and
            // shows as "00:59", and 5000 ms shows as "00:05".
            val mscond: Long = millisUntilFinished / 1000 % 60
            val time = "00:" + String.format("%02d", mscond)
            getView()?.sendCodeCountDown(time)
        }
    }

    /**
     * Flips the selected state of the agreement image, then lets the view recompute its button
     * state from it.
     */
    override fun changeAgreement(context: Context, ivUserAgreementSelect: AppCompatImageView) {
        ivUserAgreementSelect.let {
            it.isSelected = !it.isSelected
        }

        getView()?.updateLoginStatus()
    }

    override fun changeEye(etConfirmPassword: EditText, ivConfirmPasswordEye: ImageView) {
        // The caret position is saved first and restored on the last line, so switching the
        // transformation does not move the cursor.
        val selectionStart = etConfirmPassword.selectionStart
        // If the text is currently shown in plain form, it is masked and the closed-eye icon is
        // set. Otherwise it is unmasked and the open-eye icon is set.
        if (etConfirmPassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
            
            ivConfirmPasswordEye.setImageResource(R.drawable.ic_master_eye_close)
        } else {
            etConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance())

            ivConfirmPasswordEye.setImageResource(R.drawable.ic_master_eye_open)
        }
        etConfirmPassword.setSelection(selectionStart);
    }

    /**
     * Builds a prompt followed by a login link that is coloured, clickable and underlined. The
     * click only fires if the text view showing it uses a link movement method.
     */
    override fun getSignUpLoginDes(context: Context): CharSequence {
        val sb = SpannableStringBuilder()

        //  设置资源内容
        val strRegister = context.resources.getString(R.string.string_master_already_have_an_account)
        val spStrRegister = SpannableString(strRegister)
        sb.append(spStrRegister)


        //  设置资源内容
        val strRegister2 = context.resources.getString(R.string.string_master_log_in)
        val spStrRegister2 = SpannableString(strRegister2)
        spStrRegister2.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_master_theme_f1)), 0, spStrRegister2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spStrRegister2.setSpan(object : ClickableSpan() {
            public override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The clickable span turns underlining off and forces the theme colour, so the
                // link does not take the default link colour. The separate UnderlineSpan added
                // below draws the underline.
                ds.setUnderlineText(false)
                ds.color = ContextCompat.getColor(context, R.color.color_master_theme_f1)
            }

            public override fun onClick(view1: View) {
                getView()?.startLoginActivity()
            }
        }, 0, spStrRegister2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spStrRegister2.setSpan(UnderlineSpan(), 0, spStrRegister2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(spStrRegister2)

        return sb
    }

    /**
     * Does nothing while a countdown runs. On success it shows a toast and starts the countdown,
     * and onComplete hides the loading indicator.
     */
    override fun reqEmailRegCode(email: String) {
        if (taskIsRunning) {
            return
        }

        getView()?.showLoading()
        launch {
            val response = repository.getPublishEmailCode(PublishEmailCodeReq(16, email))
            response.parseData(getView()?.getToastContext()) {
                onSuccess = { _, _, _ ->
                    getView()?.showToastSuccess(BraritroApplication.context.getString(R.string.string_master_successfully))
                    countDown()
                }
                onComplete = {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    /**
     * 查询用户是否存在
     */
    override fun reqMasterV5ExistUser(context: Context, email: String) {
        // A missing or "0" result code means no user exists, and any other code means one does. A
        // null result reports nothing beyond hiding the loading indicator.
        getView()?.showLoading()
        launch {
            val res = repositoryV5.existUser(email)
            getView()?.dismissLoading()
            if (res.isFailure) {
                // On failure the view shows the exception's message, or the generic network-error
                // text when there is no message.
                getView()?.showToastFailure(res.e?.message ?: BraritroApplication.context.getString(R.string.string_toast_mater_net_error))
            } else {
                val result = res.result
                if (result != null) {
                    if ((result.code ?: "0") == "0") {
                        getView()?.onV5NotExistUser(email)
                    } else {
                        getView()?.onV5ExistUser(email)
                    }
                }
            }
        }
    }

    override fun reqPhoneReqCode(verifyType: Int, phoneNum: String, zoneCode: String) {
        if (taskIsRunning) {
            return
        }

        getView()?.showLoading()
        launch {
            // The numeric verify type is sent as a string.
            val response = repository.reqGetPhoneRegCode(verifyType.toString(), "14", phoneNum, zoneCode, "")
            response.parseData(getView()?.getToastContext()) {
                // The countdown starts first, then the returned value is stored in the field,
                // which is shadowed here by the lambda parameter and so needs the qualified this.
                onSuccess = { _, verificationCodeNum, _ ->
                    countDown()
                    this@EndUserSignUpPresenter.verificationCodeNum = verificationCodeNum
                    getView()?.showToastSuccess(BraritroApplication.context.getString(R.string.string_master_successfully))

                }
                // Shows the server message when one is given, and otherwise the generic
                // network-error text.
                onFailed = { _, msg, _ ->
                    if (msg != null && view != null) {
                        getView()?.showToastFailure(msg)
                    } else {
                        getView()?.showToastFailure(BraritroApplication.context.getString(R.string.string_toast_mater_net_error))
                    }
                }
                onComplete = {
                    getView()?.dismissLoading()
                }
            }
            getView()?.dismissLoading()
        }
    }

    override fun reqV5SignUp(loginName: String, code: String, pws: String, verifyType: String, email: String, country: String, phone: String, zoneCode: String?, verificationCodeNum: String?) {
        getView()?.showLoading()
        launch {
            // The password is hashed with MD5Utils.md5 before sending. A null zone code or
            // verification value is sent as an empty string.
            val response = repository.reqSignUp(loginName, code, MD5Utils.md5(pws), verifyType, email, country, phone, zoneCode ?: "", verificationCodeNum ?: "")
            response.parseData(getView()?.getToastContext()) {
                onSuccess = { _, _, _ ->
                    getView()?.onV5SignUpSucceed()
                }
                onFailed = { _, msg, _ ->
                    if (msg != null && view != null) {
                        getView()?.showToastFailure(msg)
                    } else {
                        getView()?.showToastFailure(BraritroApplication.context.getString(R.string.string_toast_mater_net_error))
                    }
                }
                onComplete = {
                    getView()?.dismissLoading()
                }
            }
            getView()?.dismissLoading()
        }
    }


    /**
     * Rapid repeat taps are ignored through ClickUtils.isDoubleClick. Otherwise the view is asked
     * to start a code request.
     */
    override fun showSendCode() {
        if (ClickUtils.isDoubleClick()) {
            return
        }

        getView()?.pleaseReqSendCode()
    }

    /**
     * Cancelling the timer stops further onTick and onFinish calls from reaching the view after
     * the presenter is destroyed.
     */
    override fun onPresentDestroy() {
        countDownTimer.cancel()
    }
}
