/*
 * Lets the user pick sites for an alarm setting and save them into a rule request passed in
 * through the intent. Rows load from one of two repositories depending on bussinessType, and every
 * load goes through the pull-to-refresh delegate. The first refresh, the search action and the
 * search button all start that refresh. initDataBeforeView reads the intent and builds the adapter
 * before initDataAfterView attaches it. On each reload, mSelectList carries selections across
 * searches. On confirm, the chosen ids go into the request and are saved through the presenter,
 * and the screen closes with RESULT_OK on success.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.view.launchWithOutLoading
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.alarm.net.MeshRepositoryAlarmClient
import com.braritro.commonbusinesslib.alarm.net.req.MeshSettingRuleReq
import com.braritro.commonbusinesslib.alarm.net.req.PowerStationListReq
import com.braritro.commonbusinesslib.alarm.net.res.MeshQueryRuleRes
import com.braritro.commonbusinesslib.alarm.net.res.QuerySiteListRes
import com.braritro.commonbusinesslib.alarm.presenter.HsAlarmSettingPresenter
import com.braritro.commonbusinesslib.alarm.ui.interfaces.IHsAlarmSettingView
import com.braritro.commonbusinesslib.databinding.ActivityCommonAramAddRecipientBinding
import com.braritro.commonui.refreshlayout.BGANormalRefreshViewHolder
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.nethttplib.utils.parseData
import com.braritro.solaxhomestorage.adapter.HsAramAddRecipientAdapter
import com.braritro.solaxhomestorage.net.RepositoryMePlantClientHs
import com.braritro.solaxhomestorage.net.req.QuerySiteListReq

/**
 * 选择电站
 */
