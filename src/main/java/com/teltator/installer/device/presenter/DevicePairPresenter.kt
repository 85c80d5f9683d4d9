/*
 * Plugs a pairing protocol into the shared SLPowerUiProtocolManager singleton, with its
 * serial-number check served by this presenter. The protocol's verifySN passes the serial to the
 * private verifySn. verifySn uses the stored login token to fetch device info from the repository
 * on the background context. It then switches to the main dispatcher to report either the device
 * fields or a failure. Fields become a DeviceModel through HelpUtil, and failures reach the UI
 * callback as a fixed error code.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.core.base.IView
import com.teltator.installer.R
import com.teltator.installer.SLApplication
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.exception.BusinessException
import com.teltator.installer.device.contract.DevicePairContract
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.api.IPairUiProtocol
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.utils.HelpUtil
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.commonbusinesslib.plant.net.RepositoryMeshPlantClient
import com.braritro.commonbusinesslib.plant.net.req.MeshVerifySnReq
import com.braritro.commonui.view.ToastUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DevicePairPresenter(
    @param:Dispatcher(AppDispatchers.IO) val ioDispatcher: CoroutineDispatcher,
    @param:Dispatcher(AppDispatchers.Main) val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository
) : BasePresenter<IView>(ioDispatcher, mainDispatcher), DevicePairContract.Presenter {

    private val mMeshPlant: RepositoryMeshPlantClient by lazy {
        RepositoryMeshPlantClient()
    }

    override fun setPairProtocol() {
        SLPowerUiProtocolManager.INSTANCE.onDestroy()
        SLPowerUiProtocolManager.INSTANCE.pairUiProtocol = object : IPairUiProtocol {
            override fun bindSnConfig(): Boolean = false

            override fun verifySN(sn: String, resultCallback: IUiPairResultCallback<DeviceModel>) {
                // A null networkMode becomes an empty string here. The other nullable fields were
                // already given defaults inside verifySn, so only typeId and modelId can reach
                // HelpUtil as null.
                verifySn(sn,
                    { networkMode, moduleCategory, moduleDeviceType, bluetoothCap, typeId, modelId ->
                        val deviceModel = HelpUtil.getDeviceModel(
                            moduleCategory,
                            moduleDeviceType,
                            bluetoothCap,
                            networkMode ?: "",
                            typeId = typeId,
                            modelId = modelId
                        )
                        resultCallback.onSuccess(deviceModel)
                    }, { errorCode, _ ->
                        resultCallback.onError(errorCode.toString(), "")
                    })
            }

        }
    }

    /**
     * The success callback takes networkMode, moduleCategory, moduleDeviceType, bluetoothCap,
     * typeId and modelId, in that order, and both callbacks run on mainDispatcher.
     */
    private fun verifySn(
        sn: String,
        successCallback: (String?, Int, Int, Boolean, Int?, Int?) -> Unit,
        errorCallback: (Int, String?) -> Unit
    ) {
        launch {
            withContext(backgroundContext) {
                val token: String = braritroRepository.sLLoginToken
                // The app business type falls back to 1 when AppTypeManager returns null.
                val meshVerifySnReq =
                    MeshVerifySnReq(sn, 2, AppTypeManager.getAppBusinessTye() ?: 1)
                braritroRepository.getWifiSnInfo(token, meshVerifySnReq).apply {
                    onSuccess {
                        withContext(mainDispatcher) {
                            // Nulls in the response get defaults: moduleCategory 0,
                            // moduleDeviceType DeviceType.UNKNOWN.type and bluetoothCap false. For
                            // example, a response with every field null arrives as (null, 0,
                            // UNKNOWN.type, false, null, null).
                            successCallback.invoke(
                                it.networkMode,
                                (it.moduleCategory ?: 0),
                                (it.moduleDeviceType ?: DeviceType.UNKNOWN.type),
                                (it.bluetoothCap ?: false),
                                it.typeId,
                                it.modelId,
                            )
                        }
                    }
                    onFailure {
                        // Only a BusinessException with code 30012 shows the toast, and every
                        // other failure goes straight to the error callback.
                        withContext(mainDispatcher) {
                            // 30012: the SN is not registered
                            if (it is BusinessException && it.code == 30012) {
                                val context = SLApplication.CONTEXT
                                ToastUtils.showText(
                                    context,
                                    SLApplication.CONTEXT.getString(R.string.string_wifi_sn_not_exist)
                                )
                            }
                            // Every failure, with or without the toast, reports code 20 with the
                            // exception message. verifySN then drops that message and calls
                            // onError with "20" and an empty string.
                            errorCallback.invoke(20, it.message)
                        }
                    }
                }
            }
        }
    }
}
