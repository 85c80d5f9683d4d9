/*
 * Shows a confirmation dialog for deleting a power station, which needs a verification code sent
 * to the user's email or phone. On creation it builds a presenter and a 60-second countdown, then
 * asks the presenter for the user's contact info. getUserInfoUnion picks the address and verify
 * type from that info and shows a hint. The send button requests a code, and sendCode records the
 * result, sets hasSent and starts the countdown. The delete button calls the presenter only after
 * a code was sent and the field is non-blank; deleteSucceed then finishes the host activity with
 * RESULT_OK and a refresh extra.
 */
package com.braritro.plant.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.braritro.common.constants.IntentConstant
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonui.R
import com.braritro.commonui.databinding.FragmentPlantDeleteBinding
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.commonui.toast.MMToast
import com.braritro.commonui.view.ToastUtils
import com.braritro.plant.net.res.GetUserInfoUnionRes
import com.braritro.plant.presenter.PlantDeletePresenter
import com.braritro.plant.ui.interfaces.IPlantDeleteView
import com.braritro.util.ScreenUtils

/**
 * @desc: 删除电站弹窗
 */
class PlantDeleteDailogFragment : BaseDialogFragment(), IPlantDeleteView {
    private lateinit var binding: FragmentPlantDeleteBinding
    private var countDownTimer: CountDownTimer? = null
    /**
     * Contact text shown to the user: the email, or "+zone phone". It is substituted into the hint
     * text.
     */
    private var msg: String = ""
    /**
     * Set by the first successful sendCode and never reset. It gates the delete button and decides
     * whether the "code sent" hint appears.
     */
    private var hasSent = false
    /**
     * Stays email until getUserInfoUnion replaces it with the server's verify type.
     */
    private var verifyType = VERIFY_TYPE_EMAIL
    private var verifyCodeAddress: String = ""
    private var zoneCode: String? = ""
    /**
     * Value returned by a successful sendCode. It is passed to powerStationDelete together with
     * the code the user typed.
     */
    private var verificationCodeNum = ""

    private lateinit var presenter: PlantDeletePresenter

