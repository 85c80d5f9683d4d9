/*
 * Shows a paged list of power stations with pull-to-refresh, load-more, a status filter drawer,
 * and entry points for search, adding a station and opening a station's detail. The refresh
 * layout's delegate asks PlantHomePresenter.powerStationList for a page, passing the page number
 * and the key of the chosen status. Results come back through the IPlantView callbacks
 * refreshList, onErrorFirst and onRefreshOrLoadMoreEnd. Those callbacks update pagNo, pages and
 * mPlantListData, which the list adapter was built over. Screens opened through
 * startForRefreshResult reload the list from page 1 when they return RESULT_OK.
 */
package com.braritro.plant.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.adapter.BaseWithFooterRVAdapter
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonbusinesslib.common.adapter.DrawersStateTagAdapter
import com.braritro.commonbusinesslib.plant.enu.PlantStatusUtils
import com.braritro.commonbusinesslib.plant.net.res.EssStationRes
import com.braritro.commonbusinesslib.plant.net.res.PowerStationRecord
import com.braritro.commonbusinesslib.plant.ui.activity.getPlantAddMasterIntent
import com.braritro.commonui.R
import com.braritro.commonui.refreshlayout.BGANormalRefreshViewHolder
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.plant.adapter.PlantRvAdapter
import com.braritro.plant.databinding.ClFragmentPlantBinding
import com.braritro.plant.presenter.PlantHomePresenter
import com.braritro.plant.ui.activity.getCLPlantDetailActivityIntent
import com.braritro.plant.ui.activity.startCLSearchPlantActivity
import com.braritro.plant.ui.interfaces.IPlantView

/**
 * 电站列表页
 *
 */
