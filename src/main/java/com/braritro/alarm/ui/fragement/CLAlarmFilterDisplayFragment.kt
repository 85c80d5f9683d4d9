/*
 * Shows a paged alarm list filtered by a search keyword inside a pull-to-refresh layout, and opens
 * an alarm's detail page in a web container when an item is tapped. The keyword comes from the
 * activity-scoped SearchModel. A change stores it, passes it to the adapter, and starts a refresh,
 * whose delegate asks the presenter for page 1. The presenter answers through refreshList,
 * onFirstPageFail and onRefreshOrLoadMoreEnd. refreshList rewrites mPageNo and mPages, which the
 * load-more delegate reads to decide whether a next page exists. The list handed to the adapter is
 * only cleared or appended to, never replaced.
 */
package com.braritro.alarm.ui.fragement

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.braritro.alarm.adapter.CLAlarmSearchResultAdapter
import com.braritro.alarm.net.res.ListAlarmInfo
import com.braritro.alarm.net.res.ListAlarmInfoRes
import com.braritro.alarm.present.CLAlarmHomePresenter
import com.braritro.alarm.ui.activity.interfaces.IAlarmHomeView
import com.braritro.common.base.adapter.BaseWithFooterRVAdapter
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.common.enu.AlarmStatus
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.SpaceItemDecoration
import com.braritro.commonbusinesslib.common.model.SearchModel
import com.braritro.commonbusinesslib.databinding.FragmentCommonFilterDisplayBinding
import com.braritro.commonui.R
import com.braritro.commonui.refreshlayout.BGANormalRefreshViewHolder
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.jscommonlib.bean.JsAlarmDetailBean
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity
import com.braritro.util.ScreenUtils

