/*
 * Binds a help center FunctionOption row. It creates the holder's ItemOptionBinding through
 * reflection only while none is cached, then writes the model's icon resource and name into it.
 */
package com.teltator.installer.support.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.teltator.installer.databinding.ItemOptionBinding
import com.teltator.installer.main.bean.FunctionOption

/**
 * rvHelpCenter 的 OnBind
 */
internal object HelpCenterOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // 首次绑定时通过反射调用 ItemOptionBinding.bind 并缓存到 holder
        val binding = if (holder.viewBinding == null) {
            val bound = ItemOptionBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as ItemOptionBinding
            // Storing the binding on the holder lets recycled views skip the reflective lookup on
            // later binds.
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
