/*
 * Drives a settings screen whose visible rows depend on the app business type and on the ODM
 * digital-energy switch. initDataBeforeView creates MeshSettingPresenter with this activity as its
 * IMeshSettingView, initDataAfterView lays out rows and wires every click to onClick, and
 * requestDataAfterInitDataAfterView asks the presenter for current values, which arrive through
 * the show/update callbacks below. onClick mostly turns away demo accounts and double taps, then
 * opens a bottom dialog, a web page or another screen. Choices go to the presenter, and the stored
 * selection indices change only in the callbacks, except currency, which changes on tap. A
 * language change stores the new locale and recreates the activity.
 */
package com.braritro.commonbusinesslib.settings.setting.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.BraritroApplication
import com.braritro.common.base.adapter.BaseItemWithSelectAdapter
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.base.ui.dialog.LanguageBottomDialog
import com.braritro.common.base.ui.dialog.StringBottomDialog
import com.braritro.common.data.net.res.Money
import com.braritro.common.manager.LanguageRelatedSpManager
import com.braritro.common.manager.WebManager
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.NotificationUtils
import com.braritro.common.util.TemperatureConvertUtil
import com.braritro.commonbusinesslib.databinding.ActivityMeshSettingBinding
import com.braritro.commonbusinesslib.settings.setting.activity.interfaces.IMeshSettingView
import com.braritro.commonbusinesslib.settings.setting.dialog.cl.CurrencyBottomDialog
import com.braritro.commonbusinesslib.settings.setting.presenter.MeshSettingPresenter
import com.braritro.commonui.view.ToastUtils
import com.braritro.jscommonlib.bean.JsClLiveDataBean
import com.braritro.jscommonlib.bean.JsEmailSubBean
import com.braritro.jscommonlib.bean.JsHsLiveDataBean
import com.braritro.language.LanguageBean
import com.braritro.language.MultiLanguageHelper
import com.braritro.language.SpLanguageHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity

/**
 * 设置
 * */
