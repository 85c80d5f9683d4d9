/*
 * Backs a smart-scene screen. It keeps a persisted flag for showing scene exploration, fetches a
 * site's capabilities, recommended scenes, applied scenes and whether applications exist, and
 * switches a scene on or off. Each network method starts a coroutine, calls one of the two
 * repositories, and hands the result to parseData, whose onSuccess, onError, onFailed and
 * onComplete callbacks forward it to the view. Both error paths dismiss the view's loading state
 * and show a toast. Every view access goes through getView() with safe calls, so when there is no
 * view the update is dropped.
 */
package com.braritro.solaxhomestorage.presenter.smart

import com.braritro.baselib.utils.LogUtils
import com.braritro.baselib.utils.SpUtils
import com.braritro.common.BraritroApplication
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.commonui.R
import com.braritro.commonui.view.ToastUtils
import com.braritro.language.MultiLanguageHelper
import com.braritro.nethttplib.utils.parseData
import com.braritro.solaxhomestorage.net.RepositoryDeviceClientHs
import com.braritro.solaxhomestorage.net.RepositorySmartClientHs
import com.braritro.solaxhomestorage.net.req.ApplicationSceneListReq
import com.braritro.solaxhomestorage.net.req.DeviceSiteCapReq
import com.braritro.solaxhomestorage.net.req.EnableSceneSwitchReq
import com.braritro.solaxhomestorage.net.req.RecommendSceneListReq
import com.braritro.solaxhomestorage.presenter.smart.interfaces.IHSSmartPresenter
import com.braritro.solaxhomestorage.ui.fragment.interfaces.IHSSmartView

class HsSmartPresenter(view: IHSSmartView) : BasePresenter<IHSSmartView>(view),IHSSmartPresenter {

    companion object {
        /**
         * Preference key for the explore flag. It reads as true until cancelSceneExplore writes
         * false, and nothing here sets it back to true.
         */
        const val SCENE_IS_EXPLORE = "SCENE_IS_EXPLORE"
    }
    /**
     * These are nullable and mutable. If either is set to null, the safe-call chain skips the
     * request and none of its callbacks run, including onComplete.
     */
    var mRepositoryDeviceClient:RepositoryDeviceClientHs? = RepositoryDeviceClientHs()
    var mRepositorySmartClient:RepositorySmartClientHs? = RepositorySmartClientHs()
    override fun isSupportSceneExplore() {
        // Defaults to true, so the explore section shows until the user cancels it.
        val isExplore = SpUtils.getSPInstance().getBooleanSp(SCENE_IS_EXPLORE, true)
        LogUtils.d("SceneStatus", isExplore.toString())
        getView()?.showSceneExplore(isExplore)
    }

    override fun cancelSceneExplore() {
        // The flag is persisted before the view is updated, so later isSupportSceneExplore calls
        // also report false.
        SpUtils.getSPInstance().putBooleanSP(SCENE_IS_EXPLORE, false)
        getView()?.showSceneExplore(false)

    }

    override fun onPresentDestroy() {

    }
    override fun getSiteCap(siteId: String) {
        launch {
            mRepositoryDeviceClient?.deviceSiteCap(DeviceSiteCapReq(siteId))?.parseData(getView()?.getToastContext()) {
                onSuccess = { _, body, _ ->
                    body?.let {
                        getView()?.showSiteCap(it)
                    }
                }
                // The server's error message is shown as-is, with no fallback text, unlike
                // onFailed.
                onError = { _, errorMsg ->
                    getView()?.dismissLoading()
                    getView()?.getToastContext()?.let {
                        ToastUtils.showErrorMsg(it, errorMsg)
                    }
                }
                onFailed = { _, msg, _ ->
                    getView()?.dismissLoading()
                    getView()?.getToastContext()?.let {
                        // A null failure message falls back to the generic toast_error string.
                        ToastUtils.showErrorMsg(it, msg ?: BraritroApplication.context.resources.getString(R.string.toast_error))
                    }
                }
                // Ends the refresh or load-more indicator whichever callback ran before it.
                onComplete = {
                    getView()?.onRefreshOrLoadMoreEnd()
                }
            }
        }
    }

