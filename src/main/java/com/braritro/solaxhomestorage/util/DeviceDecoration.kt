package com.braritro.solaxhomestorage.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braritro.commonui.utils.ScreenUtils

/**
 * Gaps of the device grid of [spanCount] columns: 12dp between columns and rows, none at the
 * outer edges.
 */
class DeviceDecoration(private val spanCount: Int, context: Context) : RecyclerView.ItemDecoration() {
    private val space = ScreenUtils.dpToPx(context, 12f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        if (position >= spanCount) {
            outRect.top = space
        }
    }
}
