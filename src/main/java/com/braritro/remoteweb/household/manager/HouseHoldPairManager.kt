/*
 * Bridges a web page's device-pairing flow to the SLPowerUiProtocolManager pairing UI. startPair
 * stores the page's callback, opens the chosen pairing screen and, depending on fromType,
 * registers protocol handlers. When the pairing UI asks to verify or bind a serial number, the
 * handler keeps the UI's callback and forwards the serial to the web callback. The web side later
 * answers through dealWithVerifySn and dealWithBindSn, which complete those kept callbacks, so
 * each answer must come after its matching request. onDestroy drops all three references, after
 * which late answers and requests are ignored.
 */
package com.braritro.remoteweb.household.manager

import android.app.Activity
import android.content.Context
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.api.IPairResultProtocol
import com.teltator.ui.protocol.api.IPairUiProtocol
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.utils.HelpUtil
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.manager.DevicePairManger
import com.braritro.common.umeng.UmengEventManager
import com.braritro.language.MultiLanguageHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.remoteweb.R
import com.braritro.remoteweb.household.bean.JSPairBean
import org.json.JSONObject

class HouseHoldPairManager {
    /**
     * Web-side listener set by startPair; each later startPair call replaces it, so results go to
     * the most recent page.
     */
    private var mHousePairResultCallback: IHouseHoldPariResultCallback? = null

    /**
     * UI callback kept from the latest verifySN request until dealWithVerifySn answers it or
     * onDestroy clears it.
     */
    private var mHousePairVerifySn: IUiPairResultCallback<DeviceModel>? = null

    /**
     * UI callback kept from the latest bindSN request, answered by dealWithBindSn.
     */
    private var mHousePairBindSn: IUiPairResultCallback<Boolean>? = null

    /**
     * After clearing, every use below goes through a safe call, so pending UI callbacks never get
     * an answer and forwarded requests go nowhere.
     */
    fun onDestroy() {
        if (mHousePairResultCallback != null) {
            mHousePairResultCallback = null
        }

        if (mHousePairVerifySn != null) {
            mHousePairVerifySn = null
        }

        if (mHousePairBindSn != null) {
            mHousePairBindSn = null
        }
    }

    fun dealWithVerifySn(context: Context, it: JSONObject) {
        try {
            // exception 0 means the serial is accepted; 1, 2 and 3 each send a different rejection
            // message with code "20", and any other value sends nothing to the UI.
            when (it.getInt("exception")) {
                0 -> {
                    val category = it.getInt("category")
                    val deviceType = it.getInt("deviceType")
                    val networkType = it.getString("networkType") ?: ""
                    val bluetoothCap = it.getBoolean("bluetoothCap")
                    // isOdm is true only when the ODM switch is on and the ODM is flagged as
                    // digital energy; HelpUtil builds the model from the four parsed fields.
                    mHousePairVerifySn?.onSuccess(HelpUtil.getDeviceModel(category, deviceType, bluetoothCap, networkType, isOdm = AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.odmIsDigitalEnergy))
                }
                1 -> {
                    mHousePairVerifySn?.onError("20", context.getString(R.string.string_household_pair_sn_is_invalid))
                }
                2 -> {
                    mHousePairVerifySn?.onError("20", context.getString(R.string.string_household_pair_sn_is_illegal))
                }
                3 -> {
                    mHousePairVerifySn?.onError("20", context.getString(R.string.string_household_pair_sn_has_been_used))
                }
            }
        } catch (ex: Exception) {
            // A missing or mistyped key throws JSONException, which is only logged, so the UI
            // callback is left unanswered.
            LogUtils.e("HouseHoldPairManager", ex.message)
        }
    }

    /**
     * 后台绑定Sn结果回调
     */
    fun dealWithBindSn(context: Context, it: JSONObject) {
        // There is no try here: if "success" is absent, the JSONException reaches the caller and
        // no callback is answered.
        val result = it.getBoolean("success")
        val siteId = if (it.has("siteId")) it.getString("siteId") else ""
        var sn = if (it.has("sn")) it.getString("sn") else ""
        // On success the UI is told first, then a create_plant_success event records the dongle
        // serial, or an empty string when the JSON has no sn.
        if (result) {
            mHousePairBindSn?.onSuccess(true)

            val param = mutableMapOf<String, String>()
            param["businessType"] = "1"
            param["dongleSn"] = sn
            UmengEventManager.trackEvent(context, "create_plant_success", param)
        } else {
            mHousePairBindSn?.onError("-1", context.getString(R.string.string_household_device_bind_failure))
        }
    }

