/*
 * Shows a bottom-anchored dialog with a non-cyclic wheel of strings and reports the picked string
 * to a listener. onCreate sets the layout, then initView binds the wheel to an adapter over data
 * and records each selected index, and initEvent wires the two buttons. The right button looks up
 * the recorded index in the current list and reports cancel instead when that lookup cannot
 * succeed. setShowData replaces both the list and the adapter. onStart sizes the window to full
 * width and a third of the screen height.
 */
package com.teltator.ui.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.teltator.link.R
import com.braritro.commonui.utils.ScreenUtils
import com.teltator.ui.ext.adapter.ArrayWheelAdapter
import com.teltator.ui.view.wheelview.WheelView

class BottomWheelDialog(
    context: Context,
    var data: List<String>?
) : Dialog(context) {
    
    private var wheelView: WheelView? = null
    private var tvLeft: TextView? = null
    private var tvRight: TextView? = null
    private var onWheelDialogListener: OnWheelDialogListener? = null
    private var mAdapter: ArrayWheelAdapter<String>? = null
    /**
     * Last index reported by the wheel's listener; it stays 0 until the user scrolls, so Ok
     * returns the first item by default, and setShowData does not reset it.
     */
    private var selectIndex = 0
    private fun initView() {
        tvLeft = findViewById(R.id.tv_wheel_dialog_left)
        tvRight = findViewById(R.id.tv_wheel_dialog_right)
        wheelView = findViewById(R.id.WheelView_dialog)
        wheelView?.setCyclic(false)
        wheelView?.setTypeface(ResourcesCompat.getFont(context, R.font.regular_opensans))
        mAdapter = ArrayWheelAdapter(data)
        wheelView?.setAdapter(mAdapter)
        wheelView?.setOnItemSelectedListener { index -> selectIndex = index }
    }

    fun initEvent() {
        tvLeft?.setOnClickListener { v: View? ->
            onWheelDialogListener?.onClickCancel()
        }
        tvRight?.setOnClickListener { v: View? ->
            val array = data
            // Guards a null or empty list and an index left over from a longer list: with 3 items
            // and selectIndex 5, onClickCancel runs instead of indexing out of range.
            if (array?.isNotEmpty() == true && array.size > selectIndex) {
                onWheelDialogListener?.onClickOk(array[selectIndex])
            } else {
                onWheelDialogListener?.onClickCancel()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_dialog_wheel)
        initView()
        initEvent()
    }

    override fun onStart() {
        super.onStart()
        val window = this.window ?: return
        val context = window.context
        // Integer division: a 2400 px tall screen gives an 800 px high window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(context) / 3)
        window.setGravity(Gravity.BOTTOM)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setDimAmount(0.6f)
        window.attributes.windowAnimations = R.style.Pair_Dialog_Animation
    }
    
    /**
     * Before onCreate wheelView is still null, so only data and mAdapter change; initView later
     * builds the adapter from the new data.
     */
    fun setShowData(result: List<String>) {
        this.data = result
        mAdapter = ArrayWheelAdapter(result)
        wheelView?.setAdapter(mAdapter)
    }
    
    fun setWheelDialogListener(onWheelDialogListener: OnWheelDialogListener?) {
        this.onWheelDialogListener = onWheelDialogListener
    }

    interface OnWheelDialogListener {
        fun onClickOk(selectItem: String)
        fun onClickCancel()
    }
}
