/*
 * Runs the screen that shows a device being paired with a network. onCreate reads a
 * NetworkConfigBean and a force-AP flag from the launching Intent. initData then starts a
 * countdown, creates a DevicePairingPresenter over the view model and starts pairing. Each
 * PairStepDataBean the view model posts is drawn across four rows: connect, check, Wi-Fi and
 * cloud. Success or failure stops the timer and replaces the animation with a result image. On
 * failure, tapping the failed row opens a bottom-sheet error dialog, whose callbacks reset the
 * rows and retry, or hand off to an AP guide or manual-connect screen. currentStep records the
 * last step reached; failure rendering reads it, and the exit paths pass it to finishPair.
 */
package com.teltator.ui.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ActivityCollector
import com.teltator.ui.base.view.PowerCustomButton
import com.teltator.ui.bean.LanConfigBean
import com.teltator.ui.bean.NetworkConfigBean
import com.teltator.ui.bean.PairErrorBean
import com.teltator.ui.bean.PairStepDataBean
import com.teltator.ui.databinding.ActivityPairingBinding
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.enums.PairingStatusEnum
import com.teltator.ui.model.PairDeviceConnectModel
import com.teltator.ui.presenter.DevicePairingPresenter
import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.utils.CloneUtils
import com.teltator.ui.utils.HelpUtil
import com.teltator.ui.utils.PairDeviceIconModel
import com.teltator.ui.view.PowerBottomDialogFragment

/**
 * Registers itself as the click listener for both finish buttons, so onPowerButtonClick sees each
 * of their taps.
 */
class DevicePairingActivity : BasePowerActivity<ActivityPairingBinding>(R.layout.activity_pairing), PowerCustomButton.OnPowerClickListener {

    /**
     * Activity-scoped view model; initData passes it to the presenter and observes its stepData.
     */
    private val mViewModel : PairDeviceConnectModel by viewModels()

    /**
     * Set from the "NET_CONFIG_KEY" extra in onCreate, before any init call reads it. If the extra
     * is absent it stays null, and the ?. chains fall back to defaults such as DeviceType.UNKNOWN.
     */
    var netConfig : NetworkConfigBean? = null
    private var mPresenter : DevicePairingPresenter? = null
    /**
     * Set from the "force_ap_current" extra. When true, isBlePair returns false and retryForPair
     * skips all Bluetooth and guide checks.
     */
    var mForceApProcess = false
    var TAG = "##DevicePairingAcitivity"

    /**
     * 1000 * 60 * 3 = 180000 ms, three minutes. initData raises it to 300000 ms for
     * FORTH_GENERATION mode. That must happen before checkTimeCount, which fixes the timer's
     * duration when it builds the timer.
     */
    var totalTimeMillis = 1000 * 60 * 3L
    val countDownInterval = 1000L
    var countDownTimer: CountDownTimer? = null
    /**
     * Holds a PairingStatusEnum ordinal. updatePairingSteps changes it for success and for every
     * in-progress step, but not for failure. On failure it therefore still names the step that was
     * running, and updateFailSteps uses that to choose which row to mark.
     */
    var currentStep = PairingStatusEnum.PAIRING_WAIT_TO_START.ordinal

