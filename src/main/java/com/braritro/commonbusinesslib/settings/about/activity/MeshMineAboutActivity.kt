/*
 * Builds the "about" screen. It sets the title, the app icon, the app name and the version text,
 * and it shows or hides rows based on debug and ODM config flags. This activity is the single
 * click listener for the back arrow and five text rows. onClick compares the clicked view against
 * each binding field and then closes the screen, opens a web page, opens the log-upload screen or
 * opens a web-container page.
 */
package com.braritro.commonbusinesslib.settings.about.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.utils.AppUtils
import com.braritro.common.PrivacyLink
import com.braritro.common.BraritroApplication
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.manager.ThemeModeManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.SpanUtils
import com.braritro.common.view.startWebViewActivity
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.databinding.ActivityMineStorageAboutBinding
import com.braritro.jscommonlib.bean.JsSafetyCertificationBean
import com.braritro.language.MultiLanguageHelper
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity

class MeshMineAboutActivity :
    BaseWindowInsetActivity<ActivityMineStorageAboutBinding>(R.layout.activity_mine_storage_about),
    View.OnClickListener {


    override fun initDataBeforeView() {

    }


    override fun initDataAfterView() {

        viewBinding.includeTitle.tvTitleBarTitle.text = getString(com.braritro.commonui.R.string.string_me_about)
        // Every listener registered here is this activity, so onClick must compare view identity
        // to tell the rows apart.
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener(this)
        viewBinding.tvPrivacyPolicy.setOnClickListener(this)
        viewBinding.tvTermsOfUse.setOnClickListener(this)
        viewBinding.tvThirdPartyInfo.setOnClickListener(this)
        viewBinding.tvUploadLog.setOnClickListener(this)
        viewBinding.tvSecurityPolicyName.setOnClickListener(this)
        //debug 版本上传日志
        if(BraritroApplication.isDebug){
            viewBinding.tvUploadLog.visibility = View.VISIBLE
        }
        //判定是否展示第三方SDK信息共享,开关
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            if (!AppConfigs.household.showAboutThirdSdkList) {
                viewBinding.tvThirdPartyInfo.visibility = View.GONE
            }
            if (!AppConfigs.login.showAuthenticationInformation) {
                viewBinding.tvSecurityPolicyName.visibility = View.GONE
            }
        }

        if (BraritroApplication.isChinaApk)
            viewBinding.ivAppIcon.setImageResource(com.braritro.common.R.mipmap.ic_china_launcher)
        else
            viewBinding.ivAppIcon.setImageResource(com.braritro.common.R.mipmap.ic_master_launcher)

        // With ODM enabled, the name is resolved from this app's package name; otherwise it
        // depends only on whether this is the China build.
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
           viewBinding.tvAppName.text = AppUtils.getAppNameV2(
                this, AppUtils.getPackageName(
                    this
                )
            )
        } else {
            viewBinding.tvAppName.text =
                AppUtils.getAppName(BraritroApplication.isChinaApk)
        }

        // The localized "version" label and the version name are joined by one space, e.g.
        // "<label> 2.1.0" for version name 2.1.0.
        viewBinding.tvAppVersion.text =
            getString(com.braritro.commonui.R.string.string_me_version) + " " + AppUtils.getVerName(
                BraritroApplication.context
            )
        // This re-applies the row's current text as an underlined span, so it underlines whatever
        // text the row holds at this point.
        SpanUtils.with(viewBinding.tvSecurityPolicyName)
            .append(viewBinding.tvSecurityPolicyName.text.toString())
            .setUnderline()
            .create()

    }

    override fun requestDataAfterInitDataAfterView() {

    }


    override fun onClick(v: View?) {
        // Back closes the screen directly, with no double-click guard.
        if (v == viewBinding.includeTitle.ivTitleBarBack) {
            finish()
        } else if (v == viewBinding.tvPrivacyPolicy) {
            // A rapid second tap returns early so the same page is not opened twice.
            if (ClickUtils.isDoubleClick()) {
                return
            }
            val title = getString(com.braritro.commonui.R.string.string_master_privacy_agreement)
            startWebViewActivity(this, title, PrivacyLink.getPrivacyPolicy())
        } else if (v == viewBinding.tvTermsOfUse) {
            if (ClickUtils.isDoubleClick()) {
                return
            }
            val title = getString(com.braritro.commonui.R.string.string_common_term_of_use)
            startWebViewActivity(this, title, PrivacyLink.getTermOfUse())
        } else if (v == viewBinding.tvThirdPartyInfo) {
            if (ClickUtils.isDoubleClick()) {
                return
            }
            // Query parameters are appended straight onto the prefix with no separator added here.
            // Only "zh_CN" passes through, and any other language becomes "en_US". Dark theme
            // sends 2 and light sends 1. For example, zh_CN in dark mode gives prefix +
            // "lang=zh_CN&theme=2".
            var url = PrivacyLink.getSdkListDocPre()
            //传递语言和当前主题
            val language: String = MultiLanguageHelper.getLongLanguage()
            url += "lang=" + (if (TextUtils.equals(
                    language,
                    "zh_CN"
                )
            ) "zh_CN" else "en_US")
            url += "&theme=" + if (ThemeModeManager.getInstance().isDarkTheme) 2 else 1
            val title =
                getString(com.braritro.commonui.R.string.string_common_information_share_sdk_service)
            startWebViewActivity(this, title, url)
        } else if (v == viewBinding.tvUploadLog) {
            //上传日志
            startActivity(Intent(this, MeshUploadLogActivity::class.java))
        } else if (v == viewBinding.tvSecurityPolicyName) {
            // Unlike the other links, this one has no double-click guard and opens through the web
            // container instead of startWebViewActivity.
            startWebContainerActivity(
                this,
                HSWebJumper.getH5ModuleUrl(
                    "h5_site_new",
                    "/safety-certification",
                    JsSafetyCertificationBean()
                ), false
            )

        }
    }

    override fun getBinding()=ActivityMineStorageAboutBinding.inflate(layoutInflater)

    /**
     * Status bar color is taken from a shared theme color resource rather than the activity theme.
     */
    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b1)
    }

}
