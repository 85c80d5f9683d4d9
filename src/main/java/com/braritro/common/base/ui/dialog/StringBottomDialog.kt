/*
 * Bottom sheet built on BaseBottomDialogFragment. It fills a StringItemAdapter with datalist and
 * index when the base class calls initAdapter. The dialog itself is the adapter's click listener:
 * a tap forwards the position to the listener set through setClickPosition or refreshData, then
 * dismisses the sheet.
 */
package com.braritro.common.base.ui.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.dialog.adapter.StringItemAdapter
import com.braritro.commonui.dialog.BaseBottomDialogFragment

/**
 * Bottom sheet listing strings for a single selection.
 */
class StringBottomDialog(
    title: String = "",
    private var index: Int = -1,
    private var datalist: MutableList<String> = mutableListOf(),
) : BaseBottomDialogFragment<StringItemAdapter>(title), BaseRVAdapter.OnItemClickListener {
    private var mListener: BaseRVAdapter.OnItemClickListener? = null

    override fun getAdapter(): StringItemAdapter {
        return StringItemAdapter()
    }

    override fun initAdapter(rl_bottom_list: RecyclerView, mAdapter: StringItemAdapter) {
        rl_bottom_list.layoutManager = LinearLayoutManager(context)
        // refreshData does not touch mAdapter, so the list and index it stores reach the adapter
        // only through this call.
        mAdapter.setData(datalist, index)
        mAdapter.setOnItemClickListener(this)
        rl_bottom_list.adapter = mAdapter
    }

    override fun onItemClick(position: Int) {
        // The caller is notified before dismiss; with no listener set, the tap only closes the
        // sheet.
        mListener?.onItemClick(position)
        dismiss()
    }

    fun setClickPosition(mListener: BaseRVAdapter.OnItemClickListener?) {
        this.mListener = mListener
    }

    fun updateSelectIndex(index: Int) {
        // Does nothing while the base class's mAdapter is null.
        mAdapter?.updateSelect(index)
    }

    fun refreshData(
        title: String = "",
        index: Int = -1,
        datalist: MutableList<String> = mutableListOf(),
        listener: BaseRVAdapter.OnItemClickListener?,
    ) {
        super.refreshTitle(title)
        this.index = index
        this.datalist = datalist
        this.setClickPosition(listener)
    }
}
