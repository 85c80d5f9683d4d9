/*
 * Provides a shared base for device maintenance screens, in which subclasses supply the views and
 * this class wires them to a MaintenancePresenter. Setup reads the device and station from the
 * launching intent and creates the presenter. It then fills the header, binds the item list and
 * attaches the click handlers before requesting the maintenance info. Presenter callbacks refill
 * contentList, toggle the action buttons, open the upgrade dialog or close the screen. The adapter
 * is lateinit, so showMaintenance needs initDataAfterView to have run first.
 */
package com.braritro.plant.ui.activity.maintenance

import android.text.InputFilter
import android.view.View

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.braritro.baselib.utils.AppUtils
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.util.ClickUtils
import com.braritro.commonui.R
import com.braritro.commonui.dialog.InputDialog
import com.braritro.commonui.dialog.TitleDialog
import com.braritro.commonui.utils.EmojiInputFilter
import com.braritro.event.EventKey
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.plant.adapter.MaintenanceItemAdapter
import com.braritro.plant.databinding.IncludeMaintenanceCommonHeadBinding
import com.braritro.plant.net.res.BtnItemBean
import com.braritro.plant.net.res.ByTypeSnLoopRes
import com.braritro.plant.net.res.DeviceBean
import com.braritro.plant.net.res.GetMaintenancePlusRes
import com.braritro.plant.net.res.MaintenaceItemBean
import com.braritro.plant.net.res.QueryUpgradePopupRes
import com.braritro.plant.presenter.MaintenancePresenter
import com.braritro.plant.ui.dialog.DeviceUpgradeDialogPlus
import com.braritro.plant.ui.interfaces.IMaintenanceView

/**
 * Subclasses pass their layout resource and implement the view hooks below, so each screen can
 * place the list, the buttons and the header where it likes.
 */
