/*
 * Runs a keyword search for devices and shows the results in one of two lists: a paged residential
 * list filled through the presenter's getDeviceListWithOutSite, or a single-response commercial
 * list filled through getCommercialDeviceSearch. The refresh callback of the visible page sends
 * the request, and the presenter's View callbacks add the results to that page. Tapping a row
 * opens a device detail screen. Rows highlight every case-insensitive match of the text currently
 * in the search box. Search history is kept per user under a key built from the user ID; it is
 * loaded in initData and written back in onDestroy.
 */
package com.teltator.installer.device.ui.activity

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.resp.CommercialDeviceSearchBean
import com.teltator.installer.data.network.resp.CommercialDeviceSearchResp
import com.teltator.installer.data.network.resp.DeviceInfoResp
import com.teltator.installer.data.network.resp.DeviceListWithStationResp
import com.teltator.installer.databinding.ActivitySearchPageBinding
import com.teltator.installer.databinding.ItemSearchDeviceBinding
import com.teltator.installer.device.contract.DeviceContract
import com.teltator.installer.device.presenter.DevicePresenter
import com.teltator.installer.manager.DeviceManager
import com.teltator.installer.site.ui.fragment.SearchHistoryDeleteDialogFragment
import com.teltator.installer.view.popupwindow.SiteTypeSelectPopWindow
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.SpUtils
import com.braritro.common.util.StatusBarUtil
import com.braritro.common.util.enu.CLDeviceTyeUtils
import com.braritro.commonbusinesslib.deviceconfig.util.CommonPairIdcConfig
import com.braritro.commonui.view.ToastUtils
import com.braritro.plant.net.res.SearchDeviceOrStation
import com.braritro.plant.ui.activity.util.CLDeviceJumpUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

