package com.braritro.commonbusinesslib.alarm.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.base.ui.dialog.StringWithFooterBottomDialog
import com.braritro.common.constants.IntentConstant
import com.braritro.commonbusinesslib.R as BusinessR
import com.braritro.commonbusinesslib.alarm.adapter.CLAramAddRecipientTagAdapter
import com.braritro.commonbusinesslib.alarm.net.req.MeshQueryRuleReq
import com.braritro.commonbusinesslib.alarm.net.req.MeshSettingRuleReq
import com.braritro.commonbusinesslib.alarm.net.res.MeshQueryRuleRes
import com.braritro.commonbusinesslib.alarm.net.res.SubUser
import com.braritro.commonbusinesslib.alarm.presenter.HsAlarmSettingPresenter
import com.braritro.commonbusinesslib.alarm.ui.interfaces.IHsAlarmSettingView
import com.braritro.commonbusinesslib.databinding.ActivityMasterAramSettingBinding
import com.braritro.commonui.R
import com.braritro.commonui.view.ToastUtils

@Route(path = "/commonBusinessLib/AramSettingMasterActivity")
class AramSettingMasterActivity :
    BaseWindowInsetActivity<ActivityMasterAramSettingBinding>(BusinessR.layout.activity_master_aram_setting),
    View.OnClickListener, BaseRVAdapter.OnItemClickListener, IHsAlarmSettingView {
    private lateinit var mPresent: HsAlarmSettingPresenter
    private var mTagAdapter: CLAramAddRecipientTagAdapter? = null
    private val limitList: MutableList<String> = arrayListOf()
    private val selectList: MutableList<SubUser> = arrayListOf()
    private var mLimitIndex: Int = -1
    private val houseHoldSiteIdList: MutableList<String> = arrayListOf()
    private val commercialSiteIdList: MutableList<String> = arrayListOf()
    private fun changeViewMeshData(res: MeshQueryRuleRes) {
        // A missing dailyPushNum is treated like "-1", which means no limit.
        val num: String = res.dailyPushNum ?: "-1"
        if (num == "-1") {
            //无限次
            viewBinding.notifyNumText.text = this.getString(R.string.string_alarm_no_limit)
        } else {
            // This builds the same "<n><suffix>" format as limitList, so "5" gives the second
            // entry (index 1).
            viewBinding.notifyNumText.text = num + this.getString(R.string.string_alarm_advanced_settings_time_device)
        }
        // The index is found by matching the shown text against limitList entries. It only matches
        // when the count is 2, 5 or 10 with the same suffix, or the no-limit text. Any other count
        // leaves -1, which a later save sends as no limit.
        mLimitIndex = limitList.indexOf(viewBinding.notifyNumText.text)

        //推送用户
        selectList.clear()
        res.userIdentityList?.also { list ->
            var user: SubUser
            for (i in list.indices) {
                user = SubUser(
                    true, list[i].userId,
                    list[i].username ?: "",
                    mainParent = list[i].mainParent
                )
                selectList.add(user)
            }
        }
        mTagAdapter?.notifyDataSetChanged()
        res.alarmPushLevelList?.also {
            // Boxes are only ever set to checked here. A level missing from the list leaves its
            // box as it was.
            for (l in it) {
                if (l == "1") {
                    viewBinding.level1CheckBox.isChecked = true
                } else if (l == "2") {
                    viewBinding.level2CheckBox.isChecked = true
                } else if (l == "3") {
                    viewBinding.level3CheckBox.isChecked = true
                }
            }
        }
        houseHoldSiteIdList.clear()
        res.houseHoldSiteIdList?.also {
            houseHoldSiteIdList.addAll(it)
        }
        // An empty list shows a blank instead of "0". The same applies to the commercial count
        // below.
        viewBinding.householdPushText.text = if (houseHoldSiteIdList.size > 0) houseHoldSiteIdList.size.toString() else ""
        commercialSiteIdList.clear()
        res.commercialSiteIdList?.also {
            commercialSiteIdList.addAll(it)
        }
        viewBinding.buPushText.text = if (commercialSiteIdList.size > 0) commercialSiteIdList.size.toString() else ""
    }


    private fun getAddNotifyMeshData(removeUserId: String? = null): MeshSettingRuleReq {
        val rule = MeshSettingRuleReq()
        val accountType = AppTypeManager.getAppBusinessTye()
        // Installer users send a null businessType, the same as the query in
        // requestDataAfterInitDataAfterView.
        rule.businessType = if(AppTypeManager.isInstallerUser()) null else accountType
        rule.alarmPushType = if (viewBinding.allowCheckBox.isChecked()) 1 else 0
        val levelList: MutableList<Int> = arrayListOf()
        if (viewBinding.level1CheckBox.isChecked) {
            levelList.add(1)
        }
        if (viewBinding.level2CheckBox.isChecked) {
            levelList.add(2)
        }
        // Level 3 is only sent for account type 2, even if its box is checked.
        if (viewBinding.level3CheckBox.isChecked && accountType != null && accountType == 2) {
            levelList.add(3)
        }
        rule.alarmPushLevel = levelList.joinToString(",")
        // This maps list positions to limitList as built in initDataBeforeView: 0→2, 1→5, 2→10.
        // Position 3 ("no limit") and -1 (nothing matched) both send -1. Reordering limitList
        // without changing this mapping would save the wrong limit.
        when (mLimitIndex) {
            0 -> {
                rule.dailyPushNum = 2
            }

            1 -> {
                rule.dailyPushNum = 5
            }

            2 -> {
                rule.dailyPushNum = 10
            }

            else -> {
                rule.dailyPushNum = -1
            }
        }
        // Type 4 sends recipient user ids and type 2 sends site id lists. Any other type sends
        // neither. Passing removeUserId leaves out every user with that id.
        if(accountType != null && accountType == 4){
            val userIds: MutableList<String> = arrayListOf()
            for (user in selectList) {
                if (removeUserId == null) {
                    userIds.add(user.userId)
                } else if (removeUserId != user.userId) {
                    userIds.add(user.userId)
                }
            }
            rule.pushUserIdList = userIds
        }else if(accountType != null && accountType == 2){
            rule.houseHoldSiteIdList = houseHoldSiteIdList
            rule.commercialSiteIdList = commercialSiteIdList
        }

        return rule
    }

    private fun initBuyAppType(accountType: Int?) {
        // Each account type starts with its settings hidden (gone = true) until the query result
        // shows them. Type 2 also gets level 3 and the two site pickers. Type 4 gets the recipient
        // list. Other types get levels 1–2 and the limit only.
        if (accountType != null && accountType == 2) {
            //安装商
            setShowAndHideAllowInstaller(true)
            //级别
            viewBinding.level1CheckBox.setOnClickListener(this)
            viewBinding.level2CheckBox.setOnClickListener(this)
            viewBinding.level3CheckBox.setOnClickListener(this)
            viewBinding.titleLimitLayout.setOnClickListener(this)
            viewBinding.hsPlantLayout.setOnClickListener(this)
            viewBinding.buPlantLayout.setOnClickListener(this)
        } else if (accountType != null && accountType == 4) {
            setShowAndHideAllowByCL(true)
            //级别
            viewBinding.level1CheckBox.setOnClickListener(this)
            viewBinding.level2CheckBox.setOnClickListener(this)
            //限额
            viewBinding.titleLimitLayout.setOnClickListener(this)
            //添加用户到通知列表
            viewBinding.addRecipientText.setOnClickListener(this)
            //通知成员
            viewBinding.pushMembersText.setOnClickListener(this)
            // The adapter exists only for type 4. Elsewhere mTagAdapter stays null and the calls
            // on it do nothing.
            mTagAdapter = CLAramAddRecipientTagAdapter(selectList)
            mTagAdapter?.setOnItemClickListener(this)
            val lManager = FlexboxLayoutManager(this)
            lManager.flexDirection = FlexDirection.ROW
            lManager.flexWrap = FlexWrap.WRAP
            lManager.justifyContent = JustifyContent.FLEX_START
            viewBinding.recipientNameList.layoutManager = lManager
            viewBinding.recipientNameList.adapter = mTagAdapter
        } else {
            setShowAndHideAllowByHS(true)
            //级别
            viewBinding.level1CheckBox.setOnClickListener(this)
            viewBinding.level2CheckBox.setOnClickListener(this)
            viewBinding.level3CheckBox.setOnClickListener(this)
            //限额
            viewBinding.titleLimitLayout.setOnClickListener(this)
        }
        // When the ODM config is on and commercial is not shown, the commercial layout is hidden
        // whatever the branch above set.
        if(AppConfigSwitchManager.getOdmConfigEnable() && !AppConfigs.odmShowCommercial){
            viewBinding.buPlantLayout.visibility = View.GONE
        }
    }

    private fun setShowAndHideAllowByHS(gone: Boolean) {
        viewBinding.titleLevel3Layout.visibility = View.GONE
        viewBinding.pushMembersText.visibility = View.GONE
        viewBinding.titleReviceLayout.visibility = View.GONE
        viewBinding.pushPlantText.visibility = View.GONE
        viewBinding.hsPlantLayout.visibility = View.GONE
        viewBinding.buPlantLayout.visibility = View.GONE
        if (gone) {
            viewBinding.titleLevelText.visibility = View.GONE
            viewBinding.titleLevel1Layout.visibility = View.GONE
            viewBinding.titleLevel2Layout.visibility = View.GONE
            viewBinding.advancedSettingsText.visibility = View.GONE
            viewBinding.titleLimitLayout.visibility = View.GONE
        } else {
            viewBinding.titleLevelText.visibility = View.VISIBLE
            viewBinding.titleLevel1Layout.visibility = View.VISIBLE
            viewBinding.titleLevel2Layout.visibility = View.VISIBLE
            viewBinding.advancedSettingsText.visibility = View.VISIBLE
            viewBinding.titleLimitLayout.visibility = View.VISIBLE
        }
    }

    private fun setShowAndHideAllowByCL(gone: Boolean) {
        viewBinding.titleLevel3Layout.visibility = View.GONE
        viewBinding.pushPlantText.visibility = View.GONE
        viewBinding.hsPlantLayout.visibility = View.GONE
        viewBinding.buPlantLayout.visibility = View.GONE
        if (gone) {
            viewBinding.titleLevelText.visibility = View.GONE
            viewBinding.titleLevel1Layout.visibility = View.GONE
            viewBinding.titleLevel2Layout.visibility = View.GONE
            viewBinding.pushMembersText.visibility = View.GONE
            viewBinding.titleReviceLayout.visibility = View.GONE
            viewBinding.advancedSettingsText.visibility = View.GONE
            viewBinding.titleLimitLayout.visibility = View.GONE
        } else {
            viewBinding.titleLevelText.visibility = View.VISIBLE
            viewBinding.titleLevel1Layout.visibility = View.VISIBLE
            viewBinding.titleLevel2Layout.visibility = View.VISIBLE
            viewBinding.pushMembersText.visibility = View.VISIBLE
            viewBinding.titleReviceLayout.visibility = View.VISIBLE
            viewBinding.advancedSettingsText.visibility = View.VISIBLE
            viewBinding.titleLimitLayout.visibility = View.VISIBLE
        }
    }

    private fun setShowAndHideAllowInstaller(gone: Boolean) {
        //安装商
        viewBinding.pushMembersText.visibility = View.GONE
        viewBinding.titleReviceLayout.visibility = View.GONE
        if (gone) {
            viewBinding.titleLevelText.visibility = View.GONE
            viewBinding.titleLevel1Layout.visibility = View.GONE
            viewBinding.titleLevel2Layout.visibility = View.GONE
            viewBinding.titleLevel3Layout.visibility = View.GONE
            viewBinding.pushPlantText.visibility = View.GONE
            viewBinding.hsPlantLayout.visibility = View.GONE
            viewBinding.buPlantLayout.visibility = View.GONE
            viewBinding.advancedSettingsText.visibility = View.GONE
            viewBinding.titleLimitLayout.visibility = View.GONE
        } else {
            viewBinding.titleLevelText.visibility = View.VISIBLE
            viewBinding.titleLevel1Layout.visibility = View.VISIBLE
            viewBinding.titleLevel2Layout.visibility = View.VISIBLE
            viewBinding.titleLevel3Layout.visibility = View.VISIBLE
            viewBinding.pushPlantText.visibility = View.VISIBLE
            viewBinding.hsPlantLayout.visibility = View.VISIBLE
            viewBinding.buPlantLayout.visibility = View.VISIBLE
            viewBinding.advancedSettingsText.visibility = View.VISIBLE
            viewBinding.titleLimitLayout.visibility = View.VISIBLE
        }

        // This repeats the ODM rule here because the else branch above makes buPlantLayout visible
        // again.
        if(AppConfigSwitchManager.getOdmConfigEnable() && !AppConfigs.odmShowCommercial){
            viewBinding.buPlantLayout.visibility = View.GONE
        }
    }


    private fun showBottomDialog(
        tilte: String, checkIndex: Int = -1,
        strings: List<String> = arrayListOf(), listener: BaseRVAdapter.OnBtnClickListener? = null
    ) {
        val dialog = StringWithFooterBottomDialog(tilte, checkIndex, strings)
        dialog.setClickPosition(listener)
        dialog.show(supportFragmentManager)
    }


    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.color_power_theme_b1)
    }

    override fun getBinding(): ActivityMasterAramSettingBinding {
        return ActivityMasterAramSettingBinding.inflate(layoutInflater)
    }

    override fun initDataAfterView() {
        viewBinding.titleBar.tvTitleBarTitle.text = resources.getString(R.string.string_me_setting_alarm_noti)
        viewBinding.titleBar.ivTitleBarBack.setOnClickListener(this)
        //开启告警推送
        viewBinding.allowCheckBox.setOnClickListener(this)
        initBuyAppType(AppTypeManager.getAppBusinessTye())
    }

    override fun initDataBeforeView() {
        // The order of entries defines the positions used by the dailyPushNum mapping and the
        // bottom dialog.
        val register = this.getString(R.string.string_alarm_advanced_settings_time_device)
        limitList.add("2$register")
        limitList.add("5$register")
        limitList.add("10$register")
        limitList.add(this.getString(R.string.string_alarm_no_limit))
        // The presenter is created before the view is set up, so click handlers and the first
        // query can use it.
        mPresent = HsAlarmSettingPresenter(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // All three picker screens return with 199. On success the rule is queried again
            // rather than merged locally.
            if (requestCode == 199) {
                requestDataAfterInitDataAfterView()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == viewBinding.titleBar.ivTitleBarBack) {
            finish()
        } else if (v == viewBinding.allowCheckBox) {
            val isCheck = viewBinding.allowCheckBox.isChecked()
            // A CheckBox has already flipped its state when onClick runs, so isCheck is the new
            // state and the rule built here carries it. The inverted value is the state to put
            // back if the save fails, and for this box it also decides which views onSaveSucceed
            // hides.
            mPresent.reqMeshSettingSave(getAddNotifyMeshData(), viewBinding.allowCheckBox.id, !isCheck)
        } else if (v == viewBinding.level1CheckBox) {
            val isCheck = viewBinding.level1CheckBox.isChecked
            mPresent.reqMeshSettingSave(getAddNotifyMeshData(), viewBinding.level1CheckBox.id, !isCheck)
        } else if (v == viewBinding.level2CheckBox) {
            val isCheck = viewBinding.level2CheckBox.isChecked
            mPresent.reqMeshSettingSave(getAddNotifyMeshData(), viewBinding.level2CheckBox.id, !isCheck)
        } else if (v == viewBinding.level3CheckBox) {
            val isCheck = viewBinding.level3CheckBox.isChecked
            mPresent.reqMeshSettingSave(getAddNotifyMeshData(), viewBinding.level3CheckBox.id, !isCheck)
        } else if (v == viewBinding.hsPlantLayout) {
            // BUSSINESS_TYPE 1 opens the household picker with the current household ids and the
            // full rule, both as JSON. The commercial branch below uses 4.
            ARouter.getInstance().build("/solaxhomestorage/mine/HsAramAddPlantActivity").withInt(
                IntentConstant.BUSSINESS_TYPE, 1)
                .withString(IntentConstant.ACTIVITY_ADD_RECIPIENT_ACTION, GsonUtil.toJson(houseHoldSiteIdList))
                .withString(IntentConstant.ACTIVITY_ADD_RECIPIENT_REQ, GsonUtil.toJson(getAddNotifyMeshData()))
                .navigation(this, 199)
        } else if (v == viewBinding.buPlantLayout) {
            ARouter.getInstance().build("/solaxhomestorage/mine/HsAramAddPlantActivity").withInt(
                IntentConstant.BUSSINESS_TYPE, 4)
                .withString(IntentConstant.ACTIVITY_ADD_RECIPIENT_ACTION, GsonUtil.toJson(commercialSiteIdList))
                .withString(IntentConstant.ACTIVITY_ADD_RECIPIENT_REQ, GsonUtil.toJson(getAddNotifyMeshData()))
                .navigation(this, 199)
        } else if (v == viewBinding.titleLimitLayout) {
            val str = resources.getString(R.string.string_alarm_daliy_notification_limit)
            showBottomDialog(str, mLimitIndex, limitList, object : BaseRVAdapter.OnBtnClickListener {
                override fun onRightClick(pos: Int) {
                    if (mLimitIndex != pos) {
                        mLimitIndex = pos
                        val postStr = viewBinding.notifyNumText.text.toString()
                        // The old text is kept in a view tag before it is overwritten, so
                        // onSaveError can restore both the label and mLimitIndex if the server
                        // rejects the new limit.
                        viewBinding.notifyNumText.setTag(viewBinding.notifyNumText.id, postStr)
                        viewBinding.notifyNumText.text = limitList[pos]
                        // The checked flag has no use for this view id. onSaveError restores from
                        // the tag instead.
                        mPresent.reqMeshSettingSave(getAddNotifyMeshData(), viewBinding.notifyNumText.id, false)
                    }
                }

                override fun onLeftClick(pos: Int) {

                }
            })
        } else if (v == viewBinding.addRecipientText) {
            // The current recipients and rule are passed as JSON, and changes come back through
            // the 199 result.
            ARouter.getInstance().build("/power_alarm/CLAramAddUserActivity")
                .withString(IntentConstant.ACTIVITY_ADD_RECIPIENT_ACTION, GsonUtil.toJson(selectList))
                .withString(IntentConstant.ACTIVITY_ADD_RECIPIENT_REQ, GsonUtil.toJson(getAddNotifyMeshData()))
                .navigation(this, 199)
        } else if (v == viewBinding.pushMembersText) {
            val str = this.getString(R.string.string_alarm_recive_account_tips)
            ToastUtils.showMsgNoIcon(this, str)
        }
    }

    override fun onItemClick(position: Int) {
        val subUser = mTagAdapter?.listData?.get(position) as? SubUser
        // Users flagged mainParent cannot be removed from the recipient list, so a tap on one does
        // nothing.
        if(subUser != null && subUser!!.mainParent){
            return
        }
        // The rule is built with this user already left out. The local list is changed only in
        // onSaveSucceed, after the server accepts.
        val rule = getAddNotifyMeshData(subUser?.userId)
        // The tapped position is kept in a tag because onSaveSucceed only gets the view id. That
        // position is removed from the adapter list there.
        viewBinding.recipientNameList.setTag(viewBinding.recipientNameList.id, position)
        mPresent.reqMeshSettingSave(rule, viewBinding.recipientNameList.id, false)
    }

    override fun onQueryMeshRuleBack(res: MeshQueryRuleRes?) {
        if (res != null) {
            // Any alarmPushType other than 0 counts as enabled.
            viewBinding.allowCheckBox.isChecked = res.alarmPushType != 0
            val accountType = AppTypeManager.getAppBusinessTye()
            if (accountType != null && accountType == 2) {
                // Level and limit views are hidden while push is disabled, so `gone` is the
                // inverse of the checkbox.
                setShowAndHideAllowInstaller(!viewBinding.allowCheckBox.isChecked)
            } else if (accountType != null && accountType == 4) {
                setShowAndHideAllowByCL(!viewBinding.allowCheckBox.isChecked)
            } else {
                setShowAndHideAllowByHS(!viewBinding.allowCheckBox.isChecked)
            }
            changeViewMeshData(res)
        } else {
            // On a null result only the checkbox is reset. Views hidden during setup stay hidden.
            viewBinding.allowCheckBox.isChecked = false
        }
    }

    override fun onSaveSucceed(viewId: Int, res: MeshSettingRuleReq, checked: Boolean) {
        showToastSuccess(this.getString(R.string.toast_setup_successfully))
        // For the allow box, `checked` is the pre-click state, so enabling it (checked = false)
        // shows the settings again.
        if (viewId == viewBinding.allowCheckBox.id) {
            val accountType = AppTypeManager.getAppBusinessTye()
            if (accountType != null && accountType == 2) {
                setShowAndHideAllowInstaller(checked)
            } else if (accountType != null && accountType == 4) {
                setShowAndHideAllowByCL(checked)
            } else {
                setShowAndHideAllowByHS(checked)
            }
        } else if (viewId == viewBinding.recipientNameList.id) {
            val tag = viewBinding.recipientNameList.getTag(viewBinding.recipientNameList.id)
            if (tag != null) {
                // The tag is the position stored in onItemClick. It is absent when no item removal
                // was requested.
                mTagAdapter?.listData?.removeAt((tag as Int))
                mTagAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onSaveError(msg: String?, viewId: Int, checked: Boolean) {
        // The server message is shown when present, and the generic failure text otherwise.
        val error = msg ?: this.getString(R.string.toast_setup_failed)
        showToastFailure(error)
        if (viewId == viewBinding.allowCheckBox.id) {
            // `checked` is the state before the click, so the box is flipped back.
            viewBinding.allowCheckBox.isChecked = checked
        } else if (viewId == viewBinding.level1CheckBox.id) {
            viewBinding.level1CheckBox.isChecked = checked
        } else if (viewId == viewBinding.level2CheckBox.id) {
            viewBinding.level2CheckBox.isChecked = checked
        } else if (viewId == viewBinding.level3CheckBox.id) {
            viewBinding.level3CheckBox.isChecked = checked
        } else if (viewId == viewBinding.notifyNumText.id) {
            //告警限额
            val oriStr = viewBinding.notifyNumText.getTag(viewBinding.notifyNumText.id)
            if (oriStr != null) {
                // the tag holds the previous text, restore it and its index
                val res = oriStr.toString()
                // This restores the index from the old text. It gives -1 if that text matches no
                // entry.
                mLimitIndex = limitList.indexOf(res)
                viewBinding.notifyNumText.text = res
            }
        }
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        val businessType = if(AppTypeManager.isInstallerUser()) null else AppTypeManager.getAppBusinessTye()
        mPresent.queryMeshRule(MeshQueryRuleReq(businessType))
    }
}
