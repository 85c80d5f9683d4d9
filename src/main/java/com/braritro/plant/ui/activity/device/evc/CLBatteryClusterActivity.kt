/*
 * Shows the battery packs of one device and a detail panel for the selected pack.
 * initDataBeforeView reads the device identifiers from the intent, and initDataAfterView creates
 * the presenter, which requests the pack list, then wires the views. The presenter returns the
 * list to showPackInfo, which builds the pack adapter and calls initBottom to pick a default pack.
 * showBottomItem then fills the bottom panel through showPackItemData. Tapping a pack calls
 * showBottomItem again, and tvCellGo asks the presenter for the selected pack's cells, which
 * arrive in showPackCellBlackDialog. refrigerationType and mPackInfoContentItemList are shared
 * between the list-building and panel-filling steps.
 */
package com.braritro.plant.ui.activity.device.evc

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.manager.DataConvertManager
import com.braritro.common.manager.DataConvertManagerV2
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.GridSpaceItemDecoration
import com.braritro.common.util.TemperatureConvertUtil
import com.braritro.commonui.R
import com.braritro.devicelib.util.DeviceConnectionStatusImageUtils
import com.braritro.plant.adapter.BatteryClusterAdapter
import com.braritro.plant.adapter.BatteryDialogAdapter
import com.braritro.plant.adapter.PackInfoContentAdapter
import com.braritro.plant.bean.PackInfoContentItem
import com.braritro.plant.databinding.ActivityBatteryClusterBinding
import com.braritro.plant.enu.DeviceStatus
import com.braritro.plant.net.res.GetListCellInfoRes
import com.braritro.plant.net.res.GetPackInfosRes
import com.braritro.plant.net.res.PackInfoItem
import com.braritro.plant.presenter.BatteryClusterPresenter
import com.braritro.plant.ui.dialog.BatteryDialog
import com.braritro.plant.ui.interfaces.IBatteryClusterView
import com.braritro.util.ScreenUtils
import android.content.Context
import android.content.Intent

