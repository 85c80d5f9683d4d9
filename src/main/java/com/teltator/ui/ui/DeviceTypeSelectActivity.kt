/*
 * Shows a grid-based picker of device types to pair, next to a BLE search area whose scanning,
 * permissions and receivers are handled by DeviceTypeSelectHelper. onCreate runs initData,
 * initView and initEvent in that order. initData fills the dongle lists. initView builds the
 * dongle, gateway and direct-connect grids, choosing business or personal entries from an intent
 * extra. initEvent wires the buttons and registers receivers. Tile clicks write the chosen
 * DeviceType into the top-level passedDeviceType before starting the next screen; onResume resets
 * it, and onPause and onDestroy stop scanning.
 */
package com.teltator.ui.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.network.PermissionUtils
import com.teltator.ble.bean.PowerScanDevice
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ToastUtils
import com.teltator.ui.bean.DeviceTypeBean
import com.teltator.ui.databinding.ActivityDeviceTypeSelectBinding
import com.teltator.ui.databinding.IncludeBleSearchTopBinding
import com.teltator.ui.ext.adapter.DeviceTypeAdapter
import com.teltator.ui.interfaces.IWifiSnStatusView
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.utils.GlobalStatusManager
import com.teltator.ui.utils.PairDeviceIconModel
import java.io.Serializable

/**
 * Top-level, process-wide value: click handlers set it just before starting the next pairing
 * screen, while initData and clearData reset it to UNKNOWN.
 */
var passedDeviceType: DeviceType = DeviceType.UNKNOWN
/**
 * Top-level flag overwritten in initView from the PAIR_BUSINESS_FOREIGN extra, which gives true
 * when the extra is absent.
 */
var isForeignLogic: Boolean = true

