/*
 * Popup that offers two device actions, bind and pair; tapping either one calls the matching
 * listener method and then closes the popup. createPopupWindows must run before showPopWindow,
 * because it inflates the layout, sets contentView and binding, and makes the window focusable and
 * closable by outside touches.
 */
package com.teltator.installer.view.popupwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.teltator.installer.R
import com.teltator.installer.databinding.LayoutInstallPopwindowAddBinding
import com.braritro.util.ScreenUtils

/**
 * @Desc 设备添加弹窗
 */

class InstallDeviceAddPopWindow(
    val context: Context,
    var listener: IInstallDeviceAddPopWindowListener,
) : PopupWindow(context) {

    lateinit var binding: LayoutInstallPopwindowAddBinding


    private fun initView() {
        val rootView: View =
            LayoutInflater.from(context).inflate(R.layout.layout_install_popwindow_add, null)
        binding = LayoutInstallPopwindowAddBinding.bind(rootView)
        binding.bindDeviceText.setOnClickListener {
            listener.onBindDeviceClick()
            dismiss()
        }
        binding.pairDeviceText.setOnClickListener {
            listener.onDevicePairClick()
            dismiss()
        }
        contentView = rootView
    }

    interface IInstallDeviceAddPopWindowListener {
        fun onDevicePairClick()
        fun onBindDeviceClick()
    }

    fun createPopupWindows() {
        initView()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true
        //设置背景透明
        setBackgroundDrawable(ColorDrawable())
    }

    /**
     * 展示popupwindow及定位
     */
    fun showPopWindow(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val xOff = ScreenUtils.dpToPx(context, 10f)
        // The gravity anchors the popup to the top-right of the screen: x is 10dp in from the
        // right edge, and y places the popup's top 10dp below the anchor's bottom, e.g. an anchor
        // at screen y 200px with height 100px and 10dp = 30px gives yOff 330.
        val yOff = location[1] + view.height + ScreenUtils.dpToPx(context, 10f)
        this@InstallDeviceAddPopWindow.showAtLocation(view, Gravity.TOP or Gravity.END, xOff, yOff)
    }
}
