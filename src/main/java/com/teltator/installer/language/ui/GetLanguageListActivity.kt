/*
 * Shows a selectable list of app languages and applies the chosen one. getData marks the entry
 * matching the current app locale and records its index in prePosition. The RecyclerView click and
 * bind callbacks share prePosition and preItem so that one row at a time shows the selected
 * background. Save persists the choice, reconfigures this activity's context and the application
 * context, clears language-related preferences, reloads the enum display strings and restarts the
 * main screen in a fresh task.
 */
package com.teltator.installer.language.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.SLApplication
import com.teltator.installer.account.bean.AccountDetailMoreSelectionEnum
import com.teltator.installer.account.bean.EndUserFieldEnum
import com.teltator.installer.core.base.BaseActivity
import com.teltator.installer.databinding.ActivityGetListSaveBinding
import com.teltator.installer.databinding.ItemOnlyTextBinding
import com.teltator.installer.device.bean.PlugStatusEnum
import com.teltator.installer.language.bean.LanguageCheckedBean
import com.teltator.installer.language.bean.LanguageList
import com.teltator.installer.login.enu.AccountTypeEnum
import com.teltator.installer.main.ui.activity.InstallMainActivity
import com.teltator.installer.site.bean.DeviceTypeEnum
import com.teltator.installer.site.bean.UpgradeStatus
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.common.manager.LanguageRelatedSpManager
import com.braritro.language.MultiLanguageHelper
import com.braritro.language.SpLanguageHelper
import java.util.Locale

