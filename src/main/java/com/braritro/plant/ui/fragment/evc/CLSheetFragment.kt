/*
 * Shows the battery cell readings of one device in a list. The three identifiers go into the
 * arguments, and the presenter is created before the view. Once the view is ready, the presenter
 * is asked for the cells and hands them back through showListCellInfo, which replaces the
 * adapter's rows.
 */
package com.braritro.plant.ui.fragment.evc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.common.util.TemperatureConvertUtil
import com.braritro.plant.R
import com.braritro.plant.adapter.SheetAdapter
import com.braritro.plant.databinding.FragmentSheetBinding
import com.braritro.plant.net.res.BatteryCell
import com.braritro.plant.presenter.CellDetailsPresenter
import com.braritro.plant.ui.interfaces.ICellDetailsView

class CLSheetFragment(
    sn: String = "", stationId: String = "", registerNo: String = ""
) : BaseFragment<FragmentSheetBinding>(R.layout.fragment_sheet),ICellDetailsView {

    init {
        // Kept in the arguments, which the system hands back when it re-creates the fragment.
        arguments = Bundle().apply {
            putString(IntentConstant.SN_TAG, sn)
            putString(IntentConstant.STATION_ID_TAG, stationId)
            putString(IntentConstant.REGISTER_NO_TAG, registerNo)
        }
    }

    private var sheetAdapter: SheetAdapter? =null
    private var mPresenter: CellDetailsPresenter? = null
    /**
     * Each getter reads the arguments again on every access and falls back to an empty string, so
     * a missing key reaches the presenter as an empty identifier rather than null.
     */
    private val snCur get() = requireArguments().getString(IntentConstant.SN_TAG).orEmpty()
    private val stationIdCur get() = requireArguments().getString(IntentConstant.STATION_ID_TAG).orEmpty()
    private val registerNoCur get() = requireArguments().getString(IntentConstant.REGISTER_NO_TAG).orEmpty()


    override fun initDataAfterView() {
        val unitTemp = TemperatureConvertUtil.getTemperatureLocalUnit()
        // The column header puts the local temperature unit in brackets on a second line, below
        // the translated title.
        viewBinding.tempTitle.text = getString(com.braritro.commonui.R.string.string_me_temperature_unit) + " \n(" + unitTemp + ")"
        sheetAdapter = SheetAdapter()
        viewBinding.sheetList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.sheetList.adapter = sheetAdapter
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // mPresenter is only set in initDataBeforeView; if it is still null here, the safe call
        // skips the request and the list stays empty.
        mPresenter?.getListCellInfo(snCur,stationIdCur,registerNoCur)
    }

    override fun showListCellInfo(list: List<BatteryCell>) {
        // The rows are replaced rather than appended, so a repeated answer shows only the latest
        // cells.
        sheetAdapter?.listData?.clear()
        sheetAdapter?.listData?.addAll(list)
        sheetAdapter?.notifyDataSetChanged()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentSheetBinding.inflate(layoutInflater, container, false)

    override fun initDataBeforeView() {
        mPresenter= CellDetailsPresenter(this)
    }

}
