/*
 * Lists devices matching a search keyword and opens registration for the one tapped. The keyword
 * comes from a SearchModel scoped to the hosting activity. A new keyword starts the refresh
 * layout, whose delegate resets the page and asks HsDevicePairSearchPresenter to search. The
 * presenter answers through the IHsPairSearchView callbacks: a result list replaces the adapter
 * data, an error clears it and shows a toast, and a separate callback stops the refresh or
 * load-more spinner. The presenter is created in initDataBeforeView, so the delegate must not fire
 * before that.
 */
package com.braritro.solaxhomestorage.ui.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltator.ui.bean.DeviceBrandBean
import com.teltator.ui.ext.adapter.ChooseDeviceAdapter
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.util.SpaceItemDecoration
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.commonui.refreshlayout.BGARefreshViewHolder
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.FragmentPairSearchBinding
import com.braritro.solaxhomestorage.presenter.main.HsDevicePairSearchPresenter
import com.braritro.solaxhomestorage.ui.activity.mine.plant.interfaces.IHsPairSearchView
import com.braritro.solaxhomestorage.ui.fragment.mine.plant.SearchModel
import com.braritro.solaxhomestorage.view.HSNormalRefreshViewHolder
import com.braritro.util.ScreenUtils

class HsPairSearchFragment : BaseFragment<FragmentPairSearchBinding>(R.layout.fragment_pair_search),
    IHsPairSearchView {

    @SuppressLint("ResourceType")
    private fun initBgaRefreshLayout() {
        // Pull-to-refresh always restarts from page 1 with the current keyword.
        viewBinding.plantRefreshLayout.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
            override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                pagNo = 1
                mSearchPresenter.pairDeviceSearch(keyWord)
            }

            // Returning false tells the layout not to enter loading-more; with pagNo and pageTotal
            // both 1 no further request is sent.
            override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                if (pagNo < pageTotal) {
                    mSearchPresenter.pairDeviceSearch(keyWord)
                    return true
                } else {
                    return false
                }
            }

        })
        val refreshViewHolder: BGARefreshViewHolder = HSNormalRefreshViewHolder(requireContext(), true)
        refreshViewHolder.setLoadingMoreText(resources.getString(com.braritro.commonui.R.string.string_load_loading))
        refreshViewHolder.setLoadMoreBackgroundColorRes(0)
        viewBinding.plantRefreshLayout.setRefreshViewHolder(refreshViewHolder)
    }

    private val mViewModel: SearchModel by activityViewModels()
    private var mDeviceDataList: MutableList<DeviceBrandBean> = ArrayList()
    private var mAdapter: ChooseDeviceAdapter? = null
    private var keyWord = ""
    private val pageSize = 10
    private var pagNo: Int = 1
    private var pageTotal: Int = 1
    override fun initDataBeforeView() {
        mSearchPresenter = HsDevicePairSearchPresenter(this)
    }

    override fun initDataAfterView() {
        // The callback receives an item position; it is checked against the current data size
        // before indexing, because the list can be replaced between layout and click.
        mAdapter = ChooseDeviceAdapter(mDeviceDataList) {
            mAdapter?.apply {
                if (it < data.size) {
                    val bean = this.data[it]
                    SLPowerUiProtocolManager.INSTANCE.jumpToAddRegistrationNumFromSearch(requireContext(),
                        bean.modelId,
                        bean.brandId)
                }
            }
        }
        viewBinding.deviceList.apply {
            val screenUtil = ScreenUtils.dpToPx(requireContext(), 8f)
            this.layoutManager = LinearLayoutManager(this@HsPairSearchFragment.context)
            addItemDecoration(SpaceItemDecoration(screenUtil))
            adapter = mAdapter
        }
        // An identical keyword returns early without a new search; a different one is stored
        // before beginRefreshing so the delegate searches with it.
        mViewModel.keywordObserve(this@HsPairSearchFragment) {
            if (keyWord === it) {
                return@keywordObserve
            }
            keyWord = it
            viewBinding.plantRefreshLayout.beginRefreshing()
        }

        initBgaRefreshLayout()
    }

    private lateinit var mSearchPresenter: HsDevicePairSearchPresenter

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPairSearchBinding {
        return FragmentPairSearchBinding.inflate(layoutInflater)
    }

    /**
     * The whole adapter list is replaced rather than appended, and an empty result shows the
     * no-results view.
     */
    override fun getPairDeviceListSuccess(list: List<DeviceBrandBean>) {
        mAdapter?.apply {
            this.data = list
            this.notifyDataSetChanged()
        }
        updateEmptyView(list.isEmpty())
    }

    /**
     * Ends whichever action is active, so one callback serves both refresh and load-more.
     */
    override fun onRefreshOrLoadMoreEnd() {
        if (viewBinding.plantRefreshLayout.isLoadingMore) {
            viewBinding.plantRefreshLayout.endLoadingMore()
        } else {
            viewBinding.plantRefreshLayout.endRefreshing()
        }

    }

    private fun updateEmptyView(isEmpty: Boolean){
        if (isEmpty) {
            viewBinding.emptyBinding.clEmpty.visibility = View.VISIBLE
            viewBinding.emptyBinding.tvEmptyTitle.text = resources.getText(com.braritro.commonui.R.string.string_common_no_search_results)
        } else {
            viewBinding.emptyBinding.clEmpty.visibility = View.GONE
        }
    }

    /**
     * Clears stale results so the empty view is not drawn over old items, then toasts the error
     * text or a generic failure message when it is null.
     */
    override fun onErrorFirst(error: String?) {
        mAdapter?.apply {
            this.data = ArrayList()
            this.notifyDataSetChanged()
        }
        updateEmptyView(true)
        error?.let { showToastFailure(it) } ?: showToastFailure(getString(com.braritro.commonui.R.string.toast_fail))
    }
}
