/*
 * Maps a tap on a debug tools row to network setting, device binding or local access in
 * ServiceFragment by matching the model's name against the fragment's localized strings. Names
 * that match none of them are ignored.
 */
package com.teltator.installer.support.ui.fragment

import com.drake.brv.BindingAdapter
import com.teltator.installer.R
import com.teltator.installer.main.bean.FunctionOption

/**
 * rvDebugTools 的 OnClick
 */
internal class DebugToolsOnClick(private val fragment: ServiceFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<FunctionOption>()
        val name = model.name
        // Matching uses the displayed text, so a row navigates only when its name equals one of
        // these resource strings in the current locale.
        when (name) {
            // 网络设置
            fragment.getString(R.string.Home_item_networkSetting) -> {
                fragment.navigateToNetworkSetting()
            }

            // 绑定设备
            fragment.getString(R.string.string_bind_device) -> {
                fragment.navigateToBindDevice()
            }

            // 本地连接
            fragment.getString(R.string.string_local_access) -> {
                fragment.naviageToLocalAccess()
            }
        }
    }
}
