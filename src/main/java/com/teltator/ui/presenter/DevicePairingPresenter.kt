/*
 * Runs one device pairing session. It picks BLE or Wi-Fi as the transport, joins the device's
 * hotspot if needed, builds an activator from the stored Wi-Fi, LAN or fourth-generation APN
 * settings, and sends each stage to the view model as a PairStepDataBean. startPair and retryPair
 * both go through checkToStartPair, which calls startPairAfterConnect either at once or after
 * connectWifi. connectWifi waits for a NetworkCallback on Q and later, or for a delayed SSID check
 * on the main-thread handler before Q, with a two-minute Timer as the failure guard. Activator
 * callbacks turn the INVERTER, ROUTER and MQTT steps and error codes into statuses and error
 * texts. onDestroy tears all of this down once, and finishPair calls it before reporting the
 * result.
 */
package com.teltator.ui.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.annotation.RequiresApi
import app.network.WifiConnectListener
import app.network.WifiUtils
import com.teltator.ui.utils.CloneUtils
import com.teltator.ui.utils.HelpUtil
import com.teltator.link.R
import com.teltator.pair.SLPairOSManager
import com.teltator.pair.api.IPowerActivator
import com.teltator.pair.builder.ActivatorBuilder
import com.teltator.pair.callback.IBleActivatorListener
import com.teltator.pair.enums.ActivatorModel
import com.teltator.pair.enums.ActivatorStep
import com.teltator.pair.model.bean.ApnInfo
import com.teltator.pair.model.bean.BleParams
import com.teltator.pair.model.bean.DhcpData
import com.teltator.ui.bean.ForthGenerationConfigBean
import com.teltator.ui.bean.LanConfigBean
import com.teltator.ui.bean.NetworkConfigBean
import com.teltator.ui.bean.PairErrorBean
import com.teltator.ui.bean.PairStepDataBean
import com.teltator.ui.bean.WifiConfigBean
import com.teltator.ui.enums.PairTypeStatusEnum
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.enums.PairingStatusEnum
import com.teltator.ui.model.PairDeviceConnectModel
import com.teltator.ui.protocol.SLPairConfigManager
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus
import org.apache.commons.compress.archivers.sevenz.SdkUtils
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The constructor needs a non-null bean with a non-null mode, because init dereferences bean?.mode
 * with a non-null assertion and throws otherwise.
 */