class DeviceTypeSelectActivity :
    BasePowerActivity<ActivityDeviceTypeSelectBinding>(R.layout.activity_device_type_select), IWifiSnStatusView {

    /**
     * Handles BLE scanning, permission dialogs and broadcast receivers; the scan callbacks at the
     * end of this class forward to it.
     */
    private val mDeviceTypeSelectHelper: DeviceTypeSelectHelper = DeviceTypeSelectHelper()

    private lateinit var mGatewayDeviceList: List<DeviceTypeBean>
    private lateinit var mDirectConnectDeviceList: List<DeviceTypeBean>
    /**
     * Backing list of the dongle grid, assigned once in initView; only its contents are swapped
     * between the collapsed and expanded lists.
     */
    private lateinit var mDongleDeviceList: MutableList<DeviceTypeBean>
    /**
     * Dongle entries for the collapsed state, filled in initData and copied into mDongleDeviceList
     * whenever the menu is closed.
     */
    val dongleCloseDeviceList = mutableListOf<DeviceTypeBean>()
    /**
     * Dongle entries for the expanded state, filled in initData and copied into mDongleDeviceList
     * when the menu is opened.
     */
    val dongleOpenDeviceList = mutableListOf<DeviceTypeBean>()

    /**
     * Bound in initView; initEvent and clearData use it, so both must run after initView.
     */
    private lateinit var mIncludeSearchBinding: IncludeBleSearchTopBinding
    var isBusinessHome = false
    /**
     * Starts true, so the first toggle click expands the dongle menu.
     */
    var isCurrentDongleMenuClose = true

    override fun getBinding(): ActivityDeviceTypeSelectBinding {
        return ActivityDeviceTypeSelectBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Request code checked in onRequestPermissionsResult; results with other codes are only
         * passed to super.
         */
        const val REQUEST_CODE = 113
    }

    /**
     * Called on every onResume. It always resets passedDeviceType, but clears the scanned BLE
     * devices only when homeRefreshStatus is 1; the status is then set to 2, so a later resume
     * does not clear again unless the status is set back to 1.
     */
    private fun clearData() {
        passedDeviceType = DeviceType.UNKNOWN
        val homeCurrentStatus = GlobalStatusManager.homeRefreshStatus
        if (homeCurrentStatus == 1) {
            try {
                mDeviceTypeSelectHelper.bluDeviceList.clear()
                // The list was just emptied, so this always evaluates to GONE and hides the
                // discovered-device section.
                mIncludeSearchBinding.clDiscoverBluDevice.visibility =
                    if (mDeviceTypeSelectHelper.bluDeviceList
                            .isNullOrEmpty()
                    ) View.GONE else View.VISIBLE
                mIncludeSearchBinding.rvBluDevice.adapter?.notifyDataSetChanged()
                // The check-all entry needs more than three devices, e.g. 4 shows it and 3 hides
                // it; after the clear above it is hidden.
                mIncludeSearchBinding.llCheckAll.visibility =
                    if (mDeviceTypeSelectHelper.bluDeviceList.size > 3) View.VISIBLE else View.GONE
                viewBinding.nvScroll.scrollTo(0, 0)
            } catch (e: Exception) {
                StringBuilder("notify error: ").append(e.message)
            }
        }
        GlobalStatusManager.homeRefreshStatus = 2
    }


    /**
     * Business-home variant: one gateway tile (EMS) and two direct-connect tiles (EV and DC
     * charger), each grid three columns wide.
     */
    private fun initBusinessHomeData() {
        val binding = viewBinding
        mGatewayDeviceList = mutableListOf(
            DeviceTypeBean(
                resources.getString(R.string.string_pair_ems),
                PairDeviceIconModel.getDeviceHomeImageResource(DeviceType.EMS_FOUR_GENERATION)
            )
        )
        // The list has a single entry, so only index 0 is handled; it records EMS_FOUR_GENERATION
        // and opens AddRegistrationNumActivity.
        val mGatewayAdapter = DeviceTypeAdapter(mGatewayDeviceList) {
            if (it == 0) {
                passedDeviceType = DeviceType.EMS_FOUR_GENERATION
                startActivity(Intent(this, AddRegistrationNumActivity::class.java))
            }
        }

        binding.rvGateway.layoutManager = GridLayoutManager(this, 3)
        binding.rvGateway.adapter = mGatewayAdapter


        mDirectConnectDeviceList = mutableListOf(
            DeviceTypeBean(
                resources.getString(R.string.string_pair_ev_charger),
                PairDeviceIconModel.getDeviceHomeImageResource(DeviceType.EV_CHARGER)
            ),
            DeviceTypeBean(
                resources.getString(R.string.string_pair_dc_charger),
                PairDeviceIconModel.getDeviceHomeImageResource(DeviceType.DC_CHARGER)
            )
        )
        // Index 0 or 1 picks the charger type; the registration screen is opened whatever the
        // index.
        val mDirectConnectAdapter = DeviceTypeAdapter(mDirectConnectDeviceList) {
            when (it) {
                0 -> passedDeviceType = DeviceType.EV_CHARGER
                1 -> passedDeviceType = DeviceType.DC_CHARGER
            }
            val intent = Intent(this, AddRegistrationNumActivity::class.java)
            startActivity(intent)
        }
        binding.rvDirectConnectDevice.layoutManager = GridLayoutManager(this, 3)
        binding.rvDirectConnectDevice.adapter = mDirectConnectAdapter
    }


    /**
     * Wires click handlers and registers the helper's BLE and WiFi receivers; it depends on
     * mIncludeSearchBinding and mDongleDeviceList having been set by initView.
     */
    private fun initEvent() {
        val binding = viewBinding
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivScan.setOnClickListener {
            startActivity(Intent(this, ScanQRCodeActivity::class.java))
        }
        mIncludeSearchBinding.clBle.setOnClickListener {
            mDeviceTypeSelectHelper.showBlePermissionDialog(supportFragmentManager)
        }
        mIncludeSearchBinding.clWifi.setOnClickListener {
            // Opens the system WiFi settings screen through the standard settings action string.
            startActivity(Intent("android.settings.WIFI_SETTINGS"))
        }
        mIncludeSearchBinding.tvRetry.setOnClickListener {
            // Safe call: nothing happens while the helper's presenter is null.
            mDeviceTypeSelectHelper.mWifiSnStatusPresenter?.startScan()
        }
        // toggle the dongle list between the collapsed and the expanded device list
        binding.clMoreAndCollapse.setOnClickListener {
            // The flag flips first, so the branch below reflects the new state: closing shows the
            // open label and the collapsed list, and opening shows the close label and the
            // expanded list.
            isCurrentDongleMenuClose = !isCurrentDongleMenuClose
            // The grid's list is emptied and refilled in place rather than replaced, and the grid
            // is then told to redraw all items.
            mDongleDeviceList.clear()
            if (isCurrentDongleMenuClose) {
                viewBinding.ivMoreAndCollapse.setImageResource(R.drawable.ic_btn_more_right)
                viewBinding.tvMoreAndCollapse.text = resources.getText(R.string.string_pair_open)
                mDongleDeviceList.addAll(dongleCloseDeviceList)
            } else {
                viewBinding.ivMoreAndCollapse.setImageResource(R.drawable.ic_btn_collapse_top)
                viewBinding.tvMoreAndCollapse.text = resources.getText(R.string.string_pair_close)
                mDongleDeviceList.addAll(dongleOpenDeviceList)
            }
            viewBinding.rvDangle.adapter?.notifyDataSetChanged()
        }

        // Receivers registered here are unregistered in onDestroy.
        mDeviceTypeSelectHelper.registerBleReceiver(this)
        mDeviceTypeSelectHelper.registerWifiStatusReceiver(this)
        mIncludeSearchBinding.llCheckAll.setOnClickListener {
            // Passes the whole scanned BLE list to BleDiscoverDeviceActivity as an array under
            // BLE_HAS_SCANNED_DEVICE.
            val intent = Intent(this, BleDiscoverDeviceActivity::class.java)
            intent.putExtra(
                "BLE_HAS_SCANNED_DEVICE",
                mDeviceTypeSelectHelper.bluDeviceList.toTypedArray() as Serializable
            )
            startActivity(intent)
        }
    }


    /**
     * Sets up the include binding and the helper first, then reads the intent flags, then creates
     * the dongle grid and either the business or the personal gateway and direct-connect grids.
     */
    private fun initView() {
        val binding = viewBinding
        // The search views are reached by binding the include to the activity root; the helper
        // receives this binding before bindBlueDeviceAdapter and the listeners use it.
        mIncludeSearchBinding = IncludeBleSearchTopBinding.bind(binding.root)
        mDeviceTypeSelectHelper.init(this, mIncludeSearchBinding)

        // Gives false when the extra is absent, so without PAIR_BUSINESS_EMS_HOME the
        // personal-home tiles are built.
        isBusinessHome = intent.getBooleanExtra("PAIR_BUSINESS_EMS_HOME", false)
        // whether is foreign status
        isForeignLogic = intent.getBooleanExtra("PAIR_BUSINESS_FOREIGN", true)

        binding.ivBack.setOnClickListener {
            finish()
        }
        mIncludeSearchBinding.tvBleDeviceNotFoundTitle.setOnClickListener {
            mDeviceTypeSelectHelper.showFindDevice(supportFragmentManager)
        }
        mIncludeSearchBinding.tvDiscoverBleDevice.setOnClickListener {
            mDeviceTypeSelectHelper.showFindDevice(supportFragmentManager)
        }
        // Starts with the collapsed entries, which matches isCurrentDongleMenuClose starting as
        // true.
        mDongleDeviceList = mutableListOf<DeviceTypeBean>()
        mDongleDeviceList.addAll(dongleCloseDeviceList)
        // Indices follow initData's order: 0 WIFI_V3, 1 WIFI_V3_P, 2 FOUR_GENERATION_V3, 3 LAN_V3.
        val mDongleAdapter = DeviceTypeAdapter(mDongleDeviceList) {
            when (it) {
                0 -> {
                    passedDeviceType = DeviceType.WIFI_V3
                    startActivity(Intent(this, AddRegistrationNumActivity::class.java))
                }

                1 -> {
                    passedDeviceType = DeviceType.WIFI_V3_P
                    startActivity(Intent(this, AddRegistrationNumActivity::class.java))
                }

                2 -> {
                    // When SLPowerUiProtocolManager has no pair UI protocol, a toast is shown,
                    // passedDeviceType is left unchanged and no screen opens.
                    if (SLPowerUiProtocolManager.INSTANCE.pairUiProtocol == null) {
                        val msg = resources.getString(R.string.string_pair_not_suppoert_add)
                        ToastUtils.showMsg(this, msg)
                    } else {
                        passedDeviceType = DeviceType.FOUR_GENERATION_V3
                        startActivity(Intent(this, AddRegistrationNumActivity::class.java))
                    }
                }

                3 -> {
                    passedDeviceType = DeviceType.LAN_V3
                    startActivity(Intent(this, AddRegistrationNumActivity::class.java))
                }
            }
        }
        // Three columns, so the four dongle tiles take one full row and one tile on the next.
        binding.rvDangle.layoutManager = GridLayoutManager(this, 3)
        binding.rvDangle.adapter = mDongleAdapter

        mDeviceTypeSelectHelper.bindBlueDeviceAdapter(this)

        // switch between business home and personal home with the same layout
        if (isBusinessHome) {
            initBusinessHomeData()
        } else {
            // Personal-home gateway tiles; their order must match the index branches of the
            // adapter below.
            mGatewayDeviceList = mutableListOf(
                DeviceTypeBean(
                    resources.getString(R.string.string_pair_datahub),
                    PairDeviceIconModel.getDeviceHomeImageResource(DeviceType.DATAHUB)
                ),
                DeviceTypeBean(
                    resources.getString(R.string.string_pair_ecc),
                    PairDeviceIconModel.getDeviceHomeImageResource(DeviceType.ECC_WIFI_4G_LAN)
                ),
                //Always show xrsd_core_kit device
                DeviceTypeBean(
                    resources.getString(R.string.string_pair_xrsd_core_kit),
                    PairDeviceIconModel.getDeviceHomeImageResource(DeviceType.XRSD_CORE_KIT)
                ),
                DeviceTypeBean(
                    resources.getString(R.string.string_pair_xhub),
                    PairDeviceIconModel.getDeviceHomeImageResource(DeviceType.X_HUB)
                ),
            )
            val mGatewayAdapter = DeviceTypeAdapter(mGatewayDeviceList) {
                when (it) {

                    // Datahub has the same pair UI protocol check as the four-generation dongle,
                    // and it also passes its type code as the device_type extra.
                    0 -> {
                        if (SLPowerUiProtocolManager.INSTANCE.pairUiProtocol == null) {
                            val msg =
                                resources.getString(R.string.string_pair_not_suppoert_add)
                            ToastUtils.showMsg(this, msg)
                        } else {
                            val currentDeviceType = DeviceType.DATAHUB
                            passedDeviceType = currentDeviceType
                            startActivity(
                                Intent(
                                    this, AddRegistrationNumActivity::class.java
                                ).apply {
                                    putExtra("device_type", currentDeviceType.type)
                                }
                            )
                        }
                    }

                    // ECC opens EccEnableHotSpotsActivity instead of the registration screen.
                    1 -> {
                        passedDeviceType = DeviceType.ECC_WIFI_4G_LAN
                        startActivity(Intent(this, EccEnableHotSpotsActivity::class.java))
                    }

                    2 -> {
                        passedDeviceType = DeviceType.XRSD_CORE_KIT
                        startActivity(Intent(this, AddRegistrationNumActivity::class.java))
                    }

                    3 -> {
                        passedDeviceType = DeviceType.X_HUB
                        startActivity(Intent(this, AddRegistrationNumActivity::class.java))
                    }
                }
            }

            mDirectConnectDeviceList = mutableListOf(
                DeviceTypeBean(
                    resources.getString(R.string.string_pair_micro_inv),
                    PairDeviceIconModel.getDeviceHomeImageResource(DeviceType.MICRO_INVERTER)
                ),
                DeviceTypeBean(
                    resources.getString(R.string.string_pair_ev_charger_g2),
                    PairDeviceIconModel.getDeviceHomeImageResource(DeviceType.EV_CHARGER_G2)
                ),
                DeviceTypeBean(
                    resources.getString(R.string.string_pair_ev_charger),
                    PairDeviceIconModel.getDeviceHomeImageResource(DeviceType.EV_CHARGER)
                ),
                DeviceTypeBean(
                    resources.getString(R.string.string_pair_adapter_box),
                    PairDeviceIconModel.getDeviceHomeImageResource(DeviceType.ADAPTER_BOX)
                ),
                DeviceTypeBean(
                    resources.getString(R.string.string_pair_adapter_box_g3),
                    PairDeviceIconModel.getDeviceHomeImageResource(DeviceType.ADAPTER_BOX_G3)
                ),
                DeviceTypeBean(
                    resources.getString(R.string.string_pair_heat_pump),
                    PairDeviceIconModel.getDeviceHomeImageResource(DeviceType.HEAT_PUMP)
                ),
                DeviceTypeBean(
                    resources.getString(R.string.string_pair_ld_battery),
                    PairDeviceIconModel.getDeviceHomeImageResource(DeviceType.LD_BATTERY)
                )
            )
            // Indices 0 to 6 map one-to-one onto the seven entries above; for example, tapping the
            // fifth tile (index 4) records ADAPTER_BOX_G3 before the registration screen opens.
            val mDcAdapter = DeviceTypeAdapter(mDirectConnectDeviceList) {
                when (it) {
                    0 -> passedDeviceType = DeviceType.MICRO_INVERTER

                    1 -> passedDeviceType = DeviceType.EV_CHARGER_G2

                    2 -> passedDeviceType = DeviceType.EV_CHARGER

                    3 -> passedDeviceType = DeviceType.ADAPTER_BOX

                    4 -> passedDeviceType = DeviceType.ADAPTER_BOX_G3

                    5 -> passedDeviceType = DeviceType.HEAT_PUMP

                    6 -> passedDeviceType = DeviceType.LD_BATTERY
                }
                val intent = Intent(this, AddRegistrationNumActivity::class.java)
                startActivity(intent)
            }

            binding.rvGateway.layoutManager = GridLayoutManager(this, 3)
            binding.rvGateway.adapter = mGatewayAdapter
            binding.rvDirectConnectDevice.layoutManager = GridLayoutManager(this, 3)
            binding.rvDirectConnectDevice.adapter = mDcAdapter


            // In the personal case these sections stay hidden even though their adapters were just
            // set; the business branch leaves their visibility as the layout defines it.
            binding.tvGateway.visibility = View.GONE
            binding.rvGateway.visibility = View.GONE
            binding.tvDirectConnectDevice.visibility = View.GONE
            binding.rlDirectConnectDevice.visibility = View.GONE
        }
    }

    /**
     * Runs before initView: it sets homeRefreshStatus to 2, resets passedDeviceType, then fills
     * both dongle lists.
     */
    override fun initData() {
        GlobalStatusManager.homeRefreshStatus = 2
        // Init DeviceType
        passedDeviceType = DeviceType.UNKNOWN
        // dongle list data
        val dangleCloseDeviceList = mutableListOf(
            DeviceTypeBean(
                resources.getString(R.string.string_pair_pocket_wifi_version_three),
                PairDeviceIconModel.getDeviceHomeImageResource(DeviceType.WIFI_V3)
            ),
            DeviceTypeBean(
                resources.getString(R.string.string_pair_pocket_wifi_version_three_p),
                PairDeviceIconModel.getDeviceHomeImageResource(DeviceType.WIFI_V3_P)
            ),
            DeviceTypeBean(
                resources.getString(R.string.string_pair_pocket_four_generation_version_three),
                PairDeviceIconModel.getDeviceHomeImageResource(DeviceType.FOUR_GENERATION_V3)
            ),
            DeviceTypeBean(
                resources.getString(R.string.string_pair_pocket_lan_version_three),
                PairDeviceIconModel.getDeviceHomeImageResource(DeviceType.LAN_V3)
            )
        )
        // The collapsed and expanded lists receive the same four entries, in the order the dongle
        // click handler's indices expect.
        dongleCloseDeviceList.addAll(dangleCloseDeviceList)
        dongleOpenDeviceList.addAll(dangleCloseDeviceList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: initData fills the lists that initView copies, and initView sets the
        // lateinit binding and list that initEvent uses.
        initData()
        initView()
        initEvent()
        // Permission checking starts only after the views exist and the receivers are registered.
        mDeviceTypeSelectHelper.checkPermissions(this, supportFragmentManager)
    }

    /**
     * Undoes the receiver registration done in initEvent and stops any running scan.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDeviceTypeSelectHelper.unRegisterReceiver(this)
        mDeviceTypeSelectHelper.stopScan()
    }

    /**
     * Scanning is stopped whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        mDeviceTypeSelectHelper.stopScan()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // For this request code, the permission views are refreshed, and the permission guide is
        // shown if WiFi scan permission is still missing.
        if (requestCode == REQUEST_CODE) {
            mDeviceTypeSelectHelper.initPermissionView(this)
            if (!PermissionUtils.hasWifiScanPermission(this)) {
                mDeviceTypeSelectHelper.showPermissionGuide(this)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * On every return to this screen, clearData runs before the permission views are refreshed.
     */
    override fun onResume() {
        super.onResume()
        clearData()
        mDeviceTypeSelectHelper.initPermissionView(this)
    }

    /**
     * IWifiSnStatusView callbacks; each one forwards to the helper unchanged.
     */
    override fun scanResult(device: PowerScanDevice) {
        mDeviceTypeSelectHelper.scanResult(device)
    }

    override fun scanTimeout() {
        mDeviceTypeSelectHelper.scanTimeout()
    }

    override fun startScan() {
        mDeviceTypeSelectHelper.startScan()
    }
}
