/*
 * Shows a bottom-sheet language picker built from LanguageList, with the entry matching the app's
 * current locale pre-checked. getData marks that entry and stores its index in prePosition; the
 * list's click and bind handlers then share prePosition and preItem to move the highlight between
 * rows. On confirm, the chosen language and country are saved, the presenter uploads, the activity
 * and application contexts are reconfigured, language-related preferences are cleared, and enum
 * display names are reloaded from resources before the main screen is relaunched in a fresh task.
 * The presenter is attached in onCreateView and detached in onDestroy.
 */
package com.teltator.installer.language.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.SLApplication
import com.teltator.installer.account.bean.AccountDetailMoreSelectionEnum
import com.teltator.installer.account.bean.EndUserFieldEnum
import com.teltator.installer.databinding.DialogInstallBottomShapeBinding
import com.teltator.installer.databinding.ItemOnlyTextBinding
import com.teltator.installer.device.bean.PlugStatusEnum
import com.teltator.installer.language.bean.LanguageCheckedBean
import com.teltator.installer.language.bean.LanguageList
import com.teltator.installer.language.contract.LanguageContract
import com.teltator.installer.language.presenter.InstallLanguagePresenter
import com.teltator.installer.login.enu.AccountTypeEnum
import com.teltator.installer.main.ui.activity.InstallMainActivity
import com.teltator.installer.site.bean.DeviceTypeEnum
import com.teltator.installer.site.bean.UpgradeStatus
import com.braritro.common.manager.LanguageRelatedSpManager
import com.braritro.commonui.utils.ScreenUtils
import com.braritro.language.LanguageBean
import com.braritro.language.MultiLanguageHelper
import com.braritro.language.SpLanguageHelper

class InstallLanugageBottomDialog : Hilt_InstallLanugageBottomDialog(), LanguageContract.View {

    /**
     * Must be set before onCreateView runs, because attachView is called on it there.
     */
    lateinit var presenter: InstallLanguagePresenter

    private lateinit var binding: DialogInstallBottomShapeBinding
    /**
     * Returns the full language list in every non-empty case, checking the first entry whose
     * language and country both equal the app locale, compared case-insensitively. For example, an
     * app locale of en/US matching a list entry EN/us at index 2 sets that entry's isChecked and
     * sets prePosition to 2.
     */
    private fun getData(): List<LanguageCheckedBean> {
        var data: List<LanguageCheckedBean> = mutableListOf()
        val appLanguage = MultiLanguageHelper.getAppLocalLanguage()

        val languageList = LanguageList().getLanguageList()
        for (index in 0 until languageList.size) {
            val language = languageList[index].language.lowercase()
            val appLanguageStr = appLanguage.language.lowercase()
            if (language == appLanguageStr &&
                languageList[index].country.lowercase() == appLanguage.country.lowercase()
            ) {
                languageList[index].isChecked = true
                data = languageList
                prePosition = index
                break
            }
            // Without a match the loop reaches the last index and still returns the list, leaving
            // prePosition at -1. For an empty list the loop never runs, so the initial empty list
            // is returned.
            if (index == languageList.size - 1) {
                data = languageList
            }
        }

        return data;
    }

    private fun initEvent() {
        binding.cancelText.setOnClickListener {
            onCancelClick(it)
        }
        binding.confirmText.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun initRecyclerView() {
        binding.rlBottomList.linear().divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(9, true)
        }.setup {
            addType<LanguageCheckedBean>(R.layout.item_only_text)
            onClick(R.id.linear_item) {
                getBinding<ItemOnlyTextBinding>().apply {
                    var itemData = getModel<LanguageCheckedBean>()
                    // The previous row's view is reset directly, and the previous model is
                    // unchecked and rebound, so the old highlight clears both on screen now and on
                    // any later bind.
                    preItem?.background = resources.getDrawable(R.drawable.edittext_round_corners_bg)
                    if (prePosition != -1) {
                        var preItemData = this@setup.getModel<LanguageCheckedBean>(prePosition)
                        preItemData.isChecked = false
                        this@setup.notifyItemChanged(prePosition)
                    }
                    layoutCompat.background =
                        resources.getDrawable(R.drawable.textview_round_corners_bg_selected)
                    itemData.isChecked = true
                    preItem = layoutCompat
                    prePosition = modelPosition
                }
            }
            onBind {
                getBinding<ItemOnlyTextBinding>().apply {
                    var itemData = getModel<LanguageCheckedBean>()
                    text.text = itemData.languageName
                    // Captures the view of the pre-checked row on its first bind, so the first
                    // click can reset that row's background through preItem.
                    if ((preItem == null) && (prePosition == modelPosition)) {
                        preItem = layoutCompat
                    }

                    // The background follows the model's isChecked flag, so a rebind after
                    // notifyItemChanged draws the row as checked or unchecked.
                    var drawable = R.drawable.edittext_round_corners_bg
                    if (itemData.isChecked) {
                        drawable = R.drawable.textview_round_corners_bg_selected
                    }
                    layoutCompat.background =
                        resources.getDrawable(drawable)
                }
            }
        }.models = getData()
    }

