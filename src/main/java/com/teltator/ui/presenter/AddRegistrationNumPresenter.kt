/*
 * Verifies and binds a device SN during pairing, then chooses the next screen. verifySN asks the
 * registered pair protocol to check the SN; when no protocol is registered, it builds a
 * DeviceModel locally from passedDeviceType. bindSN binds remotely only when bindSnConfig() is
 * true, and otherwise goes straight to bindSnSuccess. bindSnSuccess shows a one-second
 * confirmation dialog under that same config and then calls jumpNetConfigActivity, which opens
 * ConfigurationActivity or, for LAN-only, 4G-only and DATAHUB types, hands off to onPairSucceed.
 * The Context is held weakly, so each navigation step does nothing once the reference is cleared.
 */
package com.teltator.ui.presenter

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.teltator.link.R
import com.teltator.ui.base.utils.ActivityCollector
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.ui.ConfigurationActivity
import com.teltator.ui.ui.LanAndForthGenerationSuccessActivity
import com.teltator.ui.ui.PairResultFromCloudActivity
import com.teltator.ui.ui.passedDeviceType
import com.teltator.ui.utils.HelpUtil
import java.lang.ref.WeakReference

class AddRegistrationNumPresenter() {

    /**
     * Null when built with the no-argument constructor, so every dialog, toast and navigation step
     * in this class is skipped.
     */
    private var mWeakActivity: WeakReference<Context>? = null

    constructor(context: Context) : this() {
        mWeakActivity = WeakReference(context)

    }