    /**
     * Only ever sets badges and dividers to VISIBLE, never hides them. A cap with no branch, such
     * as UNKNOWN, changes nothing.
     */
    private fun initTopLeftView(cap: PairConfigCap) {
        when(cap) {
            PairConfigCap.WIFI  -> {
                viewBinding.capWifi.visibility = View.VISIBLE
            }
            PairConfigCap.LAN -> {
                viewBinding.capLan.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI_LAN -> {
                viewBinding.capWifi.visibility = View.VISIBLE
                viewBinding.capLan.visibility = View.VISIBLE
                // The first divider appears whenever Wi-Fi shares the row with another badge.
                viewBinding.capDividerFirst.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI_4G -> {
                viewBinding.capWifi.visibility = View.VISIBLE
                viewBinding.cap4g.visibility = View.VISIBLE
                viewBinding.capDividerFirst.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI_4G_LAN -> {
                viewBinding.capWifi.visibility = View.VISIBLE
                viewBinding.cap4g.visibility = View.VISIBLE
                viewBinding.capLan.visibility = View.VISIBLE
                viewBinding.capDividerFirst.visibility = View.VISIBLE
                // The extra separator appears only in the three-badge case, between the 4G and LAN
                // badges.
                viewBinding.viewSeparate4gLan.visibility = View.VISIBLE
            }
            PairConfigCap.FOUR_GENERATION -> {
                viewBinding.cap4g.visibility = View.VISIBLE
            }
            else -> {

            }
        }
    }

    fun initEvent() {
        viewBinding.ivCancel.setOnClickListener {
            exitPairPage()
        }
        // Both finish buttons share one handler, which tells them apart by view id.
        viewBinding.btnFinish.setPowerClickListener(this)
        viewBinding.btnFinish2.setPowerClickListener(this)
    }

    fun initView() {
        viewBinding.tvRegistrationNumber.text = netConfig?.pairDeviceInfo?.sn
        // The Wi-Fi step row's label depends on mode: WIFI mode shows the router text, and every
        // other mode shows the operator-network text.
        viewBinding.tvStepWifi.text = if(netConfig?.mode == PairingModeEnum.WIFI)
                                 resources.getString(R.string.string_pair_connect_the_device_to_the_router)
                                 else resources.getString(R.string.string_pair_connect_to_device_to_the_operator_network)
        var cap : PairConfigCap? = null
        // If deviceModel is null, the left side is null and so differs from UNKNOWN. The first
        // branch then runs and its elvis yields UNKNOWN, so no badge is shown. Only a model whose
        // cap is exactly UNKNOWN is resolved through its device type.
        if(netConfig?.pairDeviceInfo?.deviceModel ?.pairConfigCap != PairConfigCap.UNKNOWN) {
            cap = netConfig?.pairDeviceInfo?.deviceModel ?.pairConfigCap ?: PairConfigCap.UNKNOWN

        }else {
            val deiceType = netConfig?.pairDeviceInfo?.deviceModel?.deviceType ?: DeviceType.UNKNOWN
            cap = HelpUtil.getPairConfigCap(deiceType)
        }
        initTopLeftView(cap)
    }

    /**
     * Order matters here. The duration is chosen before the timer is built, the timer starts
     * before pairing, and the presenter exists before the step observer is attached.
     */
    override fun initData() {
        if(netConfig?.mode == PairingModeEnum.FORTH_GENERATION) totalTimeMillis = 1000 * 60 * 5L
        checkTimeCount()
        countDownTimer?.start()
        // The countdown shows its digits at 40dp. Timeout, success and failure switch it to the
        // configuration text at 22dp, and resetInitPairStatus sets 40dp again.
        viewBinding.tvCountDown.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelSize(R.dimen.dp_40).toFloat())
        viewBinding.tvCountDown.setTypeface(Typeface.DEFAULT)
        mPresenter = DevicePairingPresenter(this,netConfig,mViewModel)
        mPresenter?.startPair(mForceApProcess)
        mViewModel.stepData.observe(this, ::updatePairingSteps)
        updateDeviceTypeProgram()
    }


    /**
     * Builds the timer only once. Later calls keep the existing instance, so a change to
     * totalTimeMillis after the first call has no effect. resetInitPairStatus reuses the same
     * timer, and start() runs it again from the full duration.
     */
    private fun checkTimeCount() {
        if(countDownTimer == null) {
            countDownTimer = object : CountDownTimer(totalTimeMillis,countDownInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    // Worked example: millisUntilFinished 125400 gives timeSec 125, so timeMin is
                    // 2 and timeS is 5, shown as "02:05". Integer division drops the remaining 400
                    // ms.
                    val timeSec = millisUntilFinished /1000
                    val timeMin = timeSec / 60
                    val timeS = timeSec % 60
                    viewBinding.tvCountDown.text = (String.format("%02d:%02d",timeMin,timeS))
                }

                // When time runs out, the digits are swapped for the configuration text and the
                // presenter is told of the timeout. This callback itself changes no step rows.
                override fun onFinish() {
                    viewBinding.tvCountDown.text = resources.getString(R.string.string_pair_configuration)
                    viewBinding.tvCountDown.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelSize(R.dimen.dp_22).toFloat())
                    mPresenter?.overTimePair()
                }
            }
        }
    }

