/*
 * Searches residential or commercial alarms by keyword, with the site type fixed from the intent,
 * and shows results in one of two paged lists. Each search puts the keyword into a per-user
 * history (newest first, ten at most), saves it as JSON in shared preferences, hides the history
 * panel and reloads the visible page. That page's onRefresh block builds a request from the
 * selected tab, the live keyword, the two date fields and warningLevelList, and hands it to the
 * presenter. Results come back through the WarningContract.View overrides, which append records or
 * finish the page. Click handling goes through static companion functions that take the activity;
 * filter levels change only on confirm, while dates are read from their fields on every reload.
 */
package com.teltator.installer.warning.ui.activity

import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.TimePickerStyle2Builder
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.tabs.TabLayout
import com.teltator.installer.R
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.GetAlarmListReq
import com.teltator.installer.data.network.req.GetCommercialAlarmListReq
import com.teltator.installer.data.network.resp.AlarmListRecord
import com.teltator.installer.data.network.resp.AlarmListResp
import com.teltator.installer.data.network.resp.CommercialAlarmListRecord
import com.teltator.installer.data.network.resp.CommercialAlarmListResp
import com.teltator.installer.databinding.ActivitySearchWarningPageBinding
import com.teltator.installer.main.ui.fragment.TimeSelectListener
import com.teltator.installer.site.ui.fragment.SearchHistoryDeleteDialogFragment
import com.teltator.installer.warning.contract.WarningContract
import com.teltator.installer.warning.presenter.WarningPresenter
import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.SpUtils
import com.braritro.common.util.DateUtils
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

/**
 * 告警搜索：按关键字搜索户用或工商业告警，保存每个用户的搜索历史，并可按等级和时间筛选
 */
