/*
 * Drives a device-search panel: it shows which Bluetooth, Wi-Fi and permission prompts are needed,
 * collects scanned BLE devices into a 3-column grid, and sends a tapped device to a configuration
 * screen. Call init first, because it sets the lateinit binding that every view method reads and
 * creates the presenter that does the scanning. The Bluetooth and Wi-Fi state receivers both rerun
 * initPermissionView, which either starts the presenter scan or clears the collected devices and
 * stops it. scanResult, scanTimeout and startScan then update the panel, and unRegisterReceiver
 * must later be called with the same activity the receivers were registered on.
 */
package com.teltator.ui.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import app.network.PermissionUtils
import com.teltator.ble.bean.PowerScanDevice
import com.teltator.link.R
import com.teltator.ui.bean.PermissionBean
import com.teltator.ui.databinding.IncludeBleSearchTopBinding
import com.teltator.ui.ext.adapter.BleDeviceAdapter
import com.teltator.ui.interfaces.IWifiSnStatusView
import com.teltator.ui.presenter.WifiSnStatusPresenter
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.receiver.BluetoothBroadcastReceiver
import com.teltator.ui.receiver.WifiStatusReceiver
import com.teltator.ui.utils.DEJumpUtils
import com.teltator.ui.utils.HelpUtil
import com.teltator.ui.utils.HelpUtilDE
import com.teltator.ui.utils.SystemUtil
import com.teltator.ui.view.BottomShowBleDialog
import com.teltator.ui.view.CenterTitleDialog
import com.teltator.ui.view.PowerBottomPermissionDialog
import com.teltator.ui.view.PowerFindDevicePromptDialog
import java.util.ArrayList

class DeviceTypeSelectHelper {
    /**
     * Set only by init; reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var mIncludeSearchBinding: IncludeBleSearchTopBinding

    /**
     * Picks the navigation branch in navigateToConfigPage; init sets it and it defaults to false.
     */
    private var mIsDigitalEnergy: Boolean = false

    private var mBleReceiver: BluetoothBroadcastReceiver? = null
    private var mWifiStatusReceiver: WifiStatusReceiver? = null
    private var mPromptDialog: PowerFindDevicePromptDialog? = null

    private var mBottomShowPermissionDialog: BottomShowBleDialog? = null

    /**
     * The adapter is given this same list object, so adding or clearing here changes what the grid
     * renders once it is notified.
     */
    val bluDeviceList = mutableListOf<PowerScanDevice>()

    var mWifiSnStatusPresenter: WifiSnStatusPresenter? = null

    private fun navigateToConfigPage(activity: Activity, device: PowerScanDevice) {
        // The BLE type is converted once into a DeviceModel with fixed BLE_WIFI communication and
        // WIFI_LAN pairing, and both branches share this model.
        val pairDeviceInfo = PairDeviceInfo(
            device.sn,
            DeviceModel(
                HelpUtil.getDeviceTypeFromBleType(device.deviceType),
                CommunicationCap.BLE_WIFI,
                PairConfigCap.WIFI_LAN
            )
        )
        if (mIsDigitalEnergy) {
            // The BLE type is converted again here to derive the main type id, which is passed on
            // as DEVICE_MAIN_TYPE_ID_DE.
            val deviceType = HelpUtil.getDeviceTypeFromBleType(device.deviceType)
            val deviceTypeID = HelpUtilDE.getMainTypeFromDeviceType(deviceType)

            val intent = Intent(activity, ChooseBrandListActivity::class.java)
            val bundle = Bundle().apply {
                putParcelable("PAIR_DEVICE_INFO_KEY", pairDeviceInfo)
                putBoolean("IS_BLE_SCAN_DEVICE", true)
                putBoolean("IS_NEED_AP_CONNECT", true)
                putInt("DEVICE_MAIN_TYPE_ID_DE", deviceTypeID.type)
            }
            intent.putExtras(bundle)
            activity.startActivity(intent)


        } else {
            // When not in digital-energy mode, the brand list is skipped and the pair info is
            // handed straight to the configuration jump.
            DEJumpUtils.goConfigurationDE(
                activity,
                pairDeviceInfo
            )
        }
    }

    /**
     * Devices are unique by serial number; TextUtils.equals treats two null serials as equal, so
     * only the first device without a serial is kept.
     */
    private fun isContainDevice(device: PowerScanDevice): Boolean {
        var contain = false
        for (powerScanDevice in bluDeviceList) {
            if (TextUtils.equals(powerScanDevice.sn, device.sn)) {
                contain = true
                break
            }
        }
        return contain
    }

    fun bindBlueDeviceAdapter(activity: Activity) {
        val adapter = BleDeviceAdapter(
            bluDeviceList
        ) {
            // The click position comes from the adapter; the bounds check stops a stale position
            // from indexing past a list that has since been cleared.
            if (it < bluDeviceList.size) {
                navigateToConfigPage(activity, bluDeviceList[it])
            }
        }
        // Three columns per row, which is why scanResult shows "check all" only when there are
        // more than 3 devices.
        mIncludeSearchBinding.rvBluDevice.layoutManager = GridLayoutManager(activity, 3)
        mIncludeSearchBinding.rvBluDevice.adapter = adapter
    }

