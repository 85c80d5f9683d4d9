/*
 * Fills one FunctionOption row of the debug tools list. The holder's ItemOptionBinding is made
 * once by reflection and reused on later binds, and then the icon and name come from the model.
 */
package com.teltator.installer.support.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.teltator.installer.databinding.ItemOptionBinding
import com.teltator.installer.main.bean.FunctionOption

/**
 * rvDebugTools 的 OnBind
 */
internal object DebugToolsOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // 首次绑定时通过反射调用 ItemOptionBinding.bind 并缓存到 holder
        val binding = if (holder.viewBinding == null) {
            // bind(View) is a static method of the generated binding, which is why invoke gets a
            // null receiver.
            val bound = ItemOptionBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as ItemOptionBinding
            holder.viewBinding = bound
            bound
        } else {
            holder.viewBinding as ItemOptionBinding
        }
        val model = holder.getModel<FunctionOption>()
        binding.imgIcon.setImageResource(model.icon)
        binding.txtIcon.setText(model.name)
    }

}
