/*
 * Builds the household service screen, a set of entries that each open a web page or the local
 * login flow. When the ODM switch is on, initDataAfterView first hides entries missing from the
 * household service config lists (headers, apps, helpCenters) and resizes the email card to fill
 * the gap. It then makes this fragment the click listener for every entry. onClick ignores taps
 * when there is no V5 user, shows a toast instead of opening several entries for demo accounts,
 * and otherwise builds a module URL from a site key, a route and a parameter bean before starting
 * the web container. On Huawei devices without camera permission, the local login entry first goes
 * through a permission dialog and the permission result callback before reaching goToLocal.
 */
package com.braritro.solaxhomestorage.ui.fragment

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.teltator.ui.bean.PermissionBean
import com.teltator.ui.view.PowerBottomPermissionDialog
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.utils.AppUtils
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.umeng.UmengEventManager
import com.braritro.common.util.PowerPermissionUtils
import com.braritro.common.view.startWebViewActivity
import com.braritro.commonui.utils.ScreenUtils
import com.braritro.jscommonlib.bean.JsEmailSubBean
import com.braritro.jscommonlib.bean.JsHsLiveDataBean
import com.braritro.jscommonlib.bean.JsHsServicePlanBean
import com.braritro.jscommonlib.bean.JsVue3FeedbackBean
import com.braritro.jscommonlib.bean.JsWarrantyBean
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.bean.jsParams.HsCommonVue2Bean
import com.braritro.solaxhomestorage.bean.jsParams.HsJsLocalLoginBean
import com.braritro.solaxhomestorage.databinding.FragmentHomeStorageServiceBinding
import com.braritro.solaxhomestorage.net.HsMainRepository

/**
 * 文件说明：服务板块
 */
