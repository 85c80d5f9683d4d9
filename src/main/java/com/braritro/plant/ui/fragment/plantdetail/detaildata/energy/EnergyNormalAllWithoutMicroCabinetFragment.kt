/*
 * Renders a power-statistics summary through the energyAll view of its own layout. The statistics
 * travel as JSON: newInstance puts them in the arguments bundle, and initDataAfterView decodes
 * them with GsonUtil into GetPowerStatisticsRes once the view exists. upDataView replaces what is
 * shown with a newer result.
 */
package com.braritro.plant.ui.fragment.plantdetail.detaildata.energy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.R
import com.braritro.plant.databinding.FragmentEnergyNormalAllWithoutMicrocabinetBinding
import com.braritro.plant.net.res.GetPowerStatisticsRes

class EnergyNormalAllWithoutMicroCabinetFragment :
    BaseFragment<FragmentEnergyNormalAllWithoutMicrocabinetBinding>(R.layout.fragment_energy_normal_all_without_microcabinet) {


    override fun initDataBeforeView() {
    }

    override fun initDataAfterView() {
        val getPowerData =
            arguments?.getString(IntentConstant.ARG_PARAM2)
        val energyRes =
            GsonUtil.fromJson2Object(getPowerData, GetPowerStatisticsRes::class.java)
        viewBinding.energyAll.updateData(energyRes)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEnergyNormalAllWithoutMicrocabinetBinding {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself; container only supplies layout parameters.
        return FragmentEnergyNormalAllWithoutMicrocabinetBinding.inflate(inflater, container, false)
    }

    fun upDataView(res: GetPowerStatisticsRes) {
        viewBinding.energyAll.updateData(res)
    }


    companion object {
        /**
         * energyData must be the JSON form of GetPowerStatisticsRes, because initDataAfterView
         * decodes ARG_PARAM2 with that class.
         */
        fun newInstance(req: String, energyData: String) =
            EnergyNormalAllWithoutMicroCabinetFragment().apply {
                arguments = Bundle().apply {
                    putString(IntentConstant.ARG_PARAM1, req)
                    putString(IntentConstant.ARG_PARAM2, energyData)
                }
            }
    }
}
