/*
 * Fills the energyAll view with a GetPowerStatisticsRes snapshot. newInstance stores a request
 * string and a JSON snapshot in the arguments. initDataAfterView decodes that JSON and calls
 * updateData without any flag. upDataView later replaces the shown data with a result that was
 * parsed elsewhere.
 */
package com.braritro.plant.ui.fragment.plantdetail.detaildata.energy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.R
import com.braritro.plant.databinding.FragmentEnergyNormalAllExternalmagaBinding
import com.braritro.plant.net.res.GetPowerStatisticsRes

class EnergyNormalAllExternalMagaFragment :
    BaseFragment<FragmentEnergyNormalAllExternalmagaBinding>(R.layout.fragment_energy_normal_all_externalmaga) {


    override fun initDataBeforeView() {
    }

    override fun initDataAfterView() {
        // ARG_PARAM2 holds the JSON written by newInstance; no flag is stored or read here.
        val flowDataStr = arguments?.getString(IntentConstant.ARG_PARAM2)
        // Turns the stored JSON into the response type that energyAll accepts; with no arguments,
        // null is passed to the parser.
        val data = GsonUtil.fromJson2Object(flowDataStr, GetPowerStatisticsRes::class.java)
        viewBinding.energyAll.updateData(data )
    }


    fun upDataView(res: GetPowerStatisticsRes){
        // Refreshes energyAll with an already parsed result; the arguments still carry the first
        // JSON.
        viewBinding.energyAll.updateData(res)
    }


    override fun getViewBinding(
        inflater: LayoutInflater, group: ViewGroup?
    ): FragmentEnergyNormalAllExternalmagaBinding {
        // attachToRoot is false because the fragment host attaches the returned root view.
        return FragmentEnergyNormalAllExternalmagaBinding.inflate(inflater, group, false)
    }

    companion object {
        /**
         * Arguments survive fragment recreation, so initDataAfterView can redraw the first
         * snapshot.
         */
        fun newInstance(req: String, energyData: String) =
            EnergyNormalAllExternalMagaFragment().apply {
                arguments = Bundle().apply {
                    putString(IntentConstant.ARG_PARAM1, req)
                    putString(IntentConstant.ARG_PARAM2, energyData)

                }
            }
    }
}
