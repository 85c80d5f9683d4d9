/*
 * Runs the demo login and opens the local-connection web page. demoLogin shows a loading
 * indicator, then calls the repository inside a coroutine started by launch; parseData turns the
 * response into success, failure or complete callbacks. On success the global demo flag is set,
 * then the view receives the login name and returned data. The complete callback hides the loading
 * indicator. jumpToV5Location builds a dynamic local URL and routes to the household web activity
 * with native navigation hidden.
 */
package com.telvevel.starter.login.persenter

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.nethttplib.utils.parseData
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.solaxhomestorage.bean.jsParams.HsJsLocalLoginBean
import com.telvevel.starter.login.activity.interfaces.IDemoLoginView
import com.telvevel.starter.login.net.master.CLRepositoryMasterLoginClient
import com.telvevel.starter.login.persenter.interfaces.IDemoPresenter

class DemoPresenter(view: IDemoLoginView) : BasePresenter<IDemoLoginView>(view), IDemoPresenter {

    /**
     * Created on the first demoLogin call and reused by later calls.
     */
    private val repository by lazy { CLRepositoryMasterLoginClient() }

    override fun demoLogin(loginName: String) {
        getView()?.showLoading()
        launch {
            repository.demoLogin(loginName).parseData(getView()?.getToastContext()) {
                // The demo flag is set before the view is notified, so code the view runs next
                // already sees demo mode.
                setOnSuccess { int, t, s ->
                    CLUserManager.isDemo = true

                    getView()?.demoLoginSuccess(loginName, t)
                }
                // A null failure message falls back to the fixed text "Error".
                setOnFailed { int, s, t ->
                    getView()?.showToastFailure(s ?: "Error")
                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    /**
     * Nothing to release.
     */
    override fun onPresentDestroy() {

    }

    /**
     * 本地连接v5跳转
     */
    override fun jumpToV5Location(context: Context) {
        val hsJsLocalLoginBean = HsJsLocalLoginBean(2)
        val remoteLocationUrl = HSWebJumper.getDynamicLocalModelModuleUrl(
            "/localin", hsJsLocalLoginBean
        )

        // The built URL is the only page data passed; the route target must accept these two extra
        // keys.
        ARouter.getInstance().build("/remoteWeb_household/HouseHoldActivity")
            .withString("intent_container_webview_url", remoteLocationUrl)
            .withBoolean("intent_container_show_native_navigation", false)
            .navigation()
    }
}
