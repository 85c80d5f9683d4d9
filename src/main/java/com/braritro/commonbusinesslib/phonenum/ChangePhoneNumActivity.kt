/*
 * Runs a two-step phone-number change inside one activity class, where the step comes from an
 * intent extra. In step one the user enters a password; its MD5 is checked through the presenter,
 * and on success the activity relaunches itself in step two, passing the hash, zone code, user id
 * and verify type as extras. In step two the user enters a new number and, for non-email verify
 * types, an SMS code. The presenter does the network work and reports back through the
 * IChangePhoneNumView callbacks. On success, the locally cached user for the current app type is
 * updated.
 */
package com.braritro.commonbusinesslib.phonenum

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.manager.user.hs.bean.MeUserInfoRes
import com.braritro.common.manager.user.installer.InstallUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.MD5Utils
import com.braritro.commonbusinesslib.R as BusinessR
import com.braritro.commonbusinesslib.databinding.ActivityMasterChangePhoneNumBinding
import com.braritro.commonbusinesslib.phonenum.dialog.RegChooseRegionDialog
import com.braritro.commonbusinesslib.phonenum.interfaces.IChangePhoneNumView
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp
import com.braritro.commonbusinesslib.phonenum.utils.VerifyTypeUtils
import com.braritro.commonui.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.mastercommonlib.enu.VerifyTypes

/**
 * 输入新得到手机号码
 */
