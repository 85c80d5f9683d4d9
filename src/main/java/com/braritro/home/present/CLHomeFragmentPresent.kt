/*
 * Queues home-page HTTP requests and sends their parsed results to the ICLHomeFragmentView held by
 * BasePresent. Each rank method passes a StationRankPicker, a rank and a page to a
 * CLHttpRequestUtils call inside HttpTaskManager.addRequest, then parses the response into
 * StationRankBean. The four rank methods react the same way. On success they show the bean. On
 * failure or error they show null, then the message. On completion they dismiss loading and call
 * onReqSucceed. Every view call uses view?., so nothing reaches the view while view is null.
 */
package com.braritro.home.present

import com.braritro.home.bean.RevenueBean
import com.braritro.home.bean.StationRankBean
import com.braritro.home.ui.fragment.interfaces.ICLHomeFragmentView

/**
 * The type parameter fixes which view callbacks are reachable through view, and every call made on
 * it here is null-safe.
 */
class CLHomeFragmentPresent : BasePresent<ICLHomeFragmentView>() {

    /**
     * 请求 revenue 的首页接口
     */
    fun getRevenue(stationRankPicker: StationRankPicker, page: Int) {
        HttpTaskManager.addRequest {
            CLHttpRequestUtils.homePageRevenue(stationRankPicker, page).parseData<RevenueBean> {
                onSuccess = { _, _, _ ->
                }

                onComplete = {
                }
            }
        }
    }

    /**
     * 请求充放电的首页接口
     */
    fun getStationChargeRank(stationRankPicker: StationRankPicker, rank: Int, page: Int) {
        // The request is created and parsed inside the lambda handed to
        // HttpTaskManager.addRequest, not directly in this method.
        HttpTaskManager.addRequest {
            CLHttpRequestUtils.getStationChargeRank(stationRankPicker, rank, page).parseData<StationRankBean> {
                onSuccess = { code, bean, msg ->
                    view?.run {
                        showStationRank(bean)
                    }
                }
                // On failure the view first gets null in place of a bean, then the server message
                // msg, so no bean is passed alongside the error; code and the response bean are
                // ignored.
                onFailed = { code: Int?, msg: String?, bean: StationRankBean? ->
                    view?.showStationRank(null)
                    view?.showRankError(msg)
                }
                // onError is handled like onFailed, using errorMsg and ignoring the first
                // argument.
                onError = { _, errorMsg ->
                    view?.showStationRank(null)
                    view?.showRankError(errorMsg)
                }

                // Loading is dismissed only in this block, not in onSuccess, onFailed or onError,
                // and onReqSucceed is called from here too.
                onComplete = {
                    view?.dismissLoading()
                    view?.onReqSucceed()
                }
            }
        }
    }

    /**
     * 请求充放电的首页接口
     */
    fun getStationDisChargeRank(stationRankPicker: StationRankPicker, rank: Int, page: Int){
        HttpTaskManager.addRequest {
            // Same flow as getStationChargeRank; only the CLHttpRequestUtils call differs.
            CLHttpRequestUtils.getStationDisChargeRank(stationRankPicker, rank, page).parseData<StationRankBean> {
                onSuccess = { code, bean, msg ->
                    view?.run {
                        showStationRank(bean)
                    }
                }
                onFailed = { code: Int?, msg: String?, bean: StationRankBean? ->
                    view?.showStationRank(null)
                    view?.showRankError(msg)
                }
                onError = { _, errorMsg ->
                    view?.showStationRank(null)
                    view?.showRankError(errorMsg)
                }

                onComplete = {
                    view?.dismissLoading()
                    view?.onReqSucceed()
                }
            }
        }
    }

    /**
     * 请求电站收益的首页接口
     */
    fun getStationRevenueRank(stationRankPicker: StationRankPicker, rank: Int, page: Int) {
        HttpTaskManager.addRequest {
            // Same flow again, with getStationRevenueRank as the request.
            CLHttpRequestUtils.getStationRevenueRank(stationRankPicker, rank, page).parseData<StationRankBean> {
                onSuccess = { code, bean, msg ->
                    view?.run {
                        showStationRank(bean)
                    }
                }

                onFailed = { code: Int?, msg: String?, bean: StationRankBean? ->
                    view?.showStationRank(null)
                    view?.showRankError(msg)
                }
                onError = { _, errorMsg ->
                    view?.showStationRank(null)
                    view?.showRankError(errorMsg)
                }

                onComplete = {
                    view?.dismissLoading()
                    view?.onReqSucceed()
                }
            }
        }
    }

    /**
     * 请求电站告警的首页接口
     */
    fun getStationWarningRank(stationRankPicker: StationRankPicker, rank: Int, page: Int) {

        HttpTaskManager.addRequest {
            // Warning rank data is also parsed as StationRankBean and goes to the same
            // showStationRank and showRankError callbacks.
            CLHttpRequestUtils.getStationWarningRank(stationRankPicker, rank, page).parseData<StationRankBean> {
                onSuccess = { code, bean, msg ->
                    view?.run {
                        showStationRank(bean)
                    }
                }
                onFailed = { code: Int?, msg: String?, bean: StationRankBean? ->
                    view?.showStationRank(null)
                    view?.showRankError(msg)
                }
                onError = { _, errorMsg ->
                    view?.showStationRank(null)
                    view?.showRankError(errorMsg)
                }

                onComplete = {
                    view?.dismissLoading()
                    view?.onReqSucceed()
                }
            }
        }
    }

}
