/*
 * Shows the access-point pairing guide for a device and sends the user onward once they confirm.
 * onCreate unpacks the NetworkConfigBean extra into sn and deviceType. initViews then fills the
 * serial text, picks the guide image and hint, and shows icons for the device's pairing
 * capabilities. Confirming clears isCancelDestroy and forwards the same config either to
 * ManualConnectWifiActivity or straight to DevicePairingActivity, depending on three SystemUtil
 * checks. Any other way out leaves the flag set, so onDestroy reports a NOT_PAIR cancel.
 */
package com.teltator.ui.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ActivityCollector
import com.teltator.ui.bean.NetworkConfigBean
import com.teltator.ui.databinding.ActivityFiveGenerationsWifiLanBinding
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus
import com.teltator.ui.utils.PairDeviceIconModel
import com.teltator.ui.utils.SystemUtil

class PairDeviceAPGuideActivity : BasePowerActivity<ActivityFiveGenerationsWifiLanBinding>(R.layout.activity_five_generations_wifi_lan) {

    var netConfig: NetworkConfigBean? = null
    var sn: String? = null
    /**
     * Falls back to WIFI_LAN_V2 when the config has no device type; this fallback drives only the
     * guide image and the hint, because onPairCancel reads the raw value.
     */
    var  deviceType: DeviceType = DeviceType.WIFI_LAN_V2;
    /**
     * Reset to true in each onResume, so only onPairClick suppresses the cancel report.
     */
    private var isCancelDestroy = true

    private fun initEvent() {
        viewBinding.cancelIcon.setOnClickListener { onExitClick(it) }
        viewBinding.finishText.setOnClickListener { onPairClick(it) }
    }


    private fun initViews() {

        viewBinding.registrationNumberText.text = sn
        viewBinding.apIcon.setImageResource(PairDeviceIconModel.getDeviceGuideImageResource(deviceType))

        // Only WIFI_V4 gets its own hint; every other type, including the WIFI_LAN_V2 fallback,
        // uses the five-generation text.
        val tipsRes = when (deviceType) {
            DeviceType.WIFI_V4 -> {
                R.string.string_pair_wifi_v4_hint_tips
            }

            else -> {
                R.string.string_pair_five_generation_hint_tips
            }
        }

        viewBinding.hintTipsText.text = getString(tipsRes)


        // Read from the config rather than from a field; null or any unlisted value falls to the
        // empty branch, which leaves the indicator views as the layout defines them.
        val pairCap = netConfig?.pairDeviceInfo?.deviceModel?.pairConfigCap
        when (pairCap) {
            PairConfigCap.WIFI -> {
                viewBinding.guideWifiSignIcon.visibility = View.VISIBLE
            }

            PairConfigCap.FOUR_GENERATION -> {
                viewBinding.guide4gSignIcon.visibility = View.VISIBLE
            }

            PairConfigCap.LAN -> {
                viewBinding.guideLanSignIcon.visibility = View.VISIBLE
            }

            // Combined capabilities show one separator between each pair of adjacent icons:
            // WIFI_4G and WIFI_LAN both use separatorWifi4gView, and WIFI_4G_LAN adds
            // separator4gLanView for its third icon.
            PairConfigCap.WIFI_4G -> {
                viewBinding.guideWifiSignIcon.visibility = View.VISIBLE
                viewBinding.guide4gSignIcon.visibility = View.VISIBLE
                viewBinding.separatorWifi4gView.visibility = View.VISIBLE
            }

            PairConfigCap.WIFI_LAN -> {
                viewBinding.guideWifiSignIcon.visibility = View.VISIBLE
                viewBinding.guideLanSignIcon.visibility = View.VISIBLE
                viewBinding.separatorWifi4gView.visibility = View.VISIBLE
            }

            PairConfigCap.WIFI_4G_LAN -> {
                viewBinding.guideWifiSignIcon.visibility = View.VISIBLE
                viewBinding.guide4gSignIcon.visibility = View.VISIBLE
                viewBinding.guideLanSignIcon.visibility = View.VISIBLE
                viewBinding.separatorWifi4gView.visibility = View.VISIBLE
                viewBinding.separator4gLanView.visibility = View.VISIBLE
            }

            else -> {}
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        netConfig = intent.getParcelableExtra("NET_CONFIG_KEY")
        sn = netConfig?.pairDeviceInfo?.sn
        // Must be set before initViews, which reads sn and deviceType.
        this.deviceType = netConfig?.pairDeviceInfo?.deviceModel?.deviceType ?: DeviceType.WIFI_LAN_V2

        initViews()
        initEvent()
    }

    override fun onDestroy() {
        if (isCancelDestroy) {
            onPairCancel()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the front re-arms the cancel report, even if a handoff had cleared it.
        isCancelDestroy = true
    }

    private fun onPairCancel(){
        // This local shadows the field and stays null when the config has no type, so the cancel
        // message does not carry the WIFI_LAN_V2 fallback.
        var deviceType:DeviceType? = netConfig?.pairDeviceInfo?.deviceModel?.deviceType
        val status = PairStatus.NOT_PAIR
        // Nothing is sent if getPairResultProtocol() returns null; a missing pairConfigCap is sent
        // as UNKNOWN.
        SLPowerUiProtocolManager.INSTANCE.getPairResultProtocol()?.pairCancelMessage(
            PairResult(
                PairingModeEnum.UNKNOWN,
                netConfig?.pairDeviceInfo?.sn,
                deviceType,
                status,
                netConfig?.pairDeviceInfo?.deviceModel?.pairConfigCap ?: PairConfigCap.UNKNOWN
            )
        )
    }

    override fun getBinding(): ActivityFiveGenerationsWifiLanBinding {
        return ActivityFiveGenerationsWifiLanBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    /**
     * Back does not call super; it acts like the cancel icon and leaves isCancelDestroy set, so
     * the cancel report fires if this activity is destroyed.
     */
    override fun onBackPressed() {
        ActivityCollector.finishAllActivity()
    }


    private fun onExitClick(view: View) {
        ActivityCollector.finishAllActivity()
    }

    private fun onPairClick(view: View) {
        isCancelDestroy = false
        // Both branches pass the same config and force_ap_current flag; they differ only in
        // whether the manual hotspot step comes first.
        if (SystemUtil.isOppo() || SystemUtil.isVivo() || SystemUtil.isHuawei()) {
            val intent = Intent(this@PairDeviceAPGuideActivity, ManualConnectWifiActivity::class.java).apply {
                putExtra("NET_CONFIG_KEY", netConfig)
                putExtra("force_ap_current", true)
            }
            startActivity(intent)
        } else {
            val intent = Intent(this@PairDeviceAPGuideActivity, DevicePairingActivity::class.java).apply {
                putExtra("NET_CONFIG_KEY", netConfig)
                putExtra("force_ap_current", true)
            }
            startActivity(intent)
        }
        // Runs after either startActivity; because the flag is already cleared, onDestroy sends no
        // cancel.
        finish()
    }

}
