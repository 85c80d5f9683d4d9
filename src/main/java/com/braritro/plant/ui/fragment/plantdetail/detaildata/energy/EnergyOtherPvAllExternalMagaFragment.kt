/*
 * Feeds power statistics into the layout's energyAll view. newInstance places a JSON string in the
 * arguments, and initDataAfterView decodes it into GetPowerStatisticsRes after the view is
 * inflated. upDataView then lets the host swap in newer results without recreating the fragment.
 */
package com.braritro.plant.ui.fragment.plantdetail.detaildata.energy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.R
import com.braritro.plant.databinding.FragmentEnergyOtherPvAllExternalBinding
import com.braritro.plant.net.res.GetPowerStatisticsRes

class EnergyOtherPvAllExternalMagaFragment :
    BaseFragment<FragmentEnergyOtherPvAllExternalBinding>(R.layout.fragment_energy_other_pv_all_external) {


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
    ): FragmentEnergyOtherPvAllExternalBinding {
        return FragmentEnergyOtherPvAllExternalBinding.inflate(inflater, container, false)
    }

    /**
     * Touches viewBinding, so it must not be called before the view is created.
     */
    fun upDataView(res: GetPowerStatisticsRes) {
        viewBinding.energyAll.updateData(res)
    }


    companion object {
        fun newInstance(req: String, energyData: String) =
            EnergyOtherPvAllExternalMagaFragment().apply {
                // The arguments are kept in a Bundle so the fragment framework can restore them
                // when it recreates the fragment.
                arguments = Bundle().apply {
                    putString(IntentConstant.ARG_PARAM1, req)
                    putString(IntentConstant.ARG_PARAM2, energyData)
                }
            }
    }
}
