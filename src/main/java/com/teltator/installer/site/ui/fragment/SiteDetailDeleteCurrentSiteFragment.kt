/*
 * A bottom dialog that confirms deleting a site with a verification code. onCreateView styles the
 * window, then initData attaches the presenter, builds the resend countdown and queries the site's
 * user, whose verifyType chooses the email or phone destination shown in the hint, and initView
 * wires the buttons. The presenter answers through the View methods: showSendCodeResult stores the
 * returned code number, sets hasSent and starts the countdown, and showDelSiteResult either
 * returns to InstallMainActivity or re-enables deletion. The click listeners read the same fields
 * these callbacks fill, so a delete request needs a successful send first.
 */
package com.teltator.installer.site.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.teltator.installer.R
import com.teltator.installer.account.bean.SendCodeSceneEnum
import com.teltator.installer.common.LoadingDialog
import com.teltator.installer.data.network.req.QueryUserByRelIdReq
import com.teltator.installer.data.network.resp.QueryUserByRelIdResp
import com.teltator.installer.databinding.FragmentSiteDetailDeleteCurrentSiteBinding
import com.teltator.installer.main.ui.activity.InstallMainActivity
import com.teltator.installer.site.contract.SiteDetailDeleteCurrentSiteContract
import com.teltator.installer.site.presenter.SiteDetailDeleteCurrentSitePresenter
import com.teltator.installer.utils.DPUtils
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SiteDetailDeleteCurrentSiteFragment : BaseBottomDialogFragment(),
    SiteDetailDeleteCurrentSiteContract.View {

    /**
     * The verifyType values are compared against user?.verifyType, and CODE_TYPE_DELETE_PLANT is
     * the code type passed to presenter.sendCode for phone verification.
     */
    companion object {
        const val VERIFY_TYPE_EMAIL = 1
        const val VERIFY_TYPE_PHONE = 2
        const val VERIFY_TYPE_EMAIL_PHONE = 3
        const val CODE_TYPE_DELETE_PLANT = 10
    }

    private lateinit var binding: FragmentSiteDetailDeleteCurrentSiteBinding

    @Inject
    lateinit var presenter: SiteDetailDeleteCurrentSitePresenter

    /**
     * Stays null until initData reads it from the host activity's intent, and the !! reads in
     * initData and showSendCodeResult depend on that having happened.
     */
    private var isVirtualUser: Boolean? = null
    /**
     * The first entry of the query result, set only for non-virtual users with a non-empty result;
     * while it is null the send-code button does nothing and delSite gets verifyType 1.
     */
    var user: QueryUserByRelIdResp? = null
    /**
     * The destination named in both hints: the email, the intent's login_name, or "+zoneCode
     * phone".
     */
    var msg = ""
    private var userId = ""
    /**
     * Set in both verify branches but only passed on in the phone branch of sendCode.
     */
    var userName = ""

    /**
     * Set by showSendCodeResult; until then pressing delete only shows a code-error toast.
     */
    private var hasSent = false
    /**
     * The verifyCodeNum from the latest send, passed unchanged to delSite.
     */
    private var verificationCodeNum = ""

    private var countDownTimer: CountDownTimer? = null
    private lateinit var loadingDialog: LoadingDialog


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent background with 30dp side padding, together with the MATCH_PARENT width
        // set in onResume, makes the card span the screen minus margins; touching outside does not
        // close it.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.decorView?.setPadding(DPUtils.dp2px(30), 0, DPUtils.dp2px(30), 0)
        dialog?.setCanceledOnTouchOutside(false)
        // Inflation must come before initData and initView because both touch binding views.
        binding = FragmentSiteDetailDeleteCurrentSiteBinding.inflate(inflater)
        initData()
        initView()
        return binding.root
    }

    private fun initData() {
        presenter.attachView(this)
        isVirtualUser = requireActivity().intent.getBooleanExtra("is_virtual_user", false)
        showOrDismissErrorHint(false)
        binding.buttonSendCode.text = resources.getString(R.string.Send_code)
        // Locks the send-code button for 60 seconds after a code was sent
        countDownTimer =
            object : CountDownTimer(60 * 1000, 1000) {
                @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
                override fun onTick(millisUntilFinished: Long) {
                    binding.buttonSendCode.isClickable = false
                    binding.buttonSendCode.isEnabled = false
                    binding.buttonSendCode.text =
                        resources.getString(R.string.Send_code_tryAgain).plus(
                            " (${millisUntilFinished / 1000}s)"
                        )
                    binding.buttonSendCode.background =
                        resources.getDrawable(R.drawable.textview_round_corners_bg4_alpha)
                    binding.buttonSendCode.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t4))
                }

                @SuppressLint("UseCompatLoadingForDrawables")
                override fun onFinish() {
                    binding.buttonSendCode.isClickable = true
                    binding.buttonSendCode.isEnabled = true
                    binding.buttonSendCode.text =
                        resources.getString(R.string.Send_code_tryAgain)
                    binding.buttonSendCode.background =
                        resources.getDrawable(R.drawable.textview_round_corners_bg4)
                    binding.buttonSendCode.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t6))
                    cancel()
                }
            }
        // Only the first component of the result is used, as the siteId for the user query.
        presenter.getRelIdAndUserId { (siteId, _) ->
            userId = requireActivity().intent.getStringExtra("user_id") ?: ""
            // Virtual users skip the query and get a hint with no destination, and user stays
            // null.
            if (!isVirtualUser!!) {
                presenter.queryUserByRelId(
                    QueryUserByRelIdReq(
                        siteId, userId = userId
                    )
                ) {
                    // With no matching user, login_name from the intent becomes the destination
                    // and user stays null.
                    if (it.isNullOrEmpty() || it.size < 1) {
                        msg = requireActivity().intent.getStringExtra("login_name") ?: ""
                    } else {
                        user = it[0]
                        // Any other verifyType, including VERIFY_TYPE_EMAIL_PHONE, leaves msg and
                        // userName unchanged.
                        when (user?.verifyType) {
                            VERIFY_TYPE_EMAIL -> {
                                msg = if (user?.email.isNullOrBlank()) {
                                    requireActivity().intent.getStringExtra("login_name") ?: ""
                                } else {
                                    user?.email ?: ""
                                }
                                userName = user?.email ?: ""
                            }
                            VERIFY_TYPE_PHONE -> {
                                msg = "+${user?.zoneCode} ${user?.phone}"
                                userName = user?.phone ?: ""
                            }
                            else -> {
                            }
                        }

                    }
                    // This local shadows the field, so this.msg is the destination that replaces
                    // every "%s" in the template.
                    var msg =
                        resources.getString(R.string.Alert_content_before_sendCode)
                    msg = msg.replace("%s", this.msg)
                    showHint(msg)
                }
            } else {
                val msg = resources.getString(R.string.Alert_content_before_sendCode_withoutEmail)
                showHint(msg)
            }
        }
    }

    private fun initView() {
        StatusBarUtil.darkMode(requireActivity())
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        // Only users with verifyType 1 (sendInstallCode with the DEL_SITE scene) or 2 (sendCode)
        // can request a code; a blank userId or another type makes the tap do nothing.
        binding.buttonSendCode.setOnClickListener {
            if (userId.isNotBlank()) {
                when (user?.verifyType) {
                    VERIFY_TYPE_EMAIL -> {
                        presenter.sendInstallCode(SendCodeSceneEnum.DEL_SITE.typeName, userId)
                    }
                    VERIFY_TYPE_PHONE -> {
                        presenter.sendCode(
                            user?.verifyType ?: -1,
                            CODE_TYPE_DELETE_PLANT,
                            user?.userId ?: "",
                            userName,
                            user?.zoneCode
                        )
                    }
                    else -> {
                    }
                }
            }
        }
        binding.buttonDeleteThisSite.setOnClickListener {
            // Read at each tap, so a missing extra sends an empty siteId.
            val siteId = requireActivity().intent.getStringExtra("site_id") ?: ""
            if (!hasSent) {
                showError(resources.getString(R.string.string_code_error))
            } else {
                // Disabled before the request to stop repeated submissions; it is enabled again
                // for a blank code or through showDelSiteResult on failure.
                changeDeleteButtonClickable(false)
                val code = binding.etVerificationCode.text.toString()
                if (code.isNotBlank()) {
                    presenter.delSite(
                        code,
                        siteId,
                        userId,
                        user?.verifyType ?: 1,
                        verificationCodeNum
                    )
                } else {
                    showOrDismissErrorHint(true)
                    changeDeleteButtonClickable(true)
                }
            }
        }
        binding.etVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit to the code hides the error hint.
            override fun afterTextChanged(s: Editable?) {
                showOrDismissErrorHint(false)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the full width each time the dialog resumes.
        val params = dialog!!.window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = params
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the presenter and cancelling the timer stops callbacks and ticks from touching
        // views after destruction.
        presenter.detachView()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    override fun showLoading() {
        // An earlier LoadingDialog is dismissed and replaced. It is shown only if not already added,
        // so it is never added twice.
        if (!::loadingDialog.isInitialized) {
            loadingDialog = LoadingDialog()
        } else {
            loadingDialog.dismiss()
            loadingDialog = LoadingDialog()
        }
        if (!loadingDialog.isAdded) {
            loadingDialog.show(requireActivity().supportFragmentManager, "loading")
        }
    }

    /**
     * Must follow showLoading, since reading the unset lateinit loadingDialog throws.
     */
    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    /**
     * Also used for the success toast; it posts to the UI thread so the presenter may call it from
     * any thread.
     */
    override fun showError(errorMsg: String) {
        requireActivity().runOnUiThread {
            ToastUtils.showErrorMsg(requireContext(), errorMsg)
        }
    }

    /**
     * Only the first successful send replaces the hint; later resends only update the code number
     * and restart the countdown. Both "%@" and "%s" are replaced so either template form works.
     */
    override fun showSendCodeResult(verifyCodeNum: String) {
        this.verificationCodeNum = verifyCodeNum
        if (hasSent == false) {
            var msg =
                if (!isVirtualUser!!) {
                    val str = resources.getString(R.string.Alert_content_sendCode)
                    str.replace("%@", this.msg).replace("%s", this.msg)
                } else {
                    getString(R.string.Alert_content_sendCode_withoutEmail)
                }
            showHint(msg)
        }
        hasSent = true
        countDownTimer?.start()
    }

    override fun showOrDismissErrorHint(show: Boolean) {
        // INVISIBLE keeps the hint's layout space, so showing it does not shift the dialog.
        binding.hintVerificationCodeError.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun showDelSiteResult(delResult: Boolean) {
        // On success a toast is shown and InstallMainActivity is started with CLEAR_TOP, which
        // removes activities above an existing instance, with no transition animation.
        if (delResult) {
            val msg = resources.getString(R.string.Toast_delete_success)
            showError(msg)
            with(requireActivity()) {
                val intent = Intent(this, InstallMainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
        } else {
            showOrDismissErrorHint(true)
            // A failed deletion shows the code error and allows another attempt.
            changeDeleteButtonClickable(true)
        }
    }

    override fun changeDeleteButtonClickable(clickable: Boolean) {
        binding.buttonDeleteThisSite.isClickable = clickable
        binding.buttonDeleteThisSite.isEnabled = clickable
    }

    /**
     * Posts to the UI thread and styles the whole message with DialogTextHintNormal; inclusive
     * span flags also cover text later inserted at either edge.
     */
    fun showHint(msg: String) {
        requireActivity().runOnUiThread {
            val builder = SpannableStringBuilder(msg)
            builder.setSpan(
                TextAppearanceSpan(context, R.style.DialogTextHintNormal),
                0,
                msg.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.textHint.text = builder
        }
    }
}
