/*
 * Fills the energyAll view with a GetPowerStatisticsRes snapshot and a first-load flag.
 * newInstance saves a request string, the JSON and the flag in the arguments. initDataAfterView
 * decodes the JSON and passes it on with the flag. upDataView sends later results with false,
 * leaving the arguments untouched.
 */
package com.braritro.plant.ui.fragment.plantdetail.detaildata.energy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.R
import com.braritro.plant.databinding.FragmentEnergyNormalAllBinding
import com.braritro.plant.net.res.GetPowerStatisticsRes

class EnergyNormalAllFragment : BaseFragment<FragmentEnergyNormalAllBinding>(R.layout.fragment_energy_normal_all) {


    override fun initDataBeforeView() {
    }

    override fun initDataAfterView() {
        val flowDataStr = arguments?.getString(IntentConstant.ARG_PARAM2)
        // The elvis gives false both when the key is missing and when the fragment has no
        // arguments.
        val isFrist = arguments?.getBoolean(IntentConstant.ARG_PARAM3,false)?:false
        // Decodes the ARG_PARAM2 JSON written by newInstance.
        val data = GsonUtil.fromJson2Object(flowDataStr, GetPowerStatisticsRes::class.java)
        viewBinding.energyAll.updateData(data ,isFrist)
    }


    fun upDataView(res: GetPowerStatisticsRes){
        // Fixed false: with newInstance(..., true), energyAll sees true only on the draw from
        // arguments and false on every refresh after that.
        viewBinding.energyAll.updateData(res,false)
    }


    override fun getViewBinding(
        inflater: LayoutInflater, group: ViewGroup?
    ): FragmentEnergyNormalAllBinding {
        // attachToRoot is false because the host attaches the root view.
        return FragmentEnergyNormalAllBinding.inflate(inflater, group, false)
    }

    companion object {
        /**
         * Arguments outlive fragment recreation, so the first snapshot and flag can be applied
         * again.
         */
        fun newInstance(req: String, energyData: String, isFrist: Boolean) =
            EnergyNormalAllFragment().apply {
                arguments = Bundle().apply {
                    putString(IntentConstant.ARG_PARAM1, req)
                    putString(IntentConstant.ARG_PARAM2, energyData)
                    putBoolean(IntentConstant.ARG_PARAM3, isFrist)

                }
            }
    }
}
