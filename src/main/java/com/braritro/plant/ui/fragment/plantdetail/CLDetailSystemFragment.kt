/*
 * Shows the system-control menu for one power station and opens the control pages for the selected
 * device. A pull-to-refresh loads the station menu through PlantPowerControlPresenter, and
 * showMenu gets the result. It builds a list of device identifiers, either inverter serial numbers
 * or EMS registration numbers depending on isDongleSystemControl, and shoMenuItem picks one
 * device, shows only the panels its subMenu permits and fetches its current mode. Clicking a panel
 * opens a web container page built from that device's fields. Before some pages, the device
 * details are fetched first and showDeviceDetails opens the page. isNeedRefresh makes onResume
 * reload the mode after returning from any opened page.
 */
package com.braritro.plant.ui.fragment.plantdetail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.common.base.ui.dialog.StringBottomDialog
import com.braritro.common.constants.IntentConstant
import com.braritro.common.constants.RequestConstant
import com.braritro.common.enu.CLDeviceType
import com.braritro.common.manager.WebManager
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.commonui.R
import com.braritro.commonui.refreshlayout.BGANormalRefreshViewHolder
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.commonui.refreshlayout.BGARefreshViewHolder
import com.braritro.jscommonlib.bean.JsCLOutsideSettingBean
import com.braritro.jscommonlib.bean.JsDemandControlBean
import com.braritro.jscommonlib.bean.JsStrategyManageBean
import com.braritro.plant.databinding.FragmentDetailSystemBinding
import com.braritro.plant.enu.ModeSettingTypeUtils
import com.braritro.plant.net.res.GetAelioUseModeRes
import com.braritro.plant.net.res.GetDeviceDetailsRes
import com.braritro.plant.net.res.MenuByStationRes
import com.braritro.plant.net.res.MenuByStationResItem
import com.braritro.plant.presenter.PlantPowerControlPresenter
import com.braritro.plant.ui.activity.CLPlantDetailActivity
import com.braritro.plant.ui.interfaces.IPlantPowerControlView
import com.braritro.remoteweb.household.startWebContainerActivity

