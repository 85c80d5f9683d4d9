/*
 * Shows a GetPowerStatisticsRes snapshot in energyFlowView, taking no first-load flag. newInstance
 * stores only a request string and a JSON snapshot in the arguments. initDataAfterView decodes the
 * JSON and passes it to updateData with a single argument. upDataView pushes later results the
 * same way without changing the arguments.
 */
package com.braritro.plant.ui.fragment.plantdetail.detaildata.energy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.R
import com.braritro.plant.databinding.FragmentEnergyNoPvAllWithMicrocabinetBinding
import com.braritro.plant.net.res.GetPowerStatisticsRes

class EnergyNoPvAllWithMicroCabinetFragment :
    BaseFragment<FragmentEnergyNoPvAllWithMicrocabinetBinding>(R.layout.fragment_energy_no_pv_all_with_microcabinet) {


    override fun initDataBeforeView() {
    }

    override fun initDataAfterView() {
        // Only ARG_PARAM2 is read, and newInstance writes no ARG_PARAM3 here.
        val flowDataStr = arguments?.getString(IntentConstant.ARG_PARAM2)
        // Decodes the JSON stored by newInstance; with no arguments, a null string is passed to
        // the parser.
        val data = GsonUtil.fromJson2Object(flowDataStr, GetPowerStatisticsRes::class.java)
        viewBinding.energyFlowView.updateData(data )
    }


    fun upDataView(res: GetPowerStatisticsRes){
        // Refreshes the view from an already parsed result; the stored JSON keeps the first
        // snapshot.
        viewBinding.energyFlowView.updateData(res )
    }


    override fun getViewBinding(
        inflater: LayoutInflater, group: ViewGroup?
    ): FragmentEnergyNoPvAllWithMicrocabinetBinding {
        // attachToRoot is false because the host attaches the root view.
        return FragmentEnergyNoPvAllWithMicrocabinetBinding.inflate(inflater, group, false)
    }

    companion object {
        /**
         * Unlike the flagged variants, this takes no boolean, so the view is always updated
         * through its one-argument updateData.
         */
        fun newInstance(req: String, energyData: String) =
            EnergyNoPvAllWithMicroCabinetFragment().apply {
                arguments = Bundle().apply {
                    putString(IntentConstant.ARG_PARAM1, req)
                    putString(IntentConstant.ARG_PARAM2, energyData)

                }
            }
    }
}
