/*
 * Binds one cell of the install-photo grid. The cell's model is a server-relative image path, and
 * an empty model marks the "add photo" slot. The cell shows the delete button only for a real
 * path, and loads imageDomain joined to the path, with a placeholder image.
 */
package com.braritro.commonbusinesslib.plant.ui.activity

import androidx.core.view.isVisible
import com.drake.brv.BindingAdapter
import com.braritro.common.util.GlideUtils
import com.braritro.commonbusinesslib.databinding.ItemSelectPhotoBinding
import com.braritro.commonui.R

internal class InstallPhotoItemBind(private val activity: PlantEditMasterActivity) :
    (BindingAdapter.BindingViewHolder) -> kotlin.Unit {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val model = onBind.getModel<String?>()
        // The view binding is created on the first bind of a holder and cached on it, so later
        // binds of a recycled holder reuse it.
        val binding = if (onBind.viewBinding == null) {
            ItemSelectPhotoBinding.bind(onBind.itemView)
                .apply { onBind.viewBinding = this }
        } else {
            onBind.viewBinding as ItemSelectPhotoBinding
        }

        with(binding) {
            ivPhotoDelete.isVisible = !model.isNullOrEmpty()
            val photoUrl = activity.imageDomain + model
            GlideUtils.loadImage(activity, photoUrl, R.drawable.img_take_photo_placeholder, ivPhoto)
        }
    }
}
