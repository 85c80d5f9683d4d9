/*
 * Fetches the home device count with the stored login token for the view.
 */
package com.teltator.installer.main.presenter

import kotlinx.coroutines.withContext

internal suspend fun HomeFragmentPresenter.loadHomeDeviceNumGet() {
    val token = braritroRepository.getSLLoginToken()
    val result = braritroRepository.homeDeviceNumGet(token)
    result.onSuccess { data ->
        withContext(mainDispatcher) {
            mView?.showHomeDeviceNum(data)
        }
    }.onFailure {
        // 失败时不做处理
    }
}
