/*
 * Shows one power station's details as a read-only page, with buttons that open the station's edit
 * screen or delete the station. initDataBeforeView reads the station id and creates both
 * presenters. initDataAfterView wires the clicks and the photo grid.
 * requestDataAfterInitDataAfterView then asks PlantEditPresenter for the station, and the
 * presenter answers through refreshDetail, which fills every section from the stored record and
 * asks CommonPresenter for country and time zone data; those answers come back through
 * refreshCountryName, refreshTimeZoneView and retrunTimeZone. A successful edit or delete closes
 * the page with RESULT_OK so the caller can refresh.
 */
package com.braritro.plant.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.braritro.baselib.user.enu.MasterBusinessType
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.BraritroApplication
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.base.ui.dialog.StringBottomDialog
import com.braritro.common.constants.IntentConstant
import com.braritro.common.manager.DataConvertManagerV2
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.MasterUserTypeUtils
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.common.adapter.HsAndCommericalSalesAdapter
import com.braritro.commonbusinesslib.databinding.ItemSelectPhotoBinding
import com.braritro.commonbusinesslib.plant.enu.ServiceStatus
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.res.PowerStationRecord
import com.braritro.commonbusinesslib.plant.ui.activity.getPlantEditMaster
import com.braritro.commonbusinesslib.plant.ui.activity.startInstallPhotoActivity
import com.braritro.commonui.dialog.TitleDialog
import com.braritro.commonui.view.ToastUtils
import com.braritro.plant.databinding.ActivityEditePlantBinding
import com.braritro.plant.presenter.PlantEditPresenter
import com.braritro.plant.presenter.common.CommonPresenter
import com.braritro.plant.ui.dialog.PlantDeleteDailogFragment
import com.braritro.plant.ui.interfaces.IPlantEditView
import com.braritro.plant.ui.interfaces.common.ICommonView
import com.braritro.plant.ui.view.AddPlantSelectItem

/**
 * @Description 电站详情
 * <p>
 * 电站编辑页面逻辑
 */
