/*
 * Builds and shows a small popup for switching between two message types, putting a green check on
 * the current one given by messageType. createPopupWindows inflates the layout and sets size and
 * touch flags, so it must run before showPopWindow, which anchors the popup below a view. Each
 * choice calls one listener method and then closes the popup.
 */
package com.braritro.home.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.braritro.commonui.R
import com.braritro.home.R.layout
import com.braritro.home.databinding.LayoutClPopwindowMessageTypeBinding
import com.braritro.home.enu.MessageType
import com.braritro.util.ScreenUtils

/**
 * Customer land 首页切换消息通知类型类型popwindow
 *
 * @property context
 */
class CLMessageTypePopWindow constructor(
    val context: Context,
    val messageType: Int,
    var listener: ICLMsgTypeListener
) :
    PopupWindow(context) {


    lateinit var binding: LayoutClPopwindowMessageTypeBinding
    private fun initView() {
        val mRootView = LayoutInflater.from(context).inflate(
            layout.layout_cl_popwindow_message_type,
            null
        )
        binding = LayoutClPopwindowMessageTypeBinding.bind(mRootView)
        val selectDrawable = ContextCompat.getDrawable(context, R.drawable.ic_check_green)
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // natural size first or the icon would not appear.
        selectDrawable?.setBounds(
            0, 0, selectDrawable.minimumWidth,
            selectDrawable.minimumHeight
        )
        // Only Web puts the check on c; any other messageType value puts it on b.
        if (messageType == MessageType.Web) {
            binding.c.setCompoundDrawables(null, null, selectDrawable, null)
        } else {
            binding.b.setCompoundDrawables(null, null, selectDrawable, null)
        }
        binding.c.setOnClickListener {
            listener?.onWebMsgClick()
            dismiss()
        }

        binding.b.setOnClickListener {
            listener?.onAlarmMsgClick()
            dismiss()
        }
        this.contentView = mRootView

    }

    /**
     * Create popup windows
     *
     */
    fun createPopupWindows() {
        initView()
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isOutsideTouchable = true
        this.isFocusable = true
        this.isTouchable = true
        this.setBackgroundDrawable(ColorDrawable())
    }

    fun showPopWindow(view: View) {
        var location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        // The y offset puts the popup 10dp below the anchor's bottom edge, and END gravity keeps
        // it 10dp from the right; an anchor at screen y 200px with height 48px at density 3 gives
        // 200 + 48 + 30 = 278px.
        this.showAtLocation(
            view, Gravity.TOP or Gravity.END,
            ScreenUtils.dpToPx(
                context,
                10f
            ),
            location[1] + view.height + ScreenUtils.dpToPx(context, 10f)
        )

    }
}