    /**
     * Reacts only to the two finish button ids. During a Wi-Fi pair process it first shows the
     * dialog about switching Wi-Fi, and that dialog's "got it" button does the finishing.
     * Otherwise it finishes at once with the recorded step.
     */
    override fun onPowerButtonClick(v: View?) {
        val res = v?.id
        if( res == R.id.btn_finish || res == R.id.btn_finish_2) {
            if(mPresenter?.isWifiPairProcess() == true) {
                showGuideSwitchWifiDialog()
            }else {
                mPresenter?.finishPair(currentStep)
                ActivityCollector.finishAllActivity()
            }
        }
    }

    /**
     * True only for a BLE_WIFI device when AP was not forced. A null deviceModel gives a null cap,
     * so the result is false.
     */
    private fun isBlePair() : Boolean {
        val cap = netConfig?.pairDeviceInfo?.deviceModel?.communicationCap
        return cap == CommunicationCap.BLE_WIFI && !mForceApProcess
    }

    /**
     * Passes the dialog only the config that matches the mode. The Wi-Fi config goes only in WIFI
     * mode and the first 4G entry only in FORTH_GENERATION mode, both through CloneUtils.
     * lanConfig goes in every mode, and deviceType falls back to 0 when unknown.
     */
    fun errorShowDialog(pairErrorBean: PairErrorBean) {
        val fragmentManager = supportFragmentManager
        val isApPair = netConfig?.isNeedApConnect == true
        val wifiConfig = if(netConfig?.mode == PairingModeEnum.WIFI) {
            CloneUtils.cloneWifiConfigSingle(netConfig?.wifiConfig)
        }else null
        val forthGenerationConfig = if(netConfig?.mode == PairingModeEnum.FORTH_GENERATION) {
            CloneUtils.cloneForthGenerationConfig(netConfig?.forthGenerationConfigList?.get(0))
        }else null
        val lanConfig = netConfig?.lanConfig
        val deviceType = netConfig?.pairDeviceInfo?.deviceModel?.deviceType?.type ?: 0
        val powerBottomDialogFragment = PowerBottomDialogFragment.newInstance(pairErrorBean,isApPair,wifiConfig,forthGenerationConfig,lanConfig,deviceType)
        powerBottomDialogFragment.setOnBtnClickListener(object : PowerBottomDialogFragment.OnBtnClickListener{
            // Ignored once the activity is finishing. Otherwise it pushes the edited ssid,
            // password, APN and LAN settings into the presenter before retrying, so the new
            // attempt uses them.
            override fun retry(targetSn: String,ssid: String,pwd: String,apn : String,lanConfigBean : LanConfigBean) {
                if(this@DevicePairingActivity.isFinishing) return
                mPresenter?.changeConfig(ssid,pwd,apn,lanConfigBean)
                retryForPair()
            }

            // Passing true sends retryForPair into its guide-check branch whatever the Bluetooth
            // state.
            override fun goToApPair() {
                retryForPair(true)
            }

        })
        powerBottomDialogFragment.show(fragmentManager,"error")
    }

