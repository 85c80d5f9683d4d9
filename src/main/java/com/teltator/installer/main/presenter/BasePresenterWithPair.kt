package com.teltator.installer.main.presenter

import com.teltator.installer.R
import com.teltator.installer.SLApplication
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.exception.BusinessException
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.api.IPairUiProtocol
import com.teltator.ui.protocol.api.IPairUiStatusProtocol
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.utils.HelpUtil
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.commonbusinesslib.plant.net.req.MeshBindDevicesReq
import com.braritro.commonbusinesslib.plant.net.req.MeshVerifySnReq
import com.braritro.commonbusinesslib.plant.net.res.MeshVerifySnRes
import com.braritro.commonui.view.ToastUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BasePresenterWithPair<T : IView>(
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher,
    braritroRepository: SLRepository
) :
    BasePresenter<T>(ioDispatcher, mainDispatcher) {

    private val ioDispatcher: CoroutineDispatcher = ioDispatcher
    val mainDispatcher: CoroutineDispatcher = mainDispatcher
    val braritroRepository: SLRepository = braritroRepository

    /**
     * Installs both pairing protocols on the shared manager singleton. siteId is captured by the
     * bind handler and used for every later bind.
     */
    fun resetForH5Verify(siteId: String) {
        SLPowerUiProtocolManager.INSTANCE.setPairUiStatusProtocol(object : IPairUiStatusProtocol {
            override fun enableWifiSnAvailableVerify(): Boolean {
                return true
            }

            override fun getDeviceStatus(
                sn: String,
                resultCallback: IUiPairResultCallback<Boolean>
            ) {
                requestDeviceStatus(sn, resultCallback)
            }

            override fun getWifiSnAvailableResult(
                sn: String,
                resultCallback: IUiPairResultCallback<Boolean>
            ) {
                verifySnAvailable(sn, resultCallback)
            }
        })

        SLPowerUiProtocolManager.INSTANCE.setPairUiProtocol(object : IPairUiProtocol {
            override fun bindSN(
                list: List<String>,
                brandId: String?,
                modelId: String?,
                callback: IUiPairResultCallback<Boolean>
            ) {
                // Only the first SN is bound. An empty list throws IndexOutOfBoundsException here.
                bindSn(siteId, list[0], brandId, modelId, callback)
            }

            override fun verifySN(
                s: String,
                callback: IUiPairResultCallback<DeviceModel>
            ) {
                verifySn(s, callback)
            }
        })
    }

    private fun bindSn(
        siteId: String,
        wsn: String,
        brandId: String?,
        modelId: String?,
        callback: IUiPairResultCallback<Boolean>
    ) {
        // Requests run on backgroundContext, and the callback is always switched to
        // mainDispatcher.
        launch {
            val result: Result<Boolean> = withContext(backgroundContext) {
                val slLoginToken = braritroRepository.getSLLoginToken()
                val req = MeshBindDevicesReq(2, siteId, wifiSnList = mutableListOf(wsn), brandId = brandId, modelId = modelId)
                braritroRepository.meshDeviceBind(slLoginToken, req)
            }
            // A Result is either success or failure, so exactly one of these two callbacks fires.
            if (result.isSuccess) {
                withContext(mainDispatcher) {
                    callback.onSuccess(true)
                }
            }
            if (result.exceptionOrNull() != null) {
                 withContext(mainDispatcher) {
                     // Any bind failure is reported with code "20" and an empty message.
                     callback.onError("20", "")
                 }
            }
        }
    }

    private fun requestDeviceStatus(
        wsn: String,
        resultCallback: IUiPairResultCallback<Boolean>
    ) {
        launch {
            withContext(backgroundContext) {
                val slLoginToken = braritroRepository.getSLLoginToken()
                val result: Result<Int> =
                    braritroRepository.getDeviceOnlineStatus(slLoginToken, wsn)
                if (result.isSuccess) {
                    // getOrThrow cannot throw here because isSuccess was checked first.
                    val deviceOnlineStatus: Int = result.getOrThrow()
                    withContext(mainDispatcher) {
                        // status 1 means the device is online
                        resultCallback.onSuccess(deviceOnlineStatus == 1)
                    }
                }
                // A failed lookup is reported as offline (false), not as an error, so this path
                // never calls onError.
                if (result.isFailure) {
                    withContext(mainDispatcher) {
                        resultCallback.onSuccess(false)
                    }
                }
            }
        }
    }

    private fun verifySn(
        wsn: String,
        callback: IUiPairResultCallback<DeviceModel>
    ) {
        launch {
            withContext(backgroundContext) {
                val slLoginToken = braritroRepository.getSLLoginToken()
                val req = MeshVerifySnReq(wsn,2, AppTypeManager.getAppBusinessTye() ?: 1)
                val result: Result<MeshVerifySnRes> =
                    braritroRepository.getWifiSnInfo(slLoginToken, req = req)
                if (result.isSuccess) {
                    val res: MeshVerifySnRes = result.getOrThrow()
                    withContext(mainDispatcher) {
                        if (res.isAvailabilityFlag) {
                            // Missing fields get defaults (0, UNKNOWN, false, empty string), so
                            // getDeviceModel always receives non-null values.
                            val moduleCategory = res.moduleCategory ?: 0
                            val moduleDeviceType = res.moduleDeviceType ?: DeviceType.UNKNOWN.type
                            val bluetoothCap = res.bluetoothCap ?: false
                            val networkMode = res.networkMode ?: ""
                            val deviceModel =
                                HelpUtil.getDeviceModel(moduleCategory, moduleDeviceType, bluetoothCap, networkMode, typeId = res.typeId, modelId = res.modelId)
                            callback.onSuccess(deviceModel)
                        } else {
                            // An unavailable SN shows a toast and also fails with the same hint
                            // text, so the caller gets a message either way.
                            ToastUtils.show(SLApplication.CONTEXT, SLApplication.CONTEXT.getString(R.string.string_wifi_bind_hint))
                            callback.onError("20", SLApplication.CONTEXT.getString(R.string.string_wifi_bind_hint))
                        }
                    }
                }
                // Every failure, including 30012, ends in onError with code "20". The message may
                // be null.
                result.exceptionOrNull()?.let { throwable ->
                    withContext(mainDispatcher) {
                        // 30012: the server does not know this SN
                        if (throwable is BusinessException && throwable.code == 30012) {
                            ToastUtils.show(SLApplication.CONTEXT, SLApplication.CONTEXT.getString(R.string.string_wifi_sn_not_exist))
                        }
                        callback.onError("20", throwable.message)
                    }
                }
            }
        }
    }

    private fun verifySnAvailable(
        wsn: String,
        callback: IUiPairResultCallback<Boolean>
    ) {
        launch {
            withContext(backgroundContext) {
                val slLoginToken = braritroRepository.getSLLoginToken()
                // This is the same request as verifySn. Only the handling of the response differs.
                val req = MeshVerifySnReq(wsn, 2, AppTypeManager.getAppBusinessTye() ?: 1)
                val result: Result<MeshVerifySnRes> =
                    braritroRepository.getWifiSnInfo(slLoginToken, req = req)
                if (result.isSuccess) {
                    val res: MeshVerifySnRes = result.getOrThrow()
                    withContext(mainDispatcher) {
                        // Unlike verifySn, an unavailable SN is a successful false result with no
                        // toast.
                        if (res.isAvailabilityFlag) {
                            callback.onSuccess(true)
                        } else {
                            callback.onSuccess(false)
                        }
                    }
                }
                result.exceptionOrNull()?.let { throwable ->
                    withContext(mainDispatcher) {
                        // Only a failed request reaches onError here. Availability itself never
                        // does.
                        callback.onError("20", throwable.message)
                    }
                }
            }
        }
    }
}
