/*
 * Shows one row per paired device with its serial number and an editable address field, and keeps
 * the typed text in ipAddressList by row position. Slots are padded when holders are created. Each
 * holder's watcher writes edits back to the slot at its current adapter position, and binding
 * restores that slot's text. getIPAddressList hands out a snapshot in device order.
 */
package com.teltator.ui.ext.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltator.link.R
import com.teltator.ui.protocol.bean.PairDeviceInfo

class IPAddressAdapter(private val dataList: List<PairDeviceInfo>) :
    RecyclerView.Adapter<IPAddressAdapter.ViewHolder>() {
    /**
     * Holds one string per device index; in this adapter it only grows, and only in
     * onCreateViewHolder.
     */
    internal val ipAddressList: MutableList<String> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_ip_address, parent, false)
        // Pads with blank slots up to one per device, so the list has at least
        // dataList.size entries before any watcher writes by position.
        while (ipAddressList.size < dataList.size) {
            ipAddressList.add("")
        }
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        holder.tvSNNumber.text = item.sn
        // setText also fires this holder's watcher, which stores the same text back into the slot.
        holder.etIPAddress.setText(ipAddressList[position])
    }

    fun getIPAddressList(): ArrayList<String> {
        // Returns a copy, so later edits do not change the list the caller received.
        return ArrayList(ipAddressList)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSNNumber: TextView
        val etIPAddress: EditText

        init {
            tvSNNumber = itemView.findViewById(R.id.tv_sn_number)
            etIPAddress = itemView.findViewById(R.id.et_ip_address)
            etIPAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val position = adapterPosition
                    // A holder being removed or not yet laid out reports NO_POSITION and has no
                    // slot to write, so it is skipped.
                    if (position != RecyclerView.NO_POSITION) {
                        ipAddressList[position] = s.toString()
                    }
                }
            })
        }
    }
}