class CLDetailSystemFragment :
    BaseLazyFragment<FragmentDetailSystemBinding>(com.braritro.plant.R.layout.fragment_detail_system),
    IPlantPowerControlView,
    View.OnClickListener {
    /**
     * Last successful menu response; replaced only when showMenu reports success, so a failed
     * refresh keeps the previous device list.
     */
    private var menuByStationRes: MenuByStationRes? = null
    /**
     * Set first from the fragment arguments, then overwritten by onActivityResult and by each
     * successful showMenu, which derives it from stationType.
     */
    private var isDongleSystemControl = false
    /**
     * Set just before a web page is opened so that onResume knows to reload the use mode once on
     * return; onResume clears it.
     */
    private var isNeedRefresh = false
    /**
     * lateinit: initDataBeforeView must run before the refresh delegate or the title touches
     * these, or Kotlin throws on access.
     */
    private lateinit var stationId: String
    private lateinit var stationName: String
    /**
     * Identifiers shown in the selector dialog, holding deviceSn values in dongle mode and
     * registerNo values otherwise; entries with a null identifier are skipped.
     */
    private var emsRegistrationNoList: MutableList<String> = mutableListOf()

    /**
     * Dialog position of the selected identifier; reset to 0 on every successful menu load.
     */
    private var currentRegistrationNoSelectIndex = 0
    private var plantBottomDialog: StringBottomDialog? = null
    private var mPresenter: PlantPowerControlPresenter? = null
    /**
     * Index into menuByStationRes.list for the selected device; -1 until shoMenuItem finds a
     * match.
     */
    private var mPosition = -1
    val currentDevice: MenuByStationResItem?
        get() {
            // Returns the item only when mPosition is inside the list, so it stays null before any
            // selection or if a reload shortened the list; every click handler's apply block then
            // does nothing.
            if (menuByStationRes?.list != null && menuByStationRes?.list!!.size > 0 && mPosition >= 0 && mPosition < menuByStationRes?.list!!.size) {
                return menuByStationRes?.list?.get(mPosition)
            }
            return null
        }

    private fun changeUiToDongleSetting() {
        // Labels the selector as an inverter serial number in dongle mode and as an EMS
        // registration number otherwise, matching what emsRegistrationNoList holds.
        if (isDongleSystemControl) viewBinding.tvRegistrationNoTitle.text =
            getString(R.string.string_plant_interver_sn) else viewBinding.tvRegistrationNoTitle.text =
            getString(R.string.string_plant_ems_registration_no)
    }

    /**
     * 初始化刷新
     */
    @SuppressLint("ResourceType")
    private fun initBgaRefreshLayout() {
        val bgaRefreshLayout = viewBinding.bgaRefreshLayout
        // While stationName is still empty, a refresh asks the host activity to reload and stops
        // at once. Once a name exists, it requests the station menu, whose result comes back
        // through showMenu and onGetEmsDeviceListComplete.
        bgaRefreshLayout.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
            override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                if (TextUtils.isEmpty(stationName)) {
                    viewBinding.bgaRefreshLayout.endRefreshing()
                    (this@CLDetailSystemFragment.activity as CLPlantDetailActivity).requestDataAfterInitDataAfterView()
                } else mPresenter?.getMenuByStation(stationId)
            }

            // Returning false turns load-more off; the page only supports pull-down refresh.
            override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                return false
            }
        })
        val normalRefreshViewHolder: BGARefreshViewHolder = BGANormalRefreshViewHolder(context, false)
        normalRefreshViewHolder.setLoadingMoreText(resources.getString(R.string.string_load_loading))
        normalRefreshViewHolder.setLoadMoreBackgroundColorRes(0)
        bgaRefreshLayout.setRefreshViewHolder(normalRefreshViewHolder)
    }

    /**
     * 设置标题
     */
    private fun initTitle() {
        val titleContent = viewBinding.includeTitle
        titleContent.ivTitleBarBack.setOnClickListener(this)
        titleContent.ivTitleMore.setOnClickListener(this)
        titleContent.tvTitleBarTitle.text = stationName
        // In demo mode the more button is hidden for users who are not installers; INVISIBLE keeps
        // its layout space so the title does not shift.
        if (CLUserManager.isDemo) {
            if (!AppTypeManager.isInstallerUser()) {
                titleContent.ivTitleMore.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 切换Dongle
     */
    private fun shoMenuItem(index: Int) {
        // Throws if index is outside emsRegistrationNoList; callers pass 0 after checking the list
        // is non-empty, or a position taken from the dialog built on the same list.
        val currentInterverSn = emsRegistrationNoList[index]
        viewBinding.tvRegistrationNo.text = currentInterverSn
        // Matches the chosen identifier against the field used to build the list. With duplicates
        // the last match wins: for identifiers [A, B, A], picking position 0 sets mPosition to 2.
        menuByStationRes?.list?.forEachIndexed { index, menuByStationResItem ->
            if (if (isDongleSystemControl) menuByStationResItem.deviceSn == currentInterverSn
                else menuByStationResItem.registerNo == currentInterverSn
            ) mPosition = index
        }
        val devItem = menuByStationRes?.list?.get(mPosition)
        // Every panel is hidden first so that panels allowed for the previously selected device do
        // not stay visible.
        viewBinding.clModelSetting.visibility = View.GONE
        viewBinding.clParamSetting.visibility = View.GONE
        viewBinding.clDemandControl.visibility = View.GONE
        viewBinding.clAntiBackflowControl.visibility = View.GONE
        viewBinding.clAcq.visibility = View.GONE
        viewBinding.clOutsideSetting.visibility = View.GONE
        if (devItem?.subMenu != null) {
            for (data in devItem.subMenu!!) {
                // Each permId turns on one panel; permIds not listed here are ignored, and a
                // device with no subMenu shows no panels.
                when (data.permId) {
                    "1" -> {
                        viewBinding.clModelSetting.visibility = View.VISIBLE
                    }
                    "2" -> {
                        viewBinding.clParamSetting.visibility = View.VISIBLE
                    }
                    "3" -> {
                        viewBinding.clDemandControl.visibility = View.VISIBLE
                    }
                    "4" -> {
                        viewBinding.clAntiBackflowControl.visibility = View.VISIBLE
                    }
                    "5" -> {
                        viewBinding.clAcq.visibility = View.VISIBLE
                    }
                    "6" -> {
                        viewBinding.clOutsideSetting.visibility = View.VISIBLE
                    }
                }
            }
        }
        // The mode is fetched only when the model-setting panel is shown. Dongle stations query by
        // deviceSn and registerNo; other stations query by stationId and registerNo.
        if (viewBinding.clModelSetting.visibility == View.VISIBLE) {
            if (isDongleSystemControl) {

                mPresenter?.getDeviceRunMode(devItem?.deviceSn ?: "", devItem?.registerNo ?: "")
            } else mPresenter?.getAelioUseMode(stationId, devItem?.registerNo ?: "")

        }
    }

    /**
     * 底部列表选择dialog
     */
    private fun showBottomDialog(
        title: String,
        clickPosition: Int = -1,
        mList: MutableList<String> = ArrayList(),
        listener: BaseRVAdapter.OnItemClickListener? = null,
    ) {
        // The dialog is created once and reused; every later call passes the current title,
        // position, list and listener through refreshData.
        if (plantBottomDialog == null) {
            plantBottomDialog = StringBottomDialog(title, clickPosition, mList)
            plantBottomDialog?.setClickPosition(listener)
        }
        plantBottomDialog?.apply {
            // Skips showing when the dialog is already added, which prevents a second show on
            // quick repeated taps, and shows nothing once this fragment has no context.
            if (!this.isAdded) {
                refreshData(title, clickPosition, mList, listener)
                if (this@CLDetailSystemFragment.context != null) show(this@CLDetailSystemFragment.childFragmentManager)
            }
        }
    }

    override fun initDataBeforeView() {
        // Missing arguments become an empty string or false; an empty stationName makes refreshes
        // defer to the activity instead of loading the menu.
        stationId = arguments?.getString(IntentConstant.STATION_ID_TAG) ?: ""
        stationName = arguments?.getString(IntentConstant.STATION_NAME_TAG) ?: ""
        isDongleSystemControl = arguments?.getBoolean(IntentConstant.ARG_PARAM1, false) ?: false
        mPresenter = PlantPowerControlPresenter(this)

    }

    override fun initViewBeforeCreateView() {
        super.initViewBeforeCreateView()
        // The refresh delegate must be attached here, before requestDataAfterInitDataAfterView
        // starts the first refresh.
        initBgaRefreshLayout()
    }

    override fun initDataAfterView() {
        initTitle()
        viewBinding.registrationNoSelector.setOnClickListener(this)
        viewBinding.clModelSetting.setOnClickListener(this)
        viewBinding.clParamSetting.setOnClickListener(this)
        viewBinding.clDemandControl.setOnClickListener(this)
        viewBinding.clAntiBackflowControl.setOnClickListener(this)
        viewBinding.clAcq.setOnClickListener(this)
        viewBinding.clOutsideSetting.setOnClickListener(this)
        changeUiToDongleSetting()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only used while the station name is still unknown: the returned name and dongle flag are
        // adopted, and the refresh then loads the menu. The refresh is started only while the
        // fragment is added and resumed.
        if (requestCode == RequestConstant.REQUEST_STATION_DETAIL_CHANGE) {
            if (TextUtils.isEmpty(stationName)) {
                stationName = data?.getStringExtra(IntentConstant.STATION_NAME_TAG) ?: ""
                viewBinding.includeTitle.tvTitleBarTitle.text = stationName
                isDongleSystemControl =
                    data?.getBooleanExtra(IntentConstant.DEVICE_IS_CONNECT_DONGLE, false) ?: false
                if (isAdded && isResumed) viewBinding.bgaRefreshLayout.beginRefreshing()
            }

        }
    }

    override fun onClick(v: View?) {
        when (v) {
            viewBinding.registrationNoSelector -> {
                var title =
                    if (isDongleSystemControl) resources.getString(R.string.string_plant_interver_sn) else resources.getString(
                        R.string.string_plant_ems_registration_no
                    )
                // The listener ignores a tap on the position already selected, so shoMenuItem and
                // its mode request run only when the device actually changes.
                showBottomDialog(title, currentRegistrationNoSelectIndex, emsRegistrationNoList,
                    object : BaseRVAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            if (currentRegistrationNoSelectIndex != position) {
                                currentRegistrationNoSelectIndex = position
                                shoMenuItem(position)
                            }
                        }

                    })

            }
            viewBinding.clModelSetting -> {
                // Each device action is blocked in demo mode with a toast.
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(R.string.string_toast_is_demo))
                    return
                }
                currentDevice?.apply {
                    // Model setting does not open its page directly: it fetches device details
                    // first and passes this view along, so showDeviceDetails can tell which page
                    // to open. Station type falls back to DEVICE_EMS when unknown.
                    mPresenter?.getDeviceDetails(
                        viewBinding.clModelSetting,
                        stationId,
                        this.registerNo ?: "",
                        menuByStationRes?.stationType ?: CLDeviceType.DEVICE_EMS,
                        this.deviceSn ?: ""
                    )
                }
            }

            viewBinding.clParamSetting -> {
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(R.string.string_toast_is_demo))
                    return
                }
                currentDevice?.apply {
                    // Flag set before leaving so the use mode is reloaded when the user returns
                    // from the web page.
                    isNeedRefresh = true
                    // Parameter setting, anti-backflow and the acq page build the same
                    // JsStrategyManageBean and differ only in the WebManager URL used.
                    val data = JsStrategyManageBean(
                        stationId,
                        this.registerNo ?: "",
                        menuByStationRes?.stationType,
                        this.deviceSn,
                        this.alieoScheme
                    )
                    startWebContainerActivity(
                        requireContext(),
                        WebManager.getParamSetting(data.getParams())
                    )
                }
            }
            viewBinding.clDemandControl -> {
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(R.string.string_toast_is_demo))
                    return
                }
                currentDevice?.apply {
                    // Same details-first path as model setting; showDeviceDetails opens the demand
                    // control page for this view.
                    mPresenter?.getDeviceDetails(
                        viewBinding.clDemandControl,
                        stationId,
                        this.registerNo ?: "",
                        menuByStationRes?.stationType ?: CLDeviceType.DEVICE_EMS,
                        this.deviceSn ?: ""
                    )
                }
            }
            viewBinding.clAntiBackflowControl -> {
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(R.string.string_toast_is_demo))
                    return
                }
                currentDevice?.apply {
                    isNeedRefresh = true
                    val data = JsStrategyManageBean(
                        stationId,
                        this.registerNo ?: "",
                        menuByStationRes?.stationType,
                        this.deviceSn,
                        this.alieoScheme
                    )
                    startWebContainerActivity(
                        requireContext(),
                        WebManager.getAntiBackflowControlUrl(data.getParams()),
                    )
                }
            }
            viewBinding.clAcq -> {
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(R.string.string_toast_is_demo))
                    return
                }
                currentDevice?.apply {
                    isNeedRefresh = true
                    val data = JsStrategyManageBean(
                        stationId,
                        this.registerNo ?: "",
                        menuByStationRes?.stationType,
                        this.deviceSn,
                        this.alieoScheme
                    )
                    startWebContainerActivity(
                        requireContext(),
                        WebManager.getAcqUrl(data.getParams()),
                    )
                }
            }
            viewBinding.clOutsideSetting -> {
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(R.string.string_toast_is_demo))
                    return
                }
                currentDevice?.apply {
                    isNeedRefresh = true
                    // Outside setting uses its own bean type and passes alieoScheme by name.
                    val data = JsCLOutsideSettingBean(
                        stationId,
                        this.registerNo ?: "",
                        menuByStationRes?.stationType,
                        this.deviceSn,
                        alieoScheme = this.alieoScheme
                    )
                    startWebContainerActivity(
                        requireContext(),
                        WebManager.getOutsideUrl(data.getParams()),
                        false
                    )
                }

            }
            viewBinding.includeTitle.ivTitleBarBack -> {
                activity?.finish()

            }
            viewBinding.includeTitle.ivTitleMore -> {
                // Ignores rapid repeated taps so the activity's pop-up window is not opened twice.
                if (ClickUtils.isDoubleClick()) return
                (activity as CLPlantDetailActivity).showPlantDetailPopWindow(viewBinding.includeTitle.ivTitleMore)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the request so one return from a page triggers only one
        // reload.
        if (isNeedRefresh) {
            isNeedRefresh = false
            // Non-dongle stations reuse the identifier on screen, which shoMenuItem set to the
            // selected registerNo.
            if (viewBinding.clModelSetting.visibility == View.VISIBLE) {
                if (isDongleSystemControl) {
                    currentDevice?.apply {
                        mPresenter?.getDeviceRunMode(deviceSn ?: "", registerNo ?: "")
                    }
                } else mPresenter?.getAelioUseMode(stationId, viewBinding.tvRegistrationNo.text.toString())
            }
        }

    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // Starting the refresh animation calls the delegate's onBGARefreshLayoutBeginRefreshing,
        // which performs the first data load.
        viewBinding.bgaRefreshLayout.beginRefreshing()
    }

    override fun showDeviceDetails(view: ConstraintLayout, dataRes: GetDeviceDetailsRes) {
        // Serial, registerNo and model are taken from the fetched details, while alieoScheme comes
        // from the selected list item; nothing opens if no device is selected.
        currentDevice?.apply {
            isNeedRefresh = true
            val data = JsDemandControlBean(
                stationId,
                dataRes.registerNo ?: "",
                menuByStationRes?.stationType,
                dataRes.sn,
                dataRes.deviceModel,
                this.alieoScheme
            )
            // The view passed to getDeviceDetails chooses the page: demand control or mode
            // setting. Any other view opens nothing, although isNeedRefresh was already set.
            if (view == viewBinding.clDemandControl) {

                startWebContainerActivity(
                    requireContext(),
                    WebManager.getDemandControlUrl(data.getParams()),
                )
            } else if (view == viewBinding.clModelSetting) {
                startWebContainerActivity(
                    requireContext(),
                    WebManager.getModeSetting(data.getParams()),
                )
            }
        }

    }

    /**
     * 切换dongle
     */
    override fun showMenu(
        success: Boolean,
        menuByStationRes: MenuByStationRes?,
        message: String?,
    ) {
        if (success) {
            // Dongle mode is decided by the response's stationType and overrides the value from
            // the arguments or onActivityResult.
            isDongleSystemControl = menuByStationRes?.stationType == CLDeviceType.DEVICE_DONGLE
            changeUiToDongleSetting()
            this.menuByStationRes = menuByStationRes
            if (menuByStationRes?.list.isNullOrEmpty()) {
                viewBinding.mlStatus.showEmpty()
            } else {
                viewBinding.mlStatus.showContent()
                // The list is rebuilt from scratch on each load; the selection is reset to the
                // first entry, which the dialog reads through currentRegistrationNoSelectIndex.
                emsRegistrationNoList.clear()
                if (isDongleSystemControl) {
                    menuByStationRes?.list?.forEach {
                        it.deviceSn?.let { it1 -> emsRegistrationNoList.add(it1) }
                    }
                } else {
                    menuByStationRes?.list?.forEach {
                        it.registerNo?.let { it1 -> emsRegistrationNoList.add(it1) }
                    }
                }
                // If every item lacked the needed identifier, the list is empty and the empty
                // state is shown even though the response had items.
                if (emsRegistrationNoList.size > 0) {
                    currentRegistrationNoSelectIndex = 0
                    shoMenuItem(0)
                } else viewBinding.mlStatus.showEmpty()

            }
        } else {
            // On failure the empty state and the server message, or a generic failure text, are
            // shown.
            viewBinding.mlStatus.showEmpty()
            showToastFailure(message ?: getString(R.string.toast_fail))
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentDetailSystemBinding {
        return FragmentDetailSystemBinding.inflate(inflater, container, false)
    }

    override fun onGetEmsDeviceListComplete() {
        // Ends the pull-to-refresh animation once the menu request completes.
        viewBinding.bgaRefreshLayout.endRefreshing()
    }

    override fun showAelioUseMode(res: GetAelioUseModeRes?) {
        // Converts the returned use-mode key into a display name through ModeSettingTypeUtils; a
        // null response passes a null key.
        viewBinding.tvUseMode.text = ModeSettingTypeUtils.getNameByKey(res?.useMode)
    }

    override fun showAelioUseModeString(mode: String?) {
        // A null mode clears the label.
        viewBinding.tvUseMode.text = mode ?: ""
    }

    override fun showTotal(total: Boolean) {
        super.showTotal(total)
    }

    companion object {
        fun newInstance(
            stationId: String,
            isDongleSystemControl: Boolean,
            stationName: String,
        ): CLDetailSystemFragment {
            // Stores the three values under the keys that initDataBeforeView reads back; the
            // dongle flag uses ARG_PARAM1.
            val fragment = CLDetailSystemFragment()
            val bundle = Bundle()
            bundle.putString(IntentConstant.STATION_ID_TAG, stationId)
            bundle.putBoolean(IntentConstant.ARG_PARAM1, isDongleSystemControl)
            bundle.putString(IntentConstant.STATION_NAME_TAG, stationName)
            fragment.arguments = bundle
            return fragment
        }

    }
}
