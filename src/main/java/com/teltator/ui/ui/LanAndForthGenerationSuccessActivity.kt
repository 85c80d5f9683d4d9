/*
 * Shows the pairing success screen for a device whose serial number, type and config capability
 * arrive as intent extras. initView reads those extras into fields, picks a pairing mode from the
 * device type, and shows the matching label and diagram. Both close controls finish every activity
 * held by ActivityCollector. Each time onDestroy runs, the fields are packed into a PairResult
 * with SUCCESS status and sent to the pair result protocol. The report therefore depends on
 * initView having filled the fields earlier.
 */
package com.teltator.ui.ui

import android.os.Bundle
import android.view.View
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ActivityCollector
import com.teltator.ui.databinding.ActivityLanAndForthGenerationSuccessBinding
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus
import com.teltator.ui.utils.HelpUtil
import com.teltator.ui.utils.PairDeviceIconModel

class LanAndForthGenerationSuccessActivity :
        BasePowerActivity<ActivityLanAndForthGenerationSuccessBinding>(R.layout.activity_lan_and_forth_generation_success) {
    /**
     * These defaults are what gets reported if the matching extras are absent.
     */
    private var mTargetSn: String = ""
    private var mDeviceType: DeviceType = DeviceType.UNKNOWN
    private var mPairConfig: PairConfigCap = PairConfigCap.UNKNOWN
    //配对类型
    private var mPairType: PairingModeEnum = PairingModeEnum.FORTH_GENERATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initEvent()
    }

    /**
     * 使用viewBinding创建布局实现
     */
    override fun getBinding(): ActivityLanAndForthGenerationSuccessBinding {
        return ActivityLanAndForthGenerationSuccessBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }
    private fun initEvent(){
        // 关闭所有Activity
        viewBinding.ivCancel.setOnClickListener { ActivityCollector.finishAllActivity() }
        viewBinding.tvFinish.setOnClickListener { ActivityCollector.finishAllActivity() }
    }
    private fun initView() {
        // A default diagram is set first and is replaced at the end of initView by the icon chosen
        // for the device type.
        viewBinding.ivLan4gDiagram.setImageResource(R.drawable.img_pair_result_default_success_diagram)
        val devTypeInt = intent.getIntExtra("device_type",0)
        // Matches on each entry's type field, and a value no entry matches becomes UNKNOWN.
        mDeviceType = DeviceType.values().find { it.type == devTypeInt }?:DeviceType.UNKNOWN
        val configCap = intent.getIntExtra("PAIR_CONFIG_CAP_KEY", 0)
        // Unlike the device type, the config is matched by ordinal, so the entry order of
        // PairConfigCap decides the mapping. An out-of-range value becomes UNKNOWN.
        mPairConfig = PairConfigCap.values()
            .find { it.ordinal == configCap }?:PairConfigCap.UNKNOWN
        mTargetSn = intent.getStringExtra("SN_VALUE").orEmpty()

        viewBinding.tvRegisterSuccessSn.text = mTargetSn

        // The LAN check runs first, so any type HelpUtil.isHasLanDevice accepts is reported as
        // LAN. Only DATAHUB maps to WIFI, and everything else, UNKNOWN included, falls to
        // FORTH_GENERATION.
        mPairType = if (HelpUtil.isHasLanDevice(mDeviceType)){
            PairingModeEnum.LAN
        }else if (mDeviceType == DeviceType.DATAHUB){
            PairingModeEnum.WIFI
        }else {
            PairingModeEnum.FORTH_GENERATION
        }

        // Each listed type makes one label visible; the others keep their layout visibility, and
        // unlisted types such as UNKNOWN change none.
        when (mDeviceType) {
            //根据类型显示配对设备名称
            DeviceType.LAN, DeviceType.LAN_V3, DeviceType.WIFI_LAN, DeviceType.DC_CHARGER -> {
                viewBinding.tvDeviceConfigLan.visibility = View.VISIBLE
            }
            DeviceType.FOUR_GENERATION_V3, DeviceType.FOUR_GENERATION -> {
                viewBinding.tvDeviceConfig4g.visibility = View.VISIBLE
            }
            DeviceType.ECC_WIFI_4G_LAN, DeviceType.EV_CHARGER_G2 -> {
                viewBinding.tvDeviceConfigLan.visibility = View.VISIBLE
            }
            DeviceType.DATAHUB -> {
                viewBinding.tvDeviceConfigDatahub.visibility = View.VISIBLE
            }
            DeviceType.EMS_FOUR_GENERATION -> {
                viewBinding.tvDeviceConfig4g.visibility = View.VISIBLE
            }
            else -> {
            }
        }

        val devicePairResultBindImageResource =
            PairDeviceIconModel.getDevicePairResultBindImageResource(mDeviceType)

        viewBinding.ivLan4gDiagram.setImageResource(devicePairResultBindImageResource)
    }


    private fun onPairSuccess() {
        // If no pair result protocol is registered, the safe call means nothing is reported.
        val pairResultProtocol = SLPowerUiProtocolManager.INSTANCE.getPairResultProtocol()
        pairResultProtocol?.pairSuccessMessage(
            PairResult(
                mPairType,
                mTargetSn,
                mDeviceType,
                PairStatus.SUCCESS,
                mPairConfig
            )
        )
    }

    override fun onDestroy() {
        // Reports before super.onDestroy, so the fields built in initView are sent while the
        // activity is still being torn down.
        onPairSuccess()
        super.onDestroy()
    }
}
