/*
 * Lets the user type a registration serial number, have it checked, and then bind the device.
 * onCreate builds the presenter before initView wires the listeners, so the presenter is ready
 * before the confirm button can be tapped. Tapping confirm uppercases and trims the input, then
 * passes it to the presenter's verifySN with verifySNSuccess and verifySNFail as callbacks. On
 * success, a result dialog opens. Its bind action either binds the serial number through the same
 * presenter or hands off to brand selection.
 */
package com.teltator.ui.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ToastUtils
import com.teltator.ui.base.view.PowerCustomButton
import com.teltator.ui.databinding.ActivityInputRegistrationNumBinding
import com.teltator.ui.presenter.AddRegistrationNumPresenter
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.utils.HelpUtilDE
import com.teltator.ui.view.DeviceVerifyResultDialogFragment
import java.util.Locale

class InputRegistrationNumActivity : BasePowerActivity<ActivityInputRegistrationNumBinding>(R.layout.activity_input_registration_num), PowerCustomButton.OnPowerClickListener {
    //定义变量
    private var addRegistrationNumPresenter: AddRegistrationNumPresenter? = null

    /**
     * 展示设备校验结果弹窗
     * @param registrationNum 注册序列号
     * @param model 设备信息
     */
    private fun showDeviceResultDialog(registrationNum: String, model: DeviceModel) {
        // 创建弹出框采用dialogs
        val fragmentManager = supportFragmentManager
        val deviceQuickLinkFragment = DeviceVerifyResultDialogFragment.newInstance(registrationNum, model)
        val deviceBrandIdDE = intent.getStringExtra("DEVICE_BRAND_ID_DE")
        deviceQuickLinkFragment.setBindFunction {
            model.isDe || intent.getBooleanExtra("IS_DE", false)
            model.typeId
            // Because && binds tighter than ||, this binds directly when neither model.isDe nor
            // the IS_DE extra is true, or whenever a DEVICE_BRAND_ID_DE extra is present. For
            // example, isDe true with no brand id goes to goChooseBrandWithSn.
            if (
            !model.isDe && !intent.getBooleanExtra("IS_DE", false) || deviceBrandIdDE != null
            ){
                // Both result callbacks are empty lambdas, so this dialog's bind action does not
                // react to the bind outcome itself.
                addRegistrationNumPresenter?.bindSN(PairDeviceInfo(registrationNum, model), deviceBrandIdDE,
                    intent.getStringExtra("DEVICE_MODEL_ID_DE"),{},{})
            }else{
                HelpUtilDE.goChooseBrandWithSn(registrationNum,model,this)
            }
        }
        deviceQuickLinkFragment.show(fragmentManager, "deviceVerifyResult")
    }

    /**
     * 校验设备失败
     */
    fun verifySNFail(code: String?, msg: String?) {
        // A null or empty msg shows no toast, and neither does a code of "20". A null code
        // compares unequal to "20", so it shows the message.
        if (!TextUtils.equals(code, "20") && !msg.isNullOrEmpty()) {
            ToastUtils.showMsg(this, msg)
        }
    }
    /**
     * 隐藏软键盘
     */
    fun hideSoftKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the decor view's window token, so the keyboard hides no matter which view currently
        // holds focus.
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
    }

    //初始化
    fun initView() {
        // 点击返回，关闭当前页面
        viewBinding.ivBack.setOnClickListener { finish() }
        /**
         * EditText监听输入框变化
         */
        viewBinding.etEnterYourRegistrationNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // This only looks at the raw length. afterTextChanged runs next and applies
                    // the trimmed check, so input of only spaces ends with the button disabled.
                    viewBinding.btnConfirm.setPowerEnabled(s.isNotEmpty())
                }
            }

            override fun afterTextChanged(s: Editable?) {
                viewBinding.btnConfirm.setPowerEnabled(viewBinding.etEnterYourRegistrationNumber.text.trim().isNotEmpty())
                // The clear icon follows the same trimmed rule as the button, so it is hidden for
                // blank input.
                viewBinding.ivEditClear.visibility = if (viewBinding.etEnterYourRegistrationNumber.text.trim().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        /**
         * EditText监听焦点变化
         */
        viewBinding.etEnterYourRegistrationNumber.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // setText here fires the TextWatcher again, which re-evaluates the button and the
                // clear icon for the uppercased text.
                viewBinding.etEnterYourRegistrationNumber.setText(viewBinding.etEnterYourRegistrationNumber.text.toString().uppercase(Locale.getDefault()))
            }
        }

        // Returning true for GO, NEXT or DONE consumes the action, so the default IME behaviour
        // does not run. Any other action returns false and is left to the system.
        viewBinding.etEnterYourRegistrationNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO ||actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE)
            {
                viewBinding.etEnterYourRegistrationNumber.clearFocus()
                hideSoftKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }
        // 清除输入框焦点，并隐藏键盘
        viewBinding.container.setOnClickListener {
            viewBinding.etEnterYourRegistrationNumber.clearFocus()
            hideSoftKeyboard()
        }
        // 清空输入框
        viewBinding.ivEditClear.setOnClickListener { viewBinding.etEnterYourRegistrationNumber.setText("") }
        // The activity is the listener, so confirm taps arrive in onPowerButtonClick.
        viewBinding.btnConfirm.setPowerClickListener(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be created before initView, because the confirm and bind paths call the presenter
        // through a safe call and would do nothing while it is null.
        addRegistrationNumPresenter = AddRegistrationNumPresenter(this)
        initView()
    }

    /**
     * 点击事件
     * @param view 点击的控件
     */
    override fun onPowerButtonClick(view: View?) {
        when (view?.id) {
            R.id.btn_confirm -> {
                hideSoftKeyboard()//隐藏键盘
                // The field may still have focus when confirm is tapped, so the focus-loss
                // uppercasing may not have run yet. Uppercasing here first, then trimming, turns "
                // ab12 " into "AB12".
                viewBinding.etEnterYourRegistrationNumber.setText(viewBinding.etEnterYourRegistrationNumber.text.toString().uppercase(Locale.getDefault()))
                var registrationNum = viewBinding.etEnterYourRegistrationNumber.text.trim().toString()
                addRegistrationNumPresenter?.verifySN(registrationNum, this::verifySNSuccess, this::verifySNFail)
            }
        }
    }

    /**
     * 使用viewBinding创建布局实现
     */
    override fun getBinding(): ActivityInputRegistrationNumBinding {
        return ActivityInputRegistrationNumBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    /**
     * 校验注册序列号成功回调
     * @param model 设备信息
     * @param registrationNum 注册序列号
     */
    @SuppressLint("NotifyDataSetChanged")
    fun verifySNSuccess(
        model: DeviceModel,
        registrationNum: String
    ) {
        // The success callback does nothing but open the result dialog for this number and model.
        showDeviceResultDialog(registrationNum, model)
    }

}
