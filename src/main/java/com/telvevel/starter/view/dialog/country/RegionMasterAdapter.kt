/*
 * Binds each country to a row that shows its English name, with a check icon shown only on the
 * selected row. The base adapter owns the list and the selection index and calls onItemViewShow
 * with each row's selected state. The dialog reads that index through currentSelectPosition.
 */
package com.telvevel.starter.view.dialog.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.solaryaan.R
import com.braritro.common.base.adapter.BaseLayoutWithSelectAdapter
import com.braritro.common.base.adapter.BaseViewHolder
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp

class RegionMasterAdapter( data: List<CountryListResp>  = ArrayList()) :  BaseLayoutWithSelectAdapter<CountryListResp, RegionMasterAdapter.ViewHolder>(data.toMutableList()){
    override fun getViewHolder(viewGroup: ViewGroup): ViewHolder {
        val inflate = LayoutInflater.from(viewGroup.context).inflate(R.layout.dialog_master_item_country_check, viewGroup, false)
        return ViewHolder(inflate)
    }

    /**
     * Reads the row by index from the base adapter's listData and hides the check icon on rows
     * that are not selected instead of leaving it blank.
     */
    override fun onItemViewShow(
        viewHolder: ViewHolder,
        index: Int,
        selected: Boolean
    ) {
        val listData = listData
        viewHolder.tvItemShift.text = listData[index].enName
        viewHolder.ivItemCheck.visibility = if (selected) View.VISIBLE else View.GONE
    }

    /**
     * Reads the base adapter's selectIndex on each access, so it always reflects the latest
     * updateSelect call.
     */
    val currentSelectPosition:Int
        get() = selectIndex

    /**
     * Each view is looked up the first time it is used and then reused from the lazy cache.
     */
    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val tvItemTitle by lazy {
            itemView.findViewById<TextView>(R.id.tv_item_tag)
        }
        val tvItemShift by lazy {
            itemView.findViewById<TextView>(R.id.tv_item_sift)
        }
        val ivItemCheck by lazy {
            itemView.findViewById<ImageView>(R.id.iv_item_check)
        }

    }
}
