/*
 * A bottom-sheet picker that lists DeviceBriefResp entries on top of
 * BaseBottomDialogWithFootFragment, which calls getAdapter to build the adapter, initAdapter to
 * attach it, and getBtnClickListener for the footer button. Item taps go through onItemClick to
 * the base class's onSelectChecked, and the footer button goes to the caller's listener.
 */
package com.braritro.solaxhomestorage.ui.dialog

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.dialog.basedialog.BaseBottomDialogWithFootFragment
import com.braritro.solaxhomestorage.adapter.HsSelectChargeAdapter
import com.braritro.solaxhomestorage.net.res.DeviceBriefResp

class HsSelectChargeDialog(
    title: String = "",
    val data: List<DeviceBriefResp> = mutableListOf(),
    private var listener: BaseRVAdapter.OnBtnClickListener
) : BaseBottomDialogWithFootFragment<HsSelectChargeAdapter>(title),
    BaseRVAdapter.OnItemClickListener {
    override fun getAdapter(): HsSelectChargeAdapter {
        // The adapter gets its own mutable copy of data, so changes it makes to its list do not
        // touch the caller's list.
        val mAdapter = HsSelectChargeAdapter(context, data.toMutableList())
        mAdapter.setOnItemClickListener(this)
        return mAdapter
    }

    override fun initAdapter(rl_bottom_list: RecyclerView, mAdapter: HsSelectChargeAdapter) {
        // The cast assumes the list's parent is a LinearLayout; any other parent throws
        // ClassCastException here.
        val layoutParams = rl_bottom_list.layoutParams as LinearLayout.LayoutParams
        val leftPx = 0
        val rightPx = 0
        // Zero left and right margins let the list span the full width of the sheet.
        layoutParams.setMargins(leftPx, 0, rightPx, 0)
        rl_bottom_list.layoutParams = layoutParams
        rl_bottom_list.layoutManager = LinearLayoutManager(context)
        rl_bottom_list.adapter = mAdapter
    }

    override fun getBtnClickListener(): BaseRVAdapter.OnBtnClickListener {
        return listener
    }

    override fun onItemClick(position: Int) {
        onSelectChecked(position)
    }
}
