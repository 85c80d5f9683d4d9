/*
 * Binds carousel banner items to image slots by loading each item's picture URL with Glide, scaled
 * to fit inside the image view.
 */
package com.teltator.installer.support.ui.fragment

import com.bumptech.glide.Glide
import com.teltator.installer.data.network.resp.HomeBannerResp
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class ServiceBannerAdapter(data: MutableList<HomeBannerResp>) : BannerImageAdapter<HomeBannerResp>(data) {
    override fun onBindView(holder: BannerImageHolder?, data: HomeBannerResp?, position: Int, size: Int) {
        // Nothing loads when the holder or its view is null.
        holder?.itemView?.let {
            Glide.with(it)
                .load(data?.picUrl)
                .fitCenter()
                .into(holder.imageView)
        }
    }
}
