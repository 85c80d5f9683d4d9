/*
 * Builds the installer's service tab: a banner, three four-column grids of shortcut tiles (debug
 * tools, common functions, help center) and a pull-to-refresh layout, plus the navigation handlers
 * behind the tiles. Each data request first rebuilds the three tile lists and then starts a
 * refresh. The refresh delegate asks the presenter for the banner and the display list, and
 * reports phone info. The presenter answers through showBanner, showPermissionsList and
 * reportUserPhoneInfoResult. showPermissionsList prunes the shared list fields, hands them to the
 * grids and ends the refresh, so the reset methods must run before it arrives.
 */
package com.teltator.installer.support.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.teltator.installer.Constants
import com.teltator.installer.R
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.jsParams.InstallJsFeedbackBean
import com.teltator.installer.data.jsParams.InstallJsLocalLoginBean
import com.teltator.installer.data.network.req.ReportUserPhoneInfo
import com.teltator.installer.data.network.resp.HomeBannerResp
import com.teltator.installer.data.network.resp.InstallUserInfoResp
import com.teltator.installer.databinding.FragmentServiceBinding
import com.teltator.installer.device.ui.activity.BindDeviceScanDetailActivity
import com.teltator.installer.main.bean.FunctionOption
import com.teltator.installer.main.ui.activity.AcademyActivity
import com.teltator.installer.main.ui.activity.WebViewActivity
import com.teltator.installer.support.contract.ServiceConstract
import com.teltator.installer.support.presenter.ServicePresenter
import com.teltator.installer.utils.StatusBarUtil
import com.teltator.ui.bean.PermissionBean
import com.teltator.ui.view.PowerBottomPermissionDialog
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.utils.AppUtils
import com.braritro.baselib.utils.V6AppVersionWrapper
import com.braritro.common.BraritroApplication
import com.braritro.common.manager.DevicePairManger
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.umeng.UmengEventManager
import com.braritro.common.util.PowerPermissionUtils
import com.braritro.commonbusinesslib.deviceconfig.util.CommonPairIdcConfig
import com.braritro.commonbusinesslib.settings.account.net.res.hs.ModelDisplayRes
import com.braritro.commonui.refreshlayout.BGANormalRefreshViewHolder
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.commonui.view.ToastUtils
import com.braritro.jscommonlib.bean.JsAfterSaleApplyBean
import com.braritro.jscommonlib.bean.JsEmailSubBean
import com.braritro.jscommonlib.bean.JsWarrantyBean
import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3
import com.braritro.language.MultiLanguageHelper
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity
import com.youth.banner.indicator.CircleIndicator
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Fragment view for the service presenter, with its fields injected by Hilt. The presenter is
 * attached in initView and detached in onDestroy, and its results come back through the overridden
 * View callbacks below.
 */
