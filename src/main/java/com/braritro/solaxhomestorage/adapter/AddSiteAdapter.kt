/*
 * RecyclerView adapter that lists sites by name. The text colour of each row follows the wrapper's
 * isSelected flag, and a default badge is shown only for sites whose showFirst is 1. Each bind
 * sets text colour, badge style and visibility in every branch, so a recycled row does not keep
 * the look of the site it showed before.
 */
package com.braritro.solaxhomestorage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.bean.SiteInfoWrapper
import com.braritro.solaxhomestorage.databinding.ItemAddPlantBinding

class AddSiteAdapter(
    data: MutableList<SiteInfoWrapper> = ArrayList(),
    val context: Context
) :
    BaseRVAdapter<AddSiteAdapter.ViewHolder, SiteInfoWrapper>(data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAddPlantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    }

    inner class ViewHolder(private val itemViews: ItemAddPlantBinding) : BaseBindViewHolder<ItemAddPlantBinding>(
        itemViews.root,
        R.layout.item_add_plant
    ) {
        override val binding: ItemAddPlantBinding
            get() = itemViews
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val plant = listData[position]
        holder.viewBinding.apply {
            // A null siteInfo leaves the name blank instead of failing.
            tvPlantName.text = plant.siteInfo?.siteName
            if (plant.isSelected) {
                tvPlantName.setTextColor(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_cloud_theme_t9))
            } else {
                tvPlantName.setTextColor(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_cloud_theme_t2))
            }
            // A null siteInfo, or any showFirst value other than 1, takes the else branch and
            // hides the badge with GONE, so it also gives up its layout space.
            if (plant.siteInfo?.showFirst == 1) {
                tvDefault.apply {
                    // Selected rows get t9 text on the w3 background, and unselected rows get t4
                    // text on b1, matching the t9/t2 switch on the name above.
                    if (plant.isSelected) {
                        setBackgroundResource(R.drawable.shape_cloud_solid_w3_8_c2)
                        setTextColor(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_cloud_theme_t9))
                    } else {
                        setBackgroundResource(R.drawable.shape_cloud_solid_b1_c2)
                        setTextColor(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_cloud_theme_t4))
                    }
                    visibility = View.VISIBLE
                }
            } else {
                tvDefault.visibility = View.GONE
            }
        }

    }
}
