/*
 * Shows a plant's statistics page inside a WebView and keeps it in step with the system currently
 * picked in the host CLPlantDetailActivity. Station id and name come from the fragment arguments.
 * The plant name label and every page URL are built from the host activity's current system. The
 * WebView gets two JavaScript bridges before the first load. The first load happens in
 * requestDataAfterInitDataAfterView; later loads come from onResume and from activity results for
 * a station or system change. Page events that carry a target URL open a separate web container.
 */
package com.braritro.plant.ui.fragment.plantdetail.detaildata

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.common.constants.RequestConstant
import com.braritro.common.manager.AndroidJsMethod
import com.braritro.common.manager.WebManager
import com.braritro.plant.R
import com.braritro.plant.bean.JsBuAnalysisBean
import com.braritro.plant.databinding.FragmentSubDetailStaticsNewBinding
import com.braritro.plant.presenter.PlantDetailOverviewPresenter
import com.braritro.plant.ui.activity.CLPlantDetailActivity
import com.braritro.plant.ui.interfaces.IPlantDetailOverview
import com.braritro.remoteweb.household.jsInTurn.CLJSBridgeAndroid
import com.braritro.remoteweb.household.startWebContainerActivity
import org.json.JSONObject

class CLSubDetailNewStatisticsFragment :
    BaseLazyFragment<FragmentSubDetailStaticsNewBinding>(R.layout.fragment_sub_detail_statics_new),
    IPlantDetailOverview {
    private lateinit var stationName: String
    private lateinit var stationid: String
    /**
     * Set only by loadUrl, so onResume reloads only after the first load has already happened
     * through requestDataAfterInitDataAfterView.
     */
    private var hasInit = false
    private var mPlantDetailOverviewPresenter: PlantDetailOverviewPresenter? = null

    /**
     * Receives JSON strings from the page through AndroidJsMethod. It opens a web container only
     * when the JSON has an "event" key and a "data" object holding "targetUrl". For example, data
     * {"targetUrl":"/a"} opens buH5Domain followed by "/a".
     */
    private val jsListener: AndroidJsMethod.PowerJsListener =
        object : AndroidJsMethod.PowerJsListener {
            override fun onJsEvent(jsonString: String?) {
                try {
                    // Null or malformed input throws here, and the catch below drops that event
                    // without further action.
                    val jsonObject = JSONObject(jsonString)
                    val event: String? = if (jsonObject.has("event")) {
                        jsonObject.getString("event")
                    } else null
                    if (event != null) {
                        val dataJson: JSONObject? = if (jsonObject.has("data")) {
                            // Throws if "data" is not a JSON object; the catch handles that as
                            // well.
                            jsonObject.getJSONObject("data")
                        } else null
                        val data: String? =
                            if (dataJson != null && dataJson.has("targetUrl")) dataJson.getString("targetUrl") else null
                        if (data != null) {
                            val checkThirdUrl =
                                LocalDomainManager.getLocalDomain()?.buH5Domain + data
                            startWebContainerActivity(
                                requireContext(),
                                checkThirdUrl,
                                false
                            )
                        }
                        dataJson.toString()
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }

    companion object {
        /**
         * 实例化
         */
        fun newInstance(
            stationId: String,
            stationName: String
        ): CLSubDetailNewStatisticsFragment {
            // Stores the id and name under the same keys that initDataBeforeView reads back.
            val args = Bundle()
            args.putString(IntentConstant.STATION_ID_TAG, stationId)
            args.putString(IntentConstant.STATION_NAME_TAG, stationName)
            val fragment = CLSubDetailNewStatisticsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initDataBeforeView() {
        // Missing arguments fall back to an empty string, so both lateinit fields are always set
        // before loadUrl or onActivityResult read them.
        arguments?.getString(IntentConstant.STATION_ID_TAG)?.let {
            stationid = it
        } ?: let {
            stationid = ""
        }
        arguments?.getString(IntentConstant.STATION_NAME_TAG)?.let {
            stationName = it
        } ?: let {
            stationName = ""
        }
    }

    override fun initViewBeforeCreateView() {
        super.initViewBeforeCreateView()
        // The cast requires the host to be CLPlantDetailActivity; a null system name shows as an
        // empty label.
        viewBinding.tvPlantName.text =
            (activity as CLPlantDetailActivity).getCurrentSystemSn().name ?: ""

    }

    override fun initDataAfterView() {
        viewBinding.tvPlantName.setOnClickListener {
            (activity as CLPlantDetailActivity).showPlantSystemWindow(viewBinding.tvPlantName)
        }
        // The WebView and its bridges must be set up here, before
        // requestDataAfterInitDataAfterView makes the first loadUrl call.
        initPresenter()
        initWebContent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RequestConstant.REQUEST_STATION_DETAIL_CHANGE -> {
                // The name from the result is taken only while stationName is still empty. The
                // page reloads only if the fragment is added, resumed and the WebView is visible.
                if (TextUtils.isEmpty(stationName)) {
                    stationName = data?.getStringExtra(IntentConstant.STATION_NAME_TAG) ?: ""
                    if (isAdded && isResumed) {
                        if (viewBinding.yieldWeb.visibility == View.VISIBLE) {
                            loadUrl()
                        }
                    }
                }
            }
            // A system change updates the label and reloads, so the URL picks up the new system's
            // sn, type and register number.
            RequestConstant.REQUEST_STATION_SYSTEM_CHANGE -> {
                viewBinding.tvPlantName.text =
                    (activity as CLPlantDetailActivity).getCurrentSystemSn().name ?: ""

                if (isAdded && isResumed) {
                    if (viewBinding.yieldWeb.visibility == View.VISIBLE) {
                        loadUrl()
                    }
                }
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        try {
            // The WebView is torn down before super.onDestroyView; any exception from WebManager
            // is swallowed so view destruction still completes.
            WebManager.webViewOnDestroy(viewBinding.yieldWeb)
        } catch (e: Exception) {
            e.message
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Every resume after the first load refreshes the page, for example when returning from
        // the web container opened by jsListener.
        if (hasInit && viewBinding.yieldWeb.visibility == View.VISIBLE) {
            loadUrl()
        }
    }

    override fun onStop() {
        isNeedReLoad = true
        super.onStop()
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // This loading indicator is dismissed in onPageFinished of the client set in
        // initWebContent.
        showLoading()
        loadUrl()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSubDetailStaticsNewBinding {
        return FragmentSubDetailStaticsNewBinding.inflate(inflater, container, false)
    }

    private fun initPresenter() {
        mPlantDetailOverviewPresenter = PlantDetailOverviewPresenter(this)
    }

    private fun initWebContent() {
        // Skipped when the fragment has no activity, because AndroidJsMethod needs it as its first
        // argument.
        activity?.let {
            WebManager.initWebView(viewBinding.yieldWeb)
            // These two names become global objects the page's scripts call into: one routes
            // events to jsListener, the other goes to CLJSBridgeAndroid.
            viewBinding.yieldWeb.addJavascriptInterface(
                AndroidJsMethod(it, viewBinding.yieldWeb, jsListener),
                "nativeJSObject"
            )
            viewBinding.yieldWeb.addJavascriptInterface(
                CLJSBridgeAndroid(),
                "BraritroJSBridgeAndroid"
            )
            viewBinding.yieldWeb.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs for every finished page, so each reload also hides the indicator.
                    dismissLoading()
                    showConsole()
                }
            }
        }
    }

    /**
     * 载入web网页资源
     */
    private fun loadUrl() {
        hasInit = true
        // Drops earlier entries so back navigation inside the WebView cannot return to a page
        // built for a previous system.
        viewBinding.yieldWeb.clearHistory()
        val currentSystemSn = (activity as CLPlantDetailActivity).getCurrentSystemSn()
        // Combines the station id with the current system's gateway type, register number, sn,
        // system type and device type; WebManager turns this into the page URL.
        val bean = JsBuAnalysisBean(stationid,
            currentSystemSn.gwDeviceType,
            currentSystemSn.registerNo,
            currentSystemSn.sn,
            currentSystemSn.systemType,
            currentSystemSn.deviceType)
        val url = WebManager.getBuNewAnalysis(bean)
        viewBinding.yieldWeb.loadUrl(url)
    }

    private fun showConsole() {
        // Only in debug builds, it injects a script tag that loads a remote in-page console and
        // creates it once the script has loaded.
        if (AppUtils.isApkInDebug()) {
            viewBinding.yieldWeb?.evaluateJavascript(
                "(function(){" +
                        "var script=document.createElement('script');" +
                        "script.src='https://unpkg.com/vconsole@latest/dist/vconsole.min.js';" +
                        "document.body.appendChild(script);" + "script.onload=function(){" +
                        "var vConsole=new window.VConsole()" +
                        "}" +
                        "})()"
            ) { }
        }
    }
}
