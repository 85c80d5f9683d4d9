/*
 * Lets the user pick an identity card (end user, installer or power) before either signing up or
 * logging in. The screen is opened through startChooseIdentityActivity, which passes a mode flag
 * and optional JSON extras. initDataBeforeView reads the mode and, for login, parses the login
 * response. initDataAfterView then shows and labels the cards for that mode and wires up the
 * clicks. Tapping a card calls selectHousehold, which stores an index and highlights one card, and
 * confirm routes by mode and index to a sign-up screen or a LoginJumpPresenter method.
 */
package com.telvevel.starter.login.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.SpUtils
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.util.ClickUtils
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp
import com.telvevel.starter.databinding.ActivityChooseIdentityMasterBinding
import com.telvevel.starter.login.activity.interfaces.ILanguagemasterView
import com.telvevel.starter.login.net.master.res.LoginMasterRes
import com.telvevel.starter.login.persenter.LanguagePresenter
import com.telvevel.starter.login.persenter.LoginJumpPresenter
import com.solaryaan.R

/**
 * Mode values are passed as the "type" extra. FROM_LOGIN_IN is the default both for the launcher
 * argument and when the activity finds no extra.
 */
const val FROM_SIGN_UP = 1
const val FROM_LOGIN_IN = 2

/**
 * Selection index values are compared in the login branch of onClick. powerLayout sets 2,
 * installLayout sets 3 and householdLayout sets 1.
 */
const val INDEXT_END_USER_OR_Power = 2


const val INDEXT_INSTALLER_OR_Installer = 3
const val INDEXT_INSTALLER_OR_V5 = 1

/**
 * Both objects are serialized to JSON strings with GsonUtil. A null argument adds no extra, so the
 * activity later reads null for that key.
 */
fun startChooseIdentityActivity(
    context: Context,
    type: Int = FROM_LOGIN_IN,
    result: LoginMasterRes? = null,
    idcCountry: String? = null,
    countryResp: CountryListResp? = null
) {
    context.startActivity(Intent(context, ChooseIdentityActivity::class.java).apply {
        putExtra("type", type)
        if (result != null) {
            putExtra("result", GsonUtil.toJson(result))
        }
        if (idcCountry !=null){
            putExtra("idcCountry", idcCountry)
        }
        if (countryResp != null){
            putExtra("countryResp", GsonUtil.toJson(countryResp))
        }
    })
}
/**
 * Implements ILanguagemasterView so LanguagePresenter can call back onSelectAndReCreateActivity
 * after a language is picked.
 */
