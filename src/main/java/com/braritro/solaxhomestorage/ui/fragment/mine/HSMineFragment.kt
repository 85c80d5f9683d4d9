/*
 * Drives the home-storage mine tab: it wires each row of the page to a navigation action, hides or
 * shows rows by demo mode and ODM config flags, and renders account details that HSMinePresenter
 * hands back through the IHSMineView callbacks. The presenter is created in initDataBeforeView,
 * then user info and message status are requested in requestDataAfterInitDataAfterView and again
 * on every pull-to-refresh, with onRefreshOrLoadMoreEnd closing the indicator. Returning from the
 * account info screen redraws the header from HSLocalUserManager instead of the presenter. Local
 * access on Huawei devices passes through a camera permission dialog and a request with code 65
 * before the web container opens.
 */
package com.braritro.solaxhomestorage.ui.fragment.mine

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.teltator.ui.bean.PermissionBean
import com.teltator.ui.view.PowerBottomPermissionDialog
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.common.BraritroApplication
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.manager.user.hs.bean.LoginTransferResModel
import com.braritro.common.manager.user.hs.bean.MeUserInfoRes
import com.braritro.common.umeng.UmengEventManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.HeadIconUtils
import com.braritro.common.util.MasterUserTypeUtils
import com.braritro.common.util.PowerPermissionUtils
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonbusinesslib.settings.about.activity.MeshMineAboutActivity
import com.braritro.commonbusinesslib.settings.setting.activity.MeshSettingActivity
import com.braritro.commonui.R
import com.braritro.commonui.dialog.TitleDialog
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity
import com.braritro.solaxhomestorage.bean.jsParams.HsCommonVue2Bean
import com.braritro.solaxhomestorage.bean.jsParams.HsJsLocalLoginBean
import com.braritro.solaxhomestorage.databinding.FragmentHomeStorageMineBinding
import com.braritro.solaxhomestorage.manager.HSSiteManager
import com.braritro.solaxhomestorage.net.HsMainRepository
import com.braritro.solaxhomestorage.presenter.mine.index.HSMinePresenter
import com.braritro.solaxhomestorage.ui.activity.mine.account.HSMineAccountInfoActivity
import com.braritro.solaxhomestorage.ui.activity.mine.account.HSSwitchCommercialActivity
import com.braritro.solaxhomestorage.ui.activity.mine.plant.HSPlantListActivity
import com.braritro.solaxhomestorage.ui.activity.mine.share.HSPlantListShareActivity
import com.braritro.solaxhomestorage.ui.fragment.interfaces.IHSMineView
import com.braritro.solaxhomestorage.view.HSNormalRefreshViewHolder

class HSMineFragment : BaseLazyFragment<FragmentHomeStorageMineBinding>(com.braritro.solaxhomestorage.R.layout.fragment_home_storage_mine), IHSMineView{

    /**
     * Assigned in initDataBeforeView; any callback that reads it before that assignment throws,
     * because lateinit access before assignment is an error.
     */
    lateinit var mPresenter: HSMinePresenter

    //是否重新获取用户信息
    private var isReloadUser = false

    //显示用户信息
    override fun showUserInfo(userInfo: MeUserInfoRes) {
        // Fills the header from the presenter's result; showUserInfoWithLocal sets the same views
        // from the locally stored user.
        setHeaderImg(userInfo.userImageTag, userInfo.loginName)
        viewBinding.accountText.text = userInfo.loginName
        viewBinding.emailText.text = userInfo.email
        // The raw userType key is turned into a display name, using the application context rather
        // than the fragment's.
        viewBinding.accountTypeText.text = MasterUserTypeUtils.getNameByKey(BraritroApplication.getContext(), userInfo.userType)
        // Switch button visibility is worked out again on every user load, since the
        // household-and-commercial state can differ per user.
        showSwitchAccount()
    }

    //消息红点
    override fun showMsgStatus(isRead: Boolean) {
        // An unread state shows the red dot; isRead true hides it with GONE, so it takes no space.
        viewBinding.messageRedText.visibility = if (isRead) View.GONE else View.VISIBLE
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // The refresh delegate in initBgaRefreshLayout issues the same two requests.
        mPresenter.getUserInfo()
        mPresenter.getMsgStatus()
    }

