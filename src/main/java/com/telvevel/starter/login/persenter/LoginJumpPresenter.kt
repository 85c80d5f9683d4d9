/*
 * Routes a user after a login reply (LoginMasterRes) to the installer, power or v5 household flow.
 * Each public entry returns early on a null reply, or shows an error toast and returns when a
 * required domain is missing; otherwise it saves the reply's domains and picks activation, email
 * binding, password change or the main screen from activeFlag and limitStatus. The installer and
 * v5 main paths first refresh a server cache through the repository on IO, then hand the result to
 * a callback on the main thread. The other paths navigate directly by ARouter route, and several
 * of them clear every open activity afterwards.
 */
package com.telvevel.starter.login.persenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.teltator.installer.Constants
import com.teltator.installer.utils.MD5Utils
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.bean.LocalDomain
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.baselib.utils.ActivityManager
import com.braritro.baselib.utils.SpUtils
import com.braritro.common.base.ui.BaseActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.manager.LanguageRelatedSpManager
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.manager.user.hs.bean.LoginResResult
import com.braritro.common.manager.user.hs.bean.copyLoginResResult
import com.braritro.common.umeng.PowerUmConfig
import com.braritro.common.util.ClickUtils
import com.braritro.commonui.view.ToastUtils
import com.braritro.language.MultiLanguageHelper
import com.braritro.nethttplib.utils.parseData
import com.solaryaan.R
import com.telvevel.starter.login.activity.startCongratulationsMasterActivity
import com.telvevel.starter.login.net.master.CLRepositoryMasterLoginClient
import com.telvevel.starter.login.net.master.res.LoginMasterRes
import com.telvevel.starter.view.dialog.MasterEmailBottomDialog
import com.telvevel.starter.view.dialog.MasterModifyEmailBottomDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * 由于登录页面
 * 即是v5 起始页,也是power 的起始页
 * 登录时代码相当复杂
 * 因此特加此到协调器.处理.
 */
class LoginJumpPresenter: CoroutineScope {
    /**
     * IS_FIRST_HOUSEHOLD reads as true while absent and is set to false after the first v5
     * navigation.
     */
    companion object {
        /**是否第一次进入住户端的本地标记*/
        const val IS_FIRST_HOUSEHOLD = "IS_FIRST_HOUSEHOLD"
    }

    /**
     * Parent of every coroutine started through this scope. As a SupervisorJob, a failing child
     * leaves its siblings and the scope running.
     */
    private val parentJob: Job = SupervisorJob()

    //运维登录仓库
    private val repository: CLRepositoryMasterLoginClient by lazy { CLRepositoryMasterLoginClient() }

    /**
     * Main is the default dispatcher for coroutines started with the standard builders on this
     * scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob
    val ioContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * This single-argument overload starts the block on IO instead of Main. The inner call passes
     * a context, so it resolves to the library launch and does not recurse. Callers switch back
     * with withContext(Dispatchers.Main) before touching UI.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        this.launch(ioContext, CoroutineStart.DEFAULT) { block() }


    /**
     * 前往绑定邮箱
     * @param isV5 是v5邮箱 还是power 邮箱
     */
    private fun gotoBindEmail(
        context: AppCompatActivity,
        res: LoginMasterRes,
        isV5: Boolean
    ) {
        val email = res.email ?: ""
        val masterEmailBottomDialog = MasterEmailBottomDialog.newInstance(email, isV5)
        masterEmailBottomDialog.setInterface(object : MasterEmailBottomDialog.onEmailBottomDialog{
            override fun onEmailConfirm(email: String) {
                // Confirming sends isActive 1 and modifying sends 0. The domain is huDomain for v5
                // and ceDomain otherwise, and null token or login name become empty strings.
                showModifyEmailDialog(email, res.token ?: "", res.loginName ?: "", 1, context, isV5,
                    if (isV5) res.huDomain else res.ceDomain
                )
            }

            override fun onEmailModyfiy(email: String) {
                showModifyEmailDialog(email, res.token ?: "", res.loginName ?: "", 0, context, isV5,
                    if (isV5) res.huDomain else res.ceDomain
                )
            }
        })
        masterEmailBottomDialog.show(context.supportFragmentManager)
    }

