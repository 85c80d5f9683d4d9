/*
 * Shows one battery's detail screen. It reads the register number, station id and serial from the
 * launching intent and creates a DeviceBatteryDetailPresenter with itself as the view. Once the
 * view is ready it asks that presenter for the device details. Data comes back through the
 * IPlantEmsBatteryView overrides, which fill the header (name, model, online state, alarm tag) and
 * the cluster figures (SOC ring, current, voltage, energy totals, cell extremes, insulation,
 * cycles), showing "-" where a field is null. The presenter is switched on in onResume and off in
 * onStop, and its refresh delay follows the minutes picked in the bottom dialog. Scrolling the app
 * bar fades in the title bar, and the more menu opens the pack screen and, without a dongle, the
 * cell screen.
 */
package com.braritro.plant.ui.activity.device.evc

import android.content.Context
import android.content.Intent
import com.braritro.common.constants.IntentConstant
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.base.ui.dialog.TimerBottomDialog
import com.braritro.common.base.ui.dialog.adapter.IconStringItemAdapter
import com.braritro.common.enu.CLDeviceType
import com.braritro.common.manager.DataConvertManager
import com.braritro.common.manager.DataConvertManagerV2
import com.braritro.common.util.TemperatureConvertUtil
import com.braritro.commonui.R
import com.braritro.commonui.popupwindow.IconPopupWindow
import com.braritro.commonui.view.CircleBarView
import com.braritro.devicelib.enu.DeviceOnlineStatusUtils
import com.braritro.devicelib.util.DeviceConnectionStatusImageUtils
import com.braritro.plant.databinding.ActivityEmsBatteryDetailBinding
import com.braritro.plant.enu.BatteryChargeStatus
import com.braritro.plant.enu.DeviceStatus
import com.braritro.plant.net.res.GetClusterDetailsRes
import com.braritro.plant.net.res.GetDeviceDetailsRes
import com.braritro.plant.presenter.devicedetail.DeviceBatteryDetailPresenter
import com.braritro.plant.ui.interfaces.devicedetail.IPlantEmsBatteryView
import com.braritro.util.ColorUtils
import kotlin.math.abs

//电池详情 Activity
fun startEmsBatteryDetailActivity(
    context: Context,
    registerNo: String,
    stationId: String,
    sn: String,
    value: Int? = null
) {
    // The three extras use the same IntentConstant keys that initDataBeforeView reads back, and
    // any extra it cannot find becomes an empty string there.
    val intent = Intent(context, CLBatteryDetailActivity::class.java)
    intent.putExtra(IntentConstant.REGISTER_NO_TAG, registerNo)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    intent.putExtra(IntentConstant.SN_TAG, sn)
    context.startActivity(intent)
}

/**
 * The ARouter path lets the screen also be opened by route; it still needs the same three extras,
 * otherwise the identifiers stay empty.
 */
