/*
 * Edits an existing plant record. The intent supplies the station id and request type. After the
 * views are wired, the presenter is asked for the station, and showPlantDetail stores it as
 * mDetail and fills the form. Every later edit writes straight into mDetail: text watchers, picker
 * results in onActivityResult, and presenter callbacks for country, time zone, NMI,
 * service-provider number and uploaded images. The finish button runs checkNextIsEanble, then
 * hands mDetail to the presenter, and addStationSucceed closes the screen with RESULT_OK.
 * appBusinessTye decides which sections show: the install photos, or the service-provider,
 * permission and firmware rows.
 */
package com.braritro.commonbusinesslib.plant.ui.activity

import android.content.Context
import android.content.Intent
import com.braritro.common.constants.IntentConstant
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.github.dhaval2404.imagepicker.ImagePicker
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.bean.DeviceModel
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.base.ui.dialog.JapanRegionBottomDialog
import com.braritro.common.data.net.res.InstallImgList
import com.braritro.common.data.net.res.MeshJapanListRes
import com.braritro.common.data.user.bean.SelectOwnerBean
import com.braritro.common.manager.DataConvertManager
import com.braritro.common.util.ClickUtils
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.databinding.ActivityMasterPlantEditBinding
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.res.GetDevBySiteIdRes
import com.braritro.commonbusinesslib.plant.net.res.MasterCountryItem
import com.braritro.commonbusinesslib.plant.net.res.MeshTimeZoneListRes
import com.braritro.commonbusinesslib.plant.net.res.MeshVerifySnRes
import com.braritro.commonbusinesslib.plant.presenter.activity.MasterAddPlantPresenter
import com.braritro.commonbusinesslib.plant.ui.activity.interfaces.IMasterAddPlantView
import com.braritro.commonui.dialog.BaseBottomPicDialog
import com.braritro.commonui.dialog.HsPermissionDialog
import com.braritro.commonui.dialog.PlantFirmwareUpdateClickDialog
import com.braritro.commonui.dialog.TitleDialog
import com.braritro.commonui.utils.EnglishAndNumberInputFilter
import com.braritro.commonui.view.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.remoteweb.household.bean.JsClosePageBean
import com.alibaba.android.arouter.launcher.ARouter
import com.braritro.common.constants.RequestConstant
import com.braritro.common.enu.FirmwareUpdateFlag
import com.braritro.commonbusinesslib.plant.enu.EndUserReqType
import com.braritro.commonbusinesslib.plant.enu.SitePermissionVisible

/**
 * Builds the launch intent without starting it. initDataBeforeView reads the request type back
 * with 2 as its default, and reads the station id, where a missing id means no detail is loaded.
 */
fun getPlantEditMaster(context: Context, reqType: Int, stationId: String): Intent {
    val intent = Intent(context, PlantEditMasterActivity::class.java)
    intent.putExtra(IntentConstant.END_USER_REQ_TYPE, reqType)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    return intent
}

/**
 * Same extras as getPlantEditMaster, but starts the activity directly, so the caller gets no
 * result.
 */
fun startPlantEditMasterActivity(context: Context, reqType: Int, stationId: String) {
    val intent = Intent(context, PlantEditMasterActivity::class.java)
    intent.putExtra(IntentConstant.END_USER_REQ_TYPE, reqType)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    context.startActivity(intent)
}

/**
 * master plant edit
 */
