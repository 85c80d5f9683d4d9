/*
 * Runs the device firmware update screen: it shows the device's current versions, lets the user
 * pick a component and a target version, pushes the upgrade and follows its progress. initData
 * reads the device identity from intent extras or from a JSON jump value, starts status polling
 * and asks the presenter for the current version. Results come back through the contract callbacks
 * showCurrentVersion, handlePollingDeviceUpgradeStatus, showResetResult and
 * showUpgradeVersionResult. Two fragment result listeners feed the category and version choices
 * into shared fields and intent extras. setButtonStatus drives the single action button, and
 * isPolling blocks both pickers while an upgrade is being followed.
 */
package com.teltator.installer.device.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.teltator.installer.R
import com.teltator.installer.data.network.req.UpgradeVersionReq
import com.teltator.installer.data.network.resp.AdapterBoxVersionResp
import com.teltator.installer.data.network.resp.CoreKitVersionResp
import com.teltator.installer.data.network.resp.CurrentDataHubVersionResp
import com.teltator.installer.data.network.resp.CurrentEvChargerVersionResp
import com.teltator.installer.data.network.resp.CurrentInverterVersionResp
import com.teltator.installer.data.network.resp.ECCVersionResp
import com.teltator.installer.data.network.resp.UpgradeStatusResp
import com.teltator.installer.data.network.resp.UpgradeableComponentResp
import com.teltator.installer.databinding.ActivityDeviceUpdateBinding
import com.teltator.installer.device.bean.DeviceUpdateBean
import com.teltator.installer.device.bean.PlugStatusEnum
import com.teltator.installer.device.contract.DeviceUpdateContract
import com.teltator.installer.device.presenter.DeviceUpdatePresenter
import com.teltator.installer.device.ui.fragment.SelectEquipmentClassificationFragment
import com.teltator.installer.device.ui.fragment.SelectUpdateVersionFragment
import com.teltator.installer.site.bean.DeviceOnLineStatus
import com.teltator.installer.site.bean.DeviceTypeEnum
import com.teltator.installer.site.bean.DeviceUpdateButtonStatus
import com.teltator.installer.site.bean.UpgradeStatus
import com.teltator.installer.utils.StatusBarUtil
import com.teltator.installer.utils.toJson
import com.braritro.commonui.R as CommonUiR
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Inputs arrive as intent extras: "sn", "wifi_sn", "module_type", "device_type_code",
 * "online_status" and an optional "jumpDeviceUpdateValue" JSON. The intent also holds
 * "component_type" and "device_version", which this class writes and reads back later.
 */
