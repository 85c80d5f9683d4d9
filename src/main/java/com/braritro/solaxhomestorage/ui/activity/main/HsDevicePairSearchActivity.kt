/*
 * Runs a device-pair search screen that shows recent keywords as wrapping tags and switches to a
 * result pager when a keyword is searched. Stored history is read as a JSON list before the view
 * is built. It is edited in memory while the screen is open and written back in onDestroy.
 * Searches from the keyboard action, the search button or a history tag all end in
 * changeToShowResult. That method moves the keyword to the front of the history, hides the history
 * panel, shows the pager and posts the keyword to SearchModel.
 */
package com.braritro.solaxhomestorage.ui.activity.main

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
import com.braritro.solaxhomestorage.ui.fragment.HsPairSearchFragment
import com.braritro.solaxhomestorage.ui.fragment.mine.plant.SearchModel

class HsDevicePairSearchActivity :
    BaseWindowInsetActivity<ActivityMineStorageSearchBinding>(R.layout.activity_mine_storage_search) {


    /**
     * The model is obtained through viewModels, so it is scoped to this activity;
     * postKeywordChange in changeToShowResult is its only use here.
     */
    private val mViewModel: SearchModel by viewModels()
    lateinit var mHistoryAdapter: FlaxTagAdapter

    /**
     * Newest-first history that also backs mHistoryAdapter's data, and it is serialized whole in
     * onDestroy.
     */
    val mHistoryList: MutableList<String> = mutableListOf()
    private var mAdapter: PowerFragmentStateAdapter<HsPairSearchFragment>? = null
    override fun initDataBeforeView() {
        // A null or empty stored string leaves the history empty; otherwise take(5) keeps only the
        // first five entries, e.g. seven stored keywords load as the first five.
        SpUtils.getSPInstance().getSP(SpUtils.keySearchPair)?.let {
            if (it.isNotEmpty()) {
                mHistoryList.addAll(GsonUtil.fromJson2List(it).take(5))
            }
        }
    }


    override fun initDataAfterView() {
        viewBinding.titleBarBinding.ivSearchEdittext.setHint(resources.getString(com.teltator.link.R.string.string_pair_search_device_tip))
        viewBinding.titleBarBinding.ivSearchBarBack.setOnClickListener { finish() }
        // The first callback ignores text changes, and the second runs search when the input's
        // search action fires.
        viewBinding.titleBarBinding.ivSearchEdittext.setOnTextSearchListener(
            { _ ->
            },
            {
                search()
            }
        )
        viewBinding.titleBarBinding.tvSearch.setOnClickListener { search() }
        initHistoryView()
        initSearchDisplayView()
    }

    private fun initHistoryView() {
        // 使用 FlexboxLayoutManager 实现自动换行
        val manager: FlexboxLayoutManager = FlexboxLayoutManager(this)
        // 设置主轴的方向
        manager.flexDirection = FlexDirection.ROW
        // 设置主轴换行
        manager.flexWrap = FlexWrap.WRAP
        // 设置justifyContent属性
        manager.justifyContent = JustifyContent.FLEX_START
        // 设置侧轴对齐方式
        manager.alignItems = AlignItems.STRETCH
        mHistoryAdapter = FlaxTagAdapter(mHistoryList)
        mHistoryAdapter.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The tapped tag is marked selected and its text is copied into the input before
                // changeToShowResult reorders the list, e.g. tapping b in [a, b, c] leaves [b, a,
                // c].
                mHistoryAdapter.resetBaseSelectPosition(position)
                viewBinding.titleBarBinding.ivSearchEdittext.setText(mHistoryList[position])
                changeToShowResult(mHistoryList[position])
            }
        })
        viewBinding.includeHistoryCommon.searchHistoryList.layoutManager =
            manager
        viewBinding.includeHistoryCommon.searchHistoryList.adapter =
            mHistoryAdapter
        viewBinding.includeHistoryCommon.historyDeleteButton.setOnClickListener {
            showDeleteDialog()
        }
    }

    private fun initSearchDisplayView() {
        // The tab row is hidden and its listener below does nothing, so the titles are added
        // without giving the user a way to switch.
        viewBinding.includeViewpagerTab.tabLayout.visibility = View.GONE
        val tabTitles = resources.getStringArray(com.braritro.commonui.R.array.array_search_device_pair_tab).asList()
        for (title in tabTitles) {
            viewBinding.includeViewpagerTab.tabLayout.addTab(
                viewBinding.includeViewpagerTab.tabLayout.newTab().setText(title)
            )
        }
        val fragments = arrayListOf(
            HsPairSearchFragment()
        )
        mAdapter = PowerFragmentStateAdapter(
            fragments,
            supportFragmentManager,
            lifecycle
        )
        viewBinding.includeViewpagerTab.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Swiping is disabled, so the pager stays on whatever page the adapter shows first.
        viewBinding.includeViewpagerTab.viewPager.isUserInputEnabled = false
        viewBinding.includeViewpagerTab.viewPager.adapter = mAdapter
    }

    private fun changeToShowResult(desc: String) {
        // Removing an existing copy before inserting at index 0 keeps each keyword once, e.g.
        // searching a in [b, a] gives [a, b].
        if (mHistoryList.contains(desc)) {
            mHistoryList.remove(desc)
        }
        mHistoryList.add(0, desc)
        viewBinding.includeHistoryCommon.rootAlias.visibility = View.GONE
        viewBinding.includeViewpagerTab.rootAlias.visibility = View.VISIBLE
        mViewModel.postKeywordChange(desc)
    }


    private fun checkToHideSoftInput() {
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding is only requested while the input method reports itself active.
        if (manager.isActive) {
            manager.hideSoftInputFromWindow(
                viewBinding.titleBarBinding.ivSearchEdittext.windowToken,
                0
            )
        }
    }

    private fun search() {
        checkToHideSoftInput()
        // TextUtils.isEmpty is true only for null or zero length, so empty input shows a toast and
        // returns, while whitespace-only input still goes through.
        if (TextUtils.isEmpty(viewBinding.titleBarBinding.ivSearchEdittext.getInputValue())) {
            showToastFailure(getString(com.braritro.commonui.R.string.string_common_please_enter))
            return
        }
//        打开结果tab输入界面
        viewBinding.includeHistoryCommon.rootAlias.visibility = View.GONE
        viewBinding.includeViewpagerTab.rootAlias.visibility = View.VISIBLE
        // The raw input value, unchanged, becomes both the history entry and the posted keyword.
        changeToShowResult(viewBinding.titleBarBinding.ivSearchEdittext.getInputValue())
    }

    private fun showDeleteDialog() {
        // A rapid repeat tap returns early, so a second dialog is not opened on top of the first.
        if (ClickUtils.isDoubleClick()) {
            return
        }
        val dialog = TitleDialog(this)
        val okText = resources.getString(com.braritro.commonui.R.string.string_common_sure)
        dialog.setRightBtn(okText, ContextCompat.getColor(this, com.braritro.commonui.R.color.color_cloud_theme_w1))
        dialog.setOnClickListener(object : TitleDialog.OnClickListener {
            // Confirming clears the in-memory list, refreshes the tags and removes the stored key,
            // but onDestroy still writes the emptied list back under that key.
            override fun rightBtnConfirm() {
                dialog.dismiss()
                mHistoryList.clear()
                mHistoryAdapter.notifyDataSetChanged()
                SpUtils.getSPInstance().removeSP(SpUtils.keySearchPair)
            }

            override fun leftBtnConfirm() {
                dialog.dismiss()
            }
        })
        dialog.setLeftError(false)
        dialog.setTitle(getString(com.braritro.commonui.R.string.string_alarm_delete_history_tips))
        dialog.show()
    }

    override fun getBinding() = ActivityMineStorageSearchBinding.inflate(layoutInflater)

    override fun onDestroy() {
        // The whole list is saved, including any entries beyond five added during this session;
        // the next load keeps only the first five.
        SpUtils.getSPInstance().putSP(SpUtils.keySearchPair, GsonUtil.toJson(mHistoryList))
        super.onDestroy()
    }
}
