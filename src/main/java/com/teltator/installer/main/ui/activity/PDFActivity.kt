/*
 * Displays a bundled PDF user guide. initData picks the app-specific external files directory,
 * then copies each name in sampleAssets from the assets into it through AsyncPairRequest. On a
 * successful copy, a CustomPDFViewPager is built from the copied file and added to fill the
 * container. On failure, the exception message, or a generic error string, is shown as a toast.
 * pdfFolder must be set before copying, because both the copy destination and getPdfPathOnSDCard
 * build their paths from it.
 */
package com.teltator.installer.main.ui.activity

import android.os.Handler
import android.view.View
import app.async.AsyncPairRequest
import app.async.PairRequest
import com.teltator.installer.R
import com.teltator.installer.core.base.BaseActivity
import com.teltator.installer.databinding.ActivityPdfBinding
import com.teltator.installer.main.ui.viewpager.CustomPDFViewPager
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.commonui.view.ToastUtils
import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter
import java.io.File

class PDFActivity : BaseActivity<ActivityPdfBinding>(R.layout.activity_pdf) {

    /**
     * This stays null until a copy succeeds, which is why onDestroy checks it before closing the
     * adapter.
     */
    var pdfViewPager: CustomPDFViewPager? = null
    val sampleAssets = arrayOf("guide.pdf")
    var pdfFolder: File? = null

    override fun getBinding(): ActivityPdfBinding = ActivityPdfBinding.inflate(layoutInflater)

    override fun initView() {
        StatusBarUtil.darkMode(this)
        viewBinding.topBar.apply {
            StatusBarUtil.setPaddingSmart(this@PDFActivity, this.toolbar)
            toolbarTitle.text = resources.getString(R.string.string_user_guide)
            divider.visibility = View.GONE
            toolbar.setNavigationOnClickListener { finish() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pdfViewPager?.let { (it.adapter as BasePDFPagerAdapter?)!!.close() }
    }

    override fun initData() {
        pdfFolder = getExternalFilesDir(null)
        copyAssetsOnExternalStorage()
    }

    /**
     * The file name is fixed here rather than taken from the destination path given to success.
     */
    fun getPdfPathOnSDCard(): String? = File(pdfFolder, "guide.pdf").absolutePath

    fun copyAssetsOnExternalStorage() {
        val pdfActivity = this@PDFActivity
        // Handler() binds to the calling thread's looper, which is where the listener callbacks
        // are posted.
        val mAssetManager: PairRequest = AsyncPairRequest(applicationContext, Handler(), object : PairRequest.ResultListener {
            override fun failure(e: Exception) {
                e.printStackTrace()
                ToastUtils.showErrorMsg(this@PDFActivity, e.message ?: getString(com.braritro.commonui.R.string.toast_error))
            }

            override fun success(assetName: String, destinationPath: String) {
                pdfViewPager = CustomPDFViewPager(pdfActivity, getPdfPathOnSDCard())
                // The two -1 values are MATCH_PARENT for width and height.
                viewBinding.container.addView(pdfViewPager, -1, -1)
            }
        })
        // Each submitted asset that copies successfully adds its own pager to the container.
        for (sample in sampleAssets) {
            mAssetManager.submit(sample, File(pdfFolder, sample).absolutePath)
        }
    }
}
