/*
 * Shows a bottom-anchored dialog with a title and a single-choice string list drawn by a
 * CommonStringMasterAdapter that the caller supplies. onCreateView loads the constructor's title,
 * data and selected index into that adapter. onStart sizes the window from the item count that
 * results. Later updates go straight to the adapter. With no adapter, the list stays empty.
 */
package com.telvevel.starter.view.dialog.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solaryaan.R
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.commonui.utils.AppHeightUtils
import com.braritro.commonui.utils.ScreenUtils

class MasterStringBottomDialog(
    private var title: String = "",
    private var index: Int = -1,
    private var dataList: MutableList<String> = mutableListOf(),
    private var mAdapter: CommonStringMasterAdapter? = null
) : BaseDialogFragment() {


    /**
     * Needs an attached context. More than 8 items caps the height at 60% of the screen, for
     * example 1200 px on a 2000 px screen. Eight or fewer, or no adapter, wraps the content.
     */
    fun getHeight(): Int {
        return if ((mAdapter?.itemCount ?: 0) > 8)
            (ScreenUtils.getScreenHeight(requireContext()) * 0.6).toInt()
        else WindowManager.LayoutParams.WRAP_CONTENT
    }

    private lateinit var tv_bottom_title: TextView
    private lateinit var rl_bottom_list: RecyclerView

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_master_bottom_shape, container, false)
        tv_bottom_title = view.findViewById(R.id.tv_bottom_title)
        tv_bottom_title.text = title
        rl_bottom_list = view.findViewById(R.id.rl_bottom_list)
        // Bottom padding equal to the virtual bar height reported by AppHeightUtils.
        view.setPadding(0, 0, 0, AppHeightUtils.getVirtualBarHeight(view.context))

        rl_bottom_list.layoutManager = LinearLayoutManager(context)
        // The adapter is filled before onStart, so getHeight sees the real item count.
        mAdapter?.setData(dataList,index)
        rl_bottom_list.adapter = mAdapter
        return view
    }

    override fun onStart() {
        super.onStart()
        // 获取Window对象
        val window = dialog?.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getHeight())
        // 设置DialogFragment的位置
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setDimAmount(0.6f)

        window?.setWindowAnimations(R.style.dialog_animation)
    }

    /**
     * These update only the adapter. The dataList and index fields stay as constructed and are
     * what a rebuilt view applies.
     */
    fun updateData(dataList: MutableList<String> = mutableListOf(), index: Int) {
        mAdapter?.setData(dataList, index)
    }
    fun updateSelect(index: Int) {
        mAdapter?.updateSelect(index)
    }
}
