/*
 * Hosts a four-tab station screen whose pages are built from the first station-info reply.
 * initDataBeforeView creates PlantDetailPresenter from the launch intent,
 * requestDataAfterInitDataAfterView queries it, and replies come back through
 * onStationInfoReqBack, onSystemSelectCallBack and showPopItem. Later station-info replies and
 * system picks are pushed to every fragment through its onActivityResult with a request code, so
 * pages refresh without being rebuilt. mSystemDataList always starts with an all entry, and
 * mSystemSelect indexes into it. startForRefreshResult turns returns from the info screen into
 * either a refetch or a finish.
 */
package com.braritro.plant.ui.activity

import android.content.Context
import android.content.Intent
import com.braritro.common.constants.IntentConstant
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.braritro.common.BraritroApplication
import com.braritro.common.base.adapter.BaseFragmentAdapter
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.base.ui.dialog.BottomDaylightSaveTimeTipsDialogFragment
import com.braritro.common.constants.RequestConstant
import com.braritro.common.manager.DevicePairManger
import com.braritro.common.manager.WebManager
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.commonbusinesslib.deviceconfig.util.CommonPairIdcConfig
import com.braritro.commonbusinesslib.plant.enu.PlantStatus
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.res.GetDisplayInfoRes
import com.braritro.commonui.R
import com.braritro.commonui.view.ToastUtils
import com.braritro.jscommonlib.bean.JsClLiveDataBean
import com.braritro.jscommonlib.bean.JsFlexibleExportBean
import com.braritro.jscommonlib.bean.JsVppBean
import com.braritro.plant.bean.JsEpriceEvlShowBean
import com.braritro.plant.databinding.ActivityNewPlantDetailsBinding
import com.braritro.plant.net.res.ListSystemDataRes
import com.braritro.plant.net.res.SystemDataItem
import com.braritro.plant.presenter.PlantDetailPresenter
import com.braritro.plant.ui.fragment.plantdetail.CLDetailAlarmFragment
import com.braritro.plant.ui.fragment.plantdetail.CLDetailDataFragment
import com.braritro.plant.ui.fragment.plantdetail.CLDetailDeviceFragment
import com.braritro.plant.ui.fragment.plantdetail.CLDetailSystemFragment
import com.braritro.plant.ui.interfaces.IPlantDetailsView
import com.braritro.plant.ui.interfaces.IPowerPlantDetailPopWindowListener
import com.braritro.plant.ui.view.PowerPlantDetailPopWindow
import com.braritro.plant.ui.view.SelectPopWindow
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity

/**
 * Puts the station id and name under the IntentConstant tags, and initDataBeforeView hands this
 * intent to the presenter's initWithIntent.
 */
fun getCLPlantDetailActivityIntent(
    context: Context,
    stationId: String,
    stationName: String
): Intent {
    val intent = Intent(context, CLPlantDetailActivity::class.java)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    intent.putExtra(IntentConstant.STATION_NAME_TAG, stationName)
    return intent
}

/**
 * Starts the screen without asking for a result, so the results this activity sets in
 * handleRefreshResult reach no caller on this path.
 */
fun startCLPlantDetailActivity(
    context: Context,
    stationId: String,
    stationName: String
) {
    context.startActivity(getCLPlantDetailActivityIntent(context, stationId, stationName))
}

/**
 * ARouter registers this screen under the given path so it can be opened by path string.
 */
