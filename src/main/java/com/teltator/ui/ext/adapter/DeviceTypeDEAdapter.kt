/*
 * Shows DeviceTypeDEBean entries as tiles built from the same item layout as the other device-type
 * adapters, using the bean's drawable id as the icon and its name as the label. A tap anywhere on
 * a tile forwards that tile's bind-time position to onItemClick.
 */
package com.teltator.ui.ext.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.teltator.link.R
import com.teltator.ui.bean.DeviceTypeDEBean

class DeviceTypeDEAdapter(private val data: List<DeviceTypeDEBean>, private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<DeviceTypeDEAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.iv_device_type)
        val text: TextView = itemView.findViewById(R.id.tv_device_type)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both fields are set on every bind, so a recycled holder never keeps the previous entry's
        // icon or text.
        holder.image.setImageResource(data[position].image)
        holder.text.text = data[position].name
        holder.itemView.setOnClickListener {
            onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_device_type, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