class CLBatteryClusterActivity :
    BaseWindowInsetActivity<ActivityBatteryClusterBinding>(com.braritro.plant.R.layout.activity_battery_cluster),
    IBatteryClusterView, View.OnClickListener {

    override fun getBinding() = ActivityBatteryClusterBinding.inflate(layoutInflater)

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.color_power_theme_b1)
    }

    /**
     * Stays null until showPackInfo runs, so the tvCellGo click path, which uses safe calls, does
     * nothing before pack data arrives.
     */
    private var batteryClusterAdapter: BatteryClusterAdapter? = null
    private var mPresenter: BatteryClusterPresenter? = null
    /**
     * sn, registerNo and stationId are filled in initDataBeforeView; a missing extra becomes an
     * empty string rather than leaving them uninitialized.
     */
    private lateinit var sn: String
    private lateinit var registerNo: String
    private lateinit var stationId: String //当前电站ID
    private var isConnectDongle = false
    /**
     * Replaced in showPackInfo by the server value, or 1 if that is null; 2 selects the four
     * pole-temperature rows in showPackItemData, and any other value selects the positive/negative
     * pole rows.
     */
    private var refrigerationType = 1

    /**
     * Picks the default pack by priority: the offline pack with the smallest code first, then the
     * alarmed pack with the smallest code, then the pack whose code is 1. For example, with codes
     * [3 offline, 1 normal, 2 offline], the offline minimum is code 2 at position 2, so that pack
     * is shown.
     */
    private fun initBottom(list: List<PackInfoItem>) {
        if (list.isEmpty()) {
            return
        }
        var onlinePackPos = -1 //在线电池组
        var onlineMinPackId = -1
        var alarmPackPos = -1 //告警电池组
        var alarmMinPackId = -1
        var offlinePackPos = -1 //离线电池组
        var offlineMinPackId = -1
        // index is 1-based, which is why every stored position is index - 1.
        var index = 0
        var item: PackInfoItem?
        for (i in list) {
            index++
            item = i
            // Offline packs are checked first and skip the rest of the loop, so an offline pack is
            // never counted as an alarm candidate, even if its alarmState is 1.
            if (item.runState != null && item.runState == DeviceStatus.offLine) {
                val code = item.code?.toInt() ?: -1
                if (offlineMinPackId == -1 || offlineMinPackId > code) {
                    offlineMinPackId = code
                    offlinePackPos = index - 1
                }
                continue
            }
            if (item.alarmState != null && item.alarmState == 1) {
                val code = item.code?.toInt() ?: -1
                if (alarmMinPackId == -1 || alarmMinPackId > code) {
                    alarmMinPackId = code
                    alarmPackPos = index - 1
                }
                continue
            }
            // Only reached by packs that are neither offline nor alarmed; if several have code 1,
            // the last one wins.
            if (item.code?.toInt() == 1) {
                onlinePackPos = index - 1
            }
        }
        // An offline pack beats an alarmed one, and an alarmed one beats the online pack with code
        // 1.
        var pos = if (offlinePackPos == -1) {
            alarmPackPos
        } else {
            offlinePackPos
        }
        pos = if (pos == -1) {
            onlinePackPos
        } else {
            pos
        }
        // pos stays -1 when no pack matched any rule, and then the panel is shown with an empty id
        // and no item.
        if (pos >= 0 && pos < list.size) {
            val selectItem = list[pos]
            showBottomItem(selectItem.code ?: "", selectItem)
        } else {
            showBottomItem("", null)
        }
    }

    /**
     * Must run after initDataBeforeView, because the request uses sn and registerNo.
     */
    private fun initPresenter() {
        mPresenter = BatteryClusterPresenter(this)
        mPresenter!!.getPackInfos(sn, registerNo)
    }

    /**
     * The same list instance is handed to PackInfoContentAdapter in initView. showPackItemData
     * mutates it in place, and the adapter sees the change after notifyDataSetChanged.
     */
    private val mPackInfoContentItemList: MutableList<PackInfoContentItem> = mutableListOf()

    /**
     * The detail metrics use two grid columns with 8dp spacing; the cell button is hidden when
     * connected through a Dongle.
     */
    private fun initView() {
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener(this)
        if (isConnectDongle) { //连接Dongle时不展示查看电芯按钮
            viewBinding.tvCellGo.visibility = View.GONE
        }
        viewBinding.tvCellGo.setOnClickListener(this)
        viewBinding.rvPackInfo.layoutManager = GridLayoutManager(this, 2)
        viewBinding.rvPackInfo.adapter = PackInfoContentAdapter(mPackInfoContentItemList)
        viewBinding.rvPackInfo.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                0,
                ScreenUtils.dpToPx(this, 8f)
            )
        )
    }

    /**
     * Read once when the activity is constructed and used as the unit for every temperature row.
     */
    private val localTemp = TemperatureConvertUtil.getTemperatureLocalUnit()

    /**
     * An alarmState of 1 or more shows the alarm style and 0 shows the normal style; null or a
     * negative value hides the label.
     */
    private fun showTvAramView(alarmState: Int?, view: TextView) {
        if ((alarmState ?: 0) >= 1) {
            view.visibility = View.VISIBLE
            view.setBackgroundResource(R.drawable.shape_solid_m2_6_c2)
            view.setTextColor(ContextCompat.getColor(this, R.color.color_power_theme_m2))
            view.text = getString(R.string.string_tabbar_alarm)
        } else if (alarmState != null && alarmState == 0) {
            view.visibility = View.VISIBLE
            view.setBackgroundResource(R.drawable.shape_solid_a2_6_c2)
            view.setTextColor(ContextCompat.getColor(this, R.color.color_power_theme_a2))
            view.text = getString(R.string.string_plant_normal)
        } else {
            //离线
            view.visibility = View.GONE
        }
    }

    /**
     * A null item leaves every field as a placeholder ("-%", "--" or "-"), which is how offline
     * packs are shown.
     */
    private fun showPackItemData(item: PackInfoItem?) {
        //告警
        showTvAramView(item?.alarmState, viewBinding.tvAlarm)
        //SOC
        if (item?.soc != null) {
            viewBinding.tvSocValue.text = "${DataConvertManagerV2.convertBatterySoc(item.soc)}%"
        } else {
            viewBinding.tvSocValue.text = "-%"
        }
        //SOH
        if (item?.soh != null) {
            viewBinding.tvSohValue.text = "${DataConvertManagerV2.convertBatterySoc(item.soh)}%"
        } else {
            viewBinding.tvSohValue.text = "-%"
        }
        //软件版本号
        viewBinding.tvSoftVersionValue.text = item?.softwareVersion ?: "--"
        //硬件版本号
        viewBinding.tvHardVersionValue.text = item?.hardwareVersion ?: "--"
        // The list is cleared before refilling so that switching packs replaces the rows instead
        // of appending to them.
        mPackInfoContentItemList.clear()
        //最大电芯电压
        mPackInfoContentItemList.add(
            PackInfoContentItem(
                getString(R.string.string_plant_maximum_cell_voltage),
                item?.maxVoltage?.toString() ?: "-",
                0,
                DataConvertManager.getConvertVUnit(item?.maxVoltage)
            )
        )
        //最小电芯电压
        mPackInfoContentItemList.add(
            PackInfoContentItem(
                getString(R.string.string_plant_minimum_cell_voltage),
                item?.minVoltage?.toString() ?: "-",
                0,
                DataConvertManager.getConvertVUnit(item?.minVoltage)
            )
        )
        //最大电芯温度
        mPackInfoContentItemList.add(
            PackInfoContentItem(
                getString(R.string.string_plant_maximum_cell_temperature),
                TemperatureConvertUtil.convertToLocalTemperatureWithoutUnitWithPlaceHold(item?.maxTemp),
                1,
                localTemp
            )
        )
        //最小电芯温度
        mPackInfoContentItemList.add(
            PackInfoContentItem(
                getString(R.string.string_plant_minimum_cell_temperature),
                TemperatureConvertUtil.convertToLocalTemperatureWithoutUnitWithPlaceHold(item?.minTemp),
                1,
                localTemp
            )
        )
        // With refrigerationType 2 the grid has 8 rows (four cell metrics plus four pole
        // temperatures); otherwise it has 6.
        if (refrigerationType == 2) {
            //p1
            mPackInfoContentItemList.add(
                PackInfoContentItem(
                    getString(R.string.string_plant_negative_column_temperature_1),
                    TemperatureConvertUtil.convertToLocalTemperatureWithoutUnitWithPlaceHold(
                        item?.pole1
                    ),
                    1,
                    localTemp
                )
            )
            //p2
            mPackInfoContentItemList.add(
                PackInfoContentItem(
                    getString(R.string.string_plant_negative_column_temperature_2),
                    TemperatureConvertUtil.convertToLocalTemperatureWithoutUnitWithPlaceHold(
                        item?.pole2
                    ),
                    1,
                    localTemp
                )
            )
            //p3
            mPackInfoContentItemList.add(
                PackInfoContentItem(
                    getString(R.string.string_plant_negative_column_temperature_3),
                    TemperatureConvertUtil.convertToLocalTemperatureWithoutUnitWithPlaceHold(
                        item?.pole3
                    ),
                    1,
                    localTemp
                )
            )
            //p4
            mPackInfoContentItemList.add(
                PackInfoContentItem(
                    getString(R.string.string_plant_negative_column_temperature_4),
                    TemperatureConvertUtil.convertToLocalTemperatureWithoutUnitWithPlaceHold(
                        item?.pole4
                    ),
                    1,
                    localTemp
                )
            )
        } else {
            //正极柱温
            mPackInfoContentItemList.add(
                PackInfoContentItem(
                    getString(R.string.string_plant_polar_column_temperature_tt),
                    TemperatureConvertUtil.convertToLocalTemperatureWithoutUnitWithPlaceHold(
                        item?.polePositiveTemp
                    ),
                    1,
                    localTemp
                )
            )
            //负极柱温
            mPackInfoContentItemList.add(
                PackInfoContentItem(
                    getString(R.string.string_plant_negative_column_temperature_tt),
                    TemperatureConvertUtil.convertToLocalTemperatureWithoutUnitWithPlaceHold(
                        item?.poleNegativeTemp
                    ),
                    1,
                    localTemp
                )
            )
        }
        // Uses a safe call, so if rvPackInfo has no adapter yet, the list changes but nothing is
        // redrawn.
        viewBinding.rvPackInfo.adapter?.notifyDataSetChanged()
    }

    override fun initDataBeforeView() {
        sn = intent.getStringExtra(IntentConstant.SN_TAG) ?: ""
        registerNo = intent.getStringExtra(IntentConstant.REGISTER_NO_TAG) ?: ""
        stationId = intent.getStringExtra(IntentConstant.STATION_ID_TAG) ?: ""
        isConnectDongle = intent.getBooleanExtra(IntentConstant.DEVICE_IS_CONNECT_DONGLE, false)
    }

    /**
     * The presenter is created and its request sent before initView attaches the click listeners
     * and the detail adapter.
     */
    override fun initDataAfterView() {
        initPresenter()
        initView()
    }

    override fun onClick(v: View?) {
        if (v == viewBinding.includeTitle.ivTitleBarBack) {
            finish()
        } else if (v == viewBinding.tvCellGo) {
            // Ignores rapid repeat taps so the cell request is not sent twice.
            if (ClickUtils.isDoubleClick()) return
            // The selected code was stored on the adapter by showBottomItem. Every pack whose code
            // matches triggers a request, with a missing packSn sent as "" and a missing code as
            // 0.
            val selectCode = batteryClusterAdapter?.getSelectPackCode()
            batteryClusterAdapter?.listData?.forEach {
                if (it.code == selectCode)
                    mPresenter?.getListPackCell(
                        registerNo, it.packSn ?: "", it.code?.toInt() ?: 0, sn
                    )
            }
        }
    }

    /**
     * Marks packId as selected in the adapter and fills the bottom panel. A one-character id is
     * zero-padded, so "3" becomes "03 #…" while "12" stays "12 #…".
     */
    fun showBottomItem(
        packId: String, item: PackInfoItem?
    ) {
        batteryClusterAdapter?.setSelectPackCode(packId)
        //序列号
        viewBinding.tvSnValue.text = item?.packSn
        //电池名称
        if (packId.length == 1) {
            viewBinding.tvBatteryName.text =
                "0$packId #${resources.getString(R.string.string_plant_battery_pack)}"
        } else {
            viewBinding.tvBatteryName.text =
                "$packId #".plus(resources.getString(R.string.string_plant_battery_pack))
        }
        //运行状态
        if (item?.runState != null && item.runState == DeviceStatus.offLine) {
            //离线
            viewBinding.tvWorkValue.text = resources.getString(R.string.string_main_offline)
            // Offline packs pass null, so their metrics show placeholders even when the item
            // carries values.
            showPackItemData(null)
        } else if (item?.runState != null && item.runState == DeviceStatus.onLine) {
            //在线
            viewBinding.tvWorkValue.text = resources.getString(R.string.string_plant_online)
            showPackItemData(item)
        } else {
            //--
            viewBinding.tvWorkValue.text = "--"
            // Any runState other than offline or online shows "--" but still displays the pack's
            // values.
            showPackItemData(item)
        }
        if (item?.runState == null)
            // Resource 0 clears the status icon when runState is unknown.
            viewBinding.ivClDetailWifiStatus.setImageResource(0)
        else viewBinding.ivClDetailWifiStatus.setImageResource(
            DeviceConnectionStatusImageUtils.getCLDeviceOnlineStatusRes(
                item.runState
            )
        )
    }

    /**
     * Opens the cell dialog only when both the response and its records are non-null; packId tells
     * the dialog adapter which pack to show first.
     */
    override fun showPackCellBlackDialog(packId: String, res: GetListCellInfoRes?) {
        res?.let { `it` ->
            it.records?.let {
                val batteryDialog = BatteryDialog()
                val adapter = BatteryDialogAdapter(it.toMutableList())
                //设置默认展示的电池
                adapter.setFirstIndex(packId)
                batteryDialog.setAdapter(adapter)
                batteryDialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * Rebuilds the pack list each time it is called: a new adapter replaces the old one and gets
     * its own click listener. A spanCount of 2 gives a two-column grid, and any other value,
     * including null, gives a single column.
     */
    override fun showPackInfo(res: GetPackInfosRes?) {
        res?.let { `data` ->
            data.resultList?.let { list ->
                if (data.spanCount == 2) {
                    viewBinding.rv.layoutManager = GridLayoutManager(this, 2)
                } else {
                    viewBinding.rv.layoutManager = LinearLayoutManager(this)
                }
                val newList = ArrayList<PackInfoItem>()
                newList.addAll(list)
                // Sorts a copy by index; packs with a null index come first, and the response list
                // itself is left unsorted.
                newList.sortBy { it?.index }
                // Must be set before initBottom, because initBottom reaches showPackItemData,
                // which reads refrigerationType to choose the pole rows.
                refrigerationType = data.refrigerationType ?: 1
                batteryClusterAdapter = BatteryClusterAdapter(
                    data.spanCount, data.groupSize, data.packSelectIcon, refrigerationType
                )
                batteryClusterAdapter?.setOnBatteryClusterPackItemClickListener(
                    object : BatteryClusterAdapter.OnBatteryClusterPackItemClickListener {
                        override fun onItemClick(type: Int, item: PackInfoItem) {
                            showBottomItem(item.code ?: "", item)
                        }
                    })
                viewBinding.rv.adapter = batteryClusterAdapter
                // Data is added after the adapter is attached, then redrawn in one notify.
                batteryClusterAdapter?.listData?.addAll(newList)
                batteryClusterAdapter?.notifyDataSetChanged()
                // Uses the sorted list, so default positions refer to the order the adapter shows.
                initBottom(newList)
            }
        }
    }
}

/**
 * Puts the four extras that initDataBeforeView reads into the intent and opens the screen;
 * stationId and registerNo are passed in a different order from how they are put into the intent.
 */
fun startBatteryClusterActivity(
    context: Context,
    sn: String,
    stationId: String,
    registerNo: String,
    isConnectDongle: Boolean
) {
    val intent = Intent(context, CLBatteryClusterActivity::class.java)
    intent.putExtra(IntentConstant.SN_TAG, sn)
    intent.putExtra(IntentConstant.REGISTER_NO_TAG, registerNo)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    intent.putExtra(IntentConstant.DEVICE_IS_CONNECT_DONGLE, isConnectDongle)
    context.startActivity(intent)
}
