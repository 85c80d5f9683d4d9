/*
 * Loads the home dashboard's data and hands it to an ICLHomeFragmentView. Each request method
 * follows the same path: it optionally shows the loading indicator, then launches a coroutine that
 * calls a repository and passes the result to parseData. Most calls send the current date from
 * DateUtils, and the ranking and statistics calls also send the caller's dateType. Results reach
 * the view either through a callback-setup object built with this presenter or through inline
 * onSuccess and onComplete lambdas.
 */
package com.braritro.home.present

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.data.user.CLRepositoryUserClient
import com.braritro.common.util.DateUtils
import com.braritro.home.net.CLRepositoryHomClient
import com.braritro.home.net.req.MessageListReq
import com.braritro.home.ui.fragment.interfaces.ICLHomeFragmentView
import com.braritro.nethttplib.utils.parseData

class CLHomeFragmentPresent(view: ICLHomeFragmentView) : BasePresenter<ICLHomeFragmentView>(view),
    ICLHomeFragmentPresent {
    /**
     * Built on first use and shared by every home-data request in this presenter.
     */
    private val repository: CLRepositoryHomClient by lazy {
        CLRepositoryHomClient()
    }

    /**
     * Separate user repository, used only by showUser.
     */
    private val repositoryUser: CLRepositoryUserClient by lazy { CLRepositoryUserClient() }

    override fun onPresentDestroy() {
    }

    /**
     * The check is isRefresh != true, so both null and false show the loading indicator and only
     * an explicit true skips it. The same rule applies to every method below that takes isRefresh.
     */
    override fun getBenefitStatistics(dateType: Int, isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            // The current date and dateType are sent together, and BenefitStatisticsCallbackSetup
            // receives the parsed result along with this presenter.
            repository.getBenefitStatisticList(
                DateUtils.getCurrentDate(),
                dateType
            )
                .parseData(view?.getToastContext(), BenefitStatisticsCallbackSetup(this@CLHomeFragmentPresent))
        }
    }

    override fun getDataOverview(isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            repository.getDataOverData(
                DateUtils.getCurrentDate()
            )
                .parseData(view?.getToastContext(), DataOverviewCallbackSetup(this@CLHomeFragmentPresent))
        }
    }

    override fun getDeviceData(isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            repository.getDeviceData()
                .parseData(view?.getToastContext(), DeviceDataCallbackSetup(this@CLHomeFragmentPresent))
        }
    }

    override fun getPvYieldRank(dateType: Int, isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            repository.getPvYieldRank(
                DateUtils.getCurrentDate(),
                dateType
            )
                .parseData(view?.getToastContext(), PvYieldRankCallbackSetup(this@CLHomeFragmentPresent))
        }
    }

    /**
     * Revenue is the only call here that passes separate success and complete handler objects
     * instead of a single callback setup.
     */
    override fun getRevenue(isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            repository.getRevenue(
                DateUtils.getCurrentDate()
            )
                .parseData(view?.getToastContext()) {
                    onSuccess = RevenueSuccessHandler(this@CLHomeFragmentPresent)
                    onComplete = RevenueCompleteHandler(this@CLHomeFragmentPresent)
                }
        }
    }

    /**
     * The charge, discharge, warning and revenue rankings all pass their results to the same
     * PvYieldRankCallbackSetup used by getPvYieldRank.
     */
    override fun getStationChargeRank(dateType: Int, isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            repository.getStationChargeRankList(
                DateUtils.getCurrentDate(),
                dateType
            )
                .parseData(view?.getToastContext(), PvYieldRankCallbackSetup(this@CLHomeFragmentPresent))
        }
    }

    override fun getStationDisChargeRank(dateType: Int, isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            repository.getStationDisChargeRankList(
                DateUtils.getCurrentDate(),
                dateType
            )
                .parseData(view?.getToastContext(), PvYieldRankCallbackSetup(this@CLHomeFragmentPresent))
        }
    }

    override fun getStationWarningRank(dateType: Int, isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            repository.getStationWarningRankList(
                DateUtils.getCurrentDate(),
                dateType
            )
                .parseData(view?.getToastContext(), PvYieldRankCallbackSetup(this@CLHomeFragmentPresent))
        }
    }

    override fun getStationRevenueRank(dateType: Int, isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            repository.getStationReveuneRankList(
                DateUtils.getCurrentDate(),
                dateType
            )
                .parseData(view?.getToastContext(), PvYieldRankCallbackSetup(this@CLHomeFragmentPresent))
        }
    }

    override fun getUnReadMessageList(isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            // unread messages only
            val req = MessageListReq(
                status = 0,
                type = 2,
            )
            repository.getMessageList(req).parseData(view?.getToastContext()) {
                // The flag is true only when res is non-null and has at least one record. For
                // example, a null res, null records or zero records each give false.
                onSuccess = { _, res, _ -> view?.showMessageStatus(!res?.records.isNullOrEmpty()) }
                // dismissLoading runs on completion even for refresh calls, where showLoading was
                // skipped.
                onComplete = { view?.dismissLoading() }
            }
        }
    }

    override fun showUser(isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            // Unlike the home requests, this parseData call is given no toast context.
            repositoryUser.getUserDetail().parseData {
                onSuccess = { _, user, _ -> view?.showUser(user) }
                onComplete = { view?.dismissLoading() }
            }
        }
    }

    /**
     * This method has no isRefresh parameter, so it shows the loading indicator on every call.
     */
    override fun getElectricityStatistics(dateType: Int) {
        view?.showLoading()
        launch {
            repository.getElectricityStatisticList(
                DateUtils.getCurrentDate(),
                dateType
            ).parseData(view?.getToastContext(), ElectricityStatisticsCallbackSetup(this@CLHomeFragmentPresent))
        }

    }
}
