/*
 * Lets a logged-in user add an email address: they enter it, request a code, then submit the
 * address together with the code. The work goes through AddEmailMasterPresenter, created in
 * initDataBeforeView. The presenter reports back through onSendVerificationSuccess, which keeps
 * verificationCodeNum for the later addEmail call, onCountDownStart, which starts the 60-second
 * resend timer, and onAddSucceed. The submit button is enabled only while both fields are
 * non-empty. The resend button also stays disabled while taskIsRunning is true. Going back from
 * the title bar or with the back key logs the user out and closes the screen.
 */
package com.telvevel.starter.login.activity

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.solaryaan.R
import com.braritro.baselib.user.callback.LoginStatusManager
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.utils.ActivityManager
import com.braritro.common.MatchUtils
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.commonui.view.ToastUtils
import com.telvevel.starter.databinding.ActivityAddEmailMasterBinding
import com.telvevel.starter.login.activity.interfaces.IAddEmailMasterView
import com.telvevel.starter.login.persenter.AddEmailMasterPresenter

@Route(path = "/app_master/AddEmailMasterActivity")
class AddEmailMasterActivity : BaseWindowInsetActivity<ActivityAddEmailMasterBinding>(R.layout.activity_add_email_master),
    IAddEmailMasterView, View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Null until initDataBeforeView runs, so every call on it is null-checked.
     */
    private var mPresenter: AddEmailMasterPresenter? = null
    /**
     * Set by onSendVerificationSuccess. If no code was requested, addEmail receives an empty
     * string.
     */
    private var verificationCodeNum: String? = null
    override fun getBinding(): ActivityAddEmailMasterBinding {
        return ActivityAddEmailMasterBinding.inflate(layoutInflater)
    }

    override fun getStatusBarColor(): Int = ContextCompat.getColor(this, R.color.color_master_theme_b2)

    override fun initDataBeforeView() {
        mPresenter = AddEmailMasterPresenter(this)
    }

    override fun initDataAfterView() {
        viewBinding.tvSendCode.setOnClickListener(this)
        viewBinding.includeTitle.backIcon.setOnClickListener(this)
        viewBinding.etEnterYourEmail.onFocusChangeListener = this
        viewBinding.etVerification.onFocusChangeListener = this
        viewBinding.tvSendNum.setOnClickListener(this)
        // The IME send action hides the keyboard and requests a code. The listener returns true
        // for every action, so all editor actions are consumed.
        viewBinding.etEnterYourEmail.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                //隐藏输入键盘
                val imm : InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                gotoSendCodeWithVerifyType()
            }
            true
        }
        viewBinding.etEnterYourEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                val email = viewBinding.etEnterYourEmail.text.toString()
                // A non-empty email re-enables resend only if no countdown is running.
                changeSendCodeStatus(!TextUtils.isEmpty(email))
                val code = viewBinding.etVerification.text.toString()
                viewBinding.tvSendCode.isEnabled = !TextUtils.isEmpty(code) && !TextUtils.isEmpty(email)
            }

        })
        viewBinding.etVerification.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                val email = viewBinding.etEnterYourEmail.text.toString()
                val code = viewBinding.etVerification.text.toString()
                viewBinding.tvSendCode.isEnabled = !TextUtils.isEmpty(code) && !TextUtils.isEmpty(email)
            }

        })
    }

    /**
     * True from onCountDownStart until onFinish. While true, changeSendCodeStatus(true) leaves the
     * resend button alone.
     */
    var taskIsRunning = false
    var TotalTime = 60 * 1000L
    /**
     * Created when the activity is constructed. It ticks once per second for 60 seconds and is
     * restarted by each onCountDownStart.
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(TotalTime, 1000L) {
        override fun onTick(mss: Long) {
            // Only seconds are shown, and the minutes part is always "00". Example: mss = 45,300
            // gives 45300/1000 = 45, then 45 % 60 = 45, shown as "00:45".
            var result: Long = mss / 1000 % 60
            var s: String = String.format("%02d", result)
            viewBinding.tvSendNum.text = "00:$s"
        }

        // When the countdown ends, resend is re-enabled whatever the email field holds.
        override fun onFinish() {
            taskIsRunning = false
            viewBinding.tvSendNum.text = resources.getString(R.string.string_master_send)
            changeSendCodeStatus(true)
        }

    }

    /**
     * true enables and highlights resend unless the timer is running; false always disables it and
     * greys the text.
     */
    private fun changeSendCodeStatus(status: Boolean) {
        if (status) {
            if (!taskIsRunning) {
                viewBinding.tvSendNum.isEnabled = true
                viewBinding.tvSendNum.setTextColor(
                    getColor(
                        R.color.color_master_theme_f1
                    )
                )
            }
            return
        }
        viewBinding.tvSendNum.isEnabled = false
        viewBinding.tvSendNum.setTextColor(getColor(R.color.color_master_theme_f3))
    }

    private fun gotoSendCodeWithVerifyType() {
        val email = viewBinding.etEnterYourEmail.text.toString()
        // An address that fails MatchUtils.isEmail shows a toast and sends no request.
        if (!MatchUtils.isEmail(email)) {
            val tip = getString(R.string.string_me_email_error_tip)
            ToastUtils.showMsgNoIcon(this, tip)
            return
        }
        if (mPresenter != null)
            // The user id passed on is null when there is no common user.
            mPresenter!!.sendVerificationCode(email, CommonUserManager.getCommonUser()?.userId)
    }

    override fun onCountDownStart() {
        // The button is disabled before the flag is set and the timer starts.
        changeSendCodeStatus(false)
        taskIsRunning = true
        countDownTimer.start()
    }

    override fun onAddSucceed() {
        // The success screen is opened before all tracked activities are cleared.
        startSucceedBackLoginActivity(this, 3)
        ActivityManager.clearAllActivity()
    }

    override fun setWindowColor() {
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.color.color_master_theme_b2)
        )
    }

    override fun onClick(view: View?) {
        when (view) {
            viewBinding.tvSendCode -> {
                val email = viewBinding.etEnterYourEmail.text.toString()
                val verificationCode = viewBinding.etVerification.text.toString()
                if (mPresenter != null)
                    mPresenter!!.addEmail(email, verificationCode, verificationCodeNum ?: "")
            }
            viewBinding.tvSendNum -> {
                gotoSendCodeWithVerifyType()
            }
            viewBinding.includeTitle.backIcon -> {
                // The title back icon goes through onKeyDown, so it also logs the user out.
                onKeyDown(KeyEvent.KEYCODE_BACK, null)
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any later tick or finish from touching the views.
        countDownTimer.cancel()
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // llCode is focusable only while the verification field has focus.
            if (view == viewBinding.etVerification) {
                viewBinding.llCode.isFocusable = true
            }
        } else {
            if (view == viewBinding.etVerification) {
                viewBinding.llCode.isFocusable = false
            }
        }
    }

    override fun onSendVerificationSuccess(verificationCodeNum : String?) {
        this.verificationCodeNum = verificationCodeNum
    }

    override fun onKeyDown(keyCode : Int, event : KeyEvent?) : Boolean {
        // Back logs out through both user managers and finishes. It returns false instead of
        // calling super for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CLUserManager.userLogout()
            LoginStatusManager.getInstance().logout("", "")
            finish()
            return false
        }
        return super.onKeyDown(keyCode, event);
    }
}
