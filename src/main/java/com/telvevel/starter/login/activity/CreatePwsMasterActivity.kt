/*
 * Runs the screen where a user sets a new password after verifying by email or phone. The launcher
 * extension at the bottom packs the account details into the intent under the shared key
 * constants. The activity reads them in initDataBeforeView, wires its listeners and starts a
 * 60-second resend countdown once the view exists. Clicks and text changes each go to one handler,
 * which validates input and hands requests to the presenter. The presenter reports back through
 * the ICreateNewPwsMasterView callbacks, which update the intent and restart the countdown, so the
 * intent is the state shared by the launcher, the click handlers and those callbacks.
 */
package com.telvevel.starter.login.activity

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.solaryaan.R
import com.braritro.common.BraritroApplication
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.util.RegexUtils
import com.braritro.nethttplib.master.MasterRetrofitClient
import com.telvevel.starter.databinding.ActivityCreateNewPasswordMasterBinding
import com.telvevel.starter.login.activity.interfaces.ICreateNewPwsMasterView
import com.telvevel.starter.login.persenter.CreateNewPwsMasterPresenter
import android.content.Context
import android.content.Intent

class CreatePwsMasterActivity : BaseWindowInsetActivity<ActivityCreateNewPasswordMasterBinding>(R.layout.activity_create_new_password_master), ICreateNewPwsMasterView, TextWatcher, View.OnClickListener, View.OnFocusChangeListener {

    /**
     * mastser 登录类型
     */
    private var mLoginType: Int = -1

    /**
     * 验证方式
     */
    private var mVerifyType: Int = 1

    /**
     * Read only once, when countDownTimer below is built, so assigning a new value later does not
     * change the length of the timer.
     */
    var TotalTime: Long = 60000
    /**
     * True from startCountDown until onFinish; while set, it blocks resend clicks and any repeat
     * start of the same timer.
     */
    var taskIsRunning = false
    var countDownTimer: CountDownTimer = object : CountDownTimer(TotalTime, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Shows whole seconds within the minute; for example, 45300 ms left gives 45300 / 1000
            // % 60 = 45 and the label "00:45".
            val second = String.format("%02d", millisUntilFinished / 1000 % 60)
            viewBinding.actionSendText.text = "00:$second"
        }

