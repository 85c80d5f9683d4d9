/*
 * Runs a password login screen. It looks up the typed account through the presenter, lets the
 * person pick a user and a server, sends the login request, and on success stores the token and
 * routes by business type. When the account field loses focus, dealWithAccountName runs; its
 * result returns through onMasterAcListBack, which sets mCheckType and may call onMasterLoginReq,
 * and loginMasterSuccess finishes the flow. Server lists arrive through returnIdcList and
 * setChooseCountryAndIdc, which write the chosen domains into LocalDomainManager. Language and
 * server bus events only set flags that onResume and resetEvn act on later; the token-logout
 * observer is registered forever, so onDestroy must remove it.
 */
package com.telvevel.starter.login.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebStorage
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.bean.IdcLisRes
import com.braritro.baselib.user.bean.IdcLisResItem
import com.braritro.baselib.user.bean.LocalDomain
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.base.ui.BaseActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.data.user.bean.RemovePushBean
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.JumpActivityUtils
import com.braritro.common.util.RegexUtils
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonbusinesslib.deviceconfig.util.CommonPairIdcConfig
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp
import com.braritro.commonui.view.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.upgradeapplib.presenter.UpdateAppManager
import com.solaryaan.R
import com.telvevel.starter.databinding.ActivityLoginMasterBinding
import com.telvevel.starter.login.activity.interfaces.IIdcView
import com.telvevel.starter.login.activity.interfaces.ILanguagemasterView
import com.telvevel.starter.login.activity.interfaces.IMasterLoginView
import com.telvevel.starter.login.net.master.res.AcListItemMaster
import com.telvevel.starter.login.net.master.res.LoginMasterRes
import com.telvevel.starter.login.persenter.ColorTextPresenter
import com.telvevel.starter.login.persenter.IdcPresenter
import com.telvevel.starter.login.persenter.LanguagePresenter
import com.telvevel.starter.login.persenter.LoginJumpPresenter
import com.telvevel.starter.login.persenter.LoginMasterPresenter
import com.telvevel.starter.view.dialog.MasterPrivateDialog
import com.telvevel.starter.view.dialog.language.MasterServiceBottomDialog
import com.telvevel.starter.view.dialog.user.MasterUserBottomDialog
import com.telvevel.starter.view.dialog.user.UserLoginTypeAdapter
import android.content.Context

/**
 * Des: 密码登录
 */
