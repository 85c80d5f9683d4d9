/*
 * Runs the end-user sign-up screen, which registers by email or by phone. The intent supplies a
 * login type and a JSON country record, and the presenters supply the language, the link text, the
 * sign-up requests and the country list. Every edit to a watched field recomputes whether d is
 * enabled. When a field loses focus it is checked, and that check decides whether y is enabled.
 * registerVerifyType, kept on mEndUserPresenter, holds the mode (1 after change2EmailReg, 2 after
 * change2PhoneReg) and picks the fields and requests used; results come back through the
 * IEndUserSignUpView callbacks.
 */
package com.telvevel.starter.login.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.teltator.installer.site.presenter.GetCountryListPresenter
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.utils.ActivityManager
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.MatchUtils
import com.braritro.common.BraritroApplication
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.RegexUtils
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonbusinesslib.phonenum.dialog.RegChooseRegionDialog
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp
import com.braritro.commonui.view.ToastUtils
import com.solaryaan.R
import com.telvevel.starter.databinding.ActivityEnduserSignupMasterBinding
import com.telvevel.starter.login.activity.interfaces.IEndUserSignUpView
import com.telvevel.starter.login.activity.interfaces.ILanguagemasterView
import com.telvevel.starter.login.net.master.res.EndUserSignUpRes
import com.telvevel.starter.login.net.master.res.IndustrialSignUpRes
import com.telvevel.starter.login.persenter.ColorTextPresenter
import com.telvevel.starter.login.persenter.EndUserSignUpPresenter
import com.telvevel.starter.login.persenter.LanguagePresenter
import com.telvevel.starter.view.dialog.MasterPrivateDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.view.contract.CountryListView
import android.content.Context
import android.content.Intent