        // Clears the running flag and restores the resend label so that a new code can be
        // requested.
        override fun onFinish() {
            taskIsRunning = false
            viewBinding.actionSendText.run {
                text = this@CreatePwsMasterActivity.resources.getString(R.string.string_me_resend)
                isEnabled = true
            }
        }
    }

    /**
     * Created in initDataBeforeView; every call uses ?., so no request is sent while it is still
     * null.
     */
    private var mPresenter: CreateNewPwsMasterPresenter? = null

    /**
     * Routes the focus, click and text events of all the inputs and buttons to this activity's own
     * listener methods.
     */
    private fun initEvent() {
        viewBinding.run {
            confirmPasswordInput.onFocusChangeListener = this@CreatePwsMasterActivity
            newPasswordInput.onFocusChangeListener = this@CreatePwsMasterActivity
            createPasswordEyeIcon.setOnClickListener(this@CreatePwsMasterActivity)
            confirmPasswordEyeIcon.setOnClickListener(this@CreatePwsMasterActivity)
            resetPasswordText.setOnClickListener(this@CreatePwsMasterActivity)
            titleBar.backIcon.setOnClickListener(this@CreatePwsMasterActivity)
            actionSendText.setOnClickListener(this@CreatePwsMasterActivity)
            confirmPasswordInput.addTextChangedListener(this@CreatePwsMasterActivity)
            codeInput.addTextChangedListener(this@CreatePwsMasterActivity)
            newPasswordInput.addTextChangedListener(this@CreatePwsMasterActivity)
        }
    }

    override fun setWindowColor() {
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.color_master_theme_b2))
    }

    override fun getStatusBarColor() = ContextCompat.getColor(this, R.color.color_master_theme_b2)

    /**
     * Runs once the view is ready, wiring listeners first and then starting the countdown, so the
     * resend action is locked from the moment the screen opens.
     */
    override fun initDataAfterView() {
        initEvent()
        startCountDown()
    }

    override fun initDataBeforeView() {
        // A value of 1 selects email verification and any other value selects phone; the defaults
        // apply when the launcher leaves out an extra.
        mVerifyType = intent.getIntExtra("verifyType", 1)
        mLoginType = intent.getIntExtra("master_login_type", -1)
        mPresenter = CreateNewPwsMasterPresenter(this)

    }


    override fun getBinding(): ActivityCreateNewPasswordMasterBinding {
        return ActivityCreateNewPasswordMasterBinding.inflate(layoutInflater)
    }

    /**
     * Every edit in any of the three watched fields rechecks whether the submit button may be
     * enabled.
     */
    override fun afterTextChanged(s: Editable?) = updateLoginStatus()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun onClick(view: View?) {
        when (view) {
            viewBinding.titleBar.backIcon -> finish()
            viewBinding.createPasswordEyeIcon -> {
                mPresenter?.changeEye(viewBinding.newPasswordInput, viewBinding.createPasswordEyeIcon)
            }
            viewBinding.confirmPasswordEyeIcon -> {
                mPresenter?.changeEye(viewBinding.confirmPasswordInput, viewBinding.confirmPasswordEyeIcon)
            }
            // Ignored while the countdown runs; otherwise it requests a fresh code through the
            // channel that mVerifyType selects.
            viewBinding.actionSendText -> {
                if (taskIsRunning) {
                    return
                }
                val verificationCodeOrUserName = intent.getStringExtra(VERIFICATION_CODE_OR_USERNAME) ?: ""
                if (mVerifyType == 1) {//1代表邮箱验证方式
                    val emailOrUserId = intent.getStringExtra(EMAIL_OR_USERID) ?: ""
                    mPresenter?.sendMasterVerificationCode(MasterRetrofitClient.getEv(), verificationCodeOrUserName, emailOrUserId, 5)
                } else {//手机号码验证方式
                    val zoneCode = intent.getStringExtra(ZONE_CODE) ?: ""
                    val phone = intent.getStringExtra(PHONE) ?: ""
                    mPresenter?.sendMasterPhoneVerificationCode(2, phone, zoneCode, verificationCodeOrUserName)
                }
            }
            viewBinding.resetPasswordText -> {//点击提交修改密码
                gotoResetPassword()
            }
        }
    }

    /**
     * Checks run in order: the new password must be non-empty and pass RegexUtils.legitimatePws,
     * then both fields must match. Only then is the reset sent, with the typed code and the stored
     * verificationCodeNum, and with any missing extras replaced by empty strings.
     */
    private fun gotoResetPassword() {
        val newPwsLengthTemp = viewBinding.newPasswordInput.text.toString()
        val affirmPwsLengthTemp = viewBinding.confirmPasswordInput.text.toString()

        if (newPwsLengthTemp.isEmpty() || !RegexUtils.legitimatePws(newPwsLengthTemp)) {
            showErrorPassword(true, getString(R.string.string_master_create_new_password_tips), viewBinding.newPasswordInput)
        } else {
            if (newPwsLengthTemp != affirmPwsLengthTemp) {
                showErrorPassword(true, getString(R.string.string_master_passwords_do_not_match), viewBinding.confirmPasswordInput)
            } else {
                // The verificationCodeNum extra may have been replaced by a code-sent callback, so
                // the newest value is the one sent.
                val verificationCode = intent.getStringExtra(VERIFICATION_CODE_OR_USERNAME)
                val emailOrUserId = intent.getStringExtra(EMAIL_OR_USERID)
                val verificationCodeNum = intent.getStringExtra(VERIFICATION_CODE_NUM)
                val userType = intent.getIntExtra("userType", 1)
                val zoneCode = intent.getStringExtra(ZONE_CODE) ?: ""
                val phone = intent.getStringExtra(PHONE) ?: ""
                mPresenter?.onResetPassword(MasterRetrofitClient.getEv(), userType, newPwsLengthTemp, verificationCode ?: "", viewBinding.codeInput.text.toString(), verificationCodeNum
                        ?: "", emailOrUserId ?: "", mVerifyType, zoneCode, phone)
            }
        }
    }


    /**
     * With show set to true, it marks editText and shows the tip, keeping the old tip text when
     * msg is null; with show set to false, it only hides the tip.
     */
    private fun showErrorPassword(show: Boolean, msg: String? = null, editText: EditText) {
        if (show) {
            editText.background = ContextCompat.getDrawable(this, R.drawable.shape_master_solid_f7_stroke_f7_3_c8)
            viewBinding.passwordConfirmTipsText.visibility = View.VISIBLE
            if (msg != null) {
                viewBinding.passwordConfirmTipsText.text = msg
            }
        } else {
            viewBinding.passwordConfirmTipsText.visibility = View.GONE
        }
    }

    /**更新提交按钮状态**/
    private fun updateLoginStatus() {
        viewBinding.resetPasswordText.isEnabled = viewBinding.newPasswordInput.text.isNotEmpty() &&
                viewBinding.confirmPasswordInput.text.isNotEmpty() && viewBinding.codeInput.text.isNotEmpty()
    }

    /**
     * Focusing either password field hides the error tip; losing focus changes nothing.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (viewBinding.confirmPasswordInput == v) {
                showErrorPassword(false, null, viewBinding.confirmPasswordInput)
            } else if (viewBinding.newPasswordInput == v) {
                showErrorPassword(false, null, viewBinding.newPasswordInput)
            }
        }
    }

    override fun onMasterVerificationCode(username: String, email: String, verificationCodeNum: String) {
        showToastSuccess(BraritroApplication.context.getString(R.string.string_master_successfully))
        // Overwrites the intent extra so that gotoResetPassword sends the value returned by this
        // latest request.
        intent.putExtra(VERIFICATION_CODE_NUM, verificationCodeNum)
        startCountDown()
    }

    override fun onPhoneVerificationCodeSuccess(username: String, zoneCode: String, phone: String, verificationCodeNum: String?) {
        showToastSuccess(getString(R.string.string_master_sended_successfully))
        // A null value is stored as it is and later becomes an empty string in gotoResetPassword.
        intent.putExtra(VERIFICATION_CODE_NUM, verificationCodeNum)
        startCountDown()
    }

    /**
     * Calling finish removes this screen, so back navigation does not return to it.
     */
    override fun onResetPasswordSuccess() {
        startSucceedBackLoginActivity(this, 1)
        finish()
    }

    //启动计时器
    fun startCountDown() = runOnUiThread {
        if (!taskIsRunning) {
            taskIsRunning = true
            countDownTimer.start()
        }
    }

    /**
     * Cancelling first stops pending ticks or onFinish from touching viewBinding after the screen
     * is gone.
     */
    override fun onDestroy() {
        countDownTimer.cancel()
        super.onDestroy()
    }


}

