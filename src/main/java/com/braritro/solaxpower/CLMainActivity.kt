/*
 * Runs the main screen: a ViewPager2 of tab fragments that cannot be swiped, driven by a bottom
 * bar of Lottie icons and labels, plus badge counts and startup work that runs after permissions
 * are checked. initDataAfterView builds four parallel lists (fragments, tab containers, icons,
 * labels) through the add*Tab helpers, so one index names the same tab in all of them. Each tab's
 * click listener uses that index to move the selection and the page. Other code switches tabs by
 * clicking a container through onClick, either from a LiveEventBus plant-status event or from
 * gotoAlarmList. After the base permission flow finishes, loaded IMainService instances are set up
 * and the user, alarm-count and unread-message requests run; onDestroy tears the same services
 * down.
 */
package com.braritro.solaxpower

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.efs.sdk.launch.LaunchManager
import com.teltator.ui.bean.PermissionBean
import com.braritro.alarm.ui.fragement.CLAlarmFragment
import com.braritro.application_import.IMainService
import com.braritro.applications.ui.fragment.CLServiceFragment
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.utils.ActivityManager
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.common.base.ui.BaseMainWithPermissionActivity
import com.braritro.common.data.user.CLRepositoryUserClient
import com.braritro.common.data.user.bean.RemovePushBean
import com.braritro.common.data.user.bean.UserPushBean
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.umeng.UmengEventManager
import com.braritro.common.util.JumpActivityUtils
import com.braritro.common.util.NotificationUtils
import com.braritro.common.util.PowerPermissionUtils
import com.braritro.common.util.ServiceLoaderHelper
import com.braritro.common.view.launchWithLoading
import com.braritro.common.view.launchWithOutLoading
import com.braritro.commonbusinesslib.alarm.net.MeshRepositoryAlarmClient
import com.braritro.commonbusinesslib.deviceconfig.util.CommonPairIdcConfig
import com.braritro.commonbusinesslib.pushmessage.manager.PushManager
import com.braritro.commonui.adapter.PowerFragmentStateAdapter
import com.braritro.event.EventKey
import com.braritro.home.ui.fragment.CLHomeFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.mine.ui.fragment.CLMineFragmentNew
import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.ui.fragment.CLPlantFragment
import com.braritro.solaxpower.databinding.ActivityMainPowerBinding
import com.umeng.pagesdk.PageManger
import com.alibaba.android.arouter.launcher.ARouter
import app.network.PermissionUtils

/**
 * The ARouter path lets other modules open this screen by path string instead of by class
 * reference.
 */
