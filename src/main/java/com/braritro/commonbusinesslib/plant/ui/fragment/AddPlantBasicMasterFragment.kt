/*
 * Collects the basic details of a new plant on one form and keeps them in the MeshStationAddReq
 * held in mDetail, which the Next button hands to PlantAddMasterActivity.onBaseNext once
 * checkNextIsEanble passes. initDataBeforeView must run first, because it builds mDetail and
 * MasterAddPlantPresenter and registers the image launcher, and every other method reads those
 * lateinit fields. Text watchers and click or check listeners write user input straight into
 * mDetail. Slower steps go through the presenter, which answers through IMasterAddPlantView
 * callbacks such as onCountryRetrun, onMeshZoneListBack, onServiceProviderInfo, onNmiSucceed and
 * onUpdateImage. Map, country, time zone and region screens report back through onActivityResult,
 * and appBusinessTye decides which rows the form shows.
 */
package com.braritro.commonbusinesslib.plant.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.github.dhaval2404.imagepicker.ImagePicker
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.bean.DeviceModel
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.common.base.ui.dialog.JapanRegionBottomDialog
import com.braritro.common.constants.IntentConstant
import com.braritro.common.constants.RequestConstant
import com.braritro.common.data.net.res.InstallImgList
import com.braritro.common.data.net.res.InstallImgRes
import com.braritro.common.data.net.res.MeshJapanListRes
import com.braritro.common.data.user.bean.SelectOwnerBean
import com.braritro.common.util.ClickUtils
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.databinding.FragmentMasterAddPlantBasicBinding
import com.braritro.commonbusinesslib.plant.enu.EndUserReqType
import com.braritro.commonbusinesslib.plant.enu.SitePermissionVisible
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.res.GetDevBySiteIdRes
import com.braritro.commonbusinesslib.plant.net.res.MasterCountryItem
import com.braritro.commonbusinesslib.plant.net.res.MeshTimeZoneListRes
import com.braritro.commonbusinesslib.plant.net.res.MeshVerifySnRes
import com.braritro.commonbusinesslib.plant.presenter.activity.MasterAddPlantPresenter
import com.braritro.commonbusinesslib.plant.ui.activity.PlantAddMasterActivity
import com.braritro.commonbusinesslib.plant.ui.activity.interfaces.IMasterAddPlantView
import com.braritro.commonui.dialog.BaseBottomPicDialog
import com.braritro.commonui.dialog.HsPermissionDialog
import com.braritro.commonui.dialog.PlantFirmwareUpdateClickDialog
import com.braritro.commonui.utils.EnglishAndNumberInputFilter
import com.braritro.commonui.view.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.remoteweb.household.bean.JsClosePageBean

