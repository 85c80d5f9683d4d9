/*
 * Loads images and GIFs into ImageViews through Glide, each method picking a model (resource id,
 * asset path or remote URL) and a fallback resource for errors. Remote URLs are wrapped in
 * GlideUrl so that request headers, starting with the auth token, travel with the image request.
 * GIF loads report their result through GifListener.
 */
package com.braritro.common.util

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.baselib.utils.V6AppVersionWrapper

/**
 * Glide图片加载工具类
 */
object GlideUtils {
    /**
     * A null or empty imageUrl shows resId directly; errorResId, when given, replaces resId only
     * as the error image.
     */
    fun loadImage(context: Context, imageUrl: String?, resId: Int, targe: ImageView, errorResId: Int? = null) {
        if (imageUrl.isNullOrEmpty()) {
            Glide.with(context)
                .load(resId)
                .error(errorResId ?: resId)
                .into(targe)
        } else {
            // A missing token is sent as an empty header value rather than leaving the header out.
            val url = GlideUrl(
                imageUrl, LazyHeaders.Builder()
                    .addHeader("token", TokenManager.getAuthToken() ?: "")
                    .build()
            )
            // asBitmap decodes a static image, so an animated remote GIF shows only one frame.
            Glide.with(context)
                .asBitmap()
                .load(url)
                .error(errorResId ?: resId)
                .into(targe)
        }

    }

    /**
     * Like loadImage but circle-cropped, and remote requests also carry device, source, website
     * type and app version headers; source defaults to "1".
     */
    fun loadCircleCropImage(context: Context, imageUrl: String?, resId: Int, target: ImageView, errorResId: Int? = null, source: String = "1") {
        if (imageUrl.isNullOrEmpty()) {
            Glide.with(context)
                .load(resId)
                .circleCrop()
                .error(errorResId ?: resId)
                .into(target)
        } else {
            //判断是否开启自定义外观配置
            var websiteType = if (AppConfigSwitchManager.getOdmConfigEnable())
                // Used only when the ODM switch is on; otherwise the websiteType header carries
                // "0".
                AppConfigs.getOdmWebsiteType()
            else "0"
            Glide.with(context)
                .asBitmap()
                .load(
                    GlideUrl(
                        imageUrl, LazyHeaders.Builder()
                            .addHeader("token", TokenManager.getAuthToken() ?: "")
                            .addHeader("deviceType", "1")
                            .addHeader("source", source)
                            .addHeader("websiteType", websiteType)
                            .addHeader("appVer", V6AppVersionWrapper.getAppVersionForAppVer())
                            .build()
                    )
                )
                .circleCrop()
                .error(errorResId ?: resId)
                .into(target)
        }

    }

    /**
     * 加载assets中的gif
     *
     * @param fileAssetPath 加载路径
     * @param targetShow     显示的view
     */
    fun loadGifWithAssetPath(
        context: Context, fileAssetPath: String,
        targetShow: ImageView, listener: GifListener?
    ) {
        // Clearing first cancels any request still pending on this view and frees its current
        // resource before the new GIF load starts.
        Glide.with(context).clear(targetShow)
        // DiskCacheStrategy.DATA caches the undecoded source data rather than transformed output.
        Glide.with(context).asGif()
            .load(fileAssetPath)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Failure is reported as complete(); returning false lets Glide still apply
                    // its own error handling to the target.
                    listener?.complete()
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable, model: Any, target: Target<GifDrawable>,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the drawable on the view itself; the listener
                    // only observes.
                    listener?.loadSuccess(resource)
                    return false
                }
            })
            .into(targetShow)
    }

    /**
     * 加载资源中的gif
     *
     * @param fileResourceId 资源id
     * @param targetShow     显示的view
     */
    fun loadGifWithResourceId(
        context: Context,
        @DrawableRes
        @RawRes
        fileResourceId: Int,
        targetShow: ImageView,
        listener: GifListener?
    ) {
        // Same flow as loadGifWithAssetPath, except that the view is not cleared before the
        // request.
        Glide.with(context).asGif()
            .load(fileResourceId)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    listener?.complete()
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false keeps Glide's own handling of the drawable; the listener
                    // only observes it.
                    listener?.loadSuccess(resource)
                    return false
                }
            })
            .into(targetShow)
    }

    /**
     * 加载本地图片资源，resId为空时加载defaultRes
     */
    fun loadLocalImage(
        context: Context,
        resId: Int?,
        defaultRes: Int,
        targe: ImageView,
        errorResId: Int? = null
    ) {
        // A null resId falls back to defaultRes; in both branches the error image is errorResId or
        // else defaultRes.
        if (resId == null) {
            Glide.with(context)
                .load(defaultRes)
                .error(errorResId ?: defaultRes)
                .into(targe)
        } else {
            Glide.with(context)
                .load(resId)
                .error(errorResId ?: defaultRes)
                .into(targe)
        }
    }

    /**
     * 加载drawable或raw资源
     */
    fun loadDrawableRes(context: Context, @DrawableRes @RawRes resId: Int, target: ImageView) {
        // Accepts drawable or raw ids, as the annotations allow; no error image is configured
        // here.
        Glide.with(context)
            .load(resId)
            .into(target)
    }
}