class ChangePhoneNumActivity :
    BaseWindowInsetActivity<ActivityMasterChangePhoneNumBinding>(BusinessR.layout.activity_master_change_phone_num),
    View.OnClickListener, View.OnFocusChangeListener,
    IChangePhoneNumView {
    /**
     * Created in initDataBeforeView and released in onDestroy; every call goes through ?. so it is
     * skipped when null.
     */
    private var mPresenter: ChangePhoneNumPresenter? = null

    //一：输入密码  二：变更 账号手机号
    private var mStepInEdite = TYPE_EDITE_ACCOUNT_STEP_1

    //验证方式
    private var mVerifyType = VerifyTypes.TYPE_EMAIL

    /**
     * Shown with a leading "+", and "+" is stripped before comparing it with country codes, so the
     * value may hold the plus or not.
     */
    private var zoneCode = ""
    private var userId = ""
    /**
     * In step one this is the MD5 of the typed password, forwarded to step two; step two reads it
     * from the extra and sends it with the phone-verify update.
     */
    private var pwdMd5 = ""
    private var mCountryResp: CountryListResp? = null
    /**
     * Filled on the first successful country fetch and reused afterwards, so the list is requested
     * at most once per successful load.
     */
    private var mCountryList = ArrayList<CountryListResp>()
    /**
     * Built once; later opens reuse it and only update the preselected country.
     */
    private var regionDialog: RegChooseRegionDialog? = null

    override fun getBinding(): ActivityMasterChangePhoneNumBinding {
       return  ActivityMasterChangePhoneNumBinding.inflate(layoutInflater)
    }

    override fun setWindowColor() {
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.color_master_theme_b2))
    }


    override fun initDataBeforeView() {
        mPresenter = ChangePhoneNumPresenter(this)
        // A missing extra falls back to step one.
        mStepInEdite = intent.getIntExtra(EDITE_ACCOUNT_TYPE, TYPE_EDITE_ACCOUNT_STEP_1)
        if (mStepInEdite == TYPE_EDITE_ACCOUNT_STEP_1) {
            // With no type array passed, mVerifyType stays TYPE_EMAIL until getVerifyTypeSuccess
            // replaces it after the user-info request returns.
            val typeIntArray = if (intent.hasExtra(CHANGE_PHONE_VERIFY_TYPE_ARRAY))
                intent.getIntArrayExtra(CHANGE_PHONE_VERIFY_TYPE_ARRAY) else null
            if (typeIntArray == null) {
                //服务器取数据
                mPresenter?.getUserInfo()
            } else {
                //已经传递得到数据
                mVerifyType = VerifyTypeUtils.getVerifyTypeInChangePhone(typeIntArray)
            }
        } else {
            // Step two receives the single type already resolved in step one.
            mVerifyType = intent.getIntExtra(CHANGE_PHONE_VERIFY_TYPE, VerifyTypes.TYPE_EMAIL)
        }

    }

    override fun initDataAfterView() {
        viewBinding.ivTitleBarBack.setOnClickListener { finish() }
        viewBinding.tvConfirm.setOnClickListener(this)
        viewBinding.ivCreatePasswordEye.setOnClickListener(this)
        viewBinding.tvPhoneIndex.setOnClickListener(this)
        viewBinding.tvActionSend.setOnClickListener(this)
        viewBinding.etPhone.onFocusChangeListener = this
        // Step-two layout changes need the binding, so they run here rather than in
        // initDataBeforeView.
        if (mStepInEdite == TYPE_EDITE_ACCOUNT_STEP_2) {
            stepTwoLogic()
        }
    }

    /**
     * 绑定选定的国家，
     */
    private fun bindCountryCode() {
        // If no country has been matched or chosen, this shows "+null".
        viewBinding.tvPhoneIndex.text = "+${mCountryResp?.countryCode}"
    }

    private fun getCurCountry() {
        var resp: CountryListResp
        for (i in 0 until mCountryList.size) {
            resp = mCountryList[i]
            // Example: zoneCode "+86" becomes "86" and matches countryCode "86". The first match
            // wins; with no match, mCountryResp keeps its previous value, which may be null.
            if (resp.countryCode == replacePlusWithEmpty(zoneCode)) {
                mCountryResp = resp
                break
            }
        }
    }

    /**
     * 变更手机号
     */
    private fun stepTwoLogic() {
        viewBinding.clPwd.visibility = View.GONE
        viewBinding.clPhone.visibility = View.VISIBLE
        viewBinding.tvTitleTips.visibility = View.GONE

        // Missing extras become empty strings, so later requests send "" rather than null.
        zoneCode = intent.getStringExtra(CHANGE_PHONE_ZONE_CODE) ?: ""
        userId = intent.getStringExtra(CHANGE_PHONE_USERID) ?: ""
        pwdMd5 = intent.getStringExtra(CHANGE_PHONE_PWD) ?: ""
        viewBinding.tvPhoneIndex.text = "+${zoneCode}"
        // The code row appears only for non-email types, which matches onClick: email submits
        // without a code.
        if (mVerifyType != VerifyTypes.TYPE_EMAIL) {
            viewBinding.clVerifyCode.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            viewBinding.tvConfirm -> {
                // Ignores rapid repeat taps so a request is not sent twice.
                if (ClickUtils.isDoubleClick()) {
                    return
                }
                val newpwd = viewBinding.etNewPassword.text.toString().trim()
                if (mStepInEdite == TYPE_EDITE_ACCOUNT_STEP_2) { //变更手机号
                    val newPhone = viewBinding.etPhone.text.toString().trim()
                    if (mVerifyType == VerifyTypes.TYPE_EMAIL) {
                        mPresenter?.updatePhoneByEmail(newPhone, zoneCode)
                    } else {
                        val code = viewBinding.etCode.text.toString().trim()
                        mPresenter?.updatePhoneByPhoneVerify(code, zoneCode, newPhone, pwdMd5)
                    }
                } else {//输入密码
                    // Only the hash is kept and sent; checkPwdSuccess forwards this same value to
                    // step two.
                    pwdMd5 = MD5Utils.md5(newpwd)
                    mPresenter?.doCheckPassword(pwdMd5)
                }
            }
            viewBinding.ivCreatePasswordEye -> {
                mPresenter?.changeEye(viewBinding.etNewPassword, viewBinding.ivCreatePasswordEye)
            }
            viewBinding.tvPhoneIndex -> {
                showRegions()
            }
            viewBinding.tvActionSend -> mPresenter?.showSendCode()
        }
    }

    /**
     * Reads the phone field at request time, together with the current zoneCode and userId.
     */
    override fun reqSendCode() {
        mPresenter?.getVerifyCodeByPhone(
            viewBinding.etPhone.text.toString().trim(),
            zoneCode, userId
        )
    }

    override fun sendCodeCountDown(time: String) {
        viewBinding.tvActionSend.text = time
    }

    override fun sendCodeFinished() {
        viewBinding.tvActionSend.text = resources.getString(R.string.string_login_resend)
    }

    /**
     * Acts only when etPhone loses focus. The send button is disabled first and is enabled again
     * only when the trimmed number is non-empty.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            when (v) {
                viewBinding.etPhone -> { //手机号非空检查
                    viewBinding.tvActionSend.isEnabled = false
                    viewBinding.tvActionSend.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_master_theme_f3
                        )
                    )
                    if (TextUtils.isEmpty(viewBinding.etPhone.text.toString().trim())) {
                        viewBinding.llPhone.setBackgroundResource(R.drawable.shape_master_solid_f7_stroke_f7_3_c8)
                        viewBinding.tvPhoneTips.visibility = View.VISIBLE
                    } else {
                        viewBinding.llPhone.setBackgroundResource(R.drawable.shape_hs_solid_f3_c8)
                        viewBinding.tvPhoneTips.visibility = View.GONE
                        showActionSend()
                    }
                }
            }
        }
    }

    override fun checkPwdSuccess() {
        val intent = Intent(this, ChangePhoneNumActivity::class.java)
        intent.putExtra(EDITE_ACCOUNT_TYPE, TYPE_EDITE_ACCOUNT_STEP_2)
        // Zone code and user id come from this activity's own intent, because in step one the
        // fields are only set by stepTwoLogic, which does not run.
        intent.putExtra(CHANGE_PHONE_ZONE_CODE, getIntent().getStringExtra(CHANGE_PHONE_ZONE_CODE) ?: "")
        intent.putExtra(CHANGE_PHONE_VERIFY_TYPE, mVerifyType)
        intent.putExtra(CHANGE_PHONE_USERID, getIntent().getStringExtra(CHANGE_PHONE_USERID) ?: "")
        intent.putExtra(CHANGE_PHONE_PWD, pwdMd5)
        startActivity(intent)
        // Finishing removes the password step, so Back from step two does not return to it.
        finish()
    }

    override fun getVerifyTypeSuccess(res: MeUserInfoRes) {
        // Overwrites the default type. A confirm made before this arrives uses TYPE_EMAIL.
        mVerifyType = VerifyTypeUtils.getVerifyTypeInChangePhone(res.verifyTypes)
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.color_master_theme_b2)
    }

    override fun onDestroy() {
        mPresenter?.onPresentDestroy()
        super.onDestroy()
    }

    override fun updatePhoneSuccess(phone: String, zoneCode: String) {
        // Each app type updates its own local user store. An unmatched type updates nothing but
        // still finishes.
        when (AppTypeManager.getAppBusinessTye()) {
            MasterBusinessType.TYPE_HOUSEHOLD_APP -> {
                val v5User = HSLocalUserManager.getV5User()
                if (v5User != null) {
                    v5User.phone = phone
                    v5User.zoneCode = zoneCode
                    HSLocalUserManager.refreshV5User(v5User)
                }
                // Household posts after refreshing the stored user; installer posts before
                // refreshing.
                LiveEventBus.get<Boolean>("update_phone_key_hs", Boolean::class.java)
                    .post(true)
            }
            MasterBusinessType.TYPE_INSTALLER_APP -> {
                LiveEventBus.get<String>(
                    "update_phone_key_installer",
                    String::class.java
                ).post(phone)
                //installer 本地更新用户信息
                val installUser = InstallUserManager.getInstallUser()
                if (installUser != null) {
                    // Only the phone is stored for the installer user; zoneCode is not saved
                    // there.
                    installUser.contacterNumber =
                        phone
                    InstallUserManager.refreshInstallerUser(installUser)
                }
            }
            // This branch updates CLUserManager's user with both phone and zone code.
            4->{
                val userDetail = CLUserManager.user
                if (userDetail!=null){
                    userDetail.phone = phone
                    userDetail.zoneCode = zoneCode
                    CLUserManager.refreshUser(userDetail)

                }
            }
        }
        finish()
    }

    private fun showRegions() {
        if (ClickUtils.isDoubleClick()) {
            return
        }
        // The first tap requests the list; getCountryListSuccess then opens the dialog itself.
        if (mCountryList.size > 0) {
            showRegionDialog(mCountryList)
        } else {
            mPresenter?.getCountryList(mVerifyType)
        }
    }
    override fun getCountryListSuccess(list: MutableList<CountryListResp>) {
        // Replaces rather than appends, so a repeated success does not duplicate entries.
        mCountryList.clear()
        mCountryList.addAll(list)
        // Matches the current zone code first, so the dialog opens with that country preselected.
        getCurCountry()
        showRegionDialog(mCountryList)
    }

    private fun showRegionDialog(list: ArrayList<CountryListResp>) {
        if (regionDialog == null) {
            // Created with the country known at first open; the listener below writes the user's
            // choice back into this activity's fields.
            regionDialog = RegChooseRegionDialog.newInstance(mCountryResp, false, list)
            regionDialog?.setOnRegionDialogClickListener(object :
                RegChooseRegionDialog.OnRegionDialogClickListener {
                override fun onSaveClick(countryListResp: CountryListResp?) {
                    if (countryListResp != null) {
                        mCountryResp = countryListResp
                        // Stored without "+", so the number label and later requests use the newly
                        // chosen code.
                        zoneCode = mCountryResp?.countryCode ?: ""
                        bindCountryCode()
                    }
                }
            })
        } else {
            if (regionDialog != null) {
                // Keeps the reused dialog's selection in step with the latest mCountryResp.
                regionDialog?.setCurrentCountry(mCountryResp)
            }
        }
        regionDialog?.show(supportFragmentManager)
    }

    private fun showActionSend() {
        viewBinding.tvActionSend.isEnabled = true
        viewBinding.tvActionSend.setTextColor(
            ContextCompat.getColor(this, R.color.color_master_theme_f1)
        )
    }

    /**
     * Removes every "+" in the string, not only a leading one.
     */
    private fun replacePlusWithEmpty(code: String): String {
        return code.replace("+", "")
    }
}

/**
 *   点击更改手机号码时，需要进入的界面 type
 */
const val EDITE_ACCOUNT_TYPE = "EDITE_ACCOUNT_TYPE"

/**
 * Extra carrying the MD5 password hash from step one to step two.
 */
const val CHANGE_PHONE_PWD = "CHANGE_PHONE_PWD"
const val CHANGE_PHONE_USERID = "CHANGE_PHONE_USERID"
const val CHANGE_PHONE_VERIFY_TYPE = "CHANGE_PHONE_VERIFY_TYPE"
const val CHANGE_PHONE_VERIFY_TYPE_ARRAY = "CHANGE_PHONE_VERIFY_TYPE_ARRAY"
const val CHANGE_PHONE_ZONE_CODE = "CHANGE_PHONE_ZONE_CODE"

/**
 * Value of EDITE_ACCOUNT_TYPE for the password step, and also its default.
 */
const val TYPE_EDITE_ACCOUNT_STEP_1 = 0 //输入密码

const val TYPE_EDITE_ACCOUNT_STEP_2 = 1 //输入手机号
