/*
 * Shows a list of drawable resource ids as images, one row per id, each row inflated from
 * item_guide and drawn by setting that id on the row's ImageView.
 */
package com.teltator.ui.ext.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.teltator.link.R

class GuideImageAdapter(
    private val imageList: MutableList<Int>
) : RecyclerView.Adapter<GuideImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_guide, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each entry is a drawable resource id, so it goes straight to setImageResource.
        holder.iv.setImageResource(imageList[position])
    }

    override fun getItemCount() = imageList.size

    inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val iv by lazy { itemView.findViewById<ImageView>(R.id.iv) }
    }
}
