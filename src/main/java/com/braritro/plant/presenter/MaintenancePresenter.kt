/*
 * Turns maintenance-screen actions into remote calls. Each public method builds a request object
 * from its arguments, often shows the view's loading indicator, then launches a coroutine on this
 * presenter. That coroutine calls the shared repository client and hands the response to parseData
 * together with a callback object. Many callbacks receive this presenter so they can reach the
 * view once the result arrives. Several flows are instead handed to separate coroutine objects
 * that are built and invoked at once. Loading is shown here but never hidden here, so hiding it
 * falls to those callbacks and coroutine objects.
 */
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

class MaintenancePresenter(view: IMaintenanceView) : BasePresenter<IMaintenanceView>(view), IMaintenancePresenter {

    /**
     * Shared by every request below. It is nullable, and if it is null the safe calls skip both
     * the request and parseData. Then no callback runs, and any loading indicator already shown
     * stays visible.
     */
    internal var mCLRepositoryPlantClient:CLRepositoryPlantClient? = CLRepositoryPlantClient()

    override fun reqPassword(password: String?) {
        getView()?.showLoading()
        // The password flow is built as a coroutine object with this presenter and invoked
        // immediately, so the request and its result handling live in that object.
        this@MaintenancePresenter.launch {
            ReqPasswordCoroutine(password, this@MaintenancePresenter)()
        }
    }

    override fun reqGetCommandList(commandKey: String, registerNo: String, sn: String, deviceType: Int) {
        this@MaintenancePresenter.getView()?.showLoading()
        this@MaintenancePresenter.launch {
            // Like the password flow, the command list is fetched by a coroutine object that is
            // given all identifiers and this presenter and invoked at once.
            ReqGetCommandListCoroutine(commandKey, registerNo, sn, deviceType, this@MaintenancePresenter)()
        }
    }

    override fun getMaintenanceInfo(deviceType: Int, registerNo: String, sn: String) {
        val req = GetMaintenanceReq(deviceType, registerNo, sn)
        this@MaintenancePresenter.getView()?.showLoading()
        this@MaintenancePresenter.launch {
            // The view's toast context is read when the coroutine runs, not when this method is
            // called. If the view is gone by then, parseData gets null.
            mCLRepositoryPlantClient?.getDeviceMaintenance(req) ?.parseData(this@MaintenancePresenter.getView()?.getToastContext(),GetMaintenanceInfoCallback(this@MaintenancePresenter))
        }
    }

    override fun setRemote(
        isShowLoading: Boolean, stationId: String, type: Int, registerNo: String, sn: String, value: Int
    ) {
        // The switch value is sent as its decimal text in a one-element list, so value 1 becomes
        // SystemSwitchItem("1").
        val dataList: ArrayList<SystemSwitchItem> = arrayListOf(SystemSwitchItem(value.toString()))
        val req = SetRemoteReq(
            itemList = dataList, sn = sn, stationId = stationId, registerNo = registerNo
        )

        // With isShowLoading false the request still runs, only without the indicator.
        if (isShowLoading) {
            this@MaintenancePresenter.getView()?.showLoading()
        }
        this@MaintenancePresenter.launch {
            // Passes null instead of the view's toast context, unlike most calls here, so
            // parseData gets no context for showing messages.
            mCLRepositoryPlantClient?.setRemote(req) ?.parseData(null,setRemoteCallback())
        }
    }

    override fun reqUpdate(type: Int, sn: String?, plantId: String?) {
        this@MaintenancePresenter.getView()?.showLoading()
        this@MaintenancePresenter.launch {
            ReqUpdateCoroutine(type, plantId, sn, this@MaintenancePresenter)()
        }
    }

    /**
     * This shows no loading indicator. popupRes is passed unchanged to the result handler so it is
     * still available when the status arrives. A null sn or plantId is sent as an empty string,
     * and the request asks for no loop.
     */
    internal fun reqCurrentStatus(type: Int, sn: String?, plantId: String?, popupRes: QueryUpgradePopupRes?) {
        // plantId fills the registerNo field. For example, sn "A1" with plantId null sends
        // registerNo "" and sn "A1".
        val byTypeSnLoopReq = ByTypeSnLoopReq(
            deviceType = type,
            registerNo = plantId ?: "",
            sn = sn ?: "",
            loopRequest = false,
        )
        this@MaintenancePresenter.launch {
            // popupRes travels with the callback rather than being stored on the presenter, so
            // concurrent status queries each keep their own popup data.
            mCLRepositoryPlantClient?.byTypeSnLoop(byTypeSnLoopReq) ?.parseData(this@MaintenancePresenter.getView()?.getToastContext(), ReqCurrentStatusCallback(this@MaintenancePresenter, popupRes))
        }
    }

