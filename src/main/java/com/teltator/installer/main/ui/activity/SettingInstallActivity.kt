/*
 * Shows a settings screen with the current language, the notification permission state, and
 * entries for notice settings and account security. Hilt injects the presenter and the repository;
 * onCreate attaches the presenter to this view and onDestroy detaches it. initView routes taps to
 * onClick. onClick blocks demo accounts with a toast, drops rapid repeat taps, and then opens
 * system notification settings, a routed notice-settings screen or the account security screen.
 * After a trip to the notification settings, onResume rechecks the permission so the row shows any
 * change made there.
 */
package com.teltator.installer.main.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.SLRepository
import com.teltator.installer.databinding.ActivityInstallSettingBinding
import com.teltator.installer.language.bean.LanguageList
import com.teltator.installer.language.ui.InstallLanugageBottomDialog
import com.teltator.installer.main.presenter.MeSettingPresenter
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.common.BraritroApplication
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.NotificationUtils
import com.braritro.commonbusinesslib.settings.setting.activity.MeshAccountSecurityActivity
import com.braritro.commonui.R
import com.braritro.commonui.view.ToastUtils
import com.braritro.language.MultiLanguageHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.alibaba.android.arouter.launcher.ARouter

@AndroidEntryPoint
class SettingInstallActivity() : Hilt_SettingInstallActivity<ActivityInstallSettingBinding>(
    com.teltator.installer.R.layout.activity_install_setting
), IView, View.OnClickListener {

    @Inject
    lateinit var presenter: MeSettingPresenter

    /**
     * Set only when the user is sent to system notification settings and never cleared, so after
     * the first trip every later resume rechecks.
     */
    private var isNeedRecheckAppNotice = false

    /**
     * Created on the first tap and reused for later taps.
     */
    private var mLanguageBottomDialog: InstallLanugageBottomDialog? = null

    @Inject
    lateinit var braritroRepository: SLRepository

    /**
     * Restyles the notification row from the current permission. When notifications are disabled,
     * it shows the tip, a "go to open" label, a dot drawable on the left and an arrow on the
     * right. When they are enabled, it hides the tip and shows only the arrow.
     */
    private fun checkAppNotice() {
        if (!NotificationUtils.isNotifyEnabled(BraritroApplication.getContext())) {
            viewBinding.appNoticeTipsText.visibility = View.VISIBLE
            viewBinding.appNoticeValueText.text =
                getString(com.braritro.commonui.R.string.string_mine_go_to_open)

            val rightDrawable = ContextCompat.getDrawable(
                this@SettingInstallActivity,
                R.drawable.shape_solid_a4_oval
            )
            // setCompoundDrawables draws a drawable using its own bounds, so each drawable is
            // sized to its minimum dimensions before it is attached.
            if (rightDrawable != null) {
                rightDrawable.setBounds(
                    0, 0, rightDrawable.minimumWidth,
                    rightDrawable.minimumHeight
                )
            }
            val rightArrow = ContextCompat.getDrawable(
                this@SettingInstallActivity,
                com.teltator.installer.R.drawable.textview_round_corners_bg_arrow
            )
            if (rightArrow != null) {
                rightArrow.setBounds(
                    0, 0, rightArrow.minimumWidth,
                    rightArrow.minimumHeight
                )
            }
            viewBinding.appNoticeValueText.setCompoundDrawables(rightDrawable, null, rightArrow, null)
        } else {
            viewBinding.appNoticeTipsText.visibility = View.GONE
            viewBinding.appNoticeValueText.text =
                getString(com.braritro.commonui.R.string.string_me_setting_message_noti_open)
            val rightDrawable = ContextCompat.getDrawable(
                this@SettingInstallActivity,
                com.teltator.installer.R.drawable.textview_round_corners_bg_arrow
            )
            if (rightDrawable != null) {
                rightDrawable.setBounds(
                    0, 0, rightDrawable.minimumWidth,
                    rightDrawable.minimumHeight
                )
            }
            viewBinding.appNoticeValueText.setCompoundDrawables(null, null, rightDrawable, null)
        }
    }

    /**
     * Compares the app locale with the supported list by language and country, ignoring case. For
     * example, locale en_US matches only an entry with "en" and "US"; an "en" entry with another
     * country is skipped. If nothing matches, it returns an empty string, which leaves the
     * language label blank.
     */
    private fun getCurrentLanguage(): String {
        val sysLanguage = MultiLanguageHelper.getAppLocalLanguage()
        val languageBeans = LanguageList().getLanguageList()
        for (languageBean in languageBeans) {
            if (languageBean.language.lowercase() == sysLanguage.language.lowercase()) {
                if (languageBean.country.lowercase() == sysLanguage.country.lowercase()) {
                    return languageBean.languageName
                }
            }
        }
        return ""
    }

    override fun initData() {
        // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        viewBinding.topBar.titleView.text = resources.getString(R.string.string_me_setting)
        viewBinding.topBar.titleView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(com.teltator.installer.R.dimen.dp_16)
        )

        viewBinding.languageText.text = getCurrentLanguage()
    }

    /**
     * Runs once at the end of initView, so these rows reflect the demo flag only as it was at
     * setup.
     */
    fun initDemoAccount() {
        val isDemoAccount = CLUserManager.isDemo
        // 试用账号 不显示 notice
        viewBinding.noticeLayout.visibility = if (isDemoAccount) View.GONE else View.VISIBLE
        // 试用账号 不显示账号安全
        viewBinding.accountAndSecurityLayout.visibility =
            if (isDemoAccount) View.GONE else View.VISIBLE
    }


    override fun initView() {
        StatusBarUtil.darkMode(this@SettingInstallActivity)
        StatusBarUtil.setPaddingSmart(this@SettingInstallActivity, viewBinding.root)

        viewBinding.topBar.toolbar.setNavigationOnClickListener {
            finish()
        }

        viewBinding.languageText.setOnClickListener {
            toShowLanguage(this@SettingInstallActivity)
        }
        // Runs at setup; after that it runs again only from onResume, once the user has visited
        // the notification settings.
        checkAppNotice()

        viewBinding.appNoticeTipsText.setOnClickListener(this)
        viewBinding.appNoticeText.setOnClickListener(this)
        viewBinding.appNoticeValueText.setOnClickListener(this)
        viewBinding.noticeSettingText.setOnClickListener(this)
        viewBinding.noticeSettingValueText.setOnClickListener(this)
        viewBinding.accountAndSecurityLayout.setOnClickListener(this)
        initDemoAccount()
    }

    /**
     * Each branch checks for a demo account before checking for a double click. A demo user
     * therefore gets the toast even on rapid taps, and a double click never reaches navigation.
     */
    override fun onClick(v: View?) {
        if (v == viewBinding.appNoticeTipsText || v == viewBinding.appNoticeValueText
            || v == viewBinding.appNoticeText
        ) {
            if (CLUserManager.isDemo) {
                ToastUtils.showMsgNoIcon(
                    this@SettingInstallActivity,
                    getString(com.braritro.commonui.R.string.string_toast_is_demo)
                )
                return
            }
            if (ClickUtils.isDoubleClick()) {
                return
            }
            // Set before leaving the screen so that onResume refreshes the row when the user
            // returns.
            isNeedRecheckAppNotice = true
            NotificationUtils.gotoNotificationSetting(this@SettingInstallActivity)
        } else if (v == viewBinding.noticeSettingValueText || v == viewBinding.noticeSettingText) {
            if (CLUserManager.isDemo) {
                ToastUtils.showMsgNoIcon(
                    this@SettingInstallActivity,
                    getString(com.braritro.commonui.R.string.string_toast_is_demo)
                )
                return
            }
            if (ClickUtils.isDoubleClick()) {
                return
            }
            // The target is opened by its route path through ARouter rather than by a class
            // reference.
            ARouter.getInstance()
                .build("/commonBusinessLib/AramSettingMasterActivity")
                .navigation()
        } else if (v == viewBinding.accountAndSecurityLayout) {
            if (CLUserManager.isDemo) {
                ToastUtils.showMsgNoIcon(
                    this@SettingInstallActivity,
                    getString(com.braritro.commonui.R.string.string_toast_is_demo)
                )
                return
            } else {
                if (ClickUtils.isDoubleClick()) {
                    return
                }
                // Email and phone are forwarded from this activity's own launch extras under the
                // same keys. The login name comes from the repository.
                val userEmail = intent.getStringExtra("MINE_USER_EMAIL")
                val userPhone = intent.getStringExtra("MINE_USER_TEL")
                // This local value shadows the activity's intent, so the launch extras must be
                // read above this line.
                val intent = Intent(
                    this@SettingInstallActivity,
                    MeshAccountSecurityActivity::class.java
                )
                val userName = braritroRepository.loginName
                intent.putExtra("MINE_USER_NAME", userName)
                intent.putExtra("MINE_USER_EMAIL", userEmail)
                intent.putExtra("MINE_USER_TEL", userPhone)
                braritroRepository.loginName
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects fields inside super.onCreate, so the presenter can be used only after that
        // call.
        presenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        if (isNeedRecheckAppNotice) {
            checkAppNotice()
        }
    }

    /**
     * The dialog's title is read from the passed context when the dialog is first built. The
     * dialog is always shown on this activity's own fragment manager, whatever context is passed.
     */
    fun toShowLanguage(context: AppCompatActivity) {
        if (mLanguageBottomDialog == null)
        // 设置底部对话框的标题，并创建对话框实例
            mLanguageBottomDialog = InstallLanugageBottomDialog.newInstance(
                context.resources.getString(R.string.string_me_language)
            )
        mLanguageBottomDialog?.show(supportFragmentManager)
    }

    override fun getBinding() = ActivityInstallSettingBinding.inflate(layoutInflater)

    /**
     * Maps the IView loading callbacks onto the base activity's loading indicator.
     */
    override fun hideLoading() {
        dismissLoading()
    }

    override fun showError(errorMsg: String) {
        // Posting to the UI thread lets the presenter report errors from any thread.
        runOnUiThread {
            ToastUtils.showErrorMsg(this@SettingInstallActivity, errorMsg)
        }
    }

    override fun showLoading() {
        loading()
    }

}
