/*
 * Builds the service tab from FragmentApplicationsPowerBinding, showing or hiding its sections
 * from AppConfigs and opening web pages when rows are clicked. initDataAfterView applies the
 * config visibility first and then attaches the click listeners. Most listeners show a demo toast
 * instead of navigating, and demo accounts also get the feedback row hidden and no warranty
 * listener. The email row's visibility is set twice, once from config and once from the user's
 * mainParent flag in requestDataAfterInitDataAfterView, so whichever of these runs later decides
 * it. onResume sets the status bar colour.
 */
package com.braritro.applications.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.braritro.applications.databinding.FragmentApplicationsPowerBinding
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.common.manager.WebManager
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.StatusBarUtil
import com.braritro.common.view.startWebViewActivity
import com.braritro.commonui.R
import com.braritro.jscommonlib.bean.JsClLiveDataBean
import com.braritro.jscommonlib.bean.JsEmailSubBean
import com.braritro.jscommonlib.bean.JsEpriceIndexBean
import com.braritro.jscommonlib.bean.JsVue3FeedbackBean
import com.braritro.jscommonlib.bean.JsWarrantyBean
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity

/**
 * 工商业业务一级模块-服务
 */

class CLServiceFragment : BaseLazyFragment<FragmentApplicationsPowerBinding>(com.braritro.applications.R.layout.fragment_applications_power) {

    /**
     * Nothing is prepared before the view exists; all setup happens in initDataAfterView.
     */
    override fun initDataBeforeView() {
    }

    /**
     * Acts only when odmConfigEnable is true; otherwise every container and row keeps its layout
     * default. Each key in sections shows or hides a whole container, and the rows inside it are
     * toggled only while their container is shown. A hidden container therefore hides its rows
     * without touching their own flags. Example: sections = ["electService"] and electService =
     * ["email"] make electContainer visible, priceRow GONE and emailAboardRow VISIBLE, while the
     * debug, support and help containers become GONE.
     */
    private fun initViewByConfig(){
        if (AppConfigSwitchManager.odmConfigEnable){
            if ("deviceDebug" in AppConfigs.business.service.sections){
                viewBinding.debugContainer.visibility= View.VISIBLE
                if ("liveData" in AppConfigs.business.service.deviceTool){
                    viewBinding.secondDataRow.visibility=View.VISIBLE
                }else{
                    viewBinding.secondDataRow.visibility=View.GONE
                }
            }else{
                viewBinding.debugContainer.visibility = View.GONE
            }
            if ("electService" in AppConfigs.business.service.sections){
                viewBinding.electContainer.visibility= View.VISIBLE
                if ("electTemplate" in AppConfigs.business.service.electService){
                    viewBinding.priceRow.visibility=View.VISIBLE
                }else{
                    viewBinding.priceRow.visibility=View.GONE
                }
                if ("email" in AppConfigs.business.service.electService){
                    viewBinding.emailAboardRow.visibility=View.VISIBLE
                }else{
                    viewBinding.emailAboardRow.visibility=View.GONE
                }
            }else{
                viewBinding.electContainer.visibility=View.GONE
            }
            if ("supportServer" in AppConfigs.business.service.sections){
                viewBinding.supportContainer.visibility= View.VISIBLE
                // The support section's warranty row is keyed off the helpCenters list, the same
                // list that drives the help section's rows below.
                if ("qualityGuarantee" in AppConfigs.business.service.helpCenters){
                    viewBinding.warrantyRow.visibility=View.VISIBLE
                }else{
                    viewBinding.warrantyRow.visibility=View.GONE
                }
            }else{
                viewBinding.supportContainer.visibility=View.GONE
            }
            if ("helpCenter" in AppConfigs.business.service.sections){
                viewBinding.helpContainer.visibility= View.VISIBLE
                if ("feedback" in AppConfigs.business.service.helpCenters){
                    viewBinding.serviceRow.visibility=View.VISIBLE
                }else{
                    viewBinding.serviceRow.visibility=View.GONE
                }
                if ("makeInstruction" in AppConfigs.business.service.helpCenters){
                    viewBinding.helpRow.visibility=View.VISIBLE
                }else{
                    viewBinding.helpRow.visibility=View.GONE
                }
            }else{
                viewBinding.helpContainer.visibility=View.GONE
            }
        }
    }

