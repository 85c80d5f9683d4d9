/*
 * Shows a fixed list of PermissionBean entries as RecyclerView rows. onCreateViewHolder inflates
 * item_permission and ViewHolder looks up its icon and two text views once. onBindViewHolder then
 * copies each bean's image resource, title and desc into those cached views. The list is only
 * read, so the row count always equals data.size.
 */
package com.teltator.ui.ext.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltator.link.R
import com.teltator.ui.bean.PermissionBean

class PermissionItemAdapter(private val data: List<PermissionBean>) :
    RecyclerView.Adapter<PermissionItemAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The RecyclerView passes a position below getItemCount, so this index stays inside data.
        val bean = data[position]
        holder.iv.setImageResource(bean.resourcesId)
        holder.title.text = bean.title
        holder.content.text = bean.desc
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_permission, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv = itemView.findViewById<ImageView>(R.id.item_iv)
        val title = itemView.findViewById<TextView>(R.id.item_tv_title)
        val content = itemView.findViewById<TextView>(R.id.item_tv_content)
    }
}
