/*
 * Loads one page of devices for a category, with an optional mixed-search filter, from the
 * station-list endpoint. On success it shows the response on the presenter's view, switching to
 * the main dispatcher first.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.data.network.req.DeviceListWithStationReq
import com.teltator.installer.data.network.resp.DeviceListWithStationResp
import kotlinx.coroutines.withContext

class GetDeviceListWithOutSiteCoroutine(private val presenter: DevicePresenter,
                                        private val pageNo: Int,private val category: Int,private val mixedSearch: String?) {


    suspend operator fun invoke() {
        val result = presenter.braritroRepository.getDeviceListWithStation(presenter.braritroRepository.getSLLoginToken(),
            DeviceListWithStationReq(null,pageNo, category =category, mixedSearch =mixedSearch))
        if (result.isSuccess) {
            val resp: DeviceListWithStationResp = result.getOrThrow()
            withContext(presenter.mainDispatcher){
                // mView is nullable, so a response that arrives with no view attached is
                // discarded.
                presenter.mView?.showDeviceWithOutSite(resp)
            }
        }
    }
}
