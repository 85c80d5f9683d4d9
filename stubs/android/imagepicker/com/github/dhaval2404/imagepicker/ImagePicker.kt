// Stand-in for the ImagePicker library (com.github.dhaval2404:imagepicker), which no registry serves:
// builds the system intent that picks one image from the gallery or takes one with the camera; the
// picked image comes back as the result's data URI. Size and crop options are not applied.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment

class ImagePicker {

    companion object {
        @JvmStatic
        fun with(activity: Activity): Builder = Builder()

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder()
    }

    class Builder {
        private var camera = false

        fun compress(maxSize: Int): Builder = this

        fun maxResultSize(width: Int, height: Int): Builder = this

        fun galleryOnly(): Builder = apply { camera = false }

        fun cameraOnly(): Builder = apply { camera = true }

        fun crop(): Builder = this

        fun createIntent(onResult: (Intent) -> Unit) {
            onResult(
                if (camera) Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                else Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            )
        }
    }
}
