/*
 * Guides the user to join the device's own Wi-Fi hotspot by hand, then moves on to pairing.
 * onCreate reads the NetworkConfigBean extra into sn, deviceType and pairConfigCap. initView uses
 * those fields to build the tip text, and onRestart uses them to build the expected hotspot name.
 * When the user comes back from system Wi-Fi settings, onRestart compares the current SSID with
 * that name and either opens DevicePairingActivity or offers a retry and a skip. The
 * isCancelDestroy flag decides whether onDestroy reports a cancelled pairing, so both paths that
 * hand off to DevicePairingActivity clear it before finish.
 */
package com.teltator.ui.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.network.WifiUtils
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ActivityCollector
import com.teltator.ui.base.utils.ToastUtils
import com.teltator.ui.bean.NetworkConfigBean
import com.teltator.ui.databinding.ActivityManualConnectWifiBinding
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus
import com.teltator.ui.utils.HelpUtil

class ManualConnectWifiActivity : BasePowerActivity<ActivityManualConnectWifiBinding>(R.layout.activity_manual_connect_wifi) {

    /**
     * Stays true until the flow hands off to DevicePairingActivity; while it is true, onDestroy
     * sends a NOT_PAIR cancel message.
     */
    private var isCancelDestroy = true
    var netConfig: NetworkConfigBean? = null
    var sn: String? = null
    var deviceType: DeviceType? = null
    private var pairConfigCap: PairConfigCap? = null


    /**
     * The cancel is sent only if getPairResultProtocol() returns non-null; the mode is always
     * UNKNOWN, sn and deviceType may be null when the intent lacked them, and a missing
     * pairConfigCap is sent as UNKNOWN.
     */
    private fun onPairCancel() {
        val status = PairStatus.NOT_PAIR
        SLPowerUiProtocolManager.INSTANCE.getPairResultProtocol()?.pairCancelMessage(
            PairResult(
                PairingModeEnum.UNKNOWN,
                sn,
                deviceType,
                status,
                pairConfigCap ?: PairConfigCap.UNKNOWN,
            )
        )

    }

    fun initEvent() {
        // The AP button only opens system Wi-Fi settings; the joined network is checked later in
        // onRestart, when the user comes back.
        viewBinding.tvManualConnectAp.setOnClickListener { openWifiSettings(it) }
        // Skip bypasses the SSID check and goes straight to pairing; onRestart makes it visible
        // after a failed match.
        viewBinding.tvSkip.setOnClickListener { onConnectClick(it) }
        viewBinding.ivCancel.setOnClickListener { onExitClick(it) }
    }


    fun initView() {
        // This prefix depends only on EMS_FOUR_GENERATION, while onRestart picks its prefix with
        // HelpUtil.isWifiNameCap, so the shown name and the compared name follow separate rules.
        val apName = if (deviceType == DeviceType.EMS_FOUR_GENERATION) {
            "WiFi_"
        } else {
            "Wifi_"
        }
        val tips1 = SpannableString(resources.getString(R.string.string_pair_manual_connect_device_wifi_tips_1))
        val tips2 = SpannableString(resources.getString(R.string.string_pair_manual_connect_device_wifi_tips_2))
        // The placeholder is replaced by sn, and a null sn becomes the text null; for example, sn
        // ABC123 on a device that is not EMS_FOUR_GENERATION gives (Wifi_ABC123).
        val color2 = SpannableString("(${apName}&_&)".replace("&_&", sn.toString()))

        tips1.setSpan(
            ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t1, null)),
            0,
            tips1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tips2.setSpan(
            ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t1, null)),
            0,
            tips2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        color2.setSpan(
            ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t8, null)),
            0,
            color2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The parts are joined as tips1, then the hotspot name, then tips2; each part keeps its
        // own span, so only the name takes the t8 color.
        val spanned =
            SpannableStringBuilder(tips1).append(color2).append(tips2)
        viewBinding.tvManualConnectTips.text = spanned
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later field comes from this parcel; if the extra is absent, all of them stay null.
        netConfig = intent.getParcelableExtra("NET_CONFIG_KEY")
        sn = netConfig?.pairDeviceInfo?.sn
        this.deviceType = netConfig?.pairDeviceInfo?.deviceModel?.deviceType
        this.pairConfigCap = netConfig?.pairDeviceInfo?.deviceModel?.pairConfigCap

        // initView must run after the fields are set, because it reads sn and deviceType.
        initView()
        initEvent()
    }

    override fun initData() {
    }


    override fun onDestroy() {
        if (isCancelDestroy) {
            onPairCancel()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getBinding(): ActivityManualConnectWifiBinding {
        return ActivityManualConnectWifiBinding.inflate(layoutInflater)
    }

    /**
     * Runs when the activity returns from being stopped, for example after the user leaves system
     * Wi-Fi settings.
     */
    override fun onRestart() {
        super.onRestart()
        val apName = if (HelpUtil.isWifiNameCap(deviceType)) {
            "WiFi_"
        } else {
            "Wifi_"
        }
        // With a null sn this becomes the prefix followed by null, which the current SSID would
        // have to match exactly.
        val connectName = "${apName}${sn}"

        // TextUtils.equals accepts null, so a missing current SSID simply counts as no match.
        if (TextUtils.equals(connectName, WifiUtils.getCurrentSsid(this))) {
            //连接上设备的热点
            isCancelDestroy = false
            WifiUtils.bindWifiAnd4gNetwork(this)

            val intent = Intent(this@ManualConnectWifiActivity, DevicePairingActivity::class.java).apply {
                putExtra("NET_CONFIG_KEY", netConfig)
                putExtra("force_ap_current", true)
            }
            startActivity(intent)
            finish()
        } else {
            // A failed match re-arms the cancel report, shows the skip button and relabels the AP
            // button for a retry.
            isCancelDestroy = true
            viewBinding.tvSkip.visibility = View.VISIBLE
            viewBinding.tvManualConnectAp.text = resources.getString(R.string.string_pair_reconnect)
            ToastUtils.showMsg(this, resources.getString(R.string.string_pair_connect_ap_failed))
        }
    }

    private fun onConnectClick(view: View) {
        //打开连接热点链接界面
        isCancelDestroy = false
        val intent = Intent(this@ManualConnectWifiActivity, DevicePairingActivity::class.java).apply {
            putExtra("NET_CONFIG_KEY", netConfig)
            putExtra("force_ap_current", true)
        }
        startActivity(intent)
        finish()
    }

    private fun openWifiSettings(view: View) {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    /**
     * Leaves isCancelDestroy set, so if this activity is destroyed as a result, onDestroy still
     * reports the cancel.
     */
    private fun onExitClick(view: View) {
        ActivityCollector.finishAllActivity()
    }

}
