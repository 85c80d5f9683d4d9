/*
 * Runs a sign-up form for agent or installer accounts. The launching Intent can carry a country
 * name and a JSON-encoded CountryListResp, and the submit control viewBinding.d stays enabled only
 * while updateLoginStatus finds the required fields filled. mEndUserPresenter.registerVerifyType
 * selects the verification mode (1 email, 2 phone): change2EmailReg and change2PhoneReg set it,
 * and onFocusChange, onClick, pleaseReqSendCode, filterRegions and gotoSignUp branch on it.
 * Country and region lists are fetched lazily through mIBraritroCountrypresenter and cached in
 * mCountryList and mRegions. gotoSignUp validates the form and passes a RegisterReq to
 * mISolaxpresenter, whose callbacks wrap their UI work in runOnUiThread.
 */
package com.telvevel.starter.login.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.teltator.installer.data.network.req.RegisterReq
import com.teltator.installer.login.contract.SignUpContract.View as SignUpView
import com.teltator.installer.login.enu.AccountTypeEnum
import com.teltator.installer.login.presenter.SignUpPresenter
import com.teltator.installer.site.presenter.GetCountryListPresenter
import com.teltator.installer.utils.MD5Utils
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.utils.ActivityManager
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.MatchUtils
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.RegexUtils
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonbusinesslib.phonenum.dialog.RegChooseRegionDialog
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp
import com.braritro.commonui.utils.EmojiInputFilter
import com.braritro.commonui.view.ToastUtils
import com.solaryaan.R
import com.telvevel.starter.databinding.ActivityInstallerSignupMasterBinding
import com.telvevel.starter.login.activity.interfaces.IEndUserSignUpView
import com.telvevel.starter.login.activity.interfaces.ILanguagemasterView
import com.telvevel.starter.login.net.master.res.EndUserSignUpRes
import com.telvevel.starter.login.net.master.res.IndustrialSignUpRes
import com.telvevel.starter.login.persenter.ColorTextPresenter
import com.telvevel.starter.login.persenter.EndUserSignUpPresenter
import com.telvevel.starter.login.persenter.LanguagePresenter
import com.telvevel.starter.view.dialog.MasterCenterExistDialog
import com.telvevel.starter.view.dialog.MasterInstallerSignupBottomDialog
import com.telvevel.starter.view.dialog.MasterPrivateDialog
import com.telvevel.starter.view.dialog.common.CommonStringMasterAdapter
import com.telvevel.starter.view.dialog.common.MasterStringBottomDialog
import com.telvevel.starter.view.dialog.country.MasterCountryBottomDialog
import app.view.contract.CountryListView
import android.content.Context
import android.content.Intent

