/*
 * Applies a choice from the LAN IP mode menu. It closes the menu, shows the chosen label, stores
 * the mode and its index on ConfigurationActivity, and switches between the DHCP and static-IP
 * config sections.
 */
package com.teltator.ui.ui

import android.view.View
import com.teltator.ui.enums.LanIpSelectWayEnum
import com.teltator.ui.view.PowerBottomModeDialogFragment

/**
 * lan配网方式
 */
class LanPairWayPopupClickListener(
    private val popupWindow: PowerBottomModeDialogFragment,
    private val activity: ConfigurationActivity,
    private val dataList: MutableList<String>
) : PowerBottomModeDialogFragment.OnPopupClickListener {
    override fun onItemClick(i: Int) {
        popupWindow.dismiss()
        activity.includeLanBinding.tvLanPairWay.text = dataList[i]
        // i indexes both dataList and LanIpSelectWayEnum.values(), so the menu labels must follow
        // the enum's declaration order.
        activity.currentLanIpSelectWay = LanIpSelectWayEnum.values()[i]
        activity.currentLanIpSelectWayIndex = i
        when (activity.currentLanIpSelectWay) {
            //dhcp
            LanIpSelectWayEnum.DHCP -> {
                activity.includeLanBinding.clNotDhcpConfig.visibility = View.GONE
                activity.includeLanBinding.clDhcpConfig.visibility = View.VISIBLE
            }
            //静态ip
            LanIpSelectWayEnum.STATIC_IP -> {
                activity.includeLanBinding.clNotDhcpConfig.visibility = View.VISIBLE
                activity.includeLanBinding.clDhcpConfig.visibility = View.GONE
            }
            else -> {}
        }
    }
}
