/*
 * Callbacks through which the alarm settings screen receives results: save success or failure,
 * each carrying the row index and switch flag, and a queried mesh rule that may be null.
 */
package com.braritro.commonbusinesslib.alarm.ui.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.commonbusinesslib.alarm.net.req.MeshSettingRuleReq
import com.braritro.commonbusinesslib.alarm.net.res.MeshQueryRuleRes

interface IHsAlarmSettingView : IBaseView {

    fun onSaveSucceed(index: Int, req: MeshSettingRuleReq, isEnableSwitch: Boolean)
    fun onSaveError(msg: String?, index: Int, isEnableSwitch: Boolean)
    fun onQueryMeshRuleBack(res: MeshQueryRuleRes?)
}
