/*
 * Shows one energy-flow snapshot in the layout's energyFlowView. newInstance packs a request
 * string, a JSON snapshot and a boolean into the fragment arguments. initDataAfterView then parses
 * that JSON into GetPowerStatisticsRes and hands it to the view. upDataView later replaces it with
 * a result the caller already holds, so the arguments must be set before the view is built.
 */
package com.braritro.plant.ui.fragment.plantdetail.detaildata.energy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.R
import com.braritro.plant.databinding.FragmentEnergyAelioAllBinding
import com.braritro.plant.net.res.GetPowerStatisticsRes

class EnergyAelioAllFragment: BaseFragment<FragmentEnergyAelioAllBinding>(R.layout.fragment_energy_aelio_all) {


    override fun initDataBeforeView() {
    }

    override fun initDataAfterView() {
        val flowDataStr = arguments?.getString(IntentConstant.ARG_PARAM2)
        val isFrist = arguments?.getBoolean(IntentConstant.ARG_PARAM3,false)
        // Parses the JSON that newInstance stored under ARG_PARAM2; if the fragment has no
        // arguments, a null string reaches the parser.
        val data = GsonUtil.fromJson2Object(flowDataStr, GetPowerStatisticsRes::class.java)
        viewBinding.energyFlowView.updateData(data )
    }


    /**
     * Feeds an already parsed result straight to the view without touching the arguments, so the
     * stored JSON keeps the first snapshot.
     */
    fun upDataView(res: GetPowerStatisticsRes){
        viewBinding.energyFlowView.updateData(res )
    }


    override fun getViewBinding(
        inflater: LayoutInflater, group: ViewGroup?
    ): FragmentEnergyAelioAllBinding {
        // attachToRoot is false because the fragment host attaches the returned root view itself.
        return FragmentEnergyAelioAllBinding.inflate(inflater, group, false)
    }

    companion object{
        /**
         * Values kept in arguments, not fields, survive fragment recreation, so initDataAfterView
         * can rebuild the view from them.
         */
        fun newInstance(req: String,energyData: String,isFrist : Boolean) =
            EnergyAelioAllFragment().apply {
                arguments = Bundle().apply {
                    putString(IntentConstant.ARG_PARAM1, req)
                    putString(IntentConstant.ARG_PARAM2, energyData)
                    putBoolean(IntentConstant.ARG_PARAM3, isFrist)

                }
            }
    }
}