class PlantEditMasterActivity : BaseWindowInsetActivity<ActivityMasterPlantEditBinding>(
    R.layout.activity_master_plant_edit
), IMasterAddPlantView, View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    /**
     * The record under edit, and the object sent on finish. It stays null until showPlantDetail
     * runs, and every write goes through ?. so edits made before loading are dropped.
     */
    internal var mDetail: MeshStationAddReq? = null
    private var mStationId: String? = null
    private var plantBottomDialog: BaseBottomPicDialog? = null

    /**
     * Assigned in registerForActivityResultInActivity. Every image-picker launch goes through it,
     * so it must be registered before any picker is opened.
     */
    internal lateinit var startForProfileImageResult: ActivityResultLauncher<Intent>

    /**
     * Set from the map result. When true, the country row becomes tappable, and an empty address
     * no longer blocks finishing.
     */
    private var isNotSupportMap = false
    private lateinit var mPresenter: MasterAddPlantPresenter
    /**
     * Overwritten from the intent in initDataBeforeView. It is passed to every presenter lookup,
     * and it gates the NMI row, which shows only for household.
     */
    private var mEndUserReqType: Int = EndUserReqType.HOUSEHOLD
    /**
     * Mirrors the firmware toggle image. It is set from the loaded firmwareFlag, turned on by a
     * tap, and turned off through the close dialog.
     */
    var firmwareToggleOn = false
    /**
     * Replaced in initDataBeforeView. A value of 2 shows the plant type, owner and install photos
     * and hides the service-provider, permission and firmware rows. A value of 4 hides only
     * firmware. Any other value shows firmware.
     */
    private var appBusinessTye = 1

    /**
     * Image paths without the domain. showPlantDetail replaces the list, onUpdateImage appends to
     * it, and the remove handler deletes from it. After updateInstallPhoto, mDetail.images refers
     * to this same list object.
     */
    internal var installPhotoList = ArrayList<String>()
    /**
     * Prefix joined to each path when a photo is loaded or opened in the viewer.
     */
    internal var imageDomain: String? = ""

    /**
     * Message toasted when finishing is blocked by an unverified provider number. It is filled by
     * the two service-provider error helpers.
     */
    private var verifyFailStr = ""
    /**
     * Becomes false after a length error or a lookup that finds no name. While it is false and the
     * field is not empty, checkNextIsEanble refuses to finish.
     */
    private var isVerifyOrganizationNumber = true
    private var canEditeDST = true

    override fun getStatusBarColor(): Int =
        ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b1)

    /**
     * The order matters. hideByBussies and the two hide calls run while mDetail is still null, so
     * their writes to mDetail have no effect. The plant type and owner rows start disabled with no
     * arrow, and showPlantDetail enables the owner row if modifyUserFlag is 1.
     */
    override fun initDataAfterView() {
        viewBinding.includeTitle.tvTitleBarTitle.text = getString(com.braritro.commonui.R.string.string_me_edit_plant)
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener(this@PlantEditMasterActivity)
        viewBinding.includeBase.apply {
            hideByBussies()
            showJpRegionItem(false)
            showNmiItem(false,null)
            // Only business type 2 has the install-photo grid. The other types never set up its
            // adapter.
            if (appBusinessTye == 2) {
                initInstallPhotoRecyclerView()
            }
            setTextWithRightArrow(tvHsPlantTypeValue, false)
            setTextWithRightArrow(tvHsOwnerAccountValue, false)
            viewBinding.includeBase.btnNext.text = getString(com.braritro.commonui.R.string.string_action_finish)
            //add text change listener
            etHsPlantNameValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    // A cleared name is stored as an empty string, not null.
                    mDetail?.stationName = s?.toString() ?: ""
                    checkNextButton()
                }
            })
            tvHsOwnerAccountValue.setOnClickListener(this@PlantEditMasterActivity)
            tvAddressValue.setOnClickListener(this@PlantEditMasterActivity)
            //detail address change
            etDetailAddressValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    mDetail?.detailAddress = s?.toString() ?: ""
                    checkNextButton()
                }
            })
            tvCountryValue.setOnClickListener(this@PlantEditMasterActivity)
            tvRegionValue.setOnClickListener(this@PlantEditMasterActivity)
            tvTimeZoneValue.setOnClickListener(this@PlantEditMasterActivity)
            tvNmi.setOnClickListener(this@PlantEditMasterActivity)
            ivNmiQuery.setOnClickListener(this@PlantEditMasterActivity)
            // installed capacity change
            etInstalledCapacityValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    // Only non-empty text is stored, so clearing the field keeps the previous
                    // capacity in mDetail.
                    if (!TextUtils.isEmpty(s)) {
                        mDetail?.photovoltaicPower = s?.toString()
                    }
                    checkNextButton()
                }
            })

            // battery capacity change
            etStorageCapacityValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    // As with installed capacity, empty text leaves the stored battery capacity
                    // unchanged.
                    if (!TextUtils.isEmpty(s)) {
                        mDetail?.batteryCapacity = s?.toString()
                    }
                    checkNextButton()
                }
            })
            etNmiValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    // s.toString() on a null Editable gives the text "null". nmiEnable falls back
                    // to NMI_DEVICE_REGISTRATION (1) only when it has not been set yet.
                    mDetail?.nmi = s.toString()
                    mDetail?.nmiEnable = mDetail?.nmiEnable ?: NMI_DEVICE_REGISTRATION
                    checkNextButton()
                    // Once the text reaches 10 characters, every further change asks the presenter
                    // for the check number again, and onNmiCheckNumBack shows the answer.
                    if (etNmiValue.text.toString().length >= 10) mPresenter.nmiCheckNums(etNmiValue.text.toString())
                }
            })
            // Any focus change, gained or lost, resets the NMI text to its normal colour, which
            // clears an earlier failure highlight.
            etNmiValue.setOnFocusChangeListener { _, _ ->
                onNmiSucceed(true, null)
            }
            cbPlantPermission.setOnCheckedChangeListener(this@PlantEditMasterActivity)
            btnNext.setOnClickListener(this@PlantEditMasterActivity)
            ivFirmwareUpdateQuery.setOnClickListener(this@PlantEditMasterActivity)
            ivFirmwareUpdate.setOnClickListener(this@PlantEditMasterActivity)
        }
        initEvent()
        viewBinding.includeBase.clMergeInverterHistory.visibility = View.GONE
        // Runs last because it reads appBusinessTye and wires the presenter-backed verification,
        // and both must already be set.
        initServiceProviderNumber()
    }

    /**
     * The owner picker opened from the owner row answers on the "select_owner" bus. The login name
     * becomes both the shown text and mDetail.email. Observing with this activity ties the
     * subscription to its lifecycle.
     */
    private fun initEvent() {
        LiveEventBus
            .get("select_owner", SelectOwnerBean::class.java)
            .observe(this) {
                val name = it.loginName
                viewBinding.includeBase.tvHsOwnerAccountValue.text = name
                mDetail?.userId = it.userId
                mDetail?.email = name
            }
    }

    /**
     * A 4-column grid of path strings. Tapping a photo goes to InstallPhotoItemClick, the delete
     * icon goes to InstallPhotoItemRemove, and binding goes to InstallPhotoItemBind. The immediate
     * refresh shows the empty "add" slot before any data arrives.
     */
    private fun initInstallPhotoRecyclerView() {
        viewBinding.includeBase.clInstallImage.visibility = View.VISIBLE
        viewBinding.includeBase.rvSelectPhoto.grid(4)
            .divider { setDivider(8, true) }
            .setup {
                addType<String>(R.layout.item_select_photo)
                onClick(R.id.iv_photo, block = InstallPhotoItemClick(this@PlantEditMasterActivity))
                onClick(R.id.iv_photo_delete, block = InstallPhotoItemRemove(this@PlantEditMasterActivity))
                onBind(InstallPhotoItemBind(this@PlantEditMasterActivity))
            }
        updateInstallPhoto()
    }

    /**
     * Verification is driven by focus. On losing focus, an empty field clears providerOrgNo and
     * counts as verified, a length other than 8 shows the length error, and exactly 8 characters
     * go to the presenter, which answers in onServiceProviderInfo. Gaining focus hides any earlier
     * result. Input is limited to English letters and digits, forced to upper case, and capped at
     * 8 characters.
     */
    private fun initServiceProviderNumber() {
        if (appBusinessTye == 2) return
        viewBinding.includeBase.apply {
            etServiceProviderNumberValue.filters = arrayOf(EnglishAndNumberInputFilter(), InputFilter.AllCaps(), InputFilter.LengthFilter(8))
            etServiceProviderNumberValue.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    if (etServiceProviderNumberValue.text.isNullOrEmpty()) {
                        tvServiceProvideError.visibility = View.GONE
                        llServiceProviderName.visibility = View.GONE
                        mDetail?.providerOrgNo = ""
                        isVerifyOrganizationNumber = true
                        return@setOnFocusChangeListener
                    } else if (etServiceProviderNumberValue.text.length != 8) {
                        showServiceProviderNotEnough()
                        return@setOnFocusChangeListener
                    }
                    // request api
                    mPresenter.verifyServiceProviderNumber(etServiceProviderNumberValue.text.toString())
                } else {
                    onServiceProviderFocus()
                }
            }
            // Emptying the field by typing hides the error and the provider name at once, without
            // waiting for focus to leave.
            etServiceProviderNumberValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        tvServiceProvideError.visibility = View.GONE
                        llServiceProviderName.visibility = View.GONE
                    }
                }
            })
            // Drops focus when the 8th character is typed, which fires the focus-loss branch above
            // and so starts the server check.
            etServiceProviderNumberValue.addTextChangedListener(ServiceProviderNumberWatcher(this))
        }
    }

    /**
     * Hides both the error and the name row, and keeps the blank placeholder in their space while
     * the user types.
     */
    private fun onServiceProviderFocus() {
        viewBinding.includeBase.tvServiceProvideError.visibility = View.GONE
        viewBinding.includeBase.llServiceProviderName.visibility = View.GONE
        viewBinding.includeBase.tvServiceProviderName.text = ""
        viewBinding.includeBase.viewEmptyPlaceholder.visibility = View.VISIBLE
    }
    /**
     * Does not touch isVerifyOrganizationNumber, because its caller onServiceProviderInfo has
     * already set it false.
     */
    private fun showServiceProviderNotExist() {
        verifyFailStr = getString(com.braritro.commonui.R.string.string_organization_number_not_exist).trimIndent()
        viewBinding.includeBase.tvServiceProvideError.text = getString(com.braritro.commonui.R.string.string_organization_number_not_exist)
        showErrorView(true)
    }
    /**
     * Marks the number unverified, so a later finish is blocked unless the field is emptied or a
     * lookup succeeds.
     */
    private fun showServiceProviderNotEnough() {
        verifyFailStr = getString(com.braritro.commonui.R.string.string_organization_number_limit_tips).trimIndent()
        isVerifyOrganizationNumber = false
        viewBinding.includeBase.tvServiceProvideError.text = getString(com.braritro.commonui.R.string.string_organization_number_limit_tips)
        showErrorView(true)
    }
    /**
     * The error text and the provider-name row are never shown together. The placeholder is
     * visible only together with the error.
     */
    private fun showErrorView(isError: Boolean) {
        viewBinding.includeBase.tvServiceProvideError.visibility = if (isError) View.VISIBLE else View.GONE
        viewBinding.includeBase.llServiceProviderName.visibility = if (isError) View.GONE else View.VISIBLE
        if (isError) viewBinding.includeBase.tvServiceProviderName.text = ""
        viewBinding.includeBase.viewEmptyPlaceholder.visibility = if (isError) View.VISIBLE else View.GONE
    }

    /**
     * A changed code clears all three time-zone fields, then requests that country's zone list
     * with no preferred zone, so onMeshZoneListBack applies the first entry. For example, going
     * from code X to code Y empties the zone text until the list arrives. Equal codes only reach
     * checkNextButton.
     */
    private fun resetTimeZoneWhenCountryCodeChange(oldCode:String?,newCode:String?){
        if(newCode != oldCode){
            mDetail?.timeZone = ""
            mDetail?.timeZoneId = ""
            mDetail?.timeZoneValue = ""
            viewBinding.includeBase.tvTimeZoneValue.setText("")
            mPresenter.getMeshTimeZoneList(newCode, mEndUserReqType, null)
        }else {
            checkNextButton()
        }
    }

    // the fields are validated in checkNextIsEanble when the finish button is clicked
    private fun checkNextButton() {
    }

    /**
     * Branches only on appBusinessTye, so it must run after initDataBeforeView has set that value.
     */
    private fun hideByBussies() {
        viewBinding.includeBase.apply {
            if (appBusinessTye == 2) {
                clServiceProviderNumber.visibility = View.GONE
                clPermission.visibility = View.GONE
                showHideFirmwareUpdate(false)
            } else {
                tvHsPlantType.visibility = View.GONE
                tvHsPlantTypeValue.visibility = View.GONE
                vPlantName.visibility = View.GONE
                tvHsOwnerAccount.visibility = View.GONE
                tvHsOwnerAccountValue.visibility = View.GONE
                if (appBusinessTye == 4) {
                    showHideFirmwareUpdate(false)
                } else {
                    showHideFirmwareUpdate(true)
                }
            }
        }
    }

    /**
     * Removes empty entries from the list, points mDetail.images at the list itself, then shows a
     * separate copy with one trailing empty model as the "add" slot while there are fewer than 9
     * photos. For example, 3 paths give 4 cells, with the last one the add slot, and 9 paths give
     * 9 cells with no add slot.
     */
    fun updateInstallPhoto(){
        installPhotoList.removeAll { it.isNullOrEmpty() }
        mDetail?.images = installPhotoList
        val data = arrayListOf<String>()
        data.addAll(installPhotoList)
        if (data.size < 9) {
            if (!data.contains("")) {
                data.add("")
            }
        }
        viewBinding.includeBase.rvSelectPhoto.setModels(data)
    }

    /**
     * Drops focus from whichever of the four edit fields holds it, then scrolls so the given view
     * is at the top. For example, a label at top 40 inside a section at top 300 scrolls to y 340.
     */
    private fun scrollToAppear(textView: View) {
        viewBinding.includeBase.apply {
            if (etHsPlantNameValue.isFocused)etHsPlantNameValue.clearFocus()
            else if (etDetailAddressValue.isFocused)etDetailAddressValue.clearFocus()
            else if (etInstalledCapacityValue.isFocused)etInstalledCapacityValue.clearFocus()
            else if (etStorageCapacityValue.isFocused)etStorageCapacityValue.clearFocus()
            // the field's place in the scroll content: its top plus those of the sections it lies in
            contentScrollView.scrollTo(0, generateSequence(textView) { it.parent as? View }.takeWhile { it != contentScrollView }.sumOf { it.top })
        }
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so the bounds are set to its minimum
     * size first; otherwise the arrow would not appear. Hiding the arrow also disables the view,
     * so it stops taking clicks.
     */
    private fun setTextWithRightArrow(textView: TextView, isShow: Boolean) {
        if (isShow) {
            val rightDrawable = ContextCompat.getDrawable(this, com.braritro.commonui.R.drawable.ic_right_back_n5)
            rightDrawable?.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
            textView.setCompoundDrawables(null, null, rightDrawable, null)
            textView.isEnabled = true
        } else {
            textView.setCompoundDrawables(null, null, null, null)
            textView.isEnabled = false
        }
    }

    /**
     * get detail info
     **/
    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        if (mStationId != null) {
            mPresenter.meshStationGet(mEndUserReqType, mStationId!!)
        }
    }

    /**
     * detail panel
     **/
    override fun showPlantDetail(mDetail: MeshStationAddReq?) {
        viewBinding.includeBase.apply {
            if (mDetail != null) {
                this@PlantEditMasterActivity.mDetail = mDetail
                // Any businessType other than HOUSEHOLD is labelled industrial.
                tvHsPlantTypeValue.text = if (mDetail.businessType == EndUserReqType.HOUSEHOLD) resources.getString(com.braritro.commonui.R.string.string_master_household) else resources.getString(com.braritro.commonui.R.string.string_master_industrial)
                if (mDetail.stationName != null) {
                    etHsPlantNameValue.setText(mDetail.stationName)
                }
                // The owner row becomes tappable only when modifyUserFlag is 1.
                if (mDetail.modifyUserFlag == 1) {
                    setTextWithRightArrow(tvHsOwnerAccountValue, true)
                }
                if (mDetail.email != null) {
                    tvHsOwnerAccountValue.text = mDetail.email
                }
                // The watcher fires on this setText, so mDetail.photovoltaicPower is replaced by
                // the two-decimal text. A null power passes null to the formatter.
                etInstalledCapacityValue.setText(
                    DataConvertManager.editWithTwoDecimalPlaces(
                        mDetail.photovoltaicPower?.toDouble()
                    )
                )
                etStorageCapacityValue.setText(
                    DataConvertManager.editWithTwoDecimalPlaces(
                        mDetail.batteryCapacity?.toDouble()
                    )
                )
                // Set in code, so onCheckedChanged skips it because the box is not pressed.
                cbPlantPermission.isChecked = mDetail.visiableFlag == SitePermissionVisible.YES
                tvTimeZoneValue.text = mDetail.timeZone
                etDetailAddressValue.setText(this@PlantEditMasterActivity.mDetail?.detailAddress ?: "")
                this@PlantEditMasterActivity.mDetail?.countryCode = mDetail.countryCode
                // The record already carries this country code, so resetLocation sees no change
                // and skips its time-zone reset. The zone list is requested just below with the
                // saved zone name instead.
                resetLocation(mDetail.address,
                    this@PlantEditMasterActivity.mDetail?.countryName,
                    mDetail.countryCode,
                    mDetail.countryNum,
                    mDetail.nmi)
                // Passing the saved zone name makes onMeshZoneListBack pick the matching entry
                // rather than the first one.
                mPresenter.getMeshTimeZoneList(mDetail.countryCode,mEndUserReqType,mDetail.timeZone)
                ivFirmwareUpdate.isEnabled = true
                if (mDetail.firmwareFlag == FirmwareUpdateFlag.FIRMWARE_UPDATE_ON) {
                    firmwareToggleOn = true
                    ivFirmwareUpdate.setImageResource(R.drawable.ic_toggle_on)
                } else {
                    firmwareToggleOn = false
                    ivFirmwareUpdate.setImageResource(R.drawable.ic_toggle_off)
                }
                // If images is not an ArrayList, or is null, the grid starts empty.
                installPhotoList = mDetail.images as? ArrayList<String> ?: arrayListOf()
                imageDomain = mDetail.imageDomain
                if (appBusinessTye == 2) {
                    updateInstallPhoto()
                }
                // Filling the field in code fires its text watchers but no focus change, so a
                // loaded number is not checked again and counts as verified.
                etServiceProviderNumberValue.setText(this@PlantEditMasterActivity.mDetail?.providerOrgNo)
            }

            // Runs even when no detail was loaded, so the input filters are always applied.
            mPresenter.initFilter(
                etHsPlantNameValue,
                etDetailAddressValue,
                etInstalledCapacityValue,
                etStorageCapacityValue,
                etNmiValue
            )
        }
    }

    /**
     * The old country code is read before resetCountryAndAddress overwrites it; otherwise the
     * change check at the end would always see equal codes. The Japan region row shows when the
     * code matches the Japan constant, compared in upper case. The NMI row and the device lookup
     * run only for the Australia code in household mode.
     */
    private fun resetLocation(address: String?,countryName: String?,countryShortName: String?, countryNum: String?,nmi:String?) {
        val orgCountryCode = mDetail?.countryCode
        resetCountryAndAddress(address,countryName,countryShortName, countryNum)
        val country = countryShortName?.uppercase()
        if (country == IntentConstant.JANPAN_COUNTRY_CODE) {
            showJpRegionItem(true)
        } else {
            showJpRegionItem(false)
        }
        if (country == IntentConstant.AUSTRALIA_COUNTRY_CODE && mEndUserReqType == EndUserReqType.HOUSEHOLD) {
            mPresenter.getDevBySiteId(mDetail?.stationId)
            // Filling the NMI text fires its watcher, which sets mDetail.nmi and may request the
            // check number. onDevInfoBack later decides whether the field stays editable.
            showNmiItem(true,nmi)
        } else {
            showNmiItem(false,nmi)
        }
        resetTimeZoneWhenCountryCodeChange(orgCountryCode,countryShortName)
    }

    /**
     * Null names, codes and numbers are stored as empty strings, but a null address stays null in
     * mDetail.
     */
    private fun resetCountryAndAddress(address: String?, countryName: String?, countryShortName: String?, countryNum: String?) {
        viewBinding.includeBase.apply {
            tvAddressValue.text = address ?: ""
            tvCountryValue.text = countryName
            mDetail?.countryName = countryName ?: ""
            mDetail?.countryCode = countryShortName ?: ""
            mDetail?.countryNum = countryNum ?: ""
            mDetail?.address = address
        }
    }

    /**
     * Stores the zone name, id and value in mDetail and shows the name. The two DST arguments are
     * accepted but not stored here.
     */
    private fun resetTimeZoneAndDst(timeZoneId:String?,timeZone:String?,timeZoneValue:String?,startDst:String?,endDst:String?){
        viewBinding.includeBase.apply {
            mDetail?.timeZone = timeZone ?: ""
            mDetail?.timeZoneId = timeZoneId ?: ""
            mDetail?.timeZoneValue = timeZoneValue ?: ""
            tvTimeZoneValue.text = timeZone ?: ""
            checkNextButton()
        }
    }

    private fun timeZoneShow(isShow: Boolean) {
        viewBinding.includeBase.apply {
            if (isShow) {
                tvTimeZone.visibility = View.VISIBLE
                tvTimeZoneValue.visibility = View.VISIBLE
            } else {
                tvTimeZone.visibility = View.GONE
                tvTimeZoneValue.visibility = View.GONE
            }
        }
    }

    /**
     * The dialog is created once and reused. Both choices run the same crop, size and compression
     * setup and differ only in source. The picked image returns through
     * startForProfileImageResult, goes to the presenter for upload, and comes back through
     * onUpdateImage.
     */
    internal fun showImageDialog() {
        if (plantBottomDialog == null) {
            plantBottomDialog = BaseBottomPicDialog()
            plantBottomDialog?.apply {
                setInterface(object : BaseBottomPicDialog.BottomPicDialogClicked {
                    override fun onAlbumClicked() {
                        ImagePicker.with(this@PlantEditMasterActivity)
                            .compress(512)            //Final image size will be less than 1 MB(Optional)
                            .maxResultSize(
                                1080,
                                1080
                            )    //Final image resolution will be less than 1080 x 1080(Optional)
                            .galleryOnly()    //User can only select image from Gallery
                            .crop()
                            .createIntent { startForProfileImageResult.launch(it) }
                    }

                    override fun onCameraClicked() {
                        ImagePicker.with(this@PlantEditMasterActivity)
                            .compress(512)            //Final image size will be less than 1 MB(Optional)
                            .maxResultSize(
                                1080,
                                1080
                            )    //Final image resolution will be less than 1080 x 1080(Optional)
                            .cameraOnly()
                            .crop()
                            .createIntent { startForProfileImageResult.launch(it) }
                    }
                })
            }
        }
        plantBottomDialog?.show(supportFragmentManager)
    }

    /**
     * Only presses by the user count, so checks made in code, at load or from
     * PermissionCancelListener, are ignored. While the NMI field has focus, a press is undone and
     * only clears that focus. Unchecking stores NO and opens the permission dialog.
     */
    override fun onCheckedChanged(checkBox: CompoundButton?, isChecked: Boolean) {
        viewBinding.includeBase.apply {
            if (checkBox != null && checkBox.isPressed) {
                if (etNmiValue.isFocused) {
                    checkBox.isChecked = !isChecked
                    etNmiValue.clearFocus()
                    return
                }
                when (checkBox) {
                    cbPlantPermission -> {
                        mDetail?.visiableFlag = if (isChecked) {
                            SitePermissionVisible.YES
                        } else {
                            SitePermissionVisible.NO
                        }
                        if (!isChecked) {
                            val hsPermissionDialog = HsPermissionDialog()
                            hsPermissionDialog.setOnClickedListener(PermissionCancelListener(viewBinding.includeBase))
                            hsPermissionDialog.show(supportFragmentManager)
                        }
                        checkNextButton()

                    }
                }
            }
        }
    }

    /**
     * While the NMI field has focus, any click other than finish only clears that focus, and the
     * clicked action does not run. Most actions ignore rapid repeat clicks.
     */
    override fun onClick(v: View?) {
        viewBinding.includeBase.apply {
            if (etNmiValue.isFocused && v != btnNext) {
                etNmiValue.clearFocus()
                return
            }
            when (v) {
                viewBinding.includeTitle.ivTitleBarBack -> finish()
                tvNmi, ivNmiQuery -> ToastUtils.showMsgNoIcon(this@PlantEditMasterActivity, getString(com.braritro.commonui.R.string.string_me_nmi_bind_tips))
                tvHsOwnerAccountValue -> {
                    if (ClickUtils.isDoubleClick()) return
                    ARouter.getInstance().build("/installer/ChooseOwnerActivity").navigation()
                }
                tvAddressValue -> {
                    if (ClickUtils.isDoubleClick()) return
                    // The chosen place comes back in the map branch of onActivityResult.
                    mPresenter.jumpToMapResult(this@PlantEditMasterActivity, mDetail?.latitude, mDetail?.longitude, mDetail?.address)
                }
                tvCountryValue -> {
                    // The country row opens the country list only after the map reported itself
                    // unsupported.
                    if (!isNotSupportMap) return
                    if (ClickUtils.isDoubleClick()) return
                    mPresenter.jumpToCountryResult(this@PlantEditMasterActivity, mEndUserReqType)
                }
                tvRegionValue -> {
                    if (ClickUtils.isDoubleClick()) return
                    mPresenter.getMeshJpArea()
                }
                tvTimeZoneValue -> {
                    if (ClickUtils.isDoubleClick()) return
                    val timeZoneValue = tvTimeZoneValue.text.toString()
                    mPresenter.jumpToTimeZoneForResult(this@PlantEditMasterActivity,timeZoneValue,mDetail?.countryCode,mEndUserReqType)
                }
                btnNext -> {
                    if (ClickUtils.isDoubleClick()) return
                    // Sends mDetail only when every check in checkNextIsEanble passes and the
                    // record was loaded.
                    if(checkNextIsEanble()) mDetail?.let { mPresenter.meshStationEdit(it) }
                }
                ivFirmwareUpdateQuery -> {
                    if (ClickUtils.isDoubleClick()) return
                    val clickDialog = PlantFirmwareUpdateClickDialog()
                    clickDialog.show(supportFragmentManager)
                }
                // Turning the switch on takes effect at once. Turning it off first asks for
                // confirmation in showCloseDialog.
                ivFirmwareUpdate -> {
                    if (firmwareToggleOn) {
                        showCloseDialog()
                    } else {
                        mDetail?.firmwareFlag = FirmwareUpdateFlag.FIRMWARE_UPDATE_ON
                        ivFirmwareUpdate.setImageResource(R.drawable.ic_toggle_on)
                        firmwareToggleOn = !firmwareToggleOn
                    }
                }
            }
        }
    }

    /**
     * Checks the fields in screen order and stops at the first failure. That field's hint turns
     * the error colour, the view scrolls to it, and the method returns false. The checks are:
     * name; address, only when the map is supported; country; time zone; a focused provider number
     * shorter than 8; an unverified non-empty provider number; and, for type 2, the plant type.
     * For example, with both name and address empty, only the name is flagged.
     */
    private fun checkNextIsEanble(): Boolean {
        viewBinding.includeBase.apply {
            val name = etHsPlantNameValue.text
            val data = tvCountryValue.text
            val time = tvTimeZoneValue.text
            val address = tvAddressValue.text
            if (TextUtils.isEmpty(name)) {
                etHsPlantNameValue.setHintTextColor(resources.getColor(com.braritro.commonui.R.color.color_master_theme_m2))
                scrollToAppear(tvHsPlantName)
                return false
            }
            // map address error
            if(!isNotSupportMap && TextUtils.isEmpty(address)){
                tvAddressValue.setHintTextColor(resources.getColor(com.braritro.commonui.R.color.color_master_theme_m2))
                scrollToAppear(tvAddress)
                return false
            }
            if (TextUtils.isEmpty(data)) {
                tvCountryValue.setHintTextColor(resources.getColor(com.braritro.commonui.R.color.color_master_theme_m2))
                scrollToAppear(tvCountry)
                return false
            }
            if (TextUtils.isEmpty(time)) {
                tvTimeZoneValue.setHintTextColor(resources.getColor(com.braritro.commonui.R.color.color_master_theme_m2))
                scrollToAppear(tvTimeZone)
                return false
            }
            // This catches a short number typed right before pressing finish, where focus has not
            // yet left the field to run the length check.
            if(etServiceProviderNumberValue.isFocused && !etServiceProviderNumberValue.text.isNullOrEmpty() && etServiceProviderNumberValue.text.length < 8) {
                showServiceProviderNotEnough()
                scrollToAppear(etServiceProviderNumberValue)
                return false
            }
            // An empty field always clears the stored number, even if an earlier lookup had set
            // it.
            if(etServiceProviderNumberValue.text.isNullOrEmpty()) mDetail?.providerOrgNo = ""
            if(!isVerifyOrganizationNumber) {
                if(!etServiceProviderNumberValue.text.isNullOrEmpty()) {
                    scrollToAppear(etServiceProviderNumberValue)
                    ToastUtils.showMsgNoIcon(this@PlantEditMasterActivity, verifyFailStr)
                    return false
                }
            }
            if (appBusinessTye == 2 && TextUtils.isEmpty(tvHsPlantTypeValue.text)) {
                tvHsPlantTypeValue.setHintTextColor(resources.getColor(com.braritro.commonui.R.color.color_master_theme_m2))
                scrollToAppear(tvHsPlantType)
                return false
            }
        }
        return true
    }

    private fun showHideFirmwareUpdate(isShow: Boolean) {
        viewBinding.includeBase.apply {
            val visible = if (isShow) View.VISIBLE else View.GONE
            viewBgFirmwareUpdate.visibility = visible
            tvFirmwareUpdate.visibility = visible
            ivFirmwareUpdateQuery.visibility = visible
            ivFirmwareUpdate.visibility = visible
        }
    }

    /**
     * Japan region data return, show the region picker
     ***/
    override fun onJapanRegionData(mMeshJpAreaListRsp: MeshJapanListRes?) {
        super.onJapanRegionData(mMeshJpAreaListRsp)
        intent?.apply {
            putParcelableArrayListExtra("japan_region_data", mMeshJpAreaListRsp)
        }
        val dialog = JapanRegionBottomDialog()
        dialog.setOnConfirmListener(object : JapanRegionBottomDialog.OnConfirmListener {
            override fun onConfirm(region: String, areaCode: String) {
                viewBinding.includeBase.apply {
                    tvRegionValue.text = region
                    mDetail?.areaName = region
                    mDetail?.areaCode = areaCode
                }
            }
        })
        dialog.show(supportFragmentManager)
    }

    /**
     * time zone return
     **/

    override fun onMeshZoneListBack(meshTimeZoneListRes: MeshTimeZoneListRes?,timeZone: String?) {
        if(meshTimeZoneListRes != null && meshTimeZoneListRes.size > 0){
            if(timeZone != null){
                meshTimeZoneListRes.firstOrNull {
                    it.timeZone == timeZone
                }?.let {
                    resetTimeZoneAndDst(it.timeZoneId,it.timeZone,it.timeZoneValue,it.summerStartTime,it.summerEndTime)
                }
            }else {
                meshTimeZoneListRes[0].let {
                    resetTimeZoneAndDst(it.timeZoneId,it.timeZone,it.timeZoneValue,it.summerStartTime,it.summerEndTime)
                }
            }

        }

    }

    /**
     * country list return, match the chosen country code
     **/
    override fun onCountryRetrun(
        mGetSysAreaMsgRes: ArrayList<MasterCountryItem>,
        address: String,
        countryCode: String?,
        lat: String,
        lon: String
    ) {
        for (item in mGetSysAreaMsgRes) {
            val itemCode = item.countryCode
            if (itemCode != null && itemCode == countryCode) {
                timeZoneShow(true)
                mDetail?.latitude = lat.toDouble()
                mDetail?.longitude = lon.toDouble()
                resetLocation(address, item.countryName, item.countryCode, item.countryNum, mDetail?.nmi)
            }
        }
    }

    /**
     * nmi check result
     **/
    override fun onNmiSucceed(isNmi: Boolean,msg:String?) {
        if (!isNmi) {
            viewBinding.includeBase.etNmiValue.setTextColor(
                resources.getColor(
                    com.braritro.commonui.R.color.color_master_theme_m2
                )
            )
            scrollToAppear(viewBinding.includeBase.tvNmi)
            showToastFailure(
                msg ?: getString(com.braritro.commonui.R.string.toast_error)
            )
        } else {
            viewBinding.includeBase.etNmiValue.setTextColor(
                resources.getColor(
                    com.braritro.commonui.R.color.color_cloud_theme_t2
                )
            )
        }
    }
    /**
     * nmi check number return
     **/
    override fun onNmiCheckNumBack(checkNums: Int?) {
        super.onNmiCheckNumBack(checkNums)
        if (checkNums != null) {
            viewBinding.includeBase.tvCheckNum.text = checkNums.toString()
        }

    }
    /**
     * Showing the row fills the NMI text, and an empty or null nmi gives an empty field. Hiding
     * the row nulls nmi and nmiEnable, so the record carries no NMI for other countries.
     */
    private fun showNmiItem(isShow: Boolean,nmi:String?) {
        viewBinding.includeBase.apply {
            if (isShow) {
                if(!TextUtils.isEmpty(nmi)){
                    etNmiValue.setText(nmi)
                }else {
                    etNmiValue.setText("")
                }
                ivNmiQuery.visibility = View.VISIBLE
                tvNmi.visibility = View.VISIBLE
                etNmiValue.visibility = View.VISIBLE
                vLineNmi.visibility = View.VISIBLE
                tvCheckNumSeparate.visibility = View.VISIBLE
                tvCheckNum.visibility = View.VISIBLE
            } else {
                ivNmiQuery.visibility = View.GONE
                tvNmi.visibility = View.GONE
                etNmiValue.visibility = View.GONE
                vLineNmi.visibility = View.GONE
                tvCheckNumSeparate.visibility = View.GONE
                tvCheckNum.visibility = View.GONE
                mDetail?.nmi = null
                mDetail?.nmiEnable = null
            }

        }

    }

    /**
     * show or hide the Japan region item
     **/
    private fun showJpRegionItem(isShow: Boolean) {
        viewBinding.includeBase.apply {
            if (isShow) {
                vLineCountry.visibility = View.VISIBLE
                tvRegionValue.visibility = View.VISIBLE
                tvRegion.visibility = View.VISIBLE
                tvRegionValue.text = mDetail?.areaName
            } else {
                vLineCountry.visibility = View.GONE
                tvRegionValue.visibility = View.GONE
                tvRegion.visibility = View.GONE
                tvRegionValue.text = ""
                mDetail?.areaName = null
                mDetail?.areaCode = null
            }
        }
    }

    /**
     * Values of the device's activeFlag and of nmiEnable. onDevInfoBack leaves the NMI field
     * editable only for 0, and 1 is the default nmiEnable set by the NMI watcher.
     */
    companion object {
        const val NMI_DEVICE_REGISTRATION = 1
        const val NMI_DEVICE_NOT_REGISTRATION = 0
    }

    /**
     * update image return
     **/
    override fun onUpdateImage(mInstallImgListRes: InstallImgList?) {
        super.onUpdateImage(mInstallImgListRes)
        if (mInstallImgListRes != null) {
            for (res in mInstallImgListRes) {
                installPhotoList.add(res.imageUrl)
            }
        }
        updateInstallPhoto()
    }

    /**
     * The left button turns the flag and the image off. The right button keeps the switch on and
     * only dismisses.
     */
    private fun showCloseDialog() {
        if (ClickUtils.isDoubleClick()) return
        val dialog = TitleDialog(this).apply {
            setRightBtn(
                resources.getString(com.braritro.commonui.R.string.string_plant_keep_open),
                ContextCompat.getColor(this@PlantEditMasterActivity, com.braritro.commonui.R.color.color_cloud_theme_w1)
            )
            setLeftBtn(
                resources.getString(com.braritro.commonui.R.string.string_plant_turn_off),
                ContextCompat.getColor(this@PlantEditMasterActivity, com.braritro.commonui.R.color.color_cloud_theme_t3)
            )
            setOnClickListener(object : TitleDialog.OnClickListener {
                override fun leftBtnConfirm() {
                    mDetail?.firmwareFlag = FirmwareUpdateFlag.FIRMWARE_UPDATE_OFF
                    viewBinding.includeBase.ivFirmwareUpdate.setImageResource(R.drawable.ic_toggle_off)
                    firmwareToggleOn = false
                    dismiss()
                }

                override fun rightBtnConfirm() {
                    dismiss()
                }
            })
            setTitle(resources.getString(com.braritro.commonui.R.string.string_plant_firmware_upgrade_close_tip))
            setLeftError(false)
        }
        dialog.show()
    }

    /**
     * Must be registered before the activity starts, because every picker launch uses it. Only an
     * OK result that carries an image URI goes to the presenter for upload, and a cancel or a
     * result without a URI is ignored.
     */
    override fun registerForActivityResultInActivity() {
        startForProfileImageResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val resultCode = result.resultCode
            val data = result.data
            if (resultCode == RESULT_OK) {
                LogUtils.i("===image===", "registerForActivityResultInActivity")
                if (data != null) {
                    data.data?.let { mPresenter.updateImage(this@PlantEditMasterActivity, it) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the close-page event needs no handling here
        LiveEventBus.get("close_page", JsClosePageBean::class.java).observe(this) { }
    }

    /**
     * Runs before the views are set up. The presenter is created here, so any mPresenter call has
     * to come after this point. The request type defaults to 2, and a missing business type falls
     * back to the household app type.
     */
    override fun initDataBeforeView() {
        mStationId = intent.getStringExtra(IntentConstant.STATION_ID_TAG)
        mEndUserReqType = intent.getIntExtra(
            IntentConstant.END_USER_REQ_TYPE,
            2
        )
        appBusinessTye = AppTypeManager.getAppBusinessTye() ?: MasterBusinessType.TYPE_HOUSEHOLD_APP
        mPresenter = MasterAddPlantPresenter(this)
    }

    /**
     * Keeps the screen's request type and the record's businessType the same.
     */
    private fun changeEndUserReqType(endUserReqType: Int) {
        mEndUserReqType = endUserReqType
        mDetail?.businessType = mEndUserReqType
    }

    override fun addStationSucceed() {
        showToastSuccess(getString(com.braritro.commonui.R.string.toast_success))
        setResult(RESULT_OK)
        finish()
    }

    /*
     * view result back
    * **/
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewBinding.includeBase.apply {
            //map return
            if (resultCode == RESULT_OK && requestCode == RequestConstant.REQUEST_JUMP_MAP) {
                val bundle = data?.extras
                if (bundle != null) {
                    // Bundle.getString answers null when the map has no service (no address).
                    val mapAddress = (bundle.getString(IntentConstant.MAP_ADDRESS) as String?).toString()
                    val countryShortCode =
                        bundle.getString(IntentConstant.COUNTRY_ACTIVITY_CODE)
                    val lat = bundle.getDouble(IntentConstant.MAP_LAT)
                    val lon = bundle.getDouble(IntentConstant.MAP_LONG)
                    isNotSupportMap = bundle.getBoolean(IntentConstant.MAP_NOT_SUPPORT, false)
                    // With no map service and no stored coordinates, where both read as 0.0 when
                    // null, the country row opens for manual choice. When coordinates are stored,
                    // the country row stays locked.
                    if (isNotSupportMap) {
                        val latitude = mDetail?.latitude ?: 0.0
                        val longitude = mDetail?.longitude ?: 0.0
                        if (latitude == 0.0 && longitude == 0.0) {
                            tvAddressValue.setHint(getString(com.braritro.commonui.R.string.string_plant_no_map_service))
                            setTextWithRightArrow(tvCountryValue, true)
                            tvCountry.setTextColor(getColor(com.braritro.commonui.R.color.color_cloud_theme_t1))
                            tvCountryValue.setHint(getString(com.braritro.commonui.R.string.string_plant_please_choose))
                        } else {
                            setTextWithRightArrow(tvCountryValue, false)
                        }
                    } else {
                        tvAddressValue.setHint(getString(com.braritro.commonui.R.string.string_plant_please_choose))
                        setTextWithRightArrow(tvCountryValue, false)
                        tvCountry.setTextColor(getColor(com.braritro.commonui.R.color.color_cloud_theme_t3))
                        // The presenter matches the country code against its country list and
                        // answers in onCountryRetrun, which applies the address and coordinates.
                        mPresenter.getLocationByCountryCode(
                            mEndUserReqType,
                            mapAddress,
                            countryShortCode,
                            lat.toString(),
                            lon.toString()
                        )
                    }
                }
            } else {
                if (resultCode == RESULT_OK) {
                    val bundle = data?.extras
                    if (bundle != null) {
                        val strTargetTitle =
                            bundle.getString(IntentConstant.MINE_EDIT_ADDRESS_TYPE)
                        when (requestCode) {
                            RequestConstant.REQUEST_UPDATE_COUNTRY_REGION -> {
                                timeZoneShow(true)
                                val countryCode =
                                    bundle.getString(IntentConstant.COUNTRY_ACTIVITY_CODE) ?: ""
                                val countryNum = bundle.getString(IntentConstant.COUNTRY_ACTIVITY_NUM)

                                //refresh time zone list
                                val detailAddress = this@PlantEditMasterActivity.mDetail?.address
                                // The returned title becomes the country name, and the stored
                                // address is kept.
                                resetLocation(detailAddress,strTargetTitle,countryCode, countryNum,mDetail?.nmi)
                            }
                            RequestConstant.REQUEST_UPDATE_JP_REGION -> {
                                tvRegionValue.setText(strTargetTitle)
                                mDetail?.areaName = strTargetTitle ?: ""
                                mDetail?.areaCode =
                                    bundle.getString(IntentConstant.REGION_ACTIVITY_CODE)
                            }
                            RequestConstant.REQUEST_UPDATE_TIMEZONG -> {
                                val timeZoneId = bundle.getString(IntentConstant.TIMEZONG_ID)
                                val timeZone = bundle.getString(IntentConstant.TIMEZONG_VALUE)
                                val summerStartTime = bundle.getString(IntentConstant.TIMEZONG_DST_START)
                                val summerEndTime = bundle.getString(IntentConstant.TIMEZONG_DST_END)
                                // The returned title becomes the zone name, and the TIMEZONG_VALUE
                                // extra becomes the zone value.
                                resetTimeZoneAndDst(timeZoneId ?: "",strTargetTitle, timeZone ?: "",summerStartTime,summerEndTime)
                            }
                        }
                    }
                    checkNextButton()
                }
            }
        }
    }

    /**
     * show NMI status
    ***/
    override fun onDevInfoBack(devRes: GetDevBySiteIdRes?) {
        viewBinding.includeBase.etNmiValue.apply {
            isEnabled = when(devRes?.activeFlag){
                NMI_DEVICE_NOT_REGISTRATION -> true
                else -> false
            }
        }
    }

    /**
     * server provider organisation number return
     * */
    override fun onServiceProviderInfo(name: String?) {
        isVerifyOrganizationNumber = name.isNullOrEmpty() == false
        if(name.isNullOrEmpty()) {
            showServiceProviderNotExist()
        } else {
            showErrorView(false)
            mDetail?.providerOrgNo = viewBinding.includeBase.etServiceProviderNumberValue.text.toString()
            viewBinding.includeBase.tvServiceProviderName.text = name
        }
    }

    override fun onVerifySn(
        resData: MeshVerifySnRes?,
        callback: IUiPairResultCallback<DeviceModel>
    ) {
        super.onVerifySn(resData, callback)
    }
    override fun onVerifySnError(code: Int, msg: String?, callback: IUiPairResultCallback<DeviceModel>) {
        super.onVerifySnError(code, msg, callback)
    }

    override fun getBinding(): ActivityMasterPlantEditBinding {
        return ActivityMasterPlantEditBinding.inflate(layoutInflater)
    }
}