@Route(path = "/app_master/MasterLoginActivity")
class MasterLoginActivity : BaseActivity<ActivityLoginMasterBinding>(R.layout.activity_login_master), View.OnClickListener,
    View.OnFocusChangeListener, ILanguagemasterView, IIdcView, IMasterLoginView {

    private var mIdcPresenter: IdcPresenter? = null
    /**
     * Handles the user-list lookup, login, and the remember-me, agreement and password-eye
     * toggles; its results come back through the IMasterLoginView overrides below.
     */
    private var mPresenter: LoginMasterPresenter? = null
    /**
     * Its upgrade check runs only on the first server selection in setChooseCountryAndIdc, and it
     * is released in onDestroy.
     */
    private var updateAppManager: UpdateAppManager? = null
    /**
     * Kept as a field because observeForever is not tied to the lifecycle, and onDestroy needs
     * this same instance to remove it.
     */
    private lateinit var observer: Observer<RemovePushBean>
    /**
     * Set only by detectBtnEnable, when no user is resolved yet (type 1) but both fields are
     * filled; toShowLogin then runs a lookup instead of logging in directly.
     */
    private var mIsQueryForLogin: Boolean = false //立即登录是否需要做查询用户列表用户
    private var mUserDialog: MasterUserBottomDialog? = null //用户
    /**
     * Reset to 1 whenever the account field gains focus, so editing the account always forces a
     * fresh lookup before login.
     */
    private var mCheckType = 1 //1:没有有效用户  2:只有一个用户 3:有多个用户
    private var mLanguagePresenter: LanguagePresenter? = null //语言管理

    /**
     * Filled only from onMasterAcListBack; mUserIndex indexes into it and goes back to -1 whenever
     * the list is cleared.
     */
    private val userList = mutableListOf<AcListItemMaster>() //用户列表
    private var mUserIndex = -1 //用户选择
    private val mLoginJumpPresenter: LoginJumpPresenter by lazy { LoginJumpPresenter() }

    /**
     * Holds the last list given to returnIdcList; while it is empty, the service button fetches
     * the list before any dialog is shown.
     */
    private var mIdcList: ArrayList<IdcLisResItem> = arrayListOf()
    /**
     * Index into mIdcList of the current server, or -1 when none; it is passed to the server
     * dialog as the preselected row.
     */
    private var mServiceIndex = -1 //服务器选择

    /**
     * Keeps the upgrade check to the first server selection; later selections skip it.
     */
    private var isUpdateFinished = false //是否APP升级检查
    private var mTextPresenter: ColorTextPresenter? = ColorTextPresenter()

    /**
     * Set by the app_idc_change event; resetEvn consumes it once and rebuilds the server name from
     * the stored list instead of fetching again.
     */
    private var isNeedRefreshIdcName = false //服务器变化后刷新服务器名称
    /**
     * Set by the app_language_change event; onResume consumes it and recreates the screen.
     */
    private var isNeedCreateByLanguage = false //语言变化后在onResume中重建
    /**
     * Captured the first time the password error is shown, so that clearing the error restores the
     * original background; it stays null until then.
     */
    private var mPasswordBg: Drawable? = null //密码框原始背景

    override fun initDataBeforeView() {
        //从Activity跳过来有过期报错
        val msg: String? = intent.getStringExtra(IntentConstant.HTTP_ERROR_TAG)
        // Skips both a null and an empty message.
        if (!msg.isNullOrEmpty()) {
            ToastUtils.showMsgNoIcon(this@MasterLoginActivity, msg)
        }
        // Each presenter receives this activity as its view interface, so its results come back
        // through the overrides in this class.
        mIdcPresenter = IdcPresenter(this)
        mPresenter = LoginMasterPresenter(this)
        mLanguagePresenter = LanguagePresenter(this).apply { initLanguagePresenter(this@MasterLoginActivity) }
    }

    override fun getBinding(): ActivityLoginMasterBinding {
        return ActivityLoginMasterBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //APP升级检查
        updateAppManager = UpdateAppManager(false, null)

        //为应用设置语言后的广播处理
        LiveEventBus.get("app_language_change", Boolean::class.java).observe(this, Observer {
            // Only records the flag; the recreate itself happens in onResume.
            handleLanguageChange(this, it)
        })

        //服务器变化后的广播处理
        LiveEventBus.get("app_idc_change", Boolean::class.java).observe(this, Observer {
            // Only records the flag; resetEvn reads it the next time it runs.
            handleIdcNameRefresh(this, it)
        })

        //清除WebView环境
        clearCache()

        //Token过期广播
        observer = Observer { handleTokenLogout(it) }
        // Unlike the two observers above, this one keeps receiving while the screen is stopped, so
        // a token logout still triggers the login jump.
        LiveEventBus.get("user_token_logout", RemovePushBean::class.java).observeForever(observer)
    }

    /**
     * clearLoginUserBean reads the stored business type before initLastName clears it, so these
     * two must stay in this order. initView attaches the text watchers before initLastName fills
     * the account field, so that text change already updates the button.
     */
    override fun initDataAfterView() {
        doReLogin()
        resetEvn()
        initView()
        initEvent()
        clearLoginUserBean()
        initLastName()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // resetEvn runs before setIntent, so it reads the extras of the intent the screen already
        // holds.
        resetEvn()
        intent?.let {
            // The new intent must be stored before initLastName, which reads the email extra from
            // intent.
            setIntent(intent)
            initLastName()
        }
    }

    //只有一种业务类型时直接进入
    private fun gotoSingleApp(bean: LoginMasterRes) {
        // Gives null when the list is null; the when below has no else branch, so null or any
        // unlisted type does nothing.
        val businessTypes = bean.businessTypes?.get(0)
        // Falls back to the resolved name shown on screen; only the type 2 branch uses it.
        val userName = bean.loginName ?: viewBinding.tvAccountUsername.text.toString().trim()
        when (businessTypes) {
            1 -> mLoginJumpPresenter.v5LoginToMain(this, viewBinding.ivRememberMe.isSelected, bean)
            // The type 4 path is the only one that also receives the typed password.
            4 -> mLoginJumpPresenter.powerLoginToMain(
                this,
                viewBinding.ivRememberMe.isSelected,
                viewBinding.etPassword.text.toString(),
                bean
            )
            2 -> mLoginJumpPresenter.installerLoginToMain(this, userName, viewBinding.ivRememberMe.isSelected, bean)
        }
    }

    override fun getLoginIdcFail(msg: String?) {
        // Falls back to a generic error text when no message is given.
        showToastFailure(msg ?: getString(R.string.toast_error))
    }

    override fun returnIdcListByCode(country: String?, bean: IdcLisRes?) {}

    override fun returnIdcListByCodeError(msg: String?) {}

    override fun setWindowColor() {
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.color_master_theme_b2))
    }

    //清除登录用户信息
    private fun clearLoginUserBean() {
        // Only types 1 and 4 have a stored user to remove; any other value leaves the stores
        // untouched.
        when (AppTypeManager.getAppBusinessTye()) {
            1 -> HSLocalUserManager.removeV5User()
            4 -> CLUserManager.removePowerUser()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isNeedCreateByLanguage) {
            isNeedCreateByLanguage = false
            @Suppress("DEPRECATION")
            intent.putExtra(IntentConstant.REFRESH_TYPE_TAG, true)
            recreate()
        }
    }

    private fun initView() {
        setContentUpVirtualBarHeight()
        // Sizes the placeholder view to the real status bar height.
        viewBinding.viewStatusbar.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        setSpannableUserAgreement()
        setSpannableSignup()
        //监听号码软键盘的"完成"事件
        viewBinding.etAccount.setOnEditorActionListener { v, actionId, event ->
            handleEditorAction(this, v, actionId, event)
        }
        viewBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit re-checks the login button, and this also resets mIsQueryForLogin.
                detectBtnEnable()
            }
        })
        viewBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                detectBtnEnable()
            }
        })
        mPresenter?.initRememberMeView(this, viewBinding.ivRememberMe)
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            // In ODM mode the server button is hidden when showServerIdcBtn is false or
            // odmIsDigitalEnergy is true, and the account hint always changes.
            if (!AppConfigs.showServerIdcBtn || AppConfigs.odmIsDigitalEnergy) {
                //隐藏服务器选择按钮
                viewBinding.tvService.visibility = View.GONE
            }
            viewBinding.etAccount.hint = resources.getString(R.string.string_master_enter_user_name_or_email)
        }
    }

    private fun initEvent() {
        viewBinding.tvMore.setOnClickListener(this)
        viewBinding.clRememberMe.setOnClickListener(this)
        viewBinding.tvLogin.setOnClickListener(this)
        viewBinding.tvService.setOnClickListener(this)
        viewBinding.clAccountUsername.setOnClickListener(this)
        viewBinding.clUserAgreement.setOnClickListener(this)
        viewBinding.etAccount.onFocusChangeListener = this
        viewBinding.etPassword.onFocusChangeListener = this
        // The password starts masked; changePassEye toggles it later.
        viewBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        viewBinding.ivPasswordEye.setOnClickListener(this)
        viewBinding.tvForgotPassword.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            viewBinding.tvMore -> {
                // Guards against fast repeated taps opening the screen twice.
                if (ClickUtils.isDoubleClick()) return
                jumpToMoreActivity()
            }
            viewBinding.tvLogin -> {
                toShowLogin()
            }
            viewBinding.tvService -> { //选择地区和服务器
                if (ClickUtils.isDoubleClick()) return
                //登录第一次是要先获取数据
                if (mIdcList.isEmpty()) {
                    // Requests the list with true; returnIdcList opens the dialog when its vertex
                    // argument is true.
                    mIdcPresenter?.getLoginIdcList(true)
                } else {
                    toShowServiceDialog()
                }
            }
            viewBinding.clAccountUsername -> { //用户名选择
                toShowEndUserNameList()
            }
            viewBinding.tvForgotPassword -> { //忘记密码
                startForgotPwsMasterActivity(this@MasterLoginActivity, -1)
            }
            viewBinding.clRememberMe -> { //记住我
                mPresenter?.changeRememberMe(this@MasterLoginActivity, viewBinding.ivRememberMe)
            }
            viewBinding.clUserAgreement -> { //用户协议勾选
                mPresenter?.changeAgreement(this@MasterLoginActivity, viewBinding.ivUserAgreementSelect)
            }
            viewBinding.ivPasswordEye -> { //密码眼睛开合
                mPresenter?.changePassEye(viewBinding.etPassword, viewBinding.ivPasswordEye)
            }
        }
    }

    private fun jumpToMoreActivity() {
        startActivity(Intent(this@MasterLoginActivity, MoreMasterActivity::class.java))
    }

    //账号输入焦点监听
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Gaining focus on the account clears any resolved user, and losing focus starts the
        // lookup. The tag stored under the field's own id records whether toShowLogin moved the
        // focus away; in that case the lookup may log in at once, and the tag is set back to
        // "init".
        if (hasFocus) {
            if (v == viewBinding.etAccount) {
                resetLoginInput()
            }
        } else {
            if (v == viewBinding.etAccount) {
                @Suppress("DEPRECATION")
                if (viewBinding.etAccount.getTag(viewBinding.etAccount.id) == "ByLoginEnter") {
                    @Suppress("DEPRECATION")
                    viewBinding.etAccount.setTag(viewBinding.etAccount.id, "init")
                    dealWithAccountName(true)
                } else {
                    dealWithAccountName(false)
                }
            }
        }
    }

    //处理输入框的用户名
    private fun dealWithAccountName(isAutoLogin: Boolean) {
        // The check and the query both use the trimmed text.
        if (viewBinding.etAccount.text.toString().trim().isNotEmpty()) {
            keyBoard(true)
            val userName = viewBinding.etAccount.text.toString().trim()
            // The result returns through onMasterAcListBack together with isAutoLogin, which
            // decides whether login follows right away.
            mPresenter?.masterAcList(userName, isAutoLogin)
        }
    }

    private fun resetLoginInput() {
        // Returns to the unresolved state: type 1, an empty list, no selection, and a hidden,
        // blank name row, so detectBtnEnable asks for a fresh lookup.
        mCheckType = 1
        userList.clear()
        mUserIndex = -1
        viewBinding.clAccountUsername.visibility = View.GONE
        viewBinding.tvAccountUsername.text = ""
    }

    private fun doReLogin() {
        val msg: String = intent?.getStringExtra(IntentConstant.INTENT_KEY_LOGOUT_ERROR) ?: ""
        val clear: Boolean = intent?.getBooleanExtra(IntentConstant.INTENT_KEY_V5NEEDCLEAR, false) ?: false
        // The clear flag is written back as false, so HSLocalUserManager.removeV5User runs once
        // per intent.
        if (clear) {
            @Suppress("DEPRECATION")
            intent?.putExtra(IntentConstant.INTENT_KEY_V5NEEDCLEAR, false)
            HSLocalUserManager.removeV5User()
            if (msg.isNotEmpty()) {
                @Suppress("DEPRECATION")
                intent?.putExtra(IntentConstant.INTENT_KEY_LOGOUT_ERROR, "")
                ToastUtils.showMsgNoIcon(this@MasterLoginActivity, msg)
            }
        } else {
            if (msg.isNotEmpty()) {
                @Suppress("DEPRECATION")
                intent?.putExtra(IntentConstant.INTENT_KEY_LOGOUT_ERROR, "")
                ToastUtils.showMsgNoIcon(this@MasterLoginActivity, msg)
            }
        }
    }

    //1.获取用户列表返回
    override fun onMasterAcListBack(list: List<AcListItemMaster>?, isAutoLogin: Boolean) {
        // Example: null or empty gives type 1 with a failure toast. One user gives type 2 with
        // index 0 selected, and login is sent if a password is typed and isAutoLogin is set. Three
        // users give type 3, the name row is shown and the picker opens.
        userList.clear()
        mUserIndex = -1
        list?.let {
            userList.addAll(list)
        }
        if (list.isNullOrEmpty()) {
            mCheckType = 1
            showToastFailure(getString(R.string.string_master_usernotexist))
            // Takes focus off the password field after a failed lookup.
            viewBinding.etPassword.clearFocus()
        } else if (list.size == 1) {
            mCheckType = 2
            viewBinding.clAccountUsername.visibility = View.GONE
            changUserToPosition(0)
            // Login starts directly only when the lookup came from the login path and a password
            // is present; otherwise only the button state is refreshed.
            if (viewBinding.etPassword.length() > 0 && isAutoLogin) {
                onMasterLoginReq()
            } else {
                detectBtnEnable()
            }
        } else {
            mCheckType = 3
            viewBinding.clAccountUsername.visibility = View.VISIBLE
            // With several users, login waits until one is picked in the dialog.
            toShowEndUserNameList()
        }
    }

    //发送登录请求
    private fun onMasterLoginReq() {
        if (ClickUtils.isDoubleClick()) return
        // Sends the resolved name shown in tvAccountUsername rather than the raw account text.
        mPresenter?.login(viewBinding.tvAccountUsername.text.toString(), viewBinding.etPassword.text.toString(), "")
    }

    //2.登录成功回调
    override fun loginMasterSuccess(bean: LoginMasterRes?) {
        //Token存储
        TokenManager.saveAuthToken(bean?.token ?: "")
        //登录完成后重置体验用户的标记
        CLUserManager.isDemo = false
        //用户名记录
        mLoginJumpPresenter?.saveUserName(viewBinding.ivRememberMe.isSelected, bean?.loginName ?: "")
        //公共用户信息刷新
        CommonUserManager.refreshCommonUser(bean?.userId ?: "",
                                            bean?.userType ?: 5,
                                            bean?.businessTypes,
                                            bean?.version,
                                            bean?.idcTag)
        //是否强制修改密码
        if (!RegexUtils.legitimatePws(viewBinding.etPassword.text.toString())) {
            // Checked against the typed password before any routing; a password that fails
            // legitimatePws opens the forced update screen and stops here.
            startActivity(Intent(this@MasterLoginActivity, MeshForceUpdatePwsActivity::class.java))
            return
        }
        //首次登录引导
        if (bean?.firstFlag == 1) {
            // The first-login guide takes precedence over business-type routing.
            mLoginJumpPresenter?.firstCommonFlag(this@MasterLoginActivity, bean)
            return
        }
        // A single business type goes straight to gotoSingleApp.
        if (bean?.businessTypes?.size == 1) {
            gotoSingleApp(bean)
        } else {
            if ((bean?.businessTypes?.size ?: 0) > 1) {
                // Copied to a mutable list so the filtering below can change it.
                var types: MutableList<Int> = bean?.businessTypes!!.toMutableList()
                //用户类型2、3、4同时拥有业务类型2时去掉业务类型1
                if (bean?.userType == 2 ||
                    bean?.userType == 3 ||
                    bean?.userType == 4) {
                    // Example: userType 3 with types [1, 2] becomes [2], so the size check below
                    // goes to gotoSingleApp; with [1, 2, 4] it becomes [2, 4] and the identity
                    // chooser opens.
                    if (types.contains(2)) {
                        for (value in types) {
                            if (value == 1) {
                                // On a MutableList<Int>, remove(1) removes the first element equal
                                // to 1. The break stops the loop right after the change, so
                                // iteration never continues over the modified list.
                                types.remove(1)
                                break
                            }
                        }
                        // Written back to the bean so gotoSingleApp and the chooser both see the
                        // filtered types.
                        bean?.businessTypes = types.toMutableList()
                    }
                }
                if (bean?.businessTypes?.size == 1) {
                    gotoSingleApp(bean)
                } else {
                    startChooseIdentityActivity(this@MasterLoginActivity, 2, bean)
                }
            }
        }
    }

    //用户修改选择用户
    private fun changUserToPosition(index: Int) {
        // index must lie within userList.indices; the callers pass 0 for a one-user list or a
        // position checked against the list.
        mUserIndex = index
        viewBinding.tvAccountUsername.text = userList[mUserIndex].loginName
        //check一下地区的变化
        val newDomain = userList[index].ceDomain
        // When the user's tag and domain change the stored server, the visible server name is
        // looked up again from the stored list.
        val needReset = LocalDomainManager.changeLocalIdcByTag(newDomain, userList[index].tag)
        if (needReset) {
            mIdcPresenter?.getCurrentTagName(-1, LocalDomainManager.getLastIdcList())
        }
    }

    //1.点击立即登录
    private fun toShowLogin() {
        //重置配对服务器配置
        CommonPairIdcConfig.resetPairIdc()
        keyBoard(true)
        if (!viewBinding.ivUserAgreementSelect.isSelected) {
            // Confirming the dialog ticks the agreement box and calls toShowLogin again, which
            // then passes on to the field checks.
            MasterPrivateDialog().apply {
                setInterface(object : MasterPrivateDialog.onPrivateDialog {
                    override fun onSure() {
                        this@MasterLoginActivity.viewBinding.ivUserAgreementSelect.isSelected = true
                        this@MasterLoginActivity.toShowLogin()
                    }
                })
            }.show(supportFragmentManager)
        } else if (viewBinding.etAccount.text.isNullOrEmpty()) {
            // isNullOrEmpty checks the untrimmed text, so an account made only of spaces gets past
            // this check.
            showErrorV5UserName(true)
        } else if (viewBinding.etPassword.text.isNullOrEmpty()) {
            showErrorPassword(true)
        } else {
            showErrorPassword(false)
            showErrorV5UserName(false)
            // Logs in directly only when a user is already resolved (type 2 or 3) and
            // detectBtnEnable did not ask for a lookup.
            if (!mIsQueryForLogin && mCheckType != 1) {
                onMasterLoginReq()
            } else if (viewBinding.etAccount.isFocused) { //自动查询用户名
                @Suppress("DEPRECATION")
                viewBinding.etAccount.setTag(viewBinding.etAccount.id, "ByLoginEnter")
                viewBinding.etPassword.requestFocus()
            } else {
                if (!viewBinding.etPassword.isFocused) viewBinding.etPassword.requestFocus()
                // When the account field is not focused, no focus event would fire, so the lookup
                // with auto login is started directly.
                dealWithAccountName(true)
            }
        }
    }

    private fun showErrorV5UserName(isError: Boolean) {
        if (isError) {
            // The error background is the same drawable that showErrorPassword uses.
            viewBinding.tvAccountUsername.background = ContextCompat.getDrawable(this@MasterLoginActivity, R.drawable.shape_master_solid_f7_stroke_f7_3_c8)
            viewBinding.tvAccountTips.visibility = View.VISIBLE
        } else {
            viewBinding.tvAccountUsername.background = ContextCompat.getDrawable(this@MasterLoginActivity, R.drawable.shape_hs_solid_f3_c8)
            viewBinding.tvAccountTips.visibility = View.GONE
        }
    }

    private fun showErrorPassword(isError: Boolean) {
        if (isError) {
            // Saved only once, so repeated errors never overwrite the original background with the
            // error drawable.
            if (mPasswordBg == null) mPasswordBg = viewBinding.etPassword.background
            viewBinding.etPassword.background = ContextCompat.getDrawable(this@MasterLoginActivity, R.drawable.shape_master_solid_f7_stroke_f7_3_c8)
            viewBinding.tvPasswordTips.visibility = View.VISIBLE
        } else {
            mPasswordBg?.let { viewBinding.etPassword.background = it }
            viewBinding.tvPasswordTips.visibility = View.GONE
        }
    }

    //检查按钮变色情况
    private fun detectBtnEnable() {
        // Reset first, so that only the type 1 branch can leave it true.
        mIsQueryForLogin = false
        when (mCheckType) {
            1 -> {
                // Example: type 1 with "abc" and "pw" typed enables the button and sets
                // mIsQueryForLogin, so the next tap runs a lookup.
                viewBinding.tvLogin.isEnabled = viewBinding.etAccount.text.trim().isNotEmpty() && viewBinding.etPassword.text.trim().isNotEmpty()
                if (viewBinding.tvLogin.isEnabled) mIsQueryForLogin = true
            }
            2 -> {
                viewBinding.tvLogin.isEnabled = viewBinding.etAccount.text.trim().isNotEmpty() && viewBinding.etPassword.text.trim().isNotEmpty()
            }
            else -> {
                // With several users, the button also needs a picked name that is visible on
                // screen.
                viewBinding.tvLogin.isEnabled = viewBinding.etAccount.text.trim().isNotEmpty() &&
                                                viewBinding.etPassword.text.trim().isNotEmpty() &&
                                                viewBinding.tvAccountUsername.text.trim().isNotEmpty() &&
                                                viewBinding.tvAccountUsername.visibility == View.VISIBLE
            }
        }
    }

    //选择用户列表展示
    private fun toShowEndUserNameList() {
        // The dialog is built once with mUserIndex as it is at that moment; later calls reuse the
        // same instance.
        if (mUserDialog == null) {
            val mAdapter = UserLoginTypeAdapter().apply {
                setOnItemSelectListener(object : UserLoginTypeAdapter.OnItemSelectListener {
                    override fun onItemSelect(position: Int) {
                        mUserDialog?.dismiss()
                        // Tapping the current user only closes the dialog, and any position
                        // outside the list is ignored.
                        if (mUserIndex == position) return
                        if (position in userList.indices) {
                            changUserToPosition(position)
                            showErrorV5UserName(false)
                            detectBtnEnable()
                        }
                    }
                })
            }
            mUserDialog = MasterUserBottomDialog(
                resources.getString(R.string.string_master_select_user), mUserIndex, userList, mAdapter
            )
        }
        // Prevents showing a dialog that is already added.
        if (mUserDialog?.isAdded == false) {
            mUserDialog?.let {
                it.show(supportFragmentManager)
            }
        }
    }

    //选择服务器
    private fun toShowServiceDialog() {
        // A new dialog is built on each call, preselecting mServiceIndex.
        val dialog = MasterServiceBottomDialog.newInstance(getString(R.string.string_master_select_your_server), mServiceIndex, mIdcList)
        dialog.setEnvOnItemClickListener(object : MasterServiceBottomDialog.EnvOnItemClickListener {
            override fun onItemClickListener(position: Int) {
                setChooseCountryAndIdc(position, mIdcList)
                showToastSuccess(getString(R.string.toast_success))
            }
        })
        dialog.show(supportFragmentManager)
    }

    override fun setChooseCountryAndIdc(position: Int, list: List<IdcLisResItem>) {
        mServiceIndex = position
        // position must be valid for list; the selected item supplies both the button text and the
        // domains.
        val idcLisResItem = list[position]
        viewBinding.tvService.text = idcLisResItem.tagName
        // Starts from the stored domain when one exists, so fields not set below keep their
        // values.
        val localDomain = LocalDomainManager.getLocalDomain() ?: LocalDomain()
        localDomain.insDomain = idcLisResItem.insDomain
        // buDomain takes the item's ceDomain value, the same value as ceDomain.
        localDomain.buDomain = idcLisResItem.ceDomain
        localDomain.ceDomain = idcLisResItem.ceDomain
        localDomain.huDomain = idcLisResItem.huDomain
        LocalDomainManager.refreshLocalDomain(localDomain)
        // The list is stored too, so resetEvn and changUserToPosition can work without fetching
        // again.
        LocalDomainManager.refreshLastIdcList(list.toMutableList())
        if (!isUpdateFinished) {
            isUpdateFinished = true
            updateAppManager?.upgradeGet(true)
        }
    }

    /**
     * 获取地区与服务器列表
     * @param vertex  是否要弹出服务器的对话框
     */
    override fun returnIdcList(list: List<IdcLisResItem>?, vertex: Boolean) {
        // Example: if the default tag matches items 0 and 3, prevIdx ends at 3 because the loop
        // keeps the last match; it stays -1 without ODM mode or without a match.
        mIdcList.clear()
        if (!list.isNullOrEmpty()) {
            var prevIdx = -1
            if (AppConfigSwitchManager.getOdmConfigEnable()) {
                if (AppConfigs.serverIdcDefaultTag.isNotEmpty()) {
                    for (i in list.indices) {
                        if (list[i].tag == AppConfigs.serverIdcDefaultTag) {
                            prevIdx = i
                        }
                    }
                }
            }
            mIdcList.addAll(list)
            mIdcPresenter?.getDefaultCountryAndIdc(prevIdx, list)
        }
        // Runs even when the list was null or empty, which opens the dialog with an empty
        // mIdcList.
        if (vertex) {
            toShowServiceDialog()
        }
    }

    //服务器名变化
    override fun resetTagName(type: Int, tagName: String?) {
        // The type argument is stored as the selected server index.
        mServiceIndex = type
        viewBinding.tvService.text = tagName ?: ""
    }

    //用户跳转注册
    override fun gotoSignUp() {
        if (ClickUtils.isDoubleClick()) return
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            // With the country page turned off, a CountryListResp is built from the configured
            // name, code and SMS flag only, and the identity chooser opens with it directly.
            if (!AppConfigs.login.showChooseCountryPage) {
                val countryListResp = CountryListResp(
                    null,
                    null,
                    null,
                    null,
                    null,
                    AppConfigs.login.signUpDefaultCountryName,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    AppConfigs.login.signUpDefaultCountryCode,
                    AppConfigs.login.signUpDefaultCountrySmsEnable
                )
                startChooseIdentityActivity(this@MasterLoginActivity, 1, null, AppConfigs.login.signUpDefaultCountryName, countryListResp)
                return
            }
        }
        // Otherwise registration goes through the server screen and carries the remember-me state.
        startIdcActivity(this@MasterLoginActivity, 1, viewBinding.ivRememberMe.isSelected)
    }

    private fun setSpannableUserAgreement() {
        // LinkMovementMethod makes the clickable spans respond to taps, and the transparent
        // highlight hides the tap flash.
        viewBinding.tvUserAgreementDes.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvUserAgreementDes.highlightColor = Color.TRANSPARENT
        viewBinding.tvUserAgreementDes.text = mTextPresenter?.getUserAgreementDes(this)
    }

    private fun setSpannableSignup() {
        viewBinding.tvSignUp.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvSignUp.highlightColor = Color.TRANSPARENT
        viewBinding.tvSignUp.text = mPresenter?.getSignUpDes(this)
    }

    private fun clearCache() {
        try {
            // Clears web storage held by WebViews in this app; any exception is only logged, so
            // the screen still opens.
            WebStorage.getInstance().deleteAllData()
        } catch (e: Exception) {
            LogUtils.e("MasterLoginActivity", "clearCache error")
        }
    }

    private fun resetEvn() {
        // Covers three cases: a pending server change rebuilds the name from the stored list; a
        // stored list is either fetched again or reused; and with no stored list, the list is
        // fetched.
        if (isNeedRefreshIdcName) {
            isNeedRefreshIdcName = false
            //用本地存储的服务器列表刷新服务器名称
            mIdcPresenter?.getDefaultCountryAndIdc(-1, LocalDomainManager.getLastIdcList())
        } else {
            val lastIdcList = LocalDomainManager.getLastIdcList()
            if (!lastIdcList.isNullOrEmpty()) {
                @Suppress("DEPRECATION")
                val create = intent?.getBooleanExtra(IntentConstant.REFRESH_TYPE_TAG, false) ?: false
                @Suppress("DEPRECATION")
                intent?.putExtra(IntentConstant.REFRESH_TYPE_TAG, false)
                //Activity 重启直接操作
                if (create) {
                    mIdcPresenter?.getLoginIdcList(false)
                } else {
                    // Reuses the stored list without opening the dialog, because vertex is false.
                    returnIdcList(lastIdcList, false)
                }
            } else {
                mIdcPresenter?.getLoginIdcList(false)
            }
        }
    }

    private fun initLastName() {
        // Runs after clearLoginUserBean, which still needs the business type that is cleared here.
        AppTypeManager.clearAppBusinessType()
        @Suppress("DEPRECATION")
        val str = intent?.getStringExtra(IntentConstant.EMAIL_TAG)
        // A non-empty email extra wins over the last saved name, and it is blanked so it fills the
        // field only once.
        if (str != null && str.isNotEmpty()) {
            @Suppress("DEPRECATION")
            intent?.putExtra(IntentConstant.EMAIL_TAG, "")
            // setText fires the account watcher, and resetLoginInput then puts the state back to
            // type 1 so a lookup is required.
            viewBinding.etAccount.setText(str)
            resetLoginInput()
            // This early return skips the password clear below, which only runs on the last-name
            // path.
            return
        } else {
            val lastUserName = CLUserManager.getLastUserName()
            if (lastUserName?.isNotEmpty() == true) {
                viewBinding.etAccount.setText(lastUserName)
                resetLoginInput()
            }
        }
        viewBinding.etPassword.setText("")
    }

    override fun onSelectAndReCreateActivity(language: String) {
        // A language picked on this screen recreates it right away, unlike the bus event, which
        // waits for onResume.
        recreate()
    }

    override fun onDestroy() {
        updateAppManager?.onDestory()
        // Detaches the focus listeners so that focus changes during teardown do not start a
        // lookup.
        viewBinding.etAccount.onFocusChangeListener = null
        viewBinding.etPassword.onFocusChangeListener = null
        // Must use the same observer instance that was registered with observeForever in onCreate.
        LiveEventBus.get("user_token_logout", RemovePushBean::class.java).removeObserver(observer)
        super.onDestroy()
    }

    companion object {

        //服务器变化后刷新服务器名称
        private fun handleIdcNameRefresh(activity: MasterLoginActivity, it: Boolean) {
            // Each helper receives the activity explicitly and only writes its flags or calls the
            // jump.
            activity.isNeedRefreshIdcName = it
        }

        //监听语言的变化，重启当前Activity
        private fun handleLanguageChange(activity: MasterLoginActivity, it: Boolean) {
            activity.isNeedCreateByLanguage = it
        }

        //监听Token过期
        private fun handleTokenLogout(bean: RemovePushBean) {
            // Hands the bean's error message to the login jump.
            JumpActivityUtils.jumpToARouterLoginActivity(0, bean.errorMsg)
        }

        //软键盘操作
        private fun handleEditorAction(activity: MasterLoginActivity, v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                activity.viewBinding.etAccount.clearFocus()
            }
            // Returns true for every action, so the keyboard's default handling is always
            // consumed.
            return true
        }
    }
}

/**
 * 启动MasterLoginActivity
 * @param context Context
 * @param errorMsg String?
 * @param email String?
 * @param isRefreshToken Boolean
 */
fun startMasterLoginActivity(
    context: Context,
    errorMsg: String? = null,
    email: String? = null,
    isRefreshToken: Boolean = false
) {
    val intent = Intent(context, MasterLoginActivity::class.java)
    // initDataBeforeView shows this message as a toast, and initLastName puts the email into the
    // account field.
    errorMsg?.let { intent.putExtra(IntentConstant.HTTP_ERROR_TAG, errorMsg) }
    email?.let { intent.putExtra(IntentConstant.EMAIL_TAG, email) }
    // Always written, so resetEvn sees an explicit value; true makes it fetch the server list
    // again instead of reusing the stored one.
    intent.putExtra(IntentConstant.REFRESH_TYPE_TAG, isRefreshToken)
    context.startActivity(intent)
}
