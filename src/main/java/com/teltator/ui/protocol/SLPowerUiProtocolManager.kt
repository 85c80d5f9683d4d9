/*
 * Process-wide singleton that stores the pairing protocol implementations a host supplies and
 * opens the pairing screens. Each jump method first applies the given language through
 * PairLanguageManager when it is non-empty, then starts one activity from the caller's context,
 * passing choices as intent extras. The config-page and search jumps also write the shared
 * passedDeviceType before launching. onDestroy nulls the result, UI and status protocols.
 */
package com.teltator.ui.protocol

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.teltator.ui.base.utils.language.PairLanguageManager
import com.teltator.ui.protocol.api.IPairDigitalEnergyProtocol
import com.teltator.ui.protocol.api.IPairResultProtocol
import com.teltator.ui.protocol.api.IPairUiProtocol
import com.teltator.ui.protocol.api.IPairUiStatusProtocol
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.ui.ConfigurationActivity
import com.teltator.ui.ui.DeviceTypeSelectActivity
import com.teltator.ui.ui.DeviceTypeSelectDigitalEnergyActivity
import com.teltator.ui.ui.ScanQRCodeActivity
import com.teltator.ui.ui.passedDeviceType
import com.teltator.ui.utils.DEJumpUtils
import com.teltator.ui.utils.HelpUtilDE

class SLPowerUiProtocolManager private constructor() {
    companion object {
        private const val IS_NEED_PAIR_CANCEL_CALL = "IS_NEED_PAIR_CANCEL_CALL"

        private const val PAIR_DEVICE_INFO_LIST_KEY = "PAIR_DEVICE_INFO_LIST_KEY"

        private const val SN_LIST_KEY = "SN_LIST_KEY"

        /**
         * All callers share this single instance, so a protocol set on it stays visible everywhere
         * until onDestroy or another setter replaces it.
         */
        val INSTANCE: SLPowerUiProtocolManager = SingleHolder.S_INSTANCE
    }

    object SingleHolder {
        val S_INSTANCE = SLPowerUiProtocolManager()
    }

    /*** 配网结果回调 */
    private var pairResultProtocol: IPairResultProtocol? = null
    /*** 配网能力提供 */
    var pairUiProtocol: IPairUiProtocol? = null
    /*** 账号登录状态获取 */
    var pairStatusProtocol: IPairUiStatusProtocol? = null
        /**
         * Outside code can assign this only through setPairUiStatusProtocol, which takes a
         * non-null value; unlike pairUiProtocol, it has no public setter.
         */
        private set
    /*** 数字能源设备添加能力提供 */
    private var pairDigitalEnergyProtocol: IPairDigitalEnergyProtocol? = null

    fun getPairResultProtocol(): IPairResultProtocol? {
        return pairResultProtocol
    }

    fun setPairResultProtocol(protocol: IPairResultProtocol) {
        pairResultProtocol = protocol
    }

    fun setPairUiStatusProtocol(protocol: IPairUiStatusProtocol) {
        pairStatusProtocol = protocol
    }

    fun getPairDigitalEnergyProtocol(): IPairDigitalEnergyProtocol? {
        return pairDigitalEnergyProtocol
    }

    fun setPairDigitalEnergyProtocol(protocol: IPairDigitalEnergyProtocol) {
        pairDigitalEnergyProtocol = protocol
    }

    fun jumpToScanPage(context: Context, language: String = "") {
        // Language is changed only for a non-empty argument; the default empty string leaves the
        // current app language as it is, and every jump method below follows this rule.
        if (language.isNotEmpty()) {
            PairLanguageManager.setAPPLanguage(language)
        }
        val intent = Intent(context, ScanQRCodeActivity::class.java)
        // No new-task flag is added, so the context is expected to be an Activity.
        context.startActivity(intent)
    }

