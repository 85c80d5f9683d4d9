/*
 * Runs a plant search screen that keeps a short keyword history and shows results in two tabs.
 * Stored history is read from shared preferences before the views are built, capped at five
 * entries, and shown as wrapping tags; in onDestroy the whole list is written back. A search from
 * the editor's search callback or the search button hides the keyboard, checks for input, moves
 * the keyword to the front of the history, swaps the history panel for the tab pager and hands the
 * keyword to the activity-scoped SearchModel; tapping a history tag takes the same path without
 * the keyboard and empty checks. The pager's two filter fragments change only through tab
 * selection.
 */
package com.braritro.plant.ui.activity

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import com.braritro.alarm.R
import com.braritro.alarm.databinding.ActivityAlarmSearchBinding
import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.SpUtils
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.util.ClickUtils
import com.braritro.commonbusinesslib.common.adapter.FlaxTagAdapter
import com.braritro.commonbusinesslib.common.model.SearchModel
import com.braritro.commonui.adapter.PowerFragmentStateAdapter
import com.braritro.commonui.dialog.TitleDialog
import com.braritro.plant.ui.fragment.CLPlantFilterDisplayFragment
import com.braritro.plant.ui.fragment.CLPlantFilterDisplayFragment.Companion.TYPE_DEVICE
import com.braritro.plant.ui.fragment.CLPlantFilterDisplayFragment.Companion.TYPE_PLANT
import android.content.Context
import android.content.Intent

/**
 * 云-通用- 搜索
 */