@Route(path = "/power_app/PowerMainActivity")
class CLMainActivity : BaseMainWithPermissionActivity<ActivityMainPowerBinding>(R.layout.activity_main_power),
    View.OnClickListener {
    // 当前选中的 Lottie
    private var mCurrentIv: LottieAnimationView? = null

    /**
     * Label of the selected tab; it is always changed together with mCurrentIv, so both carry the
     * selected state.
     */
    private var mCurrentTv: TextView? = null

    /**
     * Pages in bottom-bar order; index i here matches index i in mTabs, mTabIvs and mTabTvs
     * because every add*Tab helper appends to all four lists.
     */
    private var fragments = ArrayList<BaseLazyFragment<out ViewBinding>>()

    // 底部导航按钮容器
    private val mTabs: MutableList<LinearLayout> = ArrayList()

    // 底部导航按钮文字
    private val mTabTvs: MutableList<TextView> = ArrayList()

    // 底部导航按钮 Lottie
    private val mTabIvs: MutableList<LottieAnimationView> = ArrayList()

    /**
     * Created on the first alarm request and reused after that.
     */
    private val repositoryAlarm by lazy { MeshRepositoryAlarmClient() }

    private val repositoryUser by lazy { CLRepositoryUserClient() }

    override fun getBinding() = ActivityMainPowerBinding.inflate(layoutInflater)

    override fun initDataBeforeView() {

    }

    override fun initDataAfterView() {
        // The list is emptied before tabs are appended, so the adapter receives only the fragments
        // added in this pass.
        fragments.clear()

        // Drawing edge to edge lets the bottom system bar overlap content, so bottomView is sized
        // below to take up that space.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.bottomView) { _, insets ->
            val inset = insets.systemWindowInsetBottom
            viewBinding.bottomView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                inset
            )
            // Returning the insets unconsumed lets other views still receive them.
            insets
        }

        // The number of tabs added, used below as offscreenPageLimit.
        val pageLimit =

            if (AppConfigSwitchManager.getOdmConfigEnable()) {
                // With the switch on, only tabs named in AppConfigs.business.tabs are added, still
                // in the fixed order home, plant, alarm, service, me. For example, tabs
                // ["home","alarm","me"] give index 3 and fragments Home, Alarm, Mine at positions
                // 0 to 2, so the alarm container is mTabs[1] and opens page 1.
                var index = 0
                if (AppConfigs.business.tabs.contains("home")) {
                    addHomeTab()
                    index++
                } else {
                    // GONE removes an unlisted container from the bar, so it takes no width and
                    // gets no index.
                    viewBinding.tabHomeLayout.visibility = View.GONE
                }
                if (AppConfigs.business.tabs.contains("plant")) {
                    index++
                    addPlantTab()
                } else {
                    viewBinding.tabPlantLayout.visibility = View.GONE
                }
                if (AppConfigs.business.tabs.contains("alarm")) {
                    index++
                    addAlarmTab()
                } else {
                    viewBinding.tabAlarmLayout.visibility = View.GONE
                }
                if (AppConfigs.business.tabs.contains("service")) {
                    index++
                    addServiceTab()
                } else {
                    viewBinding.tabServiceLayout.visibility = View.GONE
                }
                if (AppConfigs.business.tabs.contains("me")) {
                    addMeTab()
                    index++
                } else {
                    viewBinding.tabMeLayout.visibility = View.GONE
                }
                index
            } else {
                // Without the switch, all five tabs are added, so the count is the constant 5.
                addHomeTab()
                addPlantTab()
                addAlarmTab()
                addServiceTab()
                addMeTab()
                5
            }

        // The adapter reads the same fragments list, so page order equals tab order.
        val adapter = PowerFragmentStateAdapter(this.fragments, supportFragmentManager, lifecycle)

        // 禁止掉userInput,去掉滑动效果
        viewBinding.viewPager.isUserInputEnabled = false
        viewBinding.viewPager.adapter = adapter
        // 增加缓存数
        viewBinding.viewPager.offscreenPageLimit = pageLimit
        // With state saving off, the pager does not restore an earlier page or adapter state; each
        // creation starts from the freshly built fragments.
        viewBinding.viewPager.isSaveEnabled = false
        // Passing false jumps to the page without a smooth-scroll animation.
        viewBinding.viewPager.setCurrentItem(0, false)

        // 默认第一个显示
        mCurrentIv = mTabIvs[0]
        // The first tab starts selected, and index 0 is read directly, so at least one tab must
        // have been added. Its icon is put on the last frame (progress 1.0) without playing, while
        // the loop below puts every other icon on frame 0.
        mCurrentTv = mTabTvs[0]
        mCurrentTv?.isSelected = true
        mCurrentIv?.isSelected = true
        mCurrentIv?.progress = 1.0f
        for (i in mTabIvs.indices) {
            if (i != 0) {
                mTabIvs[i].progress = 0.0f
            }
        }

        for (i in mTabs.indices) {
            // A click clears the old selection, rewinds and stops its animation, then plays the
            // new icon. Clicking the tab that is already selected rewinds it to 0 first, so its
            // animation replays. Each listener captures its own i, so container i always opens
            // page i.
            mTabs[i].setOnClickListener { v: View? ->
                mCurrentIv?.isSelected = false
                mCurrentTv?.isSelected = false
                // 切换后， 全部恢复到原样
                mCurrentIv?.progress = 0.0f
                mCurrentIv?.cancelAnimation()
                mCurrentIv = mTabIvs[i]
                mCurrentTv = mTabTvs[i]
                mCurrentIv?.playAnimation()
                mCurrentIv?.isSelected = true
                mCurrentTv?.isSelected = true
                viewBinding.viewPager.setCurrentItem(i, false)
            }
        }
    }

    /**
     * Appends fragment, container, icon and label in one step; the order in which these helpers
     * are called decides the tab positions.
     */
    private fun addHomeTab() {
        fragments.add(CLHomeFragment())
        mTabs.add(viewBinding.tabHomeLayout)
        mTabIvs.add(viewBinding.tabHomeIcon)
        mTabTvs.add(viewBinding.tabHomeLabel)
    }

    private fun addMeTab() {
        fragments.add(CLMineFragmentNew())
        mTabs.add(viewBinding.tabMeLayout)
        mTabIvs.add(viewBinding.tabMeIcon)
        mTabTvs.add(viewBinding.tabMeLabel)
    }

    private fun addServiceTab() {
        fragments.add(CLServiceFragment())
        mTabs.add(viewBinding.tabServiceLayout)
        mTabIvs.add(viewBinding.tabServiceIcon)
        mTabTvs.add(viewBinding.tabServiceLabel)
    }

    private fun addPlantTab() {
        fragments.add(CLPlantFragment())
        mTabs.add(viewBinding.tabPlantLayout)
        mTabIvs.add(viewBinding.tabPlantIcon)
        mTabTvs.add(viewBinding.tabPlantLabel)
    }

    private fun addAlarmTab() {
        fragments.add(CLAlarmFragment())
        mTabs.add(viewBinding.tabAlarmLayout)
        mTabIvs.add(viewBinding.tabAlarmIcon)
        mTabTvs.add(viewBinding.tabAlarmLabel)
    }

    /**
     * performClick runs the listener set on each tab container in initDataAfterView, so tab
     * switches made in code reuse the same selection and animation steps as a tap.
     */
    override fun onClick(v: View?) {
        v?.performClick()
    }

    override fun onStart() {
        // Trace begin is recorded before super and end after it, so the measured span covers the
        // base class's work; onResume, onPause and onCreate follow the same pattern.
        LaunchManager.onTracePage(this, "page_onStart", true)
        PageManger.onTracePageBegin(this, "onStart", true)
        super.onStart()
        PageManger.onTracePageEnd(this, "onStart", true)
    }

    override fun onResume() {
        PageManger.onTracePageBegin(this, "onResume", true)
        super.onResume()
        CommonPairIdcConfig.checkToConfigPairIdcInHome(4)
        LaunchManager.onTracePage(this, "page_onResume", false)
        PageManger.onTracePageEnd(this, "onResume", true)
    }

    override fun onPause() {
        PageManger.onTracePageBegin(this, "onPause", true)
        super.onPause()
        PageManger.onTracePageEnd(this, "onPause", true)
    }

    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)

        // The observer is bound to this activity's lifecycle; only a non-null status switches to
        // the plant tab.
        LiveEventBus.get(EventKey.SUBSCRIBE_PLANT_STATUS_CLICK, Int::class.java).observe(this) { status ->
            if (status != null) {
                viewPageChangeToPlant(status)
            }
        }

        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    /**
     * 切换至告警列表
     */
    override fun gotoAlarmList() {
        // Other activities are closed first, so the main screen with its alarm tab ends up on top.
        ActivityManager.clearAllExceptMainActivity(this)
        viewPageChangeToAlarmList()
    }

    private fun viewPageChangeToAlarmList() {
        // clearAlarmSelect runs before the tab is clicked; if the alarm tab was not configured, no
        // fragment matches and nothing happens.
        for (i in fragments.indices) {
            val fragment = fragments[i]
            if (fragment is CLAlarmFragment) {
                fragment.clearAlarmSelect()
                onClick(mTabs[i])
            }
        }

    }

    /**
     * The status goes to the plant fragment before its tab is clicked; with no plant tab
     * configured, the event does nothing.
     */
    private fun viewPageChangeToPlant(status: Int) {
        for (i in fragments.indices) {
            val fragment = fragments[i]
            if (fragment is CLPlantFragment) {
                fragment.refreshToHomePlantStatus(status)
                onClick(mTabs[i])
            }
        }

    }

    /**
     * Runs once the base permission check finishes. Each IMainService from ServiceLoaderHelper is
     * set up with this activity, and the loop is skipped if the result is null. Then the
     * user-detail, alarm-badge and unread-message requests start.
     */
    override fun checkPermissionsFinished() {
        val services = ServiceLoaderHelper.loadServices(IMainService::class.java)
        services?.forEach {
            it.initInMainOnCreate(this)
        }

        retryFixedUserNameWhenOnBackToFront()
        updateAlarmNum()

        showMsgStatus()
    }

    /**
     * Rebuilt on every read. Camera and location entries are added only when not granted and not
     * flagged by the refuse-for-ask checks; the notification entry is added whenever notifications
     * are disabled. With everything granted, the list is empty.
     */
    override val checkPermissionList: ArrayList<PermissionBean> get() {
        val permissions = ArrayList<PermissionBean>()

        if (!PowerPermissionUtils.isRefuseForAsk(this, android.Manifest.permission.CAMERA) && !PermissionUtils.hasCameraPermission(
                this
            )
        ) {
            permissions.add(
                PermissionBean(
                    com.teltator.link.R.mipmap.ic_permission_camera,
                    getString(com.teltator.link.R.string.string_pair_camera_permission),
                    getString(com.braritro.commonui.R.string.string_common_power_camera_permission_desc)
                )
            )
        }

        if (!PowerPermissionUtils.isRefuseForAskLocation(this) && !PermissionUtils.hasWifiScanPermission(
                this
            )
        ) {
            permissions.add(
                PermissionBean(
                    com.teltator.link.R.mipmap.ic_permission_location,
                    getString(com.teltator.link.R.string.string_pair_location_permission),
                    getString(com.teltator.link.R.string.string_pair_location_permission_desc)
                )
            )
        }

        if (!NotificationUtils.isNotifyEnabled(applicationContext)) {
            permissions.add(
                PermissionBean(
                    com.braritro.commonui.R.mipmap.ic_common_permission_notify,
                    getString(com.braritro.commonui.R.string.string_common_permission_notify),
                    getString(com.braritro.commonui.R.string.string_common_permission_notify_desc)
                )
            )
        }
        return permissions
    }

    override fun jumpToUpdateUserName() {
        ARouter.getInstance().build("/solaxhomestorage/mine/HsEditAccountActivity").navigation()
    }

    /**
     * Order: services log out, push removal is requested, local user state is cleared, then the
     * login screen opens with the server's errorMsg and this activity finishes.
     */
    override fun logoutAndRemovePushToken(removePushBean: RemovePushBean) {
        val services = ServiceLoaderHelper.loadServices(IMainService::class.java)
        services?.forEach {
            it.autoLogOut(this)
        }
        PushManager.getInstance().reqPushRemove()

        CLUserManager.userLogout()
        JumpActivityUtils.jumpToARouterLoginActivity(0, removePushBean.errorMsg)
        finish()
    }

    override fun pushToken(push: UserPushBean) {
        PushManager.getInstance().pushToken(push, this)
    }

    override fun doInitOnCreateAfterReqUpdateApp() {
        super.doInitOnCreateAfterReqUpdateApp()
        UmengEventManager.trackEvent(this, "power_home_view")
    }

    override fun retryFixedUserNameWhenOnBackToFront() {
        launchWithLoading {
            val resp = repositoryUser.getUserDetail()
            resp.parseData() {
                setOnSuccess { _, resp, empty ->
                    if (resp != null) {
                        // The cached user is refreshed only when the response body is present.
                        CLUserManager.refreshUser(resp)
                    }
                    // Only operateMark 1 passes true; any other value, or a missing body, passes
                    // false with a null description.
                    val needToFixedUserName = resp?.operateMark == 1
                    loginToFixedUserName(needToFixedUserName, resp?.operateMarkDesc)
                }
                setOnComplete {
                    // The loading indicator shown by launchWithLoading is dismissed in
                    // setOnComplete.
                    dismissLoading()
                }
            }
        }
    }

    // 检查是否存在未读消息
    fun showMsgStatus() {
        launchWithLoading {
            val resp = repositoryUser.getMsgStatusCount()
            resp.parseData() {
                setOnSuccess { _, resp, empty ->
                    if (resp != null) {
                        // A null unreadCount counts as 0: 0 hides the red dot and 3 shows it. A
                        // null body leaves the dot's visibility unchanged.
                        resp.unreadCount.let { count ->
                            if ((count ?: 0) <= 0) {
                                viewBinding.redMessageLabel.visibility = View.GONE
                            } else {
                                viewBinding.redMessageLabel.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                setOnComplete {
                    dismissLoading()
                }
            }
        }
    }

    override fun updateAlarmNum() {
        // Runs without a loading indicator. The failure count is turned into a string, so a
        // missing body or count reaches upgradeWarningCount as null and hides the badge.
        launchWithOutLoading {
            val resp = repositoryAlarm.getCurrentAlarm()
            resp.parseData() {
                setOnSuccess { _, res, empty ->
                    upgradeWarningCount(res?.failure?.toString())
                }
            }
        }
    }

    fun upgradeWarningCount(count: String?) {
        val badgeTv = viewBinding.itemBadge
        // A null or non-numeric string becomes 0. For example, "150" shows the overflow drawable
        // with empty text, "7" and "99" show the number on the oval, and "0" or "-2" hide the
        // badge.
        val countNum = count?.toIntOrNull() ?: 0
        if (countNum > 99) {
            badgeTv.background =
                resources.getDrawable(com.braritro.commonbusinesslib.R.drawable.ic_btn_alarm_more)
            badgeTv.text = ""
            badgeTv.visibility = View.VISIBLE
        } else if (countNum > 0) {
            badgeTv.background = resources.getDrawable(com.braritro.commonui.R.drawable.shape_solid_m2_oval)
            badgeTv.text = countNum.toString()
            badgeTv.visibility = View.VISIBLE
        } else {
            badgeTv.visibility = View.GONE
        }
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // Runs after the base class's requests; the version check is called with false.
        onVersionUpdate(false)
    }

    override fun onDestroy() {
        // Services are torn down before super.onDestroy, matching their setup in
        // checkPermissionsFinished.
        val services = ServiceLoaderHelper.loadServices(IMainService::class.java)
        services?.forEach {
            it.destroyInMainOnDestroy(this)
        }
        super.onDestroy()
    }
}
