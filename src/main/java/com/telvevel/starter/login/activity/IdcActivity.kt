/*
 * Runs a sign-up screen where the user picks a country and then a server (IDC) for it before
 * moving on to identity selection. On start, the injected country presenter loads the country list
 * and the entry matching the system locale's country is applied. Picking a country, either that
 * way or from the picker screen, goes through putCountryAndIdc, which resets the IDC row and asks
 * IdcPresenter for that country's IDC list. The list comes back in returnIdcListByCode, which sets
 * selectIdc and enables Next. countryResp, enShort and selectIdc hold the current choice, and Next
 * reads them to switch the local domain and open the identity screen.
 */
package com.telvevel.starter.login.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.view.contract.CountryListView

import com.teltator.installer.site.presenter.GetCountryListPresenter
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.bean.IdcLisRes
import com.braritro.baselib.user.bean.IdcLisResItem
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.util.ClickUtils
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp
import com.braritro.language.SpLanguageHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solaryaan.R
import com.telvevel.starter.databinding.ActivityIdcMasterBinding
import com.telvevel.starter.login.activity.interfaces.IIdcView
import com.telvevel.starter.login.persenter.IdcPresenter

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.content.Context

@AndroidEntryPoint
class IdcActivity : ABaseEmMasterActivity<ActivityIdcMasterBinding>(R.layout.activity_idc_master),
    View.OnClickListener, IIdcView, CountryListView {
    /**
     * Current country, set either by the locale match or by the picker result; it is handed to the
     * identity screen on Next.
     */
    private var countryResp: CountryListResp? = null
    /**
     * Stays null until an IDC list response selects an item; Next passes its ceDomain and tag,
     * which may then be null.
     */
    private var selectIdc: IdcLisResItem? = null
    /**
     * Country code that is reused when tvIdc is tapped to request the IDC list again.
     */
    private var enShort: String? = null

    /**
     * Attached in onCreate and detached in onDestroy, so its callbacks only reach a live activity.
     */
    @Inject
    lateinit var mIBraritroCountrypresenter: GetCountryListPresenter
    /**
     * Built in initDataBeforeView; because it is lateinit, any click or callback that reaches it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mIdcPresenter: IdcPresenter

    override fun setWindowColor() {
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.color.color_master_theme_b2)
        )
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.color_master_theme_b2)
    }

    override fun getBinding(): ActivityIdcMasterBinding {
        return ActivityIdcMasterBinding.inflate(layoutInflater)
    }

    override fun initDataBeforeView() {
        mIdcPresenter = IdcPresenter(this)
    }

    override fun initDataAfterView() {
        viewBinding.idcLlayoutBack.setOnClickListener(this)
        viewBinding.idcTvCountry.setOnClickListener(this)
        viewBinding.tvIdc.setOnClickListener(this)
        viewBinding.btnNext.setOnClickListener(this)
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            odmShowViewLogic()
        }
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // Compares each country's enShort with the locale country and stops at the first match.
        // For example, locale country DE selects the entry whose enShort is DE. With no match, the
        // country row stays empty and no IDC request is made.
        mIBraritroCountrypresenter.getCountryList(true) {
            val str: String = SpLanguageHelper.getSystemLocale().country ?: ""
            for (countryListResp in it) {
                if (countryListResp?.enShort.equals(str)) {
                    enShort = str
                    countryResp = countryListResp
                    putCountryAndIdc(enShort, countryListResp?.enName)
                    break
                }
            }
        }
    }

    /**
     * Shows or hides the IDC label, the value and the indicator as one group.
     */
    private fun setIdcVisible(isVisible: Boolean) {
        if (isVisible) {
            viewBinding.idcTvIdcTag.visibility = View.VISIBLE
            viewBinding.tvIdc.visibility = View.VISIBLE
            viewBinding.idcImgvHasIdc.visibility = View.VISIBLE
        } else {
            viewBinding.idcTvIdcTag.visibility = View.GONE
            viewBinding.tvIdc.visibility = View.GONE
            viewBinding.idcImgvHasIdc.visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            viewBinding.idcLlayoutBack -> {
                finish()
            }
            viewBinding.idcTvCountry -> {
                val intent = Intent(this, IdcCountryActivity::class.java)
                // The picked country comes back through onActivityResult.
                startActivityForResult(intent, 20)
            }
            viewBinding.tvIdc -> {
                // Drops rapid repeat taps so the same IDC request is not sent twice.
                if (ClickUtils.isDoubleClick()) {
                    return
                }
                mIdcPresenter.getIdcListByCode(enShort)
            }
            viewBinding.btnNext -> {
                if (ClickUtils.isDoubleClick()) {
                    return
                }
                // The event is posted only when changeLocalIdcByTag reports true. The identity
                // screen opens either way, with type 1, the shown country text and countryResp.
                if (LocalDomainManager.changeLocalIdcByTag(
                        selectIdc?.ceDomain, selectIdc?.tag
                    )
                ) {
                    LiveEventBus.get("app_idc_change", Boolean::class.java).post(true)
                }
                startChooseIdentityActivity(
                    this,
                    1,
                    null,
                    viewBinding.idcTvCountry.text.toString(),
                    countryResp
                )
            }
        }
    }

    private fun odmShowViewLogic() {
        if (!AppConfigs.login.showSignUpCountryDesc) {
            viewBinding.idcImgvHasCountry.visibility = View.GONE
        }
        if (!AppConfigs.login.showSignUpServerView) {
            viewBinding.idcTvIdcTag.visibility = View.GONE
            viewBinding.tvIdc.visibility = View.GONE
            viewBinding.idcImgvHasIdc.visibility = View.GONE
        }
    }

    /**
     * Puts the IDC row into a waiting state: text cleared, row tappable, arrow shown and Next
     * disabled. Next stays disabled until returnIdcListByCode picks an item. With ODM enabled, the
     * row is shown only if showSignUpServerView allows it.
     */
    private fun putCountryAndIdc(countryId: String?, countryName: String?) {
        viewBinding.idcTvCountry.text = countryName
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            if (AppConfigs.login.showSignUpServerView) {
                setIdcVisible(true)
            }
        } else {
            setIdcVisible(true)
        }
        viewBinding.tvIdc.text = ""
        viewBinding.tvIdc.isEnabled = true
        viewBinding.btnNext.isEnabled = false
        setTextWithRightArrow(viewBinding.tvIdc, true)
        mIdcPresenter.getIdcListByCode(countryId)
    }

    /**
     * Walks every item without breaking, so if several items qualify, the last one wins. Non-ODM
     * and digital-energy ODM builds take items marked choose. Other ODM builds take the item whose
     * tag equals a non-empty serverIdcDefaultTag, without changing the tvIdc text. A null list
     * leaves Next disabled.
     */
    override fun returnIdcListByCode(countryCode: String?, data: IdcLisRes?) {
        setTextWithRightArrow(viewBinding.tvIdc, false)
        data?.forEach {
            if (AppConfigSwitchManager.getOdmConfigEnable()) {
                // Digital energy builds take the item marked as chosen
                if (AppConfigs.odmIsDigitalEnergy) {
                    chooseIdcItem(it)
                } else {
                    if (AppConfigs.serverIdcDefaultTag.isNotEmpty() && it.tag == AppConfigs.serverIdcDefaultTag) {
                        // Preselect the configured default IDC
                        viewBinding.btnNext.isEnabled = true
                        selectIdc = it
                    }
                }
            } else {
                chooseIdcItem(it)
            }
        }
    }

    private fun chooseIdcItem(
        data: IdcLisResItem,
    ) {
        // Only a choose value of exactly true selects the item; any other value is ignored.
        when (data.choose) {
            true -> {
                // Locks the row so the chosen IDC cannot be changed by tapping it.
                viewBinding.tvIdc.isEnabled = false
                viewBinding.btnNext.isEnabled = true
                selectIdc = data
                viewBinding.tvIdc.text = selectIdc?.tagName
            }
            else -> {
            }
        }
    }

    /**
     * Shows the server message, or a generic error when it is null. It then resets the row so a
     * tap on tvIdc can retry.
     */
    override fun returnIdcListByCodeError(e: String?) {
        e?.let { showToastFailure(it) } ?: showToastFailure(getString(R.string.toast_error))
        viewBinding.tvIdc.text = ""
        viewBinding.tvIdc.isEnabled = true
        viewBinding.btnNext.isEnabled = false
    }

    override fun getLoginIdcFail(loginAddress: String?) {

    }

    override fun returnIdcList(idcList: List<IdcLisResItem>?, isNeedChoose: Boolean) {

    }

    override fun setChooseCountryAndIdc(type: Int, idc: List<IdcLisResItem>) {

    }

    override fun showError(errorMsg: String) {
        // Wrapped in runOnUiThread so the toast is shown on the main thread whatever thread the
        // caller is on.
        runOnUiThread {
            showToastFailure(errorMsg)
        }
    }

    override fun hideLoading() {
        runOnUiThread {
            dismissLoading()
        }
    }

    override fun resetTagName(type: Int, tagName: String?) {

    }

    /**
     * Handles the country picked on the country page
     *
     * @param requestCode RequestCode
     * @param resultCode ResultCode
     * @param data Data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checks only resultCode, not requestCode. A RESULT_OK with data parses the JSON extra
        // "selected_country" and then takes the same path as the locale match.
        when (resultCode) {
            RESULT_OK -> {
                if (data == null) {
                    return
                }
                countryResp =
                    GsonUtil.fromJson2Object(data.getStringExtra("selected_country"), CountryListResp::class.java)
                enShort = countryResp?.enShort
                putCountryAndIdc(countryResp?.enShort, countryResp?.enName)
            }
            else -> {

            }
        }
    }

    private fun setTextWithRightArrow(textView: TextView, showRightArrow: Boolean) {
        if (showRightArrow) {
            val rightDrawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_right_back_n5)
            // setCompoundDrawables draws using the drawable's own bounds, so without setBounds the
            // arrow would have zero size.
            rightDrawable?.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
            textView.setCompoundDrawables(null, null, rightDrawable, null)
        } else {
            textView.setCompoundDrawables(null, null, null, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIBraritroCountrypresenter.attachView(this)
    }

    override fun onDestroy() {
        // Detaches before super.onDestroy so the presenter holds no view while the activity is
        // torn down.
        mIBraritroCountrypresenter.detachView()
        super.onDestroy()
    }
}

/**
 * Opens this screen with a "type" extra (default 2) and an "isRemember" extra.
 * Context.startActivity is called directly, so callers that are not activities must supply a
 * context that can start one.
 */
fun startIdcActivity(context: Context, type: Int = 2, isRemember: Boolean) {
    val intent = Intent(context, IdcActivity::class.java)

    intent.putExtra("type", type)
    intent.putExtra("isRemember", isRemember)

    context.startActivity(intent)
}
