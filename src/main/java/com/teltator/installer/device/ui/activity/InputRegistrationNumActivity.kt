/*
 * Lets the user type a registration number and submits it through the injected
 * DeviceBindPresenter, which reports back through bindResult. initView wires the text field: a
 * non-blank trimmed entry enables the confirm button and shows the clear icon, and losing focus
 * upper-cases the entry. IME actions, or taps on the container, drop focus and hide the keyboard.
 * initData attaches this activity to the presenter as its view. A successful result shows a toast,
 * posts true on the bind_device_scan_page_close event bus key and finishes.
 */
package com.teltator.installer.device.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import com.teltator.installer.R
import com.teltator.installer.databinding.ActivityDeviceBindInputRegistrationBinding
import com.teltator.installer.device.contract.DeviceBindConstract
import com.teltator.installer.device.presenter.DeviceBindPresenter
import com.braritro.commonui.view.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class InputRegistrationNumActivity :
    Hilt_InputRegistrationNumActivity<ActivityDeviceBindInputRegistrationBinding>(R.layout.activity_device_bind_input_registration),
    DeviceBindConstract.View {

    @Inject
    lateinit var presenter: DeviceBindPresenter

    override fun initView() {
        viewBinding.apply {
            ivBack.setOnClickListener { finish() }
            etEnterYourRegistrationNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Turns the button on for any change. afterTextChanged runs right after this and
                // sets the final state from the trimmed text.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        updateButtonStatus(true)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // For example, "   " trims to empty, so the button is disabled and the clear
                    // icon hidden. " ab12 " trims to "ab12", so both are turned on.
                    updateButtonStatus(etEnterYourRegistrationNumber.text.trim().isNullOrEmpty().not())
                    ivEditClear.isVisible = etEnterYourRegistrationNumber.text.trim().isNullOrEmpty().not()
                }
            })

            // On losing focus the text is rewritten in upper case under the default locale, so
            // "ab12" becomes "AB12". The setText call fires the watcher again, which re-checks the
            // button state.
            etEnterYourRegistrationNumber.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    val input = etEnterYourRegistrationNumber.text.toString()
                    etEnterYourRegistrationNumber.setText(input.uppercase(Locale.getDefault()))
                }
            }

            etEnterYourRegistrationNumber.setOnEditorActionListener { v, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    // Returning true consumes these three actions. Any other action returns false
                    // and is left to the default handling.
                    EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                        etEnterYourRegistrationNumber.clearFocus()
                        hideSoftKeyboard()
                        true
                    }

                    else -> false
                }
            }
            containerLayout.setOnClickListener {
                etEnterYourRegistrationNumber.clearFocus()
                hideSoftKeyboard()
            }

            ivEditClear.setOnClickListener { etEnterYourRegistrationNumber.setText("") }

            btnConfirm.setOnClickListener {
                // Sends the full text as typed, without trimming. The outcome arrives later in
                // bindResult.
                presenter.saleAddNotRelation(etEnterYourRegistrationNumber.text.toString())
            }

        }
    }

    override fun initData() {
        presenter.attachView(this)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showError(errorMsg: String) {

    }

    fun hideSoftKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (!inputMethodManager.isActive) return
        inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }


    fun updateButtonStatus(enable: Boolean) {
        viewBinding.btnConfirm.isEnabled = enable
        // The enabled state and the background drawable are switched together, so the button's
        // look follows whether it accepts taps.
        viewBinding.btnConfirm.background =
            resources.getDrawable(
                if (enable) R.drawable.shape_solid_f1_c6
                else R.drawable.shape_solid_p2_c6
            )
    }

    override fun bindResult(result: Boolean) {
        // A false result leaves the screen open and shows no message.
        if (result) {
            ToastUtils.showSucceedMsg(this@InputRegistrationNumActivity, resources.getString(R.string.string_setup_successfully))
            LiveEventBus.get("bind_device_scan_page_close", Boolean::class.java).post(true)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.attachView(this)
    }

    override fun getBinding(): ActivityDeviceBindInputRegistrationBinding {
        return ActivityDeviceBindInputRegistrationBinding.inflate(layoutInflater)
    }
}
