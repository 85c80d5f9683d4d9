/*
 * Runs a forgot-password flow in which the user enters an account, the presenter looks up the
 * matching accounts, and a verification code is sent before the create-password screen opens. The
 * shape of the lookup result is stored in mCheckType: 1 means no lookup is in effect, 2 means a
 * single match and 3 means several matches. That value decides how the send button and the
 * keyboard action behave. userList, mUserIndex and mVerifyType are shared between the click
 * handlers and the presenter and chooser callbacks. A lookup must fill userList before any send,
 * because the send paths index into it with mUserIndex.
 */
package com.telvevel.starter.login.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.solaryaan.R
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.commonbusinesslib.phonenum.utils.VerifyTypeUtils
import com.braritro.commonui.utils.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.nethttplib.master.MasterRetrofitClient
import com.telvevel.starter.databinding.ActivityForgotPasswordMasterBinding
import com.telvevel.starter.login.activity.interfaces.IForgetPwsMasterView
import com.telvevel.starter.login.net.master.res.AcListItemMaster
import com.telvevel.starter.login.persenter.ForgetPwsMasterPresenter

/**
 * Acts as the presenter's view callback as well as its own click listener and focus listener, so
 * each callback below runs on this one instance.
 */
class ForgotPwsMasterActivity :
        BaseWindowInsetActivity<ActivityForgotPasswordMasterBinding>(R.layout.activity_forgot_password_master),
        IForgetPwsMasterView, View.OnClickListener, View.OnFocusChangeListener{

    // 预处理的一些业务逻辑
    private var mPresenter: ForgetPwsMasterPresenter? = null

    // 启动模式
    private var mLoginType  = -1

    // 输入用户名与邮箱而言，校验匹配得到的用户名类型
    private var mCheckType  = 1

    // 验证方式
    private  var mVerifyType = 1
    // 业务数据相关
    private val userList: MutableList<AcListItemMaster> = ArrayList()

    // 当前选择中的用户列表中的索引
    private var mUserIndex  = -1

    /**
     * Matches the window background set in setWindowColor, so the status bar and the window show
     * one theme colour.
     */
    override fun getStatusBarColor() = ContextCompat.getColor(this, R.color.color_master_theme_b2)

    override fun setWindowColor() {
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                R.color.color_master_theme_b2
            )
        )
    }

    override fun getBinding(): ActivityForgotPasswordMasterBinding {
        return ActivityForgotPasswordMasterBinding.inflate(layoutInflater)
    }

    override fun initDataBeforeView() {
        // Reads the key written by startForgotPwsMasterActivity, and falls back to -1 when the
        // extra is absent.
        mLoginType = intent.getIntExtra("master_login_type", -1)
        // The presenter is given this activity, and its results come back through
        // onMasterAcListBack, onMasterVerificationCode and onPhoneVerificationCodeSuccess.
        mPresenter = ForgetPwsMasterPresenter(this)
    }

    private fun getMasterAcList() {
        // Sends the trimmed account text, so surrounding spaces never reach the lookup.
        mPresenter?.masterAcList(viewBinding.accountInput.text.toString().trim());
    }

    override fun initDataAfterView() {
        viewBinding.sendCodeText.setOnClickListener(this);// 发送验证码按钮
        viewBinding.titleBar.backIcon.setOnClickListener(this);// 返回按钮

        initEditeEtEnterYourUser() // 初始化选择账户

        viewBinding.accountInput.onFocusChangeListener = this;
        // 监听输入框回车按钮点击
        viewBinding.accountInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // 收起键盘
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                // Clearing focus does not reset the state, because onFocusChange resets only when
                // the account field gains focus.
                viewBinding.accountInput.clearFocus()
                // 实现发送验证码功能
                if (mCheckType == 3) {
                    gotoSendCodeWithVerifyType(mVerifyType)
                } else {
                    getMasterAcList()
                }
            }
            // Returning true consumes every editor action, not only IME_ACTION_SEND.
            true
        }
        viewBinding.accountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Enables sending as soon as the account text is non-empty, without trimming it
                // first.
                viewBinding.sendCodeText.setEnabled(!TextUtils.isEmpty(viewBinding.accountInput.text.toString()))
            }
        })

        // ODM 配置开启时的处理
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            // 这里展示可以输入的内容是：用户名或邮箱
            viewBinding.accountInput.hint=resources.getString(R.string.string_master_enter_user_name_or_email)
        }
    }


    /**
     * The username field stays hidden until a lookup returns several accounts; its visibility is
     * set in onMasterAcListBack and resetUerName.
     */
    private fun initEditeEtEnterYourUser() {
        viewBinding.userNameInput.setHint(R.string.string_master_enter_user_name)

        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_master_username)
        // setCompoundDrawables uses the bounds as given, so the icon needs bounds set here or it
        // would draw at zero size.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        viewBinding.userNameInput.setCompoundDrawables(drawable, null, null, null)

        val layoutParams = viewBinding.userNameInput.getLayoutParams()
        // The 40dp top margin is applied only when the parent supplies ConstraintLayout params.
        if (layoutParams is ConstraintLayout.LayoutParams) {
            (layoutParams).topMargin = ScreenUtils.dpToPx(this, 40f)
        }

        viewBinding.userNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Rechecks the button on every username edit, including the programmatic setText
                // calls.
                updateSendCodeButtonStatusByMaster()
            }
        })

    }


    /**
     * 更新发送验证码控件的状态
     */
    private fun updateSendCodeButtonStatusByMaster() {
        // Example: with mCheckType 3, account "a@b" and an empty or hidden username field, the
        // button is disabled; with mCheckType 2 the account text alone enables it; with mCheckType
        // 1 it is always disabled.
        when (mCheckType) {
            2 -> viewBinding.sendCodeText.isEnabled =
                viewBinding.accountInput.getText().toString().trim().isNotEmpty()
            1 -> viewBinding.sendCodeText.isEnabled = false
            else -> viewBinding.sendCodeText.isEnabled =
                viewBinding.accountInput.getText().toString().trim().isNotEmpty() && (viewBinding.userNameInput.getText().toString()
                    .trim()
                    .isNotEmpty() && viewBinding.userNameInput.visibility == View.VISIBLE)
        }
    }

    override fun onClick(view: View?) {
        when(view){
            viewBinding.sendCodeText ->{
                // The button and the keyboard send action share this same branching.
                if(mCheckType==3){//当前有复用用户
                    gotoSendCodeWithVerifyType(mVerifyType)
                }else{
                    getMasterAcList() // 实际可能是0~n个
                }
            }
            viewBinding.titleBar.backIcon ->{
               finish()
            }
        }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if(hasFocus && view==viewBinding.accountInput){// 获取焦点&&是账号输入框
            // Focusing the account field discards the previous lookup, so an edited account is
            // never sent using stale results.
            resetUerName()
        }
    }

    private fun resetUerName() {
        mCheckType = 1;
        mUserIndex = -1; // 初始化用户index
        // This setText triggers the username watcher, which disables the button because mCheckType
        // is already 1.
        viewBinding.userNameInput.setText(""); // 清空输入
        viewBinding.userNameInput.visibility = View.GONE;
        // Runs after the watcher so the button ends up enabled whenever account text exists.
        viewBinding.sendCodeText.isEnabled=!TextUtils.isEmpty(viewBinding.accountInput.text.toString());

    }

    private fun gotoSendCodeWithVerifyType(verifyType: Int?) {
        // Matching uses the raw text, so it is exact and untrimmed.
        var userVal = viewBinding.userNameInput.text.toString();
        if (TextUtils.isEmpty(userVal)) {
            showToastFailure(getString(R.string.string_master_enter_user_name));
        } else {
            // Reset so the not-found toast below fires when no loginName matches.
            mUserIndex = -1
            for ((index, item) in userList.withIndex()) {
                if (item.loginName == userVal) {
                    // Passing false keeps the typed text but still switches the domain for the
                    // matched account.
                    changUserToPosition(index, false);
                    //跳转验证码页面
                    val acListItemMaster = userList.get(mUserIndex);
                    if (acListItemMaster.verifyTypes
                            .isNullOrEmpty()
                    ) {
                        this.mVerifyType = 1;
                    } else if (  acListItemMaster.verifyTypes?.size==1){
                        this.mVerifyType =
                            VerifyTypeUtils.getVerifyType(acListItemMaster.verifyTypes);
                    } else {
                        //跳转选择验证方式的页面
                        startActivityForResult(
                            Intent(
                                this@ForgotPwsMasterActivity,
                                ChooseForgetPwdTypeActivity::class.java
                            ),
                            37
                        )
                        // Leaves without sending; the send resumes in onActivityResult, using the
                        // index just set. Because that index is set, the not-found toast is
                        // skipped.
                        break
                    }
                    // This follows mVerifyType. 1 sends an email code; any other
                    // value sends a phone code.
                    if (mVerifyType != 1) {
                        mPresenter?.sendMasterPhoneVerificationCode(
                            2,
                            acListItemMaster.phone ?: "",
                            acListItemMaster.zoneCode ?: "",
                            acListItemMaster.loginName ?: ""
                        )
                    } else {
                        mPresenter?.sendMasterEmailVerificationCode(
                            MasterRetrofitClient.getEv(),
                            acListItemMaster.loginName ?: "",
                            acListItemMaster.email ?: "",
                            5
                        );
                    }
                    // The first matching loginName wins when entries share a name.
                    break;
                }
            }
            if (mUserIndex == -1) {
                showToastFailure(getString(R.string.string_master_login_username_does_not_exist));
            }
        }


    }

    /**
     * enteringEnter true writes the account's loginName into the username field, which the
     * single-match path relies on.
     */
    private fun changUserToPosition( position:Int,  enteringEnter: Boolean) {
        mUserIndex = position;

        if (enteringEnter) {
            viewBinding.userNameInput.setText( userList.get(position).loginName)
        }
        // When the local IDC changes for this account's ceDomain and tag, true is posted on
        // "app_idc_change".
        if (LocalDomainManager.changeLocalIdcByTag(
                userList.get(position).ceDomain, userList.get(position).tag
            )
        ) {
            //切换物联网接口
            LiveEventBus.get("app_idc_change", Boolean::class.java).post(true);
        }
    }

    override fun onMasterAcListBack(list: List<AcListItemMaster>?) {
        // Cleared before refilling so that accounts from an earlier lookup can't be selected; a
        // null list is treated as empty.
        userList.clear()
        mUserIndex = -1
        list?.let {
            userList.addAll(it)
        }
        when{
            // This branch leaves mCheckType unchanged, so the button usually stays disabled until
            // the account field is focused again.
            list.isNullOrEmpty() ->{
                viewBinding.userNameInput.visibility=View.GONE
                showToastFailure(getString(R.string.string_master_usernotexist))
            }
            list.size==1->{
                // 有一个用户的处理编码
                mCheckType=2
                viewBinding.userNameInput.visibility=View.GONE
                // Writes the loginName into the hidden field, so gotoSendCodeWithVerifyType finds
                // it by name at index 0.
                changUserToPosition(0,true)
                if(userList.get(0).verifyTypes.isNullOrEmpty()){
                    mVerifyType=1;
                    // gotoSendCodeWithVerifyType derives mVerifyType again from the same
                    // verifyTypes, so its result matches the value set here.
                    gotoSendCodeWithVerifyType(mVerifyType)
                }else if(userList.get(0).verifyTypes?.size==1){
                    mVerifyType= VerifyTypeUtils.getVerifyType(userList.get(0).verifyTypes)
                    gotoSendCodeWithVerifyType(mVerifyType)
                }else{
                    // 让用户去选择验证方式
                    startActivityForResult(
                        Intent(
                            this@ForgotPwsMasterActivity,
                            ChooseForgetPwdTypeActivity::class.java
                        ),
                        37
                    )
                }
            }
            else ->{
                // With several accounts, the user must type one of the usernames into the now
                // visible field and then send.
                mCheckType=3
                viewBinding.userNameInput.visibility=View.VISIBLE
                viewBinding.userNameInput.setText("")
            }
        }
        // Brings the button in line with the mCheckType chosen above.
        updateSendCodeButtonStatusByMaster()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result with data triggers a send whatever the request code; a cancelled result
        // sends nothing.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return
            }
            // A missing extra defaults to 1, which selects the email code.
            mVerifyType = data.getIntExtra("selected_forget_pwd_verify_type", 1);
            reqSendCode(mVerifyType);
        }
    }

    private fun reqSendCode(verifyType: Int?) {
        // Relies on mUserIndex having been set before the chooser opened; both launch paths call
        // changUserToPosition first.
        val acListItemMaster: AcListItemMaster = userList[mUserIndex]
        // Follows the same rule as gotoSendCodeWithVerifyType: 1 sends an email code and any other
        // value sends a phone code.
        if (verifyType != 1) {
            mPresenter?.sendMasterPhoneVerificationCode(
                2,
                acListItemMaster.phone ?: "",
                acListItemMaster.zoneCode ?: "",
                acListItemMaster.loginName ?: ""
            )
        } else {
            mPresenter?.sendMasterEmailVerificationCode(
                MasterRetrofitClient.getEv(),
                acListItemMaster.loginName ?: "",
                acListItemMaster.email ?: "",
                5
            )
        }
    }

    override fun onMasterVerificationCode(
        url: String,
        username: String,
        email: String,
        verificationCodeNum: String
    ) {
        showToastSuccess(getString(R.string.string_master_sended_successfully))
        val userListSize = userList.size;
        startCreatePasswordActivity(
            username,
            email,
            -1,
            verificationCodeNum,
            if (mUserIndex >= 0 && mUserIndex < userListSize) userList[mUserIndex].userType else 1
        );
    }

    override fun onPhoneVerificationCodeSuccess(
        username: String,
        zoneCode: String,
        phone: String,
        verificationCodeNum: String?
    ) {
        showToastSuccess(getString(R.string.string_master_sended_successfully));
        val userListSize = userList.size;
        // Unlike the email path, this passes mVerifyType, zone code and phone on, and turns a null
        // code into an empty string.
        startCreatePasswordActivity(
            username,
            "",
            -1,
            verificationCodeNum ?: "",
            if (mUserIndex >= 0 && mUserIndex < userListSize) userList[mUserIndex].userType else 1,
            mVerifyType,
            zoneCode,
            phone
        );
    }
}

/**
 * The type argument becomes the "master_login_type" extra that initDataBeforeView reads.
 */
fun startForgotPwsMasterActivity(context: Context, type: Int = -1) {
    val intent = Intent(context, ForgotPwsMasterActivity::class.java).apply {
        putExtra("master_login_type", type)
    }
    context.startActivity(intent)
}
