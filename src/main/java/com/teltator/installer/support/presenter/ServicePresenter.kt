/*
 * Each public method launches a coroutine that reads the login token from the repository on the
 * background context, calls one endpoint, and then switches to mainDispatcher to pass the outcome
 * to the view or a callback. setPairProtocol installs a pairing protocol on the shared
 * SLPowerUiProtocolManager, and that protocol routes every SN check through verifySn. getJwtToken
 * stores its token in the data store instead of showing it. getPermissionsList uses executeHttp
 * and parseData rather than the repository.
 */
package com.teltator.installer.support.presenter

import android.content.Context
import com.teltator.installer.R
import com.teltator.installer.SLApplication
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.exception.BusinessException
import com.teltator.installer.data.network.req.ReportUserPhoneInfo
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.ext.dataStoreSave
import com.teltator.installer.support.contract.ServiceConstract
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.api.IPairUiProtocol
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.utils.HelpUtil
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.utils.LogUtils
import com.braritro.commonbusinesslib.plant.net.req.MeshVerifySnReq
import com.braritro.commonbusinesslib.settings.account.net.ApiMeAccountService
import com.braritro.commonui.view.ToastUtils
import com.braritro.nethttplib.household.HsRetrofitClient
import com.braritro.nethttplib.installer.InstallerBaseRepository
import com.braritro.nethttplib.utils.parseData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both dispatchers are also passed to BasePresenter, and mainDispatcher is used directly below to
 * switch back for view and callback updates.
 */