// 搜索设备界面
@AndroidEntryPoint
class SearchDeviceActivity :
    Hilt_SearchDeviceActivity<ActivitySearchPageBinding>(R.layout.activity_search_page), DeviceContract.View {

    companion object {
        // 住宅类型
        private const val RESIDENTIAL_TYPE_INDEX = 0

        // 历史记录最多数量
        private const val HISTORY_LIST_SIZE_MAX = 10
        /**
         * Passed to finishRefresh on both pages right after each request is sent.
         */
        private const val DELAY_TIME = 2000
        /**
         * A residential response with at least this many records tells the page that another page
         * may exist.
         */
        private const val PAGE_SIZE = 10
        /**
         * Prefix for whichever identifier is shown in a row's type label: the serial number or the
         * registration number.
         */
        private const val SN_PREFIX = "SN:"
        private const val REG_NO_PREFIX = "Reg.No:"
    }

    /**
     * Attached in initData and detached in onDestroy; the View callbacks below depend on this
     * attachment.
     */
    @Inject lateinit var presenter: DevicePresenter
    /**
     * Overwritten from the intent in initData. It picks the residential query category and, on row
     * tap, which detail screen opens.
     */
    private var category: Int? = 1
    /**
     * 0 means residential and 1 means commercial. It picks the page that changeToShowResult shows
     * and the pair IDC value set on row tap.
     */
    var selectedBusinessTypeIndex = 0
    /**
     * Created on first use and reused afterwards; only the listener and selected index are reset
     * on each show.
     */
    private var siteTypeSelectPopWindow: SiteTypeSelectPopWindow? = null

    @Inject
    lateinit var braritroRepository: SLRepository

    // 历史搜索列表
    var mHistoryList: MutableList<String> = mutableListOf()
    /**
     * Set in initData to the user ID plus "_device_search", so each user gets a separate history
     * entry.
     */
    var searchSharedPreferencesKey: String? = ""
    override fun getBinding(): ActivitySearchPageBinding {
        return ActivitySearchPageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        presenter.attachView(this)
        category = intent.getIntExtra("category", 1)
        selectedBusinessTypeIndex = intent.getIntExtra("device_business_search_index", 0)
        // runBlocking holds the calling thread until the repository returns the user ID, so the
        // key exists before history is read below.
        searchSharedPreferencesKey = runBlocking { braritroRepository.getUserID() } + "_device_search"

        // 初始化历史搜索列表
        SpUtils.getSPInstance().getSP(searchSharedPreferencesKey?:"")?.run {
            if (this.isNotEmpty()) {
                // take trims a longer stored list to the first 10 entries, which are the newest
                // because entries are inserted at index 0.
                mHistoryList.addAll(GsonUtil.fromJson2List(this).take(HISTORY_LIST_SIZE_MAX).toMutableList())
            }
        }
        // The history panel stays hidden until at least one search has been recorded.
        viewBinding.clSearchHistory.visibility = if (mHistoryList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun initView() {
        viewBinding.statusBarView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        viewBinding.layoutTitle.etSearch.setHint(resources.getString(R.string.string_device_search_hint))
        viewBinding.layoutTitle.clSiteType.visibility = View.GONE
        viewBinding.layoutTitle.etSearch.requestFocus()
        // Together with the requestFocus above, this opens the keyboard on entry.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // The lists and their refresh callbacks are set up before initEvent wires the buttons that
        // trigger them.
        initRecyclerView()
        updateHistoryView()
        initEvent()
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showError(errorMsg: String) {}

    override fun navigateToChangeDeviceNameActivity(sn: String, deviceName: String) {}

    override fun onDestroy() {
        presenter.detachView()
        // Writes the whole in-memory list, so after history was cleared this stores an empty JSON
        // list under the key that the clear removed.
        SpUtils.getSPInstance().putSP(searchSharedPreferencesKey?:"", GsonUtil.toJson(mHistoryList))
        super.onDestroy()
    }

    override fun showCommercialDeviceList(resp: CommercialDeviceSearchResp) {
        super.showCommercialDeviceList(resp)
        // A null list leaves the commercial page unchanged.
        if (resp.list != null){
            // The commercial search is not paged, so one response holds every result.
            viewBinding.commercialPage.addData(resp.list) { false }
        }
    }

    override fun showDeviceWithOutSite(resp: DeviceListWithStationResp) {
        super.showDeviceWithOutSite(resp)
        if (resp.records != null) {
            // The lambda reports whether more pages exist. For example, 10 records means yes and 7
            // records means this was the last page.
            viewBinding.residentialPage.addData(resp.records) {
                (resp.records?.size ?: 0) >= PAGE_SIZE
            }
        }
        // Runs even when records is null, so the page always leaves its loading state.
        viewBinding.residentialPage.finish()
    }

    private fun initRecyclerView() {
        viewBinding.rvResidentialCards.linear().setup {
            addType<DeviceInfoResp>(R.layout.item_search_device)
            R.id.cl_item onClick {
                // With no front domain set, the user gets a token-expired toast and no detail
                // screen opens.
                if (LocalDomainManager.getLocalDomain()?.huFrontDomain.isNullOrEmpty()) {
                    val msg = getString(com.braritro.commonui.R.string.string_common_token_expired)
                    ToastUtils.showMsgNoIcon(this@SearchDeviceActivity, msg)
                    return@onClick
                }
                // Set before navigation: 1 for residential and 4 otherwise.
                CommonPairIdcConfig.configPairIdc(if (selectedBusinessTypeIndex == RESIDENTIAL_TYPE_INDEX) 1 else 4)
                getModel<DeviceInfoResp>()?.run {
                    // The branch follows the activity's category from the intent. For categories 4
                    // and 5, the row's deviceType picks the screen. For example, category 4 with
                    // deviceType 3 opens ECC, deviceType 4 opens XHub and anything else opens
                    // DataHub. A category outside 1 to 10 opens nothing.
                    when (category) {
                        1 -> DeviceManager.goPocketDetail(this@SearchDeviceActivity, this)
                        4 -> if (deviceType == 2 || deviceType == 3) DeviceManager.goEccDetail(this@SearchDeviceActivity, this) else if (deviceType == 4) DeviceManager.goToXHubDetail(this@SearchDeviceActivity, this) else DeviceManager.goDataHubDetail(this@SearchDeviceActivity, this)
                        3 -> DeviceManager.goEvcDetail(this@SearchDeviceActivity, this)
                        6 -> DeviceManager.goCoreKit(this@SearchDeviceActivity, this)
                        2 -> DeviceManager.goMicroInverterDetail(this@SearchDeviceActivity, this)
                        5 -> if (deviceType == 1) DeviceManager.goHeatPumpG2Detail(this@SearchDeviceActivity, this) else if (deviceType == 2) DeviceManager.goHeatPumpG3Detail(this@SearchDeviceActivity, this) else DeviceManager.goHeatDumpRemoteSettings(this@SearchDeviceActivity, this)
                        8 -> DeviceManager.getDirectBatteryDetail(this@SearchDeviceActivity, this)
                        9 -> DeviceManager.goNewHeatPump(this@SearchDeviceActivity, this)
                        10 -> DeviceManager.goBiDeviceDetail(this@SearchDeviceActivity, this)
                        7 ->DeviceManager.goAmmeter(this@SearchDeviceActivity, this)
                    }
                }
            }
            onBind {
                val itemSearchDeviceBinding = getBinding<ItemSearchDeviceBinding>()
                val model = getModel<DeviceInfoResp>()
                // This label follows the row model's own category, not the activity's. An unknown
                // category gives an empty label.
                val deviceTypeString = when(model?.category){
                    2 -> getString(com.braritro.commonui.R.string.string_plant_inverter) //microInverter
                    6 -> getString(com.braritro.commonui.R.string.string_dongle) //corekit
                    4 -> getString(R.string.string_gateway_tab)
                    3 -> getString(R.string.string_evcharger)
                    5 -> getString(R.string.string_adapter_box)
                    1 -> getString(com.braritro.commonui.R.string.string_dongle)
                    7 -> getString(com.braritro.commonui.R.string.string_plant_electricity_meter)
                    else -> ""
                }
                val sn = model.sn ?: ""
                // The serial number is shown when it contains the search text. Otherwise the
                // registration number (wsn) is shown if it matches, and otherwise the serial
                // number again. For example, search "ab12", sn "XY99" and wsn "AB123" give
                // "Reg.No:AB123" with "AB12" highlighted.
                val filterSymbol = if (isMatchString(sn)) {
                    SN_PREFIX to sn
                } else {
                    val regNo = model.wsn ?: ""
                    if (isMatchString(regNo)) {
                        REG_NO_PREFIX to regNo
                    } else {
                        SN_PREFIX to sn
                    }
                }
                // Builds "type(prefix value)" with the highlight applied only to the value.
                val deviceTypeSn = SpannableStringBuilder("$deviceTypeString(")
                    .append(filterSymbol.first)
                    .append(getMatchString(filterSymbol.second))
                    .append(SpannableString(")"))
                // A null device name leaves the title empty.
                itemSearchDeviceBinding.tvItemTitle.text = model.devName?.let{getMatchString(it)}
                itemSearchDeviceBinding.tvDeviceTypeSn.text = deviceTypeSn
            }
        }

        viewBinding.residentialPage.onRefresh {
            val searchKey = viewBinding.layoutTitle.etSearch.text.toString()
            // Passes the refresh layout's current index, so each load-more request asks for the
            // next page.
            presenter.getDeviceListWithOutSite(category?:1, index, searchKey)
            // Called right after the request is sent, not from the result callback.
            finishRefresh(DELAY_TIME)
        }
        viewBinding.rvCommercialCards.linear().setup {
            addType<CommercialDeviceSearchBean>(R.layout.item_search_device)
            R.id.cl_item onClick {
                val item = getModel<CommercialDeviceSearchBean>()
                gotoDeviceDetailActivity(item)
            }
            onBind {
                val itemSearchDeviceBinding = getBinding<ItemSearchDeviceBinding>()
                val model = getModel<CommercialDeviceSearchBean>()
                itemSearchDeviceBinding.tvItemTitle.text = model.stationName
                // The type label comes from CLDeviceTyeUtils' lookup by device type key, not from
                // a local mapping.
                val deviceTypeString = CLDeviceTyeUtils.getNameByKey(model.deviceType)
                val sn = model.sn ?: ""
                // Same SN-then-registration-number choice as the residential rows, using
                // registerNo.
                val filterSymbol = if (isMatchString(sn)) {
                    SN_PREFIX to sn
                } else {
                    val regNo = model.registerNo ?: ""
                    if (isMatchString(regNo)) {
                        REG_NO_PREFIX to regNo
                    } else {
                        SN_PREFIX to sn
                    }
                }
                val deviceTypeSn = SpannableStringBuilder("$deviceTypeString(")
                    .append(filterSymbol.first)
                    .append(getMatchString(filterSymbol.second))
                    .append(SpannableString(")"))
                itemSearchDeviceBinding.tvItemTitle.text = model.deviceName?.let { getMatchString(it) }
                itemSearchDeviceBinding.tvDeviceTypeSn.text = deviceTypeSn
            }
        }

        viewBinding.commercialPage.onRefresh {
            val searchKey = viewBinding.layoutTitle.etSearch.text.toString()
            // The commercial request carries only the keyword, with no page index.
            presenter?.getCommercialDeviceSearch(searchKey)
            finishRefresh(DELAY_TIME)
        }
    }

    private fun initEvent() {
        // On confirmation this removes the stored key, empties the list and rebuilds the chips.
        // The panel's visibility is not changed.
        viewBinding.ibtnHistoryDelete.setOnClickListener {
            SearchHistoryDeleteDialogFragment().run {
                setConfirmFunction {
                    SpUtils.getSPInstance().removeSP(searchSharedPreferencesKey?:"")
                    mHistoryList.clear()
                    updateHistoryView()
                }
                show(supportFragmentManager)
            }
        }
        viewBinding.layoutTitle.ivSearchBarBack.setOnClickListener {
            finish()
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after search().
        viewBinding.layoutTitle.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ){
                search()
            }
            false
        }
        viewBinding.layoutTitle.etSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the box holds text.
                if(!s.isNullOrEmpty()){
                    viewBinding.layoutTitle.ivClearSearch.visibility = View.VISIBLE
                } else {
                    viewBinding.layoutTitle.ivClearSearch.visibility = View.GONE
                }
            }
        })
        viewBinding.layoutTitle.ivClearSearch.setOnClickListener {
            // Clearing returns to the history view, hides both result pages and rebuilds the
            // chips. That rebuild shows searches recorded since the last rebuild.
            viewBinding.layoutTitle.etSearch.setText("")
            viewBinding.clSearchHistory.visibility = View.VISIBLE
            viewBinding.residentialPage.visibility = View.GONE
            viewBinding.commercialPage.visibility = View.GONE
            updateHistoryView()
        }
        viewBinding.layoutTitle.clSiteType.setOnClickListener {
            showSelectSiteTypePopWindow()
        }
        viewBinding.layoutTitle.tvSearch.setOnClickListener {
            search()
        }
    }

    private fun search() {
        // The keyboard is hidden before the empty check, so an empty search closes it as well as
        // showing the toast.
        checkToHideSoftInput()
        if (TextUtils.isEmpty(viewBinding.layoutTitle.etSearch.text)) {
            ToastUtils.showMsgNoIcon(
                this@SearchDeviceActivity,
                getString(com.braritro.commonui.R.string.string_common_please_enter)
            )
            return
        }
        // Valid input hides history before the history list is updated and the results page is
        // shown.
        viewBinding.clSearchHistory.visibility = View.GONE
        val keywords = viewBinding.layoutTitle.etSearch.text.toString()
        changeToShowResult(keywords)
    }

    private fun checkToHideSoftInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(
                viewBinding.layoutTitle.etSearch.windowToken, 0
            )
        }
    }

    // 显示切换是住宅还是商业的弹窗
    private fun showSelectSiteTypePopWindow() {
        // A tap while the popup is open only closes it.
        if (siteTypeSelectPopWindow != null && siteTypeSelectPopWindow?.isShowing == true) {
            siteTypeSelectPopWindow?.dismiss()
            return
        }
        if (siteTypeSelectPopWindow == null) {
            val residential = resources.getString(R.string.string_residential)
            val commercial = resources.getString(R.string.string_commercial)
            val arrayList = mutableListOf(residential, commercial)
            siteTypeSelectPopWindow = SiteTypeSelectPopWindow(this, arrayList)
        }
        siteTypeSelectPopWindow?.setOnItemClick(object : SiteTypeSelectPopWindow.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Picking a type updates the index and label, then reruns the search. With an
                // empty box that only shows the toast.
                selectedBusinessTypeIndex = position
                viewBinding.layoutTitle.tvSiteType.text = if (position == RESIDENTIAL_TYPE_INDEX) resources.getString(R.string.string_residential_abbr) else resources.getString(R.string.string_commercial)
                search()
            }
        })
        siteTypeSelectPopWindow?.setSelectSiteTypeIndex(selectedBusinessTypeIndex)
        siteTypeSelectPopWindow?.createPopupWindows()
        siteTypeSelectPopWindow?.showAsDropDown(viewBinding.layoutTitle.ivSearchBarBack, 0, 0, Gravity.START)
    }

    // 跳转设备详情去
    private fun gotoDeviceDetailActivity(item: CommercialDeviceSearchBean) {
        // Null station ID, SN and registration number are replaced with empty strings before the
        // jump.
        CLDeviceJumpUtil.gotoSearchDeviceActivity(
            this, SearchDeviceOrStation(
                stationId = item.stationId ?: "",
                deviceType = item.deviceType, //int
                sn = item.sn ?: "",
                registerNo = item.registerNo ?: "",
                deviceModel = item.deviceModel, //int
            )
        )
    }

    private fun changeToShowResult(it: String) {
        // Moves a repeated keyword to the front instead of duplicating it. For example, with 10
        // entries and a new keyword, the oldest is dropped and the new one inserted, leaving 10.
        // With a repeated keyword, its removal leaves 9, so nothing is dropped.
        if (mHistoryList.contains(it)) {
            mHistoryList.remove(it)
        }
        if (mHistoryList.size >= HISTORY_LIST_SIZE_MAX){
            mHistoryList.removeLast()
        }
        mHistoryList.add(0, it)
        // autoRefresh fires the visible page's onRefresh callback, which sends the request. Index
        // values other than 0 and 1 change neither page.
        when (selectedBusinessTypeIndex) {
            RESIDENTIAL_TYPE_INDEX -> {
                viewBinding.residentialPage.visibility = View.VISIBLE
                viewBinding.commercialPage.visibility = View.GONE
                viewBinding.residentialPage.autoRefresh()
            }

            1 -> {
                viewBinding.commercialPage.visibility = View.VISIBLE
                viewBinding.residentialPage.visibility = View.GONE
                viewBinding.commercialPage.autoRefresh()
            }
        }
    }

    /**
     * Rebuilds every chip from mHistoryList, newest first. Each chip gets 10dp margins and 5dp
     * padding on all sides.
     */
    fun updateHistoryView() {
        viewBinding.flHistory.removeAllViews()
        mHistoryList.forEach {
            val itemHistoryTextView = TextView(this@SearchDeviceActivity)
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                val margin = resources.getDimensionPixelSize(R.dimen.dp_10)
                setMargins(margin, margin, margin, margin)
                val horizontalPadding = resources.getDimensionPixelSize(R.dimen.dp_5)
                itemHistoryTextView.setPadding(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding)
                itemHistoryTextView.layoutParams = this
                itemHistoryTextView.text = it
                itemHistoryTextView.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t2))
                itemHistoryTextView.setTextSize(COMPLEX_UNIT_PX, resources.getDimension(com.braritro.commonui.R.dimen.dp_14))
                itemHistoryTextView.background = resources.getDrawable(R.drawable.shape_solid_history)
                // Tapping a chip fills the box and searches, which also moves that keyword to the
                // front of the list.
                itemHistoryTextView.setOnClickListener {
                    viewBinding.layoutTitle.etSearch.setText(itemHistoryTextView.text.toString())
                    search()
                }
                viewBinding.flHistory.addView(itemHistoryTextView)
            }
        }
    }

    /**
     * Highlights each case-insensitive occurrence of the search text. For example, "AbcABC" with
     * search "abc" gets spans over 0 to 3 and 3 to 6. Empty search text adds no spans.
     */
    fun getMatchString(string: String): SpannableString {
        val filterString = viewBinding.layoutTitle.etSearch.text.toString().lowercase()
        val spannableString = SpannableString(string)
        findAllIndexs(string, filterString).forEach { theIndex ->
            spannableString.setSpan(
                CharacterStyle.wrap(ForegroundColorSpan(ContextCompat.getColor(this, com.braritro.commonui.R.color.color_cloud_theme_p4))),
                theIndex,
                theIndex + filterString.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Matches do not overlap, because each search resumes after the previous match. For example,
     * "aaaa" with "aa" gives 0 and 2.
     */
    fun findAllIndexs(mainString: String, subString: String): List<Int> {
        val indexes = mutableListOf<Int>()
        // an empty substring would match at every position without advancing
        if (subString.isEmpty()) {
            return indexes
        }
        val filterMainString = mainString.lowercase()
        val filterSubString = subString.lowercase()
        var index = filterMainString.indexOf(filterSubString)
        while (index != -1) {
            indexes.add(index)
            index = filterMainString.indexOf(filterSubString, index + subString.length)
        }
        return indexes
    }

    fun isMatchString(string: String): Boolean {
        val filterString = viewBinding.layoutTitle.etSearch.text.toString().lowercase()
        val filterMainString = string.lowercase()
        // indexOf of an empty string returns 0, so an empty search box matches every string.
        return filterMainString.indexOf(filterString) >= 0
    }
}
