/*
 * Lists paired devices by serial number, with icons for their network types and a two-step delete.
 * Tapping the delete icon swaps it for a confirm area, and tapping that reports the row through
 * OnDeleteListener. Every bind resets the row to the icon state, and tapping the row itself also
 * cancels. A touch listener, added when the adapter attaches to a RecyclerView and removed when it
 * detaches, records the x coordinate and the holder under each first touch without consuming
 * events.
 */
package com.teltator.ui.ext.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltator.link.R
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.enums.DeviceType

class IdentifiedDeviceAdapter(
    private val dataList: List<PairDeviceInfo>,
    private val context: Context,
    private var recyclerView: RecyclerView
) : RecyclerView.Adapter<IdentifiedDeviceAdapter.ViewHolder>() {
    /**
     * Set through setDeleteListener; while it is null, a confirmed delete only resets the row.
     */
    private var onDeleteListener: OnDeleteListener? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Paired with the removal in onDetachedFromRecyclerView, so the listener is registered
        // once per attachment.
        recyclerView.addOnItemTouchListener(onItemTouchListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnItemTouchListener(onItemTouchListener)
    }

    val onItemTouchListener: RecyclerView.OnItemTouchListener =
        object : RecyclerView.OnItemTouchListener {
            var initialX: Float? = null

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    initialX = e.x
                    // The lookup uses the RecyclerView passed to the constructor rather than rv; a
                    // touch outside any row leaves selectedItem unchanged.
                    val childView = recyclerView.findChildViewUnder(e.x, e.y)
                    if (childView != null) {
                        selectedItem = recyclerView.getChildViewHolder(childView)
                    }
                }
                // Returning false never claims the gesture, so rows and their buttons still
                // receive the touch.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_identified_device, parent, false)
        return ViewHolder(itemView)
    }

    private var selectedItem: RecyclerView.ViewHolder? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null deviceModel is replaced by a default DeviceModel so that its type can still be
        // matched below.
        val deviceModel = dataList[position].deviceModel ?: DeviceModel()
        // Each type sets all three icons to visible or gone, since a recycled holder may still
        // show icons from another device; any type not listed hides all three.
        when (deviceModel.deviceType) {
            DeviceType.WIFI_LAN -> {
                holder.ivPairingWifi.visibility = View.VISIBLE
                holder.ivPairingLan.visibility = View.VISIBLE
                holder.ivPairing4G.visibility = View.GONE
            }

            DeviceType.WIFI ->{
                holder.ivPairingWifi.visibility = View.VISIBLE
                holder.ivPairingLan.visibility = View.GONE
                holder.ivPairing4G.visibility = View.GONE
            }
            DeviceType.WIFI_4G ->{
                holder.ivPairingWifi.visibility = View.VISIBLE
                holder.ivPairingLan.visibility = View.GONE
                holder.ivPairing4G.visibility = View.VISIBLE
            }
            DeviceType.LAN ->{
                holder.ivPairingWifi.visibility = View.GONE
                holder.ivPairingLan.visibility = View.VISIBLE
                holder.ivPairing4G.visibility = View.GONE
            }
            DeviceType.FOUR_GENERATION ->{
                holder.ivPairingWifi.visibility = View.GONE
                holder.ivPairingLan.visibility = View.GONE
                holder.ivPairing4G.visibility = View.VISIBLE
            }
            else -> {
                holder.ivPairingWifi.visibility = View.GONE
                holder.ivPairingLan.visibility = View.GONE
                holder.ivPairing4G.visibility = View.GONE
            }
        }

        val item = dataList[position]
        holder.textView.text = item.sn

        // Resets to the icon state because a recycled holder may have been left showing the
        // confirm area.
        holder.ivDelete.visibility = View.VISIBLE
        holder.flDelete.visibility = View.GONE


        // 设置点击事件

        holder.itemView.setOnClickListener {
            holder.ivDelete.visibility = View.VISIBLE
            holder.flDelete.visibility = View.GONE
        }

        holder.ivDelete.setOnClickListener {
            holder.ivDelete.visibility = View.GONE
            holder.flDelete.visibility = View.VISIBLE
        }

        holder.flDelete.setOnClickListener {
            holder.flDelete.visibility = View.GONE
            holder.ivDelete.visibility = View.VISIBLE
            // position is the value captured when this row was bound, not one looked up at click
            // time.
            onDeleteListener?.onDelete(position)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    interface OnDeleteListener{
        fun onDelete(position:Int)
    }

    fun setDeleteListener(onDeleteListener: OnDeleteListener){
        this.onDeleteListener = onDeleteListener
    }

    /**
     * Looks up all six views once at creation, so each bind only updates them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_item_registration_number)
        val ivDelete:ImageView = itemView.findViewById(R.id.iv_item_registration_num_delete)
        val flDelete:FrameLayout = itemView.findViewById(R.id.fl_delete)
        val ivPairingWifi:ImageView = itemView.findViewById(R.id.iv_item_pairing_wifi)
        val ivPairingLan:ImageView = itemView.findViewById(R.id.iv_item_pairing_lan)
        val ivPairing4G:ImageView = itemView.findViewById(R.id.iv_item_pairing_4g)
    }
}
