/*
 * Shows a bottom-sheet dialog after a pairing attempt fails, with the error code, message and
 * suggestions, and lets the user correct Wi-Fi, APN or static LAN settings before retrying.
 * newInstance packs the error and any earlier settings into the fragment arguments. onCreateView
 * reads them back through initData, then initViews decides which input group to show from the
 * error code and fills the fields. The retry button collects the trimmed field values into one
 * OnBtnClickListener.retry call and then dismisses. A clickable phrase in the suggestion text
 * dismisses and calls goToApPair instead. The listener is held only in a field, not in the
 * arguments, so the caller must set it on every instance it shows.
 */
package com.teltator.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import app.network.WifiUtils
import com.teltator.link.R
import com.braritro.commonui.utils.ScreenUtils
import com.teltator.ui.base.view.PowerCustomButton
import com.teltator.ui.bean.ForthGenerationConfigBean
import com.teltator.ui.bean.LanConfigBean
import com.teltator.ui.bean.PairErrorBean
import com.teltator.ui.bean.PairWifiConfig
import com.teltator.ui.protocol.enums.DeviceType

/**
 * BLE 配网失败重试 弹框
 */
class PowerBottomDialogFragment : BaseDialogFragment() {

    /**
     * Its errorCode picks which input group initViews shows, and its sn is passed to retry; when
     * it is null, no optional group appears and the sn sent is empty.
     */
    private var pairErrorBean: PairErrorBean? = null
    /**
     * Both callbacks are called null-safely, so with no listener set, Retry and the pairing link
     * only dismiss the dialog.
     */
    private var mListener: OnBtnClickListener? = null

    /**
     * When true, a shortcut icon opens system Wi-Fi settings, and onResume refills the SSID field
     * from the device's current network.
     */
    private var isAutoConnectModel: Boolean = false
    /**
     * These three beans only supply starting text for the inputs; lanConfigBean's isSupportLanDhcp
     * also decides whether the LAN group is shown and which DHCP flag retry sends.
     */
    private var wifiConfig: PairWifiConfig?= null
    private var forthGenerationConfigBean: ForthGenerationConfigBean?= null
    private var lanConfigBean: LanConfigBean?= null

    /**
     * Assigned in initViews and read only when Retry is tapped, so they always hold the user's
     * latest edits.
     */
    private var etWifiSelectShow: EditText? = null
    private var etPwdInput: EditText? = null
    /**
     * initViews sets this for the Wi-Fi error codes, so the first onResume after creation keeps
     * the prefilled SSID. onResume then clears it, so later resumes, such as returning from Wi-Fi
     * settings, take the current SSID instead.
     */
    private var wifiNameHasInit = false

    private var et4GApn: EditText? = null

    private var etIp: EditText? = null
    private var etSubnetMask: EditText? = null
    private var etGateway: EditText? = null
    private var etDefaultDns: EditText? = null
    private var etStandbyDns: EditText? = null

    /**
     * Compared only against DeviceType.ECC_WIFI_4G_LAN.type; the default 0 leaves the standard
     * suggestion layout.
     */
    private var deviceType: Int = 0

    interface OnBtnClickListener {
        /**
         * Every string is trimmed, and values from hidden groups are still sent with their
         * prefilled or empty text, so the receiver must choose what applies.
         */
        fun retry(sn: String, ssid: String, pwd: String, apn: String, lanConfigBean: LanConfigBean)
        fun goToApPair()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the dialog and its theme are built before onCreateView runs.
        setStyle(STYLE_NORMAL, R.style.PairCustomDialogTheme)
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before initViews, which reads every field that initData fills in.
        initData()
        val view = inflater.inflate(R.layout.dialog_error_details, container,false)
        initViews(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // The refill applies only in auto-connect mode and only for the two error codes that show
        // the Wi-Fi inputs.
        if (isAutoConnectModel) {
            if (TextUtils.equals(pairErrorBean?.errorCode, "102003")
                || TextUtils.equals(pairErrorBean?.errorCode, "104003")
            ) {
                if (!wifiNameHasInit) {
                    val currentSSID = WifiUtils.getCurrentSsid(requireContext())
                    // A result containing "<unknown ssid>" is skipped, so the field keeps its
                    // earlier text instead of showing that placeholder.
                    if (!currentSSID.contains("<unknown ssid>")) {
                        etWifiSelectShow?.setText(currentSSID)
                    }
                }
            }
        }
        // Cleared on every resume, whatever the branch above did, so only the first resume after
        // initViews is skipped.
        wifiNameHasInit = false
    }