/**
 * Intent extra keys shared by startCreatePasswordActivity and the activity; if a key changes on
 * only one side, the reader falls back to its default.
 */
const val EMAIL_OR_USERID = "emailOrUserId"

const val VERIFICATION_CODE_OR_USERNAME = "verificationCodeOrUserName"

const val VERIFICATION_CODE_NUM = "verificationCodeNum"

const val PHONE = "phone"

const val ZONE_CODE = "zoneCode"

/**
 * Packs every argument into the intent under the keys the activity reads; a verifyType of 1 means
 * email, and a null zoneCode or phone is read back as an empty string.
 */
fun Context.startCreatePasswordActivity(verificationCodeOrUserName: String, emailOrUserId: String,
                                        loginType: Int, verificationCodeNum: String = "",
                                        userType: Int = 1, verifyType: Int = 1, zoneCode: String? = null, phone: String? = null) {
    var intent = Intent(this, CreatePwsMasterActivity::class.java)
    intent.putExtra(EMAIL_OR_USERID, emailOrUserId)
    intent.putExtra(VERIFICATION_CODE_OR_USERNAME, verificationCodeOrUserName)
    intent.putExtra(VERIFICATION_CODE_NUM, verificationCodeNum)
    intent.putExtra("master_login_type", loginType)
    intent.putExtra("userType", userType)
    intent.putExtra("verifyType", verifyType)
    intent.putExtra(ZONE_CODE, zoneCode)
    intent.putExtra(PHONE, phone)
    startActivity(intent)
}
