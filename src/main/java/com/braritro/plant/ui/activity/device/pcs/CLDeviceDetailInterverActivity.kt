/*
 * Shows a detail screen for one inverter, built from the serial number, station id, register
 * number and device model passed in the launching Intent. initDataBeforeView reads those extras
 * and creates the presenter. initDataAfterView wires the views, then
 * requestDataAfterInitDataAfterView asks the presenter for device details and chart data types.
 * The presenter answers through the IDevicePcsDetailView callbacks, which fill the header, the
 * analysis line chart and the electricity bar chart. The chart listeners keep the last chosen date
 * or period, so that expanding a chart again repeats the same request.
 */
package com.braritro.plant.ui.activity.device.pcs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.google.android.material.appbar.AppBarLayout
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseActivity
import com.braritro.common.base.ui.dialog.TimerBottomDialog
import com.braritro.common.constants.IntentConstant
import com.braritro.common.enu.CLDeviceType
import com.braritro.common.enu.SystemTypeStatus
import com.braritro.common.util.DateUtils
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.TemperatureConvertUtil
import com.braritro.commonui.R
import com.braritro.commonui.chart.PowerEnergyChartView
import com.braritro.commonui.databinding.TitleBarWithBackBinding
import com.braritro.devicelib.enu.DeviceOnlineStatusUtils
import com.braritro.devicelib.enu.cl.CLInverterDeviceModelUtils
import com.braritro.devicelib.util.DeviceConnectionStatusImageUtils
import com.braritro.plant.adapter.PcsBatteryAdapter
import com.braritro.plant.databinding.ActivityDevicePcsDetailsBinding
import com.braritro.plant.enu.DeviceStatus
import com.braritro.plant.enu.DeviceStatusUtil
import com.braritro.plant.enu.SystemSwitch
import com.braritro.plant.net.res.DataTypeBean
import com.braritro.plant.net.res.GetDataTypePlusRes
import com.braritro.plant.net.res.GetDeviceDetailsRes
import com.braritro.plant.net.res.GetElectricityReportRes
import com.braritro.plant.net.res.GetInverterStatisticsRes
import com.braritro.plant.presenter.devicedetail.DevicePcsDetailPresenter
import com.braritro.plant.ui.interfaces.devicedetail.IDevicePcsDetailView
import com.braritro.plant.ui.view.InverterAnalysisView
import com.braritro.util.ColorUtils
import android.content.Context
import android.content.Intent

/**
 * Binds the screen to a router path, so it can be opened by that path as well as by the launcher
 * function at the end of the file.
 */
@Route(path = "/commercial/ClDeviceDetailInterverActivity")
class CLDeviceDetailInterverActivity : BaseActivity<ActivityDevicePcsDetailsBinding>(com.braritro.plant.R.layout.activity_device_pcs_details), IDevicePcsDetailView, View.OnClickListener {

    /**
     * Holds the last collapse fraction of the app bar, so colors are only recomputed when the
     * fraction actually changes.
     */
    private var lastFraction = 0f
    var sn: String = ""
    var stationId: String = ""
    var registerNo: String = ""
    /**
     * Starts at 2, which is also the default used when the Intent has no model extra, in both
     * initDataBeforeView and the launcher function.
     */
    var deviceModel = 2
    private var plantBottomDialog: TimerBottomDialog? = null
    /**
     * Indexes timeList, and is reset to 0 whenever timeList is rebuilt, so it always points at the
     * entry shown in tvRefreshSelect.
     */
    private var mTimeSelect = 0
    private var timeList: MutableList<Int> = ArrayList()
    private var mPcsBatteryAdapter: PcsBatteryAdapter? = null
    private var mPresenter: DevicePcsDetailPresenter? = null
    /**
     * Holds -1 until updateInverterDataType or a data-type tap sets it, and is then sent with
     * every inverter statistics request.
     */
    var currentInverterType = -1

    override fun getBinding() = ActivityDevicePcsDetailsBinding.inflate(layoutInflater)

