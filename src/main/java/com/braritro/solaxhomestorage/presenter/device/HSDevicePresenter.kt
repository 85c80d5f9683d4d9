/*
 * Presenter that loads the current site's devices, its capability flags and its storm-warning
 * list, loads the site list, and switches storm warning, with each call run in a launch block and
 * reporting to IHSDeviceView. The selected site is shared through
 * HsMainRepository.currentSiteEvent: getSiteList writes it, and the device requests read its
 * siteId first. Every response goes through parseData, with success, failure, error and completion
 * callbacks chosen per request. getDeviceSiteCap chains into getStormWarn when the site reports
 * storm-warning capability.
 */
package com.braritro.solaxhomestorage.presenter.device

import com.braritro.baselib.utils.LogUtils
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.nethttplib.utils.parseData
import com.braritro.solaxhomestorage.bean.SiteInfoWrapper
import com.braritro.solaxhomestorage.enu.StormWarnFlag
import com.braritro.solaxhomestorage.net.HsMainRepository
import com.braritro.solaxhomestorage.net.RepositoryDeviceClientHs
import com.braritro.solaxhomestorage.net.RepositoryMainClientHs
import com.braritro.solaxhomestorage.net.req.DeviceListReq
import com.braritro.solaxhomestorage.net.req.DeviceSiteCapReq
import com.braritro.solaxhomestorage.net.req.SiteListReq
import com.braritro.solaxhomestorage.net.req.StormWarningReq
import com.braritro.solaxhomestorage.net.req.SwitchStormReq
import com.braritro.solaxhomestorage.net.res.SiteInfoResp
import com.braritro.solaxhomestorage.presenter.device.interfaces.IHSDevicePresenter
import com.braritro.solaxhomestorage.ui.fragment.interfaces.IHSDeviceView

import timber.log.Timber

class HSDevicePresenter(view: IHSDeviceView) : BasePresenter<IHSDeviceView>(view), IHSDevicePresenter {

    /**
     * Nullable so onPresentDestroy can drop it; after that, the safe calls skip every device
     * request.
     */
    private var mRepositoryDeviceClient: RepositoryDeviceClientHs? = RepositoryDeviceClientHs()
    private var mRepositoryMainClient: RepositoryMainClientHs? = RepositoryMainClientHs()
    var stormToggleFlag: Boolean = false;

    /**
     * 获取设备列表
     * @param pageNo Int
     * @param pageSize Int
     */
    override fun getDeviceList(pageNo: Int, pageSize: Int) {
        launch() {
            // No site, no client or no response: show the empty-site view
            HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId?.let { siteId ->
                mRepositoryDeviceClient?.deviceList(
                    req = DeviceListReq(
                        siteId = siteId,
                        pageNo = pageNo,
                        pageSize = pageSize
                    )
                )?.parseData(getView()?.getToastContext()) {
                    // data is passed to the view unchanged, whatever page was requested.
                    setOnSuccess { _, data, _ ->
                        getView()?.refreshList(data)
                    }
                    // Only a first-page failure reaches the view, so a failed load-more keeps the
                    // rows already shown.
                    setOnFailed { code, msg, data ->
                        if (pageNo == 1) {
                            getView()?.onFirstPageFail(msg)
                        }
                    }
                    setOnError { t, msg ->
                        if (pageNo == 1) {
                            getView()?.onFirstPageFail(msg)
                        }

                    }
                    // Set on every device-list request, so the refresh or load-more state is ended
                    // whichever callback ran.
                    setOnComplete {
                        getView()?.onRefreshOrLoadMoreEnd()
                    }
                }
            } ?: getView()?.showNoSiteView()
        }
    }


    /**
     * 获取电站能力状态
     */
    override fun getDeviceSiteCap() {
        launch() {
            var siteId: String
            // With no current site the coroutine ends here and the view is not told anything.
            siteId = HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId ?: return@launch

            mRepositoryDeviceClient?.deviceSiteCap(
                req = DeviceSiteCapReq(
                    siteId = siteId
                )
            )?.parseData(getView()?.getToastContext()) {
                setOnSuccess { code, data, message ->
                    if (data != null) {
                        // touCap 1 shows the intelligent section and sets warn visibility from
                        // stormWarningCap; for example touCap 1 with stormWarningCap 1 gives
                        // showIntelligent(true), showWarn(true) and a getStormWarn call. Any other
                        // touCap hides the section and ignores the storm fields. A null data makes
                        // no view call.
                        if (data.touCap == 1) {
                            getView()?.showIntelligent(true)
                            getView()?.showWarn(data.stormWarningCap == 1)
                            if (data.stormWarningCap != 0) {
                                getStormWarn()
                            }
                        } else {
                            getView()?.showIntelligent(false)
                        }
                    }

                }
            }
        }
    }

