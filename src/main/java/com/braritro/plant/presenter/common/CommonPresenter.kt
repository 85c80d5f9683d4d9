/*
 * Loads country and time-zone lists, from a shared-preference cache or from a repository client
 * inside launch, and keeps each as a list of entries plus a parallel list of display names. A
 * selected code or id is matched to an index, which goes to the view with the names through
 * retrunCountryType or retrunTimeZone, or -1 when nothing matches. The getDetail methods read only
 * these stored lists, so they find a match only after a list has loaded. After onPresentDestroy
 * nulls the client, later launched requests end without calling the view.
 */
package com.braritro.plant.presenter.common

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.data.net.CLRepositoryCommonClient
import com.braritro.common.data.net.req.GetTimeZoneReq
import com.braritro.common.data.net.res.Country
import com.braritro.common.data.net.res.Timezone
import com.braritro.common.manager.LanguageRelatedSpManager
import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.ui.interfaces.common.ICommonView

class CommonPresenter(view: ICommonView) : BasePresenter<ICommonView> (view) {

    /**
     * Nullable so onPresentDestroy can drop it; each launched block returns early when it is null.
     */
    private var mRepositoryPlantClient: CLRepositoryCommonClient? = CLRepositoryCommonClient()

    private val mTimeZoneList = mutableListOf<Timezone>()
    private val mTimeZoneNameList = mutableListOf<String>()
    /**
     * -1 means no selection; otherwise a position in mTimeZoneList and mTimeZoneNameList.
     */
    private var mTimeZoneIndex = -1

    private val mCountryList = mutableListOf<Country>()
    private val mCountryNameList = mutableListOf<String>()
    private var mRegionIndex = -1

    // Uses the cached country list when present, otherwise loads it from the cloud
    fun reqCountryList(countryCode: String?) {
        // Any stored list, even an empty one, skips the network call.
        val local = LanguageRelatedSpManager.getCountryListBySp()
        if(local != null) {
            getCountryList(countryCode,local.list)
            getView()?.dismissLoading()
            return
        }

        launch {
            val client = mRepositoryPlantClient ?: return@launch
            // A null result ends the coroutine with no view callback.
            val result = client.getCountryList() ?: return@launch

            result.parseData(getView()?.getToastContext()) {
                setOnSuccess { _, res, _ ->
                    LanguageRelatedSpManager.setCountryListBySp(res)
                    getCountryList(countryCode, res?.list)
                }

                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    fun reqTimezoneListFromCloud(
        timerId: String?,
        countryCode: String?,
        isShowTimezoneDialog: Boolean = true
    ) {
        // Clearing first makes getDetailTimeZone fall back to its timeZone argument until the
        // response arrives.
        mTimeZoneList.clear()
        mTimeZoneNameList.clear()
        mTimeZoneIndex = -1
        launch {
            val client = mRepositoryPlantClient ?: return@launch
            val req = GetTimeZoneReq(countryCode)
            val resData = client.getTimezoneList(req) ?: return@launch

            resData.parseData(getView()?.getToastContext()) {
                setOnSuccess { _, res, _ ->
                    getTimeZone(timerId, res?.list, isShowTimezoneDialog)
                }

                // Failure and error both reach the same view callback; setOnComplete then
                // dismisses loading.
                setOnFailed { _, msg, _ ->
                    getView()?.reqTimezoneListFromCloudError(msg)
                }

                setOnError { _, msg ->
                    getView()?.reqTimezoneListFromCloudError(msg)
                }

                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    private fun getCountryList(
        countryCode: String?,
        list: List<Country>?,
        fromSettingPage: Boolean = true
    ) {
        // On a null list only the entries are cleared; the names and mRegionIndex keep their
        // earlier values.
        mCountryList.clear()
        if ( list == null) {
            return
        }
        mCountryList.addAll(list)
        mCountryNameList.clear()
        mRegionIndex = -1
        var region = ""
        for (country in list) {
            // Null names become "" so each name keeps the index of its country.
            region = country.countryName ?: ""
            mCountryNameList.add(region)
        }

        // With countryCode "X" matching the third entry, mRegionIndex becomes 2 and the view gets
        // that name; with no match it stays -1.
        if (countryCode.isNullOrEmpty().not()) {
            for (i in 0 until mCountryList.size) {
                if (mCountryList[i].countryCode == countryCode) {
                    mRegionIndex = i
                    getView()?.refreshCountryName(mCountryList[i].countryName ?: "")
                    break
                }
            }
        }
        getView()?.retrunCountryType(mCountryNameList, mRegionIndex, fromSettingPage)
    }

    internal fun getTimeZone(
        timeZoneId: String?,
        list: List<Timezone>?,
        isShowTimezoneDialog: Boolean = true
    ) {
        // mTimeZoneIndex is not reset here, so a direct call keeps the earlier index unless a new
        // id matches.
        mTimeZoneList.clear()
        mTimeZoneNameList.clear()
        if (list == null) {
            return
        }
        mTimeZoneList.addAll(list)
        for (timezone in list) {
            mTimeZoneNameList.add(timezone.timeZone)
        }
        if (timeZoneId.isNullOrEmpty().not()) {
            for (i in 0 until mTimeZoneList.size) {
                if (mTimeZoneList[i].id == timeZoneId) {
                    mTimeZoneIndex = i
                    getView()?.refreshTimeZoneView(mTimeZoneList[i].timeZone)
                    break
                }
            }
        }
        // With no match, the view is given an empty time-zone text.
        if (mTimeZoneIndex == -1) {
            getView()?.refreshTimeZoneView("")
        }
        getView()?.retrunTimeZone(mTimeZoneNameList, mTimeZoneIndex, isShowTimezoneDialog)
    }

    /**
     * Sets mRegionIndex as a side effect on a match; returns "" and leaves the index unchanged
     * otherwise.
     */
    fun getDetailRegion(countryCode: String?): String {
        for (i in 0 until mCountryList.size) {
            if (mCountryList[i].countryCode == countryCode) {
                mRegionIndex = i
                return mCountryList[i].countryName ?: ""
            }
        }
        return ""
    }

    fun getDetailTimeZone(timeZoneId: String?, timeZone: String?): String {
        // The given name is returned when the list is empty or no id matches.
        var detailTimeZone = timeZone ?: ""

        for (i in 0 until mTimeZoneList.size) {
            if (mTimeZoneList[i].id == timeZoneId) {
                mTimeZoneIndex = i
                detailTimeZone = mTimeZoneList[i].timeZone
                break
            }
        }
        return detailTimeZone
    }

    override fun onPresentDestroy() {
        mRepositoryPlantClient = null
        mCountryList.clear()
        mCountryNameList.clear()
        mTimeZoneList.clear()
        mTimeZoneNameList.clear()
    }

    /**
     * Stored as given, with no check against the list size.
     */
    fun setTimeZoneIndex(index: Int) {
        mTimeZoneIndex = index
    }
}