    private fun initData() {
        // If no arguments were set, every field keeps its default: null beans, false, and 0.
        arguments?.run {
            this@PowerBottomDialogFragment.isAutoConnectModel = this.getBoolean("isAutoConnectModel")
            this@PowerBottomDialogFragment.deviceType = this.getInt("deviceType")
            // From API 33 the typed getParcelable overload is used; older versions fall back to
            // the untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pairErrorBean = getParcelable("pairErrorBean", PairErrorBean::class.java)
                wifiConfig = getParcelable("wifiConfig", PairWifiConfig::class.java)
                this@PowerBottomDialogFragment.forthGenerationConfigBean = getParcelable("forthGenerationConfigBean", ForthGenerationConfigBean::class.java)
                this@PowerBottomDialogFragment.lanConfigBean = getParcelable("lanConfigBean", LanConfigBean::class.java)

            } else {
                pairErrorBean = getParcelable("pairErrorBean")
                this@PowerBottomDialogFragment.wifiConfig = getParcelable("wifiConfig")
                this@PowerBottomDialogFragment.forthGenerationConfigBean = getParcelable("forthGenerationConfigBean")
                this@PowerBottomDialogFragment.lanConfigBean = getParcelable("lanConfigBean")
            }
        }
    }

    /**
     * Fills the static texts, shows at most one optional input group, prefills every input, and
     * wires the buttons. Views whose bean value is null get empty text rather than "null".
     */
    private fun initViews(view: View) {
        val tvErrorMessage = view.findViewById<TextView>(R.id.tv_error_message)
        val tvErrorCode: TextView = view.findViewById(R.id.tv_error_code)
        val tvSuggestInfo: TextView = view.findViewById(R.id.tv_suggest_info)
        val clEcc: ConstraintLayout = view.findViewById(R.id.cl_ecc)
        val tvSuggestTips: TextView = view.findViewById(R.id.tv_suggest_tips)
        view.setPadding(0, 0, 0, 0)
        tvErrorCode.text = pairErrorBean?.errorCode
        tvErrorMessage.text = pairErrorBean?.errorMessage
        tvSuggestInfo.text = pairErrorBean?.suggestion
        tvSuggestTips.text = pairErrorBean?.suggestionTips

        val ivWifiConfig = view.findViewById<ImageView>(R.id.iv_dialog_wifi_config)
        val tvConfigureWifi = view.findViewById<TextView>(R.id.tv_dialog_configure_wifi)
        val rLWifiSelect = view.findViewById<RelativeLayout>(R.id.rl_dialog_wifi_select)
        val ivConfigPwd = view.findViewById<ImageView>(R.id.iv_dialog_config_pwd)
        val tvConfigPwd = view.findViewById<TextView>(R.id.tv_dialog_config_pwd)
        val rlInputPwd = view.findViewById<RelativeLayout>(R.id.rl_net_config_input_pwd)
        val tvDialogFor = view.findViewById<TextView>(R.id.tv_dialog_for)
        val tvSN = view.findViewById<TextView>(R.id.tv_dialog_sn)
        val tvSnDot = view.findViewById<TextView>(R.id.tv_dialog_sn_dot)
        val rl4gSelect = view.findViewById<RelativeLayout>(R.id.rl_dialog_config_4g_select)
        val rlConfigureApn = view.findViewById<RelativeLayout>(R.id.rl_dialog_configure_apn)
        val rl4gDeployment = view.findViewById<RelativeLayout>(R.id.rl_dialog_config_4g_deployment)
        val clLanDhcp = view.findViewById<ConstraintLayout>(R.id.cl_lan_dhcp_config)
        val tvBleSuggestTwo = view.findViewById<TextView>(R.id.tv_ble_suggest_info_two)
        // Every optional group is hidden first, so the branches below only need to show one group;
        // an unmatched or null error code leaves all of them hidden.
        ivWifiConfig.visibility = View.GONE
        tvConfigureWifi.visibility = View.GONE
        rLWifiSelect.visibility = View.GONE
        ivConfigPwd.visibility = View.GONE
        tvConfigPwd.visibility = View.GONE
        rlInputPwd.visibility = View.GONE
        tvDialogFor.visibility = View.GONE
        tvSN.visibility = View.GONE
        tvSnDot.visibility = View.GONE
        rl4gSelect.visibility = View.GONE
        rlConfigureApn.visibility = View.GONE
        rl4gDeployment.visibility = View.GONE
        clLanDhcp.visibility = View.GONE
        tvBleSuggestTwo.visibility = View.GONE

        if (TextUtils.equals(pairErrorBean?.errorCode, "102003")
            || TextUtils.equals(pairErrorBean?.errorCode, "104003")) {
            // Marks the SSID as already prefilled from wifiConfig, so the next onResume does not
            // overwrite it.
            wifiNameHasInit = true
            ivWifiConfig.visibility = View.VISIBLE
            tvConfigureWifi.visibility = View.VISIBLE
            rLWifiSelect.visibility = View.VISIBLE
            ivConfigPwd.visibility = View.VISIBLE
            tvConfigPwd.visibility = View.VISIBLE
            rlInputPwd.visibility = View.VISIBLE
        } else if (TextUtils.equals(pairErrorBean?.errorCode, "102007")
            || TextUtils.equals(pairErrorBean?.errorCode, "104006")) {
            tvDialogFor.visibility = View.VISIBLE
            tvSN.visibility = View.VISIBLE
            tvSnDot.visibility = View.VISIBLE
            rl4gSelect.visibility = View.VISIBLE
            rlConfigureApn.visibility = View.VISIBLE
            rl4gDeployment.visibility = View.VISIBLE
        } else if ((TextUtils.equals(pairErrorBean?.errorCode, "102008")
                   || TextUtils.equals(pairErrorBean?.errorCode, "104008"))) {
            // Shown only when the flag is explicitly false; a null lanConfigBean or a true flag
            // leaves the static LAN fields hidden, even for these codes.
            if (lanConfigBean?.isSupportLanDhcp == false) {
                tvDialogFor.visibility = View.VISIBLE
                tvSN.visibility = View.VISIBLE
                tvSnDot.visibility = View.VISIBLE
                clLanDhcp.visibility = View.VISIBLE
            }
        } else if (TextUtils.equals(pairErrorBean?.errorCode, "103001")
            || TextUtils.equals(pairErrorBean?.errorCode, "103002")
            || TextUtils.equals(pairErrorBean?.errorCode, "104007")
           ) {
            tvBleSuggestTwo.visibility = View.VISIBLE
        }

        etWifiSelectShow = view.findViewById(R.id.et_dialog_wifi_select)
        etPwdInput = view.findViewById(R.id.et_dialog_input_pwd)
        val ivWifiSelect = view.findViewById<ImageView>(R.id.iv_dialog_wifi_select)
        // The settings icon leaves the fragment for system Wi-Fi settings; when the user returns,
        // onResume refills the SSID.
        if (isAutoConnectModel) {
            ivWifiSelect.visibility = View.VISIBLE
            ivWifiSelect.setOnClickListener {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        } else {
            ivWifiSelect.visibility = View.GONE
        }
        // Prefilled whether or not the Wi-Fi group is visible, so retry always receives the
        // earlier SSID and password unless they were edited.
        etWifiSelectShow?.setText(wifiConfig?.ssid ?: "")
        etPwdInput?.setText(wifiConfig?.password ?: "")

        tvSN.text = pairErrorBean?.sn

        val tvNetDeployment = view.findViewById<TextView>(R.id.tv_net_config_deployment)
        tvNetDeployment.text = forthGenerationConfigBean?.netDeployment?.displayName ?: ""
        et4GApn = view.findViewById(R.id.et_dialog_config_4g_apn)
        et4GApn?.setText(forthGenerationConfigBean?.apnValue ?: "")
        //添加跳转到设置监听
        val tvGoSetting = view.findViewById<TextView>(R.id.tv_dialog_go_setting)
        // Only this single code shows the link to system Wi-Fi settings, and tapping it does not
        // dismiss the dialog.
        if (TextUtils.equals(pairErrorBean?.errorCode, "102001")) {
            tvGoSetting.visibility = View.VISIBLE
            tvGoSetting.setOnClickListener {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        } else {
            tvGoSetting.visibility = View.GONE
        }
        val cancelBtn: PowerCustomButton = view.findViewById(R.id.btn_dialog_cancel)
        cancelBtn.setPowerClickListener(object : PowerCustomButton.OnPowerClickListener {
            override fun onPowerButtonClick(view: View?) {
                dismiss()
            }
        })
        val retryBtn: PowerCustomButton = view.findViewById(R.id.btn_dialog_retry)
        retryBtn.setPowerClickListener(object : PowerCustomButton.OnPowerClickListener {
            override fun onPowerButtonClick(view: View?) {
                // The DHCP flag is copied from the incoming bean and defaults to true when none
                // was passed; only the address fields come from the user's edits.
                val lanBean = LanConfigBean(
                    lanConfigBean?.isSupportLanDhcp ?: true,
                    etIp?.text.toString().trim(),
                    etSubnetMask?.text.toString().trim(),
                    etGateway?.text.toString().trim(),
                    etDefaultDns?.text.toString().trim(),
                    etStandbyDns?.text.toString().trim()
                )
                // The sn comes from the error bean, not from an input, and is empty when missing.
                mListener?.retry(
                    pairErrorBean?.sn ?: "",
                    etWifiSelectShow?.text.toString().trim(),
                    etPwdInput?.text.toString().trim(),
                    et4GApn?.text.toString().trim(),
                    lanBean
                )
                // Dismissal happens after the callback returns, so the listener still runs while
                // the dialog is attached.
                dismiss()
            }
        })
        // ECC devices get the extra cl_ecc block in place of the plain suggestion text.
        if (deviceType == DeviceType.ECC_WIFI_4G_LAN.type) {
            clEcc.visibility = View.VISIBLE
            tvSuggestInfo.visibility = View.GONE
        }
        // These are looked up after the retry listener is set, but before any tap can happen, so
        // the click handler reads them once assigned.
        etIp = view.findViewById(R.id.et_lan_ip_address)
        etSubnetMask = view.findViewById(R.id.et_lan_sub_netmask)
        etGateway = view.findViewById(R.id.et_lan_default_gateway)
        etDefaultDns = view.findViewById(R.id.et_lan_default_dns)
        etStandbyDns = view.findViewById(R.id.et_lan_standby_dns)
        etIp?.setText(lanConfigBean?.address ?: "")
        etSubnetMask?.setText(lanConfigBean?.subNetMask ?: "")
        etGateway?.setText(lanConfigBean?.defaultGateWay ?: "")
        etDefaultDns?.setText(lanConfigBean?.defaultDNS ?: "")
        etStandbyDns?.setText(lanConfigBean?.standbyDNS ?: "")
        // Without a context the pairing-link text is not built, and that view keeps its layout
        // text.
        context?.let {
            tvBleSuggestTwo.movementMethod = LinkMovementMethod.getInstance()
            tvBleSuggestTwo.highlightColor = Color.TRANSPARENT
            tvBleSuggestTwo.text = getBleGoApText(it)
        }
    }

    /**
     * Colors the text before the hint phrase with theme t1, then makes the phrase bold and
     * clickable. For example, with the hint at index 20 and 10 characters long, 0–20 gets color t1
     * and 20–30 becomes a bold link drawn in t8. If the hint is not found, the whole text gets t1
     * and there is no link.
     */
    private fun getBleGoApText(context: Context): CharSequence {
        val text = context.resources.getString(R.string.string_pair_ble_device_connect_error_suggestion_two)
        val hint = context.resources.getString(R.string.string_pair_ble_device_wifi_pair_hint)
        val softWordStart = text.indexOf(hint)
        val builder = SpannableString.valueOf(text)
        // indexOf returns -1 when the hint is missing, which happens if the two strings no longer
        // match for the current locale.
        if (softWordStart < 0) {
            builder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_cloud_theme_t1)),
                    0,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            builder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_cloud_theme_t1)),
                    0,
                    softWordStart,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val softWordEnd = softWordStart + hint.length
            // Any match found by indexOf already fits within text, so this guard holds whenever a
            // match exists.
            if (softWordEnd <= text.length) {
                builder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        softWordStart,
                        softWordEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // Dismisses before calling goToApPair, so the listener can open AP
                                // pairing without this dialog still on screen.
                                dismiss()
                                mListener?.goToApPair()
                            }

