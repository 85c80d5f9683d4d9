/*
 * Shows the installer's alarms in two tabs, pending and resolved, each with its own recycler view
 * and paging layout, and lets the user filter them by alarm level and date range from a right-hand
 * drawer. Each refresh or load-more of either page builds a GetAlarmListReq from the shared
 * alarmStatus, the two date fields' text and warningLevelList, and passes it to the injected
 * WarningPresenter. The presenter answers through showAlarmList, handleAlarmNewsSuccess or
 * shouAlarmResultFail. Switching tabs, applying the filter and confirming an alarm as processed
 * all end in an autoRefresh of the visible page, so every reload goes through the same onRefresh
 * blocks. The date pickers fill startCal and endCal, which limit each other's picker range and are
 * written back into the drawer when it opens.
 */
package com.teltator.installer.main.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerStyle2Builder
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.tabs.TabLayout
import com.teltator.installer.R
import com.teltator.installer.data.network.req.GetAlarmListReq
import com.teltator.installer.data.network.resp.AlarmListRecord
import com.teltator.installer.data.network.resp.AlarmListResp
import com.teltator.installer.databinding.FragmentResidentialWarningBinding
import com.teltator.installer.databinding.ItemWarningCardBinding
import com.teltator.installer.manager.AlarmManager
import com.teltator.installer.warning.contract.WarningContract
import com.teltator.installer.warning.presenter.WarningPresenter
import com.teltator.installer.warning.ui.activity.WarningSearchActivity
import com.teltator.installer.warning.ui.fragment.WarningProcessedDialogFragment
import com.braritro.common.util.DateUtils
import com.braritro.common.util.enu.AlarmLevelUtils
import com.braritro.commonbusinesslib.deviceconfig.util.CommonPairIdcConfig
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class InstallWarningFragment : Hilt_InstallWarningFragment<FragmentResidentialWarningBinding>(R.layout.fragment_residential_warning),
    WarningContract.View {

    companion object {
        @JvmStatic
        fun newInstance(): InstallWarningFragment {
            // Gives the fragment an empty arguments bundle, so nothing is read from arguments
            // later.
            return InstallWarningFragment().apply {
                arguments = Bundle()
            }
        }

        const val PAGE_SIZE: Int = 10
        const val ALARM_STATUS_RESOLVED: Int = 0
        const val ALARM_STATUS_PENDING: Int = 1
        const val ALARM_SUB_RESUDEBTUAK_TYPE: Int = 1
        const val SITE_TYPE_SIFT: Int = 0
        const val ALARM_CRITICAL_LEVEL = "1"
        const val ALARM_WARNING_LEVEL = "2"
        const val ALARM_NOTIFICATION_LEVEL = "3"

        /**
         * Receives a picked date for one of the two filter date fields. It stores the date as text
         * in currentDate and shows it in the field. Only when the field is the start or end date
         * view does it also keep the Date in startCal or endCal, which getStartTime, getEndTime
         * and the drawer echo read later. A null date leaves everything unchanged.
         */
        @JvmStatic
        fun onTimeSelected(fragment: InstallWarningFragment, textView: TextView, date: Date?, view: View?) {
            if (date != null) {
                fragment.currentDate = DateUtils.getTimeByFormat(date, "yyyy-MM-dd")
                textView.background = fragment.resources.getDrawable(R.drawable.shape_stroke_f1_solid_b2_c4)
                textView.text = fragment.currentDate
                if (textView == fragment.viewBinding.includeWarningFilter.etStartTimeDate) {
                    fragment.startCal = date
                } else if (textView == fragment.viewBinding.includeWarningFilter.etEndTimeDate) {
                    fragment.endCal = date
                }
            }
        }
    }

    @Inject
    lateinit var presenter: WarningPresenter

    /**
     * Status sent with every list request. It starts as pending to match the first tab, and the
     * tab listener and refresh() set it before they call autoRefresh, so the request always asks
     * for the visible tab's status.
     */
    private var alarmStatus: Int = ALARM_STATUS_PENDING
    private var currentDate: String = DateUtils.getCurrentDate()
    /**
     * Same yyyy-MM-dd pattern that onTimeSelected uses, so a date written back into the drawer
     * looks the same as one just picked.
     */
    val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Picked start and end dates. Each one limits the other field's picker, and the reset button
     * clears them to null.
     */
    private var startCal: Date? = null
    private var endCal: Date? = null

    /**
     * Level codes "1", "2" and "3" that are sent as errorLevelList. updateFilterStatus rebuilds it
     * from the toggle buttons. It is created in initData and must exist before any refresh reads
     * it.
     */
    private lateinit var warningLevelList: ArrayList<String>


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentResidentialWarningBinding {
        return FragmentResidentialWarningBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        // Paired with detachView in onDestroy, so the presenter only calls back into this fragment
        // while it is attached.
        presenter.attachView(this)
        warningLevelList = ArrayList()
    }

    override fun initView() {
        // 创建 Tab 并设置文本
        viewBinding.tabLayout.apply {
            val titleTab1 = viewBinding.tabLayout.newTab()
            val titleTab2 = viewBinding.tabLayout.newTab()
            titleTab1.text = resources.getString(com.braritro.commonui.R.string.string_alarm_pending)
            titleTab2.text = resources.getString(com.braritro.commonui.R.string.string_alarm_resolved)
            // The first tab added becomes the selected one, so selectedTabPosition is 0 when
            // refresh() runs at the end of initRecyclerView. The tab listener is only added later
            // in initEvent, so this first selection does not trigger a load.
            viewBinding.tabLayout.addTab(titleTab1)
            viewBinding.tabLayout.addTab(titleTab2)
        }

        // Order matters: initRecyclerView registers the onRefresh blocks before its own refresh()
        // calls autoRefresh, and initFilterEvent sets up the drawer that updateFilterStatus reads.
        initRecyclerView()
        initEvent()
        initFilterEvent()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(errorMsg: String) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the presenter from calling back into a destroyed fragment.
        presenter.detachView()
    }

    /**
     * 初始化recyclerview和下拉刷新和上拉加载
     */
    private fun initRecyclerView() {
        viewBinding.rvWarningPending.linear().setup {
            addType<AlarmListRecord>(R.layout.item_warning_card)
            onClick(R.id.linear_warning_card) {
                // A card tap opens the alarm detail. A null alarmStatus is sent as 0, the same
                // value as ALARM_STATUS_RESOLVED, and a null id or siteId is sent as an empty
                // string.
                CommonPairIdcConfig.configPairIdc(1)
                val model: AlarmListRecord = getModel()
                val alarmStatus = model.alarmStatus ?: 0
                AlarmManager.goAlarmDetail(
                    requireContext(),
                    alarmStatus,
                    model.id ?: "",
                    model.siteId ?: "",
                    ALARM_SUB_RESUDEBTUAK_TYPE
                )
            }
            onClick(R.id.tv_processed) {
                // Opens a confirmation dialog. Only when the user confirms does the presenter
                // handle the alarm, and its success callback reloads the current tab through
                // refresh().
                val alarmListRecord: AlarmListRecord? = this.getModel()
                val warningProcessedDialogFragment: WarningProcessedDialogFragment =
                    WarningProcessedDialogFragment.newInstance(alarmListRecord?.id ?: "")
                warningProcessedDialogFragment.setConfirmFunction {
                    presenter.handleAlarmNews(alarmListRecord?.id ?: "")
                }
                warningProcessedDialogFragment.show(childFragmentManager)
            }
            onBind {
                val binding = this.getBinding<ItemWarningCardBinding>()
                val resource = resources
                val alarmListRecord: AlarmListRecord = getModel()

                binding.errorMessageText.text = alarmListRecord?.errorMessage
                binding.tvErrorCodeValue.text = alarmListRecord?.errorCode.toString()
                binding.tvPlantValue.text = alarmListRecord?.siteName
                binding.tvDeviceValue.text = alarmListRecord?.categoryName + "(" + alarmListRecord?.deviceSn + ")"
                // With a recovery time the card shows "report - recovery", for example "08:00 -
                // 09:30". With a null or empty recovery time it shows only the report time.
                binding.tvWarningTime.text = if(alarmListRecord?.recoveryTime.isNullOrEmpty())  alarmListRecord?.reportTime else  alarmListRecord?.reportTime + " - " + alarmListRecord?.recoveryTime
                // The "processed" action is hidden on resolved alarms (status 0) and shown for
                // every other status, including null.
                binding.tvProcessed.visibility = if(alarmListRecord.alarmStatus == ALARM_STATUS_RESOLVED) {
                    View.GONE
                } else View.VISIBLE
                // errorLevel is compared as text, so any value other than 1, 2 or 3, including
                // null, falls to the else branch. That branch shows an empty badge with the text
                // colour and background that AlarmLevelUtils returns for null.
                when(alarmListRecord.errorLevel.toString()){
                    "1"->{
                        binding.tvAlarmLevel.text = resource.getString(com.braritro.commonui.R.string.string_alarm_level1)
                        binding.tvAlarmLevel.setTextColor(resource.getColor(com.braritro.commonui.R.color.color_master_theme_m2))
                        binding.tvAlarmLevel.background =resource.getDrawable(
                        AlarmLevelUtils.getBackgroundResource(alarmListRecord.errorLevel))
                    }
                    "2"->{
                        binding.tvAlarmLevel.text = resource.getString(com.braritro.commonui.R.string.string_alarm_level2)
                        binding.tvAlarmLevel.setTextColor(resource.getColor(com.braritro.commonui.R.color.color_cloud_theme_w1))
                        binding.tvAlarmLevel.background =resource.getDrawable(
                            AlarmLevelUtils.getBackgroundResource(alarmListRecord.errorLevel))
                    }
                    "3"->{
                        binding.tvAlarmLevel.text = resource.getString(com.braritro.commonui.R.string.string_alarm_level3)
                        binding.tvAlarmLevel.setTextColor(resource.getColor(com.braritro.commonui.R.color.color_cloud_theme_c4))
                        binding.tvAlarmLevel.background =resource.getDrawable(
                            AlarmLevelUtils.getBackgroundResource(alarmListRecord.errorLevel))
                    }
                    else->{
                        binding.tvAlarmLevel.text = ""
                        binding.tvAlarmLevel.setTextColor(resource.getColor(AlarmLevelUtils.getTextColor(null)))
                        binding.tvAlarmLevel.background =resource.getDrawable(AlarmLevelUtils.getBackgroundResource(null))
                    }
                }
            }
        }

        // Resolved list with the same card, click and dialog handling as the pending list above.
        // Only the level badge styling differs.
        viewBinding.rvWarningResolved.linear().setup {
            addType<AlarmListRecord>(R.layout.item_warning_card)

            onClick(R.id.linear_warning_card) {
                CommonPairIdcConfig.configPairIdc(1)
                val model: AlarmListRecord = getModel()
                val alarmStatus = model.alarmStatus ?: 0
                AlarmManager.goAlarmDetail(
                    requireContext(),
                    alarmStatus,
                    model.id ?: "",
                    model.siteId ?: "",
                    ALARM_SUB_RESUDEBTUAK_TYPE
                )
            }
            onClick(R.id.tv_processed){
                val alarmListRecord: AlarmListRecord? = this.getModel()
                val warningProcessedDialogFragment: WarningProcessedDialogFragment =
                    WarningProcessedDialogFragment.newInstance(alarmListRecord?.id ?: "")
                warningProcessedDialogFragment.setConfirmFunction {
                    presenter.handleAlarmNews(alarmListRecord?.id ?: "")
                }
                warningProcessedDialogFragment.show(childFragmentManager)
            }
            onBind {
                val binding = this.getBinding<ItemWarningCardBinding>()
                val resource = resources
                val alarmListRecord: AlarmListRecord = getModel()

                binding.errorMessageText.text = alarmListRecord?.errorMessage
                binding.tvErrorCodeValue.text = alarmListRecord?.errorCode.toString()
                binding.tvPlantValue.text = alarmListRecord?.siteName
                binding.tvDeviceValue.text = alarmListRecord?.categoryName + "(" + alarmListRecord?.deviceSn + ")"
                binding.tvWarningTime.text = if(alarmListRecord?.recoveryTime.isNullOrEmpty())  alarmListRecord?.reportTime else  alarmListRecord?.reportTime + " - " + alarmListRecord?.recoveryTime
                binding.tvProcessed.visibility = if(alarmListRecord.alarmStatus == ALARM_STATUS_RESOLVED) {
                    View.GONE
                } else View.VISIBLE
                // Only the badge text depends on the level here. The colour and background set
                // below always come from the null-level AlarmLevelUtils resources, whatever the
                // level.
                when(alarmListRecord.errorLevel.toString()){
                    "1"->{
                        binding.tvAlarmLevel.text = resource.getString(com.braritro.commonui.R.string.string_alarm_level1)
                    }
                    "2"->{
                        binding.tvAlarmLevel.text = resource.getString(com.braritro.commonui.R.string.string_alarm_level2)
                    }
                    "3"->{
                        binding.tvAlarmLevel.text = resource.getString(com.braritro.commonui.R.string.string_alarm_level3)
                    }
                    else->{
                        binding.tvAlarmLevel.text = ""
                    }
                }
                binding.tvAlarmLevel.setTextColor(resource.getColor(AlarmLevelUtils.getTextColor(null)))
                binding.tvAlarmLevel.background =resource.getDrawable(AlarmLevelUtils.getBackgroundResource(null))
            }
        }
        // In BRV's PageRefreshLayout this block runs for both pull-to-refresh and load-more, and
        // index is the page to fetch. The date fields' text is sent as startTime and endTime, and
        // an empty field is sent as null.
        viewBinding.pagePending.onRefresh {
            presenter.getAlarmList(
                GetAlarmListReq(
                    pageNo = index,
                    pageSize = PAGE_SIZE,
                    alarmStatus = alarmStatus,
                    startTime = viewBinding.includeWarningFilter.etStartTimeDate.text.takeUnless { it.isNullOrEmpty() }?.toString(),
                    endTime = viewBinding.includeWarningFilter.etEndTimeDate.text.takeUnless { it.isNullOrEmpty() }?.toString(),
                    errorLevelList = warningLevelList
                )
            )
            // Ends the refresh animation after a 2000 ms delay even if no answer has come back.
            // showAlarmList and shouAlarmResultFail call finish() on the page as soon as the
            // presenter answers.
            finishRefresh(2000)
        }
        viewBinding.pageResolved.onRefresh {
            presenter.getAlarmList(
                GetAlarmListReq(
                    pageNo = index,
                    pageSize = PAGE_SIZE,
                    alarmStatus = alarmStatus,
                    startTime = viewBinding.includeWarningFilter.etStartTimeDate.text.takeUnless { it.isNullOrEmpty() }?.toString(),
                    endTime = viewBinding.includeWarningFilter.etEndTimeDate.text.takeUnless { it.isNullOrEmpty() }?.toString(),
                    errorLevelList = warningLevelList
                )
            )
            // Same timed end as on the pending page.
            finishRefresh(2000)
        }
        // Loads the first tab's list when the view is first built.
        refresh()
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        viewBinding.searchSiteCards.setOnClickListener {
            val context = requireActivity()
            val intent = Intent(context, WarningSearchActivity::class.java)
            // Tells the search screen which search mode to open; SITE_TYPE_SIFT is 0. Passing 0 to
            // overridePendingTransition removes the screen-change animation.
            intent.putExtra("site_type_search_index", SITE_TYPE_SIFT)
            context.startActivity(intent)
            context.overridePendingTransition(0, 0)

        }
        viewBinding.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 is pending, and any other position is resolved. alarmStatus is set
                // before autoRefresh, so the onRefresh block of the page now shown sends the new
                // status.
                when(tab?.position){
                    0->{
                        alarmStatus = ALARM_STATUS_PENDING
                        viewBinding.pagePending.visibility = View.VISIBLE
                        viewBinding.pageResolved.visibility = View.GONE
                        viewBinding.pagePending.autoRefresh()
                    }
                    else->{
                        viewBinding.pagePending.visibility = View.GONE
                        viewBinding.pageResolved.visibility = View.VISIBLE
                        alarmStatus = ALARM_STATUS_RESOLVED
                        viewBinding.pageResolved.autoRefresh()
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        viewBinding.ivDeviceTips.setOnClickListener {
            val toastText = getString(com.braritro.commonui.R.string.string_alarm_resolved_toast)
            // Splits the toast text at its first "2" only, because limit is 2. For example,
            // "a2b2c" becomes "a" and "b2c" and is shown as "a", a line break, then "2b2c". Text
            // with no "2" is shown unchanged.
            val lines = toastText.split("2", limit = 2)
            val formattedText = if (lines.size > 1) {
                "${lines[0]}\n2${lines[1]}" // 在第一个“2”处换行
            } else {
                toastText
            }
            ToastUtils.showMsgNoIcon(requireContext(), formattedText)
        }
    }

    /**
     * Reloads whichever tab is selected. It sets alarmStatus and shows the matching page, in the
     * same way as the tab listener. Applying the filter and a successful "processed" action both
     * end up here.
     */
    private fun refresh() {
        when(viewBinding.tabLayout.selectedTabPosition){
            0->{
                alarmStatus = ALARM_STATUS_PENDING
                viewBinding.pagePending.visibility = View.VISIBLE
                viewBinding.pageResolved.visibility = View.GONE
                viewBinding.pagePending.autoRefresh()
            }
            else->{
                viewBinding.pagePending.visibility = View.GONE
                viewBinding.pageResolved.visibility = View.VISIBLE
                alarmStatus = ALARM_STATUS_RESOLVED
                viewBinding.pageResolved.autoRefresh()
            }
        }
    }

    override fun showAlarmList(resp: AlarmListResp?, requestStatus: Int?) {
        resp?.let {
            // The response goes to the page of the status it was asked for, whichever tab is
            // selected when it arrives.
            if (requestStatus == ALARM_STATUS_PENDING) {
                // The hasMore lambda lets paging continue only while the current page is below the
                // page count. For example, page 2 of 5 allows more pages, and page 5 of 5 stops
                // load-more. A null resp is ignored, so the page is not finished here.
                viewBinding.pagePending.addData(it.records) { it.current < it.pages }
                viewBinding.pagePending.finish()
            } else {
                viewBinding.pageResolved.addData(it.records) { it.current < it.pages }
                viewBinding.pageResolved.finish()
            }
        }
    }

    override fun handleAlarmNewsSuccess() {
        // Reloads the current tab so the handled alarm moves out of the pending list.
        refresh()
    }

    override fun shouAlarmResultFail() {
        // The answer does not say which page failed, so both pages stop their refresh and
        // load-more animations.
        viewBinding.pagePending.finish()
        viewBinding.pageResolved.finish()
    }

    private fun initFilterEvent() {
        viewBinding.ivWarningFilter.setOnClickListener {
            // Opening the drawer checks the toggle of each level already in warningLevelList. It
            // never unchecks one, so a toggle left checked without pressing apply stays checked.
            warningLevelList.apply {
                if (this.contains(ALARM_CRITICAL_LEVEL)) {
                    viewBinding.includeWarningFilter.toggleButtonCritical.isChecked = true
                }
                if (this.contains(ALARM_WARNING_LEVEL)) {
                    viewBinding.includeWarningFilter.toggleButtonWarning.isChecked = true
                }
                if (this.contains(ALARM_NOTIFICATION_LEVEL)) {
                    viewBinding.includeWarningFilter.toggleButtonNotification.isChecked = true
                }
            }
            viewBinding.drawerLayout.openDrawer(Gravity.RIGHT)

            // 回显已选择的日期
            startCal?.let {
                viewBinding.includeWarningFilter.etStartTimeDate.setText("${simpleDateFormat.format(it)}")
            }
            endCal?.let {
                viewBinding.includeWarningFilter.etEndTimeDate.setText("${simpleDateFormat.format(it)}")
            }

        }
        viewBinding.includeWarningFilter.etStartTimeDate.setOnClickListener {
            showTimeDialog(viewBinding.includeWarningFilter.etStartTimeDate)
        }
        viewBinding.includeWarningFilter.etEndTimeDate.setOnClickListener {
            showTimeDialog(viewBinding.includeWarningFilter.etEndTimeDate)
        }
        //重置
        viewBinding.includeWarningFilter.buttonClear.setOnClickListener {
            viewBinding.includeWarningFilter.toggleButtonCritical.isChecked = false
            viewBinding.includeWarningFilter.toggleButtonWarning.isChecked = false
            viewBinding.includeWarningFilter.toggleButtonNotification.isChecked = false
            startCal = null
            endCal = null
            // Reset clears the toggles, both dates and the field backgrounds, then updates the
            // level list and the filter icon. It does not reload: the list is fetched again only
            // when apply is pressed.
            viewBinding.includeWarningFilter.etEndTimeDate.setText(null)
            viewBinding.includeWarningFilter.etStartTimeDate.setText(null)
            viewBinding.includeWarningFilter.etEndTimeDate.background = resources.getDrawable(R.drawable.shape_solid_t3_corner_4)
            viewBinding.includeWarningFilter.etStartTimeDate.background = resources.getDrawable(R.drawable.shape_solid_t3_corner_4)
            updateFilterStatus()
        }
        //确定
        viewBinding.includeWarningFilter.buttonApply.setOnClickListener {
            // updateFilterStatus must run before refresh(), so the request built in onRefresh uses
            // the current level list.
            viewBinding.drawerLayout.closeDrawer(Gravity.RIGHT)
            updateFilterStatus()
            refresh()
        }
    }

    /**
     * Rebuilds warningLevelList in the order critical, warning, notification from the toggle
     * states. The filter icon switches to its selected form when any level or date is set; for
     * example, a start date alone with no levels still shows the selected icon.
     */
    fun updateFilterStatus() {
        warningLevelList.clear()
        if (viewBinding.includeWarningFilter.toggleButtonCritical.isChecked) {
            warningLevelList.add(ALARM_CRITICAL_LEVEL)
        }
        if (viewBinding.includeWarningFilter.toggleButtonWarning.isChecked) {
            warningLevelList.add(ALARM_WARNING_LEVEL)
        }
        if (viewBinding.includeWarningFilter.toggleButtonNotification.isChecked) {
            warningLevelList.add(ALARM_NOTIFICATION_LEVEL)
        }
        if (warningLevelList.isEmpty() && startCal == null && endCal == null) {
            viewBinding.ivWarningFilter.setImageResource(R.drawable.ic_btn_site_filter)
        } else {
            viewBinding.ivWarningFilter.setImageResource(R.drawable.ic_btn_site_filter_selected)
        }
    }

    private fun showTimeDialog(textView: TextView) {
        // Only year, month and day are shown. The picker's range depends on which field opened it:
        // getStartTime gives the lower limit and getEndTime the upper limit. Tapping outside the
        // picker does not close it.
        val pvTime = TimePickerStyle2Builder(requireActivity(), TimeSelectListener(this, textView, 0))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(resources.getString(com.braritro.commonui.R.string.string_action_cancel))
            .setSubmitText(resources.getString(com.braritro.commonui.R.string.string_action_confirm))
            .setTitleText(resources.getString(com.braritro.commonui.R.string.string_plant_time))
            .setEndTime(getEndTime(textView))
            .setOutSideColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t6))
            .setStartTime(getStartTime(textView))
            .setOutSideCancelable(false).isCyclic(false)
            .setLabel("", "", "", "", "", "").isCenterLabel(false).build()
        pvTime.show()
    }

    /**
     * For the start field, the upper limit is the chosen end date if there is one, otherwise
     * tomorrow. For the end field it is always tomorrow. A view that is neither field gets today.
     */
    private fun getEndTime(textView: TextView): Calendar {
        val calendar: Calendar = Calendar.getInstance()
        if (textView == viewBinding.includeWarningFilter.etStartTimeDate) {
            endCal?.let {
                calendar.time = endCal
            } ?: run {
                calendar.add(Calendar.DATE, 1)
            }
        } else if (textView == viewBinding.includeWarningFilter.etEndTimeDate) {
            calendar.add(Calendar.DATE, 1)
        }
        return calendar
    }

    /**
     * The start field has no lower limit. The end field cannot go below the chosen start date, and
     * has no lower limit when no start date is set. A view that is neither field gets today.
     */
    private fun getStartTime(textView: TextView): Calendar? {
        val calendar: Calendar = Calendar.getInstance()
        if (textView == viewBinding.includeWarningFilter.etStartTimeDate) {
            return null
        } else if (textView == viewBinding.includeWarningFilter.etEndTimeDate) {
            startCal?.let {
                calendar.time = startCal
            } ?: run {
                return null
            }
        }
        return calendar
    }
}