    override fun getSiteList() {
        launch() {
            // The list is requested with pageNo 0 and pageSize 1.
            val siteListResp = mRepositoryMainClient?.siteList(
                req = SiteListReq(
                    pageNo = 0,
                    pageSize = 1,
                )
            )

            siteListResp?.parseData(getView()?.getToastContext()) {
                setOnSuccess { code, data, message ->
                    LogUtils.d("HsHomePresenter", "siteList onSuccess" + data)
                    // A null payload leaves the shared site state and siteListLiveData unchanged.
                    if (data == null) {
                        return@setOnSuccess
                    }

                    // An empty site list clears the selection and raises noSiteEvent, and
                    // siteListLiveData is not updated.
                    if (data.records.isNullOrEmpty()) {
                        HsMainRepository.noSiteEvent.value = true
                        HsMainRepository.currentSiteEvent.value = null
                        return@setOnSuccess
                    }


                    // Each record is wrapped, and the one whose siteId equals the current site's
                    // id is marked selected. For example, with current id "B" and records A, B,
                    // selectPosition becomes 1.
                    val siteInfoWrapperList = ArrayList<SiteInfoWrapper>()
                    var selectPosition = -1
                    for (i in 0 until data.records.size) {
                        val itemData = SiteInfoWrapper()
                        var item: SiteInfoResp = data.records[i]
                        itemData.siteInfo = item
                        val siteEvent = HsMainRepository.currentSiteEvent.value
                        val id: String? = siteEvent?.siteInfo?.siteId
                        if (id == item.siteId) {
                            itemData.isSelected = true
                            selectPosition = i
                        }
                        siteInfoWrapperList.add(itemData)
                    }
                    // With no match, including when there is no current site, the first site is
                    // selected and published at once.
                    if (selectPosition == -1) {
                        selectPosition = 0
                        siteInfoWrapperList[selectPosition]?.isSelected = true
                        HsMainRepository.currentSiteEvent.value = siteInfoWrapperList[selectPosition]

                    }
                    // The view is told before siteListLiveData is updated.
                    getView()?.refreshDeviceAfterGetSiteList()

                    HsMainRepository.siteListLiveData.value = siteInfoWrapperList

                    // Fires when a match was found while currentSiteEvent was null, which happens
                    // when a record's siteId is null and so equals the null id.
                    if (HsMainRepository.currentSiteEvent.value == null) {
                        HsMainRepository.currentSiteEvent.value =
                            siteInfoWrapperList[selectPosition]
                    }
                }
                // Runs for this request too, so the shared refresh state is ended after the site
                // list loads.
                setOnComplete {
                    getView()?.onRefreshOrLoadMoreEnd()
                }
            }
        }
    }

    override fun getStormWarn() {
        launch {
            val currentSiteId = HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId ?: return@launch

            mRepositoryDeviceClient?.stormWarning(
                req = StormWarningReq(
                    siteId = currentSiteId
                )
            )?.parseData(getView()?.getToastContext()) {
                setOnSuccess { code, data, message ->
                    Timber.d("getStormWarn===$data")
                    // The payload is passed to the view as received.
                    getView()?.showStormWarnList(data)
                }
                // Ends the intelligent section's refresh state rather than the device list's.
                setOnComplete {
                    getView()?.onIntelligentRefreshOrLoadMoreEnd()
                }
            }

        }
    }


    /**
     * Only the device client is cleared, so getSiteList still sends its request afterwards.
     */
    override fun onPresentDestroy() {
        mRepositoryDeviceClient = null
    }

    override fun stormSwitch(weatherFlag: Int) {
        launch {
            val currentSiteId =
                HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId ?: return@launch

            mRepositoryDeviceClient?.stormSwitch(
                req = SwitchStormReq(
                    siteId = currentSiteId,
                    weatherFlag = weatherFlag,
                )
            )?.parseData(getView()?.getToastContext()) {
                setOnSuccess { code, data, message ->
                    Timber.d("stormSwitch===$data")
                    // Only the ON and OFF constants produce a toast; any other weatherFlag
                    // succeeds without one.
                    if (weatherFlag == StormWarnFlag.STORM_WARN_ON) {
                        getView()?.showStormSwitchToast(true)
                    } else if (weatherFlag == StormWarnFlag.STORM_WARN_OFF) {
                        getView()?.showStormSwitchToast(false)
                    }
                }
                setOnComplete {
                }
            }

        }
    }


}
