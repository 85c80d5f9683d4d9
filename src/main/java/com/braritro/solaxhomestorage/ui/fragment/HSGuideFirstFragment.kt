/*
 * Builds a guide page as a lazily loaded fragment backed by view binding. newInstance stores the
 * caller's position in the arguments bundle under PARAM_POSITION. The base class's after-view hook
 * runs initView and then initEvent, and both are empty.
 */
package com.braritro.solaxhomestorage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.FragmentGuideFirstBinding

class HSGuideFirstFragment : BaseLazyFragment<FragmentGuideFirstBinding>(R.layout.fragment_guide_first) {
    companion object {
        const val PARAM_POSITION = "PARAM_POSITION"

        @JvmStatic
        fun newInstance(i: Int): HSGuideFirstFragment {
            val fragment = HSGuideFirstFragment()
            val bundle = Bundle()
            bundle.putInt(PARAM_POSITION, i)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initDataBeforeView() {
    }

    override fun initDataAfterView() {
        initView()
        initEvent()
    }

    private fun initView() {
    }

    private fun initEvent() {
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGuideFirstBinding {
        // Passing false for attach lets the fragment manager, not the inflater, add the root view
        // to the container.
        return FragmentGuideFirstBinding.inflate(inflater, container, false)
    }
}
