/*
 * Shows the signed-in user's profile page and routes taps to account, company, owner, settings,
 * about, message-center and local-access screens. Two injected presenters are attached in initView
 * and detached in onDestroy; onResume, onHiddenChanged and initData start their requests. Results
 * come back through showUserInfo, showRefreshCacheResult, getUserInfoUnion and showMsgStatus,
 * which fill views and cache fields. Those cached fields later become extras for the
 * account-setting and settings screens and decide whether the company-account row is visible. Demo
 * accounts get a reduced layout with a visible exit button.
 */
package com.teltator.installer.main.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltator.installer.R
import com.teltator.installer.account.ui.activity.CompanyAccountActivity
import com.teltator.installer.account.ui.activity.OwnerManagerActivity
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.jsParams.InstallJsLocalLoginBean
import com.teltator.installer.data.jsParams.InstallJsMessageCenterBean
import com.teltator.installer.data.network.resp.InstallRefreshCacheResp
import com.teltator.installer.data.network.resp.InstallUserInfoResp
import com.teltator.installer.data.network.resp.UnionUserInfoResp
import com.teltator.installer.databinding.FragmentMeBinding
import com.teltator.installer.login.enu.AccountTypeEnum
import com.teltator.installer.main.contract.MeAccountSettingContract
import com.teltator.installer.main.contract.MeFragmentContract
import com.teltator.installer.main.presenter.MeAccountSettingPresenter
import com.teltator.installer.main.presenter.MeFragmentPresenter
import com.teltator.installer.main.ui.activity.MeAccountSettingActivity
import com.teltator.installer.support.ui.fragment.ServiceFragment
import com.teltator.installer.utils.StatusBarUtil
import com.teltator.installer.view.dialog.CommonDialogFragment
import com.teltator.ui.bean.PermissionBean
import com.teltator.ui.view.PowerBottomPermissionDialog
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.umeng.UmengEventManager
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.HeadIconUtils
import com.braritro.common.util.JumpActivityUtils
import com.braritro.common.util.PowerPermissionUtils
import com.braritro.commonbusinesslib.settings.about.activity.MeshMineAboutActivity
import com.braritro.commonbusinesslib.settings.setting.activity.MeshSettingActivity
import com.braritro.commonui.view.ToastUtils
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 我的
 */
