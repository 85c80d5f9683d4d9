package com.braritro.plant.presenter

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.data.net.req.SetRemoteReq
import com.braritro.common.data.net.req.SystemSwitchItem
import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.net.CLRepositoryPlantClient
import com.braritro.plant.net.req.ByTypeSnLoopReq
import com.braritro.plant.net.req.DelDeviceReq
import com.braritro.plant.net.req.EditDeviceInfoReq
import com.braritro.plant.net.req.GetEvcSwitchStateReq
import com.braritro.plant.net.req.GetMaintenanceReq
import com.braritro.plant.net.req.ItemBySetRemote
import com.braritro.plant.net.req.RebootEmsReq
import com.braritro.plant.net.req.SetEvcSwitchStateReq
import com.braritro.plant.net.req.SetWirelessMeterReq
import com.braritro.plant.net.req.ShouldDisplayReservationReq
import com.braritro.plant.net.res.QueryUpgradePopupRes
import com.braritro.plant.presenter.interfaces.IMaintenancePresenter
import com.braritro.plant.ui.interfaces.IMaintenanceView

/**
 * Presenter for device maintenance. Each call builds its request, may show loading, then launches
 * the work on this presenter and hands the response to a result handler bound to this presenter.
 */
class MaintenancePresenter(view: IMaintenanceView) : BasePresenter<IMaintenanceView>(view), IMaintenancePresenter {

    /**
     * Every request goes through this client with a safe call. While it is null, nothing is sent
     * and no result handler runs.
     */
    private var mCLRepositoryPlantClient:CLRepositoryPlantClient? = CLRepositoryPlantClient()

    override fun reqPassword(password: String?) {
        getView()?.showLoading()
        this@MaintenancePresenter.launch {
            reqPasswordTask(password,this@MaintenancePresenter)
        }
    }

    override fun reqGetCommandList(commandKey: String, registerNo: String, sn: String, deviceType: Int) {
        this@MaintenancePresenter.getView()?.showLoading()
        this@MaintenancePresenter.launch {
            getCommandListTask(commandKey,registerNo,sn,deviceType,this@MaintenancePresenter)
        }
    }

    override fun getMaintenanceInfo(deviceType: Int, registerNo: String, sn: String) {
        val req = GetMaintenanceReq(deviceType, registerNo, sn)
        // showLoading runs before the coroutine starts, so the indicator is already up when the
        // request goes out.
        this@MaintenancePresenter.getView()?.showLoading()
        this@MaintenancePresenter.launch {
            mCLRepositoryPlantClient?.getDeviceMaintenance(req) ?.parseData(this@MaintenancePresenter.getView()?.getToastContext(),getMaintenanceInfoResult(this@MaintenancePresenter))
        }
    }

    override fun setRemote(
        isShowLoading: Boolean, stationId: String, type: Int, registerNo: String, sn: String, value: Int
    ) {
        // The switch value is sent as its decimal text in a one-element list, so value 1 becomes
        // SystemSwitchItem("1"). registerNo goes out as updateFileCode.
        val dataList: ArrayList<SystemSwitchItem> = arrayListOf(SystemSwitchItem(value.toString()))
        val req = SetRemoteReq(
            dataList = dataList, sn = sn, siteId = stationId, updateFileCode = registerNo
        )

        // Loading is optional here. With false, the request runs without an indicator.
        if (isShowLoading) {
            this@MaintenancePresenter.getView()?.showLoading()
        }
        this@MaintenancePresenter.launch {
            mCLRepositoryPlantClient?.setRemote(req) ?.parseData(null,setRemoteResult(this@MaintenancePresenter))
        }
    }

    override fun reqUpdate(type: Int, sn: String?, plantId: String?) {
        this@MaintenancePresenter.getView()?.showLoading()
        this@MaintenancePresenter.launch {
            reqUpdateTask(type,plantId,sn,this@MaintenancePresenter)
        }
    }

