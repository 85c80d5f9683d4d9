/*
 * Searches commercial devices by free text using the stored login token. On success it passes the
 * response unchanged to the view on mainDispatcher.
 */
package com.teltator.installer.device.presenter

import kotlinx.coroutines.withContext

suspend fun DevicePresenter.loadCommercialDeviceSearch(searchText: String) {
    val token = braritroRepository.sLLoginToken
    val result = braritroRepository.getCommercialSearchDeviceList(token, searchText)
    if (result.isSuccess) {
        val resp = result.getOrThrow()
        withContext(mainDispatcher) {
            presentCommercialDeviceList(resp)
        }
    } else {
        result.exceptionOrNull()?.let {
        }
    }
}
