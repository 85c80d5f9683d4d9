/*
 * Hosts a menu of entries for language choice, a local mode, a demo picker and device pairing.
 * Three presenters are created in initDataBeforeView. Once the views are bound, the current
 * language name is shown, clicks are wired and missing camera or location permissions may be
 * offered in a bottom dialog. requestDataAfterInitDataAfterView then fetches the demo list and the
 * Vue source entries. Permission requests carry one of two request codes, and only the local-mode
 * code leads anywhere in onRequestPermissionsResult, while a language change posts an app-wide
 * event and recreates the activity.
 */
package com.telvevel.starter.login.activity

import android.Manifest
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.teltator.ui.bean.PermissionBean
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.view.PowerBottomPermissionDialog
import com.solaryaan.R
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.manager.DevicePairManger
import com.braritro.common.umeng.UmengEventManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.PowerPermissionUtils
import com.braritro.commonbusinesslib.deviceconfig.util.CommonPairIdcConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.offlineres.presenter.VueSrcPresenter
import com.telvevel.starter.databinding.ActivityMoreMasterBinding
import com.telvevel.starter.login.activity.interfaces.ILanguagemasterView
import com.telvevel.starter.login.activity.interfaces.IMoreMasterView
import com.telvevel.starter.login.net.master.res.DemoListRes
import com.telvevel.starter.login.persenter.LanguagePresenter
import com.telvevel.starter.login.persenter.MoreMasterPresenter
import app.network.PermissionUtils