class HSServiceFragment : BaseFragment<FragmentHomeStorageServiceBinding>(
    R.layout.fragment_home_storage_service
), View.OnClickListener {

    /**
     * Nothing is prepared before the view exists; all setup runs in initDataAfterView.
     */
    override fun initDataBeforeView() {
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): FragmentHomeStorageServiceBinding {
        // Passing false for attachToParent leaves adding the root view to the fragment framework,
        // not the inflater.
        return FragmentHomeStorageServiceBinding.inflate(inflater, group, false)
    }

    /**
     * Layout pruning runs before listeners are attached; hidden entries still get a listener, but
     * a GONE view can't receive taps.
     */
    override fun initDataAfterView() {
        initOdmLogic()
        initClickEvent()
    }

    private fun initOdmLogic() {
        // With the ODM switch off, every entry stays visible and the layout keeps its inflated
        // constraints and sizes.
        val odmUI = AppConfigSwitchManager.getOdmConfigEnable()
        if (odmUI) {
            // Hiding the warranty card frees its space, so the email card grows to 192dp, drops
            // its top and bottom parent constraints and gets a 16dp start margin; applicationText
            // is then anchored below the email card.
            if (!AppConfigs.household.service.headers.contains("warrantManagement")) {
                viewBinding.warrantyManagementLayout.visibility = View.GONE
                val layoutParams = viewBinding.ecoEmailLayout.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = ScreenUtils.dpToPx(requireContext(), 192f)
                layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                layoutParams.marginStart = ScreenUtils.dpToPx(requireContext(), 16f)
                viewBinding.ecoEmailLayout.layoutParams = layoutParams
                val applicationLayoutParams = viewBinding.applicationText.layoutParams as ConstraintLayout.LayoutParams
                applicationLayoutParams.topToBottom = viewBinding.ecoEmailLayout.id
                viewBinding.applicationText.layoutParams = applicationLayoutParams
            }
            // Runs after the warranty block, so when both cards are hidden the email card ends at
            // 96dp, not 192dp. With only the ecosystem card hidden, it also becomes 96dp but keeps
            // its inflated constraints.
            if (!AppConfigs.household.service.headers.contains("thirdpartecosystem")) {
                viewBinding.ecosystemLayout.visibility = View.GONE
                val layoutParams = viewBinding.ecoEmailLayout.layoutParams
                layoutParams.height = ScreenUtils.dpToPx(requireContext(), 96f)
                viewBinding.ecoEmailLayout.layoutParams = layoutParams
            }
            if (!AppConfigs.household.service.headers.contains("emailSubscription")) {
                viewBinding.emailSubscriptionLayout.visibility = View.GONE
            }
            // App entries are checked against the apps list and help entries below against
            // helpCenters. Each check only hides, so a listed name leaves its entry as inflated.
            if (!AppConfigs.household.service.apps.contains("localLogin")) {
                viewBinding.localLoginLayout.visibility = View.GONE
            }
            if (!AppConfigs.household.service.apps.contains("liveData")) {
                viewBinding.liveDataLayout.visibility = View.GONE
            }
            if (!AppConfigs.household.service.apps.contains("evcCard")) {
                viewBinding.evChargerLayout.visibility = View.GONE
            }
            if (!AppConfigs.household.service.helpCenters.contains("documents")) {
                viewBinding.userHandbookLayout.visibility = View.GONE
            }
            if (!AppConfigs.household.service.helpCenters.contains("feedback")) {
                viewBinding.serverFeedbackLayout.visibility = View.GONE
            }
            if (!AppConfigs.household.service.helpCenters.contains("afterSalesService")) {
                viewBinding.serviceHotLineLayout.visibility = View.GONE
            }
            if (!AppConfigs.household.service.helpCenters.contains("servicePlan")) {
                viewBinding.servicePlanLayout.visibility = View.GONE
            }
        }
    }

    /**
     * One listener serves every entry; onClick tells them apart by comparing the clicked view with
     * the binding's views.
     */
    private fun initClickEvent() {
        viewBinding.warrantyManagementLayout.setOnClickListener(this)
        viewBinding.ecosystemLayout.setOnClickListener(this)
        viewBinding.emailSubscriptionLayout.setOnClickListener(this)
        viewBinding.localLoginLayout.setOnClickListener(this)
        viewBinding.liveDataLayout.setOnClickListener(this)
        viewBinding.evChargerLayout.setOnClickListener(this)
        viewBinding.userHandbookLayout.setOnClickListener(this)
        viewBinding.serverFeedbackLayout.setOnClickListener(this)
        viewBinding.serviceHotLineLayout.setOnClickListener(this)
        viewBinding.servicePlanLayout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Without a V5 user every tap is ignored, before any demo check or navigation.
        if (HSLocalUserManager.getV5User() == null) return
        when (v) {
            viewBinding.warrantyManagementLayout -> {
                // Demo accounts get a toast and no page. The same guard repeats on ecosystem,
                // local login, EV charger and feedback, while email subscription, live data,
                // handbook, hotline and service plan also open for demo users.
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(com.braritro.commonui.R.string.string_toast_is_demo))
                    return
                }
                // getH5ModuleUrl takes a site key, route and parameter bean. Warranty, email
                // subscription, live data, feedback and service plan use h5_site_new, while
                // ecosystem, EV charger and hotline use h5_site_previous with HsCommonVue2Bean.
                val toWarrantyUrl =
                    HSWebJumper.getH5ModuleUrl(
                        "h5_site_new",
                        "/warranty/index",
                        JsWarrantyBean(),
                    )
                requireContext().startWebContainerActivity(toWarrantyUrl, false)
            }

            viewBinding.ecosystemLayout -> {
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(com.braritro.commonui.R.string.string_toast_is_demo))
                    return
                }
                val ecologyUrl =
                    HSWebJumper.getH5ModuleUrl(
                        "h5_site_previous",
                        "/ecology",
                        HsCommonVue2Bean(),
                    )
                requireContext().startWebContainerActivity(ecologyUrl, false)
            }

            viewBinding.emailSubscriptionLayout -> {
                val emailSubscriptionUrl =
                    HSWebJumper.getH5ModuleUrl(
                        "h5_site_new",
                        "/email-subscription",
                        JsEmailSubBean(),
                    )
                requireContext().startWebContainerActivity(emailSubscriptionUrl, false)
            }

            viewBinding.localLoginLayout -> {
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(com.braritro.commonui.R.string.string_toast_is_demo))
                    return
                }
                // The camera check runs only on Huawei devices. Elsewhere, and on Huawei once
                // camera permission is held, goToLocal runs straight away.
                if (AppUtils.isHuawei()) {
                    if (!PowerPermissionUtils.hasPermissions(
                            requireContext(),
                            Manifest.permission.CAMERA
                        )
                    ) {
                        showCameraPermissionDialog()
                        return
                    }
                }
                goToLocal()
            }

            viewBinding.liveDataLayout -> {
                val hsCurSiteInfo = HsMainRepository.currentSiteEvent.value
                // The site id comes first from the detail response, then from the basic site info,
                // and falls back to an empty string when neither is present. For example, a site
                // with only siteInfo loaded passes siteInfo's id.
                val siteId = hsCurSiteInfo?.siteDetailResp?.siteId ?: hsCurSiteInfo?.siteInfo?.siteId
                ?: ""
                val liveDataUrl =
                    HSWebJumper.getH5ModuleUrl(
                        "h5_site_new",
                        "/site-live-data/index",
                        JsHsLiveDataBean(siteId),
                    )
                requireContext().startWebContainerActivity(liveDataUrl, false)
            }

            viewBinding.evChargerLayout -> {
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(com.braritro.commonui.R.string.string_toast_is_demo))
                    return
                }
                val evChargerUrl =
                    HSWebJumper.getH5ModuleUrl(
                        "h5_site_previous",
                        "/charger-card-management",
                        HsCommonVue2Bean(),
                    )
                requireContext().startWebContainerActivity(evChargerUrl, false)
            }

            viewBinding.userHandbookLayout -> {
                // The handbook uses the plain web view screen, not the web container used by the
                // other entries.
                startWebViewActivity(
                    requireContext(),
                    getString(R.string.string_server_document),
                    HSWebJumper.getHsDocumentHelp()
                )
            }

            viewBinding.serverFeedbackLayout -> {
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(com.braritro.commonui.R.string.string_toast_is_demo))
                    return
                }
                // Feedback is the only entry that builds its URL in a separate method.
                navigateToFeedback()
            }

            viewBinding.serviceHotLineLayout -> {
                val hotLineUrl =
                    HSWebJumper.getH5ModuleUrl(
                        "h5_site_previous",
                        "/after-sales-contact",
                        HsCommonVue2Bean()
                    )
                requireContext().startWebContainerActivity(hotLineUrl, false)
            }

            viewBinding.servicePlanLayout -> {
                val url = HSWebJumper.getH5ModuleUrl(
                    "h5_site_new", "/service-plan", JsHsServicePlanBean(1)
                )
                requireContext().startWebContainerActivity(
                    url, false
                )
            }
        }
    }


    /**
     * Builds the feedback route on h5_site_new with a fresh JsVue3FeedbackBean; it is reached only
     * from the feedback entry, after the demo check.
     */
    private fun navigateToFeedback() {
        val url = HSWebJumper.getH5ModuleUrl(
            "h5_site_new", "/feedback/index", JsVue3FeedbackBean()
        )
        requireContext().startWebContainerActivity(url, false)
    }

    /**
     * Every path into local login ends here, so the tracking event is logged once per page opened,
     * whichever route led to it. Unlike the other entries, its URL comes from
     * getDynamicLocalModelModuleUrl rather than getH5ModuleUrl.
     */
    private fun goToLocal() {
        UmengEventManager.trackEvent(requireContext(), "household_local_model_click")
        val url = HSWebJumper.getDynamicLocalModelModuleUrl(
            "/localin", HsJsLocalLoginBean(2)
        )
        requireContext().startWebContainerActivity(url, false)
    }

    private fun showCameraPermissionDialog() {
        // The dialog lists a single permission, camera, with its icon, title and description; the
        // list is copied into an ArrayList for newInstance.
        val list = mutableListOf<PermissionBean>()
        list.add(
            PermissionBean(
                com.teltator.link.R.mipmap.ic_permission_camera,
                getString(com.teltator.link.R.string.string_pair_camera_permission),
                getString(com.braritro.commonui.R.string.string_common_power_camera_permission_desc),
            )
        )
        PowerBottomPermissionDialog.newInstance(
            ArrayList(list), true
        ).apply {
            setOnBtnClickListener(object : PowerBottomPermissionDialog.OnBtnClickListener {
                // Closing the dialog still opens local login, without asking for the camera.
                override fun close() {
                    goToLocal()
                }

                override fun goContinue() {
                    // Asks the system for camera permission under REQUEST_FOR_GO_TO_LOCAL, the
                    // code that onRequestPermissionsResult below matches.
                    requestPermissions(
                        arrayOf(Manifest.permission.CAMERA), REQUEST_FOR_GO_TO_LOCAL
                    )
                }
            })
        }.show(childFragmentManager)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_FOR_GO_TO_LOCAL -> {
                // Any non-empty result opens local login, whether granted or denied. An empty
                // array, which Android delivers when the request is interrupted, opens nothing.
                if (grantResults.isNotEmpty()) {
                    goToLocal()
                }
            }
        }
    }


    companion object {
        /**
         * The camera request and its result handler share this request code; other request codes
         * pass through the when without action.
         */
        const val REQUEST_FOR_GO_TO_LOCAL = 0x41
    }
}
