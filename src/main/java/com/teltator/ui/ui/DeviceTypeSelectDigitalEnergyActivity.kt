/*
 * Lets the user pick a device category to pair, shown as three 3-column grids (dongle, gateway,
 * direct-connect) whose items come from HelpUtilDE; the PAIR_BUSINESS_EMS_HOME extra picks which
 * gateway and direct-connect lists are used. Tapping an item opens ChooseBrandListActivity with
 * that item's ids. Bluetooth and Wi-Fi scanning, receivers, permission prompts and the
 * discovered-device strip are all delegated to DeviceTypeSelectHelper, and the scan callbacks at
 * the end are forwarded to it. onCreate must run initData, initView and initEvent in that order,
 * because initEvent uses the include binding that initView assigns.
 * GlobalStatusManager.homeRefreshStatus is shared state: a value of 1 on resume clears the cached
 * Bluetooth list, and it is then reset to 2.
 */
package com.teltator.ui.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.network.PermissionUtils
import com.teltator.ble.bean.PowerScanDevice
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.bean.DeviceBrandBean
import com.teltator.ui.bean.DeviceTypeDEBean
import com.teltator.ui.databinding.ActivityDeviceTypeSelectDigitalEnergyBinding
import com.teltator.ui.databinding.IncludeBleSearchTopBinding
import com.teltator.ui.ext.adapter.DeviceTypeDEAdapter
import com.teltator.ui.interfaces.IDigitalEnergyView
import com.teltator.ui.interfaces.IWifiSnStatusView
import com.teltator.ui.presenter.DigitalEnergyDeviceTypePresenter
import com.teltator.ui.protocol.enums.DeviceMainType
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.utils.GlobalStatusManager
import com.teltator.ui.utils.HelpUtilDE
import com.braritro.solaxhomestorage.ui.activity.main.HsDevicePairSearchActivity
import java.io.Serializable

