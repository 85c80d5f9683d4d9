/*
 * Lists the alarms of one station inside the plant detail screen, fetched page by page from
 * CLAlarmHomePresenter and shown through CLAramRvAdapter over mListData. A pull-to-refresh layout
 * drives loading: beginning a refresh requests page 1, and loading more requests the next page.
 * The presenter answers through refreshList, onFirstPageFail and onRefreshOrLoadMoreEnd, and
 * mPageNo and mPages decide whether more can load. With no station name, a refresh hands the
 * reload to CLPlantDetailActivity, and the name can arrive later through onActivityResult. Tapping
 * a row opens the alarm detail page in a web container, while the eliminate action asks for
 * confirmation before removing the alarm.
 */
package com.braritro.plant.ui.fragment.plantdetail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.braritro.alarm.adapter.CLAramRvAdapter
import com.braritro.alarm.net.res.ListAlarmInfo
import com.braritro.alarm.net.res.ListAlarmInfoRes
import com.braritro.alarm.present.CLAlarmHomePresenter
import com.braritro.alarm.ui.activity.interfaces.IAlarmHomeView
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.base.adapter.BaseWithFooterRVAdapter
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.common.constants.RequestConstant
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.GlideUtils
import com.braritro.commonui.R
import com.braritro.commonui.dialog.TitleDialog
import com.braritro.commonui.refreshlayout.BGANormalRefreshViewHolder
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.jscommonlib.bean.JsAlarmDetailBean
import com.braritro.plant.databinding.FragmentDetailAlarmBinding
import com.braritro.plant.ui.activity.CLPlantDetailActivity
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity

/**
 * 电站详情中的告警列表
 */
