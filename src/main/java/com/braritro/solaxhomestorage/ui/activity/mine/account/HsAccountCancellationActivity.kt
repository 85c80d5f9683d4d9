/*
 * Runs the account deletion screen: it loads the signed-in user from the power-app or the
 * household store, asks the server to send a verification code, and then submits a cancellation
 * request with that code. Tapping send posts a phone or an email code request, and a successful
 * reply starts a 60-second countdown that hides the send button until it ends. Typing any code
 * enables confirm, which goes straight to cancelUser or first through a warning dialog for
 * household-and-commercial users. A successful cancellation logs the user out of the matching
 * store, navigates to the push-removal route and clears every open activity.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.account

import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.utils.ActivityManager
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.data.user.bean.RemovePushBean
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.view.launchWithLoading
import com.braritro.commonbusinesslib.phonenum.net.req.GetPhoneCodeReq
import com.braritro.commonbusinesslib.phonenum.utils.VerifyTypeUtils
import com.braritro.commonbusinesslib.settings.account.net.RepositoryUnionUserAccount
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.CancelUserReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.GetSmsCodeReq
import com.braritro.commonui.dialog.TitleDialog
import com.braritro.nethttplib.utils.parseData
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.ActivityMineStoragePlantdeleteBinding

/**
 * description: HS注销账号
 */
