/*
 * Presents power statistics through the energyAll view of its layout. The data enters as a JSON
 * string that newInstance saves in the arguments. initDataAfterView decodes it into
 * GetPowerStatisticsRes after the view is ready, and it can be replaced afterwards by passing a
 * new result to upDataView.
 */
package com.braritro.plant.ui.fragment.plantdetail.detaildata.energy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.R
import com.braritro.plant.databinding.FragmentEnergyOtherPvAllInternalBinding
import com.braritro.plant.net.res.GetPowerStatisticsRes

class EnergyOtherPvAllInternalMagaFragment :
    BaseFragment<FragmentEnergyOtherPvAllInternalBinding>(R.layout.fragment_energy_other_pv_all_internal) {


    override fun initDataBeforeView() {
    }

    override fun initDataAfterView() {
        // ARG_PARAM2 holds energyData from newInstance; the value is null if arguments were never
        // set.
        val getPowerData =
            arguments?.getString(IntentConstant.ARG_PARAM2)
        val energyRes =
            GsonUtil.fromJson2Object(getPowerData, GetPowerStatisticsRes::class.java)
        viewBinding.energyAll.updateData(energyRes)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEnergyOtherPvAllInternalBinding {
        return FragmentEnergyOtherPvAllInternalBinding.inflate(inflater, container, false)
    }

    /**
     * Relies on viewBinding, so the view must already exist when this is called.
     */
    fun upDataView(res: GetPowerStatisticsRes) {
        viewBinding.energyAll.updateData(res)
    }


    companion object {
        fun newInstance(req: String, energyData: String) =
            EnergyOtherPvAllInternalMagaFragment().apply {
                arguments = Bundle().apply {
                    putString(IntentConstant.ARG_PARAM1, req)
                    putString(IntentConstant.ARG_PARAM2, energyData)
                }
            }
    }
}
