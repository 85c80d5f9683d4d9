/*
 * Shows a paged list of alarms with status tabs, a right-hand filter drawer (device type, alarm
 * level, date range), pull-to-refresh and load-more. Tab changes, drawer confirm and
 * clearAlarmSelect set a "justRefresh" tag on the refresh layout and start a refresh. The refresh
 * asks the presenter for alarm types, and its answer in getAlarmTypes either consumes the tag or
 * reloads the device-type tags before refreshPgeList requests page 1. Results come back through
 * refreshList, onFirstPageFail and onRefreshOrLoadMoreEnd. The filter fields are shared by the
 * first-page and load-more requests, so both always send the same filters.
 */
package com.braritro.alarm.ui.fragement

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerStyle2Builder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import com.braritro.alarm.R as AlarmR
import com.braritro.alarm.adapter.CLAramRvAdapter
import com.braritro.alarm.databinding.ClFragmentAlarmBinding
import com.braritro.alarm.net.res.GetUserDeviceTypesRes
import com.braritro.alarm.net.res.ListAlarmInfo
import com.braritro.alarm.net.res.ListAlarmInfoRes
import com.braritro.alarm.present.CLAlarmHomePresenter
import com.braritro.alarm.ui.activity.startCLAlarmSearchActivity
import com.braritro.alarm.ui.activity.interfaces.IAlarmHomeView
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.adapter.BaseWithFooterRVAdapter
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.common.data.net.res.DeviceTabItem
import com.braritro.common.data.net.res.GetDeviceTypeI18nNameListByStationRes
import com.braritro.common.enu.AlarmStatus
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.DateUtils
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.StatusBarUtil
import com.braritro.common.util.enu.AlarmLevelUtils
import com.braritro.common.util.enu.AlarmStatusUtils
import com.braritro.commonbusinesslib.R as CommonBusinessR
import com.braritro.commonbusinesslib.common.adapter.DrawersDeviceTabTagAdapter
import com.braritro.commonbusinesslib.common.adapter.DrawersStateTagAdapter
import com.braritro.commonui.R
import com.braritro.commonui.dialog.TitleDialog
import com.braritro.commonui.refreshlayout.BGANormalRefreshViewHolder
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.commonui.refreshlayout.BGARefreshViewHolder
import com.braritro.commonui.view.ToastUtils
import com.braritro.jscommonlib.bean.JsAlarmDetailBean
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity
import com.alibaba.android.arouter.launcher.ARouter
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * The fragment is the click listener for the drawer and title controls, the row click listener for
 * the alarm list, the tab listener, and the view interface the presenter reports back to.
 */
class CLAlarmFragment : BaseLazyFragment<ClFragmentAlarmBinding>(AlarmR.layout.cl_fragment_alarm), View.OnClickListener, BaseWithFooterRVAdapter.OnItemClickListener, TabLayout.OnTabSelectedListener, IAlarmHomeView {
    private lateinit var mAdapter: CLAramRvAdapter
    lateinit var mPresenter: CLAlarmHomePresenter
    /**
     * Last page number the server reported (ListAlarmInfoRes.current); load-more asks for mPageNo
     * + 1.
     */
    private var mPageNo = 1
    private val mPageSize = 10
    /**
     * Total pages from the last non-empty response; starting at 0 means load-more does nothing
     * before the first data arrives.
     */
    private var mPages = 0

    /**
     * Status sent with every request; changed only by onTabSelected.
     */
    private var mTypeStatus = AlarmStatus.alarming

