/*
 * A keyword search screen that restores up to five saved keywords as tappable tags and shows
 * results in a two-page pager of HsFilterDisplayFragment instances. A search can start from the
 * text field's search callback, the search button or a history tag. Each path ends in
 * changeToShowResult, which moves the keyword to the front of the history, swaps the history panel
 * for the result panel and posts the keyword to the activity's SearchModel. The history is stored
 * again as JSON in onDestroy, and the delete dialog clears both the list and its stored key.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.plant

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
import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.SpUtils
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.util.ClickUtils
import com.braritro.commonbusinesslib.common.adapter.FlaxTagAdapter
import com.braritro.commonui.adapter.PowerFragmentStateAdapter
import com.braritro.commonui.dialog.TitleDialog
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.ActivityMineStorageSearchBinding
import com.braritro.solaxhomestorage.ui.fragment.mine.plant.HsFilterDisplayFragment
import com.braritro.solaxhomestorage.ui.fragment.mine.plant.SearchModel
import android.content.Context
import android.content.Intent

class HsSearchActivity : BaseWindowInsetActivity<ActivityMineStorageSearchBinding>(
    R.layout.activity_mine_storage_search
) {
    /**
     * Newest keyword first. The same instance is handed to FlaxTagAdapter and serialized in
     * onDestroy, so it is changed in place and never reassigned.
     */
    internal val mHistoryList: ArrayList<String> = arrayListOf()

    /**
     * Assigned in initHistoryView; reading it before initDataAfterView has run throws.
     */
    internal lateinit var mHistoryAdapter: FlaxTagAdapter

    private var mAdapter: PowerFragmentStateAdapter<HsFilterDisplayFragment>? = null

    private val mViewModelDelegate = viewModels<SearchModel>()

    /**
     * The delegate is lazy, so the SearchModel is created on the first read of this property.
     */
    private val mViewModel get() = mViewModelDelegate.value

    /**
     * Starts at 1 to match pager page 0, which is shown by default.
     */
    private var mTypeStatus: Int = 1  // type of the selected tab: 1 or 2

    override fun getBinding() = ActivityMineStorageSearchBinding.inflate(layoutInflater)

    /**
     * Runs before the views are built, so mHistoryList is filled before initHistoryView hands it
     * to the adapter.
     */
    override fun initDataBeforeView() {
        val sp = SpUtils.getSPInstance().getSP(SpUtils.keySearch)
        // A missing or empty stored string skips parsing and leaves the history empty.
        if (sp != null && sp.isNotEmpty()) {
            // only the first 5 stored keywords are restored
            mHistoryList.addAll(GsonUtil.fromJson2List<String>(sp).take(5).toMutableList())
        }
    }

    override fun initDataAfterView() {
        viewBinding.titleBarBinding.ivSearchEdittext.setHint(getString(R.string.string_me_plant_name))
        viewBinding.titleBarBinding.ivSearchBarBack
            .setOnClickListener { finish() }
        // Only the second callback does anything here, and it runs the same search() as the
        // button.
        viewBinding.titleBarBinding.ivSearchEdittext.setOnTextSearchListener({}, { search() })
        viewBinding.titleBarBinding.tvSearch.setOnClickListener { search() }
        initHistoryView()
        initSearchDisplayView()
    }

    /**
     * Keywords are laid out as tags that flow left to right and wrap onto new rows.
     */
    private fun initHistoryView() {
        // 历史记录
        val manager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.STRETCH
        }
        mHistoryAdapter = FlaxTagAdapter(mHistoryList)
        mHistoryAdapter.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
            // A tag tap goes straight to changeToShowResult and skips search(), so the keyboard is
            // not hidden and the empty-input check is not made.
            override fun onItemClick(position: Int) {
                mHistoryAdapter.resetBaseSelectPosition(position)
                viewBinding.titleBarBinding.ivSearchEdittext.setText(mHistoryList[position])
                changeToShowResult(mHistoryList[position])
            }
        })

        viewBinding.includeHistoryCommon.searchHistoryList.run {
            layoutManager = manager
            adapter = mHistoryAdapter
        }
        viewBinding.includeHistoryCommon.historyDeleteButton.setOnClickListener { showDeleteDialog() }
    }

    private fun initSearchDisplayView() {
        val includeTab = viewBinding.includeViewpagerTab
        // The tab strip is hidden, and swiping is turned off further down, so the page changes
        // only through this tab listener.
        includeTab.tabLayout.visibility = View.GONE
        resources.getStringArray(com.braritro.commonui.R.array.array_search_plant_tab).forEach { name ->
            includeTab.tabLayout.addTab(
                includeTab.tabLayout.newTab().setText(name)
            )
        }

        // Page 0 holds type 1 and page 1 holds type 2, the same mapping the tab listener uses.
        val fragmentList = arrayListOf(
            HsFilterDisplayFragment.newInstance(1),
            HsFilterDisplayFragment.newInstance(2),
        )
        mAdapter = PowerFragmentStateAdapter(fragmentList, supportFragmentManager, lifecycle)
        includeTab.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null && tab.view != null) {
                    // the second tab selects type 2, every other tab type 1
                    val type = if (tab.position == 1) 2 else 1
                    // Selecting a tab whose type is already current leaves the pager alone.
                    if (mTypeStatus != type) {
                        mTypeStatus = type
                        if (mTypeStatus == 2) {
                            includeTab.viewPager.setCurrentItem(1)
                        } else {
                            includeTab.viewPager.setCurrentItem(0)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        includeTab.viewPager.isUserInputEnabled = false
        includeTab.viewPager.adapter = mAdapter
    }


    private fun search() {
        // Runs before the check, so the keyboard also closes when the input is empty and the
        // failure toast shows.
        checkToHideSoftInput()
        if (TextUtils.isEmpty(viewBinding.titleBarBinding.ivSearchEdittext.getInputValue())) {
            val commonTips = getString(com.braritro.commonui.R.string.string_common_please_enter)
            showToastFailure(commonTips)
            return
        }
        // 搜索
        viewBinding.includeHistoryCommon.root.visibility = View.GONE
        viewBinding.includeViewpagerTab.root.visibility = View.VISIBLE
        changeToShowResult(viewBinding.titleBarBinding.ivSearchEdittext.getInputValue())
    }

    /**
     * Example: with history [a, b, c], keyword b gives [b, a, c] and a new keyword d gives [d, a,
     * b, c]. The list is not capped here, so more than five keywords can be saved, but only five
     * come back on the next launch.
     */
    private fun changeToShowResult(keyword: String) {
        if (mHistoryList.contains(keyword)) {
            mHistoryList.remove(keyword)
        }
        mHistoryList.add(0, keyword)
        viewBinding.includeHistoryCommon.root.visibility = View.GONE
        viewBinding.includeViewpagerTab.root.visibility = View.VISIBLE
        mViewModel.postKeywordChange(keyword)
    }

    private fun checkToHideSoftInput() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only while the input method is active for this window.
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(viewBinding.titleBarBinding.ivSearchEdittext.windowToken, 0)
        }
    }

    override fun onDestroy() {
        // Saves the whole list, including entries past the fifth, before the activity is torn
        // down.
        SpUtils.getSPInstance().putSP(SpUtils.keySearch, GsonUtil.toJson(mHistoryList))
        super.onDestroy()
    }

    private fun showDeleteDialog() {
        // Ignores rapid repeat taps so that the dialog does not open twice.
        if (ClickUtils.isDoubleClick()) return
        val dialog = TitleDialog(this)
        dialog.setRightBtn(
            resources.getString(com.braritro.commonui.R.string.string_common_sure),
            ContextCompat.getColor(this, com.braritro.commonui.R.color.color_cloud_theme_w1)
        )
        dialog.setOnClickListener(object : TitleDialog.OnClickListener {
            override fun leftBtnConfirm() {
                dialog.dismiss()
            }

            // Clears the list in memory, refreshes the tags and removes the stored key. onDestroy
            // still writes the now-empty list back under the same key.
            override fun rightBtnConfirm() {
                dialog.dismiss()
                mHistoryList.clear()
                mHistoryAdapter.notifyDataSetChanged()
                SpUtils.getSPInstance().removeSP(SpUtils.keySearch)
            }
        })
        dialog.setLeftError(false)
        dialog.setTitle(getString(com.braritro.commonui.R.string.string_alarm_delete_history_tips))
        dialog.show()
    }

}

/**
 * Starts the screen with no extras; all its state comes from shared preferences and user input.
 */
fun startHsSearchActivity(context: Context) {
    context.startActivity(Intent(context, HsSearchActivity::class.java))
}
