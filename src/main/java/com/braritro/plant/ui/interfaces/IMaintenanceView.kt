/*
 * Callback contract for a maintenance screen: a presenter sends back status polls, command lists,
 * reservation, send, delete, rename, scheduled-charging and power-type results. Every member
 * except showMaintenance has an empty default body, so an implementing screen overrides only the
 * callbacks it uses.
 */
package com.braritro.plant.ui.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.plant.net.res.ByTypeSnLoopRes
import com.braritro.plant.net.res.GetCommandListRes
import com.braritro.plant.net.res.GetEvcSwitchStateRes
import com.braritro.plant.net.res.GetMaintenancePlusRes
import com.braritro.plant.net.res.QueryUpgradePopupRes

interface IMaintenanceView : IBaseView {
    // 访问 Dongle 维护页面时，弹出密码验证对话框要求用户输入
    fun reqDongPassword(password: String?) {

    }

    /**
     * 获取最新状态
     */
    fun reqCurrentStatusBack(
        success: Boolean,
        byTypeSnLoopRes: ByTypeSnLoopRes?,
        queryUpgradePopupRes: QueryUpgradePopupRes?
    ) {

    }

    /**
     * This is the only abstract member, and its argument is non-null, so every implementer must
     * handle a real result.
     */
    fun showMaintenance(getMaintenancePlusRes: GetMaintenancePlusRes)
    fun showReservation(status: Boolean?) {
        //预约状态返回
    }
    fun showSendResult(resultTip: String?, isSuccess: Boolean) {
        //发送结果提示
    }
    fun deleteSuccess() {
        //删除dongle
    }
    fun showEditName(deviceName: String) {
        //显示dongle名字修改界面
    }

    fun showEvcSwitchState(getEvcSwitchStateRes: GetEvcSwitchStateRes?) {
        //显示定时充电
    }

    /**
     * The requested command key comes back with the nullable response, so the view can tell which
     * command list it received.
     */
    fun getGetCommandList(commandKey: String, getCommandListRes: GetCommandListRes?) {
        //获取maintenance命令列表
    }

    /**
     * 更新输出功率类型回调
     */
    fun onUpdateAmmeterPowerTypeBack(
        success: Boolean,
        powerType: Int,
        tipMsg: String?,
        tipCode: Int
    ) {

    }


}
