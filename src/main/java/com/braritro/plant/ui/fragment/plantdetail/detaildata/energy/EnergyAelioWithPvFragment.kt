/*
 * Renders energyFlowView from a GetPowerStatisticsRes snapshot, first from JSON in the fragment
 * arguments and then from results pushed in by a caller. newInstance saves a request string, the
 * JSON and a first-load flag. initDataAfterView decodes the JSON and sends it with that flag,
 * while upDataView always sends false.
 */
package com.braritro.plant.ui.fragment.plantdetail.detaildata.energy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.R
import com.braritro.plant.databinding.FragmentEnergyAelioWithPvBinding
import com.braritro.plant.net.res.GetPowerStatisticsRes

class EnergyAelioWithPvFragment: BaseFragment<FragmentEnergyAelioWithPvBinding>(R.layout.fragment_energy_aelio_with_pv) {
    override fun initDataBeforeView() {
    }

    override fun initDataAfterView() {
        val flowDataStr = arguments?.getString(IntentConstant.ARG_PARAM2)
        // The false fallback also covers a fragment created without arguments, where the safe call
        // yields null.
        val isFrist = arguments?.getBoolean(IntentConstant.ARG_PARAM3,false)?:false
        // Decodes the ARG_PARAM2 JSON written by newInstance into the response type the view
        // consumes.
        val data = GsonUtil.fromJson2Object(flowDataStr, GetPowerStatisticsRes::class.java)
        viewBinding.energyFlowView.updateData(data ,isFrist)
    }

    fun upDataView(res: GetPowerStatisticsRes){
        // Hard-coded false: after newInstance(..., true), only the first updateData call receives
        // true and every later refresh receives false.
        viewBinding.energyFlowView.updateData(res,false)
    }


    override fun getViewBinding(
        inflater: LayoutInflater, group: ViewGroup?
    ): FragmentEnergyAelioWithPvBinding {
        // attachToRoot is false so the host, not the inflater, attaches the root view.
        return FragmentEnergyAelioWithPvBinding.inflate(inflater, group, false)
    }

    companion object{
        /**
         * Arguments survive recreation, so initDataAfterView can replay the first snapshot.
         */
        fun newInstance(req: String,energyData: String,isFrist : Boolean) =
            EnergyAelioWithPvFragment().apply {
                arguments = Bundle().apply {
                    putString(IntentConstant.ARG_PARAM1, req)
                    putString(IntentConstant.ARG_PARAM2, energyData)
                    putBoolean(IntentConstant.ARG_PARAM3, isFrist)

                }
            }
    }
}
