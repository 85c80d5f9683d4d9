/*
 * The installer's main screen, which switches five tab fragments inside one container from a
 * bottom navigation bar and draws badges on that bar for the alarm count and for unread messages.
 * initView sets the alarm index, builds the navigation and badges, then registers bus observers.
 * The presenter reports back through View callbacks such as upgradeWarningCount and showMsgStatus,
 * which look up the badge views added in initNavigation. The shown tab's menu id is kept in mIndex
 * and is saved and restored under "currTabIndex". The H5 verify observer is registered forever in
 * initEvent and removed in onDestroy.
 */
package com.teltator.installer.main.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import app.network.PermissionUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.teltator.installer.Constants
import com.teltator.installer.R
import com.teltator.installer.databinding.ActivityMainBinding
import com.teltator.installer.device.ui.fragment.DeviceFragment
import com.teltator.installer.main.contract.MainContract
import com.teltator.installer.main.presenter.MainPresenter
import com.teltator.installer.main.ui.fragment.AllPlantFragment
import com.teltator.installer.main.ui.fragment.AllWarningFragment
import com.teltator.installer.main.ui.fragment.MeFragment
import com.teltator.installer.support.ui.fragment.ServiceFragment
import com.teltator.ui.bean.PermissionBean
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.braritro.application_import.IMainService
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.utils.ActivityManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.umeng.UmengEventManager
import com.braritro.common.util.PowerPermissionUtils
import com.braritro.common.util.ServiceLoaderHelper
import com.braritro.commonui.view.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.offlineres.presenter.VueSrcPresenter

