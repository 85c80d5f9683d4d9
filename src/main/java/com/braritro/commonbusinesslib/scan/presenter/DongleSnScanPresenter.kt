/*
 * Looks up a dongle serial through the repository inside a coroutine started by launch, then hands
 * the parsed result back to the view. Success goes to getDongleSNSuccess and failure goes to
 * dongleSnFail. bindSuccess broadcasts a confirmed serial on the "js_scan_sn_event" bus channel.
 * Nothing is held between calls except the lazily built repository, so verifySN can be called
 * repeatedly.
 */
package com.braritro.commonbusinesslib.scan.presenter

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.commonbusinesslib.scan.net.RepositoryDongleClientHs
import com.braritro.commonbusinesslib.scan.net.req.GetDongleInfoReq
import com.braritro.commonbusinesslib.scan.presenter.interfaces.IDongleSnScanPresenter
import com.braritro.commonbusinesslib.scan.ui.interfaces.IDongleSnScanView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.nethttplib.utils.parseData

class DongleSnScanPresenter(
    view: IDongleSnScanView
) : BasePresenter<IDongleSnScanView>(
    view
), IDongleSnScanPresenter {
    /**
     * The repository is built on the first verifySN call and reused by every later call.
     */
    private val mRepository by lazy { RepositoryDongleClientHs() }
    override fun onPresentDestroy() {
    }

    override fun bindSuccess(sn:String){
        LiveEventBus.get(
            "js_scan_sn_event",
            String::class.java
        ).post(sn)
    }

    /**
     * 加载设备
     */
    fun verifySN(sn: String) {
        launch {
            val result = mRepository.getDongleInfoReq(
                GetDongleInfoReq(
                    sn,
                    "",
                )
            )
            result.parseData(
                getView()?.getToastContext(),
            ) {
                // The view gets the serial that was passed in, not one read from the response,
                // along with the possibly null data.
                onSuccess = { _, data, _ ->
                    getView()?.getDongleSNSuccess(sn, data)
                }
                // A null failure message becomes an empty string, so dongleSnFail always receives
                // non-null text.
                onFailed = { _, mesage, _ ->
                    getView()?.dongleSnFail(mesage ?: "")
                }
            }
        }
    }
}
