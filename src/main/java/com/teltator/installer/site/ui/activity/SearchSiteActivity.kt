/*
 * Runs a site search screen: the user types a keyword, picks the residential or commercial site
 * type, and sees matching sites in one of two paged lists, with the keyword highlighted in each
 * row. Each search goes through search(), then changeToShowResult(). That method records the
 * keyword in mHistoryList and triggers autoRefresh on the visible page. The page's onRefresh
 * handler reads the current text box and asks SitePresenter for that page number. The history is
 * kept per user in SpUtils as a JSON list under userId. It is loaded in initData, shown as
 * tappable chips, and written back in onDestroy.
 */
package com.teltator.installer.site.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.resp.PowerStationRecord
import com.teltator.installer.databinding.ActivitySearchPageBinding
import com.teltator.installer.databinding.ItemSearchBinding
import com.teltator.installer.site.presenter.SitePresenter
import com.teltator.installer.site.ui.fragment.SearchHistoryDeleteDialogFragment
import com.teltator.installer.view.popupwindow.SiteTypeSelectPopWindow
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.SpUtils
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonbusinesslib.plant.net.req.InstallerSiteMngListReq
import com.braritro.commonbusinesslib.plant.net.res.SiteListItem
import com.braritro.commonui.view.ToastUtils
import com.braritro.plant.ui.activity.getCLPlantDetailActivityIntent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects presenter and braritroRepository, so neither may be read before injection has run.
 */
@AndroidEntryPoint
class SearchSiteActivity : Hilt_SearchSiteActivity<ActivitySearchPageBinding>(R.layout.activity_search_page) {
	
	@Inject
	lateinit var presenter: SitePresenter
	
	@Inject
	lateinit var braritroRepository: SLRepository
	
	/**
	 * Search history, newest first, holding at most HISTORY_LIST_SIZE_MAX entries once
	 * changeToShowResult has trimmed it.
	 */
	var mHistoryList: MutableList<String> = mutableListOf()
	
	/**
	 * 0 selects the residential list and 1 the commercial list. Any other value makes
	 * changeToShowResult show neither page.
	 */
	private var selectedSiteTypeIndex: Int = 0
	
	/**
	 * Used as the SpUtils key for the history, with null replaced by an empty key.
	 */
	var userId: String? = ""
	
	/**
	 * Created on first use and then reused, so the type list is built only once per activity.
	 */
	private var siteTypeSelectPopWindow: SiteTypeSelectPopWindow? = null
	
	override fun initData() {
		// Defaults to residential when the caller passes no site type.
		selectedSiteTypeIndex = intent.getIntExtra("site_type_search_index", RESIDENTIAL_TYPE_INDEX)
		
		userId = braritroRepository.userID
		val json = SpUtils.getSPInstance().getSP(userId ?: "")
		if (!json.isNullOrEmpty()) {
			// Only the first HISTORY_LIST_SIZE_MAX saved entries are kept, so a longer saved list
			// is cut down on load.
			mHistoryList.addAll(GsonUtil.fromJson2List(json).take(HISTORY_LIST_SIZE_MAX))
		}
		viewBinding.clSearchHistory.isVisible = mHistoryList.isNotEmpty()
	}
	
	override fun onDestroy() {
		// Saves the current history even when it is empty, which replaces any earlier saved list
		// for this user.
		SpUtils.getSPInstance().putSP(userId ?: "", GsonUtil.toJson(mHistoryList))
		super.onDestroy()
	}
	
	override fun getBinding(): ActivitySearchPageBinding =
		ActivitySearchPageBinding.inflate(layoutInflater)
	
	override fun initView() {
		viewBinding.statusBarView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
		// Uses selectedSiteTypeIndex as set in initData, so the label matches the type passed in
		// the intent.
		viewBinding.layoutTitle.tvSiteType.text = if (selectedSiteTypeIndex == RESIDENTIAL_TYPE_INDEX) {
			resources.getString(R.string.string_residential_abbr)
		} else {
			resources.getString(R.string.string_commercial)
		}
		viewBinding.layoutTitle.etSearch.requestFocus()
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
		
		// The lists and their refresh handlers are set up before any history chip or search action
		// can trigger autoRefresh.
		initRecyclerView()
		
		updateHistoryView()
		
		initEvent()
	}
	
