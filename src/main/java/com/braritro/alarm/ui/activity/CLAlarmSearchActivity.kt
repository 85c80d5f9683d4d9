/*
 * Runs an alarm keyword search screen with a text box, a tag list of past keywords and a two-tab
 * pager of filter result fragments. Stored keywords are read from shared preferences into
 * mHistoryList, shown through FlaxTagAdapter, and written back as JSON when the activity is
 * destroyed. A search, whether typed or picked from history, moves the keyword to the front of
 * mHistoryList, hides the history panel, shows the pager and posts the keyword to the
 * activity-scoped SearchModel. Selecting a tab, not swiping, switches the page and asks the first
 * fragment to refresh for the chosen status.
 */
package com.braritro.alarm.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import com.braritro.alarm.R
import com.braritro.alarm.databinding.ActivityAlarmSearchBinding
import com.braritro.alarm.ui.fragement.CLAlarmFilterDisplayFragment
import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.SpUtils
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.enu.AlarmStatus
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.enu.AlarmStatusUtils
import com.braritro.commonbusinesslib.common.adapter.FlaxTagAdapter
import com.braritro.commonbusinesslib.common.model.SearchModel
import com.braritro.commonui.adapter.PowerFragmentStateAdapter
import com.braritro.commonui.dialog.TitleDialog

/**
 * Opens the search screen, but ignores the call when ClickUtils reports a double click, so rapid
 * taps do not open several copies.
 */
fun startCLAlarmSearchActivity(context: Context) {
    if (ClickUtils.isDoubleClick()) return
    context.startActivity(Intent(context, CLAlarmSearchActivity::class.java))
}

