/*
 * Turns a tap on a FunctionOption row into a call to one of ServiceFragment's navigation methods.
 * It picks the method by comparing the model's name with localized strings read through the
 * fragment, and a name that matches none of them does nothing.
 */
package com.teltator.installer.support.ui.fragment

import com.drake.brv.BindingAdapter
import com.teltator.installer.R
import com.teltator.installer.main.bean.FunctionOption

/**
 * rvCommonlyService 的 OnClick
 */
internal class CommonFunctionOnClick(private val fragment: ServiceFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<FunctionOption>()
        val name = model.name
        // Branches are tried from top to bottom, each calling getString, and the first equal
        // string wins. For example, a name equal to the text of R.string.string_points_mall runs
        // navigateToMallPoint.
        when (name) {
            // 保修记录
            fragment.getString(R.string.Service_warranty) -> {
                fragment.navigateToWarrantyActivity()
            }


            // 在线培训 & Academy
            fragment.getString(R.string.Tab_academy) -> {
                fragment.navigateToAcademyActivity()
            }

            // 订阅邮箱
            fragment.getString(R.string.string_install_server_email_subscription) -> {
                fragment.navigateToEmailSubscription()
            }

            // 积分商城
            fragment.getString(R.string.string_points_mall) -> {
                fragment.navigateToMallPoint()
            }

            // TOU模板管理
            fragment.getString(R.string.string_tou_template_management) -> {
                fragment.navigateToTouTemplate()
            }
        }
    }
}
