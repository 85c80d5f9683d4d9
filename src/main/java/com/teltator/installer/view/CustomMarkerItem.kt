/*
 * Builds one marker row by inflating the item layout into itself and filling the dot color, legend
 * and value text once at construction.
 */
package com.teltator.installer.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.teltator.installer.R
import com.teltator.installer.databinding.LayoutMarkerViewItemBinding

/**
 * The required color, legend and value parameters leave no XML-inflatable constructor, so this
 * view can only be created from code.
 */
@SuppressLint("ViewConstructor")
class CustomMarkerItem(
    context: Context,
    attrs: AttributeSet? = null,
    val color: Int,
    val legend: String,
    val value: String
) : LinearLayoutCompat(context, attrs) {
    private var binding: LayoutMarkerViewItemBinding =
        LayoutMarkerViewItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.dotView.setDotColor(color)
        binding.legendTitleText.text = legend
        binding.legendValueText.text = value
    }
}