    /**
     * 开始配网
     * @param context 上下文
     * @param bean 配网需要的参数
     * @param callback
     */
    fun startPair(context: Context, bean: JSPairBean, callback: IHouseHoldPariResultCallback) {
        // Stored first so results and requests coming back from the UI find the current listener.
        mHousePairResultCallback = callback

        // bean.type picks the screen; an unknown type opens nothing, but the fromType wiring below
        // still runs.
        when (bean.type) {
            TYPE_PAIR_SELECT_PAGE -> {
                DevicePairManger.goToDeviceTypeSelectPage(context)
            }

            TYPE_PAIR_CONFIG_PAGE -> {
                // The config page gets the serial plus a device model built the same way as in
                // dealWithVerifySn, and local == 0 is passed as its flag.
                SLPowerUiProtocolManager.INSTANCE.jumpToConfigPage(context, PairDeviceInfo(bean.sn, HelpUtil.getDeviceModel(bean.category, bean.deviceType, bean.bluetoothCap, bean.networkType
                        ?: "", isOdm = AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.odmIsDigitalEnergy)), bean.local == 0, MultiLanguageHelper.getLongLanguage())
            }
            TYPE_PAIR_SCAN_PAGE -> {
                SLPowerUiProtocolManager.INSTANCE.jumpToScanPage(context, MultiLanguageHelper.getLongLanguage())
            }
        }

        // fromType 1 hands both result messages and the serial verify and bind steps to the web
        // page; 2 only closes the hosting Activity; any other value forwards results and posts
        // siteId on the phone_verify_bind_sn bus.
        when (bean.fromType) {
            1 -> {
                SLPowerUiProtocolManager.INSTANCE.setPairResultProtocol(object : IPairResultProtocol {
                    override fun pairSuccessMessage(pairResult: PairResult) {
                        mHousePairResultCallback?.onPairResult(pairResult)
                    }

                    override fun pairCancelMessage(pairResult: PairResult) {
                        mHousePairResultCallback?.onPairCancel(pairResult)
                    }
                })

                //监听配网业务
                SLPowerUiProtocolManager.INSTANCE.pairUiProtocol = object : IPairUiProtocol {
                    override fun verifySN(sn: String, callback: IUiPairResultCallback<DeviceModel>) {
                        mHousePairVerifySn = callback

                        mHousePairResultCallback?.onPairVerifySn(sn)
                    }

                    override fun bindSN(sn: List<String>, userId: String?, siteId: String?, callback: IUiPairResultCallback<Boolean>) {
                        mHousePairBindSn = callback

                        // Only the first serial in the list is forwarded; userId and siteId are
                        // not passed on.
                        mHousePairResultCallback?.onPairBindSn(sn[0])
                    }

                    override fun bindSnConfig(): Boolean {
                        // Keeps the interface's default answer.
                        return super.bindSnConfig()
                    }
                }
            }

            2 -> {
                // Finishing happens only when the context is an Activity; otherwise this branch
                // does nothing.
                if (context is Activity) {
                    context.finish()
                }
            }

            else -> {
                SLPowerUiProtocolManager.INSTANCE.setPairResultProtocol(object : IPairResultProtocol {
                    override fun pairSuccessMessage(pairResult: PairResult) {
                        mHousePairResultCallback?.onPairResult(pairResult)
                    }

                    override fun pairCancelMessage(pairResult: PairResult) {
                        mHousePairResultCallback?.onPairCancel(pairResult)
                    }
                })
                // Whatever observer listens on this LiveEventBus key receives the site id.
                LiveEventBus.get("phone_verify_bind_sn", String::class.java).post(bean.siteId)
            }
        }
    }

    /**
     * 寻找符合的设备类型
     */
    private fun findDeviceType(type: Int): DeviceType {
        // The first DeviceType whose type matches wins, and no match yields UNKNOWN.
        for (value in DeviceType.values()) {
            if (value.type == type) {
                return value
            }
        }

        return DeviceType.UNKNOWN;
    }

    companion object {
        /**
         * Compared with JSPairBean.type in startPair.
         */
        const val TYPE_PAIR_SELECT_PAGE = 1
        const val TYPE_PAIR_CONFIG_PAGE = 2
        const val TYPE_PAIR_SCAN_PAGE = 3

        @Volatile
        private var instance: HouseHoldPairManager? = null

        fun getInstance(): HouseHoldPairManager {
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the second check under the lock stops two threads from each building one.
            return instance ?: synchronized(this) {
                instance ?: HouseHoldPairManager().also { instance = it }
            }
        }
    }
}
