/*
 * Shows a device's pairing progress and then its result, and reports that result when the screen
 * is destroyed. After onCreate reads the serial number, device type and capability from the
 * intent, initConnectView shows the connecting views, starts a five-minute countdown and begins
 * polling the device status every two seconds through a self-rescheduling handler message. Either
 * a true status reply or the countdown running out calls checkSuccess. checkSuccess stops both
 * loops, swaps to the result views and stores the outcome in mPairSuccessResult, which onDestroy
 * sends back through the pair-result protocol.
 */
package com.teltator.ui.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ActivityCollector
import com.braritro.commonui.utils.ScreenUtils
import com.teltator.ui.base.view.PowerCustomButton
import com.teltator.ui.databinding.ActivityForthGenerationResultBinding
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.api.IPairResultProtocol
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus
import com.teltator.ui.utils.HelpUtil
import com.teltator.ui.utils.PairDeviceIconModel
import handler.MainThreadHandler

class PairResultFromCloudActivity : BasePowerActivity<ActivityForthGenerationResultBinding>(R.layout.activity_forth_generation_result) {

    var countDownTimer:CountDownTimer? = null
    /**
     * Starts false and is set only by checkSuccess, so closing the screen before a confirmed
     * success reports FAILED.
     */
    private var mPairSuccessResult: Boolean = false
    private var targetSn: String = ""
    private var mDeviceType: DeviceType = DeviceType.UNKNOWN
    private var mPairConfig: PairConfigCap = PairConfigCap.UNKNOWN
    private var mPairType: PairingModeEnum = PairingModeEnum.FORTH_GENERATION

    /**
     * The handler message `what` for the polling loop. It is removed by checkSuccess and onDestroy
     * to stop polling.
     */
    private val MSG_LOOP_MSG = 0x61

    /**
     * Delay in milliseconds between status polls.
     */
    private val MSG_LOOP_MSG_TIME = 2000L

    // Polls the device status while the pairing result is pending
    private var mSafeHandler: MainThreadHandler = object : MainThreadHandler(Looper.getMainLooper()) {
        // Each delivery of MSG_LOOP_MSG runs one poll, and that poll queues the next one. The loop
        // therefore continues until the message is removed.
        override fun handleMessage(msg: Message) {
            if(msg.what == MSG_LOOP_MSG) {
                requestForDeviceStatus()
            }
            super.handleMessage(msg)
        }
    }