    /**
     * 前往安装商激活页面
     */
    private fun gotoInstallerActive(
        userName: String,
        context: AppCompatActivity
    ) {
        // The clear runs in the activity's own lifecycle scope rather than this presenter's, so it
        // is tied to that activity.
        context.lifecycleScope.launch {
            LanguageRelatedSpManager.clearAllSpRelatedLanguage()
        }
        startCongratulationsMasterActivity(context, userName, true)
        ActivityManager.clearAllActivity()
    }

    /**
     * 前往安装商主页
     */
    private fun gotoInstallerMain(
        context: AppCompatActivity, userName: String, isRemember: Boolean,
        res: LoginMasterRes
    ) {
        (context as BaseActivity<*>).showLoading()
        launch {
            val result = repository.installerRefreshCache(res.insDomain ?: "", res.token ?: "")
            withContext(Dispatchers.Main) {
                result.parseData(context.getToastContext(), GotoInstallerMainCallback(context, res))
            }
        }
    }

    /**
     * 跳转激活power用户
     */
    private fun gotoPowerActiveAccount(
        authApp: String,
        tenantApp: String,
        emailapp: String,
        accountName: String,
        password: String
    ) {
        // The parameters map by position from the call below: authApp carries the token, tenantApp
        // the userId and emailapp the email. The password goes to the next screen as a plain
        // extra.
        ARouter.getInstance()
            .build("/power_login/CheckEmailOrActiveActivity")
            .withString("email_tag", emailapp)
            .withString("account_tag", accountName)
            .withString("password_tag", password)
            .withString("token_tag", authApp)
            .withString("user_id_tag", tenantApp)
            .navigation()
    }

    /**
     * The caller passes the login token here, and it is sent under TOKEN_TAG despite the parameter
     * name.
     */
    private fun gotoPowerEditPassword(uid: String) {
        ARouter.getInstance()
            .build("/power_mine/MineInfoEditPasswordActivity")
            .withString(IntentConstant.TOKEN_TAG, uid)
            .navigation()
    }

    /**
     * 跳转power主页
     */
    private fun gotoPowerMain(isRemember: Boolean, res: LoginMasterRes) {
        //本地token持久化
        TokenManager.saveAuthToken(res.token ?: "")
        LanguageRelatedSpManager.clearAllSpRelatedLanguage()
        // The userId is used only when it is 32 characters or fewer; otherwise loginName is used.
        // A null userId counts as length 99. For example, a 20-character id is kept, while a
        // 36-character id or a null one falls back to loginName.
        var powerUserId =
            if ((res.userId?.length ?: 99) <= 32) res.userId ?: "" else res.loginName ?: ""
        //用户类型
        AppTypeManager.putAppBusinessType(2)
        PowerUmConfig.onProfileSignIn(powerUserId ?: "")
        val build = ARouter.getInstance().build("/power_app/PowerMainActivity")
        build.navigation()
        ActivityManager.clearAllActivity()

    }

