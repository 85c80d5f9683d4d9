/*
 * Shows a bottom sheet of enum options with a footer, built on a base fragment that calls
 * getAdapter and initAdapter. The list is copied into the adapter together with defaultVaule, and
 * a tap moves the adapter's selection to that row's valueData. The footer button listener lives in
 * the base class's mListener, which setClickPosition sets and getBtnClickListener returns.
 */
package com.braritro.plant.ui.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.dialog.basedialog.BaseBottomDialogWithFootFragment
import com.braritro.plant.adapter.EnumListSelectItemAdapter
import com.braritro.plant.net.res.EnumByCommand

class EnumListWithFooterBottomDialog(
    title: String = "",
    private var defaultVaule: String?,
    private var datalist: List<EnumByCommand> = mutableListOf(),
) : BaseBottomDialogWithFootFragment<EnumListSelectItemAdapter>(title), BaseRVAdapter.OnItemClickListener {
    /**
     * The tapped position indexes datalist, so the adapter's rows must keep the order of the list
     * passed to setData.
     */
    override fun onItemClick(position: Int) {
        val value = datalist[position].valueData
        mAdapter?.resetBaseSelectPosition(position)
        mAdapter?.updateSelectTag(value)
    }

    override fun getAdapter(): EnumListSelectItemAdapter {
        return EnumListSelectItemAdapter()
    }

    override fun initAdapter(rl_bottom_list: RecyclerView, mAdapter: EnumListSelectItemAdapter) {
        rl_bottom_list.layoutManager = LinearLayoutManager(context)
        mAdapter.setData(datalist.toMutableList(), defaultVaule)
        mAdapter.setOnItemClickListener(this)
        rl_bottom_list.adapter = mAdapter
    }


    override fun getBtnClickListener(): BaseRVAdapter.OnBtnClickListener? {
        return mListener
    }

    fun setClickPosition(listener: BaseRVAdapter.OnBtnClickListener?) {
        mListener = listener
    }
}
