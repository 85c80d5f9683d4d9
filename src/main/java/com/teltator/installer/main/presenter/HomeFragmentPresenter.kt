/*
 * Drives the home screen's data loading and session setup through the coroutine scope it inherits
 * from BasePresenterWithPair. Each load method launches a coroutine, moves the repository or
 * network work onto backgroundContext, and hands it to a loader class or a top-level helper
 * function. formatHomeChartData turns a per-date map of graph items into two bar series sorted by
 * day, plus one min and max shared by both series. Other methods copy the stored login token and
 * environment into shared network clients, and install a pairing protocol whose serial-number
 * checks run through verifySnRequest.
 */
package com.teltator.installer.main.presenter

import com.github.mikephil.charting.data.BarEntry
import com.teltator.installer.Constants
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
import com.github.mikephil.charting.utils.EntryXComparator
import kotlinx.coroutines.CoroutineDispatcher
import com.teltator.installer.main.presenter.loadHomeDeviceNumGet as fetchHomeDeviceNum
import com.teltator.installer.main.presenter.loadHomeGraphDate as fetchHomeGraphDate
import com.teltator.installer.main.presenter.loadHomeSiteNumGet as fetchHomeSiteNum
import com.teltator.installer.main.presenter.updateMsgStatus as sendMsgStatusUpdate
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HomeFragmentPresenter(
    @Dispatcher(AppDispatchers.IO) ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) mainDispatcher: CoroutineDispatcher,
    braritroRepository: SLRepository
) : BasePresenterWithPair<HomeFragmentContract.View>(ioDispatcher, mainDispatcher, braritroRepository),
    HomeFragmentContract.Presenter {
    var isFirst = true

    override fun loadBanner() {
        launch {
            withContext(backgroundContext) {
                BannerLoader(this@HomeFragmentPresenter).load()
            }
        }
    }

    override fun loadHomeDeviceNumGet() {
        launch {
            withContext(backgroundContext) {
                // The aliased import is needed here, because an unqualified loadHomeDeviceNumGet()
                // inside this class would resolve to this overriding member and call itself.
                fetchHomeDeviceNum()
            }
        }
    }

    override fun loadHomeSiteNumGet() {
        launch {
            withContext(backgroundContext) {
                fetchHomeSiteNum()
            }
        }
    }

    /**
     * search chart of device/site sales
     */
    override fun loadHomeGraphDate(date: String) {
        launch {
            // showLoading runs before the switch to background work, and hideLoading runs only
            // after withContext returns, so the indicator stays up for the whole fetch.
            mView?.showLoading()
            withContext(backgroundContext) {
                fetchHomeGraphDate(date)
            }
            mView?.hideLoading()
        }
    }

    /**
     * Format the chart data into the required format
     */
    internal fun formatHomeChartData(rsp: Map<String, List<GraphInfoResp>>): HomeChartDataBean {
        val salEntryList = mutableListOf<BarEntry>()
        val promoteEntryList = mutableListOf<BarEntry>()

        rsp.forEach { (date, items) ->
            val salItem = items.find { it.code == "deviceSal" }
                ?: GraphInfoResp("deviceSal", "设备销售数据", "0.0")
            val promoteItem = items.find { it.code == "siteSal" }
                ?: GraphInfoResp("siteSal", "电站销售数据", "0.0")

            // X is only the day of the month, so an input ending in "-05" gives x = 5, and dates
            // from different months that share a day number land on the same x.
            val day = parseDayOfMonth(date)
            salEntryList.add(BarEntry(day.toFloat(), promoteItem.value.toFloat()))
            promoteEntryList.add(BarEntry(day.toFloat(), salItem.value.toFloat()))
        }

        // An empty response map gives 0 for both the min and the max value.
        val maxValue = maxOf(
            salEntryList.maxOfOrNull { it.y } ?: 0f,
            promoteEntryList.maxOfOrNull { it.y } ?: 0f
        )
        // The min and max span both series together, so one axis range fits both; for example, y
        // values {3, 7} and {1} give min 1 and max 7.
        val minValue = minOf(
            salEntryList.minOfOrNull { it.y } ?: 0f,
            promoteEntryList.minOfOrNull { it.y } ?: 0f
        )

        // Entries are added in map iteration order, so both lists are sorted by ascending x, which
        // MPAndroidChart data sets expect.
        salEntryList.sortWith(EntryXComparator())
        promoteEntryList.sortWith(EntryXComparator())

        return HomeChartDataBean(minValue, maxValue, salEntryList, promoteEntryList)
    }

    /**
     * Convert a "yyyy-MM-dd" date string to its day of the month
     */
    private fun parseDayOfMonth(date: String): Int {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads.
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // parse throws ParseException when the start of the string does not match the pattern, and
        // that exception ends the whole formatting pass.
        val parsedDate = simpleDateFormat.parse(date)
        val calendar = Calendar.getInstance()
        calendar.time = parsedDate
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Query the account number for the stored relation id.
     */
    override fun getAccountNum() {
        launch {
            withContext(backgroundContext) {
                // The relation id is read from the repository on the background context and passed
                // to the loader when it is constructed.
                AccountNumLoader(this@HomeFragmentPresenter, braritroRepository.getRelId()).load()
            }
        }
    }

    /**
     * Query the message status shown on the homepage
     */
    override fun getMsgStatus() {
        launch {
            withContext(backgroundContext) {
                MsgStatusLoader(this@HomeFragmentPresenter).load()
            }
        }
    }

    /**
     * Update the message status
     */
    override fun updateMsgStatus() {
        launch {
            withContext(backgroundContext) {
                sendMsgStatusUpdate()
            }
        }
    }

    /**
     * Set the commercial token.
     */
    override fun setCommercialToken() {
        val token = braritroRepository.sLLoginToken
        // A null or empty stored token leaves whatever TokenManager already holds unchanged.
        if (!token.isNullOrEmpty()) {
            TokenManager.saveAuthToken(token)
        }
    }

    /**
     * Set the commercial domain.
     */
    override fun setCommercialDomain() {
        // A null environment value is passed on as an empty string.
        CLRetrofitClient.setChangeEv(Constants.getEv() ?: "")
    }

    /**
     * Set the pairing UI protocol
     */
    override fun setPairProtocol() {
        SLPowerUiProtocolManager.INSTANCE.onDestroy()
        SLPowerUiProtocolManager.INSTANCE.pairUiProtocol = object : IPairUiProtocol {
            /**
             * @param sn  The machine you need to query
             * @param resultCallback Asynchronous callback for the verification result
             */
            override fun verifySN(
                sn: String,
                resultCallback: IUiPairResultCallback<DeviceModel>
            ) {
                // verifySN returns at once; the result reaches resultCallback later, through the
                // success or error wrapper given to verifySnRequest.
                launch {
                    withContext(backgroundContext) {
                        verifySnRequest(sn, VerifySnSuccessLambda(resultCallback), VerifySnErrorLambda(resultCallback))
                    }
                }
            }
        }
    }

    override fun getAccountName(name: (String) -> Unit) {
        // The callback runs right away on the caller's thread, with the repository's current login
        // name.
        name(braritroRepository.loginName)
    }

    override fun getAccountType(callback: (Int) -> Unit) {
        callback(braritroRepository.getUserType())
    }
}
