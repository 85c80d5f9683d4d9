/*
 * Lets the user pick one of up to three demo accounts and log in with it. The launcher function at
 * the bottom writes the demo list into the intent as JSON; initDataBeforeView parses it back and
 * creates the language presenter, then initDataAfterView reveals one card per recognised business
 * type and stores that account's login name as a tag on the card. Tapping a card records its type
 * in businessTypes and highlights it, and confirming reads the tag of the recorded card and hands
 * it to the demo presenter. On success the token is saved and businessTypes decides which login
 * jump presenter method opens the main screen.
 */
package com.telvevel.starter.login.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.gson.reflect.TypeToken
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.umeng.UmengEventManager
import com.braritro.common.util.ClickUtils
import com.solaryaan.R
import com.telvevel.starter.databinding.ActivityChooseIdentityMasterBinding
import com.telvevel.starter.login.activity.interfaces.IDemoLoginView
import com.telvevel.starter.login.activity.interfaces.ILanguagemasterView
import com.telvevel.starter.login.net.master.res.DemoListRes
import com.telvevel.starter.login.net.master.res.LoginMasterRes
import com.telvevel.starter.login.persenter.DemoPresenter
import com.telvevel.starter.login.persenter.LanguagePresenter
import com.telvevel.starter.login.persenter.LoginJumpPresenter