abstract class CLBaseMaintenanceActivity<Binding : ViewBinding>(@LayoutRes private val layoutId: Int) :
    BaseWindowInsetActivity<Binding>(layoutId),
    IMaintenanceView {

    /**
     * Built in initDataAfterView over contentList, so it shares that list's instance and sees
     * refills after notifyDataSetChanged.
     */
    lateinit var mMaintenanceItemAdapter: MaintenanceItemAdapter
    /**
     * Kept as one instance for the activity's life and refilled in place, because the adapter
     * holds a reference to it.
     */
    val contentList = ArrayList<MaintenaceItemBean>()
    var mGetMaintenanceRes: GetMaintenancePlusRes? = null
    var mPresenter: MaintenancePresenter? = null

    /**
     * Null when the intent carries no device. Requests then send -1 for the type and empty strings
     * for the register number and SN, and the header shows "-".
     */
    var deviceBean: DeviceBean? = null

    /**
     * Defaults to an empty string when the intent has no station id, so it is set after
     * initDataBeforeView.
     */
    lateinit var stationId: String


    /**
     * Hooks that return the subclass's concrete views. They are called many times, so each should
     * return the same view instance.
     */
    abstract fun getTexRecyclerView(): RecyclerView
    abstract fun getUpgradeView(): View
    abstract fun getTvNewVersionTag(): View
    abstract fun getDeleteView(): View
    abstract fun getHeadBinding(): IncludeMaintenanceCommonHeadBinding




    /**
     * Uses a theme color from the commonui resources rather than this module's own.
     */
    override fun getStatusBarColor() = ContextCompat.getColor(this, R.color.color_power_theme_b1)

    private fun initEventBus() {
        // Registered with the activity as lifecycle owner, so a finished upgrade refetches the
        // maintenance info only while this screen is alive.
        LiveEventBus.get(EventKey.SUBSCRIBE_UPGRADE_FINISHED, String::class.java)
            .observe(this) {
                requestDataAfterInitDataAfterView()
            }
    }

    fun initCommonBtnHide() {
        getHeadBinding().tvEditName.setVisibility(View.GONE)
        getHeadBinding().ivEditName.setVisibility(View.GONE)

        getUpgradeView().setVisibility(View.GONE)
        getDeleteView().setVisibility(View.GONE)
    }

    /**
     * Reveals one control per button entry. Type 1 shows the upgrade view and shows its
     * new-version tag only when value is true, so a null value hides the tag. Type 7 shows delete,
     * type 6 shows the name edit pair, and any other type is ignored.
     */
    fun initCommonShow(btnBean: BtnItemBean) {
        when (btnBean.type) {
            1 -> {
                getUpgradeView().setVisibility(View.VISIBLE)
                getTvNewVersionTag().setVisibility(if (btnBean.value == true) View.VISIBLE else View.GONE)
            }

            7 -> {
                getDeleteView().setVisibility(View.VISIBLE)
            }

            6 -> {
                getHeadBinding().tvEditName.setVisibility(View.VISIBLE)
                getHeadBinding().ivEditName.setVisibility(View.VISIBLE)
            }
        }
    }

    abstract fun showBtnStatus(btnList: List<BtnItemBean>?)

    override fun initDataAfterView() {
        // Null is passed before any server data exists, so the subclass can set its default button
        // state.
        showBtnStatus(null)
        initHeadContent()
        mMaintenanceItemAdapter = MaintenanceItemAdapter(contentList)
        getTexRecyclerView().apply {
            setHasFixedSize(true)
            setNestedScrollingEnabled(false)
            setAdapter(mMaintenanceItemAdapter)
            setLayoutManager(LinearLayoutManager(this@CLBaseMaintenanceActivity))
        }
        getUpgradeView().setOnClickListener { onUpgradeClicked(it) }
        getDeleteView().setOnClickListener { onDeleteClicked(it) }
        getHeadBinding().ivBack.setOnClickListener { onBackClicked(it) }
        getHeadBinding().tvEditName.setOnClickListener { onEditNameClicked(it) }
    }

    override fun initDataBeforeView() {
        org.apache.commons.compress.archivers.sevenz.SdkUtils.debug = AppUtils.isApkInDebug()
        // The device comes from the DEVICE_TAG extra, and deviceBean stays null when that extra is
        // absent.
        deviceBean = intent.getParcelableExtra(DEVICE_TAG)
        stationId = intent.getStringExtra(IntentConstant.STATION_ID_TAG) ?: ""
        mPresenter = MaintenancePresenter(this)
        initEventBus()
    }

    open fun initHeadContent() {
        getHeadBinding().tvDeviceName.text = deviceBean?.deviceName ?: "-"
        getHeadBinding().tvSn.text = deviceBean?.sn ?: "-"
        getHeadBinding().tvDeviceModel.text = deviceBean?.deviceModelName ?: "-"
    }


    /**
     * The server fetch uses the device's type, register number and SN, and its result reaches
     * showMaintenance.
     */
    override fun requestDataAfterInitDataAfterView() {
        mPresenter?.getMaintenanceInfo(
            deviceBean?.deviceType ?: -1,
            deviceBean?.registerNo ?: "",
            deviceBean?.sn ?: ""
        )
    }



    override fun showMaintenance(res: GetMaintenancePlusRes) {
        mGetMaintenanceRes = res
        // The lambda parameter shadows the field, so this.contentList is the adapter's list. A
        // null txtList leaves the old rows in place, but btnList is still applied.
        res.txtList?.let { contentList ->
            this.contentList.clear()
            contentList.forEach {
                this.contentList.add(it)
            }
            mMaintenanceItemAdapter.notifyDataSetChanged()
        }
        showBtnStatus(res.btnList)
    }

    override fun showEditName(deviceName: String) {
        getHeadBinding().tvDeviceName.text = deviceName
    }

    override fun deleteSuccess() {
        finish()
    }

    private fun showDeleteDialog() {
        val dialog = TitleDialog(this)
        val deleteConfirm = resources.getString(R.string.string_action_delete)
        dialog.setRightBtn(deleteConfirm, ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_m2))
        dialog.setOnClickListener(object : TitleDialog.OnClickListener {
            override fun rightBtnConfirm() {
                dialog.dismiss()
                // Deletion uses the same device identifiers plus stationId, and on success
                // deleteSuccess closes the screen.
                mPresenter?.deleteDevice(
                    deviceBean?.deviceType ?: -1,
                    deviceBean?.registerNo ?: "",
                    deviceBean?.sn ?: "",
                    stationId
                )
            }

            override fun leftBtnConfirm() {
                dialog.dismiss()
            }
        })
        dialog.setTitle(getString(R.string.string_make_sure_to_delete))
        dialog.show()
    }

    /**
     * The upgrade dialog's new-version flag comes from the tag's current visibility, which
     * initCommonShow set from a type 1 button. allCurrentSnSuccess is not read here.
     */
    override fun reqCurrentStatusBack(
        allCurrentSnSuccess: Boolean,
        getByTypeSnLoopRes: ByTypeSnLoopRes?,
        queryUpgradePopupRes: QueryUpgradePopupRes?
    ) {
        val dialog = DeviceUpgradeDialogPlus().apply {
            initData(
                deviceBean?.deviceType ?: -1,
                deviceBean?.deviceModel,
                deviceBean?.sn ?: "",
                deviceBean?.registerNo ?: "",
                getTvNewVersionTag().visibility == View.VISIBLE,
                getByTypeSnLoopRes,
                queryUpgradePopupRes
            )
        }
        dialog.show(supportFragmentManager)
    }

    private fun showEditNameDialog() {
        val dialog = InputDialog(this)
        // Emoji are rejected and names are capped at 20 characters.
        dialog.setFilter(
            arrayOf<InputFilter>(
                EmojiInputFilter(),
                InputFilter.LengthFilter(20),
            )
        )
        dialog.setRightTextColor(resources.getColor(R.color.color_power_theme_n1))
        // Confirm starts disabled and grey, and rightBtnConfirm enables it and tints it once the
        // input is non-empty.
        dialog.setRightBtnEnable(false)
        dialog.setTitle(resources.getString(R.string.string_mine_edit_name))

        dialog.setOnClickListener(object : InputDialog.OnClickListener{
            override fun confirm(value:String) {
                dialog.dismiss()
                // The dialog is dismissed even for empty input, but no request is sent. A
                // successful edit comes back through showEditName.
                if (value.isEmpty()) return
                mPresenter?.editDeviceInfo(
                    deviceBean?.deviceType ?: -1,
                    deviceBean?.registerNo ?: "",
                    deviceBean?.sn ?: "",
                    stationId,
                    dialog.getInputText().toString()
                )
            }

            override fun rightBtnConfirm(isEmpty: Boolean) {
                if (!isEmpty) {
                    dialog.setRightBtnEnable(true)
                    dialog.setRightTextColor(resources.getColor(R.color.color_power_theme_m1))
                } else {
                    dialog.setRightBtnEnable(false)
                    dialog.setRightTextColor(resources.getColor(R.color.color_power_theme_n1))
                }
            }

            override fun cancel() {
                dialog.dismiss()
            }

        })

        dialog.show()
    }

    //region Click
    private fun onEditNameClicked(v: View) {
        // Rapid repeat taps are dropped so the dialog or request is not duplicated.
        if (ClickUtils.isDoubleClick()) return
        showEditNameDialog()
    }

    private fun onUpgradeClicked(v: View) {
        if (ClickUtils.isDoubleClick()) return
        // Nothing happens if the presenter was never created.
        mPresenter?.let { presenter ->
            presenter.reqUpdate(
                deviceBean?.deviceType ?: -1, deviceBean?.sn,
                deviceBean?.registerNo
            )
        }
    }

    private fun onDeleteClicked(v: View) {
        if (ClickUtils.isDoubleClick()) return
        showDeleteDialog()
    }

    private fun onBackClicked(v: View) {
        finish()
    }
    //endregion
}
