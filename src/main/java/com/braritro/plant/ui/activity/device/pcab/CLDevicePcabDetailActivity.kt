/*
 * Shows a detail screen for a commercial PCAB device. It reads sn, station id, register number and
 * device model from the launching Intent, then asks DeviceAmmeterDetailPresenter for the device
 * details and the available data types. The presenter reports back through showDeviceDetails,
 * updateInverterDataType, showMeterDetail and updateDateTime, which fill the header and the
 * analysis chart. Chart interactions come back through initEvent into getPcabDetail, sharing sn,
 * stationId, registerNo and currentInverterType. The refresh interval picked in the bottom dialog
 * is sent to the presenter in milliseconds, and its executing flag is switched on in onResume and
 * off in onStop.
 */
package com.braritro.plant.ui.activity.device.pcab

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.mikephil.charting.data.BaseEntry
import com.github.mikephil.charting.data.Entry
import com.google.android.material.appbar.AppBarLayout
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseActivity
import com.braritro.common.base.ui.dialog.TimerBottomDialog
import com.braritro.common.constants.IntentConstant
import com.braritro.common.enu.CLDeviceType
import com.braritro.common.util.DateUtils
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.TemperatureConvertUtil
import com.braritro.commonui.R
import com.braritro.devicelib.enu.DeviceOnlineStatusUtils
import com.braritro.devicelib.enu.cl.CLPcabDeviceModelUtils
import com.braritro.devicelib.util.DeviceConnectionStatusImageUtils
import com.braritro.plant.R.layout
import com.braritro.plant.databinding.ActivityDeviceAmmeterDetailsBinding
import com.braritro.plant.enu.DeviceStatus
import com.braritro.plant.net.res.DataTypeBean
import com.braritro.plant.net.res.GetDataTypePlusRes
import com.braritro.plant.net.res.GetDeviceDetailsRes
import com.braritro.plant.net.res.GetInverterStatisticsRes
import com.braritro.plant.presenter.devicedetail.DeviceAmmeterDetailPresenter
import com.braritro.plant.ui.interfaces.devicedetail.IDeviceAmmeterDetailView
import com.braritro.plant.ui.view.InverterAnalysisView
import com.braritro.util.ColorUtils
import kotlin.math.abs
import android.content.Context
import android.content.Intent

/**
 * 工商业Pcab详情
 */
