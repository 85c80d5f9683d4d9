/*
 * Shows country/area items as a single-choice list in which one row carries a check icon.
 * setDataList replaces the backing list, resets the base selection and redraws. onItemViewShow
 * then styles each row: the prefix set through setSpecialLatter goes before the names of items
 * flagged isSpecial, and rows without enShort get a smaller font in a different theme colour. The
 * check follows baseSelectPosition, while currentSelectData reads selectIndex.
 */
package com.braritro.commonbusinesslib.country.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.braritro.common.BraritroApplication
import com.braritro.common.base.adapter.BaseLayoutWithSelectAdapter
import com.braritro.common.base.adapter.BaseViewHolder
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetSysAreaMsgResItem
import com.braritro.commonui.R

class UnionUserCountryGroupAdapter(data: MutableList<GetSysAreaMsgResItem> = arrayListOf())
    : BaseLayoutWithSelectAdapter<GetSysAreaMsgResItem, UnionUserCountryGroupAdapter.ViewHolder>(data) {


    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val tvItemShift: TextView by lazy { itemView.findViewById(R.id.tv_item_sift) }
        val ivItemCheck: ImageView by lazy { itemView.findViewById(R.id.iv_item_check) }
    }

    /**
     * Clearing first means repeated calls replace the rows instead of appending, and position
     * becomes the checked row.
     */
    fun setDataList(list: List<GetSysAreaMsgResItem>, position: Int){
        this.listData.clear()
        this.listData.addAll(list)
        resetBaseSelectPosition(position)
        notifyDataSetChanged()
    }

    override fun onItemViewShow(holder: ViewHolder, position: Int, selected: Boolean) {
        val data = listData[position]
        // GONE is set explicitly for every other row so that a reused holder cannot keep an
        // earlier check mark.
        holder.ivItemCheck.visibility = if(baseSelectPosition == position) View.VISIBLE else View.GONE
        if (data.isSpecial)
            holder.tvItemShift.text = specialLatter + data.enName
        else
            holder.tvItemShift.text = data.enName
        // Both branches set colour and size, so a reused row never keeps the other style: empty or
        // null enShort gives t3 at 12f, otherwise t1 at 16f.
        if (data.enShort.isNullOrEmpty()) {
            holder.tvItemShift.setTextColor(BraritroApplication.getContext().getResources().getColor(R.color.color_cloud_theme_t3))
            holder.tvItemShift.textSize = 12f
        } else {
            holder.tvItemShift.setTextColor(BraritroApplication.getContext().getResources().getColor(R.color.color_cloud_theme_t1))
            holder.tvItemShift.textSize = 16f
        }
    }

    override fun getViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.dialog_master_item_string_check, parent, false))
    }

    /**
     * Reads listData at selectIndex directly, so the selection must point inside the list.
     */
    val currentSelectData: GetSysAreaMsgResItem
        get() = listData[selectIndex]

    /**
     * Empty until set, so special items show their plain enName; setSpecialLatter triggers no
     * redraw, so a new prefix only shows on rows bound later.
     */
    private var specialLatter = ""

    fun setSpecialLatter(latter: String) {
        this.specialLatter = latter
    }
}