class GetLanguageListActivity :
    BaseActivity<ActivityGetListSaveBinding>(R.layout.activity_get_list_save) {
    /**
     * Index of the checked language, or -1 when none is checked. getData sets it before the list
     * is bound, clicks update it, and save uses it to index the adapter's models.
     */
    private var prePosition = -1
    /**
     * Row view currently painted as selected. It lets the next click reset that row's background
     * directly.
     */
    private var preItem: LinearLayoutCompat? = null

    // Marks the language matching the current app locale as checked and remembers its position
    private fun getData(): List<LanguageCheckedBean> {
        val currentLanguageBeanSaved = MultiLanguageHelper.getAppLocalLanguage()
        val languageBeanList = LanguageList().getLanguageList()
        // Language and country are compared case-insensitively, so a locale of "EN"/"us" matches
        // an entry "en"/"US". Returning on the first match leaves at most one entry checked. With
        // no match, prePosition stays -1.
        languageBeanList.forEachIndexed { index, languageBean ->
            if ((languageBean.language.lowercase(Locale.ROOT)
                    .equals(currentLanguageBeanSaved.language.lowercase(Locale.ROOT)))
                && (languageBean.country.lowercase(Locale.ROOT)
                    .equals(currentLanguageBeanSaved.country.lowercase(Locale.ROOT)))
            ) {
                languageBean.isChecked = true
                prePosition = index
                return languageBeanList
            }
        }
        return languageBeanList
    }

    override fun initData() {
        viewBinding.topBar.toolbarTitle.text = resources.getString(R.string.Language)
        // getDimension already returns pixels, so the size is given in PX to avoid a second
        // density scaling.
        viewBinding.topBar.toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16))
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setPaddingSmart(this, viewBinding.topBar.root)
        viewBinding.topBar.toolbar.setNavigationOnClickListener(View.OnClickListener { finish() })
        viewBinding.rv.linear().divider {
            orientation = DividerOrientation.HORIZONTAL
            // BRV divider spacing of 9, with the flag asking for dp units.
            setDivider(9, true)
        }.setup {
            addType<LanguageCheckedBean>(R.layout.item_only_text)

            // Order matters: repaint the old view, uncheck the old model and notify its position
            // so its rebind draws the default background, then mark the clicked row. Example:
            // prePosition 2, tap row 5 makes model 2 unchecked and rebound, model 5 checked, and
            // prePosition 5. Tapping the already checked row unchecks and notifies it, but
            // isChecked is true again before the rebind runs.
            onClick(R.id.linear_item) {
                getBinding<ItemOnlyTextBinding>().apply {
                    val model = getModel<LanguageCheckedBean>()
                    if (preItem != null) {
                        preItem!!.setBackground(resources.getDrawable(R.drawable.edittext_round_corners_bg))
                    }
                    if (prePosition != -1) {
                        getModel<LanguageCheckedBean>(prePosition).isChecked = false
                        this@GetLanguageListActivity.viewBinding.rv.adapter?.notifyItemChanged(prePosition)
                    }
                    layoutCompat.setBackground(resources.getDrawable(R.drawable.textview_round_corners_bg_selected))
                    model.isChecked = true
                    preItem = layoutCompat
                    prePosition = modelPosition
                }
            }

            onBind {
                getBinding<ItemOnlyTextBinding>().apply {
                    val model = getModel<LanguageCheckedBean>()
                    text.text = model.languageName
                    // Only while preItem is unset, the row at prePosition (the one getData
                    // checked) is captured so the first click can clear its highlight.
                    if (preItem == null) {
                        if (prePosition - modelPosition == 0) {
                            preItem = layoutCompat
                        }
                    }

                    // The background follows isChecked, so reused views always reflect the model
                    // rather than a previous row's state.
                    if (model.isChecked) {
                        layoutCompat.setBackground(resources.getDrawable(R.drawable.textview_round_corners_bg_selected))
                    } else {
                        layoutCompat.setBackground(resources.getDrawable(R.drawable.edittext_round_corners_bg))
                    }
                }
            }
        }.models = getData()

        viewBinding.saveButton.setOnClickListener(View.OnClickListener {
            var list: RecyclerView = viewBinding.rv
            // With no language checked, save does nothing.
            if (prePosition == -1) return@OnClickListener
            var languageBean = list.models?.get(prePosition) as LanguageCheckedBean
            // The stored choice is applied to both this activity and the application context. This
            // ensures that getString on SLApplication.CONTEXT in refreshEnumStrings resolves in
            // the new language.
            SpLanguageHelper.setLocalLanguageSpConfig(languageBean.language, languageBean.country)
            MultiLanguageHelper.modifyContextLanguageConfig(this)
            MultiLanguageHelper.modifyContextLanguageConfig(SLApplication.CONTEXT.applicationContext)
            LanguageRelatedSpManager.clearAllSpRelatedLanguage()
            restart()
        })
    }

    private fun restart() {
        val intent = Intent(this, InstallMainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK finishes the current back stack, this screen included,
        // so every screen is recreated under the new locale.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Runs before startActivity so the restarted screens read the updated labels.
        refreshEnumStrings()
        startActivity(intent)
    }

    private fun refreshEnumStrings(){
        // These enum entries keep display text in mutable fields that are loaded from resources.
        // Only the entries listed here are reloaded from the reconfigured application context.
        AccountDetailMoreSelectionEnum.TRANSFER_USER.typeName = SLApplication.CONTEXT.getString(R.string.Menu_transferUser)
        AccountDetailMoreSelectionEnum.EDIT.typeName = SLApplication.CONTEXT.getString(R.string.Menu_edit)
        AccountDetailMoreSelectionEnum.DELETE.typeName = SLApplication.CONTEXT.getString(R.string.string_delete)
        EndUserFieldEnum.EMAIL.fieldName = SLApplication.CONTEXT.getString(R.string.Common_email)
        EndUserFieldEnum.PASSWORD.fieldName = SLApplication.CONTEXT.getString(R.string.string_password)
        EndUserFieldEnum.PHONE.fieldName = SLApplication.CONTEXT.getString(R.string.AddAccount_list_phone)
        EndUserFieldEnum.ADDRESS.fieldName = SLApplication.CONTEXT.getString(R.string.string_address)
        PlugStatusEnum.UNPLUGGED.statusName = SLApplication.CONTEXT.getString(R.string.EVCharger_update_plugStatus_off)
        PlugStatusEnum.PLUGGED.statusName = SLApplication.CONTEXT.getString(R.string.EVCharger_update_plugStatus_on)
        PlugStatusEnum.CHARGING.statusName = SLApplication.CONTEXT.getString(R.string.EVCharger_update_plugStatus_charging)
        AccountTypeEnum.FIRM.typeName = SLApplication.CONTEXT.getString(R.string.Account_type_firm)
        AccountTypeEnum.AGENT.typeName = SLApplication.CONTEXT.getString(R.string.string_distributor)
        AccountTypeEnum.INSTALLER.typeName = SLApplication.CONTEXT.getString(R.string.string_installer)
        AccountTypeEnum.END_USER.typeName = SLApplication.CONTEXT.getString(R.string.string_homeuser)
        DeviceTypeEnum.GATEWAY.deviceName = SLApplication.CONTEXT.getString(R.string.string_gateway_tab)
        UpgradeStatus.DOWNLOAD_UPGRADE_PACKAGE.statusName = SLApplication.CONTEXT.getString(R.string.Device_upgrade_status_downloading)
        UpgradeStatus.UPGRADE_EXCEPTION.statusName = SLApplication.CONTEXT.getString(R.string.string_upgrade_exception)
        UpgradeStatus.UPGRADE_TIME_OUT.statusName = SLApplication.CONTEXT.getString(R.string.Device_upgrade_status_timeout)
    }

    /**
     * Inflates the screen's view binding from this activity's layoutInflater.
     */
    override fun getBinding(): ActivityGetListSaveBinding = ActivityGetListSaveBinding.inflate(layoutInflater)
}
