/*
 * Builds a guide page whose try-it-now button ends the guide. The tap routes through ARouter to
 * the "/solaxhomestorage/main" path and then finishes the hosting activity. The position given to
 * newInstance travels in the arguments under PARAM_POSITION. initEvent runs from the base class's
 * after-view hook, so viewBinding is already inflated when the listener is set.
 */
package com.braritro.solaxhomestorage.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.FragmentGuideSecondBinding
import com.alibaba.android.arouter.launcher.ARouter
import android.os.Bundle

class HSGuideSecondFragment : BaseLazyFragment<FragmentGuideSecondBinding>(R.layout.fragment_guide_second) {
    companion object {
        const val PARAM_POSITION = "PARAM_POSITION"

        @JvmStatic
        fun newInstance(i: Int): HSGuideSecondFragment {
            val fragment = HSGuideSecondFragment()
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
        viewBinding.tvTryItNow.setOnClickListener {
            // A repeated tap while the activity is already finishing does not start a second
            // navigation. A null activity fails this check, so navigation still runs.
            if (activity?.isFinishing == true) return@setOnClickListener
            ARouter.getInstance().build("/solaxhomestorage/main").navigation()
            // Finishing after navigating drops the guide from the back stack.
            activity?.finish()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGuideSecondBinding {
        return FragmentGuideSecondBinding.inflate(inflater, container, false)
    }
}