    /**
     * 跳转手动填写sn扫描二维码页面
     */
    fun jumpToDeviceTypeSelectPage(context: Context, language: String = "") {
        if (language.isNotEmpty()) {
            PairLanguageManager.setAPPLanguage(language)
        }
        val intent = Intent(context, DeviceTypeSelectActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 跳转数字能源添加设备/创建家庭选择页面
     */
    fun jumpToDeviceTypeSelectPageDE(context: Context, language: String = "") {
        if (language.isNotEmpty()) {
            PairLanguageManager.setAPPLanguage(language)
        }
        val intent = Intent(context, DeviceTypeSelectDigitalEnergyActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 跳转特殊页面
     */
    fun jumpToHomePageByBusiness(context: Context, isForeign: Boolean = true, language: String = "") {
        if (language.isNotEmpty()) {
            PairLanguageManager.setAPPLanguage(language)
        }
        val intent = Intent(context, DeviceTypeSelectActivity::class.java)
        // Opens the same page as jumpToDeviceTypeSelectPage, marked with these two boolean extras;
        // what they change is decided by DeviceTypeSelectActivity, and the foreign flag defaults
        // to true.
        intent.putExtra("PAIR_BUSINESS_EMS_HOME", true)
        intent.putExtra("PAIR_BUSINESS_FOREIGN", isForeign)
        context.startActivity(intent)
    }

    /**
     * 跳转数字能源特殊页面
     */
    fun jumpToHomePageByBusinessDE(context: Context, isForeign: Boolean = true, language: String = "") {
        if (language.isNotEmpty()) {
            PairLanguageManager.setAPPLanguage(language)
        }
        val intent = Intent(context, DeviceTypeSelectDigitalEnergyActivity::class.java)
        // Same extras and default as jumpToHomePageByBusiness, sent to the digital energy
        // selection page instead.
        intent.putExtra("PAIR_BUSINESS_EMS_HOME", true)
        intent.putExtra("PAIR_BUSINESS_FOREIGN", isForeign)
        context.startActivity(intent)
    }

    /**
     * 根据 deviceType 跳转配网流程界面，设备配网
     * @param context
     * @param pairDeviceInfo
     */
    fun jumpToConfigPage(context: Context, pairDeviceInfo: PairDeviceInfo, isNeedApConnect : Boolean , language: String = "") {
        if (language.isNotEmpty()) {
            PairLanguageManager.setAPPLanguage(language)
        }
        val intent = Intent(context, ConfigurationActivity::class.java)
        // passedDeviceType is written only when both deviceModel and its deviceType are non-null;
        // otherwise it keeps the value from an earlier call.
        pairDeviceInfo.deviceModel?.deviceType?.let {
            passedDeviceType = it
        }
        val bundle = Bundle()
        // Both jumpToConfigPage overloads use these same literal keys, so a change to one key must
        // be made in both places.
        bundle.putParcelable("PAIR_DEVICE_INFO_KEY", pairDeviceInfo)
        bundle.putBoolean("IS_NEED_AP_CONNECT", isNeedApConnect)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * 根据 sn 跳转配网流程界面
     * @param context
     * @param sn 厂家设备 sn，扫码获取
     */
    fun jumpToConfigPage(context: Context, sn: String, isNeedApConnect: Boolean, language: String = "") {
        if (language.isNotEmpty()) {
            PairLanguageManager.setAPPLanguage(language)
        }
        val intent = Intent(context, ConfigurationActivity::class.java)
        // Wraps the scanned sn with a default DeviceModel, so passedDeviceType changes here only
        // if that default carries a non-null deviceType.
        val info = PairDeviceInfo(sn, DeviceModel())
        info.deviceModel?.deviceType?.let {
            passedDeviceType = it
        }
        val bundle = Bundle()
        bundle.putParcelable("PAIR_DEVICE_INFO_KEY", info)
        bundle.putBoolean("IS_NEED_AP_CONNECT", isNeedApConnect)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }


    /**
     * 根据 设备sn 跳转数字能源设备绑定 Activity
     * @param context
     * @param sn 厂家设备 sn，扫码获取
     * @param modelId，根据modelId判断时什么设备
     */
    fun jumpToAddRegistrationNumFromSearch(context: Context, sn: String?, modelId: String?) {
        //modelId转换成设备类型
        val deviceType = HelpUtilDE.parseModelIdDE(modelId?.toInt() ?: -1)
        passedDeviceType = deviceType //存储临时配网的deviceType值 后面弱网配网不传递deviceModel则需要从这里拿deviceType
        // The raw modelId, possibly null, is passed on unchanged alongside sn; the parsed type is
        // used only to set passedDeviceType.
        DEJumpUtils.goAddRegistrationNumByDeviceType(context, sn, modelId)
    }


    fun onDestroy() {
        // The setters still work after this, so the singleton can be reused once new protocols are
        // set.
        pairResultProtocol = null
        pairUiProtocol = null
        pairStatusProtocol = null
    }
}