@Route(path = "/commercial/NewPlantDetailActivity")
class CLPlantDetailActivity : BaseWindowInsetActivity<ActivityNewPlantDetailsBinding>(com.braritro.plant.R.layout.activity_new_plant_details),
    View.OnClickListener, IPlantDetailsView {
    /**
     * Null until the first onStationInfoReqBack. Whether it is null or empty decides between
     * building the pages and forwarding updates to them.
     */
    private var fragmentList: List<Fragment>? = null
    /**
     * Icon and label of the highlighted tab; onClick clears their selected state before replacing
     * them.
     */
    private var mCurrentIImage: ImageView? = null
    private var mCurrentTv: TextView? = null
    private lateinit var mPlantDetailPresenter: PlantDetailPresenter
    /**
     * Created in registerForActivityResultInActivity and unregistered in
     * unRegisterForActivityResultInActivity. Only the plant-information popup entry launches it.
     */
    private lateinit var startForRefreshResult: ActivityResultLauncher<Intent>
    /**
     * Index 0 is the all entry, added in initDataBeforeView and re-added on each refill, so a size
     * above 1 means real systems were loaded.
     */
    private val mSystemDataList = ArrayList<SystemDataItem>()
    /**
     * Position in mSystemDataList, where 0 selects the all entry. It is kept as-is when the list
     * is refilled.
     */
    private var mSystemSelect = 0
    /**
     * Display info from showPopItem, handed to the plant popup; null until the presenter delivers
     * it.
     */
    private var popItem: GetDisplayInfoRes? = null
    var liveDataFlag = false

    /**
     * Seeds the all entry before the presenter exists, so getCurrentSystemSn has a valid index 0
     * from the start.
     */
    override fun initDataBeforeView() {
        mSystemDataList.add(
            SystemDataItem(
                true,
                name = getString(R.string.string_me_all)
            )
        )
        // Created here because onDestroy and every later callback use this lateinit presenter
        // without a check.
        mPlantDetailPresenter = PlantDetailPresenter(this)
        mPlantDetailPresenter.initWithIntent(intent)
    }

    override fun onDestroy() {
        // Tears down the presenter before the activity's own teardown.
        mPlantDetailPresenter.onPresentDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen reapplies CommonPairIdcConfig.
        CommonPairIdcConfig.configPairIdc(4)
    }

    /**
     * A non-null message is shown as a failure toast whatever isSuccess says. The first reply
     * builds the pages, with missing fields defaulting to false or empty. Later replies wrap the
     * country code, currency unit, name, dongle flag and status in an intent and send it to each
     * fragment. For example, the first reply finds fragmentList null and builds four pages, and
     * every later reply finds four and forwards to all of them.
     */
    override fun onStationInfoReqBack(isSuccess: Boolean, req: MeshStationAddReq?, message: String?) {
        message?.let { showToastFailure(message) }

        if (fragmentList.isNullOrEmpty()){
            initNewFragment(
                mPlantDetailPresenter.mStationId,
                req?.isDongleSystemControl ?: false,
                req?.currencyUnit ?: "",
                req?.stationName ?: "",
                req?.status
            )
        } else {
           // A null req after the pages exist returns here, which also skips the IANA check below.
           req ?: return
           val intent = Intent()
           intent.putExtra(IntentConstant.COUNTRY_ACTIVITY_CODE, req.countryCode)
           intent.putExtra(IntentConstant.STATION_CURRENT_UNIT, req.currencyUnit)
           // A missing station name is sent as "--" here, whereas page creation uses an empty
           // string.
           intent.putExtra(IntentConstant.STATION_NAME_TAG, req.stationName ?: "--")
           intent.putExtra(
               IntentConstant.DEVICE_IS_CONNECT_DONGLE,
               req.isDongleSystemControl ?: false
           )
           intent.putExtra(
               IntentConstant.STATION_STATUS_TAG,
               req.status
           )
           // 258: station info changed
           fragmentList?.toMutableList()?.forEach {
               it.onActivityResult(RequestConstant.REQUEST_STATION_DETAIL_CHANGE, Activity.RESULT_OK, intent)
           }
       }
        // The ianaFlag == false test fails for null as well as true, so the dialog opens only on
        // an explicit false. The info goes under "IANA_INFO" on the activity's launch intent, not
        // on the local intent above.
        req?.apply {
            ianaInfo?.apply {
                if (ianaFlag == false) {
                    intent.putExtra("IANA_INFO", req.ianaInfo)
                    showIanaDialogFragment()
                }
            }
        }

    }

    /**
     * Shows a new dialog instance on each call.
     */
    private fun showIanaDialogFragment() {
        val mIanaDialog = BottomDaylightSaveTimeTipsDialogFragment()
        mIanaDialog.show(supportFragmentManager)
    }

    /**
     * Rebuilds the list as the all entry plus the returned systems, so a null response leaves only
     * the all entry. The popup opens only when shouldShowPop is false and an anchor is given.
     * showPlantSystemWindow passes false and its anchor to listSystemData, while the initial load
     * passes a null anchor.
     */
    override fun onSystemSelectCallBack(
        shouldShowPop: Boolean,
        listSystem: ListSystemDataRes?,
        ivTitleMore: View?
    ) {
        mSystemDataList.clear()
        mSystemDataList.add(
            SystemDataItem(
                true,
                name = getString(R.string.string_me_all)
            )
        )
        listSystem?.apply {
            list?.let { mSystemDataList.addAll(it) }
        }

        if (!shouldShowPop && ivTitleMore != null) {
            gotoShowSystemPop(ivTitleMore)
        }
    }

    /**
     * Each popup is built from the current list and selection. A pick updates mSystemSelect and
     * sends REQUEST_STATION_SYSTEM_CHANGE with no data to every fragment; the new choice is read
     * through getCurrentSystemSn.
     */
    private fun gotoShowSystemPop(ivTitleMore: View) {
        val popWindow = SelectPopWindow(
            this,
            mSystemDataList,
            mSystemSelect,
            object : BaseRVAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    mSystemSelect = position
                    // 260: selected system changed
                    fragmentList?.toMutableList()?.forEach {
                        it.onActivityResult(RequestConstant.REQUEST_STATION_SYSTEM_CHANGE, Activity.RESULT_OK, null)
                    }
                }
            })
        popWindow.createPopupWindows()
        popWindow.showPopWindow(ivTitleMore)
    }

    /**
     * Page order fixes the tab indices used by onClick: data is 0, device 1, alarm 2 and system 3.
     * A null stationId becomes an empty string for every page.
     */
    private fun initNewFragment(stationId: String?, isDongle: Boolean,currencyUnit: String,stationName: String,status:Int?) {
        fragmentList = listOf(
            CLDetailDataFragment.newInstance(stationId.orEmpty(),currencyUnit,stationName,status),
            CLDetailDeviceFragment.newInstance(stationId.orEmpty(),stationName),
            CLDetailAlarmFragment.newInstance(stationId.orEmpty(),stationName),
            CLDetailSystemFragment.newInstance(stationId.orEmpty(),isDongle,stationName)
        )
        // The adapter is tied to supportFragmentManager and this activity's lifecycle.
        viewBinding.viewPager.adapter = BaseFragmentAdapter(fragmentList!!, supportFragmentManager, lifecycle)
        // Swiping is turned off so pages change only through tab clicks, keeping the highlighted
        // tab in step with the page.
        viewBinding.viewPager.isUserInputEnabled = false
        // Setting the limit to the page count, 4, keeps every page created instead of recreating
        // it on tab switches.
        viewBinding.viewPager.offscreenPageLimit = fragmentList?.size ?: 3
        initTabLayout()
    }

    /**
     * Starts on the first tab. The tab listeners are set only here, so the tabs do nothing until
     * the first station-info reply builds the pages.
     */
    private fun initTabLayout() {
        viewBinding.viewPager.setCurrentItem(0, false)
        mCurrentIImage = viewBinding.tab1Icon
        mCurrentTv = viewBinding.tab1Text
        mCurrentTv?.isSelected = true
        mCurrentIImage?.isSelected = true
        viewBinding.tab1.setOnClickListener(this)
        viewBinding.tab2.setOnClickListener(this)
        viewBinding.tab3.setOnClickListener(this)
        viewBinding.tab4.setOnClickListener(this)
    }
    /**
     * Only RESULT_OK results act. A delete-finish signal is passed to this activity's caller as
     * REFRESH_TYPE_VALUE_DELETE and the screen closes. Any other OK result refetches station info
     * with isReq false and marks this screen's result OK.
     */
    private fun handleRefreshResult(activity: CLPlantDetailActivity, result: ActivityResult){
        if (result.resultCode == Activity.RESULT_OK) {
            val intentStatus = result.data?.extras?.getString(IntentConstant.REFRESH_TYPE_TAG)
            if (intentStatus == IntentConstant.REFRESH_TYPE_VALUE_FINISH_WITH_DELETE) {
                val intent = Intent()
                intent.putExtra(
                    IntentConstant.REFRESH_TYPE_TAG,
                    IntentConstant.REFRESH_TYPE_VALUE_DELETE
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                mPlantDetailPresenter.getStationInfo(false)
                setResult(Activity.RESULT_OK)
            }
        }
    }

    /**
     * Clears the old highlight first. A view that matches no tab leaves the old icon and label in
     * place, and they are then reselected.
     */
    override fun onClick(v: View?) {
        mCurrentIImage?.isSelected = false
        mCurrentTv?.isSelected = false
        when (v) {
            viewBinding.tab1 -> {
                mCurrentIImage = viewBinding.tab1Icon
                mCurrentTv = viewBinding.tab1Text
                viewBinding.viewPager.setCurrentItem(0, false)
            }

            viewBinding.tab2 -> {
                mCurrentIImage = viewBinding.tab2Icon
                mCurrentTv = viewBinding.tab2Text
                viewBinding.viewPager.setCurrentItem(1, false)
            }

            viewBinding.tab3 -> {
                mCurrentIImage = viewBinding.tab3Icon
                mCurrentTv = viewBinding.tab3Text
                viewBinding.viewPager.setCurrentItem(2, false)
            }

            viewBinding.tab4 -> {
                mCurrentIImage = viewBinding.tab4Icon
                mCurrentTv = viewBinding.tab4Text
                viewBinding.viewPager.setCurrentItem(3, false)
            }
        }
        mCurrentTv?.isSelected = true
        mCurrentIImage?.isSelected = true
    }


    override fun getBinding() = ActivityNewPlantDetailsBinding.inflate(layoutInflater)


    /**
     * Builds the station menu popup from popItem and the detail's country code, which defaults to
     * empty. The info, add-device and VPP entries stop with a toast in demo mode; the other
     * entries do not check it.
     */
    fun showPlantDetailPopWindow(ivTitleMore: View) {
        val mPlantDetailPopWindow = PowerPlantDetailPopWindow(
            this,
            popItem,
            false,
            object : IPowerPlantDetailPopWindowListener {
                override fun onPlantInformationClick() {
                    if (CLUserManager.isDemo) {
                        showToastFailure(getString(R.string.string_toast_is_demo))
                        return
                    }
                    // Launched through startForRefreshResult so that edits come back through
                    // handleRefreshResult.
                    val intent = Intent(this@CLPlantDetailActivity, CLPlantInfoActivity::class.java)
                    intent.putExtra(IntentConstant.STATION_ID_TAG, mPlantDetailPresenter.mStationId)
                    startForRefreshResult.launch(intent)
                }

                override fun onAIClick() {
                }

                override fun onPlantEleClick() {
                    // A null station id is sent as an empty string.
                    val bean = JsEpriceEvlShowBean(
                        stationId = mPlantDetailPresenter.mStationId ?: ""
                    )
                    val url =  WebManager.getPriceEvlShow(bean)
                    startWebContainerActivity(this@CLPlantDetailActivity, url, false)
                }

                override fun onPlantAddDeviceClick() {
                    if (CLUserManager.isDemo) {
                        showToastFailure(getString(R.string.string_toast_is_demo))
                        return
                    }
                    // The flag passed is true outside the China build.
                    DevicePairManger.goToHomePageByBusiness(
                        this@CLPlantDetailActivity,
                        !BraritroApplication.isChinaApk()
                    )
                }

                override fun onPlantLiveDataClick() {
                    // Unlike the other beans, this one receives the station id without an
                    // empty-string default.
                    val bean = JsClLiveDataBean(
                        stationId = mPlantDetailPresenter.mStationId,
                    )
                    val url =  WebManager.getClLiveData(bean)
                    startWebContainerActivity(this@CLPlantDetailActivity, url, false)
                }

                override fun onVppClick() {
                    if (CLUserManager.isDemo) {
                        showToastFailure(getString(R.string.string_toast_is_demo))
                        return
                    }
                    // Opens the "/vpp/flip/list" page through HSWebJumper with the station id,
                    // which is empty when absent.
                    startWebContainerActivity(
                        this@CLPlantDetailActivity,
                        HSWebJumper.getH5DynamicPkgVue3ModuleUrl(
                            "/vpp/flip/list",
                            JsVppBean(
                                mPlantDetailPresenter.mStationId ?: "",
                                4
                            )
                        ),
                        false
                    )
                }

                override fun onFlexibleExportClick() {
                    // Offline or under-construction stations get a plain toast and no page; a null
                    // detail lets the click through.
                    if (mPlantDetailPresenter.mDetail?.status == PlantStatus.offLine || mPlantDetailPresenter.mDetail?.status == PlantStatus.construction){
                        val content =  getString(R.string.string_plant_please_device_is_operating_properly)
                        ToastUtils.showMsgNoIcon(this@CLPlantDetailActivity, content)
                        return
                    }
                    // The site id and name default to empty strings.
                    val bean = JsFlexibleExportBean(
                        siteId = mPlantDetailPresenter.mStationId ?: "",
                        siteName = mPlantDetailPresenter.mStationName ?: ""
                    )
                    val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/flexible-exports", bean)
                    startWebContainerActivity(this@CLPlantDetailActivity, url, false)
                }
            }, mPlantDetailPresenter.mDetail?.countryCode ?: "")
        mPlantDetailPopWindow.createPopupWindows()
        mPlantDetailPopWindow.showPopWindow(ivTitleMore)
    }

    /**
     * More than 1 entry means systems are already loaded, so the popup opens at once. Otherwise
     * the presenter is asked to load them with this anchor, and opening the popup is left to
     * onSystemSelectCallBack.
     */
    fun showPlantSystemWindow(ivTitleMore: View) {
        if (mSystemDataList.size > 1) {
            gotoShowSystemPop(ivTitleMore)
        } else {
            mPlantDetailPresenter.listSystemData(false, ivTitleMore)
        }
    }

    /**
     * Goes through onClick so the tab highlight and page 2 change together.
     */
    fun jumpToAlarmFragment() {
        onClick(viewBinding.tab3)
    }

    /**
     * Unregisters the launcher created in registerForActivityResultInActivity.
     */
    override fun unRegisterForActivityResultInActivity() {
        super.unRegisterForActivityResultInActivity()
        startForRefreshResult.unregister()
    }

    /**
     * startForRefreshResult gets its value here. A launch before this call would hit an
     * uninitialized lateinit.
     */
    override fun registerForActivityResultInActivity() {
        super.registerForActivityResultInActivity()
        startForRefreshResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                handleRefreshResult(this,it)
            }
    }

    private fun initAddDeviceEvent() {
        mPlantDetailPresenter.initAddDevice()
    }

    override fun getInsetsType(): Int {
        return WindowInsetsCompat.Type.navigationBars()
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b1)
    }

    /**
     * Once the view exists, requests display info, then station info with isReq true, then system
     * data with no anchor.
     */
    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        mPlantDetailPresenter.getDisplayInfo()
        mPlantDetailPresenter.getStationInfo(true)
        mPlantDetailPresenter.listSystemData(true, null)
    }


    /**
     * Sets up add-device handling through the presenter once the view is ready.
     */
    override fun initDataAfterView() {
        initAddDeviceEvent()
    }

    /**
     * Returns the selected entry; before any pick it is the all entry at index 0.
     */
    fun getCurrentSystemSn(): SystemDataItem {
        return mSystemDataList[mSystemSelect]
    }

    /**
     * Only stores the value; the popup reads it the next time showPlantDetailPopWindow runs.
     */
    override fun showPopItem(popItem: GetDisplayInfoRes?) {
        this.popItem = popItem
    }

}