    /**
     * -1 means no device-type filter, otherwise an index into userDeviceTypeList; copied from the
     * drawer adapter only on confirm or clearAlarmSelect.
     */
    private var mTypeDeviceIndex = -1
    /**
     * -1 means no level chosen, in which case requests send levels 1 and 2; otherwise an index
     * into queryLevel.
     */
    private var mTypeAlarmIndex = -1
    /**
     * Picked drawer dates; a null date leaves that bound out of the request, a set one is sent as
     * yyyy-MM-dd.
     */
    private var startCal: Date? = null
    private var endCal: Date? = null
    /**
     * Same list instance is handed to mAdapter, so clearing or adding here changes the rows the
     * adapter reads, and row clicks index into it.
     */
    private var mListData: MutableList<ListAlarmInfo> = mutableListOf()
    /**
     * Level names from array_alarm_level_tab; a chosen name is turned back into a key with
     * AlarmLevelUtils.getKeyByName.
     */
    private lateinit var queryLevel: MutableList<String>
    /**
     * Device-type tags filled by getAlarmTypes and shared with mStateTagAdapter.
     */
    private val userDeviceTypeList: MutableList<DeviceTabItem> = ArrayList()
    private lateinit var mStateTagAdapter: DrawersDeviceTabTagAdapter
    private lateinit var mStateTagAlarmAdapter: DrawersStateTagAdapter

    /**
     * Limits the latest selectable date. For the start field (etStartTimeDate) this is the chosen
     * end date, or tomorrow if none is set. For the end field (etEndTimeDate) it is always
     * tomorrow. This keeps start from passing end.
     */
    private fun getEndTime(tv: TextView): Calendar {
        val calendar = Calendar.getInstance()
        when (tv) {
            viewBinding.etStartTimeDate -> {
                if (endCal != null) {
                    calendar.time = endCal
                } else {
                    // With no end date chosen, opening the start picker on the 10th allows days up
                    // to the 11th.
                    calendar.add(Calendar.DATE, 1)
                }
            }
            viewBinding.etEndTimeDate -> {
                calendar.add(Calendar.DATE, 1)
            }
        }
        return calendar
    }

    /**
     * Limits the earliest selectable date. Only the end field (etEndTimeDate) has one: the chosen
     * start date.
     * Null means no lower bound.
     */
    private fun getStartTime(tv: TextView): Calendar? {
        val calendar = Calendar.getInstance()
        when (tv) {
            viewBinding.etStartTimeDate -> {
                return null
            }
            viewBinding.etEndTimeDate -> {
                if (startCal != null) {
                    // The end picker cannot go earlier than the chosen start date.
                    calendar.time = startCal
                } else {
                    return null
                }
            }
        }
        return calendar
    }

