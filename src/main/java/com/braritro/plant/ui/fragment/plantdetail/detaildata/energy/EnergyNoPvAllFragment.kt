/*
 * Shows a GetPowerStatisticsRes snapshot in energyFlowView for this layout. newInstance stores a
 * request string, a JSON snapshot and a first-load flag in the arguments. initDataAfterView
 * decodes the JSON and hands it over with the stored flag. upDataView delivers later results with
 * false, leaving the arguments unchanged.
 */
package com.braritro.plant.ui.fragment.plantdetail.detaildata.energy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.R
import com.braritro.plant.databinding.FragmentEnergyNoPvAllBinding
import com.braritro.plant.net.res.GetPowerStatisticsRes

class EnergyNoPvAllFragment :
    BaseFragment<FragmentEnergyNoPvAllBinding>(R.layout.fragment_energy_no_pv_all) {


    override fun initDataBeforeView() {
    }

    override fun initDataAfterView() {
         val flowDataStr = arguments?.getString(IntentConstant.ARG_PARAM2)
         // Null arguments turn the safe-call result into null, which the elvis maps to false.
         val isFrist = arguments?.getBoolean(IntentConstant.ARG_PARAM3,false)?:false
        // Decodes the ARG_PARAM2 JSON stored by newInstance.
        val data = GsonUtil.fromJson2Object(flowDataStr, GetPowerStatisticsRes::class.java)
        viewBinding.energyFlowView.updateData(data ,isFrist)
    }

    fun upDataView(res: GetPowerStatisticsRes){
        // Always false: a fragment made with isFrist true passes true only on its first draw from
        // arguments, then false on each refresh.
        viewBinding.energyFlowView.updateData(res,false)
    }


    override fun getViewBinding(
        inflater: LayoutInflater, group: ViewGroup?
    ): FragmentEnergyNoPvAllBinding {
        // attachToRoot is false because the fragment host attaches the root view itself.
        return FragmentEnergyNoPvAllBinding.inflate(inflater, group, false)
    }

    companion object {
        /**
         * Arguments persist through fragment recreation, so the initial snapshot can be redrawn
         * from them.
         */
        fun newInstance(req: String, energyData: String, isFrist: Boolean) =
            EnergyNoPvAllFragment().apply {
                arguments = Bundle().apply {
                    putString(IntentConstant.ARG_PARAM1, req)
                    putString(IntentConstant.ARG_PARAM2, energyData)
                    putBoolean(IntentConstant.ARG_PARAM3, isFrist)

                }
            }
    }
}
