/*
 * Applies a pairing-mode choice from the bottom menu. It closes the menu, shows the label, stores
 * the mode and its index on ConfigurationActivity, and updates the next button. It then shows only
 * the config section for that mode: WiFi, four-generation or LAN.
 */
package com.teltator.ui.ui

import android.view.View
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.view.PowerBottomModeDialogFragment

/**
 * 配网方式菜单点击事件
 */
class PairWayMenuClickListener(
    private val popupWindow: PowerBottomModeDialogFragment,
    private val activity: ConfigurationActivity,
    private val dataList: List<String>
) : PowerBottomModeDialogFragment.OnPopupClickListener {

    override fun onItemClick(i: Int) {
        popupWindow.dismiss()
        activity.viewBinding.netConfigureModeText.text = dataList[i]
        // The mode is the i-th element of deviceTypeSet in its iteration order, so dataList must
        // follow that order; a null set falls back to WIFI.
        activity.currentPairingMode = activity.deviceTypeSet?.elementAt(i) ?: PairingModeEnum.WIFI
        activity.currentPairingModeIndex = i
        // Next is enabled for any non-WiFi mode, and for WiFi only once the WiFi field has text;
        // e.g. WiFi with an empty field disables it.
        activity.viewBinding.nextButton.setPowerEnabled(activity.currentPairingMode != PairingModeEnum.WIFI || activity.includeWifiBinding.etNetConfigureWifiSelect.text.isNotEmpty())
        when (activity.currentPairingMode) {
            //WIFI
            PairingModeEnum.WIFI -> {
                activity.includeWifiBinding.clConfigWifi.visibility = View.VISIBLE
                activity.includeWifiBinding.clWifiPairWay.visibility = View.VISIBLE
                // INVISIBLE hides these sections while keeping their layout space.
                activity.include4gBinding.clConfig4g.visibility = View.INVISIBLE
                activity.includeLanBinding.clLanConfig.visibility = View.INVISIBLE
            }
            //第四代
            PairingModeEnum.FORTH_GENERATION -> {
                activity.includeWifiBinding.clConfigWifi.visibility = View.INVISIBLE
                activity.includeWifiBinding.clWifiPairWay.visibility = View.INVISIBLE
                activity.include4gBinding.clConfig4g.visibility = View.VISIBLE
                activity.includeLanBinding.clLanConfig.visibility = View.INVISIBLE
            }
            //lan配网
            PairingModeEnum.LAN -> {
                activity.includeWifiBinding.clConfigWifi.visibility = View.INVISIBLE
                activity.includeWifiBinding.clWifiPairWay.visibility = View.INVISIBLE
                activity.include4gBinding.clConfig4g.visibility = View.INVISIBLE
                activity.includeLanBinding.clLanConfig.visibility = View.VISIBLE
            }
            else -> {}
        }

    }
}
