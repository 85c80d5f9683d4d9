/*
 * Shows and edits the alarm push rule for the signed-in account: whether pushes are on, which
 * alarm levels are pushed, a daily push limit, and either recipient users or household and
 * commercial site lists. The setup hooks run in order: initDataBeforeView builds the limit choices
 * and the presenter, initDataAfterView wires controls for the account type, and
 * requestDataAfterInitDataAfterView asks the presenter for the stored rule, which comes back
 * through onQueryMeshRuleBack. Every edit rebuilds the whole request from the current screen state
 * with getAddNotifyMeshData and sends it through reqMeshSettingSave with the edited view's id. The
 * id lets onSaveSucceed or onSaveError finish or roll back that one control.
 */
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
import com.braritro.baselib.user.enu.MasterBusinessType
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

/**
 * ARouter opens this screen by this path string, so callers that navigate to it must use the same
 * path.
 */
@Route(path = "/commonBusinessLib/AramSettingMasterActivity")
class AramSettingMasterActivity :
    BaseWindowInsetActivity<ActivityMasterAramSettingBinding>(BusinessR.layout.activity_master_aram_setting),
    View.OnClickListener, BaseRVAdapter.OnItemClickListener, IHsAlarmSettingView {
    /**
     * Assigned in initDataBeforeView. Every click and query handler uses it, so nothing may touch
     * it before that hook has run.
     */
    private lateinit var mPresent: HsAlarmSettingPresenter
    /**
     * Only created for the power account type. For the other types it stays null, and every ?.
     * call on it does nothing.
     */
    private var mTagAdapter: CLAramAddRecipientTagAdapter? = null
    /**
     * Four display strings, in this order: 2, 5 and 10 (each with the unit suffix), then "no
     * limit". Their positions must match the when block in getAddNotifyMeshData, which maps index
     * 0, 1 and 2 to 2, 5 and 10 and anything else to -1.
     */
    private val limitList: MutableList<String> = arrayListOf()
    /**
     * Recipients shown as tags for the power account type. It is refilled from each query response
     * and handed to the tag adapter.
     */
    private val selectList: MutableList<SubUser> = arrayListOf()
    /**
     * Index into limitList for the current limit. -1 means the shown text matched no entry, and it
     * is sent as -1 (no limit).
     */
    private var mLimitIndex: Int = -1
    /**
     * Household site ids, used for the installer type. The list is sent as-is in the save request
     * and as JSON to the site picker.
     */
    private val houseHoldSiteIdList: MutableList<String> = arrayListOf()
    private val commercialSiteIdList: MutableList<String> = arrayListOf()
    /**
     * Copies a query response onto the screen and into the shared lists. The limit index is then
     * recovered by matching the shown text against limitList.
     */
    private fun changeViewMeshData(res: MeshQueryRuleRes) {
        // A null count is treated the same as "-1", the no-limit case.
        val num: String = res.dailyPushNum ?: "-1"
        if (num == "-1") {
            //无限次
            viewBinding.tvAramSettingNotifyNum.text = this.getString(R.string.string_alarm_no_limit)
        } else {
            viewBinding.tvAramSettingNotifyNum.text = num + this.getString(R.string.string_alarm_advanced_settings_time_device)
        }
        // Text equality finds the index. For example, "5" plus the unit gives index 1. A count
        // such as 3 matches nothing and gives -1, so the next save sends -1.
        mLimitIndex = limitList.indexOf(viewBinding.tvAramSettingNotifyNum.text)

        //推送用户
        selectList.clear()
        // Each returned identity becomes a SubUser with true as its first argument. A null
        // username becomes an empty string, and mainParent is kept so onItemClick can protect that
        // user.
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
        // Only "1", "2" and "3" are recognised, and each one only sets its box to checked. Other
        // values are ignored.
        res.alarmPushLevelList?.also {
            for (l in it) {
                if (l == "1") {
                    viewBinding.cbLeve1.isChecked = true
                } else if (l == "2") {
                    viewBinding.cbLeve2.isChecked = true
                } else if (l == "3") {
                    viewBinding.cbLeve3.isChecked = true
                }
            }
        }
        houseHoldSiteIdList.clear()
        res.houseHoldSiteIdList?.also {
            houseHoldSiteIdList.addAll(it)
        }
        // The site count is shown only when it is above zero. An empty list shows blank text.
        viewBinding.tvAramHouseholdPush.text = if (houseHoldSiteIdList.size > 0) houseHoldSiteIdList.size.toString() else ""
        commercialSiteIdList.clear()
        res.commercialSiteIdList?.also {
            commercialSiteIdList.addAll(it)
        }
        viewBinding.tvAramBuPush.text = if (commercialSiteIdList.size > 0) commercialSiteIdList.size.toString() else ""
    }


    /**
     * Builds a full rule from what is on screen now, so each single-control edit resends every
     * setting. When removeUserId is given, that user is left out of the power-type recipient list.
     */
    private fun getAddNotifyMeshData(removeUserId: String? = null): MeshSettingRuleReq {
        val rule = MeshSettingRuleReq()
        val accountType = AppTypeManager.getAppBusinessTye()
        // Installer users send no business type. requestDataAfterInitDataAfterView makes the same
        // choice for the query.
        rule.businessType = if(AppTypeManager.isInstallerUser()) null else accountType
        rule.alarmPushType = if (viewBinding.cbAllow.isChecked()) 1 else 0
        val levelList: MutableList<Int> = arrayListOf()
        if (viewBinding.cbLeve1.isChecked) {
            levelList.add(1)
        }
        if (viewBinding.cbLeve2.isChecked) {
            levelList.add(2)
        }
        // Level 3 is sent only for the installer app type, even if its box is checked under
        // another type. For example, with levels 1 and 3 checked as installer, the result is
        // "1,3".
        if (viewBinding.cbLeve3.isChecked && accountType != null && accountType == MasterBusinessType.TYPE_INSTALLER_APP) {
            levelList.add(3)
        }
        rule.alarmPushLevel = levelList.joinToString(",")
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
        // Only one branch adds targets. Power sends user ids, installer sends both site lists, and
        // any other type sends neither.
        if(accountType != null && accountType == MasterBusinessType.TYPE_POWER_APP){
            val userIds: MutableList<String> = arrayListOf()
            for (user in selectList) {
                // With users A, B and C and removeUserId B, the list becomes [A, C]. With a null
                // removeUserId, every user is kept.
                if (removeUserId == null) {
                    userIds.add(user.userId)
                } else if (removeUserId != user.userId) {
                    userIds.add(user.userId)
                }
            }
            rule.pushUserIdList = userIds
        }else if(accountType != null && accountType == MasterBusinessType.TYPE_INSTALLER_APP){
            rule.houseHoldSiteIdList = houseHoldSiteIdList
            rule.commercialSiteIdList = commercialSiteIdList
        }

        return rule
    }

    /**
     * Hides the editable sections (the setShowAndHide call with true) until the query result
     * decides. It then wires click listeners only for the controls this account type can use.
     */
    private fun initBuyAppType(accountType: Int?) {
        if (accountType != null && accountType == MasterBusinessType.TYPE_INSTALLER_APP) {
            //安装商
            setShowAndHideAllowInstaller(true)
            //级别
            viewBinding.cbLeve1.setOnClickListener(this)
            viewBinding.cbLeve2.setOnClickListener(this)
            viewBinding.cbLeve3.setOnClickListener(this)
            viewBinding.llAramSettingTitleLimit.setOnClickListener(this)
            viewBinding.llHsPlant.setOnClickListener(this)
            viewBinding.llBuPlant.setOnClickListener(this)
        } else if (accountType != null && accountType == MasterBusinessType.TYPE_POWER_APP) {
            setShowAndHideAllowByCL(true)
            //级别
            viewBinding.cbLeve1.setOnClickListener(this)
            viewBinding.cbLeve2.setOnClickListener(this)
            //限额
            viewBinding.llAramSettingTitleLimit.setOnClickListener(this)
            //添加用户到通知列表
            viewBinding.tvAddRecipient.setOnClickListener(this)
            //通知成员
            viewBinding.tvAramPushMembers.setOnClickListener(this)
            // Tags flow left to right and wrap onto new rows. Tapping a tag goes to onItemClick.
            mTagAdapter = CLAramAddRecipientTagAdapter(selectList)
            mTagAdapter?.setOnItemClickListener(this)
            val lManager = FlexboxLayoutManager(this)
            lManager.flexDirection = FlexDirection.ROW
            lManager.flexWrap = FlexWrap.WRAP
            lManager.justifyContent = JustifyContent.FLEX_START
            viewBinding.rlAddRecipientNameList.layoutManager = lManager
            viewBinding.rlAddRecipientNameList.adapter = mTagAdapter
        } else {
            setShowAndHideAllowByHS(true)
            //级别
            viewBinding.cbLeve1.setOnClickListener(this)
            viewBinding.cbLeve2.setOnClickListener(this)
            viewBinding.cbLeve3.setOnClickListener(this)
            //限额
            viewBinding.llAramSettingTitleLimit.setOnClickListener(this)
        }
        // When the ODM switch is on and commercial is not to be shown, the commercial site row is
        // hidden whatever the account type.
        if(AppConfigSwitchManager.getOdmConfigEnable() && !AppConfigs.odmShowCommercial){
            viewBinding.llBuPlant.visibility = View.GONE
        }
    }

    /**
     * Layout for types other than installer and power. Level 3, push members, recipients and plant
     * rows are always hidden. gone hides or shows only the level and limit section.
     */
    private fun setShowAndHideAllowByHS(gone: Boolean) {
        viewBinding.llAramSettingTitleLevel3.visibility = View.GONE
        viewBinding.tvAramPushMembers.visibility = View.GONE
        viewBinding.llAramSettingTitleRevice.visibility = View.GONE
        viewBinding.tvAramSettingPushPlant.visibility = View.GONE
        viewBinding.llHsPlant.visibility = View.GONE
        viewBinding.llBuPlant.visibility = View.GONE
        if (gone) {
            viewBinding.tvAramSettingTitleLevel.visibility = View.GONE
            viewBinding.llAramSettingTitleLevel1.visibility = View.GONE
            viewBinding.llAramSettingTitleLevel2.visibility = View.GONE
            viewBinding.tvAramAdvancedSettings.visibility = View.GONE
            viewBinding.llAramSettingTitleLimit.visibility = View.GONE
        } else {
            viewBinding.tvAramSettingTitleLevel.visibility = View.VISIBLE
            viewBinding.llAramSettingTitleLevel1.visibility = View.VISIBLE
            viewBinding.llAramSettingTitleLevel2.visibility = View.VISIBLE
            viewBinding.tvAramAdvancedSettings.visibility = View.VISIBLE
            viewBinding.llAramSettingTitleLimit.visibility = View.VISIBLE
        }
    }

    /**
     * Layout for the power type. Level 3 and the plant rows are always hidden. gone toggles the
     * levels, the members and recipient rows, and the limit section.
     */
    private fun setShowAndHideAllowByCL(gone: Boolean) {
        viewBinding.llAramSettingTitleLevel3.visibility = View.GONE
        viewBinding.tvAramSettingPushPlant.visibility = View.GONE
        viewBinding.llHsPlant.visibility = View.GONE
        viewBinding.llBuPlant.visibility = View.GONE
        if (gone) {
            viewBinding.tvAramSettingTitleLevel.visibility = View.GONE
            viewBinding.llAramSettingTitleLevel1.visibility = View.GONE
            viewBinding.llAramSettingTitleLevel2.visibility = View.GONE
            viewBinding.tvAramPushMembers.visibility = View.GONE
            viewBinding.llAramSettingTitleRevice.visibility = View.GONE
            viewBinding.tvAramAdvancedSettings.visibility = View.GONE
            viewBinding.llAramSettingTitleLimit.visibility = View.GONE
        } else {
            viewBinding.tvAramSettingTitleLevel.visibility = View.VISIBLE
            viewBinding.llAramSettingTitleLevel1.visibility = View.VISIBLE
            viewBinding.llAramSettingTitleLevel2.visibility = View.VISIBLE
            viewBinding.tvAramPushMembers.visibility = View.VISIBLE
            viewBinding.llAramSettingTitleRevice.visibility = View.VISIBLE
            viewBinding.tvAramAdvancedSettings.visibility = View.VISIBLE
            viewBinding.llAramSettingTitleLimit.visibility = View.VISIBLE
        }
    }

    /**
     * Layout for the installer type. Members and recipients are always hidden. gone toggles the
     * levels (including level 3), the plant rows and the limit section.
     */
    private fun setShowAndHideAllowInstaller(gone: Boolean) {
        //安装商
        viewBinding.tvAramPushMembers.visibility = View.GONE
        viewBinding.llAramSettingTitleRevice.visibility = View.GONE
        if (gone) {
            viewBinding.tvAramSettingTitleLevel.visibility = View.GONE
            viewBinding.llAramSettingTitleLevel1.visibility = View.GONE
            viewBinding.llAramSettingTitleLevel2.visibility = View.GONE
            viewBinding.llAramSettingTitleLevel3.visibility = View.GONE
            viewBinding.tvAramSettingPushPlant.visibility = View.GONE
            viewBinding.llHsPlant.visibility = View.GONE
            viewBinding.llBuPlant.visibility = View.GONE
            viewBinding.tvAramAdvancedSettings.visibility = View.GONE
            viewBinding.llAramSettingTitleLimit.visibility = View.GONE
        } else {
            viewBinding.tvAramSettingTitleLevel.visibility = View.VISIBLE
            viewBinding.llAramSettingTitleLevel1.visibility = View.VISIBLE
            viewBinding.llAramSettingTitleLevel2.visibility = View.VISIBLE
            viewBinding.llAramSettingTitleLevel3.visibility = View.VISIBLE
            viewBinding.tvAramSettingPushPlant.visibility = View.VISIBLE
            viewBinding.llHsPlant.visibility = View.VISIBLE
            viewBinding.llBuPlant.visibility = View.VISIBLE
            viewBinding.tvAramAdvancedSettings.visibility = View.VISIBLE
            viewBinding.llAramSettingTitleLimit.visibility = View.VISIBLE
        }

        // This check runs after the branch above, so even the show path cannot bring the
        // commercial row back under that ODM setting.
        if(AppConfigSwitchManager.getOdmConfigEnable() && !AppConfigs.odmShowCommercial){
            viewBinding.llBuPlant.visibility = View.GONE
        }
    }


    /**
     * Opens the shared bottom picker. checkIndex marks the current choice, and listener receives
     * the tapped position.
     */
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
        // Sets the title and back button. The master push switch is wired here for every account
        // type.
        viewBinding.includeTitleAramSetting.tvTitleBarTitle.text = resources.getString(R.string.string_me_setting_alarm_noti)
        viewBinding.includeTitleAramSetting.ivTitleBarBack.setOnClickListener(this)
        //开启告警推送
        viewBinding.cbAllow.setOnClickListener(this)
        // Runs after the views exist and before the query is requested, so the sections start
        // hidden.
        initBuyAppType(AppTypeManager.getAppBusinessTye())
    }

    override fun initDataBeforeView() {
        val register = this.getString(R.string.string_alarm_advanced_settings_time_device)
        // The order of these four entries is the order getAddNotifyMeshData maps to 2, 5, 10 and
        // -1, so it must not change.
        limitList.add("2$register")
        limitList.add("5$register")
        limitList.add("10$register")
        limitList.add(this.getString(R.string.string_alarm_no_limit))
        mPresent = HsAlarmSettingPresenter(this)
    }

    /**
     * Request code 199 is used by the plant and recipient screens. On RESULT_OK the whole rule is
     * queried again rather than read from the returned Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 199) {
                requestDataAfterInitDataAfterView()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == viewBinding.includeTitleAramSetting.ivTitleBarBack) {
            finish()
        } else if (v == viewBinding.cbAllow) {
            val isCheck = viewBinding.cbAllow.isChecked()
            // A CheckBox toggles before its click listener runs, so isCheck is the new state.
            // !isCheck is the state before the click, which the result callbacks use to restore or
            // lay out the screen.
            mPresent.reqMeshSettingSave(getAddNotifyMeshData(), viewBinding.cbAllow.id, !isCheck)
        } else if (v == viewBinding.cbLeve1) {
            val isCheck = viewBinding.cbLeve1.isChecked
            // The level boxes work the same way. The request already carries the toggled value,
            // and the pre-click value goes along for rollback.
            mPresent.reqMeshSettingSave(getAddNotifyMeshData(), viewBinding.cbLeve1.id, !isCheck)
        } else if (v == viewBinding.cbLeve2) {
            val isCheck = viewBinding.cbLeve2.isChecked
            mPresent.reqMeshSettingSave(getAddNotifyMeshData(), viewBinding.cbLeve2.id, !isCheck)
        } else if (v == viewBinding.cbLeve3) {
            val isCheck = viewBinding.cbLeve3.isChecked
            mPresent.reqMeshSettingSave(getAddNotifyMeshData(), viewBinding.cbLeve3.id, !isCheck)
        } else if (v == viewBinding.llHsPlant) {
            // Business type 1 opens the site picker for household sites. It passes the current ids
            // and the full current rule as JSON and returns with code 199.
            ARouter.getInstance().build("/solaxhomestorage/mine/HsAramAddPlantActivity").withInt(
                IntentConstant.BUSSINESS_TYPE, 1)
                .withString(IntentConstant.ACTIVITY_ADD_RECIPIENT_ACTION, GsonUtil.toJson(houseHoldSiteIdList))
                .withString(IntentConstant.ACTIVITY_ADD_RECIPIENT_REQ, GsonUtil.toJson(getAddNotifyMeshData()))
                .navigation(this, 199)
        } else if (v == viewBinding.llBuPlant) {
            // Same picker with business type 4 for commercial sites.
            ARouter.getInstance().build("/solaxhomestorage/mine/HsAramAddPlantActivity").withInt(
                IntentConstant.BUSSINESS_TYPE, 4)
                .withString(IntentConstant.ACTIVITY_ADD_RECIPIENT_ACTION, GsonUtil.toJson(commercialSiteIdList))
                .withString(IntentConstant.ACTIVITY_ADD_RECIPIENT_REQ, GsonUtil.toJson(getAddNotifyMeshData()))
                .navigation(this, 199)
        } else if (v == viewBinding.llAramSettingTitleLimit) {
            val str = resources.getString(R.string.string_alarm_daliy_notification_limit)
            // Picking the same position does nothing. A new pick first stores the old text in a
            // tag keyed by this view's id, so onSaveError can put it back.
            showBottomDialog(str, mLimitIndex, limitList, object : BaseRVAdapter.OnBtnClickListener {
                override fun onRightClick(pos: Int) {
                    if (mLimitIndex != pos) {
                        // The index is updated before the request is built, so the new limit is
                        // what gets sent. For example, going from no limit (3) to position 0 sends
                        // dailyPushNum 2.
                        mLimitIndex = pos
                        val postStr = viewBinding.tvAramSettingNotifyNum.text.toString()
                        viewBinding.tvAramSettingNotifyNum.setTag(viewBinding.tvAramSettingNotifyNum.id, postStr)
                        viewBinding.tvAramSettingNotifyNum.text = limitList[pos]
                        mPresent.reqMeshSettingSave(getAddNotifyMeshData(), viewBinding.tvAramSettingNotifyNum.id, false)
                    }
                }

                override fun onLeftClick(pos: Int) {

                }
            })
        } else if (v == viewBinding.tvAddRecipient) {
            // Sends the current recipients and the full rule to the user picker. Its result comes
            // back through request code 199.
            ARouter.getInstance().build("/power_alarm/CLAramAddUserActivity")
                .withString(IntentConstant.ACTIVITY_ADD_RECIPIENT_ACTION, GsonUtil.toJson(selectList))
                .withString(IntentConstant.ACTIVITY_ADD_RECIPIENT_REQ, GsonUtil.toJson(getAddNotifyMeshData()))
                .navigation(this, 199)
        } else if (v == viewBinding.tvAramPushMembers) {
            val str = this.getString(R.string.string_alarm_recive_account_tips)
            ToastUtils.showMsgNoIcon(this, str)
        }
    }

    /**
     * Tapping a tag removes that user by saving a rule without them. Users flagged mainParent
     * cannot be removed.
     */
    override fun onItemClick(position: Int) {
        val subUser = mTagAdapter?.listData?.get(position) as? SubUser
        if(subUser != null && subUser!!.mainParent){
            return
        }
        // If the item is not a SubUser, the id is null and the rule keeps every user.
        val rule = getAddNotifyMeshData(subUser?.userId)
        // The position is stored on the list view, and onSaveSucceed reads it to drop the same tag
        // once the server accepts.
        viewBinding.rlAddRecipientNameList.setTag(viewBinding.rlAddRecipientNameList.id, position)
        mPresent.reqMeshSettingSave(rule, viewBinding.rlAddRecipientNameList.id, false)
    }

    /**
     * A null result only unchecks the master switch, and the sections stay as initBuyAppType left
     * them.
     */
    override fun onQueryMeshRuleBack(res: MeshQueryRuleRes?) {
        if (res != null) {
            // Any alarmPushType other than 0 counts as pushes on. The sections are then hidden
            // when pushes are off and shown when they are on.
            viewBinding.cbAllow.isChecked = res.alarmPushType != 0
            val accountType = AppTypeManager.getAppBusinessTye()
            if (accountType != null && accountType == MasterBusinessType.TYPE_INSTALLER_APP) {
                setShowAndHideAllowInstaller(!viewBinding.cbAllow.isChecked)
            } else if (accountType != null && accountType == MasterBusinessType.TYPE_POWER_APP) {
                setShowAndHideAllowByCL(!viewBinding.cbAllow.isChecked)
            } else {
                setShowAndHideAllowByHS(!viewBinding.cbAllow.isChecked)
            }
            changeViewMeshData(res)
        } else {
            viewBinding.cbAllow.isChecked = false
        }
    }

    /**
     * checked is the pre-click state. Turning the switch on passes false, so the sections are
     * shown. Level boxes need nothing further because the screen already shows their new value.
     */
    override fun onSaveSucceed(viewId: Int, res: MeshSettingRuleReq, checked: Boolean) {
        showToastSuccess(this.getString(R.string.toast_setup_successfully))
        if (viewId == viewBinding.cbAllow.id) {
            val accountType = AppTypeManager.getAppBusinessTye()
            if (accountType != null && accountType == MasterBusinessType.TYPE_INSTALLER_APP) {
                setShowAndHideAllowInstaller(checked)
            } else if (accountType != null && accountType == MasterBusinessType.TYPE_POWER_APP) {
                setShowAndHideAllowByCL(checked)
            } else {
                setShowAndHideAllowByHS(checked)
            }
        } else if (viewId == viewBinding.rlAddRecipientNameList.id) {
            val tag = viewBinding.rlAddRecipientNameList.getTag(viewBinding.rlAddRecipientNameList.id)
            if (tag != null) {
                // The tag position removes that entry from the adapter's list, then the list is
                // redrawn.
                mTagAdapter?.listData?.removeAt((tag as Int))
                mTagAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Restores the control whose save failed. For checkboxes, checked is the pre-click value, so
     * each box returns to its earlier state.
     */
    override fun onSaveError(msg: String?, viewId: Int, checked: Boolean) {
        val error = msg ?: this.getString(R.string.toast_setup_failed)
        showToastFailure(error)
        if (viewId == viewBinding.cbAllow.id) {
            viewBinding.cbAllow.isChecked = checked
        } else if (viewId == viewBinding.cbLeve1.id) {
            viewBinding.cbLeve1.isChecked = checked
        } else if (viewId == viewBinding.cbLeve2.id) {
            viewBinding.cbLeve2.isChecked = checked
        } else if (viewId == viewBinding.cbLeve3.id) {
            viewBinding.cbLeve3.isChecked = checked
        } else if (viewId == viewBinding.tvAramSettingNotifyNum.id) {
            //告警限额
            val oriStr = viewBinding.tvAramSettingNotifyNum.getTag(viewBinding.tvAramSettingNotifyNum.id)
            // The tag is only set by the limit picker. If it is missing, the text and index are
            // left as they are.
            if (oriStr != null) {
                // the tag holds the previous text, restore it and its index
                val res = oriStr.toString()
                mLimitIndex = limitList.indexOf(res)
                viewBinding.tvAramSettingNotifyNum.text = res
            }
        }
    }

    /**
     * Also called again from onActivityResult, so returning from a picker refreshes the whole
     * screen from the server.
     */
    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        val businessType = if(AppTypeManager.isInstallerUser()) null else AppTypeManager.getAppBusinessTye()
        mPresent.queryMeshRule(MeshQueryRuleReq(businessType))
    }
}
