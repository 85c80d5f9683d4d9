/*
 * Shows a plant's detail data as a tab strip over a two-page ViewPager2, with an overview page and
 * a statistics page, plus a title bar with back and "more" buttons. Arguments written by
 * newInstance are read into fields in initDataBeforeView, and initFragment then passes them on to
 * both child pages. Those fields are lateinit, so reading arguments must happen before the view
 * setup that builds the children. Swiping is switched on or off by page changes and by a bus
 * event, and a second bus event brings the first tab back. Activity results are forwarded to both
 * children.
 */
package com.braritro.plant.ui.fragment.plantdetail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.base.adapter.BaseFragmentAdapter
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.ClickUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.plant.R
import com.braritro.plant.databinding.FragmentDetailDataBinding
import com.braritro.plant.ui.activity.CLPlantDetailActivity
import com.braritro.plant.ui.fragment.plantdetail.detaildata.CLSubDetailNewOverviewFragment
import com.braritro.plant.ui.fragment.plantdetail.detaildata.CLSubDetailNewStatisticsFragment

/**
 * The fragment is its own click listener, so both title icons share onClick, which tells them
 * apart by comparing the clicked view.
 */
class CLDetailDataFragment:BaseLazyFragment<FragmentDetailDataBinding>(R.layout.fragment_detail_data),View.OnClickListener{
    private lateinit var stationId: String
    private lateinit var stationName: String
    private var currencyUnit: String = ""
    private var fragmentList: List<Fragment>? =null
    /**
     * Null means no status was supplied, and it is handed unchanged to the overview page.
     */
    private var mStatus: Int? = null

    companion object {
        /**
         * The status is stored only when non-null, so its absence can be detected later by
         * checking for the key.
         */
        fun newInstance(stationId: String, currencyUnit: String,stationName:String,mStatus:Int?): CLDetailDataFragment {
            val bundle = Bundle()
            bundle.putString(IntentConstant.STATION_ID_TAG, stationId)
            bundle.putString(IntentConstant.STATION_CURRENT_UNIT, currencyUnit)
            bundle.putString(IntentConstant.STATION_NAME_TAG, stationName)
            mStatus?.let {
                bundle.putInt(IntentConstant.STATION_STATUS_TAG,it)
            }
            val fragment = CLDetailDataFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initDataAfterView() {
        // A value of 1 switches back to the first tab
        LiveEventBus.get("controlSlidingEvent", Int::class.java)
            .observe(this) {
                if (it == 1) {
                    viewBinding.tabLayout.getTabAt(0)?.select()
                }
            }
    }

    override fun initDataBeforeView() {
        stationName = arguments?.getString(IntentConstant.STATION_NAME_TAG)?:""
        stationId = arguments?.getString(IntentConstant.STATION_ID_TAG) ?:""
        currencyUnit = arguments?.getString(IntentConstant.STATION_CURRENT_UNIT)?:""
        // Bundle.getInt returns 0 when the key is absent, so the key is checked first and a null
        // status passed to newInstance stays null.
        mStatus = arguments?.takeIf { it.containsKey(IntentConstant.STATION_STATUS_TAG) }
            ?.getInt(IntentConstant.STATION_STATUS_TAG)
    }

    override fun initViewBeforeCreateView() {
        super.initViewBeforeCreateView()
        initTitle()
        // The same string array labels the tabs in the mediator below, so its order must match the
        // order of fragmentList.
        val listTitle = resources.getStringArray(R.array.plant_detail_data_tab).toList()
        listTitle.forEach {
            viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText(it))
        }
        initFragment()
        initEvent()
    }

    private fun initEvent() {
        // True lets the user swipe between pages and false blocks it, until the next page
        // selection sets the flag again.
        LiveEventBus.get("js_control_slide_event", Boolean::class.java)
            .observe(this) {
                viewBinding.plantDetailPage.isUserInputEnabled = it
            }
    }

    /**
     * Every result is passed to each child without filtering, so matching on requestCode is left
     * to the children.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragmentList?.toMutableList()?.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun initFragment() {
        fragmentList= listOf(
            CLSubDetailNewOverviewFragment.newInstance(stationId, currencyUnit, stationName,mStatus),
            CLSubDetailNewStatisticsFragment.newInstance(
                stationId,
                stationName
            ),
        )
        viewBinding.plantDetailPage.apply {
            adapter = BaseFragmentAdapter(
                fragmentList!!,
                childFragmentManager,
                lifecycle
            )
            // With two pages, a limit equal to the list size keeps both pages alive once the pager
            // is laid out.
            offscreenPageLimit = fragmentList?.size ?: 2
        }
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.plantDetailPage) { tab: TabLayout.Tab, position: Int ->
            tab.text = resources.getStringArray(R.array.plant_detail_data_tab).toList()[position]
        }.attach()
        viewBinding.plantDetailPage.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only the first page shows the background image and allows swiping. From the
                // second page the user goes back by tapping a tab or through the
                // controlSlidingEvent bus event.
                if (position == 0) {
                    viewBinding.ivPic.setBackgroundResource(R.drawable.cl_plant_data_bg)
                    viewBinding.plantDetailPage.isUserInputEnabled = true
                } else {
                    viewBinding.ivPic.setBackgroundResource(0)
                    viewBinding.plantDetailPage.isUserInputEnabled = false
                }
            }
        })
    }

    private fun initTitle() {
        viewBinding.ivTitleBarBack.setOnClickListener(this)
        viewBinding.ivTitleMore.setOnClickListener(this)
        // For demo accounts that are not installer users, the more icon is made INVISIBLE, which
        // keeps its layout space.
        if (CLUserManager.isDemo&&!AppTypeManager.isInstallerUser()) {
            viewBinding.ivTitleMore.visibility = View.INVISIBLE
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDetailDataBinding {
        return FragmentDetailDataBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View?) {
        when (v) {
            viewBinding.ivTitleBarBack -> {
                activity?.finish()
            }

            viewBinding.ivTitleMore -> {
                // Rapid repeat taps are ignored so that the popup is not opened twice.
                if(ClickUtils.isDoubleClick()){
                    return
                }
                (activity as CLPlantDetailActivity).showPlantDetailPopWindow(viewBinding.ivTitleMore)
            }
        }
    }

}
