/*
 * Shows the signed-in user's account summary and routes taps to account, message, switch-user,
 * settings, about and tariff screens. Two presenters are created in initDataBeforeView; after
 * views are wired, requestDataAfterInitDataAfterView starts a refresh whose delegate asks
 * MineFragmentPresenter for user info and message status. That presenter answers through
 * showUserInfo, showMsgStatus and onRefreshOrLoadMoreEnd. Demo accounts get a different layout:
 * the message center is hidden, a logout entry handled by SettingPresenter appears, and account
 * and tariff screens are refused with a toast. The isReloadUser flag lets onResume redraw the
 * header from the cached user after the personal information screen closes.
 */
package com.braritro.mine.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.common.manager.WebManager
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.cl.bean.UserDetailBean
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.MasterUserTypeUtils
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonbusinesslib.settings.about.activity.MeshMineAboutActivity
import com.braritro.commonbusinesslib.settings.setting.activity.MeshSettingActivity
import com.braritro.commonui.R
import com.braritro.commonui.dialog.TitleDialog
import com.braritro.commonui.refreshlayout.BGANormalRefreshViewHolder
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.jscommonlib.bean.JsEpriceIndexBean
import com.braritro.mine.databinding.FragmentClMineBinding
import com.braritro.mine.presenter.MineFragmentPresenter
import com.braritro.mine.presenter.SettingPresenter
import com.braritro.mine.ui.activity.CLSwitchEndUserActivity
import com.braritro.mine.ui.activity.view.ISettingView
import com.braritro.mine.ui.activity.startPersonalInformationActivity
import com.braritro.mine.ui.fragment.view.IMineFragmentView
import com.braritro.remoteweb.household.startWebContainerActivity
import com.alibaba.android.arouter.launcher.ARouter