    override fun deleteDevice(type: Int, registerNo: String, sn: String, stationId: String) {
        getView()?.showLoading()

        // Loading is shown before the request is built, so it appears even though nothing has been
        // sent yet.
        val req = DelDeviceReq(type, registerNo, sn, stationId)
        this@MaintenancePresenter.launch {
            mCLRepositoryPlantClient?.deleteDevice(req) ?.parseData(this@MaintenancePresenter.getView()?.getToastContext(),DeleteDeviceCallback(this@MaintenancePresenter))
        }
    }

    override fun editDeviceInfo(
        type: Int, registerNo: String, sn: String, stationId: String, deviceName: String
    ) {
        val req = EditDeviceInfoReq(deviceName, type, registerNo, sn, stationId)
        this@MaintenancePresenter.launch {
            // deviceName is also given to the callback, so the new name is available there without
            // reading it back from the response.
            mCLRepositoryPlantClient?.editDeviceInfo(req) ?.parseData(this@MaintenancePresenter.getView()?.getToastContext(),EditDeviceInfoCallback(this@MaintenancePresenter, deviceName))
        }
    }

    override fun setCommandRemote(
        type: Int, itemList: List<ItemBySetRemote>, primaryKey: String, registerNo: String, sn: String
    ) {
        getView()?.showLoading()
        this@MaintenancePresenter.launch {
            SetCommandRemoteTask(type, itemList, primaryKey, registerNo, sn)
        }
    }

    override fun shouldDisplayReservation(sn: String, stationId: String, type: Int, registerNo: String) {
        val req = ShouldDisplayReservationReq(type, registerNo, sn, stationId)
        this@MaintenancePresenter.launch {
            mCLRepositoryPlantClient?.shouldDisplayReservation(req) ?.parseData(this@MaintenancePresenter.getView()?.getToastContext(),shouldDisplayReservationCallback())
        }
    }

    override fun rebootEms(stationId: String, registerNo: String) {
        val req = RebootEmsReq(stationId, registerNo)
        this@MaintenancePresenter.launch {
            // Reboot shows no loading indicator and passes a null context, so any feedback depends
            // on the callback, which gets this presenter.
            mCLRepositoryPlantClient?.rebootEms(req) ?.parseData(null,RebootEmsCallback(this@MaintenancePresenter))
        }
    }

    /**
     * Nothing is released here, and coroutines started by launch are not cancelled by this method.
     */
    override fun onPresentDestroy() {
    }

    override fun getEvcSwitchState(sn: String, stationId: String, type: Int, registerNo: String) {
        val req = GetEvcSwitchStateReq(sn, type, registerNo, stationId)
        getView()?.showLoading()
        this@MaintenancePresenter.launch {
            mCLRepositoryPlantClient?.getEvcSwitchState(req) ?.parseData(this@MaintenancePresenter.getView()?.getToastContext(),GetEvcSwitchStateCallback(this@MaintenancePresenter))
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
        // The constructor takes its arguments in a different order from this method's parameters.
        // endTime may be null while startTime is always an Int.
        val req = SetEvcSwitchStateReq(sn, type, registerNo, endTime, stationId, startTime)
        this@MaintenancePresenter.launch {
            mCLRepositoryPlantClient?.setEvcSwitchState(req) ?.parseData(this@MaintenancePresenter.getView()?.getToastContext(),setEvcSwitchStateCallback())
        }
    }

    // 更新电表功率类型
    override fun updateAmmeterPowerType(sn: String, registerNo: String, level: Int, position: Int) {
        getView()?.showLoading()
        // level is sent as the meter setting and is also handed to the callback together with
        // position, so the callback knows which level was requested for which position.
        val req = SetWirelessMeterReq(registerNo, level, sn)
        this@MaintenancePresenter.launch {
            // As with setRemote and rebootEms, a null toast context is passed to parseData.
            mCLRepositoryPlantClient?.setWirelessMeter(req) ?.parseData(null,updateAmmeterPowerTypeCallback(level, position))
        }
    }

}
