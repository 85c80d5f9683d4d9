/*
 * Popup that lists SystemDataItem entries in a vertical RecyclerView and reports which position
 * was tapped. createPopupWindows must run before showPopWindow, since only createPopupWindows
 * inflates the layout, builds the adapter and sets the content view. The select index is handed to
 * the adapter together with the data. The window opens flush under its anchor view at the left
 * edge of the screen.
 */
package com.braritro.plant.ui.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager

import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.plant.R
import com.braritro.plant.adapter.SystemDataItemAdapter
import com.braritro.plant.databinding.LayoutSelectPopwindowBinding
import com.braritro.plant.net.res.SystemDataItem

class SelectPopWindow(
    val context: Context,
    val data : List<SystemDataItem>,
    val select : Int,
    val mListener: BaseRVAdapter.OnItemClickListener) : PopupWindow(context) {
    /**
     * Assigned only in initView, so it is unusable until createPopupWindows has been called.
     */
    lateinit var binding : LayoutSelectPopwindowBinding

    private fun initView() {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_select_popwindow, null)
        binding = LayoutSelectPopwindowBinding.bind(root)

        binding.rlSelect.layoutManager = LinearLayoutManager(context)
        var adapter = SystemDataItemAdapter()
        // toMutableList gives the adapter its own new list, so the caller's read-only list is not
        // the one the adapter holds.
        adapter.setData(data.toMutableList(), select)
        adapter.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener{
            override fun onItemClick(pos: Int) {
                // The popup is already dismissed when the caller's listener receives the position.
                dismiss()
                mListener?.onItemClick(pos)
            }

        })
        binding.rlSelect.adapter = adapter

        contentView = root
    }

    fun createPopupWindows() {
        initView()
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = WindowManager.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true
        // 设置背景颜色，非常重要.去掉背景颜色的话，按返回键以及点击外部空白位置是不会dismiss的.
        val dw = ColorDrawable()
        setBackgroundDrawable(dw)
    }

    fun showPopWindow(view : View) {
        val location : IntArray = intArrayOf(0, 0)
        view.getLocationOnScreen(location)

        // With TOP or START gravity, x 0 pins the window to the left edge. y is the anchor's
        // bottom edge on screen: an anchor at y 500 with height 120 places the list at 620.
        showAtLocation(view,
            Gravity.TOP or Gravity.START,
            0,
            location[1] + view.height
        );
    }
}