    /**
     * Picks how to retry. Forced AP: reset and retryPair(true) with no checks. needAskPermission
     * false: for a BLE pair with Bluetooth not ok, hand off if a system guide is needed or the
     * type forces an AP guide, else retryPair(true); a non-BLE pair or a BLE pair with Bluetooth
     * ok retries with false. needAskPermission true: same hand-off checks, else retryPair(true).
     * Example: a BLE_WIFI device, Bluetooth not ok, no guide needed and type not forced ends in
     * retryPair(true).
     */
    private fun retryForPair(needAskPermission : Boolean = false) {
        if(mForceApProcess) {
            resetInitPairStatus()
            viewBinding.layoutFailed.visibility = View.GONE
            viewBinding.btnFinish.visibility = View.GONE
            mPresenter?.retryPair(true)
            return
        }

        var retryWithPermission = true
        if(!needAskPermission) {
            if(isBlePair() && !HelpUtil.isBleOk(this)) {
                if(HelpUtil.isNeedGuideSystem()) {
                    dealWithRetryForApManualConnect()
                    return
                }else {
                    val type = netConfig?.pairDeviceInfo?.deviceModel?.deviceType
                    if(HelpUtil.isForceNeedApGuide(type)) {
                        dealWithRetryForApManualConnect()
                        return
                    }
                }
            }else {
                retryWithPermission = false
            }
        }else {
            if(HelpUtil.isNeedGuideSystem()) {
                dealWithRetryForApManualConnect()
                return
            }else {
                val type = netConfig?.pairDeviceInfo?.deviceModel?.deviceType
                if(HelpUtil.isForceNeedApGuide(type)) {
                    dealWithRetryForApManualConnect()
                    return
                }
            }

        }

        // Rows, the failure panel and the finish button are reset before the presenter retries, so
        // the new attempt's steps draw on a clean list.
        resetInitPairStatus()
        viewBinding.layoutFailed.visibility = View.GONE
        viewBinding.btnFinish.visibility = View.GONE
        mPresenter?.retryPair(retryWithPermission)
    }

    /**
     * WIFI_LAN_V2 devices go to the AP guide screen and all others to the manual Wi-Fi screen.
     * Both get netConfig and force_ap_current=true, the keys onCreate reads. finish() runs after
     * startActivity, so the new screen replaces this one.
     */
    private fun dealWithRetryForApManualConnect() {
        val deviceType = netConfig?.pairDeviceInfo?.deviceModel?.deviceType
        if(deviceType == DeviceType.WIFI_LAN_V2) {
            val intent = Intent(this@DevicePairingActivity,PairDeviceAPGuideActivity::class.java)
            intent.putExtra("NET_CONFIG_KEY",netConfig)
            intent.putExtra("force_ap_current",true)
            startActivity(intent)
            finish()
        }else {
            val intent = Intent(this@DevicePairingActivity,ManualConnectWifiActivity::class.java)
            intent.putExtra("NET_CONFIG_KEY",netConfig)
            intent.putExtra("force_ap_current",true)
            startActivity(intent)
            finish()
        }

    }

