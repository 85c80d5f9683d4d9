/*
 * Hosts a voltage and a temperature tab over the fl_histogram container and fills both charts from
 * one cell list request. On view setup it builds the presenter, which requests the cells for the
 * sn, station id and register number kept in the arguments. It then puts a new voltage fragment in
 * the container and styles the voltage tab as selected. When showListCellInfo receives the list,
 * it turns each cell into a voltage bar and a temperature point, pushes the voltages to the
 * voltage fragment if that fragment is shown, and builds the temperature fragment. Tab clicks then
 * swap between the two with replace transactions.
 */
package com.braritro.plant.ui.fragment.evc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.common.util.TemperatureConvertUtil
import com.braritro.commonui.resource.SharedColors
import com.braritro.commonui.resource.SharedFonts
import com.braritro.plant.R
import com.braritro.plant.databinding.FragmentHistogramBinding
import com.braritro.plant.net.res.BatteryCell
import com.braritro.plant.presenter.CellDetailsPresenter
import com.braritro.plant.ui.interfaces.ICellDetailsView

import java.util.ArrayList

class CLHistogramFragment(sn: String = "", stationId: String = "", registerNo: String = "") :
    BaseFragment<FragmentHistogramBinding>(R.layout.fragment_histogram), ICellDetailsView,
    View.OnClickListener {

    init {
        // Kept in the arguments, which the system hands back when it re-creates the fragment.
        arguments = Bundle().apply {
            putString(IntentConstant.SN_TAG, sn)
            putString(IntentConstant.STATION_ID_TAG, stationId)
            putString(IntentConstant.REGISTER_NO_TAG, registerNo)
        }
    }


    /**
     * Both chart fragments are kept as fields, so switching tabs reuses the same instances.
     * temperatureFragment stays null until showListCellInfo runs.
     */
    private var voltageFragment: CLCellDetailVoltageFragment? = null
    private var temperatureFragment: CLCellDetailTemperatureFragment? = null
    /**
     * Holds the fragment currently in the container; onClick uses it to ignore taps on the tab
     * already shown.
     */
    private var currentFragment: Fragment? = null
    private var mPresenter: CellDetailsPresenter? = null
    private var voltageEntries = ArrayList<BarEntry>()
    private var tempEntries = ArrayList<Entry>()
    /**
     * Read from the arguments on each access; a missing value becomes an empty string.
     */
    private val snCur get() = requireArguments().getString(IntentConstant.SN_TAG).orEmpty()
    private val stationIdCur get() = requireArguments().getString(IntentConstant.STATION_ID_TAG).orEmpty()
    private val registerNoCur get() = requireArguments().getString(IntentConstant.REGISTER_NO_TAG).orEmpty()


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHistogramBinding {
        return FragmentHistogramBinding.inflate(layoutInflater, container, false)
    }

    override fun initDataBeforeView() {
    }

    /**
     * A new voltage fragment is created each time this runs, and replace removes whatever was in
     * the container.
     */
    fun initData() {
            voltageFragment = CLCellDetailVoltageFragment()
            currentFragment = voltageFragment
            childFragmentManager?.beginTransaction()
                ?.replace(R.id.fl_histogram, voltageFragment!!,"voltageFragment")
                ?.commit()

    }

    override fun initDataAfterView() {
        initPresenter()
        initData()
        viewBinding.voltage.setOnClickListener(this)
        viewBinding.temperature.setOnClickListener(this)
        updateTvStatus(viewBinding.voltage, viewBinding.temperature);
    }

    /**
     * The list comes back through showListCellInfo, the ICellDetailsView callback this fragment
     * implements.
     */
    fun initPresenter() {
        mPresenter = CellDetailsPresenter(this)
        mPresenter?.getListCellInfo(snCur,stationIdCur,registerNoCur)
    }

    override fun onClick(v: View?) {
        if (v == viewBinding.voltage) {
            if (currentFragment is CLCellDetailVoltageFragment) {
                return
            } else {
                voltageFragment?.let {
                    childFragmentManager?.beginTransaction()
                        ?.replace(R.id.fl_histogram, it,"voltageFragment")
                        ?.commit()
                }
                updateTvStatus(viewBinding.voltage, viewBinding.temperature);
                currentFragment = voltageFragment
            }

        } else if (v == viewBinding.temperature) {
            if (currentFragment is CLCellDetailTemperatureFragment) {
                return
            } else {
                // Before any list arrives, temperatureFragment is null, so no transaction runs,
                // yet currentFragment and the tab styling still change.
                temperatureFragment?.let {
                    childFragmentManager?.beginTransaction()
                        ?.replace(R.id.fl_histogram, it,"temperatureFragment")
                        ?.commit()
                }
                currentFragment = temperatureFragment
                updateTvStatus(viewBinding.temperature, viewBinding.voltage);
            }

        }
    }

    /**
     * Both entry lists are rebuilt from scratch, so a repeated result replaces the old entries
     * instead of adding to them. Each cell's id is its x value.
     */
    override fun showListCellInfo(list: List<BatteryCell>) {
        var max = 0f
        voltageEntries = ArrayList()
        tempEntries = ArrayList()

        list.forEach { cell ->
            val voltage = cell.cellVoltage?.toFloat() ?: 0f
            if(voltage > max) {
                max = voltage
            }
            voltageEntries.add(BarEntry(cell.cellId.toFloat(),voltage))
            tempEntries.add(Entry(cell.cellId.toFloat(), TemperatureConvertUtil.convertToLocalTemperatureWithoutUnit(cell.cellTemp)))
        }

        // The voltage chart is updated only when the voltage fragment is in fl_histogram when
        // results arrive.
        var shownVoltageFragment =  childFragmentManager.findFragmentById(R.id.fl_histogram) as? CLCellDetailVoltageFragment
        shownVoltageFragment?.updateChartData(
            voltageEntries,max
        )
        // A new temperature fragment holding tempEntries is made on every result, and it only
        // reaches the screen when the temperature tab is tapped.
        temperatureFragment = CLCellDetailTemperatureFragment(tempEntries)
    }

    /**
     * The first is styled as the selected tab (f1 colour, medium font), the second as the
     * unselected one (f2 colour, regular font).
     */
    fun updateTvStatus(
        selected: TextView,
        unselected: TextView
    ) {
        selected.setTextColor(
            SharedColors.getColor(requireContext(),"color_power_theme_f1")
        )
        selected.typeface = SharedFonts.getMediumRoboto(requireContext())
        unselected.setTextColor(
            SharedColors.getColor(requireContext(),"color_power_theme_f2")
        )
        unselected.typeface = SharedFonts.getRegularRoboto(requireContext())
    }

}
