/*
 * Shows a device's wiring diagram as a web page, driven by values passed in the launching intent.
 * The top-level launcher fills the intent with registration number, serial, device type and model,
 * then starts the activity. The activity reads those extras once its view exists, prepares the
 * WebView, exposes a JavaScript bridge and loads the diagram URL. The title bar's back icon closes
 * the screen.
 */
package com.braritro.alarm.ui.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView

import androidx.core.content.res.ResourcesCompat

import com.braritro.alarm.R
import com.braritro.alarm.databinding.ActivityAramDetailCauseBinding
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.enu.CLDeviceType
import com.braritro.common.manager.AndroidJsMethod
import com.braritro.common.manager.WebManager
import com.braritro.jscommonlib.bean.JsDiagramBean
import android.content.Context
import com.braritro.common.util.ClickUtils

class CLAramDetailCauseWebActivity : BaseWindowInsetActivity<ActivityAramDetailCauseBinding>(R.layout.activity_aram_detail_cause),
    View.OnClickListener {

    /**
     * Packs the four values into a JsDiagramBean, turns its params into a page address through
     * WebManager.getDiagramUrl, and loads that page.
     */
    private fun loadUrl(registerNo: String, sn: String, deviceType: Int, deviceModel: Int) {

        viewBinding.webviewAramDetailBig.loadUrl(
            WebManager.getDiagramUrl(
                JsDiagramBean(
                    registerNo,
                    sn,
                    deviceType,
                    deviceModel
                ).getParams()
            ),
        )

    }

    override fun getStatusBarColor(): Int {
        return ResourcesCompat.getColor(resources, com.braritro.commonui.R.color.color_power_theme_b1, null)
    }

    override fun initDataBeforeView() {

    }

    override fun initDataAfterView() {
        viewBinding.includeTitle.tvTitleBarTitle.text = this.resources.getString(com.braritro.commonui.R.string.string_plant_wiring_diagram)
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener(this)
        // The WebView is set up and the bridge is added before any page loads, because Android
        // only exposes an added interface to pages loaded after the call.
        val webView: WebView = viewBinding.webviewAramDetailBig
        WebManager.initWebView(webView)
        webView.addJavascriptInterface(
            AndroidJsMethod(this, webView),
            "nativeJSObject"
        )
        // A missing registration number stays null and no page is loaded; the other values fall
        // back to "", DEVICE_EMS and model 2.
        val registerNo = intent.getStringExtra(IntentConstant.REGISTER_NO_TAG)
        val sn = intent.getStringExtra(IntentConstant.SN_TAG) ?: ""
        val deviceType = intent.getIntExtra(IntentConstant.DEVICE_TYPE_TAG, CLDeviceType.DEVICE_EMS)
        val deviceModel = intent.getIntExtra(IntentConstant.DEVICE_MODEL_TAG, 2)
        // Through the launcher a null registration number arrives as "", so the page still loads,
        // with an empty number.
        registerNo?.let { loadUrl(it, sn,deviceType,deviceModel) }
    }

    override fun onClick(v: View?) {
        // Only the back icon is handled; other clicks are ignored.
        if (v == viewBinding.includeTitle.ivTitleBarBack) {
            finish()
        }
    }

    override fun getBinding() = ActivityAramDetailCauseBinding.inflate(layoutInflater)

    override fun ifNeedPortrait(): Boolean {
        return false
    }
}

fun startCLAramDetailCauseWebActivity(
    context: Context,
    registerNo: String?,
    sn: String?,
    deviceType: Int?,
    deviceModel: Int
) {
    // When ClickUtils reports a repeated tap, no activity is started.
    if (ClickUtils.isDoubleClick()) {
        return
    }
    Intent(context, CLAramDetailCauseWebActivity::class.java).apply {
        // Null arguments become "" and 100, so the screen's own fallbacks never apply.
        putExtra(IntentConstant.REGISTER_NO_TAG, registerNo ?: "")
        putExtra(IntentConstant.SN_TAG, sn ?: "")
        putExtra(IntentConstant.DEVICE_TYPE_TAG, deviceType ?: CLDeviceType.DEVICE_EMS)
        putExtra(IntentConstant.DEVICE_MODEL_TAG, deviceModel)
        context.startActivity(this)
    }
}
