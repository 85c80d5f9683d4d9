/*
 * Callback pair for GIF loads: loadSuccess gets the decoded drawable, and complete signals
 * failure.
 */
package com.braritro.common.util

import com.bumptech.glide.load.resource.gif.GifDrawable

interface GifListener {
    /**
     * Gif数据回调
     */
    fun loadSuccess(loadSuccess: GifDrawable?)

    /**
     * 加载失败时回调
     */
    fun complete()
}
