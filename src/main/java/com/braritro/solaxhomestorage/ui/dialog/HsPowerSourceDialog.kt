/*
 * Presents a bottom list of three fixed power-source options with one preselected from lastIndex.
 * Item taps go to the base dialog's onSelectChecked, and the footer button listener supplied by
 * the caller is handed to the base class.
 */
package com.braritro.solaxhomestorage.ui.dialog

import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.dialog.basedialog.BaseBottomDialogWithFootFragment
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.adapter.HsPowerSourceAdapter
import com.braritro.solaxhomestorage.bean.HsPowerSourceBean

class HsPowerSourceDialog(private val lastIndex:Int, title: String = "",private var listener: BaseRVAdapter.OnBtnClickListener):
    BaseBottomDialogWithFootFragment<HsPowerSourceAdapter>(title),BaseRVAdapter.OnItemClickListener {
    override fun getAdapter(): HsPowerSourceAdapter {
        val list = arrayListOf(
             HsPowerSourceBean(R.string.string_main_power_source_diesel_generator),
            HsPowerSourceBean(R.string.string_main_power_source_solar_inverter),
            HsPowerSourceBean(R.string.string_main_power_source_other_generator)
        )
        return HsPowerSourceAdapter(list,context).apply {
            // lastIndex is one-based: for example, 2 becomes position 1, the solar inverter entry.
            resetBaseSelectPosition(lastIndex-1)
            setOnItemClickListener(this@HsPowerSourceDialog)
        }
    }

    override fun initAdapter(rl_bottom_list: RecyclerView, mAdapter: HsPowerSourceAdapter) {
       // The cast requires the list's layout params to be LinearLayout.LayoutParams; otherwise it
       // throws ClassCastException.
       val params = rl_bottom_list.layoutParams as LinearLayout.LayoutParams
        // Clears all four margins the layout set on the list.
        params.setMargins(0, 0, 0, 0)
        rl_bottom_list.layoutParams = params
        rl_bottom_list.layoutManager = LinearLayoutManager(context)
        rl_bottom_list.adapter = mAdapter
    }

    override fun getBtnClickListener(): BaseRVAdapter.OnBtnClickListener = this.listener
    override fun onItemClick(position: Int) {
        onSelectChecked(position)
    }
}