@Route(path = "/installer/MainActivity")
class InstallMainActivity :
    Hilt_InstallMainActivity<ActivityMainBinding>(R.layout.activity_main), MainContract.View {
    /**
     * Attached in initData and detached in onDestroy, so View callbacks only arrive between those
     * two calls.
     */
    lateinit var presenter: MainPresenter

    /**
     * Holds the menu item id of the shown tab, not a position; -1 means no tab has been chosen
     * yet.
     */
    private var mIndex = -1

    /**
     * Each tab fragment is created on its first selection in switchFragment, or taken back from
     * the fragment manager in initNavigation after the activity is recreated.
     */
    private var mWarningFragment: AllWarningFragment? = null
    private var mDeviceFragment: DeviceFragment? = null

    private var mServiceFragment: ServiceFragment? = null

    private var mMeFragment: MeFragment? = null

    private var mPlantFragment: AllPlantFragment? = null
    /**
     * Child indexes of the items inside BottomNavigationMenuView; alarmPosition becomes 2 in the
     * ODM digital-energy setup, and every badge lookup uses these same indexes.
     */
    private var alarmPosition = 3
    private var msgPosition = 4

    private var mVuePresenter: VueSrcPresenter? = null
    /**
     * Kept in a field so the exact instance passed to observeForever can be removed in onDestroy;
     * a forever observer is not bound to the lifecycle.
     */
    private var mH5VerifyObserver: Observer<String>? = null

    /**
     * Hides every existing fragment in one transaction, then adds the chosen one the first time or
     * shows it later; for example, the first tap on the device tab adds a new DeviceFragment, and
     * the next tap only shows it. For an id that matches no tab, every fragment stays hidden.
     */
    private fun switchFragment(index: Int) {
        val trans = supportFragmentManager.beginTransaction()
        mPlantFragment?.let {
            trans.hide(it)
        }
        mDeviceFragment?.let {
            trans.hide(it)
        }
        mServiceFragment?.let {
            trans.hide(it)
        }
        mWarningFragment?.let {
            trans.hide(it)
        }
        mMeFragment?.let {
            trans.hide(it)
        }
        if (index == R.id.navigation_plant) {
            if (mPlantFragment == null) {
                mPlantFragment = AllPlantFragment()
                trans.add(R.id.fragment_container, mPlantFragment!!)
            } else {
                mPlantFragment?.let {
                    trans.show(it)
                }
            }
        } else if (index == R.id.navigation_device) {
            if (mDeviceFragment == null) {
                mDeviceFragment = DeviceFragment()
                trans.add(R.id.fragment_container, mDeviceFragment!!)
            } else {
                mDeviceFragment?.let {
                    trans.show(it)
                }
            }
        } else if (index == R.id.navigation_service) {
            if (mServiceFragment == null) {
                mServiceFragment = ServiceFragment()
                trans.add(R.id.fragment_container, mServiceFragment!!)
            } else {
                mServiceFragment?.let {
                    trans.show(it)
                }
                // Only when the service tab is shown again is its data requested here; on the
                // first add, no such call is made.
                mServiceFragment?.requestDataAfterInitDataAfterView()
            }
        } else if (index == R.id.navigation_warning) {
            if (mWarningFragment == null) {
                mWarningFragment = AllWarningFragment()
                trans.add(R.id.fragment_container, mWarningFragment!!)
            } else {
                mWarningFragment?.let {
                    trans.show(it)
                }
            }
        } else if (index == R.id.navigation_me) {
            if (mMeFragment == null) {
                mMeFragment = MeFragment.newInstance()
                mMeFragment?.let {
                    trans.add(R.id.fragment_container, it)
                }
            } else {
                mMeFragment?.let {
                    trans.show(it)
                }
            }
        }
        // Commits even if the state was already saved, in which case the switch is not recorded in
        // that saved state.
        trans.commitAllowingStateLoss()
        mIndex = index
    }

    /**
     * Runs the main-create hook of each IMainService found, then loads the user info.
     */
    override fun checkPermissionsFinished() {
        ServiceLoaderHelper.loadServices(IMainService::class.java)?.forEach {
            it.initInMainOnCreate(this)
        }
        presenter.getUserInfo()
    }

    override fun doInitOnCreateAfterReqUpdateApp() {
        super.doInitOnCreateAfterReqUpdateApp()
        //埋点，首页展示事件
        UmengEventManager.trackEvent(this, "installer_home_view")
    }

    /**
     * Lists only the permissions still worth asking for: camera or location is added when it is
     * neither granted nor refused for asking. When both are granted or refused, the list is empty.
     */
    override fun getCheckPermissionList(): ArrayList<PermissionBean> {
        val permissions = arrayListOf<PermissionBean>()
        if (!PowerPermissionUtils.isRefuseForAsk(
                this,
                Manifest.permission.CAMERA
            ) && !PermissionUtils.hasCameraPermission(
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
        if (!PowerPermissionUtils.isRefuseForAskLocation(this)
            && !PermissionUtils.hasWifiScanPermission(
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
        return permissions
    }

    /**
     * Closes the other activities, then clicks the alarm item so the selection listener switches
     * the tab; if the first child is not a menu view, the safe cast makes this do nothing.
     */
    override fun gotoAlarmList() {
        ActivityManager.clearAllExceptMainActivity(this)
        (viewBinding.navigationMenu.getChildAt(0) as? BottomNavigationMenuView)?.getChildAt(alarmPosition)?.callOnClick()
    }

    /**
     * The VueSrcPresenter made here is used by switchToForeground and released in onDestroy.
     */
    override fun initData() {

        presenter.attachView(this)
        Constants.TOAST_BY_SELF = false
        onVersionUpdate(false)
        mVuePresenter = VueSrcPresenter(this)
    }

    /**
     * The alarm event's Boolean value is ignored; any post just fetches the count again. That
     * observer follows the activity lifecycle, unlike the H5 one.
     */
    fun initEvent() {
        //更新告警数量
        LiveEventBus.get(
            "alarm_count_update",
            Boolean::class.java
        )
            .observe(this, Observer<Boolean> { presenter.getWarningCount() })
        //H5绑定电站
        if (mH5VerifyObserver == null) {
            // Created once, so the instance that onDestroy removes is the one that was registered.
            mH5VerifyObserver = Observer<String> { presenter.resetForH5Verify(it) }
        }
        mH5VerifyObserver?.let {
            LiveEventBus.get("phone_verify_bind_sn", String::class.java)
                .observeForever(it)
        }
    }

    /**
     * A null tint list leaves the icons in their own colors; the listener returns true so the
     * tapped item is shown as selected.
     */
    fun initNavigation() {
        with(viewBinding.navigationMenu) {
            itemIconTintList = null

            setOnItemSelectedListener {
                switchFragment(it.itemId)
                true
            }

            // After recreation, the manager already holds the old fragments; putting them back
            // into the fields keeps switchFragment from adding a second copy.
            supportFragmentManager.fragments.forEach {
                when (it) {
                    is AllPlantFragment -> mPlantFragment = it
                    is DeviceFragment -> mDeviceFragment = it
                    is ServiceFragment -> mServiceFragment = it
                    is AllWarningFragment -> mWarningFragment = it
                    is MeFragment -> mMeFragment = it
                }
            }
            // A screen made again from its state shows its restored tab: the fragments keep their
            // hidden state and the navigation view its selection.
            if (mIndex == -1) selectedItemId = R.id.navigation_plant
            // Each badge is inflated without attaching, added to the item at alarmPosition or
            // msgPosition, and hidden until upgradeWarningCount or showMsgStatus shows it.
            if (getChildAt(0) is BottomNavigationMenuView) {
                val bottomNavigationMenuView = getChildAt(0) as BottomNavigationMenuView
                val alarmRedView = bottomNavigationMenuView.getChildAt(alarmPosition)
                if (alarmRedView is BottomNavigationItemView) {
                    val badge: View =
                        LayoutInflater.from(this@InstallMainActivity)
                            .inflate(
                                com.braritro.commonbusinesslib.R.layout.layout_badge_view,
                                viewBinding.navigationMenu,
                                false
                            )
                    alarmRedView.addView(badge)
                    val tvItemBadge = badge.findViewById<TextView>(com.braritro.commonbusinesslib.R.id.tv_item_badge)
                    tvItemBadge.visibility = View.GONE
                }

                //mes 消息
                val msgView = bottomNavigationMenuView.getChildAt(msgPosition)
                if (msgView is BottomNavigationItemView) {
                    val msgRedBadge: View =
                        LayoutInflater.from(this@InstallMainActivity)
                            .inflate(
                                com.braritro.commonbusinesslib.R.layout.layout_msg_red_view,
                                viewBinding.navigationMenu,
                                false
                            )
                    msgView.addView(msgRedBadge)
                    val msgTipView = msgRedBadge.findViewById<TextView>(com.braritro.commonbusinesslib.R.id.tv_msg_red)
                    msgTipView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * alarmPosition must change before initNavigation, since the badge is attached at that index
     * and later found there.
     */
    override fun initView() {
        //支持ODM
        if (AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.odmIsDigitalEnergy) {
            alarmPosition = 2
        }
        initNavigation()
        initEvent()
    }

    /**
     * mIndex is restored before super.onCreate so code run from the base onCreate sees the saved
     * tab id rather than -1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            mIndex = it.getInt("currTabIndex")
        }
        super.onCreate(savedInstanceState)
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun jumpToUpdateUserName() {
        ARouter
            .getInstance()
            .build("/solaxhomestorage/mine/HsEditAccountActivity")
            .navigation()
    }

    /**
     * Service hooks run first, then the presenter is detached and the forever observer removed, so
     * the bus no longer holds this activity.
     */
    override fun onDestroy() {
        ServiceLoaderHelper.loadServices(IMainService::class.java)?.forEach {
            it.destroyInMainOnDestroy(this)
        }
        presenter.detachView()
        if (mH5VerifyObserver != null) {
            LiveEventBus.get(
                "phone_verify_bind_sn",
                String::class.java
            )
                .removeObserver(mH5VerifyObserver!!)
        }
        SLPowerUiProtocolManager.INSTANCE.onDestroy()
        mVuePresenter?.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        presenter.getWarningCount()
        presenter.getMsgStatus()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after super so the current tab id goes into the same bundle that onCreate reads.
        outState.putInt("currTabIndex", mIndex)
    }

    override fun retryReqWhenOnBackToFront() {
        //刷新用户信息
        presenter.getUserInfo()
    }

    /**
     * Finds the dot added to the message item in initNavigation; isRead true hides it, false shows
     * it.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun showMsgStatus(isRead: Boolean) {
        with(viewBinding.navigationMenu) {
            if (getChildAt(0) is BottomNavigationMenuView) {
                val bottomNavigationMenuView = getChildAt(0) as BottomNavigationMenuView
                //mes 消息
                val msgView = bottomNavigationMenuView.getChildAt(msgPosition)
                if (msgView is BottomNavigationItemView) {
                    val msgTipView =
                        msgView.findViewById<TextView>(com.braritro.commonbusinesslib.R.id.tv_msg_red)
                    msgTipView.visibility = if (isRead) View.GONE else View.VISIBLE
                }
            }
        }
    }

    override fun showError(errorMsg: String) {
        // Posts the toast to the UI thread, whichever thread the presenter calls from.
        runOnUiThread { ToastUtils.showErrorMsg(this, errorMsg) }
    }

    override fun showFixedUserName(isTourist: Boolean, userName: String?) {
        loginToFixedUserName(isTourist, userName)
    }

    override fun showLoading() {
        loading()
    }

    /**
     * For example, 150 shows the "more" drawable with no text, 7 shows the oval with "7", and 0 or
     * a negative count hides the badge.
     */
    override fun upgradeWarningCount(count: Int) {
        val context = this
        with(viewBinding.navigationMenu) {
            if (getChildAt(0) is BottomNavigationMenuView) {
                val bottomNavigationMenuView = getChildAt(0) as BottomNavigationMenuView
                val alarmRedView = bottomNavigationMenuView.getChildAt(alarmPosition)
                if (alarmRedView is BottomNavigationItemView) {
                    val tvItemBadge =
                        alarmRedView.findViewById<TextView>(com.braritro.commonbusinesslib.R.id.tv_item_badge)
                    if (count > 99) {
                        tvItemBadge.background = context.resources.getDrawable(com.braritro.commonbusinesslib.R.drawable.ic_btn_alarm_more)
                        tvItemBadge.text = ""
                        tvItemBadge.visibility = View.VISIBLE
                    } else if (count > 0) {
                        tvItemBadge.background = context.resources.getDrawable(R.drawable.shape_oval_m2)
                        tvItemBadge.text = count.toString()
                        tvItemBadge.visibility = View.VISIBLE
                    } else {
                        tvItemBadge.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun switchToForeground() {
        // Does nothing before initData has made the presenter; with no V5 user, the user id falls
        // back to an empty string.
        mVuePresenter?.let {
            val userId = HSLocalUserManager.getV5User()?.userId ?: ""
            it.getVueSrcEntryList(userId)
        }
    }

    override fun getBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

}
