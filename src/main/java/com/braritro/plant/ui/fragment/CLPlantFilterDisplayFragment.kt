/*
 * Shows global search results for either plants or devices, chosen by an integer argument, in a
 * pull-to-refresh list. When the keyword in the activity-shared SearchModel changes, the fragment
 * stores it and starts a refresh. The refresh delegate asks PlantSearchPresenter for station or
 * device results. The presenter reports back through getStationList, getDeviceList or onPageFail,
 * and then through onRefreshOrLoadMoreEnd. initDataBeforeView must create the presenter before any
 * refresh, and initDataAfterView must read the type before the adapter is picked.
 */
package com.braritro.plant.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.braritro.alarm.R.drawable
import com.braritro.alarm.net.res.ListAlarmInfo
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.SpaceItemDecoration
import com.braritro.commonbusinesslib.R.layout
import com.braritro.commonbusinesslib.common.model.SearchModel
import com.braritro.commonbusinesslib.databinding.FragmentCommonFilterDisplayBinding
import com.braritro.commonui.R
import com.braritro.commonui.refreshlayout.BGANormalRefreshViewHolder
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.plant.adapter.SearchDeviceDisplayAdapter
import com.braritro.plant.adapter.SearchPlantDisplayAdapter
import com.braritro.plant.net.res.GlobalDeviceSearchRes
import com.braritro.plant.net.res.GlobalStationSearchRes
import com.braritro.plant.net.res.SearchDeviceOrStation
import com.braritro.plant.presenter.PlantSearchPresenter
import com.braritro.plant.ui.activity.util.CLDeviceJumpUtil
import com.braritro.plant.ui.interfaces.IPlantSearchView
import com.braritro.util.ScreenUtils

