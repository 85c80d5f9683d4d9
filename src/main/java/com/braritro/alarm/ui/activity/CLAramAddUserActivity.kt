/*
 * Lets the user pick alarm recipients from a paged list of sub-users and saves the picks into an
 * alarm rule request. initDataBeforeView reads the earlier selection and the rule request from the
 * intent as JSON and builds the adapter over mList. initDataAfterView then wires the refresh
 * layout, list and buttons, and requestDataAfterInitDataAfterView starts the first refresh, which
 * loads page 1. Taps toggle isSelect on the adapter's rows. Confirm copies the selected user ids
 * into the request and hands it to the presenter, whose save callbacks show a toast and close the
 * screen.
 */
package com.braritro.alarm.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.braritro.alarm.net.CLRepositoryAlarmClient
import com.braritro.alarm.net.req.CLSubListReq
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.view.launchWithOutLoading
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.alarm.adapter.CLAramAddRecipientAdapter
import com.braritro.commonbusinesslib.alarm.net.req.MeshSettingRuleReq
import com.braritro.commonbusinesslib.alarm.net.res.MeshQueryRuleRes
import com.braritro.commonbusinesslib.alarm.net.res.SubUser
import com.braritro.commonbusinesslib.alarm.presenter.HsAlarmSettingPresenter
import com.braritro.commonbusinesslib.alarm.ui.interfaces.IHsAlarmSettingView
import com.braritro.commonbusinesslib.databinding.ActivityAramAddRecipientBinding
import com.braritro.commonui.refreshlayout.BGANormalRefreshViewHolder
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.nethttplib.utils.parseData