    /**
     * Every call first returns all four rows to regular font, secondary colour and no spinner,
     * then highlights only the active row. The done icons and hidden pending marks of earlier rows
     * are never reset here, so they build up. Both connecting states are stored as the
     * AP_CONNECTING ordinal. A failed step leaves currentStep unchanged. Any step not listed, such
     * as wait-to-start, only resets the rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updatePairingSteps(stepData : PairStepDataBean) {

        val regularTypeface = ResourcesCompat.getFont(this,R.font.regular_roboto)
        val mediumTypeface = ResourcesCompat.getFont(this,R.font.medium_roboto)
        viewBinding.loadingStepConnect.visibility = View.GONE
        viewBinding.loadingStepCheck.visibility = View.GONE
        viewBinding.loadingStepWifi.visibility = View.GONE
        viewBinding.loadingStepCloud.visibility = View.GONE

        viewBinding.tvStepConnect.typeface = regularTypeface
        viewBinding.tvStepCheck.typeface = regularTypeface
        viewBinding.tvStepWifi.typeface = regularTypeface
        viewBinding.tvStepCloud.typeface = regularTypeface

        viewBinding.tvStepConnect.setTextColor(resources.getColor(R.color.color_cloud_theme_t2))
        viewBinding.tvStepCheck.setTextColor(resources.getColor(R.color.color_cloud_theme_t2))
        viewBinding.tvStepWifi.setTextColor(resources.getColor(R.color.color_cloud_theme_t2))
        viewBinding.tvStepCloud.setTextColor(resources.getColor(R.color.color_cloud_theme_t2))

        if(stepData.step == PairingStatusEnum.PAIRING_SUCCESS.ordinal) {
            currentStep = PairingStatusEnum.PAIRING_SUCCESS.ordinal
            updateSuccessPair()
        }else if(stepData.step == PairingStatusEnum.PAIRING_FAILED.ordinal) {
            updateFailSteps(stepData)
        }else if(stepData.step == PairingStatusEnum.PAIRING_AP_CONNECTING.ordinal || stepData.step == PairingStatusEnum.PAIRING_BLE_CONNECTING.ordinal) {
            currentStep = PairingStatusEnum.PAIRING_AP_CONNECTING.ordinal
            viewBinding.tvStepConnect.setTextColor(resources.getColor(R.color.color_cloud_theme_t1))
            viewBinding.tvStepConnect.typeface = mediumTypeface
            viewBinding.loadingStepConnect.visibility = View.VISIBLE
        }else if(stepData.step == PairingStatusEnum.PAIRING_DEVICE_CHECKING.ordinal) {
            currentStep = PairingStatusEnum.PAIRING_DEVICE_CHECKING.ordinal
            // Entering the check step marks the connect row done: its icon is shown and its
            // pending mark hidden.
            viewBinding.ivStepConnect.visibility = View.VISIBLE
            viewBinding.pendingStepConnect.visibility = View.GONE
            viewBinding.tvStepCheck.setTextColor(resources.getColor(R.color.color_cloud_theme_t1))
            viewBinding.tvStepCheck.typeface = mediumTypeface
            viewBinding.loadingStepCheck.visibility = View.VISIBLE
        }else if(stepData.step == PairingStatusEnum.PAIRING_WIFI_CONNECTING.ordinal) {
            currentStep = PairingStatusEnum.PAIRING_WIFI_CONNECTING.ordinal
            viewBinding.ivStepCheck.visibility = View.VISIBLE
            // Each later step also hides the pending marks of every earlier row. The list then
            // stays consistent even if an intermediate step is never posted.
            viewBinding.pendingStepConnect.visibility = View.GONE
            viewBinding.pendingStepCheck.visibility = View.GONE
            viewBinding.tvStepWifi.setTextColor(resources.getColor(R.color.color_cloud_theme_t1))
            viewBinding.tvStepWifi.typeface = mediumTypeface
            viewBinding.loadingStepWifi.visibility = View.VISIBLE
        }else if(stepData.step == PairingStatusEnum.PAIRING_CLOUD_CONNECTING.ordinal) {
            currentStep = PairingStatusEnum.PAIRING_CLOUD_CONNECTING.ordinal
            viewBinding.ivStepWifi.visibility = View.VISIBLE
            viewBinding.pendingStepConnect.visibility = View.GONE
            viewBinding.pendingStepCheck.visibility = View.GONE
            viewBinding.pendingStepWifi.visibility = View.GONE
            viewBinding.tvStepCloud.setTextColor(resources.getColor(R.color.color_cloud_theme_t1))
            viewBinding.tvStepCloud.typeface = mediumTypeface
            viewBinding.loadingStepCloud.visibility = View.VISIBLE
        }
    }

    /**
     * Marks all four rows with the success icon, whichever steps were actually posted. It also
     * stops the countdown and shows the finish button.
     */
    fun updateSuccessPair() {
        viewBinding.btnFinish.visibility = View.VISIBLE
        viewBinding.layoutFailed.visibility = View.GONE
        countDownTimer?.cancel()
        viewBinding.tvCountDown.text = resources.getString(R.string.string_pair_configuration)
        viewBinding.tvCountDown.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelSize(R.dimen.dp_22).toFloat())
        viewBinding.tvPairStatus.typeface = ResourcesCompat.getFont(this,R.font.medium_roboto)
        viewBinding.tvPairStatus.setTextColor(resources.getColor(R.color.color_cloud_theme_s1))
        viewBinding.tvPairStatus.text = resources.getString(R.string.string_pair_successfully_connected_to_telvevel)
        viewBinding.pairingAnim.visibility = View.GONE
        viewBinding.ivPairResult.setImageResource(R.drawable.img_device_connect_success)
        viewBinding.ivPairResult.visibility = View.VISIBLE
        viewBinding.pendingStepConnect.visibility = View.GONE
        viewBinding.pendingStepCheck.visibility = View.GONE
        viewBinding.pendingStepWifi.visibility = View.GONE
        viewBinding.pendingStepCloud.visibility = View.GONE