class CLPlantFilterDisplayFragment : BaseLazyFragment<FragmentCommonFilterDisplayBinding>(
    layout.fragment_common_filter_display), IPlantSearchView, BaseRVAdapter.OnItemClickListener {

    /**
     * Created in initDataBeforeView and used by the refresh delegate, so no refresh may start
     * before that.
     */
    private lateinit var mSearchPresenter: PlantSearchPresenter
    /**
     * Its concrete type is fixed once in initListView from mParamsType, and both adapter kinds
     * hold SearchDeviceOrStation items.
     */
    private var mAdapter: BaseRVAdapter<*, SearchDeviceOrStation>? = null

    private var mParamsType : Int? = null
    /**
     * Latest keyword received from the shared model; the refresh delegate reads it and it is
     * passed to the adapter.
     */
    private var keyWord : String = ""

    /**
     * 共享数据
     * */
    private val mViewModel by activityViewModels<SearchModel>()

    companion object {

        const val TYPE_PLANT = 1
        const val TYPE_DEVICE = 2

        // Stores the type under ARG_PARAM so initDataAfterView can read it back, including after
        // the fragment is recreated.
        @JvmStatic
        fun newInstance(paramType: Int) =
            CLPlantFilterDisplayFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM, paramType)
                }
            }

    }

    override fun getViewBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentCommonFilterDisplayBinding {
        return FragmentCommonFilterDisplayBinding.inflate(layoutInflater,group,false)
    }

    override fun initDataBeforeView() {
        mSearchPresenter = PlantSearchPresenter(this)
    }

    private val mSearchList = mutableListOf<ListAlarmInfo>()

    @SuppressLint("ResourceType")
    private fun initBgaRefreshLayout() {
        viewBinding.bgaAlarmRefreshLayout.run {
            setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
                override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                    // Only TYPE_PLANT runs the station search; any other value, including null,
                    // runs the device search.
                    when(mParamsType) {
                        TYPE_PLANT -> mSearchPresenter.globalStationSearch(keyWord)
                        else -> mSearchPresenter.globalDeviceSearch(keyWord)
                    }
                }
                // Returns false so no load-more request is made here; results come only from
                // refreshes.
                override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                    return false
                }
            })
            setRefreshViewHolder(BGANormalRefreshViewHolder(requireContext(), false))
        }
    }

    private fun initListView() {
        // Uses the same rule as the refresh delegate, so the adapter kind matches the search being
        // run: TYPE_PLANT gets the plant adapter, anything else the device adapter.
        mAdapter = when(mParamsType) {
            TYPE_PLANT-> SearchPlantDisplayAdapter()
            else -> SearchDeviceDisplayAdapter()
        }

        mAdapter?.run {
            setOnItemClickListener(this@CLPlantFilterDisplayFragment)
        }

        viewBinding.rvAlarm.layoutManager = LinearLayoutManager(context)
        val spaceItemDecoration = SpaceItemDecoration(ScreenUtils.dpToPx(requireContext(), 8f))
        viewBinding.rvAlarm.addItemDecoration(spaceItemDecoration)
        viewBinding.rvAlarm.adapter = mAdapter

        //关键词
        mViewModel.keywordObserve(this) {
            //如果没有变化，不需要重新调用接口
            if (keyWord === it) {
                return@keywordObserve
            }
            // Stored before refreshing because the refresh delegate reads keyWord when it builds
            // the request.
            keyWord = it
            requestTabRefreshing(null)
        }

    }

    /**
     * 根据接口返回的数据显示缺省图
     */
    @SuppressLint("SetTextI18n")
    private fun updateEmptyView(isEmpty: Boolean) {

        // The empty state shows a fixed no-results title, blanks the hint and hides the list;
        // otherwise only the list is shown.
        if (isEmpty) {
            viewBinding.includeEmpty.clEmpty.visibility = View.VISIBLE
            viewBinding.includeEmpty.tvEmptyHint.visibility = View.VISIBLE
            viewBinding.includeEmpty.tvEmptyTitle.text =resources.getText(R.string.string_common_no_search_results)
            viewBinding.includeEmpty.tvEmptyHint.text = ""
            viewBinding.rvAlarm.visibility = View.GONE
        } else {
            viewBinding.includeEmpty.clEmpty.visibility = View.GONE
            viewBinding.rvAlarm.visibility = View.VISIBLE
        }
    }

    /**
     * 切换回调
     * */
    override fun getDeviceList(list: GlobalDeviceSearchRes?) {
        // A null response, a null list or an empty list all show the empty view; the adapter keeps
        // its previous items, but they stay hidden.
        if (list?.list.isNullOrEmpty()) {
            updateEmptyView(true)
        }else {
            updateEmptyView(false)
            // Copies the response into a new mutable list for the adapter; the keyword is handed
            // over only when the adapter is the device kind.
            mAdapter?.listData = list?.list?.toMutableList() ?: mutableListOf()
            if(mAdapter is SearchDeviceDisplayAdapter){
                (mAdapter as SearchDeviceDisplayAdapter).setKeyWord(keyWord)
            }
        }
    }

    override fun getStationList(list: GlobalStationSearchRes?) {
        if (list?.list.isNullOrEmpty()) {
            updateEmptyView(true)
        }else {
            updateEmptyView(false)
            mAdapter?.listData = list?.list?.toMutableList() ?: mutableListOf()
            if(mAdapter is SearchPlantDisplayAdapter){
                (mAdapter as SearchPlantDisplayAdapter).setKeyWord(keyWord)
            }
        }
    }

    override fun initDataAfterView() {
        // If arguments exist but lack the key, this yields TYPE_PLANT; if there are no arguments
        // at all it is null, which both the adapter and refresh choices treat as device.
        mParamsType = arguments?.getInt(ARG_PARAM, TYPE_PLANT)

        initBgaRefreshLayout()
        initListView()

        //加载缺省图
        GlideUtils.loadLocalImage(
            requireContext(),
            drawable.ic_alarm_search_no_data,
            drawable.ic_alarm_search_no_data,
            viewBinding.includeEmpty.ivEmptyPic
        )

    }

    override fun onItemClick(position: Int) {
        // Ignores positions outside the list: with 3 items, position 3 or -1 returns without
        // navigating.
        if (position < 0 || position >= (mAdapter?.listData?.size ?: 0)) {
            return
        }

        val searchDeviceOrStation = mAdapter?.listData?.get(position)

        CLDeviceJumpUtil.gotoSearchDeviceActivity(requireContext(),searchDeviceOrStation)

    }

    /**
     * On failure, shows the empty view and a toast with the message, falling back to a generic
     * failure text when the message is null.
     */
    override fun onPageFail(errMsg: String?) {
        mSearchList.clear()
        updateEmptyView(true)
        showToastFailure(errMsg ?: getString(R.string.toast_fail))
    }

    /**
     * Stops whichever animation is running, so the spinner ends once the presenter finishes.
     */
    override fun onRefreshOrLoadMoreEnd() {
        if (viewBinding.bgaAlarmRefreshLayout.isLoadingMore) {
            viewBinding.bgaAlarmRefreshLayout.endLoadingMore()
        } else {
            viewBinding.bgaAlarmRefreshLayout.endRefreshing()
        }
    }

    /**
     *  刷新数据
     * */
    fun requestTabRefreshing(paramsType: Int?) {
        if (paramsType != null){
            mParamsType = paramsType
        }
        viewBinding.bgaAlarmRefreshLayout.beginRefreshing()
    }

}

/**
 * Bundle key shared by newInstance and initDataAfterView.
 */
internal const val ARG_PARAM ="param_type"