class DeviceTypeSelectDigitalEnergyActivity :
    BasePowerActivity<ActivityDeviceTypeSelectDigitalEnergyBinding>(R.layout.activity_device_type_select_digital_energy),
    IWifiSnStatusView, IDigitalEnergyView {
    /**
     * Read from the intent in initView; true loads the power-home lists and false loads the HS
     * lists.
     */
    var isBusinessHome = false
    var mDEPresenter: DigitalEnergyDeviceTypePresenter? = null
    /**
     * These lateinit lists are assigned in the init*Data methods before their adapters are built,
     * and each click lambda indexes back into them by adapter position.
     */
    private lateinit var mDongleDeviceList: List<DeviceTypeDEBean>
    private lateinit var mGatewayDeviceList: List<DeviceTypeDEBean>
    private lateinit var mDirectConnectDeviceList: List<DeviceTypeDEBean>

    private val mDeviceTypeSelectHelper = DeviceTypeSelectHelper()
    /**
     * Assigned in initView; touching it earlier throws UninitializedPropertyAccessException, which
     * is why initEvent runs after initView.
     */
    private lateinit var mIncludeSearchBinding: IncludeBleSearchTopBinding

    /**
     * Always resets passedDeviceType and sets homeRefreshStatus to 2. Only when the status was 1
     * does it clear the Bluetooth list, refresh its views and scroll to the top, so later resumes
     * skip clearing until something sets the status back to 1.
     */
    private fun clearData() {
        passedDeviceType = DeviceType.UNKNOWN
        if (GlobalStatusManager.homeRefreshStatus == 1) {
            try {
                mDeviceTypeSelectHelper.bluDeviceList.clear()
                // The list has just been cleared, so this resolves to GONE here.
                mIncludeSearchBinding.clDiscoverBluDevice.visibility =
                    if (mDeviceTypeSelectHelper.bluDeviceList.isNullOrEmpty()) View.GONE else View.VISIBLE
                mIncludeSearchBinding.rvBluDevice.adapter?.notifyDataSetChanged()
                // "Check all" shows only for more than three devices (4 shows it, 3 hides it);
                // after the clear the size is 0, so it hides.
                mIncludeSearchBinding.llCheckAll.visibility =
                    if (mDeviceTypeSelectHelper.bluDeviceList.size > 3) View.VISIBLE else View.GONE
                viewBinding.nvScroll.scrollTo(0, 0)
            } catch (e: java.lang.Exception) {
                "notify error: ${e.message}"
            }
        }
        GlobalStatusManager.homeRefreshStatus = 2
    }

    /**
     * The main type id is always sent, and only gateways add a model id.
     */
    private fun goChooseBrand(deviceTypeItem: DeviceTypeDEBean) {
        val intent = Intent(this, ChooseBrandListActivity::class.java)
        intent.putExtra("DEVICE_MAIN_TYPE_ID_DE", deviceTypeItem.typeId.type)
        if (deviceTypeItem.typeId == DeviceMainType.TYPE_GATEWAY) {
            // gateways also pass the selected model
            intent.putExtra("DEVICE_MODEL_ID_DE", deviceTypeItem.modelId)
        }
        startActivity(intent)
    }

    private fun goToSearch() {
        // Any exception from launching the search screen is caught and not rethrown, so the tap
        // silently does nothing.
        try {
            startActivity(Intent(this, HsDevicePairSearchActivity::class.java))
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Both home variants share this dongle list; initHsHomeData and initPowerHomeData each call it
     * first.
     */
    private fun initDongleData() {
        mDongleDeviceList = HelpUtilDE.getDongleDeviceList(resources)
        // The lambda gets the clicked position and looks the item up in the same list the adapter
        // was given, so the two must stay identical.
        val dongleRecyclerAdapter = DeviceTypeDEAdapter(mDongleDeviceList) {
            goChooseBrand(mDongleDeviceList[it])
        }
        viewBinding.rvDangle.layoutManager =
            GridLayoutManager(this@DeviceTypeSelectDigitalEnergyActivity, 3)
        viewBinding.rvDangle.adapter = dongleRecyclerAdapter
    }

    /**
     * Receivers registered here are unregistered in onDestroy.
     */
    private fun initEvent() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }

        mIncludeSearchBinding.tvBleDeviceNotFoundTitle.setOnClickListener {
            // The not-found title and the discover text both open the same dialog.
            mDeviceTypeSelectHelper.showFindDevice(supportFragmentManager)
        }

        mIncludeSearchBinding.tvDiscoverBleDevice.setOnClickListener {
            mDeviceTypeSelectHelper.showFindDevice(supportFragmentManager)
        }

        viewBinding.ivScan.setOnClickListener {
            // scan qrcode
            val intent = Intent(this@DeviceTypeSelectDigitalEnergyActivity, ScanQRCodeActivity::class.java)
            // Tells the scanner screen this launch came from the digital-energy flow.
            intent.putExtra("IS_DE", true)
            startActivity(intent)
        }

        mIncludeSearchBinding.clBle.setOnClickListener {
            mDeviceTypeSelectHelper.showBlePermissionDialog(supportFragmentManager)
        }

        mIncludeSearchBinding.clWifi.setOnClickListener {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }

        mIncludeSearchBinding.tvRetry.setOnClickListener {
            // The safe call makes Retry a no-op while the helper's presenter is null.
            mDeviceTypeSelectHelper.mWifiSnStatusPresenter?.startScan()
        }

        mDeviceTypeSelectHelper.registerBleReceiver(this)
        mDeviceTypeSelectHelper.registerWifiStatusReceiver(this)

        mIncludeSearchBinding.llCheckAll.setOnClickListener {
            // show all scanned bluetooth devices
            val intent = Intent(this@DeviceTypeSelectDigitalEnergyActivity, BleDiscoverDeviceActivity::class.java)
            intent.putExtra(
                "BLE_HAS_SCANNED_DEVICE",
                mDeviceTypeSelectHelper.bluDeviceList.toTypedArray() as Serializable
            )
            startActivity(intent)
        }

        viewBinding.clSearch.setOnClickListener {
            goToSearch()
        }

    }

    /**
     * Matches initPowerHomeData step for step, apart from the HelpUtilDE getters it calls.
     */
    private fun initHsHomeData() {
        initDongleData()

        mGatewayDeviceList =
            HelpUtilDE.getHsGatewayDeviceList(resources)
        val gatewayRecyclerAdapter = DeviceTypeDEAdapter(mGatewayDeviceList) {
            goChooseBrand(mGatewayDeviceList[it])
        }
        viewBinding.rvGateway.layoutManager =
            GridLayoutManager(this@DeviceTypeSelectDigitalEnergyActivity, 3)
        viewBinding.rvGateway.adapter = gatewayRecyclerAdapter

        mDirectConnectDeviceList =
            HelpUtilDE.getHsDirectConnectDeviceList(resources)
        val directRecyclerAdapter = DeviceTypeDEAdapter(mDirectConnectDeviceList) {
            goChooseBrand(mDirectConnectDeviceList[it])
        }
        viewBinding.rvDirectConnectDevice.layoutManager =
            GridLayoutManager(this@DeviceTypeSelectDigitalEnergyActivity, 3)
        viewBinding.rvDirectConnectDevice.adapter = directRecyclerAdapter
    }

    private fun initPowerHomeData() {
        initDongleData()

        mGatewayDeviceList =
            HelpUtilDE.getPowerGatewayDeviceList(resources)
        val gatewayRecyclerAdapter = DeviceTypeDEAdapter(mGatewayDeviceList) {
            goChooseBrand(mGatewayDeviceList[it])
        }
        viewBinding.rvGateway.layoutManager =
            GridLayoutManager(this@DeviceTypeSelectDigitalEnergyActivity, 3)
        viewBinding.rvGateway.adapter = gatewayRecyclerAdapter

        mDirectConnectDeviceList =
            HelpUtilDE.getPowerDirectConnectDeviceList(resources)
        val directRecyclerAdapter = DeviceTypeDEAdapter(mDirectConnectDeviceList) {
            goChooseBrand(mDirectConnectDeviceList[it])
        }
        viewBinding.rvDirectConnectDevice.layoutManager =
            GridLayoutManager(this@DeviceTypeSelectDigitalEnergyActivity, 3)
        viewBinding.rvDirectConnectDevice.adapter = directRecyclerAdapter
    }

    private fun initView() {
        // The included search layout is bound from the activity root, so its views belong to this
        // screen's hierarchy.
        mIncludeSearchBinding = IncludeBleSearchTopBinding.bind(viewBinding.root)
        mDeviceTypeSelectHelper.init(this, mIncludeSearchBinding, true)
        isBusinessHome = intent.getBooleanExtra("PAIR_BUSINESS_EMS_HOME", false)
        // Defaults to true when the extra is absent, unlike isBusinessHome, which defaults to
        // false.
        isForeignLogic = intent.getBooleanExtra("PAIR_BUSINESS_FOREIGN", true)
        // Binds the Bluetooth list adapter after the helper has its binding from init.
        mDeviceTypeSelectHelper.bindBlueDeviceAdapter(this)
        if (isBusinessHome) {
            initPowerHomeData()
        } else {
            initHsHomeData()
        }
    }

    override fun initData() {
        // Starting at 2 makes the first onResume after creation skip the list clearing in
        // clearData.
        GlobalStatusManager.homeRefreshStatus = 2
        mDEPresenter=DigitalEnergyDeviceTypePresenter(this,this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
        initEvent()
        // The permission check runs last, once the views and listeners it may update already
        // exist.
        mDeviceTypeSelectHelper.checkPermissions(this, supportFragmentManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        mDeviceTypeSelectHelper.unRegisterReceiver(this)
        // onPause already stops the scan; this call covers destruction paths as well.
        mDeviceTypeSelectHelper.stopScan()
    }

    override fun onPause() {
        super.onPause()
        mDeviceTypeSelectHelper.stopScan()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Only this screen's request code refreshes the permission view and, if Wi-Fi scan
        // permission is still missing, shows the guide; other codes go straight to super.
        when (requestCode) {
            REQUEST_CODE -> {
                mDeviceTypeSelectHelper.initPermissionView(this)
                if (!PermissionUtils.hasWifiScanPermission(this)) {
                    mDeviceTypeSelectHelper.showPermissionGuide(this)
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Clear the cached bluetooth devices
        clearData()
        // Re-reads permission state on every resume, so grants made in system settings appear when
        // the user returns.
        mDeviceTypeSelectHelper.initPermissionView(this)
    }

    override fun getBinding(): ActivityDeviceTypeSelectDigitalEnergyBinding {
        return ActivityDeviceTypeSelectDigitalEnergyBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Matched against requestCode in onRequestPermissionsResult.
         */
        const val REQUEST_CODE = 0x0071
    }

    /**
     * The scan callbacks go straight to the helper, which owns the device list and its views.
     */
    override fun startScan() {
        mDeviceTypeSelectHelper.startScan()
    }

    override fun scanResult(device: PowerScanDevice) {
        mDeviceTypeSelectHelper.scanResult(device)
    }

    override fun scanTimeout() {
        mDeviceTypeSelectHelper.scanTimeout()
    }

    override fun showList(list: List<DeviceBrandBean>) {

    }

    override fun showHideLoading(show: Boolean) {
    }
}
