/*
 * Saves and queries mesh alarm rules through a lazily created alarm client and reports the results
 * to the attached view. Each request first shows loading on the view, then runs inside launch and
 * turns the response into handler callbacks with parseData. Loading is dismissed in the completion
 * handler, not in each outcome branch.
 */
package com.braritro.commonbusinesslib.alarm.presenter

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.manager.pair.net.RepositoryPairDigitalEnergyClient
import com.braritro.common.manager.pair.net.req.PairDeviceListReq
import com.braritro.commonbusinesslib.alarm.net.MeshRepositoryAlarmClient
import com.braritro.commonbusinesslib.alarm.net.req.MeshQueryRuleReq
import com.braritro.commonbusinesslib.alarm.net.req.MeshSettingRuleReq
import com.braritro.commonbusinesslib.alarm.presenter.interfaces.IHsAlarmSettingPresenter
import com.braritro.commonbusinesslib.alarm.ui.interfaces.IHsAlarmSettingView
import com.braritro.nethttplib.utils.parseData

class HsAlarmSettingPresenter(view: IHsAlarmSettingView) :
    BasePresenter<IHsAlarmSettingView>(view),
    IHsAlarmSettingPresenter {
    /**
     * Created on first use, so a presenter that never saves or queries builds no alarm client.
     */
    private val mAlarmClient by lazy {
        MeshRepositoryAlarmClient();
    }
    private val mClient by lazy { RepositoryPairDigitalEnergyClient() }

    override fun onPresentDestroy() {

    }

    /**
     * viewId and checked are not part of the request; they are only passed back to the view on
     * success or error.
     */
    override fun reqMeshSettingSave(addNotifyData: MeshSettingRuleReq, viewId: Int, checked: Boolean) {
        view?.showLoading()
        launch {
           val response=  mAlarmClient.settingRule(addNotifyData)
            response.parseData {
                setOnSuccess { code, data, msg ->
                    view?.onSaveSucceed(viewId, addNotifyData, checked)
                }
                setOnFailed { code, msg, data ->
                    view?.onSaveError(msg, viewId, checked)
                }
                setOnError { e, msg ->
                    view?.onSaveError(msg, viewId, checked)
                }
                setOnComplete {
                    view?.dismissLoading()
                }
            }
            // Device type list is requested after saving; its result is not used
            val req = PairDeviceListReq()
            val deviceTypeResponse = mClient.deviceTypeList(req)
            deviceTypeResponse?.parseData {

            }
        }
    }

    override fun queryMeshRule(req: MeshQueryRuleReq) {
        view?.showLoading()
        launch {
            val response = mAlarmClient.queryRule(req)
            // The view's toast context goes to parseData, and only success and completion are
            // handled, so a failed query gets no view callback.
            response.parseData(view?.getToastContext()) {
                setOnSuccess{code,res,msg->
                    view?.onQueryMeshRuleBack(res)
                }
                setOnComplete {
                    view?.dismissLoading()
                }
            }

        }

    }

}
