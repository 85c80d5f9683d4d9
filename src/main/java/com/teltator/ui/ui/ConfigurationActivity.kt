/*
 * Lets the user choose how a device being paired reaches the network (Wi-Fi, 4G or LAN), fill in
 * the matching settings, and continue to the next pairing screen. onCreate reads the device info
 * and flags from the launching intent. It then binds the views, derives the offered modes, wires
 * events, checks permissions and, for BLE-capable devices, registers a Bluetooth state receiver,
 * in that order. The Next button reaches jumpToPairPage either directly or after an SN bind, whose
 * result comes back through the shared view model. jumpToPairPage validates the inputs, packs them
 * into a NetworkConfigBean and picks the next activity. Leaving before jumpToPairPage runs makes
 * onDestroy report a pairing cancel.
 */
package com.teltator.ui.ui

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ActivityCollector
import com.teltator.ui.base.utils.ToastUtils
import com.teltator.ui.base.view.PowerCustomButton
import com.teltator.ui.bean.ForthGenerationConfigBean
import com.teltator.ui.bean.LanConfigBean
import com.teltator.ui.bean.NetworkConfigBean
import com.teltator.ui.bean.PermissionBean
import com.teltator.ui.bean.WifiConfigBean
import com.teltator.ui.databinding.ActivityConfigurationBinding
import com.teltator.ui.databinding.IncludeNetworkConfiguration4gBinding
import com.teltator.ui.databinding.IncludeNetworkConfigurationLanBinding
import com.teltator.ui.databinding.IncludeNetworkConfigurationWifiBinding
import com.teltator.ui.enums.ForthGenerationConfigWayEnum
import com.teltator.ui.enums.ForthGenerationNetDeploymentEnum
import com.teltator.ui.enums.LanIpSelectWayEnum
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.enums.WifiPairWayEnum
import com.teltator.ui.ext.adapter.IPAddressAdapter
import com.teltator.ui.ext.adapter.NetConfigForthGenerationAdapter
import com.teltator.ui.model.NetworkConfigModel
import com.teltator.ui.presenter.NetworkConfigPresenter
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus
import com.teltator.ui.receiver.BluetoothBroadcastReceiver
import com.teltator.ui.utils.GlobalStatusManager
import com.teltator.ui.utils.HelpUtil
import com.teltator.ui.utils.HelpUtilDE
import com.teltator.ui.view.BottomShowBleDialog
import com.teltator.ui.view.BottomShowWifiDialog
import com.teltator.ui.view.BottomWheelDialog
import com.teltator.ui.view.CenterTitleDialog
import com.teltator.ui.view.PowerBottomModeDialogFragment
import com.teltator.ui.view.PowerBottomPermissionDialog
import com.teltator.ui.view.PowerCenterDialogFragment
import com.teltator.ui.view.ProgressLoadingDialog
import app.network.PermissionUtils
import app.network.WifiUtils

/**
 * 配置界面
 */