class ServiceFragment :
    Hilt_ServiceFragment<FragmentServiceBinding>(R.layout.fragment_service), ServiceConstract.View {

    /**
     * Every data load (banner, display list, phone report, JWT, pairing protocol) goes through
     * this presenter.
     */
    @Inject
    lateinit var presenter: ServicePresenter

    /**
     * Read only in navigateToMallPoint, for the login token placed in the mall URL.
     */
    @Inject
    lateinit var braritroRepository: SLRepository

    /**
     * Null until resetCommonFunctionList runs, and rebuilt on every data request.
     * showPermissionsList may remove pointMallFuc from it before giving it to the common grid.
     */
    private var commonFunctionList: MutableList<FunctionOption>? = null
    /**
     * Tile list for the debug tools grid, rebuilt by resetToolList on each request.
     */
    private var debugToolsList: MutableList<FunctionOption>? = null
    /**
     * Tile list for the help center grid. showPermissionsList may remove faceBookFuc or rmaFuc
     * from it.
     */
    private var helpCenterList: MutableList<FunctionOption>? = null
    /**
     * Set from the display-list entry whose path matches faceBookFuc when that entry is displayed,
     * and opened by navigateToServiceGroup. Until such an entry arrives it keeps its earlier
     * value, at first an empty string.
     */
    var facebookLink: String? = ""

    /**
     * Built in navigateToMallPoint and read both there and in the permission launcher callback, so
     * the URL outlives the permission prompt.
     */
    var mallPointUrl:String? = ""

    companion object {
        /**
         * Request code passed to requestPermissions in the camera dialog and matched in
         * onRequestPermissionsResult.
         */
        const val REQUEST_FOR_GO_TO_LOCAL = 0x41
    }


    /**
     * Kept as one shared instance because the same object is put into helpCenterList and later
     * removed from it, so remove() matches it. The label is read from the application context
     * once, when the fragment is built. Its path "facebook" is compared with the server's display
     * list.
     */
    val faceBookFuc: FunctionOption =
        FunctionOption(
            R.mipmap.ic_btn_service_group,
            BraritroApplication.context.getString(R.string.string_facebook_group),
            "facebook"
        )
    /**
     * Shared RMA tile. It is added to the default help list and removed when the display list
     * marks path "rma" as hidden.
     */
    val rmaFuc: FunctionOption =
        FunctionOption(
            R.drawable.ic_rma,
            BraritroApplication.context.getString(R.string.string_rma),
            "rma"
        )
    /**
     * Shared points mall tile. It appears only in the default common list and is removed when path
     * "mallDisplay" is hidden.
     */
    val pointMallFuc: FunctionOption =
        FunctionOption(
            R.mipmap.ic_btn_service_point_mall,
            BraritroApplication.context.getString(R.string.string_points_mall),
            "mallDisplay"
        )

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. Whether camera access is granted or denied, the mall page is
     * opened. The request only gives the user a chance to grant the camera before the page loads.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // A null URL skips the navigation.
                mallPointUrl?.let {
                    HSWebJumper.run { requireActivity().startWebContainerActivity(it, false) }
                }
            } else {
                mallPointUrl?.let {
                    HSWebJumper.run {
                        requireActivity().startWebContainerActivity(
                            it,
                            false
                        )
                    }
                }
            }
        }

    /**
     * Attaches the presenter first so that callbacks from the refresh below can reach this view.
     * It then sets the status bar padding, builds the grids and installs the refresh header and
     * delegate.
     */
    override fun initView() {
        presenter.attachView(this)
        StatusBarUtil.setPaddingSmart(requireContext(), viewBinding.viewTop)
        initRecyclerView()
        val refreshViewHolder = BGANormalRefreshViewHolder(requireContext(), true)
        viewBinding.clRefresh.setRefreshViewHolder(refreshViewHolder)
        viewBinding.clRefresh.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
            override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                // With ODM config on, the banner is loaded only if showServices contains "banners"
                // and is hidden otherwise. Without ODM config it is always loaded.
                if (AppConfigSwitchManager.getOdmConfigEnable()) {
                    if (AppConfigs.installer.service.showServices.contains("banners")) presenter.loadBanner()
                    else viewBinding.banner.visibility = View.GONE
                } else
                    presenter.loadBanner()
                // Its result arrives in showPermissionsList, the only place here that ends the
                // refresh spinner.
                presenter.getPermissionsList(requireContext())
                // Starts the chain reportUserPhoneInfo, then reportUserPhoneInfoResult, then
                // getJwtToken.
                reportPhone()
            }

            // Returning false turns down every load-more request, so the layout only refreshes.
            override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                return false
            }

        })
    }

    /**
     * Detaches after super.onDestroy so later presenter results have no view to call.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun initData() {

    }

    /**
     * Handles the system camera request started from the permission dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Goes to the local page whether the camera was granted or denied. An empty grantResults,
        // as from an interrupted request, leaves the user where they are.
        if (requestCode == REQUEST_FOR_GO_TO_LOCAL && grantResults.isNotEmpty()) {
            goToLocal()
        }
    }

    override fun onResume() {
        super.onResume()
        // While isFirstLoad is true this is left out. On later resumes the lists are rebuilt and
        // the data is refreshed again.
        if (!isFirstLoad) {
            requestDataAfterInitDataAfterView()
        }
    }

    /**
     * The lists are reset before beginRefreshing because the refresh results prune and display
     * these lists. Resetting also restores tiles that an earlier display list removed.
     */
    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        resetToolList()
        resetCommonFunctionList()
        resetHelpCenterList()
        viewBinding.clRefresh.beginRefreshing()
    }

    override fun showError(errorMsg: String) {
    }

    override fun getUserInfo(resp: InstallUserInfoResp?) {
    }

    /**
     * The adapter gets its own copy of the list, while the click handler reads the original
     * bannerList by position.
     */
    override fun showBanner(bannerList: List<HomeBannerResp>) {
        viewBinding.banner
            .setAdapter(ServiceBannerAdapter(bannerList.toMutableList()))
            .addBannerLifecycleObserver(this)
            .setOnBannerListener { _, position ->
                if (position >= bannerList.size) {
                    return@setOnBannerListener
                }
                // An index outside bannerList or an empty linkUrl makes the click do nothing.
                val linkUrl = bannerList[position].linkUrl
                if (linkUrl.isNullOrEmpty()) return@setOnBannerListener
                val context = requireContext()
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("content_path", bannerList[position].linkUrl)
                // NEW_TASK is added because the intent may be started from a context that is not
                // an Activity. The transition is only overridden when the context is an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                context.startActivity(intent)
                if (context is Activity) {
                    context.overridePendingTransition(0, 0)
                }
            }
            .setIndicator(CircleIndicator(requireContext()))
    }

    /**
     * Prunes the tile lists using the server display list, then shows them. For example, entries
     * {path "rma", display false} and {path "facebook", display true, url u} remove rmaFuc from
     * the help list and set facebookLink to u. Displayed entries other than facebook, and paths
     * matching no tile, change nothing.
     */
    override fun showPermissionsList(
        result: Boolean,
        permissionsList: ModelDisplayRes?,
        errorMsg: String?
    ) {
        if (result) {
            permissionsList?.list?.let {
                for (i in it) {
                    if (!i.display) {
                        if (i.path == faceBookFuc.path) helpCenterList?.remove(faceBookFuc)
                        else if (i.path == rmaFuc.path) helpCenterList?.remove(rmaFuc)
                        else if(i.path == pointMallFuc.path){
                            commonFunctionList?.remove(pointMallFuc)
                        }
                    } else {
                        if (i.path == faceBookFuc.path) facebookLink = i.url
                    }
                }
            }
        } else {
            // On failure the error text, if any, is shown in a toast. The lists are still shown
            // below, unpruned.
            errorMsg?.let {
                ToastUtils.showErrorMsg(requireContext(), it)
            }
        }
        // Runs on both success and failure, so the grids and the spinner never wait on the
        // outcome.
        viewBinding.rvCommonlyService.models = commonFunctionList
        viewBinding.rvHelpCenter.models = helpCenterList
        viewBinding.rvDebugTools.models = debugToolsList
        viewBinding.clRefresh.endRefreshing()
    }

    /**
     * Sends the fixed platform name "Android", the device model, the OS release string and the app
     * version name.
     */
    private fun reportPhone() {
        val phoneModel = Build.MODEL
        val phoneOSVersion = Build.VERSION.RELEASE
        val appVersion = AppUtils.getVerName(requireContext())
        presenter.reportUserPhoneInfo(
            ReportUserPhoneInfo(
                "Android",
                phoneModel,
                phoneOSVersion,
                appVersion
            )
        )
    }

    /**
     * The result is ignored. The JWT is requested whether or not the report succeeded.
     */
    override fun reportUserPhoneInfoResult(result: Boolean) {
        presenter.getJwtToken()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * attachToParent is false so the binding's root is not added to container here.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentServiceBinding {
        return FragmentServiceBinding.inflate(inflater, container, false)
    }

    /**
     * In demo mode the user gets a no-permission toast. Otherwise the after-sale list module opens
     * in the web container.
     */
    internal fun navigateToRMA() {
        if (CLUserManager.isDemo) {
            ToastUtils.showMsgNoIcon(requireActivity(), resources.getString(R.string.string_no_operate_permission))
            return
        }
        HSWebJumper.run {
            requireActivity().startWebContainerActivity(
                getH5ModuleUrl("h5_site_new", "after-sale-apply/list", JsAfterSaleApplyBean()),
                false
            )
        }
    }

    /**
     * Opens the TOU template list module, with no demo check.
     */
    internal fun navigateToTouTemplate() {
        HSWebJumper.run {
            requireContext().startWebContainerActivity(
                getH5ModuleUrl("h5_site_new", "/hc/tou/template-list", JsCommonBeanVue3()),
                false
            )
        }
    }

    /**
     * Clears the pairing IDC config first, then has the presenter set the pairing protocol, then
     * opens device type selection.
     */
    internal fun navigateToNetworkSetting() {
        CommonPairIdcConfig.resetPairIdc()
        presenter.setPairProtocol()
        DevicePairManger.goToDeviceTypeSelectPage(requireActivity())
    }

    /**
     * Without camera permission the explanatory dialog comes first, and both of its buttons still
     * lead to goToLocal.
     */
    internal fun naviageToLocalAccess() {
        val context = requireContext()
        if (!PowerPermissionUtils.hasPermissions(context, Manifest.permission.CAMERA)) {
            showCameraPermissionDialog()
            return
        }
        goToLocal()
    }

    /**
     * Only the app languages "it" and "de" get their own FAQ pages. Every other language uses the
     * default page.
     */
    internal fun navigateToFAQ() {
        val linkUrl = when (MultiLanguageHelper.getAppLocalLanguage().language) {
            "it" -> {
                "https://kb.vendor.example/it/searchType?type=FAQ&keyword=&pageNum=1"
            }
            "de" -> {
                "https://kb.vendor.example/de/searchType?type=FAQ&keyword=&pageNum=1"
            }
            else -> {
                "https://kb.vendor.example/searchType?type=FAQ"
            }
        }
        // Opened with no transition animation and a localized title, like the other
        // WebViewActivity links here.
        val activity = requireActivity()
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("content_path", linkUrl)
        intent.putExtra(
            "content_title",
            resources.getString(com.braritro.commonui.R.string.string_application_faq)
        )
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    /**
     * Same WebViewActivity path as the FAQ, but with one fixed video page for every language.
     */
    internal fun navigateToVideoTeaching() {
        val linkUrl = "https://kb.vendor.example/searchType?type=VIDEO&keyword=&pageNum=1"
        val activity = requireActivity()
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("content_path", linkUrl)
        intent.putExtra(
            "content_title",
            resources.getString(com.braritro.commonui.R.string.string_application_video_teaching)
        )
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    /**
     * Blocked in demo mode. Otherwise it loads a bundled asset page with the non-white background
     * flag.
     */
    internal fun navigateToOnlineService() {
        if (CLUserManager.isDemo) {
            ToastUtils.showMsgNoIcon(requireContext(), resources.getString(R.string.string_no_operate_permission))
            return
        }
        //在线客服
        val activity = requireActivity()
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("content_background_is_white", false)
        intent.putExtra(
            "content_title",
            resources.getString(R.string.string_online_service_center)
        )
        intent.putExtra("content_path", "file:///android_asset/web/onlineChat.html")
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    /**
     * Blocked in demo mode.
     */
    internal fun navigateToFeedback() {

        if (CLUserManager.isDemo) {
            ToastUtils.showMsgNoIcon(
                requireActivity(),
                resources.getString(R.string.string_no_operate_permission)
            )
            return
        }
        // runBlocking holds the calling thread until loadLoginToken returns, and only then builds
        // and opens the feedback URL.
        runBlocking {
            loadLoginToken()
        }.also { userToken ->
            HSWebJumper.apply {
                // A null Constants.country becomes an empty string.
                val region = Constants.country ?: ""
                val language = Constants.country ?: ""
                // Called before getH5ModuleUrl, inside the same HSWebJumper scope.
                getApiHostAndUserType()
                val feedbackUrl = getH5ModuleUrl(
                    "h5_site_new",
                    "/feedback/index",
                    InstallJsFeedbackBean(region, language)
                )
                requireActivity().startWebContainerActivity(
                    feedbackUrl,
                    false
                )
            }
        }
    }

    /**
     * Blocked in demo mode. It opens whatever facebookLink holds, which is set only by a displayed
     * facebook entry in showPermissionsList.
     */
    internal fun navigateToServiceGroup() {
        if (CLUserManager.isDemo) {
            ToastUtils.showMsgNoIcon(
                requireActivity(),
                resources.getString(R.string.string_no_operate_permission)
            )
            return
        }
        val activity = requireActivity()
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("content_path", facebookLink)

        intent.putExtra(
            "content_title",
            resources.getString(R.string.string_facebook_group)
        )
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    /**
     * Debug builds use the staging host and release builds the production host. The login token,
     * app version and language are put into the query.
     */
    internal fun navigateToMallPoint() {
        val jwt = braritroRepository.sLLoginToken

        if (BraritroApplication.isDebug()) {
            mallPointUrl =
                "https://points.staging.example/h5/#/?token=" + jwt + "&source=2&appVer=" + V6AppVersionWrapper.getAppVersionForAppVer() + "&deviceType=1&webSiteType=${0}&lang=${MultiLanguageHelper.getPublicLongLanguage()}"
        } else {
            mallPointUrl =
                "https://points.vendor.example/h5/#/?token=" + jwt + "&source=2&appVer=" + V6AppVersionWrapper.getAppVersionForAppVer() + "&deviceType=1&webSiteType=${0}&lang=${MultiLanguageHelper.getPublicLongLanguage()}"
        }

        // Without camera permission the launcher asks for it and returns. The page is then opened
        // from the launcher callback. With permission already granted it opens at once.
        if (!PowerPermissionUtils.hasPermissions(
                requireContext(),
                Manifest.permission.CAMERA
            )
        ) {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }

        mallPointUrl?.let {
            HSWebJumper.run { requireActivity().startWebContainerActivity(it, false) }
        }
    }

    /**
     * Opens the email subscription module, with no demo check.
     */
    internal fun navigateToEmailSubscription() {
        HSWebJumper.run {
            requireContext().startWebContainerActivity(
                getH5ModuleUrl(
                    "h5_site_new",
                    "/email-subscription",
                    JsEmailSubBean()
                ), false
            )
        }
    }

    /**
     * Blocked in demo mode. Otherwise it opens the warranty module.
     */
    internal fun navigateToWarrantyActivity() {
        if (CLUserManager.isDemo) {
            ToastUtils.showMsgNoIcon(requireContext(), resources.getString(R.string.string_no_operate_permission))
            return
        }

        HSWebJumper.run {
            requireContext().startWebContainerActivity(
                getH5ModuleUrl(
                    "h5_site_new",
                    "/warranty/index",
                    JsWarrantyBean()
                ), false
            )
        }
    }

    /**
     * Opens one fixed contact page in WebViewActivity, with no demo check.
     */
    internal fun navigateToHotLine() {
        val activity = requireActivity()
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(
            "content_path",
            "https://www.vendor.example/contact-1"
        )

        intent.putExtra("content_title", resources.getString(R.string.Service_hotLine))
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    //跳转习库
    internal fun navigateToAcademyActivity() {
        // Demo mode shows the demo toast rather than the no-permission text used elsewhere.
        if (CLUserManager.isDemo) {
            ToastUtils.showMsgNoIcon(requireContext(), getString(com.braritro.commonui.R.string.string_toast_is_demo))
            return
        }
        val activity = requireActivity()
        activity.startActivity(Intent(activity, AcademyActivity::class.java))
        activity.overridePendingTransition(0, 0)
    }

    //设备绑定
    internal fun navigateToBindDevice() {
        // Blocked in demo mode. Otherwise it opens the bind-device scan screen.
        if (CLUserManager.isDemo) {
            ToastUtils.showMsgNoIcon(requireContext(), getString(com.braritro.commonui.R.string.string_toast_is_demo))
            return
        }
        val activity = requireActivity()
        activity.startActivity(Intent(activity, BindDeviceScanDetailActivity::class.java))
        activity.overridePendingTransition(0, 0)
    }

    /**
     * The default list has five tiles: warranty, academy, points mall, email subscription and TOU
     * templates.
     */
    private fun resetCommonFunctionList() {
        commonFunctionList = mutableListOf(
            FunctionOption(
                R.mipmap.ic_btn_service_warrnty_review,
                getString(R.string.Service_warranty)
            ),
            FunctionOption(R.mipmap.ic_btn_service_academy, getString(R.string.Tab_academy)),
            pointMallFuc,
            FunctionOption(
                R.mipmap.ic_btn_service_email,
                getString(R.string.string_install_server_email_subscription)
            ),

            FunctionOption(
                R.mipmap.ic_btn_tou_template,
                getString(R.string.string_tou_template_management)
            ),
        )

        // With ODM config on, only warranty, academy and emailSub can be added, in that order, so
        // the points mall and TOU tiles never appear. If "commons" is missing from showServices,
        // the section is hidden.
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            commonFunctionList?.clear()
            AppConfigs.run {
                if (installer.service.showServices.contains("commons")) {
                    if (installer.service.serviceCommons.contains("warranty")) {
                        commonFunctionList?.add(
                            FunctionOption(
                                R.mipmap.ic_btn_service_warrnty_review,
                                getString(R.string.Service_warranty)
                            ),
                        )
                    }
                    if (installer.service.serviceCommons.contains("academy")) {
                        commonFunctionList?.add(FunctionOption(R.mipmap.ic_btn_service_academy, getString(R.string.Tab_academy)))
                    }
                    if (installer.service.serviceCommons.contains("emailSub")) {
                        commonFunctionList?.add(
                            FunctionOption(
                                R.mipmap.ic_btn_service_email,
                                getString(R.string.string_install_server_email_subscription)
                            ),
                        )
                    }
                } else
                    viewBinding.clCommonlyService.visibility = View.GONE
            }
        }
    }

    /**
     * The default help list has eight tiles, including the shared faceBookFuc and rmaFuc that
     * showPermissionsList can remove.
     */
    private fun resetHelpCenterList() {
        helpCenterList = mutableListOf(
            FunctionOption(
                R.mipmap.ic_btn_service_faq,
                getString(com.braritro.commonui.R.string.string_application_faq)
            ),
            FunctionOption(
                R.mipmap.ic_btn_service_video_teaching,
                getString(com.braritro.commonui.R.string.string_application_video_teaching)
            ),
            FunctionOption(R.mipmap.ic_btn_service_guide, getString(R.string.string_user_guide)),
            FunctionOption(
                R.mipmap.ic_btn_service_online_service,
                getString(com.braritro.commonui.R.string.string_application_online_customer_server)
            ),
            FunctionOption(R.mipmap.ic_btn_service_hot_line, getString(R.string.Service_hotLine)),
            faceBookFuc,
            FunctionOption(R.mipmap.ic_btn_service_feedback, getString(R.string.string_feedback)),
            rmaFuc
        )

        // With ODM config on, only the configured help entries are added, in the order checked.
        // The Facebook and RMA entries are not among them, so showPermissionsList has nothing of
        // theirs to remove. If "helpCenters" is missing, the section is hidden.
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            helpCenterList?.clear()
            AppConfigs.run {
                if (installer.service.showServices.contains("helpCenters")) {
                    if (installer.service.serviceHelpCenters.contains("FAQ")) {
                        helpCenterList?.add(FunctionOption(R.mipmap.ic_btn_service_faq, getString(com.braritro.commonui.R.string.string_application_faq)))
                    }
                    if (installer.service.serviceHelpCenters.contains("videoTutorial")) {
                        helpCenterList?.add(FunctionOption(R.mipmap.ic_btn_service_video_teaching, getString(com.braritro.commonui.R.string.string_application_video_teaching)))
                    }
                    if (installer.service.serviceHelpCenters.contains("userGuide")) {
                        helpCenterList?.add(FunctionOption(R.mipmap.ic_btn_service_guide, getString(R.string.string_user_guide)))
                    }
                    if (installer.service.serviceHelpCenters.contains("customerService")) {
                        helpCenterList?.add(FunctionOption(R.mipmap.ic_btn_service_online_service, getString(com.braritro.commonui.R.string.string_application_online_customer_server)))
                    }
                    if (installer.service.serviceHelpCenters.contains("feedback")) {
                        helpCenterList?.add(FunctionOption(R.mipmap.ic_btn_service_feedback, getString(R.string.string_feedback)))
                    }
                    if (installer.service.serviceHelpCenters.contains("hotline")) {
                        helpCenterList?.add(FunctionOption(R.mipmap.ic_btn_service_hot_line, getString(R.string.Service_hotLine)))
                    }
                } else
                    viewBinding.clHelperCenter.visibility = View.GONE
            }
        }
    }

    /**
     * The default debug tools are network setting, bind device and local access.
     */
    private fun resetToolList() {
        debugToolsList = mutableListOf(
            FunctionOption(
                R.mipmap.ic_btn_service_network_config,
                getString(R.string.Home_item_networkSetting)
            ),
            FunctionOption(
                R.mipmap.ic_btn_service_bind_device,
                getString(R.string.string_bind_device)
            ),
            FunctionOption(
                R.mipmap.ic_btn_service_local_access,
                getString(R.string.string_local_access)
            )
        )
        // With ODM config on, only the configured debug tools are added. If "debugTools" is
        // missing, the section is hidden.
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            debugToolsList?.clear()
            AppConfigs.run {
                if (installer.service.showServices.contains("debugTools")) {
                    if (installer.service.serviceDebugTools.contains("netConfig")) {
                        debugToolsList?.add(FunctionOption(R.mipmap.ic_btn_service_network_config, getString(R.string.Home_item_networkSetting)))
                    }
                    if (installer.service.serviceDebugTools.contains("bindDevice")) {
                        debugToolsList?.add(FunctionOption(R.mipmap.ic_btn_service_bind_device, getString(R.string.string_bind_device)))
                    }
                    if (installer.service.serviceDebugTools.contains("localAccess")) {
                        debugToolsList?.add(FunctionOption(R.mipmap.ic_btn_service_local_access, getString(R.string.string_local_access)))
                    }
                } else
                    viewBinding.clDebugTools.visibility = View.GONE
            }
        }
    }

    /**
     * Only the app language "zh" gets the Chinese guide. Every other language gets the English
     * one.
     */
    internal fun navigateToUserGuide() {
        val goLinkUrl = if (MultiLanguageHelper.getAppLocalLanguage().language == "zh") {
            "https://doc.portal.example/zh/inst-a/about/"
        } else {
            "https://doc.portal.example/en/inst-a/about/"
        }
        val activity = requireActivity()
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("content_path", goLinkUrl)

        intent.putExtra(
            "content_title",
            resources.getString(R.string.string_user_guide)
        )
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    /**
     * Lists one camera permission card in a bottom dialog hosted by childFragmentManager.
     */
    private fun showCameraPermissionDialog() {
        val fragmentManager = childFragmentManager
        val permissionList = arrayOf(
            PermissionBean(
                com.teltator.link.R.mipmap.ic_permission_camera,
                getString(com.teltator.link.R.string.string_pair_camera_permission),
                getString(com.braritro.commonui.R.string.string_common_power_camera_permission_desc)
            )
        )
        PowerBottomPermissionDialog.newInstance(arrayListOf(*permissionList), false).apply {
            setOnBtnClickListener(object : PowerBottomPermissionDialog.OnBtnClickListener {
                override fun goContinue() {
                    // Asked through the fragment, so the result comes back to
                    // onRequestPermissionsResult with REQUEST_FOR_GO_TO_LOCAL.
                    this@ServiceFragment.requestPermissions(
                        arrayOf(Manifest.permission.CAMERA), REQUEST_FOR_GO_TO_LOCAL
                    )
                }

                // Closing the dialog still opens local access, without asking for the camera.
                override fun close() {
                    goToLocal()
                }
            })
        }.show(fragmentManager)
    }

    /**
     * Clears the pairing IDC config and records the click event before opening the local model
     * page in the web container.
     */
    private fun goToLocal() {
        CommonPairIdcConfig.resetPairIdc()
        UmengEventManager.trackEvent(requireContext(), "household_local_model_click")

        val goLinkUrl = HSWebJumper.getDynamicLocalModelModuleUrl("/localin", InstallJsLocalLoginBean(2))
        requireContext().startWebContainerActivity(goLinkUrl, false)
    }

    /**
     * Sets up three grids of four columns. Only the debug tools grid scrolls. When this runs from
     * initView the list fields may still be null. The filled lists are given to the grids later in
     * showPermissionsList.
     */
    fun initRecyclerView() {
        //设备工具
        viewBinding.rvDebugTools.grid(4, scrollEnabled = true).divider {
            orientation = DividerOrientation.GRID
            setDivider(this@ServiceFragment.resources.getDimensionPixelSize(R.dimen.dp_12), true)
        }.setup {
            addType<FunctionOption>(R.layout.item_option)
            onBind(DebugToolsOnBind)
            // Each tile's click handler is built with this fragment.
            onClick(R.id.function_option, block = DebugToolsOnClick(this@ServiceFragment))
        }.models = debugToolsList
        //常用功能
        viewBinding.rvCommonlyService.grid(4, scrollEnabled = false).divider(CommonFunctionDivider).setup {
            addType<FunctionOption>(R.layout.item_option)
            onBind(CommonFunctionOnBind)
            onClick(R.id.function_option, block = CommonFunctionOnClick(this@ServiceFragment))
        }.models = commonFunctionList?.toList()
        //帮助中心
        viewBinding.rvHelpCenter.grid(4, scrollEnabled = false).divider(HelpCenterDivider).setup {
            addType<FunctionOption>(R.layout.item_option)
            onBind(HelpCenterOnBind)
            onClick(R.id.function_option, block = HelpCenterOnClick(this@ServiceFragment))
        }.models = helpCenterList?.toList()
    }
}