class ServicePresenter(
    @Dispatcher(appDispatcher = AppDispatchers.IO) val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(appDispatcher = AppDispatchers.Main) val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository
) : BasePresenter<ServiceConstract.View>(ioDispatcher, mainDispatcher), ServiceConstract.Presenter,
    InstallerBaseRepository {

    /**
     * Built lazily, so the Retrofit service is only created the first time getPermissionsList
     * runs.
     */
    private val mApiMeAccountService: ApiMeAccountService by lazy {
        HsRetrofitClient.getService(ApiMeAccountService::class.java)
    }

    /**
     * 设置配对协议，校验扫码得到的序列号
     */
    override fun setPairProtocol() {
        // The manager is reached through INSTANCE and shared, so whichever caller assigns
        // pairUiProtocol last receives the pairing callbacks; onDestroy runs before the new
        // protocol is set.
        SLPowerUiProtocolManager.INSTANCE.onDestroy()
        SLPowerUiProtocolManager.INSTANCE.pairUiProtocol = object : IPairUiProtocol {
            override fun bindSnConfig(): Boolean {
                return false
            }

            override fun verifySN(sn: String, resultCallback: IUiPairResultCallback<DeviceModel>) {
                // A null networkMode becomes an empty string and the device type stays UNKNOWN.
                // The last flag is true only when the ODM config switch is on and
                // odmIsDigitalEnergy is set. On error the pairing callback receives only the code
                // as a string, for example "20", with an empty message, so msg is dropped.
                verifySn(
                    sn,
                    { networkMode, moduleCategory, moduleDeviceType, bluetoothCap, typeId, modelId ->
                        resultCallback.onSuccess(
                            HelpUtil.getDeviceModel(
                                moduleCategory,
                                moduleDeviceType,
                                bluetoothCap,
                                networkMode ?: "",
                                DeviceType.UNKNOWN,
                                typeId ?: null,
                                modelId ?: null,
                                AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.odmIsDigitalEnergy
                            )
                        )
                    },
                    { code, msg ->
                        resultCallback.onError(code.toString(), "")
                    }
                )
            }
        }
    }

    /**
     * 验证序列号
     * @param sn String
     */
    private fun verifySn(
        sn: String,
        successCallback: (networkMode: String?, moduleCategory: Int, moduleDeviceType: Int, bluetoothCap: Boolean, typeId: Int?, modelId: Int?) -> Unit,
        errorCallback: (Int, String?) -> Unit
    ) {
        // The token read and the request both run inside withContext(backgroundContext), off the
        // caller's context.
        launch {
            withContext(backgroundContext) {
                val loginToken = braritroRepository.getSLLoginToken()
                // The request carries the SN, the fixed value 2, and the app business type, which
                // defaults to 1 when AppTypeManager returns null.
                braritroRepository.getWifiSnInfo(
                    loginToken,
                    MeshVerifySnReq(sn, 2, AppTypeManager.getAppBusinessTye() ?: 1)
                ).onSuccess {
                    // Result.onSuccess is inline, so this suspending call is allowed here. Missing
                    // fields are defaulted: moduleCategory to 0, moduleDeviceType to UNKNOWN's
                    // type and bluetoothCap to false.
                    withContext(mainDispatcher) {
                        successCallback(
                            it.networkMode,
                            it.moduleCategory ?: 0,
                            it.moduleDeviceType ?: DeviceType.UNKNOWN.type,
                            it.bluetoothCap ?: false,
                            it.typeId,
                            it.modelId
                        )
                    }
                }.onFailure { exp ->
                    withContext(mainDispatcher) {
                        // Only a BusinessException with code 30012 shows the SN-not-found toast;
                        // any other failure goes straight to the callback.
                        if (exp is BusinessException && exp.code == 30012)
                            ToastUtils.show(
                                SLApplication.CONTEXT,
                                SLApplication.CONTEXT.getString(R.string.string_wifi_sn_not_exist)
                            )
                        // Every failure, whether or not a toast was shown, is reported with code
                        // 20 and the exception message.
                        errorCallback(20, exp.message)
                    }
                }
            }
        }
    }

    /**
     * 获取jwt token
     */
    override fun getJwtToken() {
        launch {
            withContext(backgroundContext) {
                val loginToken = braritroRepository.getSLLoginToken()
                // Only the JWT request and the save are inside the try. If either throws, the
                // error is logged and any previously stored token is left as it was.
                try {
                    val tokeResultData = braritroRepository.getZendeskJwtToken(loginToken)
                    if (tokeResultData.isSuccess) {
                        val token: String = tokeResultData.getOrThrow()
                        // Saved under the key zendesk_jwt_token. Nothing is sent to the view, so
                        // consumers must read the token from the data store.
                        SLApplication.CONTEXT.dataStoreSave("zendesk_jwt_token", token)
                    }
                } catch (e: Exception) {
                    LogUtils.e("ServicePresenter", "error = ${e.message}")
                }
            }
        }
    }


    /**
     * 获取用户所有权限列表
     * @param context Context
     */
    override fun getPermissionsList(context: Context) {
        launch {
            val resultData =
                executeHttp {
                    mApiMeAccountService.getModelDisplay(
                        "/mesh/app/v1/model/display"
                    )
                }
            // parseData sends the wrapped response to one of three handlers, and each handler
            // calls showPermissionsList.
            resultData.parseData(context) {
                setOnSuccess { _, data, _ ->
                    mView?.showPermissionsList(true, data, null)
                }
                // Both the error and the failed outcomes report false with a null list; they
                // differ only in which message is passed.
                setOnError { _, message ->
                    mView?.showPermissionsList(false, null, message)
                }
                setOnFailed { _, failMessage, _ ->
                    mView?.showPermissionsList(false, null, failMessage)
                }
            }
        }
    }

    /**
     * 加载banner
     */

    override fun loadBanner() {
        launch {
            withContext(backgroundContext) {

                val loginToken = braritroRepository.getSLLoginToken()
                val resultData = braritroRepository.homeBannerGet(loginToken)
                // When the request fails, showBanner is not called and no error reaches the view.
                if (resultData.isSuccess) {
                    resultData.getOrThrow().let {
                        withContext(mainDispatcher) {
                            mView?.showBanner(it)
                        }

                    }
                }
            }
        }
    }

    override fun reportUserPhoneInfo(reportUserPhoneInfo: ReportUserPhoneInfo) {
        launch {
            withContext(backgroundContext) {
                val loginToken = braritroRepository.getSLLoginToken()
                // The view learns only true or false; the failure's exception is not passed on.
                braritroRepository.reportUserPhoneInfo(loginToken, reportUserPhoneInfo).onSuccess {
                    withContext(mainDispatcher) {
                        mView?.reportUserPhoneInfoResult(true)
                    }
                }.onFailure {
                    withContext(mainDispatcher) {
                        mView?.reportUserPhoneInfoResult(false)
                    }
                }
            }
        }
    }

}
