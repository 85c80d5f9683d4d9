/*
 * Shows paged search results for either plants or devices, chosen by an int argument, in a
 * pull-to-refresh list. The keyword comes from a view model shared with the host activity, and a
 * new keyword starts a refresh. A refresh requests page 1, and load-more requests the next page
 * while more pages remain. Results come back through getStationList or getDeviceList, which fill
 * the adapter's list, and through onRefreshOrLoadMoreEnd, which stops the spinner.
 * initDataBeforeView creates the presenter before initDataAfterView wires the views that call it.
 * Tapping a row opens the detail screen with that row's siteId.
 */
package com.braritro.solaxhomestorage.ui.fragment.mine.plant

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.common.util.SpaceItemDecoration
import com.braritro.commonui.R
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.solaxhomestorage.adapter.me.plant.HsSearchDeviceDisplayAdapter
import com.braritro.solaxhomestorage.adapter.me.plant.HsSearchPlantDisplayAdapter
import com.braritro.solaxhomestorage.databinding.FragmentStorageFilterDisplayBinding
import com.braritro.solaxhomestorage.net.res.GetSitePageRes
import com.braritro.solaxhomestorage.net.res.Records
import com.braritro.solaxhomestorage.presenter.mine.plant.HsPlantSearchPresenter
import com.braritro.solaxhomestorage.ui.activity.mine.plant.HSPlantDetailActivity
import com.braritro.solaxhomestorage.ui.activity.mine.plant.interfaces.IHsPlantSearchView
import com.braritro.solaxhomestorage.view.HSNormalRefreshViewHolder
import com.braritro.util.ScreenUtils

/**
 * Bundle key under which newInstance stores the result type that onCreate reads back.
 */
const val ARG_PARAM = "param_type"

class HsFilterDisplayFragment : BaseFragment<FragmentStorageFilterDisplayBinding>(com.braritro.solaxhomestorage.R.layout.fragment_storage_filter_display), IHsPlantSearchView, BaseRVAdapter.OnItemClickListener {
    /**
     * Any value other than TYPE_PLANT, including null or a missing argument read as 0, selects
     * device search throughout the fragment.
     */
    private var mParamsType: Int? = null
    private var mAdapter: BaseRVAdapter<*, Records>? = null

    private lateinit var mSearchPresenter: HsPlantSearchPresenter

    private var keyWord = ""
    private val mViewModel: SearchModel by activityViewModels()

    /**
     * Only one of these two lists is used per instance: the one handed to the adapter in
     * initViews.
     */
    private val mPlantDataList = mutableListOf<Records>()
    private val mDeviceDataList = mutableListOf<Records>()

