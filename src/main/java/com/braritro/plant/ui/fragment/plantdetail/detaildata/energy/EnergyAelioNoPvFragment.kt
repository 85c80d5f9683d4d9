/*
 * Draws energy flow in energyFlowView from a JSON snapshot saved in the fragment arguments,
 * together with a first-load flag. newInstance stores a request string, the JSON and the flag.
 * initDataAfterView parses the JSON into GetPowerStatisticsRes and forwards it with that flag.
 * upDataView pushes later results with the flag fixed to false.
 */
package com.braritro.plant.ui.fragment.plantdetail.detaildata.energy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.R
import com.braritro.plant.databinding.FragmentEnergyAelioNoPvBinding
import com.braritro.plant.net.res.GetPowerStatisticsRes

class EnergyAelioNoPvFragment: BaseFragment<FragmentEnergyAelioNoPvBinding>(R.layout.fragment_energy_aelio_no_pv) {
    override fun initDataBeforeView() {
    }

    override fun initDataAfterView() {
        val flowDataStr = arguments?.getString(IntentConstant.ARG_PARAM2)
        // The elvis default gives false when the fragment has no arguments at all, not only when
        // the key is absent.
        val isFrist = arguments?.getBoolean(IntentConstant.ARG_PARAM3,false)?:false
        val data = GsonUtil.fromJson2Object(flowDataStr, GetPowerStatisticsRes::class.java)
        viewBinding.energyFlowView.updateData(data ,isFrist)
    }

    fun upDataView(res: GetPowerStatisticsRes){
        // Always passes false, so only the initial draw can see true: newInstance(..., true) gives
        // true once, then false on every refresh; the stored JSON is not rewritten.
        viewBinding.energyFlowView.updateData(res,false)
    }


    override fun getViewBinding(
        inflater: LayoutInflater, group: ViewGroup?
    ): FragmentEnergyAelioNoPvBinding {
        // attachToRoot is false because the host adds the root view itself.
        return FragmentEnergyAelioNoPvBinding.inflate(inflater, group, false)
    }

    companion object{
        /**
         * Arguments outlive fragment recreation, letting the first draw be replayed from them.
         */
        fun newInstance(req: String,energyData: String,isFrist : Boolean) =
            EnergyAelioNoPvFragment().apply {
                arguments = Bundle().apply {
                    putString(IntentConstant.ARG_PARAM1, req)
                    putString(IntentConstant.ARG_PARAM2, energyData)
                    putBoolean(IntentConstant.ARG_PARAM3, isFrist)

                }
            }
    }
}