    /**
     * Shared end state for both outcomes: a true poll reply passes true and the timer's onFinish
     * passes false. It cancels the timer and nulls it so that a later retry builds a fresh one in
     * checkTimeCount. It then hides the six views initConnectView made visible and shows the
     * result ones.
     */
    private fun checkSuccess(successFlag: Boolean) {
        this.mPairSuccessResult = successFlag
        this.mSafeHandler.removeMessages(MSG_LOOP_MSG)
        this.countDownTimer?.cancel()
        this.countDownTimer = null
        viewBinding.u.visibility = View.GONE
        viewBinding.m.visibility = View.GONE
        viewBinding.v.visibility = View.GONE
        viewBinding.f.visibility = View.GONE
        viewBinding.g.visibility = View.GONE
        viewBinding.e.visibility = View.GONE
        viewBinding.i.visibility = View.VISIBLE
        viewBinding.q.visibility = if(successFlag) View.VISIBLE else View.GONE
        viewBinding.l.visibility = if(successFlag) View.GONE else View.VISIBLE
        viewBinding.n.visibility = View.VISIBLE
        viewBinding.o.text = getString(if(successFlag) R.string.string_pair_device_access_success else R.string.string_pair_device_access_fail)

        // The cast is guarded so a layout whose parent isn't a ConstraintLayout skips the margin
        // change instead of throwing. The 54dp top margin is set back to 0 in initConnectView.
        if(viewBinding.o.layoutParams is ConstraintLayout.LayoutParams) {
            val layoutParams = viewBinding.o.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = ScreenUtils.dpToPx(this@PairResultFromCloudActivity, 54f)
        }
        viewBinding.i.setImageResource(PairDeviceIconModel.getPairResultCloudResource(mDeviceType, successFlag))

        // Only the success branch recolours the text and hides the tip views. On failure these
        // keep the state initConnectView left them in.
        if(successFlag) {
            viewBinding.o.setTextColor(ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t7, null))
            viewBinding.p.visibility = View.GONE
            viewBinding.r.visibility = View.GONE
            viewBinding.s.visibility = View.GONE
            viewBinding.t.visibility = View.GONE
        }
    }

    // Five-minute countdown; pairing counts as failed when it runs out
    private fun checkTimeCount() {
        // The null check stops a second timer from being built while one exists. After
        // checkSuccess clears the field, the next call creates a new one.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(300000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Splits the remaining time into whole minutes and seconds. For example,
                    // 125000 ms gives 125 s, so minute 2 and second 5, shown as "02:05".
                    val minute: Long = (millisUntilFinished / 1000) / 60
                    val second: Long = (millisUntilFinished / 1000) % 60
                    viewBinding.u.text = String.format("%02d:%02d", minute, second)
                }

                override fun onFinish() {
                    viewBinding.u.text = ""
                    checkSuccess(false)
                }
            }
        }
    }

    /**
     * Resets the screen to its connecting state and must run after mPairType is set, because the
     * tip texts depend on it. LAN shows two LAN tips, WIFI hides all tips, and every other mode
     * shows the two step tips plus a third view.
     */
    private fun initConnectView() {
        viewBinding.u.visibility = View.VISIBLE
        viewBinding.m.visibility = View.VISIBLE
        viewBinding.v.visibility = View.VISIBLE
        viewBinding.f.visibility = View.VISIBLE
        viewBinding.g.visibility = View.VISIBLE
        viewBinding.e.visibility = View.VISIBLE
        viewBinding.i.visibility = View.GONE
        viewBinding.q.visibility = View.GONE
        viewBinding.l.visibility = View.GONE
        viewBinding.n.visibility = View.GONE
        viewBinding.o.text = getString(R.string.string_pair_device_accessing)
        viewBinding.o.setTextColor(ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t1, null))
        if(viewBinding.o.layoutParams is ConstraintLayout.LayoutParams) {
            val layoutParams = viewBinding.o.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = 0
        }
        viewBinding.p.visibility = View.VISIBLE
        viewBinding.r.visibility = View.VISIBLE
        viewBinding.s.visibility = View.VISIBLE
        when(mPairType) {
            PairingModeEnum.LAN -> {
                viewBinding.r.text = getString(R.string.string_pair_lan_not_support_tips_one)
                viewBinding.s.text = getString(R.string.string_pair_lan_not_support_tips_two)
                viewBinding.t.visibility = View.GONE
            }
            PairingModeEnum.WIFI -> {
                viewBinding.p.visibility = View.GONE
                viewBinding.r.visibility = View.GONE
                viewBinding.s.visibility = View.GONE
                viewBinding.t.visibility = View.GONE
            }
            else -> {
                viewBinding.r.text = getString(R.string.string_pair_device_binded_successfully_confirm_step1_tips)
                viewBinding.s.text = getString(R.string.string_pair_device_binded_successfully_confirm_4g_step2_tips)
                viewBinding.t.visibility = View.VISIBLE
            }
        }
        checkTimeCount()
        // Starting the countdown and queuing the first poll here means both the first entry and
        // each retry begin a new five-minute window with polling.
        countDownTimer?.start()
        this.mSafeHandler.sendEmptyMessageDelayed(MSG_LOOP_MSG, MSG_LOOP_MSG_TIME)
    }

    private fun initViews() {
        viewBinding.b.setPowerClickListener(object :
            PowerCustomButton.OnPowerClickListener {

            // The retry button shows a toast and then re-enters the connecting state, restarting
            // the countdown and polling.
            override fun onPowerButtonClick(v: View?) {
                Toast.makeText(this@PairResultFromCloudActivity, getString(R.string.string_pair_forth_retry_tips), Toast.LENGTH_LONG).show()
                initConnectView()
            }
        })
        viewBinding.c.setPowerClickListener(object :
            PowerCustomButton.OnPowerClickListener {

            override fun onPowerButtonClick(v: View?) {
                ActivityCollector.finishAllActivity()
            }
        })
        viewBinding.q.setOnClickListener {
            ActivityCollector.finishAllActivity()
        }
        viewBinding.d.setOnClickListener {
            ActivityCollector.finishAllActivity()
        }
    }

    private fun pairSuccess() {
        // If no pair-result protocol is registered, nothing is reported.
        val res: IPairResultProtocol? = SLPowerUiProtocolManager.INSTANCE.getPairResultProtocol()
        // The status is derived from mPairSuccessResult alone, so a timeout and an early exit both
        // report FAILED.
        res?.pairSuccessMessage(PairResult(mPairType, targetSn, mDeviceType, if(mPairSuccessResult) PairStatus.SUCCESS else PairStatus.FAILED, mPairConfig))
    }

    private fun requestForDeviceStatus() {
        // The next poll is queued before this query is made. Polling therefore keeps going even
        // when the status protocol is null, the reply is false or onError is called.
        mSafeHandler.sendEmptyMessageDelayed(MSG_LOOP_MSG, this.MSG_LOOP_MSG_TIME)
        val result = SLPowerUiProtocolManager.INSTANCE.pairStatusProtocol
        result?.getDeviceStatus(targetSn, object : IUiPairResultCallback<Boolean> {
            override fun onSuccess(data: Boolean) {
                // A false reply is ignored. Only a true reply ends pairing early, and failure
                // comes only from the countdown.
                if(data) {
                    checkSuccess(true)
                }
            }

            override fun onError(code: String?, msg: String?) {
            }
        })
    }

    override fun initData() {
        // A missing serial number becomes an empty string, which is still polled and reported.
        this.targetSn = intent.getStringExtra("SN_VALUE") ?: ""
        val configValue: Int = intent.getIntExtra("PAIR_CONFIG_CAP_KEY", 0)
        // The capability is matched by enum ordinal and the device type by its `type` value.
        // Unmatched values, including the 0 default when an extra is absent and nothing matches
        // it, fall back to UNKNOWN.
        this.mPairConfig = PairConfigCap.values().find { it.ordinal == configValue } ?: PairConfigCap.UNKNOWN
        val typeInt: Int = intent.getIntExtra("device_type", 0)
        this.mDeviceType = DeviceType.values().find { it.type == typeInt } ?: DeviceType.UNKNOWN

        // LAN-capable devices take priority. Otherwise DATAHUB uses WIFI and all remaining types
        // use FORTH_GENERATION.
        this.mPairType = if(HelpUtil.isHasLanDevice(mDeviceType)) PairingModeEnum.LAN else {
            if(this.mDeviceType == DeviceType.DATAHUB) PairingModeEnum.WIFI else PairingModeEnum.FORTH_GENERATION
        }

        viewBinding.v.text = this.targetSn
        viewBinding.n.text = this.targetSn
        initConnectView()
        viewBinding.f.setImageResource(PairDeviceIconModel.getDevicePairResultConnectImageResource(mDeviceType))

        // Each capability makes visible the views for its listed transports. The combined modes
        // also show extra views, and UNKNOWN or any other value shows none of them.
        when(mPairConfig) {
            PairConfigCap.WIFI -> {
                viewBinding.k.visibility = View.VISIBLE
            }
            PairConfigCap.FOUR_GENERATION -> {
                viewBinding.h.visibility = View.VISIBLE
            }
            PairConfigCap.LAN -> {
                viewBinding.j.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI_LAN -> {
                viewBinding.k.visibility = View.VISIBLE
                viewBinding.j.visibility = View.VISIBLE
                viewBinding.x.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI_4G -> {
                viewBinding.k.visibility = View.VISIBLE
                viewBinding.h.visibility = View.VISIBLE
                viewBinding.x.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI_4G_LAN -> {
                viewBinding.k.visibility = View.VISIBLE
                viewBinding.h.visibility = View.VISIBLE
                viewBinding.j.visibility = View.VISIBLE
                viewBinding.x.visibility = View.VISIBLE
                viewBinding.w.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are attached before initData, which starts the countdown and polling.
        initViews()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The outcome is reported after the timer is cancelled. The polling message is removed so
        // no poll fires after destruction.
        this.countDownTimer?.cancel()
        this.pairSuccess()
        this.mSafeHandler.removeMessages(MSG_LOOP_MSG)
    }

    override fun getBinding() = ActivityForthGenerationResultBinding.inflate(layoutInflater)
}
