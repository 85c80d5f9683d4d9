/*
 * Contract for the alarm settings presenter: saving a mesh rule and querying one. The index and
 * isEnableSwitch arguments of the save call match the parameters of the view's save callbacks.
 */
package com.braritro.commonbusinesslib.alarm.presenter.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.commonbusinesslib.alarm.net.req.MeshQueryRuleReq
import com.braritro.commonbusinesslib.alarm.net.req.MeshSettingRuleReq
import com.braritro.commonbusinesslib.alarm.ui.interfaces.IHsAlarmSettingView

interface IHsAlarmSettingPresenter : IBasePresenter<IHsAlarmSettingView> {
    fun reqMeshSettingSave(req: MeshSettingRuleReq, index: Int, isEnableSwitch: Boolean)
    fun queryMeshRule(req: MeshQueryRuleReq)
}
