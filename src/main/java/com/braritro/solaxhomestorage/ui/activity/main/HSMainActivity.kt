/*
 * Hosts the household main screen: a bottom tab bar whose tabs drive a non-swipeable ViewPager2 of
 * fragments, with the set of tabs chosen from the household config when the ODM switch is on, and
 * all five otherwise. Four parallel lists (fragments, tab containers, Lottie icons, labels) are
 * filled together so one index means the same tab and the same page everywhere. HSMainPresenter
 * does the user-info, message-status, push and pairing work and calls back through IHSMainView.
 * The presenter is created only at the end of initDataAfterView, so checkPermissionsFinished,
 * onResumeExceptRecreate and the event observers registered in initDataBeforeView need that to
 * have run before they use it.
 */
package com.braritro.solaxhomestorage.ui.activity.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.braritro.solaxhomestorage.enu.HSDeviceAddEnum
import com.teltator.link.R
import com.teltator.ui.bean.PermissionBean
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.utils.HelpUtil
import com.braritro.apiservice.IRefreshHuFrontDomainService
import com.braritro.application_import.IMainService
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.utils.ActivityManager
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.BraritroApplication
import com.braritro.common.base.ui.BaseMainWithPermissionActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.data.user.bean.RemovePushBean
import com.braritro.common.data.user.bean.UserPushBean
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.umeng.UmengEventManager
import com.braritro.common.util.JumpActivityUtils
import com.braritro.common.util.PowerPermissionUtils
import com.braritro.common.util.ServiceLoaderHelper
import com.braritro.common.view.launchWithOutLoading
import com.braritro.commonbusinesslib.deviceconfig.util.CommonPairIdcConfig
import com.braritro.commonbusinesslib.plant.net.res.MeshVerifySnRes
import com.braritro.commonbusinesslib.plant.ui.activity.startPlantAddMasterActivity
import com.braritro.commonbusinesslib.pushmessage.manager.PushManager
import com.braritro.commonui.adapter.PowerFragmentStateAdapter
import com.braritro.language.MultiLanguageHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.offlineres.presenter.VueSrcPresenter
import com.braritro.solaxhomestorage.databinding.ActivityHomeStorageBinding
import com.braritro.solaxhomestorage.manager.HSSiteManager
import com.braritro.solaxhomestorage.net.HsMainRepository
import com.braritro.solaxhomestorage.presenter.main.HSMainPresenter
import com.braritro.solaxhomestorage.ui.activity.main.interfaces.IHSMainView
import com.braritro.solaxhomestorage.ui.activity.mine.account.HsEditAccountActivity
import com.braritro.solaxhomestorage.ui.fragment.HSDeviceFragment
import com.braritro.solaxhomestorage.ui.fragment.HSHomeFragment
import com.braritro.solaxhomestorage.ui.fragment.HSServiceFragment
import com.braritro.solaxhomestorage.ui.fragment.HSSmartFragment
import com.braritro.solaxhomestorage.ui.fragment.mine.HSMineFragment
import app.network.PermissionUtils
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/solaxhomestorage/main")
class HSMainActivity : BaseMainWithPermissionActivity<ActivityHomeStorageBinding>(com.braritro.solaxhomestorage.R.layout.activity_home_storage),
    IHSMainView, View.OnClickListener {

    private val TAG = "HSMainActivity"
    private lateinit var mMainPresenter: HSMainPresenter
    private var mVuePresenter: VueSrcPresenter? = null

    /**
     * Main-side services loaded through ServiceLoaderHelper get their main-screen init hook first,
     * and then the user info is requested.
     */
    override fun checkPermissionsFinished() {
        //通知main中的相应服务
        ServiceLoaderHelper.loadServices(IMainService::class.java)?.forEach {
            it.initInMainOnCreate(this)
        }
        mMainPresenter.getUserInfo()
    }

    override fun doInitOnCreateAfterReqUpdateApp() {
        super.doInitOnCreateAfterReqUpdateApp()
        UmengEventManager.trackEvent(
            this,
            "household_home_view"
        )
    }

    /**
     * Builds a fresh list on every read. It holds the location entry only when the user has not
     * refused further location prompts and Wi-Fi scan permission is not yet held; otherwise it is
     * empty.
     */
    override val checkPermissionList: ArrayList<PermissionBean> get() {
        val permissionList = ArrayList<PermissionBean>()

        // 首先判断是否勾选不在提示位置权限
        val isRefuseAskLocation = PowerPermissionUtils.isRefuseForAskLocation(this)
        var hasWifiScanPermission = PermissionUtils.hasWifiScanPermission(this)
        if (!isRefuseAskLocation && !hasWifiScanPermission) {
            permissionList.add(
                PermissionBean(
                    R.mipmap.ic_permission_location,
                    getString(R.string.string_pair_location_permission),
                    getString(R.string.string_pair_location_permission_desc)
                )
            )
        }
        return permissionList
    }


    /**
     * mFragmentList, mTabs, mTabIvs and mTabTvs are index-aligned: entry i of each belongs to the
     * same tab, and i is also the ViewPager2 page index. Only the add*Tab methods append, always
     * to all four at once.
     */
    private val mFragmentList = mutableListOf<Fragment>()
    private val mTabs: MutableList<LinearLayout> = mutableListOf()
    private val mTabTvs: MutableList<TextView> = ArrayList()
    private val mTabIvs: MutableList<LottieAnimationView> = ArrayList()
    /**
     * Tracks the icon and label currently shown as selected, so the click handler can reset them
     * before it selects the new tab.
     */
    private var mCurrentIv // 选中的 tab
            : LottieAnimationView? = null
    private var mCurrentTv // 选中的 tabText
            : TextView? = null

    private var mViewPagerAdapter: PowerFragmentStateAdapter<Fragment>? = null
    private var mH5VerifyObserver: Observer<String>? = null

    /**
     * Index 1 is the device tab only when the home and device tabs both exist, because tabs are
     * appended in the fixed order home, device, intelligent, service, me. With config tabs
     * ["device","me"], for example, device sits at index 0 and index 1 would be me, so that case
     * only logs.
     */
    fun goDevice() {
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            if (AppConfigs.getHousehold().getTabs().contains("home")
                && AppConfigs.getHousehold().getTabs().contains("device")
            ) {
                mTabs[1].performClick()
            } else {
                LogUtils.d(TAG, "no home or device!!!")
            }
        } else {
            mTabs[1].performClick()
        }
    }

    /**
     * Each add*Tab method appends one fragment and its three views, keeping the four lists in
     * step.
     */
    private fun addHomeTab() {
        mFragmentList.add(HSHomeFragment())
        mTabs.add(viewBinding.tabHome)
        mTabIvs.add(viewBinding.tabIvHome)
        mTabTvs.add(viewBinding.tabTvHome)
    }

    private fun addDeviceTab() {
        mFragmentList.add(HSDeviceFragment())
        mTabs.add(viewBinding.tabDevice)
        mTabIvs.add(viewBinding.tabIvDevice)
        mTabTvs.add(viewBinding.tabTvDevice)
    }

    private fun addIntelligentTab() {
        mFragmentList.add(HSSmartFragment())
        mTabs.add(viewBinding.tabIntelligent)
        mTabIvs.add(viewBinding.tabIvIntelligent)
        mTabTvs.add(viewBinding.tabTvIntelligent)
    }

    private fun addServiceTab() {
        mFragmentList.add(HSServiceFragment())
        mTabs.add(viewBinding.tabService)
        mTabIvs.add(viewBinding.tabIvService)
        mTabTvs.add(viewBinding.tabTvService)
    }

    private fun addMeTab() {
        mFragmentList.add(HSMineFragment())
        mTabs.add(viewBinding.tabMe)
        mTabIvs.add(viewBinding.tabIvMe)
        mTabTvs.add(viewBinding.tabTvMe)
    }

    /**
     * 移除已存在的 fragment
     */
    private fun clearAlreadyInFragment() {
        val list = supportFragmentManager.fragments
        for (fragment in list) {
            if (fragment != null) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
                supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * 消息中心 未读数
     */
    override fun showMsgStatus(hasRead: Boolean) {
        // hasRead true hides the red dot; false shows it.
        viewBinding.tvMsgRed.visibility = if (hasRead) View.GONE else View.VISIBLE
    }

    override fun jumpToUpdateUserName() {
        val intent = Intent(this, HsEditAccountActivity::class.java)
        // Extra 2 is the edit type the account screen reads, and the current login name is passed
        // so it can be prefilled.
        intent.putExtra(IntentConstant.MINE_EDIT_ADDRESS_TYPE, 2)
        intent.putExtra(IntentConstant.MINE_EDIT_ADDRESS_ORDER_MSG, CLUserManager.getLoginName())
        startActivity(intent)
    }

    /**
     * Order: notify main-side services of the auto logout, remove the push registration, clear the
     * local user, open login with the server's error message, then close this screen.
     */
    override fun logoutAndRemovePushToken(removePushBean: RemovePushBean) {
        ServiceLoaderHelper.loadServices(IMainService::class.java)?.forEach { loader ->
            loader.autoLogOut(this@HSMainActivity)
        }
        PushManager.getInstance().reqPushRemove()
        HSLocalUserManager.userLogout()
        JumpActivityUtils.jumpToARouterLoginActivity(0, removePushBean.errorMsg)
        finish()
    }

    override fun showFixedUserName(show: Boolean, content: String?) {
        loginToFixedUserName(show, content)
    }

    override fun retryFixedUserNameWhenOnBackToFront() {
        mMainPresenter.getUserInfo()
    }

    override fun initDataBeforeView() {
        onVersionUpdate(BraritroApplication.isChinaApk())

        HsMainRepository.init()

        observeEvent()

        val localDomain = LocalDomainManager.getLocalDomain()
        // Also true when no local domain is stored at all, since the safe call yields null. The
        // refresh service is looked up by its ARouter path and used only if it implements the
        // expected interface.
        if (localDomain?.huFrontDomain.isNullOrEmpty()) {
            val service = ARouter.getInstance().build("/app_master/RefreshHuFrontDomainService")
                .navigation()
            if (service is IRefreshHuFrontDomainService) {
                launchWithOutLoading {
                    service.refreshByV5()
                }
            }
        }
    }

    override fun initDataAfterView() {

        // Draws edge to edge, then sizes the navBottom spacer to the bottom system inset. A 48 px
        // inset gives a 48 px tall spacer. The insets are returned unchanged so other views still
        // receive them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.navBottom) { v, insets ->
            LogUtils.i(TAG, "insets systemWindowInsetBottom====${insets.systemWindowInsetBottom}")
            viewBinding.navBottom.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    insets.systemWindowInsetBottom
                )
            insets
        }

        // Must run before any tab is added, so only fragments from this pass remain.
        clearAlreadyInFragment()

        // Counts the tabs actually added; it later becomes the offscreen page limit.
        var fragmentSize = 0
        // With ODM on, each config tab name that is present adds its tab, and each one absent
        // hides its view, so hidden tabs get no list entry and later tabs shift down one index.
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            if (AppConfigs.getHousehold().getTabs().contains("home")) {
                addHomeTab()
                fragmentSize++
            } else {
                viewBinding.tabHome.visibility = View.GONE
            }
            if (AppConfigs.getHousehold().getTabs().contains("device")) {
                addDeviceTab()
                fragmentSize++
            } else {
                viewBinding.tabDevice.visibility = View.GONE
            }
            if (AppConfigs.getHousehold().getTabs().contains("intelligent")) {
                addIntelligentTab()
                fragmentSize++
            } else {
                viewBinding.tabIntelligent.visibility = View.GONE
            }
            if (AppConfigs.getHousehold().getTabs().contains("service")) {
                addServiceTab()
                fragmentSize++
            } else {
                viewBinding.tabService.visibility = View.GONE
            }
            if (AppConfigs.getHousehold().getTabs().contains("me")) {
                addMeTab()
                fragmentSize++
            } else {
                viewBinding.tabMe.visibility = View.GONE
            }
        } else {
            addHomeTab()
            addDeviceTab()
            addIntelligentTab()
            addServiceTab()
            addMeTab()
            fragmentSize = 5
        }

        mViewPagerAdapter = PowerFragmentStateAdapter(
            mFragmentList,
            supportFragmentManager,
            lifecycle
        )
        // Swiping is disabled, so pages change only through tab clicks. Every page is kept alive
        // via offscreenPageLimit, and with saving off ViewPager2 does not restore its own state.
        viewBinding.viewPager.setUserInputEnabled(false)
        viewBinding.viewPager.adapter = mViewPagerAdapter
        viewBinding.viewPager.offscreenPageLimit = fragmentSize
        viewBinding.viewPager.isSaveEnabled = false
        viewBinding.viewPager.setCurrentItem(0, false)
        // Needs at least one added tab, because index 0 is read without a check. The first icon is
        // shown at its end frame (progress 1) and every other icon at frame 0.
        mCurrentIv = mTabIvs[0]
        mCurrentTv = mTabTvs[0]
        mCurrentTv?.isSelected = true
        mCurrentIv?.isSelected = true
        mCurrentIv?.progress = 1f
        // The loop variable shadows the field, so the field keeps pointing at tab 0.
        for ((index, mCurrentIv) in mTabIvs.withIndex()) {
            if (index != 0) {
                mCurrentIv.progress = 0f
            }
        }

        // Each click resets the old icon to frame 0 and stops it, then plays the new icon and
        // jumps straight to the matching page. Clicking the tab that is already selected replays
        // its animation.
        mTabs.forEachIndexed { index, view ->
            view.setOnClickListener {
                mCurrentIv?.isSelected = false
                mCurrentTv?.isSelected = false
                mCurrentIv?.progress = 0f
                mCurrentIv?.cancelAnimation()
                mCurrentIv = mTabIvs[index]
                mCurrentTv = mTabTvs[index]
                mCurrentIv?.playAnimation()
                mCurrentIv?.isSelected = true
                mCurrentTv?.isSelected = true
                viewBinding.viewPager.setCurrentItem(index, false)
            }
        }
        // Created here rather than at declaration because the presenter takes this activity as its
        // view.
        mMainPresenter = HSMainPresenter(this@HSMainActivity)
        mVuePresenter = VueSrcPresenter(this)
    }

    /**
     * Uses the V5 user's id, or an empty string when no user is present, to request the Vue
     * resource entry list.
     */
    override fun switchToForeground() {
        mVuePresenter?.let {
            val sn = HSLocalUserManager.getV5User()?.userId ?: ""
            it.getVueSrcEntryList(sn)
        }
    }

    override fun getBinding() = ActivityHomeStorageBinding.inflate(layoutInflater)

    override fun onDestroy() {
        try {
            // The adapter's fragment list is cleared only if it is mutable, and any exception is
            // logged so teardown continues.
            mViewPagerAdapter?.let {
                (it.fragmentsList as? MutableList<*>)?.clear()
                mViewPagerAdapter = null
            }

        } catch (e: Exception) {
            LogUtils.i(TAG, "mViewPagerAdapter destroy error : ${e.message}")
        }
        ServiceLoaderHelper.loadServices(IMainService::class.java)?.forEach {
            it.destroyInMainOnDestroy(this)
        }
        mMainPresenter.onPresentDestroy()
        mVuePresenter?.onDestroy()
        // Removed by hand because observeForever is not tied to this activity's lifecycle, unlike
        // the Wi-Fi guide observer.
        mH5VerifyObserver?.let {
            LiveEventBus.get("phone_verify_bind_sn", String::class.java).removeObserver(it)
        }
        super.onDestroy()
    }

    override fun onResumeExceptRecreate() {
        super.onResumeExceptRecreate()
        // The presenter's resume step runs only while the base-class flag loginToFixedUserName is
        // set.
        if (loginToFixedUserName) {
            mMainPresenter.onResume()
        }

        CommonPairIdcConfig.checkToConfigPairIdcInHome(1)
        mMainPresenter.getMsgStatus()
    }

    override fun updateAlarmNum() {
    }

    private fun observeEvent() {
        // 1：添加设备，2：添加电站，3：扫码
        val wifiPlantAddObserver =
            Observer<Int> { addType ->
                when (addType) {
                    HSDeviceAddEnum.ADD_DEVICE -> {
                        goToAddDevice()
                    }
                    HSDeviceAddEnum.ADD_PLANT -> {
                        goToAddPlant()
                    }
                    HSDeviceAddEnum.SCAN_TO_ADD_DEVICE -> {
                        goToScan()
                    }
                }
            }
        // Bound to this activity's lifecycle, so it needs no manual removal.
        LiveEventBus.get("wifi_guide_plant_or_device", Int::class.java)
            .observe(this, wifiPlantAddObserver)

        // Created at most once and removed in onDestroy. It reads mMainPresenter when an event
        // arrives, not when it is registered.
        if (mH5VerifyObserver == null) {
            mH5VerifyObserver = Observer { siteId ->
                mMainPresenter.resetForH5Verify(siteId)
            }
        }
        mH5VerifyObserver?.let {
            LiveEventBus.get("phone_verify_bind_sn", String::class.java).observeForever(it)
        }
    }

    private fun goToAddPlant() {
        startPlantAddMasterActivity(this)
    }

    private fun goToAddDevice() {
        // The pairing UI protocol is reset before device add and before scanning.
        mMainPresenter.resetPairUiProtocol()
        val siteInfo = HsMainRepository.currentSiteEvent.value
        // If the current site, its info or its id is missing, plant id 0 is passed.
        val plantId = siteInfo?.siteInfo?.siteId?.toLong() ?: 0L
        HSSiteManager.goToAddDevice(this, plantId)
    }

    private fun goToScan() {
        mMainPresenter.resetPairUiProtocol()
        SLPowerUiProtocolManager.INSTANCE.jumpToScanPage(this, MultiLanguageHelper.getLongLanguage())
    }

    override fun gotoAlarmList() {
        // Clears the other activities before opening the alarm list, so it sits directly above the
        // main screen.
        ActivityManager.clearAllExceptMainActivity(this)
        HSSiteManager.goAlarmList(this)
    }

    override fun onVerifySnError(code: Int, msg: String?, resultCallback: IUiPairResultCallback<DeviceModel>) {
        // A null message shows an empty toast, and the result callback is not invoked.
        showToastFailure(msg ?: "")
    }

    override fun onVerifySn(res: MeshVerifySnRes?, resultCallback: IUiPairResultCallback<DeviceModel>) {
        // The callback is invoked only for a non-null, available result; otherwise it is never
        // called. Missing fields fall back to category 0, the UNKNOWN type, no Bluetooth and an
        // empty network mode.
        if (res != null && res.isAvailabilityFlag) {
            val category = res.moduleCategory ?: 0
            val type = res.moduleDeviceType ?: DeviceType.UNKNOWN.type
            val bluetoothCap = res.bluetoothCap ?: false
            val networkMode = res.networkMode ?: ""
            resultCallback.onSuccess(
                HelpUtil.getDeviceModel(
                    category,
                    type,
                    bluetoothCap,
                    networkMode,
                    typeId = res.typeId,
                    modelId = res.modelId,
                    isOdm = AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.getOdmIsDigitalEnergy()
                )
            )
        }
    }

    override fun pushToken(pushUser: UserPushBean) {
        PushManager.getInstance().pushToken(pushUser, this@HSMainActivity)
    }

    override fun onClick(v: View?) {
    }
}