    /**
     * 跳转solax v5 主页
     */
    internal fun gotoV5Main(
        context: AppCompatActivity,
        hsResultApp: LoginResResult,
        isRemember: Boolean,
        res: LoginMasterRes?
    ) {
        //用户类型
        AppTypeManager.putAppBusinessType(0)
        //登录成功以后执行的操作
        hsResultApp.let { tmp ->
            val loginRes = copyLoginResResult(tmp).apply {
                isLogin = true
                lang = MultiLanguageHelper.getLongLanguage()
                // JumpToV5MainOnSuccess refuses a refresh result with no domain before this.
                domain = hsResultApp.domain!!
                isHelp = false
                isLocal = false
                userNameapp = hsResultApp.loginName ?: hsResultApp.userName ?: ""
                // The stored password is an MD5 digest of the reply's passwordapp. When res or its
                // password is null, the empty string is digested.
                passwordapp = MD5Utils.digest(res?.passwordapp ?: "")
                // Version falls back to BLUE. This is the last field assigned before refreshV5User
                // stores the copy and its tokenId is saved, so every field set above is included
                // in what is stored.
                version = hsResultApp.version ?: "BLUE"
                //更新v5用户
                HSLocalUserManager.refreshV5User(this)
                //本地token持久化
                TokenManager.saveAuthToken(tokenId)
            }

            //智能引导
            val guideRoute = "/solaxhomestorage/guide"
            //普通引导
            val mainRoute = "/solaxhomestorage/main"
            // A first household login goes to the guide and later ones to main. An ODM build with
            // showIntelligenceGuide off always goes to main: for example, a first login on such a
            // build still lands on main.
            var route = if (isFirstHouseHold()) guideRoute else mainRoute
            if (AppConfigSwitchManager.odmConfigEnable && AppConfigs.household.showIntelligenceGuide.not()){
                route = mainRoute
            }

            val build = ARouter.getInstance().build(route)
            build.navigation()
            // The flag is cleared only after navigation, so this login sees first-time behaviour
            // and the next one does not.
            if (isFirstHouseHold())
                SpUtils.getSPInstance().putBooleanSP(IS_FIRST_HOUSEHOLD, false)

            ActivityManager.clearAllActivity()
        }
    }

    /**
     * 进入V5主页
     */
    private fun jumpToV5Main(
        context: AppCompatActivity, isRemember: Boolean,
        res: LoginMasterRes
    ) {
        // The activity must be a BaseActivity, or this cast throws ClassCastException.
        val baseActivity = context as BaseActivity<*>
        baseActivity.showLoading()
        launch {
            // Missing domain or token values are sent as empty strings. The loading dialog is
            // dismissed however the call ends; a success with null data does not navigate.
            val result = repository.V5refreshCache(res.huDomain ?: "", res.token ?: "")
            // the reply is handled on the main thread, where its toasts and the next screen show
            withContext(Dispatchers.Main) {
                // The callback receives the presenter along with the activity. gotoV5Main is
                // internal rather than private, so handlers in the same module can reach it.
                result.parseData(context.getToastContext(), JumpToV5MainParseData(baseActivity, this@LoginJumpPresenter, context, isRemember, res))
            }
        }
    }

    /**
     * 保存登录返回域名
     */
    private fun saveLocalDomain(
        res: LoginMasterRes
    ) {
        // All ten domain fields are copied as they arrive, so domains the entry method did not
        // check may be null.
        val localDomain = LocalDomain(
            buDomain = res.buDomain,
            huDomain = res.huDomain,
            ceDomain = res.ceDomain,
            insDomain = res.insDomain,
            buFrontDomain = res.buFrontDomain,
            huFrontDomain = res.huFrontDomain,
            buH5Domain = res.buH5Domain,
            onlineChatH5Domain = res.onlineChatH5Domain,
            academyH5Domain = res.academyH5Domain,
            flexibleControlRegistrationDomain = res.flexibleControlRegistrationDomain
        )
        //域名本地保存
        LocalDomainManager.refreshLocalDomain(localDomain)
    }

    /**
     * 修改邮箱弹框
     */
    private fun showModifyEmailDialog(
        email: String,
        token: String,
        loginName: String,
        isActive: Int,
        context: AppCompatActivity,
        V5: Boolean,
        domain: String? = null
    ) {
        // A second tap inside ClickUtils' double-click window is ignored, so repeated taps open
        // only one dialog.
        if (ClickUtils.isDoubleClick()) return
        MasterModifyEmailBottomDialog.newInstance(
            email,
            token,
            loginName,
            isActive,
            V5,
            domain
        ).show(context.supportFragmentManager)
    }

