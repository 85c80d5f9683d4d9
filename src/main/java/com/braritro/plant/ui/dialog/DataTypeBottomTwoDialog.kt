/*
 * Shows a dialog at the bottom of the screen with two lists, each driven by an adapter the caller
 * supplies. Tapping a row stores its position and asks that adapter to mark the row selected. Taps
 * in the first list are also passed to the listener right away. Confirm passes both stored
 * positions to the listener and closes the dialog, while cancel only closes it. Call
 * setAdapterFirst, setAdapterCenter and setInterface before the view is created, because
 * onCreateView reads the adapter fields only once.
 */
package com.braritro.plant.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.plant.R
import com.braritro.plant.adapter.DataTypeSelectAdapter
import com.braritro.plant.adapter.PlantLastAdapter

import com.braritro.commonui.R as CommonR

class DataTypeBottomTwoDialog : BaseDialogFragment() {


    private var mEmsFirstAdapter: PlantLastAdapter? = null
    private var mEmsCenterAdapter: DataTypeSelectAdapter? = null

    private var mInterface: BottomDialogClicked? = null

    /**
     * Both indices stay -1 until a row in that list is tapped, so onConfirmClicked can receive -1
     * for an untouched list.
     */
    var mFirstIndex:Int = -1
    var mCenterIndex:Int = -1

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_bottom_ems, container, false)
        view.findViewById<TextView>(R.id.tvTitle).text = resources.getString(CommonR.string.string_plant_data_select)

        view.findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        // The listener is called before dismiss, so it sees the dialog still attached.
        view.findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
            mInterface?.onConfirmClicked(mFirstIndex,mCenterIndex)
            dismiss()
        }
        view.findViewById<RecyclerView>(R.id.cl_first).apply {
            layoutManager = LinearLayoutManager(this@DataTypeBottomTwoDialog.context)
            // This reads the adapter field once. An adapter set after the view is created is never
            // attached to this list.
            adapter = this@DataTypeBottomTwoDialog.getAdapterFirst()
        }
        view.findViewById<RecyclerView>(R.id.cl_center).apply {
            layoutManager = LinearLayoutManager(this@DataTypeBottomTwoDialog.context)
            adapter = this@DataTypeBottomTwoDialog.getAdapterCenter()
        }
        return view
    }

    private fun getAdapterFirst(): PlantLastAdapter? {
        return mEmsFirstAdapter
    }
    private fun getAdapterCenter(): DataTypeSelectAdapter? {
        return mEmsCenterAdapter
    }

    /**
     * This replaces any earlier adapter and sets its click listener. The listener stores
     * mFirstIndex before calling onFirstClicked, so the stored index is already current when the
     * callback runs.
     */
    fun setAdapterFirst(adapter: PlantLastAdapter){
        mEmsFirstAdapter = adapter
        mEmsFirstAdapter?.apply {
            setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    mFirstIndex = position
                    mEmsFirstAdapter?.resetSelectSAndNotify(position)
                    mInterface?.onFirstClicked(position)

                }
            })
        }
    }

    /**
     * Center taps are not passed to the listener. The stored position is read only on confirm.
     */
    fun setAdapterCenter(adapter: DataTypeSelectAdapter){
        mEmsCenterAdapter = adapter
        mEmsCenterAdapter?.apply {
            setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    mCenterIndex = position
                    mEmsCenterAdapter?.resetSelectSAndNotify(position)

                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            // Inside this block isCancelable resolves to the fragment's property, not the
            // window's. So back presses and outside taps do not close the dialog, and only the two
            // buttons do.
            isCancelable = false
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f)
            setWindowAnimations(CommonR.style.dialog_animation)
        }
    }

    fun setInterface(mInterface: BottomDialogClicked){
        this.mInterface = mInterface
    }

    interface BottomDialogClicked{
        fun onConfirmClicked(mFirstIndex:Int,mCenterIndex:Int)
        fun onFirstClicked(mFirstIndex:Int)
    }

}
