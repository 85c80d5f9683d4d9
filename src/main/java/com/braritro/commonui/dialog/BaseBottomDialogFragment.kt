/*
 * Builds a bottom-anchored dialog that shows a title over a list whose adapter comes from the
 * subclass. The adapter is created once in onCreate through getAdapter. onCreateView then inflates
 * the layout, writes the stored title, sizes the spacer and the list, and hands both list and
 * adapter to initAdapter. onStart pins the window to the bottom at full width. Because the title
 * is only written in onCreateView, refreshTitle shows its value when the view is next built.
 */
package com.braritro.commonui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braritro.commonui.R
import com.braritro.commonui.utils.AppHeightUtils
import com.braritro.commonui.utils.ScreenUtils

/**
 * 使用该dialog需要约束如下：
 * 使用[refreshTitle]方法刷新Title时需要手动刷新adapter的data
 */
abstract class BaseBottomDialogFragment<T : RecyclerView.Adapter<*>>(
    private var title: String = ""
) : BaseDialogFragment() {

    /**
     * Null until onCreate runs, and read again in onCreateView, so getAdapter must not depend on
     * any view.
     */
    var mAdapter: T? = null
    private lateinit var tv_bottom_title: TextView
    lateinit var tv_currency_unit: TextView
    private lateinit var rl_bottom_list: RecyclerView

    /** 初始化Adapter*/
    abstract fun getAdapter(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAdapter = getAdapter()
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView: View =
            inflater.inflate(R.layout.dialog_bottom_shape, container, false)
        tv_bottom_title = contentView.findViewById(R.id.tv_bottom_title)
        tv_bottom_title.text = title
        tv_currency_unit = contentView.findViewById(R.id.tv_currency_unit)
        rl_bottom_list = contentView.findViewById(R.id.rl_bottom_list)
        val v_status: View = contentView.findViewById(R.id.v_status)

        // The spacer keeps its layout size unless a positive bar height is reported, in which case
        // it takes that height.
        val virtualBarHeight: Int = AppHeightUtils.getVirtualBarHeight(contentView.context)
        if (virtualBarHeight > 0) {
            v_status.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                virtualBarHeight
            )
        }
        mAdapter?.let { initAdapter(rl_bottom_list, it) }
        //列表长度 > 8项时列表高度为屏幕高度的60％
        val itemCount = mAdapter?.itemCount ?: 0
        // The count is read once, after initAdapter. For example, 9 items on a 2000 px tall screen
        // give a list 1200 px tall, while 8 or fewer items keep the layout height.
        if (itemCount > 8) {
            val height = (ScreenUtils.getScreenHeight(requireContext()) * 0.6).toInt()
            rl_bottom_list.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
        }
        return contentView
    }

    /** 初始化*/
    abstract fun initAdapter(recyclerView: RecyclerView, adapter: T)

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Here height is this class's property, so the window wraps its content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f)
            setWindowAnimations(R.style.dialog_animation)
        }
    }

    fun refreshTitle(title: String = "") {
        this.title = title
    }

    val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
}
