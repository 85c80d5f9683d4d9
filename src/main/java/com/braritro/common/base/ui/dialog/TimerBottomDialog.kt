/*
 * Offers a list of integers in a bottom dialog where a single tap both reports the chosen index
 * and closes the dialog. initAdapter loads datalist and index into TimerItemAdapter and routes row
 * taps back here, and onItemClick forwards them to the listener set by setClickPosition or
 * refreshData.
 */
package com.braritro.common.base.ui.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.commonui.dialog.BaseBottomDialogFragment

class TimerBottomDialog(
    title: String = "",
    private var index: Int = -1,
    private var datalist: List<Int> = arrayListOf()
) :
    BaseBottomDialogFragment<TimerItemAdapter>(title), BaseRVAdapter.OnItemClickListener {
    private var mListener: BaseRVAdapter.OnItemClickListener? = null
    override fun getAdapter(): TimerItemAdapter = TimerItemAdapter()

    override fun initAdapter(
        rl_bottom_list: RecyclerView,
        mAdapter: TimerItemAdapter
    ) {
        rl_bottom_list.layoutManager = LinearLayoutManager(context)
        mAdapter.setData(datalist, index)
        mAdapter.setOnItemClickListener(this)
        rl_bottom_list.adapter = mAdapter
    }

    override fun onItemClick(i: Int) {
        // The listener runs before dismiss, so it receives the index even though the dialog closes
        // right after.
        mListener?.onItemClick(i)
        dismiss()
    }

    fun setClickPosition(listener: BaseRVAdapter.OnItemClickListener?) {
        mListener = listener
    }

    //选中新的下标
    fun updateSelectIndex(index: Int) {
        mAdapter?.updateSelect(index)
    }

    //刷新数据
    fun refreshData(
        title: String = "",
        index: Int = -1,
        datalist: List<Int> = arrayListOf(),
        listener: BaseRVAdapter.OnItemClickListener?
    ) {
        super.refreshTitle(title)
        // These private fields are read only by initAdapter, so a list already on screen keeps its
        // old rows until the adapter is filled again.
        this.index=index
        this.datalist=datalist
        setClickPosition(listener)
    }

}
