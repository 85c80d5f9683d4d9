/*
 * Binds one install-photo cell: it shows the delete icon only for uploaded images and loads the
 * display URL into the thumbnail.
 */
package com.braritro.commonbusinesslib.plant.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.braritro.common.data.net.res.InstallImgRes
import com.braritro.common.util.GlideUtils
import com.braritro.commonbusinesslib.databinding.ItemSelectPhotoBinding
import com.braritro.commonui.R as UiR

internal class PhotoItemBinder(private val fragment: AddPlantBasicMasterFragment) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<InstallImgRes>()

        // The binding is created once per item view and stored on the holder, so rebinding the
        // same view skips bind().
        val binding = holder.viewBinding as ItemSelectPhotoBinding?
            ?: ItemSelectPhotoBinding.bind(holder.itemView).also { holder.viewBinding = it }

        // An item with no imageUrl is the add-photo slot, so it shows no delete icon.
        binding.ivPhotoDelete.visibility = if (item.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The display URL imageUrlShow is loaded, not imageUrl, with the take-photo placeholder as
        // the fallback image.
        GlideUtils.loadImage(
            fragment.requireContext(),
            item.imageUrlShow,
            UiR.drawable.img_take_photo_placeholder,
            binding.ivPhoto
        )
    }
}