        viewBinding.ivStepConnect.visibility = View.VISIBLE
        viewBinding.ivStepConnect.setImageResource(R.drawable.ic_btn_step_success)
        viewBinding.ivStepCheck.visibility = View.VISIBLE
        viewBinding.ivStepCheck.setImageResource(R.drawable.ic_btn_step_success)
        viewBinding.ivStepWifi.visibility = View.VISIBLE
        viewBinding.ivStepWifi.setImageResource(R.drawable.ic_btn_step_success)
        viewBinding.ivStepCloud.visibility = View.VISIBLE
        viewBinding.ivStepCloud.setImageResource(R.drawable.ic_btn_step_success)
    }


    /**
     * The failed row is chosen from currentStep, which still holds the last in-progress step. If
     * the failure arrives before any such step, currentStep is still the wait-to-start ordinal.
     * Then no row gets the fail icon, and only btnCheck opens the dialog. A null errorBean makes
     * every one of these taps do nothing.
     */
    fun updateFailSteps(stepData : PairStepDataBean) {
        viewBinding.layoutFailed.visibility = View.VISIBLE
        viewBinding.btnFinish.visibility = View.GONE
        countDownTimer?.cancel()
        viewBinding.tvCountDown.text = resources.getString(R.string.string_pair_configuration)
        viewBinding.tvCountDown.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelSize(R.dimen.dp_22).toFloat())
        viewBinding.tvPairStatus.typeface = ResourcesCompat.getFont(this,R.font.medium_roboto)
        viewBinding.tvPairStatus.setTextColor(resources.getColor(R.color.color_cloud_theme_d1))
        viewBinding.tvPairStatus.text = resources.getString(R.string.string_pair_the_mobile_phone_access_device_is_abnormal)
        viewBinding.pairingAnim.visibility = View.GONE
        viewBinding.ivPairResult.setImageResource(R.drawable.img_device_connect_failed)
        viewBinding.ivPairResult.visibility = View.VISIBLE

        if(currentStep == PairingStatusEnum.PAIRING_AP_CONNECTING.ordinal || currentStep == PairingStatusEnum.PAIRING_BLE_CONNECTING.ordinal) {
            viewBinding.pendingStepConnect.visibility = View.GONE
            viewBinding.ivStepConnect.visibility = View.VISIBLE
            viewBinding.ivStepConnect.setImageResource(R.drawable.ic_btn_step_fail)
            // Each failure sets these listeners again and each retry clears all of them, so a tap
            // always shows the latest errorBean.
            viewBinding.tvImageStepOne.setOnClickListener {
                if(stepData.errorBean != null) {
                    errorShowDialog(stepData.errorBean!!)
                }
            }
            viewBinding.tvStepConnect.setOnClickListener {
                if(stepData.errorBean != null) {
                    errorShowDialog(stepData.errorBean!!)
                }
            }
        }else if(currentStep == PairingStatusEnum.PAIRING_DEVICE_CHECKING.ordinal) {
            viewBinding.pendingStepCheck.visibility = View.GONE
            viewBinding.ivStepCheck.visibility = View.VISIBLE
            viewBinding.ivStepCheck.setImageResource(R.drawable.ic_btn_step_fail)
            viewBinding.tvImageStepTwo.setOnClickListener {
                if(stepData.errorBean != null) {
                    errorShowDialog(stepData.errorBean!!)
                }
            }
            viewBinding.tvStepCheck.setOnClickListener {
                if(stepData.errorBean != null) {
                    errorShowDialog(stepData.errorBean!!)
                }
            }
        }else if(currentStep == PairingStatusEnum.PAIRING_WIFI_CONNECTING.ordinal) {
            viewBinding.pendingStepWifi.visibility = View.GONE
            viewBinding.ivStepWifi.visibility = View.VISIBLE
            viewBinding.ivStepWifi.setImageResource(R.drawable.ic_btn_step_fail)
            viewBinding.tvImageStepThree.setOnClickListener {
                if(stepData.errorBean != null) {
                    errorShowDialog(stepData.errorBean!!)
                }
            }
            viewBinding.tvStepWifi.setOnClickListener {
                if(stepData.errorBean != null) {
                    errorShowDialog(stepData.errorBean!!)
                }
            }

        }else if(currentStep == PairingStatusEnum.PAIRING_CLOUD_CONNECTING.ordinal) {
            viewBinding.pendingStepCloud.visibility = View.GONE
            viewBinding.ivStepCloud.visibility = View.VISIBLE
            viewBinding.ivStepCloud.setImageResource(R.drawable.ic_btn_step_fail)
            viewBinding.tvImageStepFour.setOnClickListener {
                if(stepData.errorBean != null) {
                    errorShowDialog(stepData.errorBean!!)
                }
            }
            viewBinding.tvStepCloud.setOnClickListener {
                if(stepData.errorBean != null) {
                    errorShowDialog(stepData.errorBean!!)
                }
            }
        }

        // The presenter's pairing work is stopped once the failure is drawn. btnCheck's listener
        // is replaced on every failure, so it always shows the latest errorBean.
        mPresenter?.stopActivator()
        viewBinding.btnCheck.setPowerClickListener(object : PowerCustomButton.OnPowerClickListener {
            override fun onPowerButtonClick(view: View?) {
                if(stepData.errorBean != null) errorShowDialog(stepData.errorBean!!)
            }
        })

    }

    /**
     * Restarts the timer from its full duration and brings back the animation, status text and all
     * pending marks. Every row icon is reset to the success image and hidden, so a later failure
     * sets the fail image only on the failing row. The row tap listeners that updateFailSteps set
     * are cleared.
     */
    fun resetInitPairStatus() {
        countDownTimer?.start()
        viewBinding.tvCountDown.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelSize(R.dimen.dp_40).toFloat())
        viewBinding.pairingAnim.visibility = View.VISIBLE
        viewBinding.ivPairResult.visibility = View.GONE
        viewBinding.tvPairStatus.text = resources.getString(R.string.string_pair_please_keep_phone_close_to_equipment)
        viewBinding.tvPairStatus.setTextColor(resources.getColor(R.color.color_cloud_theme_t4))
        viewBinding.pendingStepConnect.visibility = View.VISIBLE
        viewBinding.pendingStepCheck.visibility = View.VISIBLE
        viewBinding.pendingStepWifi.visibility = View.VISIBLE
        viewBinding.pendingStepCloud.visibility = View.VISIBLE

        viewBinding.ivStepConnect.setImageResource(R.drawable.ic_btn_step_success)
        viewBinding.ivStepCheck.setImageResource(R.drawable.ic_btn_step_success)
        viewBinding.ivStepWifi.setImageResource(R.drawable.ic_btn_step_success)
        viewBinding.ivStepCloud.setImageResource(R.drawable.ic_btn_step_success)

        viewBinding.ivStepConnect.visibility = View.GONE
        viewBinding.ivStepCheck.visibility = View.GONE
        viewBinding.ivStepWifi.visibility = View.GONE
        viewBinding.ivStepCloud.visibility = View.GONE

        viewBinding.tvImageStepOne.setOnClickListener(null)
        viewBinding.tvStepConnect.setOnClickListener(null)
        viewBinding.tvImageStepTwo.setOnClickListener(null)
        viewBinding.tvStepCheck.setOnClickListener(null)
        viewBinding.tvImageStepThree.setOnClickListener(null)
        viewBinding.tvStepWifi.setOnClickListener(null)
        viewBinding.tvImageStepFour.setOnClickListener(null)
        viewBinding.tvStepCloud.setOnClickListener(null)
    }

    /**
     * The extras are read before the init calls, since every one of them reads netConfig or
     * mForceApProcess. initData runs last because it starts pairing, which can post steps that
     * update these views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        netConfig = intent?.getParcelableExtra<NetworkConfigBean>("NET_CONFIG_KEY")
        mForceApProcess = intent?.getBooleanExtra("force_ap_current",false) ?: false
        initView()
        initEvent()
        initData()
    }

    /**
     * Cancelling the timer keeps onFinish from calling overTimePair after the screen is gone. The
     * presenter is then told to release its work.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            countDownTimer?.cancel()
        }catch (e: Exception) {

        }
        mPresenter?.onDestroy()
    }

    /**
     * The icon comes from PairDeviceIconModel for the given type; UNKNOWN is passed when the type
     * is missing.
     */
    private fun initPocketImg(deviceType: DeviceType) : Int {
       return PairDeviceIconModel.getDevicePairResultConnectImageResource(deviceType)
    }

    /**
     * Both branches use the same PairDeviceIconModel lookup. EMS_FOUR_GENERATION passes its type
     * directly, and any other type, or UNKNOWN when absent, goes through initPocketImg.
     */
    private fun updateDeviceTypeProgram() {
        if(netConfig?.pairDeviceInfo?.deviceModel?.deviceType == DeviceType.EMS_FOUR_GENERATION) {
            viewBinding.ivDevice.setImageResource(PairDeviceIconModel.getDevicePairResultConnectImageResource(DeviceType.EMS_FOUR_GENERATION))
        }else {
            val deviceType = netConfig?.pairDeviceInfo?.deviceModel?.deviceType ?: DeviceType.UNKNOWN
            val res = initPocketImg(deviceType)
            viewBinding.ivDevice.setImageResource(res)
        }
    }


    /**
     * Has three outcomes. While pairing runs, the user must confirm leaving. After a Wi-Fi
     * pairing, the switch-Wi-Fi guide is shown first. Otherwise it finishes at once and also
     * finishes this activity. This path asks isWifiPaired, while the finish buttons ask
     * isWifiPairProcess.
     */
    private fun exitPairPage() {
            if(mPresenter?.isPairing() == true) {
                showExitPromptDialog()
            }else {
                if(mPresenter?.isWifiPaired() == true) {
                    showGuideSwitchWifiDialog()
                }else {
                    mPresenter?.finishPair(currentStep)
                    ActivityCollector.finishAllActivity()
                    finish()
                }
            }
    }

    /**
     * The dialog uses a custom inflated view. Exit dismisses it, reports the step reached and
     * closes the activities tracked by ActivityCollector. Cancel only dismisses, and pairing
     * carries on.
     */
    private fun showExitPromptDialog() {
        val dialog = LayoutInflater.from(this).inflate(R.layout.dialog_midway_exit_device_connection,null)
        val flExitBtn = dialog.findViewById<FrameLayout>(R.id.fl_exit)
        val flCancelBtn = dialog.findViewById<FrameLayout>(R.id.fl_cancel)

        val builder = AlertDialog.Builder(this,R.style.PairCustomDialogTheme).setView(dialog)
        val alertDialog = builder.create()
        alertDialog.show()
        flExitBtn.setOnClickListener {
            alertDialog.dismiss()
            mPresenter?.finishPair(currentStep)
            ActivityCollector.finishAllActivity()
        }

        flCancelBtn.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * "Go check" opens the system Wi-Fi settings and leaves the dialog open, so the user can come
     * back and press "got it". Only "got it" finishes the pairing and closes the tracked
     * activities.
     */
    private fun showGuideSwitchWifiDialog() {
        val dialog = LayoutInflater.from(this).inflate(R.layout.dialog_finish_device_connection,null)
        val flGotBtn = dialog.findViewById<FrameLayout>(R.id.fl_got_it)
        val flGoCheckBtn = dialog.findViewById<FrameLayout>(R.id.fl_go_check)

        val builder = AlertDialog.Builder(this,R.style.PairCustomDialogTheme).setView(dialog)
        val alertDialog = builder.create()
        alertDialog.show()
        flGoCheckBtn.setOnClickListener {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }

        flGotBtn.setOnClickListener {
            alertDialog.dismiss()
            mPresenter?.finishPair(currentStep)
            ActivityCollector.finishAllActivity()
        }
    }

    /**
     * Back runs the same exit checks as the cancel icon instead of simply closing the screen.
     */
    override fun onBackPressed() {
        exitPairPage()
    }

    override fun getBinding(): ActivityPairingBinding {
        return ActivityPairingBinding.inflate(layoutInflater)
    }

}
