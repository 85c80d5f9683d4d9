/*
 * Applies a choice from the WiFi IP mode menu. It closes the menu, shows the label, stores the
 * mode and its index on ConfigurationActivity, and shows the static-IP fields only for STATIC_IP.
 */
package com.teltator.ui.ui

import android.view.View
import com.teltator.ui.enums.WifiPairWayEnum
import com.teltator.ui.view.PowerBottomModeDialogFragment

/**
 * wifi配网方式
 */
class WifiPairWayPopupClickListener(
    private val popupWindow: PowerBottomModeDialogFragment,
    private val activity: ConfigurationActivity,
    private val dataList: MutableList<String>
) :
    PowerBottomModeDialogFragment.OnPopupClickListener {

    override fun onItemClick(i: Int) {
        popupWindow.dismiss()
        activity.includeWifiBinding.tvWifiPairWay.text = dataList[i]
        // i indexes both dataList and WifiPairWayEnum.values(), so labels must follow the enum
        // order; any mode other than DHCP or STATIC_IP leaves visibility unchanged.
        activity.currentWifiPairWay = WifiPairWayEnum.values()[i]
        activity.currentWifiPairWayIndex = i
        when (activity.currentWifiPairWay) {
            //dhcp
            WifiPairWayEnum.DHCP -> {
                activity.includeWifiBinding.clNotDhcpConfig.visibility = View.GONE
            }
            //静态ip
            WifiPairWayEnum.STATIC_IP -> {
                activity.includeWifiBinding.clNotDhcpConfig.visibility = View.VISIBLE
            }
            else -> {}
        }
    }
}