class CLAlarmSearchActivity :
    BaseWindowInsetActivity<ActivityAlarmSearchBinding>(R.layout.activity_alarm_search) {
    /**
     * Set in initSearchDisplayView. It holds the alarming and recovered filter fragments, in that
     * order.
     */
    private var mAdapter: PowerFragmentStateAdapter<CLAlarmFilterDisplayFragment>? = null

    /** 当前展示的告警状态，默认为 1 */
    private var mTypeStatus: Int = AlarmStatus.alarming

    /**
     * Obtained with viewModels(), so it is scoped to this activity and survives configuration
     * changes. Each search posts its keyword here.
     */
    private val mViewModel: SearchModel by viewModels()
    /**
     * Holds the newest keyword first. Each search removes duplicates, but only the load in
     * initDataBeforeView trims the list to five entries.
     */
    val mHistoryList: MutableList<String> = arrayListOf()

    /**
     * Assigned in initHistoryView. The history click handler and showDeleteDialog use it, so they
     * must not run before initDataAfterView.
     */
    lateinit var mHistoryAdapter: FlaxTagAdapter

    override fun getBinding() = ActivityAlarmSearchBinding.inflate(layoutInflater)

    /**
     * Reads mHistoryList to decide whether the history label and delete button show, so the result
     * is right only once the stored history is already in the list.
     */
    override fun initDataAfterView() {
        if (mHistoryList.size > 0) {
            showDeleteBtn(true)
        } else {
            showDeleteBtn(false)
        }

        viewBinding.titleBarSearch.ivSearchBarBack.setOnClickListener { finish() }

        viewBinding.titleBarSearch.ivSearchEdittext.setOnTextSearchListener(
            {},
            {
                search()
            })

        viewBinding.titleBarSearch.tvSearch.setOnClickListener { search() }
        initHistoryView()
        initSearchDisplayView()
    }

    /**
     * Lays out the history keywords as wrapping rows of tags, aligned to the left.
     */
    private fun initHistoryView() {
        val flexboxLayoutManager = FlexboxLayoutManager(this)

        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.alignItems = AlignItems.STRETCH

        mHistoryAdapter = FlaxTagAdapter(mHistoryList)

        // A tapped tag becomes the selected item, fills the search box and shows results directly.
        // This path skips the keyboard hiding and the empty-input check in search().
        mHistoryAdapter.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                mHistoryAdapter.resetBaseSelectPosition(position)
                viewBinding.titleBarSearch.ivSearchEdittext.setText(mHistoryList[position])
                changeToShowResult(mHistoryList[position])
            }
        })

        val searchHistoryBinding = viewBinding.includeHistoryCommon
        searchHistoryBinding.searchHistoryList.layoutManager = flexboxLayoutManager
        searchHistoryBinding.searchHistoryList.adapter = mHistoryAdapter
        searchHistoryBinding.historyDeleteButton.setOnClickListener { showDeleteDialog() }
    }

    private fun initSearchDisplayView() {
        val searchDisplayBinding = viewBinding.includeViewpagerTab
        searchDisplayBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // Adds one tab per string in the array, in array order. The fragment list below has two
        // entries: alarming first, then recovered.
        val alarmTabList: Array<out String> =
            resources.getStringArray(com.braritro.commonbusinesslib.R.array.array_aram_tab)
        alarmTabList.forEach {
            searchDisplayBinding.tabLayout.addTab(
                searchDisplayBinding.tabLayout.newTab().setText(it)
            )
        }
        val fragments =
            arrayListOf(
                CLAlarmFilterDisplayFragment.newInstance(AlarmStatus.alarming),
                CLAlarmFilterDisplayFragment.newInstance(AlarmStatus.recovered)
            )
        mAdapter = PowerFragmentStateAdapter(fragments, supportFragmentManager, lifecycle)
        searchDisplayBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null && tab.view != null) {
                    // 改变历史告警的显示 合并逻辑
                    val currentType = AlarmStatusUtils.getKeyByName(tab.text.toString())
                    /** 控制是否接口刷新 */
                    val oldType: Int = mTypeStatus
                    // Acts only when the tab text maps to no status or to a status different from
                    // mTypeStatus. An unknown name falls back to AlarmStatus.alarming. The status
                    // value itself is used as the pager index, so if alarming is 1 as the field
                    // comment says, choosing that status shows page 1. Only fragments[0] is told
                    // the new status.
                    if (currentType == null || oldType != currentType) {
                        mTypeStatus = currentType ?: AlarmStatus.alarming
                        searchDisplayBinding.viewPager.currentItem = mTypeStatus
                        fragments[0].requestTabRefreshing(mTypeStatus)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Swiping is turned off, so the page changes only through the tab listener above.
        searchDisplayBinding.viewPager.isUserInputEnabled = false
        searchDisplayBinding.viewPager.adapter = mAdapter
    }

    /**
     * Restores saved keywords. An absent or empty preference leaves the list empty, and only the
     * first five stored entries are kept, so seven stored keywords give five shown.
     */
    override fun initDataBeforeView() {
        val sp = SpUtils.getSPInstance().getSP(SpUtils.keyAlarmSearch)
        if (!sp.isNullOrEmpty()) {
            mHistoryList.addAll(GsonUtil.fromJson2List(sp).take(5).toMutableList())
        }
    }

    /**
     * Hides the keyboard first, so it closes even when the input is rejected. Empty input shows a
     * toast and leaves the history panel in place.
     */
    private fun search() {
        checkToHideSoftInput()

        if (TextUtils.isEmpty(viewBinding.titleBarSearch.ivSearchEdittext.getInputValue())) {
            showToastFailure(getString(com.braritro.commonui.R.string.string_common_please_enter))
            return
        }

        // 改变历史搜索的显隐
        viewBinding.includeHistoryCommon.rootAlias.visibility = View.GONE
        viewBinding.includeViewpagerTab.rootAlias.visibility = View.VISIBLE

        changeToShowResult(viewBinding.titleBarSearch.ivSearchEdittext.getInputValue())
    }

    /**
     * Moves the keyword to the front. With history [a, b] and input b, the list becomes [b, a]; a
     * new keyword c then gives [c, b, a]. The delete button is shown because the list is now
     * non-empty.
     */
    private fun changeToShowResult(inputValue: String) {
        if (mHistoryList.contains(inputValue)) {
            mHistoryList.remove(inputValue)
        }
        mHistoryList.add(0, inputValue)
        // 删除按钮显示体观
        showDeleteBtn(true)
        // 改变历史告警的显示
        viewBinding.includeHistoryCommon.rootAlias.visibility = View.GONE
        viewBinding.includeViewpagerTab.rootAlias.visibility = View.VISIBLE

        // Publishes the keyword on the activity-scoped SearchModel; this method does not call the
        // pager fragments directly.
        mViewModel.postKeywordChange(inputValue)
    }

    /**检查是否显示输入法，如果有则隐藏掉.*/
    private fun checkToHideSoftInput() {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Tries to hide the keyboard only when the input method manager reports it active, using
        // the search box's window token.
        if (inputMethodManager.isActive) {
            inputMethodManager.hideSoftInputFromWindow(
                viewBinding.titleBarSearch.ivSearchEdittext.windowToken, 0
            )
        }
    }

    /** 显示删除按钮方法***/
    fun showDeleteBtn(isShow: Boolean) {
        if (isShow) {
            viewBinding.includeHistoryCommon.searchHistoryText.visibility = View.VISIBLE
            viewBinding.includeHistoryCommon.historyDeleteButton.visibility = View.VISIBLE
        } else {
            viewBinding.includeHistoryCommon.searchHistoryText.visibility = View.GONE
            viewBinding.includeHistoryCommon.historyDeleteButton.visibility = View.GONE
        }
    }

    private fun showDeleteDialog() {
        // Ignores a quick repeated tap, so the dialog is not opened twice.
        if (ClickUtils.isDoubleClick()) return
        val dialog = TitleDialog(this)
        dialog.setRightBtn(
            resources.getString(com.braritro.commonui.R.string.string_action_delete),
            ContextCompat.getColor(this, com.braritro.commonui.R.color.color_cloud_theme_w1)
        )
        dialog.setOnClickListener(object : TitleDialog.OnClickListener {
            // Confirming clears the in-memory list, refreshes the tag adapter, removes the stored
            // preference and hides the label and delete button.
            override fun rightBtnConfirm() {
                dialog.dismiss()
                mHistoryList.clear()
                mHistoryAdapter.notifyDataSetChanged()
                SpUtils.getSPInstance().removeSP(SpUtils.keyAlarmSearch)
                showDeleteBtn(false)
            }

            override fun leftBtnConfirm() {
                dialog.dismiss()
            }
        })
        dialog.setLeftError(false)
        dialog.setTitle(getString(com.braritro.commonui.R.string.string_alarm_delete_history_tips))
        dialog.show()
    }

    override fun onDestroy() {
        // Saves the current history as JSON before the base class tears down. This runs on every
        // destroy, including after the list was cleared, and this save does not cap the list at
        // five.
        SpUtils.getSPInstance().putSP(SpUtils.keyAlarmSearch, GsonUtil.toJson(mHistoryList))
        super.onDestroy()
    }
}
