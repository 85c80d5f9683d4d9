/*
 * Top-level device screen that sets up the status bar and a tab pager with a residential page and,
 * depending on ODM configuration, a commercial page. In one ODM case it also shows an add button.
 * That button opens a popup whose two choices lead to scan-based device binding or to the device
 * pairing flow. The presenter is attached in initData, and this file uses it only to set the pair
 * protocol before the pairing page opens. Errors are shown as toasts on the UI thread.
 */
package com.teltator.installer.device.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.teltator.installer.R as AppR
import com.teltator.installer.core.base.BaseFragment
import com.teltator.installer.core.base.IView
import com.teltator.installer.databinding.FragmentDeviceBinding
import com.teltator.installer.device.presenter.DevicePairPresenter
import com.teltator.installer.device.ui.activity.BindDeviceScanDetailActivity
import com.teltator.installer.utils.StatusBarUtil
import com.teltator.installer.view.popupwindow.InstallDeviceAddPopWindow
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.common.manager.DevicePairManger
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.commonui.R
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeviceFragment : Hilt_DeviceFragment<FragmentDeviceBinding>(AppR.layout.fragment_device), IView {
    @Inject
    lateinit var presenter: DevicePairPresenter

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        StatusBarUtil.setPaddingSmart(requireContext(), viewBinding.clTitle)
        StatusBarUtil.darkMode(requireActivity())
        initTabLayout()
        // The add button is shown only when ODM config is enabled and the build is marked as
        // digital energy; otherwise it keeps the visibility the layout declares.
        if(AppConfigSwitchManager.getOdmConfigEnable()){
            if(AppConfigs.odmIsDigitalEnergy){
                viewBinding.tvAddPop.visibility = View.VISIBLE
            }
        }

        initEvent()
    }

    private fun initTabLayout() {
        val typeArray :ArrayList<String>
        val resDevice = resources.getString(AppR.string.string_residential);
        val comDevice = resources.getString(AppR.string.string_commercial);
        // With ODM config enabled and odmShowCommercial false, only the residential title is kept.
        // The item count is then 1, so position 1 is never created.
        if(AppConfigSwitchManager.getOdmConfigEnable()){
            typeArray = if(!AppConfigs.odmShowCommercial){
                arrayListOf<String>(resDevice)
            }else{
                arrayListOf<String>(resDevice, comDevice)
            }
        }else{
            typeArray = arrayListOf<String>(resDevice, comDevice)
        }
        // Swiping is turned off, so pages change only through the tabs.
        viewBinding.viewPager.isUserInputEnabled = false
        // -1 is ViewPager2's default limit, which leaves page retention to the built-in caching.
        viewBinding.viewPager.offscreenPageLimit = -1
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return typeArray.size
            }

            override fun createFragment(position: Int): Fragment {
                var fragment: Fragment
                // Position 0 is residential and 1 is commercial; any other position falls back to
                // residential.
                when (position) {
                    0 -> {
                        fragment = RensidentialDeviceFragment()
                    }

                    1 -> {
                        // Built with the no-argument constructor, so this page gets no station-id
                        // arguments.
                        fragment = CommercialDeviceFragment()
                    }

                    else -> {
                        fragment = RensidentialDeviceFragment()
                    }
                }
                return fragment
            }
        }
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = typeArray[position]
        }.attach()
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentDeviceBinding {
        // Inflates through the fragment's own layoutInflater with no parent, and ignores the given
        // arguments.
        return FragmentDeviceBinding.inflate(layoutInflater)
    }

    private fun initEvent() {
        viewBinding.tvAddPop.setOnClickListener {
            showPopWindow()
        }
    }

    private fun showPopWindow() {
        val mInstallDeviceAddPopWindow =
            InstallDeviceAddPopWindow(requireContext(), object : InstallDeviceAddPopWindow.IInstallDeviceAddPopWindowListener {
                override fun onBindDeviceClick() {
                    navigateToBindDevice()
                }

                override fun onDevicePairClick() {
                    navigateToNetworkSetting()
                }
            })
        mInstallDeviceAddPopWindow.createPopupWindows()
        mInstallDeviceAddPopWindow.showPopWindow(viewBinding.tvAddPop)
    }

    private fun navigateToBindDevice() {
        // Demo accounts get a toast and never reach the binding screen.
        if (CLUserManager.isDemo) {
            ToastUtils.showMsgNoIcon(requireContext(), getString(R.string.string_toast_is_demo))
            return
        }
        var activity = requireActivity()
        var intent = Intent(activity, BindDeviceScanDetailActivity::class.java)
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    private fun navigateToNetworkSetting() {
        // The pair protocol is set on the presenter before the device type selection page is
        // opened.
        presenter.setPairProtocol();
        var activity = requireActivity()
        DevicePairManger.goToDeviceTypeSelectPage(activity)
    }

    override fun initData() {
        presenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun showError(errorMsg: String) {
        // Posts the toast to the UI thread so presenter callbacks may come from any thread; the
        // fragment must still be attached for requireActivity.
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
}
