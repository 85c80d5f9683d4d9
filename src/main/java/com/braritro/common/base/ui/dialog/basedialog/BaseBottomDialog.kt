/*
 * Shows a bottom-sheet list whose adapter marks one chosen row. initAdapter gives the adapter the
 * data list and starting index and registers this dialog as its select listener. A tap on a row
 * then reaches onItemSelect, which passes the position to the listener set from outside and closes
 * the dialog.
 */
package com.braritro.common.base.ui.dialog.basedialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braritro.common.base.adapter.BaseItemWithSelectAdapter
import com.braritro.commonui.dialog.BaseBottomDialogFragment

abstract class BaseBottomDialog<T>(
    title: String ="",
    var index:Int=-1,
    var datalist:MutableList<T> = mutableListOf()
):BaseBottomDialogFragment<BaseItemWithSelectAdapter<T>>(title), BaseItemWithSelectAdapter.OnItemSelectListener {
    private var mOnItemSelectListener: BaseItemWithSelectAdapter.OnItemSelectListener? = null
    /**
     * Any selection closes the dialog. If no outside listener was set, the tap only dismisses.
     */
    override fun onItemSelect(pos: Int) {
        mOnItemSelectListener?.onItemSelect(pos)
        dismiss()
    }

    override fun initAdapter(rl_bottom_list: RecyclerView, mAdapter: BaseItemWithSelectAdapter<T>) {
        rl_bottom_list.layoutManager = LinearLayoutManager(context)
        // The index is passed on unchanged, including its default of -1.
        mAdapter.setData(datalist,index)
        mAdapter.setOnItemSelectListener(this)
        rl_bottom_list.adapter = mAdapter
    }

    fun setOnItemSelectListener(mOnItemSelectListener: BaseItemWithSelectAdapter.OnItemSelectListener?) {
        this.mOnItemSelectListener = mOnItemSelectListener
    }

    fun updateSelectIndex(position: Int){
        // Nothing happens while mAdapter is null.
        mAdapter?.updateSelect(position)
    }
}
