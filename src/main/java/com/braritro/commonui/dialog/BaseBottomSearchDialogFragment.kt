/*
 * Base for a bottom dialog with a search bar above a list. The adapter is built in onCreate by
 * getAdapter and must exist before onCreateView passes it with the list to initAdapter, since
 * reading the lateinit field earlier would throw. Clicks on the toggle icon, the back icon and the
 * search field all go to onClick, which changes view state and calls the subclass animation hooks.
 * onStart shows the window full width at the bottom, dimmed and animated.
 */
package com.braritro.commonui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.braritro.commonui.R
import com.braritro.commonui.edittext.EditTextSearch
import com.braritro.commonui.utils.AppHeightUtils

abstract class BaseBottomSearchDialogFragment<T : RecyclerView.Adapter<*>>
    : BaseDialogFragment(), View.OnClickListener {

    private lateinit var iv_search_open_close: ImageView
    private lateinit var iv_search_bar_back: ImageView
    private lateinit var ed_search_edittext: EditTextSearch
    private lateinit var rl_bottom_list: RecyclerView
    private lateinit var mAdapter: T

    /** 初始化Adapter*/
    abstract fun getAdapter(): T


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化Adapter
        mAdapter = getAdapter()
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val contentView: View =
            inflater.inflate(R.layout.dialog_common_bottom_search, container, false)

        // The bottom padding equals the navigation bar height so the list clears the bar; left,
        // top and right padding are set to zero.
        contentView.setPadding(
            0,
            0,
            0,
            AppHeightUtils.getVirtualBarHeight(contentView.context)
        )

        iv_search_open_close = contentView.findViewById(R.id.iv_search_open_close)
        iv_search_open_close.setOnClickListener(this)
        iv_search_bar_back = contentView.findViewById(R.id.iv_search_bar_back)
        iv_search_bar_back.setOnClickListener(this)
        ed_search_edittext = contentView.findViewById(R.id.ed_search_edittext)
        ed_search_edittext.setOnClickListener(this)
        rl_bottom_list = contentView.findViewById(R.id.rl_bottom_list)

        contentView.setPadding(
            0,
            0,
            0,
            AppHeightUtils.getVirtualBarHeight(contentView.context)
        )
        initAdapter(rl_bottom_list, mAdapter)
        return contentView
    }

    /** 初始化*/
    abstract fun initAdapter(recyclerView: RecyclerView, adapter: T)


    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f)
            setWindowAnimations(R.style.dialog_animation)
        }
    }

    /**
     * Each branch handles one of the three views registered in onCreateView; a click on any other
     * id does nothing.
     */
    override fun onClick(v: View?) {
        //搜索按钮动画
        when (v?.id) {

            R.id.iv_search_open_close -> {
                // The selected flag stores the open state. An unselected icon becomes selected and
                // showDialogAnimation receives true; the next click passes false.
                val openStatus = !iv_search_open_close.isSelected
                iv_search_open_close.isSelected = openStatus
                showDialogAnimation(iv_search_open_close.isSelected)
            }

            R.id.iv_search_bar_back -> {
                // The toggle icon is hidden before the subclass runs its back animation, and
                // nothing in this class makes it visible again.
                iv_search_open_close.visibility = View.GONE
                showDialogHiglightBackAnimation()
            }

            // Tapping the search field reveals the back icon.
            R.id.ed_search_edittext -> {
                iv_search_bar_back.visibility = View.VISIBLE
            }
        }
    }

    abstract fun showDialogHiglightBackAnimation()

    abstract fun showDialogAnimation(searchOpen: Boolean)
}