@Route(path = "/installer/DeviceUpdateActivity")
@AndroidEntryPoint
class DeviceUpdateActivity :
    Hilt_DeviceUpdateActivity<ActivityDeviceUpdateBinding>(R.layout.activity_device_update),
    DeviceUpdateContract.View {

    /**
     * Attached in initData and detached in onDestroy, so every presenter call made in between can
     * reach this view.
     */
    @Inject
    lateinit var presenter: DeviceUpdatePresenter

    /**
     * Set from the version picker result and cleared whenever the category text changes; when it
     * is null the upgrade request sends "".
     */
    private var taskId: String? = null // 设备升级任务ID
    private var sn: String = ""  //设备SN
    /**
     * Key for polling, reset and upgrade requests, and passed to the version picker.
     */
    private var wifiSn: String = ""
    /**
     * Set only when the chosen component is named "ECC-PLC" or "ECC"; other names keep the
     * previous value. It is passed to the version picker as "device_ecc_scope".
     */
    private var eccScope: String = ""
    private var deviceTypeCode: Int = -1
    /**
     * Holds the latest status name until the fade-out ends; the animator's end listener then
     * writes it into the status view.
     */
    private var newUpdateStatus: String = ""

    /**
     * Stays -1 when neither the extra nor the jump JSON supplies it; -1 skips the version request
     * and matches no branch in showCurrentVersion.
     */
    private var moduleType: Int = -1
    /**
     * True from startPolling until cancelPolling; both picker click handlers refuse to open while
     * it is set.
     */
    private var isPolling = false // 定时任务轮询标志位，空闲状态时可点击
    /**
     * Built in initData before startPolling, because the first poll result calls start() on it;
     * onDestroy also needs it to be initialised.
     */
    private lateinit var updateStatusAnimator: ObjectAnimator

    /**
     * Clearing valueDeviceCategory also fires the category TextWatcher, which empties the version
     * and note, drops taskId and greys the button unless it shows reset.
     */
    private fun clean() {
        viewBinding.valueNote.text = ""
        viewBinding.valueDeviceCategory.text = ""
        viewBinding.valueNote.text = ""
        viewBinding.valueUpdateStatus.text = ""
    }

    /**
     * 设置按钮状态
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setButtonStatus(status: DeviceUpdateButtonStatus) {
        // Each branch sets text, colour and background. RESET and UPGRADE_AVAILABLE also install a
        // new click listener, and Android makes a view clickable again when a listener is set. Any
        // other enum value leaves the button unchanged.
        val button = viewBinding.buttonReset
        when (status) {
            DeviceUpdateButtonStatus.RESET -> {
                button.text = getString(R.string.Device_update_reset)
                button.setTextColor(resources.getColor(CommonUiR.color.color_cloud_theme_t6))
                viewBinding.buttonReset.background =
                    resources.getDrawable(R.drawable.button_round_corners_bg)
                button.setOnClickListener {
                    // Its outcome is handled by showResetResult.
                    presenter.reset(wifiSn ?: "")
                }
            }
            DeviceUpdateButtonStatus.UPGRADE_AVAILABLE -> {
                button.text = getString(R.string.Device_list_update)
                button.setTextColor(resources.getColor(CommonUiR.color.color_cloud_theme_t6))
                viewBinding.buttonReset.background =
                    resources.getDrawable(R.drawable.button_round_corners_bg)
                button.setOnClickListener {
                    // Sends the moduleType, wifiSn and the taskId chosen in the version picker;
                    // its outcome is handled by showUpgradeVersionResult.
                    presenter.upgradeVersion(UpgradeVersionReq(moduleType, wifiSn ?: "", taskId ?: ""))
                }
            }
            DeviceUpdateButtonStatus.UPGRADE_UNAVAILABLE -> {
                button.text = getString(R.string.Device_list_update)
                button.setTextColor(resources.getColor(CommonUiR.color.color_cloud_theme_p1))
                viewBinding.buttonReset.background =
                    resources.getDrawable(R.drawable.button_round_corners_bg_alpha)
                // The earlier listener stays attached, but taps are ignored until RESET or
                // UPGRADE_AVAILABLE installs a listener again and so restores clickability.
                button.isClickable = false
            }
            else -> {}
        }
    }

    /**
     * 启动轮询查询设备进度状态
     */
    private fun startPolling() {
        // Disables the version row; the category row stays enabled and relies on the isPolling
        // check instead.
        viewBinding.dialogVersion.isEnabled = false
        isPolling = true
        // Each poll result is passed to handlePollingDeviceUpgradeStatus, which returns true once
        // UpgradeStatus.cancelPolling accepts the status.
        presenter.pollingDeviceUpgradeStatus(wifiSn, moduleType)
    }

    /**
     * 取消轮询任务
     */
    override fun cancelPolling() {
        // Restores what startPolling changed. It is also part of the view contract, so callers
        // outside this class can end the polling state.
        viewBinding.dialogVersion.isEnabled = true
        isPolling = false
    }

    /**
     * 处理轮询设备进度任务结果
     *
     * @param upgradeStatusResp 轮询设备进度任务结果bean
     * @return Boolean
     */
    override fun handlePollingDeviceUpgradeStatus(upgradeStatusResp: UpgradeStatusResp): Boolean {
        // A missing status becomes -1 before the name and cancel lookups.
        val upgradeStatus = upgradeStatusResp.upgradeStatus ?: -1
        newUpdateStatus = UpgradeStatus.getStatusName(upgradeStatus)
        // The text changes only after the one-second fade-out, then fades back in over one more
        // second. A newer result within that time overwrites newUpdateStatus and restarts the
        // fade.
        updateStatusAnimator.start()

        // 当状态为下载升级包时,设置进度显示
        if (upgradeStatus == UpgradeStatus.DOWNLOAD_UPGRADE_PACKAGE.status) {
            // A null download value leaves the previous progress text and visibility as they were.
            val progress = upgradeStatusResp.downloaded?.toInt()
            if (progress != null) {
                setDownloadProgress(progress, View.VISIBLE)
            }
        } else {
            // 否则隐藏进度显示
            setDownloadProgress(0, View.GONE)
        }

        // 默认状态,按钮设置为不可点击
        setButtonStatus(DeviceUpdateButtonStatus.UPGRADE_UNAVAILABLE)
        // 满足取消条件时停止轮询并更新按钮状态
        if (UpgradeStatus.cancelPolling(upgradeStatus)) {
            // This reads the raw "module_type" extra, not the moduleType field, which jump data
            // may have overridden. A gateway stays greyed, while other types get the button mapped
            // from the final status.
            setButtonStatus(
                if (intent.getIntExtra(
                        "module_type", -1
                    ) != DeviceTypeEnum.GATEWAY.type
                )// 如果不是网关设备状态直接获取按钮状态
                    UpgradeStatus.getButtonStatus(upgradeStatus)
                else
                    DeviceUpdateButtonStatus.UPGRADE_UNAVAILABLE//网关设备默认置灰
            )
            // Polling state is cleared before true is returned, so the pickers are usable again.
            cancelPolling()
            return true
        }
        return false
    }

    /**
     * Order matters here: the view is attached and the animator built before startPolling, because
     * a poll result uses both.
     */
    override fun initData() {
        presenter.attachView(this)
        val toolbarTitle = viewBinding.topBar.titleView
        toolbarTitle.text = resources.getString(R.string.string_device_update)
        // getDimension returns pixels, so the pixel unit keeps the dimension's exact size.
        toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16))
        updateStatusAnimator = ObjectAnimator.ofFloat(viewBinding.valueUpdateStatus, "alpha", 1f, 0f)
        updateStatusAnimator.duration = 1000  // 动画时长
        updateStatusAnimator.interpolator = DecelerateInterpolator()

        updateStatusAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // onAnimationEnd is the point where the pending status text is applied, and then a
                // second animator fades it back in.
                viewBinding.valueUpdateStatus.text = newUpdateStatus

                ObjectAnimator.ofFloat(viewBinding.valueUpdateStatus, "alpha", 0f, 1f).apply {
                    duration = 1000
                    interpolator = DecelerateInterpolator()
                }.start()
            }
        })

        // Equipment classification pick result
        supportFragmentManager.setFragmentResultListener(
            "selected_component",
            this
        ) { _, result ->
            val selected = result.get("selected_component") as UpgradeableComponentResp?
            if (selected != null) {
                // Setting this text fires the category TextWatcher, which clears any version
                // chosen earlier.
                viewBinding.valueDeviceCategory.text = selected.name
                // Stored on the intent so the version picker click handler can read it back as
                // "component_type".
                intent.putExtra("component_type", selected.code)
                // Only these two names change eccScope; any other component keeps the scope from
                // an earlier choice.
                when (selected.name) {
                    "ECC-PLC" -> eccScope = "3"
                    "ECC" -> eccScope = "2"
                }
            }
        }

        // Upgrade version pick result
        supportFragmentManager.setFragmentResultListener(
            "long_version", this
        ) { _, result ->
            viewBinding.valueVersion.text = result.getString("long_version")
            // Any category change clears this note and the version again through the TextWatcher.
            viewBinding.valueNote.text = result.getString("remark")
            taskId = result.getString("task_id")
            // A picked version enables the upgrade button, even when it was greyed or showing
            // reset.
            setButtonStatus(DeviceUpdateButtonStatus.UPGRADE_AVAILABLE)
        }

        // When present, this JSON overrides the four values read from the separate extras below.
        val jumpValue = intent.getStringExtra("jumpDeviceUpdateValue")
        // Calling toString on a null String? gives the text "null", so a missing extra does not
        // leave this empty.
        sn = (intent.getStringExtra("sn") as String?).toString()
        wifiSn = (intent.getStringExtra("wifi_sn") as String?).toString()
        moduleType = intent.getIntExtra("module_type", -1)
        deviceTypeCode = intent.getIntExtra("device_type_code", -1)

        // 存在跳转参数时解析其中的设备信息
        if (!jumpValue.isNullOrEmpty()) {
            // The DeviceUpdateBean parsed here replaces sn, wifiSn, moduleType and deviceTypeCode
            // together.
            val gatewayDeviceBean = Gson().fromJson(jumpValue, DeviceUpdateBean::class.java)
            sn = gatewayDeviceBean.sn
            wifiSn = gatewayDeviceBean.wifiSn
            moduleType = gatewayDeviceBean.moduleType
            deviceTypeCode = gatewayDeviceBean.deviceTypeCode
        }

        //打开界面时设置start轮询查询设备进度状态
        startPolling()
        // The current version is requested only for a known moduleType; its result is drawn by
        // showCurrentVersion.
        if (sn != null && wifiSn != null && moduleType != -1) {
            presenter.getCurrentVersion(sn, wifiSn, moduleType)
        }
    }

    override fun initView() {
        StatusBarUtil.darkMode(this)
        val toolbar = viewBinding.topBar.root
        StatusBarUtil.setPaddingSmart(this, toolbar)
        viewBinding.topBar.toolbar.setNavigationOnClickListener {
            finish()
        }
        viewBinding.dialogDeviceCategory.setOnClickListener {
            // Both pickers are blocked while an upgrade is being followed.
            if (isPolling) {
                showError(resources.getString(R.string.Toast_device_updating))
                return@setOnClickListener
            }
            // The online state comes only from the "online_status" extra, never from the jump
            // JSON.
            if (intent.getIntExtra(
                    "online_status",
                    -1
                ) == DeviceOnLineStatus.OFFLINE.status
            ) {
                showError(getString(R.string.Toast_device_upgrade_error_offline))
            } else {
                // The category picker returns its choice through the "selected_component" fragment
                // result listener set up in initData.
                val fragment = SelectEquipmentClassificationFragment()
                val bundle = Bundle()
                bundle.putInt("module_type", moduleType)
                bundle.putInt("device_type_code", deviceTypeCode)
                bundle.putString("sn", sn)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager)
            }
        }
        // The version picker needs a chosen category; it returns through the "long_version"
        // listener, which sets taskId and enables the upgrade.
        viewBinding.dialogVersion.setOnClickListener {
            if (isPolling) {
                showError(resources.getString(R.string.Toast_device_updating))
                return@setOnClickListener
            }
            // Written by the category result listener; it is null until a category has been
            // chosen.
            val componentType = intent.getStringExtra("component_type")
            if (viewBinding.valueDeviceCategory.text.isNullOrBlank()) {
                showError(resources.getString(R.string.Device_update_toast_category))
            } else {
                val fragment = SelectUpdateVersionFragment()
                val bundle = Bundle()
                bundle.putString("wifi_sn", wifiSn)
                bundle.putInt("device_type_code", deviceTypeCode)
                bundle.putInt("module_type", moduleType)
                bundle.putString("component_type", componentType)
                // Written by showCurrentVersion, so it is null until the current version has
                // loaded, and the adapter box branch never writes it.
                bundle.putString("device_version", intent.getStringExtra("device_version"))
                bundle.putString("device_ecc_scope", eccScope)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager)
            }
        }
        // Any category change, including clean() emptying it, discards the chosen version, its
        // note and taskId.
        viewBinding.valueDeviceCategory.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewBinding.valueVersion.text = ""
                viewBinding.valueNote.text = ""
                taskId = null
                // A failed upgrade keeps its reset button: it is reset first.
                if (viewBinding.buttonReset.text.toString() != getString(R.string.Device_update_reset)) {
                    setButtonStatus(DeviceUpdateButtonStatus.UPGRADE_UNAVAILABLE)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun getBinding(): ActivityDeviceUpdateBinding {
        return ActivityDeviceUpdateBinding.inflate(layoutInflater)
    }

    override fun showLoading() {
        loading()
    }

    /**
     * Posts to the UI thread, so callers on any thread can use it; it also carries the success
     * toast in showUpgradeVersionResult.
     */
    override fun showError(errorMsg: String) {
        runOnUiThread {
            ToastUtils.showErrorMsg(this, errorMsg)
        }
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached before the animator is cancelled, so later presenter results
        // no longer reach this view.
        presenter.detachView()
        updateStatusAnimator.cancel()
    }

    /**
     * 设置下载进度显示
     *
     * @param progress  进度
     * @param available 进度显示的可见性
     */
    @SuppressLint("SetTextI18n")
    fun setDownloadProgress(progress: Int, available: Int) {
        // The text is set even when hidden, so a later VISIBLE shows the value passed here.
        viewBinding.valueDownloads.visibility = available
        viewBinding.valueDownloads.text = "$progress%"
    }

    /**
     * 显示查询当前设备版本结果
     *
     * @param deviceVersion 当前设备版本信息
     */
    @SuppressLint("SetTextI18n")
    override fun showCurrentVersion(deviceVersion: Any) {
        // moduleType picks the response class; deviceVersion is serialised to JSON and parsed into
        // that class. An unmatched type draws nothing and stores no "device_version". Every branch
        // except the adapter box stores a "device_version" extra for the version picker.
        when (moduleType) {
            DeviceTypeEnum.INVERTER.type -> {
                // Each version row below is hidden when its value is null or blank.
                val currentInverterVersionResp = Gson().fromJson(
                    deviceVersion.toJson(),
                    CurrentInverterVersionResp::class.java
                )
                viewBinding.apply {
                    valueDeviceSn.text = currentInverterVersionResp.deviceSn ?: ""
                    valueRegistrationNumber.text = currentInverterVersionResp.wifiSn ?: ""
                    valueModelVersion.text = currentInverterVersionResp.moduleVersion ?: ""
                    valueArmVersion.text = currentInverterVersionResp.armVersion ?: ""
                    valueDspVersion.text = currentInverterVersionResp.deviceVersion ?: ""
                    valueBiVersion.text = currentInverterVersionResp.biVersion ?: ""
                    valueBmsVersion.text = currentInverterVersionResp.bmsVersion ?: ""
                    valueArcVersion.text = currentInverterVersionResp.arcSoftVersion ?: ""
                    deviceUpdateLinearModelVersion.visibility =
                        if (currentInverterVersionResp.moduleVersion.isNullOrBlank()) View.GONE else View.VISIBLE
                    deviceUpdateLinearArmVersion.visibility =
                        if (currentInverterVersionResp.armVersion.isNullOrBlank()) View.GONE else View.VISIBLE
                    deviceUpdateLinearDspVersion.visibility =
                        if (currentInverterVersionResp.deviceVersion.isNullOrBlank()) View.GONE else View.VISIBLE
                    deviceUpdateLinearBmsVersion.visibility =
                        if (currentInverterVersionResp.bmsVersion.isNullOrBlank()) View.GONE else View.VISIBLE
                    deviceUpdateLinearBiVersion.visibility =
                        if (currentInverterVersionResp.biVersion.isNullOrBlank()) View.GONE else View.VISIBLE
                    deviceUpdateLinearArcVersion.visibility =
                        if (currentInverterVersionResp.arcSoftVersion.isNullOrBlank()) View.GONE else View.VISIBLE
                }
                // The DSP value is the version handed to the version picker.
                val dspVersion = currentInverterVersionResp.deviceVersion
                intent.putExtra("device_version", dspVersion)
            }
            DeviceTypeEnum.EV_CHARGER.type -> {
                val currentEVChargerVersionResp = Gson().fromJson(
                    deviceVersion.toJson(),
                    CurrentEvChargerVersionResp::class.java
                )
                viewBinding.apply {
                    // The SN and ARM rows are retitled, and the config row shows the plug status
                    // name instead of a version.
                    titleDeviceSn.text = getString(R.string.Device_update_sn)
                    valueDeviceSn.text = currentEVChargerVersionResp.deviceSn ?: ""
                    valueRegistrationNumber.text = currentEVChargerVersionResp.wifiSn ?: ""
                    valueModelVersion.text = currentEVChargerVersionResp.moduleVersion ?: ""
                    titleArmVersion.text = getString(R.string.Device_charger_version)
                    valueArmVersion.text = currentEVChargerVersionResp.deviceVersion ?: ""
                    valueLcdVersion.text = currentEVChargerVersionResp.lcdVersion ?: ""
                    val plugStatus = currentEVChargerVersionResp.plugStatus
                    valueConfigVersion.text = PlugStatusEnum.getStatusName(plugStatus)
                    titleConfigVersion.text = getString(R.string.Device_plug_status)
                    linearConfigVersion.visibility = View.VISIBLE
                    deviceUpdateLinearDspVersion.visibility = View.GONE
                    deviceUpdateLinearBmsVersion.visibility = View.GONE
                    deviceUpdateLinearBiVersion.visibility = View.GONE
                    // The LCD row shows whenever typeScreen is not 0, even if lcdVersion is empty.
                    linearLcdVersion.visibility = if (currentEVChargerVersionResp.typeScreen != 0) View.VISIBLE else View.GONE
                    deviceUpdateLinearModelVersion.visibility =
                        if (currentEVChargerVersionResp.moduleVersion.isNullOrBlank()) View.GONE else View.VISIBLE
                }
                intent.putExtra("device_version", currentEVChargerVersionResp.deviceVersion)
            }
            DeviceTypeEnum.GATEWAY.type -> {
                val currentDataHubVersionResp =
                    Gson().fromJson(deviceVersion.toJson(), CurrentDataHubVersionResp::class.java)
                viewBinding.apply {
                    // The module row is retitled to show the hub version, and the device SN row is
                    // hidden.
                    titleModelVersion.text = getString(R.string.Device_datahub_version)
                    valueModelVersion.text = currentDataHubVersionResp.deviceVersion ?: ""
                    valueRegistrationNumber.text = currentDataHubVersionResp.wifiSn ?: ""
                    valueConfigVersion.text = currentDataHubVersionResp.configVersion ?: ""
                    linearConfigVersion.visibility = View.VISIBLE
                    linearDeviceSn.visibility = View.GONE
                    deviceUpdateLinearArmVersion.visibility = View.GONE
                    deviceUpdateLinearDspVersion.visibility = View.GONE
                    deviceUpdateLinearBmsVersion.visibility = View.GONE
                    deviceUpdateLinearBiVersion.visibility = View.GONE
                }
                intent.putExtra("device_version", currentDataHubVersionResp.deviceVersion)
            }
            // Adds the PLC module row and keeps the module, SN and registration rows.
            DeviceTypeEnum.ECC.type -> {
                val currentEccVersionResp =
                    Gson().fromJson(deviceVersion.toJson(), ECCVersionResp::class.java)
                viewBinding.apply {
                    valueModelVersion.text = currentEccVersionResp.moduleVersion ?: ""
                    valueRegistrationNumber.text = currentEccVersionResp.wifiSn ?: ""
                    valueDeviceSn.text = currentEccVersionResp.deviceSn ?: ""
                    valueEccPlcVersion.text = currentEccVersionResp.plcModuleVersion ?: ""
                    deviceUpdateLinearArmVersion.visibility = View.GONE
                    deviceUpdateLinearDspVersion.visibility = View.GONE
                    deviceUpdateLinearBmsVersion.visibility = View.GONE
                    deviceUpdateLinearBiVersion.visibility = View.GONE
                    linearEccPlcVersion.visibility = View.VISIBLE
                }
                intent.putExtra("device_version", currentEccVersionResp.moduleVersion)
            }
            // Adds the transmitter row; the module row hides when the module version is blank.
            DeviceTypeEnum.CORE_KIT.type -> {
                val coreKitVersionResp =
                    Gson().fromJson(deviceVersion.toJson(), CoreKitVersionResp::class.java)
                viewBinding.apply {
                    valueModelVersion.text = coreKitVersionResp.moduleVersion ?: ""
                    valueRegistrationNumber.text = coreKitVersionResp.wifiSn ?: ""
                    valueDeviceSn.text = coreKitVersionResp.deviceSn ?: ""
                    valueTransmitterVersion.text = coreKitVersionResp.transmitterVersion ?: ""
                    deviceUpdateLinearArmVersion.visibility = View.GONE
                    deviceUpdateLinearDspVersion.visibility = View.GONE
                    deviceUpdateLinearBmsVersion.visibility = View.GONE
                    deviceUpdateLinearBiVersion.visibility = View.GONE
                    linearTransmitterVersion.visibility = View.VISIBLE
                    deviceUpdateLinearModelVersion.visibility =
                        if (coreKitVersionResp.moduleVersion.isNullOrBlank()) View.GONE else View.VISIBLE
                }
                intent.putExtra("device_version", coreKitVersionResp.moduleVersion)
            }
            // Both the SN and registration rows show wifiSn. No "device_version" is stored, so the
            // version picker gets whatever was stored before, or null.
            DeviceTypeEnum.ADAPTER_BOX.type -> {
                val adapterBoxVersionResp =
                    Gson().fromJson(deviceVersion.toJson(), AdapterBoxVersionResp::class.java)
                viewBinding.apply {
                    deviceUpdateLinearAdapterBoxVersion.visibility = View.VISIBLE
                    deviceUpdateLinearModelVersion.visibility = View.GONE
                    deviceUpdateLinearArmVersion.visibility = View.GONE
                    deviceUpdateLinearDspVersion.visibility = View.GONE
                    deviceUpdateLinearBmsVersion.visibility = View.GONE
                    deviceUpdateLinearBiVersion.visibility = View.GONE
                    valueAdapterBoxVersion.text = adapterBoxVersionResp.deviceVersion ?: ""
                    valueDeviceSn.text = adapterBoxVersionResp.wifiSn ?: ""
                    valueRegistrationNumber.text = adapterBoxVersionResp.wifiSn ?: ""
                }
            }
        }
    }

    /**
     * 显示重置结果
     *
     * @param result 成功：true 失败：false
     */
    override fun showResetResult(result: Boolean) {
        // 重置成功或网关设备时清空内容并置灰按钮,否则显示重置按钮
        if (result || intent.getIntExtra("module_type", -1) == DeviceTypeEnum.GATEWAY.type) {
            // On success, or for a gateway whatever the result, the fields are cleared and the
            // button is greyed.
            clean()
            setButtonStatus(DeviceUpdateButtonStatus.UPGRADE_UNAVAILABLE)
        } else {
            // A failed reset keeps the reset button so the user can try again.
            setButtonStatus(DeviceUpdateButtonStatus.RESET)
        }
    }

    /**
     * 显示推送设备升级结果
     *
     * @param success  成功：true 失败：false
     */
    override fun showUpgradeVersionResult(success: Boolean) {
        if (success) {
            // The success message goes through the same toast helper that shows errors.
            showError(resources.getString(R.string.Toast_success))
        }
        // 推送失败后根据设备类型修改按钮显示内容
        if (!success) {
            // On failure a gateway is greyed and other types get the reset button;
            // handlePollingDeviceUpgradeStatus may replace this state on the next poll.
            setButtonStatus(
                if (intent.getIntExtra(
                        "module_type", -1
                    ) == DeviceTypeEnum.GATEWAY.type)
                    DeviceUpdateButtonStatus.UPGRADE_UNAVAILABLE
                else
                    DeviceUpdateButtonStatus.RESET
            )
        }
        //开启状态查询轮询任务
        startPolling()
    }
}
