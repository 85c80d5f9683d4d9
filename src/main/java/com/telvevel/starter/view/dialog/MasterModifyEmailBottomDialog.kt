/*
 * Shows a bottom-sheet dialog where the user confirms or changes an email address by requesting a
 * verification code and then submitting it to activate the account. newInstance packs the
 * arguments, onCreate unpacks them and creates the presenter, and onCreateView wires the send and
 * finish buttons to presenter requests chosen by isV5 and type. The presenter reports back through
 * the IModifyEmailView callbacks, which show loading and toasts, start the resend countdown after
 * a code is sent, and dismiss the dialog once activation succeeds. taskIsRunning and
 * countDownTimer are shared between the send callback, the timer and teardown.
 */
package com.telvevel.starter.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.solaryaan.R
import com.braritro.common.util.ClickUtils
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.commonui.toast.MMLoading
import com.braritro.commonui.toast.MMToast
import com.braritro.commonui.utils.AppHeightUtils
import com.braritro.commonui.view.ToastUtils
import com.braritro.nethttplib.master.MasterRetrofitClient
import com.telvevel.starter.login.activity.interfaces.IModifyEmailView
import com.telvevel.starter.login.persenter.ModifyEmailPresenter

class MasterModifyEmailBottomDialog : BaseDialogFragment(),
    View.OnFocusChangeListener, IModifyEmailView {
    private var ll_code: LinearLayout? = null
    private var et_email: EditText? = null
    private var et_code: EditText? = null
    private var tv_action_send: TextView? = null
    private var tv_finish: TextView? = null
    /**
     * Assigned in initArguments from onCreate, so these must not be read before onCreate runs.
     */
    private lateinit var email: String
    private lateinit var tokenId: String
    private lateinit var userName: String
    private var type = CONFIRM
    private var domainWebUrl: String? = null
    private var isV5 = true
    /**
     * Read once, when countDownTimer is constructed.
     */
    var TotalTime: Long = 60 * 1000
    private var mPresent: ModifyEmailPresenter? = null
    /**
     * Set when the countdown starts and cleared in onFinish, so a second code success does not
     * restart a running countdown.
     */
    var taskIsRunning = false
    private var mmLoading: MMLoading? = null
    private var mmToast: MMToast? = null

    /**
     * Counts down in one-second steps and shows the remaining seconds on the send button, then
     * restores the send label when it finishes.
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(TotalTime, 1000) {
        override fun onFinish() {
            taskIsRunning = false
            tv_action_send?.text = resources.getString(R.string.string_master_send)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds of the remaining time, e.g. 45300 ms gives 45 and the label "45S".
            val second = millisUntilFinished / 1000 % 60
            tv_action_send?.text = "${second}S"
        }
    }

    private fun initArguments() {
        // Bundle.getInt and getBoolean return 0 and false for a missing key, so the Elvis defaults
        // below apply only when arguments itself is null.
        email = arguments?.getString("email") ?: ""
        tokenId = arguments?.getString("tokenId") ?: ""
        userName = arguments?.getString("userName") ?: ""
        type = arguments?.getInt("type") ?: CONFIRM
        isV5 = arguments?.getBoolean("isV5") ?: true
        domainWebUrl = arguments?.getString("domainWebUrl")
    }

    private fun getHeight(): Int {
        return LinearLayout.LayoutParams.WRAP_CONTENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArguments()
        // The presenter gets this dialog as its IModifyEmailView and reports results through the
        // override methods below.
        mPresent = ModifyEmailPresenter(this)
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate =
            inflater.inflate(R.layout.dialog_master_modify_email_bottom_shape, container, false)
        inflate.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        ll_code = inflate.findViewById(R.id.ll_code)
        et_email = inflate.findViewById<EditText>(R.id.et_email)
        et_email?.setText(email)
        // In CONFIRM mode the address is locked to the passed-in value and the title and tips
        // switch to the confirmation texts; MODIFY keeps the field editable.
        if (type == CONFIRM) {
            et_email?.isEnabled = false
            inflate.findViewById<TextView>(R.id.tv_email_modify_title)
                ?.setText(getString(R.string.string_master_confirm_email_address))
            inflate.findViewById<TextView>(R.id.tv_email_modify_tips)
                ?.setText(getString(R.string.string_master_confirm_email_tips))
        }
        // Re-checks whether the finish button may be enabled after every edit of the address.
        et_email?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateFinish()
            }
        })
        tv_action_send = inflate.findViewById<TextView>(R.id.tv_action_send)
        tv_action_send?.setOnClickListener {
            //获取验证码
            if (ClickUtils.isDoubleClick()) return@setOnClickListener
            val et_email = et_email ?: return@setOnClickListener
            // The V5 path sends the address as typed, untrimmed, with no type code; the other path
            // falls back to MasterRetrofitClient.getEv() when no domainWebUrl was passed.
            if (isV5) {
                mPresent?.reqV5RegCode(domainWebUrl, et_email.text.toString())
            } else {
                if (type == CONFIRM) {
                    mPresent?.verificationCode(
                        domainWebUrl ?: MasterRetrofitClient.getEv(),
                        et_email.text.toString(), 8
                    )
                } else {
                    // In MODIFY mode the trimmed entry must differ from the original address; if
                    // it is unchanged a hint toast is shown and no request is made.
                    val email = et_email.text.toString().trim()
                    if (this@MasterModifyEmailBottomDialog.email == email) {
                        context?.let {
                            ToastUtils.showMsgNoIcon(
                                it, getString(R.string.string_master_please_modify_email_first)
                            )
                        }
                        return@setOnClickListener
                    }
                    mPresent?.verificationCode(
                        domainWebUrl ?: MasterRetrofitClient.getEv(),
                        email,
                        2
                    )
                }
            }
        }
        et_code = inflate.findViewById<EditText>(R.id.et_code)
        et_code?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateFinish()
            }
        })
        et_email?.onFocusChangeListener = this
        et_code?.onFocusChangeListener = this
        tv_finish = inflate.findViewById(R.id.tv_finish)
        // Starts disabled until updateFinish finds both fields filled.
        tv_finish?.isEnabled = false
        //激活
        tv_finish?.setOnClickListener {
            // V5 activation also sends tokenId; the other path sends only address and code, with
            // the same domain fallback as the send button.
            if (isV5) {
                val et_code = et_code ?: return@setOnClickListener
                mPresent?.reqV5Active(
                    domainWebUrl,
                    tokenId,
                    et_email?.text?.toString() ?: "",
                    et_code.text.toString()
                )
            } else {
                val et_code = et_code ?: return@setOnClickListener
                mPresent?.reqMasterActive(
                    domainWebUrl ?: MasterRetrofitClient.getEv(),
                    et_email?.text?.toString() ?: "",
                    et_code.text.toString()
                )
            }
        }
        // Pads the bottom of the sheet by the virtual navigation bar height so the buttons are not
        // drawn under it.
        val bottom: Int = AppHeightUtils.getVirtualBarHeight(inflate.context)
        inflate.setPadding(0, 0, 0, bottom)
        return inflate
    }

    /**
     * Enables the finish button and gives it the active background only when both the trimmed code
     * and the trimmed address are non-empty; otherwise it is disabled with the inactive
     * background.
     */
    private fun updateFinish() {
        if (et_code?.text.toString().trim().isNotEmpty()
            && et_email?.text.toString().trim().isNotEmpty()
        ) {
            tv_finish?.isEnabled = true
            tv_finish?.setBackgroundResource(R.drawable.shape_cloud_solid_p1_c8)
        } else {
            tv_finish?.isEnabled = false
            tv_finish?.setBackgroundResource(R.drawable.shape_master_solid_b3_c8)
        }
    }

    /**
     * The window is set here, in onStart, where dialog and its window exist: full screen, content
     * at the bottom, transparent background, 0.6 dim, and not cancelable by back or outside taps.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            // 设置窗口大小
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // 设置窗口位置
            window.setGravity(android.view.Gravity.BOTTOM)

            // 设置背景为透明
            window.setBackgroundDrawableResource(android.R.color.transparent)

            window.setDimAmount(0.6f)
            // 设置外部是否可取消
            this.isCancelable = false

            window.setWindowAnimations(R.style.dialog_animation)
        }

    }

    /**
     * Mirrors the code field's focus onto its container row; focus changes on the email field are
     * ignored.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v) {
            et_code -> {
                ll_code?.isFocusable = hasFocus
            }

            else -> {}
        }
    }

    override fun showLoading() {
        // Any previous loading dialog is dismissed and replaced, so at most one is on screen.
        if (mmLoading == null) {

            mmLoading =
                MMLoading.Builder(requireContext()).setMessage("Loading").setCancelable(false)
                    .setCancelOutside(false).create()
        } else {
            mmLoading?.dismiss()
            mmLoading =
                MMLoading.Builder(requireContext()).setMessage("Loading").setCancelable(false)
                    .setCancelOutside(false).create()
        }
        mmLoading?.show()
    }

    /**
     * Safe to call when no loading dialog was ever shown.
     */
    override fun dismissLoading() {
        mmLoading?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun showToastSuccess(msg: String) {
        // Cancels the previous toast before building a new one so messages do not pile up;
        // showToastFailure follows the same pattern.
        mmToast = if (mmToast == null) {
            MMToast.Builder(requireContext()).setMessage(msg).setSuccess(true).create()
        } else {
            mmToast?.cancel()
            MMToast.Builder(requireContext()).setMessage(msg).setSuccess(true).create()
        }
        mmToast?.show()
    }

    override fun showToastFailure(msg: String) {
        mmToast = if (mmToast == null) {
            MMToast.Builder(requireContext()).setMessage(msg).setSuccess(false).create()
        } else {
            mmToast?.cancel()
            MMToast.Builder(requireContext()).setMessage(msg).setSuccess(false).create()
        }
        mmToast?.show()
    }

    override fun getToastContext(): Context {
        return requireContext()
    }

    override fun finishedDialog() {
        this.dismiss()
    }

    /**
     * Called after a code was sent; starts the resend countdown only if none is running.
     */
    override fun resRegCodeSucceed() {
        showToastSuccess(getString(R.string.string_master_successfully))
        if (!taskIsRunning) {
            taskIsRunning = true
            countDownTimer.start()
        }
    }

    /**
     * Stops the countdown and closes the dialog; the isAdded check skips dismiss when the fragment
     * is no longer attached.
     */
    override fun onActiveAccountSuccess() {
        showToastSuccess(getString(R.string.toast_success))
        countDownTimer.cancel()
        if (isAdded) this.dismiss()
    }

    /**
     * Releases the loading dialog, toast and timer before the fragment is destroyed so the timer
     * cannot keep updating the send button.
     */
    public override fun onDestroy() {
        mmLoading?.dismiss()
        mmToast?.cancel()
        countDownTimer.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            email: String,
            tokenId: String,
            userName: String,
            type: Int,
            isV5: Boolean,
            domainWebUrl: String?
        ): MasterModifyEmailBottomDialog {
            // Keys must match those read in initArguments.
            val args = Bundle().apply {
                putString("email", email)
                putString("tokenId", tokenId)
                putString("userName", userName)
                putInt("type", type)
                putBoolean("isV5", isV5)
                putString("domainWebUrl", domainWebUrl)
            }
            return MasterModifyEmailBottomDialog().apply {
                arguments = args
            }
        }
    }
}

/**
 * Value of type for changing the address; editable email field and code request type 2.
 */
const val MODIFY = 0

/**
 * Value of type for confirming the existing address; locked email field and code request type 8.
 */
const val CONFIRM = 1