    /**
     * 安装商登陆跳转主页
     */
    fun installerLoginToMain(
        context: AppCompatActivity, userName: String, isRemember: Boolean,
        res: LoginMasterRes?
    ) {
        // Both insDomain and huDomain are checked before anything is saved, so a reply missing
        // either leaves the stored domains and country untouched.
        if (res == null) return
        if (res.insDomain.isNullOrEmpty()) {
            ToastUtils.showErrorMsg(context, context.getString(R.string.string_master_error_insDomain))
            return
        }
        if (res.huDomain.isNullOrEmpty()) {
            ToastUtils.showErrorMsg(context, context.getString(R.string.string_master_error_huDomain))
            return
        }
        saveLocalDomain(res)
        // A null country is stored as an empty string.
        Constants.setCountry(res.country ?: "")
        //安装商未激活
        if (res.activeFlag != null && res.activeFlag == 0) {
            // Only an activeFlag of exactly 0 means not activated. Null or any other value goes on
            // to the main screen.
            gotoInstallerActive(userName, context)
        } else {
            gotoInstallerMain(context, userName, isRemember, res)
        }
    }

    /**
     * power登陆跳转主页
     */
    fun powerLoginToMain(
        context: AppCompatActivity,
        isRemember: Boolean,
        password: String,
        res: LoginMasterRes?
    ) {
        // Only buDomain is required here. An activeFlag of 0 is checked before limitStatus, so an
        // inactive account goes to activation even when a password change is flagged.
        if (res == null) return
        if (res.buDomain.isNullOrEmpty()) {
            ToastUtils.showErrorMsg(context, context.getString(R.string.string_master_error_buDomain))
            return
        }
        saveLocalDomain(res)
        //power 账户未激活
        if (res.activeFlag != null && res.activeFlag == 0) {
            gotoPowerActiveAccount(
                res.token ?: "",
                res.userId ?: "",
                res.email ?: "",
                res.loginName ?: "",
                password
            )
        } else if (res.limitStatus != null && res.limitStatus == 1) {
            //如果密码登陆后修改密码标志,跳转修改密码页面
            gotoPowerEditPassword(res.token ?: "")
        } else {
            gotoPowerMain(isRemember, res)
        }
    }

    /**
     * 保存用户名
     */
    fun saveUserName(
        isRemember: Boolean,
        userName: String
    ) {
        //账户本地保存
        if (isRemember) CLUserManager.setLastUserName(userName)
        //如果不记住用户名,则清除存储的上次用户名
        else CLUserManager.removeLastUserName()
        // The login name is stored whatever isRemember is; only the remembered last user name
        // depends on it.
        CLUserManager.setLoginName(userName)
    }

    /**
     * v5登陆跳转主页
     */
    fun v5LoginToMain(
        context: AppCompatActivity, isRemember: Boolean, res: LoginMasterRes?
    ) {
        // Only huDomain is required for the v5 flow.
        if (res == null) return
        if (res.huDomain.isNullOrEmpty()) {
            ToastUtils.showErrorMsg(context, context.getString(R.string.string_master_error_huDomain))
            return
        }
        saveLocalDomain(res)
        //住户未激活
        if ((res.activeFlag ?: 1) == 0)
            gotoBindEmail(context, res, true)
        else
            jumpToV5Main(context, isRemember, res)
    }

    /**
     * 是否是第一次登陆租户
     */
    private fun isFirstHouseHold(): Boolean {
        // The value defaults to true when the key is absent, so a fresh install counts as a first
        // household login.
        return SpUtils.getSPInstance().getBooleanSp(IS_FIRST_HOUSEHOLD, true)
    }

    /**
     * 跳转邮箱绑定页面
     */
    fun firstCommonFlag(context: AppCompatActivity, res: LoginMasterRes) {
        // Email binding is opened with isV5 false, so the dialogs receive ceDomain as their
        // domain.
        gotoBindEmail(context, res, false)
    }
}
