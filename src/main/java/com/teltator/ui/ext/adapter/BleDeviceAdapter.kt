/*
 * Shows up to three scanned BLE devices as icon-and-serial tiles and passes the tapped row's
 * position to the caller's callback. onBindViewHolder picks the icon from deviceType.
 * onCreateViewHolder inflates the shared device-type tile layout. getItemCount limits how many
 * rows RecyclerView asks to bind.
 */
package com.teltator.ui.ext.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.teltator.ble.bean.PowerScanDevice
import com.teltator.link.R
import com.teltator.ui.utils.PairDeviceIconModel

class BleDeviceAdapter(private val data: List<PowerScanDevice>, private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<BleDeviceAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.iv_device_type)
        val text: TextView = itemView.findViewById(R.id.tv_device_type)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Types 1 to 5 each map to the discover icon with the same number; any other type,
        // including unknown values, falls back to icon 0.
        when(data[position].deviceType) {
            1->{
                holder.image.setImageResource(
                        PairDeviceIconModel.getDeviceBleDiscoverImageResource(1)
                )
            }
            2->{
                holder.image.setImageResource(
                        PairDeviceIconModel.getDeviceBleDiscoverImageResource(2)
                )
            }
            3->{
                holder.image.setImageResource(
                        PairDeviceIconModel.getDeviceBleDiscoverImageResource(3)
                )
            }
            4->{
                holder.image.setImageResource(
                        PairDeviceIconModel.getDeviceBleDiscoverImageResource(4)
                )
            }
            5->{
                holder.image.setImageResource(
                        PairDeviceIconModel.getDeviceBleDiscoverImageResource(5)
                )
            }
            else->{
                holder.image.setImageResource(
                        PairDeviceIconModel.getDeviceBleDiscoverImageResource(0)
                )
            }
        }
        holder.text.text = data[position].sn
        // The position captured here is the bind-time index into data, and it is passed to the
        // callback unchanged.
        holder.itemView.setOnClickListener {
            onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_device_type, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Caps the list at three rows: with 5 devices RecyclerView binds only positions 0 to 2,
        // and with 2 devices both are shown.
        if (data.size < 3) {
            return data.size
        }
        return 3
    }
}