    /**
     * Steps run in this order: attach the presenter, inflate the layout, fix the list height, then
     * set up the list and the buttons.
     */
    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        presenter.attachView(this)
        binding = DialogInstallBottomShapeBinding.inflate(inflater)

        // The list gets 70% of the screen height; on a 2000 px tall screen that is 1400 px.
        val height = (ScreenUtils.getScreenHeight(requireContext()) * 0.7).toInt()
        binding?.rlBottomList!!.layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            height
        )
        initRecyclerView()
        initEvent()
        return binding?.rootLayout
    }


    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * newInstance stores title, index and dataList in the fragment arguments under these keys.
     */
    companion object {
        const val ARGUMENT_TITLE = "title"
        const val ARGUMENT_INDEX = "index"
        const val ARGUMENT_DATA_LIST = "dataList"

        @JvmStatic
        fun newInstance(
            title: String = "",
            index: Int = -1,
            dataList: ArrayList<LanguageBean> = arrayListOf(),
        ): InstallLanugageBottomDialog {
            val fragment = InstallLanugageBottomDialog()
            val bundle = Bundle()
            bundle.putString(ARGUMENT_TITLE, title)
            bundle.putInt(ARGUMENT_INDEX, index)
            bundle.putParcelableArrayList(ARGUMENT_DATA_LIST, dataList)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * View of the currently highlighted row, or null until a row is bound or clicked.
     */
    var preItem: LinearLayoutCompat? = null

    /**
     * Position of the selected row; -1 means nothing is selected, and onConfirmClick then does
     * nothing.
     */
    var prePosition: Int = -1

    interface LanguageOnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * The window height used in onStart, so the dialog wraps its content.
     */
    @SuppressLint("InternalInsetResource")
    fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Runs on every start to size the window to full width, pin it to the bottom, clear its
     * background and dim what lies behind it by 0.7.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getHeight())
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.7f)
            setWindowAnimations(com.braritro.commonui.R.style.dialog_animation)
        }
    }

    override fun showError(errorMsg: String) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Reads the selected model by prePosition from the list's models. The language is saved before
     * the contexts are reconfigured, and the dialog is dismissed before the main screen is
     * relaunched.
     */
    private fun onConfirmClick(view: View) {
        if (prePosition == -1) return
        val itemData = binding.rlBottomList.models?.get(prePosition) as LanguageCheckedBean
        SpLanguageHelper.setLocalLanguageSpConfig(itemData.language, itemData.country)
        presenter.uploadLanugage()
        MultiLanguageHelper.modifyContextLanguageConfig(requireActivity())
        MultiLanguageHelper.modifyContextLanguageConfig(SLApplication.CONTEXT.applicationContext)
        LanguageRelatedSpManager.clearAllSpRelatedLanguage()
        dismiss()
        restart()
    }

    /**
     * Uses NEW_TASK together with CLEAR_TASK so the existing task is cleared and the main screen
     * starts anew under the new language.
     */
    private fun restart() {
        val intent = Intent(
            requireActivity(),
            InstallMainActivity::class.java
        )
        // Start the main screen in a fresh task so the new language applies everywhere
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Runs before startActivity so the relaunched screens read enum names already loaded from
        // the reconfigured application context.
        refreshEnumStrings()
        startActivity(intent)
    }

    /**
     * The enum entries hold display text in mutable fields, which keep their old strings until
     * reassigned here from SLApplication.CONTEXT; entries not listed keep whatever text they
     * already hold.
     */
    private fun refreshEnumStrings() {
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
        UpgradeStatus.DOWNLOAD_UPGRADE_PACKAGE.statusName =
            SLApplication.CONTEXT.getString(R.string.Device_upgrade_status_downloading)
        UpgradeStatus.UPGRADE_EXCEPTION.statusName =
            SLApplication.CONTEXT.getString(R.string.string_upgrade_exception)
        UpgradeStatus.UPGRADE_TIME_OUT.statusName =
            SLApplication.CONTEXT.getString(R.string.Device_upgrade_status_timeout)
    }

    /**
     * Closes the dialog without saving anything.
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }
}
