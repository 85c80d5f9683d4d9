/*
 * Presenter for the home-storage main screen that connects the pairing UI library to backend
 * requests. It installs callback objects on the shared SLPowerUiProtocolManager for verifying
 * installation codes, checking whether a code is available, querying dongle online status and
 * binding devices to a site. Each callback launches a coroutine against a repository client and
 * reports back through the library's IUiPairResultCallback or through the view. Both reset methods
 * first call configPairLoopProtocol and then replace pairUiProtocol, so the most recent call
 * decides which site a bind targets. Separately, it refreshes user guide tips and message-center
 * status on resume and loads user info.
 */
package com.braritro.solaxhomestorage.presenter.main

import android.os.Build

import androidx.annotation.ChecksSdkIntAtLeast
import androidx.lifecycle.MutableLiveData

import com.braritro.baselib.user.enu.MasterBusinessType
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.api.IPairResultProtocol
import com.teltator.ui.protocol.api.IPairUiProtocol
import com.teltator.ui.protocol.api.IPairUiStatusProtocol
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairResult
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.commonbusinesslib.plant.net.RepositoryMeshPlantClient
import com.braritro.commonbusinesslib.plant.net.req.MeshBindDevicesReq
import com.braritro.commonbusinesslib.plant.net.req.MeshVerifySnReq
import com.braritro.commonbusinesslib.settings.account.net.RepositoryUnionUserAccount
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.nethttplib.utils.parseData
import com.braritro.remoteweb.R
import com.braritro.solaxhomestorage.bean.SiteInfoWrapper
import com.braritro.solaxhomestorage.net.HsMainRepository
import com.braritro.solaxhomestorage.net.RepositoryMainClientHs
import com.braritro.solaxhomestorage.net.req.DeviceStatusReq
import com.braritro.solaxhomestorage.presenter.main.interfaces.IHSMainPresenter
import com.braritro.solaxhomestorage.ui.activity.main.interfaces.IHSMainView

class HSMainPresenter(view: IHSMainView) : BasePresenter<IHSMainView>(view), IHSMainPresenter {

    private val TAG = "HSMainPresenter"
    /**
     * Each repository client is created lazily, on its first request, and reused for the
     * presenter's lifetime.
     */
    private val mainRepository: RepositoryMainClientHs by lazy {
        RepositoryMainClientHs()
    }
    private val userRepository by lazy {
        RepositoryUnionUserAccount()
    }
    private val mMeshPlant: RepositoryMeshPlantClient by lazy {
        RepositoryMeshPlantClient()
    }

    /**
     * 站点变动通知
     */
    val siteChooseEvent: MutableLiveData<SiteInfoWrapper> = HsMainRepository.currentSiteEvent

    /**
     * Tips are refreshed only when the stored guide has its device or site flag set to true; a
     * null guide skips the refresh. Message status is fetched on every resume.
     */
    override fun onResume() {
        if (HSLocalUserManager.getUserGuide()?.device == true) {
            refreshUserTips()
        } else if (HSLocalUserManager.getUserGuide()?.site == true) {
            refreshUserTips()
        }
        getMsgStatus()
    }

    /**
     * Installs result, UI and status protocols so that pairing uses the site currently chosen in
     * siteChooseEvent.
     */
    override fun resetPairUiProtocol() {
        configPairLoopProtocol()
        //UI事件回调
        SLPowerUiProtocolManager.INSTANCE.setPairResultProtocol(object : IPairResultProtocol {
            // Success and cancel post the same two events: one to close the house page, and a
            // page-refresh event with type 2.
            override fun pairSuccessMessage(pairResult: PairResult) {
                LiveEventBus.get("outside_to_close_house_page", Boolean::class.java)
                    .post(true)
                LiveEventBus.get("close_page_with_type_refresh", Int::class.java).post(2)
            }

            override fun pairCancelMessage(pairResult: PairResult) {
                LiveEventBus.get("outside_to_close_house_page", Boolean::class.java)
                    .post(true)
                LiveEventBus.get("close_page_with_type_refresh", Int::class.java).post(2)
            }
        })
        SLPowerUiProtocolManager.INSTANCE.pairUiProtocol = object : IPairUiProtocol {
            override fun verifySN(sn: String, callback: IUiPairResultCallback<DeviceModel>) {
                verifySn(sn, callback = callback)
            }

            override fun bindSN(
                snList: List<String>,
                brandId: String?,
                modelId: String?,
                uiPairResultCallback: IUiPairResultCallback<Boolean>
            ) {
                LogUtils.d("alexwu", "brandId===$brandId,modelId===$modelId")
                // The site id is read when the bind happens, not when the protocol is installed,
                // and becomes an empty string if no site is chosen. Only the first serial is
                // bound, so snList must be non-empty.
                bindSn(siteChooseEvent.value?.siteInfo?.siteId ?: "", snList[0],brandId, modelId, uiPairResultCallback)
            }
        }
    }