@Route(path = "/solaxhomestorage/mine/HsAccountCancellationActivity")
class HsAccountCancellationActivity :
    BaseWindowInsetActivity<ActivityMineStoragePlantdeleteBinding>(R.layout.activity_mine_storage_plantdelete),
    View.OnClickListener {

    /**
     * Verification mode from VerifyTypeUtils; 2 selects the phone path (label, phone number, zone
     * code, phone request) and any other value selects the email path.
     */
    private var verifyTypes = 1

    private lateinit var loginName: String
    private lateinit var userId: String
    /**
     * Despite its name, this holds the phone number when verifyTypes is 2 and the email address
     * otherwise; it is shown as the target and sent as the request's username or email.
     */
    private lateinit var email: String
    /**
     * Set only on the phone path; stays null for email users and is passed as-is to
     * GetPhoneCodeReq.
     */
    private var zoneCode: String? = null
    private var appBusinessTye = MasterBusinessType.TYPE_HOUSEHOLD_APP

    /**
     * Created on first use, so no repository exists until a code or cancellation request is made.
     */
    private val accountRepository by lazy { RepositoryUnionUserAccount() }

    /**
     * Filled from a successful phone code reply and sent back with the cancellation request; on
     * the email path it stays null.
     */
    private var verificationCodeNum: String? = null
    var TotalTime: Long = 60000L
    /**
     * Guards against starting the timer twice and tells onDestroy and onLogout whether there is a
     * countdown to cancel.
     */
    var taskIsRunning = false
    var countDownTimer: CountDownTimer = object : CountDownTimer(TotalTime, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Example: the first tick arrives near 59999 ms, 59999 / 1000 = 59, and 59 % 60 = 59,
            // so the label reads "59s".
            val seconds = millisUntilFinished / 1000 % 60
            viewBinding.second.text =
                String.format("%02d", seconds) + "s"
        }

        // When the countdown ends, the flag is cleared so a later send can start the timer again,
        // and the send button comes back.
        override fun onFinish() {
            taskIsRunning = false
            changSendEnable(true)
        }
    }

    override fun initDataBeforeView() {
        // A null business type falls back to the household app, so only an explicit power-app type
        // reads from CLUserManager.
        appBusinessTye = AppTypeManager.getAppBusinessTye() ?: MasterBusinessType.TYPE_HOUSEHOLD_APP
        // This must run before initDataAfterView, because the lateinit name, id and email fields
        // are read there and would throw if unset.
        if (appBusinessTye == MasterBusinessType.TYPE_POWER_APP) {
            loginName = CLUserManager.getUser()?.username ?: ""
            userId = CLUserManager.getUser()?.userId ?: ""
            verifyTypes = VerifyTypeUtils.getVerifyType(CLUserManager.getUser()?.verifyTypes)
            if (verifyTypes == 2) {
                email = CLUserManager.getUser()?.phone ?: ""
                zoneCode = CLUserManager.getUser()?.zoneCode
            } else {
                email = CLUserManager.getUser()?.email ?: ""
            }
        } else { // 海三
            loginName = HSLocalUserManager.getV5User()?.loginName ?: ""
            userId = HSLocalUserManager.getV5User()?.userId ?: ""
            verifyTypes =
                VerifyTypeUtils.getVerifyType(HSLocalUserManager.getV5User()?.verifyTypes)
            if (verifyTypes == 2) {
                email = HSLocalUserManager.getV5User()?.phone ?: ""
                zoneCode = HSLocalUserManager.getV5User()?.zoneCode
            } else {
                email = HSLocalUserManager.getV5User()?.email ?: ""
            }
        }

    }

    override fun initDataAfterView() {
        viewBinding.llVerifyTool.isVisible = true

        viewBinding.titleBar.ivTitleBarBack.setOnClickListener { finish() }
        viewBinding.titleBar.tvTitleBarTitle.text =
            getText(R.string.string_me_cancel_account_title)
        viewBinding.notes.text = getString(R.string.string_me_cancel_account_notice_title)
        var note = getString(com.braritro.solaxhomestorage.R.string.string_me_cancel_account_notice_tips)

        // odm标识返还处理
        if (AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.getOdmAppName().isNotEmpty()) {
            // With ODM enabled and an ODM app name set, each "TelveVel" in the notice is
            // replaced by that name.
            note = note.replace("TelveVel", AppConfigs.getOdmAppName())
        }
        // The notice is split at each newline followed by a bullet. Example: "Intro\n•A\n•B" gives
        // ["Intro", "A", "B"], which is rebuilt as "Intro\n\n • A\n\n • B".
        val firstNotes = note.split("\n\u2022")
        note = firstNotes[0]
        for (i in 1 until firstNotes.size) {
            note += "\n\n"+" • "+firstNotes[i]
        }
        val spannableString = SpannableString.valueOf(note)
        // Each search starts one character after the previous match, so every pass finds the next
        // " • " and colours exactly its three characters.
        var dotIndex = 0
        for (i in 1 until firstNotes.size) {
            dotIndex = note.indexOf(" • ", dotIndex + 1, false)
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this, com.braritro.commonui.R.color.color_cloud_theme_w1
                    )
                ), dotIndex, dotIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        viewBinding.notesTips.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.notesTips.highlightColor = Color.TRANSPARENT
        viewBinding.notesTips.text = spannableString

        // The name gets a leading space before it goes into the format string, and it is then
        // looked up again so it can be styled.
        val verificationStr =
            getString(
                com.braritro.solaxhomestorage.R.string.string_me_cancel_account_confirm_title,
                " $loginName"
            )
        val spanned = SpannableString.valueOf(verificationStr)
        // The bold and colour spans both cover the first place loginName appears in the formatted
        // text.
        val index = verificationStr.indexOf(loginName)
        spanned.setSpan(
            StyleSpan(Typeface.BOLD),
            index,
            index + loginName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanned.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this, com.braritro.commonui.R.color.color_cloud_theme_p4
                )
            ),
            index,
            index + loginName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.verification.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.verification.highlightColor = Color.TRANSPARENT
        viewBinding.verification.text = spanned
        // The label follows the same verifyTypes choice that decided in initDataBeforeView whether
        // the email field holds a phone number or an email address.
        if (verifyTypes == 2) {
            viewBinding.verifyTool.text = getString(R.string.string_me_phone) + ":"
        } else {
            viewBinding.verifyTool.text = getString(R.string.string_me_email) + ":"
        }
        viewBinding.verifyToolValue.text = email
        viewBinding.actionSend.setOnClickListener(this)

        viewBinding.confirm.setOnClickListener(this)
        viewBinding.confirm.text =
            getString(R.string.string_me_cancellation)
        // Only afterTextChanged does any work: confirm is enabled exactly when the code field is
        // non-empty, whatever its content.
        viewBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewBinding.confirm.isEnabled = s.toString().isNotEmpty()
            }
        })
    }

    override fun onClick(v: View?) {
        // Taps that ClickUtils.isDoubleClick reports as repeats are dropped for both buttons, so
        // one tap sends one request.
        if (v == viewBinding.actionSend) {
            if (ClickUtils.isDoubleClick()) {
                return
            }
            if (verifyTypes == 2) {
                gotoPhoneSendCode()
            } else {
                gotoSendCode()
            }

        } else if (v == viewBinding.confirm) {
            if (ClickUtils.isDoubleClick()) {
                return
            }

            // For household-and-commercial users the cancellation runs only after the dialog's
            // right button is pressed; all other users go straight to the request.
            if (CommonUserManager.isHouseHoldAndCommercial()) {
                showDeleteDialog()
                return
            }

            gotoCancelAccount()
        }
    }


    override fun getBinding(): ActivityMineStoragePlantdeleteBinding {
        return ActivityMineStoragePlantdeleteBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        // Cancelling the timer stops its callbacks, which would otherwise keep writing to the
        // views of a destroyed activity.
        if (taskIsRunning && countDownTimer != null) {
            countDownTimer?.cancel()
        }
        super.onDestroy()
    }


    /**
     * true shows the send button and hides the countdown; false shows the toast that matches the
     * verification type, swaps the two views and starts the timer if it is not already running.
     */
    fun changSendEnable(isEnable: Boolean) {
        if (isEnable) {
            viewBinding.actionSend.visibility = View.VISIBLE
            viewBinding.second.visibility = View.GONE
        } else {
            if (verifyTypes == 2) {
                showToastSuccess(getString(com.braritro.commonui.R.string.string_master_sended_successfully))
            } else {
                showToastSuccess(getString(R.string.string_me_email_sent_successfully))
            }
            viewBinding.actionSend.visibility = View.GONE
            viewBinding.second.visibility = View.VISIBLE
            // 开始倒计时
            if (!taskIsRunning) {
                taskIsRunning = true
                countDownTimer.start()
            }
        }
    }

    /**
     * Builds the request from the typed code, the verification type and any stored
     * verificationCodeNum. A success logs the user out, and a failed result with code 71101 opens
     * a dialog with the server message instead of a toast.
     */
    fun gotoCancelAccount() {
        showLoading()
        // A loading indicator is shown here and dismissed in onComplete, after success, failure or
        // error alike.
        val req = CancelUserReq(
            code = viewBinding.etCode.text.toString(),
            verifyType = verifyTypes,
            verificationCodeNum = verificationCodeNum
        )
        launchWithLoading {
            accountRepository.cancelUser(req)
                .parseData {
                    onSuccess = { code, t, msg -> onLogout() }
                    onFailed = { code, msg, data ->
                        when (code) {
                            71101 -> {
                                showCancelAccountDialog(msg)
                            }
                            else -> {
                                showToastFailure(msg ?: getString(com.braritro.commonui.R.string.toast_fail))
                            }
                        }
                    }
                    onError = { code, msg -> showToastFailure(msg) }
                    onComplete = { dismissLoading() }
                }
        }
    }

    /**
     * Phone code request with zoneCode, userId and the phone number held in email; only onSuccess
     * starts the countdown and stores verificationCodeNum.
     */
    private fun gotoPhoneSendCode() {
        showLoading()
        val req = GetPhoneCodeReq(
            accountType = 2,
            codeType = 9,
            zoneCode = zoneCode,
            userId = userId,
            username = email
        )
        launchWithLoading {
            accountRepository.getPhoneCode(req)
                .parseData(this@HsAccountCancellationActivity) {
                    onSuccess = { code, t, msg ->
                        changSendEnable(false)
                        verificationCodeNum = t?.verificationCodeNum
                    }
                    onComplete = { dismissLoading() }
                }
        }
    }

    /**
     * Email code request carrying only the type and the address; a success starts the countdown,
     * and nothing else is kept from the reply.
     */
    private fun gotoSendCode() {
        showLoading()
        val req = GetSmsCodeReq(
            type = 9,
            email = email,
        )
        launchWithLoading {
            accountRepository.getSmsCode(req)
                .parseData(this@HsAccountCancellationActivity) {
                    onSuccess = { code, t, msg -> changSendEnable(false) }
                    onComplete = { dismissLoading() }
                }
        }
    }


    /**
     * Runs only after cancelUser succeeds; the timer is stopped first so no tick reaches views
     * that clearAllActivity is about to destroy.
     */
    fun onLogout() {
        showToastSuccess(getString(R.string.string_me_account_deleted))
        if (taskIsRunning) {
            countDownTimer.cancel()
        }

        // The session is cleared in the same store that initDataBeforeView read the user from.
        if (appBusinessTye == MasterBusinessType.TYPE_POWER_APP) {
            CLUserManager.userLogout()
        } else {
            HSLocalUserManager.userLogout()
        }

        val removePushBean = RemovePushBean(errorMsg = "")
        // Opens the route named by RemovePushBean.path with its three flags set to true, before
        // the stored last user name is removed and every activity is closed.
        ARouter.getInstance()
            .build(removePushBean.path)
            .withBoolean(removePushBean.needV6Clear, true)
            .withBoolean(removePushBean.refreshIdcKey, true)
            .withBoolean(removePushBean.refreshIdcUserLocalKey, true)
            .navigation()
        CLUserManager.removeLastUserName()
        ActivityManager.clearAllActivity()
    }

    /**
     * A null message falls back to a generic error toast; otherwise a single-button dialog shows
     * the server text, and that button only dismisses the dialog.
     */
    fun showCancelAccountDialog(msg: String?) {
        if (msg == null) {
            showToastFailure(getString(com.braritro.commonui.R.string.toast_error))
        } else {
            var dialog = TitleDialog(this)
            dialog?.setSingleLeftButtonModel()
            dialog?.setLeftBtn(
                resources.getString(com.braritro.commonui.R.string.string_action_confirm),
                ContextCompat.getColor(this, com.braritro.commonui.R.color.color_cloud_theme_t1)
            )
            dialog?.setOnClickListener(object :
                TitleDialog.OnClickListener {
                override fun leftBtnConfirm() {
                    dialog.dismiss()
                }

                override fun rightBtnConfirm() {
                    dialog.dismiss()
                }
            })
            dialog?.setTitle(
                getString(com.braritro.commonui.R.string.string_common_hint)
            )
            dialog?.setContent(msg)
            dialog?.setLeftError(true)
            dialog?.show()
        }
    }

    /**
     * Two-button warning: the left button only closes it, and the right button closes it and then
     * starts the cancellation request.
     */
    private fun showDeleteDialog() { // 户用兼商业用户注销前确认
        var dialog = TitleDialog(this)
        dialog?.setRightBtn(
            resources.getString(com.braritro.solaxhomestorage.R.string.string_me_cancellation),
            ContextCompat.getColor(this, com.braritro.commonui.R.color.color_cloud_theme_t10)
        )
        dialog?.setLeftBtn(
            resources.getString(com.braritro.commonui.R.string.string_action_cancel),
            ContextCompat.getColor(this, com.braritro.commonui.R.color.color_cloud_theme_t3)
        )
        dialog?.setOnClickListener(object :
            TitleDialog.OnClickListener {
            override fun leftBtnConfirm() {
                dialog.dismiss()
            }

            override fun rightBtnConfirm() {
                dialog.dismiss()
                gotoCancelAccount()
            }
        })
        dialog?.setTitle(
            getString(com.braritro.commonui.R.string.string_common_hint)
        )
        dialog?.setContent(resources.getString(R.string.string_me_cancel_household_and_commercial_tips))
        dialog?.setLeftError(true)
        dialog?.show()
    }

    /**
     * The status bar takes the power theme colour on this screen, whichever business type is
     * active.
     */
    override fun getStatusBarColor() = ContextCompat.getColor(
        this, com.braritro.commonui.R.color.color_power_theme_b1
    )


}