    /**
     * Only missing permissions become explanatory entries. When nothing is missing, no dialog is
     * shown.
     */
    fun checkPermissions(activity: Activity, fm: FragmentManager) {
        val permissionList = arrayListOf<PermissionBean>()
        if (!PermissionUtils.hasCameraPermission(activity)) {
            val permission = PermissionBean(
                R.mipmap.ic_permission_camera,
                activity.getString(R.string.string_pair_camera_permission),
                activity.getString(R.string.string_pair_camera_permission_desc)
            )
            permissionList.add(permission)
        }

        if (!PermissionUtils.hasWifiScanPermission(activity)) {
            val permission = PermissionBean(
                R.mipmap.ic_permission_location,
                activity.getString(R.string.string_pair_location_permission),
                activity.getString(R.string.string_pair_location_permission_desc)
            )
            permissionList.add(permission)
        }

        if (!PermissionUtils.hasBluetoothScanPermission(activity)) {
            val permission = PermissionBean(
                R.mipmap.ic_permission_ble,
                activity.getString(R.string.string_pair_ble_permission),
                activity.getString(R.string.string_pair_ble_permission_desc)
            )
            permissionList.add(permission)
        }
        if (permissionList.isNotEmpty()) {
            showPermissionDialog(activity, fm, permissionList)
        }
    }

    fun init(
        view: IWifiSnStatusView,
        binding: IncludeBleSearchTopBinding,
        isDigitalEnergy: Boolean = false
    ) {
        mWifiSnStatusPresenter = WifiSnStatusPresenter(view)
        mIncludeSearchBinding = binding
        mIsDigitalEnergy = isDigitalEnergy
    }

    fun initPermissionView(context: Context) {
        // BLE counts as usable only if the scan permission is granted and the adapter is switched
        // on.
        val hasBlePermission = PermissionUtils.hasBluetoothScanPermission(context) &&
                PermissionUtils.isBluetoothEnabled()
        val hasWifiOpen =
            PermissionUtils.isWifiEnabled2(context)
        mIncludeSearchBinding.clTopBleSearch.visibility =
            if (hasBlePermission) View.VISIBLE else View.GONE
        mIncludeSearchBinding.clTopPermission.visibility =
            if (hasBlePermission && hasWifiOpen) View.GONE else View.VISIBLE
        mIncludeSearchBinding.clBle.visibility = if (hasBlePermission) View.GONE else View.VISIBLE
        mIncludeSearchBinding.clWifi.visibility = if (hasWifiOpen) View.GONE else View.VISIBLE
        // The separator shows only when both rows are in the same state. For example, with BLE
        // usable but Wi-Fi off, xor is true, only the Wi-Fi row is visible, and the line hides.
        mIncludeSearchBinding.clLine1.visibility =
            if (hasWifiOpen xor hasBlePermission) View.GONE else View.VISIBLE
        // When BLE is unusable, the result sections are hidden, collected devices are dropped and
        // the presenter scan stops. The adapter is not notified here.
        if (hasBlePermission) {
            mWifiSnStatusPresenter?.startScan()
        } else {
            mIncludeSearchBinding.clBleDeviceNotFound.visibility = View.GONE
            mIncludeSearchBinding.clDiscoverBluDevice.visibility = View.GONE
            bluDeviceList.clear()
            stopScan()
        }
    }

    fun registerBleReceiver(activity: Activity) {
        mBleReceiver = BluetoothBroadcastReceiver()
        mBleReceiver?.setBluetoothStatusListener(object :
            BluetoothBroadcastReceiver.BluetoothStatusListener {
            // The isOn value is ignored; the whole panel is recomputed from the current state.
            // Nothing is touched once the activity is finishing.
            override fun bleOn(isOn: Boolean) {
                if (!activity.isFinishing) {
                    initPermissionView(activity)
                    // An open permission dialog is refreshed so it reflects the new Bluetooth
                    // state.
                    if (mBottomShowPermissionDialog?.isVisible == true) {
                        mBottomShowPermissionDialog?.refreshViews()
                    }
                }
            }
        })
        // This is the Bluetooth adapter state-change broadcast, the same action as
        // BluetoothAdapter.ACTION_STATE_CHANGED.
        val bleFilter = IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
        activity.registerReceiver(mBleReceiver, bleFilter)
    }

