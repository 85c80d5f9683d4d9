/*
 * Routes a tapped device, alarm or search result to the matching detail screen. Some device types
 * open a web container page whose URL WebManager builds from a parameter bean. Others start a
 * native detail activity. gotoFromAlarmToCLDeviceActivity is the shared dispatcher for the native
 * types and charging points, and it reports whether any branch matched. gotoCLDeviceActivity and
 * gotoSearchDeviceActivity first turn their nullable input into plain fields, then call it.
 */
package com.braritro.plant.ui.activity.util

import android.content.Context
import com.braritro.common.enu.CLDeviceType
import com.braritro.common.manager.WebManager
import com.braritro.commonui.R
import com.braritro.commonui.view.ToastUtils
import com.braritro.jscommonlib.bean.JSCLMaintenanceBean
import com.braritro.plant.bean.JsAirDetailBean
import com.braritro.plant.bean.JsChargingBean
import com.braritro.plant.bean.JsFireFightingBean
import com.braritro.plant.bean.JsUnitCodeBean
import com.braritro.plant.net.res.DeviceBean
import com.braritro.plant.net.res.SearchDeviceOrStation
import com.braritro.plant.ui.activity.startCLPlantDetailActivity
import com.braritro.plant.ui.activity.device.ammeter.startDeviceAmmeterDetailActivity
import com.braritro.plant.ui.activity.device.ems.startDeviceEmsDetailActivity
import com.braritro.plant.ui.activity.device.evc.startEmsBatteryDetailActivity
import com.braritro.plant.ui.activity.device.pcab.startCLDevicePcabDetailActivity
import com.braritro.plant.ui.activity.device.pcs.startClDeviceDetailInterverActivity
import com.braritro.remoteweb.household.startWebContainerActivity

object CLDeviceJumpUtil {
    /**
     * @Description 辅材跳转
     */
    fun gotoCLDeviceActivity(context: Context, element: DeviceBean?, type: Int?) {
        // Null elements and null fields become empty strings, and deviceModel becomes -1, so the
        // target screens never receive nulls.
        val belongEssName = element?.belongEssName ?: ""
        val deviceSn: String = element?.sn ?: ""
        val deviceRegisterNo: String = element?.registerNo ?: ""

        val plantId: String = element?.stationId ?: ""
        val deviceModel = element?.deviceModel ?: -1

        // Air conditioning, fire fighting and cold unit devices are handled here only. Each builds
        // its own bean from the station, SN, register number and owning storage fields, and opens
        // the web page that WebManager returns for it.
        when (type) {
            CLDeviceType.DEVICE_AIR -> {
                val jsAirDetailBean = JsAirDetailBean(plantId, deviceSn, deviceRegisterNo, belongEssName)
                startWebContainerActivity(context, WebManager.getAirConditioning(jsAirDetailBean.getParams()))
            }
            CLDeviceType.DEVICE_FIRE -> {
                val name: String = element?.belongEssName ?: ""
                val model: String = element?.belongEssModel ?: ""
                val jsFireFightingBean =
                    JsFireFightingBean(model, name, plantId, deviceSn, deviceRegisterNo)
                startWebContainerActivity(context, WebManager.getFireFighting(jsFireFightingBean.getParams()))
            }
            CLDeviceType.DEVICE_COLD_UNIT -> {
                // The cold unit bean is the only one here that also carries belongIoSn, again
                // defaulting to an empty string.
                val jsUnitCodeBean = JsUnitCodeBean(plantId, deviceSn, deviceRegisterNo,element?.belongEssName ?: "",element?.belongIoSn ?: "" )
                startWebContainerActivity(context, WebManager.getUnitCode(jsUnitCodeBean.getParams()))
            }
            else -> {
                // All remaining types, including a null type mapped to -1, go to the shared
                // dispatcher with the values already defaulted above.
                gotoFromAlarmToCLDeviceActivity(context, type ?: -1, plantId, deviceSn, deviceRegisterNo, deviceModel)
            }
        }
    }

    /**
     * Does nothing when element is null. Otherwise it passes the device type and
     * empty-string-defaulted ids to the web maintenance detail page.
     */
    fun gotoCLDeviceMaintenanceActivity(context: Context, element: DeviceBean?) {
        if (element != null) {
            val maintenanceBean = JSCLMaintenanceBean(
                businessDeviceType = element.deviceType,
                stationId = element.stationId ?: "",
                registerNo = element.registerNo ?: "",
                sn = element.sn ?: ""
            )
            startWebContainerActivity(context, WebManager.getMaintenanceDetail(maintenanceBean))
        }
    }

    /**
     * Returns true when deviceType matched a branch and a screen was started, and false otherwise.
     * Callers use the result to decide on a fallback. Inverter, battery, ammeter, PCAB and EMS
     * open native activities that all receive the same four ids.
     */
    fun gotoFromAlarmToCLDeviceActivity(
        context: Context,
        deviceType: Int,
        stationId: String,
        sn: String,
        registerNo: String,
        deviceModel: Int
    ): Boolean {
        when (deviceType) {
            CLDeviceType.DEVICE_INVERTER -> {
                startClDeviceDetailInterverActivity(
                    context,
                    registerNo,
                    stationId,
                    sn,
                    deviceModel
                )
                return true
            }

            CLDeviceType.DEVICE_BATTERY -> {
                startEmsBatteryDetailActivity(context,registerNo,stationId,sn,deviceModel)
                return true
            }

            CLDeviceType.DEVICE_CHARGING_POINT -> {
                // Charging points are the only type here that goes to a web page. Their bean also
                // receives the device type itself.
                val jsChargingBean = JsChargingBean(deviceModel, stationId, sn, registerNo, deviceType)
                startWebContainerActivity(context, WebManager.getChargerPointDetail(jsChargingBean.getParams()))
                return true
            }

            CLDeviceType.DEVICE_AMMETER -> {
                startDeviceAmmeterDetailActivity(context, registerNo, stationId, sn, deviceModel)
                return true
            }

            CLDeviceType.DEVICE_PCAB -> {
                startCLDevicePcabDetailActivity(context, registerNo, stationId, sn,deviceModel)
                return true
            }

            CLDeviceType.DEVICE_EMS -> {
                startDeviceEmsDetailActivity(context,registerNo,stationId,sn,deviceModel)
                return true
            }
        }
        // Reached only when no branch matched, so no screen has been started.
        return false
    }

    /**
     * Tries the device screen first. Example: a result whose deviceType matches none of the
     * dispatcher's types but has stationId "S1" opens the plant detail for "S1" instead.
     */
    fun gotoSearchDeviceActivity(requireContext: Context, element: SearchDeviceOrStation?) {
        val type = element?.deviceType ?: -1
        val plantId = element?.stationId ?: ""
        val sn = element?.sn ?: ""
        val registerNo = element?.registerNo ?: ""
        val deviceModel = element?.deviceModel ?: -1
        val jumpResult =
            gotoFromAlarmToCLDeviceActivity(requireContext, type, plantId, sn, registerNo, deviceModel)
        if (!jumpResult) {
            val stationId = element?.stationId
            // The plant fallback needs a real stationId, because the dispatcher call above got ""
            // for a null one. Without a stationId the user only sees a "not supported" toast.
            if (element !== null && stationId != null) {
                startCLPlantDetailActivity(requireContext, stationId, element?.stationName ?: "")
            } else {
                ToastUtils.showToast(
                    requireContext,
                    requireContext.getString(
                        R.string.toast_not_support
                    )
                )
            }
        }
    }

}
