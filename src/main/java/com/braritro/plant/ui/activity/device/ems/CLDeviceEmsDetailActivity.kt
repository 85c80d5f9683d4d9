/*
 * Shows a detail screen for one energy management device, identified by the serial number, station
 * id, register number and model passed in the launching intent. initDataBeforeView reads those
 * extras, and initDataAfterView then builds the collapsing header, the two-column metric grid, the
 * presenter, the refresh-interval choices, the pull-to-refresh delegate and the web diagram.
 * requestDataAfterInitDataAfterView starts the first refresh, and every refresh asks
 * DeviceEmsDetailPresenter for both the EMS details and the device details. Results arrive through
 * the IDeviceEmsDetailView overrides. onResume and onStop switch the presenter's executing flag,
 * and the interval the user picks is handed to it in milliseconds.
 */
package com.braritro.plant.ui.activity.device.ems

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.braritro.alarm.ui.activity.startCLAramDetailCauseWebActivity
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseActivity
import com.braritro.common.base.ui.dialog.TimerBottomDialog
import com.braritro.common.constants.IntentConstant
import com.braritro.common.enu.CLDeviceType
import com.braritro.common.manager.AndroidJsMethod
import com.braritro.common.manager.WebManager
import com.braritro.common.util.GlideUtils
import com.braritro.commonui.R
import com.braritro.commonui.refreshlayout.BGANormalRefreshViewHolder
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.devicelib.enu.cl.CLEmsDeviceModel
import com.braritro.devicelib.enu.cl.CLEmsDeviceModelUtils
import com.braritro.devicelib.util.DeviceConnectionStatusImageUtils
import com.braritro.jscommonlib.bean.JsDiagramBean
import com.braritro.plant.R.drawable
import com.braritro.plant.R.layout
import com.braritro.plant.adapter.EmsDetailContentAdapter
import com.braritro.plant.databinding.ActivityDeviceEmsDetailsBinding
import com.braritro.plant.enu.DeviceStatus
import com.braritro.plant.net.req.GetDeviceDetailsReq
import com.braritro.plant.net.req.GetEMSDetailsReq
import com.braritro.plant.net.res.GetDeviceDetailsRes
import com.braritro.plant.net.res.GetTopDisplayDataItem
import com.braritro.plant.net.res.GetTopDisplayDataRes
import com.braritro.plant.presenter.devicedetail.DeviceEmsDetailPresenter
import com.braritro.plant.ui.interfaces.devicedetail.IDeviceEmsDetailView
import com.braritro.util.ColorUtils
import java.util.ArrayList
import kotlin.math.abs
import android.content.Context
import android.content.Intent

/**
 * Besides startDeviceEmsDetailActivity, the activity can also be opened through this route path,
 * and then it reads the same intent extras.
 */