class CLMineFragmentNew : BaseLazyFragment<FragmentClMineBinding>(com.braritro.mine.R.layout.fragment_cl_mine)
    , IMineFragmentView, ISettingView {

    /**
     * Set only just before opening personal information; onResume clears it and redraws the header
     * once from CLUserManager's cached user, without a network refresh.
     */
    private var isReloadUser = false
    /**
     * Must be assigned before any refresh starts, because the refresh delegate calls it and
     * lateinit access before assignment throws.
     */
    private lateinit var mPresenter: MineFragmentPresenter
    /**
     * Used only by the demo logout dialog's confirm button.
     */
    private lateinit var mPresenterSetting: SettingPresenter
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentClMineBinding {
        return FragmentClMineBinding.inflate(inflater, container, false)
    }

    /**
     * 初始化BGARefreshLayout
     */
    private fun initBgaRefreshLayout() {
        // A pull issues two independent requests; the spinner is stopped only when the presenter
        // calls onRefreshOrLoadMoreEnd.
        viewBinding.bgaRefreshLayout.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
            override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                mPresenter.getUserInfo()
                mPresenter.getMsgStatus()
            }

            override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                // Returning false refuses load-more, so this page only ever refreshes.
                return false
            }
        })

        val bgaNormalRefreshViewHolder = BGANormalRefreshViewHolder(requireContext(), false)
        viewBinding.bgaRefreshLayout.setRefreshViewHolder(bgaNormalRefreshViewHolder)
    }
    override fun initViewBeforeCreateView() {

        // Spacer height equals the status bar height, so content starts below the transparent
        // status bar set in onResume.
        viewBinding.viewStatsbar.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(requireActivity())
        )


        viewBinding.textAccountType.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_cloud_theme_t9))

    }

    override fun initDataBeforeView() {
        // The fragment passes itself as the view to both presenters, which report back through its
        // interface methods.
        mPresenter = MineFragmentPresenter(this)
        mPresenterSetting = SettingPresenter(this)
    }

    override fun initDataAfterView() {

        //点击头像
        viewBinding.clAccount.setOnClickListener {
            //如果是demo账号
            if (CLUserManager.isDemo) {
                showToastFailure(getString(R.string.string_toast_is_demo))
            } else {
                jumpToAccountInfo()
            }
        }
        //切换账户
        viewBinding.btnAccountSwitch.setOnClickListener {
            switchAccount()
        }
        //退出登录，仅限demo账号
        if (CLUserManager.isDemo) {
            viewBinding.clMessageCenter.visibility = View.GONE
            viewBinding.tvDemoLogout.visibility = View.VISIBLE
            viewBinding.tvDemoLogout.setOnClickListener {
                showLogout()
            }
        }
        //消息中心
        viewBinding.clMessageCenter.setOnClickListener {
            jumpToMessageCenter()
        }
        //设置
        viewBinding.clSetting.setOnClickListener {
            jumpToSetting()
        }
        //关于
        viewBinding.clAbout.setOnClickListener {
            jumpToAbout()
        }

        // The tariff entry appears only when both the ODM config switch and the digital energy
        // flag are true; otherwise it keeps its layout default.
        if (AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.odmIsDigitalEnergy) {
            viewBinding.clTariffTemplate.visibility = View.VISIBLE
            viewBinding.clTariffTemplate.setOnClickListener {
                jumpToTariffTemplate()
            }
        }

        initBgaRefreshLayout()
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // Starting the refresh programmatically runs the same delegate as a user pull, so the
        // first load and later pulls share one path.
        viewBinding.bgaRefreshLayout.beginRefreshing()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, not just once at creation.
        StatusBarUtil.setWithColor(requireActivity(), Color.TRANSPARENT)
        if (isReloadUser) {
            isReloadUser = false
            // If no user is cached, the header keeps whatever it last showed.
            CLUserManager.getUser()?.let { showUserInfo(it) }
        }

    }

    override fun showUserInfo(res: UserDetailBean) {

        // Avatar choice and fallback initial are decided in setHeaderImg.
        setHeaderImg(res.avatar, res.username)
        viewBinding.tvAccount.text = res.username
        viewBinding.textEmail.text = res.email

        // The account type label always comes from key 5, whatever the user record holds; if the
        // fragment has no context the text becomes null.
        viewBinding.textAccountType.text = context?.let {
            MasterUserTypeUtils.getNameByKey(it, 5)
        }

        // Recomputed on every user update so the switch button tracks the current account kind.
        showSwitchAccount()
    }

    /**
     * 显示是否拥有户用账户
     */
    private fun showSwitchAccount() {
        // Demo status wins over the household-and-commercial check.
        if (CLUserManager.isDemo) {
            viewBinding.btnAccountSwitch.visibility = View.GONE
            return
        }

        if (CommonUserManager.isHouseHoldAndCommercial()) {
            viewBinding.btnAccountSwitch.visibility = View.VISIBLE
        } else {
            viewBinding.btnAccountSwitch.visibility = View.GONE
        }
    }

    override fun showMsgStatus(hasRead: Boolean) {
        //显示是否有未读消息
        viewBinding.tvMessageRed.visibility = if (hasRead) {
            View.GONE
        } else
            View.VISIBLE
    }

    /**
     * 切换账户
     */
    private fun switchAccount() {
        // Rapid repeated taps are ignored so the screen is not opened twice.
        if (ClickUtils.isDoubleClick()) {
            return
        }
        startActivity(Intent(requireContext(), CLSwitchEndUserActivity::class.java))
    }

    override fun onRefreshOrLoadMoreEnd() {
        // Since load-more is refused, this normally takes the endRefreshing branch.
        if (viewBinding.bgaRefreshLayout.isLoadingMore) {
            viewBinding.bgaRefreshLayout.endLoadingMore()
        } else {
            viewBinding.bgaRefreshLayout.endRefreshing()
        }
    }

    private fun setHeaderImg(icon: String?, userName: String?) {
        // Any non-null avatar takes the image branch and hides the initial-letter overlay.
        if (icon != null) {
            viewBinding.tvUserFirst.visibility = View.GONE
            GlideUtils.loadCircleCropImage(
                requireContext(),
                icon,
                R.drawable.hs_ic_user_default,
                viewBinding.ivHeader
            )
        } else {
            viewBinding.tvUserFirst.visibility = View.VISIBLE
            GlideUtils.loadLocalImage(
                requireContext(),
                R.drawable.hs_ic_user_default,
                R.drawable.hs_ic_user_default,
                viewBinding.ivHeader
            )
            // The overlay shows the name's first character, e.g. "Alice" gives "A"; a null name
            // gives an empty overlay.
            val firstText = userName?.substring(0, 1) ?: ""
            viewBinding.tvUserFirst.text = firstText
        }
    }

    private fun jumpToAccountInfo() {
        //如果是demo账号
        if (CLUserManager.isDemo) {
            showToastFailure(getString(R.string.string_toast_is_demo))
            return
        }

        if (ClickUtils.isDoubleClick()) {
            return
        }
        // Set before launching so the resume after returning reloads the header with any edits.
        isReloadUser = true
        startPersonalInformationActivity(requireContext())
    }

    private fun jumpToMessageCenter() {
        if (ClickUtils.isDoubleClick()) {
            return
        }

        // The target is resolved by ARouter from this route path at runtime, not by a class
        // reference.
        ARouter.getInstance().build("/power_home/CLMessageListActivity").navigation()
    }

    private fun jumpToSetting() {
        if (ClickUtils.isDoubleClick()) {
            return
        }
        startActivity(Intent(requireContext(), MeshSettingActivity::class.java))
    }

    private fun jumpToAbout() {
        if (ClickUtils.isDoubleClick()) {
            return
        }
        startActivity(Intent(requireContext(), MeshMineAboutActivity::class.java))
    }

    private fun showLogout() {
        // With no attached context, no dialog is shown.
        context?.let {
            val dialog = TitleDialog(it)
            dialog.setRightBtn(
                resources.getString(R.string.string_me_log_out),
                ContextCompat.getColor(it, R.color.color_cloud_theme_t10)
            )
            dialog.setLeftBtn(
                resources.getString(R.string.string_action_cancel),
                ContextCompat.getColor(it, R.color.color_cloud_theme_t3)
            )
            dialog.setOnClickListener(object : TitleDialog.OnClickListener {
                // Only the right button logs out; the dialog is closed first, then
                // SettingPresenter performs the logout.
                override fun rightBtnConfirm() {
                    dialog.dismiss()
                    mPresenterSetting.logout()
                }

                override fun leftBtnConfirm() {
                    dialog.dismiss()
                }
            })
            dialog.setTitle(resources.getString(R.string.string_me_make_sure_to_logout))
            dialog.setLeftError(true)
            dialog.show()
        }
    }

    private fun jumpToTariffTemplate() {
        if (CLUserManager.isDemo) {
            showToastFailure(getString(R.string.string_toast_is_demo))
            return
        }
        // A default-constructed bean is turned into the page URL by WebManager, then opened in the
        // web container.
        val jsEpriceIndexBean = JsEpriceIndexBean()
        val url = WebManager.getPriceEvlIndex(jsEpriceIndexBean)
        startWebContainerActivity(requireContext(), url, false)
    }
}