    /**
     * 跳转到下一个界面
     */
    private fun jumpNetConfigActivity(pairDeviceInfo: PairDeviceInfo, deviceBrandIdDe: String?, deviceModelIdDe: String?) {
        // A null deviceModel gives UNKNOWN, not passedDeviceType, because null is not equal to
        // UNKNOWN and so falls to the else branch. Only a model that reports UNKNOWN takes
        // passedDeviceType.
        val type = if (pairDeviceInfo.deviceModel?.deviceType == DeviceType.UNKNOWN) {
            passedDeviceType
        } else {
            pairDeviceInfo.deviceModel?.deviceType ?: DeviceType.UNKNOWN
        }
        val isOnlyLanDevice = HelpUtil.isOnlyLanDevice(type)
        val isOnly4GDevice = HelpUtil.isOnly4GDevice(type)
        val isDataHub = type == DeviceType.DATAHUB

        if (isOnlyLanDevice) {
            // onPairSucceed repeats the same type resolution itself, so passing passedDeviceType
            // here only matters when the model reports UNKNOWN.
            onPairSucceed(pairDeviceInfo, passedDeviceType)
        } else if (isOnly4GDevice) {
            onPairSucceed(pairDeviceInfo, passedDeviceType)
        } else if (isDataHub) {
            onPairSucceed(pairDeviceInfo, passedDeviceType)
        } else {
            // All other types go to ConfigurationActivity with IS_NEED_AP_CONNECT set and the
            // brand and model ids passed through unchanged.
            mWeakActivity?.get()?.let {
                val intent = Intent(it, ConfigurationActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("PAIR_DEVICE_INFO_KEY", pairDeviceInfo)
                bundle.putBoolean("IS_NEED_AP_CONNECT", true)
                bundle.putString("DEVICE_BRAND_ID_DE", deviceBrandIdDe)
                bundle.putString("DEVICE_MODEL_ID_DE", deviceModelIdDe)
                intent.putExtras(bundle)
                it.startActivity(intent)
                ActivityCollector.finishAllActivity()
            }
        }
    }



    private fun onPairSucceed(pairDeviceInfo: PairDeviceInfo, deviceType: DeviceType) {
        some@ run {
            val type =
                if (pairDeviceInfo.deviceModel?.deviceType == DeviceType.UNKNOWN) {
                    deviceType
                } else {
                    pairDeviceInfo.deviceModel?.deviceType ?: DeviceType.UNKNOWN
                }
            val isOnly4GDevice = HelpUtil.isOnly4GDevice(type)
            val isOnlyLanDevice = HelpUtil.isOnlyLanDevice(type)
            val isDataHubDevice = type == DeviceType.DATAHUB

            // Both current callers reach this only for LAN-only, 4G-only or DATAHUB types, so in
            // practice the choice rests on enableDeviceStatus(). A null status protocol compares
            // as not true and leads to LanAndForthGenerationSuccessActivity.
            if ((isOnly4GDevice || isOnlyLanDevice || isDataHubDevice) == true && SLPowerUiProtocolManager.INSTANCE.pairStatusProtocol?.enableDeviceStatus() == true) {
                mWeakActivity?.get()?.let {
                    val intent = Intent(it, PairResultFromCloudActivity::class.java)
                    intent.putExtra("device_type", type?.type)
                    intent.putExtra("SN_VALUE", pairDeviceInfo.sn)
                    intent.putExtra("PAIR_CONFIG_CAP_KEY", pairDeviceInfo.deviceModel?.pairConfigCap?.ordinal)
                    it.startActivity(intent)
                    ActivityCollector.finishAllActivity()
                }
            } else {
                mWeakActivity?.get()?.let {
                    val intent = Intent(it, LanAndForthGenerationSuccessActivity::class.java)
                    intent.putExtra("device_type", type?.type)
                    intent.putExtra("SN_VALUE", pairDeviceInfo.sn)
                    intent.putExtra("PAIR_CONFIG_CAP_KEY", pairDeviceInfo.deviceModel?.pairConfigCap?.ordinal)
                    it.startActivity(intent)
                    ActivityCollector.finishAllActivity()
                }
            }
        }
    }



    /**
     * A code of "20" never shows a toast. bindSN maps a null code to "20", so an error with no
     * code is also silent, and so is an empty message.
     */
    private fun bindSNFail(code: String?, msg: String) {
        if (!TextUtils.equals(code, "20") && !msg.isNullOrEmpty()) {
            mWeakActivity?.get()?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
        }
    }


    /**
     * 绑定SN
     */
    fun bindSN(pairDeviceInfo: PairDeviceInfo, deviceBrandIdDe: String?, deviceModelIdDe: String?, bindSnSuccess: () -> Unit, bindSnFail: () -> Unit) {
        // A null SN still sends a bind request, with an empty list.
        val listOf = if (pairDeviceInfo.sn != null) mutableListOf(pairDeviceInfo.sn!!) else ArrayList()
        SLPowerUiProtocolManager.INSTANCE.pairUiProtocol?.let {
            // If there is no protocol or bindSnConfig() is not true, the SN is treated as bound
            // and the flow continues locally below.
            if (it.bindSnConfig() == true) {
                it.bindSN(listOf, deviceBrandIdDe, deviceModelIdDe, object : IUiPairResultCallback<Boolean>{
                    override fun onSuccess(result: Boolean) {
                        // The caller's lambda runs before the confirmation dialog and navigation
                        // start.
                        bindSnSuccess()
                        bindSnSuccess(
                            pairDeviceInfo,
                            deviceBrandIdDe,
                            deviceModelIdDe
                        )
                    }
                    override fun onError(code: String?, msg: String?) {
                        bindSnFail()
                        // bindSnFail() always runs on error, but the toast check only runs when a
                        // message is present.
                        if (msg != null) {
                            bindSNFail(code ?: "20", msg)
                        }
                    }
                })
                return
            }
        }
        bindSnSuccess()
        bindSnSuccess(pairDeviceInfo, deviceBrandIdDe, deviceModelIdDe)
    }

    /**
     * 绑定成功，添加设备确认弹窗
     */
    fun bindSnSuccess(pairDeviceInfo: PairDeviceInfo, deviceBrandIdDe: String?, deviceModelIdDe: String?) {
        SLPowerUiProtocolManager.INSTANCE.pairUiProtocol?.let {
            // Re-checked here because bindSnSuccess is public. When the config is on but the
            // context is gone, the return below ends the flow with no dialog and no navigation.
            if (it.bindSnConfig() == true) {
                mWeakActivity?.get()?.let { context ->
                    val view = LayoutInflater.from(context).inflate(R.layout.dialog_device_add_success, null)
                    val dialog = AlertDialog.Builder(context, R.style.PairCustomDialogStyle)
                        .setView(view)
                        .create()
                    dialog.window?.setGravity(Gravity.CENTER)
                    dialog.show()

                    // The dialog stays for 1000 ms on the main thread, then is dismissed before
                    // navigation begins.
                    Handler(Looper.getMainLooper()).postDelayed({
                        dialog.dismiss()
                        jumpNetConfigActivity(pairDeviceInfo, deviceBrandIdDe, deviceModelIdDe)
                    }, 1000)
                }
                return
            }
        }
        jumpNetConfigActivity(pairDeviceInfo, deviceBrandIdDe, deviceModelIdDe)
    }


    /**
     * 效验SN
     */
    fun verifySN(sn: String, verifySNSuccess: (DeviceModel, String) -> Unit, verifySNFail: (String?, String) -> Unit) {
        // The elvis branch runs when pairUiProtocol is null and reports success at once, with the
        // communication capability derived from passedDeviceType and PairConfigCap.UNKNOWN.
        SLPowerUiProtocolManager.INSTANCE.pairUiProtocol?.let {
            it.verifySN(sn, object : IUiPairResultCallback<DeviceModel> {
                override fun onSuccess(deviceModel: DeviceModel) {
                    verifySNSuccess(deviceModel, sn)
                }

                override fun onError(code: String?, errorMsg: String?) {
                    // Errors without a message reach verifySNFail with an empty message.
                    verifySNFail(code ?: "20", errorMsg ?: "")
                }
            })
        }
                ?: verifySNSuccess(DeviceModel(passedDeviceType, HelpUtil.getCommunicationCap(passedDeviceType), PairConfigCap.UNKNOWN), sn)
    }


}