class CLAlarmFilterDisplayFragment :
    BaseLazyFragment<FragmentCommonFilterDisplayBinding>(com.braritro.commonbusinesslib.R.layout.fragment_common_filter_display),
    IAlarmHomeView, BaseWithFooterRVAdapter.OnItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance(type: Int): CLAlarmFilterDisplayFragment =
            CLAlarmFilterDisplayFragment().apply {
                arguments = Bundle().apply {
                    putInt(IntentConstant.ARG_PARAM1, type)
                }
            }
    }

    private lateinit var mAdapter: CLAlarmSearchResultAdapter

    // 分页相关：本页页码、总页数
    private var mPageNo: Int = 1
    /**
     * Stays 0 until a response with records arrives, so load-more is refused before any data has
     * loaded.
     */
    private var mPages: Int = 0

    /**
     * 搜索关键字
     */
    private var keyWord: String = ""

    /**
     * Scoped to the activity, so the keyword is shared with whatever else in that activity uses
     * SearchModel.
     */
    private val mViewModel: SearchModel by activityViewModels()

    // 告警列表数据
    private val mSearchList = mutableListOf<ListAlarmInfo>()

    // 告警类型
    private var mParamsType: Int? = null

    /**
     * 列表每页多少条数据
     */
    private val mPageSize = 10

    private lateinit var mSearchPresenter: CLAlarmHomePresenter

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCommonFilterDisplayBinding {
        return FragmentCommonFilterDisplayBinding.inflate(layoutInflater, container, false)
    }

    override fun initDataBeforeView() {
        mSearchPresenter = CLAlarmHomePresenter(this)
    }

    override fun initDataAfterView() {
        // Falls back to the alarming status when requestTabRefreshing has not already set a type.
        mParamsType = mParamsType ?: AlarmStatus.alarming

        initBgaRefreshLayout()
        initListView()
        GlideUtils.loadLocalImage(
            requireContext(),
            com.braritro.alarm.R.drawable.ic_alarm_search_no_data,
            com.braritro.alarm.R.drawable.ic_alarm_search_no_data,
            viewBinding.includeEmpty.ivEmptyPic
        )
    }

    override fun refreshBegaining() {

    }

    /**
     * A failed first page leaves no stale rows: the list is cleared, the empty view is shown, and
     * a generic failure text is used when errMsg is null.
     */
    override fun onFirstPageFail(errMsg: String?) {
        mSearchList.clear()
        updateEmptyView(true)

        val msg = errMsg ?: getString(R.string.toast_fail)
        showToastFailure(msg)
    }

    override fun onItemClick(position: Int) {
        // The adapter position indexes mSearchList directly, so adapter positions must match list
        // indices; missing ids are sent as empty strings.
        val info = mSearchList[position]
        val h5Param = JsAlarmDetailBean(
            info.alarmId ?: "",
            mParamsType ?: AlarmStatus.alarming,
            info.stationId ?: "",
            IntentConstant.ALARM_SUB_COMMERCIAL_TYPE
        )
        startWebContainerActivity(
            requireContext(),
            HSWebJumper.getH5ModuleUrl(
                "h5_site_new",
                "/alarm/detail",
                h5Param
            ),
            false
        )
    }

    override fun onRefreshOrLoadMoreEnd() {
        val refreshView = viewBinding.bgaAlarmRefreshLayout

        // Ends only the animation that is running, checking load-more first.
        if (refreshView.isLoadingMore) {
            refreshView.endLoadingMore()
        } else {
            refreshView.endRefreshing()
        }
    }

    @SuppressLint("ResourceType")
    private fun initBgaRefreshLayout() {
        val refreshLayout: BGARefreshLayout = viewBinding.bgaAlarmRefreshLayout
        refreshLayout.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
            override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                // Returning false tells the layout there is nothing more to load; with 3 pages and
                // mPageNo 1, page 2 is requested and true is returned, while with 2 of 2 it
                // returns false.
                return if (mPageNo < mPages) {
                    viewBinding.bgaAlarmRefreshLayout.childTargetRecyclerViewIsInBottom(false)
                    // The status list 1, 2 is fixed; only the type and keyword vary between
                    // requests.
                    mSearchPresenter.listAlarmInfo(
                        arrayListOf(1, 2),
                        this@CLAlarmFilterDisplayFragment.mParamsType ?: AlarmStatus.alarming,
                        pageNo = mPageNo + 1,
                        pageSize = mPageSize,
                        matchQuery = keyWord
                    )

                    true
                } else {
                    false
                }
            }

            override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                // Reset before the request so that a load-more started before the response arrives
                // asks for page 2.
                mPageNo = 1
                mSearchPresenter.listAlarmInfo(
                    arrayListOf(1, 2),
                    this@CLAlarmFilterDisplayFragment.mParamsType ?: AlarmStatus.alarming,
                    pageNo = mPageNo,
                    pageSize = mPageSize,
                    matchQuery = keyWord
                )
            }
        })

        refreshLayout.setRefreshViewHolder(BGANormalRefreshViewHolder(requireContext(), true))
    }

    private fun initListView() {
        mAdapter = CLAlarmSearchResultAdapter(mSearchList, requireContext())
        mAdapter.setOnItemClickListener(this)

        viewBinding.rvAlarm.layoutManager = LinearLayoutManager(context)
        viewBinding.rvAlarm.addItemDecoration(
            SpaceItemDecoration(ScreenUtils.dpToPx(requireContext(), 8F))
        )
        viewBinding.rvAlarm.adapter = mAdapter

        // 监听关键词
        mViewModel.keywordObserve(this) {
            onKeywordChanged(it)
        }
    }

    private fun onKeywordChanged(keyWord: String) {
        // The === check compares references, so only the identical string instance is skipped; an
        // equal string from another object still triggers a refresh.
        if (this.keyWord === keyWord) return
        this.keyWord = keyWord
        // adapter更新变色key
        mAdapter.setKeyWord(this.keyWord)

        // Null keeps the current tab type.
        requestTabRefreshing(null)
    }

    private fun updateEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            viewBinding.includeEmpty.clEmpty.visibility = View.VISIBLE
            viewBinding.includeEmpty.tvEmptyHint.visibility = View.VISIBLE

            viewBinding.includeEmpty.tvEmptyTitle.text =
                resources.getText(com.braritro.commonui.R.string.string_common_no_search_results)
            // The hint stays visible but is emptied, so only the no-results title shows.
            viewBinding.includeEmpty.tvEmptyHint.text = ""

            viewBinding.rvAlarm.visibility = View.GONE
        } else {
            viewBinding.includeEmpty.clEmpty.visibility = View.GONE
            viewBinding.rvAlarm.visibility = View.VISIBLE
        }
    }

    override fun refreshList(res: ListAlarmInfoRes?) {
        res?.apply {
            // A missing current page is treated as page 1, which clears the list before new
            // records are added.
            mPageNo = this.current ?: 1
            if (mPageNo == 1) {
                mSearchList.clear()
            }

            // 搜索结果
            val list = this.records
            // An empty page adds nothing and leaves mPages and the footer unchanged; on page 1
            // this leaves the list empty, so the empty view shows below.
            if (list.isNullOrEmpty()) {
                return@apply
            }

            mPages = this.pages ?: 1
            mSearchList.addAll(list)
            // The footer shows once the last page is reached; for example, pages 3 and current 3
            // give true.
            mAdapter.setFooter(this.pages == mPageNo)
        }

        // The empty view is only re-checked on page 1, so an empty later page does not hide rows
        // that are already listed.
        if (mPageNo == 1) {
            updateEmptyView(mSearchList.size <= 0)
        }
    }

    /**
     * 刷新列表，传null则沿用原tabType重新刷新
     */
    fun requestTabRefreshing(tabType: Int?) {
        // A non-null tabType replaces the stored type before the refresh, so the page-1 request
        // uses it.
        tabType?.also {
            this.mParamsType = it
        }

        viewBinding.bgaAlarmRefreshLayout.beginRefreshing()
    }
}