    private fun initData() {
        presenter = PlantDeletePresenter(this)
        binding.buttonSendCode.text = resources.getString(R.string.Send_code)

        //倒计时
        countDownTimer = object : CountDownTimer(
            60000L,
            1000L
        ) {
            // Runs about once a second for 60 seconds with the button disabled. Integer division
            // turns 59400 ms into "(59s)".
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onTick(millisUntilFinished: Long) {
                binding.buttonSendCode.isClickable = false
                binding.buttonSendCode.isEnabled = false
                binding.buttonSendCode.text =
                    resources.getString(R.string.Send_code_tryAgain) + " (" + millisUntilFinished / 1000 + "s)"
                binding.buttonSendCode.background =
                    resources.getDrawable(R.drawable.shape_solid_transpant_c30)
                binding.buttonSendCode.setTextColor(
                    resources.getColor(
                        R.color.color_cloud_theme_t3
                    )
                )
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onFinish() {
                // 倒计时结束后的操作
                binding.buttonSendCode.isClickable = true
                binding.buttonSendCode.isEnabled = true
                binding.buttonSendCode.text =
                    resources.getString(R.string.Send_code_tryAgain)
                binding.buttonSendCode.background =
                    resources.getDrawable(R.drawable.shape_solid_t1_c30)
                binding.buttonSendCode.setTextColor(
                    resources.getColor(
                        R.color.color_cloud_theme_t6
                    )
                )
                cancel()
            }
        }
        // Both the user id and the station id are read from the host activity's intent, with empty
        // strings when absent. The reply arrives in getUserInfoUnion.
        val userId = requireActivity().intent.getStringExtra(USER_ID) ?: ""
        presenter.getUserInfoUnion(userId)
    }

    private fun initView() {
        StatusBarUtil.darkMode(requireActivity())
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }

        binding.buttonSendCode.setOnClickListener {
            val userId = requireActivity().intent.getStringExtra(USER_ID) ?: ""
            // Uses the address and zone code set by getUserInfoUnion. Before that reply, the
            // address is empty and the type is email.
            presenter.sendVerificationCode(
                verifyCodeAddress,
                CODE_TYPE_DELETE_PLANT,
                userId,
                if (verifyType == VERIFY_TYPE_EMAIL) VERIFY_TYPE_EMAIL else VERIFY_TYPE_PHONE,
                zoneCode
            )
        }

        binding.buttonDeleteThisSite.setOnClickListener {
            val stationId = requireActivity().intent.getStringExtra(STATION_ID) ?: ""
            // Before any successful send, tapping delete only shows an error toast.
            if (hasSent.not()) {
                showError(resources.getString(R.string.string_code_error))
            } else {
                // Disabled before the blank check so repeated taps can't send overlapping
                // requests. On the presenter path it stays disabled until
                // changeDeleteButtonClickable(true) is called again.
                changeDeleteButtonClickable(false)
                val code = binding.etVerificationCode.text.toString()

                // Whitespace-only input counts as blank, so it shows the error hint and re-enables
                // the button.
                if (code.isNullOrBlank()) {
                    showOrDismissErrorHint(true)
                    changeDeleteButtonClickable(true)
                } else {
                    presenter.powerStationDelete(
                        stationId,
                        verifyType,
                        code,
                        verificationCodeNum
                    )
                }
            }
        }

        binding.etVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit hides the error hint again.
                showOrDismissErrorHint(false)
            }
        })
    }

    /**
     * 改变删除按钮的可点击状态
     * @param clickable true 可点击；false 不可点击，按钮禁用状态
     */
    override fun changeDeleteButtonClickable(clickable: Boolean) {
        binding.buttonDeleteThisSite.isClickable = clickable
        binding.buttonDeleteThisSite.isEnabled = clickable
    }


    /**
     * 删除成功
     */
    override fun deleteSucceed() {
        // The dialog is dismissed before its host activity is finished with the result.
        dismiss()
        val intent = Intent()
        intent.putExtra(
            IntentConstant.REFRESH_TYPE_TAG,
            IntentConstant.REFRESH_TYPE_VALUE_FINISH_WITH_DELETE
        )
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * verifyType falls back to email when the response or its field is null;
     * VERIFY_TYPE_EMAIL_PHONE uses the phone number, matching the phone send type.
     */
    override fun getUserInfoUnion(res: GetUserInfoUnionRes?) {
        zoneCode = res?.zoneCode ?: ""
        verifyType = res?.verifyType ?: VERIFY_TYPE_EMAIL
        when (verifyType) {
            VERIFY_TYPE_EMAIL -> {
                res?.email.apply {
                    // A blank email becomes an empty string in the hint.
                    msg = (if (this.isNullOrBlank()) "" else this).also {}
                    verifyCodeAddress = res?.email ?: ""
                }
            }

            // For a verifyType outside 1–3 neither branch runs, so msg and verifyCodeAddress keep
            // their earlier values.
            VERIFY_TYPE_PHONE, VERIFY_TYPE_EMAIL_PHONE -> {
                msg = "+${res?.zoneCode} ${res?.phone}"
                verifyCodeAddress = res?.phone ?: ""
            }
        }
        // Replaces the literal "%s" instead of formatting, so other format characters in the
        // string stay as they are.
        val message =
            resources.getString(R.string.Alert_content_before_sendCode)
                .replace("%s", msg)

        showHint(message)
    }

    override fun showLoading() {

    }

    override fun dismissLoading() {

    }

    override fun showToastSuccess(msg: String) {

    }

    override fun showToastFailure(msg: String) {
        // Both branches build a new toast. The else branch first cancels the previous one so only
        // one failure toast is shown.
        if (mmToast == null) {
            mmToast =
                MMToast.Builder(requireContext()).setMessage(msg).setSuccess(false).create()
        } else {
            mmToast?.cancel()
            mmToast =
                MMToast.Builder(requireContext()).setMessage(msg).setSuccess(false).create()
        }
        mmToast?.show()
    }

    override fun getToastContext(): Context = requireContext()

    /**
     * On failure the code parameter carries the message shown in the toast. On success it carries
     * the value stored for the delete request.
     */
    override fun sendCode(success: Boolean, code: String?) {
        if (success.not()) {
            showToastFailure(code ?: "")
            return
        }
        verificationCodeNum = code ?: ""
        // The "code sent" hint replaces the contact hint only on the first success. Later resends
        // just restart the countdown.
        if (hasSent.not()) {
            showHint(getString(R.string.Alert_content_sendCode_withoutEmail))
        }
        hasSent = true
        countDownTimer?.start()
    }

    private var mmToast: MMToast? = null
    private fun showError(
        message: String,
    ) {
        ToastUtils.showErrorMsg(requireContext(), message)
    }

    override fun showOrDismissErrorHint(show: Boolean) {
        binding.hintVerificationCodeError.visibility =
            if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Transparent window background, 30dp padding on each side, and no dismissal by touching
        // outside the dialog.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        var paddingDPx = 30F
        dialog?.window?.decorView?.setPadding(
            ScreenUtils.dpToPx(requireContext(), paddingDPx),
            0,
            ScreenUtils.dpToPx(requireContext(), paddingDPx),
            0
        )
        dialog?.setCanceledOnTouchOutside(false)
        // The binding must exist before initData and initView, because both write to its views.
        binding = FragmentPlantDeleteBinding.inflate(inflater)

        initData()
        initView()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so onTick and onFinish can't touch the views after the fragment is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the dialog window fills the screen width, minus the decor
        // padding.
        val layoutParams = dialog!!.window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = layoutParams
    }

    private fun showHint(
        hint: String
    ) {
        // Posts the text update to the UI thread, so showHint can be called from any thread.
        requireActivity().runOnUiThread {
            val builder = SpannableStringBuilder(hint)
            binding.textHint.text = builder
        }
    }


    companion object {
        const val VERIFY_TYPE_EMAIL = 1
        const val VERIFY_TYPE_PHONE = 2
        const val VERIFY_TYPE_EMAIL_PHONE = 3
        /**
         * Request type sent with the verification-code request for this delete action.
         */
        const val CODE_TYPE_DELETE_PLANT = 10

        const val STATION_ID = "stationId"
        const val USER_ID = "USER_ID"

    }
}
