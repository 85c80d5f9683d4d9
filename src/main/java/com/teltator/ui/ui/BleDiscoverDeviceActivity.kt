/*
 * Lists Bluetooth devices for pairing. It starts with the devices passed in the launching intent,
 * then appends further devices that the presenter's scan reports. The adapter shares
 * mBleDeviceList with this class, so each change to that list is followed by notifyDataSetChanged.
 * Scanning first starts in initData, stops in onPause and restarts in onResume only after such a
 * pause. Tapping an entry builds pairing info from the device's type, opens the configuration page
 * and then finishes the activities the collector tracks.
 */
package com.teltator.ui.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltator.ble.bean.PowerScanDevice
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ActivityCollector
import com.braritro.commonui.utils.ScreenUtils
import com.teltator.ui.databinding.ActivityBleDiscoverDeviceBinding
import com.teltator.ui.ext.adapter.BleDiscoverDeviceAdapter
import com.teltator.ui.interfaces.IWifiSnStatusView
import com.teltator.ui.presenter.WifiSnStatusPresenter
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.utils.GlobalStatusManager
import com.teltator.ui.utils.HelpUtil
import com.teltator.ui.utils.PairSpaceItemDecoration
import com.teltator.ui.view.PowerFindDevicePromptDialog

class BleDiscoverDeviceActivity :
    BasePowerActivity<ActivityBleDiscoverDeviceBinding>(R.layout.activity_ble_discover_device),
    IWifiSnStatusView {

    /**
     * Created in initData with this activity as its view, so scan reports arrive through
     * scanResult.
     */
    private var mWifiSnStatusPresenter: WifiSnStatusPresenter? = null
    /**
     * The adapter holds this same list: initial devices first, then discovered ones in arrival
     * order.
     */
    private val mBleDeviceList = mutableListOf<PowerScanDevice>()
    /**
     * Holds the initial devices only and is used just for duplicate checks.
     */
    private var mTempBleList = mutableListOf<PowerScanDevice>()
    private var mPromptDialog: PowerFindDevicePromptDialog? = null
    private var mBleDiscoverAdapter: BleDiscoverDeviceAdapter? = null
    /**
     * Set only by onPause, so the first onResume does not start a second scan on top of the one
     * initData started.
     */
    private var mScanPaused = false

    private fun initView() {
        viewBinding.backImage.setOnClickListener {
            finish()
        }
        viewBinding.questionMaskImage.setOnClickListener {
            showFindDevice()
        }
        // The callback gets a list position, and the bounds check ignores a position outside the
        // list instead of throwing.
        mBleDiscoverAdapter = BleDiscoverDeviceAdapter(mBleDeviceList) {
            if (it < mBleDeviceList.size) {
                navigateToConfigPage(mBleDeviceList[it])
            }
        }
        // Gives 10 dp of spacing between items, converted to pixels for this screen.
        val spaceItemDecoration = PairSpaceItemDecoration(ScreenUtils.dpToPx(this, 10F))
        viewBinding.discoverList.addItemDecoration(spaceItemDecoration)
        viewBinding.discoverList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewBinding.discoverList.adapter = mBleDiscoverAdapter
    }

    override fun startScan() {
    }

    override fun scanTimeout() {
        // do nothing
    }

    // Only the devices passed in at start are checked
    private fun isContainDevice(device: PowerScanDevice): Boolean {
        // Matches on serial number only, and TextUtils.equals treats two null serials as equal.
        mTempBleList.forEach {
            if (TextUtils.equals(it.sn, device.sn)) {
                return true
            }
        }
        return false
    }

    override fun getBinding(): ActivityBleDiscoverDeviceBinding {
        return ActivityBleDiscoverDeviceBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // API 33 and above use the typed overload. The launching intent must carry this extra,
        // because a missing one fails the non-null cast.
        val devices: Array<PowerScanDevice> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("BLE_HAS_SCANNED_DEVICE", Array<Any>::class.java) as Array<PowerScanDevice>
        } else {
            intent.getSerializableExtra("BLE_HAS_SCANNED_DEVICE") as Array<PowerScanDevice>
        }
        // Both lists are filled from the same array, so every initial device is shown and also
        // marks a serial that later scan reports skip.
        mTempBleList.clear()
        for (device in devices) {
            mTempBleList.add(device)
            mBleDeviceList.add(device)
        }
        mBleDiscoverAdapter?.notifyDataSetChanged()
        mWifiSnStatusPresenter = WifiSnStatusPresenter(this)
        // Started after the initial list is shown, so discovered devices are appended below the
        // passed-in ones.
        mWifiSnStatusPresenter?.startScan()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    override fun onPause() {
        super.onPause()
        // Stopping here and setting the flag lets onResume restart the scan only when it was
        // actually paused.
        mWifiSnStatusPresenter?.stopScan()
        mScanPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (mScanPaused) {
            mScanPaused = false
            mWifiSnStatusPresenter?.startScan()
        }
    }

    override fun scanResult(device: PowerScanDevice) {
        // Drops reports whose serial matches a passed-in device, since those entries are already
        // listed.
        if (isContainDevice(device)) {
            return
        }
        mBleDeviceList.add(device)
        mBleDiscoverAdapter?.notifyDataSetChanged()
    }

    private fun navigateToConfigPage(device: PowerScanDevice) {
        GlobalStatusManager.homeRefreshStatus = 1
        // The BLE device type is mapped twice, once to a device type and once to a pair config
        // cap, while the communication cap is always BLE_WIFI.
        val canBindDevice: PairDeviceInfo = PairDeviceInfo(
            device.sn,
            DeviceModel(
                HelpUtil.getDeviceTypeFromBleType(device.deviceType),
                CommunicationCap.BLE_WIFI,
                HelpUtil.getPairConfigCapFromBleType(device.deviceType)
            )
        )
        val pairConfigIntent =
            Intent(this@BleDiscoverDeviceActivity, ConfigurationActivity::class.java)
        val dataBundle = Bundle()
        dataBundle.putParcelable("PAIR_DEVICE_INFO_KEY", canBindDevice)
        // Both flags are always true from this page and tell the configuration page that the
        // device came from a BLE scan and needs an AP connection.
        dataBundle.putBoolean("IS_BLE_SCAN_DEVICE", true)
        dataBundle.putBoolean("IS_NEED_AP_CONNECT", true)
        pairConfigIntent.putExtras(dataBundle)
        startActivity(pairConfigIntent)
        // Runs after startActivity, so the configuration page has already been requested when the
        // collector finishes its tracked activities.
        ActivityCollector.finishAllActivity()
    }

    private fun showFindDevice() {
        // Created on the first tap only and reused on later taps.
        if (mPromptDialog == null) {
            mPromptDialog = PowerFindDevicePromptDialog.newInstance()  // create instance
        }
        mPromptDialog?.show(supportFragmentManager)  // start Dialog
    }
}