class ChooseDemoIdentityActivity :
    BaseWindowInsetActivity<ActivityChooseIdentityMasterBinding>(R.layout.activity_choose_identity_master),
    View.OnClickListener, ILanguagemasterView, IDemoLoginView {
    /**
     * Lazy, so the presenter is only built on the first confirm tap that finds a non-null tag.
     */
    private val mDemoPresenter: DemoPresenter by lazy {DemoPresenter(this)}
    private val mLoginJumpPresenter by lazy { LoginJumpPresenter() }
    /**
     * Stays null when the "demoList" extra is missing or empty, and then no card is made visible.
     */
    private var accountList: List<DemoListRes>? =null
    //1. 家用设备 2 工商业设备  4电站设备
    private var businessTypes : Int = 1
    /**
     * Set in initDataBeforeView; initDataAfterView and the language click read it through safe
     * calls, so if it were still null the language text would just stay unset.
     */
    private var  mLanguagePresenter: LanguagePresenter?=null
    override fun initDataAfterView() {
        // Only business types 1, 2 and 4 reveal a card, and other types are skipped. If two
        // entries share a type, the later one overwrites the tag, so the last one wins. The tag
        // key is the layout's own id, which onClick uses to read it back. A null loginName is
        // stored as "", so confirm would still call demoLogin with an empty string.
        accountList?.let {
            for (account in it){
                if (account.businessType == 1){
                    viewBinding.householdLayout.visibility = View.VISIBLE
                    viewBinding.householdLayout.setTag(viewBinding.householdLayout.id,  if(account.loginName==null) "" else account.loginName)
                    viewBinding.householdDesText.text = getString(R.string.string_master_demo_user_tips)
                }else if (account.businessType == 2){
                    viewBinding.installLayout.visibility = View.VISIBLE
                    viewBinding.installLayout.setTag(viewBinding.installLayout.id, if(account.loginName==null) "" else account.loginName)
                    viewBinding.industrialDesText.text = getString(R.string.string_master_demo_installer_tips)
                }else if (account.businessType == 4){
                    viewBinding.powerLayout.visibility = View.VISIBLE
                    viewBinding.powerLayout.setTag(viewBinding.powerLayout.id, if(account.loginName==null) "" else account.loginName)
                    viewBinding.powerDesText.text = getString(R.string.string_master_demo_Industry_tips)
                }
            }
        }
        viewBinding.titleBarBackIcon.setOnClickListener(this)
        viewBinding.confirmText.setOnClickListener(this)
        viewBinding.householdLayout.setOnClickListener(this)
        viewBinding.installLayout.setOnClickListener(this)
        viewBinding.powerLayout.setOnClickListener(this)
        viewBinding.languageLayout.setOnClickListener(this)
        // Shows the current language name only when the presenter returns one.
        mLanguagePresenter?.getLocalLanguage()?.let { viewBinding.languageText.text=it.languageName }
    }

    override fun initDataBeforeView() {
        val accountStr = intent.getStringExtra("demoList")
        if (!TextUtils.isEmpty(accountStr)){
            // The anonymous TypeToken keeps the generic element type, so Gson builds DemoListRes
            // objects rather than untyped maps.
            accountList = com.braritro.baselib.utils.GsonUtil.fromJson2Object(
                accountStr,
                object : TypeToken<List<DemoListRes>>() {}.type
            )
        }
        mLanguagePresenter = LanguagePresenter(this)
        mLanguagePresenter?.initLanguagePresenter(this)
    }

    /**
     * Card taps only change the selection. Login starts only from confirmText, and the language
     * picker is guarded by ClickUtils.isDoubleClick so a quick second tap does not open it twice.
     */
    override fun onClick(v: View?) {
        if(v==viewBinding.titleBarBackIcon){
            finish()
        }else if(v==viewBinding.householdLayout){
            selectHousehold(1)
        }else if(v==viewBinding.installLayout){
            selectHousehold(2)
        }else if(v==viewBinding.powerLayout){
            selectHousehold(4)
        }else if(v==viewBinding.languageLayout){
            if (ClickUtils.isDoubleClick()) {
                return
            }
            mLanguagePresenter?.toShowLanguage(this)
        }else if(v==viewBinding.confirmText){
            // The analytics event is sent before the tag is checked, so it is logged even when no
            // login follows.
            demoBuried()
            // businessTypes starts at 1, so confirming without tapping a card uses the household
            // tag. If that card was never tagged, getTag returns null and nothing happens.
            var selectType: String? = null
            if (businessTypes==1){
                selectType = viewBinding.householdLayout.getTag(viewBinding.householdLayout.id) as String?

            } else if (businessTypes==2){
                selectType = viewBinding.installLayout.getTag(viewBinding.installLayout.id) as String?

            } else if (businessTypes ==4){
                selectType = viewBinding.powerLayout.getTag(viewBinding.powerLayout.id) as String?
            }
            selectType?.let {
                mDemoPresenter.demoLogin(it)
            }



        }
    }

    /**
     * The demoType value is fixed at "1", and businessType carries the current selection, for
     * example "4" after tapping the power card.
     */
    private fun demoBuried() {
        UmengEventManager.trackEvent(this, "more_demo_click",
            mutableMapOf(Pair("demoType","1"),
                Pair("businessType",businessTypes.toString()))
        )
    }

    override fun setWindowColor() {
        window.setBackgroundDrawable(ContextCompat.getDrawable(this,R.color.color_master_theme_b2))
    }

    /**
     * recreate() rebuilds the activity with the same intent, so the demo list is parsed again.
     * Field state such as businessTypes and the card highlights starts over.
     */
    override fun onSelectAndReCreateActivity(languageName: String) {
        languageName?.let { viewBinding.languageText.text = it }
        recreate()
    }

    /**
     * passwordapp is blanked before the result is passed on. The token is saved even when
     * loginMasterRes is null, as "", but navigation happens only when it is non-null.
     */
    override fun demoLoginSuccess(loginName: String, loginMasterRes: LoginMasterRes?) {
        loginMasterRes?.passwordapp = ""
        TokenManager.saveAuthToken(loginMasterRes?.token ?: "")
        loginMasterRes?.let {
            gotoSingleApp(loginName, it)
        }
    }

    /**
     * The parameter named loginPassword receives the demo login name from demoLoginSuccess, and
     * only the installer path (type 2) uses it. Types 1 and 4 go to their own jump methods.
     */
    private fun gotoSingleApp(loginPassword: String, loginMasterRes: LoginMasterRes) {
        when (businessTypes) {
            1 -> {
                mLoginJumpPresenter.v5LoginToMain(this, false, loginMasterRes)
            }
            4 -> {
                mLoginJumpPresenter.powerLoginToMain(this,false, "", loginMasterRes)
            }
            2 -> {
                mLoginJumpPresenter.installerLoginToMain(
                    this,
                    loginPassword,
                    false,
                    loginMasterRes
                )
            }
        }
    }

    /**
     * For types 1, 2 and 4, highlights the matching card and clears the other two. For example,
     * selectHousehold(2) highlights installLayout and hides the household and power icons. Any
     * other value is still stored and enables confirm, but leaves the highlights as they were.
     */
    fun selectHousehold(type : Int){
        businessTypes = type
        when(type){
            1 ->{
                setSelectStatus(
                    viewBinding.householdLayout,
                    viewBinding.householdChooseIcon,
                    true
                )
                setSelectStatus(
                    viewBinding.installLayout,
                    viewBinding.industrialChooseIcon,
                    false
                )
                setSelectStatus(
                    viewBinding.powerLayout,
                    viewBinding.powerChooseIcon,
                    false
                )
            }
            2 ->{
                setSelectStatus(
                    viewBinding.householdLayout,
                    viewBinding.householdChooseIcon,
                    false
                )
                setSelectStatus(
                    viewBinding.installLayout,
                    viewBinding.industrialChooseIcon,
                    true
                )
                setSelectStatus(
                    viewBinding.powerLayout,
                    viewBinding.powerChooseIcon,
                    false
                )
            }
            4 ->{
                setSelectStatus(
                    viewBinding.householdLayout,
                    viewBinding.householdChooseIcon,
                    false
                )
                setSelectStatus(
                    viewBinding.installLayout,
                    viewBinding.industrialChooseIcon,
                    false
                )
                setSelectStatus(
                    viewBinding.powerLayout,
                    viewBinding.powerChooseIcon,
                    true
                )
            }
        }
        // Enabled on every call, whatever the type.
        viewBinding.confirmText.isEnabled = true
    }

    /**
     * A selected card gets the stroked background and a visible check icon. An unselected card
     * gets the plain background, and its icon is GONE so it takes no space.
     */
    private fun setSelectStatus(
        layout: ConstraintLayout,
        selectIcon: ImageView,
        isSelect: Boolean
    ) {
        if (isSelect) {
            layout.setBackgroundResource(R.drawable.shape_cloud_solid_b3_stroke_l3_c8)
            selectIcon.visibility = View.VISIBLE
        } else {
            layout.setBackgroundResource(R.drawable.shape_cloud_solid_f3_c12)
            selectIcon.visibility = View.GONE
        }
    }

    override fun getBinding() = ActivityChooseIdentityMasterBinding.inflate(layoutInflater)

    override fun getStatusBarColor() = ContextCompat.getColor(this, R.color.color_master_theme_b2)
}

/**
 * Stores the list as JSON under "demoList", the same key initDataBeforeView reads.
 */
fun startChooseDemoIdentityActivity(context: Context, demoList: List<DemoListRes>) {
    Intent(context, ChooseDemoIdentityActivity::class.java).apply {
        putExtra("demoList", GsonUtil.toJson(demoList))
        context.startActivity(this)
    }
}