    override fun getRecommendScenes(siteId:String,pageNo: Int,pageSize:Int) {
        launch {
            // Sends the current long language code with the paging values, unlike
            // getApplicationScenes.
            mRepositorySmartClient?.getRecommendScenes(
                RecommendSceneListReq(
                siteId,  pageNo, pageSize, MultiLanguageHelper.getLongLanguage()
            )
            )?.parseData(getView()?.getToastContext()) {
                // The body is copied into a mutable list. A null body reaches the view as null, so
                // the view must handle null.
                onSuccess = { _, body, _ ->
                    getView()?.getTemplateScenes(body?.toMutableList())

                }
                onError = { _, errorMsg ->
                    getView()?.dismissLoading()
                    getView()?.getToastContext()?.let {
                        ToastUtils.showErrorMsg(it, errorMsg)
                    }
                }
                onFailed = { _, msg, _ ->
                    getView()?.dismissLoading()
                    getView()?.getToastContext()?.let {
                        ToastUtils.showErrorMsg(it, msg ?: BraritroApplication.context.resources.getString(R.string.toast_error))
                    }
                }
                onComplete = {
                    getView()?.onRefreshOrLoadMoreEnd()
                }
            }
        }
    }

    override fun getExistApplication(siteId: String) {
        launch {
            // Reuses the site-capability request type, carrying only the site id.
            mRepositoryDeviceClient?.getExistApplication(DeviceSiteCapReq(siteId))?.parseData(getView()?.getToastContext()) {
                onSuccess = { _, body, _ ->
                    body?.let {
                        // A missing exist field counts as false.
                        getView()?.showExistApplication(it.exist?:false)
                    }
                }
                onError = { _, errorMsg ->
                    getView()?.dismissLoading()
                    getView()?.getToastContext()?.let {
                        ToastUtils.showErrorMsg(it, errorMsg)
                    }
                }
                onFailed = { _, msg, _ ->
                    getView()?.dismissLoading()
                    getView()?.getToastContext()?.let {
                        ToastUtils.showErrorMsg(it, msg ?: BraritroApplication.context.resources.getString(R.string.toast_error))
                    }
                }
                // Left empty, so this request does not call onRefreshOrLoadMoreEnd.
                onComplete = {
                }
            }
        }
    }

    override fun getApplicationScenes(siteId: String, pageNo: Int, pageSize: Int) {
        launch {
            // Paging is passed through unchanged; pageNo and pageSize are not checked here.
            mRepositorySmartClient?.getApplicationScenes(
                ApplicationSceneListReq(
                siteId,  pageNo, pageSize,
            )
            )?.parseData(getView()?.getToastContext()) {
                onSuccess = { _, body, _ ->
                    getView()?.getApplicationScenes(body)

                }
                onError = { _, errorMsg ->
                    getView()?.dismissLoading()
                    getView()?.getToastContext()?.let {
                        ToastUtils.showErrorMsg(it, errorMsg)
                    }
                }
                onFailed = { _, msg, _ ->
                    getView()?.dismissLoading()
                    getView()?.getToastContext()?.let {
                        ToastUtils.showErrorMsg(it, msg ?: BraritroApplication.context.resources.getString(R.string.toast_error))
                    }
                }
                onComplete = {
                    getView()?.onRefreshOrLoadMoreEnd()
                }
            }
        }
    }

    override fun enableSceneSwitch(id: String, enable: Int, siteId: String, recommendId: String, position: Int) {
        launch {
            // The label makes getView resolve on the presenter from inside the coroutine and the
            // parseData builder.
            mRepositorySmartClient?.enableSceneSwitch(
                EnableSceneSwitchReq(
                    id, enable, siteId, recommendId,
            ))?.parseData(this@HsSmartPresenter.getView()?.getToastContext()) {
                // The response body is ignored. The view gets back the requested state and the row
                // position: for example, switching row 3 to enable=1 calls
                // enableSceneSwitchSuccess(true, 3, 1).
                onSuccess = { _, _, _ ->
                    this@HsSmartPresenter.getView()?.enableSceneSwitchSuccess(true, position, enable)

                }
                onError = { _, errorMsg ->
                    this@HsSmartPresenter.getView()?.dismissLoading()
                    this@HsSmartPresenter.getView()?.getToastContext()?.let {
                        ToastUtils.showErrorMsg(it, errorMsg)
                    }
                }
                // Same failure handling as the other requests, with the same toast_error fallback.
                onFailed = { _, msg, _ ->
                    this@HsSmartPresenter.getView()?.dismissLoading()
                    this@HsSmartPresenter.getView()?.getToastContext()?.let {
                        ToastUtils.showErrorMsg(it, msg ?: BraritroApplication.context.resources.getString(R.string.toast_error))
                    }
                }
                // Left empty, so a toggle never ends a refresh indicator. Success does not dismiss
                // loading here either.
                onComplete = {
                }
            }
        }
    }


}
