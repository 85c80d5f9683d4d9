/*
 * Drives a settings screen through IMeshSettingView: language, temperature unit, currency, a
 * live-data toggle and a local web-file cache. Network actions run in coroutines started with
 * launch, decode the reply with parseData and, on success, write the change into the local user
 * store that matches the app business type (household or power) before telling the view. The
 * currency list and the live-data flag are kept in fields, so later calls can reuse or show them.
 * Cache size and deletion work on Dispatchers.IO and switch to Main before touching the view.
 */
package com.braritro.commonbusinesslib.settings.setting.presenter

import android.content.Context
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.utils.PowerFileUtil
import com.braritro.common.BraritroApplication
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.data.net.CLRepositoryCommonClient
import com.braritro.common.data.net.req.GetMoneyUnitReq
import com.braritro.common.data.net.req.UpdBasicMsgReq
import com.braritro.common.data.net.res.Money
import com.braritro.common.data.user.CLRepositoryUserClient
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.cl.bean.UserDetailBean
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.util.TemperatureConvertUtil
import com.braritro.commonbusinesslib.settings.account.net.RepositoryUnionUserAccount
import com.braritro.commonbusinesslib.settings.account.net.req.hs.GetLiveDataReq
import com.braritro.commonbusinesslib.settings.account.net.req.hs.UpdateLiveDataReq
import com.braritro.commonbusinesslib.settings.setting.activity.interfaces.IMeshSettingView
import com.braritro.commonbusinesslib.settings.setting.presenter.interfaces.IMeshSettingPresenter
import com.braritro.commonui.R
import com.braritro.language.MultiLanguageHelper
import com.braritro.nethttplib.utils.parseData
import com.braritro.offlineres.config.VueSrcConfig
import com.braritro.offlineres.manager.VueSrcManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeshSettingPresenter(view: IMeshSettingView) : BasePresenter<IMeshSettingView>(view),
    IMeshSettingPresenter {
    /**
     * Each repository is built on first use. clUserRepository serves only updateCurrency, and
     * commonRepository serves only getEssCurrency.
     */
    private val clUserRepository by lazy { CLRepositoryUserClient() }
    private val commonRepository by lazy { CLRepositoryCommonClient() }
    internal val unionUserRepository by lazy { RepositoryUnionUserAccount() }

    /**
     * Holds the currencies from the last successful fetch and is never cleared here. A non-empty
     * list lets getEssCurrency skip the network, while a null or empty list makes it fetch again.
     */
    var mCurrencyList: List<Money>? = null

    /**
     * Last known live-data state, set from the server reply by both live-data calls; it becomes
     * false when the reply body is null.
     */
    var liveDataToggleFlag = false

    /**
     * Serves the cached list when it has entries and fetches otherwise, so repeated opens of the
     * currency picker cost one request.
     */
    override fun getEssCurrency() {

        // The early return also skips showLoading, so no spinner is shown for a cached list.
        if (mCurrencyList.isNullOrEmpty().not()) {
            view?.showCurrencyList(mCurrencyList)
            return
        }
        view?.showLoading()

        launch {
            // The repository result is nullable, so parseData and its callbacks run only when a
            // result exists.
            commonRepository.getMonetaryUnit(GetMoneyUnitReq(null))
                ?.parseData(view?.getToastContext()) {
                    onSuccess = { _, res, _ ->
                        res?.let {
                            mCurrencyList = it.list
                            view?.showCurrencyList(it.list)
                        }
                    }
                    onComplete = {
                        view?.dismissLoading()
                    }
                }
        }
    }

    /**
     * Prefers locally stored user data and calls the server only when the store holds no language
     * for the current app type.
     */
    override fun getCustomDefaultData() {
        if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_POWER_APP) {
            val user = CLUserManager.getUser()
            // A power user with a stored language is treated as complete: language, temperature
            // and currency all come from local data with no request.
            if (user != null && user.lang.isNullOrEmpty().not()) {
                view?.showLongLanguage(MultiLanguageHelper.getPublicLongLanguage())
                view?.changeTempByLocal()
                view?.showCurrencyCode(user.currencyCode, user.currencyUnit, user.currencyNameShow)
                return
            }
        }

        // The household path restores only language and temperature; it has no currency step.
        if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_HOUSEHOLD_APP
            && HSLocalUserManager.getV5User()?.lang.isNullOrEmpty().not()
        ) {
            view?.showLongLanguage(MultiLanguageHelper.getPublicLongLanguage())
            view?.changeTempByLocal()
            return
        }
        view?.showLoading()
        launch {
            // No toast context is passed here; onFailed and onError below report problems and
            // still fill the view with local defaults.
            unionUserRepository.getUserInfo().parseData {
                onSuccess = { _, res, _ ->
                    //保存基本信息
                    res?.let { userMsg ->
                        view?.showLongLanguage(
                            userMsg.language
                                ?: MultiLanguageHelper.getPublicLongLanguage()
                        )
                        // Copies the server profile into the store for the active business type;
                        // other types only update the view.
                        when (AppTypeManager.getAppBusinessTye()) {
                            MasterBusinessType.TYPE_HOUSEHOLD_APP -> {
                                HSLocalUserManager.recoverMeUserInfo(userMsg)
                            }
                            MasterBusinessType.TYPE_POWER_APP -> {
                                // With no stored power user, a fresh UserDetailBean is filled and
                                // saved, so this call can create the local user.
                                val user = CLUserManager.getUser() ?: UserDetailBean()
                                user.apply {
                                    this.address = userMsg.address
                                    this.countryCode = userMsg.countryCode
                                    this.countryName = userMsg.country
                                    this.email = userMsg.email
                                    this.phone = userMsg.phone
                                    this.realname = userMsg.userName
                                    // The server reports a household-style temperature type, which
                                    // is converted to the power format before saving.
                                    this.tempType =
                                        TemperatureConvertUtil.convertHsTempTypeToCL(userMsg.tempType)
                                    this.userId = userMsg.id
                                    this.username = userMsg.loginName
                                    this.zoneCode = userMsg.zoneCode
                                    this.businessTypes =
                                        userMsg.businessTypes
                                    this.operateMark = userMsg.operateMark
                                    this.operateMarkDesc = userMsg.operateMarkDesc
                                    this.verifyTypes = userMsg.verifyTypes
                                }
                                CLUserManager.refreshUser(user)
                            }
                            else -> {
                            }
                        }
                        // Runs after the store refresh in the branches above.
                        view?.changeTempByLocal()
                    }
                }
                // On failure the view still gets the public language and the local temperature,
                // and a null message becomes the generic toast_error text.
                onFailed = { _, msg, _ ->
                    view?.showToastFailure(
                        msg ?: BraritroApplication.context.resources.getString(R.string.toast_error)
                    )
                    view?.showLongLanguage(MultiLanguageHelper.getPublicLongLanguage())
                    view?.changeTempByLocal()
                }
                onError = { _, msg ->
                    view?.showToastFailure(msg)
                    view?.showLongLanguage(MultiLanguageHelper.getPublicLongLanguage())
                    view?.changeTempByLocal()
                }
                onComplete = {
                    view?.dismissLoading()
                }
            }

        }

    }

    /**
     * Builds the long language code from language plus country and sends it to the server. The
     * stored user changes only on success, and only if one exists; position goes back to the view
     * to mark the chosen row.
     */
    override fun setLanguages(language: String,country:String, position: Int) {
        view?.showLoading()
        val longLanguage = MultiLanguageHelper.getLongLanguage(language, country)
        launch {
            unionUserRepository.updBasicMsg(UpdBasicMsgReq(longLanguage)).parseData(view?.getToastContext()) {
                onSuccess = { _, _, _ ->

                    when (AppTypeManager.getAppBusinessTye()) {
                        MasterBusinessType.TYPE_HOUSEHOLD_APP -> {
                            HSLocalUserManager.getV5User()?.let {
                                it.lang = longLanguage
                                HSLocalUserManager.refreshV5User(it) //更新语言
                            }
                        }
                        MasterBusinessType.TYPE_POWER_APP -> {
                            CLUserManager.getUser()?.let { user ->
                                user.lang = longLanguage
                                CLUserManager.refreshUser(user) //更新语言
                            }
                        }
                        else -> {
                        }
                    }

                    view?.updateLanguage(position)
                }
                onComplete = {
                    view?.dismissLoading()
                }
            }

        }
    }

    /**
     * The request carries the current public language with the new tempType, so only the
     * temperature setting changes.
     */
    override fun updateTemp(tempType: Int, position: Int) {
        view?.showLoading()

        launch {
            unionUserRepository.updBasicMsg(
                UpdBasicMsgReq(MultiLanguageHelper.getPublicLongLanguage(), tempType)
            ).parseData(view?.getToastContext()) {
                onSuccess = { _, _, _ ->
                    when (AppTypeManager.getAppBusinessTye()) {
                        // Household users keep the raw tempType; power users get it converted, as
                        // in getCustomDefaultData.
                        MasterBusinessType.TYPE_HOUSEHOLD_APP -> {
                            HSLocalUserManager.getV5User()?.let {
                                it.tempType = tempType
                                HSLocalUserManager.refreshV5User(it) //更新温度类型
                            }
                        }
                        MasterBusinessType.TYPE_POWER_APP -> {
                            CLUserManager.getUser()?.let { user ->
                                user.tempType =
                                    TemperatureConvertUtil.convertHsTempTypeToCL(tempType)
                                CLUserManager.refreshUser(user)
                            }
                        }
                        else -> {
                        }
                    }
                    view?.updateTempSuccess(position, tempType)
                }
                onComplete = {
                    view?.dismissLoading()
                }
            }

        }

    }

    /**
     * Sends the stored temperature type with the new currency so the temperature is not altered,
     * falling back to 1 when there is no user or no tempType.
     */
    override fun updateCurrency(money: Money) {
        view?.showLoading()
        launch {
            clUserRepository.updateTempAndCurrency(
                CLUserManager.getUser()?.tempType?.toInt() ?: 1,
                money.code, money.unit
            ).parseData(view?.getToastContext()) {
                onSuccess = { _, _, _ ->
                    CLUserManager.getUser()?.apply {
                        currencyCode = money.code
                        currencyUnit = money.unit
                        currencyNameShow = money.nameShow
                    }?.let {
                        CLUserManager.refreshUser(it)
                    }

                    view?.updateCurrencySuccess(money)

                }
                onComplete = {
                    view?.dismissLoading()
                }
            }
        }
    }

    /**
     * Reads the server-side live-data setting into liveDataToggleFlag.
     */
    override fun getLiveDataInSettings() {
        view?.showLoading()
        launch {
            unionUserRepository.getLiveDataInSettings(GetLiveDataReq()).parseData(
                view?.getToastContext()
            ) {
                onSuccess = { _, res, _ ->
                    liveDataToggleFlag = res?.livaDataFlag ?: false
                }
                // onComplete shows the flag whatever the outcome, so after a failure the view gets
                // the previous value (false before any success).
                onComplete = {
                    view?.showLiveDataFlag(liveDataToggleFlag)
                    view?.dismissLoading()
                }
            }
        }
    }

    /**
     * The toggle shown comes from the server reply, not from flag; for example, flag = true with a
     * null reply body shows false.
     */
    override fun updateLiveDataInSettings(flag: Boolean) {

        view?.showLoading()

        launch {
            val req = UpdateLiveDataReq(flag)
            unionUserRepository.updateLiveDataInSettings(req).parseData(
                view?.getToastContext()
            ) {
                onSuccess = { _, res, _ ->
                    liveDataToggleFlag = res?.livaDataFlag ?: false
                }
                onComplete = {
                    view?.showLiveDataFlag(liveDataToggleFlag)
                    view?.dismissLoading()
                }
            }
        }

    }

    /**
     * Runs without a loading indicator and sizes the webContainerFiles folder under the app's
     * files directory.
     */
    override fun getCacheSize(context: Context) {
        launch(Dispatchers.IO) {
            val path = context.applicationContext.filesDir.absolutePath + "/webContainerFiles"
            val size = PowerFileUtil.getFileSize(path)
            // View calls are switched back to the main dispatcher after the file work on IO.
            withContext(Dispatchers.Main) {
                view?.showCacheSize(PowerFileUtil.formatSize(size))
            }
        }

    }

    /**
     * Clears cached web data, then resets VueSrcConfig's pull config, both off the main thread.
     */
    override fun deleteCache(context: Context) {
        view?.showLoading()
        launch(Dispatchers.IO) {
            VueSrcManager.removeCacheVueData(context)
            VueSrcConfig.resetCanPullConfig()
            // No failure path exists here, so the spinner is dismissed and success reported once
            // both steps return.
            withContext(Dispatchers.Main) {
                view?.dismissLoading()
                view?.deleteSuccess()
            }

        }

    }

    /**
     * Nothing is released here; the lazy repositories and cached fields are simply left in place.
     */
    override fun onPresentDestroy() {

    }
}
