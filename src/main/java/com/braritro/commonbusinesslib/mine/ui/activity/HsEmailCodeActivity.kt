/*
 * Shows a verification-code screen for the email passed in the launch intent, with that address
 * highlighted in the prompt, and starts a 60-second resend countdown on open. Once the code field
 * holds six characters, it submits the email and code. On success it stops the timer, writes the
 * email into the local user store that matches the app business type, returns RESULT_OK and
 * finishes. The resend button requests a new code. The taskIsRunning flag, shared by the timer,
 * the resend handler and onDestroy, ensures only one countdown runs at a time.
 */
package com.braritro.commonbusinesslib.mine.ui.activity

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.manager.user.installer.InstallUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.view.launchWithLoading
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.databinding.ActivityMineStorageEmailCodeBinding
import com.braritro.commonbusinesslib.settings.account.net.RepositoryUnionUserAccount
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.GetSmsCodeReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdateUserEmailReq
import com.braritro.nethttplib.utils.parseData

/**
 * 文件描述：邮箱验证码页面，输入验证码后更新用户邮箱
 */
class HsEmailCodeActivity :
    BaseWindowInsetActivity<ActivityMineStorageEmailCodeBinding>(R.layout.activity_mine_storage_email_code),
    View.OnClickListener {
    /**
     * Input length that triggers submission of the code.
     */
    private val mMaxLength: Int = 6
    /**
     * Set in initDataBeforeView to the intent extra, or to an empty string if the extra is
     * missing; being lateinit, reading it before then throws.
     */
    lateinit var email: String

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b1)
    }

    override fun initDataBeforeView() {
        email = intent.getStringExtra(HsEditEmailActivity.MINE_EDIT_EMAIL).orEmpty()
    }

    fun getExitTips(context: Context, email: String): CharSequence {
        val tips = context.resources.getString(
            com.braritro.commonui.R.string.string_me_enter_verification_code_tips,
            email
        )
        val start: Int = tips.indexOf(email)
        val style = SpannableString.valueOf(tips)
        if (start > 0) {
            style.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        com.braritro.commonui.R.color.color_cloud_theme_t1
                    )
                ),
                start,
                start + email.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return style
    }

    /**
     * Counts down 60000 ms in 1000 ms steps, driving the resend button's label and enabled state.
     */
    var countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Keeps resend disabled for as long as the countdown runs.
            viewBinding.tvReset.isEnabled = false
            // Whole seconds left, kept below 60 by the modulo; 45000 ms gives 45, shown as
            // "00:45".
            val second = millisUntilFinished / 1000 % 60
            val sSecond = String.format("%02d", second)
            viewBinding.tvReset.text = "00:$sSecond"
        }

        override fun onFinish() {
            // Clearing the flag lets the resend handler start the countdown again.
            taskIsRunning = false
            viewBinding.tvReset.text = resources.getString(com.braritro.commonui.R.string.string_me_resend)
            viewBinding.tvReset.isEnabled = true
        }
    }
    var TotalTime: Long = 60000
    /**
     * True from countDownTimer.start() until onFinish, and checked before every start or cancel.
     */
    var taskIsRunning = false

    override fun initDataAfterView() {
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener { finish() }
        viewBinding.tvReset.setOnClickListener(this)
        viewBinding.tvCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, so reaching exactly six characters submits; deleting a
                // character and typing again submits once more.
                if (viewBinding.tvCode.text?.length == mMaxLength) {
                    gotoUpdateEmail(viewBinding.tvCode.text.toString())
                }
            }
        })
        // Reads the same extra as email, so the highlighted address matches the one sent in
        // requests.
        viewBinding.tvChangeEmailTip.text = getExitTips(this, intent.getStringExtra(HsEditEmailActivity.MINE_EDIT_EMAIL).orEmpty())
        if (!taskIsRunning) {
            taskIsRunning = true
            countDownTimer.start()
        }
    }

    override fun onClick(v: View?) {
        if (v == viewBinding.tvReset) {
            // Ignores rapid repeat taps so two code requests are not sent.
            if (ClickUtils.isDoubleClick()) {
                return
            }
            launchWithLoading {
                mApiMeAccountService.getSmsCode(
                    GetSmsCodeReq(
                        2,
                        email
                    )
                ).parseData(this@HsEmailCodeActivity) {
                    onSuccess = { _, _, _ ->
                        showToastSuccess(getString(com.braritro.commonui.R.string.toast_success))
                        if (!taskIsRunning) {
                            taskIsRunning = true
                            countDownTimer.start()
                        }
                    }
                }
            }
        }
    }

    /**
     * Built on first use, which is the first resend or submit.
     */
    private val mApiMeAccountService: RepositoryUnionUserAccount by lazy {
        val service = RepositoryUnionUserAccount()
        service
    }

    override fun onDestroy() {
        // Cancels only a timer that was started, so callbacks cannot touch the binding after
        // destruction.
        if (taskIsRunning) {
            countDownTimer.cancel()
        }
        super.onDestroy()
    }

    override fun getBinding() = ActivityMineStorageEmailCodeBinding.inflate(layoutInflater)

    private fun gotoUpdateEmail(code: String) {
        launchWithLoading {
            mApiMeAccountService.updateUserEmail(
                UpdateUserEmailReq(
                    email,
                    code
                )
            ).parseData(this@HsEmailCodeActivity) {
                onSuccess = { _, _, _ ->
                    if (taskIsRunning) {
                        countDownTimer.cancel()
                    }
                    showToastSuccess(
                        getString(
                            com.braritro.commonui.R.string.toast_success
                        )
                    )
                    if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_POWER_APP) {
                        CLUserManager.getUser()?.let {
                            it.email = email
                            CLUserManager.refreshUser(it)
                        }
                    } else if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_INSTALLER_APP) {
                        InstallUserManager.getInstallUser()?.let {
                            it.email = email
                            InstallUserManager.refreshInstallerUser(it)
                        }
                    } else {
                        HSLocalUserManager.getV5User()?.let {
                            it.email = email
                            HSLocalUserManager.refreshV5User(it)
                        }
                    }
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }
}