@AndroidEntryPoint
class WarningSearchActivity :
    Hilt_WarningSearchActivity<ActivitySearchWarningPageBinding>(R.layout.activity_search_warning_page),
    WarningContract.View {

    @Inject
    lateinit var presenter: WarningPresenter

    @Inject
    lateinit var braritroRepository: SLRepository

    /**
     * Newest first and capped at HISTORY_LIST_SIZE_MAX. The whole list is saved under historyKey
     * after each search.
     */
    var mHistoryList: MutableList<String> = mutableListOf()

    /**
     * Filled from the repository in initData, and part of the history key.
     */
    var userId: String? = ""

    /** 0 户用，1 工商业 */
    var selectedSiteTypeIndex: Int = 0

    /**
     * Level codes "1" to "3". Only onConfirmClick rewrites this list, and each request gets a copy
     * made with toList, so later edits don't change a request already built.
     */
    private val warningLevelList = mutableListOf<String>()

    override fun getBinding(): ActivitySearchWarningPageBinding =
        ActivitySearchWarningPageBinding.inflate(layoutInflater)

    override fun initData() {
        // Attached before anything else so responses have a view. It is paired with detachView in
        // onDestroy.
        presenter.attachView(this)
        // A missing extra falls back to 0, residential.
        selectedSiteTypeIndex = intent.getIntExtra("site_type_search_index", 0)
        // The history is read only after userId arrives in this coroutine, so historyKey names
        // this user when loading.
        lifecycleScope.launch {
            userId = braritroRepository.getUserID()
            val json = SpUtils.getSPInstance().getSP(historyKey())
            if (!json.isNullOrEmpty()) {
                // A stored list longer than the cap is cut to its first ten entries.
                mHistoryList.addAll(GsonUtil.fromJson2List(json).take(HISTORY_LIST_SIZE_MAX))
            }
            updateHistoryView()
        }
    }

    /**
     * Gives a key of the form WARNING_SEARCH_ followed by userId. A null userId appends the text
     * "null".
     */
    private fun historyKey() = StringBuilder("WARNING_SEARCH_").append(userId).toString()

    override fun initView() {
        // Sizes the placeholder to the status bar so the title sits below it.
        viewBinding.statusBarView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        viewBinding.layoutTitle.tvSiteType.text = if (selectedSiteTypeIndex == 0) {
            resources.getString(R.string.string_residential_abbr)
        } else {
            resources.getString(R.string.string_commercial)
        }
        // Tab order matters: alarmStatus maps the first tab to 1 and the second to 0.
        viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText(R.string.string_pending))
        viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText(R.string.string_resolved))
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Any tab change reloads, but refresh does nothing while the history panel is showing.
            override fun onTabSelected(tab: TabLayout.Tab?) = refresh()
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Each control gets its own listener, built with the activity and a distinct index.
        viewBinding.layoutTitle.ivSearchBarBack.setOnClickListener(WarningSearchClickListener(this, 0))
        viewBinding.layoutTitle.tvSearch.setOnClickListener(WarningSearchClickListener(this, 1))
        viewBinding.layoutTitle.ivClearSearch.setOnClickListener(WarningSearchClickListener(this, 2))
        viewBinding.ivWarningFilter.setOnClickListener(WarningSearchClickListener(this, 3))
        viewBinding.layoutTitle.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the editor action to the default handling as well.
            false
        }
        viewBinding.layoutTitle.etSearch.doAfterTextChanged {
            // The clear icon shows only while the field has text.
            viewBinding.layoutTitle.ivClearSearch.isVisible = !it.isNullOrEmpty()
        }
        viewBinding.ibtnHistoryDelete.setOnClickListener {
            val dialog = SearchHistoryDeleteDialogFragment()
            dialog.setConfirmFunction(ClearSearchHistoryAction(this))
            dialog.show(supportFragmentManager)
        }
        with(viewBinding.includeWarningFilter) {
            etStartTimeDate.setOnClickListener(WarningSearchOptionClickListener(this@WarningSearchActivity, 0))
            etEndTimeDate.setOnClickListener(WarningSearchOptionClickListener(this@WarningSearchActivity, 1))
            buttonClear.setOnClickListener(WarningSearchOptionClickListener(this@WarningSearchActivity, 2))
            buttonApply.setOnClickListener(WarningSearchOptionClickListener(this@WarningSearchActivity, 3))
        }
        initRecyclerView()
        updateHistoryView()
    }

    private fun initRecyclerView() {
        // Both lists use item_warning_card and the same click ids. refresh makes only the list for
        // the current site type visible.
        viewBinding.rvResidentialCards.linear().setup {
            addType<AlarmListRecord>(R.layout.item_warning_card)
            // A binder is built on every bind. The commercial one highlights matches through
            // isMatchString and getMatchString.
            onBind { AlarmCardBinder(this@WarningSearchActivity).invoke(this) }
            onClick(R.id.linear_warning_card) { AlarmDetailClickListener(this@WarningSearchActivity).invoke(this, it) }
            onClick(R.id.tv_processed) { ProcessedDialogClickListener(this@WarningSearchActivity).invoke(this, it) }
        }
        viewBinding.rvCommercialCards.linear().setup {
            addType<CommercialAlarmListRecord>(R.layout.item_warning_card)
            onBind { CommercialAlarmCardBinder(this@WarningSearchActivity).invoke(this) }
            onClick(R.id.linear_warning_card) { CommercialAlarmDetailClickListener(this@WarningSearchActivity).invoke(this, it) }
            onClick(R.id.tv_processed) { CommercialProcessedDialogClickListener(this@WarningSearchActivity).invoke(this, it) }
        }
        // index is the page layout's current page number. Every page rebuilds the request from the
        // same filters, so later pages follow the first.
        viewBinding.residentialPage.onRefresh {
            presenter.getAlarmList(
                GetAlarmListReq(
                    pageNo = index,
                    pageSize = PAGE_SIZE,
                    alarmStatus = alarmStatus(),
                    matchQuery = keyword(),
                    startTime = dateText(viewBinding.includeWarningFilter.etStartTimeDate),
                    endTime = dateText(viewBinding.includeWarningFilter.etEndTimeDate),
                    errorLevelList = warningLevelList.toList()
                )
            )
            // Ends the refresh indicator after DELAY_TIME, 2000 ms, whether or not results have
            // come back.
            finishRefresh(DELAY_TIME)
        }
        viewBinding.commercialPage.onRefresh {
            // Same filters as the residential request, but the status goes into alarmState.
            presenter.getCommercialAlarmList(
                GetCommercialAlarmListReq(
                    pageNo = index,
                    pageSize = PAGE_SIZE,
                    alarmState = alarmStatus(),
                    matchQuery = keyword(),
                    startTime = dateText(viewBinding.includeWarningFilter.etStartTimeDate),
                    endTime = dateText(viewBinding.includeWarningFilter.etEndTimeDate),
                    errorLevelList = warningLevelList.toList()
                )
            )
            finishRefresh(DELAY_TIME)
        }
    }

    /** 第一个标签为未处理(1)，第二个为已恢复(0) */
    private fun alarmStatus() = if (viewBinding.tabLayout.selectedTabPosition == 1) 0 else 1

    /**
     * Read live from the field, so later page loads and highlighting use the current text, not the
     * text present when the search ran.
     */
    private fun keyword() = viewBinding.layoutTitle.etSearch.text.toString()

    /** An empty date field sends no bound. */
    private fun dateText(view: TextView): String? = view.text?.toString()?.ifEmpty { null }

    private fun search() {
        val searchText = keyword()
        // An empty keyword only shows a prompt; nothing is saved or reloaded.
        if (searchText.isEmpty()) {
            ToastUtils.showMsgNoIcon(this, getString(com.braritro.commonui.R.string.string_common_please_enter))
            return
        }
        // Removing first moves a repeated keyword to the front instead of listing it twice. With
        // ten entries, a new keyword drops the last one and the count stays ten. With a repeated
        // keyword, the removal leaves nine, so nothing else is dropped.
        mHistoryList.remove(searchText)
        if (mHistoryList.size >= HISTORY_LIST_SIZE_MAX) {
            mHistoryList.removeLast()
        }
        mHistoryList.add(0, searchText)
        SpUtils.getSPInstance().putSP(historyKey(), GsonUtil.toJson(mHistoryList))
        // Must come before refresh, which returns early while the panel is visible.
        viewBinding.clSearchHistory.isVisible = false
        refresh()
    }

    private fun refresh() {
        // While the history panel is up, no list loads.
        if (viewBinding.clSearchHistory.isVisible) return
        val residential = selectedSiteTypeIndex == 0
        viewBinding.residentialPage.isVisible = residential
        viewBinding.commercialPage.isVisible = !residential
        (if (residential) viewBinding.residentialPage else viewBinding.commercialPage).refresh()
    }

    fun updateHistoryView() {
        // The panel shows only when there is history and the field is empty. This is worked out
        // only when the method is called, not on each keystroke.
        viewBinding.clSearchHistory.isVisible = mHistoryList.isNotEmpty() && keyword().isEmpty()
        with(viewBinding.flHistory) {
            // Chips are rebuilt from scratch on each call, so the order follows mHistoryList.
            removeAllViews()
            mHistoryList.forEach { history ->
                val tx = TextView(this@WarningSearchActivity)
                val padding = resources.getDimensionPixelSize(R.dimen.dp_5)
                tx.setPadding(padding, padding, padding, padding)
                tx.text = history
                tx.background = ContextCompat.getDrawable(this@WarningSearchActivity, R.drawable.shape_solid_history)
                tx.setOnClickListener {
                    // Fills the field and runs search, which also moves this entry to the front of
                    // the history.
                    viewBinding.layoutTitle.etSearch.setText(history)
                    search()
                }
                addView(tx)
            }
        }
    }

    /** True when the value contains the typed keyword, case ignored. */
    fun isMatchString(input: String): Boolean =
        keyword().isNotEmpty() && input.lowercase().contains(keyword().lowercase())

    /** The value with every case-insensitive occurrence of the keyword highlighted. */
    fun getMatchString(input: String): SpannableString {
        // Both sides are lowercased for matching, but the spans go on the original text, so its
        // case is kept.
        val keyWords = keyword().lowercase()
        val builder = SpannableString(input)
        // With no keyword the text comes back without highlights.
        if (keyWords.isEmpty()) return builder
        val lightSpan = ForegroundColorSpan(ContextCompat.getColor(this, com.braritro.commonui.R.color.color_cloud_theme_p4))
        var index = input.lowercase().indexOf(keyWords)
        while (index != -1) {
            // wrap gives each match its own span, because setting the same span object again would
            // move it instead of adding another.
            builder.setSpan(CharacterStyle.wrap(lightSpan), index, index + keyWords.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // Searching resumes after the end of each match. For keyword "ab" and input "xAbyab",
            // matches are found at 1 and 4, and spans cover 1 to 3 and 4 to 6. Overlapping matches
            // such as "aa" in "aaa" are highlighted once.
            index = input.lowercase().indexOf(keyWords, index + keyWords.length)
        }
        return builder
    }

    private fun showTimeDialog(currentText: TextView) {
        // The picker shows year, month and day only, and a tap outside does not dismiss it.
        TimePickerStyle2Builder(this, TimeSelectListener(this, currentText, 1))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(resources.getString(com.braritro.commonui.R.string.string_action_cancel))
            .setSubmitText(resources.getString(com.braritro.commonui.R.string.string_action_confirm))
            .setTitleText(resources.getString(com.braritro.commonui.R.string.string_plant_time))
            .setOutSideCancelable(false)
            .isCyclic(false)
            .build()
            .show()
    }

    override fun showAlarmList(resp: AlarmListResp?, requestStatus: Int?) {
        // A null response ends the page's loading without adding data.
        if (resp == null) {
            viewBinding.residentialPage.finish()
            return
        }
        // Appends this page's records. AlarmHasMoreCheck decides from the response whether more
        // pages can load.
        viewBinding.residentialPage.addData(resp.records, hasMore = AlarmHasMoreCheck(resp))
    }

    override fun showCommercialAlarmList(resp: CommercialAlarmListResp?, requestStatus: Int?) {
        if (resp == null) {
            viewBinding.commercialPage.finish()
            return
        }
        viewBinding.commercialPage.addData(resp.records, hasMore = CommercialHasMoreCheck(resp))
    }

    override fun handleAlarmNewsSuccess() {
        refresh()
    }

    override fun shouAlarmResultFail() {
        // This callback carries no site type, so both pages are finished as failed.
        viewBinding.residentialPage.finish(false)
        viewBinding.commercialPage.finish(false)
    }

    override fun showError(errorMsg: String) {
        ToastUtils.showErrorMsg(this, errorMsg)
    }

    override fun showLoading() {
        loading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun onDestroy() {
        // Detaches before the base teardown so late responses find no view.
        presenter.detachView()
        super.onDestroy()
    }

    companion object {
        /**
         * Caps the history both when it is loaded and when a search is saved.
         */
        private const val HISTORY_LIST_SIZE_MAX = 10
        /**
         * Milliseconds, passed to finishRefresh.
         */
        private const val DELAY_TIME = 2 * 1000
        private const val PAGE_SIZE = 10

        /**
         * The activity is passed in; the view argument is not used.
         */
        @JvmStatic
        fun onBackClick(activity: WarningSearchActivity, view: View?) = activity.finish()

        @JvmStatic
        fun onSearchClick(activity: WarningSearchActivity, view: View?) = activity.search()

        @JvmStatic
        fun onClearClick(activity: WarningSearchActivity, view: View?) {
            // Clearing the text also hides the clear icon through doAfterTextChanged.
            // updateHistoryView then brings back the history panel if there is any history.
            activity.viewBinding.layoutTitle.etSearch.setText("")
            activity.viewBinding.residentialPage.isVisible = false
            activity.viewBinding.commercialPage.isVisible = false
            activity.updateHistoryView()
        }

        @JvmStatic
        fun onFilterClick(activity: WarningSearchActivity, view: View?) =
            activity.viewBinding.drawer.openDrawer(Gravity.RIGHT)

        @JvmStatic
        fun onStartTimeClick(activity: WarningSearchActivity, view: View?) =
            activity.showTimeDialog(activity.viewBinding.includeWarningFilter.etStartTimeDate)

        @JvmStatic
        fun onEndTimeClick(activity: WarningSearchActivity, view: View?) =
            activity.showTimeDialog(activity.viewBinding.includeWarningFilter.etEndTimeDate)

        @JvmStatic
        fun onResetClick(activity: WarningSearchActivity, view: View?) {
            // Resets only the controls. warningLevelList keeps the old levels until confirm, but
            // the dates are read from these fields on the next reload, so cleared dates take
            // effect even without confirm.
            with(activity.viewBinding.includeWarningFilter) {
                toggleButtonCritical.isChecked = false
                toggleButtonWarning.isChecked = false
                toggleButtonNotification.isChecked = false
                etStartTimeDate.text = null
                etEndTimeDate.text = null
            }
        }

        /** Rebuilds the level list (1 critical, 2 warning, 3 notification) and reloads. */
        @JvmStatic
        fun onConfirmClick(activity: WarningSearchActivity, view: View?) {
            val filter = activity.viewBinding.includeWarningFilter
            // Cleared first, then filled in the order 1, 2, 3 from the checked toggles.
            activity.warningLevelList.clear()
            if (filter.toggleButtonCritical.isChecked) activity.warningLevelList.add("1")
            if (filter.toggleButtonWarning.isChecked) activity.warningLevelList.add("2")
            if (filter.toggleButtonNotification.isChecked) activity.warningLevelList.add("3")
            // The drawer closes before the reload starts.
            activity.viewBinding.drawer.closeDrawer(Gravity.RIGHT)
            activity.refresh()
        }

        @JvmStatic
        fun onCloseClick(activity: WarningSearchActivity, view: View?) =
            activity.viewBinding.drawer.closeDrawer(Gravity.RIGHT)

        @JvmStatic
        fun onTimeSelected(activity: WarningSearchActivity, textView: TextView, date: Date?, view: View?) {
            // A null date leaves the field unchanged. The yyyy-MM-dd text is what dateText sends
            // as startTime or endTime.
            if (date != null) {
                textView.text = DateUtils.getTimeByFormat(date, "yyyy-MM-dd")
            }
        }
    }
}