@AndroidEntryPoint
class EndUserSignUpActivity : Hilt_EndUserSignUpActivity<ActivityEnduserSignupMasterBinding>(R.layout.activity_enduser_signup_master),
    View.OnClickListener, IEndUserSignUpView, ILanguagemasterView, View.OnFocusChangeListener, TextWatcher, CountryListView
{

    // Built eagerly, unlike the other presenters; here it only supplies the D0 text.
    private var mTextPresenter: ColorTextPresenter = ColorTextPresenter()
    // Nullable until initDataBeforeView creates it; every use is a safe call, so calls made before
    // that are silently skipped.
    private var mLanguagePresenter: LanguagePresenter? = null
    // Also holds registerVerifyType, which every mode branch in this class reads and which
    // change2EmailReg and change2PhoneReg write.
    private var mEndUserPresenter: EndUserSignUpPresenter? = null
    // Filled by Hilt; attachView in onCreate and detachView in onDestroy bracket its use.
    @Inject
    lateinit var mIBraritroCountrypresenter: GetCountryListPresenter
    // Parsed from the "countryResp" extra and replaced when a region is saved in the dialog; its
    // countryCode feeds label C and the phone requests.
    private var mCountryResp: CountryListResp? = null
    // Set once from the intent country's enName; gotoSignUp sends "" when it is null.
    private var mRegisterCountry: String? = null
    private var regionDialog: RegChooseRegionDialog? = null
    // Taken once from the intent country, so later picks in the region dialog don't change it;
    // filterRegions compares against it.
    private var mSmsEnable: Boolean? = null
    // -1 when the "master_login_type" extra is absent.
    private var mLoginType = -1

    override fun getBinding(): ActivityEnduserSignupMasterBinding {
        return ActivityEnduserSignupMasterBinding.inflate(layoutInflater)
    }

    // Hilt injects fields during super.onCreate, so attachView has to come after it.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIBraritroCountrypresenter.attachView(this)
    }

    override fun onDestroy() {
        // Detaches before the base teardown, mirroring the attach order in onCreate.
        mIBraritroCountrypresenter.detachView()
        super.onDestroy()
    }

    override fun initDataAfterView() {
        setContentUpVirtualBarHeight()
        // JSON text put by startEndUserSignUpActivity; if it is missing or empty, mCountryResp and
        // mRegisterCountry stay null.
        val countryRespStr = intent.getStringExtra("countryResp")
        if (!TextUtils.isEmpty(countryRespStr)) {
            mCountryResp = GsonUtil.fromJson2Object(countryRespStr, CountryListResp::class.java)
            mRegisterCountry = mCountryResp?.enName
        }
        viewBinding.G0.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        viewBinding.e.setOnClickListener(this)
        mLanguagePresenter?.getLocalLanguage()?.let {
            viewBinding.B.text = it.languageName
        }
        viewBinding.u.setOnClickListener(this)
        viewBinding.y.setOnClickListener(this)
        viewBinding.q.setOnClickListener(this)
        viewBinding.p.setOnClickListener(this)
        viewBinding.d.setOnClickListener(this)
        viewBinding.i.setOnClickListener(this)
        viewBinding.h.setOnClickListener(this)

        // Each of these five views reports to onFocusChange, which records the last focused one
        // and checks the field when it loses focus.
        viewBinding.l.onFocusChangeListener = this
        viewBinding.w.onFocusChangeListener = this
        viewBinding.m.onFocusChangeListener = this
        viewBinding.k.onFocusChangeListener = this
        viewBinding.n.onFocusChangeListener = this

        // Any edit in these six fields re-runs updateLoginStatus through afterTextChanged; w is
        // not watched.
        viewBinding.o.addTextChangedListener(this)
        viewBinding.l.addTextChangedListener(this)
        viewBinding.j.addTextChangedListener(this)
        viewBinding.m.addTextChangedListener(this)
        viewBinding.k.addTextChangedListener(this)
        viewBinding.n.addTextChangedListener(this)

        viewBinding.E0.movementMethod = LinkMovementMethod.getInstance()
        // A fully transparent ARGB highlight, so tapping a link span leaves no coloured block.
        viewBinding.E0.highlightColor = 0x00000000
        viewBinding.E0.text = mEndUserPresenter?.getSignUpLoginDes(this)
        viewBinding.D0.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.D0.highlightColor = 0x00000000
        viewBinding.D0.text = mTextPresenter.getUserAgreementDes(this)

        // m and k start masked; changeEye switches each of them with its toggle view.
        viewBinding.m.transformationMethod = PasswordTransformationMethod.getInstance()
        viewBinding.k.transformationMethod = PasswordTransformationMethod.getInstance()

        bindCountryCode()
        mSmsEnable = mCountryResp?.smsEnable
        // A null mSmsEnable (no country passed) takes the else branch, as false does, so phone
        // mode is only entered when the country explicitly allows SMS.
        if (mSmsEnable == true) {
            change2PhoneReg()
            mEndUserPresenter?.registerVerifyType = 2
        } else {
            viewBinding.g.visibility = View.GONE
            viewBinding.h.visibility = View.GONE
            viewBinding.F0.visibility = View.VISIBLE
        }
        viewBinding.C.setOnClickListener(this)
        viewBinding.B0.setOnClickListener(this)
        viewBinding.A0.setOnClickListener(this)
        // Under the ODM switch, the app name in C0 is swapped for AppConfigs.odmAppName, and if
        // verify codes are off, w and z are hidden; updateLoginStatus drops its j check under the
        // same flag.
        if (AppConfigSwitchManager.odmConfigEnable) {
            val x = viewBinding.C0.text.toString()
                .replace("BrariTroPower", AppConfigs.odmAppName)
            viewBinding.C0.text = x
            if (!AppConfigs.login.signUpVerifyCodeEnable) {
                viewBinding.w.visibility = View.GONE
                viewBinding.z.visibility = View.GONE
            }
        }
    }

    override fun initDataBeforeView() {
        mLanguagePresenter = LanguagePresenter(this)
        mLanguagePresenter?.initLanguagePresenter(this)
        mEndUserPresenter = EndUserSignUpPresenter(this)
        mLoginType = intent.getIntExtra("master_login_type", -1)
    }

    override fun onClick(v: View?) {
        if (v == viewBinding.u) {
            finish()
        } else if (v == viewBinding.d) {
            gotoSignUp()
        } else if (v == viewBinding.i) {
            mEndUserPresenter?.changeAgreement(this, viewBinding.v)
        } else if (v == viewBinding.h) {
            viewBinding.t.isSelected = !viewBinding.t.isSelected
        } else if (v == viewBinding.e) {
            // Clearing focus first fires onFocusChange for that field, so its checks run before
            // the language picker opens.
            if (mLastFocusView != null && mLastFocusView!!.isFocused) {
                mLastFocusView!!.clearFocus()
            }
            mLanguagePresenter?.toShowLanguage(this)
        } else if (v == viewBinding.y) {
            // Email mode sends at once; any other mode also requires t to be selected, or a toast
            // asks for agreement instead.
            if (mEndUserPresenter?.registerVerifyType == 1) {
                mEndUserPresenter?.showSendCode()
            } else if (!viewBinding.t.isSelected) {
                ToastUtils.showMsgNoIconWithDuration(
                    this,
                    getString(R.string.string_master_phone_agreement_confirm_tip),
                    1
                )
            } else {
                mEndUserPresenter?.showSendCode()
            }
        } else if (v == viewBinding.q) {
            mEndUserPresenter?.changeEye(viewBinding.m, viewBinding.q)
        } else if (v == viewBinding.p) {
            mEndUserPresenter?.changeEye(viewBinding.k, viewBinding.p);
        } else if (v == viewBinding.A0) {
            change2EmailReg()
        } else if (v == viewBinding.B0) {
            change2PhoneReg()
        } else if (v == viewBinding.C) {
            showRegions()
        }
    }

    // Example: email mode with o, l, m and k filled but j empty and the ODM switch off gives
    // false, so d is disabled and gets the b3 background.
    override fun updateLoginStatus() {
        // 重置登录注册按钮的状态，必须全部输入完才能点击注册
        var isPhoneOrEmailState: Boolean?
        if (AppConfigSwitchManager.odmConfigEnable) {
            isPhoneOrEmailState = !AppConfigs.login.signUpVerifyCodeEnable || viewBinding.j.text.toString().isNotEmpty()
        } else {
            isPhoneOrEmailState = viewBinding.j.text.toString().isNotEmpty()
        }

        // Email mode requires l, while any other mode requires n; o, m, k and the j result are
        // required in both.
        if (mEndUserPresenter?.registerVerifyType == 1) {
            isPhoneOrEmailState =
                viewBinding.o.text.toString().isNotEmpty() && viewBinding.l.text.toString().isNotEmpty() && isPhoneOrEmailState
                    && viewBinding.m.text.toString().isNotEmpty() && viewBinding.k.text.toString().isNotEmpty()
        } else {
            isPhoneOrEmailState = viewBinding.o.text.toString().isNotEmpty() && viewBinding.n.text.toString().isNotEmpty() && isPhoneOrEmailState
                    && viewBinding.m.text.toString().isNotEmpty() && viewBinding.k.text.toString().isNotEmpty()
        }

        // Both branches above assign a non-null value, so the !! cannot throw.
        if (!isPhoneOrEmailState!!) {
            viewBinding.d.isEnabled = false
            viewBinding.d.setBackgroundResource(R.drawable.shape_master_solid_b3_c8)
        } else {
            viewBinding.d.isEnabled = true
            viewBinding.d.setBackgroundResource(R.drawable.shape_cloud_solid_p1_c8)
        }
    }

    private var mLastFocusView: View? = null
    // On gaining focus, the field's error label is hidden (k0 for k, A for l), and x becomes
    // focusable again when n is focused.
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (v == viewBinding.n) {
                viewBinding.x.isFocusable = true
            }
            if (v == viewBinding.k) {
                viewBinding.k0.visibility = View.GONE
            } else if (v == viewBinding.l) {
                viewBinding.A.visibility = View.GONE
            }
            mLastFocusView = v
        } else if (v != null) {
            if (v == viewBinding.m) {
                // The password is checked only when m loses focus; a failure marks m's background
                // and shows z0, and gotoSignUp later refuses the same password without any
                // message.
                if (!RegexUtils.legitimatePws(viewBinding.m.text.toString())) {
                    viewBinding.m.setBackgroundResource(R.drawable.shape_master_solid_f7_stroke_f7_3_c8)
                    viewBinding.z0.visibility = View.VISIBLE
                } else {
                    viewBinding.z0.visibility = View.GONE
                }
            } else if (v == viewBinding.l) {
                // When l loses focus outside phone mode, y is disabled and greyed first, then
                // enabled again only if the trimmed text passes MatchUtils.isEmail.
                if (mEndUserPresenter?.registerVerifyType != 2) {
                    viewBinding.y.isEnabled = false
                    viewBinding.y.setTextColor(ContextCompat.getColor(this, R.color.color_master_theme_f3))
                    val emailAccount = viewBinding.l.text.toString().trim()
                    if (MatchUtils.isEmail(emailAccount)) {
                        viewBinding.A.visibility = View.GONE
                        showActionSend()
                    } else {
                        viewBinding.l.setBackgroundResource(R.drawable.shape_master_solid_f7_stroke_f7_3_c8)
                        viewBinding.A.visibility = View.VISIBLE
                    }
                }
            } else if (v == viewBinding.n) {
                // When n loses focus outside email mode, any non-empty trimmed text enables y
                // again, without a format check; x is made non-focusable either way.
                if (mEndUserPresenter?.registerVerifyType != 1) {
                    viewBinding.y.isEnabled = false
                    viewBinding.y.setTextColor(ContextCompat.getColor(this, R.color.color_master_theme_f3))
                    val phoneStr = viewBinding.n.text.toString().trim()
                    if (!TextUtils.isEmpty(phoneStr)) {
                        viewBinding.x.isFocusable = false
                        viewBinding.D.visibility = View.GONE
                        showActionSend()
                    } else {
                        viewBinding.x.isFocusable = false
                        viewBinding.x.setBackgroundResource(R.drawable.shape_master_solid_f7_stroke_f7_3_c8)
                        viewBinding.D.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    // Undoes the disabling done in onFocusChange, restoring y to the f1 colour.
    private fun showActionSend() {
        viewBinding.y.isEnabled = true
        viewBinding.y.setTextColor(ContextCompat.getColor(this, R.color.color_master_theme_f1))
    }

    override fun startLoginActivity() {
        // Opens the login screen with a true flag, then closes this one.
        startMasterLoginActivity(this, null, null, true)
        finish()
    }

    // Sends the trimmed l text for an email code; otherwise sends the trimmed n text with the
    // current mode and the country code, or "" when no country is known.
    override fun pleaseReqSendCode() {
        if (mEndUserPresenter?.registerVerifyType == 1) {
            val email = viewBinding.l.text.toString().trim()
            mEndUserPresenter?.reqEmailRegCode(email)
        } else {
            mEndUserPresenter?.reqPhoneReqCode(
                mEndUserPresenter?.registerVerifyType ?: 2,
                viewBinding.n.text.toString().trim(), mCountryResp?.countryCode ?: ""
            )
        }
    }

    override fun sendCodeCountDown(s: String) {
        // The presenter's countdown text is shown as is on y until sendCodeFinished swaps in the
        // resend label.
        viewBinding.y.text = s
    }

    override fun sendCodeFinished() {
        viewBinding.y.text = resources.getString(R.string.string_me_resend)
    }

    override fun onEndUserRegisterCode(
        email: String,
        verificationCodeNum: String
    ) {
        // Reads the message through the application context rather than this activity.
        showToastSuccess(BraritroApplication.context.getString(R.string.string_master_successfully))
    }

    override fun onEndUserSignUpBack(
        email: String,
        res: EndUserSignUpRes?
    ) {
        showToastSuccess(getString(R.string.string_master_successfully))
        startMasterLoginActivity(this)
        finish()
    }

    override fun onIndustrialSignUpBack(email: String, res: IndustrialSignUpRes?) {

    }

    override fun showError(errorMsg: String) {
        runOnUiThread { super.showToastFailure(errorMsg) }
    }

    // Sets B and clears l before recreate() rebuilds the activity in the new language.
    override fun onSelectAndReCreateActivity(languageName: String) {
        viewBinding.l.setText("")
        viewBinding.B.text = languageName
        recreate()
    }

    override fun setWindowColor() {
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.color_master_theme_b2))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    // Runs for every watched field, so the state of d always tracks the latest text.
    override fun afterTextChanged(s: Editable?) {
        updateLoginStatus()
    }

    private fun bindCountryCode() {
        // A countryCode of 49 shows "+49"; a null country shows just "+".
        viewBinding.C.text = "+" + (mCountryResp?.countryCode ?: "")
    }

    private fun change2EmailReg() {
        // Returns early when already in email mode, so repeated taps on A0 don't reorder the
        // children of f again.
        if (mEndUserPresenter?.registerVerifyType == 1) return
        mEndUserPresenter?.registerVerifyType = 1
        viewBinding.b.visibility = View.VISIBLE
        viewBinding.c.visibility = View.INVISIBLE
        viewBinding.h.visibility = View.GONE
        viewBinding.F0.visibility = View.VISIBLE
        val cl_phone: ConstraintLayout = viewBinding.f.findViewById(R.id.cl_phone)
        // Moves cl_phone to the first child index of f; change2PhoneReg does the same with
        // cl_email.
        viewBinding.f.removeView(cl_phone)
        viewBinding.f.addView(cl_phone,0)
        viewBinding.r.visibility = View.VISIBLE
        viewBinding.s.visibility = View.GONE
        viewBinding.z.text = getString(R.string.string_master_register_email_verification_code)
        viewBinding.A0.setTextColor(getColor(R.color.color_cloud_theme_t6))
        viewBinding.B0.setTextColor(getColor(R.color.color_cloud_theme_t2))

        // The required fields differ by mode, so the state of d is recomputed after switching.
        updateLoginStatus()
    }

    // Mirror of change2EmailReg, setting mode 2 and showing h and s.
    private fun change2PhoneReg() {
        if (mEndUserPresenter?.registerVerifyType == 2) return
        mEndUserPresenter?.registerVerifyType = 2
        viewBinding.b.visibility = View.INVISIBLE
        viewBinding.c.visibility = View.VISIBLE
        viewBinding.h.visibility = View.VISIBLE
        viewBinding.F0.visibility = View.GONE
        val cl_email = viewBinding.f.findViewById<ConstraintLayout>(R.id.cl_email)
        viewBinding.f.removeView(cl_email)
        viewBinding.f.addView(cl_email,0)
        viewBinding.r.visibility = View.GONE
        viewBinding.s.visibility = View.VISIBLE
        viewBinding.z.text = getString(R.string.string_master_register_phone_verification_code)
        viewBinding.A0.setTextColor(getColor(R.color.color_cloud_theme_t2))
        viewBinding.B0.setTextColor(getColor(R.color.color_cloud_theme_t6))

        updateLoginStatus()
    }

    private fun gotoSignUp() {
        // If v is unselected, MasterPrivateDialog is shown, and its onSure marks v and calls
        // gotoSignUp again, which then passes this check.
        keyBoard(true)
        if (!viewBinding.v.isSelected) {
            val dialog = MasterPrivateDialog()
            dialog.setInterface(object : MasterPrivateDialog.onPrivateDialog{
                override fun onSure() {
                    viewBinding.v.isSelected = true
                    gotoSignUp()
                }
            })
            dialog.show(supportFragmentManager)
            return
        }
        val pwsType = viewBinding.m.text.toString()
        val againPswType = viewBinding.k.text.toString()

        // Returns with no message; z0 from m's focus check is the only feedback.
        if(!RegexUtils.legitimatePws(pwsType)){
            return
        }

        // A mismatch marks k and shows k0; k0 hides again once k regains focus.
        if (pwsType != againPswType) {
            viewBinding.k.setBackgroundResource(R.drawable.shape_master_solid_f7_stroke_f7_3_c8)
            viewBinding.k0.visibility = View.VISIBLE
            return
        } else {
            // Submit the sign-up request
            val accountStr = viewBinding.l.text.toString().trim()
            val verificationCodeNum = viewBinding.n.text.toString().trim()
            val isEmailSignUp = mEndUserPresenter?.registerVerifyType == 1
            // Both modes send l as the account and n as the code number; the type is "1" for email
            // and "2" otherwise, and the country code is "" in email mode.
            mEndUserPresenter?.reqV5SignUp(
                viewBinding.o.text.toString().trim(),
                viewBinding.j.text.toString(),
                viewBinding.m.text.toString(),
                if(isEmailSignUp) "1" else "2",
                accountStr, mRegisterCountry?:"", verificationCodeNum, if(isEmailSignUp) "" else mCountryResp?.countryCode,
                mEndUserPresenter?.verificationCodeNum
            )
        }
    }

    override fun onV5SignUpSucceed() {
        // Starts the success screen with 2 before calling ActivityManager.clearAllActivity.
        startSucceedBackLoginActivity(this, 2)
        ActivityManager.clearAllActivity();
    }

    override fun onV5ExistUser(email: String) {
    }

    override fun onV5NotExistUser(email: String) {
    }

    override fun hideLoading() {
        // runOnUiThread lets presenter callbacks call this from any thread.
        runOnUiThread { super.dismissLoading() }
    }

    /**
     * 检测点击区域是否在当前控件内
     */
    private fun isShouldHideKeyboard(v: View?, ev: MotionEvent): Boolean {
        // Example: an EditText at window position (100, 200) sized 300×50 spans x 100–400 and y
        // 200–250, so a touch at (150, 260) is outside and returns true; the edges themselves
        // count as outside.
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(ev.x > left && ev.x < right
                    && ev.y > top && ev.y < bottom)
        }
        // A focused view that is not an EditText, or no focus at all, never hides the keyboard.
        return false
    }

    /**
     * 结合onDispatchTouchEvent使用，隐藏键盘
     */
    private fun hideKeyboard() {
        // Only l loses focus here; another focused field keeps focus while the keyboard hides.
        viewBinding.l.clearFocus()
        // 隐藏键盘
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(getWindow().decorView.windowToken, 0)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            // Checks only on ACTION_DOWN and always passes the event on, so taps still reach their
            // targets.
            if (MotionEvent.ACTION_DOWN == ev.action) {
                val v: View? = getCurrentFocus()
                if (isShouldHideKeyboard(v, ev)) {
                    hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private var regionList:ArrayList<CountryListResp> = arrayListOf()
    // Email mode returns the whole list; otherwise only entries whose smsEnable equals mSmsEnable
    // are kept, e.g. with mSmsEnable true, entries with false or null are dropped.
    private fun filterRegions(list:List<CountryListResp>) : ArrayList<CountryListResp> {
        val region = arrayListOf<CountryListResp>()
        if (mEndUserPresenter?.registerVerifyType == 1) {
            return list as ArrayList<CountryListResp>
        }

        list.forEach {
            if (it.smsEnable == mSmsEnable) {
                region.add(it)
            }
        }

        return region
    }

    private fun showRegions() {
        mLastFocusView?.let {
            if(it.isFocused) it.clearFocus()
        }
        // The focus clear above runs even when a double click is rejected here.
        if (ClickUtils.isDoubleClick()) return
        // The list is fetched once and then served from regionList; only the filtering is redone
        // on each open.
        if(regionList.size>0) {
            showRegionDialog(filterRegions(regionList))
        }else
        mIBraritroCountrypresenter.getCountryList { t ->
            val listRegions = t
            regionList.clear()
            // Null entries from the presenter are dropped before caching.
            regionList.addAll(listRegions.filterNotNull())
            showRegionDialog(filterRegions(regionList))
        }
    }

    private fun showRegionDialog(list: java.util.ArrayList<CountryListResp>) {
        // The dialog and its listener are built once; later opens only push the current country
        // and the newly filtered list.
        if (regionDialog == null) {
            regionDialog = RegChooseRegionDialog.newInstance(
                mCountryResp,
                false,
                list
            )
            regionDialog?.setOnRegionDialogClickListener(object :
                RegChooseRegionDialog.OnRegionDialogClickListener {
                override fun onSaveClick(countryListResp: CountryListResp?) {
                    // A null pick is ignored; a real one replaces mCountryResp and refreshes C,
                    // but leaves mSmsEnable and mRegisterCountry as they were.
                    countryListResp?.let {
                        mCountryResp = it
                        bindCountryCode()
                    }
                }
            })
        } else {
            regionDialog?.setCurrentCountry(mCountryResp)
            regionDialog?.setRegionList(list)
        }
        regionDialog?.show(supportFragmentManager)
    }
}

/**
 * countryResp is the JSON text that initDataAfterView parses into CountryListResp; when it is null
 * the extra is omitted and the screen starts with no country.
 */
fun startEndUserSignUpActivity(context: Context, loginType: Int, countryResp: String? = null) {
    context.startActivity(Intent(context, EndUserSignUpActivity::class.java).apply {
        putExtra("master_login_type", loginType)
        countryResp?.let {
            putExtra("countryResp", it)
        }
    })
}