class DevicePairingPresenter(
    private val context: Context,
    bean: NetworkConfigBean?,
    model: PairDeviceConnectModel
) {
    /**
     * Set by the first onDestroy call and never reset, so later onDestroy calls do nothing and the
     * presenter is not meant to be torn down and reused.
     */
    private val hasAlreadyStop: AtomicBoolean = AtomicBoolean(false)
    /**
     * The device serial number. It is appended to the hotspot prefix to form the SSID to join, and
     * it is passed as the BLE targetSn so the scan looks for this device.
     */
    private var sn: String? = null
    /**
     * The handler callback reads the current SSID through this application context when the pre-Q
     * check message arrives.
     */
    private var applicationContext: Context? = null
    private var pairDeviceInfo: PairDeviceInfo?
    private var wifiConfig: WifiConfigBean?
    var mTimer: Timer? = null
    private var lanConfig: LanConfigBean?
    private var forthGenerationConfigList: List<ForthGenerationConfigBean>?
    private var deviceType: DeviceType?
    private var mViewModel: PairDeviceConnectModel?
    private var isNeedAutoConnect = false
    /**
     * Built only on Android Q and later. connectWifi hands it to WifiUtils through
     * getAndroidQCallback, and onLost clears it so the next attempt builds a new one.
     */
    private var netCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Set at the start of checkToStartPair. startPairAfterConnect subtracts the time since then
     * from each total timeout, so time spent joining the hotspot counts against the pairing
     * budget.
     */
    private var currentStartTime: Long = 0
    /**
     * Used only below Android Q, to keep the hotspot connection held while pairing runs.
     */
    private var mWifiLock: WifiManager.WifiLock? = null
    /**
     * Kept so onAvailable can bind the process to the device network. onDestroy sets it to null.
     */
    private var wifiConnectManager: ConnectivityManager? = null

    //是否连接到AP成功
    private var hasConnectAPSuccess = false

    /**
     * 当前步骤
     */
    var currentStep: Int = PairingStatusEnum.PAIRING_WAIT_TO_START.ordinal
    /**
     * The activator currently running. startPairAfterConnect stops the previous one before a pair*
     * method replaces it, and onDestroy and stopActivator stop it.
     */
    private var mActivator: IPowerActivator? = null

    //wifi 超时 默认3分钟
    private var pairWifiTimeOut = PAIR_WIFI_TOTAL_TIME

    //四代 超时 默认五分钟
    private var pairForthGenerationTimeOut = PAIR_FORTH_GENERATION_TOTAL_TIME

    //Lan 超时 默认3分钟
    private var pairLanTimeOut = PAIR_LAN_TOTAL_TIME
    /**
     * Chooses both the configuration that is sent and the pair* flow. FORTH_GENERATION and WIFI
     * have their own branches, and any other mode takes the LAN flow.
     */
    private val mode: PairingModeEnum
    private var pairConfigCap: PairConfigCap? = null
    /**
     * BLE_PARING or WIFI_PAIRING while a run is active. It becomes WIFI_PAIRED or BLE_PAIRED when
     * an activator reports an error or the MQTT step, which is what makes isPairing turn false.
     */
    private var mPairTypeStatus: PairTypeStatusEnum = PairTypeStatusEnum.WIFI_PAIRING
    /**
     * Falls back to WIFI when the device model gives no capability. Only BLE_WIFI lets
     * isSupportBle choose the BLE path.
     */
    private var mPairCommunicationCap: CommunicationCap = CommunicationCap.WIFI
    /**
     * Runs on the main looper, so handler work and delayed posts happen on the UI thread. It
     * handles the two message IDs below and also runs the delayed 102003 failure;
     * removeCallbacksAndMessages(null) in onDestroy and stopActivator drops all of them.
     */
    private val mCheckHandler: Handler = Handler(
        Looper.getMainLooper(), object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                // Before Q, msg.obj holds the hotspot SSID that connectWifi expected. The check
                // succeeds only if a context exists and the phone's current SSID equals that
                // string five seconds after onEnabled.
                if (msg.what == ANDROID_Q_BEFORE_MSG) {
                    //android Q以前的情况
                    val ssid = msg.obj
                    val currentSsid =
                        WifiUtils.getCurrentSsid(applicationContext)
                    androidQBefore(
                        applicationContext != null && ssid is String && (TextUtils.equals(ssid, currentSsid)),
                        msg.arg1
                    )
                    return true
                }
                // On Q and later, this message is posted 300 ms after onAvailable, giving the
                // bound network a short delay before the activator starts.
                if (msg.what == PAIR_DEVICE_DELAY_MSG) {
                    //android  大于等于Q 的情况
                    startPairAfterConnect()
                    return true
                }
                // Any other message ID is not consumed here.
                return false
            }
        }
    )

    /**
     * Copies everything needed from the bean into fields, so later config edits change these bean
     * objects rather than the caller's copies of the values.
     */
    init {
        applicationContext = context.applicationContext
        isNeedAutoConnect = bean != null && bean.isNeedApConnect
        pairDeviceInfo = bean?.pairDeviceInfo
        wifiConfig = bean?.wifiConfig
        lanConfig = bean?.lanConfig
        forthGenerationConfigList = bean?.forthGenerationConfigList
        // After this assertion the compiler treats bean as non-null, which is why the lines below
        // use bean. without a safe call on bean itself.
        mode = bean?.mode!!
        sn = bean.pairDeviceInfo?.sn
        deviceType = bean.pairDeviceInfo?.deviceModel?.deviceType
        mViewModel = model
        wifiConnectManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        pairConfigCap = bean.pairDeviceInfo?.deviceModel?.pairConfigCap
        // A missing capability at any level of the chain falls back to WIFI, which sends the
        // session down the Wi-Fi path.
        mPairCommunicationCap =
            bean.pairDeviceInfo?.deviceModel?.communicationCap ?: CommunicationCap.WIFI
    }

    /**
     * Android Q以前的方法
     */
    private fun androidQBefore(isSuccess: Boolean, arg1: Int) {
        // Called from the handler five seconds after WifiUtils reports onEnabled. It cancels the
        // two-minute timer in both branches. On an SSID match it holds a Wi-Fi lock and starts
        // pairing; otherwise it fails with 102001, which the lookups map to the AP-connect error
        // texts naming the hotspot.
        cancelTimerCheckApEnableTimerOut()
        if (isSuccess) {
            triggerWifiLock()
            updateDevice(
                PairingStatusEnum.PAIRING_DEVICE_CHECKING.ordinal,
                context.resources.getString(R.string.string_pair_checking_the_device_status),
                null
            )
            startPairAfterConnect()
        } else {
            val errCode = "102001"
            updateDevice(
                PairingStatusEnum.PAIRING_FAILED.ordinal,
                context.resources.getString(R.string.string_pair_checking_the_device_status),
                PairErrorBean(errCode, getErrorTittle(errCode), getSuggestion(errCode), getSuggestionTips(errCode))
            )
        }
    }

    /**
     * 取消检查AP生效的定时器
     */
    private fun cancelTimerCheckApEnableTimerOut() {
        // Cancel and clear the timer, so that a later create starts from null and a repeated
        // cancel does nothing.
        mTimer?.let {
            it.cancel()
            mTimer = null
        }
    }


    /**
     * 检查是进行BLE配网 还是 WIFI配网
     */
    private fun checkToStartPair(forceWifi: Boolean = false) {
        //从此刻开始计算剩余超时时间
        currentStartTime = System.currentTimeMillis()
        // forceWifi overrides the capability check. For example, retryPair(true) on a BLE_WIFI
        // device still takes the Wi-Fi branch.
        if (!forceWifi && isSupportBle()) {
            mPairTypeStatus = PairTypeStatusEnum.BLE_PARING
            goToBlePair()
        } else {
            mPairTypeStatus = PairTypeStatusEnum.WIFI_PAIRING
            // On the Wi-Fi path a four-generation device is reported as PAIRING_SUCCESS at once
            // with the tips text, and no activator or hotspot connection is started.
            if (deviceType == (DeviceType.FOUR_GENERATION)) {
                currentPairSuccess(context.resources.getString(R.string.string_pair_device_forth_generation_tips))
            } else {
                // With auto-connect the phone first joins the device hotspot. Without it the code
                // assumes the phone is already on that network and starts pairing directly.
                if (isNeedAutoConnect) {
                    connectWifi()
                } else {
                    updateDevice(
                        PairingStatusEnum.PAIRING_DEVICE_CHECKING.ordinal,
                        context.resources.getString(R.string.string_pair_checking_the_device_status),
                        null
                    )
                    startPairAfterConnect()
                }
            }
        }
    }

    /**
     * 连接设备热点，连接成功后开始配网
     */
    private fun connectWifi() {
        // The SSID is the prefix plus the serial number. For example, sn "ABC123" gives
        // "Wifi_ABC123", or "WiFi_ABC123" when HelpUtil.isWifiNameCap(deviceType) is true.
        val prefix = if (HelpUtil.isWifiNameCap(deviceType)) WIFI_EMS_PRE_SUFFIX else WIFI_PRE_SUFFIX
        val wifiName = "${prefix}${sn}"
        // Already on the hotspot: bind the networks and start pairing at once, with no timer and
        // no network callback.
        if (TextUtils.equals(wifiName, WifiUtils.getCurrentSsid(context))) {
            WifiUtils.bindWifiAnd4gNetwork(context)
            cancelTimerCheckApEnableTimerOut()
            updateDevice(
                PairingStatusEnum.PAIRING_DEVICE_CHECKING.ordinal,
                context.resources.getString(R.string.string_pair_checking_the_device_status),
                null
            )
            startPairAfterConnect()
            return
        }
        // The release does not clear the field, so an existing callback object is reused below. A
        // new one is built only when the field is null and the API level is Q or higher.
        if (netCallback != null) {
            WifiUtils.releaseNetwork(context, netCallback, false)
        }
        if (netCallback == null) {
            // Below Q the field stays null, getAndroidQCallback returns null, and success is
            // detected only by the delayed SSID check posted from onEnabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                netCallback = object : ConnectivityManager.NetworkCallback() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        //连接成功
                        cancelTimerCheckApEnableTimerOut()
                        updateDevice(
                            PairingStatusEnum.PAIRING_DEVICE_CHECKING.ordinal,
                            context.resources.getString(R.string.string_pair_checking_the_device_status),
                            null
                        )
                        if (wifiConnectManager != null) {
                            wifiConnectManager!!.bindProcessToNetwork(network)
                        }
                        if (mCheckHandler != null) {
                            // 拿到Wifi后延迟开始配网
                            mCheckHandler.sendEmptyMessageDelayed(PAIR_DEVICE_DELAY_MSG, PAIR_DEVICE_DELAY_TIME)
                        }
                    }

                    // Release and clear the lost callback, so the next connectWifi builds a fresh
                    // one instead of reusing this one.
                    override fun onLost(network: Network) {
                        super.onLost(network)
                        if (netCallback != null) {
                            WifiUtils.releaseNetwork(context, netCallback, false)
                            netCallback = null
                        }
                    }

                    // The system could not provide the hotspot network. Stop the timeout and fail
                    // with 102001, the same AP-connect error used by the timer and the pre-Q
                    // check.
                    override fun onUnavailable() {
                        super.onUnavailable()
                        cancelTimerCheckApEnableTimerOut()
                        val errCode = "102001"
                        updateDevice(
                            PairingStatusEnum.PAIRING_FAILED.ordinal,
                            context.resources.getString(R.string.string_pair_checking_the_device_status),
                            PairErrorBean(errCode, getErrorTittle(errCode), getSuggestion(errCode), getSuggestionTips(errCode))
                        )
                    }
                }
            }
        }
        // Show the AP-connecting status, then cancel before creating, so a repeated connectWifi
        // never leaves two timers running.
        updateDevice(
            PairingStatusEnum.PAIRING_AP_CONNECTING.ordinal,
            context.resources.getString(R.string.string_pair_connecting_device), null
        )
        cancelTimerCheckApEnableTimerOut()
        createTimerCheckApEnableTimerOut(0)
        // onEnabled queues the SSID comparison five seconds later whatever its flag, carrying the
        // expected SSID in msg.obj. On Q and later the callback returned below also reports the
        // outcome.
        WifiUtils.connectWifi(context, wifiName, object : WifiConnectListener {
            override fun onEnabled(enabled: Boolean) {
                val msg = Message.obtain()
                msg.what = ANDROID_Q_BEFORE_MSG
                msg.arg1 = 0
                msg.obj = wifiName
                mCheckHandler.sendMessageDelayed(msg, ANDROID_Q_BEFORE_MSG_TIME)
            }

            // WifiUtils obtains the Q+ callback through this listener. It is null below Q or when
            // none was built.
            override fun getAndroidQCallback(): ConnectivityManager.NetworkCallback? {
                return netCallback
            }
        })
    }

    /**
     * 创建检查AP生效的超时定时器
     */
    private fun createTimerCheckApEnableTimerOut(arg: Int) {
        // Schedules a single run after 2 * 60 * 1000 = 120000 ms on the Timer's own thread. If no
        // success path cancels it first, it reports a 102001 failure.
        mTimer = Timer()
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                // The timer clears itself before reporting, so a later
                // cancelTimerCheckApEnableTimerOut finds nothing to cancel.
                if (null != mTimer) {
                    mTimer!!.cancel()
                }
                mTimer = null
                val errCode = "102001"
                updateDevice(
                    PairingStatusEnum.PAIRING_FAILED.ordinal,
                    context.resources.getString(R.string.string_pair_checking_the_device_status),
                    PairErrorBean(errCode, getErrorTittle(errCode), getSuggestion(errCode), getSuggestionTips(errCode))
                )
            }
        }
        mTimer?.schedule(timerTask, 2 * 60 * 1000L)
    }

    /**
     * 更新为配网成功
     */
    private fun currentPairSuccess(pair4GSuccessHint: String) {
        // Success carries only the hint text and no error bean. The view model receives it like
        // any other step.
        updateDevice(PairingStatusEnum.PAIRING_SUCCESS.ordinal, pair4GSuccessHint, null)
    }

    /**
     * 获取当前错误的标题
     */
    private fun getErrorTittle(errorCode: String): String {
        // A non-numeric code gives null from toIntOrNull and falls to the empty title. Codes are
        // grouped in 102xxx/104xxx pairs, so "102005" and "104005" both give the timeout title.
        when (errorCode.toIntOrNull()) {
            101001 -> return (context.resources.getString(R.string.string_pair_device_param_error_title))
            101002 -> return (context.resources.getString(R.string.string_pair_device_response_error_title))
            101003 -> return (context.resources.getString(R.string.string_pair_device_not_support_title))
            102001 -> return (context.resources.getString(R.string.string_pair_device_ap_connect_error_title))
            102002, 104002 -> return (context.resources.getString(R.string.string_pair_device_invert_error_title))
            102003, 104003 -> return (context.resources.getString(R.string.string_pair_device_router_error_title))
            104004, 102004 -> return (context.resources.getString(R.string.string_pair_device_mqtt_error_title))
            104005, 102005 -> return (context.resources.getString(R.string.string_pair_device_timeout_title))
            104001, 102006 -> return (context.resources.getString(R.string.string_pair_device_config_failed_title))
            104006, 102007 -> return (context.resources.getString(R.string.string_pair_device_connect_net_error_title))
            103002, 103001, 104007 -> return (context.resources.getString(R.string.string_pair_ble_device_connect_error_title))
            102008, 104008 ->
                return (context.resources.getString(R.string.string_pair_lan_router_error_title))

            else -> return ""
        }
    }

    /**
     * 获取当前错误的建议
     */
    private fun getSuggestion(errorCode: String): String {
        // Holds the configured Wi-Fi SSID and fills both placeholders of the router suggestion. It
        // is null when no wifiConfig exists.
        val inverterModelName = wifiConfig?.ssid
        val prefix = if (HelpUtil.isWifiNameCap(deviceType)) WIFI_EMS_PRE_SUFFIX else WIFI_PRE_SUFFIX
        // Built the same way as the SSID in connectWifi, so the hotspot name shown in the error
        // text matches the one the code tried to join.
        val wifiBroadcastName = prefix + sn
        when (errorCode.toIntOrNull()) {
            101001 -> return (context.resources.getString(R.string.string_pair_device_param_error_suggestion))
            101002 -> return (context.resources.getString(R.string.string_pair_device_response_error_suggestion, wifiBroadcastName))
            101003 -> return (context.resources.getString(R.string.string_pair_device_not_support_suggestion))
            102001 -> return (context.resources.getString(R.string.string_pair_device_ap_connect_error_suggestion, wifiBroadcastName))
            102002, 104002 -> return (context.resources.getString(R.string.string_pair_device_invert_error_suggestion))
            104003, 102003 ->
                return (context.resources.getString(R.string.string_pair_device_router_error_suggestion, inverterModelName, inverterModelName))

            104004, 102004 -> return (context.resources.getString(R.string.string_pair_device_mqtt_error_suggestion))
            104005, 102005 -> return (context.resources.getString(R.string.string_pair_device_timeout_suggestion))
            104001, 102006 -> return (context.resources.getString(R.string.string_pair_device_config_failed_suggestion))
            // The network-error suggestion differs only for EMS_FOUR_GENERATION devices. Every
            // other device type gets the generic text.
            104006, 102007 -> {
                return if (deviceType == DeviceType.EMS_FOUR_GENERATION) {
                    context.resources.getString(R.string.string_pair_device_ems_net_error_suggestion)
                } else {
                    context.resources.getString(R.string.string_pair_device_connect_net_error_suggestion)
                }
            }

            104007, 103001, 103002 ->
                return (context.resources.getString(R.string.string_pair_ble_device_connect_error_suggestion))

            // The static-IP text is chosen only in LAN mode with a lanConfig whose DHCP is off. A
            // null lanConfig or any other mode gets the DHCP text.
            102008, 104008 -> {
                return if (mode == PairingModeEnum.LAN) {
                    if (lanConfig != null && !lanConfig!!.isSupportLanDhcp) {
                        context.resources.getString(R.string.string_pair_lan_router_error_suggestion_static)
                    } else {
                        context.resources.getString(R.string.string_pair_lan_router_error_suggestion_dhcp)
                    }
                } else {
                    context.resources.getString(R.string.string_pair_lan_router_error_suggestion_dhcp)
                }
            }

            else -> return ""
        }
    }

    /**
     * Third lookup for the error bean. It mostly follows the same grouping, but 104007 has its own
     * not-found tips here, while the title and suggestion group it with 103001 and 103002. Unknown
     * or non-numeric codes give "".
     */
    private fun getSuggestionTips(errorCode: String): String {
        when (errorCode.toIntOrNull()) {
            101001, 101002, 101003 -> return (context.resources.getString(R.string.string_pair_device_access_exception_sug_tips))

            102001 -> return (context.resources.getString(R.string.string_pair_device_ap_connect_error_suggestion_tips))
            102002, 104002 -> return (context.resources.getString(R.string.string_pair_device_invert_error_suggestion_tips))
            102003, 104003 -> return (context.resources.getString(R.string.string_pair_device_router_error_suggestion_tips))
            102004, 104004 -> return (context.resources.getString(R.string.string_pair_device_mqtt_error_suggestion_tips))
            102005, 104005 -> return (context.resources.getString(R.string.string_pair_device_timeout_suggestion_tips))
            104001, 102006 -> return (context.resources.getString(R.string.string_pair_device_config_failed_suggestion_tips))
            102007, 104006 -> return (context.resources.getString(R.string.string_pair_device_connect_net_error_suggestion_tips))
            103001, 103002 -> return (context.resources.getString(R.string.string_pair_ble_device_connect_error_suggestion_tips))
            104007 -> return (context.resources.getString(R.string.string_pair_ble_device_not_found_suggestion_tips))
            102008, 104008 -> return (context.resources.getString(R.string.string_pair_lan_router_error_suggestion_tips))
            else -> return ""
        }
    }

    /**
     * Starts the activator on the BLE channel first and only then posts PAIRING_BLE_CONNECTING.
     * The order matters to anyone watching currentStep, because updateDevice overwrites it each
     * time.
     */
    private fun goToBlePair() {
        startPairAfterConnect(false)
        updateDevice(
            PairingStatusEnum.PAIRING_BLE_CONNECTING.ordinal,
            context.resources.getString(R.string.string_pair_connecting_device), null
        )
    }

    /**
     * 4代的配网流程
     */
    private fun pairForthGeneration(isWifiPair: Boolean = true) {
        // Only the first entry of forthGenerationConfigList is used. An empty list throws at
        // get(0), and changeConfig edits the same first entry.
        val forthGenerationConfig =
            CloneUtils.cloneForthGenerationConfig(forthGenerationConfigList?.get(0))
        val apnInfo = ApnInfo()
        apnInfo.def = 0
        apnInfo.apn = forthGenerationConfig.apnValue
        apnInfo.netType = forthGenerationConfig.netDeployment.type
        // isWifiPair picks the channel pair used by all three flows. This flow uses TYPE_4G, or
        // TYPE_BLE_4G when started from goToBlePair.
        val channel = if (isWifiPair) ActivatorModel.TYPE_4G else ActivatorModel.TYPE_BLE_4G
        val activatorBuilder: ActivatorBuilder = ActivatorBuilder()
            .setActivatorModel(channel)
            .setContext(context)
            .setTimeout(pairForthGenerationTimeOut)
            .setApnInfo(apnInfo)
            .setResultListener(
                object : IBleActivatorListener {
                    // The activator reached the device, which is reported as the device-checking
                    // status.
                    override fun onConnectSuccess() {
                        SdkUtils.log("####PairWifi", "Ble onConnectSuccess")
                        updateDevice(
                            PairingStatusEnum.PAIRING_DEVICE_CHECKING.ordinal,
                            context.resources.getString(R.string.string_pair_checking_the_device_status), null
                        )
                    }

                    // Any error ends the run. The status moves to the *_PAIRED value for this
                    // channel, so isPairing becomes false, and the code is turned into a
                    // PairErrorBean through the three lookups.
                    override fun onError(errorCode: String, errorMsg: String) {
                        mPairTypeStatus =
                            if (isWifiPair) PairTypeStatusEnum.WIFI_PAIRED else PairTypeStatusEnum.BLE_PAIRED
                        updateDevice(
                            PairingStatusEnum.PAIRING_FAILED.ordinal, "",
                            PairErrorBean(errorCode, getErrorTittle(errorCode), getSuggestion(errorCode), getSuggestionTips(errorCode))
                        )
                    }

                    // Steps are matched by ordinal: INVERTER shows Wi-Fi connecting, ROUTER shows
                    // cloud connecting, and MQTT means success. A null step or any other step
                    // gives no update.
                    override fun onStep(step: ActivatorStep?) {
                        when (step?.ordinal) {
                            ActivatorStep.INVERTER.ordinal -> {
                                updateDevice(
                                    PairingStatusEnum.PAIRING_WIFI_CONNECTING.ordinal,
                                    context.resources.getString(R.string.string_pair_connecting_wifi), null
                                )
                            }

                            ActivatorStep.ROUTER.ordinal -> {
                                updateDevice(
                                    PairingStatusEnum.PAIRING_CLOUD_CONNECTING.ordinal,
                                    context.resources.getString(R.string.string_pair_connecting_to_telvevel_server), null
                                )
                            }

                            // The MQTT step is treated as the final success. onSuccess below only
                            // logs.
                            ActivatorStep.MQTT.ordinal -> {
                                mPairTypeStatus =
                                    if (isWifiPair) PairTypeStatusEnum.WIFI_PAIRED else PairTypeStatusEnum.BLE_PAIRED
                                currentPairSuccess(
                                    context.resources.getString(R.string.string_pair_connect_to_telvevel_success)
                                )
                            }
                        }
                    }

                    override fun onSuccess() {
                        SdkUtils.log(TAG, "onSuccess")
                    }
                }
            )
        // BLE channels also need scan settings: look for the device with this serial for up to
        // PAIR_SCAN_TIME_OUT (20 s), and let HelpUtil decide whether the device's reply is
        // required.
        if (!isWifiPair) {
            val bleParams = BleParams()
            bleParams.targetSn = sn
            bleParams.scanTime = PAIR_SCAN_TIME_OUT
            val isDependentOnDeviceReply = HelpUtil.isDependentOnDeviceReply(deviceType)
            bleParams.isDependentOnDeviceReply = isDependentOnDeviceReply
            activatorBuilder.setBleParams(bleParams)
        }

        // The IDC info is added only when the config manager returns a non-empty value. Otherwise
        // the builder keeps its default.
        val idcInfo = SLPairConfigManager.INSTANCE.getIdcInfo()
        if (!idcInfo.isEmpty()) {
            activatorBuilder.setIdcInfo(idcInfo);
        }

        // A null deviceType counts as UNKNOWN when choosing between the new-protocol activator and
        // the older one. Both are built from the same builder.
        mActivator = if (HelpUtil.isNewProtocol(deviceType ?: DeviceType.UNKNOWN)) {
            SLPairOSManager.getInstance()
                .getPowerBusiness()
                .newPowerProtocolActivator(activatorBuilder)
        } else {
            SLPairOSManager.getInstance()
                .getPowerBusiness()
                .newPowerActivator(activatorBuilder)
        }
        // Safe call: if the business layer returned null, nothing starts and no callback will ever
        // fire.
        mActivator?.startActivator()
    }

    /**
     * LAN flow. With DHCP on (en = 1) the gateway, IP, netmask and both DNS fields are sent as "".
     * With DHCP off they are copied from lanConfig. A null lanConfig gives en = 0 with null
     * values.
     */
    private fun pairLan(isWifiPair: Boolean = true) {
        val dhcpData = DhcpData()
        dhcpData.en = if (lanConfig?.isSupportLanDhcp == true) 1 else 0
        dhcpData.gw = if (dhcpData.en == 1) "" else lanConfig?.defaultGateWay
        // The IP is assigned only when an address is present. Otherwise DhcpData keeps whatever
        // default it has.
        if (!lanConfig?.address.isNullOrEmpty()) {
            dhcpData.ip = if (dhcpData.en == 1) "" else lanConfig?.address
        }
        dhcpData.netmask = if (dhcpData.en == 1) "" else lanConfig?.subNetMask
        dhcpData.preDnsSvr = if (dhcpData.en == 1) "" else lanConfig?.defaultDNS
        dhcpData.secDnsSvr = if (dhcpData.en == 1) "" else lanConfig?.standbyDNS

        // TYPE_LAN, or TYPE_BLE_LAN when started over BLE.
        val channel = if (isWifiPair) ActivatorModel.TYPE_LAN else ActivatorModel.TYPE_BLE_LAN
        val activatorBuilder: ActivatorBuilder = ActivatorBuilder()
            .setActivatorModel(channel)
            .setContext(context)
            .setTimeout(pairLanTimeOut)
            .setDhcpData(dhcpData)
            .setResultListener(
                object : IBleActivatorListener {
                    override fun onConnectSuccess() {
                        SdkUtils.log("####PairWifi", "Ble onConnectSuccess")
                        updateDevice(
                            PairingStatusEnum.PAIRING_DEVICE_CHECKING.ordinal,
                            context.resources.getString(R.string.string_pair_checking_the_device_status), null
                        )
                    }

                    // Same handling as the other flows: mark the channel as finished and report
                    // the failure using the lookups. In LAN mode, 102008 and 104008 pick the
                    // static or DHCP suggestion.
                    override fun onError(errorCode: String, errorMsg: String) {
                        mPairTypeStatus =
                            if (isWifiPair) PairTypeStatusEnum.WIFI_PAIRED else PairTypeStatusEnum.BLE_PAIRED
                        updateDevice(
                            PairingStatusEnum.PAIRING_FAILED.ordinal, "",
                            PairErrorBean(errorCode, getErrorTittle(errorCode), getSuggestion(errorCode), getSuggestionTips(errorCode))
                        )
                    }

                    override fun onStep(step: ActivatorStep?) {
                        when (step?.ordinal) {
                            ActivatorStep.INVERTER.ordinal -> {
                                updateDevice(
                                    PairingStatusEnum.PAIRING_WIFI_CONNECTING.ordinal,
                                    context.resources.getString(R.string.string_pair_connecting_wifi), null
                                )
                            }

                            ActivatorStep.ROUTER.ordinal -> {
                                updateDevice(
                                    PairingStatusEnum.PAIRING_CLOUD_CONNECTING.ordinal,
                                    context.resources.getString(R.string.string_pair_connecting_to_telvevel_server), null
                                )
                            }

                            // The MQTT step completes LAN pairing in the same way as the other
                            // flows.
                            ActivatorStep.MQTT.ordinal -> {
                                mPairTypeStatus =
                                    if (isWifiPair) PairTypeStatusEnum.WIFI_PAIRED else PairTypeStatusEnum.BLE_PAIRED
                                currentPairSuccess(
                                    context.resources.getString(R.string.string_pair_connect_to_telvevel_success)
                                )
                            }
                        }
                    }

                    override fun onSuccess() {
                        SdkUtils.log(TAG, "onSuccess")
                    }
                }
            )
        // The BLE scan settings are identical to the fourth-generation flow.
        if (!isWifiPair) {
            val bleParams = BleParams()
            bleParams.targetSn = sn
            bleParams.scanTime = PAIR_SCAN_TIME_OUT
            val isDependentOnDeviceReply = HelpUtil.isDependentOnDeviceReply(deviceType)
            bleParams.isDependentOnDeviceReply = isDependentOnDeviceReply
            activatorBuilder.setBleParams(bleParams)
        }

        val idcInfo = SLPairConfigManager.INSTANCE.getIdcInfo()
        if (!idcInfo.isEmpty()) {
            activatorBuilder.setIdcInfo(idcInfo);
        }

        // The same protocol choice as the other flows, with UNKNOWN used for a null type.
        mActivator = if (HelpUtil.isNewProtocol(deviceType ?: DeviceType.UNKNOWN)) {
            SLPairOSManager.getInstance()
                .getPowerBusiness()
                .newPowerProtocolActivator(activatorBuilder)
        } else {
            SLPairOSManager.getInstance()
                .getPowerBusiness()
                .newPowerActivator(activatorBuilder)
        }
        mActivator?.startActivator()
    }

    /**
     * WIFI配网流程
     */
    private fun pairWifi(isWifiPair: Boolean = true) {
        // Unlike pairLan, the static fields are copied whatever the DHCP flag is. Only the first
        // entry of addressList is sent as the IP.
        val dhcpData = DhcpData()
        dhcpData.en = if (wifiConfig != null && wifiConfig!!.isSupportDHCP) 1 else 0
        dhcpData.gw = wifiConfig?.defaultGateWay
        if (!wifiConfig?.addressList.isNullOrEmpty()) {
            dhcpData.ip = wifiConfig?.addressList?.get(0)
        }
        dhcpData.netmask = wifiConfig?.subNetMask
        dhcpData.preDnsSvr = wifiConfig?.defaultDNS
        dhcpData.secDnsSvr = wifiConfig?.standbyDNS
        // TYPE_WIFI, or TYPE_BLE_WIFI when started over BLE. The SSID and password come from
        // wifiConfig, which changeConfig can edit before a retry.
        val channel = if (isWifiPair) ActivatorModel.TYPE_WIFI else ActivatorModel.TYPE_BLE_WIFI
        val activatorBuilder: ActivatorBuilder = ActivatorBuilder()
            .setActivatorModel(channel)
            .setContext(context)
            .setSsid(wifiConfig?.ssid)
            .setPwd(wifiConfig?.password)
            .setTimeout(pairWifiTimeOut)
            .setDhcpData(dhcpData)
            .setResultListener(
                object : IBleActivatorListener {
                    override fun onConnectSuccess() {
                        SdkUtils.log("####PairWifi", "Ble onConnectSuccess")
                        updateDevice(
                            PairingStatusEnum.PAIRING_DEVICE_CHECKING.ordinal,
                            context.resources.getString(R.string.string_pair_checking_the_device_status), null
                        )
                    }

                    // Logs first, then marks the channel as finished. This happens before the
                    // 102003 branch, so isPairing is already false during that branch's one-second
                    // delay.
                    override fun onError(errorCode: String, errorMsg: String) {
                        SdkUtils.log("####PairWifi", " onError $errorCode $errorMsg")
                        mPairTypeStatus =
                            if (isWifiPair) PairTypeStatusEnum.WIFI_PAIRED else PairTypeStatusEnum.BLE_PAIRED
                        // A 102003 error that arrives before the router step first shows the
                        // Wi-Fi-connecting status, then posts the failure one second later. The
                        // failure goes through mCheckHandler, so onDestroy or stopActivator
                        // removes it if they run within that second. The return keeps the failure
                        // from being posted twice.
                        if ("102003" == errorCode) {
                            if (currentStep != PairingStatusEnum.PAIRING_CLOUD_CONNECTING.ordinal) {
                                updateDevice(
                                    PairingStatusEnum.PAIRING_WIFI_CONNECTING.ordinal,
                                    context.resources.getString(R.string.string_pair_connecting_to_telvevel_server), null
                                )
                                mCheckHandler.postDelayed({
                                    updateDevice(
                                        PairingStatusEnum.PAIRING_FAILED.ordinal, "",
                                        PairErrorBean(
                                            errorCode, getErrorTittle(errorCode), getSuggestion(errorCode), getSuggestionTips(errorCode)
                                        )
                                    )
                                }, 1000)
                                return
                            }
                        }
                        // Every other code, and a 102003 that arrives after the ROUTER step, fails
                        // at once.
                        updateDevice(
                            PairingStatusEnum.PAIRING_FAILED.ordinal, "",
                            PairErrorBean(errorCode, getErrorTittle(errorCode), getSuggestion(errorCode), getSuggestionTips(errorCode))
                        )
                    }

                    // The step mapping matches the other flows and adds a log line for each step.
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onStep(step: ActivatorStep?) {
                        when (step?.ordinal) {
                            ActivatorStep.INVERTER.ordinal -> {
                                SdkUtils.log("####PairWifi", " ActivatorStep.INVERTER")
                                updateDevice(
                                    PairingStatusEnum.PAIRING_WIFI_CONNECTING.ordinal,
                                    context.resources.getString(R.string.string_pair_connecting_wifi), null
                                )
                            }

                            ActivatorStep.ROUTER.ordinal -> {
                                SdkUtils.log("####PairWifi", " ActivatorStep.ROUTER")
                                updateDevice(
                                    PairingStatusEnum.PAIRING_CLOUD_CONNECTING.ordinal,
                                    context.resources.getString(R.string.string_pair_connecting_to_telvevel_server), null
                                )
                            }

                            // As in the other flows, MQTT is where success is reported.
                            ActivatorStep.MQTT.ordinal -> {
                                SdkUtils.log("####PairWifi", " ActivatorStep.MQTT")
                                mPairTypeStatus =
                                    if (isWifiPair) PairTypeStatusEnum.WIFI_PAIRED else PairTypeStatusEnum.BLE_PAIRED
                                currentPairSuccess(
                                    context.resources.getString(R.string.string_pair_connect_to_telvevel_success)
                                )
                            }
                        }
                    }

                    override fun onSuccess() {
                        SdkUtils.log("####PairWifi", "onSuccess")
                    }
                }
            )
        // The BLE scan settings match the other two flows.
        if (!isWifiPair) {
            val bleParams = BleParams()
            bleParams.targetSn = sn
            bleParams.scanTime = PAIR_SCAN_TIME_OUT
            val isDependentOnDeviceReply = HelpUtil.isDependentOnDeviceReply(deviceType)
            bleParams.isDependentOnDeviceReply = isDependentOnDeviceReply
            activatorBuilder.setBleParams(bleParams)
        }

        val idcInfo = SLPairConfigManager.INSTANCE.getIdcInfo()
        if (!idcInfo.isEmpty()) {
            activatorBuilder.setIdcInfo(idcInfo);
        }

        // The activator is created and started in the same way as in pairForthGeneration and
        // pairLan.
        mActivator = if (HelpUtil.isNewProtocol(deviceType ?: DeviceType.UNKNOWN)) {
            SLPairOSManager.getInstance()
                .getPowerBusiness()
                .newPowerProtocolActivator(activatorBuilder)
        } else {
            SLPairOSManager.getInstance()
                .getPowerBusiness()
                .newPowerActivator(activatorBuilder)
        }
        mActivator?.startActivator()
    }

    /**
     * Does anything only below Q, matching triggerWifiLock. The finally block clears the field
     * even if release throws, so the next trigger creates a new lock.
     */
    private fun releaseWifiLock() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                if (mWifiLock != null) {
                    mWifiLock!!.release()
                }
            } catch (e: Exception) {
                SdkUtils.log(TAG, "wifi lock release error: " + e.message)
            } finally {
                mWifiLock = null
            }
        }
    }

    /**
     * Android 10 以前持有 WifiLock 保持 wifi 连接
     */
    private fun triggerWifiLock() {
        // Before Q, the lock is created once per presenter and acquired when it is not held, which
        // keeps the hotspot connection up while pairing runs. On Q and later this does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (mWifiLock == null) {
                val mWifiManager =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                mWifiLock = mWifiManager.createWifiLock("WifiLocKManager")
            }
            try {
                if (mWifiLock == null || !mWifiLock!!.isHeld) {
                    mWifiLock?.acquire()
                }
            } catch (e: Exception) {
                StringBuilder("acquire wifi lock error: ").append(e.message)
            }
        }
    }

    /**
     * 更新Device的状态
     */
    private fun updateDevice(status: Int, msg: String, errorMsg: PairErrorBean?) {
        // currentStep is updated before posting, so the 102003 branch in pairWifi can see which
        // status was reported last.
        currentStep = status
        mViewModel?.postPairStep(PairStepDataBean(status, errorMsg, msg))
    }

    /**
     * 修改配置
     */
    fun changeConfig(ssid: String, pwd: String, apn: String, lanConfigBean: LanConfigBean) {
        // Edits the stored config objects in place and does not restart anything. The LAN branch
        // copies five address fields but not the DHCP flag, and a null config makes the matching
        // branch do nothing.
        if (mode == PairingModeEnum.WIFI) {
            wifiConfig?.ssid = ssid
            wifiConfig?.password = pwd
        } else if (mode == PairingModeEnum.FORTH_GENERATION) {
            // 仅修改当前使用的
            val bean = forthGenerationConfigList?.get(0)
            bean?.apnValue = apn
        } else if (mode == PairingModeEnum.LAN) {
            this.lanConfig?.address = lanConfigBean.address
            this.lanConfig?.subNetMask = lanConfigBean.subNetMask
            this.lanConfig?.defaultGateWay = lanConfigBean.defaultGateWay
            this.lanConfig?.defaultDNS = lanConfigBean.defaultDNS
            this.lanConfig?.standbyDNS = lanConfigBean.standbyDNS
        }
    }

    /**
     * 修改配置并重新尝试
     */
    fun changeConfigAndRetry(ssid: String, pwd: String, apn: String, isForceWIFI: Boolean) {
        // Makes the same Wi-Fi or APN edit as changeConfig, then restarts. LAN settings are not
        // touched here, and isForceWIFI is passed on as forceWifi.
        if (mode == PairingModeEnum.WIFI) {
            wifiConfig?.ssid = ssid
            wifiConfig?.password = pwd
        } else if (mode == PairingModeEnum.FORTH_GENERATION) {
            // 仅修改当前使用的
            val bean = forthGenerationConfigList?.get(0)
            bean?.apnValue = apn
        }
        retryPair(isForceWIFI)
    }

    /**
     * 结束配网并回调配网结果
     */
    fun finishPair(pairStatus: Int) {
        // Any value other than the PAIRING_SUCCESS ordinal is reported as FAILED.
        val status =
            if (pairStatus == PairingStatusEnum.PAIRING_SUCCESS.ordinal) PairStatus.SUCCESS else PairStatus.FAILED
        // Tears down first. The result is built afterwards from mode, sn, deviceType and
        // pairConfigCap, which onDestroy does not clear.
        onDestroy()
        val successMessage =
            SLPowerUiProtocolManager.INSTANCE.getPairResultProtocol()
        // If no result protocol is registered, the session ends without reporting anything.
        if (successMessage != null) {
            val pairResult = PairResult(
                mode,
                sn,
                deviceType,
                status,
                pairConfigCap ?: PairConfigCap.UNKNOWN
            )
            successMessage.pairSuccessMessage(pairResult)
        }
    }

    /**
     * 退出配网
     *
     */
    fun onDestroy() {
        // Runs its body only once. Later calls, including the one from finishPair after an earlier
        // onDestroy, return here.
        if (hasAlreadyStop.get()) return
        hasAlreadyStop.set(true)
        // Drops pending pre-Q SSID checks, the 300 ms start delay and the delayed 102003 failure,
        // so none of them fires after teardown.
        if (mCheckHandler != null) {
            mCheckHandler.removeCallbacksAndMessages(null)
        }
        if (mActivator != null) {
            mActivator!!.stopActivator()
        }
        cancelTimerCheckApEnableTimerOut()
        // The network is released only if this presenter was set to join the hotspot. isHotspot is
        // true when the current SSID contains either prefix, for example "Wifi_ABC123".
        if (isNeedAutoConnect) {
            val currentSsid = WifiUtils.getCurrentSsid(context)
            val isHotspot = currentSsid != null && (
                    currentSsid.contains(WIFI_PRE_SUFFIX)
                            || currentSsid.contains(WIFI_EMS_PRE_SUFFIX)
                    )
            WifiUtils.releaseNetwork(context, netCallback, isHotspot)
        }
        // Cleared after the release that used them. connectWifi would build a new callback if the
        // presenter were used again.
        wifiConnectManager = null
        netCallback = null
        releaseWifiLock()
        // Also ends the shared config manager's session, beyond this presenter's own state.
        SLPairConfigManager.INSTANCE.onDestroy()
    }

    /**
     * An outside timeout hook. It fails with 102001 only if startPairAfterConnect has never run.
     * Once pairing has started, the activator's own timeout governs.
     */
    fun overTimePair() {
        if (!hasConnectAPSuccess) {
            cancelTimerCheckApEnableTimerOut()
            val errCode = "102001"
            updateDevice(
                PairingStatusEnum.PAIRING_FAILED.ordinal,
                context.resources.getString(R.string.string_pair_checking_the_device_status),
                PairErrorBean(errCode, getErrorTittle(errCode), getSuggestion(errCode), getSuggestionTips(errCode))
            )
        }
    }

    /**
     * 连接设备后开始配网
     */
    fun startPairAfterConnect(isWifiPair: Boolean = true) {
        // Marks the AP stage as passed, which disables overTimePair, then stops any previous
        // activator so that only one runs.
        hasConnectAPSuccess = true
        if (mActivator != null) {
            mActivator!!.stopActivator()
        }

        //以开始配网时刻为基准计算剩余超时时间
        when (mode) {
            // Remaining seconds equal the total minus whole seconds elapsed, plus one. For
            // example, 40500 ms since currentStartTime gives 300 - 40 + 1 = 261 s here. The value
            // depends on checkToStartPair having set currentStartTime first.
            PairingModeEnum.FORTH_GENERATION -> {
                pairForthGenerationTimeOut =
                    PAIR_FORTH_GENERATION_TOTAL_TIME - (System.currentTimeMillis() - currentStartTime) / 1000 + 1L
                pairForthGeneration(isWifiPair)
            }

            // The same calculation with 180 s. For example, 40500 ms elapsed gives 180 - 40 + 1 =
            // 141 s for the Wi-Fi activator.
            PairingModeEnum.WIFI -> {
                pairWifiTimeOut =
                    PAIR_WIFI_TOTAL_TIME - (System.currentTimeMillis() - currentStartTime) / 1000 + 1L
                pairWifi(isWifiPair)
            }

            else -> {
                // Every mode other than FORTH_GENERATION and WIFI lands here, with the same 180 s
                // budget as Wi-Fi.
                pairLanTimeOut =
                    PAIR_LAN_TOTAL_TIME - (System.currentTimeMillis() - currentStartTime) / 1000 + 1L
                pairLan(isWifiPair)
            }
        }
    }

    /**
     * Stops pending messages, the activator and the timer, but unlike onDestroy it does not set
     * the stop flag or release the network. A later retryPair can therefore start again.
     */
    fun stopActivator() {
        if (mCheckHandler != null) {
            mCheckHandler.removeCallbacksAndMessages(null)
        }
        if (mActivator != null) {
            mActivator!!.stopActivator()
        }
        cancelTimerCheckApEnableTimerOut()
    }

    private fun isBleParing(): Boolean {
        return mPairTypeStatus == PairTypeStatusEnum.BLE_PARING
    }

    private fun isWifiParing(): Boolean {
        return mPairTypeStatus == PairTypeStatusEnum.WIFI_PAIRING
    }

    /**
     * True while a run is active on either channel. It turns false once an error or the MQTT step
     * sets a *_PAIRED status.
     */
    fun isPairing(): Boolean {
        return isWifiParing() || isBleParing()
    }

    /**
     * BLE is offered only for the BLE_WIFI capability. checkToStartPair also skips BLE when
     * forceWifi is true.
     */
    fun isSupportBle(): Boolean {
        return mPairCommunicationCap == CommunicationCap.BLE_WIFI
    }

    /**
     * Counts both an active and a finished Wi-Fi run, so it stays true after a Wi-Fi error.
     */
    fun isWifiPairProcess(): Boolean {
        return mPairTypeStatus == PairTypeStatusEnum.WIFI_PAIRING || mPairTypeStatus == PairTypeStatusEnum.WIFI_PAIRED
    }

    fun isWifiPaired(): Boolean {
        return mPairTypeStatus == PairTypeStatusEnum.WIFI_PAIRED
    }

    /**
     * By default BLE may be chosen again. Passing true keeps the retry on Wi-Fi.
     */
    fun retryPair(forceWifi: Boolean = false) {
        checkToStartPair(forceWifi)
    }

    /**
     * Wi-Fi is forced when the caller asks for it or when HelpUtil.isBleOk reports false, for
     * example when Bluetooth cannot be used.
     */
    fun startPair(forceUseWifi: Boolean) {
        checkToStartPair(forceUseWifi || !HelpUtil.isBleOk(context))
    }

    companion object {
        const val TAG: String = "DeviceConnectPresenter"
        /**
         * Message IDs 50 and 49 must differ, because mCheckHandler dispatches only on msg.what,
         * and both kinds are cleared together by removeCallbacksAndMessages.
         */
        const val PAIR_DEVICE_DELAY_MSG: Int = 50

        /**
         * 连接设备热点后开始配网的延迟时间
         */
        const val PAIR_DEVICE_DELAY_TIME: Long = 300 //毫秒

        /**
         * wifi 配网总流程
         */
        const val PAIR_WIFI_TOTAL_TIME: Long = 180 //秒

        /**
         * 四代 配网总流程
         */
        const val PAIR_FORTH_GENERATION_TOTAL_TIME: Long = 300 //秒

        /**
         * Lan 配网总流程
         */
        const val PAIR_LAN_TOTAL_TIME: Long = 180 //秒

        /**
         * 扫描的超时时间
         */
        const val PAIR_SCAN_TIME_OUT: Long = 20 //秒

        /**
         * Android Q 之前的MSG
         */
        const val ANDROID_Q_BEFORE_MSG: Int = 49

        /**
         * Android Q之前的MSG 时间
         */
        const val ANDROID_Q_BEFORE_MSG_TIME: Long = 5000 //毫秒

        /** 热点连接头 */
        const val WIFI_PRE_SUFFIX: String = "Wifi_"

        /** 热点连接头 */
        const val WIFI_EMS_PRE_SUFFIX: String = "WiFi_"
    }
}
