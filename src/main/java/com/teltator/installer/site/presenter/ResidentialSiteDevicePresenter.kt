/*
 * Runs the network calls for a residential site's device screen: binding a Wi-Fi serial to a site,
 * loading the site's device list, checking a dongle's online state and validating serials. Each
 * method launches a coroutine in the presenter's scope and runs the repository call with the
 * current login token on backgroundContext. Results go back through the view or through the
 * caller's callbacks, and most of those are switched onto mainDispatcher first. verifySnAvailable
 * keeps overlapping calls in step through reqCount and the global Constants.TOAST_BY_SELF flag.
 */
package com.teltator.installer.site.presenter

import com.teltator.installer.Constants
import com.teltator.installer.R
import com.teltator.installer.SLApplication
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.exception.BusinessException
import com.teltator.installer.data.network.req.DeviceListWithStationReq
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.ResidentialSiteDeviceConstract
import com.teltator.ui.protocol.enums.DeviceType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.commonbusinesslib.plant.net.req.MeshBindDevicesReq
import com.braritro.commonbusinesslib.plant.net.req.MeshVerifySnReq
import com.braritro.commonui.view.ToastUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResidentialSiteDevicePresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository,
) : BasePresenter<ResidentialSiteDeviceConstract.View>(ioDispatcher, mainDispatcher),
    ResidentialSiteDeviceConstract.Presenter {

    /**
     * Number of verifySnAvailable requests still in flight. It is raised before each launch and
     * lowered when that request's background block ends, so TOAST_BY_SELF is cleared only after
     * the last overlapping request finishes.
     */
    var reqCount = 0

    override fun addDevice(
        wifiSn: String,
        siteId: String,
        brandId: String?,
        extra: String?,
        successCallback: (siteId: String) -> Unit,
        errorCallback: (siteId: String) -> Unit,
    ) {
        launch {
            // The bind result is returned out of withContext, so the callbacks below run in the
            // launch coroutine's own context, not explicitly on mainDispatcher.
            val addWifiResult = withContext(backgroundContext) {
                braritroRepository.meshDeviceBind(
                    braritroRepository.getSLLoginToken(),
                    MeshBindDevicesReq(
                        2,
                        siteId = siteId,
                        wifiSnList = mutableListOf(wifiSn),
                        brandId = brandId,
                    ),
                )
            }
            // Exactly one of these two branches fires, and both callbacks receive an empty string
            // rather than siteId.
            addWifiResult.onSuccess {
                successCallback.invoke("")
            }
            addWifiResult.onFailure {
                errorCallback.invoke("")
            }

        }
    }

    override fun getDeviceListWithStation(
        offset: Int,
        pageNum: Int,
        siteId: String
    ) {
        launch {
            withContext(backgroundContext) {
                val res = braritroRepository.getDeviceListWithStation(
                    braritroRepository.getSLLoginToken(),
                    DeviceListWithStationReq(siteId, pageNum)
                )

                // The repository call and both result handlers run on backgroundContext, so the
                // view is touched only inside the nested switch to mainDispatcher.
                res.onSuccess { deviceList ->
                    withContext(mainDispatcher) {
                        mView?.showDeviceList(deviceList)
                    }
                }

                res.onFailure {
                    // Only a BusinessException with this code reaches the view, by closing it
                    // through exit(). Any other failure leaves the view unchanged.
                    if (it is BusinessException && it.code == 10020003) {
                        withContext(mainDispatcher) { mView?.exit() }
                    }
                }

            }

        }
    }

    override fun getDongleOnlineStatus(
        sn: String,
        successCallback: (online: Boolean) -> Unit,
        errorCallback: (code: Int, msg: String?) -> Unit,
    ) {
        launch {
            withContext(backgroundContext) {
                braritroRepository.getDeviceOnlineStatus(
                        braritroRepository.getSLLoginToken(),
                        sn)
                    .onSuccess {
                        withContext(mainDispatcher){
                            // The status counts as online only when it equals 0x01. For example, a
                            // returned 0 or 2 gives false.
                            successCallback.invoke(it == 0x01)
                        }

                    }.onFailure {
                        // A failed lookup is reported through successCallback as offline, so the
                        // caller sees false for both a failed request and an offline dongle.
                        withContext(mainDispatcher) { successCallback.invoke(false) }

                    }
            }

        }
    }

    override fun verifySn(
        sn: String,
        successCallback: (networkMode: String?, moduleCategory: Int, moduleDeviceType: Int, bluetoothCap: Boolean, typeId: Int?, modelId: Int?) -> Unit,
        errorCallback: (code: Int, msg: String?) -> Unit
    ) {

        launch {
            withContext(backgroundContext) {
                val verifySnRes = braritroRepository.getWifiSnInfo(
                    braritroRepository.getSLLoginToken(),
                    MeshVerifySnReq(sn, 2, AppTypeManager.getAppBusinessTye() ?: 1)
                )
                verifySnRes.onSuccess {
                    withContext(mainDispatcher) {
                        // A serial that is not flagged as available is treated as an error. The
                        // user gets a toast, and the caller gets code 20 with the same hint text.
                        if (it.isAvailabilityFlag) {

                            // Missing fields are filled with defaults before reaching the caller:
                            // moduleCategory becomes 0, moduleDeviceType becomes
                            // DeviceType.UNKNOWN.type and bluetoothCap becomes false. typeId and
                            // modelId may still be null.
                            successCallback.invoke(
                                it.networkMode,
                                it.moduleCategory ?: 0,
                                it.moduleDeviceType ?: DeviceType.UNKNOWN.type,
                                it.bluetoothCap ?: false,
                                it.typeId,
                                it.modelId,
                            )

                        } else {
                            ToastUtils.showToast(
                                SLApplication.CONTEXT,
                                SLApplication.CONTEXT.getString(R.string.string_wifi_bind_hint)
                            )
                            errorCallback.invoke(20, SLApplication.CONTEXT.getString(R.string.string_wifi_bind_hint))
                        }
                    }
                }

                verifySnRes.onFailure {
                    withContext(mainDispatcher) {
                        // Only this business code produces a toast here, while errorCallback below
                        // fires for every failure with the exception's message.
                        if (it is BusinessException && it.code == 30012){
                            ToastUtils.showToast(
                                SLApplication.CONTEXT,
                                SLApplication.CONTEXT.getString(R.string.string_wifi_sn_not_exist)
                            )
                        }
                        errorCallback.invoke(20, it.message)
                    }
                }

            }

        }
    }

    override fun verifySnAvailable(
        sn: String,
        successCallback: (isAvailable: Boolean) -> Unit,
        errorCallback: (code: Int, msg: String?) -> Unit
    ) {
        // Set before the request starts and left set until reqCount drops back to zero.
        Constants.TOAST_BY_SELF=true
        reqCount++
        launch {
            withContext(backgroundContext) {
                val verifySnRes = braritroRepository.getWifiSnInfo(
                    braritroRepository.getSLLoginToken(),
                    MeshVerifySnReq(sn, 2, AppTypeManager.getAppBusinessTye() ?: 1)
                )
                // Unlike verifySn, an unavailable serial is not an error here. It is reported as
                // successCallback(false), with no toast.
                verifySnRes.onSuccess {
                    withContext(mainDispatcher) {
                        if (it.isAvailabilityFlag) {
                            successCallback.invoke(true)
                        } else {
                            successCallback.invoke(false)
                        }
                    }
                }

                verifySnRes.onFailure {
                    withContext(mainDispatcher) {
                        errorCallback.invoke(20, it.message)
                    }
                }
            }
            // Runs after the background block returns, whatever the result. For example, two
            // overlapping calls raise the count to 2; when the first finishes it drops to 1 and
            // the flag stays true, and when the second finishes it reaches 0 and the flag resets.
            reqCount--
            if (reqCount==0){
                Constants.TOAST_BY_SELF=false
            }

        }
    }

}
