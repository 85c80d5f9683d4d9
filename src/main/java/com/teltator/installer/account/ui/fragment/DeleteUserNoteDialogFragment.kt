/*
 * Shows a confirm-to-delete dialog that makes the user enter a verification code sent to an email
 * address or phone number before an end user or a business is deleted. Its inputs come from the
 * host activity's intent extras, read once in initData, which builds the contact text for the
 * hints and prepares a 60-second resend timer. The send button asks the presenter for a code, and
 * the presenter's callbacks set hasSent and start the timer. Confirm works only after that: it
 * reads the typed code and asks the presenter to delete. showDeleteResult then either returns to
 * the matching list screen or shows the error hint and turns confirm back on.
 */
package com.teltator.installer.account.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.teltator.installer.R
import com.teltator.installer.account.bean.SendCodeSceneEnum
import com.teltator.installer.account.contract.DeleteUserNoteDialogContract
import com.teltator.installer.account.presenter.DeleteUserNoteDialogPresenter
import com.teltator.installer.account.ui.activity.CompanyAccountActivity
import com.teltator.installer.account.ui.activity.OwnerManagerActivity
import com.teltator.installer.common.LoadingDialog
import com.teltator.installer.databinding.FragmentHintVerificationCodeDialogBinding
import com.teltator.installer.utils.DPUtils
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.commonui.R.color
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements the contract's View so the presenter can drive loading, toasts, send-code results and
 * the delete outcome.
 */
@AndroidEntryPoint
class DeleteUserNoteDialogFragment : Hilt_DeleteUserNoteDialogFragment(), DeleteUserNoteDialogContract.View {
    private lateinit var binding: FragmentHintVerificationCodeDialogBinding

    @Inject
    lateinit var presenter: DeleteUserNoteDialogPresenter
    private lateinit var loadingDialog: LoadingDialog
    private var email = ""
    private var phone = ""
    private var zoneCode = ""
    /**
     * Stays -1 until initData reads the intent. 1 is email and 2 is phone, matching the companion
     * constants.
     */
    private var verifyType: Int = -1
    /**
     * Contact text put into the hints, for example "+44 7700" when zoneCode is "44" and phone is
     * "7700".
     */
    private var verifyContract = ""
    private var countDownTimer: CountDownTimer? = null
    /**
     * Filled only by the phone send-code callback and passed to delBusiness together with the
     * typed code, so on the email path it stays empty.
     */
    private var verificationCodeNum = ""