@Route(path = "/power_plant/SearchActivity")
class CLSearchPlantActivity :
    BaseWindowInsetActivity<ActivityAlarmSearchBinding>(R.layout.activity_alarm_search) {

    /**
     * 搜索历史
     */
    lateinit var mHistoryAdapter: FlaxTagAdapter
    /**
     * Newest keyword first. This same list object is passed to FlaxTagAdapter and saved in
     * onDestroy.
     */
    val mHistoryList = mutableListOf<String>()

    private var mAdapter: PowerFragmentStateAdapter<CLPlantFilterDisplayFragment>? = null

    private val mViewModel: SearchModel by viewModels()

    /**
     * Records which fragment type the pager shows. It starts at TYPE_PLANT to match page 0, so the
     * first tap on the plant tab does nothing.
     */
    private var mTypeStatus = TYPE_PLANT

    override fun getBinding() = ActivityAlarmSearchBinding.inflate(layoutInflater)

    override fun initDataBeforeView() {
        //获取此前的搜索历史
        val searchHistory = SpUtils.getSPInstance().getSP(SpUtils.keySearch)
        if (!searchHistory.isNullOrEmpty()) {
            // The cap applies only when loading, because the list saved in onDestroy is not
            // trimmed. A stored list of seven keywords keeps its first five.
            mHistoryList.addAll(GsonUtil.fromJson2List(searchHistory).take(5).toMutableList())
        }
    }

    override fun initDataAfterView() {
        // The title and clear button are shown only when history was loaded. With nothing stored,
        // both stay hidden until the first search.
        if (mHistoryList.size > 0) {
            showDeleteBtn(true)
        } else {
            showDeleteBtn(false)
        }
        viewBinding.titleBarSearch.ivSearchEdittext.setHint(getString(com.braritro.commonui.R.string.string_plant_please_enter_plant_tips))
        viewBinding.titleBarSearch.ivSearchBarBack.setOnClickListener { finish() }

        // Only the second callback does work: it runs search(). The first is an empty lambda, so
        // typing alone never triggers a search.
        viewBinding.titleBarSearch.ivSearchEdittext.setOnTextSearchListener({ }, {
            search()
        })
        viewBinding.titleBarSearch.tvSearch.setOnClickListener { search() }

        //初始化历史列表
        initHistoryView()

        initSearchDisplayView()
    }

    /**
     * The history is saved before super.onDestroy(), including keywords added during this visit.
     */
    override fun onDestroy() {
        //保存搜索历史
        SpUtils.getSPInstance().putSP(SpUtils.keySearch, GsonUtil.toJson(mHistoryList))
        super.onDestroy()
    }

    /**
     * 显示删除按钮和文字
     */
    fun showDeleteBtn(isShow: Boolean) {
        with(viewBinding.includeHistoryCommon) {
            if (isShow) {
                searchHistoryText.visibility = View.VISIBLE
                historyDeleteButton.visibility = View.VISIBLE
            } else {
                searchHistoryText.visibility = View.GONE
                historyDeleteButton.visibility = View.GONE
            }
        }
    }

    /**
     * 切换到显示结果view
     */
    private fun changeToShowResult(txt: String) {
        // 去除之前的，放到最新
        if (mHistoryList.contains(txt)) {
            // Removing the old copy before inserting keeps each keyword once. For example, [a, b,
            // c] followed by a search for b gives [b, a, c].
            mHistoryList.remove(txt)
        }
        mHistoryList.add(0, txt)
        // After a search the history holds at least one entry, so the clear button is always valid
        // here.
        showDeleteBtn(true)
        viewBinding.includeHistoryCommon.rootAlias.visibility = View.GONE
        viewBinding.includeViewpagerTab.rootAlias.visibility = View.VISIBLE
        // This is the only place a keyword leaves the activity. It is reached from search() and
        // from a tag tap.
        mViewModel.postKeywordChange(txt)
    }

    /**
     * 隐藏输入法
     */
    private fun checkToHideSoftInput() {
        // The keyboard is hidden only when the input method manager reports it active. It uses the
        // search field's window token.
        if ((getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).isActive) {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                viewBinding.titleBarSearch.ivSearchEdittext.windowToken,
                0
            )
        }
    }

    /**
     * 初始化历史记录view
     */
    private fun initHistoryView() {
        // The flexbox layout is set to a wrapping row. Tags flow left to right and break onto new
        // lines instead of scrolling.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.alignItems = AlignItems.STRETCH
        mHistoryAdapter = FlaxTagAdapter(mHistoryList)
        mHistoryAdapter.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                mHistoryAdapter.resetBaseSelectPosition(position)
                // Setting the text first keeps the field in step with the chosen tag. Unlike
                // search(), this path neither hides the keyboard nor checks for empty text.
                viewBinding.titleBarSearch.ivSearchEdittext.setText(mHistoryList[position])
                changeToShowResult(mHistoryList[position])
            }
        })
        viewBinding.includeHistoryCommon.searchHistoryList.layoutManager = flexboxLayoutManager
        viewBinding.includeHistoryCommon.searchHistoryList.adapter = mHistoryAdapter

        viewBinding.includeHistoryCommon.historyDeleteButton.setOnClickListener { showDeleteDialog() }

    }

    /**
     * 显示结果view
     */
    private fun initSearchDisplayView() {
        // Tab titles come from a string array. Only position 1 is treated as the device tab.
        val tabsArray = resources.getStringArray(com.braritro.commonui.R.array.array_search_plant_tab)
        for (title in tabsArray) {
            viewBinding.includeViewpagerTab.tabLayout.addTab(
                viewBinding.includeViewpagerTab.tabLayout.newTab().setText(title)
            )
        }
        val fragmentList = arrayListOf(
            CLPlantFilterDisplayFragment.newInstance(TYPE_PLANT),
            CLPlantFilterDisplayFragment.newInstance(TYPE_DEVICE),
        )
        mAdapter = PowerFragmentStateAdapter(
            fragmentList,
            supportFragmentManager,
            lifecycle
        )
        viewBinding.includeViewpagerTab.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // This returns early when the tab or its view is null, so no page change happens.
                if (tab?.view == null) return
                //页面切换
                val switchType = if (tab.position == 1) TYPE_DEVICE else TYPE_PLANT

                // The page changes only when the type actually differs. For example, from plant,
                // selecting tab index 1 sets TYPE_DEVICE and page 1, and selecting index 0 sets
                // TYPE_PLANT and page 0.
                if (mTypeStatus != switchType) {
                    mTypeStatus = switchType

                    if (mTypeStatus == TYPE_DEVICE) {
                        viewBinding.includeViewpagerTab.viewPager.currentItem = 1
                    } else {
                        viewBinding.includeViewpagerTab.viewPager.currentItem = 0
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Swiping is disabled, so the pager moves only through the tab listener. This keeps
        // mTypeStatus matching the visible page.
        viewBinding.includeViewpagerTab.viewPager.isUserInputEnabled = false
        viewBinding.includeViewpagerTab.viewPager.adapter = mAdapter
    }

    /**
     * search按键
     */
    private fun search() {
        checkToHideSoftInput()
        // TextUtils.isEmpty checks only for zero length. Empty input shows a toast and leaves the
        // panels as they are, while input made only of spaces still goes through as a keyword.
        if (TextUtils.isEmpty(viewBinding.titleBarSearch.ivSearchEdittext.getInputValue())) {
            showToastFailure(getString(com.braritro.commonui.R.string.string_common_please_enter))
        } else {
            // These lines set the same visibility that changeToShowResult sets again, so the
            // result is the same.
            viewBinding.includeHistoryCommon.rootAlias.visibility = View.GONE
            viewBinding.includeViewpagerTab.rootAlias.visibility = View.VISIBLE
            changeToShowResult(viewBinding.titleBarSearch.ivSearchEdittext.getInputValue())
        }
    }

    /**
     * 删除搜索历史弹窗
     */
    private fun showDeleteDialog() {
        //按钮防止多次使用
        if (ClickUtils.isDoubleClick()) return
        // The right button is the confirm action and is tinted with the theme colour; the left
        // button only dismisses.
        val dialog = TitleDialog(this@CLSearchPlantActivity)
        // 确认button颜色区分
        val confirmStr = resources.getString(com.braritro.commonui.R.string.string_common_sure)
        dialog.setRightBtn(
            confirmStr, ContextCompat.getColor(
                this@CLSearchPlantActivity,
                com.braritro.commonui.R.color.color_cloud_theme_w1
            )
        )
        dialog.setOnClickListener(object : TitleDialog.OnClickListener {
            override fun rightBtnConfirm() {
                dialog.dismiss()
                // Clearing the list, refreshing the adapter and removing the stored key together
                // keep memory, screen and storage empty. onDestroy will still save the now-empty
                // list.
                mHistoryList.clear()
                mHistoryAdapter.notifyDataSetChanged()
                SpUtils.getSPInstance().removeSP(SpUtils.keySearch)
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
}

/**
 * 搜索页面
 */
fun startCLSearchPlantActivity(context: Context) {
    // Rapid repeated calls are dropped, so one tap opens only one search screen.
    if (ClickUtils.isDoubleClick()) return
    val intent = Intent(context, CLSearchPlantActivity::class.java) //跳入搜索
    context.startActivity(intent)
}