class ConfigurationActivity :
    BasePowerActivity<ActivityConfigurationBinding>(R.layout.activity_configuration),
    View.OnClickListener,
    NetConfigForthGenerationAdapter.ForthGenerationClickListener,
    PowerCustomButton.OnPowerClickListener {
    /**
     * Shared with the presenter, which initData builds from this activity and this model; its
     * LiveData fields carry the loading state, Wi-Fi scan results and SN bind outcome that
     * initEvent observes.
     */
    private val mViewModel: NetworkConfigModel by viewModels()
    /**
     * Created on the first mLoadingShow emission and reused for every later show or hide.
     */
    private var mLoading: ProgressLoadingDialog? = null
    /**
     * Built on the first scan result; later scans only swap its data through setShowData, so the
     * listener attached at creation stays in place.
     */
    private var mWheelDialog: BottomWheelDialog? = null
    /**
     * Kept as a field so the Bluetooth state receiver can refresh it while it is visible;
     * showBlePermissionDialog creates it once and reuses it.
     */
    private var mBottomShowPermissionDialog: BottomShowBleDialog? = null
    private var mBottomWifiOpenDialog: BottomShowWifiDialog? = null
    /**
     * Set only by initBleOnCreate, which runs only for BLE-capable devices; onDestroy unregisters
     * it only when it is non-null.
     */
    private var mBleReceiver: BluetoothBroadcastReceiver? = null

    /**
     * Assigned in initView, which onCreate calls before initData and initEvent; reading any of
     * these three before then throws UninitializedPropertyAccessException.
     */
    lateinit var includeWifiBinding: IncludeNetworkConfigurationWifiBinding
    lateinit var include4gBinding: IncludeNetworkConfiguration4gBinding
    lateinit var includeLanBinding: IncludeNetworkConfigurationLanBinding

    /**
     * Inflates the root layout; the three included sections get their own bindings in initView.
     */
    override fun getBinding(): ActivityConfigurationBinding =
        ActivityConfigurationBinding.inflate(layoutInflater)

    /**
     * Modes offered for this device, in insertion order; initPairWay fills it, its first element
     * becomes the starting mode and showPairWayMenu lists it in the same order.
     */
    var deviceTypeSet: LinkedHashSet<PairingModeEnum>? = null

    companion object {
        /**
         * Request code passed to requestPermissions; onRequestPermissionsResult acts only on
         * results carrying it.
         */
        const val REQUEST_PERMISSION = 35
    }

    // 传递过来的input
    private var isNeedAPConnect = true

    // 当前配网方式
    var currentPairingMode = PairingModeEnum.WIFI
    /**
     * Passed to the mode menu as its preselected row; initPairWay sets it to 1 when the starting
     * mode is 4G and to 2 when it is LAN, otherwise it stays 0.
     */
    var currentPairingModeIndex = 0

    /**
     * When null, Wi-Fi is the only mode, the Wi-Fi IP address row is not made visible, no 4G
     * adapter is created, and static-IP validation checks the adapter list instead of the IP
     * field.
     */
    private var pairDeviceInfo: PairDeviceInfo? = null // 来自配网码/蓝牙配网

    // 当前Wifi配网方式（IP地址获取方式）
    var currentWifiPairWay = WifiPairWayEnum.DHCP
    /**
     * Preselected row in the IP way menu, whose list is DHCP at 0 and static IP at 1.
     */
    var currentWifiPairWayIndex = 0

    // 4G配网数据
    private var currentForthGenerationConfigIndex = 0
    /**
     * Preselected row handed to the 4G deployment menu.
     */
    var currentForthGenerationDeploymentIndex = 0

    // 当前LAN配网方式（IP地址获取方式）
    var currentLanIpSelectWay = LanIpSelectWayEnum.DHCP
    /**
     * Preselected row in the LAN IP way menu, using the same DHCP-then-static order as the Wi-Fi
     * menu.
     */
    var currentLanIpSelectWayIndex = 0

    /**
     * Its ipAddressList supplies the Wi-Fi IP list when the single IP field is empty, and
     * static-IP validation checks its entries when there is no device info.
     */
    private var ipAddressAdapter: IPAddressAdapter? = null

    // 是否是蓝牙扫描过来的设备
    private var isBleScanDevice = false

    // 是否是扫码过来的设备de
    private var isFromScanDeviceDe = false

    /**
     * Created once in initData; handles the Wi-Fi scan behind the select icon and the SN bind.
     */
    private var mPresenter: NetworkConfigPresenter? = null

    /**
     * Holds the 4G config rows; it stays null without device info, so the 4G list is empty and 4G
     * mode sends a null config list.
     */
    var netConfigForthGenerationAdapter: NetConfigForthGenerationAdapter? = null

    /**
     * Cleared as the first step of jumpToPairPage; onDestroy sends the pairing-cancel message only
     * while it is still true.
     */
    private var isCancelDestroy = true

    /**
     * Extras must be read before initView, which shows the SN, and before initData, which derives
     * the modes from pairDeviceInfo; initView must also precede initEvent because the include
     * bindings are assigned there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults apply when extras are absent: AP connection on, no device info, not a BLE scan,
        // not a scanned-code device.
        isNeedAPConnect = intent.getBooleanExtra("IS_NEED_AP_CONNECT", true)
        pairDeviceInfo = intent.getParcelableExtra("PAIR_DEVICE_INFO_KEY")
        isBleScanDevice = intent.getBooleanExtra("IS_BLE_SCAN_DEVICE", false)
        isFromScanDeviceDe = intent.getBooleanExtra("IS_SCAN_DEVICE_DE", false)
        initView()
        initData()
        initEvent()
        // Runs after the views exist because a later permission result may prefill the SSID field.
        checkPermissions()
        // 蓝牙广播
        if (isSupportBle()) {
            initBleOnCreate()
        }
        GlobalStatusManager.homeRefreshStatus = 1
    }

    /**
     * Presenter creation is guarded so a repeat call keeps the same instance; initPairWay touches
     * the include bindings, so initView must already have run.
     */
    override fun initData() {
        if (mPresenter == null) {
            mPresenter = NetworkConfigPresenter(this, mViewModel)
        }
        initPairWay()
        initWifiData()
        init4gData()
        // Stores the brand and model ids from the intent; bindDevice sends the same two extras to
        // the presenter.
        saveDeData()
    }

    /**
     * The Next button registers through setPowerClickListener, so its taps arrive in
     * onPowerButtonClick, not onClick.
     */
    private fun initEvent() {
        viewBinding.backImage.setOnClickListener(this)
        viewBinding.rlNetConfigureMode.setOnClickListener(this)
        viewBinding.nextButton.setPowerClickListener(this)
        includeWifiBinding.clIpSelectWay.setOnClickListener(this)
        includeLanBinding.clIpSelectWay.setOnClickListener(this)
        includeWifiBinding.ivNetConfigureWifiSelect.setOnClickListener(this)
        includeWifiBinding.etNetConfigureWifiSelect.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // In Wi-Fi mode the Next button tracks whether an SSID is typed; the other modes keep
            // it enabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.apply {
                    val isOk = s.isNotEmpty() || currentPairingMode != PairingModeEnum.WIFI
                    viewBinding.nextButton.setPowerEnabled(isOk)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Scan failure only shows a short toast; the SSID field keeps its text.
        mViewModel.mScanError.observe(this) {
            Toast.makeText(
                this,
                resources.getText(R.string.string_pair_wifi_scan),
                Toast.LENGTH_SHORT
            )
                .show()
        }
        // A successful scan delivers the SSID list to the wheel picker.
        mViewModel.mScanSuccess.observe(this) {
            showSelectWifiDialog(it)
        }
        // The dialog is created on the first emission, so a false value arriving first only
        // creates it and dismisses nothing visible.
        mViewModel.mLoadingShow.observe(this) {
            if (mLoading == null) {
                mLoading = ProgressLoadingDialog(this)
            }
            if (it) {
                mLoading?.show()
            } else {
                mLoading?.dismiss()
            }
        }
        // Outcome of the SN bind started by bindDevice: true goes on to jumpToPairPage, while
        // false lets the next tap in jumpToPairPage try the bind again.
        mViewModel.mBindSNForBleDevice.observe(this) {
            if (it) {
                jumpToPairPage()
            } else {
                bindDeviceFlag = false
            }
        }
    }

    /**
     * Always returns one manual row with an empty APN; the deployment is CAT_4 for
     * EMS_FOUR_GENERATION devices and CAT_M for all others, including when there is no device
     * info. The empty APN blocks Next in 4G mode until one is entered.
     */
    private fun generateForthConfigList(): ArrayList<ForthGenerationConfigBean> {
        val netConfigForthGenerationList = ArrayList<ForthGenerationConfigBean>()
        netConfigForthGenerationList.add(
            ForthGenerationConfigBean(
                ForthGenerationConfigWayEnum.MANUAL,
                if (pairDeviceInfo?.deviceModel?.deviceType == DeviceType.EMS_FOUR_GENERATION) ForthGenerationNetDeploymentEnum.CAT_4 else ForthGenerationNetDeploymentEnum.CAT_M,
                ""
            )
        )
        return netConfigForthGenerationList
    }

    /**
     * Collects a card per missing item: location when Wi-Fi scan permission is absent, and
     * Bluetooth for BLE devices when scan permission is absent or the adapter is off. For example,
     * a BLE device with every permission granted and Bluetooth on but Wi-Fi off gets no dialog at
     * all, because the Wi-Fi prompt here is limited to non-BLE devices.
     */
    private fun checkPermissions() {
        val permissionList = ArrayList<PermissionBean>()
        if (!PermissionUtils.hasWifiScanPermission(this)) {
            permissionList.add(
                PermissionBean(
                    R.mipmap.ic_permission_location,
                    getString(R.string.string_pair_location_permission),
                    getString(R.string.string_pair_location_permission_desc)
                )
            )
        }
        if (isSupportBle()) {
            if (!PermissionUtils.hasBluetoothScanPermission(this) || !PermissionUtils.isBluetoothEnabled()) {
                permissionList.add(
                    PermissionBean(
                        R.mipmap.ic_permission_ble,
                        getString(R.string.string_pair_ble_permission),
                        getString(R.string.string_pair_ble_permission_desc)
                    )
                )
            }
        }
        // The permission dialog takes precedence; the Wi-Fi prompt can still follow from
        // onRequestPermissionsResult after the request completes.
        if (permissionList.isNotEmpty()) {
            showPermissionDialog(permissionList)
        } else if (!isSupportBle() && !PermissionUtils.isWifiEnabled2(this)) {
            showWifiOpenDialog()
        }
    }

    /**
     * close does nothing; goContinue requests the full permission set whether or not each one is
     * already granted.
     */
    private fun showPermissionDialog(permissionList: ArrayList<PermissionBean>) {
        val fragmentManager = supportFragmentManager
        val dialog =
            PowerBottomPermissionDialog.newInstance(permissionList)
        dialog.setOnBtnClickListener(object : PowerBottomPermissionDialog.OnBtnClickListener {
            override fun close() {}

            override fun goContinue() {
                // Mirrors isSupportBle, so Bluetooth permissions are requested only for
                // BLE-capable devices.
                var isNeedSupportBluetooth = false
                if (isSupportBle()) {
                    isNeedSupportBluetooth = true
                }
                val permissionList = java.util.ArrayList<String>()
                permissionList.add(Manifest.permission.ACCESS_WIFI_STATE)
                permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
                permissionList.add(Manifest.permission.CHANGE_WIFI_STATE)
                permissionList.add(Manifest.permission.ACCESS_NETWORK_STATE)
                if (isNeedSupportBluetooth) {
                    // From Android 12 (API 31) Bluetooth scanning and connecting are the runtime
                    // permissions BLUETOOTH_SCAN and BLUETOOTH_CONNECT; earlier versions use the
                    // install-time BLUETOOTH and BLUETOOTH_ADMIN.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        permissionList.add(Manifest.permission.BLUETOOTH_SCAN)
                        permissionList.add(Manifest.permission.BLUETOOTH_CONNECT)
                    } else {
                        permissionList.add(Manifest.permission.BLUETOOTH)
                        permissionList.add(Manifest.permission.BLUETOOTH_ADMIN)
                    }
                }
                val needRequestPermission = permissionList.toTypedArray()
                // The user's answer comes back through onRequestPermissionsResult with
                // REQUEST_PERMISSION.
                ActivityCompat.requestPermissions(
                    this@ConfigurationActivity,
                    needRequestPermission,
                    REQUEST_PERMISSION
                )
            }
        })
        dialog.show(fragmentManager)
    }

    /**
     * Ignores other request codes and empty results, then re-queries the real permission and radio
     * state rather than reading grantResults.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION && grantResults.isNotEmpty()) {
            // Once location is granted the current SSID can be read, so the Wi-Fi field is
            // prefilled right away.
            if (PermissionUtils.hasWifiScanPermission(this)) {
                showCurrentWifiName()
            }
            // 蓝牙权限监听
            if (isSupportBle()) {
                if (!PermissionUtils.hasBluetoothScanPermission(this) || !PermissionUtils.isBluetoothEnabled()) { // 蓝牙权限没有开启或者蓝牙没有开启
                    showBlePermissionDialog()
                    // Returning here keeps the Wi-Fi prompt from stacking on top of the Bluetooth
                    // dialog in the same pass.
                    return
                }
            }
            // Wifi打开监听
            if (!PermissionUtils.isWifiEnabled2(this)) {
                showWifiOpenDialog()
            }
        }

    }

    /**
     * True only when the device's communicationCap is BLE_WIFI; with no device info it is false.
     * It gates the Bluetooth receiver, the Bluetooth permission items, the location check on Next
     * and the direct BLE pairing route.
     */
    private fun isSupportBle(): Boolean {
        return pairDeviceInfo?.deviceModel?.communicationCap == CommunicationCap.BLE_WIFI
    }

    /**
     * Fills deviceTypeSet from the device's pairConfigCap. For example, WIFI_LAN gives {WIFI,
     * LAN}: Wi-Fi starts, Next is disabled and the menu stays enabled. UNKNOWN on an
     * EMS_FOUR_GENERATION device gives only 4G, so the menu is disabled and the 4G section shows
     * with index 1. UNKNOWN on any other type offers all three modes.
     */
    private fun initPairWay() {
        deviceTypeSet = LinkedHashSet()
        pairDeviceInfo?.deviceModel?.pairConfigCap?.let {
            if (it == PairConfigCap.UNKNOWN) {
                if (pairDeviceInfo?.deviceModel?.deviceType == DeviceType.EMS_FOUR_GENERATION) {
                    initPairMode(PairConfigCap.FOUR_GENERATION)
                } else {
                    initPairMode(it)
                }
            } else initPairMode(it)
        }

        // The set was just created, so the null side of the test never applies; an empty set falls
        // back to Wi-Fi, otherwise the first inserted mode is used.
        currentPairingMode =
            if (deviceTypeSet?.isNullOrEmpty() == true) PairingModeEnum.WIFI else deviceTypeSet!!.toList()[0]
        // Next starts disabled (the layout) until a Wi-Fi name is typed; 4G and LAN need none.
        viewBinding.nextButton.setPowerEnabled(currentPairingMode != PairingModeEnum.WIFI)

        // With zero or one mode the selector shows the unselected icon and is disabled, so
        // showPairWayMenu cannot be opened.
        if ((deviceTypeSet?.size ?: 0) <= 1) {
            viewBinding.netConfigureSelectImage.setImageResource(R.mipmap.ic_btn_configure_unselected)
            viewBinding.rlNetConfigureMode.isEnabled = false
        }
        // Wi-Fi needs no branch because the Wi-Fi section keeps its layout visibility; the other
        // two hide the Wi-Fi views with INVISIBLE and show their own section.
        if (currentPairingMode == PairingModeEnum.FORTH_GENERATION) {
            includeWifiBinding.clConfigWifi.visibility = View.INVISIBLE
            includeWifiBinding.clWifiPairWay.visibility = View.INVISIBLE
            include4gBinding.clConfig4g.visibility = View.VISIBLE
            viewBinding.netConfigureModeText.text = PairingModeEnum.FORTH_GENERATION.displayName
            currentPairingModeIndex = 1
        } else if (currentPairingMode == PairingModeEnum.LAN) {
            includeWifiBinding.clConfigWifi.visibility = View.INVISIBLE
            includeWifiBinding.clWifiPairWay.visibility = View.INVISIBLE
            include4gBinding.clConfig4g.visibility = View.INVISIBLE
            includeLanBinding.clLanConfig.visibility = View.VISIBLE
            viewBinding.netConfigureModeText.text = PairingModeEnum.LAN.displayName
            currentPairingModeIndex = 2
        }
    }

    /**
     * Adds into the set, so duplicate modes are dropped and insertion order fixes the menu order;
     * UNKNOWN is treated like WIFI_4G_LAN, which is reached only when the device is not
     * EMS_FOUR_GENERATION.
     */
    private fun initPairMode(pairConfigCap: PairConfigCap) {
        when (pairConfigCap) {
            PairConfigCap.WIFI -> {
                deviceTypeSet?.add(PairingModeEnum.WIFI)
            }

            PairConfigCap.FOUR_GENERATION -> {
                deviceTypeSet?.add(PairingModeEnum.FORTH_GENERATION)
            }

            PairConfigCap.WIFI_4G -> {
                deviceTypeSet?.add(PairingModeEnum.WIFI)
                deviceTypeSet?.add(PairingModeEnum.FORTH_GENERATION)
            }

            PairConfigCap.LAN -> {
                deviceTypeSet?.add(PairingModeEnum.LAN)
            }

            PairConfigCap.WIFI_LAN -> {
                deviceTypeSet?.add(PairingModeEnum.WIFI)
                deviceTypeSet?.add(PairingModeEnum.LAN)
            }

            PairConfigCap.WIFI_4G_LAN, PairConfigCap.UNKNOWN -> {
                deviceTypeSet?.add(PairingModeEnum.WIFI)
                deviceTypeSet?.add(PairingModeEnum.FORTH_GENERATION)
                deviceTypeSet?.add(PairingModeEnum.LAN)
            }
        }
    }

    /**
     * The IP address row is shown only when device info exists; the selector icon matches what
     * onClick does with it, opening system Wi-Fi settings in AP mode and scanning otherwise.
     */
    private fun initWifiData() {
        if (pairDeviceInfo != null) { // 蓝牙配网或者配网码进入
            includeWifiBinding.rlNetConfigureIpAddress.visibility = View.VISIBLE
        }
        includeWifiBinding.ivNetConfigureWifiSelect.setImageResource(if (isNeedAPConnect) R.mipmap.ic_btn_wifi_change_normal else R.mipmap.ic_btn_wifi_scan_select)
    }

    /**
     * The RecyclerView is configured even when the adapter is null, in which case it simply shows
     * no rows.
     */
    private fun init4gData() {
        val forthConfigList = generateForthConfigList()
        // 没有设备信息时不创建适配器
        netConfigForthGenerationAdapter = pairDeviceInfo?.let {
            // The adapter gets the single-row config list together with a one-element device list.
            NetConfigForthGenerationAdapter(forthConfigList, arrayListOf(it))
        }
        netConfigForthGenerationAdapter?.setForthGenerationClickListener(this)
        include4gBinding.rvConfig4g.layoutManager = LinearLayoutManager(this)
        include4gBinding.rvConfig4g.adapter = netConfigForthGenerationAdapter
        include4gBinding.rvConfig4g.setHasFixedSize(true)
        // Turns off the list's own nested scrolling.
        include4gBinding.rvConfig4g.isNestedScrollingEnabled = false
    }

    /**
     * 初始化蓝牙监听
     */
    private fun initBleOnCreate() {
        // The listener ignores isOn and only refreshes the BLE dialog when it is visible, so its
        // content follows the adapter as Bluetooth is toggled.
        mBleReceiver = BluetoothBroadcastReceiver()
        mBleReceiver?.setBluetoothStatusListener(object :
            BluetoothBroadcastReceiver.BluetoothStatusListener {
            override fun bleOn(isOn: Boolean) {
                if (mBottomShowPermissionDialog?.isVisible == true) {
                    mBottomShowPermissionDialog?.refreshViews()
                }
            }
        })
        // ACTION_STATE_CHANGED fires on every Bluetooth adapter on/off transition; the
        // registration is undone in onDestroy.
        val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        registerReceiver(mBleReceiver, intentFilter)
    }

    /**
     * The same dialog instance is reused across calls.
     */
    private fun showWifiOpenDialog() {
        if (mBottomWifiOpenDialog == null) {
            mBottomWifiOpenDialog = BottomShowWifiDialog()
        }
        mBottomWifiOpenDialog?.show(supportFragmentManager)
    }

    /**
     * Reused across calls, so the receiver's refresh always targets the instance on screen.
     */
    private fun showBlePermissionDialog() {
        if (mBottomShowPermissionDialog == null) {
            mBottomShowPermissionDialog = BottomShowBleDialog()
        }
        mBottomShowPermissionDialog?.show(supportFragmentManager)
    }

    private fun showPrompt() {
        PowerCenterDialogFragment().show(supportFragmentManager, "prompt")
    }

    // Wifi列表选择弹框
    private fun showSelectWifiDialog(list: List<String>) {
        // OK writes the chosen SSID into the field, which fires the TextWatcher and enables Next
        // in Wi-Fi mode.
        if (mWheelDialog == null) {
            mWheelDialog = BottomWheelDialog(this, list)
            mWheelDialog?.setWheelDialogListener(object : BottomWheelDialog.OnWheelDialogListener {
                override fun onClickOk(value: String) {
                    includeWifiBinding.etNetConfigureWifiSelect.setText(value)
                    mWheelDialog?.dismiss()
                }

                override fun onClickCancel() {
                    mWheelDialog?.dismiss()
                }
            })
        } else {
            // Reuses the existing dialog and its listener, replacing only the list.
            mWheelDialog?.setShowData(list)
        }
        mWheelDialog?.show()
    }

    /**
     * Binds the three included sections, shows the SN (empty without device info) and builds the
     * tip texts, which need those bindings.
     */
    fun initView() {
        // Each section binds to its own include: they share ids (cl_ip_select_way, et_ip_address, ...)
        includeWifiBinding = IncludeNetworkConfigurationWifiBinding.bind(viewBinding.root.findViewById(R.id.include_configuration_wifi))
        // The 4G and LAN sections are bound from their include roots the same way as the Wi-Fi
        // one.
        include4gBinding = IncludeNetworkConfiguration4gBinding.bind(viewBinding.root.findViewById(R.id.include_configuration_4g))
        includeLanBinding = IncludeNetworkConfigurationLanBinding.bind(viewBinding.root.findViewById(R.id.include_configuration_lan))
        viewBinding.registrationNumberText.text = pairDeviceInfo?.sn ?: ""
        initWifiTips()
        initLanTips()
    }

    /**
     * 初始化Wifi配网提示文字
     */
    private fun initWifiTips() {
        // Each string is colored over its full length with its own theme color, and the two are
        // joined by a single space.
        val wifiConnectTips =
            SpannableString(resources.getString(R.string.string_pair_wifi_configuration_connect_tips))
        val wifiConnectTipsHz =
            SpannableString(resources.getString(R.string.string_pair_wifi_configuration_2_4GHz))
        wifiConnectTips.setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_cloud_theme_t3, null
                )
            ), 0, wifiConnectTips.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        wifiConnectTipsHz.setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_cloud_theme_t8, null
                )
            ), 0, wifiConnectTipsHz.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val wifiConnectTipsBuilder =
            SpannableStringBuilder(wifiConnectTips).append(" ").append(wifiConnectTipsHz)

        includeWifiBinding.tvNetConfigureConnectTips.text = wifiConnectTipsBuilder
    }

    private fun initLanTips() {
        // Builds three tip texts, each made of a title span and a description span in separate
        // colors; the third also settles LAN section visibility through selectLanInit.
        var titleString = SpannableString(resources.getString(R.string.string_pair_static_ip_dot))
        var decriString = SpannableString(resources.getString(R.string.string_pair_static_ip_desc))
        titleString.setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_cloud_theme_t1, null
                )
            ),
            0,
            titleString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        decriString.setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_cloud_theme_t2, null
                )
            ),
            0,
            decriString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Static IP tip: title and description joined by a space.
        var bulider = SpannableStringBuilder(titleString).append(" ").append(decriString)
        includeLanBinding.tvStaticIpTips.text = bulider
        titleString = SpannableString(resources.getString(R.string.string_pair_dhcp_dot))
        decriString = SpannableString(resources.getString(R.string.string_pair_dhcp_desc))
        titleString.setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_cloud_theme_t1, null
                )
            ), 0, titleString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        decriString.setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_cloud_theme_t2, null
                )
            ), 0, decriString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // DHCP tip, built the same way after the two vars are reassigned.
        bulider = SpannableStringBuilder(titleString).append(" ").append(decriString)
        includeLanBinding.tvDhcpTips.text = bulider
        titleString = SpannableString(resources.getString(R.string.string_pair_must_input_tip))
        decriString = SpannableString(resources.getString(R.string.string_pair_lan_dchp_diference_tips))
        titleString.setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_cloud_theme_t10, null
                )
            ), 0, titleString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        decriString.setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_cloud_theme_t2, null
                )
            ), 0, decriString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Required-input tip: title and description are joined without a space, unlike the two
        // above.
        bulider = SpannableStringBuilder(titleString).append(decriString)
        includeLanBinding.tvMustInputTips.text = bulider
        // Decides which LAN blocks show once the tip texts are in place.
        selectLanInit()
    }

    private fun selectLanInit() {
        // Supported types show the support block and the IP way row with the IP config fields
        // hidden; unsupported types show only the unsupported notice, and such devices skip the
        // form in jumpToPairPage.
        if (HelpUtil.isSupportLanPair(pairDeviceInfo?.deviceModel?.deviceType)) {
            includeLanBinding.clLanPairSupport.visibility = View.VISIBLE
            includeLanBinding.clIpConfigInfo.visibility = View.GONE
            includeLanBinding.clIpSelectWay.visibility = View.VISIBLE
            includeLanBinding.clLanPairUnsupported.visibility = View.GONE
        } else {
            includeLanBinding.clLanPairSupport.visibility = View.GONE
            includeLanBinding.clIpConfigInfo.visibility = View.GONE
            includeLanBinding.clIpSelectWay.visibility = View.GONE
            includeLanBinding.clLanPairUnsupported.visibility = View.VISIBLE
        }
    }

    /**
     * Closes this screen and every activity tracked by ActivityCollector; unless jumpToPairPage
     * has already run, onDestroy then reports a cancel.
     */
    override fun onBackPressed() {
        finish()
        ActivityCollector.finishAllActivity()
    }

    // 点击事件
    override fun onClick(v: View?) {
        // Dispatches by comparing the clicked view with each bound view.
        if (v == viewBinding.backImage) {
            finish()
            ActivityCollector.finishAllActivity()
        } else if (v == viewBinding.rlNetConfigureMode) {
            showPairWayMenu(viewBinding.rlNetConfigureMode)
        } else if (v == includeWifiBinding.clIpSelectWay) { // Wifi配网方式（IP地址获取方式）
            showWifiPairWayPopupWindow()
        } else if (v == includeLanBinding.clIpSelectWay) { // LAN配网方式（IP配置方式）
            showLanPairWayPopupWindow()
        } else if (v == includeWifiBinding.ivNetConfigureWifiSelect) {
            // In AP mode this opens system Wi-Fi settings, and onResume refreshes the SSID on
            // return; otherwise the presenter scans, with results arriving through mScanSuccess or
            // mScanError.
            if (isNeedAPConnect) {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            } else {
                mPresenter?.startScanAndShow()
            }
        }
    }

    // 配网方式菜单
    fun showPairWayMenu(anchorView: View) {
        // Menu rows follow deviceTypeSet order, and PairWayMenuClickListener receives the same
        // list, so a tapped row maps back to its mode name.
        val pairWayList: List<String> = ArrayList<String>().apply {
            deviceTypeSet?.forEach {
                add(it.displayName)
            }
        }
        val title = resources.getString(R.string.string_pair_device_networking_mode)
        val fragmentManager = supportFragmentManager
        val powerBottomModeDialogFragment =
            PowerBottomModeDialogFragment(
                pairWayList,
                title,
                currentPairingModeIndex
            )
        powerBottomModeDialogFragment.setPopupClickListener(PairWayMenuClickListener(powerBottomModeDialogFragment, this, pairWayList))
        powerBottomModeDialogFragment.show(fragmentManager, "error")
    }

    // Wifi配网方式（IP地址获取方式）
    private fun showWifiPairWayPopupWindow() {
        // Rows are DHCP then static IP, matching currentWifiPairWayIndex; the listener receives
        // the same list.
        val wifiPairWayList =
            arrayListOf(
                resources.getString(R.string.string_pair_dhcp),
                resources.getString(R.string.string_pair_static_ip)
            )
        val connectTitle = resources.getString(R.string.string_pair_ip)
        val fragmentManager = supportFragmentManager
        val powerBottomModeDialogFragment =
            PowerBottomModeDialogFragment(
                wifiPairWayList,
                connectTitle,
                currentWifiPairWayIndex
            )
        powerBottomModeDialogFragment.setPopupClickListener(WifiPairWayPopupClickListener(powerBottomModeDialogFragment, this, wifiPairWayList))
        powerBottomModeDialogFragment.show(fragmentManager, "error")
    }

    // LAN配网方式（IP配置方式）
    fun showLanPairWayPopupWindow() {
        // Same two rows and order as the Wi-Fi menu, preselected by currentLanIpSelectWayIndex.
        val lanPairWayList =
            arrayListOf(
                resources.getString(R.string.string_pair_dhcp),
                resources.getString(R.string.string_pair_static_ip)
            )
        val connectTitle = resources.getString(R.string.string_pair_ip)
        val fragmentManager = supportFragmentManager
        val powerBottomModeDialogFragment =
            PowerBottomModeDialogFragment(
                lanPairWayList,
                connectTitle,
                currentLanIpSelectWayIndex
            )
        powerBottomModeDialogFragment.setPopupClickListener(LanPairWayPopupClickListener(powerBottomModeDialogFragment, this, lanPairWayList))
        powerBottomModeDialogFragment.show(fragmentManager, "error")
    }

    /**
     * 4G配网方式菜单
     */
    override fun forthGenerationConfigWayClick(position: Int) {
    }

    /**
     * 将第一项4G配置应用到全部
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun forthGenerationConfigApplyAll() {
        // Copies the first row's config, APN and deployment into every row. A null config or
        // deployment leaves each row's value unchanged, while the APN is copied even when null.
        val config = netConfigForthGenerationAdapter?.forthGenerationConfigList?.get(0)?.config
        val apnValue = netConfigForthGenerationAdapter?.forthGenerationConfigList?.get(0)?.apnValue
        val netDeployment =
            netConfigForthGenerationAdapter?.forthGenerationConfigList?.get(0)?.netDeployment
        netConfigForthGenerationAdapter?.forthGenerationConfigList?.forEach {
            it.apnValue = apnValue
            netDeployment?.let { dep -> it.netDeployment = dep }
            config?.let { con -> it.config = con }
        }
        // Every row may have changed, so the whole list is redrawn.
        netConfigForthGenerationAdapter?.notifyDataSetChanged()
    }

    /**
     * 4G网络部署方式
     * @param position Int
     */
    override fun forthGenerationConfigDeploymentClick(position: Int) {
        // EMS_FOUR_GENERATION devices are offered only CAT_4. Every other type gets the enum
        // values except CAT_4, in declaration order, with GSM and CAT_1 kept only for UNKNOWN or
        // EV_CHARGER_G2 types. For example, an EV_CHARGER_G2 keeps GSM and CAT_1, while any other
        // type loses both.
        val isSupportEmsCat4 =
            pairDeviceInfo?.deviceModel?.deviceType == DeviceType.EMS_FOUR_GENERATION
        val pairWayList = if (isSupportEmsCat4) {
            listOf<String>(ForthGenerationNetDeploymentEnum.CAT_4.displayName)
        } else {
            val deploymentList = ArrayList<String>()
            ForthGenerationNetDeploymentEnum.values().forEach {
                if (it != ForthGenerationNetDeploymentEnum.CAT_4) {
                    val is1233G =
                        pairDeviceInfo?.deviceModel?.deviceType == DeviceType.UNKNOWN || pairDeviceInfo?.deviceModel?.deviceType == DeviceType.EV_CHARGER_G2
                    if (it == ForthGenerationNetDeploymentEnum.GSM || it == ForthGenerationNetDeploymentEnum.CAT_1) {
                        if (is1233G) {
                            deploymentList.add(it.displayName)
                        }
                    } else deploymentList.add(it.displayName)
                }
            }
            deploymentList
        }
        val connectTitle = resources.getString(R.string.string_pair_network_deployment)
        val fragmentManager = supportFragmentManager
        val powerBottomModeDialogFragment =
            PowerBottomModeDialogFragment(
                pairWayList,
                connectTitle,
                currentForthGenerationDeploymentIndex
            )
        // The row position goes to the listener so the chosen deployment is applied to that row.
        powerBottomModeDialogFragment.setPopupClickListener(ForthGenerationConfigDeploymentClickListener(powerBottomModeDialogFragment, this, position))
        powerBottomModeDialogFragment.show(fragmentManager, "error")
    }

    private fun dealLanPair() {
        // Without a pair status protocol the cloud check counts as false and the LAN/4G success
        // page opens.
        val hasClound = SLPowerUiProtocolManager.INSTANCE.pairStatusProtocol?.enableDeviceStatus() ?: false
        val intent = if (hasClound) {
            Intent(this, PairResultFromCloudActivity::class.java)
        } else {
            Intent(this, LanAndForthGenerationSuccessActivity::class.java)
        }
        intent.putExtra("device_type", pairDeviceInfo?.deviceModel?.deviceType?.type)
        intent.putExtra("SN_VALUE", pairDeviceInfo?.sn)
        // pairConfigCap is sent as its ordinal, so the receiver must map it back by enum position.
        intent.putExtra("PAIR_CONFIG_CAP_KEY", pairDeviceInfo?.deviceModel?.pairConfigCap?.ordinal)
        startActivity(intent)
    }

    private fun jumpToPairPage() {
        // Cleared before any validation, so once this runs, destroying the screen sends no cancel,
        // even if a check below returns early.
        isCancelDestroy = false
        // 如果是lan连接直接结束了
        if (currentPairingMode == PairingModeEnum.LAN && !HelpUtil.isSupportLanPair(pairDeviceInfo?.deviceModel?.deviceType)
        ) {
            dealLanPair()
            return
        }
        // Read from the Wi-Fi section in every mode but used only by the Wi-Fi branch.
        val ssid = includeWifiBinding.etNetConfigureWifiSelect.text.toString()
        val password = includeWifiBinding.etNetConfigurePasswordInput.text.toString()
        // Each when branch assigns all three vals or returns, which Kotlin's definite assignment
        // requires before they are used below.
        val wifiConfig: WifiConfigBean?
        val forthGenerationConfigList: List<ForthGenerationConfigBean>?
        val lanConfigBean: LanConfigBean?


        when (currentPairingMode) {
            PairingModeEnum.WIFI -> {
                val ipAddress = includeWifiBinding.etIpAddress.text.toString()
                val ipAddressList = arrayListOf<String>()
                // A typed IP wins; when the field is empty the adapter's list is used, and if
                // there is none the list stays empty.
                if (ipAddress.isNotEmpty()) {
                    ipAddressList.add(ipAddress)
                } else {
                    // 自动扫描结果
                    ipAddressAdapter?.ipAddressList?.let { ipAddressList.addAll(it) }
                }
                val subnetMask = includeWifiBinding.etSubNetmask.text.toString()
                val defaultGateway = includeWifiBinding.etDefaultGateway.text.toString()
                val preferredDns = includeWifiBinding.etDefaultDns.text.toString()
                val alternateDns = includeWifiBinding.etStandbyDns.text.toString()
                // An empty SSID stops here, before the static IP checks.
                if (TextUtils.isEmpty(ssid)) {
                    val toast = getString(R.string.string_pair_please_enter_wifi)
                    ToastUtils.showMsg(this, toast)
                    return
                }

                // Static IP requires the address fields to pass checkWifiCloseDhcpParams; DHCP
                // skips the check.
                if (currentPairingMode == PairingModeEnum.WIFI && currentWifiPairWay != WifiPairWayEnum.DHCP) {
                    if (!checkWifiCloseDhcpParams(
                            ipAddress,
                            subnetMask,
                            defaultGateway,
                            preferredDns
                        )
                    ) {
                        return
                    }
                }
                // The DHCP flag is true only for WifiPairWayEnum.DHCP; the address fields are sent
                // whatever their content.
                wifiConfig =
                    WifiConfigBean(
                        ssid,
                        password,
                        currentWifiPairWay == WifiPairWayEnum.DHCP,
                        ipAddressList,
                        subnetMask,
                        defaultGateway,
                        preferredDns,
                        alternateDns
                    )
                forthGenerationConfigList = null
                lanConfigBean = null
            }

            PairingModeEnum.FORTH_GENERATION -> {
                wifiConfig = null
                // Any row with an empty APN shows a toast and stops; when no adapter exists the
                // list is null and nothing is checked.
                forthGenerationConfigList = netConfigForthGenerationAdapter?.forthGenerationConfigList
                forthGenerationConfigList?.forEach {
                    if (TextUtils.isEmpty(it.apnValue)) {
                        val toast = getString(R.string.string_pair_please_enter_apn)
                        ToastUtils.showMsg(this, toast)
                        return
                    }
                }
                lanConfigBean = null
            }

            PairingModeEnum.LAN -> {
                forthGenerationConfigList = null
                wifiConfig = null
                // Read from the LAN section, whose views are separate from the Wi-Fi ones with the
                // same names.
                val ipAddress = includeLanBinding.etIpAddress.text.toString()
                val subnetMask = includeLanBinding.etSubNetmask.text.toString()
                val defaultGateway = includeLanBinding.etDefaultGateway.text.toString()
                val preferredDns = includeLanBinding.etDefaultDns.text.toString()
                val alternateDns = includeLanBinding.etStandbyDns.text.toString()
                if (currentLanIpSelectWay != LanIpSelectWayEnum.DHCP) {
                    if (!checkWifiCloseDhcpParams(
                            ipAddress,
                            subnetMask,
                            defaultGateway,
                            preferredDns
                        )
                    ) {
                        return
                    }
                }
                lanConfigBean =
                    LanConfigBean(
                        currentLanIpSelectWay == LanIpSelectWayEnum.DHCP,
                        ipAddress,
                        subnetMask,
                        defaultGateway,
                        preferredDns,
                        alternateDns
                    )
            }
            else -> {
                // Any other mode sends all three configs as null.
                forthGenerationConfigList = null
                wifiConfig = null
                lanConfigBean = null
            }
        }

        // Bundles the mode, device info, the one config matching the mode and the AP flag; every
        // route below receives this bean.
        val networkConfigBean =
            NetworkConfigBean(
                currentPairingMode,
                pairDeviceInfo,
                wifiConfig,
                forthGenerationConfigList,
                lanConfigBean,
                isNeedAPConnect
            )

        // 扫码过来的品牌扫码过来的设备品牌需要先绑定
        if (isFromScanDeviceDe && !bindDeviceFlag) {
            // Runs the bind once per attempt: the flag is set before the asynchronous bind, and
            // the success observer calls jumpToPairPage again with the flag already true, so this
            // block is skipped and routing continues.
            if (SLPowerUiProtocolManager.INSTANCE.pairUiProtocol != null && SLPowerUiProtocolManager.INSTANCE.pairUiProtocol?.bindSnConfig() == true) {
                bindDeviceFlag = true
                bindDevice()
                return
            }
        }

        // 如果是蓝牙可执行的配网是没有指引页面的
        if (isSupportBle() && HelpUtil.isBleOk(this)) {
            // Needs HelpUtil.isBleOk; this route sends force_ap_current false and skips the AP
            // guide pages.
            val intent = Intent(this, DevicePairingActivity::class.java)
            intent.putExtra("force_ap_current", false)
            intent.putExtra("NET_CONFIG_KEY", networkConfigBean)
            startActivity(intent)
            return
        }

        // 强制引导
        if (isNeedAPConnect && HelpUtil.isForceNeedApGuide(
                networkConfigBean.pairDeviceInfo?.deviceModel?.deviceType
                    ?: DeviceType.UNKNOWN
            )
        ) {
            // 跳转AP指引
            val intent = Intent(this, PairDeviceAPGuideActivity::class.java)
            // Taken only when AP connection is on and the device type, UNKNOWN without device
            // info, requires the forced guide.
            intent.putExtra("NET_CONFIG_KEY", networkConfigBean)
            // 直接连接ap
            intent.putExtra("force_ap_current", true)
            startActivity(intent)
            return
        }

        // With AP connection on and isNeedGuideSystem true, the manual Wi-Fi connect page comes
        // first; otherwise pairing starts directly, with force_ap_current true on both.
        if (isNeedAPConnect && HelpUtil.isNeedGuideSystem()) {
            // 跳转手动连接页面
            val intent = Intent(this, ManualConnectWifiActivity::class.java)
            intent.putExtra("NET_CONFIG_KEY", networkConfigBean)
            // 直接连接ap
            intent.putExtra("force_ap_current", true)
            startActivity(intent)
        } else {
            // 跳转配网进度页面
            val intent = Intent(this, DevicePairingActivity::class.java)
            intent.putExtra("NET_CONFIG_KEY", networkConfigBean)
            // 直接连接ap
            intent.putExtra("force_ap_current", true)
            startActivity(intent)
        }
    }

    // 绑定设备
    private fun bindDevice() {
        // Sends a list holding the device, or an empty list without device info, plus the brand
        // and model id extras, which may be null; the outcome comes back through
        // mBindSNForBleDevice.
        val deList = arrayListOf<PairDeviceInfo>()
        pairDeviceInfo?.let {
            deList.add(it)
        }
        mPresenter?.bindSN(
            deList,
            intent.getStringExtra("DEVICE_BRAND_ID_DE"),
            intent.getStringExtra("DEVICE_MODEL_ID_DE")
        )
    }

    /**
     * Set just before bindDevice in jumpToPairPage and cleared when the bind fails.
     */
    private var bindDeviceFlag = false

    /**
     * 参数检查（关闭DHCP情况的参数检查）
     * @return Boolean
     */
    private fun checkWifiCloseDhcpParams(
        ipAddress: String,
        subnetMask: String,
        defaultGateway: String,
        preferredDns: String
    ): Boolean {
        // Checks the fields in order and reports only the first empty one; for example, with mask
        // and gateway both empty only the mask toast appears. The alternate DNS is never required.
        // With device info the IP field is checked first; without it, the IP field is ignored and
        // the adapter's entries are checked last.
        if (pairDeviceInfo != null) {
            if (TextUtils.isEmpty(ipAddress)) { // IP地址
                val toast = getString(R.string.string_pair_please_enter_ip_address)
                ToastUtils.showMsg(this, toast)
                return false
            } else if (TextUtils.isEmpty(subnetMask)) { // 子网掩码
                val toast = getString(R.string.string_pair_please_enter_enter_subnetmask)
                ToastUtils.showMsg(this, toast)
                return false
            } else if (TextUtils.isEmpty(defaultGateway)) { // 默认网关
                val toast = getString(R.string.string_pair_please_enter_default_gateway)
                ToastUtils.showMsg(this, toast)
                return false
            } else if (TextUtils.isEmpty(preferredDns)) { // 首选DNS
                val toast = getString(R.string.string_pair_please_enter_default_dns)
                ToastUtils.showMsg(this, toast)
                return false
            }
        } else {
            if (TextUtils.isEmpty(subnetMask)) { // 子网掩码
                val toast = getString(R.string.string_pair_please_enter_enter_subnetmask)
                ToastUtils.showMsg(this, toast)
                return false
            } else if (TextUtils.isEmpty(defaultGateway)) { // 默认网关
                val toast = getString(R.string.string_pair_please_enter_default_gateway)
                ToastUtils.showMsg(this, toast)
                return false
            } else if (TextUtils.isEmpty(preferredDns)) { // 首选DNS
                val toast = getString(R.string.string_pair_please_enter_default_dns)
                ToastUtils.showMsg(this, toast)
                return false
            } else {
                // Any blank entry in the adapter's list fails with the IP address toast.
                ipAddressAdapter?.ipAddressList?.forEach {
                    if (TextUtils.isEmpty(it)) { // IP地址
                        val toast = getString(R.string.string_pair_please_enter_ip_address)
                        ToastUtils.showMsg(this, toast)
                        return false
                    }
                }
            }
        }
        // Reached only when every required value is present.
        return true
    }

    /**
     * Only in AP mode; it overwrites any typed SSID with the phone's current one unless the
     * returned name contains the placeholder text, and setText fires the TextWatcher.
     */
    private fun showCurrentWifiName() {
        if (isNeedAPConnect) {
            val wifiName = WifiUtils.getCurrentSsid(this)
            if (!wifiName.contains("<unknown ssid>")) {
                includeWifiBinding.etNetConfigureWifiSelect.setText(wifiName)
            }
        }
    }

    /**
     * Also runs on return from system Wi-Fi settings, so a network the user just joined appears in
     * the field.
     */
    override fun onResume() {
        super.onResume()
        showCurrentWifiName()
    }

    private fun showPermissionGuide() {
        // The title names the location permission, the one onPowerButtonClick finds missing;
        // PermissionGuideClickListener handles the buttons.
        val mPermissionHandler = CenterTitleDialog(this)
        val title = getString(
            R.string.string_pair_open_system_permission,
            getString(R.string.string_pair_location_permission)
        )
        mPermissionHandler.setTitleDes(title)
        mPermissionHandler.setOnClickListener(
            PermissionGuideClickListener(
                mPermissionHandler,
                this@ConfigurationActivity
            )
        )
        mPermissionHandler.show()
    }

    /**
     * Reports the cancel only while isCancelDestroy is true, then unregisters the receiver
     * registered in initBleOnCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isCancelDestroy) {
            onPairCancel()
        }
        mBleReceiver?.let {
            unregisterReceiver(it)
        }
    }

    override fun onPowerButtonClick(v: View?) {
        // Only the Next button's id is handled; other ids do nothing.
        when (v?.id) {
            R.id.btn_net_configure_next -> {
                // BLE devices need location permission before continuing; without it the guide
                // dialog opens and nothing else happens.
                if (isSupportBle()) { //蓝牙设备需要定位权限进行展示
                    if (!PermissionUtils.hasWifiScanPermission(this)) { //定位权限弹框，并且引导开启
                        showPermissionGuide()
                        return
                    }
                }
                // 蓝牙扫描过来的
                if (isBleScanDevice) {
                    bindDevice()
                } else {
                    jumpToPairPage()
                }
            }
        }
    }

    private fun onPairCancel() {
        // Sends a NOT_PAIR result with mode UNKNOWN, the SN, the device type and the pair config
        // cap, defaulting to UNKNOWN; nothing is sent when the result protocol is null.
        val brand = pairDeviceInfo?.deviceModel?.deviceType
        val status = PairStatus.NOT_PAIR
        SLPowerUiProtocolManager.INSTANCE.getPairResultProtocol()?.pairCancelMessage(
            PairResult(
                pairModel = PairingModeEnum.UNKNOWN,
                sn = pairDeviceInfo?.sn,
                deviceType = brand,
                pairStatus = status,
                pairConfigCap = pairDeviceInfo?.deviceModel?.pairConfigCap ?: PairConfigCap.UNKNOWN
            )
        )
    }

    // 存储设备id和品牌id
    private fun saveDeData() {
        // Both values are taken as they are, so either may be null when the extra is absent.
        HelpUtilDE.saveCurrentBrandIdModelId(
            intent.getStringExtra("DEVICE_BRAND_ID_DE"),
            intent.getStringExtra("DEVICE_MODEL_ID_DE")
        )
    }
}
