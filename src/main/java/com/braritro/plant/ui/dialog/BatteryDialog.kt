/*
 * Shows a centred dialog that cannot be cancelled, listing items from a supplied
 * BatteryDialogAdapter in a grid, and closes only from its close icon. setAdapter must run before
 * onCreateView. mAdapter is lateinit, so reading it unset throws
 * UninitializedPropertyAccessException.
 */
package com.braritro.plant.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.plant.R as PlantR
import com.braritro.plant.adapter.BatteryDialogAdapter
import com.braritro.plant.net.res.BatteryCell

class BatteryDialog : BaseDialogFragment() {
    private lateinit var mAdapter: BatteryDialogAdapter
    private var batteryCell: BatteryCell? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mView = inflater.inflate(PlantR.layout.dialog_center_battery, container, false)
        val rv = mView.findViewById<RecyclerView>(PlantR.id.rv)
        // The grid uses four columns, so eight items fill two rows.
        rv.layoutManager = GridLayoutManager(context, 4)
        rv.adapter = mAdapter
        mView.findViewById<ImageView>(PlantR.id.iv_close).setOnClickListener {
            dismiss()
        }
        return mView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f)
            setWindowAnimations(com.braritro.commonui.R.style.dialog_animation)
            // Back press and outside touches are ignored; only iv_close dismisses the dialog.
            isCancelable = false
        }
    }

    /**
     * The adapter is only stored here and gets attached to the RecyclerView when the view is
     * created.
     */
    fun setAdapter(mAdapter: BatteryDialogAdapter) {
        this.mAdapter = mAdapter
    }

    fun setBatteryCell(cell: BatteryCell) {
        this.batteryCell = cell
    }
}
