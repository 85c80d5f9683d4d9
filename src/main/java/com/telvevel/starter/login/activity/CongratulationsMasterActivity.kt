/*
 * Screen where a newly registered master account finishes certification by typing or scanning a
 * serial number. The injected presenter is attached in onCreate and detached in onDestroy. Tapping
 * complete sends the "login_name" intent extra and the typed serial to the presenter. The
 * presenter reports back through the View callbacks, each of which runs its UI work through
 * runOnUiThread. Success, like the login link, opens the master login screen and finishes this
 * one, while failure shows a toast and reveals a tips line under the QR control.
 */
package com.telvevel.starter.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.teltator.installer.login.contract.CongratulateCompleteRegistrationContract
import com.teltator.installer.login.presenter.CongratulateCompleteRegistrationPresenter
import com.teltator.installer.login.ui.ScanQRCodeActivity
import com.solaryaan.R
import com.braritro.common.util.ClickUtils
import com.telvevel.starter.databinding.ActivityCongratulationsMasterBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CongratulationsMasterActivity : Hilt_CongratulationsMasterActivity<ActivityCongratulationsMasterBinding>(R.layout.activity_congratulations_master),
    CongratulateCompleteRegistrationContract.View, View.OnFocusChangeListener {

    @Inject
    lateinit var presenter: CongratulateCompleteRegistrationPresenter

    /**
     * Assigned in initDataAfterView before the QR click listener that launches it is set, so a tap
     * never reaches it uninitialized.
     */
    private lateinit var scanQRCodeLauncher: ActivityResultLauncher<ScanOptions>

    override fun initDataBeforeView() {

    }

    // Highlights the key phrases of the tips text in the theme color
    private fun getTips(): CharSequence {
        val tips: String = resources.getString(R.string.string_master_congratulations_tips)
        val tips24Hour: String = resources.getString(R.string.string_master_24_hours)
        val tipsBrandNew: String = resources.getString(R.string.string_master_a_brand_new)
        val tipsMonth: String = resources.getString(R.string.string_master_1_month)
        // indexOf gives -1 when a phrase is absent, and the checks below need a start above 0, so
        // a missing phrase, or one at the very start of the text, is left uncoloured.
        val start24Hour = tips.indexOf(tips24Hour, 0)
        val startBrandNew = tips.indexOf(tipsBrandNew, 0)
        val startMonth = tips.indexOf(tipsMonth, 0)
        val spannable = SpannableString.valueOf(tips)
        if (start24Hour > 0 && start24Hour < tips.length) {
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@CongratulationsMasterActivity, R.color.color_master_theme_f1)), start24Hour, start24Hour + tips24Hour.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The phrase is coloured only when it starts after the 24-hour phrase. For example, with
        // the 24-hour phrase at 10 and this one at 5, it stays plain; if the 24-hour phrase is
        // missing (-1), any positive start passes.
        if (startBrandNew > 0 && startBrandNew > start24Hour && startBrandNew < tips.length) {
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@CongratulationsMasterActivity, R.color.color_master_theme_f1)), startBrandNew, startBrandNew + tipsBrandNew.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Likewise, the month phrase is coloured only when it starts after the brand-new phrase.
        if (startMonth > 0 && startMonth > startBrandNew && startMonth < tips.length) {
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@CongratulationsMasterActivity, R.color.color_master_theme_f1)), startMonth, startMonth + tipsMonth.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    override fun initDataAfterView() {

        scanQRCodeLauncher = registerForActivityResult(ScanContract()) {
            // contents is null when no code was read, for example on a cancelled scan, and the
            // field is then left unchanged.
            it.contents?.let {
                // setText fires the TextWatcher below, so a scanned serial also enables the
                // complete button.
                viewBinding.registrationNoInput.setText(it)
            }
        }

        viewBinding.registrationNoInput.onFocusChangeListener = this@CongratulationsMasterActivity

        viewBinding.qrcodeImage.setOnClickListener {
            scanQRCodeLauncher.launch(ScanOptions().apply {
                setCaptureActivity(ScanQRCodeActivity::class.java)
            })
        }

        viewBinding.loginText.setOnClickListener {
            startMasterLoginActivity(this@CongratulationsMasterActivity)
            // Finishing removes this screen, so Back from the login screen does not return here.
            finish()
        }

        viewBinding.completeText.setOnClickListener {
            gotoCompleteCertification()
        }

        viewBinding.registrationNoInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Keeps the complete button's enabled state following the field after every edit: it
            // is disabled when the field becomes empty and enabled again once it has text. Each
            // branch checks the current state first, so isEnabled is written only when it changes.
            override fun afterTextChanged(s: Editable?) {
                if (viewBinding.completeText.isEnabled) {
                    if (viewBinding.registrationNoInput.text.isNullOrEmpty()) {
                        viewBinding.completeText.isEnabled = false
                        return
                    }
                }
                if (!viewBinding.completeText.isEnabled) {
                    if (!viewBinding.registrationNoInput.text.isNullOrEmpty()) {
                        viewBinding.completeText.isEnabled = true
                    }
                }
            }

        })

        viewBinding.congratulationsTipsText.text = getTips()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun getStatusBarColor(): Int {
        // The status bar and the window background in setWindowColor share the same theme colour.
        return ContextCompat.getColor(this@CongratulationsMasterActivity, R.color.color_master_theme_b2)
    }

    override fun setWindowColor() {
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.color_master_theme_b2))
    }

    override fun getBinding(): ActivityCongratulationsMasterBinding {
        return ActivityCongratulationsMasterBinding.inflate(layoutInflater)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {

    }

    override fun showLoading() {
        // runOnUiThread runs the block at once when already on the main thread, so this callback
        // is safe to call from either thread.
        runOnUiThread {
            super.showLoading()
        }
    }

    override fun hideLoading() {
        runOnUiThread {
            dismissLoading()
        }
    }

    override fun verityFailed() {
        runOnUiThread {
            val tips = resources.getString(R.string.string_toast_mater_fail)
            showToastFailure(tips)
            // The tips line stays visible until the next attempt, when gotoCompleteCertification
            // hides it again.
            viewBinding.qrcodeTipsText.visibility = View.VISIBLE
        }
    }

    override fun veritySucceed() {
        runOnUiThread {
            val tips = resources.getString(R.string.string_verify_success)
            showToastSuccess(tips)
            // Same navigation as the login link: open the login screen, then finish this one.
            startMasterLoginActivity(this@CongratulationsMasterActivity)
            finish()
        }
    }

    private fun gotoCompleteCertification() {
        // Ignores rapid repeat taps, so one press sends at most one request to the presenter.
        if (ClickUtils.isDoubleClick()) {
            return
        }
        viewBinding.qrcodeTipsText.visibility = View.GONE
        // Taken from the extra that startCongratulationsMasterActivity puts under "login_name".
        val loginName: String = intent.getStringExtra("login_name").toString()
        val serial = viewBinding.registrationNoInput.text.toString()
        // The button is normally disabled for an empty field, but this check still covers a call
        // made while it is empty.
        if (TextUtils.isEmpty(serial)) {
            showToastFailure("Serial Number is required.")
        } else {
            presenter.accountCenterAccesee(loginName, serial)
        }

    }

    override fun showError(errorMsg: String) {
        runOnUiThread {
            showToastFailure(errorMsg)
        }
    }
}

/**
 * Starts the screen, carrying the login name that gotoCompleteCertification later sends to the
 * presenter.
 */
fun startCongratulationsMasterActivity(context: Context, name: String, isOpen: Boolean) {
    val intent = Intent(context, CongratulationsMasterActivity::class.java)
    intent.putExtra("login_name", name)
    intent.putExtra("showLogin", isOpen)
    context.startActivity(intent)
}
