/*
 * Loads an image with Glide: a null or empty url shows resId, otherwise the url is loaded; on
 * failure errorResId is shown, or resId when errorResId is null.
 */
package com.teltator.ui.utils

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide

object GlideUtils {
    fun loadImage(context: Context, url: String?, resId: Int, targe: ImageView,
                  errorResId: Int? = null) {
        if(url == null || url.isEmpty()) {
            Glide.with(context)
                .load(resId).error(errorResId?:resId).into(targe)
        }else {
            Glide.with(context)
                .load(url).error(errorResId?:resId).into(targe)
        }
    }
}
