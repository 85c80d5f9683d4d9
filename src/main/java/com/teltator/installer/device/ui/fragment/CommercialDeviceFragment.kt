/*
 * Shows the commercial device categories of a station as tabs over a swipeable pager and keeps the
 * host activity's search hint in line with the chosen category. initData attaches the view to the
 * presenter, stores the account type and requests the category list. The list comes back through
 * showCommercialDeviceTypeList, and initTabLayout then builds the tabs and pages from it. Tab
 * selection runs through changeList, which updates mSelelctType and writes a "device_search_hint"
 * extra into the activity's intent. An empty list hides the tabs, and onResume asks for the list
 * again while they stay hidden.
 */
package com.teltator.installer.device.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.teltator.installer.R
import com.teltator.installer.core.base.BaseFragment
import com.teltator.installer.data.network.resp.CommercialDeviceType
import com.teltator.installer.databinding.FragmentCommercialDeviceBinding
import com.teltator.installer.device.bean.DeviceSearchHintEnum
import com.teltator.installer.device.contract.CommercialDeviceContract
import com.teltator.installer.device.presenter.CommercialDevicePresenter
import com.teltator.installer.device.ui.activity.SearchDeviceActivity
import com.teltator.installer.login.enu.AccountTypeEnum
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.net.res.StationDeviceListForInstallBean
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommercialDeviceFragment :
    Hilt_CommercialDeviceFragment<FragmentCommercialDeviceBinding>(R.layout.fragment_commercial_device),
    CommercialDeviceContract.View {
    @Inject
    lateinit var presenter: CommercialDevicePresenter
    /**
     * Category value currently chosen; 100 is also the one value that changeList maps to the
     * WIFI_SN hint.
     */
    private var mSelelctType: Int = 100

    private var accountType = AccountTypeEnum.INSTALLER.getType()

    /**
     * Writes the hint into the host activity's intent, so the fragment must be attached. For
     * example, 100 gives WIFI_SN and 502 gives SN with mSelelctType = 502. A null value still
     * gives the SN hint but leaves mSelelctType unchanged.
     */
    private fun changeList(integer: Int?) {
        when(integer){
            100 -> {
                requireActivity().intent.putExtra("device_search_hint",DeviceSearchHintEnum.WIFI_SN.type)
            }
            502,501,503 -> {
                requireActivity().intent.putExtra("device_search_hint",DeviceSearchHintEnum.SN.type)
            }
            else -> {
                requireActivity().intent.putExtra("device_search_hint",DeviceSearchHintEnum.SN.type)
            }
        }
        integer?.let {
            mSelelctType = it
        }
    }

    companion object {
        /**
         * Carries the station id in the arguments under STATION_ID_TAG.
         */
        fun newInstance(
            stationId: String
        ): CommercialDeviceFragment {
            var bundle = Bundle()
            bundle.putString(IntentConstant.STATION_ID_TAG, stationId)
            var fragment = CommercialDeviceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        initEvent()
    }

    private fun getTabView(position: Int, title: String): View {
        val mTabTextView = TextView(requireContext())
        mTabTextView.text = title
        // getDimension already returns pixels scaled for the screen, so the size is applied in PX
        // units to avoid scaling it twice.
        mTabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16))
        // Only the first tab starts in the selected colour, which matches the pager opening on
        // page 0.
        if (position == 0) {
            mTabTextView.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_p1))
        } else {
            mTabTextView.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t1_50))
        }
        mTabTextView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return mTabTextView
    }

    private fun initTabLayout(list: List<CommercialDeviceType>?) {
        // A null or empty list hides the tabs, and that hidden state is what makes onResume ask
        // again.
        if (null == list || list.isEmpty()) {
            viewBinding.tabLayout.visibility = View.GONE
            return
        }
        viewBinding.tabLayout.visibility = View.VISIBLE
        viewBinding.tabLayout.removeAllTabs()
        // Until a tab is selected, the first category counts as chosen; a missing value becomes
        // -1.
        mSelelctType = list.get(0).value ?: -1
        for (i in list.indices) {
            val tab = viewBinding.tabLayout.newTab()
            val name = list.get(i).name ?: ""
            tab.customView = getTabView(i, name)
            viewBinding.tabLayout.addTab(tab)
        }

        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tv = tab?.customView as? TextView
                tv?.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_p1))
                var typeItem: CommercialDeviceType? = null
                // Matches the tab back to a category by checking whether the category name
                // contains the tab's text, and takes the first hit. The hint only changes when
                // such a match exists.
                for (item in list) {
                    if (item.name?.contains(tv?.text.toString()) == true) {
                        typeItem = item
                        break
                    }
                }
                typeItem?.let {
                    changeList(it.value)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tv = tab?.customView as? TextView
                tv?.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t1_50))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Each page gets the category value of its position, or -1 when that value is missing;
        // pages live in the child fragment manager.
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                return CommercialDeviceTypeFragment.newInstance(list[position].value ?: -1)
            }
        }
        // attach() rebuilds the tabs from the adapter, and each tab again gets a custom TextView
        // coloured by its position.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = list[position].name
            tab.customView = getTabView(position, list[position].name ?: "")
        }.attach()
    }

    override fun initData() {
        // The view is attached before any request, so presenter results can reach this fragment.
        presenter.attachView(this)
        presenter.getAccountType {
            this.accountType = it
        }
        presenter.getDeviceTypeListByStation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches after the fragment is destroyed so the presenter stops calling back into it.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Retries loading the categories only while the fragment is shown and no tabs have been
        // built yet.
        if (isVisible() && viewBinding.tabLayout.visibility == View.GONE) {
            presenter.getDeviceTypeListByStation()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentCommercialDeviceBinding {
        return FragmentCommercialDeviceBinding.inflate(inflater,parent,false)
    }

    private fun initEvent() {
        viewBinding.searchDeviceCards.setOnClickListener {
            var activity = requireActivity()
            var intent = Intent(activity, SearchDeviceActivity::class.java)
            intent.putExtra("device_business_search_index",1)
            // Opens the search screen with business index 1; the (0, 0) transition turns off the
            // switch animation.
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
    }

    override fun showError(errorMsg: String) {

    }

    override fun showLoading() {
        loading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun showCommercialDeviceTypeList(list: List<CommercialDeviceType>) {
        initTabLayout(list)
    }

    override fun showCommercialDeviceListForInstall(mStationDeviceListBean: StationDeviceListForInstallBean) {
        super.showCommercialDeviceListForInstall(mStationDeviceListBean)
    }
}
