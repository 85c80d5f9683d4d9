/*
 * Displays power statistics in the layout's energyAll view. newInstance stores the statistics as a
 * JSON string in the fragment arguments. After the view is built, initDataAfterView parses that
 * string into GetPowerStatisticsRes and passes it to energyAll, and upDataView can later push a
 * fresh result into the same view.
 */
package com.braritro.plant.ui.fragment.plantdetail.detaildata.energy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.R
import com.braritro.plant.databinding.FragmentEnergyNormalAllInternalmagaBinding
import com.braritro.plant.net.res.GetPowerStatisticsRes

class EnergyNormalAllInternalMagaFragment : BaseFragment<FragmentEnergyNormalAllInternalmagaBinding>(R.layout.fragment_energy_normal_all_internalmaga) {


    override fun initDataBeforeView() {
    }

    override fun initDataAfterView() {
        // Reads ARG_PARAM2, the key newInstance writes energyData under; the value is null when
        // the fragment has no arguments.
        val getPowerData =
            arguments?.getString(IntentConstant.ARG_PARAM2)
        val energyRes =
            GsonUtil.fromJson2Object(getPowerData, GetPowerStatisticsRes::class.java)
        viewBinding.energyAll.updateData(energyRes)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEnergyNormalAllInternalmagaBinding {
        return FragmentEnergyNormalAllInternalmagaBinding.inflate(inflater, container, false)
    }

    /**
     * Uses viewBinding, so it works only once getViewBinding has inflated the layout.
     */
    fun upDataView(res: GetPowerStatisticsRes) {
        viewBinding.energyAll.updateData(res)
    }


    companion object {
        fun newInstance(req: String, energyData: String) =
            EnergyNormalAllInternalMagaFragment().apply {
                arguments = Bundle().apply {
                    putString(IntentConstant.ARG_PARAM1, req)
                    putString(IntentConstant.ARG_PARAM2, energyData)
                }
            }
    }
}
