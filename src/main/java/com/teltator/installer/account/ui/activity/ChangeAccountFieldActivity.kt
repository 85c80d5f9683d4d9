/*
 * Lets the user edit one organization account field (company name, contact person, email or
 * telephone with a country zone code) and submit it through the presenter. initData reads the
 * field index, title, current value and organization data from the intent. initView derives the
 * zone code and phone number from that data and shows the phone layout when the telephone field is
 * being edited, so it relies on initData having run first. A confirm click builds a full update
 * request from the stored data with only the edited field replaced. The presenter answers through
 * getCountryList, which opens the region dialog, and through showUpdateFieldResult, which closes
 * the screen on success.
 */
package com.teltator.installer.account.ui.activity

import android.annotation.SuppressLint
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import com.teltator.installer.R
import com.teltator.installer.account.contract.ChangeAccountFieldContract
import com.teltator.installer.account.presenter.ChangeAccountFieldPresenter
import com.teltator.installer.data.network.req.UpdateOrganizationReq
import com.teltator.installer.data.network.resp.DepartmentInfoResp
import com.teltator.installer.databinding.ActivityChangeFieldBinding
import com.teltator.installer.main.bean.MeAccountFieldEnum
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.common.util.ClickUtils
import com.braritro.commonbusinesslib.phonenum.dialog.RegChooseRegionDialog
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@Suppress("DEPRECATION")
@AndroidEntryPoint
class ChangeAccountFieldActivity : Hilt_ChangeAccountFieldActivity<ActivityChangeFieldBinding>(R.layout.activity_change_field),
    ChangeAccountFieldContract.View, View.OnClickListener {

    /**
     * Injected by Hilt; attached in initData and detached in onDestroy, so its callbacks reach
     * this view only in between.
     */
    @Inject
    lateinit var presenter: ChangeAccountFieldPresenter

    /**
     * Created on the first region request and reused afterwards.
     */
    private var regionDialog: RegChooseRegionDialog? = null
    /**
     * Currently selected country, set either by matching zoneCode in getCurCountry or by a save in
     * the region dialog.
     */
    private var mCountryResp: CountryListResp? = null

    //需要修改的变量
    private var changeFieldIndex = -1
    /**
     * Stays null when the extra is missing or has another type; confirm then sends nothing and
     * shows no message.
     */
    private var organizationData: DepartmentInfoResp? = null

    /**
     * Cached after the first fetch so later taps on the zone code open the dialog without a
     * network call.
     */
    private var mCountryList = ArrayList<CountryListResp>()

    /**
     * Sent in every update request; replaced when the user saves a region in the dialog.
     */
    private var zoneCode = ""
    /**
     * Original telephone, sent unchanged unless the telephone field is the one being edited.
     */
    private var phoneNumber = ""


    @SuppressLint("SetTextI18n")
    override fun initData() {
        presenter.attachView(this)

        // Defaults to -1 when the extra is absent.
        val index = intent.getIntExtra("change_field", -1)
        val fieldName = intent.getStringExtra("change_field_name")
        val fieldValue = intent.getStringExtra("change_field_value")

        changeFieldIndex = index
        viewBinding.titleText.text = fieldName
        viewBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16))
        viewBinding.fieldValueInput.setText(fieldValue)
        // The value goes into both inputs, so whichever layout ends up visible already shows it.
        viewBinding.organizationPhoneBinding.etPhone.setText(fieldValue)

        val data = intent?.getSerializableExtra("organization_data")
        organizationData = if (data is DepartmentInfoResp) {
            data
        } else {
            null
        }

        setInputTypeAndLength(changeFieldIndex)
    }

    override fun initView() {
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setPaddingSmart(this, viewBinding.topBarLayout)
        StatusBarUtil.setPaddingSmart(this, viewBinding.organizationPhoneBinding.ivTitleBarBack)

        // zone wins over countryCode; for example, with zone null and countryCode 7 the code
        // becomes "7", and with both null it is empty.
        zoneCode = (organizationData?.zone ?: organizationData?.countryCode)?.toString() ?: ""
        phoneNumber = organizationData?.telphone ?: ""

        // In telephone mode the general edit layout is hidden and the phone layout with the zone
        // prefix takes its place.
        if (changeFieldIndex == MeAccountFieldEnum.TELEPHONE.type) {
            //显示地区 电话号码编辑
            viewBinding.organizationPhoneBinding.rootLayout.visibility = View.VISIBLE

            viewBinding.changeFieldLayout.visibility = View.GONE

            viewBinding.organizationPhoneBinding.tvPhoneIndex.text = "+$zoneCode"
        }

        viewBinding.organizationPhoneBinding.tvPhoneIndex.setOnClickListener(this)
        viewBinding.organizationPhoneBinding.ivTitleBarBack.setOnClickListener(this)
        viewBinding.closeButton.setOnClickListener(this)

        viewBinding.cancelText.setOnClickListener(this)
        viewBinding.confirmText.setOnClickListener(this)

        viewBinding.organizationPhoneBinding.tvConfirm.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Both confirm buttons share one path; only the input that matters for the field is
        // checked and used.
        if (v == viewBinding.organizationPhoneBinding.tvConfirm || v == viewBinding.confirmText) {
            val fieldIndex = intent.getIntExtra("change_field", -1)

            var editFieldValue = viewBinding.fieldValueInput.text.toString().trim()
            var telphoneStr = viewBinding.organizationPhoneBinding.etPhone.text.toString().trim()
            // The blank check looks at the phone input for the telephone field and at the general
            // input for every other field.
            val inputBlank = if (fieldIndex == MeAccountFieldEnum.TELEPHONE.type) telphoneStr.isBlank() else editFieldValue.isBlank()
            if (inputBlank) {
                showError(resources.getString(R.string.Toast_input_must))
                return
            }

            // The request starts from the stored values, so fields other than the edited one are
            // sent back as they were.
            val entity = organizationData?.let { initUpdateUserInfoReq(it) }
            if (entity != null) {
                // An index matching none of these branches sends the request with no field
                // changed.
                if (fieldIndex == MeAccountFieldEnum.TELEPHONE.type) {
                    entity.telphone = telphoneStr
                } else {
                    if (fieldIndex == MeAccountFieldEnum.COMPANY_NAME.type) {
                        entity.firmName = editFieldValue
                    } else if (fieldIndex == MeAccountFieldEnum.CONTACT_PERSON.type) {
                        entity.relation = editFieldValue
                    } else if (fieldIndex == MeAccountFieldEnum.EMAIL.type) {
                        entity.dptBusinessEmail = editFieldValue
                    }
                }
                // The outcome comes back through showUpdateFieldResult.
                presenter.updateOrganizationInfo(entity)
            }

        } else if (v == viewBinding.cancelText || v == viewBinding.organizationPhoneBinding.ivTitleBarBack) {
            finish()

        } else if (v == viewBinding.organizationPhoneBinding.tvPhoneIndex) {
            //显示地区列表 修改地区
            showRegions()

        } else if (v == viewBinding.closeButton) {
            //清除 输入框内容
            viewBinding.fieldValueInput.setText(null)
        }
    }


    private fun bindCountryCode() {
        viewBinding.organizationPhoneBinding.tvPhoneIndex.text = "+${mCountryResp?.countryCode}"
    }

    private fun getCurCountry() {
        // Takes the first country whose code equals zoneCode as a string; with no match,
        // mCountryResp keeps its previous value.
        for (i in 0 until mCountryList.size) {
            val country = mCountryList[i]
            if (country.countryCode == zoneCode) {
                mCountryResp = country
                break
            }
        }
    }


    /**
     * 展示区号选择界面
     */
    private fun showRegionDialog(countryList: ArrayList<CountryListResp>) {
        // The listener is attached only at creation; later calls just move the selection to the
        // current country.
        if (null == regionDialog) {
            regionDialog = RegChooseRegionDialog.newInstance(mCountryResp, false, countryList)
            regionDialog?.setOnRegionDialogClickListener(object :
                RegChooseRegionDialog.OnRegionDialogClickListener {
                override fun onSaveClick(countryListResp: CountryListResp?) {
                    if (null != countryListResp) {
                        this@ChangeAccountFieldActivity.mCountryResp = countryListResp
                        // Updating zoneCode here makes the next confirm send the newly chosen
                        // code.
                        zoneCode = mCountryResp?.countryCode ?: ""
                        bindCountryCode()
                    }
                }
            })
        } else {
            regionDialog?.setCurrentCountry(mCountryResp)
        }
        regionDialog?.show(supportFragmentManager)
    }

    /**
     * 展示区号
     */
    private fun showRegions() {
        // Ignores rapid repeated taps so the list is not fetched or the dialog shown twice.
        if (ClickUtils.isDoubleClick()) {
            return
        }
        // The first tap fetches the list; the presenter's reply in getCountryList opens the
        // dialog.
        if (mCountryList.isNotEmpty()) {
            showRegionDialog(mCountryList)
        } else {
            presenter.getCountryList()
        }
    }

    override fun getCountryList(list: List<CountryListResp>?) {
        // A null list leaves the cache empty, so the dialog opens empty and the next tap fetches
        // again.
        mCountryList.clear()
        list?.let {
            mCountryList.addAll(it)
        }
        // Runs after the cache is filled so the dialog opens with the current zone preselected.
        getCurCountry()
        //显示地区弹窗
        showRegionDialog(mCountryList)
    }

    override fun showUpdateFieldResult(data: Boolean?) {
        // A null result is ignored: the screen stays open and no message is shown.
        data?.let {
            if (it) {
                finish()
            } else {
                showError(resources.getString(R.string.string_update_failed))
            }
        }
    }


    /**
     * Limits only the general input: phone input type and 11 characters for the telephone index,
     * otherwise text and 50 characters.
     */
    private fun setInputTypeAndLength(changeFieldIndex: Int) {
        if (changeFieldIndex == MeAccountFieldEnum.TELEPHONE.type) {
            viewBinding.fieldValueInput.inputType = EditorInfo.TYPE_CLASS_PHONE
            viewBinding.fieldValueInput.filters = arrayOf(InputFilter.LengthFilter(11))
        } else {
            viewBinding.fieldValueInput.inputType = EditorInfo.TYPE_CLASS_TEXT
            viewBinding.fieldValueInput.filters = arrayOf(InputFilter.LengthFilter(50))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    private fun getPureNum(checkPhoneNum: String): String {
        var result = ""
        val checkPhoneNum = checkPhoneNum.trim()

        if ("" != checkPhoneNum) {
            for (i in checkPhoneNum.indices) {
                if (checkPhoneNum[i] in '0'..'9') {
                    result += checkPhoneNum[i]
                }
            }
        }
        return result
    }

    /**
     * Phone and zone come from the activity fields rather than the stored data, so a zone chosen
     * in the dialog is included.
     */
    private fun initUpdateUserInfoReq(organizationData: DepartmentInfoResp): UpdateOrganizationReq {
        return UpdateOrganizationReq(
            organizationData.firmName,
            organizationData.relation,
            phoneNumber,
            zoneCode,
            organizationData.dptBusinessEmail,
            organizationData.address
        )
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    private fun setAccountFieldData(data: Any?, filedIndex: Int, newValue: String?) {
        data as DepartmentInfoResp

        val declaredField = data.javaClass.getDeclaredField(MeAccountFieldEnum.getField(filedIndex))
        declaredField.isAccessible = true

        declaredField.set(data, newValue)
    }

    override fun getBinding(): ActivityChangeFieldBinding =
        ActivityChangeFieldBinding.inflate(layoutInflater)

    override fun showLoading() {
        loading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun initBeforeView() {
        super.initBeforeView()
    }

    override fun showError(errorMsg: String) {
        // Posts to the UI thread so the toast can be shown even when a presenter callback arrives
        // on another thread.
        runOnUiThread {
            ToastUtils.showErrorMsg(this, errorMsg)
        }
    }

}
