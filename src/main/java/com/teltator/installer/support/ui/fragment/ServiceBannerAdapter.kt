package com.teltator.installer.support.ui.fragment

import com.bumptech.glide.b_2
import com.bumptech.glide.load.resource.bitmap.o_2
import com.teltator.installer.data.network.resp.HomeBannerResp
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Binds each banner item's picUrl into the holder's image view.
 */
class ServiceBannerAdapter(data: MutableList<HomeBannerResp>) : BannerImageAdapter<HomeBannerResp>(data) {
    override fun onBindView(holder: BannerImageHolder?, data: HomeBannerResp?, position: Int, size: Int) {
        // Nothing is bound when the holder or its itemView is null; a null item passes a null URL.
        holder?.itemView?.let {
            val request = b_2
                .f(it)
                .n(data?.picUrl)
                .r(o_2())
            // Scale-only transformation
            request.y = true
            request.A(holder.imageView)
        }
    }
}