class CLDetailAlarmFragment : BaseLazyFragment<FragmentDetailAlarmBinding>(com.braritro.plant.R.layout.fragment_detail_alarm),
    BaseWithFooterRVAdapter.OnItemClickListener, IAlarmHomeView, View.OnClickListener {

    companion object {
        /**
         * Puts the station id and name into the arguments, which initDataBeforeView reads back.
         */
        fun newInstance(stationId: String, stationName: String): CLDetailAlarmFragment {
            val bundle = Bundle()
            bundle.putString(IntentConstant.STATION_ID_TAG, stationId)
            bundle.putString(IntentConstant.STATION_NAME_TAG, stationName)
            val fragment = CLDetailAlarmFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mAdapter: CLAramRvAdapter
    /**
     * Total page count taken from the last non-empty answer; together with mPageNo it gates
     * load-more.
     */
    private var mPages = 0
    lateinit var mPresenter: CLAlarmHomePresenter
    private var mListData: MutableList<ListAlarmInfo> = ArrayList()
    private var stationId = ""
    private var stationName = ""
    private val mPageSize = 10
    /**
     * Page last answered, counted from 1; it is set from the response, not from the request.
     */
    private var mPageNo = 1


    override fun initDataAfterView() {
        initTitle()
        val empty = Integer.valueOf(com.braritro.alarm.R.drawable.ic_alarm_listdata_no_data)
        GlideUtils.loadLocalImage(requireContext(), empty, com.braritro.alarm.R.drawable.ic_alarm_listdata_no_data, viewBinding.includeEmpty.ivEmptyPic)
        viewBinding.rvAram.layoutManager = LinearLayoutManager(context)
        // mAdapter must already exist from initDataBeforeView, since reading a lateinit property
        // before assignment throws.
        viewBinding.rvAram.adapter = mAdapter
    }

    override fun initViewBeforeCreateView() {
        super.initViewBeforeCreateView()
        initBgaRefreshLayout()
        // The empty view shows from the start and is hidden only when a first page arrives with
        // rows.
        updateEmptyView(true)
    }

    @SuppressLint("ResourceType")
    private fun initBgaRefreshLayout() {

        viewBinding.bgaAlarmRefreshLayout.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {

            override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                // Loads more only while pages remain: at mPageNo 2 of mPages 3 it asks for page 3,
                // while at 3 of 3 it returns false and requests nothing.
                val isCanLoadMore = mPageNo < mPages
                if (isCanLoadMore) {
                    mPresenter.listAlarmInfo(
                        arrayListOf(1, 2), null, null, stationId,
                        null,
                        null, null, mPageNo + 1, mPageSize
                    )
                }
                return isCanLoadMore
            }

            override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                // Without a station name the list is not loaded here. The spinner stops at once
                // and the host activity reloads, so the cast needs that activity as host.
                if (TextUtils.isEmpty(stationName)) {//手动触发tab页面刷新
                    viewBinding.bgaAlarmRefreshLayout.endRefreshing()
                    (activity as CLPlantDetailActivity).requestDataAfterInitDataAfterView()
                } else {
                    // Resetting to 1 before the answer arrives keeps a later load-more counting
                    // from the first page.
                    mPageNo = 1
                    mPresenter.listAlarmInfo(
                        arrayListOf(1, 2), null, null, stationId,
                        null,
                        null, null, mPageNo, mPageSize
                    )
                }

            }

        })

        val refreshViewHolder = BGANormalRefreshViewHolder(context, true)
        refreshViewHolder.setLoadingMoreText(
            resources.getString(
                R.string.string_load_loading)
        )
        refreshViewHolder.setLoadMoreBackgroundColorRes(0)
        viewBinding.bgaAlarmRefreshLayout.setRefreshViewHolder(refreshViewHolder)

    }

    override fun initDataBeforeView() {
        stationId = arguments?.getString(IntentConstant.STATION_ID_TAG) ?: ""
        stationName = arguments?.getString(IntentConstant.STATION_NAME_TAG) ?: ""
        mPresenter = CLAlarmHomePresenter(this)
        mAdapter = CLAramRvAdapter(mListData,requireContext())
        mAdapter.setOnClickEliminate(object : BaseWithFooterRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                showExitDialog(mListData[position].alarmId?:"")
            }

        })
        mAdapter.setOnItemClickListener(this)
    }

    override fun refreshList(sbl: ListAlarmInfoRes?) {
        if (sbl != null) {
            // The page number comes from the answer; a null current counts as page 1, which also
            // clears the list.
            mPageNo = sbl.current ?: 1
            if (mPageNo == 1) {
                mListData.clear()
            }
            // An empty page leaves mPages and the footer unchanged, so an empty first page only
            // clears the list and shows the empty view.
            if (!sbl.records.isNullOrEmpty()) {
                mPages=sbl.pages?: 1
                mListData.addAll(sbl.records?.toMutableList() ?: ArrayList<ListAlarmInfo>())
                // The footer is set when this page is the last, e.g. pages 3 and current 3; a null
                // pages value never matches.
                mAdapter.setFooter(sbl.pages == mPageNo)
            }

        }
        // Only first pages update the empty view, so an empty later page never hides rows already
        // shown.
        if(mPageNo==1){
            updateEmptyView(mListData.isEmpty())
        }

    }

    override fun onFirstPageFail(msg: String?) {
        // Clears the rows and shows the empty view along with the message, or a generic failure
        // text when the message is null.
        mListData.clear()
        updateEmptyView(true)
        showToastFailure(msg ?:getString(R.string.toast_fail))
    }

    override fun onRefreshOrLoadMoreEnd() {
        // Ends whichever action is running, so one callback serves both refresh and load-more.
        if (viewBinding.bgaAlarmRefreshLayout.isLoadingMore) {
            viewBinding.bgaAlarmRefreshLayout.endLoadingMore()
        } else {
            viewBinding.bgaAlarmRefreshLayout.endRefreshing()
        }
    }

    override fun refreshBegaining() {
        // Goes through beginRefreshing, so a restart takes the same path as a pull by the user.
        requestDataAfterInitDataAfterView()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentDetailAlarmBinding.inflate(inflater, container, false)

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        viewBinding.bgaAlarmRefreshLayout.beginRefreshing()
    }

    private fun initTitle() {
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener (this)
        viewBinding.includeTitle.ivTitleMore.setOnClickListener(this)
        viewBinding.includeTitle.tvTitleBarTitle.text = stationName
        // Demo accounts that are not installers lose the more button; INVISIBLE keeps its space,
        // so the title does not shift.
        if (CLUserManager.isDemo && !AppTypeManager.isInstallerUser()) {
            viewBinding.includeTitle.ivTitleMore.visibility = View.INVISIBLE
        }
    }

    override fun onItemClick(position: Int) {
        // position indexes mListData directly, so the adapter's rows must be in the same order as
        // this list.
        val alarmInfo = mListData[position]
        val url = HSWebJumper.getH5ModuleUrl(
            site = "h5_site_new",
            moduleName = "/alarm/detail",
            bean = JsAlarmDetailBean(
                alarmId = alarmInfo.alarmId?:"",
                alarmState = alarmInfo.alarmState ?: 1,
                appSubType = IntentConstant.ALARM_SUB_COMMERCIAL_TYPE,
            )
        )
        startWebContainerActivity(
            requireContext(),
            url
        )
    }

    private fun showExitDialog(alarmId: String) {
        // A second tap in quick succession opens no second dialog.
        if (ClickUtils.isDoubleClick()) return
        val dialog = TitleDialog(requireContext())
        val tv_rightBtn = resources.getString(com.braritro.commonui.R.string.string_common_sure)
        dialog.setRightBtn(tv_rightBtn, ContextCompat.getColor(requireContext(),com.braritro.commonui.R.color.color_cloud_theme_w1))
        dialog.setOnClickListener(object : TitleDialog.OnClickListener {

            override fun rightBtnConfirm() {
                dialog.dismiss()
                // The dialog closes before removal is requested; the list itself is not changed
                // here.
                mPresenter.removeAlarm(alarmId)
            }

            override fun leftBtnConfirm() {
                dialog.dismiss()
            }

        })
        dialog.setLeftError(false)
        dialog.setTitle(getString(R.string.string_alarm_eliminate_tips))
        dialog.show()
    }

    private fun updateEmptyView(isVisible: Boolean) {
        if (isVisible) {
            viewBinding.includeEmpty.clEmpty.visibility = View.VISIBLE
            viewBinding.includeEmpty.tvEmptyTitle.text = resources.getText(R.string.string_no_alarm_have_occureed)
            viewBinding.rvAram.visibility = View.GONE
        } else {
            viewBinding.includeEmpty.clEmpty.visibility = View.GONE
            viewBinding.rvAram.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The result only fills the title when no name came in the arguments, and the list is
            // refreshed only while the fragment is added and resumed.
            RequestConstant.REQUEST_STATION_DETAIL_CHANGE -> if (TextUtils.isEmpty(stationName)) {
                this.stationName = data?.getStringExtra(IntentConstant.STATION_NAME_TAG) ?: ""
                viewBinding.includeTitle.tvTitleBarTitle.text = stationName
                if (isAdded && isResumed) {
                    viewBinding.bgaAlarmRefreshLayout.beginRefreshing()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when(v){
            viewBinding.includeTitle.ivTitleBarBack->{
                activity?.finish()
            }
            viewBinding.includeTitle.ivTitleMore->{
                // Stops a quick second tap from opening the pop-up window twice.
                if(ClickUtils.isDoubleClick()) return
                (activity as CLPlantDetailActivity).showPlantDetailPopWindow(viewBinding.includeTitle.ivTitleMore)
            }
            else->{}
        }
    }
}