    /**
     * Lays the device-type tags out in wrapping rows; a tap only moves the adapter's selection,
     * and the filter takes effect on confirm.
     */
    private fun initAlarmDeviceRv() {
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.alignItems = AlignItems.STRETCH
        viewBinding.rlDrawerList.layoutManager = flexboxLayoutManager

        // Tag width passed to the adapter comes from the dp_268 dimension.
        val textWidth = resources.getDimension(R.dimen.dp_268)
        mStateTagAdapter =
            DrawersDeviceTabTagAdapter(requireContext(), userDeviceTypeList, textWidth)

        mStateTagAdapter.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Selection lives in the adapter until btnDrawerConfirm copies it into
                // mTypeDeviceIndex.
                mStateTagAdapter.resetBaseSelectPosition(position)
                mStateTagAdapter.notifyDataSetChanged()
            }
        })
        viewBinding.rlDrawerList.adapter = mStateTagAdapter
    }

    /**
     * Same layout for level tags; needs queryLevel, which initDataBeforeView sets.
     */
    private fun initAlarmLevelRv() {
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.alignItems = AlignItems.STRETCH
        viewBinding.rlDrawerLevelList.layoutManager = flexboxLayoutManager

        val textWidth = resources.getDimension(R.dimen.dp_268)
        mStateTagAlarmAdapter = DrawersStateTagAdapter(requireContext(), queryLevel, textWidth)
        mStateTagAlarmAdapter.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                mStateTagAlarmAdapter.resetBaseSelectPosition(position)
                mStateTagAlarmAdapter.notifyDataSetChanged()
            }
        })
        viewBinding.rlDrawerLevelList.adapter = mStateTagAlarmAdapter
    }

    @SuppressLint("ResourceType")
    private fun initBgaRefreshLayout() {
        viewBinding.bgaAlarmRefreshLayout.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
            override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                // A refresh first fetches alarm types; the presenter answers through
                // getAlarmTypes, which then requests page 1.
                mPresenter.getAlarmTypesThenRefreshPageList()
            }

            override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                // With mPageNo 2 and mPages 3 this requests page 3 and returns true, so the layout
                // shows loading until onRefreshOrLoadMoreEnd; at mPageNo 3 it returns false and no
                // request is made.
                if (mPageNo < mPages) {
                    val deviceType = if (mTypeDeviceIndex == -1) {
                        null
                    } else {
                        userDeviceTypeList[mTypeDeviceIndex].value
                    }
                    var errorLevelList = if (mTypeAlarmIndex == -1) {
                        // No level chosen means both level 1 and level 2 are requested.
                        arrayListOf(1, 2)
                    } else {
                        arrayListOf(AlarmLevelUtils.getKeyByName(queryLevel[mTypeAlarmIndex]))
                    }
                    // Same filters as refreshPgeList; mPageNo itself only advances when
                    // refreshList reads the server's current page.
                    mPresenter.listAlarmInfo(
                        errorLevelList,
                        mTypeStatus,
                        deviceType,
                        null,
                        if (startCal == null) null else DateUtils.getTimeByFormat(startCal!!, "yyyy-MM-dd"),
                        if (endCal == null) null else DateUtils.getTimeByFormat(endCal!!, "yyyy-MM-dd"),
                        null,
                        mPageNo + 1,
                        mPageSize
                    )
                    return true
                }
                return false
            }
        })
        // Footer view for pull and load-more states, with the loading text from
        // string_load_loading.
        val refreshViewHolder: BGARefreshViewHolder =
            BGANormalRefreshViewHolder(context, true)
        refreshViewHolder.setLoadingMoreText(resources.getString(R.string.string_load_loading))
        refreshViewHolder.setLoadMoreBackgroundColorRes(0)
        viewBinding.bgaAlarmRefreshLayout.setRefreshViewHolder(refreshViewHolder)
    }

    /**
     * Builds the page-1 request from the current filter fields; mPageNo is set to 1 before the
     * response, so a load-more in between asks for page 2.
     */
    private fun refreshPgeList() {
        mPageNo = 1
        val deviceType = if (mTypeDeviceIndex == -1) {
            null
        } else {
            userDeviceTypeList[mTypeDeviceIndex].value
        }
        var errorLevelList = if (mTypeAlarmIndex == -1) {
            arrayListOf(1, 2)
        } else {
            arrayListOf(AlarmLevelUtils.getKeyByName(queryLevel[mTypeAlarmIndex]))
        }
        mPresenter.listAlarmInfo(
            errorLevelList,
            mTypeStatus,
            deviceType,
            null,
            if (startCal == null) null else DateUtils.getTimeByFormat(startCal!!, "yyyy-MM-dd"),
            if (endCal == null) null else DateUtils.getTimeByFormat(endCal!!, "yyyy-MM-dd"),
            null,
            mPageNo,
            mPageSize
        )
    }

    /**
     * Splits the resolved text at its first "2" and puts a line break before it, keeping the 2:
     * "ab2cd" shows as "ab" then "2cd". Text without a 2 is shown unchanged.
     */
    private fun showResolvedToast(fragment: CLAlarmFragment, v: View) {

        val resolvedText = fragment.getString(R.string.string_alarm_resolved_toast)
        val toast = resolvedText.split("2", limit = 2)
        val txt =
            if (toast.size > 1) "${toast[0]}\n2${toast[1]}" else resolvedText
        ToastUtils.showMsgNoIcon(fragment.requireContext(), txt)
    }


    /**
     * Confirm dialog before removing alarms; a quick second tap is dropped by
     * ClickUtils.isDoubleClick, the right button dismisses and calls removeAlarm, the left one
     * only dismisses.
     */
    private fun showExitDialog(alarmIds: String) {
        if (ClickUtils.isDoubleClick()) return
        val dialog = TitleDialog(requireContext())
        dialog.apply {
            setRightBtn(resources.getString(R.string.string_common_sure), ContextCompat.getColor(requireContext(), R.color.color_cloud_theme_w1))
            setOnClickListener(object : TitleDialog.OnClickListener {
                override fun rightBtnConfirm() {
                    dialog.dismiss()
                    mPresenter.removeAlarm(alarmIds)
                }

                override fun leftBtnConfirm() {
                    dialog.dismiss()
                }

            })
            setLeftError(false)
            setTitle(getString(R.string.string_alarm_eliminate_tips))

            show()
        }
    }


    /**
     * A null date changes nothing. The start field (etStartTimeDate) writes startCal and the end
     * field (etEndTimeDate) writes endCal. These take effect at the next list request, not when
     * picked.
     */
    private fun applyPickedDate(dateView: TextView, fragment: CLAlarmFragment, date: Date?, v: View?) {
        if (date != null) {
            dateView.text = DateUtils.getTimeByFormat(date, "yyyy-MM-dd")
            when (dateView) {
                fragment.viewBinding.etStartTimeDate -> {
                    fragment.startCal = date
                }
                fragment.viewBinding.etEndTimeDate -> {
                    fragment.endCal = date
                }
            }
        }
    }


    private fun showTimeDialog(v: TextView) {
        // The picked date is routed to applyPickedDate together with the field that opened the
        // picker.
        val pvTime = TimePickerStyle2Builder(requireActivity()) { date, view -> applyPickedDate(v, this, date, view) }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(resources.getString(R.string.string_action_cancel))
            .setSubmitText(resources.getString(R.string.string_action_confirm))
            .setTitleText(resources.getString(R.string.string_plant_time))
            .setEndTime(getEndTime(v))
            .setStartTime(getStartTime(v))
            .setOutSideCancelable(false).isCyclic(false).setLabel("", "", "", "", "", "")
            .isCenterLabel(false)
            .build()
        pvTime.show()
    }

    /**
     * Swaps the list for the empty placeholder and sets its title when there are no rows.
     */
    private fun updateEmptyView(isEmpty: Boolean) {
        if (!isEmpty) {
            viewBinding.rvAlarm.visibility = View.VISIBLE
            viewBinding.includeEmpty.clEmpty.visibility = View.GONE
        } else {
            viewBinding.rvAlarm.visibility = View.GONE
            viewBinding.includeEmpty.clEmpty.visibility = View.VISIBLE
            viewBinding.includeEmpty.tvEmptyTitle.text =
                resources.getText(R.string.string_no_alarm_have_occureed)
        }
    }

    /**
     * Clears all drawer filters and both dates, then refreshes; the tag keeps the current
     * device-type list while it does.
     */
    fun clearAlarmSelect() {
        mStateTagAdapter.resetBaseSelectPosition(-1)
        mStateTagAdapter.notifyDataSetChanged()
        mStateTagAlarmAdapter.resetBaseSelectPosition(-1)
        mStateTagAlarmAdapter.notifyDataSetChanged()
        // Indices are read back from the adapters after the reset so the fragment and drawer
        // agree.
        mTypeDeviceIndex = mStateTagAdapter.baseSelectPosition
        mTypeAlarmIndex = mStateTagAlarmAdapter.baseSelectPosition
        viewBinding.etStartTimeDate.text=""
        viewBinding.etEndTimeDate.text=""
        startCal = null
        endCal = null
        // The tag is keyed by the layout's own id; "justRefresh" marks a refresh where the loaded
        // alarm types should not replace the device-type tags.
        viewBinding.bgaAlarmRefreshLayout.setTag(viewBinding.bgaAlarmRefreshLayout.id,"justRefresh")
        viewBinding.ivPlantStatus.setImageResource(R.drawable.ic_power_filter)
        viewBinding.bgaAlarmRefreshLayout.beginRefreshing()
    }

    /**
     * Called by the presenter once alarm types load. If the tag is "justRefresh" it is cleared and
     * the current tags and selection stay; otherwise a non-empty list replaces the tags, while a
     * null or empty list keeps the old ones. Page 1 is requested in every case.
     */
    override fun getAlarmTypes(res: GetDeviceTypeI18nNameListByStationRes?) {
        if (viewBinding.bgaAlarmRefreshLayout.getTag(viewBinding.bgaAlarmRefreshLayout.id)=="justRefresh"){
            viewBinding.bgaAlarmRefreshLayout.setTag(viewBinding.bgaAlarmRefreshLayout.id,"")
        }else{
            if ((res?.list?.size ?: 0) != 0) {
                // The old index would point into a replaced list, so the device filter is cleared
                // in both the fragment and the adapter.
                mTypeDeviceIndex = -1
                mStateTagAdapter.resetBaseSelectPosition(-1)
                userDeviceTypeList.clear()
                userDeviceTypeList.addAll(res?.list ?: mutableListOf())
                mStateTagAdapter.notifyDataSetChanged()
                // Device type was just cleared; the icon goes plain only if no date or level
                // filter is left either.
                if (startCal == null && endCal == null && mTypeAlarmIndex == -1) {
                    viewBinding.ivPlantStatus.setImageResource(R.drawable.ic_power_filter)
                }
            }
        }
        refreshPgeList()
    }

    override fun getUserDeviceTypesList(res: GetUserDeviceTypesRes?) {
    }

    override fun initDataAfterView() {
        viewBinding.viewStatsbar.layoutParams.height = StatusBarUtil.getStatusBarHeight(requireContext())
        // Each tab's text is later mapped back to a status in onTabSelected, so these names must
        // match AlarmStatusUtils.
        val arr = resources.getStringArray(CommonBusinessR.array.array_aram_tab)
        for (name in arr) {
            viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText(name))
        }
        // Registered after the tabs are added, so adding them does not call onTabSelected.
        viewBinding.tabLayout.addOnTabSelectedListener(this)
        viewBinding.ivDeviceTips.setOnClickListener { showResolvedToast(this, it) }
        // The settings entry (ivTitleBarAdd) is shown only to main-parent users.
        if (CLUserManager.getUser()?.mainParent == true) {
            viewBinding.ivTitleBarAdd.visibility = View.VISIBLE
        } else {
            viewBinding.ivTitleBarAdd.visibility = View.GONE
        }
        viewBinding.ivTitleBarAdd.setOnClickListener(this)
        viewBinding.ivPlantStatus.setOnClickListener(this)
        viewBinding.ivSearchEditText.setOnlyClickStatus()
        // Tapping the search field opens a separate search screen instead of typing here.
        viewBinding.ivSearchEditText.getSearchEdit().setOnClickListener(this)
        viewBinding.rvAlarm.layoutManager = LinearLayoutManager(context)
        // mAdapter was created in initDataBeforeView and must exist before this line.
        viewBinding.rvAlarm.adapter = mAdapter
    }

    override fun initDataBeforeView() {
        // queryLevel, mAdapter and mPresenter are lateinit and must be set here before the drawer,
        // list and refresh code use them.
        queryLevel = resources.getStringArray(R.array.array_alarm_level_tab).toMutableList()
        mAdapter = CLAramRvAdapter(mListData, requireContext()).apply {
            setOnClickEliminate(object : BaseWithFooterRVAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    val alarm = mListData[position]
                    // A missing alarm id is passed on as an empty string.
                    showExitDialog(alarm.alarmId ?: "")
                }
            })
            setOnItemClickListener(this@CLAlarmFragment)
        }
        mPresenter = CLAlarmHomePresenter(this)
    }

    override fun initViewBeforeCreateView() {
        super.initViewBeforeCreateView()
        // Refresh delegate and drawer tag lists are set up before the first beginRefreshing in
        // requestDataAfterInitDataAfterView.
        initBgaRefreshLayout()
        initDrawerLayout()
        GlideUtils.loadLocalImage(
            requireContext(), AlarmR.drawable.ic_alarm_listdata_no_data,
            AlarmR.drawable.ic_alarm_listdata_no_data, viewBinding.includeEmpty.ivEmptyPic
        )
    }

    fun initDrawerLayout() {
        initAlarmDeviceRv()
        initAlarmLevelRv()
        viewBinding.etStartTimeDate.setOnClickListener(this)
        viewBinding.etEndTimeDate.setOnClickListener(this)
        viewBinding.btnDrawerConfirm.setOnClickListener(this)
        viewBinding.btnDrawerReset.setOnClickListener(this)
        // The drawer cannot be swiped open. It opens only through the filter button (ivPlantStatus)
        // and closes through confirm (btnDrawerConfirm).
        viewBinding.dlFragment.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Dispatches by comparing the clicked view with the bound views.
     */
    override fun onClick(v: View?) {
        if (v == viewBinding.ivPlantStatus) {
            viewBinding.dlFragment.openDrawer(GravityCompat.END)
        } else if (v == viewBinding.ivSearchEditText.getSearchEdit()) {
            startCLAlarmSearchActivity(requireContext())
        } else if (v == viewBinding.btnDrawerReset) {
            // Reset clears the dates in fragment state at once, but the device and level indices
            // keep their old values until confirm; no request is sent here.
            viewBinding.etStartTimeDate.isSelected = false
            viewBinding.etEndTimeDate.isSelected = false
            startCal = null
            endCal = null
            viewBinding.etStartTimeDate.text = ""
            viewBinding.etEndTimeDate.text = ""
            viewBinding.ivPlantStatus.setImageResource(R.drawable.ic_power_filter)
            mStateTagAdapter.resetBaseSelectPosition(-1)
            mStateTagAdapter.notifyDataSetChanged()
            mStateTagAlarmAdapter.resetBaseSelectPosition(-1)
            mStateTagAlarmAdapter.notifyDataSetChanged()
        } else if (v == viewBinding.btnDrawerConfirm) {
            viewBinding.dlFragment.closeDrawer(GravityCompat.END)
            // Copies the drawer selections into the request state; -1 means nothing selected.
            mTypeDeviceIndex = mStateTagAdapter.baseSelectPosition
            mTypeAlarmIndex = mStateTagAlarmAdapter.baseSelectPosition
            viewBinding.bgaAlarmRefreshLayout.setTag(viewBinding.bgaAlarmRefreshLayout.id,"justRefresh")
            // The filter icon is highlighted whenever any of the four filters is active.
            if (mTypeDeviceIndex == -1 && startCal == null && endCal == null && mTypeAlarmIndex == -1) {
                viewBinding.ivPlantStatus.setImageResource(R.drawable.ic_power_filter)
            } else {
                viewBinding.ivPlantStatus.setImageResource(R.drawable.ic_power_filter_highlight)
            }
            viewBinding.bgaAlarmRefreshLayout.beginRefreshing()
        } else if (v == viewBinding.ivTitleBarAdd) {
            // Demo users get a failure toast instead of the settings screen.
            if (CLUserManager.isDemo) {
                showToastFailure(getString(R.string.string_toast_is_demo))
                return
            }
            ARouter.getInstance().build("/commonBusinessLib/AramSettingMasterActivity").navigation()
        } else if (v == viewBinding.etStartTimeDate) {
            // isSelected marks which date field is active.
            viewBinding.etStartTimeDate.isSelected = true
            viewBinding.etEndTimeDate.isSelected = false
            showTimeDialog(viewBinding.etStartTimeDate)
        } else if (v == viewBinding.etEndTimeDate) {
            viewBinding.etStartTimeDate.isSelected = false
            viewBinding.etEndTimeDate.isSelected = true
            showTimeDialog(viewBinding.etEndTimeDate)
        }
    }

    /**
     * A failed first page clears all rows and shows the empty view, using the server message or a
     * generic one.
     */
    override fun onFirstPageFail(msg: String?) {
        mListData.clear()
        updateEmptyView(true)
        showToastFailure(msg ?: getString(R.string.toast_fail))
    }

    override fun onItemClick(position: Int) {
        // Row taps are ignored while the filter drawer is open.
        if (viewBinding.dlFragment.isDrawerOpen(GravityCompat.END)) return
        var alarm = mListData[position]
        // Opens the alarm detail web page with the alarm id, its state (alarming if missing) and
        // station id.
        startWebContainerActivity(
            requireContext(),
            HSWebJumper.getH5ModuleUrl(
                "h5_site_new",
                "/alarm/detail",
                JsAlarmDetailBean(
                    alarm.alarmId ?: "",
                    alarm.alarmState ?: AlarmStatus.alarming,
                    alarm.stationId ?: "",
                    IntentConstant.ALARM_SUB_COMMERCIAL_TYPE
                )
            ), false
        )
    }

    override fun onRefreshOrLoadMoreEnd() {
        // Ends whichever state the layout is in: load-more if it is loading more, otherwise
        // refresh.
        if (viewBinding.bgaAlarmRefreshLayout.isLoadingMore) {
            viewBinding.bgaAlarmRefreshLayout.endLoadingMore()
        } else {
            viewBinding.bgaAlarmRefreshLayout.endRefreshing()
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.setWithColor(
            requireActivity(),
            ContextCompat.getColor(requireContext(), R.color.color_power_theme_b5)
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null || tab.view == null) return
        // Maps the tab text to a status; a name with no match gives null.
        var status = AlarmStatusUtils.getKeyByName(tab.text.toString())
        // A null status still differs from the current one, so it falls back to alarming and a
        // refresh runs.
        if (mTypeStatus != status) {
            mTypeStatus = status ?: AlarmStatus.alarming
            viewBinding.bgaAlarmRefreshLayout.setTag(viewBinding.bgaAlarmRefreshLayout.id,"justRefresh")
            viewBinding.bgaAlarmRefreshLayout.beginRefreshing()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Presenter hook that requests page 1 directly, without fetching alarm types.
     */
    override fun refreshBegaining() {
        refreshPgeList()
    }

    override fun refreshList(res: ListAlarmInfoRes?) {
        res?.let {
            // A missing current page counts as page 1, which clears the old rows.
            mPageNo = it.current ?: 1
            if (mPageNo == 1) {
                mListData.clear()
            }
            //根据当前页加载后面的数量
            it.records?.let {
                if (!it.isNullOrEmpty()) {
                    // mPages and the footer change only when the page has records; with 3 pages
                    // and current 3 the footer shows and load-more stops because mPageNo equals
                    // mPages.
                    mPages = res.pages ?: 1
                    mListData.addAll(it)
                    mAdapter.setFooter(res.pages == mPageNo)
                }
            }
        }
        // Only page 1 decides the empty view, so an empty later page leaves existing rows visible.
        if (mPageNo == 1) {
            //首次加载的时候如果没数据
            updateEmptyView(mListData.size <= 0)
        }
    }


    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // First load goes through the refresh delegate: alarm types first, then page 1.
        viewBinding.bgaAlarmRefreshLayout.beginRefreshing()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ClFragmentAlarmBinding {
        // Inflates without attaching; the fragment base class places the root view.
        return ClFragmentAlarmBinding.inflate(inflater, container, false)
    }


}