class InstallerSignUpActivity : Hilt_InstallerSignUpActivity<ActivityInstallerSignupMasterBinding>(R.layout.activity_installer_signup_master),
    View.OnClickListener, IEndUserSignUpView, ILanguagemasterView,
    View.OnFocusChangeListener, TextWatcher, SignUpView, CountryListView {

    /**
     * Injected presenter attached in onCreate, detached in onDestroy and used by gotoSignUp;
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mISolaxpresenter: SignUpPresenter
    /**
     * Created in initDataBeforeView; every use goes through ?. and is skipped while null, except
     * the !! in pleaseReqSendCode.
     */
    private var mEndUserPresenter: EndUserSignUpPresenter? = null
    private var mLanguagePresenter: LanguagePresenter? = null
    private var mStringBottomDialog: MasterStringBottomDialog? = null
    /**
     * Holds the master_login_type extra, or -1 when the launcher passed none.
     */
    private var mLoginType: Int = -1
    private var mTextPresenter: ColorTextPresenter = ColorTextPresenter()
    lateinit var mIBraritroCountrypresenter: GetCountryListPresenter
    /**
     * Index into the two-item list AGENT, INSTALLER shown by showAccountType; 0 matches the AGENT
     * text put into k0 in initDataAfterView.
     */
    private var accountTypeIndex = 0
    /**
     * -1 means no country has been picked yet, so showCountryDialog passes an empty name and no
     * list lookup happens.
     */
    private var countryIndex = -1
    /**
     * Both lists are filled from separate getCountryList calls; mCountryList feeds showCountry and
     * mRegions feeds showRegions.
     */
    private var mCountryList: ArrayList<CountryListResp> = arrayListOf()
    private var mRegions: ArrayList<CountryListResp> = arrayListOf()
    /**
     * Copied from the Intent's CountryListResp and never changed afterwards; null when no
     * countryResp extra was given.
     */
    private var mSmsEnable: Boolean? = null
    /**
     * Built on the first showRegionDialog call and reused, with its data refreshed on later calls.
     */
    private var regionDialog: RegChooseRegionDialog? = null
    private var mCountryResp: CountryListResp? = null
    /**
     * When non-empty, gotoSignUp sends this instead of the B0 text as the country.
     */
    private var mRegisterCountry: String? = null
    override fun getBinding(): ActivityInstallerSignupMasterBinding {
        return ActivityInstallerSignupMasterBinding.inflate(layoutInflater)
    }

    /**
     * Set on every focus gain; the dialogs clear its focus first so the lose-focus checks in
     * onFocusChange run before a dialog opens.
     */
    private var mLastFocusView: View? = null
    override fun initDataAfterView() {
        setContentUpVirtualBarHeight()
        viewBinding.P0.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        // With a country extra, B0 gets the name and is hidden together with C0, so it cannot be
        // changed; the B0 non-empty check in updateLoginStatus still passes.
        val country = intent.getStringExtra("country")
        if (!TextUtils.isEmpty(country)) {
            viewBinding.B0.text = country
            viewBinding.C0.visibility = View.GONE
            viewBinding.B0.visibility = View.GONE
        }

        //国码 手机号码
        val stringExtra = intent.getStringExtra("countryResp")
        // Without this extra mCountryResp stays null, so bindCountryCode shows just "+",
        // mSmsEnable stays null and the else branch below applies.
        if(!TextUtils.isEmpty(stringExtra)){
            mCountryResp = GsonUtil.fromJson2Object(stringExtra, CountryListResp::class.java)
            mRegisterCountry = mCountryResp?.enName
        }

        // For enShort "AU", j and D become visible; a visible j is then required by
        // updateLoginStatus and must hold at least 11 characters in gotoSignUp.
        if(mCountryResp?.enShort == "AU"){
            viewBinding.j.visibility = View.VISIBLE
            viewBinding.D.visibility  = View.VISIBLE
        }

        viewBinding.e.setOnClickListener(this)
        // mLanguagePresenter is null unless initDataBeforeView has run, in which case this block
        // is skipped.
        mLanguagePresenter?.let {
            val appLanguage = it.getLocalLanguage()
            if (appLanguage != null) {
                viewBinding.E0.text = appLanguage.languageName
            }
        }
        // Shown unconditionally each time this setup runs.
        MasterInstallerSignupBottomDialog().show(supportFragmentManager)

        viewBinding.z.setOnClickListener(this)
        viewBinding.k0.setOnClickListener(this)
        viewBinding.t.setOnClickListener(this)
        viewBinding.B0.setOnClickListener(this)
        viewBinding.v.setOnClickListener(this)
        viewBinding.u.setOnClickListener(this)
        viewBinding.d.setOnClickListener(this)
        viewBinding.i.setOnClickListener(this)
        viewBinding.h.setOnClickListener(this)

        // Of these views, onFocusChange reacts specifically only to r, m, o and p; the others only
        // update mLastFocusView.
        viewBinding.q.onFocusChangeListener = this
        viewBinding.l.onFocusChangeListener = this
        viewBinding.n.onFocusChangeListener = this
        viewBinding.r.onFocusChangeListener = this
        // Strips emoji and caps s at 50 characters; its trimmed text becomes fullName and must
        // pass legitimateUserName in gotoSignUp.
        viewBinding.s.filters = arrayOf(
            EmojiInputFilter(),
            InputFilter.LengthFilter(50)
        )
        viewBinding.s.onFocusChangeListener = this
        viewBinding.o.onFocusChangeListener = this
        viewBinding.p.onFocusChangeListener = this
        viewBinding.m.onFocusChangeListener = this

        // Any edit in these eight fields reruns updateLoginStatus, so the enabled state of d
        // always reflects current input.
        viewBinding.l.addTextChangedListener(this)
        viewBinding.q.addTextChangedListener(this)
        viewBinding.s.addTextChangedListener(this)
        viewBinding.o.addTextChangedListener(this)
        viewBinding.p.addTextChangedListener(this)
        viewBinding.m.addTextChangedListener(this)
        viewBinding.r.addTextChangedListener(this)
        viewBinding.k.addTextChangedListener(this)
        // LinkMovementMethod lets clickable spans in the presenter-built text respond to taps, and
        // the transparent highlight stops a colored box appearing on tap.
        viewBinding.N0.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.N0.highlightColor = Color.TRANSPARENT
        viewBinding.N0.text = mEndUserPresenter?.getSignUpLoginDes(this)

        viewBinding.M0.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.M0.highlightColor = Color.TRANSPARENT
        viewBinding.M0.text = mTextPresenter.getUserAgreementDes(this)

        // Both p and m are masked; changeEye on v or u toggles them later.
        viewBinding.p.transformationMethod = PasswordTransformationMethod.getInstance()
        viewBinding.m.transformationMethod = PasswordTransformationMethod.getInstance()

        viewBinding.k0.setText(AccountTypeEnum.AGENT.typeName)

        bindCountryCode()
        // change2PhoneReg returns early if registerVerifyType is already 2, so the assignment
        // after it ensures phone mode either way; the else branch leaves the presenter's existing
        // type unchanged.
        mSmsEnable = mCountryResp?.smsEnable
        if (mSmsEnable == true) {
            change2PhoneReg()
            mEndUserPresenter?.registerVerifyType = 2
            viewBinding.g.visibility = View.VISIBLE
        } else {
            viewBinding.g.visibility = View.GONE
            viewBinding.h.visibility = View.GONE
            viewBinding.O0.visibility = View.VISIBLE
        }

        //切换验证类型
        viewBinding.F0.setOnClickListener(this)
        viewBinding.z0.setOnClickListener(this)
        viewBinding.K0.setOnClickListener(this)
        viewBinding.J0.setOnClickListener(this)
        viewBinding.r.onFocusChangeListener = this

        // In ODM builds the text of L0 has the literal name replaced by AppConfigs.odmAppName; if
        // sign-up verification codes are off, B and A0 are hidden and updateLoginStatus stops
        // requiring k.
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            //ODM builds show their own app name
            viewBinding.L0.text = viewBinding.L0.text.toString().replace("BrariTroPower", AppConfigs.odmAppName)
            if (!(AppConfigs.login.signUpVerifyCodeEnable)) {
                viewBinding.B.visibility = View.GONE
                viewBinding.A0.visibility = View.GONE
            }
        }
    }


    /**
     * Builds the language and end-user presenters and reads the login type; initDataAfterView
     * depends on both presenters for its ?. calls to take effect.
     */
    override fun initDataBeforeView() {
        mLanguagePresenter = LanguagePresenter(this)
        mLanguagePresenter?.initLanguagePresenter(this)
        mEndUserPresenter = EndUserSignUpPresenter(this)
        mLoginType = intent.getIntExtra("master_login_type", -1)
    }


    /**
     * Gaining focus hides the error label of m or o and records the view; losing focus validates
     * p, o or r and may enable the send control z0 through showActionSend.
     */
    override fun onFocusChange(view: View?, isFocusable: Boolean) {
        if (isFocusable) {
            if (view == viewBinding.r) {
                viewBinding.C.isFocusable = true
            }
            if (view == viewBinding.m) {
                viewBinding.H0.visibility = View.GONE
            } else if (view == viewBinding.o) {
                viewBinding.D0.visibility = View.GONE
            }
            mLastFocusView = view
        } else {
            if (view == viewBinding.p) {
                // Example: if legitimatePws rejects the text, p gets the error background and I0
                // is shown; gotoSignUp later rejects the same password without a toast.
                if (!RegexUtils.legitimatePws(viewBinding.p.text.toString())){
                    viewBinding.p.setBackgroundResource(R.drawable.shape_master_solid_f7_stroke_f7_3_c8)
                    viewBinding.I0.visibility = View.VISIBLE
                } else {
                    viewBinding.I0.visibility = View.GONE
                }
            } else if (view == viewBinding.o) {
                if (mEndUserPresenter?.registerVerifyType == 2) {
                    return
                }

                viewBinding.z0.isEnabled = false
                viewBinding.z0.setTextColor(ContextCompat.getColor(this, R.color.color_master_theme_f3))
                val isEmail = MatchUtils.isEmail(viewBinding.o.text.toString().trim())
                if (!isEmail) {
                    viewBinding.o.setBackgroundResource(R.drawable.shape_master_solid_f7_stroke_f7_3_c8)
                    viewBinding.D0.visibility = View.VISIBLE
                } else {
                    viewBinding.D0.visibility = View.GONE
                    showActionSend()
                }

            }else if (view == viewBinding.r) { //phone
                // Both branches end in checkEtPhoneFocus; in phone mode z0 is disabled first, so
                // it is enabled again only if r is non-empty.
                if (mEndUserPresenter?.registerVerifyType == 1) {//当前用email
                    checkEtPhoneFocus()
                } else {
                    viewBinding.z0.isEnabled = false
                    viewBinding.z0.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_master_theme_f3
                        )
                    )
                    checkEtPhoneFocus()
                }
            }
        }
    }

    /**
     * Required by TextWatcher; only afterTextChanged does work.
     */
    override fun onTextChanged(charsequence: CharSequence?, i: Int, j: Int, k: Int) {}


    override fun beforeTextChanged(charsequence: CharSequence?, i: Int, j: Int, k: Int) {}


    override fun afterTextChanged(editable: Editable?) {
        updateLoginStatus()
    }

    /**
     * Dispatches by comparing the clicked view against the binding's views; unmatched views do
     * nothing.
     */
    override fun onClick(tempView: View?) {
        when (tempView) {
            viewBinding.z -> {
                finish()
            }

            viewBinding.d -> {
                gotoSignUp()
            }

            viewBinding.i -> {
                mEndUserPresenter?.changeAgreement(this, viewBinding.A)
            }

            viewBinding.h -> {
                viewBinding.y.isSelected = !viewBinding.y.isSelected
            }

            // Clearing focus first lets the lose-focus validation of the edited field run before
            // the language picker opens.
            viewBinding.e -> {
                if (mLastFocusView != null) {
                    if (mLastFocusView!!.isFocused) {
                        mLastFocusView!!.clearFocus()
                    }
                }
                mLanguagePresenter?.toShowLanguage(this)
            }

            viewBinding.k0 -> {
                showAccountType()
            }

            viewBinding.t -> {
                showCompanyQury()
            }

            viewBinding.B0 -> {
                showCountry()
            }

            viewBinding.v -> {
                mEndUserPresenter?.changeEye(viewBinding.p, viewBinding.v)
            }

            viewBinding.u -> {
                mEndUserPresenter?.changeEye(viewBinding.m, viewBinding.u)
            }

            // In email mode the code is sent immediately; in phone mode y must be selected (h
            // toggles it), otherwise a long toast asks for confirmation.
            viewBinding.z0 -> {
                if (mEndUserPresenter?.registerVerifyType == 1) {
                    mEndUserPresenter?.showSendCode()
                } else {
                    if (!viewBinding.y.isSelected) {
                        ToastUtils.showMsgNoIconWithDuration(
                            this, getString(R.string.string_master_phone_agreement_confirm_tip),
                            Toast.LENGTH_LONG
                        )
                    } else {
                        mEndUserPresenter?.showSendCode()
                    }
                }
            }

            viewBinding.F0 -> {
                showRegions()
            }

            viewBinding.J0 -> { //切换成邮箱注册
                change2EmailReg()
            }

            viewBinding.K0 -> { //切换成手机号注册
                change2PhoneReg()
            }
        }

    }

    /**
     * Does nothing if already in email mode. Otherwise it sets type 1, moves cl_phone to child
     * index 0 of f, swaps the visible views and labels, and rechecks the submit state, since
     * updateLoginStatus requires o instead of r in this mode.
     */
    private fun change2EmailReg() {
        if (mEndUserPresenter?.registerVerifyType == 1) { //已经是邮箱注册
            return
        }

        mEndUserPresenter?.registerVerifyType = 1

        //切换view
        viewBinding.b.visibility = View.VISIBLE
        viewBinding.c.visibility = View.INVISIBLE
        viewBinding.h.visibility = View.GONE

        viewBinding.O0.visibility = View.VISIBLE


        //切换row
        val view = viewBinding.f.findViewById<ConstraintLayout>(R.id.cl_phone)
        viewBinding.f.removeView(view)
        viewBinding.f.addView(view, 0)

        viewBinding.w.visibility = View.VISIBLE
        viewBinding.x.visibility = View.GONE

        viewBinding.A0.text = getString(R.string.string_master_register_email_verification_code)

        viewBinding.J0.setTextColor(getColor(R.color.color_cloud_theme_t6))
        viewBinding.K0.setTextColor(getColor(R.color.color_cloud_theme_t2))
        updateLoginStatus()
    }

    /**
     * 切换成手机号注册
     */
    private fun change2PhoneReg() {
        // Mirror of change2EmailReg: sets type 2, moves cl_email to index 0 of f, shows h and
        // hides O0, and rechecks submit state so r becomes required.
        if (mEndUserPresenter?.registerVerifyType == 2) { //已经是手机注册
            return
        }

        mEndUserPresenter?.registerVerifyType = 2

        //切换view
        viewBinding.b.visibility = View.INVISIBLE
        viewBinding.c.visibility = View.VISIBLE
        viewBinding.h.visibility = View.VISIBLE

        viewBinding.O0.visibility = View.GONE

        //切换row
        val view = viewBinding.f.findViewById<ConstraintLayout>(R.id.cl_email)
        viewBinding.f.removeView(view)
        viewBinding.f.addView(view, 0)

        viewBinding.w.visibility = View.GONE
        viewBinding.x.visibility = View.VISIBLE

        viewBinding.A0.text = getString(R.string.string_master_register_phone_verification_code)

        viewBinding.J0.setTextColor(getColor(R.color.color_cloud_theme_t2))
        viewBinding.K0.setTextColor(getColor(R.color.color_cloud_theme_t6))
        updateLoginStatus()
    }

    /**
     * the state of the phone number editor changed
     */
    private fun checkEtPhoneFocus() {
        // Both branches make C unfocusable; non-empty r hides G0 and enables z0, empty r shows G0
        // and marks C with the error background.
        if ((viewBinding.r.text.toString().trim().isNotEmpty())) {
            viewBinding.C.isFocusable = false
            viewBinding.G0.visibility = View.GONE
            showActionSend()
        } else {
            viewBinding.C.isFocusable = false
            viewBinding.C.setBackgroundResource(R.drawable.shape_master_solid_f7_stroke_f7_3_c8)
            viewBinding.G0.visibility = View.VISIBLE
        }
    }

    /**
     * send button enabled and text color changed
     */
    private fun showActionSend() {
        // z0 stays enabled until a later lose-focus check in email mode or phone mode disables it.
        viewBinding.z0.isEnabled = true
        viewBinding.z0.setTextColor(ContextCompat.getColor(this, R.color.color_master_theme_f1))
    }

    private fun showCompanyQury() {
        // ClickUtils.isDoubleClick filters rapid repeat taps, so the tip toast is not stacked.
        if (ClickUtils.isDoubleClick()) {
            return
        }
        val tip = resources.getString(R.string.string_master_install_notice_company_tips)
        ToastUtils.showMsgNoIcon(this, tip)
    }

    private fun showAccountType() {
        if (mLastFocusView != null) {
            if (mLastFocusView!!.isFocused) {
                mLastFocusView!!.clearFocus()
            }
        }
        // The dialog is built once. Later calls return while it is still added, and otherwise
        // refresh its list and selection and show it again. A selection stores the index, copies
        // the name into k0 and rechecks the submit state.
        if (mStringBottomDialog == null) {
            val adapter = CommonStringMasterAdapter()
            adapter.setOnItemSelectListener(object :
                CommonStringMasterAdapter.OnItemSelectListener {
                override fun onItemSelect(position: Int) {
                    accountTypeIndex = position
                    viewBinding.k0.text = adapter.listData[position]
                    mStringBottomDialog?.dismiss()
                    updateLoginStatus()
                }

            })
            mStringBottomDialog = MasterStringBottomDialog(
                getString(R.string.string_master_select_account_type),
                accountTypeIndex, mutableListOf(
                    AccountTypeEnum.AGENT.typeName,  AccountTypeEnum.INSTALLER.typeName
                ), adapter
            )
        } else if (mStringBottomDialog!!.isAdded) {
            return
        }
        mStringBottomDialog!!.updateData(
            mutableListOf(
                AccountTypeEnum.AGENT.typeName, AccountTypeEnum.INSTALLER.typeName
            ), accountTypeIndex
        )
        mStringBottomDialog!!.show(supportFragmentManager)
    }

    /**
     * show country status
     */
    private fun showCountry() {
        if (mLastFocusView != null) {
            if (mLastFocusView!!.isFocused) {
                mLastFocusView!!.clearFocus()
            }
        }
        if (ClickUtils.isDoubleClick()) {
            return
        }

        // A non-empty cache is reused; otherwise the list is fetched once and null entries are
        // dropped before caching.
        if (mCountryList.size > 0) {
            showCountryDialog(mCountryList)
        } else {
            mIBraritroCountrypresenter.getCountryList {
                mCountryList.clear()
                mCountryList.addAll(it.filterNotNull())
                showCountryDialog(mCountryList)
            }
        }
    }

    private fun showCountryDialog(countryList2: ArrayList<CountryListResp>) {
        // countryIndex -1 maps to an empty name; any other value indexes the list passed in, which
        // is the cached mCountryList.
        val countryName:String? = if(countryIndex == -1){
            ""
        }else{
            countryList2[countryIndex].enName
        }
        val dialog = MasterCountryBottomDialog.newInstance(countryName?:"", countryList2,
            countryIndex)
        dialog.setInterface(object : MasterCountryBottomDialog.onMasterCountryBottomDialog {
            override fun onCountrySave(temp: Int) {
                // temp -1 leaves the current choice untouched; any other index updates
                // countryIndex and the B0 text.
                if (temp != -1) {
                    countryIndex = temp
                    viewBinding.B0.text = countryList2[countryIndex].enName
                    updateLoginStatus()
                }
            }

        })
        dialog.show(supportFragmentManager)
    }


    /**
     * keyBoard(true) runs first on every call. If A is unselected, a consent dialog opens; its
     * onSure selects A and calls gotoSignUp again, which then passes this check.
     */
    private fun gotoSignUp() {
        keyBoard(true)
        if (!viewBinding.A.isSelected) {
            val dialog = MasterPrivateDialog()
            dialog.setInterface(object : MasterPrivateDialog.onPrivateDialog {
                override fun onSure() {
                    viewBinding.A.isSelected = true
                    gotoSignUp()
                }
            })
            dialog.show(supportFragmentManager)
            return
        }

        val fullName = viewBinding.s.text.toString().trim()
        val pass = viewBinding.p.text.toString()
        val confirm = viewBinding.m.text.toString()

        val accountType = AccountTypeEnum.getType(viewBinding.k0.text.toString())
        val companyName = viewBinding.l.text.toString().trim()
        val description = viewBinding.o.text.toString().trim()
        // A country taken from the Intent wins; otherwise the B0 text is used, and that may be
        // empty.
        val country = if (mRegisterCountry.isNullOrEmpty()) {
            viewBinding.B0.text.toString().trim()
        } else {
            mRegisterCountry
        }
        val abn = viewBinding.j.text.toString().trim()
        val position = viewBinding.q.text.toString().trim()
        val address = viewBinding.n.text.toString().trim()

        if (!RegexUtils.legitimateUserName(fullName)) {
            showToastFailure(getString(R.string.string_toast_illegal_username))
            return
        }
        // Fails silently here; the I0 label set in onFocusChange is the only visible hint.
        if (!RegexUtils.legitimatePws(pass)) {
            return
        }
        // Only applies while j is visible; only length is checked, so "1234567890" (10) fails and
        // "12345678901" (11) passes.
        if (viewBinding.j.visibility == View.VISIBLE && abn.length < 11){
            showToastFailure(getString(R.string.string_master_the_abn_format_is_wrong))
            return
        }

        // A mismatch marks m with the error background and shows H0; gaining focus on m hides H0
        // again.
        if (pass != confirm) {
            viewBinding.m.setBackgroundResource(R.drawable.shape_master_solid_f7_stroke_f7_3_c8)
            viewBinding.H0.visibility = View.VISIBLE
            return
        }
        val phoneNum = viewBinding.k.text.toString().trim()
        val isEmailVerifactionCode = mEndUserPresenter?.registerVerifyType == 1

        // Email mode sends an empty country code; phone mode sends mCountryResp's code, or null if
        // none was given.
        val countryCode = if (isEmailVerifactionCode) "" else mCountryResp?.countryCode

        // Mirrors registerVerifyType as text: "1" in email mode, "2" otherwise.
        val countryName = if (isEmailVerifactionCode) "1" else "2"

        val verificationCode = viewBinding.r.text.toString().trim()
        // Arguments are positional. The password is sent as MD5Utils.digest(pass) rather than
        // plain text, a null country becomes "", and mEndUserPresenter.verificationCodeNum is
        // included.
        val req = RegisterReq(
            fullName, countryName, MD5Utils.digest(pass), accountType, companyName,
            address, verificationCode, country ?: "", description, 1, null, null,
            position, phoneNum, countryCode, verificationCode, mEndUserPresenter?.verificationCodeNum, abn
        )
        mISolaxpresenter.accountRegister(req)
    }


    /**
     * finish() after starting login keeps this form out of the back stack.
     */
    override fun startLoginActivity() {
        startMasterLoginActivity(this, null, null, true)
        finish()
    }

    /**
     * recreate() rebuilds the activity, running onDestroy and onCreate again, so the presenters
     * are detached and reattached.
     */
    override fun onSelectAndReCreateActivity(des: String) {
        viewBinding.E0.text = des
        recreate()
    }


    /**
     * Detaches before super.onDestroy.
     */
    override fun onDestroy() {
        mISolaxpresenter.detachView()
        mIBraritroCountrypresenter.detachView()
        super.onDestroy()
    }

    /**
     * attachView runs after super.onCreate, by which point both lateinit presenters must be
     * assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mISolaxpresenter.attachView(this)
        mIBraritroCountrypresenter.attachView(this)
    }

    /**
     * Email mode requests a code for the trimmed o text; phone mode passes the verify type, the
     * trimmed r text and the country code, or "" when none is known.
     */
    override fun pleaseReqSendCode() {
        if (mEndUserPresenter?.registerVerifyType == 1) {
            val email = viewBinding.o.text.toString().trim()
            mEndUserPresenter?.reqEmailRegCode(email)
        } else {
            mEndUserPresenter?.reqPhoneReqCode(mEndUserPresenter!!.registerVerifyType,
                viewBinding.r.text.toString().trim(),mCountryResp?.countryCode?:"")
        }
    }


    /**
     * The text shown in z0 during the countdown comes entirely from the presenter.
     */
    override fun sendCodeCountDown(txt: String) {
        viewBinding.z0.text = txt
    }

    override fun sendCodeFinished() {
        viewBinding.z0.text = resources.getString(R.string.string_me_resend)
    }

    /**
     * 填display国家作为默认值
     */
    private fun bindCountryCode() {
        // Example: countryCode "61" shows "+61"; a null mCountryResp or code shows "+".
        viewBinding.F0.text = "+${mCountryResp?.countryCode ?: ""}"
    }

    /**
     * 区号选择dialog
     */
    private fun showRegions() {
        // Clears the last focus and drops double clicks, then shows cached regions or fetches them
        // once, always through filterRegions.
        if ((mLastFocusView != null) && (mLastFocusView!!.isFocused)) {
            mLastFocusView!!.clearFocus()
        }
        if (ClickUtils.isDoubleClick()) {
            return
        }
        if (mRegions.size > 0) {
            showRegionDialog(filterRegions(mRegions))
        } else {
            mIBraritroCountrypresenter.getCountryList {
                mRegions.clear()
                mRegions.addAll(it.filterNotNull())
                showRegionDialog(filterRegions(mRegions))
            }
        }
    }


    /**
     * Email mode returns the list unfiltered. Otherwise only entries whose smsEnable equals
     * mSmsEnable are kept: with mSmsEnable true, entries marked false or null are dropped.
     */
    private fun filterRegions(regions: List<CountryListResp>): ArrayList<CountryListResp> {
        val res: ArrayList<CountryListResp> = arrayListOf()
        if (mEndUserPresenter?.registerVerifyType == 1) { //邮件验证码
            return regions as ArrayList<CountryListResp>
        }
        regions.forEach {
            if (it.smsEnable == mSmsEnable) {
                res.add(it)
            }
        }
        return res
    }

    /**
     * The first call builds the dialog with mCountryResp and the filtered list. Later calls push
     * the current values into the existing dialog. A non-null save replaces mCountryResp and
     * refreshes the code text, but mSmsEnable keeps its initial value.
     */
    private fun showRegionDialog(res: ArrayList<CountryListResp>) {
        if(regionDialog == null){
            regionDialog = RegChooseRegionDialog.newInstance(mCountryResp, false, res)
            regionDialog?.setOnRegionDialogClickListener(object : RegChooseRegionDialog.OnRegionDialogClickListener {
                override fun onSaveClick(data: CountryListResp?) {
                    data?.run {
                        mCountryResp = data
                        bindCountryCode()
                    }
                }
            })
        } else{
            regionDialog?.setCurrentCountry(mCountryResp)
            regionDialog?.setRegionList(res)
        }
        regionDialog?.show(supportFragmentManager)
    }


    /**
     * Posted to the UI thread so it can be called from a presenter callback. It opens the
     * congratulations screen with the s text, then clearAllActivity runs.
     */
    override fun navigateToCongratulationCompleteRegistrationActivity() {
        runOnUiThread {
            startCongratulationsMasterActivity(
                this, viewBinding.s.text.toString(), true
            )
            ActivityManager.clearAllActivity()
        }
    }

    /**
     * These end-user callbacks are part of IEndUserSignUpView but do nothing on this screen.
     */
    override fun onEndUserSignUpBack(str: String, resp: EndUserSignUpRes?) {
        //不处理
    }

    override fun onV5SignUpSucceed() {
        //不处理
    }

    override fun onV5ExistUser(email: String) {
        //不处理
    }

    override fun onV5NotExistUser(email: String) {
        //不处理
    }

    /**
     * These three wrap the base-class calls in runOnUiThread so presenters can call them from any
     * thread.
     */
    override fun showLoading() {
        runOnUiThread { super.showLoading() }
    }

    override fun hideLoading() {
        runOnUiThread { super.dismissLoading() }
    }

    override fun showError(errorMsg: String) {
        runOnUiThread { super.showToastFailure(errorMsg) }
    }

    /**
     * Clears o and k and reruns updateLoginStatus, which disables submit while k is required. It
     * then offers login, which passes the existing email and finishes this screen.
     */
    override fun showInstallerUserExit(email: String) {
        runOnUiThread {
            viewBinding.o.setText("")
            viewBinding.k.setText("")
            updateLoginStatus()
            val dialog = MasterCenterExistDialog.newInstance(email)
            dialog.setInterface(object : MasterCenterExistDialog.onAreadyExitDialog {
                override fun onGotoLogin(content: String) {
                    startMasterLoginActivity(this@InstallerSignUpActivity, null, email, false)
                    finish()
                }

            })
            dialog.show(supportFragmentManager)
        }
    }

    /**
     * The industrial sign-up result is ignored; any call leads straight to the congratulations
     * screen.
     */
    override fun onIndustrialSignUpBack(str: String, resp: IndustrialSignUpRes?) {
        navigateToCongratulationCompleteRegistrationActivity()
    }

    override fun setWindowColor() {
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                R.color.color_master_theme_b2
            )
        )
    }

    override fun onEndUserRegisterCode(email: String, verificationCodeNum: String) {

    }

    /**
     * 注册按钮的可用状态
     */
    override fun updateLoginStatus() {

        // enable is true when k is non-empty, or when an ODM build has verification codes off.
        // Email mode requires k0, B0, l, s, o, p, m and enable; phone mode requires r in place of
        // o. isComplete actually means incomplete: for example, phone mode with r empty disables
        // d, and so does a visible but empty j.
        val enable = (AppConfigSwitchManager.getOdmConfigEnable() && !AppConfigs.login.signUpVerifyCodeEnable) ||
                viewBinding.k.text.toString().isNotEmpty()

        val emailEnable = (mEndUserPresenter?.registerVerifyType == 1)

        val phoneEnable = if (emailEnable) {
            //1:邮件
            (viewBinding.k0.text.isNotEmpty() && viewBinding.B0.text.isNotEmpty() && viewBinding.l.text.toString().isNotEmpty()
                    && viewBinding.s.text.toString().isNotEmpty() && viewBinding.o.text.toString().isNotEmpty()
                    && enable
                    && viewBinding.p.text.toString().isNotEmpty() && viewBinding.m.text.toString().isNotEmpty())
        } else {
            //2手机号
            (viewBinding.k0.text.isNotEmpty() && viewBinding.B0.text.isNotEmpty() && viewBinding.l.text.toString().isNotEmpty()
                    && viewBinding.s.text.toString().isNotEmpty() && viewBinding.r.text.toString().isNotEmpty()
                    && enable
                    && viewBinding.p.text.toString().isNotEmpty() && viewBinding.m.text.toString().isNotEmpty())
        }
        var isComplete = phoneEnable.not()
        if(viewBinding.j.visibility == View.VISIBLE){
            isComplete = isComplete ||  viewBinding.j.text.toString().isEmpty()
        }

        if (isComplete) {
            viewBinding.d.isEnabled = false
            viewBinding.d.setBackgroundResource(R.drawable.shape_master_solid_b3_c8)
        } else {
            viewBinding.d.isEnabled = true
            viewBinding.d.setBackgroundResource(R.drawable.shape_cloud_solid_p1_c8)
        }
    }
}

/**
 * 启动InstallerSignUpActivity
 */
fun startInstallerSignUpActivity(
    context: Context,
    loginType: Int,
    country: String? = null,
    countryResp: String? = null,
) {
    // "master_login_type" is read by initDataBeforeView with default -1. "country" and
    // "countryResp" are read in initDataAfterView, where countryResp is parsed as JSON of
    // CountryListResp.
    val intent = Intent(context, InstallerSignUpActivity::class.java)
    intent.putExtra("master_login_type", loginType)
    // Extras are added only when non-null, so a missing value shows up as an absent key.
    country?.let {
        intent.putExtra("country", it)
    }
    countryResp?.let {
        intent.putExtra("countryResp", it)
    }
    context.startActivity(intent)
}