    /**
     * Unlike resetPairUiProtocol, this binds to a site id fixed by the caller and leaves any
     * previously set pair result protocol in place.
     */
    fun resetForH5Verify(siteId: String) {
        configPairLoopProtocol()
        //UI事件回调
        SLPowerUiProtocolManager.INSTANCE.pairUiProtocol = object : IPairUiProtocol {
            override fun verifySN(sn: String, callback: IUiPairResultCallback<DeviceModel>) {
                verifySn(sn, callback = callback)
            }

            override fun bindSN(
                snList: List<String>,
                brandId: String?,
                modelId: String?,
                iPairResultCallback: IUiPairResultCallback<Boolean>
            ) {
                bindSn(siteId, snList[0],brandId, modelId, iPairResultCallback)
            }
        }
    }

    /**
     * Turns on the Wi-Fi SN availability check and routes both status queries to the private
     * request methods below.
     */
    override fun configPairLoopProtocol() {
        SLPowerUiProtocolManager.INSTANCE.setPairUiStatusProtocol(object : IPairUiStatusProtocol {
            override fun enableWifiSnAvailableVerify(): Boolean {
                return true
            }

            override fun getWifiSnAvailableResult(
                sn: String,
                iPairResultCallback: IUiPairResultCallback<Boolean>
            ) {
                verifySnAvailable(sn, iPairResultCallback)
            }

            override fun getDeviceStatus(
                sn: String,
                iPairResultCallback: IUiPairResultCallback<Boolean>
            ) {
                requestDeviceStatus(sn, iPairResultCallback)
            }
        });
    }

    /**
     * On success with data, the user is stored locally. The view shows the fixed user name only
     * when operateMark is 1, along with operateMarkDesc.
     */
    override fun getUserInfo() {
        launch {
            val result = userRepository.getUserInfo()
            result.parseData(getView()?.getToastContext()) {
                setOnSuccess { statusCode, data, message ->
                    if (data != null) {
                        HSLocalUserManager.recoverMeUserInfo(data)
                        getView()?.showFixedUserName(
                            data.operateMark == 1,
                            data.operateMarkDesc
                        )
                    }
                }
            }
        }
    }

    /**
     * Releases the shared protocol manager, which drops the callbacks installed by the reset
     * methods.
     */
    override fun onPresentDestroy() {
        SLPowerUiProtocolManager.INSTANCE.onDestroy()
    }

    /**
     * 用户操作提示开启状态
     */
    private fun refreshUserTips() {
        // Only success is handled. The returned bean replaces the stored user guide, which
        // onResume reads on the next resume.
        launch {
            val result = mainRepository.getUserTips()
            result.parseData {
                setOnSuccess { statusCode, data, message ->
                    data?.let { bean ->
                        HSLocalUserManager.refreshUserGuide(bean)
                    }
                }
            }
        }
    }

    /**
     * 获取消息中心状态
     */
    override fun getMsgStatus() {
        launch {
            mainRepository.getMsgStatus().parseData {
                setOnSuccess { statusCode, data, message ->
                    data?.let {
                        // A null unreadCount counts as 0. For example, unreadCount 3 gives hasRead
                        // false, while null or 0 gives true.
                        val hasRead = (it.unreadCount ?: 0) <= 0
                        getView()?.showMsgStatus(hasRead)
                    }
                }
            }
        }
    }

