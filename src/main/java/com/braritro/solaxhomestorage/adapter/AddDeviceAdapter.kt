/*
 * RecyclerView adapter that shows one label and one icon per row: labels come from the data list,
 * and icons come from the parallel iconRes list at the same position. Rows are inflated from
 * ItemAddDeviceBinding and held in the view holder.
 */
package com.braritro.solaxhomestorage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.ItemAddDeviceBinding
import timber.log.Timber

class AddDeviceAdapter(
    data: MutableList<String> = ArrayList(),
    private val iconRes: List<Int> = ArrayList()
) :
    BaseRVAdapter<AddDeviceAdapter.ViewHolder, String>(data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAddDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    }

    inner class ViewHolder(private val itemViews: ItemAddDeviceBinding) : BaseBindViewHolder<ItemAddDeviceBinding>(
        itemViews.root,
        R.layout.item_add_device
    ) {
        override val binding: ItemAddDeviceBinding
            get() = itemViews
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        Timber.d("onBindViewHolder listData position: ${listData[position]}")
        holder.viewBinding.tvAction.text = listData[position]
        // iconRes is indexed by the label's position, so it must hold at least as many entries as
        // the data list, or binding throws IndexOutOfBoundsException.
        holder.viewBinding.ivAction.setImageResource(iconRes[position])

    }
}
