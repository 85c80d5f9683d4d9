/*
 * The site detail warning screen, injected by Hilt and acting as the view side of
 * SiteDetailWarningPresenter. Its init hooks are empty, and its four string fields keep their
 * empty defaults in this code. Loading hooks delegate to the base class, and the presenter is
 * detached in onDestroy.
 */
package com.teltator.installer.site.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.teltator.installer.R
import com.teltator.installer.core.base.IView
import com.teltator.installer.databinding.FragmentSiteDetailWarningBinding
import com.teltator.installer.site.presenter.SiteDetailWarningPresenter
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 电站详情告警界面.
 */
@AndroidEntryPoint
class SiteDetailWarningFragment :
    Hilt_SiteDetailWarningFragment<FragmentSiteDetailWarningBinding>(R.layout.fragment_site_detail_warning),
    IView {

    @Inject
    lateinit var presenter: SiteDetailWarningPresenter

    private var deviceType: String = ""
    private var errorType: String = ""
    private var errorTypeCode: String = ""
    private var sn: String = ""
    override fun initData() {

    }

    override fun initView() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here ends the presenter's link to this view once the fragment is destroyed.
        presenter.detachView()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSiteDetailWarningBinding {
        return FragmentSiteDetailWarningBinding.inflate(layoutInflater)
    }

    override fun showError(errorMsg: String) {
        // Posting to the UI thread lets the presenter report errors from any thread;
        // requireActivity throws if the fragment is detached.
        requireActivity().runOnUiThread {
            ToastUtils.showErrorMsg(requireContext(), errorMsg)
        }
    }

    override fun showLoading() {
        loading()
    }

    override fun hideLoading() {
        dismissLoading()
    }
}
