/*
 * A bottom dialog for picking one of two plant types: it shows a check icon on the chosen row and
 * passes the chosen Int to a caller-set callback on confirm. newInstance puts the starting type in
 * the arguments. onCreateView inflates the layout and calls initEvent, which reads that type and
 * wires every click. Each row click sets mSelectPlantType, then selectItem redraws the two icons.
 * onStart then places the window at the bottom at full width.
 */
package com.braritro.commonbusinesslib.plant.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.common.constants.IntentConstant
import com.braritro.commonbusinesslib.R.id as viewId
import com.braritro.commonbusinesslib.R.layout
import com.braritro.commonbusinesslib.plant.enu.EndUserReqType
import com.braritro.commonui.R
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.commonui.utils.AppHeightUtils

/**
 * Plant Type Select Dialog
 */
class PlantTypeBottomDialog : BaseDialogFragment() {

    /**
     * The current selection. initEvent overwrites it from the arguments, and the row clicks change
     * it.
     */
    private var mSelectPlantType = EndUserReqType.HOUSEHOLD//1:Commercial，2:Residential

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = PlantTypeBottomDialog().apply {
            arguments = Bundle().apply {
                putInt(IntentConstant.END_USER_REQ_TYPE, type)
            }
        }
    }

    private fun initEvent(view: View) {
        // If arguments exist but lack the key, getInt returns 0, which matches neither branch in
        // selectItem. The fallback applies only when arguments is null.
        mSelectPlantType = arguments?.getInt(IntentConstant.END_USER_REQ_TYPE) ?: EndUserReqType.HOUSEHOLD
        view.findViewById<TextView>(viewId.tv_cancel).setOnClickListener {
            dismiss()
        }

        val ivCheck1 = view.findViewById<ImageView>(viewId.iv_check1)
        val ivCheck2 = view.findViewById<ImageView>(viewId.iv_check2)
        // Syncs the icons to the preset type before any tap.
        selectItem(ivCheck1, ivCheck2)
        val residential = view.findViewById<ConstraintLayout>(viewId.cl_residential)
        residential.setOnClickListener {
            this.mSelectPlantType = EndUserReqType.HOUSEHOLD
            selectItem(ivCheck1, ivCheck2)
        }

        val commercial = view.findViewById<ConstraintLayout>(viewId.cl_commercial)
        commercial.setOnClickListener {
            this.mSelectPlantType = EndUserReqType.POWER
            selectItem(ivCheck1, ivCheck2)
        }
        // In ODM mode the power description is always hidden, and the commercial row is hidden
        // unless odmShowCommercial is set.
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            if (!AppConfigs.odmShowCommercial) {
                commercial.visibility = View.GONE
            }
            view.findViewById<TextView>(viewId.tv_power_des).visibility = View.GONE
        }

        // Confirm hands the current selection to the callback and then dismisses. Cancel dismisses
        // without calling it.
        view.findViewById<TextView>(viewId.tv_confirm).setOnClickListener {
            confirmFunction.invoke(mSelectPlantType)
            dismiss()
        }
        val vStatus = view.findViewById<View>(viewId.v_status)
        val  h = AppHeightUtils.getVirtualBarHeight(view.context)
        // The spacer is resized only for a positive bar height; otherwise it keeps its layout
        // height.
        if (h > 0) {
            vStatus.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                h
            )
        }
    }

    /**
     * Shows exactly one of the two icons. INVISIBLE keeps the hidden icon's space, so the rows do
     * not shift. Any other type value leaves both icons unchanged.
     */
    private fun selectItem(ivCheck1: ImageView?, ivCheck2: ImageView?) {
        if (mSelectPlantType == EndUserReqType.HOUSEHOLD) {
            ivCheck1?.visibility = View.VISIBLE
            ivCheck2?.visibility = View.INVISIBLE
        } else if (mSelectPlantType == EndUserReqType.POWER) {
            ivCheck1?.visibility = View.INVISIBLE
            ivCheck2?.visibility = View.VISIBLE
        }

    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layout.dialog_bottom_plant_type, container, false)
        initEvent(view)
        return view
    }

    /**
     * onStart uses this for the window height, so the window wraps its content.
     */
    fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * The window exists by onStart. The transparent background lets the layout's own background
     * show, and 0.6 dims what is behind the dialog.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getHeight())
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f) // Set the dimming effect of the background
            // Add animation
            setWindowAnimations(R.style.dialog_animation)
        }
    }

    /**
     * Defaults to a no-op, so confirming with no setter call only dismisses. The callback lives in
     * this field, not in the arguments, so a recreated dialog starts with the no-op again.
     */
    private var confirmFunction: (Int) -> Unit = {}

    fun setConfirmFunction(onConfirm: (Int) -> Unit) {
        confirmFunction = onConfirm
    }

}
