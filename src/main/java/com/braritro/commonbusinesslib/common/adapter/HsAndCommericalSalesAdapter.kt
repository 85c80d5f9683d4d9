/*
 * Lists SoldOut sales contacts in a selectable list, each row showing a company name, a contact
 * phone and a user type label. onItemViewShow fills a row from listData and falls back to "--"
 * when the name or phone is missing. A row with a phone shows the copy icon at the end of the
 * number, and tapping the number hands it to the onSalesClicked callback. getCurrentSelectData
 * reads the row at the base adapter's selectIndex.
 */
package com.braritro.commonbusinesslib.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.braritro.common.BraritroApplication
import com.braritro.common.base.adapter.BaseLayoutWithSelectAdapter
import com.braritro.common.base.adapter.BaseViewHolder
import com.braritro.common.util.MasterUserTypeUtils
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.plant.net.res.SoldOut

class HsAndCommericalSalesAdapter(
    data: MutableList<SoldOut> = mutableListOf(), var mSalesClicked: onSalesClicked
) : BaseLayoutWithSelectAdapter<SoldOut, HsAndCommericalSalesAdapter.ViewHolder>(data) {

    interface onSalesClicked {
        fun onCopySales(contact: String)
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Each view is looked up with findViewById once per holder, on first access, and then
         * cached by the lazy delegate.
         */
        val tvCompanyNameValue: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_company_name_value) }
        val tvContactNumberValue: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_contact_number_value) }
        val tvType: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_type) }
    }

    override fun getViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_storage_sales, parent, false)

        return ViewHolder(view)
    }

    override fun onItemViewShow(holder: ViewHolder, position: Int, isSelected: Boolean) {

        // 设置公司名称
        val firmName = listData[position].firmName
        if (!firmName.isNullOrEmpty()) {
            holder.tvCompanyNameValue.text = firmName
            holder.tvType.visibility = View.VISIBLE
        } else {
            holder.tvCompanyNameValue.text = "--"
            // The type label is hidden whenever the firm name is empty, and the later type step
            // does not make it visible again.
            holder.tvType.visibility = View.GONE
        }

        // 设置联系电话
        val telphone = listData[position].telphone
        if (!telphone.isNullOrEmpty()) {
            holder.tvContactNumberValue.text = telphone
            setTextWithRightArrow(holder.itemView.context, holder.tvContactNumberValue, true)
        } else {
            holder.tvContactNumberValue.text = "--"
            setTextWithRightArrow(holder.itemView.context, holder.tvContactNumberValue, false)
        }

        // 点击联系电话时回调复制
        holder.tvContactNumberValue.setOnClickListener {
            if (!telphone.isNullOrEmpty()) {
                mSalesClicked.onCopySales(telphone)
            }
        }

        // 设置类型
        val type = listData[position].type

        if (type != null) {
            // The type is converted to Int before MasterUserTypeUtils maps it to a display name.
            val typeStr = type.toInt()
            // 根据 key 获取类型名称
            holder.tvType.text = MasterUserTypeUtils.getNameByKey(BraritroApplication.context, typeStr)
        } else {
            holder.tvType.text = ""
            holder.tvType.visibility = View.GONE
        }
    }

    private fun setTextWithRightArrow(context: Context, textView: TextView, showArrow: Boolean) {
        if (showArrow) {
            val arrowDrawable = ContextCompat.getDrawable(context, R.drawable.hs_ic_copy)
            // setCompoundDrawables draws only drawables that have bounds, so the bounds are set to
            // the icon's minimum size first.
            arrowDrawable?.setBounds(0, 0, arrowDrawable.minimumWidth, arrowDrawable.minimumHeight)
            textView.setCompoundDrawables(null, null, arrowDrawable, null)
        } else {
            textView.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Indexes listData directly, so it throws if selectIndex is not a valid position in the list.
     */
    fun getCurrentSelectData(): SoldOut {
        return listData[selectIndex]
    }
}
