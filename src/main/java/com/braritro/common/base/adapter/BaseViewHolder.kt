/*
 * Thin RecyclerView holder; the !! throws if the view passed in is null.
 */
package com.braritro.common.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)
