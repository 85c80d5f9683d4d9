/*
 * Shows commercial alarms in two paged lists, pending and resolved, switched by a tab, with a side
 * drawer that filters by alarm level and by a start and end date. Each list's refresh callback
 * builds a GetCommercialAlarmListReq from shared state (alarmStatus, warningLevelList and the two
 * date fields) and passes it to the injected presenter, which answers through
 * showCommercialAlarmList or shouAlarmResultFail. initData must attach the presenter and create
 * warningLevelList before initView wires the lists and starts the first load. Tapping a card opens
 * the alarm detail, and marking one processed goes through a confirm dialog.
 */
package com.teltator.installer.warning.ui.fragment

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerStyle2Builder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.material.tabs.TabLayout
import com.teltator.installer.R
import com.teltator.installer.data.network.req.GetCommercialAlarmListReq
import com.teltator.installer.data.network.resp.AlarmListRecord
import com.teltator.installer.data.network.resp.AlarmListResp
import com.teltator.installer.data.network.resp.CommercialAlarmListRecord
import com.teltator.installer.data.network.resp.CommercialAlarmListResp
import com.teltator.installer.databinding.FragmentResidentialWarningBinding
import com.teltator.installer.databinding.ItemWarningCardBinding
import com.teltator.installer.manager.AlarmManager
import com.teltator.installer.warning.contract.WarningContract
import com.teltator.installer.warning.presenter.WarningPresenter
import com.teltator.installer.warning.ui.activity.WarningSearchActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.util.DateUtils
import com.braritro.common.util.enu.AlarmLevelUtils
import com.braritro.common.util.enu.CLDeviceTyeUtils
import com.braritro.commonbusinesslib.deviceconfig.util.CommonPairIdcConfig
import com.braritro.commonui.view.ToastUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import android.os.Bundle

/**
 * Serves as the WarningContract.View that the presenter calls back with list pages, failures and
 * the result of handling an alarm.
 */
