package com.teltator.installer.main.presenter

import com.github.mikephil.charting.data.BarEntry
import com.teltator.installer.Constants
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.resp.GraphInfoResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.main.bean.HomeChartDataBean
import com.teltator.installer.main.contract.HomeFragmentContract
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.api.IPairUiProtocol
import com.teltator.ui.protocol.bean.DeviceModel
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.nethttplib.powerbusiness.CLRetrofitClient
import com.github.mikephil.charting.utils.EntryXComparator as ActionClickListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HomeFragmentPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository
) : BasePresenter<HomeFragmentContract.View>(ioDispatcher, mainDispatcher),
    HomeFragmentContract.Presenter {
    var isFirst = true

    override fun loadBanner() {
        launch {
            withContext(backgroundContext) {
                when (val result = RemoteHelper.getBanner()) {
                    is SLNetResult.Success -> {
                        // Null banner data is shown as an empty list.
                        mView?.onBannerSuccess(result.data ?: emptyList())
                    }
                    is SLNetResult.Failure -> {
                             // A failure only reads the message; the view is not told, so it keeps
                             // its previous state.
                             result.message
                    }
                }
            }
        }
    }

    override fun loadHomeDeviceNumGet() {
        launch {
            withContext(backgroundContext) {
                when (val result = RemoteHelper.getHomeDeviceNum()) {
                    is SLNetResult.Success -> {
                        mView?.onHomeDeviceNumGetSuccess(result.data)
                    }
                    is SLNetResult.Failure -> {
                        result.message
                    }
                }
            }
        }
    }

    override fun loadHomeSiteNumGet() {
        launch {
            withContext(backgroundContext) {
                when (val result = RemoteHelper.getHomeSiteNum()) {
                    is SLNetResult.Success -> {
                        mView?.onHomeSiteNumGetSuccess(result.data)
                    }
                    is SLNetResult.Failure -> {
                        result.message
                    }
                }
            }
        }
    }

    /**
     * search chart of device/site sales
     */
    override fun loadHomeGraphDate(date: String) {
        launch {
            // hideLoading runs after the request on both the success and failure paths.
            mView?.showLoading()
            withContext(backgroundContext) {
                when (val result = RemoteHelper.getHomeGraphData(date)) {
                    is SLNetResult.Success -> {
                        mView?.onHomeGraphDateGetSuccess(formatHomeChartData(result.data))
                    }
                    is SLNetResult.Failure -> {
                        result.message
                    }
                }
            }
            mView?.hideLoading()
        }
    }

    /**
     * Format the chart data into the required format
     */
    private fun formatHomeChartData(rsp: Map<String, List<GraphInfoResp>>): HomeChartDataBean {
        val salEntryList = mutableListOf<BarEntry>()
        val promoteEntryList = mutableListOf<BarEntry>()

        // Each date key yields exactly one entry in both lists, with the day of month as x, so
        // both series share the same x positions.
        rsp.forEach { (date, items) ->
            val salItem = items.find { it.code == "deviceSal" }
                ?: GraphInfoResp("deviceSal", "设备销售数据", "0.0")
            val promoteItem = items.find { it.code == "siteSal" }
                ?: GraphInfoResp("siteSal", "电站销售数据", "0.0")

            val day = parseDayOfMonth(date)
            // toFloat() throws NumberFormatException if a value string is not numeric.
            salEntryList.add(BarEntry(day.toFloat(), promoteItem.value.toFloat()))
            promoteEntryList.add(BarEntry(day.toFloat(), salItem.value.toFloat()))
        }

        // maxOf and minOf throw NoSuchElementException on an empty list, so an empty response map
        // fails here.
        val maxValue = maxOf(
            salEntryList.maxOf { it.y },
            promoteEntryList.maxOf { it.y }
        )
        val minValue = minOf(
            salEntryList.minOf { it.y },
            promoteEntryList.minOf { it.y }
        )

        // Min and max are taken before sorting; reordering the entries does not change them.
        salEntryList.sortWith(ActionClickListener())
        promoteEntryList.sortWith(ActionClickListener())

        return HomeChartDataBean(minValue, maxValue, salEntryList, promoteEntryList)
    }

    /**
     * Convert a "yyyy-MM-dd" date string to its day of the month
     */
    private fun parseDayOfMonth(date: String): Int {
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // parse throws ParseException on a string not matching "yyyy-MM-dd". Only the day is kept,
        // so a day part of 15 gives 15 whatever the month or year.
        val parsedDate = simpleDateFormat.parse(date)
        // Both the formatter and the Calendar use the default time zone, so the parsed day is read
        // back unchanged.
        val calendar = Calendar.getInstance()
        calendar.time = parsedDate
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Query the account number for the stored relation id.
     */
    override fun getAccountNum() {
        // The relation id is read when the call is made, before the coroutine starts.
        val relId = braritroRepository.getRelId()
        launch {
            withContext(backgroundContext) {
                when (val result = RemoteHelper.getAccountNum(relId)) {
                    is SLNetResult.Success -> {
                        // The account number is stored before the view is notified, so the view
                        // can read it in its callback.
                        braritroRepository.saveAccountNum(result.data)
                        mView?.onAccountNumSuccess()
                    }
                    is SLNetResult.Failure -> {
                        result.message
                    }
                }
            }
        }

    }

    /**
     * Query the message status shown on the homepage
     */
    override fun getMsgStatus() {
        launch {
            withContext(backgroundContext) {
                when (val result = RemoteHelper.getMsgStatus()) {
                    is SLNetResult.Success -> {
                        // Null status data is treated as false.
                        mView?.onMsgStatusGetSuccess(result.data ?: false)
                    }
                    is SLNetResult.Failure -> {
                        result.message
                    }
                }
            }
        }
    }

    /**
     * Update the message status
     */
    override fun updateMsgStatus() {
        launch {
            withContext(backgroundContext) {
                when (val result = RemoteHelper.updateMsgStatus()) {
                    is SLNetResult.Success -> {
                        mView?.onMsgStatusUpdateSuccess()
                    }
                    is SLNetResult.Failure -> {
                        result.message
                    }
                }
            }
        }
    }

    /**
     * Set the commercial token.
     */
    override fun setCommercialToken() {
        val token = braritroRepository.getSLLoginToken()
        // A null or empty token leaves the saved auth token unchanged.
        if (!token.isNullOrEmpty()) {
            TokenManager.saveAuthToken(braritroRepository.getSLLoginToken())
        }
    }

    /**
     * Set the commercial domain.
     */
    override fun setCommercialDomain() {
        // A null domain value is passed on as an empty string.
        CLRetrofitClient.setChangeEv(Constants.getEv() ?: "")
    }

    /**
     * Set the pairing UI protocol
     */
    override fun setPairProtocol() {
        // onDestroy runs before registering, so each call ends with the protocol object created
        // here.
        SLPowerUiProtocolManager.INSTANCE.onDestroy()
        SLPowerUiProtocolManager.INSTANCE.setPairUiProtocol(object : IPairUiProtocol {
            override fun bindSnConfig(): Boolean {
                return false
            }

            /**
             * @param sn  The machine you need to query
             * @param resultCallback Asynchronous callback for the verification result
             */
            override fun verifySN(
                sn: String,
                resultCallback: IUiPairResultCallback<DeviceModel>
            ) {
                verifySn(
                    sn = sn,
                    successCallback = { sn: String, deviceId: Int, productId: Int, hasAdd: Boolean, subType: Int, whetherAp: Int ->
                        if (hasAdd) {
                            resultCallback.run {
                                // An SN that is already added is reported as a failure with code
                                // 600051, not as a bind.
                                val errCode = 600051
                                val result = errCode to "$sn has been paired"
                                onFailure(CLPairPurpose.SN_ALREADY_BIND, result)
                            }
                        } else {
                            // Navigation happens only when a dispatch handler exists, but
                            // onSuccess below is reported either way.
                            SLPowerUiProtocolManager.INSTANCE.getDispatchHandler()?.run {
                                SLPowerUiProtocolManager.INSTANCE.gotoBindOtherPage(
                                    sn,
                                    deviceId,
                                    productId,
                                    whetherAp
                                )
                            }
                            resultCallback.run {
                                val deviceModel = DeviceModel(deviceId, productId)
                                onSuccess(CLPairPurpose.BIND_DEVICE, deviceModel)
                            }
                        }
                    },
                    errorCallback = { errCode: Int, errMsg: String ->
                        val message = when (errCode) {
                            HttpCode.PAIR_SN_NOT_EXIST -> "$errCode object is not exist"
                            else -> "500"
                        }
                        resultCallback.run {
                            onFailure(
                                CLPairPurpose.VERIFY_SN, message to null
                            )
                        }
                    }
                )
            }
        })

    }

    override fun getAccountName(callback: (String?) -> Unit) {
        callback(braritroRepository.getLoginName())
    }

    override fun getAccountType(callback: (Int) -> Unit) {
        callback(braritroRepository.getUserType())
    }

    /**
     * Verify SN validity.
     */
    private fun verifySn(
        sn: String,
        successCallback: (
            sn: String,
            deviceId: Int,
            productId: Int,
            whetherProductType: Boolean,
            deviceType: Int,
            whetherAp: Int
        ) -> Unit,
        errorCallback: (errCode: Int, errMsg: String) -> Unit
    ) {
        launch {
            withContext(backgroundContext) {
                // The SN check runs on the background context; results come back only through the
                // two callbacks.
                RemoteHelper.verifySn(sn, successCallback, errorCallback)
            }
        }
    }
}