class MoreMasterActivity : BaseWindowInsetActivity<ActivityMoreMasterBinding>(R.layout.activity_more_master),
    IMoreMasterView, View.OnClickListener, ILanguagemasterView {
    private var mLanguagePresenter: LanguagePresenter? = null
    private var mPresenter: MoreMasterPresenter? = null
    private var mVuePresenter: VueSrcPresenter? = null

    /**
     * Filled only by onDemoListReturn and passed as it is to the demo picker; it stays empty until
     * that callback delivers a non-empty list.
     */
    private val mDemoList: MutableList<DemoListRes> = java.util.ArrayList()


    override fun initDataAfterView() {
        // The label is left unchanged when the presenter is null or returns no local language.
        mLanguagePresenter?.getLocalLanguage()?.let {
            viewBinding.tvLanguageValue.text = it.languageName
        }
        viewBinding.titleBar.backIcon.setOnClickListener { finish() }
        viewBinding.tvLanguage.setOnClickListener(this)
        viewBinding.tvLocal.setOnClickListener(this)
        viewBinding.tvDemo.setOnClickListener(this)
        viewBinding.tvPair.setOnClickListener(this)
        // Calls onDestroy on the shared SLPowerUiProtocolManager instance and resets the pairing
        // IDC config every time the views are initialised.
        SLPowerUiProtocolManager.INSTANCE.onDestroy()
        checkPermissions()
        CommonPairIdcConfig.resetPairIdc()
    }

    /**
     * Adds a dialog row for each missing permission, but skips camera when
     * PowerPermissionUtils.isRefuseForAsk returns true and location when isRefuseForAskLocation
     * does. When both rows are skipped or nothing is missing, the list is empty and no dialog
     * appears.
     */
    private fun checkPermissions() {
        val list = java.util.ArrayList<PermissionBean>()
        if (!PowerPermissionUtils.isRefuseForAsk(this, android.Manifest.permission.CAMERA)) {
            if (!PermissionUtils.hasCameraPermission(this)) {
                val name = R.string.string_pair_camera_permission
                val desc = R.string.string_common_power_camera_permission_desc
                list.add(PermissionBean(R.mipmap.ic_permission_camera, getString(name), getString(desc)))
            }
        }
        if (!PowerPermissionUtils.isRefuseForAskLocation(this)) {
            if (!PermissionUtils.hasWifiScanPermission(this)) {
                val location = R.string.string_pair_location_permission
                val descLocation = R.string.string_pair_location_permission_desc
                list.add(PermissionBean(R.mipmap.ic_permission_location, getString(location), getString(descLocation)))
            }
        }
        if (list.isNotEmpty()) {
            showPermissionDialog(list, REQUEST_FOR_DEFAULT)
        }
    }

    private fun showPermissionDialog(list: java.util.ArrayList<PermissionBean>, requestCode: Int) {
        // The list only decides which rows the dialog shows; goContinue always requests the same
        // six permissions, whichever rows were listed. requestCode travels with the request to
        // onRequestPermissionsResult.
        val dialog = PowerBottomPermissionDialog.newInstance(list, true)
        dialog.setOnBtnClickListener(object : PowerBottomPermissionDialog.OnBtnClickListener {
            override fun goContinue() {
                ActivityCompat.requestPermissions(
                    this@MoreMasterActivity,
                    arrayOf(
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.CAMERA
                    ),
                    requestCode
                )

            }

            // Closing the dialog requests nothing and never continues to local mode.
            override fun close() {
            }

        })
        dialog.show(supportFragmentManager)
    }

    /**
     * All three presenters receive this activity; LanguagePresenter also gets it again through
     * initLanguagePresenter.
     */
    override fun initDataBeforeView() {
        mPresenter = MoreMasterPresenter(this)

        mLanguagePresenter = LanguagePresenter(this)
        mLanguagePresenter?.initLanguagePresenter(this)

        mVuePresenter = VueSrcPresenter(this)
    }
    /**
     * Every entry is guarded by ClickUtils.isDoubleClick, so a click it reports as repeated is
     * dropped before any work is done.
     */
    override fun onClick(v: View?) {
        if (v == viewBinding.tvLanguage) {
            if (ClickUtils.isDoubleClick()) {
                return
            }
            mLanguagePresenter?.toShowLanguage(this)
            //语言
        } else if (v == viewBinding.tvLocal) {
            if (ClickUtils.isDoubleClick()) {
                return
            }
            // If either permission is missing, the user goes to the permission dialog with
            // REQUEST_FOR_LOCAL instead, and local mode resumes from onRequestPermissionsResult
            // once both are granted.
            if (!PermissionUtils.hasCameraPermission(this) || !PermissionUtils.hasWifiScanPermission(this)) {
                showLocalNeedPermissionDialog()
                return
            }
            goToLocal()
        } else if (v == viewBinding.tvDemo) {
            if (ClickUtils.isDoubleClick()) {
                return
            }
            // The demo and pairing clicks are each tracked through UmengEventManager with fixed
            // string parameters before navigating.
            val params: MutableMap<String, String> = mutableMapOf()
            params["demoType"] = "1"
            params["businessType"] = "1"
            UmengEventManager.trackEvent(this, "more_demo_click", params)

            // If onDemoListReturn has not run yet, mDemoList is still empty here.
            startChooseDemoIdentityActivity(this, mDemoList)
            //demo
        } else if (v == viewBinding.tvPair) {
            if (ClickUtils.isDoubleClick()) {
                return
            }
            val param: MutableMap<String, String> = mutableMapOf()
            param["netConfigurationType"] = "1"
            UmengEventManager.trackEvent(this, "net_configure_click", param)
            DevicePairManger.goToDeviceTypeSelectPage(this)
        }
    }
    private fun goToLocal() {
        UmengEventManager.trackEvent(this, "more_local_model_click")
        mPresenter?.jumpToV5Location(this)
    }
    /**
     * Unlike checkPermissions, this ignores the refusal checks. It is only reached when at least
     * one of the two permissions is missing, so the list it builds always has at least one row.
     */
    private fun showLocalNeedPermissionDialog() {
        val list = ArrayList<PermissionBean>()
        if (!PermissionUtils.hasCameraPermission(this)) {
            val name = R.string.string_pair_camera_permission
            val desc = R.string.string_common_power_camera_permission_desc
            list.add(PermissionBean(R.mipmap.ic_permission_camera, getString(name), getString(desc)))
        }
        if (!PermissionUtils.hasWifiScanPermission(this)) {
            val location = R.string.string_pair_location_permission
            val descLocation = R.string.string_pair_location_permission_desc
            list.add(PermissionBean(R.mipmap.ic_permission_location, getString(location), getString(descLocation)))
        }
        showPermissionDialog(list, REQUEST_FOR_LOCAL)
    }
    /**
     * Replaces rather than appends: the old list is cleared first. A null or empty result hides
     * the entry, so an empty list leaves mDemoList empty and tvDemo GONE.
     */
    override fun onDemoListReturn(demoList: List<DemoListRes>?) {
        mDemoList.clear()
        if (demoList != null && demoList.size > 0) {
            mDemoList.addAll(demoList)
            viewBinding.tvDemo.visibility = View.VISIBLE
        } else {
            viewBinding.tvDemo.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mVuePresenter != null) {
            mVuePresenter!!.onDestroy()
        }
    }

    /**
     * A REQUEST_FOR_DEFAULT result is passed to super and otherwise ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result means the request was interrupted, so only a completed REQUEST_FOR_LOCAL
        // request with camera and Wi-Fi scan permissions granted continues to local mode.
        if (requestCode == REQUEST_FOR_LOCAL && grantResults.isNotEmpty()
            && PermissionUtils.hasCameraPermission(this) && PermissionUtils.hasWifiScanPermission(this)
        ) {
            goToLocal()
        }
    }
    /**
     * Updates the label, posts true on the app_language_change LiveEventBus channel so its
     * observers are notified, then recreates this activity.
     */
    override fun onSelectAndReCreateActivity(languageName: String) {
        viewBinding.tvLanguageValue.text = languageName
        LiveEventBus.get("app_language_change", Boolean::class.java).post(true)
        ActivityCompat.recreate(this)
    }


    /**
     * The demo list request answers through onDemoListReturn; mVuePresenter loads the Vue source
     * entries and is released in onDestroy.
     */
    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        mPresenter?.demoList()
        mVuePresenter?.getVueSrcEntryList()
    }

    override fun setWindowColor() {
        window.setBackgroundDrawable(ContextCompat.getDrawable(this,R.color.color_master_theme_b1))
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.color_master_theme_b1)
    }
    override fun getBinding(): ActivityMoreMasterBinding {
        return ActivityMoreMasterBinding.inflate(layoutInflater)
    }

    /**
     * Request codes that tell the two permission prompts apart: 17 comes from the local-mode entry
     * and 18 from the check on opening the screen.
     */
    companion object {
        const val REQUEST_FOR_LOCAL = 17
        const val REQUEST_FOR_DEFAULT = 18
    }

}
