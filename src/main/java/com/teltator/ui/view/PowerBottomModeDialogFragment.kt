/*
 * A full-width dialog anchored to the bottom of the screen that shows a title and one tappable row
 * per string in dataList, and reports the tapped index to a listener. onCreateView inflates the
 * layout and sets the title. addView then adds one RelativeLayout row per string, each with a
 * centered TextView, and highlights the row whose index equals currentSelectIndex. A click passes
 * through onItemClicked to the listener given to setPopupClickListener. The dialog does not close
 * itself on a click. onStart sizes and places the window, and show ignores calls made while the
 * dialog is added or after state is saved.
 */
package com.teltator.ui.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.teltator.link.R

/**
 * 底部模式选择对话框
 * 功能：显示可选的模式列表，支持点击选择
 *
 * @property dataList 选项数据列表
 * @property title 对话框标题
 * @property currentSelectIndex 当前选中的项索引
 */
class PowerBottomModeDialogFragment(
    private val dataList: List<String> = emptyList(),
    private val title: String = "",
    private val currentSelectIndex: Int = -1
) : BaseDialogFragment() {

    /** 已选中的项索引，默认为0 */
    private var currentSelectedItemPosition = 0

    /** 选项项的视图列表 */
    private lateinit var itemViewList: MutableList<RelativeLayout>

    /** 选项点击事件监听器 */
    private var onPopupClickListener: OnPopupClickListener? = null

    /**
     * 初始化对话框时调用
     * @param savedInstanceState 上次保存的实例状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set in onCreate, before the dialog object is built from it.
        setStyle(STYLE_NORMAL, R.style.PairCustomDialogTheme)
        // Restored after the activity is recreated through the no-argument constructor, without
        // its options or listener, so it closes; the row that opened it opens it again.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * 创建对话框视图
     * @param inflater 布局填充器
     * @param container 父容器
     * @param savedInstanceState 上次保存的实例状态
     * @return 对话框根视图
     */
    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, which is why the lint warning is suppressed; the root's XML
        // layout params are not applied, and the window size set in onStart governs instead.
        val rootView = inflater.inflate(R.layout.pop_network_configuration, null) as LinearLayout
        val tvTitle = rootView.findViewById<TextView>(R.id.tv_title)
        rootView.setPadding(0, 0, 0, 0)
        tvTitle.text = title

        // The rows are appended to the inflated LinearLayout after its existing children, so they
        // appear below the title.
        addView(rootView)

        rootView.setPadding(0, 0, 0, 0)
        return rootView
    }

    /**
     * 对话框开始显示时配置窗口属性
     * 设置对话框位置、大小和背景
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Full width with a height that wraps its content, so the sheet grows taller with each
            // row.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f)
        }
    }

    /**
     * 重写show方法，防止在状态保存后显示
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Prevents a second show while the dialog is already added, and prevents a fragment commit
        // after onSaveInstanceState; in either case the call does nothing.
        if (!isAdded && !manager.isStateSaved) {
            super.show(manager, tag)
        }
    }

    /**
     * 动态添加选项视图
     * @param linearLayout 选项的父容器
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun addView(linearLayout: LinearLayout?) {
        itemViewList = ArrayList()
        // An empty dataList creates no rows, leaving only the title.
        for (index in 0.until(dataList.size)) {
            val itemTv = TextView(context).apply {
                text = dataList[index]
                setTextColor(ContextCompat.getColor(requireContext(), R.color.color_cloud_theme_t1))
                val scale = requireContext().resources.displayMetrics.density
                // getDimension returns pixels, and textSize is taken in sp units; dividing by
                // density turns the pixel value back into a plain number, for example 48px at
                // density 3 becomes 16.
                textSize = requireContext().resources.getDimension(R.dimen.sp_16) / scale
                gravity = Gravity.CENTER
            }
            val tvLayoutParam = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            tvLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT)
            itemTv.layoutParams = tvLayoutParam
            val itemLayout = RelativeLayout(context).apply {
                // The highlight compares against the constructor's currentSelectIndex; the default
                // of -1, or any index out of range, matches no row.
                if (index == currentSelectIndex) {
                    setBackgroundColor(requireContext().getColor(R.color.color_cloud_theme_f2))
                } else {
                    setBackgroundColor(requireContext().getColor(R.color.color_cloud_theme_b3))
                }
                // Each row is full width and has a fixed height taken from the dp_65 dimension.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    requireContext().resources.getDimension(R.dimen.dp_65).toInt()
                )
            }
            itemViewList.add(itemLayout)
            // Each lambda captures its own loop index, so a row reports its own position.
            itemLayout.setOnClickListener { onItemClicked(index) }
            itemLayout.addView(itemTv)
            linearLayout?.addView(itemLayout)
        }
    }

    /**
     * 选项点击事件处理
     * @param position 点击的选项索引
     */
    private fun onItemClicked(position: Int) {
        // With no listener set, a click does nothing; in either case the dialog stays open, so the
        // caller has to dismiss it.
        onPopupClickListener?.onItemClick(position)
    }

    /**
     * 选项点击事件监听器接口
     */
    interface OnPopupClickListener {
        /** 选项点击回调 */
        fun onItemClick(position: Int)
    }

    /**
     * 设置选项点击事件监听器
     * @param listener 监听器实例
     */
    fun setPopupClickListener(listener: OnPopupClickListener) {
        // The listener is held only in a field and is not saved with the instance state.
        onPopupClickListener = listener
    }
}
