/*
 * Shows a bottom-anchored dialog with two lists whose adapters and callback are supplied from
 * outside, and reports the chosen row positions. Callers must pass both adapters through
 * setAdapterFirst and setAdapterCenter before the view is created, because onCreateView attaches
 * them directly. Row taps update the stored indices and the adapter highlight. The submit button
 * hands both indices to the callback and then closes the dialog.
 */
package com.braritro.plant.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.commonui.R
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.plant.R.layout
import com.braritro.plant.adapter.PlantLastAdapter

class EmsBottomTowDialog : BaseDialogFragment() {
    private lateinit var mEmsFirstAdapter: PlantLastAdapter
    private lateinit var mEmsCenterAdapter: PlantLastAdapter
    /**
     * These stay -1 until a row in the matching list is tapped, so confirming without a choice
     * reports -1 for that list; picking only first row 2 gives onConfirmClicked(2, -1).
     */
    private var mFirstIndex = -1;
    private var mCenterIndex = -1;
    private var mInterface: BottomDialogClicked? = null

    /**
     * The host implements this: onFirstClicked fires on every tap in the first list, and
     * onConfirmClicked fires only on submit.
     */
    interface BottomDialogClicked {
        fun onConfirmClicked(
            mFirstItem: Int,
            mSecondItem: Int,
        )

        fun onFirstClicked(
            mFirstItem: Int,
        )
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Both lateinit adapters are read below, so this throws if either setter was never called.
        val view = inflater.inflate(layout.dialog_bottom_ems, container, false)
        (view.findViewById(com.braritro.plant.R.id.tvTitle) as TextView).text =
            resources.getString(R.string.string_plant_data_select)
        view.findViewById<TextView>(com.braritro.plant.R.id.btnCancel).setOnClickListener { dismiss() }
        view.findViewById<TextView>(com.braritro.plant.R.id.btnSubmit)
            .setOnClickListener {
                mInterface?.onConfirmClicked(mFirstIndex, mCenterIndex)
                dismiss()
            }
        val rvFirst = view.findViewById(com.braritro.plant.R.id.cl_first) as RecyclerView
        val rvCenter = view.findViewById(com.braritro.plant.R.id.cl_center) as RecyclerView
        rvFirst.layoutManager = LinearLayoutManager(context)
        rvFirst.adapter = mEmsFirstAdapter
        rvCenter.layoutManager = LinearLayoutManager(context)
        rvCenter.adapter = mEmsCenterAdapter
        return view
    }

    override fun onStart() {
        super.onStart()
        // Applied after super.onStart on every start: the window spans the full width, wraps its
        // content height, sits at the bottom and dims what lies behind it by 0.6.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f)
            setWindowAnimations(R.style.dialog_animation)
        }
    }

    fun setAdapterCenter(adapter: PlantLastAdapter) {
        mEmsCenterAdapter = adapter
        // Center taps only record and highlight the position; nothing reaches the host until
        // submit.
        mEmsCenterAdapter.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                mCenterIndex = position
                mEmsCenterAdapter.resetSelectSAndNotify(position)
            }
        })
    }

    fun setAdapterFirst(adapter: PlantLastAdapter) {
        mEmsFirstAdapter = adapter
        mEmsFirstAdapter.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                mFirstIndex = position
                mEmsFirstAdapter.resetSelectSAndNotify(position)
                // Unlike the center list, each first-list tap is passed on at once, so the host
                // can react before confirming.
                mInterface?.onFirstClicked(position)
            }
        })
    }

    fun setInterface(mInterface: BottomDialogClicked) {
        this.mInterface = mInterface
    }

}
