/*
 * Shows the maintenance screen for a charging-point device and lets the user run its charger
 * controls: on/off switch, reservation, distribution system, maximum charging current and work
 * mode. The base maintenance activity supplies the device, station id, presenter and shared views.
 * This class fills the charging section, asks the presenter for the switch state and whether
 * reservation is shown, and reacts to the presenter's callbacks. showBtnStatus decides which
 * controls appear and stores each control's command key in its view tag, which the click handlers
 * and getGetCommandList read back. Setting the maximum current takes two steps: a click fetches
 * the command list, which caches the item and opens a web dialog, and that dialog's close_page
 * event sends the new value from the cache.
 */
package com.braritro.plant.ui.activity.maintenance

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.enu.CLDeviceType
import com.braritro.common.manager.WebManager
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.commonui.R
import com.braritro.devicelib.util.DeviceConnectionStatusImageUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.plant.bean.JsChargingReservationBean
import com.braritro.plant.bean.JsChargingSystemBean
import com.braritro.plant.bean.JsMaxChargeBean
import com.braritro.plant.databinding.ActivityMaintenanceChargingBinding
import com.braritro.plant.databinding.IncludeMaintenanceCommonHeadBinding
import com.braritro.plant.enu.DeviceStatus
import com.braritro.plant.net.req.ItemBySetRemote
import com.braritro.plant.net.res.BtnItemBean
import com.braritro.plant.net.res.Command
import com.braritro.plant.net.res.GetCommandListRes
import com.braritro.plant.net.res.GetEvcSwitchStateRes
import com.braritro.plant.net.res.ItemByCommand
import com.braritro.plant.net.res.MaintenaceItemBean
import com.braritro.plant.ui.dialog.EnumListWithFooterBottomDialog
import com.braritro.remoteweb.household.startWebContainerActivity
import com.braritro.remoteweb.household.startWebDialogActivity
import com.braritro.remoteweb.household.bean.JsClosePageBean
import android.content.Context
import android.content.Intent
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.net.res.DeviceBean

