/*
 * Shows the details of one household storage plant and offers a menu of actions on it. The station
 * id comes from the launching intent. After the views are set up, one loading coroutine fetches
 * the site detail and, for users who are not installers, the menu display settings.
 * showPlantDetail writes the detail into the views and caches it in mDetail, and the "more" button
 * builds PlantDetailPopWindow from mDetail and popItem. The edit and delete screens both start
 * through the same startForRefreshResult launcher, whose result either reloads this screen or
 * closes it, and that launcher must be registered before either one is started.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.plant

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import com.braritro.commonbusinesslib.plant.enu.ServiceStatus
import com.braritro.solaxhomestorage.enu.HSPlantStatus
import com.google.android.material.appbar.AppBarLayout
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.BraritroApplication
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.manager.DataConvertManagerV2
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.umeng.UmengEventManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.MasterUserTypeUtils
import com.braritro.common.view.launchWithLoading
import com.braritro.commonbusinesslib.common.adapter.HsAndCommericalSalesAdapter
import com.braritro.commonbusinesslib.plant.enu.PlantStatusUtils
import com.braritro.commonbusinesslib.plant.net.RepositoryMeshPlantClient
import com.braritro.commonbusinesslib.plant.net.req.GetDisplayInfoReq
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.req.MeshStationGetReq
import com.braritro.commonbusinesslib.plant.net.req.ZeusGetSiteDetailReq
import com.braritro.commonbusinesslib.plant.net.res.GetDisplayInfoRes
import com.braritro.commonbusinesslib.plant.ui.activity.getPlantEditMaster
import com.braritro.commonui.dialog.TitleDialog
import com.braritro.commonui.view.ToastUtils
import com.braritro.jscommonlib.bean.JsFlexibleExportBean
import com.braritro.jscommonlib.bean.JsVppBean
import com.braritro.nethttplib.utils.parseData
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.bean.jsParams.HsJsTariffConfigurationInPlantManageBean
import com.braritro.solaxhomestorage.databinding.ActivityMineStoragePlantdetailBinding
import com.braritro.solaxhomestorage.manager.HSSiteManager
import com.braritro.solaxhomestorage.net.RepositoryMePlantClientHs
import com.braritro.solaxhomestorage.ui.activity.mine.plant.interfaces.IPlantDetailPopWindowListener
import com.braritro.solaxhomestorage.ui.popwindow.PlantDetailPopWindow
import com.braritro.util.ColorUtils

class HSPlantDetailActivity : BaseWindowInsetActivity<ActivityMineStoragePlantdetailBinding>(R.layout.activity_mine_storage_plantdetail),
    View.OnClickListener,
    HsAndCommericalSalesAdapter.onSalesClicked {

    /**
     * Menu display settings from getDisplayInfo, passed to PlantDetailPopWindow as they are. The
     * value stays null before the response arrives, when the request fails, and whenever the user
     * is an installer, because that request is skipped.
     */
    var popItem: GetDisplayInfoRes? = null



    /**
     * 使用StartActivityForResult的回调刷新界面
     */
    lateinit var startForRefreshResult: ActivityResultLauncher<Intent>

    /**
     * 记录滚动偏移百分比
     */
    private var lastFraction = 0f

    /**
     * Filled in initDataBeforeView and used for every request, for the edit screen and for the
     * delete screen. If the intent has no extra, it is the empty string rather than missing.
     */
    lateinit var stationId: String
    /**
     * Last detail received from the server. Until the first successful fetch it is null, so the
     * menu flags fall back to their defaults in showPlantDetailPopWindow.
     */
    var mDetail: MeshStationAddReq? = null
    // 只声明一次 Repository
    private val plantRepository: RepositoryMePlantClientHs by lazy { RepositoryMePlantClientHs() }
    /**
     * Both repositories are lazy, so they are created on the first request in
     * requestDataAfterInitDataAfterView or gotoSetDefault.
     */
    private val meshPlantRepository: RepositoryMeshPlantClient by lazy { RepositoryMeshPlantClient() }

    /**
     * 显示Plant Detail信息
     */
    fun showPlantDetail(detail: MeshStationAddReq?) {
        // The field is set before the null check, so a null detail clears mDetail but leaves the
        // views showing whatever they showed before.
        mDetail = detail
        detail?.apply {
            viewBinding.hsPlantTitle.text = stationName ?: "--"
            viewBinding.includePin.tvTitleBarTitle.text = stationName ?: "--"
            // The status tag comes from siteStatus and fills the online container, the wifi text
            // and the wifi icon together.
            PlantStatusUtils.setPlantStatusTag(
                this@HSPlantDetailActivity,
                this.siteStatus,
                viewBinding.onlineContainer,
                viewBinding.wifiStatusText,
                viewBinding.wifiStatusIcon
            )
            // 装机容量
            viewBinding.installedCapacityValue.text =
                DataConvertManagerV2.getKwpValueNoTransfer(capacity)
            // A null batteryCapacity passes through as a null Double, and the converter handles
            // that case.
            viewBinding.storageCapacityValue.text =
                DataConvertManagerV2.getKwhValueNoTransfer(batteryCapacity?.toDouble())
            viewBinding.timeZoneValue.text = timeZoneShow ?: "--"
            // 详细地址
            viewBinding.addressDetailValue.text =
                if (detailAddress.isNullOrEmpty()) "--" else detailAddress
            // 接入时间
            viewBinding.accessTimeValue.text = showTime ?: "--"
            // 固件升级
            viewBinding.firmwareUpdateValue.text =
                if (this.firmwareFlag == 1)
                    // Only firmwareFlag == 1 shows "on". Any other value, null included, shows
                    // "off".
                    getString(com.braritro.commonui.R.string.string_plant_on)
                else getString(com.braritro.commonui.R.string.string_plant_off)
            // service provider
            viewBinding.serviceProvider.tvCompanyNameValue.text =
                this.providerFirmName ?: "--"
            viewBinding.serviceProvider.tvOrganizationNumberValue.text =
                this.providerOrgNo ?: "--"
            viewBinding.serviceProvider.tvContactNumberValue.text =
                this.providerPhone ?: "--"
            viewBinding.serviceProvider.tvContactEmailValue.text =
                this.providerEmail ?: "--"
            // The provider type key is turned into a display name through the application context.
            val res = MasterUserTypeUtils.getNameByKey(BraritroApplication.context, this.providerType)
            viewBinding.serviceProvider.tvType.text = res

            // Any authorizeFlag other than 1, null included, shows the orange error icon. Only
            // exactly 1 shows the green tick.
            if (this.authorizeFlag != 1) {
                viewBinding.permissionIcon.setImageResource(R.drawable.hs_ic_error_orange)
            } else {
                viewBinding.permissionIcon.setImageResource(R.drawable.hs_ic_yes_green)
            }
            // resetLocation reads mDetail.areaName for the Japan region row, which works because
            // mDetail was assigned at the top of this method.
            resetLocation(
                address = this.address,
                nation = this.nation,
                nmi = this.nmi,
            )
            // When acceptStatus is NOT_ACCEPT, the hint is shown and the phone and email set above
            // are overwritten with "--". This block must therefore run after those assignments.
            if (this.acceptStatus != ServiceStatus.NOT_ACCEPT) {
                viewBinding.serviceProvider.tvServiceAcceptStatus.visibility = View.GONE
            } else {
                viewBinding.serviceProvider.tvServiceAcceptStatus.visibility = View.VISIBLE
                viewBinding.serviceProvider.tvContactNumberValue.text = "--"
                viewBinding.serviceProvider.tvContactEmailValue.text = "--"
            }
            // The after-sales block is visible only for NOT_ACCEPT or ACCEPTED. Every other
            // acceptStatus, null included, hides it.
            val showServiceProvider = this.acceptStatus == ServiceStatus.NOT_ACCEPT || this.acceptStatus == ServiceStatus.ACCEPTED
            viewBinding.serviceProvider.clAfterSalesInformation.visibility =
                if (showServiceProvider) {
                    View.VISIBLE
                } else {
                    View.GONE
                }


        }
    }

    /**
     * The collapsed title text starts fully transparent and fades in as the app bar scrolls. This
     * keeps it from duplicating the large hsPlantTitle while expanded.
     */
    private fun initCenterTab() {
        viewBinding.includePin.tvTitleBarTitle.setTextColor(ContextCompat.getColor(this, android.R.color.transparent))
        viewBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout1, i ->
            // 标题栏随滚动渐变显示
            val fraction = Math.abs(i * 1.0f) / layout1.totalScrollRange
            // The fraction is |offset| / totalScrollRange. For example, an offset of -150 with a
            // range of 300 gives 0.5, so the bar, the status bar and the title are drawn at half
            // alpha; a fully collapsed bar gives 1. Unchanged fractions are skipped so colours are
            // not recomputed on every callback.
            if (lastFraction != fraction) {
                lastFraction = fraction
                val backgroundColor = ColorUtils.changeAlpha(
                    ContextCompat.getColor(this, com.braritro.commonui.R.color.color_cloud_theme_b2),
                    fraction
                )
                viewBinding.includePin.titleBar.setBackgroundColor(backgroundColor)
                // The status bar gets the same colour as the title bar, so the two fade as one
                // strip.
                window.statusBarColor = backgroundColor
                val titleColor = ColorUtils.changeAlpha(
                    ContextCompat.getColor(this, com.braritro.commonui.R.color.color_cloud_theme_t1),
                    fraction
                )
                viewBinding.includePin.tvTitleBarTitle.setTextColor(titleColor)
            }
        })
    }

    override fun initDataBeforeView() {
        // A missing extra becomes "", and the requests are then sent with an empty id.
        stationId = intent.getStringExtra(IntentConstant.STATION_ID_TAG) ?: ""
    }

    override fun getBinding(): ActivityMineStoragePlantdetailBinding {
        return ActivityMineStoragePlantdetailBinding.inflate(layoutInflater)
    }

    override fun getInsetsType(): Int {
        // Only navigation bar insets are requested, so the content can draw under the status bar
        // that initCenterTab recolours.
        return WindowInsetsCompat.Type.navigationBars()
    }

    override fun initDataAfterView() {
        initCenterTab()
        viewBinding.includePin.ivTitleBarBack.setOnClickListener(this)
        viewBinding.includePin.ivTitleBarMore.setOnClickListener(this)
    }


    /**
     * 跳转到编辑电站 界面
     */
    private fun jumpToEditPlant() {
        // The intent comes from getPlantEditMaster and is launched through startForRefreshResult,
        // so RESULT_OK from the edit screen reloads this page.
        val intentParam = getPlantEditMaster(this, 2, stationId)
        startForRefreshResult.launch(intentParam)

    }

    /**
     * 重置地址信息显示
     */
    private fun resetLocation(
        address: String?,
        nation: String?,
        nmi: String?
    ) {
        viewBinding.addressValue.text = address ?: "--"
        viewBinding.countryValue.text = nation ?: "--"
        // The comparison is with the literal "JAPAN". Only that value shows the region row filled
        // from mDetail.areaName and switches the country label. Every other nation hides the row
        // and resets its text to "--".
        if (nation == "JAPAN") {
            viewBinding.country.text = getString(R.string.string_me_country)
            viewBinding.regionValue.visibility = View.VISIBLE
            viewBinding.region.visibility = View.VISIBLE
            viewBinding.regionLine.visibility = View.VISIBLE
            viewBinding.regionValue.text = mDetail?.areaName
        } else {
            viewBinding.country.text = getString(R.string.string_me_country_region)
            viewBinding.regionValue.visibility = View.GONE
            viewBinding.region.visibility = View.GONE
            viewBinding.regionLine.visibility = View.GONE
            viewBinding.regionValue.text = "--"
        }
        // The NMI row appears only for the Australian nation code. A null or empty nmi shows "--".
        if (nation == IntentConstant.AUSTRALIA_NATION_CODE) {
            if (!TextUtils.isEmpty(nmi)) {
                viewBinding.nmiValue.text = nmi
            } else {
                viewBinding.nmiValue.text = "--"
            }
            viewBinding.nmi.visibility = View.VISIBLE
            viewBinding.nmiValue.visibility = View.VISIBLE
            viewBinding.nmiLine.visibility = View.VISIBLE
        } else {
            viewBinding.nmi.visibility = View.GONE
            viewBinding.nmiValue.visibility = View.GONE
            viewBinding.nmiLine.visibility = View.GONE
        }
    }

    override fun registerForActivityResultInActivity() {
        super.registerForActivityResultInActivity()
        // The callback sends every result from the edit and delete screens to
        // handleActivityResult.
        startForRefreshResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback {
                handleActivityResult(it)
            }
        )
    }

    private fun handleActivityResult(it: ActivityResult) {
        // RESULT_OK passes RESULT_OK on to this activity's caller and fetches the detail again.
        // Result codes not listed here, such as a cancel, are ignored.
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                setResult(Activity.RESULT_OK)
                requestDataAfterInitDataAfterView()
            }

            // 电站已删除
            32 -> {
                // RESULT_OK is set first so the caller refreshes its list, and then this screen
                // closes because its plant no longer exists.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            viewBinding.includePin.ivTitleBarBack -> {
                finish()
            }

            viewBinding.includePin.ivTitleBarMore -> {
                // The demo check runs before the double-click guard, so demo users see the toast
                // on every tap and the menu never opens.
                if (CLUserManager.isDemo) {
                    val msg = getString(com.braritro.commonui.R.string.string_toast_is_demo)
                    showToastFailure(msg)
                    return
                }
                if (ClickUtils.isDoubleClick()) {
                    return
                }

                showPlantDetailPopWindow()
            }
        }
    }

    private fun showPlantDetailPopWindow() {
        // Defaults when no detail has loaded: layout hidden, isFirmwareUpdateOn false, nation "",
        // status 0, sharing false. isFirmwareUpdateOn is true only when showFirst is "1", the
        // value gotoSetDefault writes locally, so a menu reopened after setting the default sees
        // it without a reload.
        val isShowLayout = mDetail?.layout ?: false
        val isFirmwareUpdateOn = mDetail?.showFirst == "1"
        val nation = mDetail?.nation ?: ""
        val status = mDetail?.siteStatus ?: 0
        val shareSiteFlag = mDetail?.shareSiteFlag ?: false
        PlantDetailPopWindow(
            this,
            popItem,
            isShowLayout,
            isFirmwareUpdateOn,
            nation,
            status,
            shareSiteFlag,
            object : IPlantDetailPopWindowListener {
                /**
                 * Layout
                 */
                override fun onLayoutClick() {
                    // If mDetail is null, the layout screen receives an empty station id.
                    HSSiteManager.goLayout(this@HSPlantDetailActivity, mDetail?.stationId ?: "")
                }

                /**
                 * Vpp配置
                 */
                override fun onVppClick() {
                    // Demo users are blocked here as well as on the menu button.
                    if (CLUserManager.isDemo) {
                        val msg = getString(com.braritro.commonui.R.string.string_toast_is_demo)
                        showToastFailure(msg)
                        return
                    }
                    val siteId = mDetail?.stationId ?: ""
                    // The VPP page opens in the web container with the site id packed into
                    // JsVppBean.
                    val jsParams = JsVppBean(siteId, 1)
                    val h5ModulePlantManageUrl =
                        HSWebJumper.getH5DynamicPkgVue3ModuleUrl("/vpp/flip/list", jsParams)
                    startWebContainerActivity(
                        this@HSPlantDetailActivity,
                        h5ModulePlantManageUrl,
                        false
                    )
                }

                override fun onTariffConfigurationClick() {
                    val siteId = mDetail?.stationId ?: ""
                    val bean = HsJsTariffConfigurationInPlantManageBean(siteId)
                    val h5ModulePlantManageUrl =
                        HSWebJumper.getH5ModuleUrl("h5_site_new", "/e-price/main", bean)
                    startWebContainerActivity(this@HSPlantDetailActivity, h5ModulePlantManageUrl, false)
                    // The event is tracked after the tariff page has been started, with
                    // businessType fixed to "1".
                    UmengEventManager.trackEvent(
                        this@HSPlantDetailActivity,
                        "tariff_config_click",
                        mutableMapOf("businessType" to "1")
                    )
                }

                override fun onFlexibleExportClick() {
                    // Flexible export is refused with a toast while the plant is offline or under
                    // construction. Any other status, or a null detail, goes on to open the page.
                    if (mDetail?.siteStatus == HSPlantStatus.offLine || mDetail?.siteStatus == HSPlantStatus.construction) {
                        val msg =
                            getString(com.braritro.commonui.R.string.string_plant_please_device_is_operating_properly)
                        ToastUtils.showMsgNoIcon(this@HSPlantDetailActivity, msg)
                        return
                    }
                    val siteId = mDetail?.stationId ?: ""
                    val stationName = mDetail?.stationName ?: ""
                    val jsParams = JsFlexibleExportBean(siteId, stationName)
                    val h5ModuleNewUrl = HSWebJumper.getH5ModuleUrl("h5_site_new", "/flexible-exports", jsParams)
                    startWebContainerActivity(this@HSPlantDetailActivity, h5ModuleNewUrl, false)

                }

                /**
                 * 删除电站
                 */
                override fun onDeleteClick() {
                    gotoDeletePlant()
                }

                /**
                 * 编辑电站
                 */
                override fun onEditPlantClick() {
                    jumpToEditPlant()
                }

                /**
                 * 设置电站为默认电站
                 */
                override fun onSetDefaultClick() {
                    gotoSetDefault()
                }

            }
        ).apply {
            createPopupWindows()
            showPopWindow(viewBinding.includePin.ivTitleBarMore)
        }


    }

    /**
     * 设置默认电站
     */
    private fun gotoSetDefault() {
        // The request reuses ZeusGetSiteDetailReq with only the station id, and runs under the
        // loading indicator.
        val req = ZeusGetSiteDetailReq(stationId)
        launchWithLoading {
            val res = plantRepository.setFirst(req)
            res.parseData(this@HSPlantDetailActivity) {
                setOnSuccess { code, data, msg ->
                    mDetail?.showFirst = "1"
                    showToastSuccess(getString(com.braritro.commonui.R.string.toast_success))
                    // RESULT_OK tells the caller that the default plant changed. No reload
                    // follows; only mDetail.showFirst is updated locally.
                    setResult(Activity.RESULT_OK)
                }
            }
        }
    }

    /**
     * 删除电站
     */
    private fun gotoDeletePlant() {
        // Deletion needs two steps: this dialog confirms it, and HSPlantDeleteActivity does the
        // actual removal.
        val title = TitleDialog(this)
        title.setRightBtn(
            resources.getString(R.string.string_action_delete),
            ContextCompat.getColor(this, com.braritro.commonui.R.color.color_cloud_theme_t10)
        )
        title.setLeftBtn(
            resources.getString(com.braritro.commonui.R.string.string_action_cancel),
            ContextCompat.getColor(this, com.braritro.commonui.R.color.color_cloud_theme_t3)
        )
        title.setOnClickListener(object : TitleDialog.OnClickListener {
            override fun rightBtnConfirm() {
                title.dismiss()
                // The delete screen gets the station id and name and is launched through
                // startForRefreshResult, so its result code 32 closes this screen.
                val intent = Intent(this@HSPlantDetailActivity, HSPlantDeleteActivity::class.java)
                intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
                intent.putExtra(IntentConstant.STATION_NAME_TAG, mDetail?.stationName)
                startForRefreshResult.launch(intent)
            }

            override fun leftBtnConfirm() {
                title.dismiss()
            }
        })
        title.setTitle(resources.getString(R.string.string_me_delete_plant_tip))
        title.setLeftError(true)
        title.show()
    }

    override fun onCopySales(content: String) {
        ToastUtils.showMsgNoIcon(this, getString(R.string.string_me_copy_success))
        // The copied text is also used as the clip label.
        val toClipboard = this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        toClipboard.setPrimaryClip(ClipData.newPlainText(content, content))
    }

    override fun unRegisterForActivityResultInActivity() {
        super.unRegisterForActivityResultInActivity()
        // Pairs with registerForActivityResultInActivity, so the launcher is released when the
        // base class tears down.
        startForRefreshResult.unregister()
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // The detail request also sets RESULT_OK flows in motion indirectly: handleActivityResult
        // calls this method again after a successful edit, so the detail is refetched.
        val req = MeshStationGetReq(stationId, 2)
        launchWithLoading {

            // Both requests run one after the other in the same coroutine, so the display-info
            // call starts only after the detail response has been parsed.
            val res = plantRepository.getSiteDetail(req)
            res.parseData(this@HSPlantDetailActivity) {
                setOnSuccess { code, data, msg ->
                    showPlantDetail(data)
                }

            }
            //安装商不请求
            if(AppTypeManager.isInstallerUser()){
                // For installers the coroutine ends here, and popItem keeps its previous value,
                // which is null on the first load.
                return@launchWithLoading // 安装商直接跳过第二个请求
            }
            // 查询更多菜单的显示配置
            val displayInfoRes = meshPlantRepository.getDisplayInfo(GetDisplayInfoReq(stationId, 1))
            displayInfoRes.parseData(this@HSPlantDetailActivity) {
                setOnSuccess { code, data, msg ->
                    popItem = data
                }
            }
        }
    }

}
