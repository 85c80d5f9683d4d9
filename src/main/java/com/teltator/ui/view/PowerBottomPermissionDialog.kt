/*
 * A bottom sheet that explains the permissions the app needs: it lists PermissionBean items under
 * a title containing the app name, and offers a continue button and a close icon. newInstance puts
 * the list and the immersive-navigation flag into arguments, so they are restored when the
 * fragment is recreated. onCreateView reads them through initData before initViews builds the UI.
 * Both buttons dismiss the dialog first and then call the listener. onStart sets the window height
 * from the item count, anchors the window to the bottom and makes it non-cancelable.
 */
package com.teltator.ui.view

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltator.link.R
import com.braritro.commonui.utils.ScreenUtils
import com.teltator.ui.bean.PermissionBean
import com.teltator.ui.ext.adapter.PermissionItemAdapter
import com.teltator.ui.utils.SystemUtil

/**
 * 权限说明对话框
 * 功能：显示应用所需权限列表及说明，用户可选择继续或关闭
 */
class PowerBottomPermissionDialog : BaseDialogFragment() {

    /** 点击事件监听器 */
    private var mListener: OnBtnClickListener? = null

    /** 是否使用沉浸式导航栏 */
    private var useImmerseNav = false

    /** 权限项数据列表 */
    private var list: ArrayList<PermissionBean>? = null

    /**
     * Create instances through newInstance, because the list and the flag are read only from
     * arguments.
     */
    companion object {
        /**
         * 创建对话框实例
         * @param list 权限项列表
         * @param useImmerseNav 是否启用沉浸式导航栏
         * @return 对话框实例
         */
        @JvmStatic
        fun newInstance(list: ArrayList<PermissionBean>, useImmerseNav: Boolean = false): PowerBottomPermissionDialog {
            val args = Bundle()
            // These keys must match the ones initData reads.
            args.putParcelableArrayList("dataList", list)
            args.putBoolean("useImmerseNav", useImmerseNav)
            val fragment = PowerBottomPermissionDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 初始化对话框数据
     * 从arguments获取权限列表和配置
     */
    private fun initData() {
        // With no arguments, list stays null and useImmerseNav stays false, so an empty list is
        // shown.
        arguments?.let {
            useImmerseNav = it.getBoolean("useImmerseNav")
            // API 33 and later use the typed overload; older versions fall back to the deprecated
            // untyped call.
            list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("dataList", PermissionBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<PermissionBean>("dataList")
            }
        }
    }

    /**
     * 计算对话框高度
     * 根据权限项数量动态调整高度
     * @return 对话框高度值
     */
    private fun getHeight(): Int {
        // Elvis binds tighter than >=, so a null list counts as 0; with four or more items on a
        // 2000px screen the height is 1500px, and with three or fewer it wraps its content.
        return if (list?.size ?: 0 >= 4) {
            ScreenUtils.getScreenHeight(requireContext()) * 3 / 4
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }


    @SuppressLint("MissingInflatedId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before initViews, which reads list and useImmerseNav.
        initData()
        // 加载布局
        var view: View? = inflater.inflate(R.layout.dialog_permission_hint, container, false)
        initViews(view!!)

        return view
    }

    /**
     * 初始化视图组件
     * @param rootView 根视图
     */
    private fun initViews(rootView: View) {
        if (useImmerseNav) {
            // Bottom padding equal to the virtual bar height keeps the buttons above the
            // navigation bar when immersive navigation is requested.
            rootView.setPadding(0, 0, 0, SystemUtil.getVirtualBarHeight(rootView.context))
        }

        val tvPermissionTitle = rootView.findViewById<TextView>(R.id.tv_permission_title)
        // If there is no context, an empty app name is put into the title.
        val appName = context?.let { SystemUtil.getAppName(it) } ?: ""
        tvPermissionTitle.text = getString(R.string.string_pair_permission_title, appName)

        val rvPermission = rootView.findViewById<RecyclerView>(R.id.rv_permission)
        rvPermission.layoutManager = LinearLayoutManager(context)
        // toMutableList builds a new list, so the adapter does not hold the field's ArrayList.
        val listData: MutableList<PermissionBean> = list?.toMutableList() ?: mutableListOf()
        val adapter = PermissionItemAdapter(listData)
        rvPermission.adapter = adapter

        rootView.findViewById<TextView>(R.id.tv_permission_next)
            .setOnClickListener {
                // The dialog is dismissed before the callback runs, so the listener runs with this
                // dialog already closing.
                dismiss()
                mListener?.goContinue()
            }

        rootView.findViewById<ImageView>(R.id.iv_permission_cancel)
            .setOnClickListener {
                dismiss()
                mListener?.close()
            }
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // The height comes from getHeight, which reads list, so initData must already have run
            // by this point.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getHeight())
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setDimAmount(0.6f)
            // Back presses and taps outside the dialog are ignored; only the two buttons close it.
            setCancelable(false)
            it.setWindowAnimations(R.style.Pair_Dialog_Animation)
        }
    }

    /**
     * 设置点击监听器
     * @param listener 点击监听器接口实例
     */
    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        // If this is not set, or after the fragment is recreated, the buttons only dismiss the
        // dialog.
        mListener = listener
    }

    /**
     * 按钮点击监听器接口
     * 定义对话框中按钮的点击事件
     */
    interface OnBtnClickListener {
        /** 继续按钮点击回调 */
        fun goContinue()
        /** 关闭按钮点击回调 */
        fun close()
    }

}
