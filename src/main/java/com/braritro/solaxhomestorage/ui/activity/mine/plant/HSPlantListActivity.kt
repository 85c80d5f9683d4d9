/*
 * Shows a paged, pull-to-refresh list of plants, opens a plant's detail screen on tap, and reloads
 * from page 1 when that screen returns RESULT_OK or when a bus event with value 1 arrives. The
 * presenter created in initDataBeforeView fetches pages. Its callbacks refreshList, onErrorFirst
 * and onRefreshOrLoadMoreEnd update mPlantListData, which the adapter reads directly, and stop the
 * refresh layout's spinner. Paging state lives in pagNo and pageTotal: a refresh resets to page 1,
 * a load-more asks for pagNo + 1, and a later page is recorded only when its response arrives.
 * Demo users cannot add plants or open details.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.plant

import android.annotation.SuppressLint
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
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonbusinesslib.plant.ui.activity.startPlantAddMasterActivity
import com.braritro.commonui.R
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.solaxhomestorage.R.layout
import com.braritro.solaxhomestorage.R.string
import com.braritro.solaxhomestorage.adapter.HSPlantRvAdapter
import com.braritro.solaxhomestorage.databinding.ActivityMineStoragePlantlistBinding
import com.braritro.solaxhomestorage.net.res.GetSitePageRes
import com.braritro.solaxhomestorage.net.res.Records
import com.braritro.solaxhomestorage.presenter.mine.plant.HSPlantListPresenter
import com.braritro.solaxhomestorage.ui.activity.mine.plant.interfaces.IHsPlantListView
import com.braritro.solaxhomestorage.view.HSNormalRefreshViewHolder

class HSPlantListActivity : BaseWindowInsetActivity<ActivityMineStoragePlantlistBinding>(layout.activity_mine_storage_plantlist), View.OnClickListener, BaseWithFooterRVAdapter.OnItemClickListener, IHsPlantListView {

    /**
     * Set to null in onDestroy; each request goes through ?. so a refresh or load-more after that
     * sends nothing.
     */
    private var mPlantHomePresenter: HSPlantListPresenter? = null
    private lateinit var mPlantListAdapter: HSPlantRvAdapter
    /**
     * Registered in registerForActivityResultInActivity and unregistered in
     * unRegisterForActivityResultInActivity; a RESULT_OK from the detail screen triggers a
     * refresh.
     */
    private lateinit var startForRefreshResult: ActivityResultLauncher<Intent>

    /**
     * The same list instance is handed to the adapter in initDataBeforeView and is only cleared or
     * appended to, never reassigned, so both always see the same rows.
     */
    private var mPlantListData: MutableList<Records> = mutableListOf()

    private val pageSize = 10
    /**
     * Refresh sets this to 1 before its request, while load-more asks for pagNo + 1 and leaves the
     * update to refreshList once the response arrives.
     */
    private var pagNo = 1
    /**
     * Total page count from the last response; it defaults to 1 so load-more stays off until a
     * response reports more pages.
     */
    private var pageTotal = 1

    @SuppressLint("ResourceType")
    private fun initBgaRefreshLayout() {
        viewBinding.refreshLayout.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {

            override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                // Resetting before the request means a failed refresh still leaves paging at page
                // 1.
                pagNo = 1
                mPlantHomePresenter?.powerStationList(pagNo, pageSize)
            }

            override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                // With pageTotal 3 and pagNo 2 this is true and page 3 is requested; at pagNo 3 it
                // is false, telling the layout there is nothing more to load.
                val res = pagNo < pageTotal
                if (res) {
                    mPlantHomePresenter?.powerStationList(pagNo + 1, pageSize)
                }
                return res
            }

        })

        val refreshViewHolder = HSNormalRefreshViewHolder(this, true)
        //加载更多时显示的文字
        refreshViewHolder.setLoadingMoreText(resources.getString(R.string.string_load_loading))
        refreshViewHolder.setLoadMoreBackgroundColorRes(0)
        viewBinding.refreshLayout.setRefreshViewHolder(refreshViewHolder)
    }

    /**
     * Only the visible case sets the placeholder title; hiding it leaves the text as it was.
     */
    private fun updateEmptyView(empty: Boolean) {
        if (empty) {
            viewBinding.emptyBinding.clEmpty.visibility = View.VISIBLE
            viewBinding.emptyBinding.tvEmptyTitle.text=resources.getText(R.string.string_common_no_data_for_now)
        } else {
            viewBinding.emptyBinding.clEmpty.visibility = View.GONE
        }
    }

    override fun initDataAfterView() {

        // The spacer is sized to the status bar by hand, since getInsetsType reports only
        // navigation bars.
        viewBinding.statsBar.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        viewBinding.titleBarBinding.tvTitle.text = resources.getString(string.string_me_plant)
        viewBinding.titleBarBinding.btnAdd.setOnClickListener(this)
        viewBinding.titleBarBinding.btnSearch.setOnClickListener(this)
        viewBinding.titleBarBinding.btnBack.setOnClickListener(this)
        viewBinding.plantList.layoutManager = LinearLayoutManager(this)
        mPlantListAdapter.setOnItemClickListener(this)
        viewBinding.plantList.adapter = mPlantListAdapter
        initBgaRefreshLayout()
        // The observer is tied to this activity's lifecycle; any page posting 1 on this key makes
        // the list reload from page 1.
        LiveEventBus.get("close_page_with_type_refresh", Int::class.java).observe(this) {
            if (it == 1) {
                requestDataAfterInitDataAfterView()
            }
        }

    }

    /**
     * mPlantListAdapter is lateinit, so this must run before initDataAfterView reads it.
     */
    override fun initDataBeforeView() {
        mPlantHomePresenter = HSPlantListPresenter(this)
        mPlantListAdapter = HSPlantRvAdapter(mPlantListData, this)
    }

    override fun onClick(view: View?) {
        if (view == viewBinding.titleBarBinding.btnBack) {
            finish()
        } else if (view == viewBinding.titleBarBinding.btnAdd) {
            //添加电站
            if (CLUserManager.isDemo) {
                showToastFailure(getString(R.string.string_toast_is_demo))
                return
            }

            // The double-click guard comes after the demo check, so demo users get the toast on
            // every tap.
            if (ClickUtils.isDoubleClick()) return
            startPlantAddMasterActivity(this)
        } else if (view == viewBinding.titleBarBinding.btnSearch) {
            if (ClickUtils.isDoubleClick()) return
            startHsSearchActivity(this)
        }
    }

    /**
     * Clears the list the adapter shares and drops the presenter reference before the base
     * teardown.
     */
    override fun onDestroy() {
        mPlantListData.clear()
        mPlantHomePresenter = null
        super.onDestroy()
    }

    /**
     * A failure wipes the list whatever page was loading, shows the empty view, and falls back to
     * a generic failure text when msg is null.
     */
    override fun onErrorFirst(msg: String?) {
        mPlantListData.clear()
        mPlantListAdapter.notifyDataSetChanged()
        updateEmptyView(true)
        showToastFailure(msg ?: getString(R.string.toast_fail))
    }

    override fun onItemClick(position: Int) {
        if (CLUserManager.isDemo) {
            showToastFailure(getString(R.string.string_toast_is_demo))
            return
        }
        // Positions outside the current list are ignored rather than indexed.
        if (position < mPlantListData.size && position >= 0) {
            val siteId = mPlantListData[position].siteId
            val intent = Intent(this, HSPlantDetailActivity::class.java)
            intent.putExtra(IntentConstant.STATION_ID_TAG, siteId)
            // Launched for a result so a RESULT_OK from the detail screen starts a refresh.
            startForRefreshResult.launch(intent)
        }
    }

    /**
     * Stops whichever spinner is running, checking load-more first.
     */
    override fun onRefreshOrLoadMoreEnd() {
        if (viewBinding.refreshLayout.isLoadingMore) {
            viewBinding.refreshLayout.endLoadingMore()
        } else {
            viewBinding.refreshLayout.endRefreshing()
        }
    }

    override fun refreshList(pagNo: Int, res: GetSitePageRes?) {
        // pageTotal is updated even for a null response, and then falls back to 1, which turns off
        // further load-more.
        pageTotal = res?.pages ?: 1
        res?.let {
            // pagNo moves only for a non-null response, so a failed load-more leaves it on the
            // last loaded page and the next pull asks for the same page again.
            this.pagNo = pagNo
            // Page 1 replaces the rows and later pages append. For example, page 2 of 3 with 10
            // records appends them and calls setFooter(false), while page 3 of 3 calls
            // setFooter(true).
            if (pagNo == 1) {
                mPlantListData.clear()
                mPlantListAdapter.notifyDataSetChanged()
            }
            if (!it.records.isNullOrEmpty()) {
                mPlantListData.addAll(it.records.toMutableList())
                mPlantListAdapter.setFooter(pageTotal == pagNo)
            }
        }

        // The empty view is decided only while on page 1, so an empty later page never hides rows
        // already shown; this.pagNo is the field, not the parameter.
        if (this.pagNo == 1) {
            updateEmptyView(if (mPlantListData.size > 0) false else true)
        }
    }

    override fun registerForActivityResultInActivity() {
        super.registerForActivityResultInActivity()
        // AndroidX requires this registration before the activity is started, and onItemClick
        // relies on the lateinit launcher being set here.
        startForRefreshResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    viewBinding.refreshLayout.beginRefreshing()
                }
            }
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // Starting the spinner from code goes through the delegate's refresh callback, which
        // resets to page 1 and requests it.
        viewBinding.refreshLayout.beginRefreshing()
    }

    override fun unRegisterForActivityResultInActivity() {
        super.unRegisterForActivityResultInActivity()
        startForRefreshResult.unregister()
    }

    override fun getBinding(): ActivityMineStoragePlantlistBinding {
        return ActivityMineStoragePlantlistBinding.inflate(layoutInflater)
    }

    override fun getInsetsType(): Int {
        // Reports navigation bars as the inset type for the base activity to handle.
        return WindowInsetsCompat.Type.navigationBars()
    }
}
