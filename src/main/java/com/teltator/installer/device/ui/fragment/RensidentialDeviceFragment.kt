/*
 * Builds a tabbed screen of residential device categories, where each tab hosts a
 * RensidentialDeviceTypeFragment for one integer category code. initData fills two index-aligned
 * lists, tab titles and codes, either from the installer config's category list when the ODM
 * switch is on or with all nine categories in a fixed order. initView binds a ViewPager2 adapter
 * and a TabLayoutMediator that read those lists by page position, so initData must have run first
 * or the lateinit lists throw. Tapping the search bar opens SearchDeviceActivity with the code of
 * the tab currently shown.
 */
package com.teltator.installer.device.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.teltator.installer.R
import com.teltator.installer.core.base.BaseFragment
import com.teltator.installer.databinding.FragmentResidentialDeviceBinding
import com.teltator.installer.device.bean.DeviceSearchHintEnum
import com.teltator.installer.device.ui.activity.SearchDeviceActivity
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs

class RensidentialDeviceFragment :
    BaseFragment<FragmentResidentialDeviceBinding>(R.layout.fragment_residential_device) {

    /**
     * Category codes, one per tab, kept at the same index as its title in mTabLayoutDataList; the
     * adapter and the search click read it by pager position.
     */
    private lateinit var mDeviceType: ArrayList<Int>

    /**
     * Tab titles; its size is the pager's page count.
     */
    private lateinit var mTabLayoutDataList: ArrayList<String>

    /**
     * Each add*Tab method appends a title and its code together, so both lists keep equal length;
     * e.g. addPocketTab then addAmmeterTab leaves index 1 holding the ammeter title and code 7.
     */
    private fun addAdaptBoxTab() {
        mTabLayoutDataList.add(resources.getString(R.string.string_adapter_box))
        mDeviceType.add(5)
    }

    private fun addAmmeterTab() {
        mTabLayoutDataList.add(resources.getString(R.string.string_ammeter))
        mDeviceType.add(7)
    }

    private fun addBITab() {
        mTabLayoutDataList.add(resources.getString(R.string.string_bi))
        mDeviceType.add(10)
    }

    private fun addDirectBatteryTab() {
        mTabLayoutDataList.add(resources.getString(R.string.string_directly_battery))
        mDeviceType.add(8)
    }

    private fun addEVChargerTab() {
        mTabLayoutDataList.add(resources.getString(R.string.string_evcharger))
        mDeviceType.add(3)
    }

    private fun addGatewayTab() {
        mTabLayoutDataList.add(resources.getString(R.string.string_gateway_tab))
        mDeviceType.add(4)
    }

    private fun addHeatPumpTab() {
        mTabLayoutDataList.add(resources.getString(R.string.string_new_heat_pump))
        mDeviceType.add(9)
    }

    private fun addMicroInverterTab() {
        // This title comes from the commonui module's resources rather than this app's R.
        mTabLayoutDataList.add(resources.getString(com.braritro.commonui.R.string.string_plant_inverter))
        mDeviceType.add(2)
    }

    private fun addPocketTab() {
        mTabLayoutDataList.add(resources.getString(R.string.string_module))
        mDeviceType.add(1)
    }

    override fun initData() {
        // Fresh lists on each call, so running initData again rebuilds the tabs instead of
        // appending duplicates.
        mDeviceType = arrayListOf()
        mTabLayoutDataList = arrayListOf()
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            // ODM builds only show the device categories enabled in the installer config
            val deviceCategoryList = AppConfigs.getInstaller().deviceCategoryList

            // With an empty config list no tabs are added: the pager has zero pages and the search
            // click returns early.
            if (!deviceCategoryList.isEmpty()) {
                // Entries are matched as exact strings, and tab order follows the order of these
                // checks, not the config's order; here "9" is checked before "8", so the heat pump
                // tab precedes the direct battery tab.
                if (deviceCategoryList.contains("1")) {
                    addPocketTab()
                }

                if (deviceCategoryList.contains("2")) {
                    addMicroInverterTab()
                }

                if (deviceCategoryList.contains("3")) {
                    addEVChargerTab()
                }

                if (deviceCategoryList.contains("4")) {
                    addGatewayTab()
                }

                if (deviceCategoryList.contains("5")) {
                    addAdaptBoxTab()
                }

                if (deviceCategoryList.contains("7")) {
                    addAmmeterTab()
                }

                if (deviceCategoryList.contains("9")) {
                    addHeatPumpTab()
                }

                if (deviceCategoryList.contains("8")) {
                    addDirectBatteryTab()
                }

                if (deviceCategoryList.contains("10")) {
                    addBITab()
                }
            }
        } else {
            // Without the ODM switch every category is shown in this fixed order.
            addPocketTab()

            addMicroInverterTab()

            addEVChargerTab()

            addGatewayTab()

            addAdaptBoxTab()

            addAmmeterTab()

            addHeatPumpTab()

            addDirectBatteryTab()

            addBITab()
        }

        // Stores the WIFI_SN hint type on the host activity's intent itself, so anything reading
        // that intent afterwards sees it.
        requireActivity().intent.putExtra(
            "device_search_hint",
            DeviceSearchHintEnum.WIFI_SN.type
        )
    }

    override fun initView() {
        viewBinding.viewPager.apply {
            // Swiping is disabled, so pages change only through the tabs.
            isUserInputEnabled = false
            // The default limit lets RecyclerView's own caching decide which neighbouring pages
            // stay built.
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

            // Using childFragmentManager and this fragment's lifecycle makes the page fragments
            // children of this fragment.
            adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // The position is turned into a code through mDeviceType, and each listed code
                    // is passed unchanged to newInstance.
                    return when (mDeviceType[position]) {
                        1 -> {
                            RensidentialDeviceTypeFragment.newInstance(1)
                        }

                        2 -> {
                            RensidentialDeviceTypeFragment.newInstance(2)
                        }

                        3 -> {
                            RensidentialDeviceTypeFragment.newInstance(3)
                        }

                        4 -> {
                            RensidentialDeviceTypeFragment.newInstance(4)
                        }

                        5 -> {
                            RensidentialDeviceTypeFragment.newInstance(5)
                        }

                        7 -> {
                            RensidentialDeviceTypeFragment.newInstance(7)
                        }

                        8 -> {
                            RensidentialDeviceTypeFragment.newInstance(8)
                        }

                        9 -> {
                            RensidentialDeviceTypeFragment.newInstance(9)
                        }

                        10 -> {
                            RensidentialDeviceTypeFragment.newInstance(10)
                        }

                        else -> {
                            RensidentialDeviceTypeFragment.newInstance(10)
                        }
                    }
                }

                // Matches mDeviceType's size because the add*Tab methods always append to both
                // lists in pairs.
                override fun getItemCount(): Int {
                    return mTabLayoutDataList.size
                }

            }

        }

        // attach() links tabs to pages, titling the tab at each position from the same index of
        // mTabLayoutDataList.
        TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.viewPager
        ) { tab, position ->
            tab.text = mTabLayoutDataList[position]
        }.attach()

        initEvent()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentResidentialDeviceBinding {
        return FragmentResidentialDeviceBinding.inflate(layoutInflater)
    }

    private fun initEvent() {
        viewBinding.linearSpinnerAndSearch.setOnClickListener {
            val currentItem = viewBinding.viewPager.currentItem

            // getOrNull yields null when there are no tabs, so the click then does nothing.
            val category = mDeviceType.getOrNull(currentItem) ?: return@setOnClickListener
            requireActivity().let {
                val searchDeviceActivity = Intent(it, SearchDeviceActivity::class.java)

                // The extra carries the Int code, e.g. 7 when the ammeter tab is shown.
                searchDeviceActivity.putExtra("category", category)
                it.startActivity(searchDeviceActivity)
                // Zero animation resources make the search screen appear without a transition.
                it.overridePendingTransition(0, 0)
            }
        }
    }
}
