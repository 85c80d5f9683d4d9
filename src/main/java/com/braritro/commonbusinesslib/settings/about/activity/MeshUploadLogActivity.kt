package com.braritro.commonbusinesslib.settings.about.activity

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.github.dhaval2404.imagepicker.util.FileUtil
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.util.ClickUtils
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.databinding.ActivityHsUploadLogBinding
import com.braritro.commonbusinesslib.settings.about.net.RepositoryUtilClientHs
import com.braritro.commonui.utils.EmojiInputFilter
import com.braritro.commonui.utils.IPInputFilter
import com.braritro.commonui.view.ToastUtils
import com.braritro.nethttplib.utils.parseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MeshUploadLogActivity :
    BaseWindowInsetActivity<ActivityHsUploadLogBinding>(R.layout.activity_hs_upload_log) {


    /**
     * One client instance is created per activity and reused for every upload attempt.
     */
    private val mRepositoryClient: RepositoryUtilClientHs = RepositoryUtilClientHs()

    override fun initDataBeforeView() {
    }

    override fun initDataAfterView() {
        viewBinding.titleBar.ivTitleBarBack.setOnClickListener {
            finish()
        }
        // The emoji filter runs before the IP filter, so typed text passes through both in that
        // order.
        viewBinding.ipInput.filters =
            arrayOf(
                EmojiInputFilter(),
                IPInputFilter(),
            )

        viewBinding.uploadText.setOnClickListener {
            if (ClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            uploadFile()
        }

    }

    private fun uploadFile() {
        val ip = viewBinding.ipInput.text
        // Empty input returns before showLoading, so no loading indicator is left behind.
        if (ip.isNullOrEmpty()) {
            return
        }
        showLoading()
        // File listing runs on the IO dispatcher inside lifecycleScope, so the work is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val fileList = FileUtil.getTargetDirFiles(filesDir.absolutePath + "/mars/log")
            // When the list is null or empty, loading must be dismissed on the main thread here,
            // because the completion callback below is never reached.
            if (fileList.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    ToastUtils.showErrorMsg(this@MeshUploadLogActivity, "未找到日志")
                }
                return@launch
            }
            // Each file becomes its own part under the same key "files" with its own file name, so
            // three log files give three "files" parts.
            val builder = MultipartBody.Builder()
            fileList.forEach {
                val requestFile = RequestBody.create(
                    "multipart/form-data".toMediaTypeOrNull(),
                    it
                )
                builder.addFormDataPart("files", it.name, requestFile)
            }
            withContext(Dispatchers.Main) {
                val url = StringBuilder("http://")
                    .append(viewBinding.ipInput.text.toString().trim())
                    .append("/upload")
                    .toString()
                val res =
                    mRepositoryClient.uploadFile(url, builder.build().parts)
                res.parseData(this@MeshUploadLogActivity) {
                    this.setOnSuccess { info, t, showSuccessToast ->
                        ToastUtils.showSucceedMsg(this@MeshUploadLogActivity, "上传日志成功")
                    }
                    // Loading is dismissed in the completion callback rather than the success
                    // callback.
                    this.setOnComplete {
                        dismissLoading()
                    }
                }

            }
        }
    }

    override fun getBinding() = ActivityHsUploadLogBinding.inflate(layoutInflater)

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b1)
    }


}
