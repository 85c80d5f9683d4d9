/*
 * Keeps the app language list and the selected position, and applies language changes.
 * initLanguagePresenter fills currentList, and every lookup searches it, so it must run first.
 * getLocalLanguage should run before toShowLanguage so the dialog opens on the current language.
 * The dialog and installerChangeLang persist the choice, reconfigure the application context,
 * refresh enum labels and ask the view to recreate. v5ChangeLang only persists and applies the
 * language.
 */
package com.telvevel.starter.login.persenter

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.teltator.installer.SLApplication
import com.teltator.installer.account.bean.AccountDetailMoreSelectionEnum
import com.teltator.installer.account.bean.EndUserFieldEnum
import com.teltator.installer.device.bean.PlugStatusEnum
import com.teltator.installer.login.enu.AccountTypeEnum
import com.teltator.installer.site.bean.DeviceTypeEnum
import com.solaryaan.R
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.language.LanguageBean
import com.braritro.language.MultiLanguageHelper
import com.braritro.language.SpLanguageHelper
import com.telvevel.starter.login.activity.interfaces.ILanguagemasterView
import com.telvevel.starter.login.persenter.interfaces.ILanguagemasterPresenter
import com.telvevel.starter.view.dialog.language.MasterLanguageBottomDialog

class LanguagePresenter(view: ILanguagemasterView) : BasePresenter<ILanguagemasterView>(view),
    ILanguagemasterPresenter {
    private var context: Context? = null
    /**
     * Filled by initLanguagePresenter and emptied on destroy; the index fields refer to positions
     * in this list.
     */
    private val currentList = arrayListOf<LanguageBean>()
    private var mLanguageBottomDialog: MasterLanguageBottomDialog? = null
    /**
     * A value of -1 means no entry is selected yet. It is passed to the dialog as its starting
     * position.
     */
    private var mCurrentIndex = -1
    /**
     * Matches language and country ignoring case, so locale en/US matches an entry with "EN"/"us".
     * Returns the first match and records its index. Returns null if there is no locale or no
     * match, leaving mCurrentIndex unchanged.
     */
    fun getLocalLanguage(): LanguageBean? {
        val locale = MultiLanguageHelper.getAppLocalLanguage()
        locale?.run {
            for ((index, value) in currentList.withIndex()) {
                if (value.language.equals(this.language, true) && value.languageCountry.equals(
                        this.country,
                        true
                    )
                ) {
                    mCurrentIndex = index
                    return value
                }
            }
        }
        return null
    }


    fun initLanguagePresenter(context: Context) {
        this.context = context
        // Each call appends the list again, so a second call creates duplicates. The searches then
        // find the first copy.
        currentList.addAll(MultiLanguageHelper.getShortLanguageList())
    }

    /**
     * After this the list is empty, so lookups find nothing until initLanguagePresenter runs
     * again.
     */
    override fun onPresentDestroy() {
        mLanguageBottomDialog?.dismiss()
        mLanguageBottomDialog = null
        currentList.clear()

    }

    /**
     * The enum labels are mutable fields, so they keep their old text until this reassigns them.
     * It runs right after the application context is reconfigured, so getString reads the newly
     * chosen language.
     */
    fun refreshEnumStrings() {
        AccountDetailMoreSelectionEnum.TRANSFER_USER.typeName =
            SLApplication.CONTEXT.getString(R.string.Menu_transferUser)
        AccountDetailMoreSelectionEnum.EDIT.typeName =
            SLApplication.CONTEXT.getString(R.string.Menu_edit)
        AccountDetailMoreSelectionEnum.DELETE.typeName =
            SLApplication.CONTEXT.getString(R.string.string_delete)
        EndUserFieldEnum.EMAIL.fieldName =
            SLApplication.CONTEXT.getString(R.string.Common_email)
        EndUserFieldEnum.PASSWORD.fieldName =
            SLApplication.CONTEXT.getString(R.string.string_password)
        EndUserFieldEnum.PHONE.fieldName =
            SLApplication.CONTEXT.getString(R.string.AddAccount_list_phone)
        EndUserFieldEnum.ADDRESS.fieldName =
            SLApplication.CONTEXT.getString(R.string.string_address)
        PlugStatusEnum.UNPLUGGED.statusName =
            SLApplication.CONTEXT.getString(R.string.EVCharger_update_plugStatus_off)
        PlugStatusEnum.PLUGGED.statusName =
            SLApplication.CONTEXT.getString(R.string.EVCharger_update_plugStatus_on)
        PlugStatusEnum.CHARGING.statusName =
            SLApplication.CONTEXT.getString(R.string.EVCharger_update_plugStatus_charging)
        AccountTypeEnum.FIRM.typeName =
            SLApplication.CONTEXT.getString(R.string.Account_type_firm)
        AccountTypeEnum.AGENT.typeName =
            SLApplication.CONTEXT.getString(R.string.string_distributor)
        AccountTypeEnum.INSTALLER.typeName =
            SLApplication.CONTEXT.getString(R.string.string_installer)
        AccountTypeEnum.END_USER.typeName =
            SLApplication.CONTEXT.getString(R.string.string_homeuser)
        DeviceTypeEnum.GATEWAY.deviceName =
            SLApplication.CONTEXT.getString(R.string.string_gateway_tab)
    }

    fun toShowLanguage(context: AppCompatActivity) {
        // Title, index and list reach the dialog only when it is first built. Later calls show the
        // same instance again.
        if (mLanguageBottomDialog == null) {
            val title = context.resources.getString(R.string.string_mine_select_language)
            mLanguageBottomDialog = MasterLanguageBottomDialog.newInstance(title,mCurrentIndex,currentList)
            mLanguageBottomDialog?.also {
                it.setLanguageOnItemClickListener(object :
                    MasterLanguageBottomDialog.LanguageOnItemClickListener {
                    override fun onItemClick(pos: Int) {
                        // Tapping the language that is already selected does nothing, which avoids
                        // a needless recreation.
                        if (mCurrentIndex == pos) {
                            return
                        }
                        mCurrentIndex = pos
                        // pos is an index into currentList, so the dialog's rows must keep the
                        // order of the list passed to it.
                        val languageBean = currentList[mCurrentIndex]

                        // Saved before the context changes so the choice survives the activity
                        // recreation below.
                        SpLanguageHelper.setLocalLanguageSpConfig(
                            languageBean.language,
                            languageBean.languageCountry
                        )
                        // 设置语言
                        val applicationContext = SLApplication.CONTEXT.applicationContext
                        MultiLanguageHelper.modifyContextLanguageConfig(applicationContext)
                        refreshEnumStrings()
                        getView()?.onSelectAndReCreateActivity(languageBean.languageName)
                    }


                })
            }
        }
        mLanguageBottomDialog?.show(context.supportFragmentManager)
    }

    override fun installerChangeLang(context: Context, langInstaller: String) {
        // Compares only the language code and ignores country: if the current language is "en" and
        // langInstaller is "en", nothing happens. The search below is case-sensitive, unlike
        // getLocalLanguage. If no entry matches, nothing changes.
        if (langInstaller != MultiLanguageHelper.getAppLocalLanguage().language) {
            for ((index, value) in currentList.withIndex()) {
                if (value.language == langInstaller) {
                    mCurrentIndex = index
                    val languageBean = currentList[mCurrentIndex]
                    SpLanguageHelper.setLocalLanguageSpConfig(
                        languageBean.language,
                        languageBean.languageCountry
                    )
                    // 设置语言
                    val applicationContext = SLApplication.CONTEXT.applicationContext
                    MultiLanguageHelper.modifyContextLanguageConfig(applicationContext)
                    refreshEnumStrings()
                    getView()?.onSelectAndReCreateActivity(languageBean.languageName)
                    // Stops at the first entry with that language, so duplicates or entries for
                    // other countries of the same language are never reached.
                    break
                }
            }
        }
    }

    override fun v5ChangeLang(context: Context, langV5: String) {
        // Compares against the long language form. Unlike the other paths, this one leaves
        // mCurrentIndex unchanged, skips the enum label refresh and does not ask the view to
        // recreate.
        if (langV5 != MultiLanguageHelper.getLongLanguage()) {
            val languageBean = MultiLanguageHelper.getLanguageBeanByLongLanguage(langV5)
            SpLanguageHelper.setLocalLanguageSpConfig(
                languageBean.language,
                languageBean.languageCountry
            )
            // 设置语言
            val applicationContext = SLApplication.CONTEXT.applicationContext
            MultiLanguageHelper.modifyContextLanguageConfig(applicationContext)
        }
    }
}