@Route(path = "/commercial/DeviceEmsDetailActivity")
class CLDeviceEmsDetailActivity :
    BaseActivity<ActivityDeviceEmsDetailsBinding>(layout.activity_device_ems_details),
    View.OnClickListener, IDeviceEmsDetailView {

    private lateinit var mContentItemAdapter: EmsDetailContentAdapter

    private var plantBottomDialog: TimerBottomDialog? = null

    private var sn: String = ""
    private var stationId: String = ""
    private var registerNo: String = ""
    /**
     * Defaults to 2, the same fallback used when reading the extra and in
     * startDeviceEmsDetailActivity; it decides whether the diagram is shown and is passed to the
     * diagram and alarm pages.
     */
    var deviceModel : Int = 2

    //定时任务
    private var deviceEmsDetailPresenter: DeviceEmsDetailPresenter? = null
    /**
     * Refresh interval choices in minutes, rebuilt by timePickRangeChange; mTimeSelect is the
     * index of the chosen entry in this list.
     */
    private var timeList: MutableList<Int> = mutableListOf()

    private var mTimeSelect = 0

    //标记上一次位移Alpha值
    private var lastFraction = 0f

    @SuppressLint("ResourceType")
    private fun initBgaRefreshLayout() {
        // The delegate does the actual data request, so both manual pulls and beginRefreshing end
        // up here.
        viewBinding.refreshLayout.setDelegate(
            object : BGARefreshLayout.BGARefreshLayoutDelegate {
                override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                    //手动刷新，重置一下定时刷新任务
                    deviceEmsDetailPresenter?.cancelLastJob()
                    // The pending timed job is cancelled first so a manual refresh restarts the
                    // timer instead of running alongside it; both requests carry the same register
                    // number, station id and serial number.
                    deviceEmsDetailPresenter?.getDeviceEmsDetails(
                        isFirst = false,
                        getEMSDetailReq = GetEMSDetailsReq(registerNo, stationId, sn,CLDeviceType.DEVICE_EMS),
                        getDeviceDetailReq = GetDeviceDetailsReq(CLDeviceType.DEVICE_EMS,registerNo,sn,stationId)
                    )
                }

                // Returning false means load-more is never started on this screen.
                override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                    return false
                }
            })

        val holder = BGANormalRefreshViewHolder(this, false)
        viewBinding.refreshLayout.setRefreshViewHolder(holder)
    }

    private fun initCenterTab() {
        //添加滑动位移监听，产生渐变效果
        viewBinding.includePin.includeTitle.tvTitleBarTitle.setTextColor(
            ContextCompat.getColor(
                this,
                android.R.color.transparent
            )
        )

        viewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val fraction: Float = abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange

            // Repeated callbacks with the same offset are ignored, so colours and bar state are
            // only recomputed when the fraction moves.
            if (lastFraction != fraction) {
                lastFraction = fraction
                // The title background, status bar, icons and title text all share the same alpha,
                // so the bar fades in together as the header collapses.
                val changeAlpha =
                    ColorUtils.changeAlpha(ContextCompat.getColor(this, R.color.color_power_theme_b5), fraction)
                viewBinding.includePin.includeTitle.clBg.setBackgroundColor(changeAlpha)
                window.statusBarColor = changeAlpha
                val changeAlphaTitle =
                    ColorUtils.changeAlpha(ContextCompat.getColor(this, R.color.color_power_theme_f1), fraction)
                viewBinding.includePin.includeTitle.ivTitleBarBack.setColorFilter(changeAlphaTitle)
                viewBinding.includePin.includeTitle.ivTitleBarSetting.setColorFilter(changeAlphaTitle)
                viewBinding.includePin.includeTitle.tvTitleBarTitle.setTextColor(changeAlphaTitle)
                // Pull-down refresh is enabled only when the header is fully expanded; the system
                // bar mode flips only at the two ends, 0 and 1, and stays as it was in between.
                when (fraction) {
                    0f -> {
                        resetSystemBarColor(false)
                        viewBinding.refreshLayout.setPullDownRefreshEnable(true)
                    }

                    1.0f -> {
                        resetSystemBarColor(true)
                        viewBinding.refreshLayout.setPullDownRefreshEnable(false)
                    }

                    else -> viewBinding.refreshLayout.setPullDownRefreshEnable(false)
                }
            }
        })
    }

    /**
     * The adapter holds this same list instance, so it is mutated in place and
     * notifyDataSetChanged must follow each change.
     */
    private val contentList = ArrayList<GetTopDisplayDataItem>()

    private fun initContent() {
        val title = viewBinding.includePin.includeTitle

        title.tvTitleBarTitle.text = resources.getString(R.string.string_plant_ems_details)
        title.ivTitleBarBack.setImageResource(R.drawable.ic_left_back_white)
        title.ivTitleBarBack.setOnClickListener(this)
        title.ivTitleBarSetting.visibility = View.GONE

        // Starts at 1 minute, matching the first entry of the non-limited interval list that
        // timePickRangeChange builds.
        viewBinding.includeParallax.refreshSelect.text = "1".plus(getString(R.string.string_common_min))
        viewBinding.includeParallax.refreshSelect.setOnClickListener(this)
        viewBinding.picLargeImage.setOnClickListener(this)
        val operationTime = getString(R.string.string_refresh_update_time, "-")
        viewBinding.includeParallax.dataUpdateTimeValue.text = operationTime

        mContentItemAdapter = EmsDetailContentAdapter(contentList)
        viewBinding.contentList.adapter = mContentItemAdapter
        viewBinding.contentList.layoutManager = GridLayoutManager(this, 2)
        
        // Placeholder tiles with no values are shown until showDataOverview replaces the whole
        // list.
        contentList.add(GetTopDisplayDataItem(getString(R.string.string_plant_today_charge),null,1))
        contentList.add(GetTopDisplayDataItem(getString(R.string.string_plant_today_discharge),null,7))
        contentList.add(GetTopDisplayDataItem(getString(R.string.string_plant_realtime_reactive_power),null,4))
        contentList.add(GetTopDisplayDataItem(getString(R.string.string_plant_battery_soc),null,8))
        contentList.add(GetTopDisplayDataItem(getString(R.string.string_plant_battery_temperature),null,9))


        mContentItemAdapter.notifyDataSetChanged()
    }

    private fun initWebView() {
        val webView = viewBinding.webviewEmsDetail
        WebManager.initWebView(webView)

        // Pages loaded in this web view reach native code under the name nativeJSObject.
        webView.addJavascriptInterface(AndroidJsMethod(this, webView), "nativeJSObject")
    }

    private fun loadUrl(registerNo: String) {
        val webView = viewBinding.webviewEmsDetail
        // The diagram URL is built from the register number, serial number, device type and model.
        val bean = JsDiagramBean(registerNo, sn, CLDeviceType.DEVICE_EMS,deviceModel)
        webView.loadUrl(WebManager.getDiagramUrl(bean.getParams()))
    }

    /**
     * 弹窗可设置选中
     */
    private fun showBottomDialog(
        title: String,
        curSelect: Int = -1,
        timeList: List<Int> = arrayListOf(),
        listener: BaseRVAdapter.OnItemClickListener? = null
    ) {
        // The dialog is created once and reused; the listener given at creation is applied again
        // through refreshData on each show.
        if (plantBottomDialog == null) {
            plantBottomDialog = TimerBottomDialog(title, curSelect, timeList)
            plantBottomDialog?.setClickPosition(listener)
        }

        plantBottomDialog?.let {
            // The dialog is shown only when it is not already added, so a second tap while it is
            // open does nothing.
            if (!it.isAdded) {
                //优先刷新
                it.refreshData(title, curSelect, timeList, listener)
                it.show(supportFragmentManager)
            }
        }
    }


    private fun showTimeClicked() {
        val mode = resources.getString(R.string.string_plant_time_select)
        showBottomDialog(mode, mTimeSelect, timeList, object :
            BaseRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                mTimeSelect = position
                // The position indexes timeList, so it must be rebuilt by timePickRangeChange
                // before the dialog can show stale positions; for example, picking 3 minutes sends
                // 3 * 60 * 1000 = 180000 ms to the presenter.
                val time = timeList[position]
                viewBinding.includeParallax.refreshSelect.text =
                    time.toString() + getString(R.string.string_common_min)
                //切换刷新时间
                deviceEmsDetailPresenter?.changeDelayTime(time * 60 * 1000L)
            }
        })
    }

    override fun initDataAfterView() {
        initCenterTab()
        initContent()
        initPresenter()
        timePickRangeChange(false)
        initBgaRefreshLayout()
        initWebView()
        // The diagram is hidden only for the single EMS 100 model; every other model shows the
        // diagram area and loads its page.
        if(CLEmsDeviceModelUtils.isEms100(deviceModel) && deviceModel == CLEmsDeviceModel.EMS_100_SINGLE){
            viewBinding.diagramLayout.visibility = View.GONE
        }else{
            viewBinding.diagramLayout.visibility = View.VISIBLE
            loadUrl(registerNo)
        }
    }


    override fun initDataBeforeView() {
        // Missing extras become empty strings, and a missing model falls back to 2.
        sn = intent.getStringExtra(IntentConstant.SN_TAG) ?: ""
        stationId = intent.getStringExtra(IntentConstant.STATION_ID_TAG) ?: ""
        registerNo = intent.getStringExtra(IntentConstant.REGISTER_NO_TAG) ?: ""
        deviceModel = intent.getIntExtra(IntentConstant.DEVICE_MODEL_TAG,2)

    }

    override fun onClick(v: View?) {
        when (v) {
            viewBinding.includePin.includeTitle.ivTitleBarBack -> {
                finish()
            }

            // The settings icon is hidden in initContent, so this branch has nothing to do.
            viewBinding.includePin.includeTitle.ivTitleBarSetting -> {

            }

            viewBinding.includeParallax.refreshSelect -> {
                showTimeClicked()
            }

            viewBinding.picLargeImage -> {
                // Opens the alarm cause web page for this device, passing the register number,
                // serial number, EMS type and model.
                registerNo?.let {
                    startCLAramDetailCauseWebActivity(this,it,sn,CLDeviceType.DEVICE_EMS,deviceModel)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system bar starts in the same mode that fraction 0, the fully expanded header, sets
        // later.
        resetSystemBarColor(false)
        setContentUpVirtualBarHeight()
    }

    override fun onDestroy() {
        val webView = viewBinding.webviewEmsDetail
        // Any exception while tearing down the web view is swallowed, so super.onDestroy still
        // runs.
        try {
            WebManager.webViewOnDestroy(webView)
        } catch (e: Exception) {
            e.message
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Timed refreshes are switched back on when the screen resumes and switched off in onStop
        // while it is not visible.
        deviceEmsDetailPresenter?.setExecuting(true)
    }

    override fun onStop() {
        super.onStop()
        deviceEmsDetailPresenter?.setExecuting(false)
    }

    /**
     * beginRefreshing shows the spinner and triggers the delegate, which makes the first data
     * request.
     */
    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()

        //主动获取最新数据
        viewBinding.refreshLayout.beginRefreshing()
    }

    override fun showDataOverview(res: GetTopDisplayDataRes) {
        // A null list leaves the current tiles untouched, while an empty list clears the grid.
        res.list?.let {
            contentList.clear()
            contentList.addAll(it)
            mContentItemAdapter.notifyDataSetChanged()
        }
    }

    override fun showDeviceDetails(getDeviceDetailsRes: GetDeviceDetailsRes) {
        // Any status other than onLine, including null, is shown as offline.
        if (getDeviceDetailsRes.status == DeviceStatus.onLine) {
            viewBinding.includeParallax.statusValue.text = resources.getString(R.string.string_plant_online)
        } else {
            viewBinding.includeParallax.statusValue.text = resources.getString(R.string.string_main_offline)
        }
        GlideUtils.loadImage(
            this,
            null,
            drawable.ic_ems_device,
            viewBinding.includeParallax.ivEmsDetail
        )

        viewBinding.includeParallax.modeValue.text = getDeviceDetailsRes.deviceModelName ?:""
        // The register number shown comes from the intent, not from the response.
        viewBinding.includeParallax.registerNoValue.text =
            intent.getStringExtra(IntentConstant.REGISTER_NO_TAG) ?: ""
        // A null status is passed as -1, and a null signal strength is passed as null.
        viewBinding.includeParallax.wifiStatusIcon.setImageResource(
            DeviceConnectionStatusImageUtils.getCLDeviceConnectionStatusImageRes(
                getDeviceDetailsRes.lanType,
                getDeviceDetailsRes.status ?: -1,
                getDeviceDetailsRes.signalStrength?.toString()
            )
        )
    }

    /**
     * Resets the selection to the first entry and sets the label to match, but it does not change
     * the presenter's delay. The limited list is 5 to 10, which is six entries, and the other list
     * is 1, 3 and 5.
     */
    override fun timePickRangeChange(isLimit: Boolean) {
        timeList.clear()
        mTimeSelect = 0
        if (isLimit) {
            for (time in 5..10)
                timeList.add(time)

            viewBinding.includeParallax.refreshSelect.text = "5".plus(getString(R.string.string_common_min))
        } else {
            timeList.add(1)
            timeList.add(3)
            timeList.add(5)

            viewBinding.includeParallax.refreshSelect.text = "1".plus(getString(R.string.string_common_min))
        }
    }

    override fun updateDateTime(currentDateTime: String) {
        val operationTime = getString(R.string.string_refresh_update_time, currentDateTime)
        viewBinding.includeParallax.dataUpdateTimeValue.text = operationTime
        // The refresh spinner ends only when an update time arrives.
        viewBinding.refreshLayout.endRefreshing()
    }

    override fun getBinding() = ActivityDeviceEmsDetailsBinding.inflate(layoutInflater)

    private fun initPresenter() {
        deviceEmsDetailPresenter = DeviceEmsDetailPresenter(this)
    }

}

/**
 * A null deviceModel is stored as 2, the same fallback the activity uses when reading the extra.
 */
fun startDeviceEmsDetailActivity(
    context: Context,
    registerNo: String,
    stationId: String,
    sn: String,
    deviceModel: Int? = null
) {
    val intent = Intent(
        context,
        CLDeviceEmsDetailActivity::class.java
    )

    intent.run {
        putExtra(IntentConstant.SN_TAG, sn)
        putExtra(IntentConstant.REGISTER_NO_TAG, registerNo)
        putExtra(IntentConstant.STATION_ID_TAG, stationId)
        putExtra(IntentConstant.DEVICE_MODEL_TAG, deviceModel ?: 2)
    }
    context.startActivity(intent)
}
