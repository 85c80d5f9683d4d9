/*
 * Base row holder whose subclasses expose a ViewBinding through binding; callers read viewBinding,
 * which fetches binding once on first access and reuses that value afterwards.
 */
package com.braritro.common.base.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

abstract class BaseBindViewHolder<Binding : ViewBinding>(view: View, @LayoutRes layoutRes: Int) : BaseViewHolder(view) {
    abstract val binding: Binding

    private val _binding: Binding? by lazy {
        binding
    }

    val viewBinding: Binding
        get() = _binding
            ?: throw IllegalStateException("Trying to access the binding outside of the view lifecycle.")
}