class CLPlantFragment : BaseLazyFragment<ClFragmentPlantBinding>(com.braritro.plant.R.layout.cl_fragment_plant),
    View.OnClickListener, BaseWithFooterRVAdapter.OnItemClickListener, IPlantView
{
    // Created in initDataBeforeView and nulled in onDestroy. Every call goes through ?., so a
    // request made after destroy is skipped.
    private var mPlantHomePresenter: PlantHomePresenter? = null

    // Must be built in initDataBeforeView before initDataAfterView attaches it, or lateinit access
    // throws.
    private lateinit var mPlantListAdapter: PlantRvAdapter
    private lateinit var mStateTagStatusAdapter: DrawersStateTagAdapter

    // Total page count from the last response that had records. It starts at 0, so load-more
    // refuses until a non-empty page arrives.
    private var pages = 0

    private lateinit var startForRefreshResult: ActivityResultLauncher<Intent>
    // Index into the status tag array confirmed in the drawer; -1 means no status filter.
    private var mTypeStatusSiftIndex = -1

    private val mPlantListData = mutableListOf<PowerStationRecord>()
    private val pageSize = 10
    // Page last shown. Refresh resets it to 1, and refreshList overwrites it with the response's
    // current page.
    private var pagNo = 1
    // Display name of the chosen status, or empty for no filter. Each request turns it into a key
    // with PlantStatusUtils.getKeyByName.
    private var plantStatus = ""
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ClFragmentPlantBinding {
        return ClFragmentPlantBinding.inflate(inflater, container, false)
    }

    @SuppressLint("ResourceType")
    private fun initBgaRefreshLayout() {
        viewBinding.bgaPlantRefreshLayout.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
            override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                // With pagNo 2 and pages 3, page 3 is requested and true keeps the loading
                // indicator running. With pagNo 3 it returns false and nothing is fetched. pagNo
                // is not raised here; refreshList takes it from the response.
                if (pagNo < pages) {
                    mPlantHomePresenter?.apply {
                        powerStationList(
                            null,
                            pagNo + 1,
                            pageSize,
                            null,
                            null,
                            null,
                            PlantStatusUtils.getKeyByName(plantStatus)
                        )
                    }
                    return true
                }
                return false
            }

            override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                // Restarting at page 1 makes refreshList clear the old rows when the first page
                // arrives.
                pagNo = 1
                mPlantHomePresenter?.apply {
                    powerStationList(
                        null,
                        pagNo,
                        pageSize,
                        null,
                        null,
                        null,
                        PlantStatusUtils.getKeyByName(plantStatus)
                    )
                }
            }

        })
        val refreshViewHolder = BGANormalRefreshViewHolder(context, true)
        refreshViewHolder.setLoadingMoreText(resources.getString(R.string.string_load_loading))
        refreshViewHolder.setLoadMoreBackgroundColorRes(0)
        viewBinding.bgaPlantRefreshLayout.setRefreshViewHolder(refreshViewHolder)
    }

    /**
     * 根据列表数据判断是否显示空白界面
     *
     * @param isEmpty 列表数据是否为空：
     */
    private fun updateEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            viewBinding.includeEmpty.clEmpty.visibility = View.VISIBLE
            viewBinding.includeEmpty.tvEmptyTitle.text =
                resources.getText(R.string.string_common_no_data_for_now)
        } else {
            viewBinding.includeEmpty.clEmpty.visibility = View.GONE

        }
    }

    override fun initDataAfterView() {
        // The empty view stays up until the first refresh result decides otherwise.
        updateEmptyView(true)
        val statusBarHeightParams =
            viewBinding.layoutTitleBar.viewStatsbar.layoutParams
        // Sizes the title bar's spacer to the device status bar height.
        statusBarHeightParams.height = StatusBarUtil.getStatusBarHeight(requireContext())
        viewBinding.layoutTitleBar.tvTitleBarTitle.text =
            resources.getString(R.string.string_plant_plant)
        viewBinding.layoutTitleBar.ivTitleBarAdd.setOnClickListener(this)
        viewBinding.ivPlantStatus.setOnClickListener(this)
        // The search box only takes clicks, and a click opens the search screen through onClick.
        viewBinding.ivSearchEdittext.setOnlyClickStatus()
        viewBinding.ivSearchEdittext.getSearchEdit().setOnClickListener(this)
        viewBinding.rvPlant.layoutManager = LinearLayoutManager(context)
        mPlantListAdapter.setOnItemClickListener(this)
        viewBinding.rvPlant.adapter = mPlantListAdapter
    }

    override fun initDataBeforeView() {
        mPlantHomePresenter = PlantHomePresenter(this)
        mPlantListAdapter = PlantRvAdapter(mPlantListData, requireContext())
    }

    fun initDrawerLayout() {
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.STRETCH
        }
        viewBinding.rlDrawerList.layoutManager = layoutManager
        // The tag names from this array are what the confirm button copies into plantStatus.
        val stateTag = resources.getStringArray(com.braritro.plant.R.array.array_plant_status).toMutableList()
        mStateTagStatusAdapter = DrawersStateTagAdapter(
            requireContext(),
            stateTag,
            resources.getDimension(R.dimen.dp_268)
        )
        mStateTagStatusAdapter.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Tapping a tag only marks it selected. The filter is applied when the confirm
                // button is pressed.
                mStateTagStatusAdapter.resetBaseSelectPosition(position)
                mStateTagStatusAdapter.notifyDataSetChanged()
            }
        })
        viewBinding.rlDrawerList.adapter = mStateTagStatusAdapter
        viewBinding.btnDrawerConfirm.setOnClickListener(this)
        viewBinding.btnDrawerReset.setOnClickListener(this)
        // Locked closed so it cannot be swiped open. It opens only from the ivPlantStatus click,
        // which calls openDrawer.
        viewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun initViewBeforeCreateView() {
        super.initViewBeforeCreateView()
        initBgaRefreshLayout()
        initDrawerLayout()
    }

    override fun onClick(view: View?) {
        when (view) {
            viewBinding.ivPlantStatus -> {
                viewBinding.drawerLayout.openDrawer(GravityCompat.END)
            }
            viewBinding.layoutTitleBar.ivTitleBarAdd -> {
                // Demo accounts may not add stations and get a failure toast instead.
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(R.string.string_toast_is_demo))
                    return
                }
                // The launcher's result callback reloads the list when the add screen finishes
                // with RESULT_OK.
                startForRefreshResult.launch(getPlantAddMasterIntent(requireContext()))
            }
            viewBinding.ivSearchEdittext.getSearchEdit() -> {
                startCLSearchPlantActivity(requireContext())
            }
            viewBinding.btnDrawerReset -> {
                viewBinding.ivPlantStatus.setImageResource(R.drawable.ic_power_filter)
                // Reset only clears the drawer selection and icon. plantStatus and the list stay
                // as they are until confirm is pressed.
                mStateTagStatusAdapter.resetBaseSelectPosition(-1)
                mStateTagStatusAdapter.notifyDataSetChanged()
            }
            viewBinding.btnDrawerConfirm -> {
                viewBinding.drawerLayout.closeDrawer(GravityCompat.END)
                // If tag 2 is selected, plantStatus becomes the name at index 2 and the icon is
                // highlighted. If nothing is selected (-1), the filter is cleared. Either way the
                // list reloads from page 1.
                mTypeStatusSiftIndex = mStateTagStatusAdapter.baseSelectPosition
                if (mTypeStatusSiftIndex != -1) {
                    viewBinding.ivPlantStatus.setImageResource(R.drawable.ic_power_filter_highlight)
                    plantStatus = mStateTagStatusAdapter.listData[mTypeStatusSiftIndex]
                } else {
                    viewBinding.ivPlantStatus.setImageResource(R.drawable.ic_power_filter)
                    plantStatus = ""
                }
                viewBinding.bgaPlantRefreshLayout.beginRefreshing()
            }
        }
    }

    override fun onDestroy() {
        mPlantListData.clear()
        mPlantHomePresenter = null
        super.onDestroy()
    }

    override fun onErrorFirst(errorMsg: String?) {
        // On a failed load the rows are dropped and the empty view is shown. The toast falls back
        // to a generic failure text when no message is given.
        mPlantListData.clear()
        updateEmptyView(true)
        showToastFailure(errorMsg ?: getString(R.string.toast_fail))
    }

    /**
     * 电站列表条目点击事件
     *
     * @param position 下标
     */
    override fun onItemClick(position: Int) {
        // Ignores positions outside the current data, for example taps that arrive while the list
        // is being cleared.
        if (position < 0 || position >= mPlantListData.size) return
        startForRefreshResult.launch(
            getCLPlantDetailActivityIntent(
                requireContext(),
                mPlantListData[position].stationId ?: "",
                mPlantListData[position].stationName ?: ""
            )
        )
    }

    override fun onRefreshOrLoadMoreEnd() {
        // Stops whichever animation is running, since the same callback ends both a load-more and
        // a refresh.
        if (viewBinding.bgaPlantRefreshLayout.isLoadingMore) {
            viewBinding.bgaPlantRefreshLayout.endLoadingMore()
        } else {
            viewBinding.bgaPlantRefreshLayout.endRefreshing()
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.setWithColor(
            requireActivity(),
            ContextCompat.getColor(requireContext(), R.color.color_power_theme_b5)
        )
    }

    override fun refreshList(data: EssStationRes?) {
        data?.apply {
            // A null current page counts as page 1, which clears the existing rows.
            pagNo = current ?: 1
            if (pagNo == 1) {
                mPlantListData.clear()
            }
            // An empty page leaves pages and the footer unchanged. If that page is page 1, the
            // list was already cleared, so the empty view appears.
            if (!records.isNullOrEmpty()) {
                this@CLPlantFragment.pages = this.pages ?: 1
                mPlantListData.addAll(records!!)
                // The footer shows on the last page. For example, with pages 3 and pagNo 3 it
                // shows; with pages 3 and pagNo 2 it does not.
                mPlantListAdapter.setFooter(this.pages == pagNo)
            }
        }
        // The empty view is only re-checked for first-page results, so load-more responses never
        // toggle it.
        if (pagNo == 1) {
            updateEmptyView(mPlantListData.size <= 0)
        }
    }

    /**
     * 按状态筛选并刷新电站列表
     */
    fun refreshToHomePlantStatus(status: Int) {
        // Finds the array entry whose name matches the status key and selects it in the drawer. If
        // none matches, the drawer selection stays as it was, but the filter and highlighted icon
        // still apply.
        val stateTagList = resources.getStringArray(com.braritro.plant.R.array.array_plant_status).toMutableList()
        val statusName = PlantStatusUtils.getNameByKey(status)
        stateTagList.forEachIndexed { index, _ ->
            if (statusName == stateTagList[index]) {
                mTypeStatusSiftIndex = index
                mStateTagStatusAdapter.resetBaseSelectPosition(index)
                mStateTagStatusAdapter.notifyDataSetChanged()
            }
        }
        viewBinding.ivPlantStatus.setImageResource(R.drawable.ic_power_filter_highlight)
        plantStatus = statusName
        viewBinding.bgaPlantRefreshLayout.beginRefreshing()
    }


    override fun registerForActivityResultInFragment() {
        super.registerForActivityResultInFragment()
        // Shared by the add button and by item clicks. It must be registered before either can
        // launch.
        startForRefreshResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Success and delete results show the same toast. Any RESULT_OK reloads from page
                // 1, even without a tag.
                val refreshType = result.data?.getStringExtra(IntentConstant.REFRESH_TYPE_TAG) ?: ""
                if (refreshType == IntentConstant.REFRESH_TYPE_VALUE_SUCCEED) {
                    showToastSuccess(getString(R.string.toast_success))
                } else if (refreshType == IntentConstant.REFRESH_TYPE_VALUE_DELETE) {
                    showToastSuccess(getString(R.string.toast_success))
                }
                viewBinding.bgaPlantRefreshLayout.beginRefreshing()
            }
        }


    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // beginRefreshing triggers the delegate's refresh callback, which makes the first request
        // for page 1.
        viewBinding.bgaPlantRefreshLayout.beginRefreshing()
    }

    override fun unRegisterForActivityResultInFragment() {
        super.unRegisterForActivityResultInFragment()
        // Unregisters the launcher created in registerForActivityResultInFragment.
        startForRefreshResult.unregister()
    }

}