class CLMaintenanceChargingActivity :
    CLBaseMaintenanceActivity<ActivityMaintenanceChargingBinding>(com.braritro.plant.R.layout.activity_maintenance_charging) {
    private var modeList: MutableList<String>? = null
    /**
     * Holds the max-current item last fetched from the cloud. dealMaxChargeWhenCloudBack fills it,
     * and the close_page observer compares against its deviceValue, updates it and sends it.
     */
    private var itemBySetRemote = ItemBySetRemote()
    /**
     * Primary key of the max-current command, cached together with itemBySetRemote. It stays empty
     * until a command list for the max-current key has arrived.
     */
    private var primaryKeyByMaxCurrent = ""
    override fun initDataAfterView() {
        super.initDataAfterView()
        modeList = resources.getStringArray(com.braritro.plant.R.array.array_plant_charging_mode).toMutableList()
        initViewData()
        initEvent()
    }

    override fun getBinding() = ActivityMaintenanceChargingBinding.inflate(layoutInflater)
    override fun getHeadBinding(): IncludeMaintenanceCommonHeadBinding =
        viewBinding.includeMaintenanceHead
    override fun getTexRecyclerView(): RecyclerView =
        viewBinding.includeCharging.rlMaintenance
    override fun getDeleteView(): View =
        viewBinding.includeCharging.tvDelete
    override fun getUpgradeView(): View =
        viewBinding.includeCharging.clUpgradeView
    override fun getTvNewVersionTag(): View =
        viewBinding.includeCharging.tvNewVersionTag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 网页弹窗关闭时，若最大充电电流有变化则下发设置
        LiveEventBus.get("close_page", JsClosePageBean::class.java)
            .observe(this) { bean ->
                val deviceValue = bean.data
                // Empty data is ignored, and so is an unchanged value. Example: the fetched value
                // is "32". Closing the dialog with "32" sends nothing. Closing it with "16" stores
                // and sends "16", and a later close with "16" again sends nothing.
                if (!TextUtils.isEmpty(deviceValue) && deviceValue != itemBySetRemote.deviceValue) {
                    itemBySetRemote.deviceValue = deviceValue
                    // The device type is fixed at 4 here, while the work-mode path uses
                    // deviceBean's own type and falls back to 4.
                    mPresenter?.setCommandRemote(
                        4, arrayListOf(itemBySetRemote), primaryKeyByMaxCurrent,
                        deviceBean?.registerNo ?: "", deviceBean?.sn ?: ""
                    )
                }
            }
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // Both requests go out once the view is set up. Their results come back in
        // showEvcSwitchState and showReservation.
        mPresenter?.getEvcSwitchState(deviceBean?.sn ?: "", stationId, CLDeviceType.DEVICE_CHARGING_POINT, deviceBean?.registerNo ?: "")
        mPresenter?.shouldDisplayReservation(deviceBean?.sn ?: "", stationId, 4, deviceBean?.registerNo ?: "")
    }

    private fun initViewData() {
        viewBinding.includeMaintenanceHead.apply {
            tvOnlineStatus.text = if (deviceBean?.status == DeviceStatus.onLine) resources.getString(R.string.string_plant_online)
            else resources.getString(R.string.string_main_offline)
            ivOnlineStatus.visibility = View.VISIBLE
            // Passes -1 when there is no device bean, so the helper picks its icon for an unknown
            // status.
            ivOnlineStatus.setImageResource(DeviceConnectionStatusImageUtils.getCLDeviceOnlineStatusRes(deviceBean?.status ?: -1))
        }
        initContent()
    }


    private fun initEvent() {
        viewBinding.includeCharging.clDistributionSystem.setOnClickListener {
            // Repeated taps within the double-click window are dropped, so one tap opens only one
            // page or sends only one request.
            if (ClickUtils.isDoubleClick()) return@setOnClickListener
            val jsExtraBean = JsChargingSystemBean(
                deviceBean?.deviceModel,
                stationId,
                deviceBean?.sn ?: "",
                deviceBean?.registerNo ?: "",
                4
            )
            startWebContainerActivity(this, WebManager.getChargerPointDistributionSystem(jsExtraBean.getParams()), false)
        }
        viewBinding.includeCharging.clReservation.setOnClickListener {
            if (ClickUtils.isDoubleClick()) return@setOnClickListener
            // The reservation tag holds the command key that showBtnStatus set for type 10.
            val jsExtraBean = JsChargingReservationBean(
                deviceBean?.deviceModel,
                stationId,
                deviceBean?.sn ?: "",
                deviceBean?.registerNo ?: "",
                4,
                viewBinding.includeCharging.clReservation.tag.toString(),
                mGetMaintenanceRes?.deviceSubModel
            )
            startWebContainerActivity(this, WebManager.getChargerPointReservation(jsExtraBean.getParams()), false)
        }
        viewBinding.includeCharging.clSwitchBtn.setOnClickListener {
            if (ClickUtils.isDoubleClick()) return@setOnClickListener
            // Selected means the charger is on, so an off switch requests 1 and an on switch
            // requests 0. The view is not changed here; showSendResult flips it once the send
            // succeeds.
            val switchState = if (!viewBinding.includeCharging.clSwitchBtn.isSelected) 1 else 0
            // The spinner replaces the switch label until showSendResult or showEvcSwitchState
            // restores it.
            showBtnLoading(true)
            mPresenter?.setEvcSwitchState(
                deviceBean?.sn ?: "",
                stationId,
                CLDeviceType.DEVICE_CHARGING_POINT,
                null,
                deviceBean?.registerNo ?: "",
                switchState
            )
        }
        viewBinding.includeCharging.clMaxCurrent.setOnClickListener {
            if (ClickUtils.isDoubleClick()) return@setOnClickListener
            // The result comes back in getGetCommandList with this same key, which there decides
            // which dialog to open.
            mPresenter?.reqGetCommandList(
                viewBinding.includeCharging.clMaxCurrent.tag.toString(),
                deviceBean?.registerNo ?: "", deviceBean?.sn ?: "", deviceBean?.deviceType ?: 4
            )
        }
        viewBinding.includeCharging.clWorkMode.setOnClickListener {
            if (ClickUtils.isDoubleClick()) return@setOnClickListener
            mPresenter?.reqGetCommandList(
                viewBinding.includeCharging.clWorkMode.tag.toString(),
                deviceBean?.registerNo ?: "", deviceBean?.sn ?: "", deviceBean?.deviceType ?: 4
            )
        }
    }

    /**
     * Rows are appended to the base class's contentList, and the order of these calls is the order
     * they are displayed.
     */
    private fun initContent() {
        contentList.add(MaintenaceItemBean(getString(R.string.string_plant_work_mode)))
        contentList.add(MaintenaceItemBean(getString(R.string.string_plant_register_no)))
        contentList.add(MaintenaceItemBean(getString(R.string.string_plant_arm_verison)))
        contentList.add(MaintenaceItemBean(getString(R.string.string_plant_model_version)))
        contentList.add(MaintenaceItemBean(getString(R.string.string_plant_access_time)))
    }

    override fun showBtnStatus(itemList: List<BtnItemBean>?) {
        // Every control is hidden first, so any control whose type is missing from itemList stays
        // hidden, including when itemList is null.
        initCommonBtnHide()
        viewBinding.includeCharging.apply {
            clDistributionSystem.setVisibility(View.GONE)
            clChargingSwitch.setVisibility(View.GONE)
            clReservation.setVisibility(View.GONE)
            clMaxCurrent.setVisibility(View.GONE)
            clWorkMode.setVisibility(View.GONE)
            itemList?.let {
                for (itemBean in it) {
                    when (itemBean.type) {
                        1, 6, 7 -> initCommonShow(itemBean)
                        9 -> clDistributionSystem.setVisibility(View.VISIBLE)
                        15 -> {
                            clChargingSwitch.visibility = View.VISIBLE
                            // Example: a value of 1 or 1.0 marks the switch on. A null, a string
                            // or 0 leaves it off. Only the selection is set here, not the
                            // background.
                            clSwitchBtn.isSelected = ((itemBean.value as? Number)?.toInt() ?: 0) == 1
                        }

                        10 -> {
                            clReservation.setVisibility(View.VISIBLE)
                            // Falls back to a fixed key when the server sends none. Types 17 and
                            // 18 below do the same.
                            val commandKey = itemBean.commandKey ?: "Book_Charge"
                            clReservation.tag = commandKey
                        }

                        17 -> {
                            clMaxCurrent.setVisibility(View.VISIBLE)
                            tvMaxCurrent.setText(itemBean.label)
                            val commandKey = itemBean.commandKey ?: "EV_Charge_Max"
                            clMaxCurrent.tag = commandKey
                        }

                        18 -> {
                            clWorkMode.setVisibility(View.VISIBLE)
                            tvWorkMode.setText(itemBean.label)
                            val commandKey = itemBean.commandKey ?: "EV_Mode_Switch"
                            clWorkMode.tag = commandKey
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置返回的充电设置状态
     */
    override fun showEvcSwitchState(res: GetEvcSwitchStateRes?) {
        // A null response, or any state other than 1, shows the switch as off.
        if (res != null && res.switchState == 1) {
            viewBinding.includeCharging.clSwitchBtn.isSelected = true
            viewBinding.includeCharging.clSwitchBtn.setBackgroundResource(R.drawable.shape_solid_a2_c6)
        } else {
            viewBinding.includeCharging.clSwitchBtn.isSelected = false
            viewBinding.includeCharging.clSwitchBtn.setBackgroundResource(R.drawable.shape_solid_n1_c6)
        }
        // Puts the label back and hides the spinner, ending any loading state started by a switch
        // click.
        viewBinding.includeCharging.tvSwitch.visibility = View.VISIBLE
        viewBinding.includeCharging.pbSwitchLoading.visibility = View.GONE
    }

    /**
     * 展示充电预留
     */
    override fun showReservation(status: Boolean?) {
        // A null status counts as false and hides the reservation entry.
        if (status == true) {
            viewBinding.includeCharging.clReservation.visibility = View.VISIBLE
        } else {
            viewBinding.includeCharging.clReservation.visibility = View.GONE
        }
    }

    private fun showBtnLoading(isLoading: Boolean) {
        if (isLoading) {
            viewBinding.includeCharging.pbSwitchLoading.visibility = View.VISIBLE
            viewBinding.includeCharging.tvSwitch.visibility = View.GONE
        } else {
            viewBinding.includeCharging.pbSwitchLoading.visibility = View.GONE
            viewBinding.includeCharging.tvSwitch.visibility = View.VISIBLE
        }
    }

    override fun showSendResult(response: String?, isSuccess: Boolean) {
        showBtnLoading(false)
        if (isSuccess) {
            showToastSuccess(resources.getString(R.string.string_plant_send_success))
            // On success the switch is inverted from its current selection. This mirrors the 1/0
            // choice made in the click handler, so the view ends up matching the value that was
            // sent.
            if (!viewBinding.includeCharging.clSwitchBtn.isSelected) {
                viewBinding.includeCharging.clSwitchBtn.isSelected = true
                viewBinding.includeCharging.clSwitchBtn.setBackgroundResource(R.drawable.shape_solid_a2_c6)
            } else {
                viewBinding.includeCharging.clSwitchBtn.isSelected = false
                viewBinding.includeCharging.clSwitchBtn.setBackgroundResource(R.drawable.shape_solid_n1_c6)
            }
        } else {
            // In demo mode a failure shows the demo notice instead of the generic send-failed
            // message.
            if (CLUserManager.isDemo) {
                showToastFailure(getString(R.string.string_toast_is_demo))
            } else {
                showToastFailure(resources.getString(R.string.string_plant_send_failed))
            }
        }
    }

    /**
     * 询问下云端拿到最大充电电流和工作模式，用来展示现有数据
     * @param res
     */
    override fun getGetCommandList(commandKey: String, res: GetCommandListRes?) {
        // Goes on only if there is at least one command and its first command has at least one
        // grade. Otherwise the click has no visible effect.
        if ((res?.commandList?.size ?: 0) <= 0 || (res?.commandList?.get(0)?.gradeList?.size
                ?: 0) <= 0
        ) {
            return
        }
        // Only the first command, its first grade and that grade's first item are used.
        val command = res?.commandList?.get(0) ?: return
        val itemBeanList = command.gradeList?.get(0)?.itemList
        if (itemBeanList.isNullOrEmpty()) {
            return
        }
        val itemBean = itemBeanList[0] ?: return
        // The max-current tag is checked before the work-mode tag. Example: the key
        // "EV_Charge_Max" matching clMaxCurrent's tag opens the current dialog. A key that matches
        // neither tag is ignored.
        if (commandKey == viewBinding.includeCharging.clMaxCurrent.tag.toString()) {
            dealMaxChargeWhenCloudBack(command, itemBean)
        } else if (commandKey == viewBinding.includeCharging.clWorkMode.tag.toString()) {
            dealModelWhenCloudBack(command, itemBean)
        }
    }

    /**
     * 询问下云端拿到最大充电电流，用来渲染EV  charging max current弹窗
     */
    private fun dealMaxChargeWhenCloudBack(command: Command, itemBean: ItemByCommand) {
        // These fields and the primary key are cached so the close_page observer can send the
        // value picked in the web dialog.
        itemBySetRemote.dataUnit = itemBean.dataUnit
        itemBySetRemote.deviceValue = itemBean.deviceValue
        itemBySetRemote.id = itemBean.id
        itemBySetRemote.pointKey = itemBean.pointKey
        primaryKeyByMaxCurrent = command.primaryKey
        val deviceValue = itemBean.deviceValue
        val dataMax = itemBean.dataMax.toString()
        val dataMin = itemBean.dataMin.toString()
        // The web dialog receives the minimum, maximum and current value, passed as strings.
        val jsExtraBean = JsMaxChargeBean(dataMin, dataMax, deviceValue)
        startWebDialogActivity(WebManager.getMaxCurrent(jsExtraBean.getParams()), false)
    }

    /**
     * 询问下云端拿到工作模式，用来渲染WORK MODE弹窗
     */
    private fun dealModelWhenCloudBack(command: Command, itemBean: ItemByCommand) {
        // Copied once, so the dialog and onRightClick share the same list and a clicked position
        // indexes the same entry.
        val beanList = itemBean.enumList?.toMutableList() ?: mutableListOf()
        val enumWithFooterBottomDialog =
            EnumListWithFooterBottomDialog(itemBean.pointName, itemBean.deviceValue, beanList)
        enumWithFooterBottomDialog.setClickPosition(object : BaseRVAdapter.OnBtnClickListener {
            // The left button triggers no command.
            override fun onLeftClick(position: Int) {

            }

            override fun onRightClick(position: Int) {
                val enumValueBean = beanList[position]
                // A local item that shadows the field, so sending a work mode leaves the cached
                // max-current data untouched.
                val itemBySetRemote = ItemBySetRemote(
                    itemBean.dataUnit, enumValueBean.valueData, itemBean.id, command.primaryKey
                )
                mPresenter?.setCommandRemote(
                    deviceBean?.deviceType ?: 4,
                    arrayOf(itemBySetRemote).toList(),
                    command.primaryKey, deviceBean?.registerNo ?: "", deviceBean?.sn ?: ""
                )
            }
        })
        enumWithFooterBottomDialog.show(supportFragmentManager)
    }
}

/**
 * Puts the device and station id into the intent as extras. Starting from a context that is not an
 * Activity needs FLAG_ACTIVITY_NEW_TASK, which is not set here.
 */
fun startCLMaintenanceChargingActivity(context: Context, device: DeviceBean, stationId: String) {
    val intent = Intent(context, CLMaintenanceChargingActivity::class.java)
    intent.putExtra(DEVICE_TAG, device)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    context.startActivity(intent)
}