@Route(path = "/commercial/EmsBatteryDetailActivity")
class CLBatteryDetailActivity :
    BaseWindowInsetActivity<ActivityEmsBatteryDetailBinding>(com.braritro.plant.R.layout.activity_ems_battery_detail)

    , IPlantEmsBatteryView, View.OnClickListener {

    /**
     * These identifiers come from the intent and go to the presenter's details request and to the
     * pack and cell screens started from the more menu.
     */
    var sn = ""
    var stationId = ""
    var registerNo = ""

    /**
     * Copied from each device details response; when true, showPopWindow leaves out the cells
     * entry.
     */
    var isConnectDongle = false
    /**
     * Holds the more menu while one built by showPopWindow exists; it is set back to null whenever
     * that menu is dismissed through this class, so the next tap builds a fresh one.
     */
    var popWindos: IconPopupWindow<IconStringItemAdapter>? = null

    private var mPresenter: DeviceBatteryDetailPresenter? = null

    /**
     * Index into timeList of the refresh interval picked last; it is handed to the dialog as its
     * selected item.
     */
    private var mTimeSelect = 0
    /**
     * Refresh intervals in minutes offered by the dialog; timePickRangeChange clears and refills
     * this list.
     */
    private var timeList = mutableListOf<Int>()

    /**
     * Created on the first tap of the refresh selector and reused for every later opening.
     */
    private var plantBottomDialog: TimerBottomDialog? = null

    override fun getBinding() = ActivityEmsBatteryDetailBinding.inflate(layoutInflater)

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.color_power_theme_b1)
    }

    /**
     * Runs before the view exists, so the identifiers are set before initDataAfterView and the
     * first request read them.
     */
    override fun initDataBeforeView() {
        sn = intent.getStringExtra(IntentConstant.SN_TAG) ?: ""
        stationId = intent.getStringExtra(IntentConstant.STATION_ID_TAG) ?: ""
        registerNo = intent.getStringExtra(IntentConstant.REGISTER_NO_TAG) ?: ""
    }

    /**
     * timePickRangeChange(false) runs last, so the 1, 3 and 5 minute list and its matching label
     * are ready before the refresh selector can be tapped.
     */
    override fun initDataAfterView() {
        initCenterTab()
        initContent()
        initPresenter()
        timePickRangeChange(false)
    }

    override fun onResume() {
        super.onResume()
        // The presenter only runs while the screen is resumed; onStop switches it off again.
        mPresenter?.setExecuting(true)
    }

    override fun onStop() {
        super.onStop()
        mPresenter?.setExecuting(false)
    }

    override fun onDestroy() {
        // Undoes the context-menu registration of the more button before the activity is torn
        // down.
        this.unregisterForContextMenu(viewBinding.includePin.includeTitle.ivTitleMore)
        super.onDestroy()
    }

    /**
     * Fraction applied last, so the colours are only recomputed when the scroll position really
     * changes.
     */
    private var lastFraction = 0f

    private fun updateScrollTheme(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset is 0 when the bar is expanded and negative while collapsing, so its
        // absolute value over the scroll range gives 0 to 1; for example, an offset of -150 with a
        // range of 300 gives 0.5.
        val fraction: Float = abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
        if (lastFraction != fraction) {
            lastFraction = fraction
            //1、改变沉浸式状态栏颜色
            val statusBarColor = ContextCompat.getColor(this, R.color.color_power_theme_b5)
            // The title bar background and the window status bar get the same colour, built from
            // the b5 theme colour and the fraction, so both change together.
            val webBoxColor = ColorUtils.changeAlpha(statusBarColor, fraction)
            viewBinding.includePin.clPlantDetailTitleBar.setBackgroundColor(webBoxColor)
            window.statusBarColor = webBoxColor
            //2、改变标题字体颜色
            val textColor = ContextCompat.getColor(this, R.color.color_power_theme_f1)
            // The title text colour is derived from f1 with the same fraction, so the text fades
            // in step with the bar behind it.
            val textAlphaColor = ColorUtils.changeAlpha(textColor, fraction)
            viewBinding.includePin.includeTitle.tvTitleBarTitle.setTextColor(textAlphaColor)
        }
    }

    /**
     * The title starts transparent to match a fraction of 0, and from then on every app bar offset
     * change goes through updateScrollTheme.
     */
    private fun initCenterTab() {
        //初始无颜色
        viewBinding.includePin.includeTitle.tvTitleBarTitle.setTextColor(
            ContextCompat.getColor(this, android.R.color.transparent)
        )
        viewBinding.appBarTitle.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                updateScrollTheme(appBarLayout, verticalOffset)
            }
        )
    }

    private fun initContent() {
        //标题栏
        val titleBarViewBinding = viewBinding.includePin.includeTitle

        titleBarViewBinding.tvTitleBarTitle
            .setText(resources.getString(R.string.string_plant_battery_details))
        titleBarViewBinding.tvTitleBarTitle
            .setTextColor(ContextCompat.getColor(this, android.R.color.transparent))

        titleBarViewBinding.ivTitleBarBack.setOnClickListener(this)
        titleBarViewBinding.ivTitleMore.setOnClickListener(this)
        // This label matches the first entry of the default list that timePickRangeChange(false)
        // fills.
        viewBinding.tvRefreshSelect.text = "1${getString(R.string.string_common_min)}"
        viewBinding.tvRefreshSelect.setOnClickListener(this)

        // A maximum of 100 lets the SOC percentage be passed straight in as progress.
        viewBinding.pbBatteryAmount.setMaxNum(100f)
        viewBinding.pbBatteryAmount.setOnAnimationListener(object :
            CircleBarView.OnAnimationListener {
            // Each RGB channel is interpolated linearly from a2_5 to a2 by x, adding 0.5 before
            // truncating: a start of 10 and an end of 20 at x 0.33 give 10 + 3.3 + 0.5 = 13.8,
            // which becomes 13. Alpha is fixed at 255.
            override fun howTiChangeProgressColor(paint: Paint?, x: Float, y: Float, z: Float) {
                var startColor: Int =
                    ResourcesCompat.getColor(resources, R.color.color_power_theme_a2_5, null)
                var endColor: Int =
                    ResourcesCompat.getColor(resources, R.color.color_power_theme_a2, null)
                var redStart: Int = Color.red(startColor)
                var blueStart: Int = Color.blue(startColor)
                var greenStart: Int = Color.green(startColor)
                var redEnd: Int = Color.red(endColor)
                var blueEnd: Int = Color.blue(endColor)
                var greenEnd: Int = Color.green(endColor)
                var red: Int = (redStart + ((redEnd - redStart) * x + 0.5)).toInt()
                var green: Int = (greenStart + ((greenEnd - greenStart) * x + 0.5)).toInt()
                var blue: Int = (blueStart + ((blueEnd - blueStart) * x + 0.5)).toInt()
                paint?.color = Color.argb(255, red, green, blue)
            }

            // The returned text is the same string whatever progress values are passed in.
            override fun howToChangeText(x: Float, y: Float, animationNum: Float): String {
                return getString(R.string.string_tabbar_alarm)
            }

        })
        // The ring stays empty until showEmsBatteryInfo supplies a SOC; the same 10 is passed
        // again on each update.
        viewBinding.pbBatteryAmount.setProgressNum(0f, 10)

    }

    /**
     * Fills the figures block from one cluster response. For current and voltage, a null value
     * sets only the number to "-" and leaves the unit view as it was, while the setKWH, setV and
     * setC helpers also write a unit.
     */
    override fun showEmsBatteryInfo(res: GetClusterDetailsRes) {

        // SOC and SOH both go through convertBatterySoc and get "%" appended; a null value shows
        // "-%".
        if (res.reportSoc != null) {
            viewBinding.tvBatteryValue.text =
                DataConvertManagerV2.convertBatterySoc(res.reportSoc) + "%"
        } else {
            viewBinding.tvBatteryValue.text = "-%"
        }
        if (res.soh != null) {
            viewBinding.tvBatteryStatus.text =
                DataConvertManagerV2.convertBatterySoc(res.soh) + "%"
        } else {
            viewBinding.tvBatteryStatus.text = "-%"
        }
        // A null SOC draws the ring empty rather than keeping the previous progress.
        viewBinding.pbBatteryAmount.setProgressNum(res.reportSoc?.toFloat() ?: 0f, 10)

        if (res.curr == null) {
            viewBinding.tvTotalBatteryCurrentValue.text = "-"
        } else {
            viewBinding.tvTotalBatteryCurrentValue.text =
                DataConvertManager.getConvertAValue(res.curr)
            viewBinding.tvTotalBatteryCurrentValueUnit.text =
                DataConvertManager.getConvertAUnit(res.curr)
        }


        if (res.hvb == null) {
            viewBinding.tvTotalBatteryVoltageValue.text = "-"
        } else {
            viewBinding.tvTotalBatteryVoltageValue.text =
                DataConvertManager.getConvertVValue(res.hvb)
            viewBinding.tvTotalBatteryVoltageUnit.text =
                DataConvertManager.getConvertVUnit(res.hvb)
        }

        setKWH(
            res.totalCharge,
            viewBinding.tvAccumulatedChargingCapacityValue,
            viewBinding.tvAccumulatedChargingCapacityUnit
        )
        setKWH(
            res.totalDischarge,
            viewBinding.tvAccumulatedDischargeCapacityValue,
            viewBinding.tvAccumulatedDischargeCapacityUnit
        )

        setV(
            res.uCellMax,
            viewBinding.tvMaximumCellVoltageValue,
            viewBinding.tvMaximumCellVoltageUnit
        )

        setV(
            res.uCellMin,
            viewBinding.tvMinimumCellVoltageValue,
            viewBinding.tvMinimumCellVoltageUnit
        )

        setC(
            res.tempMax,
            viewBinding.tvMaximumCellTemperatureValue,
            viewBinding.tvMaximumCellTemperatureUnit
        )

        setC(
            res.tempMin,
            viewBinding.tvMinimumCellTemperatureValue,
            viewBinding.tvMinimumCellTemperatureUnit
        )
        // A null value shows "-KΩ" in the value view; otherwise the converted number and its unit
        // are joined in that same view.
        if (res.insValue == null) {
            viewBinding.tvInsulationResistanceValue.text = "-" + "KΩ"
        } else {
            viewBinding.tvInsulationResistanceValue.text =
                DataConvertManager.getConvertOValue(res.insValue) +
                        DataConvertManager.getConvertOUnit(res.insValue)
        }
        // cycleTime is shown as received, with "-" when it is null.
        viewBinding.tvLoopNumberValue.text = res.cycleTime ?: "-"
        // The charge status drives the working-state text and icon in the header.
        showDeviceInfo(res.chargeStatus)
    }

    /**
     * Used for both the charge and discharge totals. Null shows "-" with "kWh"; otherwise the
     * number and the unit both come from DataConvertManager for the same value.
     */
    private fun setKWH(totalCharge: Double?, power: TextView, unitText: TextView) {
        if (totalCharge == null) {
            power.text = "-"
            unitText.text = "kWh"
        } else {
            power.text = DataConvertManager.getConvertPowerData(totalCharge)
            unitText.text = DataConvertManager.getConvertKwhUnit(totalCharge)
        }
    }

    /**
     * Used for the highest and lowest cell voltages. Null shows "-" with "v"; otherwise the number
     * and unit both come from DataConvertManager.
     */
    private fun setV(value: Double?, power: TextView, unitText: TextView) {
        if (value == null) {
            power.text = "-"
            unitText.text = "v"
        } else {
            power.text = DataConvertManager.getConvertVValue(value)
            unitText.text = DataConvertManager.getConvertVUnit(value)
        }
    }

    /**
     * The value is converted to the local temperature scale without a unit, and the unit view is
     * set to the local unit even when the value is null.
     */
    private fun setC(value: Double?, power: TextView, unitText: TextView) {
        if (value == null) {
            power.text = "-"
        } else {
            power.text =
                TemperatureConvertUtil.convertToLocalTemperatureWithoutUnit(value).toString()
        }
        unitText.text = TemperatureConvertUtil.getTemperatureLocalUnit()
    }


    /**
     * chargeStatus 1 means charging, 2 discharging and 3 standby. Any other value, including null,
     * shows "-" and the m2 status icon.
     */
    fun showDeviceInfo(chargeStatus: Int?) {
        // Text and icon are chosen by two separate when blocks over the same BatteryChargeStatus
        // constants, so adding a status to one means adding it to the other too.
        val status: String =
            chargeStatus?.let {
                when (it) {
                    BatteryChargeStatus.CHARGE -> {
                        resources.getString(R.string.string_main_charging)
                    }

                    BatteryChargeStatus.DISCHARGE -> {
                        resources.getString(R.string.string_main_discharging)
                    }

                    BatteryChargeStatus.STANDBY -> {
                        resources.getString(R.string.string_main_standby)
                    }

                    else -> {
                        "-"
                    }
                }
            } ?: "-"

        when (chargeStatus ?: -1) {
            BatteryChargeStatus.CHARGE -> {
                viewBinding.includeParallax.ivWorkingValue.setImageResource(R.drawable.shape_solid_a2_oval)
            }

            BatteryChargeStatus.DISCHARGE -> {
                viewBinding.includeParallax.ivWorkingValue.setImageResource(R.drawable.shape_solid_m5_c90)
            }

            BatteryChargeStatus.STANDBY -> {
                viewBinding.includeParallax.ivWorkingValue.setImageResource(R.drawable.shape_solid_a3_oval)
            }

            else -> {
                viewBinding.includeParallax.ivWorkingValue.setImageResource(R.drawable.shape_solid_m2_oval)
            }
        }
        viewBinding.includeParallax.tvWorkingValue.text = status
    }

    /**
     * Back closes the screen, the more button toggles the menu, and the refresh label opens the
     * interval dialog.
     */
    override fun onClick(v: View?) {
        if (v == viewBinding.includePin.includeTitle.ivTitleBarBack) {
            finish()
        } else if (v == viewBinding.includePin.includeTitle.ivTitleMore) {
            showPopWindow()
        } else if (v == viewBinding.tvRefreshSelect) {
            val content: String = resources.getString(R.string.string_plant_time_select)
            // The dialog opens with the last chosen index marked, and the listener updates the
            // label and the presenter together.
            showBottomDialog(content, mTimeSelect, timeList, object : BaseRVAdapter.OnItemClickListener {
                override fun onItemClick(itemPosition: Int) {
                    mTimeSelect = itemPosition
                    // The chosen minutes are made Long before being multiplied into milliseconds:
                    // 3 minutes gives 3 * 60 * 1000 = 180000.
                    val time: Int = timeList[mTimeSelect]
                    viewBinding.tvRefreshSelect.text =
                        time.toString() + getString(R.string.string_common_min)
                    mPresenter?.changeDelayTime(time.toLong() * 60 * 1000)
                }
            })
        }
    }

    private fun initPresenter() {
        // The presenter gets this activity as its IPlantEmsBatteryView.
        mPresenter = DeviceBatteryDetailPresenter(this)
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // Asks for the battery device type, using the three identifiers read from the intent.
        mPresenter?.getDeviceDetails(true, CLDeviceType.DEVICE_BATTERY, registerNo, sn, stationId)
    }

    override fun showDeviceDetails(res: GetDeviceDetailsRes) {
        // Stored for the more menu, which reads it each time it is built.
        isConnectDongle = res.isConnectDongle

        viewBinding.includeParallax.tvName.text = res.deviceName ?: "--"
        viewBinding.includeParallax.tvModeValue.text = res.deviceModelName ?: "--"
        viewBinding.includeParallax.tvSnValue.text = res.sn ?: "--"

        // Any status other than DeviceStatus.onLine, null included, shows offline and hides the
        // alarm tag by passing null.
        if (res.status != DeviceStatus.onLine) {
            viewBinding.includeParallax.tvStatusValue.text = resources.getString(R.string.string_main_offline)
            showTvAramView(null)
        } else {
            viewBinding.includeParallax.tvStatusValue.text = resources.getString(R.string.string_plant_online)
            showTvAramView(res.alarm)
        }

        // A null status becomes -1 for both the icon lookup and the background lookup.
        viewBinding.includeParallax.ivClDetailWifiStatus.setImageResource(
            DeviceConnectionStatusImageUtils
                .getCLDeviceOnlineStatusRes(res.status ?: -1)
        )

        viewBinding.includeParallax.ivClDetailWifiStatus
            .setBackgroundResource(
                DeviceOnlineStatusUtils.getBackgroundDrawableByKey(res.status ?: -1)
            )

    }

    /**
     * An alarm count of 1 or more shows the m2-styled alarm tag, exactly 0 shows the a2-styled
     * normal tag, and null or a negative count hides the tag; for example, 3 gives the alarm tag
     * and null gives GONE.
     */
    fun showTvAramView(alarm: Int?) {
        if ((alarm ?: 0) >= 1) {
            viewBinding.includeParallax.tvAlarm.visibility = View.VISIBLE
            viewBinding.includeParallax.tvAlarm
                .setBackgroundResource(R.drawable.shape_solid_m2_6_c2)
            viewBinding.includeParallax.tvAlarm
                .setTextColor(ContextCompat.getColor(this, R.color.color_power_theme_m2))
            viewBinding.includeParallax.tvAlarm.text = getString(R.string.string_tabbar_alarm)
        } else if (alarm == 0) {
            viewBinding.includeParallax.tvAlarm.visibility = View.VISIBLE
            viewBinding.includeParallax.tvAlarm
                .setBackgroundResource(R.drawable.shape_solid_a2_6_c2)
            viewBinding.includeParallax.tvAlarm
                .setTextColor(ContextCompat.getColor(this, R.color.color_power_theme_a2))
            viewBinding.includeParallax.tvAlarm.text = getString(R.string.string_plant_normal)
        } else {
            viewBinding.includeParallax.tvAlarm.visibility = View.GONE
        }
    }

    private fun showPopWindow() {
        // Tapping the more button while the menu is open closes it instead of opening a second
        // one.
        if (popWindos != null && popWindos!!.isShowing()) {
            popWindos!!.dismiss()
            popWindos = null
            return
        }
        var items: MutableList<String> = ArrayList()
        var iconPaths: MutableList<Int> = ArrayList()
        items.add(getString(R.string.string_plant_pack))
        iconPaths.add(com.braritro.plant.R.drawable.ic_btn_pack)
        // Without a dongle the cells entry is added, so the list holds either one or two items.
        if (!isConnectDongle) {
            items.add(getString(R.string.string_plant_cells))
            iconPaths.add(com.braritro.plant.R.drawable.ic_btn_cells)
        }
        var iconCustomAdapter = IconStringItemAdapter(items, iconPaths)
        iconCustomAdapter.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
            override fun onItemClick(itemPosition: Int) {
                // Entries are matched by their label rather than by position, because positions
                // shift when the cells entry is left out.
                val title: String = items.get(itemPosition)
                if (title == getString(R.string.string_plant_pack)) {
                    popWindos?.dismiss()
                    popWindos = null
                    startBatteryClusterActivity(this@CLBatteryDetailActivity, sn, stationId, registerNo, isConnectDongle)
                } else if (title == getString(R.string.string_plant_cells)) {
                    popWindos?.dismiss()
                    popWindos = null
                    startCellDetailsActivity(this@CLBatteryDetailActivity, sn, stationId, registerNo)
                }
            }

        })
        // A new popup is built on every opening, using the adapter built just above.
        popWindos = IconPopupWindow<IconStringItemAdapter>(this, iconCustomAdapter)
        popWindos!!.createPopupWindows()
        popWindos!!.showPopWindow(viewBinding.includePin.includeTitle.ivTitleMore)
    }

    /**
     * true offers 5 to 10 minutes (six entries) and false offers 1, 3 and 5; in both cases the
     * label is reset to the first entry.
     */
    override fun timePickRangeChange(showSettingRange: Boolean) {
        this.timeList.clear()
        if (showSettingRange) {
            //显示设置界面
            var i = 5
            while (i < 11) {
                this.timeList.add(i)
                i++
            }
            viewBinding.tvRefreshSelect.text =
                "5${getString(R.string.string_common_min)}"
        } else {
            timeList.add(1)
            timeList.add(3)
            timeList.add(5)
            viewBinding.tvRefreshSelect.text =
                "1${getString(R.string.string_common_min)}"
        }
    }

    /**
     * The time text is placed into the refresh-time string resource before it is shown.
     */
    override fun updateDateTime(currentDateTime: String) {
        val dateTime = this.getString(R.string.string_refresh_update_time, currentDateTime)
        viewBinding.tvDataUpdateTimeValue.text = dateTime
    }

    private fun showBottomDialog(
        title: String,
        currentItem: Int = -1,
        selectItems: List<Int> = ArrayList(),
        listener: BaseRVAdapter.OnItemClickListener? = null
    ) {
        // The dialog is only constructed once; later calls reach it through refreshData with the
        // current title, selection, list and listener.
        if (plantBottomDialog == null) {
            plantBottomDialog = TimerBottomDialog(title, currentItem, selectItems).apply {
                setClickPosition(listener)
            }
        }
        // isAdded stops the same fragment dialog from being shown a second time while it is
        // already attached.
        if (plantBottomDialog != null && !plantBottomDialog!!.isAdded) {
            plantBottomDialog!!.refreshData(title, currentItem, selectItems, listener)
            plantBottomDialog!!.show(supportFragmentManager)
        }
    }
}