    override fun initDataAfterView() {
         // Visibility is applied before any listener is attached or the demo early return runs, so
         // config decides every row first.
         initViewByConfig()
        //电费设置
        viewBinding.priceRow.setOnClickListener {
                // isDemo is read when the row is clicked, not when the listener is attached, so it
                // reflects the account state at click time.
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(R.string.string_toast_is_demo))
                } else {
                    startWebContainerActivity(
                        requireContext(),
                        WebManager.getPriceEvlIndex(
                            JsEpriceIndexBean()
                        ), false
                    )
                }
        }

        //制作说明书
        viewBinding.helpRow.setOnClickListener {
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(R.string.string_toast_is_demo))
                } else {
                    startWebViewActivity(
                        requireContext(),
                        getString(R.string.string_application_make_Instructions),
                        WebManager.getHelp()
                    )
                }
        }

        //邮件订阅
        viewBinding.emailAboardRow.setOnClickListener {
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(R.string.string_toast_is_demo))
                } else {
                    startWebContainerActivity(requireContext(), HSWebJumper.getH5ModuleUrl("h5_site_new","/email-subscription", JsEmailSubBean()), false)
                }
        }

        //实时数据
        viewBinding.secondDataRow.setOnClickListener {
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(R.string.string_toast_is_demo))
                } else {
                    startWebContainerActivity(
                        requireContext(),
                        WebManager.getClLiveData(
                            JsClLiveDataBean(
                                stationId = null
                            )
                        ), false
                    )
                }
        }
        //我要反馈
        viewBinding.serviceRow.setOnClickListener {
            // This listener has no demo check. For demo accounts the row is made invisible below
            // instead.
            startWebContainerActivity(
                requireContext(),
                HSWebJumper.getH5ModuleUrl("h5_site_new","/feedback/index", JsVue3FeedbackBean()), false
            )
        }

        // 演示账号隐藏反馈入口，且不设置质保期查询点击
        if (CLUserManager.isDemo){
            // INVISIBLE keeps the row's space in the layout, unlike GONE. It also overrides
            // whatever visibility the config gave this row.
            viewBinding.serviceRow.visibility=View.INVISIBLE
            // Returning here leaves warrantyRow without a listener for demo accounts. The row
            // still shows if config made it visible, but clicks on it do nothing.
            return
        }

        //质保期查询
        viewBinding.warrantyRow.setOnClickListener {
            // The listener is attached only when the account is not a demo at setup, so this
            // branch matters only if isDemo becomes true afterwards.
            if (CLUserManager.isDemo){
                showToastFailure(getString(R.string.string_toast_is_demo))
            }else{
                startWebContainerActivity(
                    requireContext(),
                    HSWebJumper.getH5ModuleUrl("h5_site_new","/warranty/index", JsWarrantyBean()), false)
            }
        }

    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()

        // A null user falls back to false, so the row becomes GONE. This overrides the config:
        // with "email" configured but mainParent false, the row is hidden; with "email" absent but
        // mainParent true, the row is shown.
        if (CLUserManager.user?.mainParent ?: false ){
            viewBinding.emailAboardRow.visibility=View.VISIBLE
        }else{
            viewBinding.emailAboardRow.visibility=View.GONE
        }

    }

    override fun onResume() {
        // The status bar colour is set again each time the fragment resumes, not only when it is
        // first shown.
        super.onResume()
        StatusBarUtil.setWithColor(
            requireActivity(),ContextCompat.getColor(
                requireContext(),
                R.color.color_power_theme_b1
            )
        )
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentApplicationsPowerBinding {
        // attachToParent is false because the fragment's container attaches the returned root view
        // itself.
        return FragmentApplicationsPowerBinding.inflate(inflater, container, false)
    }

}