class CommercialWarningFragment :
    Hilt_CommercialWarningFragment<FragmentResidentialWarningBinding>(R.layout.fragment_commercial_warning),
    WarningContract.View {
    companion object {
        /**
         * The level strings are the same values updateFilterStatus puts into warningLevelList and
         * the values the item binders switch on.
         */
        const val ALARM_CRITICAL_LEVEL = "1"
        const val ALARM_WARNING_LEVEL = "2"
        const val ALARM_NOTIFICATION_LEVEL = "3"
        /**
         * Resolved is 0, which is also the alarmState value that hides the processed button on a
         * card.
         */
        const val ALARM_STATUS_RESOLVED = 0
        const val ALARM_STATUS_PENDING = 1
        /**
         * Sent to WarningSearchActivity as the "site_type_search_index" extra in onSearchClick.
         */
        const val SITE_TYPE_SIFT = 1
        /**
         * Page size of every list request, so each loaded page adds at most this many cards.
         */
        const val PAGE_SIZE = 10

        @JvmStatic
        fun newInstance(): CommercialWarningFragment {
            // The fragment takes no arguments; the Bundle is attached empty.
            val args = Bundle()
            val fragment = CommercialWarningFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Alarm levels of the applied filter, sent as errorLevelList. It is lateinit, so initData must
     * run before any refresh or filter handler reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var warningLevelList: java.util.ArrayList<String>

    /**
     * Status sent with each list request. It is set to match the visible page before that page's
     * autoRefresh, so the request and the page agree.
     */
    private var alarmStatus: Int = ALARM_STATUS_PENDING
    /**
     * Holds the last picked day as yyyy-MM-dd text; it is overwritten by each selection and only
     * read in onTimeSelected.
     */
    private var currentDate: String = DateUtils.getCurrentDate()
    @Inject
    lateinit var presenter: WarningPresenter
    /**
     * Uses the same yyyy-MM-dd pattern as onTimeSelected, so reopening the drawer rewrites the
     * date fields with the same text the picker produced.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Days picked for the start and end fields; null means no date chosen. They bound the picker
     * ranges and count toward the filter icon state.
     */
    private var startCal: Date? = null
    private var endCal: Date? = null

    /**
     * Latest selectable day for the picker. For the start field it is the chosen end day if there
     * is one, else tomorrow, so a start cannot fall after the end. For the end field it is
     * tomorrow whatever start is set. Example: with end set to day D, the start picker stops at D;
     * with no end, it stops at today plus one.
     */
    private fun getEndTime(fileSelected: TextView): Calendar {
        val calendar = Calendar.getInstance()
        if (fileSelected == viewBinding.includeWarningFilter.etStartTimeDate) {
            if (endCal != null) {
                calendar.time = endCal!!
            } else {
                calendar.add(Calendar.DATE, 1)
            }
        } else if (fileSelected == viewBinding.includeWarningFilter.etEndTimeDate) {
            calendar.add(Calendar.DATE, 1)
        }
        return calendar
    }

    /**
     * Earliest selectable day for the picker. The start field has no lower bound (null). The end
     * field starts at the chosen start day, or is unbounded when none is chosen. Any other view
     * gets the current time, but showTimeDialog is only called with the two date fields.
     */
    private fun getStartTime(fileSelected: TextView): Calendar? {
        val calendar = Calendar.getInstance()
        if (fileSelected == viewBinding.includeWarningFilter.etStartTimeDate) {
            return null
        } else if (fileSelected == viewBinding.includeWarningFilter.etEndTimeDate) {
            if (startCal != null) {
                calendar.time = startCal!!
                return calendar
            } else {
                return null
            }
        }
        return calendar
    }


    private fun initEvent() {
        viewBinding.searchSiteCards.setOnClickListener { onSearchClick() }
        // Switching tabs sets alarmStatus first, then shows one page and reloads it through
        // autoRefresh, which runs that page's onRefresh block. A null tab or any position other
        // than 0 counts as the resolved tab.
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                if (tab != null && tab.position == 0) {
                    alarmStatus = ALARM_STATUS_PENDING
                    viewBinding.pagePending.visibility = View.VISIBLE
                    viewBinding.pageResolved.visibility = View.GONE
                    viewBinding.pagePending.autoRefresh()
                } else {
                    alarmStatus = ALARM_STATUS_RESOLVED
                    viewBinding.pagePending.visibility = View.GONE
                    viewBinding.pageResolved.visibility = View.VISIBLE
                    viewBinding.pageResolved.autoRefresh()
                }
            }

            // Nothing is cleared when a tab is left; the hidden page keeps its cards until its
            // next reload.
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // The info icon explains what resolved alarms mean.
        viewBinding.ivDeviceTips.setOnClickListener { onResolvedHintClick() }
    }

    /**
     * Breaks the hint before the first "2" in the string so that part starts a new line. Example:
     * "Wait 2 hours" becomes "Wait \n2 hours". With no "2", split returns one part and the text is
     * shown unchanged.
     */
    private fun onResolvedHintClick() {
        val string = getString(com.braritro.commonui.R.string.string_alarm_resolved_toast)
        val split = string.split("2", limit = 2)
        val formatString = if (split.size > 1) {
            split[0] + "\n" + "2" + split[1]
        } else {
            string
        }
        ToastUtils.showMsgNoIcon(
            requireContext(),
            formatString
        )
    }

    /**
     * Only binds the drawer controls. Level toggles take effect on Apply, and Reset clears the
     * filter without reloading.
     */
    private fun initFilterEvent() {
        viewBinding.ivWarningFilter.setOnClickListener {
            onFilterOpenClick()
        }
        viewBinding.includeWarningFilter.etStartTimeDate.setOnClickListener { onStartDateClick() }
        viewBinding.includeWarningFilter.etEndTimeDate.setOnClickListener { onEndDateClick() }
        viewBinding.includeWarningFilter.buttonClear.setOnClickListener { onResetFilterClick() }
        viewBinding.includeWarningFilter.buttonApply.setOnClickListener { onApplyFilterClick() }
    }

    private fun initRecyclerView() {
        // Pending and resolved lists share the card layout and click handling. They differ only in
        // how the level label is coloured.
        viewBinding.rvWarningPending.linear().setup {
            addType<CommercialAlarmListRecord>(R.layout.item_warning_card)
            // Opening an alarm defaults a missing state to resolved and missing ids to empty
            // strings, so goAlarmDetail always receives non-null values.
            onClick(R.id.linear_warning_card) {
                CommonPairIdcConfig.configPairIdc(4)
                val model = getModel<CommercialAlarmListRecord>()
                val state = model.alarmState ?: ALARM_STATUS_RESOLVED
                val alarmId = model.alarmId ?: ""
                val stationId = model.stationId ?: ""
                AlarmManager.goAlarmDetail(
                    requireContext(),
                    state,
                    alarmId,
                    stationId,
                    IntentConstant.ALARM_SUB_COMMERCIAL_TYPE
                )
            }
            // Asks for confirmation before handling the alarm. On confirm the presenter is called
            // with the alarm id, or "" if the model or id is null, and a successful result arrives
            // in handleAlarmNewsSuccess, which reloads the visible tab.
            onClick(R.id.tv_processed) {
                val model = getModel<CommercialAlarmListRecord?>()
                val dialog = WarningProcessedDialogFragment.newInstance(model?.alarmId ?: "")
                dialog.setConfirmFunction {
                    presenter.commercialHandleAlarmNews(
                        model?.alarmId ?: ""
                    )
                }
                dialog.show(childFragmentManager)
            }
            onBind {
                val bind = getBinding<ItemWarningCardBinding>()
                getModel<CommercialAlarmListRecord>().let {
                    bind.errorMessageText.text = it.alarmName
                    // The time cell shows only the start when endTime is null or empty, else
                    // "start - end". The device cell shows the type name followed by the serial
                    // number in brackets.
                    bind.tvErrorCodeValue.text = it.alarmCode.toString()
                    bind.tvPlantValue.text = it.stationName
                    bind.tvDeviceValue.text =
                        CLDeviceTyeUtils.getNameByKey(it.deviceType) + "(${it.sn})"
                    bind.tvWarningTime.text = if (it.endTime.isNullOrEmpty()) {
                        it.startTime
                    } else {
                        "${it.startTime} - ${it.endTime}"
                    }

                    // The processed action is hidden for alarms whose state is 0 (resolved) and
                    // shown for every other state, null included.
                    bind.tvProcessed.visibility = if (it.alarmState == 0) View.GONE else View.VISIBLE

                    // 报警等级
                    when (it.alarmLevel.toString()) {
                        "1" -> {
                            // The keys match ALARM_CRITICAL_LEVEL, ALARM_WARNING_LEVEL and
                            // ALARM_NOTIFICATION_LEVEL. Any other level clears the label and
                            // takes the null-level colour and background.
                            bind.tvAlarmLevel.text =
                                resources.getString(com.braritro.commonui.R.string.string_alarm_level1)
                            // Each known level sets its own text colour, while the background
                            // comes from AlarmLevelUtils keyed by the same level value.
                            bind.tvAlarmLevel.setTextColor(
                                resources.getColor(com.braritro.commonui.R.color.color_master_theme_m2)
                            )
                            bind.tvAlarmLevel.background = resources.getDrawable(
                                AlarmLevelUtils.getBackgroundResource(it.alarmLevel),
                                null
                            )
                        }

                        "2" -> {
                            bind.tvAlarmLevel.text =
                                resources.getString(com.braritro.commonui.R.string.string_alarm_level2)
                            bind.tvAlarmLevel.setTextColor(
                                resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_w1)
                            )
                            bind.tvAlarmLevel.background = resources.getDrawable(
                                AlarmLevelUtils.getBackgroundResource(it.alarmLevel),
                                null
                            )
                        }

                        "3" -> {
                            bind.tvAlarmLevel.text =
                                resources.getString(com.braritro.commonui.R.string.string_alarm_level3)
                            bind.tvAlarmLevel.setTextColor(
                                resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_c4)
                            )
                            bind.tvAlarmLevel.background = resources.getDrawable(
                                AlarmLevelUtils.getBackgroundResource(it.alarmLevel),
                                null
                            )
                        }

                        else -> {
                            bind.tvAlarmLevel.text = ""
                            bind.tvAlarmLevel.setTextColor(resources.getColor(AlarmLevelUtils.getTextColor(null), null))
                            bind.tvAlarmLevel.background = resources.getDrawable(AlarmLevelUtils.getBackgroundResource(null), null)
                        }
                    }
                }
            }
        }
        // Same setup as the pending list, except the level label gets only its text from the level
        // and uses the default colour and background.
        viewBinding.rvWarningResolved.linear().setup {
            addType<CommercialAlarmListRecord>(R.layout.item_warning_card)
            onClick(R.id.linear_warning_card) {
                CommonPairIdcConfig.configPairIdc(4)
                val model = getModel<CommercialAlarmListRecord>()
                val state = model.alarmState ?: ALARM_STATUS_RESOLVED
                val alarmId = model.alarmId ?: ""
                val stationId = model.stationId ?: ""
                AlarmManager.goAlarmDetail(
                    requireContext(),
                    state,
                    alarmId,
                    stationId,
                    IntentConstant.ALARM_SUB_COMMERCIAL_TYPE
                )
            }
            // The processed button stays wired here too, but onBind hides it on cards whose state
            // is 0.
            onClick(R.id.tv_processed) {
                val model = getModel<CommercialAlarmListRecord?>()
                val dialog = WarningProcessedDialogFragment.newInstance(model?.alarmId ?: "")
                dialog.setConfirmFunction {
                    presenter.commercialHandleAlarmNews(
                        model?.alarmId ?: ""
                    )
                }
                dialog.show(childFragmentManager)
            }
            onBind {

                val bind = getBinding<ItemWarningCardBinding>()
                getModel<CommercialAlarmListRecord>().let {
                    bind.errorMessageText.text = it.alarmName
                    bind.tvErrorCodeValue.text = it.alarmCode.toString()
                    bind.tvPlantValue.text = it.stationName
                    bind.tvDeviceValue.text =
                        CLDeviceTyeUtils.getNameByKey(it.deviceType) + "(${it.sn})"
                    bind.tvWarningTime.text = if (it.endTime.isNullOrEmpty()) {
                        it.startTime
                    } else {
                        "${it.startTime} - ${it.endTime}"
                    }

                    bind.tvProcessed.visibility =
                        if (it.alarmState == 0) View.GONE else View.VISIBLE

                    // alarmLevel is compared through toString(), so a numeric or string level of
                    // 1, 2 or 3 picks a label and anything else gets an empty one.
                    when (it.alarmLevel.toString()) {

                        "1" -> bind.tvAlarmLevel.text =
                            resources.getString(com.braritro.commonui.R.string.string_alarm_level1)

                        "2" -> bind.tvAlarmLevel.text =
                            resources.getString(com.braritro.commonui.R.string.string_alarm_level2)

                        "3" -> bind.tvAlarmLevel.text =
                            resources.getString(com.braritro.commonui.R.string.string_alarm_level3)

                        else -> bind.tvAlarmLevel.text = ""
                    }
                    // Resolved alarms use the level-independent default color and background
                    bind.tvAlarmLevel.setTextColor(
                        resources.getColor(
                            AlarmLevelUtils.getTextColor(null),
                            null
                        )
                    )
                    bind.tvAlarmLevel.background = resources.getDrawable(
                        AlarmLevelUtils.getBackgroundResource(null),
                        null
                    )
                }
            }
        }

        // Runs for a pull or autoRefresh; index is the layout's current page number. The dates are
        // read from the filter text fields, not from startCal/endCal, and an empty field is turned
        // into null so no date bound is sent.
        viewBinding.pagePending.onRefresh {
            var startTime = viewBinding.includeWarningFilter.etStartTimeDate.text
            if (startTime != null && startTime.isEmpty()) {
                startTime = null
            }
            var endTime = viewBinding.includeWarningFilter.etEndTimeDate.text
            if (endTime != null && endTime.isEmpty()) {
                endTime = null
            }
            // Every request carries the current alarmStatus and warningLevelList. An empty level
            // list is sent as it is rather than as null.
            presenter.getCommercialAlarmList(
                GetCommercialAlarmListReq(
                    pageNo = index,
                    endTime = endTime?.toString(),
                    pageSize = PAGE_SIZE,
                    alarmState = alarmStatus,
                    errorLevelList = warningLevelList,
                    startTime = startTime?.toString()
                )
            )
            // Ends the refresh animation after 2000 ms whether or not a response has arrived; a
            // response also ends it through finish() in showCommercialAlarmList.
            finishRefresh(2000)
        }
        // Identical to the pending block; the page differs only through alarmStatus, which refresh
        // or the tab listener set before calling autoRefresh.
        viewBinding.pageResolved.onRefresh {
            var startTime = viewBinding.includeWarningFilter.etStartTimeDate.text
            if (startTime != null && startTime.isEmpty()) {
                startTime = null
            }
            var endTime = viewBinding.includeWarningFilter.etEndTimeDate.text
            if (endTime != null && endTime.isEmpty()) {
                endTime = null
            }
            presenter.getCommercialAlarmList(
                GetCommercialAlarmListReq(
                    pageNo = index,
                    endTime = endTime?.toString(),
                    pageSize = PAGE_SIZE,
                    alarmState = alarmStatus,
                    errorLevelList = warningLevelList,
                    startTime = startTime?.toString()
                )
            )
            finishRefresh(2000)
        }
        // Starts the first load. It runs before initEvent adds the tab listener, so adding the
        // tabs does not trigger a second load.
        refresh()
    }

    /**
     * Does the same as the tab listener but reads the selected tab instead of an event. The first
     * tab added becomes selected, so the first call loads the pending page.
     */
    private fun refresh() {
        if (viewBinding.tabLayout.selectedTabPosition == 0) {
            alarmStatus = ALARM_STATUS_PENDING
            viewBinding.pagePending.visibility = View.VISIBLE
            viewBinding.pageResolved.visibility = View.GONE
            viewBinding.pagePending.autoRefresh()
        } else {
            alarmStatus = ALARM_STATUS_RESOLVED
            viewBinding.pagePending.visibility = View.GONE
            viewBinding.pageResolved.visibility = View.VISIBLE
            viewBinding.pageResolved.autoRefresh()
        }
    }

    private fun onEndDateClick() {
        showTimeDialog(viewBinding.includeWarningFilter.etEndTimeDate)
    }

    /**
     * Closes the drawer, copies the toggles into warningLevelList, then reloads the visible tab
     * with the new filter.
     */
    private fun onApplyFilterClick() {
        viewBinding.drawerLayout.closeDrawer(Gravity.RIGHT)
        updateFilterStatus()
        refresh()
    }

    /**
     * Rebuilds warningLevelList from the three toggles in level order. The filter icon shows as
     * selected when any level is checked or either date is set. Example: only Warning checked
     * gives ["2"] and the selected icon.
     */
    fun updateFilterStatus() {
        warningLevelList.clear()
        if (viewBinding.includeWarningFilter.toggleButtonCritical.isChecked) {
            warningLevelList.add("1")
        }
        if (viewBinding.includeWarningFilter.toggleButtonWarning.isChecked) {
            warningLevelList.add("2")
        }
        if (viewBinding.includeWarningFilter.toggleButtonNotification.isChecked) {
            warningLevelList.add("3")
        }
        if (!warningLevelList.isEmpty() || startCal != null || endCal != null) {
            viewBinding.ivWarningFilter.setImageResource(R.drawable.ic_btn_site_filter_selected)
        } else {
            viewBinding.ivWarningFilter.setImageResource(R.drawable.ic_btn_site_filter)
        }
    }

    /**
     * Clears toggles, dates and field highlights and resets the icon. It does not reload, so the
     * lists keep their filtered cards until Apply or the next refresh.
     */
    private fun onResetFilterClick() {
        viewBinding.includeWarningFilter.toggleButtonCritical.isChecked = false
        viewBinding.includeWarningFilter.toggleButtonWarning.isChecked = false
        viewBinding.includeWarningFilter.toggleButtonNotification.isChecked = false
        startCal = null
        endCal = null
        viewBinding.includeWarningFilter.etEndTimeDate.text = null
        viewBinding.includeWarningFilter.etStartTimeDate.text = null
        viewBinding.includeWarningFilter.etEndTimeDate.background =
            resources.getDrawable(R.drawable.shape_solid_t3_corner_4)
        viewBinding.includeWarningFilter.etStartTimeDate.background =
            resources.getDrawable(R.drawable.shape_solid_t3_corner_4)
        updateFilterStatus()
    }

    /**
     * Re-checks the toggles from the applied levels and refills the date fields from
     * startCal/endCal. It only sets toggles to checked and never unchecks one.
     */
    private fun onFilterOpenClick() {

        if (warningLevelList.contains("1")) {
            viewBinding.includeWarningFilter.toggleButtonCritical.isChecked = true
        }
        if (warningLevelList.contains("2")) {
            viewBinding.includeWarningFilter.toggleButtonWarning.isChecked = true
        }
        if (warningLevelList.contains("3")) {
            viewBinding.includeWarningFilter.toggleButtonNotification.isChecked = true
        }
        viewBinding.drawerLayout.openDrawer(Gravity.RIGHT)
        startCal?.let {
            viewBinding.includeWarningFilter.etStartTimeDate.text = simpleDateFormat.format(startCal!!.time)
        }
        endCal?.let {
            viewBinding.includeWarningFilter.etEndTimeDate.text = simpleDateFormat.format(endCal!!.time)
        }

    }

    private fun onStartDateClick() {
        showTimeDialog(viewBinding.includeWarningFilter.etStartTimeDate)
    }

    /**
     * The zero transition values open the search screen without an animation.
     */
    private fun onSearchClick() {
        val activity = requireActivity()
        val intent = Intent(activity, WarningSearchActivity::class.java)
        intent.putExtra("site_type_search_index", SITE_TYPE_SIFT)
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    /**
     * Picks year, month and day only (the six flags are year, month, day, hour, minute, second).
     * The range comes from getStartTime and getEndTime for the field being edited.
     */
    private fun showTimeDialog(currentText: TextView) {
        val timePickerView =
            TimePickerStyle2Builder(requireActivity(), object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    onTimeSelected(currentText, date)
                }
            }).setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText(resources.getString(com.braritro.commonui.R.string.string_action_cancel))//取消按钮文字
                .setSubmitText(resources.getString(com.braritro.commonui.R.string.string_action_confirm))//确认按钮文字
                .setTitleText(resources.getString(com.braritro.commonui.R.string.string_plant_time))//标题文字
                .setEndTime(getEndTime(currentText))
                .setStartTime(getStartTime(currentText))
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setLabel("", "", "", "", "", "").isCenterLabel(false)
                .build()

        timePickerView.show()
    }

    /**
     * A null date changes nothing. Otherwise the field gets the yyyy-MM-dd text and the
     * highlighted background, and the matching Date is stored so later pickers respect it as a
     * bound.
     */
    private fun onTimeSelected(currentText: TextView, date: Date?) {
        if (date != null) {
            currentDate = DateUtils.getTimeByFormat(date, "yyyy-MM-dd")
            currentText.background =
                resources.getDrawable(R.drawable.shape_stroke_f1_solid_b2_c4, null)
            currentText.text = currentDate
            when (currentText) {
                viewBinding.includeWarningFilter.etStartTimeDate -> {
                    startCal = date
                }

                viewBinding.includeWarningFilter.etEndTimeDate -> {
                    endCal = date
                }
            }
        }
    }

    /**
     * Must run before initView: it attaches the presenter that refreshes call and creates
     * warningLevelList, which the first refresh reads.
     */
    override fun initData() {
        presenter.attachView(this)
        warningLevelList = ArrayList()
    }

    /**
     * Tabs are added before initRecyclerView so refresh() sees tab 0 selected. The tab listener is
     * added afterwards in initEvent.
     */
    override fun initView() {
        val tab = viewBinding.tabLayout.newTab()
        val tab2 = viewBinding.tabLayout.newTab()
        tab.text = resources.getString(com.braritro.commonui.R.string.string_alarm_pending)
        tab2.text = resources.getString(com.braritro.commonui.R.string.string_alarm_resolved)
        viewBinding.tabLayout.addTab(tab)
        viewBinding.tabLayout.addTab(tab2)
        initRecyclerView()
        initEvent()
        initFilterEvent()
    }

    /**
     * Detaches the presenter that initData attached.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Null clears both lists and stops both loading states. Otherwise records go to the page of
     * the selected tab, with more pages allowed while current < pages. Example: current 2 of pages
     * 3 allows load-more, and 3 of 3 ends it.
     */
    override fun showAlarmList(alarmListResp: AlarmListResp?, requestStatus: Int?) {
        if (alarmListResp == null) {
            viewBinding.rvWarningResolved.setModels(ArrayList())
            viewBinding.rvWarningPending.setModels(ArrayList())
            viewBinding.rvWarningResolved.adapter?.notifyDataSetChanged()
            viewBinding.rvWarningPending.adapter?.notifyDataSetChanged()
            viewBinding.pageResolved.finish()
            viewBinding.pagePending.finish()
            return
        }
        if (viewBinding.tabLayout.selectedTabPosition == 0) {
            viewBinding.pagePending.addData(alarmListResp.records) {
                alarmListResp.current < alarmListResp.pages
            }
            viewBinding.pagePending.finish()

        } else {
            viewBinding.pageResolved.addData(alarmListResp.records) {
                alarmListResp.current < alarmListResp.pages
            }
            viewBinding.pageResolved.finish()

        }
    }

    /**
     * Only stops the loading state of both pages; the cards already shown stay.
     */
    override fun shouAlarmResultFail() {
        viewBinding.pagePending.finish()
        viewBinding.pageResolved.finish()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentResidentialWarningBinding {
        return FragmentResidentialWarningBinding.inflate(inflater, container, false)

    }

    /**
     * Errors reported by the presenter are not shown on this screen.
     */
    override fun showError(errorMsg: String) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Reloads the visible tab so a handled alarm leaves the pending list.
     */
    override fun handleAlarmNewsSuccess() {
        refresh()
    }

    /**
     * Records go to the list of the status they were asked for, with more pages allowed while
     * current < pages. A null response changes nothing, and the refresh animation is left to end
     * through finishRefresh(2000).
     */
    override fun showCommercialAlarmList(commercialAlarmListResp: CommercialAlarmListResp?, requestStatus: Int?) {
        if(commercialAlarmListResp != null) {
            // Routing uses requestStatus instead of the selected tab as showAlarmList does, so a
            // reply that arrives after a tab switch still goes to the page it was requested for.
            if (requestStatus == ALARM_STATUS_PENDING) {
                viewBinding.pagePending.addData(commercialAlarmListResp.records) {
                    commercialAlarmListResp.current < commercialAlarmListResp.pages
                }
                viewBinding.pagePending.finish()

            } else {
                viewBinding.pageResolved.addData(commercialAlarmListResp.records) {
                    commercialAlarmListResp.current < commercialAlarmListResp.pages
                }
                viewBinding.pageResolved.finish()

            }
        }
    }


}
