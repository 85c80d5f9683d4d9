/*
 * Presenter for the site screens that runs repository requests off the main thread and hands
 * results back on the main dispatcher. Each request that has a body reads the login token from
 * braritroRepository, calls the repository inside backgroundContext, then switches to
 * mainDispatcher before invoking a callback or the attached view. launch and backgroundContext
 * come from BasePresenter, and mView is only touched through a safe call.
 */
package com.teltator.installer.site.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.CommercialPlantReq
import com.teltator.installer.data.network.resp.CommercialPlantListRes
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.SiteContract
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.utils.LogUtils
import com.braritro.commonbusinesslib.plant.net.req.InstallerSiteMngListReq
import com.braritro.commonbusinesslib.plant.net.req.MeshVerifySnReq
import com.braritro.commonbusinesslib.plant.net.res.InstallerSiteMngListRes
import com.braritro.plant.net.CLRepositoryPlantClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both dispatchers are passed to BasePresenter; mainDispatcher is also kept here so each result
 * can be posted back to the main thread explicitly.
 */
class SitePresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository
): BasePresenter<SiteContract.View>(ioDispatcher, mainDispatcher), SiteContract.Presenter{

    /**
     * Nullable so detachView can release it when the view goes away.
     */
    private var mCLRepositoryPlantClient: CLRepositoryPlantClient? = CLRepositoryPlantClient()


    override fun detachView() {
        super.detachView()
        // Runs after the base detach, so the client reference is dropped only once the view is
        // already detached.
        mCLRepositoryPlantClient = null
    }

    override fun addDevice(
        wifiSn: String,
        siteId: String,
        successCallback: (String) -> Unit,
        errorCallback: (String) -> Unit
    ) {



    }

    override fun addDeviceBatch(
        wifiSn: List<String>,
        siteId: String,
        successCallback: () -> Unit,
        errorCallback: (String) -> Unit
    ) {



    }

    override fun getDongleOnlineStatus(
        sn: String,
        successCallback: (Boolean) -> Unit,
        errorCallback: (Int, String) -> Unit
    ) {

        // Any repository failure is reported as false through successCallback, so a failed request
        // looks the same as an offline dongle.
        launch {
            withContext(backgroundContext) {
                braritroRepository.sLLoginToken.let {
                    braritroRepository.getDeviceOnlineStatus(it, sn).onSuccess { it ->
                        withContext(mainDispatcher) {
                            // Only a status of exactly 1 counts as online; for example 1 gives
                            // true, while 0 or 2 give false.
                            successCallback(it==1)
                        }
                    } .onFailure {
                        withContext(mainDispatcher) {
                            successCallback(false)
                        }
                    }
                }
            }
        }



    }

    override fun getSiteList(
        installerSiteMngListReq: InstallerSiteMngListReq,
        callback: (InstallerSiteMngListRes) -> Unit
    ) {

        launch {
            withContext(backgroundContext) {
                braritroRepository.sLLoginToken.let { it ->
                    try {
                        // A success goes to the caller's callback, while a failure result goes to
                        // the view instead, so the caller hears nothing on failure.
                        braritroRepository.siteMngList(it, installerSiteMngListReq).onSuccess { res ->
                            withContext(mainDispatcher) {
                                callback.invoke(res)
                            }
                        }.onFailure {
                            withContext(mainDispatcher) {
                                // The view may already be detached, in which case the safe call
                                // skips the notification.
                                mView?.getSiteListFail()
                            }
                        }

                    } catch (ex: Exception) {
                        // A thrown exception is only logged; neither the callback nor the view is
                        // told, so the screen gets no result.
                        LogUtils.e("SitPresenter", "error = ${ex.message}")
                    }


                }
            }
        }


    }


    override fun verifySn(
        sn: String,
        successCallback: (String, Int, Int, Boolean) -> Unit,
        errorCallback: (Int, String) -> Unit
    ) {


    }

    override fun verifySnAvailable(
        sn: String,
        successCallback: (Boolean) -> Unit,
        errorCallback: (Int, String?) -> Unit
    ) {
        launch {
            withContext(backgroundContext) {
                braritroRepository.sLLoginToken.let { it ->
                    val req = MeshVerifySnReq(sn, 2, AppTypeManager.getAppBusinessTye() ?: 1)

                    braritroRepository.getWifiSnInfo(it, req).onSuccess {
                        withContext(mainDispatcher) {
                            // The availability flag is passed through unchanged: true when the
                            // serial can be used, false otherwise.
                            if(it.isAvailabilityFlag)
                                successCallback(true)
                            else
                                successCallback(false)
                        }
                    }.onFailure {
                        withContext(mainDispatcher) {
                            // Every failure uses the same code 20; the message may be null when
                            // the exception has none.
                            errorCallback(20, it.message)
                        }
                    }


                }
            }
        }




    }

    override fun getCommercialStationList(
        keyword: String?,
        pageNum: Int,
        pageSize: Int,
        sortBy: String?,
        sortOrder: String?,
        status: Int?,
        type: Int?,
        region: String?,
        callback: (CommercialPlantListRes) -> Unit
    ) {
        // Built on the calling thread before launch; the request has no sort fields, and its
        // user id is the last filter (the list screen passes the user id there).
        val body = CommercialPlantReq(
            country = null,
            pageNo = pageNum,
            pageSize = pageSize,
            stationId = null,
            stationName = keyword,
            systemType = type,
            status = status,
            userId = region
        )
        launch {
            withContext(backgroundContext) {
                braritroRepository.sLLoginToken.let { it ->
                    braritroRepository.getCommercialPlantList(it,body).onSuccess {
                        withContext(mainDispatcher) {
                            // A null list result is dropped silently, so the callback runs only
                            // with a real response.
                            if(it!=null)
                                callback(it)
                        }
                    }.onFailure {
                        withContext(mainDispatcher) {

                            // A failed commercial list uses the same view failure hook as
                            // getSiteList, so the view cannot tell which request failed.
                            mView?.getSiteListFail()
                        }
                    }


                }
            }
        }

    }

}
