/*
 * Sends a tap on a help center row to one of eight ServiceFragment navigation methods, from FAQ
 * through RMA. The method is chosen by comparing the model's name with localized strings, and a
 * name that matches none of them leaves the tap without effect.
 */
package com.teltator.installer.support.ui.fragment

import com.drake.brv.BindingAdapter
import com.teltator.installer.R
import com.teltator.installer.main.bean.FunctionOption

/**
 * rvHelpCenter 的 OnClick
 */
internal class HelpCenterOnClick(private val fragment: ServiceFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<FunctionOption>()
        val name = model.name
        // Conditions are evaluated in order, calling getString for each until one equals name. For
        // example, a name equal to the text of R.string.string_rma runs every earlier getString
        // before it reaches navigateToRMA.
        when (name) {
            // 常见问题
            fragment.getString(com.braritro.commonui.R.string.string_application_faq) -> {
                fragment.navigateToFAQ()
            }

            // 视频教程
            fragment.getString(com.braritro.commonui.R.string.string_application_video_teaching) -> {
                fragment.navigateToVideoTeaching()
            }

            // 在线客服
            fragment.getString(com.braritro.commonui.R.string.string_application_online_customer_server) -> {
                fragment.navigateToOnlineService()
            }

            // 服务热线
            fragment.getString(R.string.Service_hotLine) -> {
                fragment.navigateToHotLine()
            }

            // Facebook 群组
            fragment.getString(R.string.string_facebook_group) -> {
                fragment.navigateToServiceGroup()
            }

            // 意见反馈
            fragment.getString(R.string.string_feedback) -> {
                fragment.navigateToFeedback()
            }

            // 用户手册
            fragment.getString(R.string.string_user_guide) -> {
                fragment.navigateToUserGuide()
            }

            // RMA
            fragment.getString(R.string.string_rma) -> {
                fragment.navigateToRMA()
            }

        }
    }
}
