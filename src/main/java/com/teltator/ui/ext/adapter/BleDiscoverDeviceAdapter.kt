/*
 * Lists every discovered BLE device with an icon, a localized model name and its serial number. It
 * passes the row position to the callback when the row's add view is tapped. Unlike the tile
 * adapter, it shows the whole list, and the click target is the add text view rather than the
 * entire row.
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

class BleDiscoverDeviceAdapter(
    private val data: List<PowerScanDevice>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<BleDiscoverDeviceAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvDeviceName: TextView = itemView.findViewById(R.id.tv_device_name)
        val tvDeviceSn: TextView = itemView.findViewById(R.id.tv_device_sn)
        val tvDeviceAdd: TextView = itemView.findViewById(R.id.tv_device_add)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // deviceType 1 to 5 selects both the matching discover icon and a model-name string
        // resource; the name is read through the item view's context, so it follows the current
        // locale.
        when (data[position].deviceType) {
            1 -> {
                // 充电器
                holder.ivIcon.setImageResource(
                        PairDeviceIconModel.getDeviceBleDiscoverImageResource(1)
                )
                holder.tvDeviceName.text = holder.itemView.context.getString(R.string.string_pair_ev_charger_g2)
            }
            2 -> {
                holder.ivIcon.setImageResource(
                        PairDeviceIconModel.getDeviceBleDiscoverImageResource(2)
                )
                holder.tvDeviceName.text = holder.itemView.context.getString(R.string.string_pair_pocket_wifi_lan_v2_name)
            }
            3 -> {
                holder.ivIcon.setImageResource(
                        PairDeviceIconModel.getDeviceBleDiscoverImageResource(3)
                )
                holder.tvDeviceName.text = holder.itemView.context.getString(R.string.string_pair_adapter_box_g3)
            }
            4 -> {
                // XHUB
                holder.ivIcon.setImageResource(
                        PairDeviceIconModel.getDeviceBleDiscoverImageResource(4)
                )
                holder.tvDeviceName.text = holder.itemView.context.getString(R.string.string_pair_xhub)
            }
            5 -> {
                // V4
                holder.ivIcon.setImageResource(
                        PairDeviceIconModel.getDeviceBleDiscoverImageResource(5)
                )
                holder.tvDeviceName.text = holder.itemView.context.getString(R.string.string_pair_pocket_wifi_v4_name)
            }
            else -> {
                // 其他
                holder.ivIcon.setImageResource(
                        PairDeviceIconModel.getDeviceBleDiscoverImageResource(0)
                )
                // Unrecognised types get icon 0 and a literal dash instead of a string resource,
                // so the row still renders.
                holder.tvDeviceName.text = "-"
            }
        }
        holder.tvDeviceSn.text = data[position].sn
        // Only the add view gets a listener here, so a tap elsewhere on the row is not reported;
        // the position is the one captured at bind time.
        holder.tvDeviceAdd.setOnClickListener {
            onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_discover_device, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // No cap: every element of data becomes a row, and an empty list shows nothing.
        return data.size
    }
}