class MeshSettingActivity :
    BaseWindowInsetActivity<ActivityMeshSettingBinding>(com.braritro.commonbusinesslib.R.layout.activity_mesh_setting),
    View.OnClickListener, IMeshSettingView {

    /**
     * Assigned only in initDataBeforeView; any click handler or callback that reaches the
     * presenter before that hook would throw UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: MeshSettingPresenter

    /**
     * Set to true only when the user is sent to the system notification settings, and nothing sets
     * it back to false, so after that first trip every later onResume re-runs checkAppNotice.
     */
    private var isNeedRecheckAppNotice: Boolean = false //是否需要重新检查app消息通知
    private var isChangeLanguage: Boolean = false//语言是否修改过
    /**
     * Row index into TemperatureConvertUtil.getTemperatureUnitList, passed to StringBottomDialog
     * as the preselected row; it stays -1 until updateTempSuccess or changeTempByLocal sets it.
     */
    private var mCurrentTempSelect: Int = -1//0 ℃ ；1 ℉；
    /**
     * Read from the launching Intent under STATION_ID, so it is null when the extra is missing; in
     * that case the household live-data branch builds no URL and only logs.
     */
    private var stationId: String? = ""
    companion object {
        /**
         * Intent extra key under which the launching screen passes the station id that
         * initDataBeforeView reads.
         */
        const val STATION_ID = "STATION_ID"
    }


    /**
     * Reads the notification permission each time it runs and repaints the row. Disabled shows the
     * tip, the "go to open" text, a dot on the left and an arrow on the right; enabled hides the
     * tip and keeps only the arrow. setCompoundDrawables draws nothing without bounds, hence
     * setBounds with each drawable's minimum size, and a null drawable is simply left out.
     */
    private fun checkAppNotice() {
        val context: Context = BraritroApplication.context
        if (!NotificationUtils.isNotifyEnabled(context)) {
            viewBinding.appNoticeTips.visibility = View.VISIBLE
            viewBinding.appNoticeValue.text =
                this.getString(com.braritro.commonui.R.string.string_mine_go_to_open)
            val drawable1 = ContextCompat.getDrawable(
                this@MeshSettingActivity,
                com.braritro.commonui.R.drawable.shape_solid_a4_oval
            )
            drawable1?.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
            val drawable2 = ContextCompat.getDrawable(
                this@MeshSettingActivity,
                com.braritro.commonui.R.drawable.ic_right_back_n5
            )
            drawable2?.setBounds(0, 0, drawable2.minimumWidth, drawable2.minimumHeight)
            viewBinding.appNoticeValue.setCompoundDrawables(drawable1, null, drawable2, null)
        } else {
            viewBinding.appNoticeTips.visibility = View.GONE
            viewBinding.appNoticeValue.text =
                this.getString(com.braritro.commonui.R.string.string_me_setting_message_noti_open)
            val drawable1 = ContextCompat.getDrawable(
                this@MeshSettingActivity,
                com.braritro.commonui.R.drawable.ic_right_back_n5
            )
            drawable1?.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
            viewBinding.appNoticeValue.setCompoundDrawables(null, null, drawable1, null)
        }
    }

    /**
     * Currency code stored by showCurrencyCode; showCurrencyList compares it with Money.code to
     * choose the preselected row, and an empty value skips that search.
     */
    private var mDefaultCurrencyCode = "" //默认的货币单位

    /**
     * Needs both the ODM config switch and the digital-energy flag: then it shows the email
     * subscription group and sends taps on it and on the live-data row to onClick. Otherwise
     * neither row gets a listener from this method.
     */
    private fun initDataInDigitalEnergy() {
        if (AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.odmIsDigitalEnergy) {
            viewBinding.emailSubscriptionGroup.visibility = View.VISIBLE
            viewBinding.emailSubscription.setOnClickListener(this)
            viewBinding.clLivedata.setOnClickListener(this)
        }
    }

    private fun reStartActivity() {
        // The bus post comes before recreate so that listeners on app_language_change are told
        // before this screen rebuilds with the newly stored language.
        LiveEventBus.get("app_language_change", Boolean::class.java).post(true)
        ActivityCompat.recreate(this)
    }

    /**
     * Selected row of currentList, the language list; showLongLanguage and updateLanguage set it,
     * and -1 means no language has been matched yet.
     */
    private var mCurrencyIndex = -1
    /**
     * Filled once in initDataBeforeView; the ranks reported by the language dialog are indices
     * into this list.
     */
    private val currentList: java.util.ArrayList<LanguageBean> = java.util.ArrayList()

    /**
     * 语言
     */
    private fun showLanguage() {
        // Preselects mCurrencyIndex. Tapping the current row does nothing. A demo account applies
        // the language at once through updateLanguage, while other accounts send language, country
        // and rank to the presenter and leave the local change to a later updateLanguage call.
        val dialog =
            LanguageBottomDialog(
                this.getString(com.braritro.commonui.R.string.string_me_language),
                mCurrencyIndex, currentList
            )
        dialog.setOnItemSelectListener(object : BaseItemWithSelectAdapter.OnItemSelectListener {
            override fun onItemSelect(rank: Int) {
                if (mCurrencyIndex == rank) {
                    return
                }
                val languageBean = currentList[rank]
                if (CLUserManager.isDemo) {
                    updateLanguage(rank)
                } else {
                    mPresenter.setLanguages(
                        languageBean.language,
                        languageBean.languageCountry,
                        rank
                    )
                }
            }

        })
        dialog.show(this.supportFragmentManager)
    }

    private fun showTemp() {
        // Each unit name is both shown in the dialog and turned back into a request key by
        // getKeyByNameForUnionReq. mCurrentTempSelect does not change here but in
        // updateTempSuccess, so the dialog keeps showing the old choice until that callback runs.
        val dataList = TemperatureConvertUtil.getTemperatureUnitList()
        val dialog = StringBottomDialog(
            this.getString(com.braritro.commonui.R.string.string_me_temperature_unit),
            mCurrentTempSelect, dataList
        )
        dialog.setClickPosition(object : BaseRVAdapter.OnItemClickListener {
            override fun onItemClick(rank: Int) {
                if (mCurrentTempSelect == rank) {
                    return
                }
                val key = dataList[rank].let {
                    TemperatureConvertUtil.getKeyByNameForUnionReq(it)
                }
                mPresenter.updateTemp(key, rank)
            }
        })
        dialog.show(this.supportFragmentManager)
    }


    /**
     * 是否实时数据-刷新开关
     * */
    private fun showToggleSecond(isOn: Boolean) {
        // Changes only the icon; the actual state is mPresenter.liveDataToggleFlag, which onClick
        // negates when asking for a change.
        if (isOn) {
            viewBinding.ivToggleSecond.setImageResource(com.braritro.commonui.R.drawable.hs_ic_storm_on)
        } else {
            viewBinding.ivToggleSecond.setImageResource(com.braritro.commonui.R.drawable.hs_ic_storm_off)
        }
    }

    override fun initDataBeforeView() {
        // Runs before the other hooks that use the presenter: it creates the presenter, loads the
        // language list and reads the station id.
        mPresenter = MeshSettingPresenter(this)
        currentList.addAll(MultiLanguageHelper.getShortLanguageList())
        stationId =  intent.getStringExtra(STATION_ID)
    }

    override fun initDataAfterView() {
        // Power app hides live data and cache, then shows the live-data row again without its
        // toggle when the ODM digital-energy flags are on. Installer app shows only the language
        // row plus cache. Any other type hides the currency row and, with those flags, shows the
        // live-data arrow.
        when (AppTypeManager.getAppBusinessTye()) {
            MasterBusinessType.TYPE_POWER_APP -> {
                //CL 类型，取消实时数据，清除缓存
                viewBinding.clLivedata.visibility = View.GONE
                viewBinding.clClearCache.visibility = View.GONE
                if (AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.odmIsDigitalEnergy) {
                    viewBinding.clLivedata.visibility = View.VISIBLE
                    viewBinding.ivToggleSecond.visibility = View.GONE
                }
            }

            MasterBusinessType.TYPE_INSTALLER_APP -> {
                viewBinding.clLanguage.visibility = View.VISIBLE//显示语言
                viewBinding.clLanguageUnitTemp.visibility = View.GONE//隐藏语言、货币单位、温度单位
                //取消实时数据
                viewBinding.clClearCache.visibility = View.VISIBLE//显示缓存
                viewBinding.clLivedata.visibility = View.GONE//隐藏实时数据
            }

            else -> {
                viewBinding.mineCurrent.visibility = View.GONE
                viewBinding.mineCurrentValue.visibility = View.GONE
                viewBinding.vLineCurrent.visibility = View.GONE
                viewBinding.clClearCache.visibility = View.VISIBLE
                if (AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.odmIsDigitalEnergy) {
                    viewBinding.ivArrowSecond.visibility = View.VISIBLE
                }
            }
        }
        // Cache size is asked for by every type except the power app, whose cache row was hidden
        // above.
        if (AppTypeManager.getAppBusinessTye() != MasterBusinessType.TYPE_POWER_APP) {
            //CL 不用处理缓存
            mPresenter.getCacheSize(this)
        }
        viewBinding.includeTitle.tvTitleBarTitle.text =
            this.getString(com.braritro.commonui.R.string.string_me_setting)

        // Paints the notification row once here; onResume repaints it only after the user has been
        // sent to system settings.
        checkAppNotice()
        viewBinding.appNoticeTips.setOnClickListener(this)
        viewBinding.appNotice.setOnClickListener(this)
        viewBinding.appNoticeValue.setOnClickListener(this)
        //消息通知
        viewBinding.noticeSetting.setOnClickListener(this)

        //title
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener(this)
        //语言设置
        viewBinding.mineLanguageType.setOnClickListener(this)
        // Both language rows open the same dialog; the layout branch above decides which one the
        // user sees.
        viewBinding.installLanguageType.setOnClickListener(this)
        viewBinding.mineCurrentValue.setOnClickListener(this)//货币单位
        viewBinding.mineTempType.setOnClickListener(this)


        //Holidays 点击
        viewBinding.mineHolidays.setOnClickListener(this)
        viewBinding.ivToggleSecond.setOnClickListener(this)
        viewBinding.ivSecondRefreshTips.setOnClickListener(this)
        //账户与安全
        viewBinding.accountSafe.setOnClickListener(this)
        //清除缓存
        viewBinding.clClearCache.setOnClickListener(this)
        //数字能源相关配置
        initDataInDigitalEnergy()
    }

    /**
     * 点击
     * */
    override fun onClick(v: View?) {
        // Branches match by view reference. Most check demo mode and ClickUtils.isDoubleClick
        // before acting, but the order differs: the temperature row checks double tap first, while
        // the toggle and notification rows check demo first.
        when (v) {
            viewBinding.includeTitle.ivTitleBarBack -> {
                finish()
            }
            viewBinding.mineLanguageType -> {
                if (ClickUtils.isDoubleClick()) {
                    return
                }
                showLanguage()
            }
            viewBinding.installLanguageType -> {
                if (ClickUtils.isDoubleClick()) {
                    return
                }
                showLanguage()
            }
            viewBinding.mineTempType -> {
                if (ClickUtils.isDoubleClick()) {
                    return
                }
                if (CLUserManager.isDemo) {
                    val msg = getString(com.braritro.commonui.R.string.string_toast_is_demo)
                    showToastFailure(msg)
                    return
                }
                showTemp()
            }
            viewBinding.mineHolidays -> {
            }
            viewBinding.ivToggleSecond -> {
                // Demo accounts are turned away before the double-tap check. Otherwise the
                // presenter is asked for the negation of liveDataToggleFlag, and the icon changes
                // only when showLiveDataFlag is called.
                if (CLUserManager.isDemo) {
                    val msg = getString(com.braritro.commonui.R.string.string_toast_is_demo)
                    showToastFailure(msg)
                    return
                }
                if (ClickUtils.isDoubleClick()) {
                    return
                }
                //切换是否需要刷新实时数据
                mPresenter.updateLiveDataInSettings( !mPresenter.liveDataToggleFlag)
            }
            viewBinding.ivSecondRefreshTips -> {
                val msg = this.getString(com.braritro.commonui.R.string.string_me_toast_second_refresh_toggle)
                ToastUtils.showMsgNoIconWithDuration(this, msg, Toast.LENGTH_LONG)
            }
            // app 消息提醒
            viewBinding.appNoticeTips,viewBinding.appNoticeValue,viewBinding.appNotice->{
                if (CLUserManager.isDemo) {
                    val msg = getString(com.braritro.commonui.R.string.string_toast_is_demo)
                    showToastFailure(msg)
                    return
                }
                if (ClickUtils.isDoubleClick()) {
                    return
                }
                // Tells onResume to re-read the permission, since the user may change it in system
                // settings before coming back.
                isNeedRecheckAppNotice = true
                NotificationUtils.gotoNotificationSetting(this)
            }
            viewBinding.noticeSetting -> {
                if (CLUserManager.isDemo) {
                    val msg = getString(com.braritro.commonui.R.string.string_toast_is_demo)
                    showToastFailure(msg)
                    return
                }
                if (ClickUtils.isDoubleClick()) {
                    return
                }
                // Navigation uses an ARouter path string, so the target activity must be
                // registered under exactly this path.
                ARouter.getInstance()
                    .build("/commonBusinessLib/AramSettingMasterActivity").navigation()
            }
            viewBinding.emailSubscription -> {
                if (CLUserManager.isDemo) {
                    val msg = getString(com.braritro.commonui.R.string.string_toast_is_demo)
                    showToastFailure(msg)
                    return
                }
                // Builds the page URL from module name, route and an empty JsEmailSubBean, then
                // opens it in the web container; this branch has no double-tap check.
                val url = HSWebJumper.getH5ModuleUrl(
                    "h5_site_new",
                    "/email-subscription",
                    JsEmailSubBean()
                )
                startWebContainerActivity(this, url, false)
            }
            viewBinding.mineCurrentValue -> {
                if (ClickUtils.isDoubleClick()) {
                    return
                }
                // Only requests the currency list; the dialog opens later in showCurrencyList.
                mPresenter.getEssCurrency()
            }
            //账户与安全
            viewBinding.accountSafe -> {
                if (CLUserManager.isDemo) {
                    val msg = getString(com.braritro.commonui.R.string.string_toast_is_demo)
                    showToastFailure(msg)
                    return
                }
                val intent = Intent(this, MeshAccountSecurityActivity::class.java)
                if (ClickUtils.isDoubleClick()) {
                    return
                }
                startActivity(intent)
            }
            //清除缓存
            viewBinding.clClearCache -> {
                if (ClickUtils.isDoubleClick()) {
                    return
                }
                mPresenter.deleteCache(this)
            }
            viewBinding.clLivedata -> {
                // Stays empty for installer and other types and for a household app whose
                // stationId is null, so in those cases only the error log runs.
                var liveDataUrl = ""
                when (AppTypeManager.getAppBusinessTye()) {
                    MasterBusinessType.TYPE_POWER_APP -> {
                        if (CLUserManager.isDemo) {
                            //CL demo 模式toast提示
                            val msg = getString(com.braritro.commonui.R.string.string_toast_is_demo)
                            showToastFailure(msg)
                            return
                        }
                        val jsClLiveDataBean =
                            JsClLiveDataBean(
                                null
                            )
                        liveDataUrl = WebManager.getClLiveData(jsClLiveDataBean)
                    }
                    MasterBusinessType.TYPE_HOUSEHOLD_APP -> {
                        //HS
                        liveDataUrl = stationId?.let {
                            HSWebJumper.getH5ModuleUrl(
                                "h5_site_new",
                                "/site-live-data/index",
                                JsHsLiveDataBean(it)
                            )
                        } ?: ""
                    }
                }
                if (liveDataUrl.isNotEmpty()) {
                    startWebContainerActivity(this, liveDataUrl, false)
                } else {
                    LogUtils.e("MeshSettingActivity", "url is empty")
                }
            }
            else -> {

            }
        }
    }



    override fun onResume() {
        // Calls super first so the base class finishes its resume work before the notification row
        // is repainted.
        super.onResume()
        //app消息
        if (isNeedRecheckAppNotice) {
            checkAppNotice()
        }
    }

    override fun requestDataAfterInitDataAfterView() {
        // Default values load for every business type, while the live-data flag is requested only
        // for the household app.
        mPresenter.getCustomDefaultData()
        if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_HOUSEHOLD_APP) {
            mPresenter.getLiveDataInSettings()
        }
    }

    override fun showCurrencyCode(currencyCode: String?, currencyShow: String?, code: String?) {
        // The row shows code, while currencyCode is kept as the match key for preselecting a row
        // in showCurrencyList.
        val money = viewBinding.mineCurrentValue
        money.text = code ?: ""
        mDefaultCurrencyCode = currencyCode ?: ""
    }

    private var mCurrentCurrencySelect = -1
    override fun showCurrencyList(datalist: List<Money>?) {
        datalist?.let {
            // Preselection runs only while the index is still -1 and a default code is known. For
            // example, a default code equal to the third item's code sets 2. With no match the
            // index stays -1 and the dialog opens with no row selected.
            if (mCurrentCurrencySelect == -1 && mDefaultCurrencyCode.isNotEmpty()) {
                for ((index, value) in it.withIndex()) {
                    if (value.code == mDefaultCurrencyCode) {
                        mCurrentCurrencySelect = index
                        break
                    }
                }
            }
            val currencyBottomDialog = CurrencyBottomDialog(
                this.getString(com.braritro.commonui.R.string.string_plant_unit_of_currency),
                mCurrentCurrencySelect, it.toMutableList()
            )
            currencyBottomDialog.setOnItemSelectListener(object :
                BaseItemWithSelectAdapter.OnItemSelectListener {
                override fun onItemSelect(rank: Int) {
                    mCurrentCurrencySelect = rank
                    // The dialog was given a copy (toMutableList), so the chosen item is read back
                    // from the dialog's own list. If the lookup yields null, no
                    // update is sent, but mCurrentCurrencySelect has already moved to rank.
                    val money =
                        currencyBottomDialog?.datalist?.get(rank)
                    money?.let { mPresenter.updateCurrency(it) }
                }
            })
            currencyBottomDialog.show(this.supportFragmentManager)
        }
    }


    override fun showLongLanguage(language: String) {
        // The long language string is mapped to a LanguageBean, then currentList is searched for
        // the same language and country ignoring case. The first match gives both rows its name
        // and gives mCurrencyIndex its index. An empty string or no match leaves the text and
        // index unchanged.
        val defaultLanguageBean = MultiLanguageHelper.getLanguageBeanByLongLanguage(language)
        if (!TextUtils.isEmpty(language)) {
            for ((index, languageBean) in currentList.withIndex()) {
                if (languageBean.language.equals(defaultLanguageBean.language, ignoreCase = true) &&
                    languageBean.languageCountry.equals(defaultLanguageBean.languageCountry, ignoreCase = true)
                ) {
                    viewBinding.mineLanguageType.text = languageBean.languageName
                    viewBinding.installLanguageType.text = languageBean.languageName
                    mCurrencyIndex = index
                    break
                }
            }
        }
    }

    override fun updateCurrencySuccess(money: Money) {
        // Broadcasts the new Money on app_money_change, then shows its nameShow on the row, or
        // empty text when nameShow is null.
        LiveEventBus.get("app_money_change", Money::class.java).post(money)
        viewBinding.mineCurrentValue.text = money.nameShow ?: ""
    }

    /**
     * Order matters: language-related stored values are cleared and the new local language is
     * saved before reStartActivity recreates the screen, so the rebuilt views read the new
     * setting. rank must be a valid index into currentList, or the lookup throws.
     */
    override fun updateLanguage(rank: Int) {
        isChangeLanguage = true
        LanguageRelatedSpManager.clearAllSpRelatedLanguage()
        mCurrencyIndex = rank
        viewBinding.installLanguageType.text = currentList[rank].languageName
        viewBinding.mineLanguageType.text = currentList[rank].languageName
        val currentLanguageBean = currentList[mCurrencyIndex]
        SpLanguageHelper.setLocalLanguageSpConfig(
            currentLanguageBean.language,
            currentLanguageBean.languageCountry
        )
        reStartActivity()
    }

    override fun updateTempSuccess(temp: Int, code: Int) {
        // Keeps temp as the selected dialog row, but the row text is read back from
        // TemperatureConvertUtil rather than taken from the dialog entry.
        mCurrentTempSelect = temp
        viewBinding.mineTempType.text = TemperatureConvertUtil.getTemperatureLocalUnit()
    }

    override fun getStatusBarColor(): Int =
        ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b1)

    /**
     * Inflates the generated binding from this activity's layoutInflater.
     */
    override fun getBinding(): ActivityMeshSettingBinding = ActivityMeshSettingBinding.inflate(layoutInflater)

    override fun showCacheSize(size: String) {
        viewBinding.cacheSize.text = size
    }

    override fun showLiveDataFlag(flag: Boolean) {
        showToggleSecond(flag)
    }

    override fun deleteSuccess() {
        // Sets a fixed zero size rather than asking the presenter for the size again.
        viewBinding.cacheSize.text = "0KB"
        ToastUtils.showSucceedMsg(
            this,
            getString(com.braritro.commonui.R.string.string_common_clear_cache_success)
        )
    }

    /**
     * 温度单位相关
     */
    override fun changeTempByLocal() {
        // The shown text and the dialog index both come from the local unit: text equal to the
        // escape string compared below gives 0, and any other text gives 1.
        val localTemp = TemperatureConvertUtil.getTemperatureLocalUnit()
        viewBinding.mineTempType.text = localTemp
        mCurrentTempSelect = if (localTemp != "\u2103") {
            1
        } else {
            0
        }
    }
}