@Route(path = "/commercial/CLDevicePcabDetailActivity")
class CLDevicePcabDetailActivity :
    BaseActivity<ActivityDeviceAmmeterDetailsBinding>(layout.activity_device_ammeter_details),
    View.OnClickListener, IDeviceAmmeterDetailView {

    /**
     * Created in initDataBeforeView; every call goes through ?. so a call made before creation is
     * skipped.
     */
    private var mPresenter: DeviceAmmeterDetailPresenter? = null
    /**
     * sn, stationId and registerNo come from the Intent and fall back to an empty string when the
     * extra is absent.
     */
    var sn: String = ""
    var stationId: String = ""
    var registerNo: String = ""
    /**
     * Data type id passed to getPcabDetail; stays -1 until updateInverterDataType reads it from
     * the chart or the user picks a type.
     */
    var currentInverterType: Int = -1

    /**
     * -1 when no model was passed; used both for getDataType and to choose the device image.
     */
    var deviceModel: Int = -1
    /**
     * Refresh interval choices in minutes, rebuilt by timePickRangeChange; a dialog position
     * indexes straight into this list.
     */
    private var timeList: MutableList<Int> = mutableListOf()
    /**
     * Created on first use and reused for every later showing.
     */
    private var plantBottomDialog: TimerBottomDialog? = null
    /**
     * Index into timeList of the last picked interval; timePickRangeChange rebuilds the list but
     * leaves this index unchanged.
     */
    private var mTimeSelect = 0

    private fun initCenterTab() {
        // The title starts transparent so it only fades in as the app bar collapses.
        val includeTitle = viewBinding.includePin.includeTitle
        includeTitle.tvTitleBarTitle.setTextColor(
            ContextCompat.getColor(
                this,
                android.R.color.transparent
            )
        )

        // Captured by the listener so that repeated identical offsets do not repaint the bars.
        var lastFraction = 0f

        // fraction = |verticalOffset| / totalScrollRange, running from 0 when expanded to 1 when
        // collapsed; for example offset -150 with range 300 gives 0.5, so the bar background,
        // status bar and title are all drawn at half alpha.
        viewBinding.appbarTitle.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val fraction: Float =
                abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange

            if (lastFraction != fraction) {
                lastFraction = fraction

                //标题栏透明度变化
                viewBinding.includePin.clPlantDetailTitleBar.setBackgroundColor(
                    ColorUtils.changeAlpha(ContextCompat.getColor(this, R.color.color_power_theme_b5), fraction)
                )
                // The status bar takes the same alpha, so it blends with the title bar at every
                // scroll position.
                window.statusBarColor = ColorUtils.changeAlpha(ContextCompat.getColor(this, R.color.color_power_theme_b5),fraction)
                //标题文字颜色
                includeTitle.tvTitleBarTitle.setTextColor(ColorUtils.changeAlpha(ContextCompat.getColor(this, R.color.color_power_theme_f1),fraction))
            }
        }
    }

    private fun initContent() {
        viewBinding.includePin.includeTitle.tvTitleBarTitle.text =
            resources.getString(R.string.string_plant_pcab_details)
        viewBinding.includePin.includeTitle.ivTitleBarBack.setOnClickListener(this)
        // The default "1" label matches the 1, 3, 5 list that timePickRangeChange(false) builds.
        viewBinding.tvRefreshSelect.text =
            StringBuilder("1").append(getString(R.string.string_common_min)).toString()

        viewBinding.tvRefreshSelect.setOnClickListener(this)

        viewBinding.viewAmmeterAnalysis.initView(getString(R.string.string_plant_pcab_analysis))
    }

    /**
     * Constructor arguments matter only on first creation; after that refreshData overwrites
     * title, position, list and listener before each showing.
     */
    private fun showBottomDialog(
        title: String,
        mPosition: Int = -1,
        dataList: List<Int> = ArrayList(),
        onItemClickListener: BaseRVAdapter.OnItemClickListener? = null
    ) {
        if (plantBottomDialog == null) {
            plantBottomDialog = TimerBottomDialog(
                title,
                mPosition, dataList
            )
            plantBottomDialog?.setClickPosition(onItemClickListener)
        }
        // The isAdded check keeps the dialog fragment from being shown a second time while it is
        // already attached.
        plantBottomDialog?.takeIf { !it.isAdded }?.apply {
            refreshData(title, mPosition, dataList, onItemClickListener)
            show(supportFragmentManager)
        }
    }

    /**
     * The chart callbacks are registered in initEvent, and timePickRangeChange(false) then fills
     * timeList with 1, 3 and 5 minutes.
     */
    override fun initDataAfterView() {
        initCenterTab()
        initContent()
        initEvent()
        timePickRangeChange(false)
    }


    override fun initDataBeforeView() {
        sn = intent.getStringExtra(IntentConstant.SN_TAG).orEmpty()
        stationId = intent.getStringExtra(IntentConstant.STATION_ID_TAG).orEmpty()
        registerNo = intent.getStringExtra(IntentConstant.REGISTER_NO_TAG).orEmpty()
        deviceModel = intent.getIntExtra(IntentConstant.DEVICE_MODEL_TAG, -1)

        // Built here, before the view exists, so the presenter is ready when
        // requestDataAfterInitDataAfterView runs.
        mPresenter = DeviceAmmeterDetailPresenter(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            viewBinding.includePin.includeTitle.ivTitleBarBack -> {
                finish()
            }

            viewBinding.tvRefreshSelect -> {
                //选择时间
                val title = resources.getString(R.string.string_plant_time_select)
                showBottomDialog(
                    title, mTimeSelect,
                    timeList,
                    object : BaseRVAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            mTimeSelect = position
                            val time = timeList[position]
                            viewBinding.tvRefreshSelect.text =
                                "$time" + getString(R.string.string_common_min)
                            // Minutes become milliseconds, converted to Long before multiplying;
                            // picking position 1 of [1, 3, 5] gives 3 * 60 * 1000 = 180000.
                            mPresenter?.changeDelayTime(time.toLong() * 60 * 1000)
                        }
                    })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentUpVirtualBarHeight()
    }

    override fun onResume() {
        super.onResume()
        // Paired with onStop, so the presenter's executing flag is true only while the screen is
        // resumed.
        mPresenter?.setExecuting(true)
    }

    override fun onStop() {
        mPresenter?.setExecuting(false)
        super.onStop()
    }

    /**
     * Both requests run after the views are set up; their results arrive through showDeviceDetails
     * and updateInverterDataType.
     */
    override fun requestDataAfterInitDataAfterView() {
        mPresenter?.getDeviceDetails(
            true,
            CLDeviceType.DEVICE_PCAB,
            registerNo,
            sn,
            stationId
        )
        mPresenter?.getDataType(CLDeviceType.DEVICE_PCAB, sn, deviceModel)
    }

    override fun showDeviceDetails(getDeviceDetailsRes: GetDeviceDetailsRes) {
        viewBinding.includeParallax.apply {
            // Null fields in the response are shown as "--".
            tvName.text = getDeviceDetailsRes.deviceName ?: "--"
            tvModeValue.text =
                getDeviceDetailsRes.deviceModelName ?: "--"

            tvSnValue.text = getDeviceDetailsRes.sn ?: "--"

            tvApTitle.visibility = View.GONE
            tvApValue.visibility = View.GONE
            tvStaTitle.visibility = View.GONE
            tvStaValue.visibility = View.GONE

            //设备图片icon
            val deviceResourceId = CLPcabDeviceModelUtils.getDeviceResourceId(deviceModel)
            GlideUtils.loadImage(this@CLDevicePcabDetailActivity, null, deviceResourceId, ivPcsIcon)

            val status = getDeviceDetailsRes.status

            // Any status other than DeviceStatus.onLine, including null, is shown as offline.
            if (status != DeviceStatus.onLine) {
                tvStatusValue.text = resources.getString(R.string.string_main_offline)
            } else {
                tvStatusValue.text = resources.getString(R.string.string_plant_online)
            }

            // A null alarm count is treated as 0, so the badge appears only for a positive count.
            val alarmSize = getDeviceDetailsRes.alarm ?: 0
            tvAlarm.visibility =
                if (alarmSize > 0) View.VISIBLE else View.GONE

            // A null status is mapped to -1 for both the icon and background lookups.
            ivClDetailWifiStatus.setImageResource(
                DeviceConnectionStatusImageUtils.getCLDeviceOnlineStatusRes(
                    getDeviceDetailsRes.status ?: -1
                )
            )
            ivClDetailWifiStatus.setBackgroundResource(
                DeviceOnlineStatusUtils.getBackgroundDrawableByKey(
                    getDeviceDetailsRes.status ?: -1
                )
            )
        }
    }

    /**
     * Each list element gets x index i, its shortTime as the x label, and a y value converted for
     * temperature when the chart asks for it. Unconverted null values become 0f. A null res or
     * list leaves entries and both maps empty.
     */
    override fun showMeterDetail(res: GetInverterStatisticsRes?) {
        val entries: ArrayList<Entry> = ArrayList()
        val timeYAxisMap: HashMap<Int, String> = HashMap()
        val timeMarkMap: MutableMap<Int, String> = HashMap()

        val needToConvert = viewBinding.viewAmmeterAnalysis.getIfNeedConvert()

        res?.list?.let { list ->
            var i = 0
            list.forEach { element ->
                timeYAxisMap[i] = element.shortTime ?: ""
                var entry = Entry(
                    i.toFloat(),
                    if (needToConvert) {
                        TemperatureConvertUtil.convertTemperatureValueF(
                            element.value?.toDouble()
                        ).toFloat()
                    } else {
                        element.value?.toFloat() ?: 0f
                    }
                )
                entries.add(entry)

                // The marker text prefers the server mark; otherwise it is the plotted y, for
                // example 12.5 with no mark gives "12.5".
                val color = element.mark ?: entry.y.toString()

                timeMarkMap[i] = color

                i++
            }
        }

        viewBinding.viewAmmeterAnalysis.setXAxisFormat(timeYAxisMap)
        viewBinding.viewAmmeterAnalysis.updateData(entries)
        // The unit is hidden because the marker text comes entirely from timeMarkMap.
        viewBinding.viewAmmeterAnalysis.setMarkerUnitVisible(false)
        viewBinding.viewAmmeterAnalysis.setMarkerVaule(timeMarkMap)
    }

    /**
     * For isBranch the choices are 5 to 10 minutes (six values) with label "5"; otherwise they are
     * 1, 3 and 5 with label "1". The presenter delay and mTimeSelect are left unchanged.
     */
    override fun timePickRangeChange(isBranch: Boolean) {
        timeList.clear()
        if (isBranch) {
            for (i in 5..10) {
                timeList.add(i)
            }
            viewBinding.tvRefreshSelect.text =
                StringBuilder("5").append(getString(R.string.string_common_min)).toString()
        } else {
            timeList.add(1)
            timeList.add(3)
            timeList.add(5)
            viewBinding.tvRefreshSelect.text =
                StringBuilder("1").append(getString(R.string.string_common_min)).toString()
        }
    }

    ///////电量分析

    override fun updateDateTime(currentDateTime: String) {
        val updateText = getString(R.string.string_refresh_update_time, currentDateTime)
        viewBinding.tvDataUpdateTimeValue.text = updateText
    }

    override fun updateInverterDataType(getDataTypeRes: GetDataTypePlusRes) {
        viewBinding.viewAmmeterAnalysis.setDataTypePlusRes(getDataTypeRes)
        viewBinding.viewAmmeterAnalysis.getCenterAdapter()?.notifyDataSetChanged()

        // The current type is read after the new types are set, so later getPcabDetail calls use
        // the chart's selection.
        currentInverterType = viewBinding.viewAmmeterAnalysis.getCurrentDataType()
        viewBinding.viewAmmeterAnalysis.refreshData(viewBinding.viewAmmeterAnalysis.firstName, false)
        viewBinding.viewAmmeterAnalysis.setFoldStatusAlwaysOpen()
    }

    override fun getBinding() = ActivityDeviceAmmeterDetailsBinding.inflate(layoutInflater)

    private fun initEvent() {
        viewBinding.viewAmmeterAnalysis.setRefreshData(object : InverterAnalysisView.InverterClicked {

            // Starts at today's date, is updated on each time selection, and is reused when the
            // control expands.
            var currentInverterDate = DateUtils.getCurrentDate()

            override fun inverterElectricitySelect(currentDate: String, dataTypeBean: DataTypeBean) {
                viewBinding.viewAmmeterAnalysis.refreshData(dataTypeBean.name ?: "", false)
                // The unit and the request are updated only when the selected bean has a non-null
                // value; the temperature flag comes from the bean's type.
                dataTypeBean.value?.let { currentTypeId ->
                    viewBinding.viewAmmeterAnalysis.updataYUnit(dataTypeBean.unit ?: "", TemperatureConvertUtil.needChartConvertTemp(dataTypeBean.type))
                    currentInverterType = currentTypeId
                    mPresenter?.getPcabDetail(sn, currentDate, stationId, currentTypeId, registerNo)
                }
            }

            override fun inverterTimeSelect(date: String, type: Int) {
                // Keeps the current data type and changes only the date.
                mPresenter?.getPcabDetail(sn, date, stationId, currentInverterType, registerNo)
                currentInverterDate = date
            }

            override fun onControlExpends() {
                mPresenter?.getPcabDetail(sn, currentInverterDate, stationId, currentInverterType, registerNo)
            }
        })
    }
}

/**
 * Builds the Intent read by initDataBeforeView; a null deviceMode is stored as -1, matching the
 * default used when reading it.
 */
fun startCLDevicePcabDetailActivity(
    context: Context,
    registerNo: String,
    stationId: String,
    sn: String,
    deviceMode: Int? = null,
) {
    val intent = Intent(context, CLDevicePcabDetailActivity::class.java)
    intent.apply {
        putExtra(IntentConstant.SN_TAG, sn)
        putExtra(IntentConstant.REGISTER_NO_TAG, registerNo)
        putExtra(IntentConstant.STATION_ID_TAG, stationId)
        putExtra(IntentConstant.DEVICE_MODEL_TAG, deviceMode ?: -1)
    }
    context.startActivity(intent)
}
