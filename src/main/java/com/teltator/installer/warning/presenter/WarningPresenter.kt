/*
 * Loads resident and commercial alarm lists and marks single alarms as handled, all on behalf of a
 * WarningContract.View. Each method starts a coroutine, reads the login token and calls the
 * repository inside backgroundContext. It then switches to mainDispatcher to update the view from
 * the success or failure branch of the result. Successful resident list loads and successful
 * handling post true on the "alarm_count_update" LiveEventBus channel. Every view call uses
 * mView?, so a detached view receives nothing.
 */
package com.teltator.installer.warning.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.GetAlarmListReq
import com.teltator.installer.data.network.req.GetCommercialAlarmListReq
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.warning.contract.WarningContract
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both dispatchers are passed to BasePresenter and also kept here, where mainDispatcher is used to
 * return to the view from background work.
 */
class WarningPresenter(
    @param:Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @param:Dispatcher(AppDispatchers.Main)private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
): BasePresenter<WarningContract.View>(ioDispatcher, mainDispatcher), WarningContract.Presenter {

    override fun getAlarmList(alarmListReq: GetAlarmListReq) {
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                // A fresh token is read on every call, before the request that uses it.
                val sLLoginToken = braritroRepository.getSLLoginToken()
                braritroRepository.getAlarmList(sLLoginToken, alarmListReq).onSuccess {
                    val alarmList = it
                    // handleGetAlarmListComplete runs in both branches, before the list or the
                    // failure notice reaches the view.
                    withContext(mainDispatcher) {
                        mView?.handleGetAlarmListComplete()
                        // The count event is posted only after a successful load, before the list
                        // is shown.
                        LiveEventBus.get("alarm_count_update", Boolean::class.java).post(true)
                        if(alarmList == null) {
                            // The request's alarmStatus travels with the list, so the view can
                            // tell which filter produced it.
                            mView?.showAlarmList(null, alarmListReq.alarmStatus)
                        } else {
                            mView?.showAlarmList(alarmList, alarmListReq.alarmStatus)
                        }
                    }
                }.onFailure {
                    withContext(mainDispatcher) {
                        mView?.handleGetAlarmListComplete()
                        mView?.shouAlarmResultFail()
                    }
                }

            }
            // This runs after the background block returns, whichever branch ran, in the context
            // launch started with.
            mView?.hideLoading()
        }
    }

    override fun getCommercialAlarmList(req: GetCommercialAlarmListReq) {
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                val sLLoginToken = braritroRepository.getSLLoginToken()
                braritroRepository.getCommercialAlarmList(sLLoginToken, req).onSuccess {
                    val data = it
                    withContext(mainDispatcher) {
                        mView?.handleGetCommercialAlarmListComplete()
                        // Here the result is passed on as-is, null included, together with the
                        // request's alarmState.
                        mView?.showCommercialAlarmList(data, req.alarmState)
                    }
                }.onFailure {
                    withContext(mainDispatcher) {
                        mView?.handleGetCommercialAlarmListComplete()
                        mView?.shouAlarmResultFail()
                    }
                }
            }
            mView?.hideLoading()
        }
    }

    override fun handleAlarmNews(alarmId: String) {
        launch {
            withContext(backgroundContext) {
                val sLLoginToken = braritroRepository.getSLLoginToken()
                // This action shows no loading indicator. On success the count channel is notified
                // before the view hears of it.
                braritroRepository.handleAlarmNews(sLLoginToken, alarmId).onSuccess {
                    withContext(mainDispatcher) {
                        LiveEventBus.get("alarm_count_update", Boolean::class.java).post(true)
                        mView?.handleAlarmNewsSuccess()
                    }
                }
            }
        }
    }

    override fun commercialHandleAlarmNews(alarmId: String) {
        launch {
            withContext(backgroundContext) {
                val sLLoginToken = braritroRepository.getSLLoginToken()
                // This follows the same flow as handleAlarmNews through the commercial call, and
                // ends in the same view callback and event channel.
                braritroRepository.commercialHandleAlarmNews(sLLoginToken, alarmId).onSuccess {
                    withContext(mainDispatcher) {
                        LiveEventBus.get("alarm_count_update", Boolean::class.java).post(true)
                        mView?.handleAlarmNewsSuccess()
                    }
                }
            }
        }
    }
}