                            // Without this override, ClickableSpan would underline the phrase and
                            // use the link color; here it draws without underline and in theme
                            // color t8.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                                ds.color = ContextCompat.getColor(context, R.color.color_cloud_theme_t8)
                            }
                        },
                        softWordStart,
                        softWordEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return builder
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Full width and three quarters of the screen height; for example, a screen height
                // of 2400 gives 1800.
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.getScreenHeight(requireContext()) * 3 / 4
                )
                window.setGravity(Gravity.BOTTOM)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                window.setDimAmount(0.6f) // 遮罩透明度
                // Tapping outside or pressing back does not close the dialog, so only Cancel,
                // Retry or the pairing link can close it.
                setCancelable(false) // 禁止点空白隐藏
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips showing when the fragment is already added or the manager has saved its state,
        // which avoids both a duplicate dialog and a commit after state loss.
        if (!isAdded && !manager.isStateSaved) {
            super.show(manager, tag)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        this.mListener = listener
    }

    /**
     * The argument keys here must match those read in initData; null beans are stored as null and
     * read back as null.
     */
    companion object {
        @JvmStatic
        fun newInstance(errorBean: PairErrorBean?, isAutoConnectModel: Boolean = false,
                        wifiConfig: PairWifiConfig?= null, forthGenerationConfigBean: ForthGenerationConfigBean?= null,
                        lanConfigBean: LanConfigBean?= null,
                        deviceType: Int = 0): PowerBottomDialogFragment {
            val args = Bundle()
            args.putParcelable("pairErrorBean", errorBean)
            args.putBoolean("isAutoConnectModel", isAutoConnectModel)
            args.putParcelable("wifiConfig", wifiConfig)
            args.putParcelable("forthGenerationConfigBean", forthGenerationConfigBean)
            args.putParcelable("lanConfigBean", lanConfigBean)
            args.putInt("deviceType", deviceType)
            val fragment = PowerBottomDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
