/*
 * Displays selectable device models, each with a name and a picture loaded through GlideUtils, and
 * calls onItemClick with the tapped row's position.
 */
package com.teltator.ui.ext.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.teltator.link.R
import com.teltator.ui.bean.DeviceBrandBean
import com.teltator.ui.utils.GlideUtils

/**
 * data is a public var, so a caller can swap the list, but the new list shows only once
 * RecyclerView is notified of the change.
 */
class ChooseDeviceAdapter(var data: List<DeviceBrandBean>, private val onItemClick: (Int) -> Unit) :
        RecyclerView.Adapter<ChooseDeviceAdapter.ViewHolder>() {

    /**
     * Holds the listener set through setChooseDeviceClickListener; a later call replaces the
     * earlier one.
     */
    private var clickListener: ChooseDeviceClickListener? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivDevice: ImageView = itemView.findViewById(R.id.iv_device)
        val tvDeviceName: TextView = itemView.findViewById(R.id.tv_device_name)
        val tvDeviceAdd: TextView = itemView.findViewById(R.id.tv_device_add)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvDeviceName.text = item.modelName
        // Loads modelPic into this row's image view, using the item view's context.
        GlideUtils.loadImage(holder.itemView.context, item.modelPic, 0, holder.ivDevice)
        // The whole row is clickable and reports the position captured at bind time.
        holder.itemView.setOnClickListener {
            onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_choose_model_device, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    interface ChooseDeviceClickListener {

        fun onAddClick(position: Int)
    }

    fun setChooseDeviceClickListener(listener: ChooseDeviceClickListener) {
        clickListener = listener
    }
}