class AddPlantBasicMasterFragment :
    BaseLazyFragment<FragmentMasterAddPlantBasicBinding>(R.layout.fragment_master_add_plant_basic),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    IMasterAddPlantView {

    /**
     * Key under which onJapanRegionData stores the fetched Japan region list in the host
     * activity's intent.
     */
    companion object {
        const val JAPAN_REGION_DATA = "japan_region_data"
        /**
         * Builds the fragment with the plant type stored in its arguments under END_USER_REQ_TYPE.
         */
        fun newInstance(reqType: Int): AddPlantBasicMasterFragment {
            val args = Bundle()
            args.putInt(IntentConstant.END_USER_REQ_TYPE, reqType)
            val fragment = AddPlantBasicMasterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The request being filled in; every field handler writes here, and the Next button passes
     * this same object on.
     */
    private lateinit var mDetail: MeshStationAddReq
    private lateinit var mPresenter: MasterAddPlantPresenter
    /**
     * Current plant type; changeEndUserReqType keeps it equal to mDetail.businessType, and it is
     * sent with the presenter's location, country and time zone requests.
     */
    private var mEndUserReqType: Int = EndUserReqType.HOUSEHOLD
    /**
     * App business type read from AppTypeManager in initDataBeforeView. Value 2 turns on the photo
     * grid and the plant type check and drops the service provider number; hideByBussies also
     * branches on 4.
     */
    private var appBusinessTye = 1
    /**
     * Created on the first showImageDialog call and reused afterwards.
     */
    private var plantBottomDialog: BaseBottomPicDialog? = null
    /**
     * Launcher for the image picker intents; the picked URI goes to mPresenter.updateImage, and
     * the upload comes back in onUpdateImage.
     */
    lateinit var startForProfileImageResult: ActivityResultLauncher<Intent>
    /**
     * Uploaded install photos in display order; updateInstallPhoto derives mDetail.images from
     * this list.
     */
    var installPhotoList: ArrayList<InstallImgRes> = arrayListOf()
    /**
     * True while the service provider number is empty or was last confirmed; when false and the
     * field holds text, checkNextIsEanble blocks Next and toasts verifyFailStr.
     */
    private var isVerifyOrganizationNumber = true
    /**
     * Set from the map result; when true the address may stay empty and the country row becomes a
     * manual picker.
     */
    private var isNotSupportMap = false
    /**
     * Message that checkNextIsEanble toasts after a failed provider number check; set by
     * showServiceProviderNotEnough or showServiceProviderNotExist.
     */
    private var verifyFailStr = ""
    private var canEditeDST = true

    /**
     * Hides the plant type row when AppConfigSwitchManager.odmConfigEnable is on and
     * AppConfigs.odmShowCommercial is off. It runs last in initDataAfterView, so it overrides
     * whatever hideByBussies left visible.
     */
    private fun initOdmLogic() {
        if (AppConfigSwitchManager.odmConfigEnable && !AppConfigs.odmShowCommercial){
            //隐藏电站类型
            viewBinding.tvHsPlantTypeValue.visibility = View.GONE
            viewBinding.tvHsPlantType.visibility = View.GONE
            viewBinding.vPlantType.visibility = View.GONE
        }
    }

    /**
     * Shows the install image section as a four-column grid with 10 spacing; the open, remove and
     * bind handlers receive this fragment, and the first fill happens at once through
     * updateInstallPhoto.
     */
    private fun initPhotoRecyclerView() {
        viewBinding.clInstallImage.visibility = View.VISIBLE
        viewBinding.rvSelectPhoto.grid(4).divider {
            setDivider(10, true)
        }.setup {
            addType<InstallImgRes>(R.layout.item_select_photo)
            onClick(R.id.iv_photo, block = PhotoItemOpenListener(this@AddPlantBasicMasterFragment))
            onClick(R.id.iv_photo_delete, block = PhotoItemRemoveListener(this@AddPlantBasicMasterFragment))
            onBind(PhotoItemBinder(this@AddPlantBasicMasterFragment))
        }
        updateInstallPhoto()
    }

    /**
     * 更新整体adapter中的数据
     */
    fun updateInstallPhoto() {
        // Rebuilds the grid from a copy of installPhotoList, so the blank add tile never enters
        // the list itself, and mDetail.images is refreshed from the real photos only.
        val models = arrayListOf<InstallImgRes>()
        models.addAll(installPhotoList)
        //这里进行转换实体imageUrl
        mDetail.images = installPhotoList.map {
            it.imageUrl
        }.toList()

        //少于9张时追加一个空的添加项
        if (models.size < 9) {
            // Example: with 3 photos the grid gets 4 items, the last one blank for adding; with 9
            // photos no blank item is added.
            if (!models.contains(InstallImgRes("", ""))) {
                models.add(InstallImgRes("", ""))
            }
        }

        viewBinding.rvSelectPhoto.models = models
    }

    /**
     * Switches the plant type in both the field and mDetail.businessType. The household type shows
     * the merge-inverter-history row checked and sets the flag true; any other type hides the row
     * and sets the flag false, so the flag is never left true for a hidden row.
     */
    private fun changeEndUserReqType(type: Int) {
        mEndUserReqType = type
        mDetail.businessType = mEndUserReqType
        if (mEndUserReqType == EndUserReqType.HOUSEHOLD) {
            mDetail.isMergeInverterHistoryElec = true
            viewBinding.clMergeInverterHistory.visibility = View.VISIBLE
            // Setting isChecked in code is not a press, so onCheckedChanged ignores it; that is
            // why mDetail is set directly above.
            viewBinding.cbMergeInverterHistory.isChecked = true
        } else {
            mDetail.isMergeInverterHistoryElec = false
            viewBinding.clMergeInverterHistory.visibility = View.GONE
            viewBinding.cbMergeInverterHistory.isChecked = false
        }
    }

    /**
     * Runs when the provider number field gains focus; it hides the last error and provider name
     * so stale results are not shown during editing.
     */
    private fun onServiceProviderFocus() {
        viewBinding.tvServiceProvideError.visibility = View.GONE
        viewBinding.llServiceProviderName.visibility = View.GONE
        viewBinding.tvServiceProviderName.text = ""
        viewBinding.viewEmptyPlaceholder.visibility = View.VISIBLE
    }

    /**
     * Used for a number shorter than 8 characters, both on leaving the field and from
     * checkNextIsEanble; it marks the number invalid and shows the length message.
     */
    private fun showServiceProviderNotEnough() {
        isVerifyOrganizationNumber = false
        verifyFailStr =
            getString(com.braritro.commonui.R.string.string_organization_number_limit_tips).trimIndent()
        viewBinding.tvServiceProvideError.text = getString(com.braritro.commonui.R.string.string_organization_number_limit_tips)
        showErrorView(true)
    }

    /**
     * Does not touch isVerifyOrganizationNumber; onServiceProviderInfo has already set it false
     * before calling here.
     */
    private fun showServiceProviderNotExist() {
        verifyFailStr =
            getString(com.braritro.commonui.R.string.string_organization_number_not_exist).trimIndent()
        viewBinding.tvServiceProvideError.text = getString(com.braritro.commonui.R.string.string_organization_number_not_exist)
        showErrorView(true)
    }

    /**
     * Presenter answer to verifyServiceProviderNumber. A null or empty name means the number does
     * not exist. Otherwise the number is stored in providerOrgNo only now, after it has been
     * confirmed, and the provider name is shown.
     */
    override fun onServiceProviderInfo(info: String?) {
        isVerifyOrganizationNumber = !info.isNullOrEmpty()
        if (info.isNullOrEmpty()) {
            showServiceProviderNotExist()
        } else {
            showErrorView(false)
            mDetail.providerOrgNo = viewBinding.etServiceProviderNumberValue.text.toString()
            viewBinding.tvServiceProviderName.text = info
        }
    }

    /**
     * Shows either the error text or the provider name row, never both. The placeholder shows
     * together with the error, and the name text is cleared so an older name cannot reappear.
     */
    private fun showErrorView(show: Boolean) {
        viewBinding.tvServiceProvideError.setVisibility(if (show) View.VISIBLE else View.GONE)
        viewBinding.llServiceProviderName.setVisibility(if (show) View.GONE else View.VISIBLE)
        if (show) viewBinding.tvServiceProviderName.text = ""
        viewBinding.viewEmptyPlaceholder.setVisibility(if (show) View.VISIBLE else View.GONE)
    }

    /**
     * Wires the form once the view exists. hideByBussies runs first, so the plant type is set
     * before the location rows are hidden; the region and NMI hide calls also clear their values
     * in mDetail.
     */
    override fun initDataAfterView() {
        mPresenter.initFilter(
            viewBinding.etHsPlantNameValue,
            viewBinding.etDetailAddressValue,
            viewBinding.etInstalledCapacityValue,
            viewBinding.etStorageCapacityValue,
            viewBinding.etNmiValue
        )
        hideByBussies()
        showJpRegionItem(false)
        countryItemShow(false)
        timeZoneShow(false)
        showNmiItem(false, null)
        if (appBusinessTye == 2) {
            initPhotoRecyclerView()
        }
        // Set before the check listener is attached below, so this default never reaches
        // onCheckedChanged.
        viewBinding.cbPlantPermission.isChecked = true
        viewBinding.ivFirmwareUpdate.setImageResource(R.drawable.icon_aram_unable)
        viewBinding.tvHsPlantTypeValue.text =
            resources.getString(com.braritro.commonui.R.string.string_master_household)
        viewBinding.tvHsPlantTypeValue.setOnClickListener(this)

        viewBinding.etHsPlantNameValue.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit is copied, including an empty string, so the name check in
                // checkNextIsEanble sees the field as it stands.
                mDetail.stationName = s?.toString() ?: ""
                checkNextButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewBinding.tvHsOwnerAccountValue.setOnClickListener(this)
        viewBinding.tvAddressValue.setOnClickListener(this)
        viewBinding.etDetailAddressValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mDetail.detailAddress = s?.toString() ?: ""
                checkNextButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        viewBinding.tvCountryValue.setOnClickListener(this)
        viewBinding.tvRegionValue.setOnClickListener(this)
        viewBinding.tvTimeZoneValue.setOnClickListener(this)
        viewBinding.etInstalledCapacityValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    // Only non-empty text is copied, so clearing the field leaves the last entered
                    // capacity in mDetail; the storage capacity watcher below follows the same
                    // rule.
                    mDetail.photovoltaicPower = s.toString()
                }
                checkNextButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        viewBinding.etStorageCapacityValue.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    mDetail.batteryCapacity = s?.toString()
                }
                checkNextButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewBinding.etNmiValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit resets nmiEnable to null, dropping whatever an earlier NMI check left
                // there.
                mDetail.nmi = s.toString()
                mDetail.nmiEnable = null
                checkNextButton()
                // From the tenth character on, each edit asks the presenter for nmiCheckNums, and
                // the answer arrives in onNmiCheckNumBack. Example: typing 11 characters sends two
                // requests, at the 10th and the 11th.
                if (viewBinding.etNmiValue.text.toString().length >= 10) {
                    mPresenter.nmiCheckNums(viewBinding.etNmiValue.text.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Any focus change, gaining or losing, returns the NMI text to the normal colour through
        // onNmiSucceed(true, null).
        viewBinding.etNmiValue.setOnFocusChangeListener { _, _ ->
            onNmiSucceed(true, null)
        }
        viewBinding.cbPlantPermission.setOnCheckedChangeListener(this)
        viewBinding.btnNext.setOnClickListener(this)
        viewBinding.tvNmi.setOnClickListener(this)
        viewBinding.ivNmiQuery.setOnClickListener(this)
        viewBinding.tvFirmwareUpdate.setOnClickListener(this)
        viewBinding.ivMergeInverterHistory.setOnClickListener(this)
        viewBinding.cbMergeInverterHistory.setOnCheckedChangeListener(this)
        initServiceProviderNumber()

        initOdmLogic()
    }

    private fun initServiceProviderNumber() {
        // App type 2 hides the provider number row in hideByBussies, so no filters or listeners
        // are set for it.
        if (appBusinessTye == 2) return
        // Input is limited to letters and digits, upper-cased, and at most 8 characters; 8 is also
        // the only length sent for verification.
        viewBinding.etServiceProviderNumberValue.filters = arrayOf(
            EnglishAndNumberInputFilter(),
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(8)
        )
        // Verification runs on leaving the field. An empty field clears providerOrgNo and counts
        // as valid, exactly 8 characters go to verifyServiceProviderNumber, and any other length
        // shows the length error.
        viewBinding.etServiceProviderNumberValue.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onServiceProviderFocus()
            } else {
                if (viewBinding.etServiceProviderNumberValue.text.isNullOrEmpty()) {
                    viewBinding.tvServiceProvideError.visibility = View.GONE
                    viewBinding.llServiceProviderName.visibility = View.GONE
                    mDetail.providerOrgNo = ""
                    isVerifyOrganizationNumber = true
                    return@setOnFocusChangeListener
                }
                if (viewBinding.etServiceProviderNumberValue.text.length == 8) {
                    mPresenter.verifyServiceProviderNumber(viewBinding.etServiceProviderNumberValue.text.toString())
                } else {
                    showServiceProviderNotEnough()
                }
            }
        }
        viewBinding.etServiceProviderNumberValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Typing the eighth character drops focus, which runs the blur branch above and so
                // starts verification without the user leaving the field. Example: after "AB12CD3"
                // the key "4" makes 8 characters, clearFocus fires, and
                // verifyServiceProviderNumber gets "AB12CD34".
                if (viewBinding.etServiceProviderNumberValue.text.length == 8) {
                    viewBinding.etServiceProviderNumberValue.clearFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Presenter answer to getLocationByCountryCode. The list is searched for the entry whose code
     * equals countryC. On a match the country and time zone rows appear, latitude and longitude
     * are parsed (empty text gives null) and resetLocation applies the country. With no match, or
     * a null countryC, nothing changes.
     */
    override fun onCountryRetrun(
        mGetSysAreaMsgRes: ArrayList<MasterCountryItem>,
        address: String,
        countryC: String?,
        lat: String,
        lon: String
    ) {
        mGetSysAreaMsgRes.forEach {
            if (it.countryCode != null && it.countryCode == countryC) {
                countryItemShow(true)
                timeZoneShow(true)
                mDetail.latitude = if (TextUtils.isEmpty(lat)) null else lat.toDouble()
                mDetail.longitude = if (TextUtils.isEmpty(lon)) null else lon.toDouble()
                resetLocation(
                    address,
                    it.countryName,
                    it.countryCode,
                    it.countryNum,
                    mDetail.nmi
                )

            }
        }

    }

    /**
     * The codes are compared as given, case included. On a change, the three time zone fields and
     * the shown value are cleared and the presenter fetches the new country's list, whose first
     * entry onMeshZoneListBack fills in. With the same code, the chosen time zone stays.
     */
    private fun resetTimeZoneWhenCountryCodeChange(oldCountryCode: String?, newCountryCode: String?) {
        if (newCountryCode != oldCountryCode) {
            mDetail.timeZone = ""
            mDetail.timeZoneId = ""
            mDetail.timeZoneValue = ""
            viewBinding.tvTimeZoneValue.text = ""
            mPresenter.getMeshTimeZoneList(newCountryCode, mEndUserReqType, null)
        } else {
            checkNextButton()
        }
    }

    /**
     * Stores the daylight saving switch as 1 or 0 in mDetail.isOpenDST; the label shows the
     * enabled text only when it is on.
     */
    private fun setDsOpenOrClose(tv: TextView, isOpen: Boolean) {
        mDetail.isOpenDST = if (isOpen) 1 else 0
        if (isOpen) {
            tv.text = getString(com.braritro.commonui.R.string.string_plant_enabled)
        } else {
            tv.text = ""
        }
    }

    /**
     * Applies a new country and address, then the rows and values that depend on the country.
     */
    private fun resetLocation(
        address: String?,
        countryName: String?,
        countryCode: String?,
        countryNum: String?,
        nmi: String?
    ) {
        // Read before resetCountryAndAddress overwrites mDetail.countryCode; reading it afterwards
        // would make the old and new codes always equal, and the time zone would never be
        // refreshed.
        val oldCountryCode = mDetail.countryCode
        resetCountryAndAddress(address, countryName, countryCode, countryNum)
        // Upper-cased so that a lower-case code still matches the Japan and Australia constants.
        val code = countryCode?.uppercase()

        if (code == IntentConstant.JANPAN_COUNTRY_CODE) {
            showJpRegionItem(true)
        } else {
            showJpRegionItem(false)
        }

        // The NMI row appears only for Australia with the household plant type. Example: moving
        // from Japan to Australia on a household plant hides the region row and clears its area,
        // shows the NMI row with the passed nmi, and, because the code changed, clears and
        // refetches the time zone.
        if (code == IntentConstant.AUSTRALIA_COUNTRY_CODE && mEndUserReqType == EndUserReqType.HOUSEHOLD) {
            showNmiItem(true, nmi)
        } else {
            showNmiItem(false, nmi)
        }
        resetTimeZoneWhenCountryCodeChange(oldCountryCode, countryCode)
    }

    /**
     * Null inputs are stored as empty strings, except the address, which is stored as given.
     */
    private fun resetCountryAndAddress(
        address: String?,
        countryName: String?,
        countryCode: String?,
        countryNum: String?
    ) {
        viewBinding.tvAddressValue.text = address ?: ""
        viewBinding.tvCountryValue.text = countryName
        mDetail.countryName = countryName ?: ""
        mDetail.countryCode = countryCode ?: ""
        mDetail.countryNum = countryNum ?: ""
        mDetail.address = address
    }

    /**
     * Writes the chosen time zone into mDetail with nulls turned into empty strings and shows its
     * name on the time zone row.
     */
    private fun resetTimeZoneAndDst(
        timeZone: String?,
        timeZoneId: String?,
        timeZoneValue: String?,
        dstStart: String?,
        dstEnd: String?,
    ) {
        mDetail.timeZone = timeZone ?: ""
        mDetail.timeZoneId = timeZoneId ?: ""
        mDetail.timeZoneValue = timeZoneValue ?: ""

        viewBinding.tvTimeZoneValue.text = timeZone ?: ""
        checkNextButton()
    }

    private fun countryItemShow(show: Boolean) {
        if (show) {
            viewBinding.tvCountry.visibility = View.VISIBLE
            viewBinding.tvCountryValue.visibility = View.VISIBLE
            viewBinding.vLineCountry.visibility = View.VISIBLE
        } else {
            viewBinding.tvCountry.visibility = View.GONE
            viewBinding.tvCountryValue.visibility = View.GONE
            viewBinding.vLineCountry.visibility = View.GONE
        }
    }

    private fun timeZoneShow(show: Boolean) {
        if (show) {
            viewBinding.tvTimeZone.visibility = View.VISIBLE
            viewBinding.tvTimeZoneValue.visibility = View.VISIBLE
        } else {
            viewBinding.tvTimeZone.visibility = View.GONE
            viewBinding.tvTimeZoneValue.visibility = View.GONE
        }
    }

    /**
     * Hiding also clears areaName and areaCode, so a region chosen for Japan is not sent after
     * switching to another country; showing restores the text from mDetail.areaName.
     */
    private fun showJpRegionItem(show: Boolean) {
        if (show) {
            viewBinding.tvRegion.visibility = View.VISIBLE
            viewBinding.tvRegionValue.visibility = View.VISIBLE
            viewBinding.vLineRegion.visibility = View.VISIBLE
            viewBinding.tvRegionValue.text = mDetail.areaName
        } else {
            viewBinding.tvRegion.visibility = View.GONE
            viewBinding.tvRegionValue.visibility = View.GONE
            viewBinding.vLineRegion.visibility = View.GONE
            viewBinding.tvRegionValue.text = ""
            mDetail.areaName = null
            mDetail.areaCode = null
        }
    }

    /**
     * setText on etNmiValue fires its text watcher, which copies the text back into mDetail.nmi
     * and resets nmiEnable. Hiding clears nmi and nmiEnable, so a hidden NMI is not submitted.
     */
    private fun showNmiItem(show: Boolean, nmi: String?) {
        if (show) {
            if (!TextUtils.isEmpty(nmi)) {
                viewBinding.etNmiValue.setText(nmi)
            } else {
                viewBinding.etNmiValue.setText("")
            }
            viewBinding.ivNmiQuery.visibility = View.VISIBLE
            viewBinding.tvNmi.visibility = View.VISIBLE
            viewBinding.etNmiValue.visibility = View.VISIBLE
            viewBinding.vLineNmi.visibility = View.VISIBLE
            viewBinding.tvCheckNumSeparate.visibility = View.VISIBLE
            viewBinding.tvCheckNum.visibility = View.VISIBLE
        } else {
            viewBinding.tvNmi.visibility = View.GONE
            viewBinding.ivNmiQuery.visibility = View.GONE
            viewBinding.etNmiValue.visibility = View.GONE
            viewBinding.vLineNmi.visibility = View.GONE
            viewBinding.tvCheckNumSeparate.visibility = View.GONE
            viewBinding.tvCheckNum.visibility = View.GONE
            mDetail.nmi = null
            mDetail.nmiEnable = null
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's current bounds, so those bounds are set to
     * its minimum size first; the arrow marks the country row as tappable when there is no map
     * service.
     */
    private fun setTextWithRightArrow(view: TextView, arrow: Boolean) {
        if (arrow) {
            val drawable = ContextCompat.getDrawable(requireContext(), com.braritro.commonui.R.drawable.ic_right_back_n5)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view.setCompoundDrawables(null, null, drawable, null)
        } else {
            view.setCompoundDrawables(null, null, null, null)
        }
    }

    private fun checkNextButton() {
    }

    override fun addStationSucceed() {
        super.addStationSucceed()
    }

    override fun showPlantDetail(info: MeshStationAddReq?) {
        super.showPlantDetail(info)
    }

    /**
     * 底部image通知选择dialog
     */
    fun showImageDialog() {
        // The dialog and its callbacks are built once. Each choice builds a cropped picker intent
        // limited to 1080 x 1080 and launches it through startForProfileImageResult, which must
        // already be registered.
        if (plantBottomDialog == null) {
            plantBottomDialog = BaseBottomPicDialog()
            plantBottomDialog?.setInterface(object : BaseBottomPicDialog.BottomPicDialogClicked {
                override fun onAlbumClicked() {
                    ImagePicker.with(this@AddPlantBasicMasterFragment)
                        .compress(512)         //Final image size will be less than 1 Mb(Optional)
                        .maxResultSize(
                            1080,
                            1080
                        )   //Final image resolution will be less than 1080 x 1080(Optional)
                        .galleryOnly()
                        .crop()
                        .createIntent {
                            startForProfileImageResult.launch(it)
                        }
                }

                override fun onCameraClicked() {
                    ImagePicker.with(this@AddPlantBasicMasterFragment)
                        .compress(200)         //Final image size will be less than 1 Mb(Optional)
                        .maxResultSize(
                            1080,
                            1080
                        )   //Final image resolution will be less than 1080 x 1080(Optional)
                        .cameraOnly()
                        .crop()
                        .createIntent {
                            startForProfileImageResult.launch(it)
                        }
                }
            })
        }
        plantBottomDialog?.show(childFragmentManager)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMasterAddPlantBasicBinding {
        return FragmentMasterAddPlantBasicBinding.inflate(inflater, container, false)
    }

    /**
     * Only RESULT_OK results are handled; a cancelled screen leaves the form unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Map result; it is dropped when there are no extras, the activity is finishing or the
            // fragment is not added, before any view is touched.
            if (requestCode == RequestConstant.REQUEST_JUMP_MAP) {
                if (data?.extras == null) return
                if (activity?.isFinishing == true) return
                if (isDetached || !isAdded) return
                countryItemShow(true)
                val bundle = data.extras!!
                // Bundle.getString answers null when the map has no service (no address).
                val address = (bundle.getString(IntentConstant.MAP_ADDRESS) as String?).toString()
                val countryCode = bundle.getString(IntentConstant.COUNTRY_ACTIVITY_CODE)
                val lat = bundle.getDouble(IntentConstant.MAP_LAT)
                val lng = bundle.getDouble(IntentConstant.MAP_LONG)
                isNotSupportMap = bundle.getBoolean(IntentConstant.MAP_NOT_SUPPORT, false)
                // Without map service the address row shows a notice, the country row gets an
                // arrow and becomes the manual picker (see onClick), and no location lookup is
                // made.
                if (isNotSupportMap) {
                    viewBinding.tvAddressValue.hint = getString(com.braritro.commonui.R.string.string_plant_no_map_service)
                    viewBinding.tvAddressValue.setHintTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t4))
                    setTextWithRightArrow(
                        viewBinding.tvCountryValue,
                        true
                    )
                    context?.getColor(com.braritro.commonui.R.color.color_cloud_theme_t1)?.let {
                        viewBinding.tvCountry.setTextColor(it)
                    }
                    viewBinding.tvCountryValue.hint = getString(com.braritro.commonui.R.string.string_plant_please_choose)
                } else {
                    viewBinding.tvAddressValue.hint = getString(com.braritro.commonui.R.string.string_plant_please_choose)
                    viewBinding.tvAddressValue.setHintTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t4))
                    setTextWithRightArrow(
                        viewBinding.tvCountryValue,
                        false
                    )
                    context?.getColor(com.braritro.commonui.R.color.color_cloud_theme_t3)?.let {
                        viewBinding.tvCountry.setTextColor(it)
                    }
                    viewBinding.tvCountryValue.hint = "/"
                    mPresenter.getLocationByCountryCode(
                        mEndUserReqType,
                        address,
                        countryCode,
                        lat.toString(),
                        lng.toString()
                    )
                }
            } else {
                val bundle = data?.extras
                if (bundle != null) {
                    // Each picker returns its display text under MINE_EDIT_ADDRESS_TYPE: the time
                    // zone name, the region name or the country name, depending on requestCode.
                    val edit = bundle.getString(IntentConstant.MINE_EDIT_ADDRESS_TYPE)
                    if (requestCode == RequestConstant.REQUEST_UPDATE_TIMEZONG) {
                        resetTimeZoneAndDst(
                            edit,
                            bundle.getString(IntentConstant.TIMEZONG_ID) ?: "",
                            bundle.getString(IntentConstant.TIMEZONG_VALUE) ?: "",
                            bundle.getString(IntentConstant.TIMEZONG_DST_START),
                            bundle.getString(IntentConstant.TIMEZONG_DST_END)
                        )
                    } else if (requestCode == RequestConstant.REQUEST_UPDATE_JP_REGION) {
                        viewBinding.tvRegionValue.text = edit
                        mDetail.areaName = edit ?: ""
                        mDetail.areaCode = bundle.getString(IntentConstant.REGION_ACTIVITY_CODE)
                    } else if (requestCode == RequestConstant.REQUEST_UPDATE_COUNTRY_REGION) {
                        timeZoneShow(true)
                        val countryCode =
                            bundle.getString(IntentConstant.COUNTRY_ACTIVITY_CODE) ?: ""
                        val countryNum =
                            bundle.getString(IntentConstant.COUNTRY_ACTIVITY_NUM)
                        // A manual country choice keeps the current address and NMI and goes
                        // through resetLocation, so region, NMI and time zone follow the new
                        // country as in the map path.
                        val address = mDetail.address
                        resetLocation(address, edit, countryCode, countryNum, mDetail.nmi)
                    }
                }
                checkNextButton()
            }
        }
    }

    fun registerForActivityResultInActivity() {
        // The Activity Result API accepts registration only early in the fragment's lifecycle, so
        // this is called from initDataBeforeView and not when the image dialog opens.
        startForProfileImageResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res: ActivityResult ->
            val resultCode = res.resultCode
            val data = res.data
            if (resultCode == Activity.RESULT_OK) {
                LogUtils.i("===image===", "registerForActivityResultInActivity")
                if (data != null) {
                    // The picked image URI goes to the presenter for upload; the uploaded entries
                    // come back through onUpdateImage.
                    data.data?.let { mPresenter.updateImage(requireContext(), it) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LiveEventBus
            .get("close_page", JsClosePageBean::class.java)
            .observe(this) {
            }
        // A SelectOwnerBean on the select_owner channel sets the owner while this fragment's
        // lifecycle is active; its login name is both shown and sent as mDetail.email.
        LiveEventBus.get("select_owner", SelectOwnerBean::class.java)
            .observe(this) {
                val loginName = it.loginName
                viewBinding.tvHsOwnerAccountValue.text = loginName
                mDetail.userId = it.userId
                mDetail.email = loginName
            }
    }

    override fun initDataBeforeView() {
        // Built before the view so every handler has a request to write into; hideByBussies later
        // sets the plant type through changeEndUserReqType.
        mDetail = MeshStationAddReq(
            null, mEndUserReqType, "", null, null, null, null, null, null, "", "",
            null, null, null, "", "", "", null, null, null, 0, 1, null, 0, null, null, 1
        )
        // Falls back to the household app type when no type is stored.
        appBusinessTye = AppTypeManager.getAppBusinessTye() ?: MasterBusinessType.TYPE_HOUSEHOLD_APP
        mPresenter = MasterAddPlantPresenter(this)
        registerForActivityResultInActivity()
    }

    /**
     * Uploaded images are appended after the existing ones. A null result adds nothing, but the
     * grid and mDetail.images are still refreshed.
     */
    override fun onUpdateImage(image: InstallImgList?) {
        super.onUpdateImage(image)
        if (image != null) {
            for (res in image) {
                installPhotoList.add(res)
            }
        }
        updateInstallPhoto()
    }

    override fun onDevInfoBack(data: GetDevBySiteIdRes?) {
        super.onDevInfoBack(data)
    }

    /**
     * Presenter answer about the NMI, also called by the NMI focus listener with true to reset the
     * colour. On false the text takes the error colour, the given message or a generic error is
     * toasted, and the form scrolls to the NMI row.
     */
    override fun onNmiSucceed(isNum: Boolean,msg: String?){
        if (!isNum) {
            viewBinding.etNmiValue.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_master_theme_m2))
            if (msg != null) {
                showToastFailure(msg)
            } else {
                showToastFailure(getString(com.braritro.commonui.R.string.toast_error))
            }
            scrollToAppear(viewBinding.tvNmi)
        } else {
            viewBinding.etNmiValue.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t2))
        }
    }

    /**
     * A null count leaves the count shown before.
     */
    override fun onNmiCheckNumBack(num: Int? ) {
        super.onNmiCheckNumBack(num)
        //展示nmi数量
        if (num != null) {
            viewBinding.tvCheckNum.setText(num.toString())
        }
    }

    override fun onMeshZoneListBack(
        data: MeshTimeZoneListRes?,
        timeZone: String?
    ) {
        // The first time zone in the list becomes the default. An empty or null list leaves the
        // time zone blank after resetTimeZoneWhenCountryCodeChange cleared it, so
        // checkNextIsEanble stops at the time zone check until one is picked.
        if (data != null && data.size > 0) {
            val item = data[0]
            resetTimeZoneAndDst(
                item.timeZone,
                item.timeZoneId,
                item.timeZoneValue,
                item.summerStartTime,
                item.summerEndTime,
            )
        }
    }

    override fun onVerifySn(
        data: MeshVerifySnRes?,
        callback: IUiPairResultCallback<DeviceModel>
    ) {
        super<IMasterAddPlantView>.onVerifySn(data, callback)
    }

    override fun onVerifySnError(
        code: Int,
        msg: String?,
        callback: IUiPairResultCallback<DeviceModel>
    ) {
        super<IMasterAddPlantView>.onVerifySnError(code, msg, callback)
    }

    override fun onJapanRegionData(data: MeshJapanListRes?) {
        super<IMasterAddPlantView>.onJapanRegionData(data)
        // The fetched list is put in the host activity's intent under JAPAN_REGION_DATA before the
        // dialog opens.
        activity?.intent?.putParcelableArrayListExtra(JAPAN_REGION_DATA, data)
        val dialog = JapanRegionBottomDialog()
        dialog.setOnConfirmListener(object : JapanRegionBottomDialog.OnConfirmListener {
            // The confirmed region name and code are written to the label and to mDetail together.
            override fun onConfirm(region: String, areaCode: String) {
                viewBinding.tvRegionValue.text = region
                mDetail.areaName = region
                mDetail.areaCode = areaCode
            }
        })
        dialog.show(childFragmentManager)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // isPressed limits this to user taps; isChecked changes made in code, as in
        // initDataAfterView, changeEndUserReqType and the permission dialog's cancel, pass through
        // without effect.
        if(buttonView != null && buttonView.isPressed){
            // While the NMI field has focus, a tap only ends NMI editing: the check is reverted
            // and focus leaves the NMI field.
            if (viewBinding.etNmiValue.isFocused) {
                buttonView.isChecked = !isChecked
                viewBinding.etNmiValue.clearFocus()
            } else {
                when (buttonView) {
                    viewBinding.cbPlantPermission -> {
                        // Unchecking asks for confirmation. Cancelling the dialog sets the box and
                        // the flag back to visible; otherwise the flag stays NO.
                        mDetail.visiableFlag = if (isChecked) SitePermissionVisible.YES else SitePermissionVisible.NO
                        if (!isChecked) {
                            val dialog = HsPermissionDialog()
                            dialog.setOnClickedListener(object : HsPermissionDialog.OnClickedListener {
                                override fun onCancel() {
                                    viewBinding.cbPlantPermission.isChecked = true
                                    mDetail.visiableFlag = SitePermissionVisible.YES
                                }
                            })
                            dialog.show(childFragmentManager)
                        }
                    }
                    viewBinding.cbMergeInverterHistory -> {
                        mDetail.isMergeInverterHistoryElec = isChecked
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // While the NMI field has focus, a tap on anything other than Next only clears that focus;
        // Next is let through so the form can still be checked.
        if (viewBinding.etNmiValue.isFocused && v != viewBinding.btnNext) {
            viewBinding.etNmiValue.clearFocus()
            return
        } else {
            when (v) {
                viewBinding.tvNmi, viewBinding.ivNmiQuery -> {
                    ToastUtils.showMsgNoIcon(
                        requireContext(),
                        getString(com.braritro.commonui.R.string.string_me_nmi_bind_tips)
                    )
                }
                viewBinding.tvHsPlantTypeValue -> {
                    if (ClickUtils.isDoubleClick()) {
                        return
                    }
                    // The dialog starts on the current type. After confirming, the label reads
                    // household for type 2 and industrial for any other value.
                    val dialog = PlantTypeBottomDialog.newInstance(mEndUserReqType)
                    dialog.setConfirmFunction {
                        changeEndUserReqType(it)
                        viewBinding.tvHsPlantTypeValue.setText(
                            resources.getString(
                                if (it == 2)
                                    com.braritro.commonui.R.string.string_master_household
                                else com.braritro.commonui.R.string.string_master_industrial
                            )
                        )
                    }
                    dialog.show(childFragmentManager)
                }

                viewBinding.tvHsOwnerAccountValue -> {
                    if (ClickUtils.isDoubleClick()) {
                        return
                    }
                    // Opens the owner chooser by route; the owner is applied when a select_owner
                    // event arrives (see onCreate).
                    ARouter.getInstance().build("/installer/ChooseOwnerActivity").navigation()
                }

                viewBinding.tvAddressValue -> {
                    // The map screen opens with the current coordinates and address from mDetail.
                    mPresenter.jumpToMapResult(
                        activity,
                        mDetail.latitude,
                        mDetail.longitude,
                        mDetail.address
                    )
                }

                viewBinding.tvCountryValue -> {
                    // The country can be picked by hand only when there is no map service;
                    // otherwise it comes from the map location.
                    if (!isNotSupportMap) {
                        return
                    }
                    if (ClickUtils.isDoubleClick()) {
                        return
                    }
                    mPresenter.jumpToCountryResult(activity, mEndUserReqType)
                }

                viewBinding.tvRegionValue -> {
                    if (ClickUtils.isDoubleClick()) {
                        return
                    }
                    mPresenter.getMeshJpArea()
                }

                viewBinding.tvTimeZoneValue -> {
                    if (ClickUtils.isDoubleClick()) {
                        return
                    }
                        // Passes the shown time zone, the country code and the plant type to the
                        // time zone picker.
                        mPresenter.jumpToTimeZoneForResult(
                            activity,
                            viewBinding.tvTimeZoneValue.text.toString(),
                            mDetail.countryCode,
                            mEndUserReqType
                        )

                }

                viewBinding.btnNext -> {
                    if (ClickUtils.isDoubleClick()) {
                        return
                    }
                    // A failing check scrolls to the first bad field; only a passing form is
                    // handed to the host activity, which must be a PlantAddMasterActivity or the
                    // cast throws.
                    if (checkNextIsEanble()) {
                        (activity as PlantAddMasterActivity).onBaseNext(mDetail)
                    }
                }
                viewBinding.tvFirmwareUpdate -> {
                    if (ClickUtils.isDoubleClick()) {
                        return
                    }

                    PlantFirmwareUpdateClickDialog().show(childFragmentManager)
                }
                viewBinding.ivMergeInverterHistory -> {
                    if (ClickUtils.isDoubleClick()) {
                        return
                    }
                    ToastUtils.showMsgNoIcon(requireContext(), getString(com.braritro.commonui.R.string.string_plant_merge_inverter_history_toast))
                }
            }
        }

    }

    /**
     * Shapes the form for the app type and sets the starting plant type. Type 2 hides the provider
     * number, permission and firmware rows and uses plant type 2. Other types hide the plant type
     * and owner rows: type 4 then uses plant type 1 without firmware update, and the rest use
     * plant type 2 with it.
     */
    private fun hideByBussies() {
        if (appBusinessTye == 2) {
            viewBinding.clServiceProviderNumber.visibility = View.GONE
            viewBinding.clPermission.visibility = View.GONE
            changeEndUserReqType(2)
            //隐藏固件升级
            showHideFirmwareUpdate(false)
        } else {
            viewBinding.tvHsPlantType.visibility = View.GONE
            viewBinding.tvHsPlantTypeValue.visibility = View.GONE
            viewBinding.vPlantName.visibility = View.GONE
            viewBinding.tvHsOwnerAccount.visibility = View.GONE
            viewBinding.tvHsOwnerAccountValue.visibility = View.GONE
            if (appBusinessTye == 4) {
                changeEndUserReqType(1)
                //隐藏固件升级
                showHideFirmwareUpdate(false)
            } else {
                changeEndUserReqType(2)
                //展示固件升级
                showHideFirmwareUpdate(true)
            }
        }
    }

    /**
     * 显示或隐藏固件升级项
     *
     * @param show
     */
    private fun showHideFirmwareUpdate(show: Boolean) {
        if (show) {
            viewBinding.tvFirmwareUpdate.visibility = View.VISIBLE
            viewBinding.ivFirmwareUpdateQuery.visibility = View.VISIBLE
            viewBinding.viewBgFirmwareUpdate.visibility = View.VISIBLE
            viewBinding.ivFirmwareUpdate.visibility = View.VISIBLE
        } else {
            viewBinding.tvFirmwareUpdate.visibility = View.GONE
            viewBinding.ivFirmwareUpdateQuery.visibility = View.GONE
            viewBinding.viewBgFirmwareUpdate.visibility = View.GONE
            viewBinding.ivFirmwareUpdate.visibility = View.GONE
        }
    }

    /**
     * Scrolls so the given view is at the top of the form. Only one field can hold focus, so
     * clearing the first focused one is enough. Example: a label with top 40 inside a section with
     * top 600 gives scrollTo(0, 640).
     */
    private fun scrollToAppear(view: View) {
        // 先清除输入框焦点再滚动
        if (viewBinding.etHsPlantNameValue.isFocused) {
            viewBinding.etHsPlantNameValue.clearFocus()
        } else if (viewBinding.etDetailAddressValue.isFocused) {
            viewBinding.etDetailAddressValue.clearFocus()
        } else if (viewBinding.etInstalledCapacityValue.isFocused) {
            viewBinding.etInstalledCapacityValue.clearFocus()
        } else if (viewBinding.etStorageCapacityValue.isFocused) {
            viewBinding.etStorageCapacityValue.clearFocus()
        }
        // The field stands in its section, so its place in the scroll content is its own top plus
        // those of the sections it lies in.
        viewBinding.contentScrollView.scrollTo(0, generateSequence(view) { it.parent as? View }.takeWhile { it != viewBinding.contentScrollView }.sumOf { it.top })
    }

    /**
     * Checks the form in screen order and stops at the first failure, painting its hint in the
     * error colour and scrolling to it; it returns true only when every check passes.
     */
    private fun checkNextIsEanble(): Boolean {
        val nameStr = viewBinding.etHsPlantNameValue.text
        val countryStr = viewBinding.tvCountryValue.text
        val timeStr = viewBinding.tvTimeZoneValue.text
        val addressStr = viewBinding.tvAddressValue.text

        if (TextUtils.isEmpty(nameStr)) {
            viewBinding.etHsPlantNameValue.setHintTextColor(resources.getColor(com.braritro.commonui.R.color.color_master_theme_m2))
            scrollToAppear(viewBinding.tvHsPlantName)
            return false
        }
        // Without map service the address may stay empty, since the country is then picked by
        // hand.
        if (!isNotSupportMap && TextUtils.isEmpty(addressStr)) {
            viewBinding.tvAddressValue.setHintTextColor(resources.getColor(com.braritro.commonui.R.color.color_master_theme_m2))
            scrollToAppear(viewBinding.tvAddress)
            return false
        }
        if (TextUtils.isEmpty(countryStr)) {
            viewBinding.tvCountryValue.setHintTextColor(resources.getColor(com.braritro.commonui.R.color.color_master_theme_m2))
            scrollToAppear(viewBinding.tvCountry)
            return false
        }
        if (TextUtils.isEmpty(timeStr)) {
            viewBinding.tvTimeZoneValue.setHintTextColor(resources.getColor(com.braritro.commonui.R.color.color_master_theme_m2))
            scrollToAppear(viewBinding.tvTimeZone)
            return false
        }
        // While the provider field still has focus, its blur verification has not run, so a short
        // number is caught here. Example: "AB12C" typed and Next tapped at once fails here with
        // the length message.
        if (viewBinding.etServiceProviderNumberValue.isFocused) {
            if (!viewBinding.etServiceProviderNumberValue.text.isNullOrEmpty() && viewBinding.etServiceProviderNumberValue.text.length < 8) {
                showServiceProviderNotEnough()
                scrollToAppear(viewBinding.etServiceProviderNumberValue)
                return false
            }
        }
        // An emptied field clears any provider number stored by an earlier successful check.
        if (viewBinding.etServiceProviderNumberValue.text.isNullOrEmpty()){
            mDetail.providerOrgNo = ""
        }
        // A number that failed verification blocks Next with the stored failure text; an empty
        // field passes.
        if (!isVerifyOrganizationNumber && !viewBinding.etServiceProviderNumberValue.text.isNullOrEmpty()) {
            scrollToAppear(viewBinding.etServiceProviderNumberValue)
            ToastUtils.showMsgNoIcon(requireActivity(), verifyFailStr)
            return false
        }
        // Only app type 2 shows the plant type row, so only there is it required.
        if (appBusinessTye == 2 && TextUtils.isEmpty(viewBinding.tvHsPlantTypeValue.text)) {
            viewBinding.tvHsPlantTypeValue.setHintTextColor(resources.getColor(com.braritro.commonui.R.color.color_master_theme_m2))
            scrollToAppear(viewBinding.tvHsPlantType)
            return false
        }
        //以上都过了那就是正常了
        return true
    }

}