    override fun initDataAfterView() {
        viewBinding.accountLayout.setOnClickListener {
            // Demo sessions get a failure toast instead of the account screen; jumpToAccountInfo
            // repeats the same check.
            if (CLUserManager.isDemo) {
                showToastFailure(getString(R.string.string_toast_is_demo))
            } else {
                jumpToAccountInfo()
            }
        }
        viewBinding.accountSwitchButton.setOnClickListener { switchAccount() }

        viewBinding.plantManagerLayout.setOnClickListener { jumpToPlantManager() }
        viewBinding.plantShareLayout.setOnClickListener { jumpToPlantListShare() }
        //EVC卡管理
        viewBinding.evcCardLayout.setOnClickListener { jumpToEvcCard() }
        //非演示模式下，显示消息中心，其他显示退出登录
        if (CLUserManager.isDemo) {
            // In demo mode the message center row is hidden and the demo logout text takes its
            // place; the message center listener set below is still attached to the hidden row.
            viewBinding.messageCenterLayout.visibility = View.GONE
            viewBinding.demoLogoutText.visibility = View.VISIBLE
            viewBinding.demoLogoutText.setOnClickListener { showLogout() }
        }
        viewBinding.messageCenterLayout.setOnClickListener { jumpToMessageCenter() }

        viewBinding.settingLayout.setOnClickListener { jumpToSetting() }
        viewBinding.aboutLayout.setOnClickListener { jumpToAbout() }
        //是否开启ODM配置
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            // These flags are read only when ODM config is enabled; otherwise each row keeps the
            // visibility it was inflated with.
            if (!AppConfigs.household.showSiteShare) {
                viewBinding.plantShareLayout.visibility = View.GONE
            }
            // The EVC card and local access rows become visible only for odmIsDigitalEnergy, and
            // only then does local access get a click listener.
            if (AppConfigs.odmIsDigitalEnergy) {
                viewBinding.evcCardLayout.visibility = View.VISIBLE
                viewBinding.localAccessLayout.visibility = View.VISIBLE
                viewBinding.localAccessLayout.setOnClickListener { jumpToLocalAccess() }
            }
        }
        initBgaRefreshLayout()

    }

    override fun initDataBeforeView() {
        // Must run before initDataAfterView and the request callbacks, which all go through
        // mPresenter.
        mPresenter = HSMinePresenter(this)
    }

    /**
     * 显示五点几的信息
     */
    private fun showUserInfoWithLocal(user: LoginTransferResModel) {
        // Same view updates as showUserInfo, taking the fields from LoginTransferResModel.
        setHeaderImg(user.userImageTag, user.loginName)
        viewBinding.accountText.text = user.loginName
        viewBinding.emailText.text = user.email
        viewBinding.accountTypeText.text = MasterUserTypeUtils.getNameByKey(BraritroApplication.getContext(), user.userType)
        showSwitchAccount()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //65：相机权限请求码
        if(requestCode == 65 && grantResults.isNotEmpty()){
            goToLocal()
        }
    }

    /**
     * 显示是否支持切换用户
     */
    private fun showSwitchAccount() {
        if (CLUserManager.isDemo) {
            // Demo sessions never get the switch button, whatever the account type.
            viewBinding.accountSwitchButton.visibility = View.GONE
        } else {
            viewBinding.accountSwitchButton.visibility = if (CommonUserManager.isHouseHoldAndCommercial()) View.VISIBLE else View.GONE
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentHomeStorageMineBinding {

        // attachToParent is false so the fragment framework adds the root itself.
        return FragmentHomeStorageMineBinding.inflate(inflater, container, false)
    }

    override fun initViewBeforeCreateView() {
        // The statsBar spacer is replaced with full-width params whose height equals the status
        // bar height, so the content starts below it.
        viewBinding.statsBar.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(requireActivity()))
        viewBinding.accountTypeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_cloud_theme_t9))
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before use so the redraw happens once per visit to the account
        // screen; if getV5User returns null the header keeps its old values.
        if(isReloadUser){
            isReloadUser = false
            HSLocalUserManager.getV5User()?.let {
                showUserInfoWithLocal(it)
            }
        }
    }

    /**
     * 下拉刷新
     */
    private fun initBgaRefreshLayout() {

        viewBinding.refreshLayout.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
            override fun onBGARefreshLayoutBeginRefreshing(layout: BGARefreshLayout?) {
                // Pull-to-refresh repeats the first-load requests; the presenter is expected to
                // call onRefreshOrLoadMoreEnd to stop the spinner.
                mPresenter.getUserInfo()
                mPresenter.getMsgStatus()
            }

            override fun onBGARefreshLayoutBeginLoadingMore(layout: BGARefreshLayout?): Boolean {
                // Returning false means pulling up never starts a load-more.
                return false
            }

        })
        val refreshViewHolder = HSNormalRefreshViewHolder(requireContext(), false)
        viewBinding.refreshLayout.setRefreshViewHolder(refreshViewHolder)
    }

    override fun onRefreshOrLoadMoreEnd() {
        // Since load-more is never started here, this normally ends the pull-to-refresh state.
        if (viewBinding.refreshLayout.isLoadingMore) {
            viewBinding.refreshLayout.endLoadingMore()
        } else {
            viewBinding.refreshLayout.endRefreshing()
        }
    }

    private fun setHeaderImg(imageTag: Int?, loginName: String?) {
        // A null tag becomes -1, which falls outside the range and takes the initial-letter
        // branch.
        val tagIntInteger = imageTag ?: -1
        // The range is 1 to the icon count inclusive; with 10 icons a tag of 3 loads icon 3, while
        // 0, 11 or null show the default image with the name's first letter.
        if (tagIntInteger in 1..HeadIconUtils.getResoursIdSize()) {
            viewBinding.userFirstText.visibility = View.GONE
            GlideUtils.loadLocalImage(
                requireContext(),
                HeadIconUtils.getResoursId(imageTag),
                R.drawable.hs_ic_user_default,
                viewBinding.ivHeader
            )
        } else {
            viewBinding.userFirstText.visibility = View.VISIBLE
            GlideUtils.loadLocalImage(
                requireContext(),
                R.drawable.hs_ic_user_default,
                R.drawable.hs_ic_user_default,
                viewBinding.ivHeader
            )
            // For a loginName of "solar01" the overlay shows "s"; a null or empty name leaves it
            // blank.
            viewBinding.userFirstText.text = if (!loginName.isNullOrEmpty()) "${loginName[0]}" else ""
        }
    }

    /**
     * 切换用户，切换成商家
     */
    private fun switchAccount() {
        if (ClickUtils.isDoubleClick()) return
        startActivity(Intent(requireContext(), HSSwitchCommercialActivity::class.java))
    }

    private fun jumpToSetting() {
        if (ClickUtils.isDoubleClick()) return
        val intent = Intent(requireContext(), MeshSettingActivity::class.java)
        //获取当前站点
        val currentSite = HsMainRepository.currentSiteEvent.value
        // The site ID comes from siteDetailResp when present; if the site, its detail or the
        // detail's ID is null, it falls back to siteInfo.siteId, and then to an empty string.
        var siteId = currentSite?.siteDetailResp?.siteId
        if(currentSite == null || currentSite.siteDetailResp == null || siteId == null){
            siteId = HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId ?: ""
        }
        // MeshSettingActivity reads the ID under STATION_ID; it can be an empty string when no
        // site is loaded.
        intent.putExtra("STATION_ID", siteId)
        startActivity(intent)
    }

    private fun jumpToAbout() {
        if (ClickUtils.isDoubleClick()) return
        startActivity(Intent(requireContext(), MeshMineAboutActivity::class.java))
    }

    private fun jumpToAccountInfo() {
        if (CLUserManager.isDemo) {
            showToastFailure(getString(R.string.string_toast_is_demo))
            return
        }
        if (ClickUtils.isDoubleClick()) return
        //返回后要重新获取用户信息
        isReloadUser = true
        startActivity(Intent(requireContext(), HSMineAccountInfoActivity::class.java))
    }

    private fun jumpToEvcCard() {
        if (CLUserManager.isDemo) {
            showToastFailure(getString(R.string.string_toast_is_demo))
            return
        }
        // Opens the charger card page of the h5_site_previous module in the web container with a
        // default HsCommonVue2Bean.
        val url = HSWebJumper.getH5ModuleUrl("h5_site_previous", "/charger-card-management", HsCommonVue2Bean())
        startWebContainerActivity(requireContext(), url, false)
    }

    private fun jumpToMessageCenter() {
        if (ClickUtils.isDoubleClick()) return
        HSSiteManager.goMessageCenter(requireContext())
    }


    /**
     * 进入局域网模式，华为手机先检查相机权限
     */
    private fun jumpToLocalAccess() {
        if (CLUserManager.isDemo) {
            showToastFailure(getString(R.string.string_toast_is_demo))
            return
        }

        // Only Huawei devices are checked for camera permission first; other devices go straight
        // to local mode.
        if(AppUtils.isHuawei()){
            if(!PowerPermissionUtils.hasPermissions(requireContext(), Manifest.permission.CAMERA)){
                showCameraPermissionDialog()
                return
            }
        }
        goToLocal()
    }

    private fun goToLocal() {
        // The tracking event is sent on every path into local mode, including after a denied
        // permission.
        UmengEventManager.trackEvent(requireContext(), "household_local_model_click")
        //跳转到局域网模式
        val url = HSWebJumper.getDynamicLocalModelModuleUrl("/localin", HsJsLocalLoginBean(2))
        startWebContainerActivity(requireContext(), url, false)
    }

    private fun showCameraPermissionDialog(){
        val bean = PermissionBean(
            com.teltator.link.R.mipmap.ic_permission_camera,
            getString(com.teltator.link.R.string.string_pair_camera_permission),
            getString(R.string.string_common_power_camera_permission_desc)
        )

        // The dialog lists the single camera entry built above.
        val dialog = PowerBottomPermissionDialog.newInstance(arrayListOf(bean), true)
        dialog.setOnBtnClickListener(object : PowerBottomPermissionDialog.OnBtnClickListener {
            override fun close() {
                // Closing the dialog still opens local mode, without camera permission.
                goToLocal()
            }

            override fun goContinue() {
                // The result comes back to onRequestPermissionsResult with code 65, which then
                // calls goToLocal.
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 65)
            }
        })
        dialog.show(childFragmentManager)
    }

    private fun jumpToPlantManager() {
        if (ClickUtils.isDoubleClick()) return
        startActivity(Intent(requireContext(), HSPlantListActivity::class.java))
    }

    private fun jumpToPlantListShare() {
        if (CLUserManager.isDemo) {
            showToastFailure(getString(R.string.string_toast_is_demo))
            return
        }
        if (ClickUtils.isDoubleClick()) return
        startActivity(Intent(requireContext(), HSPlantListShareActivity::class.java))
    }

    private fun showLogout() {
        val context: Context? = context
        // When the fragment is detached the context is null and no dialog is shown.
        if (null != context) {
            val dialog = TitleDialog(context)
            dialog.setRightBtn(resources.getString(com.braritro.solaxhomestorage.R.string.string_me_log_out), ContextCompat.getColor(context, R.color.color_cloud_theme_t10))
            dialog.setLeftBtn(resources.getString(R.string.string_action_cancel), ContextCompat.getColor(context, R.color.color_cloud_theme_t3))
            dialog.setOnClickListener(object : TitleDialog.OnClickListener {
                override fun rightBtnConfirm() {
                    dialog.dismiss()
                    // The dialog is dismissed before logout so it does not stay open while the
                    // presenter logs out.
                    mPresenter.logout()
                }

                override fun leftBtnConfirm() {
                    dialog.dismiss()
                }
            })
            dialog.setTitle(resources.getString(com.braritro.solaxhomestorage.R.string.string_me_make_sure_to_logout))
            dialog.setLeftError(true)
            dialog.show()
        }
    }

}