    private val pageSize = 10
    /**
     * pagNo is the last page applied to the list, and pageTotal is the page count from the latest
     * response. Together they decide whether load-more fires.
     */
    private var pagNo = 1
    private var pageTotal = 1
    companion object {

        const val TYPE_PLANT = 1
        const val TYPE_DEVICE = 2
        @JvmStatic
        fun newInstance(type: Int) =
            HsFilterDisplayFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM, type)
                }
            }
    }

    /**
     * The literal 0 passed as a color resource below is why ResourceType lint is suppressed.
     */
    @SuppressLint("ResourceType")
    private fun initBgaRefreshLayout() {
        viewBinding.plantRefreshLayout.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
            override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                // The request always restarts at page 1. The response callback sets pagNo again
                // when it arrives.
                pagNo = 1
                if (mParamsType != TYPE_PLANT) {
                    mSearchPresenter.globalDeviceSearch(pagNo, pageSize, keyWord)
                } else {
                    mSearchPresenter.globalStationSearch(pagNo, pageSize, keyWord)
                }
            }

            override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                // With pagNo 2 and pageTotal 3, page 3 is requested and true is returned. With
                // pagNo 3, nothing is requested and false tells the layout not to show loading.
                // pagNo advances only when a response arrives.
                val isLoadMore = pagNo < pageTotal
                if (isLoadMore) {
                    if (mParamsType != TYPE_PLANT) {
                        mSearchPresenter.globalDeviceSearch(pagNo + 1, pageSize, keyWord)
                    } else {
                        mSearchPresenter.globalStationSearch(pagNo + 1, pageSize, keyWord)
                    }
                }
                return isLoadMore
            }
        })
        val mRefreshViewHolder = HSNormalRefreshViewHolder(requireContext(), true)
        mRefreshViewHolder.setLoadingMoreText(this.resources.getString(R.string.string_load_loading))
        mRefreshViewHolder.setLoadMoreBackgroundColorRes(0)
        viewBinding.plantRefreshLayout.setRefreshViewHolder(mRefreshViewHolder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Runs before initViews, so the adapter choice sees the requested type.
            mParamsType = it.getInt(ARG_PARAM)
        }
    }

    private fun initViews() {
        mAdapter = if (mParamsType != TYPE_PLANT) {
            HsSearchDeviceDisplayAdapter(mDeviceDataList)
        } else {
            HsSearchPlantDisplayAdapter(mPlantDataList)
        }
        viewBinding.plantList.layoutManager = LinearLayoutManager(context)
        val spacing = ScreenUtils.dpToPx(requireContext(), 8f)
        viewBinding.plantList.addItemDecoration(SpaceItemDecoration(spacing))
        mAdapter!!.setOnItemClickListener(this)
        viewBinding.plantList.adapter = mAdapter
        // Restart the search whenever the shared keyword instance changes
        mViewModel.keywordObserve(this) {
            // keyWord must be assigned before beginRefreshing, because the refresh delegate reads
            // it to build the request.
            if (keyWord === it) return@keywordObserve
            keyWord = it
            viewBinding.plantRefreshLayout.beginRefreshing()
        }
        initBgaRefreshLayout()
    }

    private fun updateEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            viewBinding.includeEmpty.clEmpty.visibility = View.VISIBLE
            viewBinding.includeEmpty.tvEmptyTitle.text = resources.getText(R.string.string_common_no_search_results)
        } else {
            viewBinding.includeEmpty.clEmpty.visibility = View.GONE
        }
    }

    override fun onErrorFirst(msg: String?) {
        // A first-page failure drops whatever rows were shown and shows the no-results view.
        mAdapter?.listData?.clear()
        updateEmptyView(true)
        showToastFailure(msg ?: getString(R.string.toast_fail))
    }

    override fun onRefreshOrLoadMoreEnd() {
        // A single end callback serves both directions, so the layout's current state decides
        // which indicator to stop.
        if (viewBinding.plantRefreshLayout.isLoadingMore) {
            viewBinding.plantRefreshLayout.endLoadingMore()
        } else {
            viewBinding.plantRefreshLayout.endRefreshing()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStorageFilterDisplayBinding = FragmentStorageFilterDisplayBinding.inflate(layoutInflater, container, false)

    override fun initDataBeforeView() {
        mSearchPresenter = HsPlantSearchPresenter(this)
    }

    override fun initDataAfterView() {
        initViews()
    }
    override fun getStationList(pagNo: Int, getSitePageRes: GetSitePageRes?) {
        // A null response falls back to one page, which blocks further load-more until a later
        // response reports more pages.
        pageTotal = getSitePageRes?.pages ?: 1
        getSitePageRes?.let {
            this.pagNo = pagNo
            // Page 1 replaces the list, and later pages append. The keyword is then passed to the
            // plant adapter only after rows were added.
            if (pagNo == 1) mAdapter?.listData?.clear()
            if (!it.records.isNullOrEmpty()) {
                mAdapter?.listData?.addAll(it.records)
                (mAdapter as? HsSearchPlantDisplayAdapter)?.setKeyWord(keyWord)
            }
        }
        // Checks the stored page, so a null response leaves the empty view as the last successful
        // page set it.
        if (this.pagNo == 1) {
            updateEmptyView((mAdapter?.listData?.size ?: 0) <= 0)
        }
    }

    /**
     * Same flow as getStationList, applied to device results and the device adapter.
     */
    override fun getDeviceList(pagNo: Int, getSitePageRes: GetSitePageRes?) {
        pageTotal = getSitePageRes?.pages ?: 1
        getSitePageRes?.let {
            this.pagNo = pagNo
            if (pagNo == 1) mAdapter?.listData?.clear()
            if (!it.records.isNullOrEmpty()) {
                mAdapter?.listData?.addAll(it.records)
                (mAdapter as? HsSearchDeviceDisplayAdapter)?.setKeyWord(keyWord)
            }
        }
        if (this.pagNo == 1) {
            updateEmptyView((mAdapter?.listData?.size ?: 0) <= 0)
        }
    }

    override fun onItemClick(position: Int) {
        // Positions outside the current list are ignored, so a click reported after the list
        // shrank does nothing.
        if (position >= 0 && position < (mAdapter?.listData?.size ?: 0)) {
            val itemData = mAdapter?.listData?.get(position)
            // Both plant and device rows open the plant detail screen, keyed by the row's siteId.
            val stationId = itemData?.siteId
            val intent = Intent(requireContext(), HSPlantDetailActivity::class.java)
            intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
            startActivity(intent)
        }
    }
}
