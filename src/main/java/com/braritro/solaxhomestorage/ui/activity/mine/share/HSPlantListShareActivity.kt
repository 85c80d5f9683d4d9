/*
 * Shows the user's shared plants in a paged pull-to-refresh list and opens a plant's member list
 * when a row is tapped. initDataBeforeView creates the presenter and gives the adapter
 * mPlantListData, and initDataAfterView then wires the list, the refresh layout and the event-bus
 * observer. requestDataAfterInitDataAfterView starts the first refresh, and the refresh delegate
 * asks the presenter for a page. The presenter replies through refreshList, onErrorFirst and
 * onRefreshOrLoadMoreEnd. A successful join result or a posted exit event restarts loading from
 * page 1.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.share

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.braritro.common.base.adapter.BaseWithFooterRVAdapter
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.util.SpaceItemDecoration
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.adapter.HSPlantListShareRvAdapter
import com.braritro.solaxhomestorage.databinding.ActivityPlantListShareBinding
import com.braritro.solaxhomestorage.net.res.GetCommonListRes
import com.braritro.solaxhomestorage.net.res.SharePlantRecords
import com.braritro.solaxhomestorage.presenter.mine.share.HSPlantListSharePresenter
import com.braritro.solaxhomestorage.ui.activity.mine.share.interfaces.IHsPlantListShareView
import com.braritro.solaxhomestorage.view.HSNormalRefreshViewHolder
import com.braritro.util.ScreenUtils

class HSPlantListShareActivity : BaseWindowInsetActivity<ActivityPlantListShareBinding>(R.layout.activity_plant_list_share),IHsPlantListShareView,
    BaseWithFooterRVAdapter.OnItemClickListener {
    private var mPlantListSharePresenter:HSPlantListSharePresenter? = null

    private lateinit var mPlantListAdapter: HSPlantListShareRvAdapter

    /**
     * Backing data for the adapter, edited in place: cleared on page 1 and on error, appended for
     * later pages.
     */
    private var mPlantListData:MutableList<SharePlantRecords> = mutableListOf()

    private val pageSize = 10
    /**
     * Last page whose records arrived. Only refreshList advances it; the refresh delegate resets
     * it to 1 before asking for page 1.
     */
    private var pagNo = 1
    /**
     * Comes from the response's pages count and falls back to 1 when missing, which stops
     * load-more.
     */
    private var pageTotal = 1

    override fun getBinding(): ActivityPlantListShareBinding {
        return ActivityPlantListShareBinding.inflate(layoutInflater)
    }

    override fun getInsetsType(): Int {
        return WindowInsetsCompat.Type.navigationBars()
    }

    override fun initDataAfterView() {
        viewBinding.statsBar.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        viewBinding.titleBarBinding.tvTitleBarTitle.text = getString(R.string.string_me_plant_share)
        viewBinding.titleBarBinding.ivTitleBarBack.setOnClickListener {
            finish()
        }

        viewBinding.joinPlantsText.setOnClickListener {
            // The launcher is set in registerForActivityResultInActivity, so that must have run
            // before this click.
            startForJoinResult.launch(Intent(this,HSJoinPlantActivity::class.java))
        }

        viewBinding.plantList.layoutManager = LinearLayoutManager(this)
        viewBinding.plantList.addItemDecoration(SpaceItemDecoration(ScreenUtils.dpToPx(this, 10F)))
        mPlantListAdapter.setOnItemClickListener(this)
        viewBinding.plantList.adapter = mPlantListAdapter

        initBgaRefreshLayout()

        // The posted Boolean is ignored; any event reloads from page 1.
        LiveEventBus.get("share_code_exit_plant", Boolean::class.java).observe(this) {
            viewBinding.refreshLayout.beginRefreshing()
        }
    }

    override fun initDataBeforeView() {
        mPlantListSharePresenter = HSPlantListSharePresenter(this)
        // Must run before initDataAfterView, which uses the lateinit adapter.
        mPlantListAdapter = HSPlantListShareRvAdapter(mPlantListData,this)
    }

    /**
     * A failed load clears the list and shows the empty view, even if earlier pages were loaded.
     */
    override fun onErrorFirst(msg: String?) {
        mPlantListData.clear()
        mPlantListAdapter.notifyDataSetChanged()
        updateEmptyView(true)
        showToastFailure(msg?: getString(com.braritro.commonui.R.string.toast_fail))
    }

    override fun onItemClick(position: Int) {
        // Skips positions outside the current data, such as a stale tap after the list was
        // cleared.
        if (position in mPlantListData.indices) {
            val siteId = mPlantListData[position].siteId
            val siteName = mPlantListData[position].siteName
            val intent = Intent(this, HSShareMemberListActivity::class.java)
            intent.putExtra(IntentConstant.STATION_ID_TAG, siteId)
            intent.putExtra(IntentConstant.STATION_NAME_TAG, siteName)
            startActivity(intent)
        }
    }

    override fun onRefreshOrLoadMoreEnd() {
        // Ends whichever state is active, so one callback serves both refresh and load-more
        // replies.
        if(viewBinding.refreshLayout.isLoadingMore){
            viewBinding.refreshLayout.endLoadingMore()
        }else{
            viewBinding.refreshLayout.endRefreshing()
        }
    }

    override fun refreshList(pageNo: Int, result: GetCommonListRes<SharePlantRecords>?){
        // For example, pages = 3 gives pageTotal 3, and a null result or null pages gives 1.
        pageTotal = result?.pages?:1
        // When records are null, pagNo and the list stay as they were, but pageTotal was still
        // updated above.
        if(result?.records!=null){
            pagNo = pageNo
            if(pageNo==1){
                mPlantListData.clear()
            }
            result.records?.apply {
                if(isNotEmpty()) {
                    mPlantListData.addAll(this)
                }
                // The footer is shown when this page is the last one, e.g. page 3 of 3.
                mPlantListAdapter.setFooter(pageTotal == pageNo)
            }
        }
        // The empty view is only re-checked while on the first page; loading later pages never
        // hides or shows it.
        if(pagNo==1) {
            updateEmptyView(mPlantListData.size<=0)
        }
    }

    private fun updateEmptyView(isEmpty:Boolean){
        if(isEmpty){
            viewBinding.emptyBinding.clEmpty.visibility = View.VISIBLE
            viewBinding.emptyBinding.tvEmptyTitle.text = resources.getText(com.braritro.commonui.R.string.string_common_no_data_for_now)
        }else{
            viewBinding.emptyBinding.clEmpty.visibility = View.GONE
        }
    }

    @SuppressLint("ResourceType")
    private fun initBgaRefreshLayout() {
        viewBinding.refreshLayout.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
            override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                // Refresh always restarts at page 1; refreshList clears the list when that page
                // arrives.
                pagNo = 1
                mPlantListSharePresenter?.powerStationList(pagNo ,pageSize)
            }
            override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                // E.g. pagNo 2 and pageTotal 3 request page 3. pagNo stays 2 until the response
                // reaches refreshList.
                val toNext = pagNo < pageTotal
                if(toNext){
                    mPlantListSharePresenter?.powerStationList((pagNo+1),pageSize)
                }
                //返回true如果上拉刷新控件能够进入加载更多状态，否则返回false
                return toNext
            }
        })
        val moocStyleRefreshViewHolder = HSNormalRefreshViewHolder(this, true)
        //设置正在加载更多文案
        moocStyleRefreshViewHolder.setLoadingMoreText(resources.getString(com.braritro.commonui.R.string.string_load_loading))
        //设置上拉加载更多背景色
        moocStyleRefreshViewHolder.setLoadMoreBackgroundColorRes(0) //去除加载更多背景色

        //设置刷新控件风格
        viewBinding.refreshLayout.setRefreshViewHolder(
            moocStyleRefreshViewHolder)
    }

    private lateinit var startForJoinResult: ActivityResultLauncher<Intent>

    override fun registerForActivityResultInActivity() {
        super.registerForActivityResultInActivity()
        // Only RESULT_OK from the join screen triggers a reload; a cancelled join leaves the list
        // unchanged.
        startForJoinResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                result: ActivityResult->
            if (result.resultCode == Activity.RESULT_OK) {
                viewBinding.refreshLayout.beginRefreshing()
            }
        }
    }

    override fun unRegisterForActivityResultInActivity() {
        super.unRegisterForActivityResultInActivity()
        // Pairs with the registration above so the launcher is released with the activity.
        startForJoinResult.unregister()
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // The initial load goes through the same refresh path, so it shows the pull-down
        // indicator.
        viewBinding.refreshLayout.beginRefreshing()
    }
}