class CLPlantInfoActivity : BaseWindowInsetActivity<ActivityEditePlantBinding>(com.braritro.plant.R.layout.activity_edite_plant),
    View.OnClickListener, IPlantEditView, ICommonView, HsAndCommericalSalesAdapter.onSalesClicked {

    /**
     * Created in initDataBeforeView, so no click or callback may use it before that point; it
     * loads and deletes the station and reports back through the IPlantEditView methods.
     */
    lateinit var mPlantEditPresenter: PlantEditPresenter
    /**
     * Supplies the country and time zone lookups used by initBaisc and by the requests in
     * refreshDetail; it is also created in initDataBeforeView.
     */
    private lateinit var mCommonPresenter: CommonPresenter
    /**
     * Created on the first call to showBottomDialog and reused after that, so each later call only
     * refreshes its contents.
     */
    private var plantBottomDialog: StringBottomDialog? = null
    /**
     * Copied from the loaded record in initCommonUi, and 0.0 when the record or its value is
     * missing; the same applies to lon.
     */
    private var lat: Double = 0.0 //纬度
    private var lon: Double = 0.0 //经度

    /**
     * Null until refreshDetail runs; every section reads it with null-safe fallbacks, so an empty
     * response still fills the page with "" or "--".
     */
    private var mGetStationInfoRes: MeshStationAddReq? = null

    /**
     * Owner of the station, taken from the record; in the installer app a non-empty value sends
     * delete through PlantDeleteDailogFragment instead of the simple confirm dialog.
     */
    private var userId: String? = null

    /**
     * Read from the launching intent under STATION_ID_TAG and passed to the info, edit and delete
     * requests.
     */
    var stationId: String? = null

    /**
     * Country code as first loaded; editSucceed compares the saved record's code with it to choose
     * the toast, then stores the new code.
     */
    private var initCountryCode: String? = null

    /**
     * Starts with an empty list and this activity as its click callback, which is how onCopySales
     * gets called.
     */
    private lateinit var mSalesAdapter: HsAndCommericalSalesAdapter

    /**
     * Registered in registerForActivityResultInActivity and released in
     * unRegisterForActivityResultInActivity; because it is lateinit, launching it before
     * registration throws.
     */
    private lateinit var startForRefreshResult: ActivityResultLauncher<Intent>

    /**
     * Prefix joined to each relative image path in the photo grid, both for loading thumbnails and
     * for opening a photo.
     */
    var imageDomain: String? = ""

    /**
     * Filled from the record in initCommonUi; "" when there is none.
     */
    private var address = ""

    /******************************************* 实现父类方法  Start ******************************************************/
    override fun getStatusBarColor(): Int = ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b1)

    override fun getBinding() = ActivityEditePlantBinding.inflate(layoutInflater)
    /******************************************* 实现父类方法  End ********************************************************/

    /******************************************* 页面初始化业务方法  Start ******************************************************/

    override fun initDataBeforeView() {
        val intent = intent
        stationId = intent.getStringExtra(IntentConstant.STATION_ID_TAG)
        intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)

        // Both presenters receive this activity as their view, so their results arrive through the
        // interface methods below.
        mPlantEditPresenter = PlantEditPresenter(this)
        mCommonPresenter = CommonPresenter(this)
        mSalesAdapter = HsAndCommericalSalesAdapter(mutableListOf(), this)
    }

    override fun initDataAfterView() {
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener(this)
        // The title bar's confirm button is turned into the delete action, with the delete text
        // and the m2 color.
        viewBinding.includeTitle.tvTitleBarConfirm.text = getString(com.braritro.commonui.R.string.string_action_delete)
        viewBinding.includeTitle.tvTitleBarConfirm.setTextColor(ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_m2))
        viewBinding.includeTitle.tvTitleBarConfirm.setOnClickListener(this)
        viewBinding.btnEditePlantEdite.setOnClickListener(this)
        // The grid is set up before any data arrives, so refreshDetail can simply assign models to
        // it.
        initPhotoRecyclerView()
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // Starts the load; the record returns through refreshDetail.
        mPlantEditPresenter.getStationInfo(stationId)
    }

    override fun registerForActivityResultInActivity() {
        super.registerForActivityResultInActivity()
        // Handles the edit screen's result. On RESULT_OK this page passes OK on with its own
        // intent and closes, so the caller reloads; any other result leaves the page open as it
        // is.
        startForRefreshResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun unRegisterForActivityResultInActivity() {
        super.unRegisterForActivityResultInActivity()
        startForRefreshResult.unregister()
    }
    /******************************************* 页面初始化业务方法  End ******************************************************/

    /******************************************* 按钮点击方法  Start ******************************************************/

    override fun onClick(v: View?) {
        // Dispatches by identity against the three clickable views; views not matched here are
        // ignored.
        if (v == viewBinding.includeTitle.ivTitleBarBack) {
            finish()
        } else if (v == viewBinding.includeTitle.tvTitleBarConfirm) {
            // Demo accounts may neither delete nor edit; they get a failure toast, and the same
            // check guards the edit button below.
            if (CLUserManager.isDemo) {
                val string = getString(com.braritro.commonui.R.string.string_toast_is_demo)
                showToastFailure(string)
                return
            }
            // In the installer app, when the station has an owner, the user id and station id are
            // put on this activity's intent before PlantDeleteDailogFragment is shown; every other
            // case uses the local confirm dialog.
            if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_INSTALLER_APP && !userId.isNullOrEmpty()) {
                intent.putExtra(PlantDeleteDailogFragment.USER_ID, userId)
                intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)

                val deleteDailogFragment = PlantDeleteDailogFragment()
                deleteDailogFragment.show(supportFragmentManager)
            } else {
                showDeleteDialog()
            }
        } else if (v == viewBinding.btnEditePlantEdite) {
            if (CLUserManager.isDemo) {
                val string = getString(com.braritro.commonui.R.string.string_toast_is_demo)
                showToastFailure(string)
                return
            }
            // Builds the edit intent in mode 1, passing "" when no station id was given, and
            // launches it through the result launcher so that a successful edit closes this page.
            val plantEditMaster = getPlantEditMaster(this, 1, stationId ?: "")
            startForRefreshResult.launch(plantEditMaster)
        }
    }


    /******************************************* 按钮点击方法  End ********************************************************/

    /******************************************* 实现接口 调用方法 Start******************************************************/

    override fun editSucceed(mRecord: PowerStationRecord) {
        var showSucceed = getString(com.braritro.commonui.R.string.toast_success)
        // Example: the station loaded with country "A" and was saved as "B", so the toast asks the
        // user to edit the electricity settings; if both codes are equal the plain success toast
        // is shown.
        if (initCountryCode != mRecord.countryCode) {
            initCountryCode = mRecord.countryCode
            showSucceed = getString(com.braritro.commonui.R.string.string_plant_succeed_please_edit_elec)
        }
        showToastSuccess(showSucceed)
        setResult(RESULT_OK)
        finish()
    }

    override fun deleteSucceed() {
        // Uses a new intent that carries only the refresh type, so the caller can tell a deletion
        // from an edit and close rather than reload.
        val intent = Intent()
        intent.putExtra(IntentConstant.REFRESH_TYPE_TAG, IntentConstant.REFRESH_TYPE_VALUE_FINISH_WITH_DELETE)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun refreshDetail(mGetStationInfoRes: MeshStationAddReq?) {
        // Stored first because changeToEditState and initCommonUi read this field and not the
        // parameter.
        this.mGetStationInfoRes = mGetStationInfoRes
        initCountryCode = mGetStationInfoRes?.countryCode
        userId = mGetStationInfoRes?.userId
        changeToEditState()
        initCommonUi()
        // Uses the loaded codes to request the country and time zone lists; passing false means no
        // picker opens during the load.
        mCommonPresenter.reqCountryList(this.mGetStationInfoRes?.countryCode)
        mCommonPresenter.reqTimezoneListFromCloud(this.mGetStationInfoRes?.timeZoneId, this.mGetStationInfoRes?.countryCode, false)

        // Runs after initButton has made the button visible, so with no record this line hides it
        // again.
        viewBinding.btnEditePlantEdite.visibility = if (mGetStationInfoRes != null) View.VISIBLE else View.GONE
        imageDomain = mGetStationInfoRes?.imageDomain
        // A null or empty image list shows the no-photo label instead of the grid.
        viewBinding.includeInformationPlant.rvSelectPhoto.models = mGetStationInfoRes?.images
        viewBinding.includeInformationPlant.tvNoPhoto.visibility = if (mGetStationInfoRes?.images.isNullOrEmpty()) View.VISIBLE else View.GONE

        //服务商信息
        viewBinding.serviceProviderInclude.tvCompanyNameValue.text =
            mGetStationInfoRes?.providerFirmName ?: "--"
        // Provider fields show "--" when they are missing.
        viewBinding.serviceProviderInclude.tvOrganizationNumberValue.text =
            mGetStationInfoRes?.providerOrgNo ?: "--"
        viewBinding.serviceProviderInclude.tvContactNumberValue.text =
            mGetStationInfoRes?.providerPhone ?: "--"
        viewBinding.serviceProviderInclude.tvContactEmailValue.text =
            mGetStationInfoRes?.providerEmail ?: "--"
        val providerType = mGetStationInfoRes?.providerType
        viewBinding.serviceProviderInclude.tvType.text = MasterUserTypeUtils.getNameByKey(
            BraritroApplication.context,
            providerType
        )

        // Has to run after the provider fields above: for NOT_ACCEPT it shows the status label and
        // overwrites the phone and email with "--".
        when (mGetStationInfoRes?.acceptStatus) {
            ServiceStatus.NOT_ACCEPT -> {
                viewBinding.serviceProviderInclude.tvServiceAcceptStatus.visibility = View.VISIBLE
                viewBinding.serviceProviderInclude.tvContactNumberValue.text = "--"
                viewBinding.serviceProviderInclude.tvContactEmailValue.text = "--"
            }

            else -> viewBinding.serviceProviderInclude.tvServiceAcceptStatus.visibility = View.GONE
        }

        // The after-sales block is shown only for NOT_ACCEPT or ACCEPTED; any other status, or a
        // null record, hides it.
        if (mGetStationInfoRes?.acceptStatus == ServiceStatus.NOT_ACCEPT || mGetStationInfoRes?.acceptStatus == ServiceStatus.ACCEPTED)
            viewBinding.serviceProviderInclude.clAfterSalesInformation.visibility = View.VISIBLE
        else
            viewBinding.serviceProviderInclude.clAfterSalesInformation.visibility = View.GONE

    }

    /**
     * Left empty; the region text reaches this page through refreshCountryName.
     */
    override fun retrunCountryType(mCountryNameList: List<String>, checkPost: Int, needShowDialog: Boolean) { //国家
    }

    override fun reqTimezoneListFromCloudError(errorMsg: String?) {
        // Falls back to the generic error text when no message is given, and re-enables the time
        // zone input.
        showToastFailure(errorMsg ?: getString(com.braritro.commonui.R.string.toast_error))
        viewBinding.includeInformationBasic.itemAddPlantTime.inputView?.isEnabled = true
    }

    /**
     * An empty list changes nothing. A single entry is selected as index 0 and locked. With
     * several entries the input stays locked, and a picker opens only when needShowDialog is true;
     * for example, with three names and checkPost 1 the picker preselects index 1, and choosing 2
     * stores index 2 and shows the third name.
     */
    override fun retrunTimeZone(mTimeZoneNameList: List<String>, checkPost: Int, needShowDialog: Boolean) { // 时区
        if (mTimeZoneNameList.isEmpty()) {
            return
        }
        if (mTimeZoneNameList.size == 1) {
            mCommonPresenter.setTimeZoneIndex(0)
            viewBinding.includeInformationBasic.itemAddPlantTime.setInput(mTimeZoneNameList[0])
            viewBinding.includeInformationBasic.itemAddPlantTime.inputView?.isEnabled = false
            setViewWithRightArror(viewBinding.includeInformationBasic.itemAddPlantTime.inputView, false)
        } else {
            viewBinding.includeInformationBasic.itemAddPlantTime.inputView?.isEnabled = false
            setViewWithRightArror(viewBinding.includeInformationBasic.itemAddPlantTime.inputView, false)
            if (needShowDialog) {
                showBottomDialog(
                    resources.getString(com.braritro.commonui.R.string.string_plant_time_zone), checkPost, mTimeZoneNameList,
                    object : BaseRVAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            mCommonPresenter.setTimeZoneIndex(position)
                            viewBinding.includeInformationBasic.itemAddPlantTime.setInput(mTimeZoneNameList[position])
                        }
                    }
                )
            }
        }
    }

    /******************************************* 实现接口 调用方法 End******************************************************/

    /******************************************* 数据业务请求 方法Start******************************************************/

    private fun initCommonUi() {
        address = mGetStationInfoRes?.address ?: ""
        // Missing coordinates become 0.0.
        lat = mGetStationInfoRes?.latitude ?: 0.0
        lon = mGetStationInfoRes?.longitude ?: 0.0

        // The plant type row always shows the industrial label, whatever the record holds.
        setAddItemText(
            viewBinding.includeInformationPlant.itemAddPlantPower,
            getString(com.braritro.commonui.R.string.string_plant_plant_type),
            getString(com.braritro.commonui.R.string.string_master_industrial)
        )
        setAddItemText(
            viewBinding.includeInformationPlant.itemAddPlantData,
            getString(com.braritro.commonui.R.string.string_plant_create_time),
            mGetStationInfoRes?.formatCreateTime ?: ""
        )

        viewBinding.includeInformationBasic.tvDetailAddress.text =
            mGetStationInfoRes?.detailAddress ?: "--"
    }

    private fun initButton() {
        // Sets the title and shows both the edit and the delete buttons; refreshDetail may hide
        // the edit button again afterwards.
        viewBinding.includeTitle.tvTitleBarTitle.text =
            resources.getString(com.braritro.commonui.R.string.string_plant_plant_information)
        viewBinding.btnEditePlantEdite.visibility = View.VISIBLE
        viewBinding.includeTitle.tvTitleBarConfirm.visibility = View.VISIBLE
    }

    private fun initDataView(isCustomerEnable: Boolean) {
        // The yes and no checkboxes are hidden, and the flag is shown instead as a single icon and
        // label text.
        viewBinding.includeInformationData.cboxAddPlantDataNo.visibility = View.GONE
        viewBinding.includeInformationData.cboxAddPlantDataYes.visibility = View.GONE
        // The cast holds only while tvDataPermission sits inside a ConstraintLayout; otherwise it
        // throws ClassCastException.
        val params = viewBinding.includeInformationData.tvDataPermission.layoutParams as ConstraintLayout.LayoutParams
        params.leftMargin = resources.getDimensionPixelSize(com.braritro.commonui.R.dimen.dp_8)
        viewBinding.includeInformationData.tvDataPermission.layoutParams = params
        viewBinding.includeInformationData.ivChooseTag.visibility = View.VISIBLE
        viewBinding.includeInformationData.ivChooseTag.isEnabled = isCustomerEnable
        if (isCustomerEnable) {
            viewBinding.includeInformationData.tvDataPermission.text =
                getString(com.braritro.commonui.R.string.string_plant_data_permission_agree)
        } else {
            viewBinding.includeInformationData.tvDataPermission.text =
                getString(com.braritro.commonui.R.string.string_plant_data_permission_disagree)
        }
    }

    private fun changeToEditState() {
        initBaisc()
        initPlantView()
        // Only a visiableFlag of exactly 1 counts as agreed; null or any other value shows the
        // disagree text.
        initDataView(mGetStationInfoRes?.visiableFlag == 1)
        initButton()
    }

    private fun setViewWithRightArror(view: TextView?, showRightIcon: Boolean) {
        if (showRightIcon) {
            val drawable = ContextCompat.getDrawable(this, com.braritro.commonui.R.drawable.ic_btn_right_back)
            // setCompoundDrawables draws a drawable only once its bounds are set, so they are set
            // to the drawable's minimum size first.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view?.setCompoundDrawables(null, null, drawable, null)
        } else {
            view?.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Turns an AddPlantSelectItem into a read-only row: it sets the title and value, removes the
     * back icon and turns off editing.
     */
    private fun setAddItemText(item: AddPlantSelectItem, title: String, content: String) {
        item.setTitle(title, false)
        item.setInput(content)
        item.setWithBackIcon(false)
        item.setEditable(false)
    }

    private fun initPlantView() {
        // Sizes are converted to double before formatting; a missing value is passed on as null
        // for the converter to handle.
        setAddItemText(
            viewBinding.includeInformationPlant.itemAddPlantKw,
            getString(com.braritro.commonui.R.string.string_plant_pv_installed_power_kw),
            DataConvertManagerV2.getKwpValueNoTransfer(mGetStationInfoRes?.photovoltaicPower?.toDouble())
        )
        setAddItemText(
            viewBinding.includeInformationPlant.itemAddPlantKwh,
            getString(com.braritro.commonui.R.string.string_plant_battery_installed_power_kw),
            DataConvertManagerV2.getKwhValueNoTransfer(mGetStationInfoRes?.batteryCapacity?.toDouble())
        )
    }

    private fun initBaisc() {
        setAddItemText(
            viewBinding.includeInformationBasic.itemAddPlantName,
            getString(com.braritro.commonui.R.string.string_plant_plant_name),
            mGetStationInfoRes?.stationName ?: ""
        )
        // The region text comes from the presenter by country code; refreshCountryName may replace
        // it once the country list arrives.
        setAddItemText(
            viewBinding.includeInformationBasic.itemAddPlantRegion,
            getString(com.braritro.commonui.R.string.string_me_country_region),
            mCommonPresenter.getDetailRegion(mGetStationInfoRes?.countryCode)
        )
        // The time zone input is locked and its arrow removed before its text is set, matching how
        // retrunTimeZone leaves it.
        setViewWithRightArror(viewBinding.includeInformationBasic.itemAddPlantTime.inputView, false)
        viewBinding.includeInformationBasic.itemAddPlantTime.inputView?.isEnabled = false
        setAddItemText(
            viewBinding.includeInformationBasic.itemAddPlantTime,
            getString(com.braritro.commonui.R.string.string_plant_time_zone),
            mCommonPresenter.getDetailTimeZone(
                mGetStationInfoRes?.timeZoneId, mGetStationInfoRes?.timeZoneValue
            )
        )
        viewBinding.includeInformationBasic.tvAddress.text = mGetStationInfoRes?.address ?: ""
        // The location icon and the select arrow are hidden, so the address can only be read.
        viewBinding.includeInformationBasic.ivAddressLocation.visibility = View.GONE
        setViewWithRightArror(viewBinding.includeInformationBasic.tvAddressSelect, false)
    }

    override fun refreshCountryName(countryName: String) {
        viewBinding.includeInformationBasic.itemAddPlantRegion.setInput(countryName)
    }

    override fun refreshTimeZoneView(timeZoneName: String) {
        viewBinding.includeInformationBasic.itemAddPlantTime.setInput(timeZoneName)
    }

    private fun showBottomDialog(
        title: String,
        checkDayPosition: Int = -1,
        stringList: List<String> = mutableListOf(),
        clickPosition: BaseRVAdapter.OnItemClickListener? = null
    ) {
        // The title, list and listener given on the first call build the dialog. Every later call
        // passes fresh values through refreshData, and only while the dialog is not already added,
        // which keeps it from being shown twice.
        if (plantBottomDialog == null) {
            plantBottomDialog = StringBottomDialog(title, checkDayPosition, stringList.toMutableList())
            plantBottomDialog?.setClickPosition(clickPosition)
        }
        if (plantBottomDialog?.isAdded == false) {
            plantBottomDialog?.refreshData(title, checkDayPosition, stringList.toMutableList(), clickPosition)
            plantBottomDialog?.show(supportFragmentManager)
        }
    }

    /**
     * 删除电站
     */
    private fun showDeleteDialog() {
        // Both buttons close the dialog; only the right one asks the presenter to delete, and a
        // successful delete comes back through deleteSucceed.
        val dialog = TitleDialog(this)
        dialog.setRightBtn(
            resources.getString(com.braritro.commonui.R.string.string_action_delete),
            ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_m2)
        )
        dialog.setOnClickListener(object : TitleDialog.OnClickListener {
            override fun rightBtnConfirm() {
                dialog.dismiss()
                mPlantEditPresenter.powerStationDelete(stationId)
            }

            override fun leftBtnConfirm() {
                dialog.dismiss()
            }
        })
        dialog.setTitle(getString(com.braritro.commonui.R.string.string_make_sure_to_delete))
        dialog.show()
    }

    private fun initPhotoRecyclerView() {
        // Four-column grid with a divider of 9.
        viewBinding.includeInformationPlant.rvSelectPhoto.grid(4)
            .divider {
                setDivider(9, true)
            }
            .setup {
                addType<String>(R.layout.item_select_photo)
                onClick(R.id.iv_photo) {
                    // Repeated taps are ignored, so the photo screen does not open twice.
                    if (ClickUtils.isDoubleClick()) {
                        return@onClick
                    }
                    // The full image path is the domain followed by the model, for example "img/"
                    // + "a.jpg" gives "img/a.jpg".
                    val targetPath = imageDomain + getModel<String>()
                    startInstallPhotoActivity(this@CLPlantInfoActivity, targetPath)
                }
                onBind {
                    val binding = getBinding<ItemSelectPhotoBinding>()
                    with(this) {
                        // The delete badge is hidden because photos on this page can only be
                        // viewed.
                        binding.ivPhotoDelete.visibility = View.GONE
                        val targetPath = imageDomain + getModel<String>()
                        GlideUtils.loadImage(
                            this@CLPlantInfoActivity,
                            targetPath,
                            com.braritro.commonui.R.drawable.img_take_photo_placeholder,
                            binding.ivPhoto
                        )
                    }
                }
            }
    }

    /******************************************* 数据业务请求 方法 End ******************************************************/

    override fun onCopySales(value: String) {
        // Shows the copy toast, then puts the value on the clipboard as plain text, using the same
        // string as both the label and the content.
        ToastUtils.showMsgNoIcon(this,getString(com.braritro.plant.R.string.string_me_copy_success))

        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(value, value))
    }
}