	/**
	 * Moves searchText to the front of the history without duplicates. For example, with 10
	 * entries and a new term, the oldest entry is dropped and the list stays at 10. With a term
	 * that is already present, removing it leaves 9 entries, so nothing else is dropped.
	 */
	private fun changeToShowResult(searchText: String) {
		if (mHistoryList.contains(searchText)) {
			mHistoryList.remove(searchText)
		}
		if (mHistoryList.size >= HISTORY_LIST_SIZE_MAX) {
			mHistoryList.removeLast()
		}
		mHistoryList.add(0, searchText)
		
		// 显示某种类型的结果
		if (selectedSiteTypeIndex == RESIDENTIAL_TYPE_INDEX) {
			viewBinding.residentialPage.isVisible = true
			viewBinding.commercialPage.isVisible = false
			viewBinding.residentialPage.autoRefresh()
		} else if (selectedSiteTypeIndex == 1) {
			viewBinding.commercialPage.isVisible = true
			viewBinding.residentialPage.isVisible = false
			viewBinding.commercialPage.autoRefresh()
		}
	}
	
	private fun initEvent() {
		with(viewBinding) {
			// 用户点击搜索类型
			layoutTitle.clSiteType.setOnClickListener {
				showSelectSiteTypePopWindow()
			}
			
			layoutTitle.tvSearch.setOnClickListener {
				search()
			}
			
			ibtnHistoryDelete.setOnClickListener {
				val searchHistoryDeleteDialogFragment = SearchHistoryDeleteDialogFragment()
				searchHistoryDeleteDialogFragment.setConfirmFunction {
					SpUtils.getSPInstance().removeSP(userId ?: "")
					mHistoryList.clear()
					updateHistoryView()
				}
				searchHistoryDeleteDialogFragment.show(supportFragmentManager)
			}
			
			layoutTitle.ivSearchBarBack.setOnClickListener {
				finish()
			}
			layoutTitle.etSearch.setOnEditorActionListener { _, actionId, _ ->
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					search()
				}
				// Returning false leaves the action not marked as handled.
				false
			}
			layoutTitle.etSearch.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
					
				}
				
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					
				}
				
				override fun afterTextChanged(editable: Editable?) {
					// The clear icon shows only while the box has text.
					layoutTitle.ivClearSearch.isVisible = editable?.isNotEmpty() == true
				}
			})
			layoutTitle.ivClearSearch.setOnClickListener {
				onSearchClearClicked()
			}
		}
		
	}
	
	/**
	 * Clears the query, hides both result pages and always shows the history block. It then
	 * redraws the chips so that terms searched since the last redraw appear.
	 */
	private fun onSearchClearClicked() {
		viewBinding.layoutTitle.etSearch.setText("")
		viewBinding.clSearchHistory.isVisible = true
		viewBinding.residentialPage.isVisible = false
		viewBinding.commercialPage.isVisible = false
		
		updateHistoryView()
	}
	
	private fun checkToHideSoftInput() {
		// Asks the input method manager to hide the keyboard only when it reports that it is
		// active.
		if ((getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).isActive) {
			(getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(viewBinding.layoutTitle.etSearch.windowToken, 0)
		}
	}
	
	private fun search() {
		checkToHideSoftInput()
		// An empty box shows a prompt and stops here, so empty text is never added to the history
		// or sent as a query.
		if (TextUtils.isEmpty(viewBinding.layoutTitle.etSearch.text)) {
			ToastUtils.showMsgNoIcon(this, getString(com.braritro.commonui.R.string.string_common_please_enter))
			return
		}
		viewBinding.clSearchHistory.isVisible = false
		changeToShowResult(viewBinding.layoutTitle.etSearch.text.toString())
	}
	
	/**
	 * Toggles the type picker: a second tap while it is open only closes it.
	 */
	private fun showSelectSiteTypePopWindow() {
		// 如果打开了，再点一次就关闭
		if (siteTypeSelectPopWindow != null && siteTypeSelectPopWindow!!.isShowing) {
			siteTypeSelectPopWindow!!.dismiss()
			return
		}
		// 初始化选择值的popwindow
		if (siteTypeSelectPopWindow == null) {
			// 站点类型
			var siteTypeList = mutableListOf(
				resources.getString(R.string.string_residential),
				resources.getString(R.string.string_commercial),
			)
			
			// When the ODM switch is on and commercial sites are hidden, the picker offers only
			// the residential entry.
			if (AppConfigSwitchManager.getOdmConfigEnable() && !AppConfigs.odmShowCommercial) {
				siteTypeList = arrayListOf(
					resources.getString(R.string.string_residential),
				)
			}
			siteTypeSelectPopWindow = SiteTypeSelectPopWindow(this, siteTypeList)
		}
		// The listener is set again on every open. Picking a type stores the index, updates the
		// label and reruns search with the current text.
		siteTypeSelectPopWindow?.setOnItemClick(object : SiteTypeSelectPopWindow.OnItemClickListener {
			override fun onItemClick(index: Int) {
				selectedSiteTypeIndex = index
				viewBinding.layoutTitle.tvSiteType.text = if (index == 0) {
					resources.getString(R.string.string_residential_abbr)
				} else {
					resources.getString(R.string.string_commercial)
				}
				search()
			}
		})
		siteTypeSelectPopWindow?.setSelectSiteTypeIndex(selectedSiteTypeIndex)
		siteTypeSelectPopWindow?.createPopupWindows()
		siteTypeSelectPopWindow?.showAsDropDown(viewBinding.layoutTitle.ivSearchBarBack, 0, 0, Gravity.START)
	}
	
	/**
	 * Rebuilds every history chip from mHistoryList. It does not run after each search, so the
	 * chips can lag behind the list until the next call.
	 */
	fun updateHistoryView() {
		with(viewBinding.flHistory) {
			removeAllViews()
			mHistoryList.forEach {
				val tx = TextView(this@SearchSiteActivity)
				val params = RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT,
				)
				params.setMargins(
					resources.getDimensionPixelSize(R.dimen.dp_10),
					resources.getDimensionPixelSize(R.dimen.dp_10),
					resources.getDimensionPixelSize(R.dimen.dp_10),
					resources.getDimensionPixelSize(R.dimen.dp_10),
				)
				
				tx.setPadding(
					resources.getDimensionPixelSize(R.dimen.dp_5),
					resources.getDimensionPixelSize(R.dimen.dp_5),
					resources.getDimensionPixelSize(R.dimen.dp_5),
					resources.getDimensionPixelSize(R.dimen.dp_5)
				)
				tx.layoutParams = params
				tx.text = it
				tx.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t2))
				tx.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.braritro.commonui.R.dimen.dp_14))
				tx.background = resources.getDrawable(R.drawable.shape_solid_history)
				
				// Tapping a chip puts its text in the box and searches, which also moves that term
				// to the front of mHistoryList.
				tx.setOnClickListener {
					viewBinding.layoutTitle.etSearch.setText(tx.text.toString())
					search()
				}
				addView(tx)
			}
		}
	}
	
	private fun initRecyclerView() {
		viewBinding.rvResidentialCards.linear().setup {
			addType<SiteListItem>(R.layout.item_search)
			onClick(R.id.cl_item) {
				// Calling this before and after startActivity keeps the screen change free of
				// animation.
				overridePendingTransition(0, 0)
				startActivity(Intent(this@SearchSiteActivity, ResidentialSiteDetailActivity::class.java).apply {
					putExtra("site_id", (getModel<SiteListItem>().siteId))
					putExtra("site_name", (getModel<SiteListItem>().siteName))
					putExtra("price_type", (getModel<SiteListItem>().priceType))
				})
				overridePendingTransition(0, 0)
			}
			onBind {
				val itemSearchBinding = getBinding<ItemSearchBinding>()
				itemSearchBinding.tvUser.text = getModel<SiteListItem>().userName?.let { getMatchString(it) }
				itemSearchBinding.tvItemTitle.text = getModel<SiteListItem>().siteName?.let { getMatchString(it) }
				itemSearchBinding.tvAddress.text = getModel<SiteListItem>().address?.let { getMatchString(it) }
				// The address row is hidden when the address is null or empty.
				itemSearchBinding.clAddress.isGone = getModel<SiteListItem>().address.isNullOrEmpty()
			}
		}
		viewBinding.residentialPage.onRefresh {
			val query = viewBinding.layoutTitle.etSearch.text.toString()
			// index is the page number that the refresh layout supplies for this load.
			presenter.getSiteList(InstallerSiteMngListReq(index, search = query)) {
				addData(
					it.records,
					hasMore = { (it.records?.size ?: 0) >= PAGE_SIZE },
				)
				finish()
			}
			// This runs right after the request is issued, not in its callback, so the refresh
			// indicator is also scheduled to close after DELAY_TIME milliseconds.
			finishRefresh(DELAY_TIME)
		}
		viewBinding.rvCommercialCards.linear().setup {
			addType<PowerStationRecord>(R.layout.item_search)
			onClick(R.id.cl_item) {
				val clPlantDetailActivityIntent = getCLPlantDetailActivityIntent(
					this@SearchSiteActivity,
					getModel<PowerStationRecord>().stationId ?: "",
					getModel<PowerStationRecord>().stationName ?: "",
				)
				startActivity(clPlantDetailActivityIntent)
				
			}
			// Commercial rows always show the address row, unlike residential rows.
			onBind {
				val itemSearchBinding = getBinding<ItemSearchBinding>()
				itemSearchBinding.tvItemTitle.text = getModel<PowerStationRecord>().stationName?.let { getMatchString(it) }
				itemSearchBinding.tvUser.text = getModel<PowerStationRecord>().userName?.let { getMatchString(it) }
				itemSearchBinding.tvAddress.text = getModel<PowerStationRecord>().address?.let { getMatchString(it) }
			}
		}
		viewBinding.commercialPage.onRefresh {
			val query = viewBinding.layoutTitle.etSearch.text.toString()
			presenter.getCommercialStationList(
				pageNum = index,
				pageSize = PAGE_SIZE,
				keyword = query,
				callback = {
					addData(
						it.records,
						hasMore = { (it.records?.size ?: 0) >= PAGE_SIZE },
					)
					finish()
				},
			)
			finishRefresh(DELAY_TIME)
		}
		
	}
	
	/**
	 * Highlights each case-insensitive match of the current query in input. For example, "Sunny
	 * Site" with the query "s" gets spans at 0..1 and 6..7.
	 */
	fun getMatchString(input: String): SpannableString {
		// 匹配搜索的结果
		val searchKeyWords = viewBinding.layoutTitle.etSearch.text.toString().lowercase()
		val keyWords = searchKeyWords
		val builder = SpannableString(input)
		val indexList = findAllIndexs(input, searchKeyWords)
		// 设置高亮样式
		val lightSpan = ForegroundColorSpan(ContextCompat.getColor(this, com.braritro.commonui.R.color.color_cloud_theme_p4))
		// 循环遍历
		for (index in indexList) {
			// Each range gets its own wrapped span, because setting one span object again would
			// move it instead of adding a second highlight.
			builder.setSpan(
				CharacterStyle.wrap(lightSpan),
				index,
				index + keyWords.length,
				Spannable.SPAN_INCLUSIVE_INCLUSIVE
			)
		}
		return builder
	}
	
	// 不区分大小写，查找子串出现的所有位置
	fun findAllIndexs(text: String, subString: String): List<Int> {
		val result = mutableListOf<Int>()
		// An empty subString returns at once. Without this, indexOf would keep matching at the
		// same index and the loop would never end.
		if (subString.isEmpty()) {
			return result
		}
		var index = text.lowercase().indexOf(subString.lowercase())
		while (index != -1) {
			result.add(index)
			index = text.lowercase().indexOf(subString.lowercase(), index + subString.length)
		}
		return result
	}
	
	companion object {
		
		private const val RESIDENTIAL_TYPE_INDEX = 0
		private const val HISTORY_LIST_SIZE_MAX = 10
		/**
		 * In milliseconds, as passed to finishRefresh.
		 */
		private const val DELAY_TIME = 2 * 1000
		/**
		 * The page size sent with commercial requests, and the record count that means another
		 * page may exist.
		 */
		private const val PAGE_SIZE = 10
		
	}
	
}
