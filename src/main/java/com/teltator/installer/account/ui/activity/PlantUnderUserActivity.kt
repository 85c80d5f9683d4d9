/*
 * Shows a tabbed screen of plant lists, where the back button closes it and initData builds
 * everything else once. initData makes a list of tab titles, a ViewPager2 adapter that creates one
 * page per title, and a TabLayoutMediator that labels each tab from the same list. Because both
 * the page count and the labels come from typeArray, the pages and the tabs stay in step. When the
 * ODM switch is on and commercial sites are hidden, only the residential tab exists. The activity
 * also returns its own Hilt component manager.
 */
package com.teltator.installer.account.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.teltator.installer.R
import com.teltator.installer.core.base.BaseActivity
import com.teltator.installer.databinding.ActivityPlantUnderUserBinding
import com.teltator.installer.site.ui.fragment.CommercialSiteListFragment
import com.teltator.installer.site.ui.fragment.PlantFragment
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

@AndroidEntryPoint
class PlantUnderUserActivity : BaseActivity<ActivityPlantUnderUserBinding>(R.layout.activity_plant_under_user),
    GeneratedComponentManagerHolder {
    override fun getBinding() = ActivityPlantUnderUserBinding.inflate(layoutInflater)

    // The site pages are Hilt fragments, which take their component from the activity's.
    private val components by lazy { ActivityComponentManager(this) }
    /**
     * The lazy delegate builds the manager on first use, and both overrides go through it, so they
     * always use the same instance.
     */
    override fun componentManager() = components
    override fun generatedComponent(): Any = components.generatedComponent()

    override fun initView() {
        viewBinding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        StatusBarUtil.setPaddingSmart(this, viewBinding.clTitle)
        var typeArray = arrayListOf(
            resources.getString(R.string.string_residential),
            resources.getString(R.string.string_commercial)
        )
        // Here the list is swapped for one residential title. getItemCount then returns 1, so only
        // position 0 is ever created.
        if (AppConfigSwitchManager.getOdmConfigEnable() && !AppConfigs.odmShowCommercial) {
            typeArray = arrayListOf(resources.getString(R.string.string_residential))
        }
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(
            supportFragmentManager,
            lifecycle
        ) {
            override fun getItemCount(): Int {
                return typeArray.size
            }

            override fun createFragment(position: Int): Fragment {
                // Pages follow typeArray's order: 0 is the residential PlantFragment and 1 is
                // CommercialSiteListFragment.
                return when (position) {
                    0 -> PlantFragment()
                    1 -> CommercialSiteListFragment()
                    else -> PlantFragment()
                }
            }
        }
        // Each tab is labelled by indexing typeArray with its position. That position stays in
        // range because the item count is typeArray.size.
        TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.viewPager
        ) { tab, position ->
            tab.text = typeArray[position]
        }.attach()
    }


}
