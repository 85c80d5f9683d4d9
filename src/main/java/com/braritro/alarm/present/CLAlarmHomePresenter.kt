/*
 * Presenter that requests alarm data through a repository client and passes the results to an
 * alarm home view. Each request method starts a coroutine with launch, stops at once if the client
 * is null, builds a request, and sends the parsed outcome to view callbacks. The client is the
 * only shared state: onPresentDestroy clears it, so any request started afterwards ends without a
 * network call or view update.
 */
package com.braritro.alarm.present

import com.braritro.alarm.net.CLRepositoryAlarmClient
import com.braritro.alarm.net.req.ListAlarmInfoReq
import com.braritro.alarm.net.req.RemoveAlarmReq
import com.braritro.alarm.present.interfaces.ICLAlarmHomePresenter
import com.braritro.alarm.ui.activity.interfaces.IAlarmHomeView
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.data.net.req.GetDeviceTypeI18nNameListByStationReq
import com.braritro.event.EventKey
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.nethttplib.utils.parseData

class CLAlarmHomePresenter(view: IAlarmHomeView) : BasePresenter<IAlarmHomeView>(view),
    ICLAlarmHomePresenter{

    /**
     * Nullable so that destroy can drop it; every method checks it before doing anything else.
     */
    private var mClient:CLRepositoryAlarmClient? =
        CLRepositoryAlarmClient()


    override fun getAlarmTypesThenRefreshPageList() {
        var req = GetDeviceTypeI18nNameListByStationReq(1, null)

        launch {
            mClient?:return@launch
            val res = mClient?.getDeviceTypeI18nNameListByStation(req)

            res?.parseData {
                setOnSuccess {
                    _, data, _ ->

                    getView()?.getAlarmTypes(data)
                }

                // Failure and error both pass null, so the view gets a getAlarmTypes call on
                // either outcome and must handle a null list.
                setOnFailed { data, message, code ->

                    getView()?.getAlarmTypes(null)
                }


                setOnError { t, _ ->
                    getView()?.getAlarmTypes(null)
                }
            }
        }


    }


    fun removeAlarm(alarmId:String){
        // Loading is shown before the coroutine starts, and the complete handler below hides it
        // again.
        getView()?.showLoading()
        launch {
            mClient?:return@launch
            var req = RemoveAlarmReq(alarmId)
            var res = mClient?.removeAlarm(req)

            res?.parseData(getView()?.getToastContext()){
                setOnSuccess { data, code, message ->
                    LiveEventBus.get(EventKey.SUBSCRIBE_ALARM_NUM, Boolean::class.java).post(true)
                    getView()?.refreshBegaining()

                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }

    }


    fun listAlarmInfo(errorLevelList: List<Int>? = null, alarmState: Int? = null,  deviceType:Int? = null, orgId: String? = null, startTime: String? = null, endTime: String? = null, matchQuery: String? = null, pageNo:Int, pageSize:Int){
        launch {
            mClient?:return@launch
            // orgId is sent as stationId; every filter except pageNo and pageSize defaults to
            // null.
            val req = ListAlarmInfoReq(
                endTime = endTime,
                startTime = startTime,
                stationId = orgId,
                errorLevelList = errorLevelList,
                alarmState = alarmState,
                deviceType = deviceType,
                matchQuery = matchQuery,
                pageNo = pageNo,
                pageSize = pageSize,
            )

            val res = mClient?.listAlarmInfo(req)

            res?.parseData {
                setOnSuccess { _, data, _ ->
                    getView()?.refreshList(data)
                }

                // Failures reach the view only for the first page: pageNo 1 failing calls
                // onFirstPageFail, while pageNo 3 failing does not.
                setOnFailed { _, msg, _ ->
                    if(pageNo == 1) getView()?.onFirstPageFail(msg)
                }
                setOnError { _, msg ->
                    if(pageNo == 1) getView()?.onFirstPageFail(msg)

                }

                // Lets the view end its refresh or load-more state.
                setOnComplete {
                    getView()?.onRefreshOrLoadMoreEnd()
                }

            }

        }
    }

    override fun onPresentDestroy() {
        // After this, the null check at the start of each launched block makes new requests return
        // early.
        mClient = null
    }


}
