/*
 * Searchable variant of the string bottom sheet. The base class calls initAdapter, which fills a
 * StringItemAdapter with datalist and index and registers this dialog as its click listener. A tap
 * forwards the position to the listener from setClickPosition and then dismisses. Unlike
 * StringBottomDialog it has no title or refresh method, so its data is fixed at construction.
 */
package com.braritro.common.base.ui.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.dialog.adapter.StringItemAdapter
import com.braritro.commonui.dialog.BaseBottomSearchDialogFragment

/**
 * Searchable bottom sheet listing strings for a single selection.
 */
class StringBottomSearchDialog(
    private var index: Int = -1,
    private var datalist: MutableList<String> = mutableListOf(),
) : BaseBottomSearchDialogFragment<StringItemAdapter>(), BaseRVAdapter.OnItemClickListener {
    private var mListener: BaseRVAdapter.OnItemClickListener? = null

    override fun getAdapter(): StringItemAdapter {
        return StringItemAdapter()
    }

    override fun initAdapter(rl_bottom_list: RecyclerView, mAdapter: StringItemAdapter) {
        rl_bottom_list.layoutManager = LinearLayoutManager(context)
        mAdapter.setData(datalist, index)
        mAdapter.setOnItemClickListener(this)
        rl_bottom_list.adapter = mAdapter
    }

    override fun onItemClick(position: Int) {
        mListener?.onItemClick(position)
        // Runs after the listener call, so the selection is delivered even though the sheet
        // closes.
        dismiss()
    }

    fun setClickPosition(mListener: BaseRVAdapter.OnItemClickListener?) {
        this.mListener = mListener
    }

    /**
     * Both animation hooks are empty overrides, so nothing runs for them in this sheet.
     */
    override fun showDialogAnimation(show: Boolean) {}

    override fun showDialogHiglightBackAnimation() {}

}
