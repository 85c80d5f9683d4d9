/*
 * Adds an SN check to HomeFragmentPresenter that must run inside a coroutine. It reads the login
 * token, asks the repository for Wi-Fi SN info, then switches to the main dispatcher to call
 * exactly one of the two callbacks.
 */
package com.teltator.installer.main.presenter

import com.teltator.installer.R
import com.teltator.installer.SLApplication
import com.teltator.installer.data.network.exception.BusinessException
import com.teltator.ui.protocol.enums.DeviceType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.commonbusinesslib.plant.net.req.MeshVerifySnReq
import com.braritro.commonui.view.ToastUtils
import kotlinx.coroutines.withContext

/**
 * 校验SN
 * @param sn 输入的SN
 * @param successCallback 网络请求成功回调
 * @param errorCallback 网络请求失败回调
 */
internal suspend fun HomeFragmentPresenter.verifySnRequest(
    sn: String,
    successCallback: (networkMode: String?, moduleCategory: Int, moduleDeviceType: Int, bluetoothCap: Boolean,
                      typeId: Int?, modelId: Int?) -> Unit,
    errorCallback: (code: Int, errorMsg: String?) -> Unit
) {
    val token = braritroRepository.getSLLoginToken()
    // The request carries the SN, a fixed 2, and the app business type, which falls back to 1 when
    // null.
    braritroRepository.getWifiSnInfo(token, MeshVerifySnReq(sn,
        2,
        AppTypeManager.getAppBusinessTye() ?: 1)
    ).onSuccess {
        withContext(mainDispatcher) {
            // Missing fields get defaults here: category 0, device type UNKNOWN, bluetooth false;
            // typeId and modelId may still be null.
            successCallback(it.networkMode,
                it.moduleCategory ?: 0,
                it.moduleDeviceType ?: DeviceType.UNKNOWN.type,
                it.bluetoothCap ?: false,
                it.typeId, it.modelId)
        }
    }.onFailure {
        withContext(mainDispatcher) {
            // 30012: the SN does not exist
            if (it is BusinessException && it.code == 30012) {
                ToastUtils.show(
                    SLApplication.CONTEXT,
                    SLApplication.CONTEXT.getString(R.string.string_wifi_sn_not_exist)
                )
            }
            // Every failure, including 30012, reaches errorCallback with code 20 and a message
            // that may be null.
            errorCallback.invoke(20, it.message)
        }
    }
}
