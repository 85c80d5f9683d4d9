/*
 * Holds the warning lists as a residential tab and a commercial tab, built the same way as the
 * plant tabs. The commercial tab is dropped when the ODM switch is on and ODM commercial display
 * is off. One typeArray sets both the page count and the tab titles, so they stay in line. Page 1
 * is the commercial warning list, and any other page is the install warning list. The settings
 * button opens the alarm settings screen through an ARouter route, and it ignores rapid repeat
 * taps.
 */
package com.teltator.installer.main.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.teltator.installer.R
import com.teltator.installer.core.base.BaseFragment
import com.teltator.installer.databinding.FragmentAllWarningBinding
import com.teltator.installer.utils.StatusBarUtil
import com.teltator.installer.warning.ui.fragment.CommercialWarningFragment
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.common.util.ClickUtils

class AllWarningFragment :
    BaseFragment<FragmentAllWarningBinding>(R.layout.fragment_all_warning) {

    /**
     * No data is loaded here; each child page fetches its own warnings.
     */
    override fun initData() {

    }

    override fun initView() {
        StatusBarUtil.setPaddingSmart(requireContext(), viewBinding.clTitle)
        // Index 0 must be residential and index 1 commercial, matching the positions in
        // createFragment.
        var typeArray = arrayListOf(resources.getString(R.string.string_residential), resources.getString(R.string.string_commercial))
        // With only one title, getItemCount returns 1, so the commercial page is never created.
        if (AppConfigSwitchManager.getOdmConfigEnable() && !AppConfigs.odmShowCommercial){
            typeArray = arrayListOf(resources.getString(R.string.string_residential))
        }
        viewBinding.viewPager.isUserInputEnabled = false
        // -1 is ViewPager2's default value, so only the RecyclerView's normal caching applies and
        // no extra neighbouring pages are kept.
        viewBinding.viewPager.offscreenPageLimit = -1
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = typeArray.size

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    // Position 1 must stay commercial, because typeArray[1] supplies that tab's
                    // label.
                    1 -> CommercialWarningFragment()
                    else -> InstallWarningFragment()
                }
            }
        }
        // The adapter is already set at this point, which attach() needs in order to read the page
        // count.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = typeArray[position]
        }.attach()
        initEvent()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAllWarningBinding {
        return FragmentAllWarningBinding.inflate(inflater, container, false)
    }

    private fun initEvent() {
        viewBinding.tvWarningSetting.setOnClickListener {
            // Ignore rapid repeated taps
            if (ClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            // The route string must match the path that the target activity registers with
            // ARouter, or navigation finds no destination.
            ARouter.getInstance().build("/commonBusinessLib/AramSettingMasterActivity").navigation()
        }
    }

}