@AndroidEntryPoint
class MeFragment : Hilt_MeFragment<FragmentMeBinding>(R.layout.fragment_me),
    MeFragmentContract.View, MeAccountSettingContract.View {

    /**
     * Only its loginName is read, in initView, so the account row has text before the user-info
     * request returns.
     */
    @Inject
    lateinit var braritroRepository: SLRepository
    /**
     * loginName, email and tel stay at "" until showUserInfo runs, and may then be null; email and
     * tel are sent to the settings screen.
     */
    private var loginName: String? = ""
    private var email: String? = ""
    private var tel: String? = ""
    /**
     * Avatar index: 0 until union info arrives and -1 when the server sends no tag; only values in
     * 1..icon count select a built-in avatar.
     */
    private var lastIcon: Int = 0

    /**
     * Filled by showRefreshCacheResult; both upm fields feed judgeIsShowCompanyManager and the
     * account-setting extras.
     */
    private var upmPermissionFlag = false
    private var upmRoleCode: String = ""

    @Inject
    lateinit var presenter: MeFragmentPresenter

    @Inject
    lateinit var accountPresenter: MeAccountSettingPresenter
    /**
     * Stays null until showUserInfo, and the agent check in judgeIsShowCompanyManager is skipped
     * while it is null.
     */
    private var organizationType: Int? = null

    override fun initView() {
        //增加高度，给status_bar_view
        viewBinding.statusBarView.layoutParams.height = StatusBarUtil.getStatusBarHeight(requireActivity())
        // Both presenters must be attached before any request is made, because their callbacks
        // reach this fragment through the attached view.
        presenter.attachView(this)
        accountPresenter.attachView(this)
        activity?.let { StatusBarUtil.darkMode(it) }

        viewBinding.accountText.text = braritroRepository.loginName

        //设置点击事件点击事件
        initEvent()
        //稍后处理
        initDemoAccount()
    }

    /**
     * In demo mode the account row is disabled and its chevron is hidden, the message center,
     * organization number and agreements rows are hidden, and the exit button is shown; otherwise
     * the exit button is hidden.
     */
    private fun initDemoAccount() {
        val isDemo = CLUserManager.isDemo
        viewBinding.accountLayout.isEnabled = !isDemo
        viewBinding.accountNextIcon.visibility = if (isDemo) View.GONE else View.VISIBLE
        viewBinding.exitText.visibility = if (isDemo) View.VISIBLE else View.GONE
        viewBinding.messageCenterLayout.visibility = if (isDemo) View.GONE else View.VISIBLE
        viewBinding.organizationNoLayout.visibility = if (isDemo) View.GONE else View.VISIBLE
        viewBinding.agreementsLayout.visibility = if (isDemo) View.GONE else View.VISIBLE
    }

    private fun initEvent() {
        // Copies whatever organization number is on screen, which is empty until showUserInfo has
        // set firmNo.
        viewBinding.organizationNoLayout.setOnClickListener {
            val text = viewBinding.organizationNumberText.text
            val cm: ClipboardManager =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText(null, text))
            ToastUtils.showMsgNoIcon(requireContext(), resources.getString(R.string.string_copy_success))
        }
        viewBinding.messageCenterLayout.setOnClickListener {
            //消息中心
            val url = HSWebJumper.getH5ModuleUrl(
                "h5_site_new", "/message-center/index", InstallJsMessageCenterBean()
            )
            startWebContainerActivity(requireContext(), url, false)
        }
        viewBinding.accountLayout.setOnClickListener { navigateToMeAccountSettingActivity() }
        viewBinding.companyAccountLayout.setOnClickListener { navigateToMeCompanyAccountActivity() }
        viewBinding.ownerManagementLayout.setOnClickListener { navigateToOwnerManagement() }
        viewBinding.settingLayout.setOnClickListener {  navigateToSettingActivity() }
        viewBinding.aboutLayout.setOnClickListener { openAboutPageClick() }
        viewBinding.exitText.setOnClickListener { confirmLogoutClick() }
        // The local-access row is shown and given a listener only when both config switches are
        // on; otherwise it keeps its layout default and does nothing on tap.
        if (AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.getOdmIsDigitalEnergy()) {
            viewBinding.localAccessLayout.visibility = View.VISIBLE
            viewBinding.localAccessLayout.setOnClickListener { naviageToLocalAccess() }
        }
    }

    private fun naviageToLocalAccess() {
        // Without camera permission the explanation dialog opens first; with it, the local page
        // opens at once.
        if (!PowerPermissionUtils.hasPermissions(requireContext(), android.Manifest.permission.CAMERA)) {
            showCameraPermissionDialog()
            return
        }
        goToLocal()
    }

    private fun showCameraPermissionDialog() {
        PowerBottomPermissionDialog.newInstance(
            arrayListOf(
                PermissionBean(
                    com.teltator.link.R.mipmap.ic_permission_camera,
                    getString(com.teltator.link.R.string.string_pair_camera_permission),
                    getString(com.braritro.commonui.R.string.string_common_power_camera_permission_desc)
                )
            ), true
        ).apply {
            setOnBtnClickListener(object : PowerBottomPermissionDialog.OnBtnClickListener {
                // The permission result returns to onRequestPermissionsResult under the same
                // request code.
                override fun goContinue() {
                    this@MeFragment.requestPermissions(arrayOf(android.Manifest.permission.CAMERA), ServiceFragment.REQUEST_FOR_GO_TO_LOCAL)
                }

                override fun close() {
                    // Closing the dialog still opens the local page, without requesting the
                    // permission.
                    goToLocal()
                }
            })
        }.show(childFragmentManager)
    }

    private fun goToLocal() {
        UmengEventManager.trackEvent(requireContext(), "household_local_model_click")
        // Logs the click event, then builds the local-module URL and opens it in the web
        // container.
        val mUrl = HSWebJumper.getDynamicLocalModelModuleUrl("/localin", InstallJsLocalLoginBean(2))
        startWebContainerActivity(requireContext(), mUrl, false)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any non-empty result for this request code opens the local page, whether the permission
        // was granted or denied; an empty result opens nothing.
        if (requestCode == ServiceFragment.REQUEST_FOR_GO_TO_LOCAL && grantResults.isNotEmpty()) {
            goToLocal()
        }
    }

    /**
     * 跳转到公司账号
     * - 跳转到company account activity
     */
    private fun navigateToMeCompanyAccountActivity() {
        val intent = Intent(requireContext(), CompanyAccountActivity::class.java)
        // NEW_TASK lets the start go through requireContext() in the same way as the other
        // navigation methods.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requireActivity().overridePendingTransition(androidx.transition.R.anim.abc_fade_in, androidx.transition.R.anim.abc_fade_out)
        requireContext().startActivity(intent)
        (requireContext() as? Activity)?.overridePendingTransition(0, 0)
    }

    /**
     * 跳转到owner management
     */
    private fun navigateToOwnerManagement() {
        val intent = Intent(requireContext(), OwnerManagerActivity::class.java)
        requireContext().startActivity(intent)
        (requireContext() as? Activity)?.overridePendingTransition(0, 0)
    }

    /**
     * 跳转到MeAccountSettingActivity
     */
    override fun navigateToMeAccountSettingActivity() {
        val intent = Intent(requireContext(), MeAccountSettingActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // These carry the last refresh-cache values, or false and "" if that request has not
        // returned yet.
        intent.putExtra("USE_UPM_PERMISSION", upmPermissionFlag)
        intent.putExtra("USER_ROLE", upmRoleCode)
        activity?.overridePendingTransition(0, 0)
        requireContext().startActivity(intent)
        (requireContext() as? Activity)?.overridePendingTransition(0, 0)

    }

    /**
     * 跳转设置页面
     */
     override fun navigateToSettingActivity() {
        val intent = Intent(requireContext(), MeshSettingActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Email and tel come from the last showUserInfo and may be null or "".
        intent.putExtra("MINE_USER_EMAIL", email)
        intent.putExtra("MINE_USER_TEL", tel)
        activity?.overridePendingTransition(0, 0)
        requireContext().startActivity(intent)
        (requireContext() as? Activity)?.overridePendingTransition(0, 0)
    }

    /**
     * 跳转关于页面
     * - 初始化event，关于跳转Mesh中About页面
     */
    private fun openAboutPageClick() {
        val intent = Intent(requireContext(), MeshMineAboutActivity::class.java)
        startActivity(intent)
    }

    private fun confirmLogoutClick() {
        val title = resources.getString(R.string.string_log_out_make_sure)
        val rightBtn = resources.getString(R.string.string_log_out)
        // Logout runs only when the user confirms in the dialog; cancelling does nothing.
        val notifyDialogFragment = CommonDialogFragment.newInstance(title,rightBtn).apply {
            setConfirmFunction {
                //退出动作
                accountPresenter.logout()
            }
        }
        notifyDialogFragment.show(childFragmentManager)
    }

    /**
     * Detaching in onDestroy, not onDestroyView, keeps both presenters attached for the fragment's
     * whole life.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        accountPresenter.detachView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): MeFragment {
            // The arguments bundle is set but empty, because no caller data is passed in.
            val fragment = MeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 设置用户头像
     */
    private fun setHeadImg() {
        val userHeadIconSize = HeadIconUtils.getResoursIdSize()
        // Example: with 8 built-in icons, lastIcon 3 loads icon 3 and hides the initial letter; 0,
        // -1 or 9 fall to the default image plus the initial letter.
        if (lastIcon in 1..userHeadIconSize) {
            viewBinding.firstNameText.visibility = View.GONE
            GlideUtils.loadLocalImage(
                context = requireContext(),
                resId = HeadIconUtils.getResoursId(lastIcon),
                defaultRes = com.braritro.commonui.R.drawable.hs_ic_user_default,
                targe = viewBinding.headIcon
            )
        } else {
            viewBinding.firstNameText.visibility = View.VISIBLE //只展示surname
            GlideUtils.loadLocalImage(
                context = requireContext(),
                resId = com.braritro.commonui.R.drawable.hs_ic_user_default,
                defaultRes = com.braritro.commonui.R.drawable.hs_ic_user_default,
                targe = viewBinding.headIcon
            )
            //显示名 名字首字母
            viewBinding.firstNameText.text = if (loginName.isNullOrEmpty()) "" else loginName?.first().toString()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hide and show on a fragment do not call onResume, so showing it again reloads user info,
        // the message dot and the permission cache here.
        if (!hidden) {
            presenter.getUserInfo()
            presenter.getMsgStatus()

            //获取组织权限信息
            accountPresenter.refreshCache()
        }
    }

    override fun onResume() {
        super.onResume()
        // The union request for the avatar runs only here; the message status is loaded in
        // initData and onHiddenChanged instead.
        presenter.getUserInfo()
        accountPresenter.getUserInfoUnion()
        accountPresenter.refreshCache()
    }

    override fun showRefreshCacheResult(installRefreshCacheResp: InstallRefreshCacheResp) {
        // A missing permission info object gives false and "", and for an empty role code the
        // first check in judgeIsShowCompanyManager shows the company row.
        upmPermissionFlag = installRefreshCacheResp.userUpmPermissionInfo?.upmPermissionFlag?:false
        upmRoleCode = installRefreshCacheResp.userUpmPermissionInfo?.upmRoleCode?:""
        judgeIsShowCompanyManager()
    }

    override fun showUserInfo(resp:InstallUserInfoResp?) {
        viewBinding.accountText.text = resp?.loginName
        viewBinding.organizationNumberText.text = resp?.firmNo
        loginName = resp?.loginName
        email = resp?.email
        tel = resp?.contacterNumber
        organizationType = resp?.userType
        // An AGENT user type gives the distributor label; any other type, or a null response,
        // gives installer.
        val accountResId = if (resp?.userType == AccountTypeEnum.AGENT.type) {
            R.string.string_distributor
        } else {
            R.string.string_installer
        }
        // The type label is made visible only after the first user-info response.
        viewBinding.accountTypeText.text = requireActivity().getString(accountResId)

        viewBinding.accountTypeText.visibility = View.VISIBLE
        // Called here and also after the cache refresh, so visibility is recomputed with whichever
        // of the two results arrived last.
        judgeIsShowCompanyManager()
    }

    override fun showError(errorMsg: String) {
        // Posted to the UI thread so presenters can report errors from a background thread.
        requireActivity().runOnUiThread {
            ToastUtils.showErrorMsg(requireContext(), errorMsg)
        }
    }

    override fun showLoading() {
        loading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMeBinding {
        // Inflates with the fragment's own layoutInflater, and the inflater parameter is not used.
        return FragmentMeBinding.inflate(layoutInflater, container, false)
    }

    override fun initData() {
        presenter.getMsgStatus()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun showMsgStatus(hasRead: Boolean) {
        // The red dot shows only while there are unread messages.
        viewBinding.messageRedText.visibility = if (hasRead) View.GONE else View.VISIBLE
    }

    override fun navigateToMeDeviceSettingTemplateActivity() {
        //不需要定制逻辑
    }

    override fun getUserInfoUnion(verifyResp: UnionUserInfoResp) {
        // A null tag becomes -1, which is outside 1..icon count, so setHeadImg shows the default
        // image and the initial letter.
        lastIcon = verifyResp.userImageTag ?: -1
        setHeadImg()
    }

    /**
     * 判断是否显示公司管理
     */
    fun judgeIsShowCompanyManager() {
        //是否有advance权限
        if (upmPermissionFlag) {
            //是否时安装管理员
            if (upmRoleCode == "R00000000004") {
                // Applies only when the upm flag is true: this role code hides the row and any
                // other shows it; with the flag false, visibility stays as it was.
                viewBinding.companyAccountLayout.visibility = View.GONE
            } else {
                viewBinding.companyAccountLayout.visibility = View.VISIBLE
            }
        }

        //是否是代理商
        if (organizationType != null) {
            // Runs after the upm check and can only hide the row. Example: flag true, another
            // role, agent, not demo leaves it visible; a non-agent or a demo account hides it.
            val isDemo = CLUserManager.isDemo
            if (organizationType != AccountTypeEnum.AGENT.type || isDemo) {
                viewBinding.companyAccountLayout.visibility = View.GONE
            }

        }
    }

    override fun navigateToLoginActivity() {
        // Passes an empty error string when sending the user to the login screen.
        JumpActivityUtils.jumpToLoginActivityWithErrorAndRemovePushService(
            ""
        )
    }
}