    private fun initCenterTab() {
        // The title text starts fully transparent and only appears as the header collapses.
        val binding = viewBinding.includePin.includeTitle
        binding.tvTitleBarTitle.setTextColor(ContextCompat.getColor(this, android.R.color.transparent))
        val layout = viewBinding.appBarLayout
        layout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(binding, appBarLayout, verticalOffset)
        })
    }

    private fun onAppBarOffsetChanged(binding: TitleBarWithBackBinding, layout: AppBarLayout, verticalOffset: Int) {
        // Computes how far the header is collapsed, from 0 to 1. For example, an offset of -150
        // with a totalScrollRange of 300 gives 0.5, so the background and title are drawn at half
        // alpha.
        val fraction = Math.abs(verticalOffset * 1.0f) / layout.totalScrollRange
        if (lastFraction != fraction) {
            lastFraction = fraction

            // Fade in the title bar and status bar background while collapsing
            val backgroundColor = ColorUtils.changeAlpha(
                    ContextCompat.getColor(
                            this,
                            com.braritro.commonui.R.color.color_power_theme_b5
                    ), fraction
            )
            viewBinding.includePin.clPlantDetailTitleBar.setBackgroundColor(backgroundColor)
            // Gives the status bar the same color as the title bar, so both fade in together.
            window.statusBarColor = backgroundColor

            // Fade in the title text
            val textColor = ColorUtils.changeAlpha(
                    ContextCompat.getColor(
                            this,
                            com.braritro.commonui.R.color.color_power_theme_f1
                    ), fraction
            )
            binding.tvTitleBarTitle.setTextColor(textColor)
        }
    }

    private fun initContent() {
        viewBinding.includePin.includeTitle.tvTitleBarTitle.text = resources.getString(R.string.string_plant_inverter_details)
        viewBinding.includePin.includeTitle.ivTitleBarBack.setOnClickListener(this)

        viewBinding.tvRefreshSelect.text = "1${getString(R.string.string_common_min)}"
        viewBinding.tvRefreshSelect.setOnClickListener(this)
        // Picks the header label from the model. Model 1 is checked first, then the grid check,
        // and every other model falls through to the energy storage label.
        if (deviceModel == 1) {
            viewBinding.includeParallax.nameValue.text = getString(R.string.string_plant_hybrid_inverter)
        } else if (CLInverterDeviceModelUtils.isGrid(deviceModel)) {
            viewBinding.includeParallax.nameValue.text = getString(R.string.string_main_power_source_solar_inverter)
        } else {
            viewBinding.includeParallax.nameValue.text = getString(R.string.string_plant_energy_storage_inverter)
        }

        if (CLInverterDeviceModelUtils.isSupportSystemSwitch(deviceModel)) {
            viewBinding.includeParallax.systemTitle.visibility = View.VISIBLE
            viewBinding.includeParallax.systemValue.visibility = View.VISIBLE
        } else {
            viewBinding.includeParallax.systemTitle.visibility = View.GONE
            viewBinding.includeParallax.systemValue.visibility = View.GONE
        }
        // Only models that pass isAELIO get a battery adapter. For all other models
        // mPcsBatteryAdapter stays null, so the safe calls in showDeviceDetails do nothing.
        if (CLInverterDeviceModelUtils.isAELIO(deviceModel)) {
            viewBinding.includeParallax.batteryList.visibility = View.VISIBLE
            viewBinding.includeParallax.batteryList.layoutManager = LinearLayoutManager(this)
            mPcsBatteryAdapter = PcsBatteryAdapter()
            viewBinding.includeParallax.batteryList.adapter = mPcsBatteryAdapter
        } else {
            viewBinding.includeParallax.batteryList.visibility = View.GONE
        }

        viewBinding.viewInverterAnalysis.initView()
        viewBinding.viewElectricityReport.initView(getString(R.string.string_common_daily))
    }

    private fun initEvent() {
        viewBinding.viewInverterAnalysis.setRefreshData(object : InverterAnalysisView.InverterClicked {
            // Remembers the date last picked in the analysis view, so onControlExpends can repeat
            // the same request; it starts as today.
            var currentInverterDate = DateUtils.getCurrentDate()

            override fun inverterTimeSelect(date: String, position: Int) {
                mPresenter?.getInverterStatistics(sn, date, stationId, currentInverterType, deviceModel, registerNo)
                currentInverterDate = date
            }

            override fun inverterElectricitySelect(currentDate: String, dataTypeBean: DataTypeBean) {
                viewBinding.viewInverterAnalysis.refreshData(dataTypeBean.name ?: "", false)
                // Nothing is requested when the tapped data type has no value. In that case only
                // the title is refreshed, and currentInverterType keeps its old id.
                dataTypeBean.value?.let { currentTypeId ->
                    viewBinding.viewInverterAnalysis.updataYUnit(dataTypeBean.unit ?: "", TemperatureConvertUtil.needChartConvertTemp(dataTypeBean.type))
                    currentInverterType = currentTypeId
                    mPresenter?.getInverterStatistics(sn, currentDate, stationId, currentInverterType, deviceModel, registerNo)
                }
            }

            override fun onControlExpends() {
                mPresenter?.getInverterStatistics(sn, currentInverterDate, stationId, currentInverterType, deviceModel, registerNo)
            }
        })

        viewBinding.viewElectricityReport.setOnTimeSelectedListener(object : PowerEnergyChartView.OnChartTimeSelectedListener {

            // Period codes sent to getElectricityReport: 1 day, 2 month, 3 year, 0 all time. The
            // last one is kept so onControlExpends can ask for it again. Each request always uses
            // today's date.
            var currentElectricityDateType = 1

            override fun onDaySelected() {
                mPresenter?.getElectricityReport(sn, DateUtils.getCurrentDate(), stationId, 1, deviceModel, registerNo)
                currentElectricityDateType = 1
            }

            override fun onSwBtnClicked(
                selfUse: Boolean,
                sellBattery: Boolean,
                sellVppTrade: Boolean
            ) {
            }

            override fun onMonthSelected() {
                mPresenter?.getElectricityReport(sn, DateUtils.getCurrentDate(), stationId, 2, deviceModel, registerNo)
                currentElectricityDateType = 2
            }

            override fun onYearSelected() {
                mPresenter?.getElectricityReport(sn, DateUtils.getCurrentDate(), stationId, 3, deviceModel, registerNo)
                currentElectricityDateType = 3
            }

            override fun onAllTimeSelected() {
                mPresenter?.getElectricityReport(sn, DateUtils.getCurrentDate(), stationId, 0, deviceModel, registerNo)
                currentElectricityDateType = 0
            }

            override fun onControlExpends() {
                mPresenter?.getElectricityReport(sn, DateUtils.getCurrentDate(), stationId, currentElectricityDateType, deviceModel, registerNo)
            }
        })
    }

    override fun onClick(v: View?) {
        if (v == viewBinding.includePin.includeTitle.ivTitleBarBack) {
            finish()
        } else if (v == viewBinding.tvRefreshSelect) {
            val title = resources.getString(R.string.string_plant_time_select)
            showBottomDialog(title, mTimeSelect, timeList, object : BaseRVAdapter.OnItemClickListener {
                override fun onItemClick(pos: Int) {
                    mTimeSelect = pos
                    // Converts the chosen minutes into milliseconds for the presenter. For
                    // example, picking 3 sends 180000.
                    val time = timeList[mTimeSelect]
                    viewBinding.tvRefreshSelect.text = "$time${getString(R.string.string_common_min)}"
                    mPresenter?.changeDelayTime(time * 60 * 1000L)
                }
            })
        }
    }

    /**
     * Reuses one dialog instance. The click listener is set on it only when the dialog is first
     * built, while refreshData receives the current title, selection, list and listener on every
     * call.
     */
    private fun showBottomDialog(title: String, selected: Int = -1, dataList: List<Int> = ArrayList(), listener: BaseRVAdapter.OnItemClickListener? = null) {
        if (null == plantBottomDialog) {
            plantBottomDialog = TimerBottomDialog(title, selected, dataList)
            plantBottomDialog?.setClickPosition(listener)
        }
        plantBottomDialog?.apply {
            // Skips showing when the dialog fragment is already added, so a second tap does not
            // try to show it twice.
            if (!isAdded) {
                refreshData(title, selected, dataList, listener)
                supportFragmentManager?.let { show(it) }
            }
        }
    }

    override fun initDataBeforeView() {
        sn = intent.getStringExtra(IntentConstant.SN_TAG) ?: ""
        stationId = intent.getStringExtra(IntentConstant.STATION_ID_TAG) ?: ""
        registerNo = intent.getStringExtra(IntentConstant.REGISTER_NO_TAG) ?: ""
        // Missing string extras become empty strings and a missing model becomes 2, so the later
        // requests never receive null ids.
        deviceModel = intent.getIntExtra(IntentConstant.DEVICE_MODEL_TAG, 2)

        mPresenter = DevicePcsDetailPresenter(this)
    }

    override fun initDataAfterView() {
        initCenterTab()
        initContent()
        initEvent()
        // Starts with the offline refresh choices (1, 3, 5 minutes) and the label "1", matching
        // the text set in initContent.
        timePickRangeChange(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentUpVirtualBarHeight()
    }

    override fun onResume() {
        super.onResume()

        mPresenter?.setExecuting(true)
    }

    override fun onStop() {
        mPresenter?.setExecuting(false)
        super.onStop()
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()

        // Sends two requests, one for the header details and one for the list of chart data types.
        // Their results arrive in showDeviceDetails and updateInverterDataType.
        mPresenter?.getDeviceDetails(true, CLDeviceType.DEVICE_INVERTER, registerNo, sn, stationId)
        mPresenter?.getDataTypePlus(CLDeviceType.DEVICE_INVERTER, sn, deviceModel)
    }

    override fun showDeviceDetails(getDeviceDetailsRes: GetDeviceDetailsRes) {
        viewBinding.includeParallax.modeValue.text = getDeviceDetailsRes.deviceModelName ?: "--"
        viewBinding.includeParallax.snValue.text = getDeviceDetailsRes.sn ?: "--"

        val resId = CLInverterDeviceModelUtils.getResourceId(this.deviceModel)
        GlideUtils.loadImage(this, null, resId, viewBinding.includeParallax.pcsIcon)

        // Replaces the battery rows only when the response has a cluster list. A null list leaves
        // the rows from the previous response on screen.
        getDeviceDetailsRes.pcsClusterSnList?.let {
            mPcsBatteryAdapter?.listData?.clear()
            mPcsBatteryAdapter?.listData?.addAll(it)
            mPcsBatteryAdapter?.setStatus(getDeviceDetailsRes.status)
            mPcsBatteryAdapter?.notifyDataSetChanged()
        }

        // Only the onLine status counts as online. A null or any other status shows offline and
        // blanks the switch and working fields.
        if (getDeviceDetailsRes.status != null && getDeviceDetailsRes.status == DeviceStatus.onLine) {
            viewBinding.includeParallax.statusValue.text = resources.getString(R.string.string_plant_online)
            showOnlineData(true, getDeviceDetailsRes)
        } else {
            viewBinding.includeParallax.statusValue.text = resources.getString(R.string.string_main_offline)
            showOnlineData(false, null)
        }
        // A null status is mapped to -1 before choosing the connection icon and its background.
        viewBinding.includeParallax.wifiStatusIcon.setImageResource(
            DeviceConnectionStatusImageUtils.getCLDeviceOnlineStatusRes(
                getDeviceDetailsRes.status ?: -1
            ))
        viewBinding.includeParallax.wifiStatusIcon.setBackgroundResource(
            DeviceOnlineStatusUtils.getBackgroundDrawableByKey(
                getDeviceDetailsRes.status ?: -1
            ))
        // The alarm label is shown only for a positive alarm count, and a null count is treated as
        // 0.
        viewBinding.includeParallax.alarmValue.visibility = if ((getDeviceDetailsRes.alarm ?: 0) > 0) View.VISIBLE else View.GONE
    }

    private fun showOnlineData(isOnline: Boolean, deviceDetails: GetDeviceDetailsRes?) {
        if (isOnline) {
            // An OPEN switch shows "on" with the online dot. CLOSE shows "off", and any other
            // value shows offline. Both of those cases use the offline dot.
            val isOn = deviceDetails?.systemSwitch == SystemSwitch.OPEN
            if (isOn) {
                viewBinding.includeParallax.systemValue.text = resources.getString(R.string.string_plant_on)
                viewBinding.includeParallax.systemValue.setCompoundDrawablesWithIntrinsicBounds(
                    DeviceStatusUtil.getDotDrawableByKey(this, DeviceStatus.onLine),
                    null, null, null
                )
            } else {
                val isOff = deviceDetails?.systemSwitch == SystemSwitch.CLOSE
                if (isOff) {
                    viewBinding.includeParallax.systemValue.text = resources.getString(R.string.string_plant_off)
                } else {
                    viewBinding.includeParallax.systemValue.text = resources.getString(R.string.string_main_offline)
                }
                viewBinding.includeParallax.systemValue.setCompoundDrawablesWithIntrinsicBounds(
                    DeviceStatusUtil.getDotDrawableByKey(this, DeviceStatus.offLine),
                    null, null, null
                )
            }

            viewBinding.includeParallax.workingValue.text = deviceDetails?.runStatusName
        } else {
            viewBinding.includeParallax.workingValue.text = "--"
            viewBinding.includeParallax.systemValue.text = "--"
            // Passes key 0 for the dot when the device is offline.
            viewBinding.includeParallax.systemValue.setCompoundDrawablesWithIntrinsicBounds(
                DeviceStatusUtil.getDotDrawableByKey(
                    this,
                    0
                ),
                null, null, null
            )
        }
    }

    override fun updateDateTime(currentDateTime: String) {
        val date = getString(
            R.string.string_refresh_update_time,
            currentDateTime
        )
        viewBinding.tvDataUpdateTimeValue.text = date
    }

    /**
     * The order of these calls matters. The view gets the new types first, and only then is the
     * current type read back and the chart title refreshed with the first name.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun updateInverterDataType(res: GetDataTypePlusRes) {
        viewBinding.viewInverterAnalysis.setDataTypePlusRes(res)
        viewBinding.viewInverterAnalysis.getCenterAdapter()?.notifyDataSetChanged()
        currentInverterType = viewBinding.viewInverterAnalysis.getCurrentDataType()
        viewBinding.viewInverterAnalysis.refreshData(viewBinding.viewInverterAnalysis.firstName, false)
        viewBinding.viewInverterAnalysis.setFoldStatusAlwaysOpen()
        viewBinding.viewElectricityReport.setFoldStatusAlwaysOpen()
    }

    /**
     * An online device offers 5 to 10 minutes (six choices), and any other gets 1, 3 or 5. The
     * label is reset to the first choice, because mTimeSelect goes back to 0.
     */
    override fun timePickRangeChange(isOnline: Boolean) {
        timeList.clear()
        mTimeSelect = 0
        if (isOnline) {
            for (i in 5..10) {
                timeList.add(i)
            }
            viewBinding.tvRefreshSelect.text = "5${getString(R.string.string_common_min)}"
        } else {
            timeList.add(1)
            timeList.add(3)
            timeList.add(5)
            viewBinding.tvRefreshSelect.text = "1${getString(R.string.string_common_min)}"
        }
    }

    override fun showElectricityReportStatistic(res: GetElectricityReportRes?) {
        val yAxisCharge = ArrayList<BarEntry>()
        val yAxisDischarge = ArrayList<BarEntry>()
        val yAxisPV = ArrayList<BarEntry>()
        val xAxisMap = HashMap<Int, String>()
        var yMax: Float? = null
        var yMin: Float? = null
        // Builds one set of bars per series, sharing x positions from 1 upward, and tracks the
        // lowest and highest value across all three series. A null value becomes 0.
        res?.list?.let { list ->
            list.forEachIndexed { index, electricityReportBean ->
                // x positions start at 1
                val position = index + 1
                // Set key for xAxis
                xAxisMap[position] = electricityReportBean.shortTime ?: ""
                val currentCharge = electricityReportBean.charge?.toFloat() ?: 0f
                yAxisCharge.add(
                    BarEntry(position.toFloat(), currentCharge))
                // The charge check is the only one that handles a null yMax or yMin. It runs first
                // for each entry, so the discharge and PV checks can use !! safely.
                if (yMax == null || currentCharge > yMax!!) yMax = currentCharge
                if (yMin == null || currentCharge < yMin!!) yMin = currentCharge
                val currentDisCharge = electricityReportBean.discharge?.toFloat() ?: 0f
                yAxisDischarge.add(
                    BarEntry(position.toFloat(), currentDisCharge)
                )
                if (currentDisCharge > yMax!!) yMax = currentDisCharge
                if (currentDisCharge < yMin!!) yMin = currentDisCharge
                val currentPVYield = electricityReportBean.pvYield?.toFloat() ?: 0f
                yAxisPV.add(
                    BarEntry(position.toFloat(), currentPVYield)
                )
                if (currentPVYield > yMax!!) yMax = currentPVYield
                if (currentPVYield < yMin!!) yMin = currentPVYield
            }
        }
        // An empty or null list leaves both bounds null, so they become 0. That gives a max and
        // min of 0 through the branches below.
        yMax = yMax ?: 0f
        yMin = yMin ?: 0f
        val offset: Float
        // Handles the case where every value is zero or below, with the top pinned just above
        // zero. For example, max -2 and min -10 give offset 1.25, so the top is 1.25 and the
        // bottom is -11.25.
        if (yMax!! <= 0f && yMin!! <= 0f) {
            offset = Math.max(Math.abs(yMax!!), Math.abs(yMin!!)) / 8
            viewBinding.viewElectricityReport.setMaxY(offset)
        } else {
            // Keep a visible range when all values are equal
            if (yMax == yMin) {
                // Equal values would give a zero range. For example, all values at 8 make yMin 7,
                // the offset 0.125 and the top 8.125.
                yMin = yMax!! / 8 * 7
            }
            // For example, max 10 and min 2 give offset 1, so the top becomes 11. Because the min
            // is not negative, the bottom is set to 0 below.
            offset = Math.abs(yMax!! - yMin!!) / 8
            viewBinding.viewElectricityReport.setMaxY(yMax!! + offset)
        }
        if (yMin!! >= 0f) {
            viewBinding.viewElectricityReport.setMinY(0f)
        } else {
            viewBinding.viewElectricityReport.setMinY(yMin!! - offset)
        }
        // Store systems draw only charge and discharge, and PV systems draw only PV. Any other or
        // null system type draws all three series.
        if (res?.systemType == SystemTypeStatus.store) {
            viewBinding.viewElectricityReport.updateDataSystemStore(yAxisCharge, yAxisDischarge, xAxisMap)
        } else if (res?.systemType == SystemTypeStatus.pv) {
            viewBinding.viewElectricityReport.updateDataSystemPv(yAxisPV, xAxisMap)
        } else {
            viewBinding.viewElectricityReport.updateDataSystemAll(yAxisCharge, yAxisDischarge, yAxisPV, xAxisMap)
        }

    }

    override fun showInverterAnalysisStatistic(res: GetInverterStatisticsRes?) {
        val yAxis = ArrayList<Entry>()
        val xAxisMap = HashMap<Int, String>()
        val needConvert = viewBinding.viewInverterAnalysis.getIfNeedConvert()
        // Unlike the report chart, x positions here start at 0. When the selected data type needs
        // temperature conversion, each value is passed through convertTemperatureValueF. Otherwise
        // a null value is drawn as 0.
        res?.list?.let { list ->
            list.forEachIndexed { index, inverterData ->
                // Set key for xAxis
                xAxisMap[index] = inverterData.shortTime ?: ""
                yAxis.add(
                    Entry(index.toFloat(),
                        if (needConvert) TemperatureConvertUtil.convertTemperatureValueF(
                            inverterData.value?.toDouble()
                        ).toFloat() else inverterData.value?.toFloat() ?: 0f)
                )
            }
        }
        // The x labels are set before updateData, so the new entries are drawn with matching time
        // labels.
        viewBinding.viewInverterAnalysis.setXAxisFormat(xAxisMap)
        viewBinding.viewInverterAnalysis.updateData(yAxis)
        viewBinding.viewInverterAnalysis.setMarkerUnitVisible(false)
    }
}

/**
 * Builds the Intent with the same extra keys that initDataBeforeView reads. A null deviceMode is
 * stored as 2, the same default used on the reading side.
 */
fun startClDeviceDetailInterverActivity(
    context: Context,
    registerNo: String,
    stationId: String,
    sn: String,
    deviceMode: Int? = null
) {
    val intent = Intent(context, CLDeviceDetailInterverActivity::class.java)
    intent.apply {
        putExtra(IntentConstant.REGISTER_NO_TAG, registerNo)
        putExtra(IntentConstant.STATION_ID_TAG, stationId)
        putExtra(IntentConstant.SN_TAG, sn)
        putExtra(IntentConstant.DEVICE_MODEL_TAG, deviceMode ?: 2)
    }
    context.startActivity(intent)
}
