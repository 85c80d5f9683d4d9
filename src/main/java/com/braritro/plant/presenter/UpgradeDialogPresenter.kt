/*
 * Runs an inverter upgrade dialog. upgradeInverter shows loading and sends the upgrade request. On
 * success it starts a coroutine that repeats a status request every delayTime milliseconds and
 * passes each successful result to the view. Errors and failures go to the view as messages.
 * setExecuting pauses or resumes polling without cancelling it, and onPresentDestroy stops the
 * loop and drops the client.
 */
package com.braritro.plant.presenter

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.net.CLRepositoryPlantClient
import com.braritro.plant.net.req.ByTypeSnLoopReq
import com.braritro.plant.net.req.UpgradeInverReq
import com.braritro.plant.net.res.ByTypeSnLoopRes
import com.braritro.plant.presenter.interfaces.IUpgradeDialogPresenter
import com.braritro.plant.ui.interfaces.IUpgradeDialogView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class UpgradeDialogPresenter(view: IUpgradeDialogView)
    : BasePresenter<IUpgradeDialogView>(view), IUpgradeDialogPresenter {


    /**
     * Holds the single polling coroutine; reqCurrentStatusByDelay cancels any previous one before
     * storing a new one.
     */
    private var recyclerJob: Job? = null
    /**
     * When false, the loop keeps running and sleeping but skips the request. cancelLastJob sets it
     * false and polling never resets it, so a restarted poll stays idle until setExecuting(true).
     */
    var isExecting = true
    /**
     * Polling interval in milliseconds: 10000 means one request about every ten seconds, plus
     * request time.
     */
    var delayTime = 10000L
    var mCLRepositoryPlantClient: CLRepositoryPlantClient? = CLRepositoryPlantClient()


    override fun onPresentDestroy() {
        cancelLastJob()
        // Once this is null, the safe calls skip every request, so a still-running coroutine sends
        // nothing.
        mCLRepositoryPlantClient = null

    }

    override fun cancelLastJob() {
        isExecting = false
        if (recyclerJob?.isActive == true || recyclerJob?.isCancelled == false) {
            recyclerJob?.cancel()
        }
    }

    override fun reqCurrentStatusByDelay(type: Int, sn: String?, serialNo: String?) {
        // Null identifiers become empty strings; the request is built once and reused every round.
        val byTypeSnLoopReq = ByTypeSnLoopReq(type, serialNo ?: "", sn ?: "", true)
        recyclerJob?.cancel()
        recyclerJob = launch {
            while (isActive) {
                if (isExecting) {
                    mCLRepositoryPlantClient?.byTypeSnLoop(byTypeSnLoopReq)?.let {
                        it.parseData(toastContext = getView()?.getToastContext()) {
                            setOnSuccess { code: Int?, entity: ByTypeSnLoopRes?, msg: String? ->
                                getView()?.reqCurrentStatusBack(false, entity)
                            }
                        }
                    }
                }
                // Runs even while paused and is the suspension point where cancellation ends the
                // loop.
                delay(delayTime)
            }
        }
    }

    override fun upgradeInverter(typePcs: Int, sn: String?, registerNo: String?) {
        getView()?.showLoading()
        launch {
            val upgradeInverReq = UpgradeInverReq(typePcs, registerNo ?: "", sn ?: "")

            mCLRepositoryPlantClient?.upgradeInverter(upgradeInverReq)?.let {
                it.parseData() {
                    // Polling reuses the same type and identifiers, with registerNo passed as
                    // serialNo.
                    setOnSuccess { code: Int?, entity: Any?, msg: String? ->
                        reqCurrentStatusByDelay(typePcs, sn, registerNo)
                    }
                    setOnError { e: Throwable, msg: String ->
                        getView()?.showError(msg)
                    }
                    setOnFailed { code: Int?, msg: String?, data: Any? ->
                        getView()?.showError(msg)
                    }
                    // Dismisses the loading shown at the start of upgradeInverter.
                    setOnComplete {
                        getView()?.dismissLoading()
                    }
                }

            }
        }

    }

    override fun setExecuting(isExecting: Boolean) {
        this.isExecting = isExecting
    }


}
