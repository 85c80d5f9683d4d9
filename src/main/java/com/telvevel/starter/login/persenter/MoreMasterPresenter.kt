/*
 * Presenter for IMoreMasterView that loads a demo list through a lazily built repository and opens
 * a web container screen through ARouter. demoList shows loading, runs the request inside a
 * coroutine started by launch, and hands the success data to the view. It then dismisses loading
 * in the complete callback. Every view call goes through getView()?, so it is skipped when no view
 * is attached.
 */
package com.telvevel.starter.login.persenter

import android.content.Context

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.nethttplib.utils.parseData
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.solaxhomestorage.bean.jsParams.HsJsLocalLoginBean
import com.telvevel.starter.login.activity.interfaces.IMoreMasterView
import com.telvevel.starter.login.net.master.CLRepositoryMasterLoginClient
import com.telvevel.starter.login.net.master.req.DemoListReq
import com.telvevel.starter.login.persenter.interfaces.IMoreMasterPresenter

import com.alibaba.android.arouter.launcher.ARouter

class MoreMasterPresenter(view: IMoreMasterView) :
    BasePresenter<IMoreMasterView>(view), IMoreMasterPresenter {

    /**
     * Built on first access, so the client exists only once demoList runs, and is then reused for
     * later calls.
     */
    private val repository: CLRepositoryMasterLoginClient by lazy {
        CLRepositoryMasterLoginClient()
    }

    override fun demoList() {
        getView()?.showLoading()
        this.launch {
            val result = repository.demoList(DemoListReq())

            // The toast context is null when no view is attached. The success lambda ignores its
            // first and third values and forwards only data to onDemoListReturn.
            result.parseData(getView()?.getToastContext()) {
                setOnSuccess { _, data, _ ->
                    getView()?.onDemoListReturn(data)
                }
                // Pairs with the showLoading call before launch, so the indicator opened there is
                // closed once parsing completes.
                setOnComplete {
                    getView()?.dismissLoading()

                }
            }
        }
    }

    override fun jumpToV5Location(context: Context) {
        val intentParams = HsJsLocalLoginBean(2)
        // Combines the "/localin" path with the bean into the URL that the container screen
        // receives as its URL extra below.
        val webViewUrl = HSWebJumper.getDynamicLocalModelModuleUrl(
            "/localin", intentParams
        )

        // Routes by path string with two extras; the Boolean extra set to false turns off the
        // native navigation bar over the web page.
        ARouter.getInstance().build("/remoteWeb_household/HouseHoldActivity")
            .withString("intent_container_webview_url", webViewUrl)
            .withBoolean("intent_container_show_native_navigation", false)
            .navigation()
    }

    override fun onPresentDestroy() {
    }


}
