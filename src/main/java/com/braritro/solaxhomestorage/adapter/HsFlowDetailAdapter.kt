/*
 * Binds FlowDetailBean items to rows that show an icon, a title and a power value split into a
 * number and a unit. When a row's value exists, DataConvertManagerV2 formats both parts from it;
 * otherwise a placeholder and the kW unit string are shown. A tips icon appears only for rows
 * marked showTips. Taps on it are passed, with the row position, to an optional listener set
 * through setOnTipsClickListener.
 */
package com.braritro.solaxhomestorage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.manager.DataConvertManagerV2
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.bean.FlowDetailBean
import com.braritro.solaxhomestorage.databinding.ItemFlowDetailBinding

class HsFlowDetailAdapter(data: MutableList<FlowDetailBean> = ArrayList(), val context: Context) : BaseRVAdapter<HsFlowDetailAdapter.ViewHolder, FlowDetailBean>(data) {
    private var mOnTipsClickListener: OnTipsClickListener? = null

    inner class ViewHolder(itemViews: ItemFlowDetailBinding) : BaseBindViewHolder<ItemFlowDetailBinding>(itemViews.root, R.layout.item_flow_detail){
        private val itemViews: ItemFlowDetailBinding = itemViews
        override val binding: ItemFlowDetailBinding
            get() = itemViews
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBind = ItemFlowDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBind)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = listData[position]
        holder.viewBinding.ivContent.setImageResource(data.imageSrc)
        holder.viewBinding.tvContent.setText(data.title)
        if (data.value != null) {
            holder.viewBinding.tvContentValue.text = DataConvertManagerV2.getKWValue(data.value)
            holder.viewBinding.tvUnit.text = DataConvertManagerV2.getKWUnit(data.value)
        } else {
            holder.viewBinding.tvContentValue.text = context.getString(R.string.string_placeholder_default_value)
            holder.viewBinding.tvUnit.text = context.getString(R.string.string_unit_main_kw)
        }
        if (data.showTips) {
            holder.viewBinding.ivTips.visibility = View.VISIBLE
        } else {
            holder.viewBinding.ivTips.visibility = View.GONE
        }
        // The click handler is attached on every bind, even when the icon is hidden. It captures
        // the position at bind time and does nothing while no listener is set.
        holder.viewBinding.ivTips.setOnClickListener {
            mOnTipsClickListener?.onTipsClick(position)
        }
    }

    interface OnTipsClickListener {
        fun onTipsClick(position: Int)
    }

    /**
     * Replaces any earlier listener, since only one is held at a time.
     */
    fun setOnTipsClickListener(listener: OnTipsClickListener) {
        mOnTipsClickListener = listener
    }
}
