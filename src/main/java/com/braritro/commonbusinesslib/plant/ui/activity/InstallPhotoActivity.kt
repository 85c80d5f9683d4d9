/*
 * Shows one installation photo full screen from a URL. The top-level helper puts the URL in the
 * intent under IMAGE_URL. After the view is built, the activity reads it back, loads it into the
 * image view through GlideUtils, and closes when the cancel icon is tapped.
 */
package com.braritro.commonbusinesslib.plant.ui.activity

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.util.GlideUtils
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.databinding.ActivityInstallPhotoBinding

/**
 * Opens the full-screen view of one installation photo.
 */
fun startInstallPhotoActivity(context: Context, imageUrl: String?) {
    val intent = Intent(context, InstallPhotoActivity::class.java)
    // A null URL is passed through as is and reaches the image loader unchanged.
    intent.putExtra(InstallPhotoActivity.IMAGE_URL, imageUrl)
    context.startActivity(intent)
}

class InstallPhotoActivity :
    BaseWindowInsetActivity<ActivityInstallPhotoBinding>(R.layout.activity_install_photo) {

    companion object {
        /**
         * The launcher and the activity share this key, so both sides must use this constant for
         * the URL to arrive.
         */
        const val IMAGE_URL = "IMAGE_URL"
    }

    override fun getBinding(): ActivityInstallPhotoBinding {
        return ActivityInstallPhotoBinding.inflate(layoutInflater)
    }

    override fun initDataBeforeView() {
    }

    override fun initDataAfterView() {
        // 获取传递过来的图片URL
        val imageUrl = intent.getStringExtra(IMAGE_URL)

        // 使用GlideUtils加载图片
        GlideUtils.loadImage(this, imageUrl, -1, viewBinding.ivInstallPhoto)

        // The close handler is attached only after the image load has been requested.
        initEvent()
    }

    private fun initEvent() {
        viewBinding.ivCancel.setOnClickListener {
            finish()
        }
    }

    override fun getStatusBarColor(): Int {
        // Keeps the status bar black to match the full-screen photo.
        return ContextCompat.getColor(this,R.color.black)
    }
}