    /**
     * Gates the confirm button, and also makes the hint text change only after the first
     * successful send.
     */
    private var hasSent = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists here, so its window gets a transparent background and 30dp
        // side padding before the layout is inflated.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.decorView?.setPadding(DPUtils.dp2px(30), 0, DPUtils.dp2px(30), 0)
        dialog?.setCanceledOnTouchOutside(false)
        binding = FragmentHintVerificationCodeDialogBinding.inflate(inflater)
        // initData runs first so the presenter is attached and the timer exists before initView's
        // listeners can start a send.
        initData()
        initView()
        return binding.rootLayout
    }

    private fun initData() {
        presenter.attachView(this)
        binding.icon.setImageResource(R.drawable.ic_note)
        binding.titleText.text =
            resources.getString(R.string.Alert_title_note)
        email = requireActivity().intent.getStringExtra("email") ?: ""
        phone = requireActivity().intent.getStringExtra("phone") ?: ""
        zoneCode = requireActivity().intent.getStringExtra("zone_code") ?: ""
        // A missing extra falls back to 1, which is email.
        verifyType = requireActivity().intent.getIntExtra("verify_type", 1)
        // Any type other than 2 shows the email address.
        verifyContract = when (verifyType) {
            1 -> "$email"
            2 -> "+$zoneCode $phone"
            else -> {
                "$email"
            }
        }
        val content_note = resources.getString(R.string.Alert_content_before_sendCode)
        // The string may use either a %@ or a %s placeholder, so both are replaced with the
        // contact text.
        showHint(content_note.replace("%@", verifyContract).replace("%s", verifyContract))
        binding.confirmButton.text = resources.getString(R.string.Common_btn_confirm)
        binding.sendCodeButton.text = resources.getString(R.string.Send_code)
        // Counts down 60 seconds and ticks every second. Each tick keeps the send button disabled
        // and shows whole seconds left, so 45,300 ms left gives "(45s)" by integer division.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
            override fun onTick(millisUntilFinished: Long) {
                binding.sendCodeButton.isClickable = false
                binding.sendCodeButton.isEnabled = false
                binding.sendCodeButton.text =
                    resources.getString(R.string.Send_code_tryAgain) + " (" + millisUntilFinished / 1000 + "s)"
                binding.sendCodeButton.background =
                    resources.getDrawable(R.drawable.textview_round_corners_bg4_alpha)
                binding.sendCodeButton.setTextColor(resources.getColor(color.color_cloud_theme_t4))
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onFinish() {
                binding.sendCodeButton.isClickable = true
                binding.sendCodeButton.isEnabled = true
                binding.sendCodeButton.text =
                    resources.getString(R.string.Send_code_tryAgain)
                binding.sendCodeButton.background =
                    resources.getDrawable(R.drawable.textview_round_corners_bg4)
                binding.sendCodeButton.setTextColor(resources.getColor(color.color_cloud_theme_t6))
                cancel()
            }
        }
        showOrDismissErrorHint(false)
    }

    private fun initView() {
        StatusBarUtil.darkMode(requireActivity())
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        // The email type needs nonblank scene and user_id extras, otherwise it shows a toast. The
        // phone type sends with code type 15. Any other type does nothing.
        binding.sendCodeButton.setOnClickListener {
            when (verifyType) {
                VERIFY_TYPE_EMAIL -> {
                    val scene = requireActivity().intent.getStringExtra("scene")
                    val userId = requireActivity().intent.getStringExtra("user_id")
                    if (!scene.isNullOrBlank() && !userId.isNullOrBlank()) {
                        presenter.sendInstallCode(scene, userId)
                    } else {
                        showError(resources.getString(R.string.Toast_input_must))
                    }
                }

                2 -> {
                    val userId = requireActivity().intent.getStringExtra("user_id") ?: ""
                    requireActivity().intent.getStringExtra("login_name")
                    presenter.sendCode(
                        verifyType,
                        CODE_TYPE_DELETE_ORGANIZATION,
                        phone,
                        userId,
                        zoneCode
                    )
                }
            }
        }
        // Before any successful send, confirm only shows the pre-send hint as a toast.
        binding.confirmButton.setOnClickListener {
            //点击确定
            if (!hasSent) {
                showError(resources.getString(R.string.Alert_content_before_sendCode).replace("%@", verifyContract).replace("%s", verifyContract))
            } else {
                // Confirm stays disabled until a blank code or a failed delete result turns it
                // back on.
                changeConfirmClickable(false)
                executeDelete(requireActivity().intent.getStringExtra("scene"))
            }
        }
        binding.verificationCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit of the code hides the error hint.
            override fun afterTextChanged(editable: Editable?) {
                showOrDismissErrorHint(false)
            }
        })
    }

    private fun showHint(content: String) {
        val sb = SpannableStringBuilder(content)
        val textAppearanceSpan = TextAppearanceSpan(context, R.style.DialogTextHintNormal)
        // Styles the whole text. 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        sb.setSpan(textAppearanceSpan, 0, content.length, 18)
        binding.hintText.text = sb
    }

    /**
     * Widens the window to match its parent each time the dialog resumes. The decor padding from
     * onCreateView still leaves 30dp on each side.
     */
    override fun onResume() {
        super.onResume()
        val layoutParams = dialog!!.window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = layoutParams
    }

    /**
     * Detaches the presenter and cancels the timer so no later tick touches the views after
     * destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        if (null != countDownTimer) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    /**
     * On success it shows a toast, then reopens the list activity for the current scene with
     * CLEAR_TOP and no animation. Any other scene gets only the toast.
     */
    override fun showDeleteResult(success: Boolean) {
        if (success) {
            //提示删除成功后跳转至对应列表
            showError(resources.getString(R.string.Toast_delete_success))
            when (requireActivity().intent.getStringExtra("scene")) {
                SendCodeSceneEnum.DEL_END_USER.typeName -> {
                    requireActivity().apply {
                        val mIntent = Intent(this, OwnerManagerActivity::class.java)
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(mIntent)
                        overridePendingTransition(0, 0)
                    }
                }

                SendCodeSceneEnum.DEL_BUSINESS.typeName -> {
                    requireActivity().apply {
                        val mIntent = Intent(this, CompanyAccountActivity::class.java)
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(mIntent)
                        overridePendingTransition(0, 0)
                    }
                }
            }
        } else {
            showOrDismissErrorHint(true)
            changeConfirmClickable(true)
        }
    }

    /**
     * Phone path. Only the first send replaces the hint, and here only %@ is substituted. A later
     * resend restarts the countdown and overwrites the stored code.
     */
    override fun showPhoneSendCodeResult(verificationCode: String) {
        if (!hasSent) {
            val content_note = resources.getString(R.string.Alert_content_sendCode)
            showHint(content_note.replace("%@", verifyContract))
        }
        hasSent = true
        countDownTimer?.start()
        verificationCodeNum = verificationCode
    }

    /**
     * Email path. A failed send leaves hasSent and the timer unchanged.
     */
    override fun showSendCodeResult(success: Boolean) {
        if (success) {
            if (!hasSent) {
                val content_note = resources.getString(R.string.Alert_content_sendCode)
                showHint(content_note.replace("%@", verifyContract).replace("%s", verifyContract))
            }
            hasSent = true
            countDownTimer?.start()
        }
    }

    override fun changeConfirmClickable(flag: Boolean) {
        binding.confirmButton.isClickable = flag
        binding.confirmButton.isEnabled = flag
    }

    /**
     * Any earlier loading dialog is dismissed and replaced, so at most one dialog tagged "loading"
     * is shown through this field.
     */
    override fun showLoading() {
        if (!::loadingDialog.isInitialized) {
            loadingDialog = LoadingDialog()
        } else {
            loadingDialog.dismiss()
            loadingDialog = LoadingDialog()
        }
        if (!loadingDialog.isAdded) loadingDialog.show(
            requireActivity().supportFragmentManager,
            "loading"
        )
    }

    /**
     * Needs a prior showLoading, since loadingDialog is lateinit.
     */
    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    /**
     * Posts the toast to the UI thread, so the presenter may call this from any thread.
     */
    override fun showError(errorMsg: String) {
        requireActivity().runOnUiThread { ToastUtils.showErrorMsg(requireContext(), errorMsg) }
    }

    /**
     * INVISIBLE rather than GONE keeps the hint's space, so the layout does not shift.
     */
    override fun showOrDismissErrorHint(isError: Boolean) {
        binding.errorHintText.visibility =
            if (isError) View.VISIBLE else View.INVISIBLE
    }

    /**
     * A blank code shows the error hint and turns confirm back on. DEL_END_USER sends only the
     * typed code. DEL_BUSINESS also sends verifyType and the stored verificationCodeNum. With a
     * blank user_id or another scene, no presenter call is made.
     */
    private fun executeDelete(scene: String?) {
        val vCode = binding.verificationCodeInput.text.toString()
        if (vCode.isBlank()) {
            showOrDismissErrorHint(true)
            changeConfirmClickable(true)
        } else {
            if (scene == SendCodeSceneEnum.DEL_END_USER.typeName) {
                val endUserId = requireActivity().intent.getStringExtra("user_id")
                if (!endUserId.isNullOrBlank()) {
                    presenter.delEndUser(vCode, endUserId)
                }
            } else if (scene == SendCodeSceneEnum.DEL_BUSINESS.typeName) {
                val userId = requireActivity().intent.getStringExtra("user_id")
                if (!userId.isNullOrBlank()) {
                    presenter.delBusiness(verifyType, verificationCodeNum, vCode, userId)
                }
            }
        }
    }

    companion object {
        /**
         * Code type passed with the phone send-code request.
         */
        const val CODE_TYPE_DELETE_ORGANIZATION = 15
        const val VERIFY_TYPE_EMAIL = 1
        const val VERIFY_TYPE_PHONE = 2
    }
}
