/*
 * Displays a PDF that a custom view pager loads from the URL passed in the "content_path" extra.
 * initData creates the pager with this activity as its load listener and shows a loading
 * indicator. onSuccess then builds a PDFPagerAdapter from the resolved path, adds the pager to the
 * container and sets the title; onFailure shows an error and closes. The adapter is kept in a
 * field so that onDestroy can close it.
 */
package com.teltator.installer.main.ui.activity

import android.view.View
import com.teltator.installer.R
import com.teltator.installer.core.base.BaseActivity
import com.teltator.installer.databinding.ActivityRemotePdfBinding
import com.teltator.installer.main.ui.viewpager.CustomRemotePDFViewPager
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.commonui.view.ToastUtils
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import download.listener.PdfLoadListener
import pdfpath.PairStore

class RemotePDFActivity :
    BaseActivity<ActivityRemotePdfBinding>(R.layout.activity_remote_pdf),
    PdfLoadListener {
    /**
     * Null until onSuccess runs, so onDestroy closes it only if loading succeeded.
     */
    private var adapter: PDFPagerAdapter? = null

    private lateinit var remotePDFViewPager: CustomRemotePDFViewPager

    override fun initData() {
        val url = intent.getStringExtra("content_path")

        // The pager is created here but is added to the layout only in onSuccess, so nothing is
        // shown until loading completes.
        remotePDFViewPager = CustomRemotePDFViewPager(this, url, this).apply {
            id = R.id.pdfViewPager
        }

        loading()
    }

    override fun initView() {
        StatusBarUtil.darkMode(this)
        viewBinding.topBar.toolbar.run {
            StatusBarUtil.setPaddingSmart(this@RemotePDFActivity, this)
        }
        viewBinding.topBar.divider.visibility = View.GONE
        viewBinding.topBar.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        adapter?.close()
    }

    override fun onSuccess(pdfUrl: String?, path: String?) {
        // The adapter opens the path that PairStore resolves from pdfUrl, not the path argument
        // passed to this callback.
        adapter = PDFPagerAdapter(
            this@RemotePDFActivity,
            PairStore.resolvePath(pdfUrl)
        )

        remotePDFViewPager.adapter = adapter

        // The title is the last URL segment up to its first dot: ".../docs/manual.v2.pdf" gives
        // "manual". A null URL leaves the title null.
        viewBinding.topBar.toolbarTitle.text = pdfUrl?.split("/")?.last()?.split(".")?.first()

        // The two -1 values are MATCH_PARENT, so the pager fills the container.
        viewBinding.container.addView(remotePDFViewPager, -1, -1)
        dismissLoading()
    }

    override fun onFailure(e: Exception?) {
        dismissLoading()
        ToastUtils.showErrorMsg(this, getString(R.string.Toast_load_failure))
        finish()
    }

    /**
     * Progress is ignored; only the loading indicator shows while the PDF loads.
     */
    override fun onProgressUpdate(progress: Int, total: Int) {
    }

    override fun getBinding(): ActivityRemotePdfBinding {
        return ActivityRemotePdfBinding.inflate(layoutInflater)
    }
}
