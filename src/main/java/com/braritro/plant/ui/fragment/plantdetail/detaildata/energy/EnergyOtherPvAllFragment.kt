/*
 * Shows power statistics in energyAll together with a Boolean flag stored under ARG_PARAM3.
 * newInstance packs the JSON statistics and the flag into the arguments. initDataAfterView reads
 * both, decodes the JSON into GetPowerStatisticsRes and passes the result and the flag to
 * updateData. upDataView refreshes the view later but always passes false as the flag.
 */
package com.braritro.plant.ui.fragment.plantdetail.detaildata.energy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.R
import com.braritro.plant.databinding.FragmentEnergyOtherPvAllBinding
import com.braritro.plant.net.res.GetPowerStatisticsRes

class EnergyOtherPvAllFragment : BaseFragment<FragmentEnergyOtherPvAllBinding>(R.layout.fragment_energy_other_pv_all) {

    override fun initDataBeforeView() {
    }

    override fun initDataAfterView() {
        val getPowerData =
            arguments?.getString(IntentConstant.ARG_PARAM2)
        val isExternalMagaDevice =
            arguments?.getBoolean(IntentConstant.ARG_PARAM3, false) ?: false
        val energyRes =
            GsonUtil.fromJson2Object(getPowerData, GetPowerStatisticsRes::class.java)
        viewBinding.energyAll.updateData(energyRes, isExternalMagaDevice)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEnergyOtherPvAllBinding {
        return FragmentEnergyOtherPvAllBinding.inflate(inflater, container, false)
    }

    fun upDataView(res: GetPowerStatisticsRes) {
        viewBinding.energyAll.updateData(res, false)
    }


    companion object {
        fun newInstance(req: String, energyData: String, isExternalMagaDevice: Boolean) =
            EnergyOtherPvAllFragment().apply {
                arguments = Bundle().apply {
                    putString(IntentConstant.ARG_PARAM1, req)
                    putString(IntentConstant.ARG_PARAM2, energyData)
                    putBoolean(IntentConstant.ARG_PARAM3, isExternalMagaDevice)
                }
            }
    }
}