    /**
     * This shows no loading indicator. popupRes is passed unchanged to the result handler so it is
     * still available when the status arrives. A null sn or plantId is sent as an empty string,
     * and the version check is turned off.
     */
    internal fun reqCurrentStatus(type: Int, sn: String?, plantId: String?, popupRes: QueryUpgradePopupRes) {
        val byTypeSnLoopReq = ByTypeSnLoopReq(
            type = type,
            isCheckVersion = false,
            sn = sn ?: "",
            siteId = plantId ?: "",
        )
        this@MaintenancePresenter.launch {
            mCLRepositoryPlantClient?.byTypeSnLoop(byTypeSnLoopReq) ?.parseData(this@MaintenancePresenter.getView()?.getToastContext(), reqCurrentStatusResult(this@MaintenancePresenter,popupRes))
        }
    }

    override fun deleteDevice(type: Int, registerNo: String, sn: String, stationId: String) {
        getView()?.showLoading()

        val req = DelDeviceReq(type, registerNo, sn, stationId)
        this@MaintenancePresenter.launch {
            mCLRepositoryPlantClient?.deleteDevice(req) ?.parseData(this@MaintenancePresenter.getView()?.getToastContext(),deleteDeviceResult(this@MaintenancePresenter))
        }
    }

    override fun editDeviceInfo(
        type: Int, registerNo: String, sn: String, stationId: String, deviceName: String
    ) {
        val req = EditDeviceInfoReq(deviceName, type, registerNo, sn, stationId)
        this@MaintenancePresenter.launch {
            // deviceName is also passed to the result handler, so the handler has the name that
            // was requested.
            mCLRepositoryPlantClient?.editDeviceInfo(req) ?.parseData(this@MaintenancePresenter.getView()?.getToastContext(),editDeviceInfoResult(this@MaintenancePresenter,deviceName))
        }
    }

    override fun setCommandRemote(
        type: Int, itemList: List<ItemBySetRemote>, primaryKey: String, registerNo: String, sn: String
    ) {
        getView()?.showLoading()
        this@MaintenancePresenter.launch {
            setCommandRemoteTask(type,itemList,primaryKey,registerNo,sn,this@MaintenancePresenter)
        }
    }

    override fun shouldDisplayReservation(sn: String, stationId: String, type: Int, registerNo: String) {
        val req = ShouldDisplayReservationReq(type, registerNo, sn, stationId)
        this@MaintenancePresenter.launch {
            mCLRepositoryPlantClient?.shouldDisplayReservation(req) ?.parseData(this@MaintenancePresenter.getView()?.getToastContext(),shouldDisplayReservationResult(this@MaintenancePresenter))
        }
    }

    override fun rebootEms(stationId: String, registerNo: String) {
        val req = RebootEmsReq(stationId, registerNo)
        this@MaintenancePresenter.launch {
            // This sends no toast context and shows no loading indicator.
            mCLRepositoryPlantClient?.rebootEms(req) ?.parseData(null,rebootEmsResult(this@MaintenancePresenter))
        }
    }

    override fun onPresentDestroy() {
    }

    override fun getEvcSwitchState(sn: String, stationId: String, type: Int, registerNo: String) {
        val req = GetEvcSwitchStateReq(sn, type, registerNo, stationId)
        getView()?.showLoading()
        this@MaintenancePresenter.launch {
            mCLRepositoryPlantClient?.getEvcSwitchState(req) ?.parseData(this@MaintenancePresenter.getView()?.getToastContext(),getEvcSwitchStateResult(this@MaintenancePresenter))
        }
    }

    override fun setEvcSwitchState(
        sn: String,
        stationId: String,
        type: Int,
        endTime: Int?,
        registerNo: String,
        startTime: Int
    ) {
        // endTime may be null, while startTime is always given.
        val req = SetEvcSwitchStateReq(sn, type, registerNo, endTime, stationId, startTime)
        this@MaintenancePresenter.launch {
            mCLRepositoryPlantClient?.setEvcSwitchState(req) ?.parseData(this@MaintenancePresenter.getView()?.getToastContext(),setEvcSwitchStateResult(this@MaintenancePresenter))
        }
    }

    // 更新电表功率类型
    override fun updateAmmeterPowerType(sn: String, registerNo: String, level: Int, position: Int) {
        getView()?.showLoading()
        val req = SetWirelessMeterReq(registerNo, level, sn)
        this@MaintenancePresenter.launch {
            // The requested level and list position go to the result handler along with the
            // response. No toast context is passed here.
            mCLRepositoryPlantClient?.setWirelessMeter(req) ?.parseData(null,updateAmmeterPowerTypeResult(this@MaintenancePresenter, level,position))
        }
    }

}
