/*
 * Drives a check dialog: commitCheck submits a check for a serial and register number, and on
 * success tells the view and starts polling the check result. Polling runs in one coroutine that
 * fetches the result every delayTime milliseconds while isExecting is true. When the flag is false
 * the loop keeps waiting but skips the fetch. reqCurrentStatus does a single fetch.
 * onPresentDestroy stops polling and nulls the client, so later requests are skipped by the
 * null-safe calls.
 */
package com.braritro.plant.presenter

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.net.CLRepositoryPlantClient
import com.braritro.plant.net.req.CheckReq
import com.braritro.plant.net.req.GetCheckResultReq
import com.braritro.plant.presenter.interfaces.ICtDialogPresenter
import com.braritro.plant.ui.interfaces.ICtDialogView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class CtDialogPresenter(view: ICtDialogView) :
    BasePresenter<ICtDialogView>(view), ICtDialogPresenter {

    var mCLRepositoryPlantClient: CLRepositoryPlantClient? = CLRepositoryPlantClient()

    var isExecting = true

    private var recyclerJob: Job? = null

    /**
     * Milliseconds between polls, 10000 being ten seconds; it is read on every pass, so a change
     * applies from the next wait.
     */
    var delayTime: Long = 10000L


    override fun cancelLastJob() {
        isExecting = false
        // With no job yet, both checks compare null and fail, so nothing is cancelled.
        if (recyclerJob?.isActive == true || recyclerJob?.isCancelled == false) {
            recyclerJob?.cancel()
        }
    }

    override fun commitCheck(sn: String?, registerNo: String?) {
        getView()?.showLoading()
        launch {
            // Null arguments are sent as empty strings.
            val req = CheckReq(sn ?: "", registerNo ?: "")

            mCLRepositoryPlantClient?.check(req)?.parseData {
                setOnSuccess { _, _, _ ->
                    getView()?.onCommitSucceed()
                    // Polling only starts after a successful commit.
                    reqCurrentStatusByDelay(sn, registerNo)
                }
                setOnError { _, msg ->
                    getView()?.showError(msg)
                }
                setOnFailed { _, msg, _ ->
                    getView()?.showError(msg)
                }
                // Loading is dismissed whatever the outcome.
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    override fun onPresentDestroy() {
        cancelLastJob()
        mCLRepositoryPlantClient = null
    }

    override fun reqCurrentStatus(sn: String?, registerNo: String?) {
        val req = GetCheckResultReq(sn ?: "", false, registerNo ?: "")
        launch {
            mCLRepositoryPlantClient?.getCheckResult(req)?.parseData(getView()?.getToastContext()) {
                // Passes true to mark a one-shot result; the polling loop passes false.
                setOnSuccess { _, res, _ ->
                    getView()?.reqCurrentStatusBack(true, res)
                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    override fun reqCurrentStatusByDelay(sn: String?, registerNo: String?) {
        // Cancelling any earlier loop keeps a single polling job running.
        recyclerJob?.cancel()
        // Re-enables fetching, which cancelLastJob or setExecuting(false) may have turned off.
        isExecting = true
        val req = GetCheckResultReq(sn ?: "", true, registerNo ?: "")
        // 無限循環執行
        recyclerJob = launch {
            while (true) {
                if (isActive) { // 協程是否活躍狀態(未取消)
                    if (isExecting) {
                        val checkCallBack = mCLRepositoryPlantClient?.getCheckResult(req)
                        checkCallBack?.parseData(getView()?.getToastContext()) {
                            setOnSuccess { _, res, _ ->
                                getView()?.reqCurrentStatusBack(false, res)
                            }
                        }
                    }
                } else {
                    break
                }
                // 延遲時間
                delay(delayTime)
            }
        }
    }

    /**
     * Pausing this way leaves the job alive, so setting true resumes fetching on the next pass.
     */
    override fun setExecuting(isExecting: Boolean) {
        this.isExecting = isExecting
    }

}