@Route(path = "/power_alarm/CLAramAddUserActivity")
class CLAramAddUserActivity :
    BaseWindowInsetActivity<ActivityAramAddRecipientBinding>(R.layout.activity_aram_add_recipient),
    BaseRVAdapter.OnItemClickListener, View.OnClickListener, IHsAlarmSettingView {

    /**
     * Created in initDataBeforeView; initDataAfterView and the list callbacks read it, so that
     * method must run before them or this throws.
     */
    lateinit var mAdapter: CLAramAddRecipientAdapter

    /**
     * Stays null when the intent carries no request JSON; saving then only shows the failure
     * toast.
     */
    private var mReq: MeshSettingRuleReq? = null

    private val mPresent: HsAlarmSettingPresenter by lazy {
        HsAlarmSettingPresenter(this)
    }

    /**
     * This same list instance is given to the adapter, so adding or clearing it and then calling
     * notifyDataSetChanged updates the visible rows.
     */
    var mList: MutableList<SubUser> = ArrayList()

    //已选择的用户
    private val mSelectList: MutableList<SubUser> = ArrayList()

    private val pageSize = 50

    /**
     * Number of the last page loaded with rows; load-more asks for pagNo + 1.
     */
    var pagNo = 1



    /**
     * Marks each row whose userId matches a preselected user, so selections from the intent
     * survive reloads. It only sets isSelect to true and never clears it. Example: mSelectList
     * holds userId "a" and the page has "a" and "b", so only "a" is marked. A null or empty list
     * gives a new empty list.
     */
    fun checkAllSelect(list: MutableList<SubUser>?): MutableList<SubUser> {
        if (list.isNullOrEmpty()) {
            return ArrayList()
        } else {
            if (mSelectList.size > 0) {
                for (i in mSelectList.indices) {
                    for (bean in list) {
                        if (mSelectList[i].userId == bean.userId) {
                            bean.isSelect = true
                        }
                    }
                }
            }
            return list
        }
    }

    @SuppressLint("ResourceType")
    private fun initBgaRefreshLayout() {
        viewBinding.refreshLayout.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
            override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                // Refresh always restarts at page 1. mList is cleared only when the reply has
                // records, so an empty reply leaves the old rows shown.
                pagNo = 1
                val clSubListReq = CLSubListReq(pagNo, pageSize)
                this@CLAramAddUserActivity.launchWithOutLoading {
                    CLRepositoryAlarmClient().subList(clSubListReq)?.parseData {
                        setOnSuccess { _, res, _ ->
                            if (res != null) {
                                if (!res.records.isNullOrEmpty()) {
                                    mList.clear()
                                    mList.addAll(checkAllSelect(res.records?.toMutableList()))
                                    mAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                        // Runs whether the call succeeds or fails, so the refresh spinner always
                        // stops.
                        setOnComplete {
                            viewBinding.refreshLayout.endRefreshing()
                        }
                    }

                }
            }

            override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                val clSubListReq = CLSubListReq(pagNo + 1, pageSize)
                this@CLAramAddUserActivity.launchWithOutLoading {
                    CLRepositoryAlarmClient().subList(clSubListReq)?.parseData {
                        setOnSuccess { _, res, _ ->
                            if (res != null) {
                                if (!res.records.isNullOrEmpty()) {
                                    // The page counter moves only when rows arrive. Example: pagNo
                                    // 1, page 2 returns rows, so pagNo becomes 2. If page 2 is
                                    // empty, pagNo stays 1 and the next load-more asks for page 2
                                    // again.
                                    pagNo++
                                    mList.addAll(checkAllSelect(res.records?.toMutableList()))
                                    mAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                        setOnComplete {
                            // Stops the load-more indicator whatever the result.
                            viewBinding.refreshLayout.endLoadingMore()
                        }
                    }

                }
                return true
            }
        })
        val refreshViewHolder = BGANormalRefreshViewHolder(this, true)
        viewBinding.refreshLayout.setRefreshViewHolder(refreshViewHolder)
    }

    /**
     * 请求保存设置
     */
    private fun reqSetttingData() {
        // Without the rule request from the intent there is nothing to save.
        if (mReq == null) {
            showToastFailure(resources.getString(com.braritro.commonui.R.string.toast_setup_failed))
            return
        }
        //选中的用户
        val selectList: List<SubUser> = mAdapter.selectList
        // Removes repeated ids. Example: two selected rows with userId "u1" give ["u1"].
        val pushUserIdList: MutableList<String> = ArrayList()
        for (bean in selectList) {
            if (!pushUserIdList.contains(bean.userId)) {
                pushUserIdList.add(bean.userId)
            }
        }
        // Replaces any recipient list the request already had with the current selection.
        mReq!!. pushUserIdList = pushUserIdList
        // The presenter reports back through onSaveSucceed or onSaveError.
        mPresent.reqMeshSettingSave(mReq!!, R.id.tv_add_recipient, false)
    }

    override fun initDataAfterView() {
        //初始化bgalayout
        initBgaRefreshLayout()

        viewBinding.titleBar.tvTitleBarTitle.text =
            resources.getString(com.braritro.commonui.R.string.string_alarm_add_recipient)
        viewBinding.titleBar.ivTitleBarBack.setOnClickListener(this)
        //初始化recyclview
        viewBinding.recipientList.layoutManager = LinearLayoutManager(this)
        // Needs the adapter built in initDataBeforeView.
        viewBinding.recipientList.adapter = mAdapter
        viewBinding.cancelButton.setOnClickListener(this)
        viewBinding.confirmButton.setOnClickListener(this)

    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this@CLAramAddUserActivity, com.braritro.commonui.R.color.color_power_theme_b1)
    }

    override fun initDataBeforeView() {
        //获取已经选择的用户
        val selectUserInfo = intent.getStringExtra(IntentConstant.ACTIVITY_ADD_RECIPIENT_ACTION)
            ?: ""
        // Cleared first so only the users passed in this intent count as preselected.
        mSelectList.clear()
        if (selectUserInfo.isNotEmpty()) {
            val fromJsonObject =
                GsonUtil.fromJson2Object<List<SubUser>>(
                    selectUserInfo,
                    object : TypeToken<List<SubUser>>() {
                    }.type
                )
            mSelectList.addAll(fromJsonObject)
        }
        //获取保存设置的请求
        val action = intent.getStringExtra(IntentConstant.ACTIVITY_ADD_RECIPIENT_REQ) ?: ""
        if (action.isNotEmpty()) {
            // The request is kept as it arrived and gets its recipient list filled in on confirm.
            mReq = GsonUtil.fromJson2Object(action, MeshSettingRuleReq::class.java)
        }
        mAdapter = CLAramAddRecipientAdapter(mList)
        mAdapter.setOnItemClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v) {
            viewBinding.titleBar.ivTitleBarBack, viewBinding.cancelButton -> {
                finish()
            }

            viewBinding.confirmButton -> {
                reqSetttingData()//请求保存
            }

        }

    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // Starts the refresh, which runs the refresh callback above to load page 1.
        viewBinding.refreshLayout.beginRefreshing()
    }

    override fun getBinding() = ActivityAramAddRecipientBinding.inflate(layoutInflater)

    override fun onItemClick(position: Int) {
        val bean = mAdapter.listData[position]
        // Rows flagged mainParent cannot be toggled.
        if(bean.mainParent){
            return
        }
        bean.isSelect = !bean.isSelect
        if (bean.isSelect) { //选中当前

            changeStatus(true)
        } else {
            // After a row is deselected, this passes false when at most one row is still selected
            // and true otherwise.
            if (mAdapter.selectList.size <= 1) {
                changeStatus(false)
            } else {
                changeStatus(true)
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun changeStatus(selectStatus: Boolean) {

    }


    override fun onSaveSucceed(
        id: Int, req: MeshSettingRuleReq, isUpdate: Boolean
    ) {
        showToastSuccess(resources.getString(com.braritro.commonui.R.string.toast_setup_successfully))
        // Returns no extras. The caller only learns that the save succeeded.
        setResult(RESULT_OK, Intent())
        finish()
    }

    override fun onSaveError(msg: String?, id: Int, isUpdate: Boolean) {
        // Falls back to the generic failure text when the presenter gives no message.
        showToastFailure(msg ?: resources.getString(com.braritro.commonui.R.string.toast_setup_failed))
    }

    override fun onQueryMeshRuleBack(data: MeshQueryRuleRes?) {

    }


}
