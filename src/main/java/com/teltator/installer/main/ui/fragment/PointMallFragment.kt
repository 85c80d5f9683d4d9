/*
 * Shows the points mall as a web page whose address comes from the injected presenter. The
 * presenter is attached in initView and detached in onDestroy, and it returns its results through
 * this view's callbacks: loadUrl, showLoading, hideLoading and showError. The URL is requested
 * when data is first set up, and again each time the fragment is shown after being hidden. The
 * WebView gets the shared default settings before any page is loaded into it.
 */
package com.teltator.installer.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.teltator.installer.R
import com.teltator.installer.databinding.FragmentPointMallBinding
import com.teltator.installer.main.contract.PointMallFragmentContract
import com.teltator.installer.main.presenter.PointMallPresenter
import com.teltator.installer.utils.WebUtil
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PointMallFragment constructor() : Hilt_PointMallFragment<FragmentPointMallBinding>(R.layout.fragment_point_mall), PointMallFragmentContract.View {

    @Inject
    lateinit var presenter: PointMallPresenter

    override fun initData() {
        // The presenter sends its result back through loadUrl, so this view has to be attached
        // before that result arrives.
        presenter.getPointMallUrl()
    }

    override fun initView() {
        // Once the view is attached, the presenter's callbacks can reach this fragment until
        // detachView runs in onDestroy.
        presenter.attachView(this)
        WebUtil.defaultSettings(viewBinding.webView)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Show/hide transactions do not recreate the fragment, so the mall URL is fetched again each
     * time it becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) presenter.getPointMallUrl()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPointMallBinding {
        return FragmentPointMallBinding.inflate(layoutInflater, container, false)
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun loadUrl(url: String) {
        viewBinding.webView.loadUrl(url)
    }

    override fun showError(errorMsg: String) {
        // Both toast and loading calls are posted to the main thread, so the presenter can call
        // them from any thread.
        requireActivity().runOnUiThread { ToastUtils.showErrorMsg(requireContext(), errorMsg) }
    }

    override fun showLoading() {
        requireActivity().runOnUiThread { loading() }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            PointMallFragment().apply {
                // An empty Bundle is attached, so arguments is never null.
                arguments = Bundle()
            }
    }
}