class ChooseIdentityActivity : BaseWindowInsetActivity<ActivityChooseIdentityMasterBinding>(R.layout.activity_choose_identity_master),
    View.OnClickListener, ILanguagemasterView {

    /**
     * Created in initDataBeforeView, so it is set before initDataAfterView asks it for the local
     * language.
     */
    private var mLanguagePresenter: LanguagePresenter? = null

    var type = FROM_LOGIN_IN

    private val mLoginJumpPresenter by lazy {
        LoginJumpPresenter()
    }
    override fun getBinding(): ActivityChooseIdentityMasterBinding {
        return ActivityChooseIdentityMasterBinding.inflate(layoutInflater)
    }

    /**
     * Parsed login response. It stays null in sign-up mode or when no "result" extra was given,
     * and in login mode confirm then does nothing.
     */
    private var mLoginBean: LoginMasterRes? = null
    /**
     * Starts at 1; confirm stays disabled until a card is tapped.
     */
    var index = 1

    /**
     * In sign-up mode, index 2 highlights the household card rather than the power card. Any index
     * other than 1, 2 or 3 changes no highlight but still enables confirm.
     */
    private fun selectHousehold(index: Int){
        this.index = index
        when(index){
            1 ->{
                setSelectStatus(viewBinding.householdLayout,viewBinding.householdChooseIcon,true)
                setSelectStatus(viewBinding.installLayout,viewBinding.industrialChooseIcon,false)
                setSelectStatus(viewBinding.powerLayout,viewBinding.powerChooseIcon,false)

            }
            2 ->{
                if (type == FROM_SIGN_UP){
                    setSelectStatus(viewBinding.householdLayout,viewBinding.householdChooseIcon,true)
                    setSelectStatus(viewBinding.installLayout,viewBinding.industrialChooseIcon,false)
                    setSelectStatus(viewBinding.powerLayout,viewBinding.powerChooseIcon,false)
                }else{
                    setSelectStatus(viewBinding.householdLayout,viewBinding.householdChooseIcon,false)
                    setSelectStatus(viewBinding.installLayout,viewBinding.industrialChooseIcon,false)
                    setSelectStatus(viewBinding.powerLayout,viewBinding.powerChooseIcon,true)
                }
            }
            3 ->{
                setSelectStatus(viewBinding.householdLayout,viewBinding.householdChooseIcon,false)
                setSelectStatus(viewBinding.installLayout,viewBinding.industrialChooseIcon,true)
                setSelectStatus(viewBinding.powerLayout,viewBinding.powerChooseIcon,false)
            }
        }
        // This is the only place that re-enables confirm after initDataAfterView disabled it.
        viewBinding.confirmText.isEnabled = true
    }

    /**
     * A selected card gets the stroked background and a visible check icon. An unselected card
     * gets the plain background, and its icon is removed from layout with GONE.
     */
    private fun setSelectStatus(selectLayout: ConstraintLayout,icon: ImageView,isSelect: Boolean){
        if (isSelect){
            selectLayout.setBackgroundResource(R.drawable.shape_cloud_solid_b3_stroke_l3_c8)
            icon.visibility = View.VISIBLE
        }else{
            selectLayout.setBackgroundResource(R.drawable.shape_cloud_solid_f3_c12)
            icon.visibility = View.GONE
        }
    }

    override fun initDataAfterView() {
        viewBinding.confirmText.isEnabled = false
        // Sign-up reuses the household and install cards, relabeling them as end user and
        // agent/installer with matching descriptions.
        if (type == FROM_SIGN_UP){
            viewBinding.householdLayout.visibility = View.VISIBLE
            viewBinding.installLayout.visibility = View.VISIBLE
            viewBinding.householdText.text = getString(R.string.string_me_end_user)
            viewBinding.industrialText.text =
                getString(R.string.string_master_agent_installer)
            viewBinding.confirmText.text = getString(R.string.string_me_next)
            viewBinding.householdDesText.text = getString(R.string.string_master_users_who_will_or_already)
            viewBinding.industrialDesText.text =
                getString(R.string.string_master_users_who_provide_services)
            viewBinding.householdChooseIcon.visibility = View.GONE
            viewBinding.industrialChooseIcon.visibility = View.GONE

        }else{
            // Show only the identities the account's business types allow
            val businessTypes: List<Int> = mLoginBean?.businessTypes ?: ArrayList()
            // The loop variable shadows the type field. Codes 1, 2 and 4 reveal the household,
            // install and power cards, and other codes are ignored. An empty list or a null login
            // bean reveals none here.
            for (type in businessTypes){
                when(type){
                    1 ->{
                        viewBinding.householdLayout.visibility = View.VISIBLE
                    }
                    2 ->{
                        viewBinding.installLayout.visibility = View.VISIBLE
                    }
                    4 ->{
                        viewBinding.powerLayout.visibility = View.VISIBLE
                    }
                }
            }

        }
        viewBinding.titleBarBackIcon.setOnClickListener(this)
        viewBinding.confirmText.setOnClickListener(this)
        viewBinding.householdLayout.setOnClickListener(this)
        viewBinding.installLayout.setOnClickListener(this)
        viewBinding.powerLayout.setOnClickListener(this)
        viewBinding.languageLayout.setOnClickListener(this)
        // Null when there is no presenter or no stored language; the label then keeps its layout
        // text.
        val languageBean = mLanguagePresenter?.getLocalLanguage()
        if (languageBean != null) {
            viewBinding.languageText.text = languageBean.languageName
        }
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            //ODM的，隐藏文案
            viewBinding.powerDesText.visibility = View.GONE
        }
    }

    override fun initDataBeforeView() {
        // Runs again after recreate, reading the same intent, so the mode and the login bean are
        // restored.
        type = intent.getIntExtra("type", FROM_LOGIN_IN)
        if (type == FROM_LOGIN_IN){
            val result = intent.getStringExtra("result")
            if (result != null){
                mLoginBean = GsonUtil.fromJson2Object(result,LoginMasterRes::class.java)
            }
        }
        mLanguagePresenter = LanguagePresenter(this)
        mLanguagePresenter?.initLanguagePresenter(this)
    }
    override fun onClick(v: View?) {
        if (v == viewBinding.titleBarBackIcon){
            finish()
        }else if (v == viewBinding.householdLayout){
            selectHousehold(1)

        }else if (v == viewBinding.installLayout){//安装商
            selectHousehold(3)
        }else if (v == viewBinding.powerLayout){
            selectHousehold(2)
        }
        else if (v == viewBinding.languageLayout){
            // Ignores a rapid repeated tap, so the language picker is not opened twice.
            if (ClickUtils.isDoubleClick()){
                return
            }
            mLanguagePresenter?.toShowLanguage(this)
        }else if(v == viewBinding.confirmText){
            // In sign-up mode, index 1 goes to end-user sign-up, while 2 or 3 both go to installer
            // sign-up. The stored JSON extras are forwarded unchanged with -1 as the second
            // argument.
            if(type == FROM_SIGN_UP){
                if (index == 1){//注册：终端用户
                    startEndUserSignUpActivity(this,
                        -1,
                        intent.getStringExtra("countryResp"))
                }else{//注册：安装商
                    startInstallerSignUpActivity(this,
                        -1,
                        intent.getStringExtra("idcCountry"),
                        intent.getStringExtra("countryResp"))
                }

            }else if(type == FROM_LOGIN_IN){//登录
                // A missing preference is treated as false.
                val rememberMe = SpUtils.SPInstance.getBooleanSp("sp_remember_me") ?: false
                if (mLoginBean != null){
                    // Example: tapping the household card sets index 1, which equals
                    // INDEXT_INSTALLER_OR_V5, so v5LoginToMain runs.
                    if (index == INDEXT_INSTALLER_OR_V5){//v5
                        mLoginJumpPresenter.v5LoginToMain(this,rememberMe,mLoginBean)
                    }else if (index == INDEXT_INSTALLER_OR_Installer){//安装商
                        // A null loginName is passed as an empty string.
                        mLoginJumpPresenter.installerLoginToMain(this,
                            mLoginBean?.loginName?:"",
                            rememberMe,
                            mLoginBean)
                    }else if (index == INDEXT_END_USER_OR_Power){
                        // A null passwordapp is passed as an empty string.
                        mLoginJumpPresenter.powerLoginToMain(this,
                            rememberMe,
                            mLoginBean?.passwordapp?:"",
                            mLoginBean)
                    }
                }

            }
        }
    }

    /**
     * recreate builds a new instance. That instance rereads the intent, so the mode and the login
     * bean survive, while index returns to 1 and confirm is disabled again.
     */
    override fun onSelectAndReCreateActivity(languageName: String) {
        viewBinding.languageText.text = languageName
        recreate()
    }
    /**
     * The status bar and the window background (setWindowColor) use the same theme color.
     */
    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.color_master_theme_b2)
    }

    override fun setWindowColor() {
       window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.color_master_theme_b2))
    }

}