    fun registerWifiStatusReceiver(activity: Activity) {
        mWifiStatusReceiver = WifiStatusReceiver()
        mWifiStatusReceiver?.setWifiStatusListener(object :
            WifiStatusReceiver.WifiStatusReceiverListener {
            // As with Bluetooth, the open flag is ignored and the panel is rebuilt from the
            // current state.
            override fun wifiOpen(open: Boolean) {
                if (!activity.isFinishing) {
                    initPermissionView(activity)
                }
            }
        })
        val wifiStatusFilter = IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION)
        activity.registerReceiver(mWifiStatusReceiver, wifiStatusFilter)
    }

    fun scanResult(device: PowerScanDevice) {
        // Repeat results for a serial already in the list are dropped, so the list grows only with
        // new devices.
        if (isContainDevice(device)) {
            return
        }
        bluDeviceList.add(device)
        // After the add the list cannot be empty, so in practice this always shows the discovered
        // section.
        mIncludeSearchBinding.clDiscoverBluDevice.visibility =
            if (bluDeviceList.isEmpty()) View.GONE else View.VISIBLE
        mIncludeSearchBinding.rvBluDevice.adapter?.notifyDataSetChanged()
        // For example, the 4th distinct device gives a size of 4, which overflows the first grid
        // row and reveals "check all".
        mIncludeSearchBinding.llCheckAll.visibility =
            if (bluDeviceList.size <= 3) View.GONE else View.VISIBLE
    }

    /**
     * The searching indicator always hides, but "not found" appears only if no device was
     * collected.
     */
    fun scanTimeout() {
        mIncludeSearchBinding.clTopBleSearch.visibility = View.GONE
        if (bluDeviceList.isEmpty()) {
            mIncludeSearchBinding.clBleDeviceNotFound.visibility = View.VISIBLE
        }
    }

    fun showBlePermissionDialog(fm: FragmentManager) {
        // A single dialog instance is created lazily and reused on every call.
        if (mBottomShowPermissionDialog == null) mBottomShowPermissionDialog =
            BottomShowBleDialog()
        mBottomShowPermissionDialog?.show(fm)
    }

    fun showFindDevice(fm: FragmentManager) {
        // Same lazy reuse as the permission dialog.
        if (mPromptDialog == null) mPromptDialog =
            PowerFindDevicePromptDialog.newInstance()
        mPromptDialog?.show(fm)
    }

    private fun showPermissionDialog(activity: Activity, fm: FragmentManager, list: ArrayList<PermissionBean>) {
        val dialog = PowerBottomPermissionDialog.newInstance(list)
        dialog.setOnBtnClickListener(object : PowerBottomPermissionDialog.OnBtnClickListener {
            override fun close() {}
            // The full permission set is requested no matter which entries were missing. The
            // activity's onRequestPermissionsResult sees request code 113.
            override fun goContinue() {
                val permission = mutableListOf<String>().apply {
                    add(Manifest.permission.ACCESS_WIFI_STATE)
                    add(Manifest.permission.ACCESS_COARSE_LOCATION)
                    add(Manifest.permission.ACCESS_FINE_LOCATION)
                    add(Manifest.permission.CHANGE_WIFI_STATE)
                    add(Manifest.permission.ACCESS_NETWORK_STATE)
                    //BLE
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                        add(Manifest.permission.BLUETOOTH_SCAN)
                        add(Manifest.permission.BLUETOOTH_CONNECT)
                    } else {
                        add(Manifest.permission.BLUETOOTH)
                        add(Manifest.permission.BLUETOOTH_ADMIN)
                    }
                    //camera
                    add(Manifest.permission.CAMERA)
                }
                ActivityCompat.requestPermissions(activity, permission.toTypedArray(), 113)
            }
        })
        dialog.show(fm)
    }

    /**
     * Asks the user to enable location in system settings. The right button opens this app's
     * settings page and the left one only closes.
     */
    fun showPermissionGuide(activity: Activity) {
        val dialog = CenterTitleDialog(activity)
        val desc = activity.getString(
            R.string.string_pair_open_system_permission,
            activity.getString(R.string.string_pair_location_permission)
        )
        dialog.setTitleDes(desc)
        dialog.setOnClickListener(object : CenterTitleDialog.OnClickListener {
            override fun leftBtnConfirm() {
                dialog.dismiss()
            }

            override fun rightBtnConfirm() {
                dialog.dismiss()
                SystemUtil.goToAppSettings(activity)
            }
        })
        dialog.show()
    }

    /**
     * Changes only the panel's visibility and does not start the presenter scan;
     * initPermissionView does that.
     */
    fun startScan() {
        mIncludeSearchBinding.clBleDeviceNotFound.visibility = View.GONE
        mIncludeSearchBinding.clTopBleSearch.visibility = View.VISIBLE
    }

    fun unRegisterReceiver(activity: Activity) {
        // Only receivers that were actually registered are unregistered, so calling this without a
        // prior register is harmless.
        if (mBleReceiver != null) {
            activity.unregisterReceiver(mBleReceiver)
        }
        if (mWifiStatusReceiver != null) {
            activity.unregisterReceiver(mWifiStatusReceiver)
        }
    }

    fun stopScan() {
        // This does nothing before init, because the presenter is still null.
        mWifiSnStatusPresenter?.stopScan()
    }
}
