/*
 * Shows a list of strings in a bottom dialog with a footer, where tapping a row only moves the
 * check mark and the action itself is left to the footer button listener. initAdapter fills the
 * adapter from the constructor's list and index and registers this dialog as the row listener;
 * setClickPosition stores the listener that getBtnClickListener later hands to the base class.
 */
package com.braritro.common.base.ui.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.dialog.adapter.StringFooterSelectItemAdapter
import com.braritro.common.base.ui.dialog.basedialog.BaseBottomDialogWithFootFragment

class StringWithFooterBottomDialog(
    title: String = "",
    private var index: Int = -1,
    private var datalist: List<String> = arrayListOf()
) :
    BaseBottomDialogWithFootFragment<StringFooterSelectItemAdapter>(title),
    BaseRVAdapter.OnItemClickListener {
    override fun getAdapter(): StringFooterSelectItemAdapter = StringFooterSelectItemAdapter()

    override fun initAdapter(
        rl_bottom_list: RecyclerView,
        mAdapter: StringFooterSelectItemAdapter
    ) {
        rl_bottom_list.layoutManager = LinearLayoutManager(context)
        // toMutableList copies the list, so later changes to datalist do not reach the adapter.
        mAdapter.setData(datalist.toMutableList(), index)
        mAdapter.setOnItemClickListener(this)
        rl_bottom_list.adapter = mAdapter
    }


    override fun getBtnClickListener(): BaseRVAdapter.OnBtnClickListener? {
        return mListener
    }

    override fun onItemClick(i: Int) {
        mAdapter?.updateSelect(i)
    }

    //点击事件实现
    fun setClickPosition(listener: BaseRVAdapter.OnBtnClickListener?) {
        mListener = listener

    }
}
