/*
 * Shows the plant lists as tabs in a pager: a residential tab always, and a commercial tab unless
 * the ODM switch is on and ODM commercial display is off. The tab titles and the pager page count
 * both come from the same typeArray, so the number of tabs always matches the number of pages.
 * Page 1 maps to the commercial site list, and any other page maps to the residential plant list.
 * The add-plant button opens the plant creation flow, but it is hidden for demo users.
 */
package com.teltator.installer.main.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.teltator.installer.R
import com.teltator.installer.core.base.BaseFragment
import com.teltator.installer.databinding.FragmentAllPlantBinding
import com.teltator.installer.site.ui.fragment.CommercialSiteListFragment
import com.teltator.installer.site.ui.fragment.PlantFragment
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.commonbusinesslib.plant.ui.activity.startPlantAddMasterActivity

/**
 *  AllPlantFragment
 */

class AllPlantFragment : BaseFragment<FragmentAllPlantBinding>(R.layout.fragment_all_plant) {

    override fun initData() {
        // Demo accounts get no add-plant entry. initEvent still sets the click listener, but the
        // button is gone and cannot be tapped.
        if (CLUserManager.isDemo) {
            viewBinding.tvAddPlant.visibility = View.GONE
        }
    }

    override fun initView() {
        StatusBarUtil.setPaddingSmart(requireContext(), viewBinding.clTitle)
        // The order here is the page order: index 0 is residential and index 1 is commercial,
        // which is what createFragment expects.
        var typeArray = arrayListOf(resources.getString(R.string.string_residential), resources.getString(R.string.string_commercial))
        // When ODM mode hides the commercial tab, the list shrinks to one entry. getItemCount then
        // returns 1, so position 1 is never requested.
        if (AppConfigSwitchManager.getOdmConfigEnable() && !AppConfigs.odmShowCommercial){
            typeArray = arrayListOf(resources.getString(R.string.string_residential))
        }
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = typeArray.size

            override fun createFragment(position: Int): Fragment {
                // Position 1 must stay the commercial page, because typeArray[1] labels that tab.
                return when (position) {
                    1 -> CommercialSiteListFragment()
                    else -> PlantFragment()
                }
            }
        }
        // The mediator is attached only after the adapter is set, because attach() throws if the
        // ViewPager2 has no adapter.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = typeArray[position]
        }.attach()
        // Swiping is off, so pages change only through tab taps.
        viewBinding.viewPager.isUserInputEnabled = false

        initEvent()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAllPlantBinding {
        return FragmentAllPlantBinding.inflate(inflater, container, false)
    }

    private fun initEvent() {
        viewBinding.tvAddPlant.setOnClickListener {
            startPlantAddMasterActivity(requireActivity())
        }
    }
}