@Route(path = "/solaxhomestorage/mine/HsAramAddPlantActivity")
class HsAramAddPlantActivity : BaseWindowInsetActivity<ActivityCommonAramAddRecipientBinding>(R.layout.activity_common_aram_add_recipient),
    BaseRVAdapter.OnItemClickListener, View.OnClickListener, IHsAlarmSettingView {

    /**
     * Running count of selected rows in the loaded list, shown in the confirm button label.
     * checkAllSelect resets it, select-all sets it, and onItemClick steps it up or down.
     */
    private var inSelectCount = 0

    /**
     * Assigned in initDataBeforeView. That must happen before initDataAfterView attaches it and
     * before any refresh calls notifyDataSetChanged.
     */
    private lateinit var mAdapter: HsAramAddRecipientAdapter
    /**
     * Stays null when the request extra is missing or empty, and in that case saving shows a
     * failure toast and stops.
     */
    private var mReq: MeshSettingRuleReq? = null
    /**
     * Created on first use with this activity as its view, so save results return through
     * onSaveSucceed and onSaveError.
     */
    private val mPresent by lazy {
        HsAlarmSettingPresenter(this)
    }


    /**
     * The adapter is built over this list, so each successful load clears and refills it in place
     * rather than replacing it.
     */
    private val mList: MutableList<QuerySiteListRes> = mutableListOf()
    /**
     * Site ids passed in through the intent. The loaded rows' selections are written back here
     * before each refresh and save, so taps on screen are kept.
     */
    private val mSelectList: MutableList<String?> = mutableListOf()

    /**
     * Only the value 4 is tested. It picks powerStationList, the commercial title and
     * commercialSiteIdList. Any other value, including the default 1 when the extra is missing,
     * takes querySiteList and houseHoldSiteIdList.
     */
    private var bussinessType:Int = 1//1代表住宅电站，4代表工商业电站

    /**
     * Source of rows when bussinessType is not 4.
     */
    private val plantRepository by lazy { RepositoryMePlantClientHs() }

    /**
     * Source of rows when bussinessType is 4.
     */
    private val mAlarmRepository by lazy { MeshRepositoryAlarmClient() }

    /**
     * 根据被选择数量,更改底部按钮状态
     */
    private fun changeStatus(isEnable: Boolean) {
        viewBinding.confirmButton.isEnabled = isEnable
        // With three rows selected, the label reads the confirm string followed by "(3)".
        viewBinding.confirmButton.setText(getString(com.braritro.commonui.R.string.string_action_confirm) + "(" + inSelectCount + ")")
        // The text colour follows the enabled flag, using one theme colour for each state.
        if (isEnable) {
            viewBinding.confirmButton.setTextColor(ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_f6))
        } else {
            viewBinding.confirmButton.setTextColor(ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_f3))
        }
    }

    /**
     * Each loaded row's id is first removed from mSelectList, duplicates included, and added back
     * once if the row is selected. Ids of sites outside mList are untouched, so picks made under
     * an earlier search survive. Example: mSelectList [A, B], with A unselected and C selected,
     * becomes [B, C].
     */
    private fun syncSelectList() {
        mList.forEach { item ->
            mSelectList.removeAll { id -> id == item.siteId }
            if (item.isSelect) {
                mSelectList.add(item.siteId)
            }
        }
    }

    /**
     * 检查哪些是选中的
     */
     fun checkAllSelect(list: List<QuerySiteListRes>): List<QuerySiteListRes> {
        // The count is rebuilt from scratch for each new list.
        inSelectCount = 0
        if (mSelectList.size > 0) {
            val size = mSelectList.size
            // Rows here are only ever marked selected, never cleared, so an unmatched row keeps
            // the isSelect value it arrived with.
            for (index in 0..<size) {
                list.forEach {
                    // equals on a nullable String matches a null stored id only against a null
                    // siteId.
                    if (mSelectList[index].equals(it.siteId)) {
                        it.isSelect = true;
                        inSelectCount++;
                    }
                }
            }
        }

        // This ticks the select-all box when every row is selected and clears it otherwise. The non-zero check keeps an
        // empty result from counting as "all selected".
        if (inSelectCount == list.size && inSelectCount != 0) {
            viewBinding.checkBox.isChecked = true
        } else {
            viewBinding.checkBox.isChecked = false
        }

        return list
    }

     @SuppressLint("ResourceType")
     private fun initBgaRefreshLayout() {
        viewBinding.refreshLayout.apply {
            setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
                override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                    // The search text is read when the refresh starts, and blank text is sent as
                    // null, so the list is not filtered.
                    val searchKey = viewBinding.searchBar.etSearchEdittext.getSearchEdit().text.toString()
                    if(bussinessType == 4){ // 工商业
                        val powerStationListReq = PowerStationListReq(
                            if (TextUtils.isEmpty(searchKey)) null else searchKey,
                        )

                        // The refresh header is the visible progress for this request.
                        this@HsAramAddPlantActivity.launchWithOutLoading {
                            mAlarmRepository.powerStationList(powerStationListReq).parseData(this@HsAramAddPlantActivity) {
                                // syncSelectList must run before mList.clear(). Otherwise the taps
                                // on rows about to be dropped would be lost, and checkAllSelect
                                // could not reapply them to the new rows.
                                onSuccess = { _, res, _ ->
                                    syncSelectList()
                                    mList.clear()
                                    res?.let {
                                        mList.addAll(checkAllSelect(it))
                                    }
                                    mAdapter.notifyDataSetChanged()
                                }

                                // Ends the refresh header once the request completes.
                                onComplete = {
                                    viewBinding.refreshLayout.endRefreshing()
                                }
                            }
                        }
                    }else{ // 住宅
                        // Follows the same flow as the type 4 branch, with the other repository
                        // and request type.
                        val req = QuerySiteListReq(
                            if (TextUtils.isEmpty(searchKey)) null else searchKey,
                        )

                        this@HsAramAddPlantActivity.launchWithOutLoading {
                            plantRepository.querySiteList(req).parseData(this@HsAramAddPlantActivity) {
                                // Same order as above: sync, clear, then reapply the stored
                                // selections.
                                onSuccess = { _, res, _ ->
                                    syncSelectList()
                                    mList.clear()

                                    res?.let {
                                        mList.addAll(checkAllSelect(it))
                                    }
                                    mAdapter.notifyDataSetChanged()
                                }

                                onComplete = {
                                    viewBinding.refreshLayout.endRefreshing()
                                }
                            }
                        }
                    }
                }

                // Returning false means no paged loading, so the whole list comes from the single
                // refresh request.
                override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                    return false
                }
            })
            // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
            setRefreshViewHolder(BGANormalRefreshViewHolder(this@HsAramAddPlantActivity, true))
        }

    }

    /**
     * 保存配置
     */
    private fun reqSetttingData() {
        // Without a decoded request there is nothing to write the ids into.
        if (null == mReq) {
            showToastFailure(getString(com.braritro.commonui.R.string.toast_setup_failed))
            return
        }

        // 拿到选中的id
        val sitesIdList: MutableList<String> = mutableListOf()

        // Selected rows in the loaded list and selected ids outside it are sent. This list
        // replaces the whole site id list for the active plant type.
        syncSelectList()
        val sitesList = mAdapter.listData
        sitesList.forEach {
            if (it.isSelect) {
                sitesIdList.add(it.siteId)
            }
        }
        // Example: rows A (selected) and B (not), with mSelectList [A, X] after the sync, gives
        // [A, X]. Null ids are dropped.
        mSelectList.forEach {
            if (it != null && !sitesIdList.contains(it)) {
                sitesIdList.add(it)
            }
        }

        // bussinessType decides which field of the request receives the list.
        if(bussinessType == 4){ // 工商业
            mReq?.commercialSiteIdList = sitesIdList
        }else{
            mReq?.houseHoldSiteIdList = sitesIdList
        }

        // mReq was checked for null above, and the outcome arrives through onSaveSucceed or
        // onSaveError.
        mPresent.reqMeshSettingSave(mReq!!, R.id.cb_check, false)
    }



    override fun getBinding(): ActivityCommonAramAddRecipientBinding =
        ActivityCommonAramAddRecipientBinding.inflate(layoutInflater)

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b1)
    }

    /**
     * Starting the refresh runs the delegate, so the first load takes the same path as a
     * pull-to-refresh.
     */
    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        viewBinding.refreshLayout.beginRefreshing()

    }

    override fun initDataAfterView() {
        // The delegate must exist before requestDataAfterInitDataAfterView starts the first
        // refresh.
        initBgaRefreshLayout()

        if(bussinessType == 4){
            viewBinding.titleBar.tvTitleBarTitle.text = resources.getString(com.braritro.solaxhomestorage.R.string.string_me_select_commercial_plant)
        }else{
            viewBinding.titleBar.tvTitleBarTitle.text = resources.getString(com.braritro.solaxhomestorage.R.string.string_me_select_end_user_plant)
        }
        viewBinding.titleBar.ivTitleBarBack.setOnClickListener(this)
        viewBinding.recipientList.run {
            layoutManager = LinearLayoutManager(this@HsAramAddPlantActivity)
            adapter = mAdapter
        }

        viewBinding.checkBox.setOnClickListener(this)
        viewBinding.confirmButton.setOnClickListener(this)

        viewBinding.searchBar.etSearchEdittext.apply {
            setHint(getString(com.braritro.solaxhomestorage.R.string.string_me_plantname_or_username))
            // The first callback does nothing, and the second starts a refresh with the current
            // search text.
            setOnTextSearchListener({
            }, {
                viewBinding.refreshLayout.beginRefreshing()
            })
        }
        viewBinding.searchBar.tvSearch.setOnClickListener {
            viewBinding.refreshLayout.beginRefreshing()
        }
    }

    override fun initDataBeforeView() {
        // Read here because initDataAfterView uses bussinessType to choose the title.
        bussinessType = intent.getIntExtra(IntentConstant.BUSSINESS_TYPE,1)
        val actionStr: String = intent.getStringExtra(IntentConstant.ACTIVITY_ADD_RECIPIENT_ACTION) ?: ""

        // Seeds mSelectList from a JSON list of site ids. A missing or empty extra leaves nothing
        // preselected.
        mSelectList.clear()
        if (actionStr.isNotEmpty()) {
            val newList =
                GsonUtil.fromJson2Object<List<String>>(actionStr, object : TypeToken<List<String?>?>() {}.type)
            mSelectList.addAll(newList)
        }

        val reqStr: String = intent.getStringExtra(IntentConstant.ACTIVITY_ADD_RECIPIENT_REQ) ?: ""
        if (reqStr.isNotEmpty()) {
            mReq = GsonUtil.fromJson2Object(reqStr, MeshSettingRuleReq::class.java)
        }

        // Built over mList, so loads that refill mList show up after notifyDataSetChanged.
        mAdapter = HsAramAddRecipientAdapter(mList)
        mAdapter.setOnItemClickListener(this)

    }


    override fun onClick(view: View?) {
        if (view == viewBinding.titleBar.ivTitleBarBack) {
            finish()
        } else if (view == viewBinding.checkBox) {
            // The box has already toggled when the click arrives, so isChecked holds the new
            // state. Only the loaded rows change; mSelectList picks them up at the next sync.
            if (viewBinding.checkBox.isChecked) {
                for (index in 0..<mAdapter.listData.size) {
                    mAdapter.listData[index].isSelect = true
                }
                inSelectCount = mAdapter.listData.size
                changeStatus(true)
                mAdapter.notifyDataSetChanged()
            } else {
                for (index in 0..<mAdapter.listData.size) {
                    mAdapter.listData[index].isSelect = false
                }
                inSelectCount = 0
                changeStatus(true)
                mAdapter.notifyDataSetChanged()

            }
        } else if (view == viewBinding.confirmButton) {
            reqSetttingData()
        }
    }

    /**
     * Toggles one row and steps the count. With five rows and four selected, tapping the fifth
     * makes the count 5, which equals the size, so the select-all box is ticked.
     */
    override fun onItemClick(position: Int) {
        val item = mAdapter.listData[position]
        item.isSelect = !item.isSelect
        if (item.isSelect) {
            inSelectCount++
        } else {
            inSelectCount--
        }
        viewBinding.checkBox.isChecked = (inSelectCount == mAdapter.listData.size)
        changeStatus(true)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The query result is not used on this screen.
     */
    override fun onQueryMeshRuleBack(res: MeshQueryRuleRes?) {

    }

    override fun onSaveSucceed(code: Int, res: MeshSettingRuleReq, flag: Boolean) {
        showToastSuccess(getString(com.braritro.commonui.R.string.toast_setup_successfully))
        // The result carries the intent this activity was started with; the saved request is not
        // added to it.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onSaveError(message: String?, code: Int, flag: Boolean) {
        // Falls back to the generic failure text when the message is null, and the screen stays
        // open.
        showToastFailure(message ?: getString(com.braritro.commonui.R.string.toast_setup_failed))
    }


}
