package com.braritro.home.present

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.data.user.CLRepositoryUserClient
import com.braritro.common.util.DateUtils
import com.braritro.home.net.CLRepositoryHomClient
import com.braritro.home.net.req.MessageListReq
import com.braritro.home.ui.fragment.interfaces.ICLHomeFragmentView
import com.braritro.nethttplib.utils.parseData

/**
 * Each method runs one repository request in a coroutine started by launch and hands the parsed
 * success value to the matching view callback. Calls are independent, so several can be in flight
 * at once.
 */
class CLHomeFragmentPresent(view: ICLHomeFragmentView) : BasePresenter<ICLHomeFragmentView>(view),
    ICLHomeFragmentPresent {
    /**
     * The repository is created on first use, not when the presenter is constructed.
     */
    private val repository: CLRepositoryHomClient by lazy {
        CLRepositoryHomClient()
    }

    private val repositoryUser: CLRepositoryUserClient by lazy { CLRepositoryUserClient() }

    override fun onPresentDestroy() {
    }

    override fun getBenefitStatistics(dateType: Int, isRefresh: Boolean?) {
        // Only an explicit true skips the loading indicator, so both null and false show it. The
        // same rule applies to every fetch below that takes isRefresh.
        if (isRefresh != true) view?.showLoading()
        launch {
            // The current date is read inside the coroutine when the request is built, not when
            // this method is called.
            repository.getBenefitStatisticList(
                DateUtils.getCurrentDate(),
                dateType
            )
                .parseData(view?.toastContext) {
                    // The view is read again when the result arrives. If it is null by then, the
                    // result is dropped without an error.
                    onSuccess = { view?.onBenefitStatisticsResult(it) }
                }
        }
    }

    override fun getDataOverview(isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            repository.getDataOverData(
                DateUtils.getCurrentDate()
            )
                .parseData(view?.toastContext) {
                    onSuccess = { view?.onDataOverviewResult(it) }
                }
        }
    }

    override fun getDeviceData(isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            repository.getDeviceData()
                .parseData(view?.toastContext) {
                    onSuccess = { view?.onDeviceDataResult(it) }
                }
        }
    }

    override fun getPvYieldRank(dateType: Int, isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            repository.getPvYieldRank(
                DateUtils.getCurrentDate(),
                dateType
            )
                .parseData(view?.toastContext) {
                    onSuccess = { view?.onPvYieldRankResult(it) }
                }
        }
    }

    override fun getRevenue(isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            repository.getRevenue(
                DateUtils.getCurrentDate()
            )
                .parseData(view?.toastContext) {
                    onSuccess = { view?.onRevenueResult(it) }
                }
        }
    }

    override fun getStationChargeRank(dateType: Int, isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            repository.getStationChargeRankList(
                DateUtils.getCurrentDate(),
                dateType
            )
                .parseData(view?.toastContext) {
                    onSuccess = { view?.onStationChargeRankResult(it) }
                }
        }
    }

    override fun getStationDisChargeRank(dateType: Int, isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            repository.getStationDisChargeRankList(
                DateUtils.getCurrentDate(),
                dateType
            )
                .parseData(view?.toastContext) {
                    onSuccess = { view?.onStationDisChargeRankResult(it) }
                }
        }
    }

    override fun getStationWarningRank(dateType: Int, isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            repository.getStationWarningRankList(
                DateUtils.getCurrentDate(),
                dateType
            )
                .parseData(view?.toastContext) {
                    onSuccess = { view?.onStationWarningRankResult(it) }
                }
        }
    }

    override fun getStationRevenueRank(dateType: Int, isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            repository.getStationReveuneRankList(
                DateUtils.getCurrentDate(),
                dateType
            )
                .parseData(view?.toastContext) {
                    onSuccess = { view?.onStationRevenueRankResult(it) }
                }
        }
    }

    override fun getUnReadMessageList(isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            // unread messages only
            val req = MessageListReq(
                readed = 0,
                type = 2,
            )
            repository.getMessageList(req).parseData(view?.toastContext) {
                onSuccess = { view?.onUnReadMessageListResult(it) }
            }
        }
    }

    override fun showUser(isRefresh: Boolean?) {
        if (isRefresh != true) view?.showLoading()
        launch {
            // Unlike the other fetches, no toast context is passed to parseData here.
            repositoryUser.getUserDetail().parseData(onresult = {
                onSuccess = { view?.onShowUserResult(it) }
            })
        }
    }

    override fun getElectricityStatistics(dateType: Int) {
        // This call has no refresh flag, so it shows the loading indicator on every call,
        // pull-to-refresh included.
        view?.showLoading()
        launch {
            repository.getElectricityStatisticList(
                DateUtils.getCurrentDate(),
                dateType
            ).parseData(view?.toastContext) {
                onSuccess = { view?.onElectricityStatisticsResult(it) }
            }
        }

    }
}