    /**
     * 是否已配网
     */
    private fun requestDeviceStatus(
        wsn: String,
        resultCallback: IUiPairResultCallback<Boolean>
    ) {
        // Reports the dongle as online only when onLineStatus equals 1. Null data or any other
        // value yields false.
        launch {
            val result = mainRepository.getDongleOnlineStatus(DeviceStatusReq(wsn))
            result.parseData {
                setOnSuccess { statusCode, data, message ->
                    val isBinding = data?.onLineStatus == 1
                    // The callback is invoked only from the success branch.
                    resultCallback.onSuccess(isBinding)
                }
            }
        }
    }

    //验证安装码
    private fun verifySnAvailable(sn: String, callback: IUiPairResultCallback<Boolean>) {
        launch {
            // The request carries the value 2 and the app business type, defaulting to the
            // household app type when none is set.
            mMeshPlant.meshVerifySn(MeshVerifySnReq(sn, 2,
                AppTypeManager.getAppBusinessTye() ?: MasterBusinessType.TYPE_HOUSEHOLD_APP))
                .parseData(getView()?.getToastContext()) {
                    // Availability is true only when data is non-null and isAvailabilityFlag is
                    // set. Any other successful response reports false rather than an error.
                    setOnSuccess { statusCode, data, message ->
                        if (data != null && data.isAvailabilityFlag) {
                            callback.onSuccess(true)
                        } else {
                            callback.onSuccess(false)
                        }
                    }
                    // Errors and failed responses both report code "20" with the server or
                    // exception message.
                    setOnError { e, msg ->
                        callback.onError("20", msg)
                    }
                    setOnFailed { statusCode, msg, data ->
                        callback.onError("20", msg)
                    }
                    // Runs after the request finishes, so the loading indicator is dismissed
                    // whatever the outcome.
                    setOnComplete {
                        getView()?.dismissLoading()
                    }
                }
        }
    }

    //绑定DSN
    private fun bindSn(
        siteId:String,
        sn: String,brandId: String?,
        modelId: String?,
        callback: IUiPairResultCallback<Boolean>
    ) {
        // The user id is read before the coroutine starts, at call time, and may be null if no
        // user is stored.
        val userId = HSLocalUserManager.getV5User()?.userId
        launch {
            // The device list always holds the single serial passed in.
            val req = MeshBindDevicesReq(2, siteId, userId, mutableListOf(sn),brandId, modelId)
            mMeshPlant.meshBindDevices(req).parseData {
                setOnSuccess { statusCode, data, message ->
                    callback.onSuccess(true)
                }
                // A failed response reports code "-1" with a localized bind-failure text. The text
                // is null if the view or its context is gone.
                setOnFailed { statusCode, msg, data ->
                    callback.onError(
                        "-1",
                        getView()?.getToastContext()?.getString(R.string.string_household_device_bind_failure)
                    )
                }
            }
        }
    }

    //验证安装码
    private fun verifySn(sn: String, callback: IUiPairResultCallback<DeviceModel>) {
        // Unlike verifySnAvailable, the view receives the result and the callback, and decides how
        // to answer the pairing library.
        launch {
            mMeshPlant.meshVerifySn(MeshVerifySnReq(sn,2,AppTypeManager.getAppBusinessTye()?:MasterBusinessType.TYPE_HOUSEHOLD_APP)).parseData(getView()?.getToastContext()) {
                setOnSuccess { statusCode, data, message ->
                    getView()?.onVerifySn(data, callback)
                }
                // Failed responses and errors are both passed to the view with code 20.
                setOnFailed { statusCode, msg, data ->
                    getView()?.onVerifySnError(20, msg, callback)
                }
                setOnError { e, msg ->
                    getView()?.onVerifySnError(20, msg, callback)
                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    /**
     * Returns true for API levels above P, so 28 gives false and 29 (Q) gives true. The annotation
     * tells lint that a true result means at least Q.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.Q)
    private fun checkAndroidSDK(): Boolean {
        LogUtils.d(TAG, "checkAndroidVersion Build.VERSION.SDK_INT====" + Build.VERSION.SDK_INT)
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P
    }
}
