/*
 * Screen where the user types an emailed verification code to activate an account. On open it
 * reads the email, user id and code number from intent extras, shows a colored tip and asks the
 * presenter to send a code. The presenter reports back through the view interface:
 * onSendVerificationSuccess stores the returned code number, and onCountDownStart locks the resend
 * button behind a one-minute timer. Once six characters are typed, activation is requested with
 * the stored number, and success leads to the login route.
 */
package com.telvevel.login.activity

import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.util.JumpActivityUtils
import com.braritro.commonui.resource.SharedColors
import com.braritro.login.R
import com.braritro.login.databinding.ActivityCheckEmailPowerBinding
import com.telvevel.login.activity.interfaces.ICLCheckEmailView
import com.telvevel.login.persenter.CLCheckEmailPresenter

/**
 * Intent extra keys read by this screen; callers must put their values under these names.
 */
const val EMAIL_TAG = "email_tag"
const val TOKEN_TAG = "token_tag"
const val USER_ID_TAG = "user_id_tag"
const val VERIFICATION_CODE_NUM_TAG = "verificationCodeNum_tag"

@Route(path = "/power_login/CheckEmailOrActiveActivity")
class CLCheckEmailOrActiveActivity :
    BaseWindowInsetActivity<ActivityCheckEmailPowerBinding>(R.layout.activity_check_email_power),
    View.OnClickListener, ICLCheckEmailView {

    /**
     * Length of a complete code; the text watcher triggers activation when the input reaches it.
     */
    private val mMaxLength = 6
    var TotalTime: Long = 60000
    var taskIsRunning: Boolean = false
    /**
     * Starts from the intent extra (empty if absent) and is replaced by whatever each successful
     * send returns.
     */
    private var verificationCodeNum: String? = null
    /**
     * Created at construction, so it uses TotalTime's value at that moment (60000 ms) and ticks
     * every second. onCountDownStart starts it and onDestroy cancels it.
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(TotalTime, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Shows only whole seconds modulo 60 under fixed zero minutes, e.g. 45300 ms left
            // gives "00:45".
            val second = String.format("%02d", millisUntilFinished / 1000 % 60)
            viewBinding.tvResend.text = "00:$second"

        }

        // Undoes onCountDownStart: restores the resend label, re-enables the button and swaps back
        // its background.
        override fun onFinish() {
            taskIsRunning = false
            viewBinding.tvResend.text =
                resources.getString(com.braritro.commonui.R.string.string_login_resend)
            viewBinding.tvResend.isEnabled = true
            viewBinding.tvResend.background = ContextCompat.getDrawable(
                this@CLCheckEmailOrActiveActivity, com.braritro.commonui.R.drawable.shape_solid_b4_c8
            )
        }
    }

    private var mPresenter: CLCheckEmailPresenter? = null

    private var mToken: String? = null

    var email: String = ""

    override fun getBinding(): ActivityCheckEmailPowerBinding {
        return ActivityCheckEmailPowerBinding.inflate(layoutInflater)
    }

    /**
     * Runs before view setup, so email is already set when initView and initData read it.
     */
    override fun initDataBeforeView() {
        email = intent.getStringExtra(EMAIL_TAG) ?: ""
        verificationCodeNum = intent.getStringExtra(VERIFICATION_CODE_NUM_TAG) ?: ""
    }

    /**
     * Order matters because initData calls the presenter through a safe call, which would silently
     * skip the first send if the presenter were still null.
     */
    override fun initDataAfterView() {
        initPresenter()
        initView()
        initData()
        initEvent()
    }

    private fun initData() {
        viewBinding.tvForgotPassword.text =
            getString(com.braritro.commonui.R.string.string_login_email_verification)
        val userId = intent.getStringExtra(USER_ID_TAG) ?: ""
        mToken = intent.getStringExtra(TOKEN_TAG)
        // Requests the first code as soon as the screen opens, with the same arguments that resend
        // uses.
        mPresenter?.sendVerificationCode(email, userId, 1)
    }

    private fun initEvent() {
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener(this)
        viewBinding.tvResend.setOnClickListener(this)
        viewBinding.codeInputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Activate the account as soon as the full code has been entered
                if (viewBinding.codeInputView.text?.length == mMaxLength) {
                    mPresenter?.onActiveAccount(
                        viewBinding.codeInputView.text.toString(), email,
                        verificationCodeNum ?: ""
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }


    private fun initPresenter() {
        mPresenter = CLCheckEmailPresenter(this)
    }

    private fun initView() {
        setBackgroundDrawable(com.braritro.commonui.R.color.color_power_theme_b2)
        val spannableStringBuilder = SpannableStringBuilder()
        // Tabs on either side set the email apart from the two surrounding tip texts.
        val text1 = SpannableString(
            resources.getString(com.braritro.commonui.R.string.string_login_please_check_your_email_tips_1) + "\t"
        )
        // This local shadows the email property; it is the piece that gets its own color.
        val email = SpannableString(email)
        val text3 = SpannableString(
            "\t" + resources.getString(com.braritro.commonui.R.string.string_login_please_check_your_email_tips_2)
        )
        // Each span covers its whole piece: the tip texts share one theme color and the email gets
        // another.
        text1.setSpan(
            ForegroundColorSpan(SharedColors.getColor(this, "color_power_theme_f4")),
            0,
            text1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        email.setSpan(
            ForegroundColorSpan(SharedColors.getColor(this, "color_power_theme_m4")),
            0,
            email.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text3.setSpan(
            ForegroundColorSpan(
                SharedColors.getColor(this, "color_power_theme_f4")
            ), 0, text3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(text1).append(email).append(text3)
        viewBinding.tvCheckEmailTip.text = spannableStringBuilder

    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b2)
    }

    override fun onActiveAccountSuccess(resultInfo: String?) {
        // Falls back to the generic success text when the presenter passes null.
        showToastSuccess(resultInfo ?: getString(com.braritro.commonui.R.string.toast_success))
        JumpActivityUtils.jumpToARouterLoginActivity(0, null)
    }

    override fun onSendVerificationSuccess(verificationCode: String?) {
        // May store null; activation then sends an empty string in its place.
        verificationCodeNum = verificationCode
    }

    override fun onClick(view: View?) {
        when (view) {
            viewBinding.includeTitle.ivTitleBarBack -> finish()
            viewBinding.tvResend -> {
                // The user id is read again from the intent. A countdown runs only if the
                // presenter then calls onCountDownStart.
                val userId = intent.getStringExtra(USER_ID_TAG) ?: ""
                mPresenter?.sendVerificationCode(email, userId, 1)
            }
        }
    }

    override fun onCountDownStart() {
        // Disabling the button blocks further resend clicks until onFinish enables it again.
        viewBinding.tvResend.isEnabled = false
        viewBinding.tvResend.background = ContextCompat.getDrawable(
            this, com.braritro.commonui.R.drawable.shape_solid_n6_c8
        )
        countDownTimer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops later ticks from writing to the view binding after the screen is gone.
        countDownTimer.cancel()
    }
}
